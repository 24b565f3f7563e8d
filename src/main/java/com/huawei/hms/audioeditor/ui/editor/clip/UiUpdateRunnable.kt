/*
 * Performs small UI updates chosen by kind, meant to run on the main thread. Kind 0 hands a loaded
 * list to AudioClipsActivity, kind 1 turns an AI dubbing error into a toast on TextChangeFragment,
 * and any other kind writes a time text onto the floating panel, as PanelClockRunnable does with
 * kind 2.
 */
package com.huawei.hms.audioeditor.ui.editor.clip

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError
import com.huawei.hms.audioeditor.ui.R
import com.velnerel.vocalchanger.module.voicetransformer.textchange.TextChangeFragment
import syrenex.SyreNex
import toast.ToastUtils

/**
 * Runnable shared by several UI updates; [kind] selects the update, [owner] and [payload] are its inputs.
 */
class UiUpdateRunnable(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        // Kinds 0 and 1 have fixed types for owner and payload. Every other kind treats them as a
        // SyreNex and a nullable String.
        when (kind) {
            0 -> {
                val activity = owner as AudioClipsActivity
                // Only the List type is checked at runtime because element types are erased. A
                // null payload passes through.
                val list = payload as List<Nothing>?
                AudioClipsActivity.onListLoaded(activity, list)
            }
            1 -> {
                val err = owner as HAEAiDubbingError?
                val fragment = payload as TextChangeFragment
                ToastUtils.show(
                    fragment, when (err?.errorId) {
                        11301 -> fragment.resources.getString(R.string.text_to_audio_error_1)
                        11302 -> fragment.resources.getString(R.string.text_to_audio_error_2)
                        11303 -> fragment.resources.getString(R.string.text_to_audio_error_3)
                        11304 -> fragment.resources.getString(R.string.text_to_audio_error_4)
                        11305 -> fragment.resources.getString(R.string.text_to_audio_error_5)
                        11306 -> fragment.resources.getString(R.string.text_to_audio_error_6)
                        11307 -> fragment.resources.getString(R.string.text_to_audio_error_7)
                        11398 -> fragment.resources.getString(R.string.text_to_audio_error_8)
                        11399 -> fragment.resources.getString(R.string.text_to_audio_error_9)
                        2002 -> fragment.resources.getString(R.string.error_2002)
                        80005 -> fragment.resources.getString(R.string.error_80005)
                        else -> fragment.resources.getString(R.string.text_to_audio_error)
                    }
                )
            }
            else -> {
                val panel = owner as SyreNex
                // A null text passed to setText shows as empty.
                val text = payload as String?
                if (panel.snappedRight) {
                    panel.recordHintText.setText(text)
                } else {
                    panel.recordButtonText.setText(text)
                }
            }
        }
    }
}
