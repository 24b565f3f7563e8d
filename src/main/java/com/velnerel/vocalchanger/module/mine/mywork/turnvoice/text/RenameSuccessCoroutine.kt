/*
 * After a rename, shows a success toast and reloads the fragment's view model.
 */
package com.velnerel.vocalchanger.module.mine.mywork.turnvoice.text

import toast.ToastUtils

internal suspend fun renameSuccess(fragment: TextFragment) {
    ToastUtils.show(fragment, "已修改成功")
    fragment.getViewModel().refresh()
}
