/*
 * Holds the membership page's state on top of the shared vip view model, plus companion-level
 * countdown state that countdown() reads and writes.
 */
package com.velnerel.vocalchanger.module.vip

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlinx.coroutines.Job

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {


    companion object {

        var countdownJob: Job? = null // 保存协程 Job 以便取消
        var isCountingDown: Boolean = true // 控制倒计时状态
    }

    object TimeFormatter {
        /**
         * Zero and negative values give "00", and single digits get a leading zero: 7 gives "07",
         * 12 gives "12".
         */
        fun formatTwoDigits(time: Long): String {
            return if (time > 0) {
                if (time < 10) "0$time" else "$time"
            } else "00"
        }
    }

    val collectClickSubject: MutableLiveData<Unit> = MutableLiveData()

}
