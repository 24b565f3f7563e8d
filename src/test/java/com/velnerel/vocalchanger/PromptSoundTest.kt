/*
 * Exercises the prompt sound tab of MainActivity: tone categories and tones loaded from the test
 * server, downloading and playing tones one at a time, and setting a tone as ringtone or alarm.
 * setUp opens MainActivity and clicks its second tab, which adds PromptSoundFragment under tag
 * "1". The helpers then dig the first category's tone list out of the page's pager and lay it out,
 * so rows can be reached by position. Downloads and playback finish off the main thread, so
 * waitFor alternates looper time with real sleeps and fails if the condition never holds.
 */
package com.velnerel.vocalchanger

import android.Manifest
import android.app.AppOpsManager
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.AudioInfo
import com.velnerel.vocalchanger.databinding.ActivityMainBinding
import com.velnerel.vocalchanger.module.dialog.AudioPlayClickListener
import com.velnerel.vocalchanger.module.dialog.AudioPlayController
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment
import com.velnerel.vocalchanger.module.promptsound.ToneAdapter
import com.velnerel.vocalchanger.utils.AudioFileUtils
import com.velnerel.vocalchanger.utils.AudioPlayer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import java.io.File
import java.time.Duration

/** FileProvider keeps the roots it found first, in an earlier test's folders: this test's own are read afresh. */
internal fun forgetFileProviderRoots() =
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())

@RunWith(RobolectricTestRunner::class)
class PromptSoundTest {

