/*
 * Drives the clip screen under Robolectric on the paused main looper. Each test opens
 * AudioClipsActivity with an audio path and a duration, clicks or touches its play, loop, undo,
 * redo and seek controls, and advances looper time. It then checks the shown time, the play icon's
 * selected state and the editor's playing state. Time moves only when idle advances the looper
 * clock, so every wait is exact rather than real.
 */
package com.huawei.hms.audioeditor.ui.editor.clip

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.audioeditor.sdk.history.HistoryManager
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.viewmodel.ProgressNotifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The clip screen's play control (DefaultPlayControlView + AudioClipsPlayController) on the editor stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClipPlayControlTest {

    /**
     * Set by open; each test must call open before using activity or the view helpers.
     */
    private lateinit var controller: ActivityController<AudioClipsActivity>
    private val activity get() = controller.get()

    /**
     * setup() runs the activity through create, start and resume, so the controls are live when
     * open returns.
     */
    private fun open(durationMs: Long) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AudioClipsActivity::class.java)
            .putExtra(AudioClipsActivity.EXTRA_AUDIO_PATH, "/sdcard/voice.wav")
            .putExtra(AudioClipsActivity.EXTRA_DURATION, durationMs)
        controller = Robolectric.buildActivity(AudioClipsActivity::class.java, intent).setup()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * idle(0) runs whatever the click posted, so the asserts that follow see its effect.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { idle(0) }
    private val time get() = activity.findViewById<TextView>(R.id.tv_show_time).text.toString()
    private val playIcon get() = activity.findViewById<View>(R.id.iv_play).isSelected

    @Test
    fun playPauseMovesTheTimeAndUndoRedoToastTheOperation() {
        open(10_000L)
        assertEquals("00:00", time)

        click(R.id.iv_play)
        assertTrue(activity.editor.isPlaying() && playIcon)
        // Two seconds of looper time at normal speed show as 00:02.
        idle(2_000L)
        assertEquals("00:02", time)

        click(R.id.iv_play)
        assertFalse(activity.editor.isPlaying() || playIcon)

        // Recording a step gives undo something to act on; the toast text is then checked against
        // the speed strings.
        HistoryManager.getInstance().record("变速")
        click(R.id.iv_undo_left)
        assertEquals(activity.getString(R.string.undo_speed), ShadowToast.getTextOfLatestToast())
        idle(2_000L) // undo and redo share one listener that lets one click through per 2 s
        click(R.id.iv_right_undo)
        assertEquals(activity.getString(R.string.redo_speed), ShadowToast.getTextOfLatestToast())

        // The test expects the history to be empty once the activity is destroyed, so undo must
        // report onFail.
        controller.pause().stop().destroy()
        var undone = true
        HistoryManager.getInstance().undo(object : HistoryManager.HistoryCallback {
            override fun onSuccess(operationName: String) {}
            override fun onFail() { undone = false }
        })
        assertFalse(undone)
    }

    @Test
    fun theEndResetsTimeAndIconUnlessLoopPlaysTheRangeAgain() {
        open(3_000L)
        click(R.id.iv_play)
        // 500 ms past the 3 s end, playback has stopped and the time is back at 00:00.
        idle(3_500L)
        assertFalse(activity.editor.isPlaying() || playIcon)
        assertEquals("00:00", time)

        click(R.id.iv_replay)
        assertTrue(activity.findViewById<View>(R.id.iv_replay).isSelected && activity.editor.isPlaying())
        // With loop selected, the same wait finds playback restarted, about 500 ms into the second
        // pass.
        idle(3_500L)
        assertTrue(activity.editor.isPlaying())
        assertEquals("00:00", time)

        controller.pause()
        assertFalse(activity.editor.isPlaying())
    }

    @Test
    fun loopOnASelectedClipPlaysThatClipOnly() {
        open(6_500L)
        val clips = ViewModelProvider(activity).get(ProgressNotifier::class.java)
        // Adds a second 3.5 s clip from 6.5 s on; selecting the first clip limits the loop to 0
        // through 6.5 s.
        clips.audioAssets.add(activity.editor.timeLine.appendAudioAsset("/sdcard/voice2.wav", 6_500L, 3_500L))
        clips.setSelectedUuid(clips.audioAssets[0].uuid)
        click(R.id.iv_replay)
        idle(6_400L)
        assertEquals("00:06", time)
        idle(200L) // past the first clip's end: play starts again at its start
        assertTrue(activity.editor.isPlaying() && activity.editor.timeLine.currentTime < 200L)
    }

    @Test
    fun seekButtonsAndAHeldButtonMoveTheTimeWithinTheClip() {
        open(10_000L)
        // Each click adds one second, so ten clicks from 0 reach 10 s.
        repeat(10) { click(R.id.iv_add_time) }
        assertEquals("00:10", time)
        click(R.id.iv_reduce_time)
        assertEquals("00:09", time)

        val reduce = activity.findViewById<View>(R.id.iv_reduce_time)
        val now = SystemClock.uptimeMillis()
        reduce.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(250L) // a step every 100 ms while held
        // Steps come at 100 and 200 ms: 9 s minus two steps is 7 s.
        assertEquals("00:07", time)
        reduce.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle(500L) // the release is also a click
        assertEquals("00:06", time)
        // The editor's own time agrees with the label, in whole seconds.
        assertEquals(6_000L, activity.editor.timeLine.currentTime)

        // A hold that a parent takes over (cancel instead of lift) stops stepping as well.
        reduce.dispatchTouchEvent(MotionEvent.obtain(now, now + 800, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Holding for 150 ms gives one step, from 6 s to 5 s.
        idle(150)
        reduce.dispatchTouchEvent(MotionEvent.obtain(now, now + 950, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        idle(500)
        // A cancel, unlike a lift, adds no click step, so the time stays at 5 s.
        assertEquals("00:05", time)
    }
}
