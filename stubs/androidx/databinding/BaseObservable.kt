// Stand-in for androidx.databinding.BaseObservable (databinding-runtime, not served).
package androidx.databinding

open class BaseObservable : Observable {
    /**
     * The library declares this registry field transient; here it is an ordinary field.
     */
    private var callbacks: CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void?>? = null

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        val registry = callbacks ?: CallbackRegistry(NOTIFIER).also { callbacks = it }
        registry.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks?.remove(callback)
    }

    fun notifyChange() = notifyPropertyChanged(0)

    fun notifyPropertyChanged(fieldId: Int) {
        val registry = synchronized(this) { callbacks } ?: return
        registry.notifyCallbacks(this, fieldId, null)
    }

    private companion object {
        val NOTIFIER = object : CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void?>() {
            override fun onNotifyCallback(callback: Observable.OnPropertyChangedCallback, sender: Observable, arg: Int, arg2: Void?) {
                callback.onPropertyChanged(sender, arg)
            }
        }
    }
}
