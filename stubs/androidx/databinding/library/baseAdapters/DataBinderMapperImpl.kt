// Stand-in for androidx.databinding.library.baseAdapters (databinding-adapters, not served): a mapper with no layouts.
package androidx.databinding.library.baseAdapters

class DataBinderMapperImpl : androidx.databinding.DataBinderMapper()
