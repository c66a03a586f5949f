/*
 * Shows area nodes as checkable rows and turns each checkbox change into a complete new list
 * passed to onAreaChanged. Node 0 is a select-all entry, type 2 nodes are cities and type 3 nodes
 * are districts linked to a city by parentCode. The helpers copy currentList with new checked
 * flags instead of changing nodes in place. The adapter never calls submitList itself, so rows
 * change only when the receiver of the callback submits the new list. Choosing select-all clears
 * every other node, and choosing any city or district clears select-all.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.AreaNode
import dorvovia.app1111.databinding.BottomSheetItemOneBinding

class OtherJobAreaAdapter(private val onAreaChanged: (List<AreaNode>) -> Unit) : ListAdapter<AreaNode, OtherJobAreaAdapter.ViewHolder>(DIFF_CALLBACK) {
    class ViewHolder(val binding: BottomSheetItemOneBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BottomSheetItemOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            itemText.text = item.name
            // The listener is removed before isChecked is set. Otherwise a recycled holder would
            // fire the previous item's listener during binding and send an unwanted list.
            itemDone.setOnCheckedChangeListener(null)
            itemDone.isChecked = item.checked
            itemDone.setOnCheckedChangeListener { _, isChecked ->
                // 確認該 Item 尚未被刪除 && 使用正確的 List 來處理
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // Routing uses the item captured at bind time. Any type other than 2 or 3
                    // returns without calling onAreaChanged.
                    val newList = when (item.no) {
                        SELECT_ALL_NODE_NO -> onSelectAllCheckedChanged(isChecked)
                        else -> {
                            when (item.type) {
                                2 -> onCityCheckedChanged(item.no, isChecked)
                                3 -> onDistrictCheckedChanged(item, isChecked)
                                else -> return@setOnCheckedChangeListener
                            }
                        }
                    }
                    onAreaChanged(newList)
                }
            }
            // Tapping the row only flips the checkbox, which fires the listener above, so a row
            // tap and a box tap take the same path.
            itemLayout.setOnClickListener { itemDone.isChecked = !itemDone.isChecked }
        }
    }

    // 處理 City 的 checked state
    private fun onCityCheckedChanged(cityCode: Int, isChecked: Boolean): List<AreaNode> {
        // Clears select-all, then sets the city and every node whose parentCode equals cityCode to
        // isChecked, so unchecking city 5 also unchecks every district under it.
        val oldList = currentList
        return oldList.map {
            when {
                // 全區
                it.no == SELECT_ALL_NODE_NO -> it.copy(checked = false)
                // 自己
                it.no == cityCode -> it.copy(checked = isChecked)
                // 下屬選項
                it.parentCode == cityCode -> it.copy(checked = isChecked)
                else -> it
            }
        }
    }

    // 處理 District 的 checked state
    private fun onDistrictCheckedChanged(district: AreaNode, isChecked: Boolean): List<AreaNode> {
        val oldList = currentList
        val newList = oldList.map {
            when (it.no) {
                // 全區
                SELECT_ALL_NODE_NO -> it.copy(checked = false)
                // 自己
                district.no -> it.copy(checked = isChecked)
                else -> it
            }
        }
        // 處理 City 的 checked state 並且取得 City 的編號
        val cityCode = district.parentCode ?: return newList
        // 重 List 中取出屬於同一個 City 的 Items
        val selectedTypeList = newList.filter { it.parentCode == cityCode }
        // 確認所有 Items 都已勾選
        val cityShouldBeChecked = selectedTypeList.all { it.checked }

        // The parent city is checked only when all nodes under it are checked. With districts 51
        // and 52 under city 5, checking 51 alone leaves 5 unchecked, and then checking 52 checks
        // 5.
        return newList.map {
            when (it.no) {
                cityCode -> it.copy(checked = cityShouldBeChecked)
                else -> it
            }
        }
    }

    // 第0項全區
    private fun onSelectAllCheckedChanged(isChecked: Boolean): List<AreaNode> {
        // Every other node ends up unchecked whether isChecked is true or false, so clearing
        // select-all leaves nothing selected.
        return currentList.map {
            if (it.no == SELECT_ALL_NODE_NO) {
                it.copy(checked = isChecked)
            } else {
                it.copy(checked = false)
            }
        }
    }

    companion object {
        private const val SELECT_ALL_NODE_NO = 0

        // 只用來比較物件差異 看要不要重畫
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AreaNode>() {
            // Rows are matched by no, so each no must be unique in the list for DiffUtil to pair
            // old rows with new ones.
            override fun areItemsTheSame(oldItem: AreaNode, newItem: AreaNode) = oldItem.no == newItem.no

            // Full equality means a row whose checked flag changed is bound again.
            override fun areContentsTheSame(oldItem: AreaNode, newItem: AreaNode) = oldItem == newItem
        }
    }
}
