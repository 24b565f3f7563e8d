package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** One row of the VIP goods list: the product and whether it is the selected one. */
class GoodInfoWrap(
    val goodInfo: GoodInfo,
    val select: ObservableBoolean = ObservableBoolean(false),
)
