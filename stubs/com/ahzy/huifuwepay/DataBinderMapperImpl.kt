// Stand-in for the maker library's binding mapper (com.ahzy.huifuwepay.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.huifuwepay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
