// Stand-in for the maker's base library (com.ahzy.base): how a list page loads further pages.
package com.ahzy.base.arch.list.loadmore

/** NONE: everything comes in one load. */
enum class LoadMoreType { NONE }
