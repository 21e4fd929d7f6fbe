package navigator

import android.content.Context

/** Tab navigation context holder; FileTabFragment creates one before it styles its tabs. */
class TabNavigator(val context: Context)
