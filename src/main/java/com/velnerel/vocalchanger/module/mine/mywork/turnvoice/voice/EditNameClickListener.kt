/*
 * Handles the rename dialog's cancel and confirm buttons for one voice, writing the new name into
 * the entity and saving it through the fragment's view model.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.dialog.EditNameDialog
import com.velnerel.vocalchanger.utils.FileUtils
import entity.VoiceEntity
import toast.ToastUtils

class EditNameClickListener(
    private val dialog: EditNameDialog,
    private val fragment: VoiceFragment,
    private val voiceEntity: VoiceEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.tv_cancel) {
            dialog.dismiss()
        } else if (viewId == R.id.tv_confirm) {
            val name = dialog.nameInput.text.toString()
            // An empty name leaves the dialog open with a toast, so the user can correct the
            // input.
            if (FileUtils.isEmpty(name)) {
                ToastUtils.show(fragment, "名称不能为空")
            } else {
                // The entity is changed before the update runs, so if the update fails, the
                // in-memory row still carries the new name.
                voiceEntity.name = name
                val task = fragment.getViewModel().execute(UpdateVoiceEntity(voiceEntity))
                task.onSuccess(RenameSuccessHandler(fragment))
                task.onError(RenameFailureHandler(fragment))
                // The dialog closes at once; the success and failure handlers attached above
                // report the outcome later.
                dialog.dismiss()
            }
        }
    }
}
