/*
 * Holds a tab's title, its badge count, and a maxBadge value that defaults to -1.
 */
package dorvovia.app1111.core_lib.widget.tabLayout

data class TabsItem(
    val title: String,
    val badge: Int = 0,
    val maxBadge: Int = -1
)
