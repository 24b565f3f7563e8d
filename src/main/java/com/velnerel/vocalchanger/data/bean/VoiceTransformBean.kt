/*
 * Parcelable record grouping a mutable list of VPackageBean with a cover URL, name and rid.
 */
package com.velnerel.vocalchanger.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * select starts false and, as an ObservableBoolean, notifies data-binding observers when set.
 */
@Parcelize
data class VoiceTransformBean(
    var appVoicePackages: MutableList<VPackageBean>,
    var coverUrl: String,
    var name: String,
    var rid: Int,
    val select: ObservableBoolean = ObservableBoolean(false)
) : Parcelable
