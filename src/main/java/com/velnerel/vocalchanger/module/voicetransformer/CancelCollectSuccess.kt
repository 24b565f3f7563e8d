/*
 * Result step of cancel-collect for the voice at position, in the suspend (CoroutineScope,
 * Boolean?) shape. The listener either redraws that row or gets the fixed failure text.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

class CancelCollectSuccess(
    private val viewModel: VoiceTransformerListViewModel,
    private val position: Int
) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, cancelled: Boolean?) {
        // Only an explicit true counts as success; 0 tells the page the voice is no longer collected.
        if (cancelled == true) {
            viewModel.listener?.onPageUpdate(0, position)
        } else {
            viewModel.listener?.onError("取消收藏失败")
        }
    }
}
