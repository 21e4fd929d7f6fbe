/*
 * Subclasses describe a bottom tab bar through abstract and open properties. This class builds
 * each tab's indicator view and restyles every tab when the selection changes. Indicator views
 * carry string tags, so the update methods find their icon and title through the tab widget and
 * keep no references to them. The restyling runs only once tabSwitchListener is registered on the
 * tab host, and it calls tabChangeListener afterwards. Position i in every array refers to the
 * same tab.
 */
package tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/**
 * What a bottom tab bar shows: one fragment class per tab with optional parallel title and icon
 * id arrays. The selected tab gets its selected icon, or [tabColor] as tint when there are none.
 */
abstract class BaseTabConfig(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    val context: Context,
    val currentTab: Int,
) {
    /**
     * The colour for the selected tab's title, and its icon tint when icons are tinted.
     */
    abstract val tabColor: Int
    /** Id of the view the tab fragments go into. */
    abstract val containerId: Int
    /**
     * Its size fixes how many tabs get restyled on a change.
     */
    abstract val fragmentClasses: Array<Class<*>>
    /**
     * Optional arrays of resource ids, indexed like fragmentClasses.
     */
    open val tabTitleIds: Array<Int>? = null
    open val tabIconIds: Array<Int>? = null
    open val selectedTabIconIds: Array<Int>? = null

    /** Told after a tab change has been shown. */
    var tabChangeListener: TabHost.OnTabChangeListener? = null

    /** Updates every tab's look for the new tab, then tells [tabChangeListener]. */
    val tabSwitchListener = TabHost.OnTabChangeListener { tabId ->
        val selected = tabHost.currentTab
        // When selected icons exist, icons are swapped. When only normal icons exist, they are
        // tinted. With no icons at all neither branch runs, so even the title colours stay as they
        // are.
        for (i in fragmentClasses.indices) {
            if (!selectedTabIconIds.isNullOrEmpty()) updateTabIcon(i, i == selected)
            else if (!tabIconIds.isNullOrEmpty()) updateTabTint(i, i == selected)
        }
        // Runs after every tab has been restyled, so a listener sees the final look.
        tabChangeListener?.onTabChanged(tabId)
    }

    /** A tab indicator: icon above title, either may be absent. */
    fun createTabView(titleId: Int?, iconId: Int?): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // 6 dp above and below; at density 2 that is 12 px.
        val pad = (6 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        // The tags let updateTabTint and updateTabIcon find this view again later.
        if (iconId != null) addView(ImageView(context).apply { tag = TAG_ICON; setImageResource(iconId) })
        if (titleId != null) addView(TextView(context).apply {
            tag = TAG_TITLE
            textSize = 12f
            gravity = Gravity.CENTER
            // Every title starts grey. The selected colour arrives only through the update
            // methods.
            setTextColor(NORMAL_COLOR)
            setText(titleId)
        })
    }

    /** Tints the tab's icon and title with [tabColor] when selected, grey otherwise. */
    fun updateTabTint(index: Int, selected: Boolean) {
        val color = if (selected) tabColor else NORMAL_COLOR
        // An index beyond the widget's children gives null, so the call does nothing.
        val tab = tabHost.tabWidget.getChildTabViewAt(index) ?: return
        tab.findViewWithTag<ImageView>(TAG_ICON)?.imageTintList = ColorStateList.valueOf(color)
        tab.findViewWithTag<TextView>(TAG_TITLE)?.setTextColor(color)
    }

    /** Shows the tab's selected or normal icon, and colours its title to match. */
    fun updateTabIcon(index: Int, selected: Boolean) {
        val tab = tabHost.tabWidget.getChildTabViewAt(index) ?: return
        val icons = if (selected) selectedTabIconIds else tabIconIds
        // A missing or too short array leaves the icon as it is, but the title is still recoloured
        // below.
        icons?.getOrNull(index)?.let { tab.findViewWithTag<ImageView>(TAG_ICON)?.setImageResource(it) }
        tab.findViewWithTag<TextView>(TAG_TITLE)?.setTextColor(if (selected) tabColor else NORMAL_COLOR)
    }

    private companion object {
        const val TAG_ICON = "tab_icon"
        const val TAG_TITLE = "tab_title"
        /**
         * The literal is a Long because it is above Int.MAX_VALUE. toInt keeps the bit pattern,
         * including full alpha.
         */
        const val NORMAL_COLOR = 0xFF999999.toInt()
    }
}
