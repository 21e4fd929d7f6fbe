// Stand-in for the maker's base library (com.ahzy.base): the view model base class.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ahzy.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** Names the page this view model acts on; nothing here needs it kept. */
    fun setViewModelAction(page: BaseVMFragment<*, *>) {}

    /** Runs [block] on Dispatchers.IO in the view model's scope. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block)
}
