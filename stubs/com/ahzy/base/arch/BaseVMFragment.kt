// Stand-in for the maker's base library (com.ahzy.base): fragment base with a data-bound layout and an optional QMUI top bar.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Also a CoroutineScope: the fragment's lifecycle scope. */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    lateinit var mViewBinding: VB

    /** Null when [isTopBarEnabled] is false. */
    var topBar: QMUITopBar? = null

    fun k(): VB = mViewBinding

    fun getViewBinding(): VB = mViewBinding

    /** The page's view model. */
    abstract fun r(): BaseViewModel

    /** Whether the page loads its data when created. */
    open fun m(): Boolean = true

    /** Back: finishes the host activity. */
    open fun p() {
        activity?.finish()
    }

    open fun isTopBarEnabled(): Boolean = true

    /** The page's import button (ClickActionListener action 3). */
    open fun onImportClick() {}

    /** The page layout; by default derived from the class name (HomeFragment -> fragment_home). */
    open fun getLayoutId(): Int? = layoutIdOf(requireContext(), "fragment", javaClass.simpleName.removeSuffix("Fragment"))

    /** Inflates the page layout with DataBindingUtil. */
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        DataBindingUtil.inflate(inflater, getLayoutId()!!, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = createBinding(inflater, container)
        if (!isTopBarEnabled()) return mViewBinding.root
        val bar = QMUITopBar(requireContext())
        bar.addLeftBackImageButton().apply { setColorFilter(0xFF333333.toInt()) }.setOnClickListener { p() }
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(-1, (56 * resources.displayMetrics.density).toInt()))
            addView(mViewBinding.root, LinearLayout.LayoutParams(-1, 0, 1f))
        }
    }
}

/** Layout id named prefix_snake_case(name), e.g. ("fragment", "WeChatGuide") -> fragment_we_chat_guide; 0 if absent. */
internal fun layoutIdOf(context: android.content.Context, prefix: String, name: String): Int {
    val snake = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    return context.resources.getIdentifier("${prefix}_$snake", "layout", context.packageName)
}
