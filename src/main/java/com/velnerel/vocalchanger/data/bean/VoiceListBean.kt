/*
 * Pairs a list of VoiceBean entries with a PageInfoBean, parcelled as one unit.
 */
package com.velnerel.vocalchanger.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceListBean(
    var content: List<VoiceBean>,
    var pageInfo: PageInfoBean
): Parcelable
