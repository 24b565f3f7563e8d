/*
 * An Application base that starts the retry helper when the process starts and lets a subclass
 * report its store, ERMA by default.
 */
package com.welsalia.common

import android.app.Application
import com.welsalia.common.data.bean.StoreType
import com.welsalia.retry.RetryHelper

/** Base application of the common module: it opens the retry queue. */
open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        RetryHelper.init(this)
    }

    /** The store this build is published in; the contact e-mail depends on it. */
    open fun getStoreType(): StoreType = StoreType.ERMA
}
