package com.welsalia.base.arch.list.loadmore

/** How a list page loads further pages. */
enum class LoadMoreType {
    /** The first page is the whole list. */
    NONE,

    /** The next page loads when the list is scrolled to its end. */
    AUTO
}
