/*
 * A settings class with one value, built through a mutable Builder.
 */
package page

/** Page settings; [layoutId] 0 means the page's default layout. */
class PageConfig(val layoutId: Int) {
    class Builder {
        var layoutId: Int = 0
        fun build() = PageConfig(layoutId)
    }
}
