/*
 * Routes clicks from several editor and dialog views to one handler chosen by kind, casting target
 * to the type that handler needs. Kinds 0 to 4 forward the click to static handlers on the play
 * control view and the audio panel fragments. Kind 5 is the record dialog's save action: it sends
 * the recorded file's path and time to VoiceChangeFragment through ActivityLauncher and then
 * dismisses the dialog. Every other kind closes the floating panel's lists through
 * PanelLayoutRunnable on the UI thread.
 */
package com.huawei.hms.audioeditor.ui.editor.clip

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.welsalia.base.arch.list.RecordDialogCallback
import com.welsalia.base.util.ActivityLauncher
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVolumePanelFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.PanelLayoutRunnable
import com.velnerel.vocalchanger.module.dialog.RecordAudioDialog
import com.velnerel.vocalchanger.module.voicetransformer.VoiceTransformerFragment
import com.velnerel.vocalchanger.module.voicetransformer.voicechange.VoiceChangeFragment
import syrenex.SyreNex
import java.io.File

/**
 * Click listener shared by several views; [kind] selects what a click does with [target].
 */
class ClickForwarder(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // kind picks the handler. target must be the type that branch casts to, or the cast throws
        // ClassCastException.
        when (kind) {
            // The clicked view is passed on unchanged and may be null, as the listener received
            // it.
            0 -> DefaultPlayControlView.forwardSeekClick(target as DefaultPlayControlView, view)
            1 -> AudioMaterialPanelFragment.onViewClicked(target as AudioMaterialPanelFragment, view)
            2 -> AudioRecorderPanelFragment.onViewClicked(target as AudioRecorderPanelFragment, view)
            3 -> AudioTextToSpeechPanelFragment.onViewClicked(target as AudioTextToSpeechPanelFragment, view)
            4 -> AudioVolumePanelFragment.onViewClicked(target as AudioVolumePanelFragment, view)
            5 -> {
                val dialog = target as RecordAudioDialog
                // Without a callback, the click does nothing.
                if (dialog.callback != null) {
                    val file = File(dialog.outputPath ?: "")
                    // Only an existing recording file is handed on. Otherwise a short toast is
                    // shown and nothing is launched.
                    if (file.exists()) {
                        // Both values are read from the dialog before it is dismissed; startTimeMs
                        // is the same field RecordLimitRunnable formats as the recorded length.
                        val outputPath = dialog.outputPath
                        val startTimeMs = dialog.startTimeMs
                        // The callback must be a RecordDialogCallback whose owner is a
                        // VoiceTransformerFragment and whose dialog is a RecordAudioDialog.
                        val callback = dialog.callback as RecordDialogCallback
                        val fragment = callback.owner as VoiceTransformerFragment
                        // The variable is typed as DialogFragment only to call dismiss, but the
                        // cast still throws for any other dialog type.
                        val recordDialog: DialogFragment = callback.dialog as RecordAudioDialog
                        val bundle = Bundle()
                        // The bundle keys are plain strings, so whatever reads this result must
                        // use the same two names.
                        bundle.putString("intent_record_audio_path", outputPath)
                        bundle.putLong("intent_record_audio_time", startTimeMs)
                        val launcher = ActivityLauncher(fragment)
                        launcher.bundle = bundle
                        // The bundle and requestCode 2000 are set on the launcher before
                        // startFragment is called with it.
                        launcher.requestCode = 2000
                        ActivityLauncher.startFragment(launcher, VoiceChangeFragment::class.java)
                        // The dialog dismissed is the callback's dialog, which need not be target
                        // itself.
                        recordDialog.dismiss()
                    } else {
                        Toast.makeText(dialog.hostContext, "录制文件不存在，请重新录制~", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Any other kind, including unknown values, treats target as a SyreNex.
                val panel = target as SyreNex
                // runOnUiThread runs the change at once when the click arrives on the UI thread
                // and posts it otherwise; kind 5 takes PanelLayoutRunnable's default branch, which
                // only hides the six lists.
                panel.activity.runOnUiThread(PanelLayoutRunnable(panel, 5))
            }
        }
    }
}
