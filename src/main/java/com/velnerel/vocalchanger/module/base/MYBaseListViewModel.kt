/*
 * Keeps one growing list in LiveData: refresh replaces it with the first page, and loadMore
 * appends later pages. Both call the subclass's loadPage through the base execute. hasMore and
 * loadingMore gate loadMore, and refreshing is true for the span of a refresh, which drives the
 * page's spinner.
 */
package com.velnerel.vocalchanger.module.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.CoroutineTask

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
    private var refreshTask: CoroutineTask<*>? = null
    private var hasMore = true

    /** Loads the next page and returns its items as a `List<T>`. */
    abstract suspend fun loadPage(): Any?

    /** Loads the first page unless the list already holds data. */
    fun initData() {
        if (listData.value == null) refresh()
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        // A refresh still running gives way, and ends before this one counts pages from the first.
        val running = refreshTask?.job?.apply { cancel() }
        refreshing.value = true
        // Joining first stops the old load from moving page after the reset. For example, with
        // page at 3, the reset makes it 0, and loadPage then asks for page 1.
        refreshTask = execute { running?.join(); page = 0; loadPage() }
            .onSuccess {
                val items = it as List<T>? ?: emptyList()
                // An empty or null first page marks the end, so loadMore does nothing until the
                // next refresh.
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
                // Items are appended to whatever the list holds, or to an empty list when nothing
                // is loaded yet.
                listData.value = listData.value.orEmpty() + items
                loadingMore = false
            }
            .onError { loadingMore = false }
    }
}
