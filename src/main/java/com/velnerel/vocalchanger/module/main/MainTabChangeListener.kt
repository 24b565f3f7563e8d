/*
 * Shows the tab_inter interstitial ad with a do-nothing callback on every tab switch; tab ids are
 * the index strings set by MainActivity.
 */
package com.velnerel.vocalchanger.module.main

import android.widget.TabHost

class MainTabChangeListener(
    private val activity: MainActivity
) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        var index = MainActivity.DEFAULT_INDEX
        activity.showInterstitialAd("tab_inter", TabAdNoOpAction)
        when (tabId) {
            0.toString() -> {
                index = 0
            }
            1.toString() -> {
                index = 1
            }
            2.toString() -> {
                index = 2
            }
        }
    }
}
