// Stand-in for the maker's base library (com.ahzy.base): its binding mapper; its one page layout is built in code, so it maps nothing.
package com.ahzy.base

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
