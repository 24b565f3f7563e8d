// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.HAEChangeVoiceOption
// (not available here): which voice HAEChangeVoiceFile makes.
package com.huawei.hms.audioeditor.sdk

class HAEChangeVoiceOption {

    /** Each voice is a pitch factor, a speed factor and, for [ROBOTS], a ring-modulation frequency. */
    enum class VoiceType(val pitch: Float, val speed: Float, val ringHz: Float = 0f) {
        SEASONED(0.8f, 0.95f),
        CUTE(1.5f, 1.1f),
        FEMALE(1.3f, 1f),
        MALE(0.75f, 1f),
        MONSTER(0.6f, 0.9f),
        ROBOTS(1f, 1f, 60f),
        CARTOON(1.8f, 1.25f)
    }

    /** null keeps the voice as it is (apart from [pitch] and [speed]). */
    var voiceType: VoiceType? = null

    /** Extra factors on top of the voice type's. */
    var pitch = 1f
    var speed = 1f
}
