// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflates and binds layouts.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    /** The app's mapper (com.pellalor.caadquick.DataBinderMapperImpl); the mappers it depends on hold no layouts. */
    private val mapper by lazy {
        // Only this mapper is asked; the library also asks the dependencies it collects.
        Class.forName("com.pellalor.caadquick.DataBinderMapperImpl").getDeclaredConstructor().newInstance() as DataBinderMapper
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        bind(inflater.inflate(layoutId, parent, false).also { if (attachToParent) parent!!.addView(it) }, layoutId)

    /** The app's activity layouts have a single root, so the content view's only child is bound. */
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        return bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0), layoutId)
    }

    /**
     * Throws when no binder matches; the library's bind returns null instead.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T =
        mapper.getDataBinder(null, root, layoutId) as T?
            ?: throw IllegalArgumentException("No binding for layout " + root.resources.getResourceName(layoutId))
}
