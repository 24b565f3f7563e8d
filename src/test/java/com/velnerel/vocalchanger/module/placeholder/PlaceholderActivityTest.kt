/*
 * Builds PlaceholderActivity and reads the empty-state text from its layout. It then adds a
 * LoadingIndicatorView to the page and checks show and hide against the Lottie view inside it.
 */
package com.velnerel.vocalchanger.module.placeholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "The rest": the placeholder page shows its layout; the loading view shows and hides its animation. */
@RunWith(RobolectricTestRunner::class)
class PlaceholderActivityTest {

    @Test
    fun placeholderShowsItsLayoutAndTheLoadingViewShowsAndHides() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        // The first child of the content frame is the root of the page's layout.
        val page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("暂无内容", (page.getChildAt(0) as TextView).text.toString())

        // Built with the activity as context and added to the page so that it is attached to a
        // window.
        val loading = LoadingIndicatorView(activity)
        page.addView(loading)
        val animation = loading.findViewById<LottieAnimationView>(R.id.loading_animation)
        var started = false
        // The listener flags the start, the only animation event the test relies on.
        animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator) { started = true }
        })
        loading.show()
        // The asset loads on Lottie's own thread and arrives on the main looper.
        for (i in 0 until 100) if (animation.composition == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, loading.visibility)
        // Robolectric runs the frames at once, so only the start is seen.
        assertTrue(animation.composition != null && started)

        // Hiding removes the view from layout, stops the animation and rewinds it to progress 0.
        loading.hide()
        assertEquals(View.GONE, loading.visibility)
        assertFalse(animation.isAnimating)
        assertEquals(0f, animation.progress)
    }
}
