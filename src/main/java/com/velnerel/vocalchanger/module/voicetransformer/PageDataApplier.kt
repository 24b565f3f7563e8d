package com.velnerel.vocalchanger.module.voicetransformer

import com.velnerel.vocalchanger.data.bean.VoiceTransformerPageDataBean
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

class PageDataApplier(
    private val viewModel: VoiceTransformerViewModel,
    private val position : Int,
) {
    suspend operator fun invoke(scope: CoroutineScope, data: VoiceTransformerPageDataBean?) {
        val list = data?.content
        list?.forEachIndexed { index, item ->
            AppLogger.debug("******索引$index")
            // the first item starts out selected
            if (index == 0) {
                item.select.set(true)
                // Always replaced below by the rid at position, since the list is not empty here.
                viewModel.selectedId.value = item.rid
            }
        }
        // Null data clears the list; the listener is still notified below, also for an empty list.
        viewModel.transformList.value = list

        if (!list.isNullOrEmpty()) {
            // position must be a valid index into list.
            viewModel.selectedId.value = list[position].rid
            viewModel.titlePrefix.value = list[position].coverUrl
            viewModel.loadPackages()
        }
        viewModel.listener?.onStateChanged()
    }
}
