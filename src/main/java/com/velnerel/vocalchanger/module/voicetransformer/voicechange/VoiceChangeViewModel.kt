/*
 * Builds the voice change page's state once, at construction: the recording path from the
 * launching bundle and two selectable lists from string arrays. Each entry is wrapped in a
 * SpecialBean with its name, its engine type and whether it starts selected. Nothing here changes
 * the selection later.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import android.app.Application
import android.os.Bundle
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceOption.VoiceType
import com.huawei.hms.audioeditor.sdk.HAEEnvironmentFile.EnvironmentType
import com.velnerel.vocalchanger.`R$array`
import com.velnerel.vocalchanger.data.bean.SpecialBean
import com.velnerel.vocalchanger.module.base.MYBaseViewModel

/**
 * The recording to change and the two lists of the voice change page: voice effects (soundList,
 * names from acoustic_arrs) and environments (bgsList, names from backdrop_arrs). Index 0 of each
 * is "none" and starts selected.
 */
class VoiceChangeViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Null when the bundle lacks this key.
     */
    val recordPath: String? = bundle.getString("intent_record_audio_path")

    /** The engine's voice for each entry of acoustic_arrs, in its order. */
    private val voiceTypes = listOf(
        null, VoiceType.SEASONED, VoiceType.CUTE, VoiceType.MONSTER, VoiceType.ROBOTS,
        VoiceType.MALE, VoiceType.FEMALE, VoiceType.CARTOON
    )

    /** The engine's environment for each entry of backdrop_arrs, in its order. */
    val environmentTypes = listOf(
        null, EnvironmentType.ECHO, EnvironmentType.HALL, EnvironmentType.VALLEY, EnvironmentType.ROOM
    )

    /**
     * The name at position i gets voiceTypes[i], so acoustic_arrs may hold no more than the eight
     * entries of voiceTypes.
     */
    val soundList: List<SpecialBean> = app.resources.getStringArray(`R$array`.acoustic_arrs)
        .mapIndexed { index, name -> SpecialBean(name, voiceTypes[index], index == 0) }

    val bgsList: List<SpecialBean> = app.resources.getStringArray(`R$array`.backdrop_arrs)
        .mapIndexed { index, name -> SpecialBean(name, null, index == 0) }
}
