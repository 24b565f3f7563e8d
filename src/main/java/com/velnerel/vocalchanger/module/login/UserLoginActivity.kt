/*
 * Login screen built on AhzyLoginActivity. The companion starts it with a list of login channels
 * passed as extras, and initView binds the page and view model and makes the header's left image
 * close the screen.
 */
package com.velnerel.vocalchanger.module.login

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.velnerel.vocalchanger.databinding.ActivityUserLoginBinding

class UserLoginActivity : AhzyLoginActivity<ActivityUserLoginBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0

        // 默认微信和QQ登录
        fun launch(from: Any) {
            return launchWithChannels(from, listOf(LoginChannel.WECHAT, LoginChannel.QQ))
        }

        //使用LoginChannel指定登录渠道
        fun launchWithChannels(from: Any, loginTypeList: List<LoginChannel>) {
            // An empty channel list throws before anything is launched.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            val launcher = ActivityLauncher(from)
            // Channels are sent as their enum names, so [WECHAT, QQ] goes out as ["WECHAT", "QQ"].
            launcher.putExtras(AhzyLoginActivity.EXTRA_LOGIN_CHANNEL_LIST, loginTypeList.map { t -> t.name })
            launcher.startActivity(UserLoginActivity::class.java, null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(getViewModel())
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            finish()
        }
    }

    /**
     * Gives the base class the binding's tvUser view.
     */
    override fun getUserTextView(): TextView {
        return mViewBinding.tvUser
    }

}
