/*
 * Builds the search web page binding from an inflated root. The public constructor has mapBindings
 * walk the view tree into a three-slot array, and the private one casts slots 1 and 2 to the
 * progress bar and the web view.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pellalor.caadquick.R
import com.pellalor.caadquick.widget.WebProgress

/** Binding for the search web page: no variables, only the progress bar and web view by id. */
class FragmentSearchWebPageBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentSearchWebPageBinding(component, root, b[1] as WebProgress, b[2] as WebView) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    companion object {
        // Maps each view id to its array slot; slot 0 is kept for the root, which is why
        // mapBindings is asked for 3 slots.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.webProgress, 1)
            put(R.id.webview, 2)
        }
    }
}
