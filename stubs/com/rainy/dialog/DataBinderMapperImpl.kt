// Stand-in for the rainy dialog library's binding mapper (com.rainy.dialog.DataBinderMapperImpl): it holds no layouts.
package com.rainy.dialog

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
