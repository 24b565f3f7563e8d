/*
 * Registers a StartActivityForResult launcher with an ActivityResultRegistry when its owner
 * reaches ON_CREATE, under a key unique within the process. The caller sets the callbacks, then
 * launches through mGetResultLauncher. The result handler takes both callbacks and clears them
 * before calling one.
 */
package com.welsalia.common.module

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Registers [mGetResultLauncher] when its owner is created. The page it launches answers
 * RESULT_OK for [mSuccessCallback], anything else for [mFailCallback]; both are cleared first,
 * so a null [mSuccessCallback] means no page is waiting.
 */
open class ResultLauncherLifecycleObserver(
    private val registry: ActivityResultRegistry,
    private val keyPrefix: String,
) : LifecycleEventObserver {

    lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>
    var mSuccessCallback: (() -> Unit)? = null
    var mFailCallback: (() -> Unit?)? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        // Registering with the owner ties the launcher to its lifecycle, so it is unregistered
        // when the owner is destroyed.
        mGetResultLauncher = registry.register(
            keyPrefix + nextKey.incrementAndGet(), source, ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val success = mSuccessCallback
            val fail = mFailCallback
            // Clearing before invoking lets a callback set new callbacks and launch again without
            // them being wiped.
            mSuccessCallback = null
            mFailCallback = null
            if (result.resultCode == Activity.RESULT_OK) success?.invoke() else fail?.invoke()
        }
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
