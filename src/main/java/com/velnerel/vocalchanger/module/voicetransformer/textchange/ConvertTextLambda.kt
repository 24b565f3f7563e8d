/*
 * Zero-argument action that starts text conversion once TextChangeFragment.PERMISSIONS are held.
 * With them it re-checks the text and speaker, sets isConverting to true and calls
 * speakTextWithProgress. Without them it requests the permissions and hands the same text to
 * ConvertTextPermissionCallback, which repeats that check.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionsUtil
import com.velnerel.vocalchanger.utils.FileUtils
import toast.ToastUtils

class ConvertTextLambda(
        private val fragment: TextChangeFragment,
        private val editContStr: String
        ) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        if (PermissionsUtil.hasPermission(activity, *TextChangeFragment.PERMISSIONS)) {
            // speakerDesc is read from the fragment at invoke time, so it is checked again here
            // rather than trusted from when the action was built.
            if (FileUtils.isEmpty(editContStr) || fragment.speakerDesc == "") {
                ToastUtils.show(fragment, "无可转换内容!~")
            } else {
                // The flag is set before speaking starts, so observers see a conversion in
                // progress first.
                fragment.getViewModel().isConverting.value = true
                fragment.speakTextWithProgress(editContStr)
            }
        } else {
            PermissionsUtil.requestPermission(
                    fragment.requireActivity(),
                    ConvertTextPermissionCallback(fragment, editContStr),
                    *TextChangeFragment.PERMISSIONS
            )
        }
    }
}
