// Stand-in for the VIP payment (the WeChat Pay / Alipay SDKs and the order server), which can't be
// had: every purchase answers unpaid. Only a test may make a user VIP, through grantVipForTest.
package billing

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.GoodInfo

object BillingClient {

    /** Buys [good]; [onResult] gets whether it was paid. */
    fun pay(activity: Activity, good: GoodInfo, onResult: (paid: Boolean) -> Unit) {
        // Ignores activity and good and answers at once, before any payment screen could show.
        onResult(false)
    }

    /** Whether the order server holds a paid VIP order for the signed-in user. */
    fun queryVip(context: Context): Boolean = AhzyUserUtil.isVip(context)

    /** Makes the signed-in user VIP until [expireTime]; false when nobody is signed in. */
    @VisibleForTesting
    fun grantVipForTest(context: Context, expireTime: String = "2099-12-31"): Boolean {
        val user = AhzyUserUtil.getUser(context) ?: return false
        user.mStatus = true
        user.expireTime = expireTime
        AhzyUserUtil.saveUser(context, user)
        return true
    }
}
