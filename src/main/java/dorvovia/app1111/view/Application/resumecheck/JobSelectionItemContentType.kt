/*
 * Gives every index a content type of null; indexing items first throws for an index outside the
 * list.
 */
package dorvovia.app1111.view.Application.resumecheck

import dorvovia.app1111.Data.DeliveryData

// 對於帶有索引(Index)和值(Value)的ContentType
class JobSelectionItemContentType(private val items: List<DeliveryData>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
