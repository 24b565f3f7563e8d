/*
 * Background step that fetches the voice file and passes the body to
 * VoiceTransformerListFragment.saveFile, with an empty completion callback.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import androidx.fragment.app.Fragment
import api.MainApiService
import com.velnerel.vocalchanger.data.bean.VoiceBean
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import org.koin.java.KoinJavaComponent

/**
 * Downloads the voice's url from the server and hands the body to saveFile, which writes it to
 * [path] and then saves (type 1) or shares (type 2) it.
 */
class VoiceDownloadTask(
    private val bean: VoiceBean,
    private val fragment: Fragment,
    private val type: Int,
    private val path: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // MainApiService is taken from Koin at call time, since this class is given no API
            // reference.
            val body = KoinJavaComponent.get<MainApiService>(MainApiService::class.java).downloadFile(bean.url)
            VoiceTransformerListFragment.saveFile(fragment, type, body, path) { _, _ -> }
        } catch (e: Exception) {
            // Any failure in the download or in saveFile is only logged, so the user sees nothing.
            AppLogger.debug("download fail " + e.message)
        }
    }
}
