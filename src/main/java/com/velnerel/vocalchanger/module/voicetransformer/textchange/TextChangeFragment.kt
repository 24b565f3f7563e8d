/*
 * Turns typed text into speech with the AI dubbing engine of the HMS audio editor SDK. The engine
 * and its config are built with the fragment and closed in onDestroy, and the speaker list comes
 * from the engine for the config's language. A chosen row sets speakerDesc, which
 * speakTextWithProgress copies into the config just before speaking. The engine's callbacks reach
 * the main thread through mainHandler, and a finished file is inserted through VoiceDataBase.
 * isConverting stays true from the start of a conversion until the save or the error ends it.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import adapter.ItemClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingEngine
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.ui.editor.clip.UiUpdateRunnable
import com.huawei.hms.audioeditor.ui.editor.clip.EditorCallbackForwarder
import com.rainy.dialog.bindDialog
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.CustomSpeakerBean
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.databinding.FragmentTextChnageBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.module.dialog.TwoBtnDialog
import com.velnerel.vocalchanger.utils.AudioFileUtils
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import entity.VoiceEntity
import event.RefreshEvent
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The text to voice page: up to 500 characters of text (TextLengthWatcher), clear
 * (ClearTextClickListener), a speaker list (a tap goes through SpeakerPermissionLambda) and convert,
 * which opens the dialog_goto_vip_or_wait dialog (ConfigureTransformDialogAction). Both of its ways
 * end in [speakTextWithProgress], which saves the speech into My Works as a text work (type 2).
 */
class TextChangeFragment : MYBaseFragment<FragmentTextChnageBinding, TextChangeViewModel>() {

    companion object {
        @JvmField
        val PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"
        )
    }

    /**
     * The JvmName keeps the generated getter from clashing with getViewModel() on the JVM.
     */
    @get:JvmName("koinViewModel") val viewModel by viewModel<TextChangeViewModel>()
    override fun getViewModel(): TextChangeViewModel = viewModel

    /** The dubbing speaker of the chosen row; "" = none chosen. */
    var speakerDesc: String = ""

    private val dubbingConfig = HAEAiDubbingConfig()
    private val dubbingEngine = HAEAiDubbingEngine(dubbingConfig)
    /**
     * The speakers are read once, when the fragment is constructed, for the config's language.
     * Each engine speaker becomes a CustomSpeakerBean of its description and name.
     */
    private val speakers = dubbingEngine.getSpeaker(dubbingConfig.language).map { CustomSpeakerBean(it.speakerDesc, it.name) }
    /**
     * Engine callbacks may arrive off the main thread, so work that touches views or
     * LiveData.value is posted here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener(EditorCallbackForwarder(this))
        mViewBinding.editCont.addTextChangedListener(TextLengthWatcher(this))
        mViewBinding.editCont.onFocusChangeListener = HideKeyboardFocusListener(this)

        mViewBinding.tvClear.setOnClickListener {
            val dialog = TwoBtnDialog.newInstance("提示", "确定清空输入的文字吗？", "取消", "确定")
            dialog.horizontalMarginDp = 25
            dialog.show(childFragmentManager, TwoBtnDialog::class.java.name)
            // The click listener is attached after show() and receives the dialog as well as this
            // fragment.
            dialog.clickListener = ClearTextClickListener(this, dialog)
        }

        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.recyclerView.adapter = object : CommonAdapter<CustomSpeakerBean>(
            19, 0, 0, 0, ListHelper.getSimpleItemCallback(),
            object : ItemClickListener {
                override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
                    SpeakerPermissionLambda(this@TextChangeFragment, item as CustomSpeakerBean, position)()
                }
            }, null, null, null
        ) {
            override fun getItemLayoutId(): Int = R.layout.item_informant
        }.apply { submitList(speakers) }

        mViewBinding.tvConvert.setOnClickListener {
            bindDialog<DialogGotoVipOrWaitBinding>(ConfigureTransformDialogAction(this)).show(requireActivity())
        }
    }

    /** Chooses [speaker] (the row at [position]) for the conversion and marks only its row. */
    fun selectSpeakerAndSpeak(speaker: CustomSpeakerBean, position: Int) {
        val adapter = mViewBinding.recyclerView.adapter!!
        // Every selected bean is cleared and redrawn first. Example: with row 2 selected and row 5
        // tapped, row 2 loses its mark and is redrawn, then row 5 is marked and redrawn. Tapping
        // row 5 again clears it and marks it once more.
        speakers.forEachIndexed { i, bean ->
            if (bean.selected) {
                bean.selected = false
                adapter.notifyItemChanged(i)
            }
        }
        speaker.selected = true
        speakerDesc = speaker.speakerDesc
        adapter.notifyItemChanged(position)
    }

    /**
     * Speaks [text] with the chosen speaker into a WAV file in the audio folder through the AI
     * dubbing engine, logging its progress. An error is shown by UiUpdateRunnable kind 1; the finished file is
     * saved as a text work (type 2), then RefreshEvent is posted.
     */
    fun speakTextWithProgress(text: String) {
        // Set first so the page shows a running conversion; saveWork or the engine's onError sets
        // it back to false.
        getViewModel().isConverting.value = true
        // The name is stamped to the second, so two conversions in the same second get the same
        // file name.
        val name = "文字转语音_" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + ".wav"
        dubbingConfig.speaker = speakerDesc
        dubbingEngine.setAiDubbingCallback(object : HAEAiDubbingCallback {
            override fun onProgress(taskId: String, progress: Int) {
                AppLogger.debug("text to voice $taskId: $progress%")
            }

            override fun onSuccess(taskId: String, outAudioPath: String) {
                // saveWork uses requireActivity and LiveData.value, so it is posted to the main
                // thread.
                mainHandler.post { saveWork(name, outAudioPath) }
            }

            override fun onError(taskId: String, err: HAEAiDubbingError) {
                // UiUpdateRunnable kind 1 shows the engine error on the main thread. postValue is
                // used because this callback may run on the engine's thread.
                mainHandler.post(UiUpdateRunnable(1, err, this@TextChangeFragment))
                getViewModel().isConverting.postValue(false)
            }
        })
        // The output path is the audio folder plus the stamped name; progress goes only to the
        // log.
        dubbingEngine.speak(text, AudioFileUtils.getAudioDir(requireContext()) + name)
    }

    private fun saveWork(name: String, path: String) {
        // The application is taken before the background block, so the toasts below use the
        // application context rather than the activity.
        val app = requireActivity().application
        getViewModel().execute {
            val createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            // Inserts the work with type 2, the text work type, and its creation time to the
            // second.
            VoiceDataBase.get(app).voiceDao().insert(VoiceEntity(name, path, createTime, 2, 1, 64))
        }.onSuccess {
            EventBus.getDefault().post(RefreshEvent())
            ToastUtils.show(app, "转换成功，已保存到我的作品")
            getViewModel().isConverting.value = false
        }.onError {
            ToastUtils.show(app, "保存失败")
            getViewModel().isConverting.value = false
        }
    }

    override fun onDestroy() {
        // Closes the dubbing engine built with this fragment; it is not reopened, so no conversion
        // can start after this.
        dubbingEngine.close()
        super.onDestroy()
    }
}
