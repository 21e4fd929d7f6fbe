// Stand-in for the rainy mvvm library's binding mapper (com.rainy.mvvm.databinding.DataBinderMapperImpl): it holds no layouts.
package com.rainy.mvvm.databinding

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
