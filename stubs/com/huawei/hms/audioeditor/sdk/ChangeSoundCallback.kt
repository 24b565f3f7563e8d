// Stand-in for the Huawei HMS Audio Editor Kit SDK interface com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
// (not available here): progress and result of a file effect (voice change, environment).
package com.huawei.hms.audioeditor.sdk

interface ChangeSoundCallback {
    /** 0..100 */
    fun onProgress(progress: Int)

    fun onSuccess(outAudioPath: String)

    /** [errorCode] is one of [HAEErrorCode]. */
    fun onFail(errorCode: Int)

    fun onCancel()
}

/** Stand-in for the SDK's error codes of file effects. */
object HAEErrorCode {
    const val FAIL_FILE_NOT_EXIST = 1001
    /** Not a 16-bit PCM WAV file. */
    const val FAIL_FILE_FORMAT = 1002
    const val FAIL_FILE_WRITE = 1003
}
