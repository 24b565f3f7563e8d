/*
 * Handles the convert click. It reads the text from editCont, warns about missing text or
 * speakerDesc, then asks PermissionHelper for storage and recording permissions. The final lambda
 * checks TextChangeFragment.PERMISSIONS again with PermissionsUtil. It then either starts
 * speakTextWithProgress or makes a second request through TransformPermissionCallback.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.welsalia.permission.PermissionHelper
import com.github.dfqin.grantor.PermissionsUtil
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class TransformClickAction(
    private val fragment: TextChangeFragment,
    private val dialog: CommonBindDialog<DialogGotoVipOrWaitBinding>,
) : () -> Unit {

    override fun invoke() {
        // The text is read once per click, so this string stays fixed through every permission
        // callback even if the field changes in the meantime.
        val editContent = fragment.mViewBinding.editCont.text.toString()

        // Only warnings; the input is checked again before converting
        if (FileUtils.isEmpty(editContent))
            ToastUtils.show(dialog, "请输入要转声的文本内容！~")

        if (fragment.speakerDesc == "")
            ToastUtils.show(dialog, "请选择变声发音人！~")

        // This runs even after the warnings above: with no text and no speaker, both toasts appear
        // and the permission request still starts.
        PermissionHelper.requestPermissions(
            fragment,
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            ),
            "读写权限:用于音频保存,无权限则无法正常使用此功能。",
            fun() {},
            fun() {
                // The permissions are checked again here because the request above covers a
                // separate list from TextChangeFragment.PERMISSIONS.
                val activity = dialog.requireActivity()
                if (PermissionsUtil.hasPermission(activity, *TextChangeFragment.PERMISSIONS)) {
                    if (!FileUtils.isEmpty(editContent) && fragment.speakerDesc != "") {
                        fragment.viewModel.isConverting.value = true
                        fragment.speakTextWithProgress(editContent)
                    } else {
                        ToastUtils.show(dialog, "无可转换内容!~")
                    }
                } else {
                    PermissionsUtil.requestPermission(dialog.requireActivity(), TransformPermissionCallback(fragment, dialog, editContent), *TextChangeFragment.PERMISSIONS)
                }
            }
        )
    }
}
