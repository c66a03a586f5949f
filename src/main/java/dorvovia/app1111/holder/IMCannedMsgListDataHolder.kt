/*
 * Keeps an in-memory list of canned chat messages and a log of pending edits, and passes the whole
 * list to registered listeners after most changes. Edits are recorded with setModifyItemList and
 * applied by updateListData, which uses only the most recent recorded edit and writes it at that
 * edit's position. Clearing the list and removing its blank entry change it without notifying
 * listeners.
 */
package dorvovia.app1111.holder

import dorvovia.app1111.Data.IMCannedModifyData
import dorvovia.app1111.Data.IMCannedMsgListData.ItemList
import kotlin.text.isBlank

class IMCannedMsgListDataHolder {
    /**
     * Listeners receive the live cannedMsgList reference, so later changes show up in what they
     * hold.
     */
    private val observers = mutableListOf<(ArrayList<ItemList>) -> Unit>()

    val cannedMsgList = ArrayList<ItemList>()

    private val modifyDataList = ArrayList<IMCannedModifyData>()

    // Index of the last item whose message is blank, or null if there is none
    private fun findEmptyIndex() = cannedMsgList.indices.lastOrNull {
        cannedMsgList[it].commonMessage.isBlank()
    }

    private fun notifyObservers() {
        observers.forEach { it(cannedMsgList) }
    }

    fun addBlankItem() {
        // New blank entries go in at index 0, while findEmptyIndex picks the highest blank index,
        // so with several blanks the one nearest the end is removed first.
        cannedMsgList.add(0, ItemList("", 0))
        notifyObservers()
    }

    fun addListAll(list: ArrayList<ItemList>?) {
        list?.let { cannedMsgList.addAll(it) }
        notifyObservers()
    }

    fun addObserver(listener: (ArrayList<ItemList>) -> Unit) {
        observers.add(listener)
    }

    fun clearCannedMsgList() {
        cannedMsgList.clear()
    }

    fun clearModifyItemList() {
        modifyDataList.clear()
    }

    fun deleteCannedMsgListEmptyIndex() {
        if (cannedMsgList.size > 0) {
            val index = findEmptyIndex()
            index?.let { cannedMsgList.removeAt(index) }
        }
    }

    fun deleteItem(index: Int) {
        if (cannedMsgList.size <= 0 || cannedMsgList.size <= index) return
        cannedMsgList.removeAt(index)
        notifyObservers()
    }

    fun getModifyItemList(): List<IMCannedModifyData> = modifyDataList

    /**
     * 常用話術列表是否為空
     */
    fun isCannedMsgListEmpty(): Boolean {
        return cannedMsgList.isEmpty()
    }

    fun setModifyItemList(position: Int, cannedMsgId: Int, message: String) {
        modifyDataList.add(IMCannedModifyData(position, cannedMsgId, message))
    }

    fun updateListData() {
        // If the edit log is empty, getOrNull returns null and nothing is replaced, but the also
        // block still notifies observers.
        getModifyItemList().getOrNull(getModifyItemList().lastIndex)?.let {
            cannedMsgList[it.position] = ItemList(it.cannedMsg, it.cannedMsgId)
        }.also { notifyObservers() }
    }
}
