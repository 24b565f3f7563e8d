/*
 * Tests the home tab of MainActivity against the local server. It checks the category strip, the
 * package list and the banner. It taps a category, which reloads the packages, then taps a
 * package, which opens the list page with that package. It also rebuilds the fragment view and
 * feeds an empty category page through PageDataApplier. Last, it clicks the record and
 * floating-window entries found by their text. Lists are read from the CommonAdapter behind each
 * RecyclerView, which applies changes asynchronously, so checks poll for the expected contents.
 */
package com.velnerel.vocalchanger

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velnerel.vocalchanger.data.bean.VPackageBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformBean
import com.velnerel.vocalchanger.data.bean.VoiceTransformerPageDataBean
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog
import com.velnerel.vocalchanger.module.dialog.UseFloatAlertDialog
import com.velnerel.vocalchanger.module.main.MainActivity
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment
import com.velnerel.vocalchanger.module.voicetransformer.PageDataApplier
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerListFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceChangerHomeTest {

    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        baseUrl = TestServer.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(view: RecyclerView) = (view.adapter as CommonAdapter<T>).currentList

    private fun tap(view: RecyclerView, position: Int) {
        // Robolectric does no real layout pass here. measure(0, 0) asks for an unspecified size,
        // and layout then gives the list a fixed 1000 × 2000 box so view holders exist for
        // findViewHolderForAdapterPosition.
        view.measure(0, 0)
        view.layout(0, 0, 1000, 2000)
        view.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun entry(home: VoiceTransformerFragment, text: String): View =
        arrayListOf<View>().also { home.mViewBinding.root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun openHome(): Pair<MainActivity, VoiceTransformerFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tag "0" is the first tab, where the home fragment sits.
        val home = main.supportFragmentManager.findFragmentByTag("0") as VoiceTransformerFragment
        waitFor("packages of the first category") { items<VPackageBean>(home.mViewBinding.itemSource).size == 2 }
        return main to home
    }

    @Test
    fun homeShowsCategoriesAndPackagesAndATapOpensThePackage() {
        val (main, home) = openHome()
        val titles = home.mViewBinding.itemTitle
        val sources = home.mViewBinding.itemSource
        // Each category pairs its name with its selection flag; only the first one starts
        // selected.
        assertEquals(listOf("搞笑" to true, "游戏" to false), items<VoiceTransformBean>(titles).map { it.name to it.select.get() })
        assertEquals(listOf("爆笑语录", "萌宠叫声"), items<VPackageBean>(sources).map { it.title })
        // Cover paths are resolved against the server base URL.
        assertEquals(baseUrl + "images/pkg_101.png", items<VPackageBean>(sources)[0].titleCover)
        assertEquals(3, home.mViewBinding.banner.realCount)

        tap(titles, 1)
        waitFor("packages of the second category") { items<VPackageBean>(sources).map { it.title } == listOf("开黑必备") }
        // Tapping moves the selection flag to the tapped category.
        assertEquals(listOf(false, true), items<VoiceTransformBean>(titles).map { it.select.get() })

        tap(sources, 0)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, next.component!!.className)
        assertEquals(VoiceTransformerListFragment::class.java.name, next.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
        // The package sent to the list page is the first package of the second category, id 201.
        assertEquals(201, next.getParcelableExtra("intent_item_voice_package", VPackageBean::class.java)!!.id)
    }

    @Test
    fun aRebuiltViewShowsTheBannerOnceAndAnEmptyCategoryPageLoads() {
        val (main, home) = openHome()
        val categories = home.getViewModel().transformList.value
        // Detaching and attaching with commitNow destroys and recreates the fragment view
        // synchronously. After that the banner must still hold 3 items, not a doubled set.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        assertEquals(3, home.mViewBinding.banner.realCount)
        // The rebuilt view asks for the categories again; that answer lands before the empty page.
        waitFor("the categories asked for again") { home.getViewModel().transformList.value !== categories }

        // The applier is called directly with an empty page for category index 0. runBlocking
        // supplies the coroutine scope it takes as its first argument.
        runBlocking { PageDataApplier(home.getViewModel(), 0)(this, VoiceTransformerPageDataBean(mutableListOf(), 0)) }
        // The adapter works out the change of list off the main thread.
        waitFor("the empty category page") { items<VoiceTransformBean>(home.mViewBinding.itemTitle).isEmpty() }
        assertEquals(emptyList<VoiceTransformBean>(), items<VoiceTransformBean>(home.mViewBinding.itemTitle))
    }

    @Test
    fun recordAndFloatEntriesPassThePermissionChecksFirst() {
        // The array is spread into the vararg so every permission the page declares is granted
        // before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*VoiceTransformerFragment.REQUIRED_PERMISSIONS)
        val (main, home) = openHome()
        // record: with the permissions held the record dialog opens
        entry(home, "录音变声").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the permissions held, the record dialog is added to the activity's fragment manager
        // right away.
        assertNotNull(main.supportFragmentManager.findFragmentByTag(RecordAudioDialog::class.java.name))
        // float: without the overlay permission its explanation comes first
        entry(home, "悬浮窗").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The overlay permission is not granted, so the explanation dialog appears in the home
        // fragment's child fragment manager.
        assertNotNull(home.childFragmentManager.findFragmentByTag(UseFloatAlertDialog::class.java.name))
    }
}
