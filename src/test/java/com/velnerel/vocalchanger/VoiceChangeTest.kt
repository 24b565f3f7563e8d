/*
 * Tests the voice change page with a synthesized one-second 440 Hz tone as the recording. The test
 * taps an effect and an environment, then checks the output by its frequency (counted from zero
 * crossings) and by its length in samples. setUp signs a user in and installs the list database.
 * tearDown lets the delayed helper removal run, stops playback, signs out and drops the database.
 * Outputs land in cacheDir/voice_change under names built from the effect and environment, and
 * resultCache maps each key to such a path. ShadowMediaPlayer must have media info registered for
 * a path before AudioPlayer can play it.
 */
package com.velnerel.vocalchanger

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import billing.BillingClient
import com.rainy.dialog.CommonBindDialog
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.module.vip.VipFragment
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.VoiceChangeFragment
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import signin.SignInClient
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class VoiceChangeTest {
    /**
     * This is a getter, so every access reads the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Samples per second. The same rate is used to write the tone and to measure the results.
     */
    private val rate = 16000

    @Before
    fun setUp() {
        TestServer.start()
        ListVoiceDataBase.install()
        AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.WECHAT))
    }

    @After
    fun tearDown() {
        // The login/VIP check removes its shared helper fragment 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AudioPlayer.stop()
        AhzyUserUtil.saveUser(app, null)
        VoiceDataBase.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls at most 200 times, idling the looper and then sleeping 50 ms, so it gives up after
     * about 10 s and fails with the given description.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** A 16-bit mono PCM WAV of a 440 Hz tone, one second long. */
    private fun toneWav(): String {
        val file = File(app.filesDir, "tone.wav")
        // The buffer holds a 44-byte header plus 2 bytes per sample: 44 + 16000 × 2 = 32044 bytes.
        val buf = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus 32000 data
        // bytes.
        buf.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVE".toByteArray())
        // The 16-byte fmt chunk gives PCM format 1, one channel, the sample rate and a byte rate
        // of rate × 2. Then come a block align of 2, 16 bits per sample, and the data chunk with
        // its 32000-byte size.
        buf.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(rate * 2)
        // An amplitude of 16000 stays within the 16-bit range, so toShort never wraps a sample.
        for (i in 0 until rate) buf.putShort((sin(2 * PI * 440 * i / rate) * 16000).toInt().toShort())
        file.writeBytes(buf.array())
        return file.absolutePath
    }

    /** Samples of a mono WAV with a 44-byte header. */
    private fun samples(path: String): ShortArray {
        val buf = ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // The buffer is read with absolute reads from byte 44 on, two bytes per sample. An odd
        // trailing byte is dropped by the integer division.
        return ShortArray((buf.capacity() - 44) / 2) { buf.getShort(44 + 2 * it) }
    }

    /** Frequency from the zero crossings of the first half second. */
    private fun frequency(path: String): Double {
        // copyOf keeps the first 8000 samples. A shorter file is padded with zeros, and a zero
        // counts as non-negative.
        val s = samples(path).copyOf(rate / 2)
        val crossings = (1 until s.size).count { (s[it - 1] < 0) != (s[it] < 0) }
        // A sine changes sign twice per cycle. For example, 660 crossings in 0.5 s give 660 / 2 /
        // 0.5 = 660 Hz.
        return crossings / 2.0 / 0.5
    }

    private fun open(path: String?): Pair<FragmentContainActivity, VoiceChangeFragment> {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VoiceChangeFragment::class.java.name)
            .putExtra("intent_record_audio_path", path)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(VoiceChangeFragment::class.java.name) as VoiceChangeFragment
    }

    private fun tap(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Registering a 1000 ms duration lets the shadow media player prepare and play this output
     * path.
     */
    private fun result(name: String) = File(app.cacheDir, "voice_change/$name").absolutePath.also {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1000, 0))
    }

    private fun confirmSave(activity: FragmentContainActivity, page: VoiceChangeFragment) {
        page.mViewBinding.tvSave.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as DialogFragment
        // The confirm button lives in the dialog's window, so it is looked up through dialog!!
        // rather than the fragment view.
        dialog.dialog!!.findViewById<android.view.View>(R.id.down_action).performClick()
        idle()
    }

    /**
     * Voice-change works are stored with type 1.
     */
    private fun savedWorks() = VoiceDataBase.instance?.voiceDao()?.queryByType(1).orEmpty()

    @Test
    fun effectChangesPitchEnvironmentAddsEchoCacheIsReusedAndSaveInsertsAVoiceWork() {
        // Without VIP the save step would open the VIP page instead of saving.
        BillingClient.grantVipForTest(app)
        val recording = toneWav()
        val (activity, page) = open(recording)
        val vm = page.getViewModel()
        assertEquals(listOf("原声", "大叔", "萝莉", "怪兽", "机器人", "男声", "女声", "卡通"), vm.soundList.map { it.name })
        assertEquals(listOf("无", "回声", "大厅", "山谷", "房间"), vm.bgsList.map { it.name })

        // 萝莉 raises the pitch by 1.5 and plays the result.
        val cute = result("sound_2_1.0_1.0.wav")
        tap(page.mViewBinding.strakRecycleView, 2)
        waitUntil("the changed voice") { page.resultCache["sound_2_env_0_1.0_1.0"] != null }
        assertEquals(cute, page.resultCache["sound_2_env_0_1.0_1.0"])
        // 440 Hz raised by 1.5 is 660 Hz, checked to within 20 Hz.
        assertEquals(660.0, frequency(cute), 20.0)
        assertTrue(vm.soundList[2].selected && !vm.soundList[0].selected)
        waitUntil("playback") { AudioPlayer.isPlaying }

        // 回声 on top: the changed voice keeps its pitch and gets an echo tail.
        val echo = result("sound_2_env_1_1.0_1.0.wav")
        // Adding environment index 1 changes only the env part of the key; the effect part still
        // reads sound_2.
        tap(page.mViewBinding.bgsRecycleView, 1)
        waitUntil("the voice with echo") { page.resultCache["sound_2_env_1_1.0_1.0"] != null }
        assertEquals(echo, page.resultCache["sound_2_env_1_1.0_1.0"])
        assertEquals(660.0, frequency(echo), 20.0)
        // The echo tail must add more than half a second, that is more than 8000 samples, beyond
        // the plain effect's length.
        assertTrue(samples(echo).size > samples(cute).size + rate / 2)

        // Without the recording nothing can be made again: a second tap plays the cache.
        File(recording).delete()
        tap(page.mViewBinding.bgsRecycleView, 1)
        assertTrue(AudioPlayer.isPlaying)

        confirmSave(activity, page)
        waitUntil("the page closes") { activity.isFinishing }
        val works = savedWorks()
        assertEquals(1, works.size)
        assertEquals(1, works[0].type)
        assertEquals(page.outputPath, works[0].name)
        // The saved work is a byte-for-byte copy of the echo output.
        assertTrue(File(works[0].path).readBytes().contentEquals(File(echo).readBytes()))
    }

    @Test
    fun saveNeedsVipThenARecordingAndReportsAFailedChange() {
        val (first, page) = open(toneWav())
        confirmSave(first, page)
        // The user is signed in but not VIP, so save starts the VIP page in
        // FragmentContainActivity.
        val vipPage = shadowOf(first).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vipPage.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        // Lets the VIP check's delayed helper removal run before the next page opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        BillingClient.grantVipForTest(app)
        val (second, noRecording) = open(null)
        confirmSave(second, noRecording)
        // A null recording path is refused with a toast before any processing.
        assertEquals("请先开始录音!~", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // No PCM WAV: the change fails and nothing is saved.
        val notWav = File(app.filesDir, "rec.mp3").apply { writeBytes(ByteArray(64) { 7 }) }
        val (third, bad) = open(notWav.absolutePath)
        confirmSave(third, bad)
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == "保存失败" }
        // A failed change neither closes the page nor inserts a row.
        assertTrue(!third.isFinishing && savedWorks().isEmpty())
    }
}
