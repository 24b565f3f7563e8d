/*
 * Parcelable record for one voice entry, where id, sort and url must be given and every other
 * property is nullable with a default.
 */
package com.velnerel.vocalchanger.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceBean(
    var collectFlag: Boolean? = false,
    var content: String? = null,
    var id: Int,
    var sort: Int,
    var url: String,
    var voicePackageId: Int? = 0,
    var voicePackageName: String? = null,
    var isPlayFlag: Boolean? = false,
    var vipStatus: Boolean? = false
): Parcelable
