/*
 * Feeds the shared paged list with the user's collected voice packages, one server request per
 * loadPage call.
 */
package com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectvoicepackage

import android.app.Application
import api.MainApiService
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.module.base.MYBaseListViewModel

/** The logged-in user's collected voice packages, 20 a page. */
class CollectVoicePackageViewModel(app: Application, val mainApi: MainApiService) :
    MYBaseListViewModel<VPackageBean>(app) {

    /**
     * ++page advances the counter before the request, so each call fetches the next page.
     */
    override suspend fun loadPage(): List<VPackageBean> = mainApi.getCollectedPackages(20, ++page)
}
