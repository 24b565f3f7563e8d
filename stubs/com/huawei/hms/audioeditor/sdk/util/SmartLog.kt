// Stand-in for the Huawei HMS Audio Editor Kit SDK logger com.huawei.hms.audioeditor.sdk.util.SmartLog
// (not available here): writes to android.util.Log.
package com.huawei.hms.audioeditor.sdk.util

import android.util.Log

object SmartLog {
    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg ?: "")
    }
}
