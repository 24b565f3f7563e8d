// Stand-in for the common module's TopOn interstitial helper, which shows an AnyThink ad for a
// page key. The SDK can't be had: the ad closes at once and calls back.
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

class InterstitialAdHelper(val activity: FragmentActivity, val key: String) {
    fun show(onClose: () -> Unit) {
        onClose()
    }
}
