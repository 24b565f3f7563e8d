/*
 * Holds the mine page's LiveData: the fragment calls refreshUser on each resume, and observers
 * read oUser and oNewVersion.
 */
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyUserUtil
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/** The mine page's state: the signed-in user (null when logged out) and whether an update waits. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser = MutableLiveData<User>()
    val oNewVersion = MutableLiveData(false)

    fun refreshUser() {
        // setValue must run on the main thread; it publishes whatever AhzyUserUtil returns, null
        // included.
        oUser.value = AhzyUserUtil.getUser(app)
    }
}
