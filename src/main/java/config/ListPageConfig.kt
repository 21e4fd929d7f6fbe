/*
 * A settings class with one value, built through a mutable Builder whose emptyRes starts at 0.
 */
package config

/** List page settings; [emptyRes] is the layout shown while the list is empty (0: none). */
class ListPageConfig(val emptyRes: Int) {
    class Builder {
        var emptyRes: Int = 0
        fun build() = ListPageConfig(emptyRes)
    }
}
