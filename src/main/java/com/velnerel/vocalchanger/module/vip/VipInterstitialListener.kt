/*
 * Logs a debug line when an interstitial closes or its video fails; all other callbacks keep the
 * SimpleInterstitialListener behaviour.
 */
package com.velnerel.vocalchanger.module.vip

import com.welsalia.topon.module.interstitial.SimpleInterstitialListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import logging.AppLogger

/**
 * 会员页广告回调
 */
class VipInterstitialListener : SimpleInterstitialListener() {
    override fun onInterstitialAdVideoError(error: AdError?) {
        AppLogger.debug("onInterstitialAdVideoError")

    }

    override fun onInterstitialAdClose(entity: ATAdInfo?) {
        AppLogger.debug("onInterstitialAdClose")
    }

}
