// Stand-in for the maker's base library (com.ahzy.base): list view model with paging.
package com.ahzy.base.arch.list

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType
import com.ahzy.base.coroutine.a_2

abstract class BaseListViewModel<T : Any>(app: Application) : BaseViewModel(app) {
    /** Pages loaded since the last FETCH/REFRESH. */
    var currentPage = 0
    /** Items in the list. */
    var loadedCount = 0
    /** List position where the last loaded page starts. */
    var preCursor = 0

    /** The whole list; the list page submits each value to its adapter. */
    val listData = MutableLiveData<List<T>>()

    private var generation = 0
    private var loading = false
    private var lastPageSize = -1

    /** Loads one page; runs on a background thread and may read the counters. */
    abstract fun loadItems(): List<T>?

    open fun canLoadMore(): Boolean = lastPageSize != 0

    /** Called with each loaded page (possibly empty). */
    open fun onItemsLoaded(items: List<*>, isRefresh: Boolean) {}

    /** Called after a non-empty page has been put into the list. */
    open fun onItemsAdded(items: List<*>, isRefresh: Boolean) {}

    /** Runs [loadItems] in the background and puts the page into [listData]: replacing it, or appended for LOAD_MORE. */
    fun load(loadType: LoadType) {
        val refresh = loadType != LoadType.LOAD_MORE
        if (!refresh && loading) return
        if (refresh) {
            currentPage = 0
            loadedCount = 0
            preCursor = 0
        }
        val gen = ++generation
        loading = true
        val task = BaseViewModel.c(this) { loadItems().orEmpty() }
        a_2.d(task) { page ->
            if (gen != generation) return@d
            loading = false
            lastPageSize = page.size
            val list = if (refresh) page else listData.value.orEmpty() + page
            preCursor = list.size - page.size
            loadedCount = list.size
            if (page.isNotEmpty()) currentPage++
            onItemsLoaded(page, refresh)
            listData.value = list
            if (page.isNotEmpty()) onItemsAdded(page, refresh)
        }
        a_2.c(task) {
            if (gen == generation) loading = false
            Log.w("BaseListViewModel", "load $loadType failed", it)
        }
    }
}
