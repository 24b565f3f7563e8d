/*
 * Lets a fragment's login be taken over, given the channels it may offer.
 */
package com.welsalia.common

import androidx.fragment.app.Fragment
import com.welsalia.common.data.bean.LoginChannel

/** Replaces the default login screen when set on [AhzyUserUtil.config]. */
interface LoginHandler {
    fun login(fragment: Fragment, loginChannels: List<LoginChannel>)
}
