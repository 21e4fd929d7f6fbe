// Stand-in for the maker's base library (com.ahzy.base): a TabHost whose tabs are fragments, like androidx FragmentTabHost.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Tabs are added by the caller: a [TabInfo] into [tabs], then TabHost.addTab. The selected tab's fragment
 * is put into the container; the one left is detached, or only hidden once [stable] is set.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** The tabs. */
    @JvmField val tabs = ArrayList<TabInfo>()
    /** The context given to [setup]. */
    lateinit var setupContext: Context
    /** The fragment manager given to [setup]. */
    @JvmField var fragmentManager: FragmentManager? = null
    /** True while attached to the window; fragments are swapped only then. */
    @JvmField var attached = false
    /** Stable: a left tab's fragment is hidden instead of detached, so it keeps its views. */
    @JvmField var stable = false

    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var listener: OnTabChangeListener? = null

    /** Setup: tabs go into the view with [containerId]. */
    fun setup(context: Context, fm: FragmentManager, containerId: Int) {
        super.setup()
        setupContext = context
        fragmentManager = fm
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fm = fragmentManager ?: return
        val current = currentTabTag
        var ft: FragmentTransaction? = null
        for (tab in tabs) {
            val fragment = fm.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment != null && !fragment.isDetached && tab.tag != current) {
                ft = (ft ?: fm.beginTransaction()).also { if (stable) it.hide(fragment) else it.detach(fragment) }
            }
        }
        attached = true
        ft = swap(current, ft)
        if (ft != null) {
            ft.commit()
            fm.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) swap(tabId, null)?.commit()
        listener?.onTabChanged(tabId)
    }

    private fun swap(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val fm = fragmentManager ?: return transaction
        val tab = tabs.firstOrNull { it.tag == tag } ?: return transaction
        if (tab === lastTab) return transaction
        val ft = transaction ?: fm.beginTransaction()
        lastTab?.fragment?.let { if (stable) ft.hide(it) else ft.detach(it) }
        val fragment = tab.fragment
        if (fragment == null) {
            tab.fragment = fm.fragmentFactory.instantiate(setupContext.classLoader, tab.clss.name)
                .also { ft.add(containerId, it, tab.tag) }
        } else {
            if (fragment.isDetached) ft.attach(fragment)
            if (fragment.isHidden) ft.show(fragment)
        }
        lastTab = tab
        return ft
    }

    /** Gives each tab an empty content view; the fragment goes into the container instead. */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    /** A tab: its tag, fragment class and (once made) [fragment]. */
    class TabInfo(@JvmField val tag: String, @JvmField val clss: Class<*>) {
        @JvmField var fragment: Fragment? = null
    }
}
