/*
 * Font detail screen that binds FontDetailVm, which is built from the fragment's arguments. It
 * also owns a progress ticker that RewardAdCallback starts. Each timer tick posts a
 * FontCountdownTicker to the UI thread. The shared fields progress, progressEnabled and
 * progressBar are public so that those helpers can read and change them.
 */
package com.velnerel.vocalchanger.module.font

import android.os.Bundle
import android.widget.ProgressBar
import com.kwad.sdk.utils.bo
import com.velnerel.vocalchanger.databinding.FragmentFontDetailBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Timer
import java.util.TimerTask

class FontDetailFragment : MYBaseFragment<FragmentFontDetailBinding, FontDetailVm>() {

    var progressBar: ProgressBar? = null

    private val fontDetailVm: FontDetailVm by viewModel { parametersOf(arguments) }

    override fun getViewModel(): FontDetailVm = fontDetailVm

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.vm = getViewModel()
        mViewBinding.page = this
        // progressBar stays null until this runs, and RewardAdCallback force-unwraps it.
        progressBar = mViewBinding.progressBar
    }

    val progressTimer = Timer()

    var progress = DEFAULT_DOWNLOAD_TIME

    var progressEnabled = true

    /**
     * A TimerTask can be scheduled only once; scheduling it a second time throws
     * IllegalStateException, and so does scheduling on a cancelled Timer.
     */
    val progressTask: TimerTask = object : TimerTask() {
        override fun run() {
            bo.runOnUiThread(FontCountdownTicker(this@FontDetailFragment))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling here stops ticks from posting UI work after the fragment is gone.
        progressTimer.cancel()
        progressTask.cancel()
    }

    companion object {

        // 默认下载时间
        const val DEFAULT_DOWNLOAD_TIME = 100
    }
}
