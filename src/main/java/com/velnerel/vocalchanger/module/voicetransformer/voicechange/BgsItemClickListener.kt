/*
 * Handles a tap on an environment entry. It stops playback, marks the tapped entry as selected,
 * then previews it with the current sound. It takes the first path that fits: play the raw
 * recording when both indexes are 0, play a full cached result, run step 5 on a cached
 * sound-plus-environment intermediate, run step 2 on the raw recording when sound 0 is chosen, or
 * start at step 1 with the chosen voice type. Every run it starts sets exportToStorage to false,
 * so it only previews.
 */
package com.velnerel.vocalchanger.module.voicetransformer.voicechange

import adapter.ItemClickListener
import android.view.View

import com.velnerel.vocalchanger.utils.AudioPlayer
import com.velnerel.vocalchanger.utils.FileUtils

class BgsItemClickListener(private val fragment: VoiceChangeFragment) : ItemClickListener {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        AudioPlayer.instance.stop()
        fragment.specialIndex = position
        // Each entry's flag is recomputed, so an earlier selection is cleared.
        fragment.getViewModel().bgsList.forEachIndexed { index, entry ->
            entry.selected = index == fragment.specialIndex
        }
        fragment.mViewBinding.bgsRecycleView.adapter?.notifyDataSetChanged()
        when {
            fragment.soundIndex == 0 && fragment.specialIndex == 0 -> {
                fragment.playAudio(fragment.getViewModel().recordPath)
            }

            else -> {
                // The key leaves out speed and pitch, so a sound-plus-environment result can be
                // reused after either changes. Only the last step is then redone.
                val key = "sound_${fragment.soundIndex}_env_${fragment.specialIndex}"
                val fullKey =
                    "sound_${fragment.soundIndex}_env_${fragment.specialIndex}_${fragment.speed}_${fragment.pitch}"
                val intermediate = fragment.resultCache[key]
                val cached = fragment.resultCache[fullKey]

                if (FileUtils.isNotEmpty(cached)) {
                    fragment.playAudio(cached)
                } else if (FileUtils.isEmpty(cached) && FileUtils.isNotEmpty(intermediate)) {
                    fragment.pipelineStep = 3
                    fragment.exportToStorage = false
                    fragment.applyEffect(5, intermediate)
                } else if (fragment.soundIndex == 0) {
                    fragment.pipelineStep = 2
                    fragment.exportToStorage = false
                    // Sound 0 needs no voice change, so the pipeline starts at step 2 from the raw
                    // recording.
                    fragment.applyEffect(2, fragment.getViewModel().recordPath)
                } else {
                    // The voice type is read from soundList at soundIndex, which must be a valid
                    // index.
                    fragment.voiceOption!!.voiceType = fragment.getViewModel().soundList[fragment.soundIndex].voiceType
                    fragment.changeVoiceFile!!.changeVoiceOption(fragment.voiceOption)
                    fragment.pipelineStep = 1
                    fragment.exportToStorage = false
                    //开始变声
                    fragment.applyEffect(1, fragment.getViewModel().recordPath)
                }
            }
        }
    }
}
