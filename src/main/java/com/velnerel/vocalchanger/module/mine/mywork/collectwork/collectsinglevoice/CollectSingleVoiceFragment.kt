package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice

import android.os.Bundle
import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.databinding.FragmentCollectSingleVoiceBinding
import com.velnerel.vocalchanger.module.base.MYBaseListFragment
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.AutoLoginAndVipUtil
import com.welsalia.common.util.AdOptionUtil
import helper.AdapterFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Collected voices in item_single_voice rows; the play button plays the voice's url.
 */
class CollectSingleVoiceFragment :
    MYBaseListFragment<FragmentCollectSingleVoiceBinding, CollectSingleVoiceViewModel, VoiceBean>() {

    @get:JvmName("koinViewModel") val viewModel by viewModel<CollectSingleVoiceViewModel>()

    override fun getViewModel(): CollectSingleVoiceViewModel = viewModel

    val adapter = AdapterFactory.createAdapter(this, R.layout.item_single_voice)

    override fun getPageAdapter() = adapter

    override fun reloadsOnRefreshEvent() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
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
        }
    }

    /** The player is shared, so the voice stops with the page. */
    override fun onDestroy() {
        AudioPlayer.instance.stop()
        super.onDestroy()
    }
}
