// Stand-in for the maker's TopOn ad wrapper (com.welsalia.topon), which sits on the AnyThink SDK
// that can't be had: only the ad types its callers name.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType {
        INTERSTITIAL,
        REWARD
    }
}
