// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.HAETimeLine
// (not available here): the editor's time line, a list of audio assets and a current time (ms).
package com.huawei.hms.audioeditor.sdk

import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset

class HAETimeLine {
    val audioAssets: MutableList<HAEAudioAsset> = ArrayList()

    var currentTime = 0L

    val startTime: Long
        get() = 0L

    val endTime: Long
        get() = audioAssets.maxOfOrNull { it.endTime } ?: 0L

    fun appendAudioAsset(path: String?, startTime: Long, duration: Long): HAEAudioAsset =
        HAEAudioAsset(path, startTime, startTime + duration).also { audioAssets.add(it) }
}
