// Stand-in for the common library's binding mapper (com.ahzy.common.DataBinderMapperImpl): it holds no layouts.
package com.ahzy.common

/** Open so the other maker libraries' empty mappers reuse it. */
open class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
