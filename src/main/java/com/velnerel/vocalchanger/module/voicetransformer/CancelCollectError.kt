/*
 * Error step of cancel-collect: the failure's message is shown through the listener of
 * VoiceTransformerListViewModel.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

class CancelCollectError(private val viewModel: VoiceTransformerListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        // A null message reaches the listener as "null"; without a listener nothing shows.
        viewModel.listener?.showMessage(e.message.toString())
    }
}
