package com.welsalia.common.data.bean

/**
 * The signed-in user. [mStatus] is true for a VIP; [expireTime] is the VIP expiry shown on the
 * mine page.
 */
class User(
    var username: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var mStatus: Boolean = false,
    var expireTime: String? = null,
)
