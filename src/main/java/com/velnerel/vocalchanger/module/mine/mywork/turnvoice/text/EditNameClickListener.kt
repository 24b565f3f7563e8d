/*
 * Handles the two buttons of an EditNameDialog that renames a VoiceEntity listed in TextFragment.
 * Cancel only dismisses the dialog. Confirm rejects an empty name with a toast and leaves the
 * dialog open. Otherwise it sets the name on the entity, asks the fragment's view model to persist
 * it, and dismisses at once without waiting for the outcome.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.view.View
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.dialog.EditNameDialog
import com.velnerel.vocalchanger.utils.FileUtils
import entity.VoiceEntity
import toast.ToastUtils

class EditNameClickListener(
    val dialog: EditNameDialog,
    val fragment: TextFragment,
    val voice: VoiceEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dialog.dismiss()
            }

            R.id.tv_confirm -> {
                val name = dialog.nameInput.text.toString()
                if (FileUtils.isEmpty(name)) {
                    ToastUtils.show(fragment, "名称不能为空")
                } else {
                    voice.name = name
                    // The update runs through the fragment's view model. Success goes to
                    // renameSuccess and failure to a RenameErrorHandler, both given the fragment.
                    fragment.getViewModel().execute { updateVoiceEntity(voice) }
                        .onSuccess { renameSuccess(fragment) }
                        .onError(RenameErrorHandler(fragment))
                    dialog.dismiss()
                }
            }
        }
    }
}
