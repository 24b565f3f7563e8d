/*
 * Handles the delete action from the more-actions sheet by opening a full-size confirmation dialog
 * on the sheet's activity and then closing the sheet. Confirming closes the dialog and deletes the
 * item through the voice DAO inside the fragment view model's execute block. Success shows a toast
 * and refreshes the view model, and an error shows a failure toast. Cancelling only closes the
 * dialog.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.room.Room
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.data.db.VoiceDataBase
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.velnerel.vocalchanger.databinding.PopupActionMoreBinding
import com.rainy.dialog.bindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import entity.VoiceEntity
import ext.click
import org.koin.java.KoinJavaComponent
import toast.ToastUtils

// 删除选项点击监听器
class DeleteOptionClickListener(
    private val bottomDialog: CommonBottomDialog<PopupActionMoreBinding>,
    private val fragment: TextFragment,
    private val item: VoiceEntity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        bindDialog<DialogAdBinding> {
            setWidthScale(1f)
            heightScale = 1f
            displayMode = 1
            setDimAmount(0f)
            setGravity(Gravity.CENTER)
            setLayoutId(R.layout.dialog_ad)
            action = { binding, dialog ->
                binding.textTitle.text = "是否删除作品"
                binding.lifecycleOwner = requireActivity()
                binding.downAction.click {
                    // The confirmation closes before the delete starts; dialog is nullable, so the
                    // call is skipped when it is null.
                    dialog?.cancel()
                    val task = fragment.getViewModel().execute {
                        // 获取数据库单例，首次使用时创建
                        if (VoiceDataBase.instance == null) {
                            // This is the same lazy setup as in updateVoiceEntity, locked on the
                            // database class so both paths share one instance.
                            synchronized(VoiceDataBase::class.java) {
                                if (VoiceDataBase.instance == null) {
                                    VoiceDataBase.instance = Room.databaseBuilder(
                                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                                        VoiceDataBase::class.java,
                                        "ahzy_database_voice"
                                    ).allowMainThreadQueries()
                                        .fallbackToDestructiveMigration().build()
                                }
                            }
                        }
                        // instance is non-null here because the block above assigns it whenever it
                        // was empty.
                        VoiceDataBase.instance!!.voiceDao().delete(item)
                    }
                    task.onSuccess {
                        // 成功
                        ToastUtils.show(this@bindDialog, "已删除")
                        // The refresh runs only after a successful delete, so the view model
                        // reloads without the removed item.
                        fragment.getViewModel().refresh()
                    }
                    task.onError {
                        // 异常
                        ToastUtils.show(this@bindDialog, "删除失败")
                    }
                }
                binding.cancel.click {
                    dialog?.cancel()
                }
            }
        }.show(bottomDialog.requireActivity())
        // The activity is read from the sheet in show() above, before this dismiss, while the
        // sheet is still attached.
        bottomDialog.dismiss()
    }
}
