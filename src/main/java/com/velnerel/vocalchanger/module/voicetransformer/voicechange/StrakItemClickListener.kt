/*
 * Handles a tap on a sound entry, mirroring BgsItemClickListener. It stops playback, marks the
 * tapped sound as selected, then previews it with the current environment. It plays the raw
 * recording when both indexes are 0, plays a full cached result, or resumes at step 5 from a
 * cached intermediate. Otherwise it sets the voice type from the tapped SpecialBean and runs from
 * step 1, always with export turned off.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import adapter.ItemClickListener
import android.view.View

import com.velnerel.vocalchanger.data.bean.SpecialBean
import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.FileUtils

class StrakItemClickListener(
    private val fragment: VoiceChangeFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // If the item is not a SpecialBean, the cast throws a ClassCastException.
        val bean = item as SpecialBean
        AudioPlayer.instance.stop()
        fragment.soundIndex = position
        fragment.getViewModel().soundList.forEachIndexed { index, entry ->
            entry.selected = index == fragment.soundIndex
        }
        fragment.mViewBinding.strakRecycleView.adapter?.notifyDataSetChanged()


        when {
            fragment.soundIndex == 0 && fragment.specialIndex == 0 -> {
                fragment.playAudio(fragment.getViewModel().recordPath)
            }
            else -> {
                // For example, sound 3 with environment 1 looks up sound_3_env_1 first as an
                // intermediate, then sound_3_env_1 with speed and pitch appended as a finished
                // result.
                val key = "sound_${fragment.soundIndex}_env_${fragment.specialIndex}"
                val fullKey =
                    "sound_${fragment.soundIndex}_env_${fragment.specialIndex}_${fragment.speed}_${fragment.pitch}"
                val intermediate = fragment.resultCache[key]
                val cached = fragment.resultCache[fullKey]
                when {
                    FileUtils.isNotEmpty(cached) -> fragment.playAudio(cached)
                    FileUtils.isEmpty(cached) && FileUtils.isNotEmpty(intermediate) -> {
                        fragment.pipelineStep = 3
                        fragment.exportToStorage = false
                        fragment.applyEffect(
                            5,
                            intermediate
                        )
                    }

                    else -> {

                        // The voice type is taken from the tapped bean rather than looked up in
                        // soundList.
                        fragment.voiceOption!!.voiceType = bean.voiceType
                        fragment.changeVoiceFile!!.changeVoiceOption(fragment.voiceOption)
                        // Here even sound 0 goes through the voice change at applyEffect step 1.
                        // Only pipelineStep differs: sound 3 with environment 0 gives 2, and sound
                        // 3 with environment 1 gives 1.
                        fragment.pipelineStep = if (fragment.specialIndex == 0) 2 else 1
                        fragment.exportToStorage = false
                        //开始变声
                        fragment.applyEffect(1, fragment.getViewModel().recordPath)
                    }
                }
            }
        }
    }
}
