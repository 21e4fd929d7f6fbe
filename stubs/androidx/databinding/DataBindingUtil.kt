// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflates and binds layouts.
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DataBindingUtil {
    /** The app's mapper (com.pellalor.caadquick.DataBinderMapperImpl) and, once each, every mapper it depends on. */
    private val mappers: List<DataBinderMapper> by lazy {
        val found = LinkedHashMap<Class<*>, DataBinderMapper>()
        fun add(mapper: DataBinderMapper) {
            if (found.put(mapper.javaClass, mapper) == null) mapper.collectDependencies().forEach { add(it) }
        }
        add(Class.forName("com.pellalor.caadquick.DataBinderMapperImpl").getDeclaredConstructor().newInstance() as DataBinderMapper)
        found.values.toList()
    }

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val useChildren = parent != null && attachToParent
        val start = if (useChildren) parent!!.childCount else 0
        val view = inflater.inflate(layoutId, parent, attachToParent)
        return if (useChildren) bindToAddedViews(parent!!, start, layoutId) else bind(view, layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val content = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!
        return bindToAddedViews(content, 0, layoutId)
    }

    /** The binding already made for this root view, or a new one found from its "layout/..." tag. */
    @JvmStatic
    fun <T : ViewDataBinding> bind(root: View): T? {
        ViewDataBinding.getBinding(root)?.let { @Suppress("UNCHECKED_CAST") return it as T }
        val tag = root.tag as? String ?: throw IllegalArgumentException("View is not a binding layout")
        val layoutId = mappers.firstNotNullOfOrNull { it.getLayoutId(tag).takeIf { id -> id != 0 } }
            ?: throw IllegalArgumentException("View is not a binding layout. Tag: $tag")
        return bind(root, layoutId)
    }

    @JvmStatic
    fun <T : ViewDataBinding> getBinding(view: View): T? {
        @Suppress("UNCHECKED_CAST")
        return ViewDataBinding.getBinding(view) as T?
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bind(root: View, layoutId: Int): T =
        mappers.firstNotNullOfOrNull { it.getDataBinder(null, root, layoutId) } as T?
            ?: throw IllegalArgumentException("No binding for layout " + root.resources.getResourceName(layoutId))

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> bindToAddedViews(parent: ViewGroup, start: Int, layoutId: Int): T {
        val added = parent.childCount - start
        if (added == 1) return bind(parent.getChildAt(start), layoutId)
        val views = Array(added) { parent.getChildAt(start + it) }
        return mappers.firstNotNullOfOrNull { it.getDataBinder(null, views, layoutId) } as T?
            ?: throw IllegalArgumentException("No binding for layout " + parent.resources.getResourceName(layoutId))
    }
}
