package com.velnerel.vocalchanger.module.font

/**
 * Each run lowers the detail page's progress by one until it reaches zero, then sets progressEnabled
 * to false. Once progressEnabled is false, later runs do nothing.
 */
class FontCountdownTicker(
    private val fragment: FontDetailFragment
) : Runnable {

    override fun run() {
        if (!fragment.progressEnabled) {
            return
        }
        if (fragment.progress <= 0) {
            fragment.progressEnabled = false
            fragment.progress = 0
        } else {
            fragment.progress = fragment.progress - 1
        }
        fragment.progressBar!!.progress = fragment.progress
    }
}
