package dorvovia.app1111.view.Search.SearchAdapter

/**
 * Reports each position's group name and whether that position is a header row.
 */
interface StickyHeaderProvider {
    fun getGroupName(position: Int): String
    fun isItemHeader(position: Int): Boolean
}