    // The activity built in setUp; every helper reaches the page through it.
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestServer.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mViewBinding as ActivityMainBinding).tabhost.tabWidget.getChildTabViewAt(1).performClick()
        // Lets the tab switch add the prompt sound fragment before any test looks for it.
        idle()
    }

    // The player is stopped after each test so no playback carries into the next one.
    @After
    fun tearDown() = AudioPlayer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // At most 100 rounds, each moving the looper 50 ms and sleeping 50 ms, about 5 s of real time;
    // a last check then fails the test with its message.
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun page() = main.supportFragmentManager.findFragmentByTag("1") as PromptSoundFragment

    /** The tone list of the first category's page (built first, so the pager's first child). */
    private fun rows(): RecyclerView {
        // The list is the page's last child, hence childCount - 1.
        val page = page().mViewBinding.viewPager.getChildAt(0) as ViewGroup
        val list = page.getChildAt(page.childCount - 1) as RecyclerView
        // Measured with unspecified specs and laid out at 1080 by 1920, so holders exist for the
        // visible rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    // Cast to ToneHolder for its binding; this fails if that row is not bound.
    private fun row(index: Int) = (rows().findViewHolderForAdapterPosition(index) as ToneAdapter.ToneHolder).binding

    // The first category has three tones, so an itemCount of 3 means its list has loaded.
    private fun waitForTones() = waitFor { page().mViewBinding.viewPager.childCount > 0 && rows().adapter!!.itemCount == 3 }

    @Test
    fun tabShowsToneCategoriesAndTheirTonesFromTheServer() {
        waitFor { page().mViewBinding.tabLayout.tabCount == 2 }
        val tabs = page().mViewBinding.tabLayout
        assertEquals(listOf("来电铃声", "闹钟"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitForTones()
        // A row's title is the second child of its root layout.
        val titles = (0 until 3).map { ((row(it).root as ViewGroup).getChildAt(1) as TextView).text.toString() }
        assertEquals(listOf("清晨鸟鸣", "轻快钢琴", "复古电话"), titles)
    }

    @Test
    fun onlineToneDownloadsThenPlaysAndOneToneAtATime() {
        // Storage permissions come first, since the download writes into the audio folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val dir = AudioFileUtils.getAudioDir(main)
        for (name in listOf("tone_11.wav", "tone_12.wav")) {
            // Deleting the tone files makes the play click download them again; the media info
            // gives each path a 500 ms length with no prepare delay, so ShadowMediaPlayer can play
            // it.
            File(dir + name).delete()
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dir + name), ShadowMediaPlayer.MediaInfo(500, 0))
        }
        waitForTones()
        val first = row(0)
        first.imgPlay.performClick()
        waitFor { first.viewModel!!.isPlay.get() }
        // More than 44 bytes means the file holds more than a bare WAV header, and the row now
        // plays from the local path.
        assertTrue(File(dir + "tone_11.wav").length() > 44)
        assertEquals(dir + "tone_11.wav", first.viewModel!!.audioPath)
        assertEquals(View.VISIBLE, first.imgPlayAnim.visibility)
        assertEquals(View.INVISIBLE, first.imgPlay.visibility)

        // Starting a second tone stops the first: only one plays at a time, and the first row's
        // play icon returns.
        val second = row(1)
        second.imgPlay.performClick()
        waitFor { second.viewModel!!.isPlay.get() }
        assertFalse(first.viewModel!!.isPlay.get())
        assertEquals(View.VISIBLE, first.imgPlay.visibility)

        // Clicking the playing animation stops that tone.
        second.imgPlayAnim.performClick()
        idle()
        assertFalse(second.viewModel!!.isPlay.get())
        assertEquals(View.VISIBLE, second.imgPlay.visibility)

        first.imgPlay.performClick()
        waitFor { first.viewModel!!.isPlay.get() }
        // One second of looper time outlasts the 500 ms length, so completion resets the row to
        // not playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(first.viewModel!!.isPlay.get())
        assertEquals(View.VISIBLE, first.imgPlay.visibility)
    }

    @Test
    fun setButtonDownloadsTheToneAndSetsItAsRingtoneOrAlarmByTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        forgetFileProviderRoots()
        waitForTones()
        // Set on the ringtone tab's second row downloads the tone and then writes the ringtone
        // setting.
        row(1).btnSet.performClick()
        waitFor { Settings.System.getString(app.contentResolver, Settings.System.RINGTONE) != null }
        val ringtone = Uri.parse(Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
        // The ringtone is stored as a uri the content resolver opens, and its bytes must equal the
        // downloaded tone_12.wav.
        assertArrayEquals(File(AudioFileUtils.getAudioDir(main) + "tone_12.wav").readBytes(), app.contentResolver.openInputStream(ringtone)!!.readBytes())
        assertEquals("已设为来电铃声", ShadowToast.getTextOfLatestToast())
        // Setting a tone does not start playback.
        assertFalse(row(1).viewModel!!.isPlay.get())

        page().mViewBinding.tabLayout.getTabAt(1)!!.select()
        idle()
        // The alarm tab's list is the last child of the pager's second page, laid out like the
        // first.
        val alarmRows = (page().mViewBinding.viewPager.getChildAt(1) as ViewGroup).let { it.getChildAt(it.childCount - 1) as RecyclerView }
        waitFor { alarmRows.adapter!!.itemCount == 2 }
        alarmRows.measure(0, 0)
        alarmRows.layout(0, 0, 1080, 1920)
        (alarmRows.findViewHolderForAdapterPosition(0) as ToneAdapter.ToneHolder).binding.btnSet.performClick()
        waitFor { Settings.System.getString(app.contentResolver, Settings.System.ALARM_ALERT) != null }
        assertTrue(Settings.System.getString(app.contentResolver, Settings.System.ALARM_ALERT).endsWith("/audio/tone_21.wav"))
        // Setting the alarm leaves the ringtone set earlier unchanged.
        assertEquals(ringtone.toString(), Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))
        assertEquals("已设为闹钟", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setButtonWithoutWriteSettingsLeaveOpensItsPageAndSetsNothing() {
        waitForTones()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Denies the WRITE_SETTINGS app op, so the app may not change system settings.
        shadowOf(main.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), main.packageName, AppOpsManager.MODE_ERRORED)
        row(0).btnSet.performClick()
        // Gives any work the click started on other threads time to post back before the looper
        // runs.
        Thread.sleep(500)
        idle()
        val opened = shadowOf(main).nextStartedActivity
        // The app sends the user to the system page for its own package instead, and no ringtone
        // is written.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.action)
        assertEquals("package:" + main.packageName, opened.dataString)
        assertNull(Settings.System.getString(main.contentResolver, Settings.System.RINGTONE))
    }

    @Test
    fun localToneMissingFileToastsAndAnExistingOnePlays() {
        val missing = AudioInfo(title = "gone", audioPath = File(main.filesDir, "missing.wav").path)
        // The listener is a function type, called directly on a bare view; a path with no file
        // only toasts and never marks the audio as playing.
        AudioPlayClickListener(AudioPlayController(missing), main, null, "missing.wav")(View(main))
        idle()
        assertEquals("该音频不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(missing.isPlay.get())

        // A 64-byte file that exists and has media info, so this one plays.
        val file = File(main.filesDir, "here.wav").apply { writeBytes(ByteArray(64)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(500, 0))
        val local = AudioInfo(title = "here", audioPath = file.path)
        AudioPlayClickListener(AudioPlayController(local), main, null, "here.wav")(View(main))
        idle()
        assertTrue(local.isPlay.get())
    }
}
