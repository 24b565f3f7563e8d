package com.velnerel.vocalchanger.utils

import android.media.MediaRecorder

/**
 * The shared microphone recorder. Callers set [filePath] and [status] = READY, then call start();
 * start() on a PAUSE status resumes the same file.
 */
class AudioRecordManager private constructor() {
    enum class RecordStatus { READY, START, PAUSE, STOP }

    @JvmField
    var filePath: String? = null

    @JvmField
    var status: RecordStatus = RecordStatus.READY

    @JvmField
    var recorder: MediaRecorder? = null

    fun start() {
        if (status == RecordStatus.PAUSE) {
            recorder?.resume()
        } else {
            recorder?.release()
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(filePath)
                prepare()
                start()
            }
        }
        status = RecordStatus.START
    }

    /** Ends the file; nothing happens when no recording runs. */
    fun stopRecord() {
        val current = recorder ?: return
        recorder = null
        try {
            current.stop()
        } catch (e: RuntimeException) {
            // stop() throws when no audio was captured yet
            e.printStackTrace()
        }
        current.release()
        status = RecordStatus.STOP
    }

    companion object {
        @JvmStatic
        val instance = AudioRecordManager()
    }
}
