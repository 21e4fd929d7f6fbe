// Stand-in for the maker library's binding mapper (com.ahzy.qqlogin.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.qqlogin

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
