/*
 * Timer task whose every firing posts a TimerTickRunnable with code 1 onto the fragment's handler,
 * so the tick runs off the Timer thread.
 */
package com.velnerel.vocalchanger.module.voicetransformer.recording

import com.welsalia.base.arch.list.TimerTickRunnable
import java.util.TimerTask

class RecordingTimerTask(val recordingFragment: VoiceRecordingFragment) : TimerTask() {
    override fun run() {
        recordingFragment.handler.post(TimerTickRunnable(recordingFragment, 1))
    }
}
