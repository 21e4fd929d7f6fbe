// Stand-in for the common library's main page base (com.ahzy.common.module.main); the layout comes from the class name (activity_main).
package com.ahzy.common.module.main

import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel

abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>()
