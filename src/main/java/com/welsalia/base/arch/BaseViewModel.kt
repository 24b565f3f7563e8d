package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.CoroutineTask
import kotlinx.coroutines.CoroutineScope

/**
 * Base view model: runs blocks in [viewModelScope], so they are cancelled with the model.
 * [execute], [launch] and [load] are the same call under the names the pages use.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    fun <T> execute(block: suspend CoroutineScope.() -> T): CoroutineTask<T> =
        CoroutineTask(viewModelScope, block)

    fun <T> launch(block: suspend CoroutineScope.() -> T): CoroutineTask<T> = execute(block)

    fun <T> load(block: suspend CoroutineScope.() -> T): CoroutineTask<T> = execute(block)
}
