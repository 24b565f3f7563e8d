/*
 * Runs a per-second hh:mm:ss countdown in a TextView and carries it across visits by saving the
 * remaining milliseconds under "time" and the save moment under "endTime". It loops while
 * VipViewModel.isCountingDown is true, so that flag and countdownJob are how other code stops it;
 * it must run inside a coroutine.
 */
package com.velnerel.vocalchanger.module.vip

import android.widget.TextView
import kotlinx.coroutines.delay
import prefs.SpUtil

suspend fun countdown(textView: TextView, time: Int?) {
    var totalTime: Int
    VipViewModel.isCountingDown = true
    val saveTime = SpUtil.getInt(textView.context, 0, "time")

    if (saveTime==0){
       //第一次进来，直接使用传入的时间
         totalTime = (time?:0)*1000
    }else{
        // 判断是否需要重置倒计时
        if (System.currentTimeMillis() - SpUtil.getLong(textView.context, "endTime", 0L) <= SpUtil.getInt(textView.context, 0, "time")) {
        //第二次进来，有缓存再用缓存的时间
            totalTime = (System.currentTimeMillis() - SpUtil.getLong(textView.context, "endTime", 0L)).toInt()
            totalTime = SpUtil.getInt(textView.context, 0, "time") - totalTime
        } else {
        //缓存已过期，直接使用传入的时间
            totalTime = (time?:0)*1000
        }
    }

    // 使用协程启动倒计时
    while (VipViewModel.isCountingDown) {
        // Digits come from the value before the decrement below, so the first tick shows the full
        // start time; 3661000 ms reads 01:01:01.
        val hours = totalTime / (1000 * 60 * 60)
        val minutes = (totalTime % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (totalTime % (1000 * 60)) / 1000

        val hoursString = VipViewModel.TimeFormatter.formatTwoDigits(hours.toLong())
        val minutesString = VipViewModel.TimeFormatter.formatTwoDigits(minutes.toLong())
        val secondsString = VipViewModel.TimeFormatter.formatTwoDigits(seconds.toLong())

        totalTime -= 1000
        if (textView.isAttachedToWindow) {
            textView.text = "$hoursString:$minutesString:$secondsString"

            // 倒计时到结束时，判断是否重置
            if (totalTime <= 0) {
              totalTime = (time?:0)*1000
            }

            delay(1000) // 每秒更新


            // Saved after the delay, so the stored value is the next one to be shown; endTime is
            // when it was saved, from which the next entry counts on.
            SpUtil.put(textView.context, "time", totalTime).putLong("endTime", System.currentTimeMillis()).commit()
        } else {
            // 如果 TextView 不存在，停止倒计时
            VipViewModel.isCountingDown = false
            VipViewModel.countdownJob?.cancel()
            VipViewModel.countdownJob = null
        }
    }
}
