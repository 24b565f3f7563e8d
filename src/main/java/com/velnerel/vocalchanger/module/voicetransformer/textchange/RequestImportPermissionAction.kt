/*
 * Asks for storage and recording permissions with a rationale, then converts the captured
 * editContent. When PermissionHelper calls the final lambda, PermissionsUtil checks
 * TextChangeFragment.PERMISSIONS again. If they are held, conversion starts at once; otherwise a
 * second request goes through TransformFilePermissionCallback, which runs the same content check.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.welsalia.permission.PermissionHelper
import com.github.dfqin.grantor.PermissionsUtil
import com.velnerel.vocalchanger.databinding.DialogGotoVipOrWaitBinding
import com.velnerel.vocalchanger.utils.FileUtils
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class RequestImportPermissionAction(
    private val fragment: TextChangeFragment,
    private val dialog: CommonBindDialog<DialogGotoVipOrWaitBinding>,
    private val editContent: String,
) : () -> Unit {

    override fun invoke() {
        PermissionHelper.requestPermissions(
            fragment,
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"
            ),
            "读写权限:用于将图片或视频从手机相册中转移至应用中,无权限则无法正常使用此功能。",
            NoOpAction,
            fun() {
                val activity = dialog.requireActivity()
                if (PermissionsUtil.hasPermission(activity, *TextChangeFragment.PERMISSIONS)) {
                    // Conversion needs FileUtils.isEmpty(editContent) to be false and speakerDesc
                    // to be non-empty; if either fails, only a toast is shown.
                    if (!FileUtils.isEmpty(editContent) && fragment.speakerDesc != "") {
                        // The flag is set before speakTextWithProgress, so it is already true
                        // while that call runs.
                        fragment.viewModel.isConverting.value = true
                        fragment.speakTextWithProgress(editContent)
                    } else {
                        ToastUtils.show(dialog, "无可转换内容!~")
                    }
                } else {
                    PermissionsUtil.requestPermission(dialog.requireActivity(), TransformFilePermissionCallback(fragment, dialog, editContent), *TextChangeFragment.PERMISSIONS)
                }
            }
        )
    }
}
