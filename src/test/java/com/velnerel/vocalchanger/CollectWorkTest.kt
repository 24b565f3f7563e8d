/*
 * Exercises the collections pages against a local test server and a test voice database. Favorites
 * are set through the real API service before a page opens; each test then waits for the lists to
 * load, taps rows and dialogs, and checks both the shown names and what the server now holds. The
 * WorkPages helpers find child fragments, row views and shown names, and waitFor pumps until a
 * condition holds. tearDown cancels every favorite a test may add, so each test starts from the
 * same server state.
 */
package com.velnerel.vocalchanger

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import api.MainApiService
import com.velnerel.vocalchanger.WorkPages.child
import com.velnerel.vocalchanger.WorkPages.recycler
import com.velnerel.vocalchanger.WorkPages.rowView
import com.velnerel.vocalchanger.WorkPages.shownNames
import com.velnerel.vocalchanger.WorkPages.waitFor
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.module.dialog.SetDelayedDialog
import com.velnerel.vocalchanger.module.dialog.ShareVoiceDialog
import com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.CollectWorkFragment
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectsinglevoice.CollectSingleVoiceFragment
import com.velnerel.vocalchanger.module.mine.mywork.collectwork.collectvoicepackage.CollectVoicePackageFragment
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import signin.SignInClient

