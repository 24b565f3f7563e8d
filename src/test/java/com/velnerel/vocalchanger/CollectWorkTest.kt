package com.velnerel.vocalchanger

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import api.MainApiService
import com.velnerel.vocalchanger.WorkPages.child
import com.velnerel.vocalchanger.WorkPages.recycler
import com.velnerel.vocalchanger.WorkPages.rowView
import com.velnerel.vocalchanger.WorkPages.shownNames
import com.velnerel.vocalchanger.WorkPages.waitFor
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import signin.SignInClient

@RunWith(RobolectricTestRunner::class)
class CollectWorkTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.start()
        ListVoiceDataBase.install()
        AhzyUserUtil.saveUser(app, SignInClient.signIn(LoginChannel.QQ))
    }

    private val api: MainApiService get() = KoinJavaComponent.get(MainApiService::class.java)

    @After
    fun tearDown() {
        com.velnerel.vocalchanger.data.db.VoiceDataBase.instance = null
        runBlocking {
            api.cancelFavorite(10101)
            api.cancelCollectPackage(101)
        }
        AudioPlayer.stop()
        AhzyUserUtil.saveUser(app, null)
    }

    @Test
    fun collectedVoiceIsListedAndPlaysAndTheCollectedPackageOpensItsList() {
        runBlocking {
            assertTrue(api.addFavorite(10101))
            assertTrue(api.collectPackage(101))
        }

        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, MyWorkFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val myWork = activity.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single()
        myWork.mViewBinding.viewPager.currentItem = 1
        waitFor { myWork.childFragmentManager.fragments.any { it is CollectWorkFragment } }
        val collect = child<CollectWorkFragment>(myWork)

        val voices = child<CollectSingleVoiceFragment>(collect)
        waitFor { shownNames(voices).isNotEmpty() }
        val voiceRow = shownNames(voices).indexOf("哈哈哈笑死我了")
        assertTrue(voiceRow >= 0)
        val url = TestServer.start() + "audio/voice_10101.wav"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(500, 0))
        rowView(voices, voiceRow, R.id.tv_play).performClick()
        waitFor { AudioPlayer.isPlaying }
        assertTrue(AudioPlayer.isPlaying)

        collect.mViewBinding.viewPager.currentItem = 1
        waitFor { collect.childFragmentManager.fragments.any { it is CollectVoicePackageFragment } }
        val packages = child<CollectVoicePackageFragment>(collect)
        waitFor { shownNames(packages).isNotEmpty() }
        val row = shownNames(packages).indexOf("爆笑语录")
        assertTrue(row >= 0)

        recycler(packages).getChildAt(row).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceTransformerListFragment::class.java.name,
            next.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
    }
}
