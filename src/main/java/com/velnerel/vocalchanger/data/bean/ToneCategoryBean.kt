package com.velnerel.vocalchanger.data.bean

/** A tab of the prompt-tone page. */
data class ToneCategoryBean(
    var id: Int,
    var name: String,
)