@RunWith(RobolectricTestRunner::class)
class CollectWorkTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The server must run before anything reads the API; start also returns the base URL that
        // the media URLs below are built on.
        TestServer.start()
        ListVoiceDataBase.install()
        // A user is saved before any page opens and is removed again in tearDown.
        AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.QQ))
    }

    private val api: MainApiService get() = KoinJavaComponent.get(MainApiService::class.java)

    @After
    fun tearDown() {
        com.velnerel.vocalchanger.data.db.VoiceDataBase.instance = null
        // Each favorite that a test may have added is cancelled on the server, so tests do not see
        // each other's collections.
        runBlocking {
            api.cancelFavorite(10101)
            api.cancelFavorite(10102)
            api.cancelCollectPackage(101)
        }
        // Stops any playback a test started, then signs the user out.
        AudioPlayer.stop()
        AhzyUserUtil.saveUser(app, null)
    }

    @Test
    fun collectedVoiceIsListedAndPlaysAndTheCollectedPackageOpensItsList() {
        runBlocking {
            assertTrue(api.addFavorite(10101))
            assertTrue(api.collectPackage(101))
        }

        // Opens on the collections page, where the voices tab is the one shown first.
        val (controller, collect) = openCollect()
        val activity = controller.get()

        val voices = child<CollectSingleVoiceFragment>(collect)
        // Rows arrive from the server asynchronously, so the test waits before reading them.
        waitFor { shownNames(voices).isNotEmpty() }
        val voiceRow = shownNames(voices).indexOf("哈哈哈笑死我了")
        assertTrue(voiceRow >= 0)
        val url = TestServer.start() + "audio/voice_10101.wav"
        // The shadow player only plays sources that have registered media info; this one is 500 ms
        // long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(500, 0))
        rowView(voices, voiceRow, R.id.tv_play).performClick()
        waitFor { AudioPlayer.isPlaying }
        assertTrue(AudioPlayer.isPlaying)

        // The packages fragment is looked up only after waiting for it to exist once its page is
        // selected.
        collect.mViewBinding.viewPager.currentItem = 1
        waitFor { collect.childFragmentManager.fragments.any { it is CollectVoicePackageFragment } }
        val packages = child<CollectVoicePackageFragment>(collect)
        waitFor { shownNames(packages).isNotEmpty() }
        val row = shownNames(packages).indexOf("爆笑语录")
        assertTrue(row >= 0)

        // A package row opens the voice list page in FragmentContainActivity; the started intent
        // names the fragment to show.
        recycler(packages).getChildAt(row).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceTransformerListFragment::class.java.name,
            next.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
    }

    @Test
    fun aCollectedVoiceIsSavedThroughTheShareDialogAndItsCancelTakesItOffTheList() {
        runBlocking {
            assertTrue(api.addFavorite(10101))
            assertTrue(api.addFavorite(10102))
        }
        // Saving writes to shared storage, so both storage permissions are granted first.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
        val (_, collect) = openCollect()
        val voices = child<CollectSingleVoiceFragment>(collect)
        waitFor { shownNames(voices).size == 2 }

        rowView(voices, shownNames(voices).indexOf("你礼貌吗"), R.id.tv_share).performClick()
        // The share button shows ShareVoiceDialog, and its first button leads on to
        // SetDelayedDialog.
        waitFor { voices.childFragmentManager.findFragmentByTag(ShareVoiceDialog::class.java.name) != null }
        (voices.childFragmentManager.findFragmentByTag(ShareVoiceDialog::class.java.name) as ShareVoiceDialog)
            .btnOne.performClick()
        waitFor { voices.childFragmentManager.findFragmentByTag(SetDelayedDialog::class.java.name) != null }
        val delay = voices.childFragmentManager.findFragmentByTag(SetDelayedDialog::class.java.name) as SetDelayedDialog
        // The dialog's list is measured and laid out by hand so its view holders exist to be
        // clicked.
        delay.recyclerView.measure(0, 0)
        delay.recyclerView.layout(0, 0, 1000, 1000)
        // Clicking the option at position 2 must end in the save toast checked below.
        delay.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("已保存至：") == true }
        // The saved file keeps its source name, voice_10102.wav, which shows the tapped row was
        // voice 10102.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().endsWith("/voice_10102.wav"))

        // Tapping the collect toggle on a collected voice cancels it.
        rowView(voices, shownNames(voices).indexOf("你礼貌吗"), R.id.layout_collect).performClick()
        waitFor { shownNames(voices) == listOf("哈哈哈笑死我了") }
        assertEquals("已取消收藏该语音~", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("哈哈哈笑死我了"), shownNames(voices))
        // The server now lists only 10101.
        assertEquals(listOf(10101), runBlocking { api.getCollectedVoices(20, 1) }.map { it.id })
    }

    @Test
    fun collectsCancelledOnAPackagePageAreGoneWhenTheListsShowAgain() {
        runBlocking {
            assertTrue(api.addFavorite(10101))
            assertTrue(api.addFavorite(10102))
            assertTrue(api.collectPackage(101))
        }
        val (controller, collect) = openCollect()
        val voices = child<CollectSingleVoiceFragment>(collect)
        // Both pages are loaded before leaving, so the later return must refresh lists that
        // already hold rows.
        waitFor { shownNames(voices).size == 2 }
        collect.mViewBinding.viewPager.currentItem = 1
        waitFor { collect.childFragmentManager.fragments.any { it is CollectVoicePackageFragment } }
        val packages = child<CollectVoicePackageFragment>(collect)
        waitFor { shownNames(packages).isNotEmpty() }
        assertEquals(listOf("哈哈哈笑死我了", "你礼貌吗"), shownNames(voices))
        assertEquals(listOf("爆笑语录"), shownNames(packages))

        // the package page covers the collections while both collects are cancelled, one tap right
        // after the other
        controller.pause().stop()
        // The package page is opened directly with package 101 as its extra, the same package
        // collected above.
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VoiceTransformerListFragment::class.java.name)
            .putExtra("intent_item_voice_package", VPackageBean(101, "爆笑语录", "pkg_101.png"))
        val pageController = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        val page = pageController.get().supportFragmentManager.fragments.single() as VoiceTransformerListFragment
        // Rows and the package's collected state both load asynchronously; a tap before then would
        // act on an empty list.
        waitFor { page.getPageAdapter().itemCount > 0 && page.getViewModel().packageCollected.value == true }
        // Laid out by hand so that row 0 has a view to click.
        page.mViewBinding.recyclerView.measure(0, 0)
        page.mViewBinding.recyclerView.layout(0, 0, 1000, 2000)
        // Row 0 is voice 10101 here: after the cancel, the collections keep only the other voice.
        rowView(page, 0, R.id.layout_collect).performClick()
        page.mViewBinding.root.findViewById<TextView>(R.id.tv_collect_package).performClick()
        // Both cancels must have landed before the page closes.
        waitFor { page.getPageAdapter().currentList[0].collectFlag == false && page.getViewModel().packageCollected.value == false }
        pageController.pause().stop().destroy()

        // Restarting the collections activity must reload both lists from the server.
        controller.restart().resume()
        waitFor { shownNames(voices).size == 1 && shownNames(packages).isEmpty() }
        assertEquals(listOf("你礼貌吗"), shownNames(voices))
        assertEquals(emptyList<String>(), shownNames(packages))
    }

    /** 我的作品 opened on its collections page. */
    private fun openCollect(): Pair<ActivityController<FragmentContainActivity>, CollectWorkFragment> {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, MyWorkFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        val myWork = controller.get().supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single()
        // Selecting page 1 and waiting makes CollectWorkFragment exist before child picks it.
        myWork.mViewBinding.viewPager.currentItem = 1
        waitFor { myWork.childFragmentManager.fragments.any { it is CollectWorkFragment } }
        return controller to child(myWork)
    }
}
