// Stand-in helper of the common library (com.ahzy.common.module): opens a page for result through an activity's registry.
package com.ahzy.common.module

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

/** Registers on its owner's ON_CREATE (or on first launch) and unregisters on ON_DESTROY. */
abstract class ResultLauncherObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
    private val key = "ahzy_result_" + counter.incrementAndGet()
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var callback: ((ActivityResult) -> Unit)? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) register()
        if (event == Lifecycle.Event.ON_DESTROY) {
            launcher?.unregister()
            launcher = null
        }
    }

    private fun register() = launcher ?: registry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
        val cb = callback
        callback = null
        cb?.invoke(result)
    }.also { launcher = it }

    fun launch(intent: Intent, onResult: (ActivityResult) -> Unit) {
        callback = onResult
        register().launch(intent)
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
