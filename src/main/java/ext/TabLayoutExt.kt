/*
 * One styling helper for a Material TabLayout.
 */
package ext

import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout

object TabLayoutExt {
    /** Selected tab text and indicator in [color], other tabs' text in [color] at 60% opacity. */
    fun applyStyle(tabLayout: TabLayout, color: Int) {
        // 0x99 is 153 of 255, which is about 60% alpha. The second argument is the colour of the
        // selected tab.
        tabLayout.setTabTextColors(ColorUtils.setAlphaComponent(color, 0x99), color)
        tabLayout.setSelectedTabIndicatorColor(color)
    }
}
