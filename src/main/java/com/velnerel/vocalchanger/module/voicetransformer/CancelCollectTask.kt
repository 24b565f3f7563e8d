/*
 * Implements the suspend (CoroutineScope) -> Boolean function type so it can be passed as a
 * request lambda. The result of cancelFavorite is returned as is.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import api.MainApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend call that removes voice id from the user's collection and returns the API's success flag.
 */
class CancelCollectTask(
    private val mainApi: MainApiService,
    private val id: Int
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = mainApi.cancelFavorite(id)
}
