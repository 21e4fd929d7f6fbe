// Stand-in for the maker library's binding mapper (com.ahzy.huifualipay.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.huifualipay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
