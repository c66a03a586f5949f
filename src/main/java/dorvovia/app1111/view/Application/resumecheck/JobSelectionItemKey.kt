/*
 * Turns a key function that takes an index and an item into an index-only one by fetching the item
 * from items.
 */
package dorvovia.app1111.view.Application.resumecheck

import dorvovia.app1111.Data.DeliveryData

// 對於帶有索引(Index)和值(Value)的Key
class JobSelectionItemKey(
    private val key: (Int, DeliveryData) -> Any,
    private val items: List<DeliveryData>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
