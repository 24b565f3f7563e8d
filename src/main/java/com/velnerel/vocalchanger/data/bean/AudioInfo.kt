package com.velnerel.vocalchanger.data.bean

import androidx.databinding.ObservableBoolean

/**
 * A prompt tone. cType "C_TYPE_ONLINE" is downloaded from url before it plays; any other plays
 * from audioPath.
 */
data class AudioInfo(
    var title: String? = null,
    var img: String? = null,
    var url: String? = null,
    var cType: String? = null,
    var audioPath: String? = null,
    val isPlay: ObservableBoolean = ObservableBoolean(false),
)
