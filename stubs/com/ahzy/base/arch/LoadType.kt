// Stand-in for the maker's base library (com.ahzy.base): kinds of list load.
package com.ahzy.base.arch

/** FETCH: first load; REFRESH: reload from the start. */
enum class LoadType { FETCH, REFRESH }
