package com.welsalia.common.data.bean

/**
 * A VIP product from the server. [bottomCopy] is the struck-through original price, [angleCopy]
 * the corner text; with [limitTimeSwitch] on, the row counts down [limitTime] seconds.
 */
class GoodInfo(
    var id: Int = 0,
    var name: String? = null,
    var realPrice: Double = 0.0,
    var bottomCopy: String? = null,
    var angleCopy: String? = null,
    var limitTimeSwitch: Boolean? = null,
    var limitTime: Int? = null,
)
