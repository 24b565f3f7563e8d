/*
 * Serves as the launch screen. It hands the base splash class its ad placements and gives the
 * status bar a transparent, light-mode look. When the base class calls jumpToMain, it opens the
 * main screen unless skipJumpToMain is set, then closes itself.
 */
package com.velnerel.vocalchanger.module.splash

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.velnerel.vocalchanger.R
import com.velnerel.vocalchanger.module.main.MainActivity
import util.StatusBarUtil

/**
 * 启动页
 */
class SplashActivity : AhzySplashActivity() {

    /**
     * Two placements, one interstitial and one rewarded, each paired with the scene keys allowed
     * to show it; the base class reads them through getAdPlacements.
     */
    @JvmField
    val adPlacements = arrayListOf(
        AdPlacement(
            "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "home_interstitial_ad",//首页插屏广告
                "voice_transformer_detail_page",//变声器详情页
                "voice_transformer_page",
                "text_transformer_page",
                "vip_back",//会员页面
                "tab_inter",
                "home_inter_voice",
                "voice_change",
                "text_change",
            "home_interstitial_ad"),//首页插屏广告
        ),
        AdPlacement(
            "YOUR_TOPON_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf(
                "look_voice_reward_ad",//变声器解锁广告
                "look_font_reward_ad",
        )),
    )

    override fun getLayoutId(): Int = R.layout.activity_splash


    override fun setupViews() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a MainActivity already on top instead of stacking another;
     * finish runs in both branches, so the splash leaves the back stack even when the jump is
     * skipped.
     */
    override fun jumpToMain() {
        if (!skipJumpToMain) {

            Bundle().apply {
                val launcher = ActivityLauncher(this@SplashActivity)
                launcher.bundle = this
                launcher.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
                launcher.startActivity(MainActivity::class.java, null)
            }
        }

        finish()
    }

    override fun getAdPlacements(): ArrayList<AdPlacement> {
        return adPlacements
    }
}
