// Stand-in for the Huawei HMS Audio Editor Kit SDK class com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor
// (not available here). It plays a time line by the clock on the main thread: progress every 40 ms,
// then finished and stopped at the end; no sound is produced.
package com.huawei.hms.audioeditor.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class HuaweiAudioEditor private constructor() {

    interface PlayCallback {
        fun onPlayProgress(progress: Long)
        fun onPlayFinished()
        fun onPlayStopped()
        fun onPlayFailed()
    }

    interface SeekCallback {
        fun onSeekFinished()
    }

    val timeLine = HAETimeLine()

    private val handler = Handler(Looper.getMainLooper())
    private var playCallback: PlayCallback? = null
    private var playing = false
    private var playEnd = 0L
    private var playOrigin = 0L
    private var clockOrigin = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (!playing) return
            val now = playOrigin + (SystemClock.uptimeMillis() - clockOrigin)
            if (now >= playEnd) {
                playing = false
                timeLine.currentTime = playEnd
                playCallback?.onPlayProgress(playEnd)
                playCallback?.onPlayFinished()
                playCallback?.onPlayStopped()
                return
            }
            timeLine.currentTime = now
            playCallback?.onPlayProgress(now)
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun setPlayCallback(callback: PlayCallback?) {
        playCallback = callback
    }

    /** Plays from [startTime] to [endTime] (ms on the time line). */
    fun playTimeLine(startTime: Long, endTime: Long) {
        handler.removeCallbacks(tick)
        playOrigin = startTime
        playEnd = endTime
        clockOrigin = SystemClock.uptimeMillis()
        timeLine.currentTime = startTime
        playing = true
        handler.postDelayed(tick, TICK_MS)
    }

    /** Stops playing at the current time; only the end of the time line reports [PlayCallback.onPlayStopped]. */
    fun pauseTimeLine() {
        if (!playing) return
        playing = false
        handler.removeCallbacks(tick)
    }

    /** Moves the current time; while playing, playback goes on from there. */
    fun seekTimeLine(time: Long) {
        timeLine.currentTime = time
        if (playing) {
            playOrigin = time
            clockOrigin = SystemClock.uptimeMillis()
        }
    }

    fun seekTimeLine(time: Long, callback: SeekCallback?) {
        seekTimeLine(time)
        callback?.onSeekFinished()
    }

    fun isPlaying(): Boolean = playing

    fun stopEditor() {
        playing = false
        handler.removeCallbacks(tick)
        playCallback = null
    }

    companion object {
        private const val TICK_MS = 40L

        /**
         * The context is not used by this stub.
         */
        @JvmStatic
        fun create(context: Context): HuaweiAudioEditor = HuaweiAudioEditor()
    }
}
