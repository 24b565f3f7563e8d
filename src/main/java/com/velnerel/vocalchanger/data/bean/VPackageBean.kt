package com.velnerel.vocalchanger.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A voice package. On the home page titleCover comes relative and is prefixed with the
 * category's coverUrl (VoiceTransformerViewModel.loadPackages).
 */
@Parcelize
data class VPackageBean(
    var id: Int,
    var title: String? = null,
    var titleCover: String = "",
) : Parcelable
