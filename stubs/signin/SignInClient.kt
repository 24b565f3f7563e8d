// Stand-in for the WeChat and QQ sign-in SDKs and the app server's login behind them, which can't
// be had: a channel signs in a local user, never a VIP.
package signin

import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User

/**
 * Returns a fixed user at once and never fails, unlike the WeChat and QQ SDKs, where the user
 * approves or cancels in their app.
 */
object SignInClient {
    fun signIn(channel: LoginChannel): User = when (channel) {
        LoginChannel.WECHAT -> User(username = "wechat_user", nickName = "微信用户")
        LoginChannel.QQ -> User(username = "qq_user", nickName = "QQ用户")
    }
}
