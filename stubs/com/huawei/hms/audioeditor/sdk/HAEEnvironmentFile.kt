// Stand-in for the Huawei HMS Audio Editor Kit SDK's environment (sound effect) file API
// (not available here). It really adds an echo or a reverb to a 16-bit PCM WAV file.
package com.huawei.hms.audioeditor.sdk

class HAEEnvironmentFile {

    enum class EnvironmentType { ROOM, HALL, ECHO, VALLEY }

    var environmentType: EnvironmentType = EnvironmentType.ECHO

    @Volatile
    private var cancelled = false

    /**
     * Writes [inAudioPath] with the environment added to [outAudioDir]/[outAudioName] on a worker
     * thread; [callback] is called on that thread.
     */
    fun applyAudioFile(inAudioPath: String?, outAudioDir: String, outAudioName: String, callback: ChangeSoundCallback?) {
        cancelled = false
        val type = environmentType
        WavAudio.runFileJob(inAudioPath, outAudioDir, outAudioName, callback, { cancelled }) { audio ->
            val rate = audio.sampleRate
            PcmAudio(rate, Array(audio.channels.size) { c ->
                val x = audio.channels[c]
                when (type) {
                    EnvironmentType.ROOM -> WavAudio.reverb(x, rate, 0.6f, 0.7f, 0.3f, 500)
                    EnvironmentType.HALL -> WavAudio.reverb(x, rate, 1.5f, 0.84f, 0.45f, 1500)
                    EnvironmentType.ECHO -> WavAudio.echo(x, rate, 250, 0.45f)
                    EnvironmentType.VALLEY -> WavAudio.echo(x, rate, 600, 0.55f)
                }
            })
        }
    }

    fun cancel() {
        cancelled = true
    }
}
