// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served).
package androidx.databinding

/**
 * Unlike the library's, not Parcelable.
 */
open class ObservableBoolean @JvmOverloads constructor(private var value: Boolean = false) : BaseObservable() {
    fun get(): Boolean = value

    fun set(value: Boolean) {
        if (value != this.value) {
            this.value = value
            notifyChange()
        }
    }
}
