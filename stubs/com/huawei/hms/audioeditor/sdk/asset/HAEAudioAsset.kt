// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset
// (not available here): one audio clip on the time line.
package com.huawei.hms.audioeditor.sdk.asset

import java.util.UUID

class HAEAudioAsset(val path: String?, val startTime: Long, val endTime: Long) {
    val uuid: String = UUID.randomUUID().toString()
}
