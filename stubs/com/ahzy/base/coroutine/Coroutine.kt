// Stand-in for the maker's base library (com.ahzy.base): a background task with main-thread callbacks.
package com.ahzy.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts on the next main-loop turn (so callbacks set right after creation are seen), runs [block] on IO. */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var successCallback: ((T) -> Unit)? = null
    private var errorCallback: ((Throwable) -> Unit)? = null

    fun onSuccess(callback: (T) -> Unit) {
        successCallback = callback
    }

    fun onError(callback: (Throwable) -> Unit) {
        errorCallback = callback
    }

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errorCallback?.invoke(e)
                return@launch
            }
            successCallback?.invoke(result)
        }
    }
}
