/*
 * Fetches the current voicePackage's detail; throws if voicePackage is still null.
 */
package com.velnerel.vocalchanger.module.voicetransformer

class VoiceListLoader(private val viewModel: VoiceTransformerListViewModel) {
    suspend operator fun invoke() = viewModel.mainApi.fetchPackageDetail(viewModel.voicePackage!!.id)
}
