/*
 * Tests the voice list page that FragmentContainActivity opens for a package. It covers the first
 * page from the local server, playback of a free voice, share with a delay that saves a file, and
 * the VIP lock from the fourth voice on. It also covers load-more, collecting a voice and a
 * package, and saveFile writing through a .tmp file. Free mode, the signed-in user and the player
 * are process-wide, so tearDown resets all three after each test. Rows are forced into layout
 * before their views are read or clicked.
 */
package com.velnerel.vocalchanger

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.module.login.UserLoginActivity
import com.velnerel.vocalchanger.module.vip.VipFragment
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.util.AdOptionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.junit.After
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
import signin.SignInClient
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoicePackageListTest {

    private lateinit var baseUrl: String
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        baseUrl = TestServer.start()
    }

    @After
    fun tearDown() {
        AdOptionUtil.freeMode = false
        AhzyUserUtil.saveUser(app, null)
        AudioPlayer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(pkg: VPackageBean?): Pair<FragmentContainActivity, VoiceTransformerListFragment> {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VoiceTransformerListFragment::class.java.name)
        // With no package the extra is left out, which the last test uses to reach the error path.
        pkg?.let { intent.putExtra("intent_item_voice_package", it) }
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        // The host holds exactly one fragment; single() fails otherwise.
        val page = activity.supportFragmentManager.fragments.single() as VoiceTransformerListFragment
        // Waits for the first page only when a package was given, since no request is made without
        // one.
        if (pkg != null) waitFor("first page") { page.getPageAdapter().itemCount > 0 }
        return activity to page
    }

    /** The view [id] of row [position], laid out as the row is drawn now. */
    private fun rowView(page: VoiceTransformerListFragment, position: Int, id: Int): TextView {
        val list = page.mViewBinding.recyclerView
        // Scrolling brings the row near the viewport. The manual measure and layout then bind it,
        // so its views show the current state.
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    private fun click(page: VoiceTransformerListFragment, position: Int, id: Int) {
        rowView(page, position, id).performClick()
    }

    private fun signIn() = AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.WECHAT))

    @Test
    fun listLoadsTwentyVoicesPlaysAFreeOneAndSavesOneAfterTheDelay() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val (activity, page) = open(VPackageBean(101, "爆笑语录", "pkg_101.png"))
        val voices = page.getPageAdapter().currentList
        assertEquals(20, voices.size)
        assertEquals("哈哈哈笑死我了", voices[0].content)
        // Voice URLs are absolute, built from the server base URL and the voice id.
        assertEquals(baseUrl + "audio/voice_10101.wav", voices[0].url)

        // A 500 ms duration lets the shadow player prepare this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voices[0].url), ShadowMediaPlayer.MediaInfo(500, 0))
        click(page, 0, R.id.tv_play)
        idle()
        assertTrue(AudioPlayer.isPlaying)
        assertEquals("播放中", rowView(page, 0, R.id.tv_play).text.toString())

        click(page, 1, R.id.tv_share)
        idle()
        // Opening the share dialog for another row stops playback.
        assertFalse(AudioPlayer.isPlaying)
        val share = page.childFragmentManager.findFragmentByTag(ShareVoiceDialog::class.java.name) as ShareVoiceDialog
        share.btnOne.performClick()
        idle()
        val delay = page.childFragmentManager.findFragmentByTag(SetDelayedDialog::class.java.name) as SetDelayedDialog
        delay.recyclerView.measure(0, 0)
        delay.recyclerView.layout(0, 0, 1000, 1000)
        // Delay option at position 3 stores 3000 ms under sp_delayed_time in the app-named
        // preferences.
        delay.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(3000, app.getSharedPreferences(app.packageName, 0).getInt("sp_delayed_time", 0))

        // The save goes to the external cache when there is one, else the internal cache, named
        // after the voice file.
        val cached = File(activity.externalCacheDir ?: activity.cacheDir, "voice_10102.wav")
        // The save runs in the background and ends with a toast that starts with the saved path
        // prefix.
        waitFor("saved voice") { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("已保存至：") == true }
        // A saved WAV starts with the four ASCII bytes RIFF.
        assertEquals("RIFF", cached.readBytes().copyOfRange(0, 4).decodeToString())
        // No .tmp file is left once the rename has happened.
        assertFalse(File(cached.path + ".tmp").exists())
    }

    @Test
    fun voicesAfterTheThirdAreLockedUnlessFreeOrVipAndLoadMoreAsksPageTwo() {
        val (activity, page) = open(VPackageBean(101, "爆笑语录", "pkg_101.png"))
        val model = page.getViewModel()
        // The first three voices are free and the other seventeen are locked.
        assertEquals(List(3) { false } + List(17) { true }, page.getPageAdapter().currentList.map { it.vipStatus })

        // a locked voice shows VIP and sends a signed-in user who isn't VIP to the VIP page
        assertEquals("VIP", rowView(page, 3, R.id.tv_play).text.toString())
        // A signed-in user who is not VIP is sent to the VIP page rather than the login page.
        signIn()
        click(page, 3, R.id.tv_play)
        // The VIP check answers asynchronously, so this peeks until an activity has been started.
        waitFor("vip page") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(VipFragment::class.java.name, shadowOf(activity).nextStartedActivity.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        assertFalse(AudioPlayer.isPlaying)
        // Lets the VIP check remove its helper fragment before the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // Scrolling far past the end reaches the last row, which asks for the next page.
        page.mViewBinding.recyclerView.scrollBy(0, 100_000)
        // The second page adds 5 voices to the first 20, and reports no further page.
        waitFor("second page") { page.getPageAdapter().itemCount == 25 }
        assertEquals(2, model.page)
        assertEquals(2, model.pageInfo.value!!.page)
        assertFalse(model.pageInfo.value!!.hasNext)
        // the lock counts through the whole list: the second page's voices stay locked
        assertTrue(page.getPageAdapter().currentList.drop(20).all { it.vipStatus == true })

        AdOptionUtil.freeMode = true
        // refresh reloads from page one, so the list drops back to 20. In free mode none of those
        // voices is locked.
        model.refresh()
        waitFor("free list") { page.getPageAdapter().currentList.let { it.size == 20 && it.none { v -> v.vipStatus == true } } }
        AdOptionUtil.freeMode = false
        // grantVipForTest returns true when it grants VIP; with free mode off, VIP alone must
        // unlock every voice.
        assertTrue(billing.BillingClient.grantVipForTest(app))
        model.refresh()
        waitFor("vip list") { page.getPageAdapter().currentList.let { it.size == 20 && it.none { v -> v.vipStatus == true } } }
    }

    @Test
    fun collectTogglesTheVoiceAndThePackageOnTheServer() {
        val (activity, page) = open(VPackageBean(102, "萌宠叫声", "pkg_102.png"))
        click(page, 0, R.id.layout_collect)
        // Collecting while signed out opens the login activity instead.
        assertEquals(UserLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        signIn()
        click(page, 0, R.id.layout_collect)
        waitFor("collect") { ShadowToast.getTextOfLatestToast() == "已收藏该语音~" }
        assertEquals("取消收藏", rowView(page, 0, R.id.layout_collect).text.toString())
        // The shown list already has the flag set: the refreshed one must replace it first.
        val shown = page.getPageAdapter().currentList
        page.getViewModel().refresh()
        // The identity check skips the list already shown, which has the flag set locally, and
        // waits for the one built from the server reply.
        waitFor("collected on the server") { page.getPageAdapter().currentList.let { it !== shown && it.firstOrNull()?.collectFlag == true } }
        click(page, 0, R.id.layout_collect)
        waitFor("cancel") { ShadowToast.getTextOfLatestToast() == "已取消收藏该语音~" }
        // Cancelling clears the flag on the shown row.
        assertEquals(false, page.getPageAdapter().currentList[0].collectFlag)

        val pkg = page.mViewBinding.root.findViewById<TextView>(R.id.tv_collect_package)
        pkg.performClick()
        waitFor("package collect") { ShadowToast.getTextOfLatestToast() == "已收藏该语音包~" }
        // The package button's label follows the collected state.
        assertEquals("已收藏", pkg.text.toString())
        val (_, again) = open(VPackageBean(102, "萌宠叫声", "pkg_102.png"))
        // A fresh page for the same package reads the collected state back from the server.
        waitFor("package state") { again.getViewModel().packageCollected.value == true }
        // The first page's button is still live, and cancelling from it resets its label.
        pkg.performClick()
        waitFor("package cancel") { ShadowToast.getTextOfLatestToast() == "已取消收藏该语音包~" }
        assertEquals("收藏", pkg.text.toString())
    }

    @Test
    fun saveFileWritesATmpFileAndRenamesItOnlyWhenComplete() {
        forgetFileProviderRoots()
        val (activity, page) = open(VPackageBean(201, "开黑必备", "pkg_201.png"))
        val target = File(app.cacheDir, "a.wav")
        // The leftover .tmp file is longer than the new body, so a target holding just "new" shows
        // the stale bytes were not kept.
        File(target.path + ".tmp").writeText("a stale, longer leftover")
        var progress = 0L
        // saveFile runs on the IO dispatcher, and the job handle is polled until it completes.
        var job = GlobalScope.launch(Dispatchers.IO) {
            VoiceTransformerListFragment.saveFile(page, 2, ResponseBody.create(null, "new"), target.path) { _, done -> progress = done }
        }
        waitFor("saved") { job.isCompleted }
        assertEquals("new", target.readText())
        // The progress callback's second argument reaches 3, the byte length of "new".
        assertEquals(3L, progress)
        assertFalse(File(target.path + ".tmp").exists())
        // type 2 shares the renamed file
        val chooser = shadowOf(activity).nextStartedActivity
        // Type 2 shares the saved file: it wraps a send intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        // The shared stream is a FileProvider content URI under the cache root, not a file path.
        assertEquals("content://com.velnerel.vocalchanger.fileprovider/cache/a.wav", sent.toString())

        // a rename that fails leaves the target alone and neither saves nor shares
        val blocked = File(app.cacheDir, "b.wav").apply { mkdirs(); File(this, "x").writeText("x") }
        job = GlobalScope.launch(Dispatchers.IO) {
            VoiceTransformerListFragment.saveFile(page, 1, ResponseBody.create(null, "new"), blocked.path) { _, _ -> }
        }
        waitFor("not saved") { job.isCompleted }
        assertTrue(blocked.isDirectory)
        // A failed save shows no toast and starts nothing.
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutAPackageThePageSaysTheDataIsWrong() {
        val (_, page) = open(null)
        idle()
        // Without the package extra the page shows the data-error toast and loads no rows.
        assertEquals("数据发生错误，请重新尝试!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, page.getPageAdapter().itemCount)
    }
}
