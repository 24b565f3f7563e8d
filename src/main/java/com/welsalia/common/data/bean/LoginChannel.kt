/*
 * Lists the sign-in channels a login can be offered through.
 */
package com.welsalia.common.data.bean

/** A sign-in channel; it travels between screens by [name]. */
enum class LoginChannel {
    WECHAT,
    QQ
}
