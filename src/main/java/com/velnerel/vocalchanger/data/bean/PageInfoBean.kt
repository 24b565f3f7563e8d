package com.velnerel.vocalchanger.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Paging of a VoiceListBean; page counts from 1. */
@Parcelize
data class PageInfoBean(
    var page: Int,
    var pageSize: Int,
    var total: Int,
    var totalPage: Int,
    var hasNext: Boolean,
) : Parcelable
