// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of generated bindings.
package androidx.databinding

import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.WeakHashMap

abstract class ViewDataBinding protected constructor(
    @Suppress("UNUSED_PARAMETER") bindingComponent: DataBindingComponent?,
    val root: View,
    localFieldCount: Int
) : BaseObservable() {

    private val localFieldObservers = arrayOfNulls<FieldListener>(localFieldCount)
    private var pendingRebind = false
    private var executing = false
    private var inLiveDataRegister = false
    private val rebindRunnable = Runnable {
        synchronized(this) { pendingRebind = false }
        executePendingBindings()
    }
    private val onStartObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) executePendingBindings()
    }

    /** Owner that LiveData fields are observed with; rebinds wait until it is started. */
    var lifecycleOwner: LifecycleOwner? = null
        set(owner) {
            if (field === owner) return
            field?.lifecycle?.removeObserver(onStartObserver)
            field = owner
            owner?.lifecycle?.addObserver(onStartObserver)
            localFieldObservers.forEach { it?.setOwner(owner) }
        }

    abstract fun invalidateAll()
    abstract fun hasPendingBindings(): Boolean
    abstract fun setVariable(variableId: Int, variable: Any?): Boolean
    protected abstract fun executeBindings()
    protected abstract fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean

    /** Runs pending bindings now, on the calling (main) thread. */
    fun executePendingBindings() {
        if (executing) {
            requestRebind()
            return
        }
        if (!hasPendingBindings()) return
        executing = true
        try {
            executeBindings()
        } finally {
            executing = false
        }
    }

    /** Schedules executePendingBindings on the main looper, or on ON_START while the owner is not started. */
    protected open fun requestRebind() {
        val owner = lifecycleOwner
        if (owner != null && !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        synchronized(this) {
            if (pendingRebind) return
            pendingRebind = true
        }
        // Posts to the main looper at once, whereas the library waits for the next Choreographer
        // frame; here Robolectric's idle() runs the rebind.
        Handler(Looper.getMainLooper()).post(rebindRunnable)
    }

    protected fun setRootTag(view: View) {
        // Kept in a weak map keyed by view, whereas the library stores the binding in a tag on the
        // view itself.
        BINDINGS[view] = this
    }

    protected fun updateRegistration(localFieldId: Int, observable: Observable?): Boolean =
        updateFieldRegistration(localFieldId, observable)

    protected fun updateLiveDataRegistration(localFieldId: Int, liveData: LiveData<*>?): Boolean {
        inLiveDataRegister = true
        try {
            return updateFieldRegistration(localFieldId, liveData)
        } finally {
            inLiveDataRegister = false
        }
    }

    private fun updateFieldRegistration(localFieldId: Int, target: Any?): Boolean {
        val listener = localFieldObservers[localFieldId]
        if (target == null) {
            if (listener?.target == null) return false
            listener.detach()
            return true
        }
        if (listener?.target === target) return false
        listener?.detach()
        (listener ?: FieldListener(localFieldId).also { localFieldObservers[localFieldId] = it }).attach(target, lifecycleOwner)
        return true
    }

    private fun handleFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) {
        if (inLiveDataRegister) return
        if (onFieldChange(localFieldId, `object`, fieldId)) requestRebind()
    }

    /**
     * As an inner class this listener holds its binding strongly; the library's listeners
     * reference the binding only weakly.
     */
    private inner class FieldListener(val id: Int) : Observable.OnPropertyChangedCallback(), Observer<Any?> {
        var target: Any? = null

        fun attach(t: Any, owner: LifecycleOwner?) {
            target = t
            when (t) {
                is Observable -> t.addOnPropertyChangedCallback(this)
                is LiveData<*> -> if (owner != null) @Suppress("UNCHECKED_CAST") (t as LiveData<Any?>).observe(owner, this)
            }
        }

        fun detach() {
            when (val t = target) {
                is Observable -> t.removeOnPropertyChangedCallback(this)
                is LiveData<*> -> @Suppress("UNCHECKED_CAST") (t as LiveData<Any?>).removeObserver(this)
            }
            target = null
        }

        fun setOwner(owner: LifecycleOwner?) {
            val t = target as? LiveData<*> ?: return
            detach()
            attach(t, owner)
        }

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = handleFieldChange(id, sender, propertyId)

        override fun onChanged(value: Any?) = handleFieldChange(id, target, 0)
    }

    /** Layouts pulled in with include; no layout of this app uses include, so mapBindings ignores them. */
    class IncludedLayouts

    companion object {
        private val BINDINGS = WeakHashMap<View, ViewDataBinding>()

        @JvmStatic
        fun getBinding(view: View): ViewDataBinding? = BINDINGS[view]

        /**
         * Collects the views of a binding: the root tagged "layout/<name>_0" at 0, views tagged
         * "binding_N" at N, and untagged views whose id is in viewsWithIds at the mapped index.
         */
        @JvmStatic
        fun mapBindings(
            bindingComponent: DataBindingComponent?, root: View, numBindings: Int,
            includes: IncludedLayouts?, viewsWithIds: SparseIntArray?
        ): Array<Any?> {
            val bindings = arrayOfNulls<Any?>(numBindings)
            mapBindings(root, bindings, viewsWithIds, true)
            return bindings
        }

        private fun mapBindings(view: View, bindings: Array<Any?>, viewsWithIds: SparseIntArray?, isRoot: Boolean) {
            if (getBinding(view) != null) return
            val tag = view.tag as? String
            var index = -1
            if (isRoot && tag != null && tag.startsWith("layout")) {
                index = tag.substring(tag.lastIndexOf('_') + 1).toIntOrNull() ?: -1
            } else if (tag != null && tag.startsWith("binding_")) {
                index = tag.substring(8).toIntOrNull() ?: -1
            }
            if (index < 0 && view.id > 0 && viewsWithIds != null) index = viewsWithIds.get(view.id, -1)
            if (index >= 0 && bindings[index] == null) bindings[index] = view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) mapBindings(view.getChildAt(i), bindings, viewsWithIds, false)
            }
        }

        @JvmStatic
        fun safeUnbox(boxed: Boolean?): Boolean = boxed ?: false

        @JvmStatic
        fun getColorFromResource(view: View, resourceId: Int): Int = view.context.getColor(resourceId)
    }
}
