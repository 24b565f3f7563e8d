/*
 * Robolectric tests of the VIP page hosted in FragmentContainActivity, with goods loaded from the
 * local test server and each test run logged in through WeChat. openVip builds the host and waits
 * until three goods are listed; rows are read through private binding fields taken by reflection.
 * The countdown is checked on the page and also alone against a bare TextView and its stored
 * prefs. The countdown job and flag are static on VipViewModel, so tearDown stops them and clears
 * the user.
 */
package com.velnerel.vocalchanger.vip

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velnerel.vocalchanger.TestServer
import com.velnerel.vocalchanger.databinding.ItemGoodBinding
import com.velnerel.vocalchanger.module.vip.VipFragment
import com.velnerel.vocalchanger.module.vip.VipViewModel
import com.velnerel.vocalchanger.module.vip.countdown
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.SpUtil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipPageTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        TestServer.start()
        AhzyLoginViewModel(app).login(LoginChannel.WECHAT)
    }

    @After
    fun tearDown() {
        VipViewModel.isCountingDown = false
        VipViewModel.countdownJob?.cancel()
        AhzyUserUtil.saveUser(app, null)
    }

    /**
     * Reads a private field by reflection; the cast is unchecked, so a wrong type fails where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    private fun openVip(): Pair<FragmentContainActivity, VipFragment> {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VipFragment::class.java.name)
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.fragments.single() as VipFragment
        // Polls up to 100 rounds of 50 ms looper time plus a 50 ms sleep until the server's three
        // goods are listed.
        for (i in 0 until 100) {
            if (page.goodsAdapter.itemCount == 3) break
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        looper.idleFor(Duration.ofMillis(20))
        return host to page
    }

    private fun ItemGoodBinding.text(n: Int) = field<TextView>("mboundView$n").text.toString()

    @Test
    fun listsTheServersGoodsWithItsCountdownAndTheBackCloses() {
        val (host, page) = openVip()
        // The binding of each of the first three rows, taken from its view holder.
        val rows = (0..2).map { page.mViewBinding.recyclerView.findViewHolderForAdapterPosition(it)!!.field<ItemGoodBinding>("binding") }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), rows.map { it.text(2) })
        val year = rows[1]
        // In the year row: currency sign, price and the original price, the last one drawn struck
        // through.
        assertEquals(listOf("¥", "68.0", "¥168.0"), (3..5).map { year.text(it) })
        assertTrue(year.field<TextView>("mboundView5").paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.GONE, rows[0].time.visibility)
        // An empty angle copy from the server shows no badge.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.take(2).map { it.field<View>("mboundView6").visibility })
        // The year row counts down from 10 minutes, and one second of looper time takes off one.
        assertEquals("00:10:00", year.time.text.toString())
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:09:59", year.time.text.toString())
        // A row bound again runs one countdown: the earlier one ends.
        val countdown = VipViewModel.countdownJob!!
        page.goodsAdapter.notifyItemChanged(1)
        looper.idle()
        assertTrue(countdown.isCancelled && VipViewModel.countdownJob!!.isActive)

        // The first good is selected at first; tapping the third row selects id 3.
        assertEquals(1, page.getVipViewModel().getSelectedGood()!!.goodInfo.id)
        rows[2].root.performClick()
        assertEquals(3, page.getVipViewModel().getSelectedGood()!!.goodInfo.id)
        page.getAgreementView().performClick()
        assertEquals(TestServer.start() + "agreement/user.html", shadowOf(host).nextStartedActivity.getStringExtra(WebPageFragment.KEY_URL))
        page.mViewBinding.headerLayout.leftImageView.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun aPurchaseStaysUnpaidAndTheUserIsToldSo() {
        val (host, page) = openVip()
        // The purchase does not complete: a toast says so, the user stays non-VIP and no RESULT_OK
        // is set.
        page.payButton!!.performClick()
        assertEquals("支付未完成，未开通会员", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyUserUtil.isVip(app))
        assertNotEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        // Rechecking finds no membership and leaves the page open.
        page.getReCheckVip().performClick()
        assertEquals("未查询到会员信息", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
    }

    @Test
    fun theCountdownFormatsCarriesOverAndStartsAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tv = TextView(activity).also { activity.setContentView(it) }
        val prefs = SpUtil.prefs(activity)
        // Starts the countdown on the main scope and idles to its first display. It then checks
        // each text one second of looper time apart and cancels.
        fun shows(time: Int?, vararg texts: String) {
            val job = MainScope().launch { countdown(tv, time) }
            looper.idle()
            for (t in texts) {
                assertEquals(t, tv.text.toString())
                looper.idleFor(Duration.ofSeconds(1))
            }
            job.cancel()
        }

        // First entry: the given seconds; each second stores the next value and when.
        shows(3723, "01:02:03", "01:02:02")
        // 3723 s shows as 01:02:03; after two seconds the stored time is 3721000 ms, that is 3721
        // s, with its end time within the last 5 s.
        assertEquals(3721000, prefs.getInt("time", 0))
        assertTrue(System.currentTimeMillis() - prefs.getLong("endTime", 0L) in 0..5000)
        // Within the stored time it goes on from where it was left; past it, the full time again.
        prefs.edit().putInt("time", 60000).putLong("endTime", System.currentTimeMillis() - 14500).commit()
        // 60 s stored that ended 14.5 s ago leaves 60 − 14.5 = 45.5 s, shown as 00:00:45.
        shows(600, "00:00:45")
        prefs.edit().putInt("time", 60000).putLong("endTime", System.currentTimeMillis() - 61000).commit()
        // 61 s past a 60 s store is beyond it, so the full 600 s shows as 00:10:00.
        shows(600, "00:10:00")
        // At the end it starts over.
        prefs.edit().clear().commit()
        // With nothing stored, 2 s counts 00:00:02, then 00:00:01, then the full 2 s again.
        shows(2, "00:00:02", "00:00:01", "00:00:02")
    }
}
