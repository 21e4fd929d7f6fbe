package navigator

import android.content.Context

/** FileTabFragment creates one before it styles its tabs; it keeps nothing. */
class TabNavigator(context: Context)
