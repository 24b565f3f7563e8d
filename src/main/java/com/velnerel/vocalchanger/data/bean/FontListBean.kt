package com.velnerel.vocalchanger.data.bean

/** A font group: one tab of the font page. */
data class FontListBean(
    var name: String,
    var data: List<FontItemBean>? = null,
)
