/*
 * Runs a block off the main thread and delivers its result or failure to callbacks set afterwards
 * through onSuccess and onError. Both callbacks are plain fields, read only when the block
 * finishes. A callback set later than that is never called, and setting one twice keeps the last.
 */
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A block running in [scope]: the block itself on the IO dispatcher, the callbacks on Main.
 * The start is dispatched to Main, so callbacks attached right after creation are in place
 * before the block ends.
 */
class CoroutineTask<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {

    private var successBlock: (suspend CoroutineScope.(T) -> Unit)? = null
    private var errorBlock: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    val job: Job = scope.launch(Dispatchers.Main) {
        val result = try {
            withContext(Dispatchers.IO) { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // With no error callback the exception goes nowhere. Either way the success callback
            // does not run.
            errorBlock?.invoke(this, e)
            return@launch
        }
        successBlock?.invoke(this, result)
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): CoroutineTask<T> {
        successBlock = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): CoroutineTask<T> {
        errorBlock = block
        return this
    }
}
