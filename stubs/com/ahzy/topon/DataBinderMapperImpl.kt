// Stand-in for the maker library's binding mapper (com.ahzy.topon.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.topon

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
