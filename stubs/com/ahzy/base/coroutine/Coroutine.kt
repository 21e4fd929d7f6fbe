// Stand-in for the maker's base library (com.ahzy.base): a background task with main-thread callbacks.
package com.ahzy.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts on the next main-loop turn (so callbacks set right after creation are seen), runs [block] on IO. */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    internal var onSuccess: ((T) -> Unit)? = null
    internal var onError: ((Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError?.invoke(e)
                return@launch
            }
            onSuccess?.invoke(result)
        }
    }
}

/** Callback setters of [Coroutine]. */
object a_2 {
    fun <T> d(task: Coroutine<T>, onSuccess: (T) -> Unit) {
        task.onSuccess = onSuccess
    }

    fun <T> c(task: Coroutine<T>, onError: (Throwable) -> Unit) {
        task.onError = onError
    }
}
