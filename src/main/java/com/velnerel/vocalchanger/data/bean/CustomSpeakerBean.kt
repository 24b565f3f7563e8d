package com.velnerel.vocalchanger.data.bean

/** A text-to-speech speaker: its shown name and the dubbing speaker it stands for. */
data class CustomSpeakerBean(
    var name: String,
    var speakerDesc: String,
    var selected: Boolean = false,
)
