package com.velnerel.vocalchanger.data.bean

import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceOption

/** A row of the voice-change effect and environment lists; index 0 of each list is "none". */
data class SpecialBean(
    var name: String,
    var voiceType: HAEChangeVoiceOption.VoiceType? = null,
    var selected: Boolean = false,
)
