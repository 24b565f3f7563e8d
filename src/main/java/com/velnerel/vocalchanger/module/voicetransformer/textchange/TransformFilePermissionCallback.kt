/*
 * Receives the result of the PermissionsUtil request made by RequestImportPermissionAction. A
 * denial only shows a toast; a grant converts the text captured when the request was made.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionListener
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class TransformFilePermissionCallback(
    private val fragment: TextChangeFragment,
    private val dialog: CommonBindDialog<DialogGotoVipOrWaitBinding>,
    private val editContent: String,
) : PermissionListener {

    override fun permissionDenied(deniedPermission: Array<out String>) {
        ToastUtils.show(dialog, "请允许权限，否则无法正常使用!~")
    }

    override fun permissionGranted(grantedPermission: Array<out String>) {
        // This is the same check the caller uses: FileUtils.isEmpty(editContent) must be false and
        // speakerDesc non-empty, otherwise a toast is shown.
        if (!FileUtils.isEmpty(editContent) && fragment.speakerDesc != "") {
            fragment.viewModel.isConverting.value = true
            fragment.speakTextWithProgress(editContent)
        } else {
            ToastUtils.show(dialog, "无可转换内容!~")
        }
    }
}
