/*
 * Drives the floating panel, the overlay toggled from the home page, under Robolectric with
 * overlays allowed, a signed-in VIP user, recording permissions and a shadow recorder source. The
 * tests mix looper time and real time: recording clocks, network loads and polling run on their
 * own, so waitUntil and drag sleep for real while idle advances the main looper. The panel is
 * AppState.syreNex, built on the first toggle and reused after that. tearDown cancels its poll
 * timer and clears AppState, so the next test builds a new panel.
 */
package com.velnerel.vocalchanger

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import api.MainApiService
import billing.BillingClient
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.main.TemplateActivity
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment
import com.velnerel.vocalchanger.utils.AppState
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.AudioRecordManager
import com.velnerel.vocalchanger.widget.FloatItemHolder
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import prefs.SpUtil
import signin.SignInClient
import syrenex.SyreNex
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FloatPanelTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestServer.start()
        ListVoiceDataBase.install()
        // A user and VIP status are set first, so the entry's login and VIP check lets the panel
        // through.
        AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.WECHAT))
        BillingClient.grantVipForTest(app)
        // The panel is a window overlay, which needs the draw-over-apps permission.
        ShadowSettings.setCanDrawOverlays(true)
        org.robolectric.shadows.ShadowAudioRecord.setSource(RealTimeSilence)
        shadowOf(app).grantPermissions(*VoiceTransformerFragment.REQUIRED_PERMISSIONS)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets work posted during startup run before the first click.
        idle(100)
    }

    @After
    fun tearDown() {
        com.velnerel.vocalchanger.data.db.VoiceDataBase.instance = null
        // A recording test may leave the recorder running; stopping it here keeps the tests apart.
        AudioRecordManager.instance.stopRecord()
        AppState.syreNex?.pollTimer?.cancel()
        AppState.syreNex = null
        AppState.floatNormal = false
        AudioPlayer.stop()
        AhzyUserUtil.saveUser(app, null)
        ShadowSettings.setCanDrawOverlays(false)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round runs 10 ms of looper time and then sleeps 50 ms of real time, so work on other
     * threads can progress. After 100 rounds, roughly 5 s of sleep, the test fails and names what
     * it waited for.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle(10)
            if (condition()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /**
     * The search is depth-first in child order, and the first TextView whose whole text matches
     * wins.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** The home page's float entry; the login / VIP check fragment leaves 200 ms later. */
    private fun clickFloatEntry(): SyreNex? {
        val home = main.supportFragmentManager.findFragmentByTag("0")!!
        findText(home.requireView(), "悬浮窗")!!.performClick()
        // 300 ms covers the check fragment's 200 ms with room to spare.
        idle(300)
        return AppState.syreNex
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The down time and the event time are both the current uptime; the event is recycled once
        // dispatched.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A press held 150 ms, moved to ([toX], 200) on the screen and released. */
    private fun drag(panel: SyreNex, toX: Float) {
        touch(panel.floatLayout, MotionEvent.ACTION_DOWN, 2f, 2f)
        // The hold passes in both real time and looper time, so whichever clock the panel reads
        // sees 150 ms.
        Thread.sleep(150)
        idle(150)
        touch(panel.floatLayout, MotionEvent.ACTION_MOVE, toX, 200f)
        touch(panel.floatLayout, MotionEvent.ACTION_UP, toX, 200f)
        // One second of looper time lets the snap after the release finish before the asserts.
        idle(1000)
    }

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 1 is the top icon, compared
     * by its resource id.
     */
    private fun topIconRes(text: TextView) = shadowOf(text.compoundDrawables[1]).createdFromResId

    @Test
    fun floatEntryShowsThePanelAndTakesItOffAgain() {
        val panel = clickFloatEntry()!!
        assertTrue(AppState.floatNormal)
        assertTrue(panel.rootView.isAttachedToWindow)
        // The shown state is also stored in preferences.
        assertTrue(SpUtil.prefs(main).getBoolean("sp_window_float_status", false))
        // It starts snapped right, idle.
        assertEquals(View.VISIBLE, panel.whineSectionLayout.visibility)
        assertEquals(View.GONE, panel.recordSectionLayout.visibility)

        clickFloatEntry()
        assertFalse(AppState.floatNormal)
        assertFalse(panel.rootView.isAttachedToWindow)
        assertFalse(SpUtil.prefs(main).getBoolean("sp_window_float_status", true))

        // Built once: the next toggle shows the same panel again.
        assertSame(panel, clickFloatEntry())
        assertTrue(panel.rootView.isAttachedToWindow)
    }

    @Test
    fun recordingShowsTheClockEachSecondAndStopClosesTheTemplatePage() {
        val panel = clickFloatEntry()!!
        panel.whineTitleText.performClick()
        // The record button starts TemplateActivity from the panel, with FLAG_ACTIVITY_NEW_TASK
        // set.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TemplateActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val recorder = AudioRecordManager.instance
        assertEquals(AudioRecordManager.RecordStatus.START, recorder.status)
        // The recorder writes straight to the panel's generatedPath, which is an .mp3 file.
        assertEquals(panel.generatedPath, recorder.filePath)
        assertTrue(panel.generatedPath!!.endsWith(".mp3"))
        assertEquals(View.VISIBLE, panel.collectSectionLayout.visibility)
        assertEquals(View.GONE, panel.whineSectionLayout.visibility)
        assertEquals(View.VISIBLE, panel.recordHintText.visibility)
        // The template page is created from the started intent so that stopping can finish it.
        val template = Robolectric.buildActivity(TemplateActivity::class.java, started).setup().get()
        // The clock advances in real time, so these waits sleep rather than only idling.
        waitUntil("clock 00:01") { panel.recordHintText.text.toString() == "00:01" }
        waitUntil("clock 00:02") { panel.recordHintText.text.toString() == "00:02" }

        // Tapping the clock stops recording: the template page finishes, the recorder is released
        // and the panel returns to idle.
        panel.recordHintText.performClick()
        idle(10)
        assertTrue(template.isFinishing)
        assertEquals(AudioRecordManager.RecordStatus.STOP, recorder.status)
        assertEquals(null, recorder.recorder)
        assertFalse(panel.isPlaying)
        assertEquals("00:00", panel.recordHintText.text.toString())
        assertEquals(View.VISIBLE, panel.whineSectionLayout.visibility)
        assertEquals(View.GONE, panel.collectSectionLayout.visibility)
        // The clock's timer has ended: the time stays reset.
        Thread.sleep(1200)
        // 1.2 s of real time is longer than one clock tick, so a clock still running would show
        // 00:01.
        idle(10)
        assertEquals("00:00", panel.recordHintText.text.toString())
    }

    @Test
    fun playIsRefusedWhileGeneratingThenPlaysTheChangedVoice() {
        val panel = clickFloatEntry()!!
        // Nothing recorded yet: the path is null and the play ends at once, showing the play icon.
        panel.whineButtonText.performClick()
        idle(10)
        assertFalse(AudioPlayer.isPlaying)
        assertEquals(R.mipmap.float_play_icon, topIconRes(panel.whineButtonText))

        // The generate broadcast marks the panel busy, and play then only shows a toast.
        app.sendBroadcast(Intent("com.shem.vcs.app.view.action_generate_audio"))
        idle(10)
        assertTrue(panel.isGenerating)
        panel.whineButtonText.performClick()
        assertEquals("变声中...", ShadowToast.getTextOfLatestToast())
        assertFalse(AudioPlayer.isPlaying)

        val path = app.filesDir.absolutePath + "/changed.mp3"
        // Registered so the shadow player can play the file: 5 s long, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(5000, 0))
        // The complete broadcast carries the changed file's path in "path", and the panel keeps it
        // as generatedPath.
        app.sendBroadcast(Intent("com.shem.vcs.app.view.action_generate_complate").putExtra("path", path))
        idle(10)
        assertFalse(panel.isGenerating)
        assertEquals(path, panel.generatedPath)
        assertEquals("播放", panel.whineButtonText.text.toString())
        panel.whineButtonText.performClick()
        idle(10)
        assertTrue(AudioPlayer.isPlaying)
        assertEquals(R.mipmap.float_pause_icon, topIconRes(panel.whineButtonText))
    }

    @Test
    fun collectedVoicePlaysAfterItsCountdown() {
        val api = KoinJavaComponent.get<MainApiService>(MainApiService::class.java)
        val url = runBlocking {
            assertTrue(api.addFavorite(10101))
            // The voice's URL comes from the server, so the registered media info matches what the
            // list plays.
            api.getCollectedVoices(100, 1).first { it.id == 10101 }.url
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))
        val panel = clickFloatEntry()!!
        panel.collectTitleText.performClick()
        val list = panel.collectViewTwo
        assertEquals(View.VISIBLE, list.visibility)
        // The collect list loads from the server, so the wait runs in real time.
        waitUntil("collected voices") { list.collectList.childCount > 0 }

        val adapter = list.collectAdapter!!
        val holder = list.collectList.findViewHolderForAdapterPosition(0) as FloatItemHolder
        holder.itemView.performClick()
        assertEquals(View.VISIBLE, holder.countdownText.visibility)
        assertEquals(View.GONE, holder.playIcon.visibility)
        val timer = adapter.countDownTimer
        // A click while counting down is ignored.
        holder.itemView.performClick()
        assertSame(timer, adapter.countDownTimer)
        idle(1000)
        assertTrue(holder.countdownText.text.endsWith("s后播放"))
        assertFalse(AudioPlayer.isPlaying)

        // 4.1 s after the click, the countdown has ended, playback has started and the row shows
        // the playing icon.
        idle(3100)
        assertEquals(View.GONE, holder.countdownText.visibility)
        assertEquals(View.VISIBLE, holder.playIcon.visibility)
        assertFalse(adapter.isCounting)
        assertTrue(AudioPlayer.isPlaying)
        assertEquals(FloatItemHolder.ICON_PLAYING, shadowOf(holder.playIcon.drawable).createdFromResId)
    }

    @Test
    fun theCollectListAsksTheServerOnlyWhileThePanelIsShown() {
        val api = KoinJavaComponent.get<MainApiService>(MainApiService::class.java)
        runBlocking { assertTrue(api.addFavorite(10102)) }
        val panel = clickFloatEntry()!!
        panel.collectTitleText.performClick()
        val adapter = panel.collectViewTwo.collectAdapter!!
        waitUntil("collected voices") { adapter.itemCount > 0 }
        // The count while the panel is shown, with 10102 still collected.
        val shown = adapter.itemCount

        // The panel is hidden before the server cancel, so a panel that kept polling would drop
        // the row.
        clickFloatEntry()
        runBlocking { assertTrue(api.cancelFavorite(10102)) }
        // Three seconds of looper time and 300 ms of real time pass with the panel hidden, and the
        // count must not change.
        repeat(3) { idle(1000); Thread.sleep(100) }
        idle(10)
        assertEquals(shown, adapter.itemCount)
        clickFloatEntry()
        // Showing the panel again asks the server, which now returns one voice fewer.
        waitUntil("the list asked again") { adapter.itemCount == shown - 1 }
    }

    @Test
    fun dragSnapsToTheNearerEdgeAndATapOnTheCloseIconClosesTheLists() {
        val panel = clickFloatEntry()!!
        // Snapping is judged against this width.
        val screenWidth = panel.windowManager.defaultDisplay.width

        // Released 20 px from the left edge, the panel snaps left to x 0 and shows the record
        // section instead.
        drag(panel, 20f)
        assertFalse(panel.snappedRight)
        assertEquals(0, panel.layoutParams.x)
        assertEquals(View.VISIBLE, panel.recordSectionLayout.visibility)
        assertEquals(View.GONE, panel.whineSectionLayout.visibility)

        // The works list opens beside the panel on its side; a short tap on the close icon reaches
        // the panel's own click, which closes the lists.
        panel.worksTitleText.performClick()
        assertEquals(View.VISIBLE, panel.worksViewOne.visibility)
        val close = panel.rootView.findViewById<View>(R.id.btn_close)
        // The centre of the close icon, used as panel coordinates.
        val x = close.left + close.width / 2f
        val y = close.top + close.height / 2f
        // The touches go to floatLayout, not to the icon: a quick down and up there counts as the
        // panel's own click.
        touch(panel.floatLayout, MotionEvent.ACTION_DOWN, x, y)
        touch(panel.floatLayout, MotionEvent.ACTION_UP, x, y)
        idle(10)
        assertEquals(View.GONE, panel.worksViewOne.visibility)
        assertFalse(panel.snappedRight)

        // Released 20 px from the right edge, x becomes screen width minus panel width, and the
        // whine section is back.
        drag(panel, screenWidth - 20f)
        assertTrue(panel.snappedRight)
        assertEquals(screenWidth - panel.floatLayout.measuredWidth, panel.layoutParams.x)
        assertEquals(View.VISIBLE, panel.whineSectionLayout.visibility)
        assertEquals(View.GONE, panel.recordSectionLayout.visibility)
    }
}
