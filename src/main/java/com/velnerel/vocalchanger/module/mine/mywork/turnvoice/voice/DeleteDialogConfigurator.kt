/*
 * Sets up a centered dialog with both scales at 1f and no dimming, asking whether to delete one
 * VoiceEntity. Confirming closes the dialog and runs DeleteVoiceCoroutine through the fragment's
 * viewModel. A success shows a toast and refreshes the list, a failure only shows a toast, and
 * cancelling just closes the dialog.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.voice

import android.view.Gravity
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog
import entity.VoiceEntity
import toast.ToastUtils
import ext.click

class DeleteDialogConfigurator(
    private val fragment: VoiceFragment,
    private val item: VoiceEntity
) : Function1<CommonBindDialog<DialogAdBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogAdBinding>) {
        // 仅控制布局属性
        bindDialog.setWidthScale(1f)
        bindDialog.heightScale = 1f
        bindDialog.displayMode = 1
        bindDialog.setDimAmount(0f)
        bindDialog.setGravity(Gravity.CENTER)
        bindDialog.setLayoutId(R.layout.dialog_ad)


        // 其他效果
        bindDialog.action = { binding, dialog ->

            binding.textTitle.text = "是否删除作品"

            // 绑定生命周期
            binding.lifecycleOwner = bindDialog.requireActivity()
            binding.downAction.click {
                // The dialog closes before the delete starts, so the outcome is reported only by
                // toast and never inside the dialog.
                dialog?.cancel()
                // 后台删除作品，成功后刷新列表
                val coroutine = fragment.viewModel.execute(DeleteVoiceCoroutine(item))
                // Only the success branch calls refresh, so a failed delete asks for no reload.
                coroutine.onSuccess {
                    ToastUtils.show(bindDialog, "已删除")
                    fragment.viewModel.refresh()
                }
                coroutine.onError {
                    ToastUtils.show(bindDialog, "删除失败")
                }
            }
            binding.cancel.click {
                dialog?.cancel()
            }
        }
    }
}
