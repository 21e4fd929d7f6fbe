// Stand-in for the maker's base library (com.ahzy.base): click listeners that run a page action.
package com.ahzy.base.arch

import android.view.View
import androidx.fragment.app.Fragment

/** Action 3: the list page's import action; 4: back. */
class ClickActionListener(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            3 -> (fragment as BaseVMFragment<*, *>).onImportClick()
            4 -> (fragment as BaseVMFragment<*, *>).p()
        }
    }
}

/** Same as [ClickActionListener], under the name other callers use. */
typealias FragmentClickListener = ClickActionListener
