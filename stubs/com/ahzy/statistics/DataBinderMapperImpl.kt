// Stand-in for the maker library's binding mapper (com.ahzy.statistics.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.statistics

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
