// Stand-in for the maker's base library (com.ahzy.base): kinds of list load.
package com.ahzy.base.arch

/** FETCH: first load; REFRESH: reload from the start; LOAD_MORE: append the next page. */
enum class LoadType { FETCH, REFRESH, LOAD_MORE }
