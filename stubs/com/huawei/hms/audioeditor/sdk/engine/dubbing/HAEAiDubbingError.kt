// Stand-in for the Huawei HMS Audio Editor Kit SDK class
// com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError (not available here).
package com.huawei.hms.audioeditor.sdk.engine.dubbing

class HAEAiDubbingError(val errorId: Int, val errorMsg: String) {
    companion object {
        /** Empty text. */
        const val ERR_ILLEGAL_PARAMETER = 11301
        /** More than [HAEAiDubbingEngine.MAX_TEXT_LENGTH] characters. */
        const val ERR_TEXT_TOO_LONG = 11306
        const val ERR_UNKNOWN_SPEAKER = 11307
        /** The audio file could not be written. */
        const val ERR_FILE_WRITE = 2002
    }
}
