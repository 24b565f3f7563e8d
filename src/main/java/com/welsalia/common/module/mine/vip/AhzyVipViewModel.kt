/*
 * Turns the server's goods into GoodInfoWrap rows, each with an observable select flag, and select
 * keeps at most one flag set.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import api.ApiFactory
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel
import logging.AppLogger

/** The VIP goods from the server; the first one starts selected. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goodsList = MutableLiveData<List<GoodInfoWrap>>()

    fun loadGoods() {
        // With three goods the flags start true, false, false; an empty list leaves nothing
        // selected. A failed load only logs and keeps the previous list.
        execute { ApiFactory.create(app).getGoodsList() }
            .onSuccess { goods ->
                goodsList.value = goods.mapIndexed { i, good -> GoodInfoWrap(good, ObservableBoolean(i == 0)) }
            }
            .onError { AppLogger.debug("getGoodsList fail: ${it.message}") }
    }

    fun select(item: GoodInfoWrap) {
        // Compares by identity, so only this exact wrapper is selected; a wrapper that is not in
        // the list clears every flag.
        goodsList.value?.forEach { it.select.set(it === item) }
    }

    fun getSelectedGood(): GoodInfoWrap? = goodsList.value?.firstOrNull { it.select.get() }
}
