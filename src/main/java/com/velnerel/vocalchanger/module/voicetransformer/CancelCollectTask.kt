package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend call that removes voice id from the user's collection and returns the API's success flag.
 */
class CancelCollectTask(
    private val viewModel: VoiceTransformerListViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.mainApi.cancelFavorite(id)
}
