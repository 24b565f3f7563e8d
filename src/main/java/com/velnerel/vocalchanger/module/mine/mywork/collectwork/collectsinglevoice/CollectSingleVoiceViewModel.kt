/*
 * Feeds the shared paged list with the user's collected voices, one server request per loadPage
 * call.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice

import android.app.Application
import api.MainApiService
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.module.base.MYBaseListViewModel

/** The logged-in user's collected voices, 20 a page. */
class CollectSingleVoiceViewModel(app: Application, val mainApi: MainApiService) :
    MYBaseListViewModel<VoiceBean>(app) {

    /**
     * The prefix ++page advances the counter before the request, so each call fetches the next
     * page.
     */
    override suspend fun loadPage(): List<VoiceBean> = mainApi.getCollectedVoices(20, ++page)
}
