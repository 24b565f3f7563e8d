/*
 * Suspend call asking mainApi for voice packages with fixed arguments 3, 100, 1.
 */
package com.velnerel.vocalchanger.module.voicetransformer

class PageFetcher(
    private val viewModel: VoiceTransformerViewModel,
) {
    suspend operator fun invoke() = viewModel.mainApi.fetchVoicePackages(
        3,
        100,
        1
    )
}
