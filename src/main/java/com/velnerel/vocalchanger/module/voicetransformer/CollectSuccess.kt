/*
 * Result step of collect for the voice at position. On success the listener's onPageUpdate gets
 * state 1 for that row, the counterpart of 0 in CancelCollectSuccess.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

class CollectSuccess(
    private val viewModel: VoiceTransformerListViewModel,
    private val position: Int
) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, collected: Boolean?) {
        // Only an explicit true counts as success; false and null both show the failure message.
        if (collected == true) {
            viewModel.listener?.onPageUpdate(1, position)
        } else {
            viewModel.listener?.onError("收藏失败")
        }
    }
}
