// Stand-in for the common module's TopOn reward-ad helper, which shows an AnyThink rewarded video
// for a page key. The SDK can't be had: the reward is granted at once.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

class RewardAdHelper(val activity: FragmentActivity, val key: String) {
    fun show(onReward: () -> Unit) {
        onReward()
    }
}
