/*
 * Plain holder, not Parcelable, for a mutable list of VoiceTransformBean items plus a total count.
 */
package com.velnerel.vocalchanger.data.bean

data class VoiceTransformerPageDataBean(
    var content: MutableList<VoiceTransformBean>,
    var totalNum: Int,
)
