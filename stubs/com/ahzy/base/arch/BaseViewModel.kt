// Stand-in for the maker's base library (com.ahzy.base): the view model base class.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** The application, used as Context. */
    val y: Application = app

    /** Names the page this view model acts on; nothing here needs it kept. */
    fun setViewModelAction(page: BaseVMFragment<*, *>) {}

    companion object {
        /** Runs [block] on Dispatchers.IO in the view model's scope. */
        fun <T> c(vm: BaseViewModel, block: suspend CoroutineScope.() -> T): Coroutine<T> =
            Coroutine(vm.viewModelScope, block)
    }
}
