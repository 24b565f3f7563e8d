// Stand-in for the Huawei HMS Audio Editor Kit AI dubbing (text to speech, a cloud service) API in
// com.huawei.hms.audioeditor.sdk.engine.dubbing (not available here). It does not speak: it writes a
// 16 kHz mono WAV with one short tone per character (pitch from the character and the speaker,
// a pause for spaces and punctuation), reporting progress then success, or an error.
package com.huawei.hms.audioeditor.sdk.engine.dubbing

import com.huawei.hms.audioeditor.sdk.PcmAudio
import com.huawei.hms.audioeditor.sdk.WavAudio
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class HAEAiDubbingConfig {
    var language = "zh-Hans"
    /** A [HAEAiDubbingSpeaker.name]; null = the first speaker. */
    var speaker: String? = null
    /** Percent of normal speed. */
    var speed = 100
    /** 0..400 */
    var volume = 140
}

class HAEAiDubbingSpeaker(val language: String, val name: String, val speakerDesc: String)

/** Called on the engine's worker thread. */
interface HAEAiDubbingCallback {
    fun onProgress(taskId: String, progress: Int)
    fun onSuccess(taskId: String, outAudioPath: String)
    fun onError(taskId: String, err: HAEAiDubbingError)
}

class HAEAiDubbingEngine(private val config: HAEAiDubbingConfig) {
    private var callback: HAEAiDubbingCallback? = null

    @Volatile
    private var stopped = false

    fun setAiDubbingCallback(callback: HAEAiDubbingCallback?) {
        this.callback = callback
    }

    fun getSpeaker(language: String): List<HAEAiDubbingSpeaker> = SPEAKERS.filter { it.first.language == language }.map { it.first }

    /** Starts turning [text] into the WAV file [outAudioPath]; returns the task id. */
    fun speak(text: String?, outAudioPath: String): String {
        val taskId = UUID.randomUUID().toString()
        stopped = false
        Thread { synthesize(taskId, text ?: "", outAudioPath) }.start()
        return taskId
    }

    fun stop() {
        stopped = true
    }

    fun close() {
        stopped = true
        callback = null
    }

    private fun synthesize(taskId: String, text: String, outAudioPath: String) {
        // config.language is never used here and only the speaker name picks the tone, unlike the
        // service, which speaks in that language.
        val speaker = SPEAKERS.firstOrNull { config.speaker == null || it.first.name == config.speaker }
        val error = when {
            text.isBlank() -> HAEAiDubbingError(HAEAiDubbingError.ERR_ILLEGAL_PARAMETER, "text is empty")
            text.length > MAX_TEXT_LENGTH -> HAEAiDubbingError(HAEAiDubbingError.ERR_TEXT_TOO_LONG, "text is too long")
            speaker == null -> HAEAiDubbingError(HAEAiDubbingError.ERR_UNKNOWN_SPEAKER, "unknown speaker")
            else -> null
        }
        if (error != null) {
            callback?.onError(taskId, error)
            return
        }
        val baseHz = speaker!!.second
        val rate = 16000
        val scale = 100f / config.speed.coerceAtLeast(10)
        val amplitude = 0.5f * config.volume.coerceIn(0, 400) / 200f
        val toneLen = (rate * 0.12f * scale).toInt()
        val gapLen = (rate * 0.03f * scale).toInt()
        val pauseLen = (rate * 0.15f * scale).toInt()
        val samples = ArrayList<Float>()
        text.forEachIndexed { index, ch ->
            if (stopped) return
            if (ch.isWhitespace() || !ch.isLetterOrDigit()) {
                repeat(pauseLen) { samples.add(0f) }
            } else {
                val hz = baseHz * 2.0.pow((ch.code % 12) / 12.0)
                for (i in 0 until toneLen) {
                    val fade = minOf(1f, i / 160f, (toneLen - i) / 160f)
                    samples.add(amplitude * fade * sin(2 * PI * hz * i / rate).toFloat())
                }
                repeat(gapLen) { samples.add(0f) }
            }
            callback?.onProgress(taskId, (index + 1) * 100 / text.length)
        }
        try {
            WavAudio.write(File(outAudioPath), PcmAudio(rate, arrayOf(samples.toFloatArray())))
        } catch (e: IOException) {
            callback?.onError(taskId, HAEAiDubbingError(HAEAiDubbingError.ERR_FILE_WRITE, "cannot write $outAudioPath"))
            return
        }
        callback?.onSuccess(taskId, outAudioPath)
    }

    companion object {
        const val MAX_TEXT_LENGTH = 500

        /** Speakers with the base frequency of their tones. */
        private val SPEAKERS = listOf(
            HAEAiDubbingSpeaker("zh-Hans", "xiaoyi", "温柔女声") to 330.0,
            HAEAiDubbingSpeaker("zh-Hans", "xiaoming", "沉稳男声") to 165.0,
            HAEAiDubbingSpeaker("zh-Hans", "tongtong", "活泼童声") to 440.0,
            HAEAiDubbingSpeaker("zh-Hans", "bobo", "新闻播报") to 220.0,
            HAEAiDubbingSpeaker("en-US", "amy", "Gentle female voice") to 330.0
        )
    }
}
