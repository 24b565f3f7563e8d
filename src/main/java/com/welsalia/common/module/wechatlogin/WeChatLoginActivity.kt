/*
 * Concrete login page on ActivityUserLoginBinding. The base builds the channel buttons first, then
 * this class binds the view model and sets up the header's back image.
 */
package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import com.velnerel.vocalchanger.databinding.ActivityUserLoginBinding

/** The common module's own login page; the header's back closes it. */
class WeChatLoginActivity : AhzyLoginActivity<ActivityUserLoginBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.setViewModel(getViewModel())
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            finish()
        }
    }

    /**
     * tvUser is the agreement line that the base inserts the login buttons ahead of.
     */
    override fun getUserTextView(): TextView = mViewBinding.tvUser
}
