// Stand-in for the maker's base library (com.ahzy.base): list view model with paging counters.
package com.ahzy.base.arch.list

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType

abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app) {
    /** Paging counters the pages reset before a load; the stand-in loads the whole list at once, so nothing reads them. */
    var currentPage = 0
    var loadedCount = 0
    var preCursor = 0

    /** The whole list; the list page submits each value to its adapter. */
    val listData = MutableLiveData<List<T>>()

    private var generation = 0

    /** Loads the list; runs on a background thread. */
    abstract fun loadItems(): List<T>?

    open fun canLoadMore(): Boolean = false

    /** Called with each loaded list (possibly empty). */
    open fun onItemsLoaded(items: List<*>, isRefresh: Boolean) {}

    /** Called after a non-empty list has been put into [listData]. */
    open fun onItemsAdded(items: List<*>, isRefresh: Boolean) {}

    /** Runs [loadItems] in the background and puts the result into [listData]; a newer load wins. */
    fun load(loadType: LoadType) {
        val gen = ++generation
        val task = execute { loadItems().orEmpty() }
        task.onSuccess { page ->
            if (gen != generation) return@onSuccess
            onItemsLoaded(page, true)
            listData.value = page
            if (page.isNotEmpty()) onItemsAdded(page, true)
        }
        task.onError { Log.w("BaseListViewModel", "load $loadType failed", it) }
    }
}
