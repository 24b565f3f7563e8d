/*
 * Fills the account page's header from the stored user and wires its left image.
 */
package com.velnerel.vocalchanger.module.mine.accountsetting

import android.os.Bundle
import com.huawei.hms.audioeditor.ui.editor.clip.DialogCallbackForwarder
import com.velnerel.vocalchanger.databinding.FragmentAccountSettingBinding
import com.welsalia.base.arch.fragment.BaseVMFragment
import com.welsalia.common.AhzyUserUtil

/**
 * 账号设置, opened from the mine page for a logged-in user. The header shows the user's nick
 * name (or user name) and its back closes the page.
 */
class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        val user = AhzyUserUtil.getUser(requireContext())
        // The nick name comes first. A user without one shows the user name, and no stored user
        // leaves the text empty.
        mViewBinding.headerLayout.rightTextView.text = user?.nickName ?: user?.username
        // The listener is given this fragment, so what it does applies to this page.
        mViewBinding.headerLayout.setOnLeftImageViewClickListener(DialogCallbackForwarder(this))
    }
}
