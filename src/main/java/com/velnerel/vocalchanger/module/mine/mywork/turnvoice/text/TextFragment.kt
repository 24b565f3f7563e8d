/*
 * Lists saved voice entries, which TextViewModel loads by querying type 2 rows, in a vertical list
 * without load-more. The list is refreshed once the view is ready. Taps on a row's children branch
 * three ways. Edit opens a bottom dialog built by BottomDialogConfigurer. More opens
 * ShareVoiceDialog, which leads to SetDelayedDialog; that dialog stores a delay, then saves or
 * shares the file once storage permission is granted. Play starts the clip through AudioPlayer.
 * Every branch first stops AudioPlayer, and so does onDestroy, so a clip never keeps playing
 * behind a dialog or a closed page.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.google.gson.Gson
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.FragmentTextBinding
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.rainy.dialog.BottomDialogBuilder
import entity.VoiceEntity
import helper.AdapterFactory
import helper.FileActionHelper
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

class TextFragment : MYBaseListFragment<FragmentTextBinding, TextViewModel, VoiceEntity>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * loadPage takes no page argument, so the list is filled in a single load and no load-more
     * footer is used.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    @get:JvmName("koinViewModel") val viewModel by viewModel<TextViewModel>()

    override fun getViewModel(): TextViewModel {
        return viewModel
    }

    override fun getPageAdapter() = adapter

    /**
     * Returning true asks the base list fragment to reload this list on refresh events.
     */
    override fun reloadsOnRefreshEvent() = true

    val adapter = AdapterFactory.createAdapter(this, R.layout.item_voice)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // Starts the first load as soon as the bindings are set.
        viewModel.refresh()
    }

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: VoiceEntity,
        position: Int
    ) {
        // Logs the adapter's whole current list as JSON on every child click.
        AppLogger.debug(Gson().toJson(adapter.currentList))


        when (view.id) {
            R.id.img_edit -> {
                AudioPlayer.stop()
                item?.let {
                    BottomDialogBuilder.build(
                        BottomDialogConfigurer(this@TextFragment, item)
                    ).show(requireActivity())
                }


            }

            R.id.img_more -> {
                AudioPlayer.stop()
                // The codes 1 and 2 passed to showDelayedDialog below pick save or share. Other
                // buttons in this dialog are ignored.
                val dialog = ShareVoiceDialog.newInstance().apply {
                    this.showBottom = true
                    this.animationRes = R.style.fragment_dialog
                    this.cancelable = false
                }
                dialog.show(childFragmentManager, ShareVoiceDialog::class.java.name)

                // The listener is set right after show(), before any button in the dialog can be
                // tapped.
                dialog.clickListener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_outer_chain -> {
                            showDelayedDialog(item, 1)
                            dialog.dismiss()
                        }

                        R.id.btn_text_chain -> {
                            showDelayedDialog(item, 2)
                            dialog.dismiss()
                        }

                        else -> {}
                    }
                }
            }

            R.id.img_play -> {
                AudioPlayer.stop()
                // A null path plays nothing. The tapped ImageView goes to PlayStateImageListener
                // so the icon can follow playback.
                item.path?.let {
                    AudioPlayer.play(it, PlayStateImageListener(view as ImageView))
                }
            }
        }
    }

    /**
     * Asks for a delay, then acts on the item's file: action 1 saves it and action 2 shares it.
     * Any other value only stores the delay.
     */
    fun showDelayedDialog(item: VoiceEntity, action: Int) {
        val dialog = SetDelayedDialog.newInstance().apply {
            this.showBottom = true
            this.animationRes = R.style.fragment_dialog
            this.cancelable = false
        }

        dialog.show(childFragmentManager, SetDelayedDialog::class.java.name)

        dialog.selectionListener = object : SetDelayedDialog.OnDelaySelectedListener {
            override fun onDelaySelected(seconds: Int) {
                // The delay is kept in milliseconds, for example 3 seconds becomes 3000, under
                // sp_delayed_time in preferences named after the package. It is written before the
                // permission check, so it is stored even when nothing is saved.
                requireContext().getSharedPreferences(requireContext().packageName, Context.MODE_PRIVATE)
                    .edit()
                    .putInt("sp_delayed_time", seconds * 1000)
                    .apply()
                // When either storage permission is missing, it requests one with code 101 and
                // leaves the dialog open, so the user can choose again after granting. Nothing is
                // saved or shared on this pass.
                if (!EasyPermissions.hasPermissions(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    EasyPermissions.requestPermissions(
                        this@TextFragment,
                        "需要同意存储权限才能使用该功能",
                        101,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } else {
                    dialog.dismiss()
                    // With a null path the dialog still closes, but no file action runs.
                    item.path?.let {
                        when (action) {
                            1 -> {
                                FileActionHelper.saveAudio(activity, it)
                            }

                            2 -> {
                                FileActionHelper.shareAudio(activity, it)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        AudioPlayer.stop()
        super.onDestroy()
    }
}
