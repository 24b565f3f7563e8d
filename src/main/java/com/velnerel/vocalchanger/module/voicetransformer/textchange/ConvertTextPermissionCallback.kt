/*
 * Permission result for text conversion: a grant repeats ConvertTextLambda's check of text and
 * speaker before it flags isConverting and speaks, and a denial only shows a toast asking for the
 * permissions.
 */
package com.velnerel.vocalchanger.module.voicetransformer.textchange

import com.github.dfqin.grantor.PermissionListener
import com.velnerel.vocalchanger.utils.FileUtils
import toast.ToastUtils

class ConvertTextPermissionCallback(
        val fragment: TextChangeFragment,
        val text: String
        ) : PermissionListener {
    override fun permissionGranted(strings: Array<out String>) {
        // Empty text or an empty speakerDesc shows a toast and leaves isConverting untouched.
        if (FileUtils.isEmpty(text) || fragment.speakerDesc == "") {
            ToastUtils.show(fragment, "无可转换内容!~")
        } else {
            fragment.getViewModel().isConverting.value = true
            fragment.speakTextWithProgress(text)
        }
    }

    override fun permissionDenied(strings: Array<out String>) {
        ToastUtils.show(
                fragment,
                "请允许权限，否则无法正常使用!~"
        )
    }
}
