/*
 * Row types for a self-improvement list: either an Add entry with a title or a course Item.
 */
package dorvovia.app1111.Data

sealed class SelfImprovementViewData {
    data class Add(
        val title: String,
    ) : SelfImprovementViewData()

    data class Item(
        val data: SelfImprovementItemData,
    ) : SelfImprovementViewData()
}
