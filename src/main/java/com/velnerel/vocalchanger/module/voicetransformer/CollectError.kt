/*
 * Error step of collect: the listener's onError gets the exception's message.
 */
package com.velnerel.vocalchanger.module.voicetransformer

class CollectError(private val viewModel: VoiceTransformerListViewModel) {
    fun handle(throwable: Throwable) {
        // A null message becomes the text "null" here.
        viewModel.listener?.onError(throwable.message.toString())
    }
}
