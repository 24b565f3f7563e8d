/*
 * Runs after the reward ad. It starts the progress ticker, marks the font ad-unlocked and closes
 * the prompt dialog, then posts DownloadSuccessTask to run two seconds later.
 */
package com.velnerel.vocalchanger.module.font

import android.app.Dialog
import android.os.Handler
import com.velnerel.vocalchanger.databinding.DialogAdBinding
import com.rainy.dialog.CommonBindDialog

class RewardAdCallback(
    private val fragment: FontDetailFragment,
    private val dialog: Dialog?,
    private val bindDialog: CommonBindDialog<DialogAdBinding>
) : () -> Unit {

    override fun invoke() {
        // The first tick runs at once and later ticks run every 300 ms; calling this again throws,
        // because the task is already scheduled.
        fragment.progressTimer.schedule(fragment.progressTask, 0L, 300L)
        fragment.getViewModel().isAdUnlocked.value = true
        dialog?.cancel()

        // Handler() binds to the calling thread's looper, so this callback must run on a looper
        // thread.
        Handler().postDelayed(DownloadSuccessTask(fragment, bindDialog), 2000L)

        // Resets progress to 100 and shows it, which needs progressBar to be set already.
        fragment.progress = FontDetailFragment.DEFAULT_DOWNLOAD_TIME
        fragment.progressBar!!.progress = fragment.progress
    }
}
