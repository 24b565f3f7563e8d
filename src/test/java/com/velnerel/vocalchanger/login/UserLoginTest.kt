/*
 * Robolectric tests of the login page. A plain Activity calls the launcher, and the intent it
 * recorded is popped and used to build UserLoginActivity. The channel buttons are then found by
 * walking the window's view tree. The local test server starts before each test and the saved user
 * is cleared after it, so every test begins logged out. The tests check the shown channels, what a
 * tap stores and returns, and the back arrow. They also check that an empty channel list is
 * refused both when launching and by the page itself.
 */
package com.velnerel.vocalchanger.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.velnerel.vocalchanger.TestServer
import com.velnerel.vocalchanger.module.login.UserLoginActivity
import com.welsalia.common.AhzyUserUtil
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserLoginTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var caller: Activity

    @Before
    fun setUp() {
        TestServer.start()
        // The view model factory keeps the first test's Application in a static field.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // A bare Activity acts only as the launcher; its shadow records the intents started from
        // it.
        caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        AhzyUserUtil.saveUser(app, null)
    }

    /**
     * Walks depth-first in child order, so the list follows the order of the layout.
     */
    private fun buttons(v: View): List<Button> = when (v) {
        is Button -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openLogin(): UserLoginActivity {
        UserLoginActivity.launch(caller)
        // nextStartedActivity pops the intent that launch recorded; a second call would give the
        // next one or null.
        return Robolectric.buildActivity(UserLoginActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun showsItsChannelsAndATapSignsInStoresTheUserAndReturns() {
        val login = openLogin()
        val channels = buttons(login.window.decorView)
        assertEquals(listOf("微信登录", "QQ登录"), channels.map { it.text.toString() })
        // Index 1 is the second channel, QQ; the click logs in, stores the user as non-VIP, sets
        // RESULT_OK and finishes.
        channels[1].performClick()
        assertEquals("QQ用户", AhzyUserUtil.getUser(app)!!.nickName)
        assertFalse(AhzyUserUtil.isVip(app))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(login.isFinishing)

        val other = openLogin()
        other.mViewBinding.headerLayout.leftImageView.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun anEmptyChannelListThrowsAndOpensNothing() {
        val e = assertThrows(Exception::class.java) { UserLoginActivity.launchWithChannels(caller, emptyList()) }
        assertEquals("loginTypeList must not empty", e.message)
        // Null here shows the failed launch started nothing.
        assertNull(shadowOf(caller).nextStartedActivity)
        // The page itself refuses an intent without channels.
        val bare = Intent(app, UserLoginActivity::class.java)
        val e2 = assertThrows(Exception::class.java) { Robolectric.buildActivity(UserLoginActivity::class.java, bare).setup() }
        assertEquals("loginTypeList must not empty", e2.message)
    }
}
