/*
 * Keeps the channels that AhzyLoginActivity reads from its intent, and performs a sign-in followed
 * by saving the user.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import signin.SignInClient

/** The login page's channels and the sign-in itself. */
open class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {

    /** The channels the page was started with, in that order. */
    var loginChannels: List<LoginChannel> = emptyList()

    /** Signs in through [channel] and stores the user. */
    fun login(channel: LoginChannel): User {
        // The user is saved only after signIn returns, so an exception from signIn stores nothing.
        val user = SignInClient.signIn(channel)
        AhzyUserUtil.saveUser(app, user)
        return user
    }
}
