/*
 * Tests recording through the record dialog opened from the home tab and through the full
 * recording page: start, pause, resume, the 60 s cap, discard, cancel and save. Both share the
 * AudioRecordManager singleton, whose status each step checks. RealTimeSilence replaces
 * Robolectric's microphone, so the clock ticks with real time. Ticks post to the main looper, so
 * waitUntil idles the looper between short real sleeps. The saved file's WAV header is read with
 * ByteBuffer to check that its sizes match the data written.
 */
package com.velnerel.vocalchanger

import android.content.Intent
import android.os.Looper
import android.view.View
import com.huawei.hms.audioeditor.sdk.WavAudio
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment
import com.velnerel.vocalchanger.module.voicetransformer.recording.VoiceRecordingFragment
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.VoiceChangeFragment
import com.velnerel.vocalchanger.utils.AudioRecordManager
import com.velnerel.vocalchanger.utils.AudioRecordManager.RecordStatus
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Robolectric's microphone answers every read at once; this one gives silence at the real rate. */
internal object RealTimeSilence : ShadowAudioRecord.AudioRecordSource {
    /**
     * Sleeps as long as the bytes would take at 44100 samples a second of 2 bytes each, 88200
     * bytes a second: a 4410-byte read waits 50 ms. It always reports the whole request as read.
     */
    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInBytes * 1000L / 88200)
        return sizeInBytes
    }
}

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    /**
     * A getter, so each use reads the singleton as it is at that moment.
     */
    private val recorder get() = AudioRecordManager.instance

    @Before
    fun setUp() {
        TestServer.start()
        // Every AudioRecord read in the test now goes through RealTimeSilence.
        ShadowAudioRecord.setSource(RealTimeSilence)
    }

    /**
     * Up to 100 rounds of running due looper tasks and sleeping 50 ms, about 5 s, before failing
     * with what was awaited; the looper clock is not advanced, so only real time moves the
     * recording.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Finds views whose text contains text; single fails unless exactly one matches.
     */
    private fun View.findViewWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    /**
     * The permissions in REQUIRED_PERMISSIONS are granted before the home entry is clicked; the
     * home page is tag "0", and the dialog is added under its class name.
     */
    private fun openDialog(): Pair<MainActivity, RecordAudioDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main.application).grantPermissions(*VoiceTransformerFragment.REQUIRED_PERMISSIONS)
        val home = main.supportFragmentManager.findFragmentByTag("0") as VoiceTransformerFragment
        home.requireView().findViewWithText("录音变声").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(RecordAudioDialog::class.java.name) as RecordAudioDialog
        return main to dialog
    }

    @Test
    fun recordPauseResumeCapAndSaveOpenVoiceChange() {
        val (main, dialog) = openDialog()
        // State 0 is idle; the stop button goes to 1 (recording), then 2 (paused) and back to 1,
        // and 3 is finished.
        assertEquals(0, dialog.recordState)

        dialog.stopButton.performClick()
        assertEquals(1, dialog.recordState)
        assertEquals(View.VISIBLE, dialog.elapsedText.visibility)
        assertEquals(RecordStatus.START, recorder.status)
        // The recorder writes to the dialog's outputPath.
        assertEquals(dialog.outputPath, recorder.filePath)
        waitUntil("clock 00:01") { dialog.elapsedText.text.toString() == "00:01" }
        waitUntil("clock 00:02") { dialog.elapsedText.text.toString() == "00:02" }

        dialog.stopButton.performClick()
        assertEquals(2, dialog.recordState)
        assertEquals(RecordStatus.PAUSE, recorder.status)
        // Paused for 1.2 s, the clock must not move past 00:02.
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00:02", dialog.elapsedText.text.toString())

        dialog.stopButton.performClick()
        assertEquals(1, dialog.recordState)
        assertEquals(RecordStatus.START, recorder.status)
        waitUntil("clock resumes at 00:03") { dialog.elapsedText.text.toString() == "00:03" }

        // The 60 s cap: the next tick reaches it and recording finishes.
        dialog.startTimeMs = 59_000L
        // At the cap the recorder stops and the stop button is disabled.
        waitUntil("finish at the cap") { dialog.recordState == 3 }
        assertEquals(RecordStatus.STOP, recorder.status)
        assertTrue(dialog.elapsedText.text.toString().startsWith("01:00"))
        assertFalse(dialog.stopButton.isEnabled)

        // The recording is a 16-bit mono WAV whose header counts the data: the voice change reads it.
        val wav = File(dialog.outputPath!!)
        val bytes = wav.readBytes()
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        assertTrue(bytes.size > 44)
        // Offset 4 is the RIFF size, everything after the first 8 bytes; offset 40 is the data
        // size, everything after the 44-byte header. An 88244-byte file gives 88236 and 88200.
        assertEquals(bytes.size - 8, header.getInt(4))
        assertEquals(bytes.size - 44, header.getInt(40))
        // WavAudio from the audio editor SDK must read it back as 44100 Hz with one channel.
        val audio = WavAudio.read(wav)
        assertEquals(44100, audio.sampleRate)
        assertEquals(1, audio.channels.size)

        // A missing file only toasts.
        wav.delete()
        dialog.saveButton.performClick()
        assertEquals("录制文件不存在，请重新录制~", ShadowToast.getTextOfLatestToast())
        wav.writeBytes(bytes)
        // With the file back, save opens VoiceChangeFragment with the path and the full 60000 ms,
        // and closes the dialog.
        dialog.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, next.component!!.className)
        assertEquals(VoiceChangeFragment::class.java.name, next.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        assertEquals(dialog.outputPath, next.getStringExtra("intent_record_audio_path"))
        assertEquals(60_000L, next.getLongExtra("intent_record_audio_time", 0))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun discardDeletesAndResetsAndCloseStopsRecording() {
        val (main, dialog) = openDialog()
        dialog.stopButton.performClick()
        val path = dialog.outputPath!!
        assertTrue(File(path).exists())
        // Discard deletes the file, returns to state 0, stops the recorder and hides the clock.
        dialog.discardButton.performClick()
        assertFalse(File(path).exists())
        assertEquals(0, dialog.recordState)
        assertEquals(RecordStatus.STOP, recorder.status)
        assertEquals(View.INVISIBLE, dialog.elapsedText.visibility)
        // 保存 with nothing recorded (after 重录, as when the dialog opens) only toasts.
        dialog.saveButton.performClick()
        assertEquals("录制文件不存在，请重新录制~", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        // A 2 ms pause before recording again; the new recording must get a path other than the
        // discarded one.
        Thread.sleep(2)
        dialog.stopButton.performClick()
        assertEquals(RecordStatus.START, recorder.status)
        assertTrue(dialog.outputPath != path)
        // Cancel while recording stops the recorder and closes the dialog.
        dialog.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecordStatus.STOP, recorder.status)
        assertFalse(dialog.isAdded)

        // Saved while still recording: the dialog goes and the recording stops with a complete file.
        val (_, saving) = openDialog()
        // A second dialog, from a new MainActivity, is saved 50 ms into recording.
        saving.stopButton.performClick()
        Thread.sleep(50)
        saving.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RecordStatus.STOP, recorder.status)
        val saved = File(saving.outputPath!!).readBytes()
        // The data size at offset 40 still matches the bytes written, so stopping on save
        // completed the header.
        assertEquals(saved.size - 44, ByteBuffer.wrap(saved).order(ByteOrder.LITTLE_ENDIAN).getInt(40))
    }

    @Test
    fun recordingPageRecordsPausesResumesAndStopsAtTheCap() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VoiceRecordingFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentByTag(VoiceRecordingFragment::class.java.name) as VoiceRecordingFragment
        val button = page.mViewBinding.ivMenuRecord
        val clock = page.mViewBinding.tvRecordTime

        button.performClick()
        assertEquals(1, page.recordState)
        assertEquals(RecordStatus.START, recorder.status)
        // The page records to an .mp3 path, not the dialog's WAV file.
        assertTrue(recorder.filePath!!.endsWith(".mp3"))
        waitUntil("page clock 00:01") { clock.text.toString() == "00:01" }
        button.performClick()
        assertEquals(2, page.recordState)
        assertEquals(RecordStatus.PAUSE, recorder.status)
        button.performClick()
        assertEquals(1, page.recordState)
        waitUntil("page clock 00:02") { clock.text.toString() == "00:02" }

        // A recordStartTime of 59000 ms makes the next tick land on the 60 s cap, as in the
        // dialog.
        page.recordStartTime = 59_000L
        waitUntil("page stops at the cap") { page.recordState == 3 }
        assertEquals("01:00", clock.text.toString())
        assertEquals(RecordStatus.STOP, recorder.status)
        // The page's state is also kept in the class-level recordingState, which ends at 3.
        assertEquals(3, VoiceRecordingFragment.recordingState)
    }
}
