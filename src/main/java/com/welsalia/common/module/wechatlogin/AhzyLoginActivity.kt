/*
 * startLogin is the caller's entry point. It returns at once for a signed-in user; otherwise it
 * stores the callbacks on the observer and launches WeChatLoginActivity with the WECHAT and QQ
 * channel names. On the page, initView turns those names back into LoginChannel values, passes
 * them to AhzyLoginViewModel and adds one button per channel. A tap signs in, sets RESULT_OK and
 * finishes the page.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.R
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.ResultLauncherLifecycleObserver
import com.welsalia.common.module.web.WebPageFragment
import config.AppConfig
import toast.ToastUtils

/**
 * The login page on the activity_user_login layout. It shows a button for each channel of the
 * extra "login_channel_list" (enum names; none throws) and answers RESULT_OK once a user signed in.
 */
abstract class AhzyLoginActivity<B : ViewDataBinding> : BaseVMActivity<B>() {

    /** Opens a login page for a result: RESULT_OK once a user signed in. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry, "ahzy_login_")

    companion object {
        /**
         * Intent extra that carries LoginChannel enum names; startLogin writes it and initView
         * reads it.
         */
        const val EXTRA_LOGIN_CHANNEL_LIST = "login_channel_list"

        /**
         * Runs [onSuccess] at once for a signed-in user; else opens the login page through
         * [mLoginObserver] and runs [onSuccess] or [onFail] when it closes.
         */
        fun startLogin(
            mLoginObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            loginToastMsg: String? = null,
            onFail: () -> Unit = {},
            onSuccess: () -> Unit,
        ) {
            // A signed-in user gets onSuccess synchronously, no page opens and onFail is not
            // called.
            if (AhzyUserUtil.isLoggedIn(context)) {
                onSuccess()
                return
            }
            // A null message shows no toast.
            loginToastMsg?.let { ToastUtils.show(context, it) }
            // The callbacks are stored on the observer before launch, so they are already in place
            // when the result arrives.
            mLoginObserver.mSuccessCallback = onSuccess
            mLoginObserver.mFailCallback = onFail
            // The fixed order, WECHAT then QQ, becomes the button order on the page.
            val channels = arrayListOf(LoginChannel.WECHAT.name, LoginChannel.QQ.name)
            val intent = Intent(context, WeChatLoginActivity::class.java)
                .putStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST, channels)
            mLoginObserver.mGetResultLauncher.launch(intent)
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val loginViewModel by lazy { ViewModelProvider(this).get(AhzyLoginViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_user_login

    override fun getViewModel(): AhzyLoginViewModel = loginViewModel

    /** The text view that holds the agreement line. */
    abstract fun getUserTextView(): TextView

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra counts as an empty list and ends in the exception below.
        val names = intent.getStringArrayListExtra(EXTRA_LOGIN_CHANNEL_LIST).orEmpty()
        if (names.isEmpty()) {
            throw Exception("loginTypeList must not empty")
        }
        // valueOf throws IllegalArgumentException for any name that is not a LoginChannel
        // constant.
        val channels = names.map { LoginChannel.valueOf(it) }
        getViewModel().loginChannels = channels
        val userTextView = getUserTextView()
        userTextView.apply {
            text = "登录即表示同意《用户协议》"
            setOnClickListener { WebPageFragment.Launcher.start(this@AhzyLoginActivity, AppConfig.getUserUrl(), "用户协议") }
        }
        // One button per channel, above the agreement line.
        val parent = userTextView.parent as ViewGroup
        val index = parent.indexOfChild(userTextView)
        // Each button goes at index + i. With [WECHAT, QQ] and the agreement at index 2, the
        // buttons land at 2 and 3 and the agreement moves to 4, which keeps the list order.
        channels.forEachIndexed { i, channel ->
            val button = Button(this).apply {
                text = channelTitle(channel)
                setOnClickListener { onClickLogin(channel) }
            }
            parent.addView(button, index + i)
        }
    }

    /**
     * The when has no else branch, so every new LoginChannel constant needs a title here before
     * the code compiles.
     */
    private fun channelTitle(channel: LoginChannel): String = when (channel) {
        LoginChannel.WECHAT -> "微信登录"
        LoginChannel.QQ -> "QQ登录"
    }

    /** A channel was tapped: signs in, stores the user and returns to the caller. */
    fun onClickLogin(channel: LoginChannel) {
        // login also saves the user through AhzyUserUtil before the result is set.
        getViewModel().login(channel)
        ToastUtils.show(this, "登录成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
