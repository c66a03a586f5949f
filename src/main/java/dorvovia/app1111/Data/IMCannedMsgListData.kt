/*
 * A serializable list of canned messages, each with its text and id.
 */
package dorvovia.app1111.Data

import java.io.Serializable

data class IMCannedMsgListData(val list: List<ItemList>): Serializable {
    data class ItemList(
            val commonMessage: String = "",
            val id: Int
    ): Serializable
}
