// Stand-in for a compiler-generated string-concat helper (shrunk name): c(prefix, value) = prefix + value.
package androidx.appcompat.view

object a_2 {
    @JvmStatic
    fun c(prefix: String, value: String?): String = prefix + value
}
