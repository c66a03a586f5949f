/*
 * Maps alignment codes to values; find returns LEFT for unknown codes, such as 5.
 */
package dorvovia.app1111.core_lib.widget.tabLayout

enum class TabsLocated(val code: Int) {
    LEFT(0),
    CENTER(1);

    companion object {
        fun find(code: Int): TabsLocated =
            entries.associateBy { it.code }[code] ?: LEFT
    }
}
