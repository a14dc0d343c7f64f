package com.core.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import log.LogUtils
import kotlin.coroutines.CoroutineContext

/**
 * A block run in a coroutine (off the main thread unless told otherwise) whose result is handed to
 * [onSuccess] callbacks on the main thread. [cancel] stops the block and any callback not yet run.
 * A failing block is logged and calls no callback.
 */
class CoroutineTask<T> private constructor(
    private val scope: CoroutineScope,
    private val deferred: Deferred<T>,
) {
    /**
     * Guarded, because onSuccess and cancel may run on different threads.
     */
    private val callbacks = ArrayList<Job>()

    init {
        // Cancellation is a normal end through cancel(), so only real failures are logged.
        deferred.invokeOnCompletion { e ->
            if (e != null && e !is CancellationException) LogUtils.error("CoroutineTask failed: $e")
        }
    }

    /** Runs [action] on the main thread with the block's result once the block has finished. */
    fun onSuccess(action: (T) -> Unit): CoroutineTask<T> {
        val job = scope.launch(Dispatchers.Main) {
            val result = try {
                // Starts a LAZY block. Throws CancellationException once the block or this job is
                // cancelled.
                deferred.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // The failure was already logged on completion, so the callback is skipped.
                return@launch
            }
            action(result)
        }
        synchronized(callbacks) { callbacks.add(job) }
        return this
    }

    fun cancel() {
        deferred.cancel()
        synchronized(callbacks) { callbacks.forEach { it.cancel() } }
    }

    /**
     * appScope's SupervisorJob keeps one failure from cancelling other tasks, and its handler logs
     * exceptions thrown by callbacks. In a caller's plain-Job scope, a failing block cancels that
     * scope.
     */
    companion object {
        /** The scope of tasks not tied to a caller's scope: lives as long as the process. */
        private val appScope = CoroutineScope(
            SupervisorJob() + CoroutineExceptionHandler { _, e -> LogUtils.error("CoroutineTask: $e") }
        )

        /**
         * Starts [block] in [scope] on [context] (IO by default) and returns the task; with
         * [CoroutineStart.LAZY] the block starts when the first [onSuccess] waits for it.
         */
        fun <T> launch(
            scope: CoroutineScope = appScope,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T,
        ): CoroutineTask<T> = CoroutineTask(scope, scope.async(context, start, block))
    }
}
