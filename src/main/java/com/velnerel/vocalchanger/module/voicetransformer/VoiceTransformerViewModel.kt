/*
 * Holds the transforms, the packages of the selected one and the selection state. loadPackages
 * fetches packages for selectedId, prefixes each titleCover, publishes the list, then notifies the
 * listener.
 */
package com.velnerel.vocalchanger.module.voicetransformer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean
import com.velnerel.vocalchanger.module.base.MYBaseViewModel
import api.MainApiService
import logging.AppLogger

class VoiceTransformerViewModel(app: Application, val mainApi: MainApiService) : MYBaseViewModel(app) {
    val transformList =
        MutableLiveData<List<VoiceTransformBean>>()
    val packageList = MutableLiveData<List<VPackageBean>>()
    val selectedId = MutableLiveData(0)
    var refreshing = MutableLiveData(true)
    val user = MutableLiveData<User?>()
    val titlePrefix = MutableLiveData<String>("")

    val loading = MutableLiveData(false)

    fun loadPackages(){
        // Throws if selectedId was set to null; it starts at 0.
        val id = selectedId.value!!
        val coroutine = execute { mainApi.getPackages(id) }
        coroutine.onSuccess {
            // An answer for a category that is no longer selected comes too late: it is dropped.
            if (id != selectedId.value) return@onSuccess
            it?.forEach {item ->
                item.titleCover = titlePrefix.value + item.titleCover

                AppLogger.debug("url=>${item.titleCover}")
            }

            // The list is published before onDataLoaded, so the listener sees the new packages; a
            // null result is published as it is.
            packageList.value = it
            listener?.onDataLoaded()
        }
        // Errors are ignored, so packageList keeps its previous value.
        coroutine.onError { }
    }
    var listener: ViewModelCallback? = null

    interface ViewModelCallback {
        fun onDataLoaded()
        fun onStateChanged()
    }
}
