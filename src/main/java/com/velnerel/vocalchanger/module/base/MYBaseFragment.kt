/*
 * Base for the app's pages with a typed view model, adding helpers that put an interstitial or
 * reward ad ahead of an action chosen by a string key.
 */
package com.velnerel.vocalchanger.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.fragment.BaseVMFragment
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.RewardAdHelper
import com.welsalia.common.util.AdOptionUtil

/**
 * The app's base page: a data-binding fragment with its view model and the ad steps that run
 * before an action.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<B>() {

    abstract override fun getViewModel(): VM

    /** Shows the interstitial ad [key], then runs [action] when it closes. */
    fun showInterstitialAd(key: String, action: () -> Unit) {
        // requireActivity throws when the fragment is not attached, so these helpers suit an
        // attached page only.
        InterstitialAdHelper(requireActivity(), key).show { action() }
    }

    /** Runs [action], after the interstitial ad [key] when that ad is enabled. */
    fun runAction(key: String, action: () -> Unit) {
        // The ad switch is checked on every call, so a change to it applies from the next action
        // on.
        if (AdOptionUtil.isAdEnabled(key)) {
            showInterstitialAd(key, action)
        } else {
            action()
        }
    }

    /** Shows the reward ad [key]; [action] runs when the reward is granted. */
    fun showRewardAd(key: String, action: () -> Unit) {
        RewardAdHelper(requireActivity(), key).show { action() }
    }
}
