/*
 * Gives layouts without expressions a binding whose every hook does nothing: no observable fields,
 * no variables and never pending work. The empty-layout and home page item bindings use it
 * directly, and the search web page binding builds on it.
 */
package com.pellalor.caadquick.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding for a layout with no expressions: nothing to observe or rebind. */
abstract class StaticLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Tagging the root with this binding is what lets the data binding lookup find the binding
     * again from the view.
     */
    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    /**
     * Returning false tells callers that these layouts accept no variable at all.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

abstract class EmptyLayoutBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class EmptyLayoutBindingImpl(component: DataBindingComponent?, root: View) : EmptyLayoutBinding(component, root)

abstract class HomePageItemBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root)

class HomePageItemBindingImpl(component: DataBindingComponent?, root: View) : HomePageItemBinding(component, root)
