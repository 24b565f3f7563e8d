/*
 * Runs when the user confirms a save. With no recording it shows a toast. Otherwise it saves a
 * finished result for the current sound, environment, speed and pitch if one is cached. If none is
 * cached, it starts the effect pipeline from the raw recording with export turned on.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

internal class ApplySoundLambda(
    private val fragment: VoiceChangeFragment,
    private val bindDialog: CommonBindDialog<DialogGotoVipOrWaitBinding>
) : () -> Unit {
    override fun invoke() {


        when {
            FileUtils.isEmpty(fragment.getViewModel().recordPath) -> ToastUtils.show(bindDialog, "请先开始录音!~")
            else -> {

                // The key uses all four settings, so a change to speed or pitch misses the cache.
                // For example, sound 2 with environment 1 gives sound_2_env_1_ followed by the
                // speed and pitch.
                val fullKey =
                    "sound_${fragment.soundIndex}_env_${fragment.specialIndex}_${fragment.speed}_${fragment.pitch}"
                val cached = fragment.resultCache[fullKey]

                when {
                    FileUtils.isNotEmpty(cached) -> {
                        if (cached != null) fragment.saveAudio(cached) // 使用已有缓存
                    }

                    else -> {
                        fragment.pipelineStep = 1
                        // Setting this to true marks the run as a save. The item-click previews
                        // set it to false.
                        fragment.exportToStorage = true
                        // If soundIndex is outside soundList, nothing starts and no message is
                        // shown.
                        if (fragment.soundIndex < fragment.getViewModel().soundList.size) {
                            val sound = fragment.getViewModel().soundList[fragment.soundIndex]
                            // voiceOption and changeVoiceFile must be non-null here, or the !!
                            // operators throw.
                            fragment.voiceOption!!.voiceType = sound.voiceType
                            fragment.changeVoiceFile!!.changeVoiceOption(fragment.voiceOption)
                            fragment.pipelineStep = 1
                            fragment.applyEffect(1, fragment.getViewModel().recordPath)
                        }
                    }
                }
            }
        }

    }
}
