// Stand-in for a compiler-generated string-concat helper (shrunk name): c(prefix) starts a StringBuilder.
package androidx.constraintlayout.core

object a_2 {
    @JvmStatic
    fun c(prefix: String): StringBuilder = StringBuilder(prefix)
}
