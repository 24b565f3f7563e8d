/*
 * Shows the user's saved voice works as one vertical list loaded from VoiceViewModel, with no
 * load-more paging. Row buttons open a bottom sheet of more actions, play the voice through the
 * shared AudioPlayer, or open the share dialog. The share path chains through
 * DelayOptionClickListener back to showDelayDialog and then to SetDelayedCallback. Every row
 * action first stops playback, and the player is also stopped when the fragment is destroyed.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.google.gson.Gson
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentVoiceBinding
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.rainy.dialog.BottomDialogBuilder
import entity.VoiceEntity
import helper.AdapterFactory
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的作品语音列表页面
 * */
class VoiceFragment : MYBaseListFragment<FragmentVoiceBinding, VoiceViewModel, VoiceEntity>() {

    companion object {
        /**
         * Passed as the type to DelayOptionClickListener so that it casts back to this fragment
         * and to VoiceEntity.
         */
        const val DEFAULT_MODE = 0
    }

    // 列表项布局
    private val pageAdapter = AdapterFactory.createAdapter(this, R.layout.item_voice_work)

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Set to NONE because loadPage returns a single query result and takes no page argument.
     */
    override fun getLoadMoreType(): LoadMoreType? {
        return LoadMoreType.NONE
    }

    override fun getPageAdapter() = pageAdapter

    override fun reloadsOnRefreshEvent() = true

    /**
     * The JvmName rename keeps this property's getter from clashing on the JVM with the
     * getViewModel override below.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<VoiceViewModel>()
    override fun getViewModel(): VoiceViewModel = viewModel


    /**
     * Items 列表项子视图点击回调
     * @param itemView 列表项视图
     * @param view 子视图
     * @param item 数据项实体
     * @param position 列表项位置
     * */
    override fun onItemChildClick(itemView: View, view: View, item: VoiceEntity, position: Int) {

        // Logs the whole current list as JSON on every child click.
        AppLogger.debug(Gson().toJson(pageAdapter.currentList))
        val id = view.id
        val audioPlayer = AudioPlayer.instance
        // The more button stops playback and opens a bottom sheet built by MoreActionsConfigurator
        // for this item.
        if (id == R.id.item_voice_less) {
            audioPlayer.stop()
            BottomDialogBuilder.build(MoreActionsConfigurator(this@VoiceFragment, item))
                .show(requireActivity())

        } else if (id == R.id.item_voice_play) {
            // Stops any clip that is playing before this one starts, so two clips never overlap.
            audioPlayer.stop()
            // A null path ignores the click; the icon changes only through the playback callback.
            item.path?.let { playPath ->
                view as ImageView
                audioPlayer.play(playPath, object : AudioPlayer.PlaybackCallback {
                    override fun onStart() {
                        view.setImageResource(R.mipmap.voice_list_play_icon)
                    }
                    // Completion and stop both reset the icon to the stopped image.
                    override fun onComplete() = onStop()

                    override fun onStop() {
                        view.setImageResource(R.mipmap.voice_list_play_stop_icon)
                    }
                })
            }

        } else if (id == R.id.item_voice_more_share) {
            audioPlayer.stop()

            val shareDlg = ShareVoiceDialog.newInstance()
            shareDlg.showBottom = true
            shareDlg.animationRes = R.style.fragment_dialog
            shareDlg.cancelable = false

            // The listener is assigned after show(), with DEFAULT_MODE so the chosen option routes
            // back to showDelayDialog.
            shareDlg.show(childFragmentManager, ShareVoiceDialog::class.java.name)
            shareDlg.clickListener =
                DelayOptionClickListener(this@VoiceFragment, item, shareDlg, DEFAULT_MODE)
        }
    }

    /**
     * Opens the delay picker for a voice; SetDelayedCallback later saves the file for type 1 or
     * shares it for type 2.
     */
    fun showDelayDialog(voiceEntity: VoiceEntity, type: Int) {
        val delayDialog = SetDelayedDialog.newInstance()
        delayDialog.showBottom = true
        delayDialog.animationRes = R.style.fragment_dialog
        delayDialog.cancelable = false

        delayDialog.show(
            childFragmentManager,
            SetDelayedDialog::class.java.name
        )
        delayDialog.selectionListener = SetDelayedCallback(
            this@VoiceFragment,
            delayDialog,
            voiceEntity,
            type
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binds the lifecycle owner, page and view model into the layout so its binding
        // expressions can reach them.
        with(mViewBinding) {
            lifecycleOwner = this@VoiceFragment
            page = this@VoiceFragment
            viewModel = this@VoiceFragment.getViewModel()
        }

        // Starts the first load after binding is in place.
        getViewModel().refresh()
    }

    override fun onDestroy() {
        //停止播放
        AudioPlayer.instance.stop()
        super.onDestroy()
    }
}
