// Stand-in for the maker library's binding mapper (com.ahzy.wechatloginpay.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.wechatloginpay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
