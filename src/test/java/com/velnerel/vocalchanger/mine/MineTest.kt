/*
 * Robolectric tests of the mine tab of the main screen. Each test opens MainActivity, taps the
 * third tab and takes the MineFragment by its tag, then taps rows found by reflection on the
 * binding's mboundView fields. Started pages are read back as intents popped from the activity's
 * shadow and, where needed, built as real activities. The local test server backs logins,
 * agreement pages, feedback and the update check; one test swaps in a second server with edited
 * data. The saved user is cleared after each test, and comeBack pauses and resumes the activity so
 * the page shows the new state.
 */
package com.velnerel.vocalchanger.mine

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import api.ApiFactory
import billing.BillingClient
import com.velnerel.vocalchanger.TestServer
import com.velnerel.vocalchanger.databinding.ActivityMainBinding
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.mine.MineFragment
import com.velnerel.vocalchanger.module.mine.accountsetting.AccountSettingFragment
import com.velnerel.vocalchanger.module.vip.VipFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import config.AppConfig
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var mine: MineFragment

    /**
     * A fresh folder per test holds the edited server data for the update check.
     */
    @get:Rule val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        TestServer.start()
        // The view model factory keeps the first test's Application in a static field.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        openMine()
    }

    /** A new main screen on tab 3. */
    private fun openMine() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        (controller.get().mViewBinding as ActivityMainBinding).tabhost.tabWidget.getChildTabViewAt(2).performClick()
        // Runs the tab switch's posted fragment work so the fragment can then be found by tag "2".
        looper.idle()
        mine = controller.get().supportFragmentManager.findFragmentByTag("2") as MineFragment
    }

    @After
    fun tearDown() {
        AhzyUserUtil.saveUser(app, null)
    }

    /** The mine page's view bound at slot [n] (binding_n). */
    private fun view(n: Int): View =
        mine.mViewBinding.javaClass.getDeclaredField("mboundView$n").apply { isAccessible = true }.get(mine.mViewBinding) as View
    private fun text(n: Int) = (view(n) as TextView).text.toString()
    /**
     * Pops the next started intent; null when nothing new was started since the last call.
     */
    private fun next(): Intent? = shadowOf(controller.get()).nextStartedActivity
    private fun comeBack() {
        // Pausing and resuming makes the page refresh on resume; idle runs what that posts.
        controller.pause().resume()
        looper.idle()
    }

    @Test
    fun loggedOutTheUserRowLogsInThenTheUserAndVipShow() {
        assertEquals("V1.0.0", mine.mViewBinding.tvVersion.text.toString())
        // Logged out, the name is empty and the member prompt shows; the VIP row opens nothing.
        assertEquals(listOf("", "成为开通会员", "开通享受超多专享权益"), listOf(text(4), text(6), text(7)))
        view(8).performClick()
        assertNull(next())

        view(2).performClick()
        val login = next()!!
        // The login was started for a result, so the same intent shows in both the plain and the
        // for-result queue.
        assertEquals(login, shadowOf(controller.get()).nextStartedActivityForResult.intent)
        assertEquals(WeChatLoginActivity::class.java.name, login.component!!.className)
        assertEquals(listOf("WECHAT", "QQ"), login.getStringArrayListExtra("login_channel_list"))
        val page = Robolectric.buildActivity(WeChatLoginActivity::class.java, login).setup().get()
        page.onClickLogin(LoginChannel.WECHAT)
        assertTrue(page.isFinishing)

        comeBack()
        // After the WeChat login the name shows; the user row is now inert and the VIP row still
        // enabled.
        assertEquals(listOf("微信用户", "成为开通会员"), listOf(text(4), text(6)))
        assertTrue(view(8).isEnabled)
        view(2).performClick()
        assertNull(next())

        assertTrue(BillingClient.grantVipForTest(app, "2099-12-31"))
        comeBack()
        // A granted VIP shows its end date and disables the VIP row.
        assertEquals(listOf("", "2099-12-31"), listOf(text(6), text(7)))
        assertFalse(view(8).isEnabled)

        // A user saved with only a username shows that username as the name.
        AhzyUserUtil.saveUser(app, User(username = "u100"))
        comeBack()
        assertEquals("u100", text(4))
    }

    @Test
    fun theRowsOpenTheirPagesAndTheGatedOnesWaitForALogin() {
        // Row 13 is gated: logged out it starts nothing, while row 9 asks for a login instead.
        view(13).performClick()
        assertNull(next())
        view(9).performClick()
        looper.idle()
        val login = next()!!
        assertEquals(WeChatLoginActivity::class.java.name, login.component!!.className)
        // A cancelled login leaves the gated row's page unopened, even after 300 ms.
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_CANCELED, null)
        looper.idleFor(Duration.ofMillis(300))
        assertNull(next())

        view(11).performClick()
        // The contact row copies to the clipboard and says so in a toast.
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        assertEquals("", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // Each agreement row opens a web page whose URL is the test server's base plus the page
        // name, and the server actually serves it.
        for ((row, page) in listOf(12 to "user.html", 14 to "privacy.html")) {
            view(row).performClick()
            val url = next()!!.getStringExtra(WebPageFragment.KEY_URL)!!
            assertEquals(TestServer.start() + "agreement/" + page, url)
            assertTrue(URL(url).readText().isNotEmpty())
        }

        view(10).performClick()
        val feedback = Robolectric.buildActivity(FragmentContainActivity::class.java, next()).setup().get()
        val form = feedback.supportFragmentManager.fragments.single() as FeedbackFragment
        form.editContent.setText("声音太小")
        form.btnSubmit.performClick()
        // Submission goes through the server, so this polls up to 100 rounds until the form's
        // activity finishes.
        for (i in 0 until 100) {
            if (feedback.isFinishing) break
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)

        // Once logged in, the VIP row opens VipFragment in a FragmentContainActivity.
        AhzyLoginViewModel(app).login(LoginChannel.QQ)
        view(8).performClick()
        assertEquals(VipFragment::class.java.name, next()!!.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
    }

    @Test
    fun theUpdateCheckFindsAVersionCodeAboveTheAppsOnTheServer() {
        // Kept so the same page can be tapped again at the end.
        val sameVersion = mine
        val data = tmp.newFolder()
        File("stubs/server/data").copyRecursively(data, overwrite = true)
        // A version code of 2 on the second server is above the app's own.
        File(data, "version_code.json").writeText("2")
        // The data path is passed as a system property only while the server starts, then removed.
        System.setProperty("appserver.data", data.path)
        // The app's base URL now points at the second server.
        AppConfig.baseUrl = AppServer.start(0)
        System.clearProperty("appserver.data")
        // Pages opened from here get a MainApiService on the second stand-in.
        loadKoinModules(module(override = true) { single { ApiFactory.create(app) } })
        openMine()
        // Polls up to 100 rounds until the new page's check flags a new version.
        for (i in 0 until 100) {
            if (mine.viewModel.oNewVersion.value == true) break
            looper.idle()
            Thread.sleep(50)
        }
        view(15).performClick()
        looper.idle()
        assertEquals("发现新版本，请前往应用市场更新", ShadowToast.getTextOfLatestToast())

        // The first page asked earlier, with the stand-in's data naming the app's own versionCode.
        mine = sameVersion
        view(15).performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountSettingsShowTheLoggedInUserAndTheBackClosesThem() {
        AhzyLoginViewModel(app).login(LoginChannel.QQ)
        // Logged in, row 13 now opens the account settings page.
        view(13).performClick()
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, next()).setup().get()
        val page = host.supportFragmentManager.fragments.single() as AccountSettingFragment
        // The header's right text shows the QQ user's nickname.
        assertEquals("QQ用户", page.mViewBinding.headerLayout.rightTextView.text.toString())
        // The back arrow finishes the host activity.
        page.mViewBinding.headerLayout.leftImageView.performClick()
        assertTrue(host.isFinishing)
    }
}
