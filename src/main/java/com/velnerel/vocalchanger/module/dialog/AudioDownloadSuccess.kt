/*
 * Serves as a download's completion handler for the controller it was built with; when no tone is
 * set, it still plays the file.
 */
package com.velnerel.vocalchanger.module.dialog

/** After a tone's download: keeps the saved path on the tone and plays it. */
class AudioDownloadSuccess(private val controller: AudioPlayController) : (String) -> Unit {
    override fun invoke(path: String) {
        controller.audioInfo?.audioPath = path
        controller.play(path)
    }
}
