/*
 * Drives the font feature under Robolectric: the tab page's list, the detail page it opens, the
 * download countdown and applying the font. It also checks how a poem is reshaped before it is
 * handed on. Pages are started in FragmentContainActivity with the fragment's class name as an
 * extra, and every controller is kept in pages so tearDown can destroy it. Work done off the main
 * thread is awaited by polling, with real sleeps between runs of the main looper, because idling
 * the looper alone does not wait for other threads.
 */
package com.velnerel.vocalchanger

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rainy.dialog.CommonBindDialog
import com.velnerel.vocalchanger.data.bean.FontItemBean
import com.velnerel.vocalchanger.module.font.FontDetailFragment
import com.velnerel.vocalchanger.module.font.FontItemClickListener
import com.velnerel.vocalchanger.module.font.FontTabFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FontTest {

    /**
     * Every started page's controller, in start order; tearDown destroys them all, so no page
     * outlives its test.
     */
    private val pages = mutableListOf<ActivityController<FragmentContainActivity>>()

    /** Destroying the pages stops the detail page's countdown timer. */
    @After
    fun tearDown() = pages.forEach { it.destroy() }

    /**
     * Runs every task already due on the main looper without moving its clock on; anything another
     * thread posts after it returns waits for the next call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * When extras is given, that very intent is reused, so whatever another page put in it reaches
     * the new page; the fragment name is added either way. The controller joins pages before
     * setup, and idle lets the fragment's first posted work run.
     */
    private fun startPage(fragment: Class<*>, extras: Intent? = null): FragmentContainActivity {
        val intent = (extras ?: Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java))
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, fragment.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).also { pages += it }.setup().get()
        idle()
        return activity
    }

    /**
     * The activity adds its fragment with the fragment's class name as tag, which this lookup
     * relies on; the cast fails if anything else is found.
     */
    private fun tabPage(): FontTabFragment {
        val activity = startPage(FontTabFragment::class.java)
        return activity.supportFragmentManager.findFragmentByTag(FontTabFragment::class.java.name) as FontTabFragment
    }

    /**
     * A measure spec of 0 is unspecified mode with size 0; laying out at 1080 by 1920 makes the
     * list bind holders for its visible rows, which findViewHolderForAdapterPosition needs.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun tabListItemOpensDetailThenRewardAdDownloadsAndApplyUsesTheFont() {
        val tabs = tabPage()
        val tabLayout = tabs.mViewBinding.tabLayout
        assertEquals(listOf("热门字体", "英文字体"), (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        val list = tabs.mViewBinding.homeRecycler.laidOut()
        // Only the first three items are compared: the first two have mShow set and the third does
        // not.
        assertEquals(listOf(true, true, false), tabs.adapter.currentList.map { it.mShow })

        // The adapter works out the change of list off the main thread.
        tabLayout.getTabAt(1)!!.select()
        waitFor("the second tab's fonts") { tabs.adapter.currentList.firstOrNull()?.mName == "Serif" }
        assertEquals(listOf("Serif", "Mono", "Mono 2"), tabs.adapter.currentList.map { it.mName })
        tabLayout.getTabAt(0)!!.select()
        waitFor("the first tab's fonts") { tabs.adapter.currentList.firstOrNull()?.mName == "经典衬线" }
        // Laid out again after switching back, so the holders show the first tab's fonts before
        // row 0 is clicked.
        list.laidOut()

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(tabs.requireActivity()).nextStartedActivity
        assertEquals(FontDetailFragment::class.java.name, intent.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        // The font handed on is a file that exists when the page opens.
        val fontPath = intent.getStringExtra("intent_font_family_name")!!
        assertTrue(File(fontPath).isFile)

        // Opens the detail page with the intent the tab page started, so it gets the same font
        // path and extras.
        val detailActivity = startPage(FontDetailFragment::class.java, intent)
        val detail = detailActivity.supportFragmentManager
            .findFragmentByTag(FontDetailFragment::class.java.name) as FontDetailFragment
        val texts = mutableListOf<TextView>()
        // Gathers every TextView under v, depth first, so texts can be searched by content.
        fun collect(v: View) {
            if (v is TextView) texts += v else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(detail.requireView())
        assertTrue(texts.any { it.text.toString() == "经典衬线" })
        val preview = texts.first { it.text.toString() == "床前明月光\n疑是地上霜举头望明月\n低头思故乡" }
        val serif = Typeface.createFromFile(fontPath)
        // The preview's font is read off the main thread.
        for (i in 0 until 50) {
            if (preview.typeface == serif) break
            Thread.sleep(50)
            idle()
        }
        assertEquals(serif, preview.typeface)

        val button = detail.mViewBinding.clickDownload
        assertEquals("下载", button.text.toString())
        button.performClick()
        idle()
        // The confirm dialog is added to the activity's fragment manager under its class name.
        val dialog = detailActivity.supportFragmentManager
            .findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>
        assertEquals("是否下载字体?", dialog.requireView().findViewById<TextView>(R.id.text_title).text.toString())
        dialog.requireView().findViewById<View>(R.id.down_action).performClick()
        idle()
        assertTrue(detail.getViewModel().isAdUnlocked.value!!)
        assertNull(detailActivity.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name))
        assertEquals(View.GONE, button.visibility)

        // The countdown runs on the timer's thread and ticks through the main thread.
        Thread.sleep(700)
        idle()
        // After 0.7 s of real time the progress must lie strictly between 0 and
        // DEFAULT_DOWNLOAD_TIME: started but not finished.
        assertTrue(detail.progressBar!!.progress in 1 until FontDetailFragment.DEFAULT_DOWNLOAD_TIME)

        // Running the looper over 2 more seconds lets the countdown end, which shows the success
        // toast and brings the button back with its new label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("字体下载成功", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("应用", button.text.toString())

        button.performClick()
        idle()
        // The applied font is stored in the preferences file named after the package, under
        // sp_font_path, as the same path the list handed on.
        val prefs = detailActivity.getSharedPreferences(detailActivity.packageName, Context.MODE_PRIVATE)
        assertEquals(fontPath, prefs.getString("sp_font_path", null))
        assertEquals("已使用该字体", ShadowToast.getTextOfLatestToast())
        assertEquals(serif, button.typeface)
        // Not finishing yet; clicking the first child of the root view's first child must finish
        // the activity.
        assertFalse(detailActivity.isFinishing)
        ((detail.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(detailActivity.isFinishing)
    }

    @Test
    fun poemCommasAndQuestionMarksBreakLinesAndFullStopsGo() {
        val tabs = tabPage()
        // The listener is called directly with bare views and list index 4, and only the intent it
        // starts is checked.
        FontItemClickListener(tabs).onItemClick(View(tabs.requireContext()), View(tabs.requireContext()),
            FontItemBean("问句", "春眠不觉晓，处处闻啼鸟？夜来风雨声。花落知多少。", "dejavu_mono"), 4)
        val extras = shadowOf(tabs.requireActivity()).nextStartedActivity.extras!!
        // Full-width commas and question marks become line breaks and full stops are dropped:
        // 春眠不觉晓，处处闻啼鸟？夜来风雨声。花落知多少。 yields three lines, the last two sentences joined.
        assertEquals("春眠不觉晓\n处处闻啼鸟\n夜来风雨声花落知多少", extras.getString("intent_font_poem"))
        assertEquals(4, extras.getInt("intent_font_list_index"))
        // The family name goes on exactly as given in the bean.
        assertEquals("dejavu_mono", extras.getString("intent_font_family_name"))
    }
}
