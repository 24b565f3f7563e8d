/*
 * Fetches transforms for the view model's current voice package; a null voicePackage throws at the
 * !!.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import com.velnerel.vocalchanger.data.bean.VoiceTransformBean

class VoiceListFetcher(private val viewModel: VoiceTransformerListViewModel) {
    suspend fun fetch(): List<VoiceTransformBean> {
        return viewModel.mainApi.getVoiceTransforms(viewModel.voicePackage!!.id)
    }
}
