/*
 * Previews and saves a voice-changed version of a recording with the HMS audio editor SDK.
 * applyEffect runs one engine step with the current soundIndex, specialIndex, speed and pitch.
 * EffectCallback brings the result back onto the main thread, where onEffectDone either chains the
 * environment step or caches the result and then plays it, or saves it when exportToStorage is
 * set. Results are reused through resultCache, so the play button replays the current choice
 * without running the engine again.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import adapter.ItemClickListener
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceOption
import com.huawei.hms.audioeditor.sdk.HAEEnvironmentFile
import com.rainy.dialog.bindDialog
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.bean.SpecialBean
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.databinding.FragmentVoiceChangeBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import com.velnerel.vocalchanger.utils.AudioFileUtils
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The voice change page, opened after a recording with "intent_record_audio_path". A tap in the
 * effect list (StrakItemClickListener) or the environment list (BgsItemClickListener) previews
 * that choice; "保存" asks (SaveDialogLambda) and saves it into My Works (ApplySoundLambda).
 *
 * Each result is cached under "sound_{soundIndex}_env_{specialIndex}_{speed}_{pitch}"; a changed
 * voice that still needs its environment is cached under "sound_{soundIndex}_env_{specialIndex}".
 */
class VoiceChangeFragment : MYBaseFragment<FragmentVoiceChangeBinding, VoiceChangeViewModel>() {

    /**
     * Koin passes the fragment's arguments to the view model, which holds recordPath, the two
     * lists and the environment types.
     */
    private val viewModelLazy: Lazy<VoiceChangeViewModel> = viewModel { parametersOf(arguments) }

    override fun getViewModel(): VoiceChangeViewModel = viewModelLazy.value

    /** The chosen entry of soundList and of bgsList; 0 is "none". */
    var soundIndex = 0
    var specialIndex = 0

    /** Extra speed and pitch factors on top of the chosen voice. */
    var speed = 1.0f
    var pitch = 1.0f

    /** Finished and intermediate results by key (see the class comment). */
    val resultCache = HashMap<String, String?>()

    /**
     * What the running change does: 1 changes the voice, then adds the environment when one is
     * chosen; 2 does the one step it was started with; 3 adds the environment to a cached changed
     * voice.
     */
    var pipelineStep = 0

    /** True when the running change is a save: its result is saved instead of played. */
    var exportToStorage = false

    /**
     * Change options; applyEffect writes speed and pitch into them before each voice change.
     */
    var voiceOption: HAEChangeVoiceOption? = HAEChangeVoiceOption()
    var changeVoiceFile: HAEChangeVoiceFile? = HAEChangeVoiceFile().also { it.changeVoiceOption(voiceOption) }
    private val environmentFile = HAEEnvironmentFile()

    /** The name of the last saved work, also its file name in the audio folder. */
    var outputPath = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.headerLayout.setOnLeftImageViewClickListener { pop() }

        mViewBinding.strakRecycleView.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.strakRecycleView.adapter =
            specialAdapter(StrakItemClickListener(this)).apply { submitList(getViewModel().soundList) }
        mViewBinding.bgsRecycleView.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.bgsRecycleView.adapter =
            specialAdapter(BgsItemClickListener(this)).apply { submitList(getViewModel().bgsList) }

