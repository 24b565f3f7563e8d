/*
 * onCreate sets the layout, lets the subclass set up its views, then posts jumpToMain on a
 * main-thread handler one second later. onDestroy removes the post, so a splash closed early never
 * jumps. This class itself never reads the ad placements or skipJumpToMain.
 */
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The start screen: shows [getLayoutId], then calls [jumpToMain] after [SPLASH_DELAY_MS].
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** Binds one ad placement and type to the page keys that share it. */
    class AdPlacement(
        val placementId: String,
        val adType: TopOnGlobalCallBack.AdType,
        val pageKeys: Array<String>,
    )

    /** Set when the splash should close without opening the main screen. */
    var skipJumpToMain = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * One runnable instance is kept so that removeCallbacks can find and cancel the same post.
     */
    private val jumpRunnable = Runnable { jumpToMain() }

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    abstract fun jumpToMain()

    open fun getAdPlacements(): ArrayList<AdPlacement> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setupViews()
        handler.postDelayed(jumpRunnable, SPLASH_DELAY_MS)
    }

    override fun onDestroy() {
        handler.removeCallbacks(jumpRunnable)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DELAY_MS = 1000L
    }
}
