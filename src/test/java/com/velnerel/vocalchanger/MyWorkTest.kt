/*
 * Checks the my-works pages: the voice and text tabs each list the works of their type, rename and
 * delete change both the list and the database, and the text tab needs a signed-in user. Each test
 * seeds a ListVoiceDataBase with one work of type 1 and one of type 2. It then opens
 * MyWorkFragment in FragmentContainActivity and reaches the TurnVoiceFragment inside it. Loading
 * and saving happen off the main thread, so the WorkPages helpers keep running the looper until
 * the shown rows match.
 */
package com.velnerel.vocalchanger

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.module.dialog.EditNameDialog
import com.velnerel.vocalchanger.module.login.UserLoginActivity
import com.velnerel.vocalchanger.module.mine.mywork.MyWorkFragment
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.TurnVoiceFragment
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text.TextFragment
import com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice.VoiceFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import entity.VoiceEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.velnerel.vocalchanger.WorkPages.child
import com.velnerel.vocalchanger.WorkPages.rowView
import com.velnerel.vocalchanger.WorkPages.sheet
import com.velnerel.vocalchanger.WorkPages.shownNames
import com.velnerel.vocalchanger.WorkPages.waitFor
import signin.SignInClient
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyWorkTest {

    /**
     * Read afresh on each use from ApplicationProvider, since Robolectric builds a new application
     * for each test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private lateinit var db: VoiceDataBase

    @Before
    fun setUp() {
        TestServer.start()
        // Installed before any page is opened, so the pages read this in-memory table; the two
        // inserts get ids 1 and 2.
        db = ListVoiceDataBase.install()
        db.voiceDao().insert(VoiceEntity("变声作品", "/w/voice.wav", "2024-01-01", 1, 1, 64))
        db.voiceDao().insert(VoiceEntity("文字作品", "/w/text.wav", "2024-01-02", 2, 1, 64))
    }

    @After
    fun tearDown() {
        // Clears the shared database and the saved user, so the next test starts signed out with
        // its own table.
        VoiceDataBase.instance = null
        AhzyUserUtil.saveUser(app, null)
    }

    @Test
    fun eachPageListsTheWorksOfItsType() {
        signIn()
        val turnVoice = openTurnVoice()
        val voice = child<VoiceFragment>(turnVoice)
        // The voice page shows only the type 1 work.
        waitFor { shownNames(voice).isNotEmpty() }
        assertEquals(listOf("变声作品"), shownNames(voice))

        // Moving the pager also sets the view model's selected tab; with a user signed in, the
        // move sticks.
        turnVoice.mViewBinding.viewPager.currentItem = 1
        idle()
        assertEquals(1, turnVoice.viewModel.selectedTab.value)
        val text = child<TextFragment>(turnVoice)
        waitFor { shownNames(text).isNotEmpty() }
        assertEquals(listOf("文字作品"), shownNames(text))

        // a work saved elsewhere posts RefreshEvent, and the list loads again
        db.voiceDao().insert(VoiceEntity("新文字作品", "/w/text2.wav", "2024-01-03", 2, 1, 64))
        org.greenrobot.eventbus.EventBus.getDefault().post(event.RefreshEvent())
        // Two rows appear only if the page queried the table again.
        waitFor { shownNames(text).size == 2 }
    }

    @Test
    fun renameKeepsTheDialogOnAnEmptyNameAndElseUpdatesTheRow() {
        // No sign-in here: the voice page lists and renames without a user.
        val voice = child<VoiceFragment>(openTurnVoice())
        waitFor { shownNames(voice).isNotEmpty() }
        // The row's more button opens a bottom sheet in the activity's fragment manager, which
        // sheet finds.
        rowView(voice, 0, R.id.item_voice_less).performClick()
        idle()
        sheet(voice).requireView().findViewById<View>(R.id.rename).performClick()
        idle()
        // The rename dialog lives in the page's child fragment manager, filled in with the current
        // name.
        val dialog = voice.childFragmentManager.fragments.filterIsInstance<EditNameDialog>().single()
        assertEquals("变声作品", dialog.nameInput.text.toString())

        // An empty name is refused with a toast, and the dialog stays open.
        dialog.nameInput.setText("")
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)

        dialog.nameInput.setText("新名字")
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // The update runs off the main thread; afterwards the list shows the new name, the dialog
        // is removed and the table holds the change.
        waitFor { shownNames(voice) == listOf("新名字") }
        assertEquals("已修改成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isAdded)
        assertEquals("新名字", db.voiceDao().queryByType(1).single().name)
        assertEquals(listOf("新名字"), shownNames(voice))
    }

    @Test
    fun deleteRemovesTheWorkFromEitherPage() {
        signIn()
        val turnVoice = openTurnVoice()
        val voice = child<VoiceFragment>(turnVoice)
        // The more button has a different id on each page: item_voice_less on the voice list,
        // img_edit on the text list.
        deleteFirstRow(voice, R.id.item_voice_less)
        // Deleting on the voice page removes only the type 1 work.
        assertTrue(db.voiceDao().queryByType(1).isEmpty())
        assertEquals(1, db.voiceDao().queryByType(2).size)

        turnVoice.mViewBinding.viewPager.currentItem = 1
        idle()
        deleteFirstRow(child<TextFragment>(turnVoice), R.id.img_edit)
        assertTrue(db.voiceDao().queryByType(2).isEmpty())
    }

    /** more → delete → confirm on the first row of [page]; the row goes and "已删除" shows. */
    private fun deleteFirstRow(page: Fragment, moreId: Int) {
        waitFor { shownNames(page).isNotEmpty() }
        rowView(page, 0, moreId).performClick()
        idle()
        sheet(page).requireView().findViewById<View>(R.id.delete).performClick()
        idle()
        val confirm = page.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<CommonBindDialog<*>>().single()
        confirm.requireView().findViewById<View>(R.id.down_action).performClick()
        waitFor { shownNames(page).isEmpty() }
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        assertTrue(shownNames(page).isEmpty())
    }

    @Test
    fun theTextPageWithoutAUserGoesBackAndOpensTheLogin() {
        // Without a signed-in user, moving to the text tab is undone: the pager and the selected
        // tab go back to 0, and the login activity is started.
        val turnVoice = openTurnVoice()
        turnVoice.mViewBinding.viewPager.currentItem = 1
        idle()
        assertEquals(0, turnVoice.mViewBinding.viewPager.currentItem)
        assertEquals(0, turnVoice.viewModel.selectedTab.value)
        val next = shadowOf(turnVoice.requireActivity()).nextStartedActivity
        assertEquals(UserLoginActivity::class.java.name, next.component!!.className)
    }

    /**
     * Saves the user that SignInClient returns for the WECHAT channel, which is what lets the text
     * tab open.
     */
    private fun signIn() = AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.WECHAT))

    /**
     * MyWorkFragment must hold exactly one TurnVoiceFragment among its children; single fails
     * otherwise.
     */
    private fun openTurnVoice(): TurnVoiceFragment {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, MyWorkFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        val myWork = activity.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single()
        return child(myWork)
    }

    /**
     * Advances the looper's clock by 100 ms, so work posted with short delays also runs, unlike a
     * plain idle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Finding and waiting on the my-works and collect pages. */
internal object WorkPages {
    /**
     * Reified, so the type filter works at runtime; single fails unless exactly one child of type
     * F exists.
     */
    inline fun <reified F : Fragment> child(parent: Fragment): F =
        parent.childFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Bottom sheets are shown from the activity, so they are looked up in its fragment manager,
     * not the page's.
     */
    fun sheet(page: Fragment): CommonBottomDialog<*> =
        page.requireActivity().supportFragmentManager.fragments
            .filterIsInstance<CommonBottomDialog<*>>().single()

    fun recycler(page: Fragment): RecyclerView = page.requireView().findViewById(R.id.recycler_view)

    /** The text each row shows in its first text view (the name). */
    fun shownNames(page: Fragment): List<String> {
        val list = recycler(page)
        return (0 until list.childCount).map { firstText(list.getChildAt(it))!! }
    }

    /**
     * Depth first in child order, so the first TextView in tree order wins.
     */
    private fun firstText(view: View): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Null, and so a failure, if that position has no bound holder yet.
     */
    fun rowView(page: Fragment, position: Int, id: Int): View =
        recycler(page).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** Runs the main looper while real threads (IO, network) work, until [done] holds or 10 s pass. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }
}