        // Plays the current choice again, or stops it.
        mViewBinding.ivMenuPlay.setOnClickListener {
            // A click while anything plays stops it; otherwise it replays the current choice.
            if (AudioPlayer.isPlaying) {
                AudioPlayer.stop()
            } else {
                // Both indexes at 0 mean no effect, so the recording itself plays. Otherwise
                // soundIndex 2, specialIndex 0, speed 1.0 and pitch 1.0 look up
                // "sound_2_env_0_1.0_1.0". When that result was never made, the lookup is null and
                // nothing plays.
                val path = if (soundIndex == 0 && specialIndex == 0) {
                    getViewModel().recordPath
                } else {
                    resultCache["sound_${soundIndex}_env_${specialIndex}_${speed}_${pitch}"]
                }
                if (path != null) AudioPlayer.play(path, PlayerStateListener2(this))
            }
        }
        mViewBinding.tvSave.setOnClickListener {
            bindDialog<DialogGotoVipOrWaitBinding>(SaveDialogLambda(this)).show(requireActivity())
        }
    }

    private fun specialAdapter(listener: ItemClickListener) = object : CommonAdapter<SpecialBean>(
        19, 0, 0, 0, ListHelper.getSimpleItemCallback(), listener, null, null, null
    ) {
        override fun getItemLayoutId(): Int = R.layout.item_sound_special
    }

    /**
     * Runs one step on [path] through the audio editor: 1 changes the voice to soundList's
     * [soundIndex] entry; 2 (on the recording) and 5 (on a changed voice) add bgsList's
     * [specialIndex] environment. The engine answers on its own thread; the result is handled on
     * the main thread in [onEffectDone].
     */
    fun applyEffect(step: Int, path: String?) {
        // The keys are built from the current choice and captured by the callback, so changing the
        // choice while the engine works does not move where this result is stored.
        val key = "sound_${soundIndex}_env_${specialIndex}"
        val fullKey = "${key}_${speed}_${pitch}"
        // Intermediate and preview files go to the app's cache folder, not the audio folder.
        val outDir = File(requireContext().cacheDir, "voice_change").absolutePath
        val callback = EffectCallback(step, key, fullKey)
        if (step == 1) {
            voiceOption!!.speed = speed
            voiceOption!!.pitch = pitch
            // The output name leaves out the environment: soundIndex 3, speed 1.0 and pitch 1.0
            // always write "sound_3_1.0_1.0.wav", so later changes with the same values reuse that
            // file name.
            changeVoiceFile!!.applyAudioFile(path, outDir, "sound_${soundIndex}_${speed}_${pitch}.wav", callback)
        } else {
            // specialIndex must have an entry in environmentTypes, or the !! throws.
            environmentFile.environmentType = getViewModel().environmentTypes[specialIndex]!!
            // The environment output is named after the full key, for example
            // "sound_3_env_2_1.0_1.0.wav".
            environmentFile.applyAudioFile(path, outDir, "$fullKey.wav", callback)
        }
    }

    private inner class EffectCallback(
        private val step: Int,
        private val key: String,
        private val fullKey: String
    ) : ChangeSoundCallback {
        override fun onProgress(progress: Int) {}

        override fun onSuccess(outAudioPath: String) {
            // The engine calls back on its own thread; lifecycleScope moves the result to the main
            // thread and drops it once the fragment is destroyed.
            lifecycleScope.launch { onEffectDone(step, key, fullKey, outAudioPath) }
        }

        override fun onFail(errorCode: Int) {
            lifecycleScope.launch {
                AppLogger.debug("voice change step $step failed: $errorCode")
                // Only a failing save shows a toast; a failed preview is just logged.
                if (exportToStorage) ToastUtils.show(this@VoiceChangeFragment, "保存失败")
            }
        }

        override fun onCancel() {}
    }

    private fun onEffectDone(step: Int, key: String, fullKey: String, outAudioPath: String) {
        // Trace with pipelineStep 1, soundIndex 3 and specialIndex 2: the voice step stores its
        // file under "sound_3_env_2", sets pipelineStep to 3 and starts step 5 on that file. When
        // step 5 returns, the else branch caches it under "sound_3_env_2_1.0_1.0" and plays or
        // saves it. With specialIndex 0, the first result goes straight to the else branch.
        if (step == 1 && pipelineStep == 1 && specialIndex != 0) {
            // The changed voice is kept as the intermediate; its environment comes next.
            resultCache[key] = outAudioPath
            pipelineStep = 3
            applyEffect(5, outAudioPath)
        } else {
            resultCache[fullKey] = outAudioPath
            if (exportToStorage) saveAudio(outAudioPath) else playAudio(outAudioPath)
        }
    }

    fun playAudio(path: String?) {
        if (path != null) AudioPlayer.play(path, PlayerStateListener(this))
    }

    /**
     * Copies [path] into the audio folder as a new voice work (type 1), then closes the page and
     * posts RefreshEvent; a failure toasts "保存失败".
     */
    fun saveAudio(path: String) {
        outputPath = "变声_" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + ".wav"
        val savedPath = AudioFileUtils.getAudioDir(requireContext()) + outputPath
        getViewModel().execute {
            // overwrite = true replaces any file of the same name, such as one saved earlier in
            // the same second.
            File(path).copyTo(File(savedPath), overwrite = true)
            // The block returns the result of SaveVoiceRecordSuspend, which onSuccess takes as a
            // Long.
            SaveVoiceRecordSuspend(this@VoiceChangeFragment, savedPath)()
        }.onSuccess { FinishActivitySuspend(this@VoiceChangeFragment)(it as Long) }
            .onError { SaveFailedSuspend(this@VoiceChangeFragment)(it) }
    }

    override fun onDestroy() {
        // Cancels any running engine step and stops the shared player before super.onDestroy().
        changeVoiceFile?.cancel()
        environmentFile.cancel()
        AudioPlayer.stop()
        super.onDestroy()
    }
}
