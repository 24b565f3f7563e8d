// Stand-in for the maker's TopOn ad wrapper (com.welsalia.topon): an interstitial listener whose
// callbacks do nothing until overridden. The AnyThink SDK behind it can't be had.
package com.welsalia.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

open class SimpleInterstitialListener {
    open fun onInterstitialAdVideoError(error: AdError?) {}

    open fun onInterstitialAdClose(entity: ATAdInfo?) {}
}
