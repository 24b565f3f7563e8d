/*
 * Tests the text-to-speech page hosted in FragmentContainActivity. A test types into the edit box,
 * taps a speaker row, then taps convert and confirms the dialog. setUp points the app at the local
 * server, installs ListVoiceDataBase and grants storage and recording permissions. tearDown clears
 * VoiceDataBase.instance so the next test gets a fresh database. Results are read back from the
 * database's type-2 rows, the toast shadow and the audio directory.
 */
package com.velnerel.vocalchanger

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.rainy.dialog.CommonBindDialog
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeFragment
import com.velnerel.vocalchanger.utils.AudioFileUtils
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class TextToVoiceTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        TestServer.start()
        ListVoiceDataBase.install()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
    }

    @After
    fun tearDown() {
        VoiceDataBase.instance = null
    }

    /**
     * Moves the main looper 100 ms of virtual time ahead, which runs posted work and short delays,
     * not just what is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun openPage(): TextChangeFragment {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, TextChangeFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        idle()
        // The page is found under its class name as the tag, the same name passed in the intent
        // extra.
        return activity.supportFragmentManager.findFragmentByTag(TextChangeFragment::class.java.name) as TextChangeFragment
    }

    /** Taps convert, then the dialog's downAction (reward ad, then permissions, then conversion). */
    private fun convertThroughRewardAd(page: TextChangeFragment) {
        page.mViewBinding.tvConvert.performClick()
        idle()
        val dialog = page.requireActivity().supportFragmentManager
            .findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>
        // down_action is the dialog's confirm button. Clicking it is what starts the ad, then the
        // permission and conversion chain.
        dialog.requireView().findViewById<View>(R.id.down_action).performClick()
        idle()
    }

    /**
     * listFiles() gives null when the directory is missing, so orEmpty turns that case into zero
     * files.
     */
    private fun audioFiles() = File(AudioFileUtils.getAudioDir(app)).listFiles().orEmpty()

    @Test
    fun convertingSpokenTextStoresATextWork() {
        val page = openPage()
        page.mViewBinding.editCont.setText("你好，世界")
        val rows = page.mViewBinding.recyclerView
        // Row at adapter position 1 is the speaker whose selection sets speakerDesc to "xiaoming".
        // The first child of its item view carries the selected state.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("xiaoming", page.speakerDesc)
        assertTrue((rows.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0).isSelected)

        convertThroughRewardAd(page)
        var works = emptyList<entity.VoiceEntity>()
        // Conversion and the database insert happen off the main thread. Each of at most 100
        // rounds advances the looper 100 ms and sleeps 50 ms of real time. The loop ends once a
        // type-2 row exists and isConverting is false.
        for (i in 0 until 100) {
            works = VoiceDataBase.instance?.voiceDao()?.queryByType(2).orEmpty()
            if (works.isNotEmpty() && page.getViewModel().isConverting.value == false) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(1, works.size)
        assertEquals(2, works[0].type)
        assertTrue(works[0].name.startsWith("文字转语音_"))
        // A WAV header is 44 bytes, so a longer file holds at least some audio data.
        assertTrue(File(works[0].path).length() > 44)
        assertFalse(page.getViewModel().isConverting.value!!)
        assertEquals("转换成功，已保存到我的作品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inputPast500CharactersIsCutBackWithAToast() {
        val binding = openPage().mViewBinding
        val edit = binding.editCont
        edit.setText("字".repeat(500))
        // The cursor is put at the end so the next insert lands at offset 500.
        edit.setSelection(500)
        assertEquals("500/500", binding.tvWordsSize.text.toString())
        assertFalse(ShadowToast.showedToast("最多只能输入500个汉字~"))

        // This is the 501st character. The page cuts the text back to 500, keeps the cursor at 500
        // and shows the limit toast, while the counter stays "500/500".
        edit.text.insert(500, "多")
        assertEquals("字".repeat(500), edit.text.toString())
        assertEquals(500, edit.selectionEnd)
        assertEquals("500/500", binding.tvWordsSize.text.toString())
        assertEquals("最多只能输入500个汉字~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyTextOrNoSpeakerConvertsNothing() {
        val noText = openPage()
        // Selects a speaker but leaves the text empty, so only the missing-text check can fire.
        noText.mViewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        convertThroughRewardAd(noText)
        assertTrue(ShadowToast.showedToast("请输入要转声的文本内容！~"))
        assertFalse(ShadowToast.showedToast("请选择变声发音人！~"))

        val noSpeaker = openPage()
        noSpeaker.mViewBinding.editCont.setText("你好")
        convertThroughRewardAd(noSpeaker)
        assertTrue(ShadowToast.showedToast("请选择变声发音人！~"))

        // The real sleep plus a looper idle gives any wrongly started background conversion time
        // to show up before the negative checks.
        Thread.sleep(200)
        idle()
        // Neither confirm started the reward ad and the conversion behind it.
        assertEquals("请选择变声发音人！~", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowToast.showedToast("无可转换内容!~"))
        assertFalse(noText.getViewModel().isConverting.value!! || noSpeaker.getViewModel().isConverting.value!!)
        assertEquals(0, audioFiles().size)
        // The cast exposes the rows list that ListVoiceDataBase keeps, so an empty list proves
        // nothing was inserted.
        assertEquals(0, (VoiceDataBase.instance as ListVoiceDataBase).rows.size)
    }
}
