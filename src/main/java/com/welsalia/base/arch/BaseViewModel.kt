/*
 * Gives view models a single entry point for coroutine work.
 */
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope

/**
 * Base view model: runs blocks in [viewModelScope], so they are cancelled with the model.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Each call wraps the block with viewModelScope in a new CoroutineTask; T is the block's
     * result type.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineTask<T> =
        CoroutineTask(viewModelScope, block)
}
