package com.velnerel.vocalchanger.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData

/**
 * View model of a list page. [loadPage] fetches one page; [refresh] starts over from the first
 * page and [loadMore] appends the next one.
 */
abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {

    /** Number of the last page asked for; [loadPage] advances it before each request. */
    var page = 0

    val mContext: Context
        get() = getApplication()

    /** The items loaded so far. */
    val listData = MutableLiveData<List<T>>()

    /** True while a refresh runs. */
    val refreshing = MutableLiveData(false)

    private var loadingMore = false
    private var hasMore = true

    /** Loads the next page and returns its items as a `List<T>`. */
    abstract suspend fun loadPage(): Any?

    /** Loads the first page unless the list already holds data. */
    fun initData() {
        if (listData.value == null) refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        page = 0
        refreshing.value = true
        execute { loadPage() }
            .onSuccess {
                val items = it as List<T>? ?: emptyList()
                hasMore = items.isNotEmpty()
                listData.value = items
                refreshing.value = false
            }
            .onError { refreshing.value = false }
    }

    /** Appends the next page; an empty page ends the list. */
    @Suppress("UNCHECKED_CAST")
    fun loadMore() {
        if (loadingMore || !hasMore) return
        loadingMore = true
        execute { loadPage() }
            .onSuccess {
                val items = it as List<T>? ?: emptyList()
                hasMore = items.isNotEmpty()
                listData.value = listData.value.orEmpty() + items
                loadingMore = false
            }
            .onError { loadingMore = false }
    }
}
