package com.velnerel.vocalchanger.data.bean

/** A font sample: name, the poem shown in it, typeface name; the pages clear mShow on a list's last item. */
data class FontItemBean(
    var mName: String,
    var mPoem: String,
    var mTypefaceName: String,
    var mShow: Boolean = true,
)
