package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

class ApplyBooleanState(private val viewModel: VoiceTransformerListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, value: Boolean) {
        // Overwrites packageCollected with the given value, replacing whatever it held.
        viewModel.packageCollected.value = value
    }
}
