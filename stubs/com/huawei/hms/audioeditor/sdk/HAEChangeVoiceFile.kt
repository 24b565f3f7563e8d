// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile
// (not available here). It really changes the voice of a 16-bit PCM WAV file: pitch and speed
// (WSOLA time stretch + resampling), ring modulation for the robot voice.
package com.huawei.hms.audioeditor.sdk

class HAEChangeVoiceFile {
    private var option: HAEChangeVoiceOption? = null

    @Volatile
    private var cancelled = false

    fun changeVoiceOption(option: HAEChangeVoiceOption?) {
        this.option = option
    }

    /**
     * Writes the changed voice of [inAudioPath] to [outAudioDir]/[outAudioName] on a worker
     * thread; [callback] is called on that thread.
     */
    fun applyAudioFile(inAudioPath: String?, outAudioDir: String, outAudioName: String, callback: ChangeSoundCallback?) {
        cancelled = false
        val type = option?.voiceType
        val pitch = (type?.pitch ?: 1f) * (option?.pitch ?: 1f)
        val speed = (type?.speed ?: 1f) * (option?.speed ?: 1f)
        val ringHz = type?.ringHz ?: 0f
        // Reads only 16-bit PCM WAV; other formats the SDK accepts, such as MP3, fail with
        // FAIL_FILE_FORMAT.
        WavAudio.runFileJob(inAudioPath, outAudioDir, outAudioName, callback, { cancelled }) { audio ->
            PcmAudio(audio.sampleRate, Array(audio.channels.size) { c ->
                if (cancelled) return@Array FloatArray(0)
                val changed = WavAudio.changeVoice(audio.channels[c], audio.sampleRate, pitch, speed)
                if (ringHz > 0f) WavAudio.ringModulate(changed, audio.sampleRate, ringHz) else changed
            })
        }
    }

    fun cancel() {
        cancelled = true
    }
}
