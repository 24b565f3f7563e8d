/*
 * Request step of collect. Unlike CancelCollectTask, it reaches MainApiService through the view
 * model's mainApi instead of holding its own reference.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend call that adds item id to favorites and returns the API's success flag.
 */
class CollectTask(
    private val viewModel: VoiceTransformerListViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.mainApi.addFavorite(id)
}
