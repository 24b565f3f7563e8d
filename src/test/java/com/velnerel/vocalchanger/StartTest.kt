/*
 * Drives the app from launch to its main screen under Robolectric. The splash activity is built
 * and the main looper is moved two seconds ahead in virtual time so the splash hands off. The
 * intent it started is then used to build MainActivity. The test reads the tab host through the
 * activity's view binding and checks the tab titles and the fragment tagged with each tab index.
 * It cycles through the tabs and polls the home fragment until the local server's packages have
 * arrived. TestServer.start must run first so every request goes to the local server.
 */
package com.velnerel.vocalchanger

import android.os.Looper
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.databinding.ActivityMainBinding
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.splash.SplashActivity
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment
import com.velnerel.vocalchanger.module.promptsound.PromptSoundFragment
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun splashOpensMainWithThreeTabsAndATapSwitchesThePage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs every task the splash posted with a delay of up to two seconds of virtual time;
        // without it nextStartedActivity would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Building with the captured intent gives MainActivity exactly the extras the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabHost = (main.mViewBinding as ActivityMainBinding).tabhost
        val titles = (0 until tabHost.tabWidget.tabCount).map { (tabHost.tabWidget.getChildTabViewAt(it) as TextView).text.toString() }
        assertEquals(listOf("变声器", "提示音", "我的"), titles)
        assertEquals(0, tabHost.currentTab)
        // Tab fragments are looked up by the tab index as a string, so tag "0" is the first tab
        // and "1" the second.
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is VoiceTransformerFragment)

        tabHost.tabWidget.getChildTabViewAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tabHost.currentTab)
        assertTrue(main.supportFragmentManager.findFragmentByTag("1") is PromptSoundFragment)

        // Back to 变声器 after the other two tabs, then round again: the page keeps working.
        val home = main.supportFragmentManager.findFragmentByTag("0") as VoiceTransformerFragment
        // The walk leaves tab 0 and comes back to it twice, so the home page is re-shown more than
        // once before its list is checked.
        for (tab in listOf(2, 0, 1, 2, 0)) {
            tabHost.tabWidget.getChildTabViewAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, tabHost.currentTab)
        }
        assertTrue(home.isVisible)
        // The list is filled from the server off the main thread. This polls at most 100 times
        // with a 25 ms sleep and a looper idle each, about 2.5 s in all, and stops early once two
        // packages are shown.
        repeat(100) { if (items(home).size != 2) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("爆笑语录", "萌宠叫声"), items(home).map { it.title })
        assertEquals(3, home.mViewBinding.banner.realCount)
    }

    /**
     * The adapter's element type is erased at runtime, so the cast to CommonAdapter<VPackageBean>
     * cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(home: VoiceTransformerFragment) =
        (home.mViewBinding.itemSource.adapter as CommonAdapter<VPackageBean>).currentList
}
