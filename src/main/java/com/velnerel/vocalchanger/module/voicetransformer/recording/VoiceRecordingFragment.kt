/*
 * Recording screen that binds its layout to itself and to a Koin-provided VoiceRecordingViewModel,
 * then attaches click listeners to the record-time text and the record menu icon. It keeps
 * per-page state: recordState, a nullable Timer, a Handler that RecordingTimerTask posts ticks
 * through, and a start time. It also keeps a static recordingState that can be read without the
 * page.
 */
package com.velnerel.vocalchanger.module.voicetransformer.recording

import android.os.Bundle
import android.os.Handler
import com.welsalia.base.arch.ClickActionListener
import com.velnerel.vocalchanger.databinding.FragmentRecordingBinding
import com.velnerel.vocalchanger.module.base.MYBaseFragment
import java.util.Timer
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoiceRecordingFragment : MYBaseFragment<FragmentRecordingBinding, VoiceRecordingViewModel>() {
    override fun shouldUseSharedViewModel(): Boolean = false

    override fun getViewModel(): VoiceRecordingViewModel = viewModel.value
    var recordState: Int = 0

    companion object {
        /** The state of the page that changed it last, for readers without the page. */
        @JvmField
        var recordingState: Int = 0
    }
    var timer: Timer? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, and
     * ticks posted here run on that thread.
     */
    val handler: Handler = Handler()
    var recordStartTime: Long = 0L
    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    val maxRecordMillis: Long = 60 * 1000L
    val timerPeriodMillis: Long = 2000L

    /**
     * Resolved lazily by Koin on first read of value, which getViewModel and onActivityCreated
     * both trigger.
     */
    private val viewModel: Lazy<VoiceRecordingViewModel> = viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A lifecycle owner lets LiveData-backed binding expressions refresh while this fragment
        // is active.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setVm(viewModel.value)
        mViewBinding.tvRecordTime.setOnClickListener(RecordingClickListener())
        mViewBinding.ivMenuRecord.setOnClickListener(ClickActionListener(this, 3))
    }
}
