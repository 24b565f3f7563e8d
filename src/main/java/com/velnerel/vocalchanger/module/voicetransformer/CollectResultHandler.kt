/*
 * Passes a collect result to the listener: onCollected(1) when success is true, a failure message
 * for false or null.
 */
package com.velnerel.vocalchanger.module.voicetransformer

class CollectResultHandler(private val viewModel: VoiceTransformerListViewModel) {
    fun handle(success: Boolean?) {
        viewModel.run {
            if (success == true) {
                listener?.onCollected(1)
            } else {
                listener?.showMessage("收藏语音包失败")
            }
        }
    }
}
