/*
 * Main screen. initView builds one tab per fragment class in MainTabsHelper, selects the helper's
 * current index and requests audio focus, which onDestroy gives back. An interstitial ad is shown
 * on setup, again on a resume when the application's home_inter flag is set, and on every tab
 * change through MainTabChangeListener. Tab tags are the indexes as strings, and these are the ids
 * that listener matches.
 */
package com.velnerel.vocalchanger.module.main

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.velnerel.vocalchanger.MyApplication
import com.velnerel.vocalchanger.databinding.ActivityMainBinding
import com.velnerel.vocalchanger.utils.AudioFocusListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.StatusBarUtil

class MainActivity : AhzyMainActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both are created in initView only while null, so an existing instance is reused.
     */
    var audioManager: AudioManager? = null
    var audioFocusListener: AudioFocusListener? = null

    /**
     * Koin view model, resolved the first time getViewModel reads it.
     */
    val viewModelLazy: Lazy<MainViewModel> = viewModel<MainViewModel>()
    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    override fun onResume() {
        super.onResume()

        val flagMap = (application as MyApplication).flagMapLazy.value
        // 标记只使用一次
        if (flagMap["home_inter"] == true) {
            flagMap["home_inter"] = false
            showInterstitialAd("home_interstitial_ad") {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        (mViewBinding as ActivityMainBinding).setLifecycleOwner(this)

        val mainTabsHelper = MainTabsHelper(this, supportFragmentManager, (mViewBinding as ActivityMainBinding).tabhost)
        val tabHost = mainTabsHelper.tabHost
        tabHost.setup(tabHost.context, mainTabsHelper.fragmentManager, mainTabsHelper.containerId)

        // 为每个页面创建标签
        for (i in 0 until MainTabsHelper.fragmentClasses.toTypedArray().size) {
            // Later checks override earlier ones: images alone give an image tab, texts alone give
            // a text tab, and both give a tab with image and text.
            var view: View? = null
            if (mainTabsHelper.tabImages != null) {
                view = mainTabsHelper.createTabView(mainTabsHelper.tabImages!![i], null)
            }
            if (mainTabsHelper.tabTexts != null) {
                view = mainTabsHelper.createTabView(null, mainTabsHelper.tabTexts!![i])
            }
            if (mainTabsHelper.tabImages != null && mainTabsHelper.tabTexts != null) {
                view = mainTabsHelper.createTabView(mainTabsHelper.tabImages!![i], mainTabsHelper.tabTexts!![i])
            }
            val spec = tabHost.newTabSpec(i.toString()).setIndicator(view)
            val fragmentClass = MainTabsHelper.fragmentClasses.toTypedArray()[i]
            spec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.hostContext))
            val tag = spec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
            // When the host is already attached, a fragment already registered under this tag is
            // recorded in TabInfo and, if it is not detached, is detached with its arguments
            // cleared.
            if (tabHost.attached) {
                val fragment = tabHost.fragmentManager?.findFragmentByTag(tag)
                tabInfo.fragment = fragment
                // 已存在的页面先分离
                if (fragment != null && !fragment.isDetached) {
                    val transaction = tabHost.fragmentManager!!.beginTransaction()
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            // Entries are appended in loop order, so index i in tabs matches tag i.
            tabHost.tabs!!.add(tabInfo)
            tabHost.addTab(spec)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabHost.setOnTabChangedListener(mainTabsHelper.tabChangeListener)
        val currentIndex = mainTabsHelper.currentIndex
        tabHost.currentTab = currentIndex

        // 设置初始选中状态
        if (MainTabsHelper.selectedTabImages.toTypedArray().isEmpty()) {
            if (!mainTabsHelper.tabTexts.isNullOrEmpty()) {
                mainTabsHelper.setTextSelected(currentIndex, true)
            }
        } else {
            mainTabsHelper.setImageSelected(currentIndex, true)
        }
        tabHost.initialized = true
        // The callback is set only after the first tab has been chosen.
        mainTabsHelper.tabChangeCallback = MainTabChangeListener(this)
        showInterstitialAd("home_interstitial_ad"){}

        if (audioManager == null)
            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        //创建音频焦点监听器对象
        if (audioFocusListener == null)
            audioFocusListener = AudioFocusListener()
        // abandonAudioFocus in onDestroy needs this same listener instance.
        audioManager?.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN)
    }

    /** Gives the audio focus asked for in initView back, so the listener does not outlive the page. */
    override fun onDestroy() {
        audioManager?.abandonAudioFocus(audioFocusListener)
        super.onDestroy()
    }

    /**
     * Builds a new InterstitialAdHelper for each call and runs function from its show callback.
     */
    fun showInterstitialAd(key: String, function: () -> Unit) {
        InterstitialAdHelper(this, key).show { function.invoke() }
    }
}
