package com.velnerel.vocalchanger.module.voicetransformer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.util.AdOptionUtil
import com.velnerel.vocalchanger.data.bean.PageInfoBean
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.data.bean.VoiceBean
import com.velnerel.vocalchanger.data.bean.VoiceListBean
import com.velnerel.vocalchanger.module.base.MYBaseListViewModel
import api.MainApiService

class VoiceTransformerListViewModel(app: Application,val mainApi: MainApiService, bundle: Bundle) : MYBaseListViewModel<VoiceBean>(app) {

    /**
     * Same key that PackageClickListener writes. Null if it is missing, and loadPage and
     * VoiceListFetcher then throw on !!.
     */
    val voicePackage: VPackageBean? = bundle.getParcelable<VPackageBean>("intent_item_voice_package")
    val pageInfo = MutableLiveData<PageInfoBean?>(null)
    val loading = MutableLiveData(false)
    /** Whether the user has collected this package. */
    val packageCollected = MutableLiveData<Boolean>()

    var listener: PackageListCallback? = null

    override suspend fun loadPage(): List<VoiceBean> {
        // Page advances before the request, so each call asks for the next page of 20.
        val data = mainApi.getVoiceList(voicePackage!!.id, 20, ++page)
        // postValue, not setValue, because this suspend call may run off the main thread.
        pageInfo.postValue(data.pageInfo)

        // Every item after the first three is VIP-only unless free mode is on or the user is VIP
        data.content.forEachIndexed { index, item ->
            if ((page - 1) * 20 + index > 2 && !AdOptionUtil.isFreeMode() && !AhzyUserUtil.isVip(mContext)) {
                item.vipStatus = true
            }
        }

        return data.content
    }

    interface PackageListCallback {
        fun onCollected(count: Int)
        fun onError(message: String)
        fun showMessage(message: String)
        fun onPageUpdate(collected: Int, position: Int)
    }
}
