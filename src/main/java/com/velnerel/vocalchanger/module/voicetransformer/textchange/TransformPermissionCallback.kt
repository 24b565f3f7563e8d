/*
 * Receives the result of the PermissionsUtil request made by TransformClickAction and behaves
 * exactly like TransformFilePermissionCallback. A denial only shows a toast.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionListener
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class TransformPermissionCallback(
    private val fragment: TextChangeFragment,
    private val dialog: CommonBindDialog<DialogGotoVipOrWaitBinding>,
    private val editContent: String,
) : PermissionListener {

    override fun permissionDenied(deniedPermission: Array<out String>) {
        ToastUtils.show(dialog, "请允许权限，否则无法正常使用!~")
    }

    override fun permissionGranted(grantedPermission: Array<out String>) {
        // On a grant, editContent is the text captured at click time, and isConverting is raised
        // before speakTextWithProgress runs.
        if (!FileUtils.isEmpty(editContent) && fragment.speakerDesc != "") {
            fragment.viewModel.isConverting.value = true
            fragment.speakTextWithProgress(editContent)
        } else {
            ToastUtils.show(dialog, "无可转换内容!~")
        }
    }
}
