// Stand-in for androidx.databinding (databinding-runtime, not served): maps layout ids and tags to bindings.
package androidx.databinding

import android.view.View

/** The defaults map nothing: the libraries' mappers hold no layouts. */
abstract class DataBinderMapper {
    /**
     * Abstract in the library, so subclasses there must override them.
     */
    open fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null
    open fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    open fun getLayoutId(tag: String?): Int = 0
    open fun convertBrIdToString(localId: Int): String? = null
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}
