/*
 * Lists collected voices with the base list page, refreshing whenever the view is made and on
 * every RefreshEvent. Row clicks are routed by view id. Play goes through the shared AudioPlayer,
 * with a login and VIP gate for locked voices. Share reuses the voice list's dialog, and the
 * collect button asks the server to remove the voice.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice

import android.os.Bundle
import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.databinding.FragmentCollectSingleVoiceBinding
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.module.voicetransformer.CancelCollectTask
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil
import com.welsalia.common.util.AdOptionUtil
import event.RefreshEvent
import helper.AdapterFactory
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

/**
 * Collected voices in item_single_voice rows; the play button plays the voice's url, share and
 * cancel do what they do on the package's voice list.
 */
class CollectSingleVoiceFragment :
    MYBaseListFragment<FragmentCollectSingleVoiceBinding, CollectSingleVoiceViewModel, VoiceBean>() {

    @get:JvmName("koinViewModel") val viewModel by viewModel<CollectSingleVoiceViewModel>()

    override fun getViewModel(): CollectSingleVoiceViewModel = viewModel

    /**
     * Created once per fragment instance, so the same adapter is given to each new view.
     */
    val adapter = AdapterFactory.createAdapter(this, R.layout.item_single_voice)

    override fun getPageAdapter() = adapter

    override fun reloadsOnRefreshEvent() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        // Refreshing on every view creation reloads the list even when the view model still holds
        // one.
        viewModel.refresh()
    }

    override fun onItemChildClick(itemView: View, view: View, item: VoiceBean, position: Int) {
        if (view.id == R.id.tv_play) {
            // The package list locks every voice after its third; a collected one keeps that lock.
            if (item.sort > 3 && !AdOptionUtil.isFreeMode()) {
                AutoLoginAndVipUtil.checkLoginAndVip(requireActivity()) { AudioPlayer.instance.play(item.url, null) }
            } else {
                AudioPlayer.instance.play(item.url, null)
            }
        } else if (view.id == R.id.tv_share) {
            VoiceTransformerListFragment.showShareDialog(this, item)
        } else if (view.id == R.id.layout_collect) {
            // The server's answer reaches every collect list through RefreshEvent, this one too.
            viewModel.execute(CancelCollectTask(viewModel.mainApi, item.id))
                .onSuccess {
                    ToastUtils.show(this@CollectSingleVoiceFragment, if (it) "已取消收藏该语音~" else "取消收藏失败")
                    if (it) EventBus.getDefault().post(RefreshEvent())
                }
                .onError { ToastUtils.show(this@CollectSingleVoiceFragment, it.message.toString()) }
        }
    }

    /** The player is shared, so the voice stops with the page. */
    override fun onDestroy() {
        AudioPlayer.instance.stop()
        super.onDestroy()
    }
}
