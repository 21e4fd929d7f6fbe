// Stand-in for the maker's base library (com.ahzy.base): activity base with a data-bound content view.
package com.ahzy.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    private lateinit var binding: VB

    /** The content view's binding. */
    fun p(): VB = binding

    /** Called from onCreate after the content view is set. */
    abstract fun s(savedInstanceState: Bundle?)

    /** The page's view model. */
    abstract fun u(): BaseViewModel

    /** The content layout; by default derived from the class name (MainActivity -> activity_main). */
    open fun getLayoutId(): Int = layoutIdOf(this, "activity", javaClass.simpleName.removeSuffix("Activity"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        s(savedInstanceState)
    }
}
