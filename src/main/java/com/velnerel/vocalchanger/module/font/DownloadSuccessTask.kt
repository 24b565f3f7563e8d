/*
 * Runnable that runs after a reward ad. It sets FontDetailVm's downloaded flag, clears the
 * ad-unlocked flag and shows a success toast tied to the ad dialog.
 */
package com.velnerel.vocalchanger.module.font

import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import toast.ToastUtils

class DownloadSuccessTask(
    private val fragment: FontDetailFragment,
    private val dialog: CommonBindDialog<DialogAdBinding>,
) : Runnable {

    override fun run() {
        fragment.getViewModel().isDownloaded.value = true
        fragment.getViewModel().isAdUnlocked.value = false

        ToastUtils.show(dialog, "字体下载成功")
    }
}
