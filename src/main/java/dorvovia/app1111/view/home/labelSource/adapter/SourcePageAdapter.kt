/*
 * Shows either resume records or search-history entries as radio-button rows in a RecyclerView,
 * with a footer button after the history rows. One selected row is kept in selectedPosition, which
 * starts at -1 and is resolved on first request from lastSelectItem by the scan that matches the
 * LabelType. A row click refreshes the old and new rows so both rebind with the right check state.
 * Checking a row hands its id to the listener registered through the add methods.
 */
package dorvovia.app1111.view.home.labelSource.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.ResumeData

import dorvovia.app1111.R
import dorvovia.app1111.Type.LabelType
import dorvovia.app1111.databinding.ItemHomeLabelButtonBinding
import dorvovia.app1111.databinding.ItemHomeLabelSourceViewBinding

class SourcePageAdapter(
    val type: LabelType,
    val dataList: List<Any>,
    val lastSelectItem: String,
    val onSearchClick: (() -> Unit)? = null,
    val onItemEditClickListener: ((Int) -> Unit)? = null // 點選 Edit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets the history pair's second value and the row position; while null, history checks reach
     * no one.
     */
    private var onHistoryItemOnClickListener: ((String, Int) -> Unit)? = null
    private var onResumeItemOnClickListener: ((String) -> Unit)? = null

    /**
     * -1 means not yet resolved; getSelectedPosition then derives it from lastSelectItem and
     * caches it here.
     */
    @JvmField var selectedPosition = -1
    private var TYPE_NORMAL = 0
    private val TYPE_FOOTER = 1

    fun addHistoryItemSelectListener(callback: (String, Int) -> Unit) {
        onHistoryItemOnClickListener = callback
    }

    fun addResumeItemSelectListener(callback: (String) -> Unit) {
        onResumeItemOnClickListener = callback
    }

    // 歷史搜尋裡面的最新一筆
    private fun getSearchHistoricalLastPosition(): Int {
        // Stays 0 when no pair's second value equals lastSelectItem, so the first row counts as
        // selected. The loop never stops early, so matches at 1 and 3 give 3. Non-Pair entries
        // cast to null and never match.
        var position = 0
        dataList.forEachIndexed { index, any ->
            val item = any as? Pair<*, *>
            if (item?.second == lastSelectItem) {
                position = index
            }
        }
        selectedPosition = position
        return position
    }

    // 履歷管理裡面的最新一筆
    private fun getResumeMatchLastPosition(): Int {
        // Same scan as the history version, but compares resumeGuid.
        var position = 0
        dataList.forEachIndexed { index, any ->
            val item = any as? ResumeData
            if (item?.resumeGuid == lastSelectItem) {
                position = index
            }
        }
        selectedPosition = position
        return position
    }

    // 取得目前選取的位置，尚未設定時以上次選取的項目為準
    fun getSelectedPosition(): Int {
        // Once cached, this value wins; afterwards only row clicks change it.
        if (selectedPosition != -1) {
            return selectedPosition
        }
        val position = when (type) {
            LabelType.RESUME_MATCH -> getResumeMatchLastPosition()
            LabelType.SEARCH_HISTORICAL -> getSearchHistoricalLastPosition()
        }
        return position
    }

    override fun getItemViewType(position: Int): Int {
        // Only SEARCH_HISTORICAL counts a row past the data, so with 3 entries the count is 4 and
        // position 3 is the footer; in RESUME_MATCH mode this branch is never reached.
        return if (position == dataList.size) {
            TYPE_FOOTER
        } else TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        val count = when (type) {
            LabelType.RESUME_MATCH -> dataList.size
            LabelType.SEARCH_HISTORICAL -> {
                (dataList.size + 1) //歷史搜尋增加 FOOTER
            }
        }
        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SourceViewHolder -> holder.bind(dataList[position])
            is FooterViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val binding = ItemHomeLabelButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            FooterViewHolder(binding)
        } else if (viewType == TYPE_NORMAL) {
            val binding = ItemHomeLabelSourceViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SourceViewHolder(binding)
        } else {
            val binding = ItemHomeLabelSourceViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SourceViewHolder(binding)
        }
    }

    // adapter 內部 class 使用 inner 宣告可以用外部 adapter 的屬性、方法
    inner class SourceViewHolder(val binding: ItemHomeLabelSourceViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun setSelectedTitle(radioButton: RadioButton) {
            // Runs after bind has set the name, so the marker is appended once per bind rather
            // than piling up on a recycled view.
            radioButton.text = if (bindingAdapterPosition == getSelectedPosition()) {
                radioButton.text.toString() + "(目前)"
            } else {
                radioButton.text
            }
        }

        private fun setLastTimeItem(radioButton: RadioButton) {
            radioButton.isChecked = bindingAdapterPosition == getSelectedPosition()
        }

        /**
         * The click handler is attached only once the checked state has changed at least once. A
         * click on a row other than selectedPosition refreshes both rows and records the new one;
         * a click on the selected row does nothing.
         */
        private fun selectPosition(radioButton: RadioButton, callback: (position: Int) -> Unit) {
            radioButton.setOnCheckedChangeListener { button, checked ->
                button.setOnClickListener {
                    // bindingAdapterPosition : 這個 Cell 原本的 position
                    /*這個 Cell 原本的 position != 目前選取的 position，才要執行*/
                    if (selectedPosition != bindingAdapterPosition) {
                        /*原本選取的 ui 需重整*/
                        notifyItemChanged(selectedPosition)
                        /*刷新新的 ui*/
                        notifyItemChanged(bindingAdapterPosition)
                        /*重新紀錄新位置*/
                        selectedPosition = bindingAdapterPosition
                    }
                }
                // The callback runs only when the button becomes checked, not when it is
                // unchecked.
                if (checked) {
                    callback(bindingAdapterPosition)
                }
            }
        }

        private fun drawableStart(radioButton: RadioButton, suffixIcon: Int?) {
            // A null icon id clears the start drawable, so recycled resume rows lose the history
            // clock.
            val drawable = suffixIcon?.let {
                ContextCompat.getDrawable(itemView.context, it)
            }
            radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }

        fun bind(data: Any) {

            // 項目已不在 adapter 中時不綁定
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            when (type) {
                LabelType.RESUME_MATCH -> {
                    binding.radioButton.text = (data as? ResumeData)?.resumeName
                    drawableStart(binding.radioButton, null)
                    // Runs before selectPosition installs its listener, so checking the
                    // selected row here does not fire the resume callback during binding.
                    binding.radioButton.setOnCheckedChangeListener(null)
                    setLastTimeItem(binding.radioButton)
                    selectPosition(binding.radioButton) { position ->
                        (dataList[position] as? ResumeData)?.resumeGuid?.let {
                            onResumeItemOnClickListener?.invoke(it)
                        }
                    }
                    setSelectedTitle(binding.radioButton)
                    binding.imgEdit.visibility = View.VISIBLE
                    binding.imgEdit.setOnClickListener {
                        // In resume mode the adapter position equals the dataList index, since no
                        // footer row is added.
                        onItemEditClickListener?.invoke(bindingAdapterPosition)
                    }
                }

                LabelType.SEARCH_HISTORICAL -> {
                    // Data that is not a Pair falls back to empty text and an empty id.
                    val (text, branchNo) = @Suppress("UNCHECKED_CAST") (data as? Pair<String, String>) ?: Pair("", "")
                    binding.radioButton.text = text
                    drawableStart(binding.radioButton, R.drawable.ic_historical_clock)
                    selectPosition(binding.radioButton) { position ->
                        onHistoryItemOnClickListener?.invoke(branchNo, position)
                    }
                    setLastTimeItem(binding.radioButton)
                    // Views are recycled, so the edit icon shown in resume mode must be hidden
                    // again here.
                    binding.imgEdit.visibility = View.GONE
                }
            }
        }
    }

    inner class FooterViewHolder(val binding: ItemHomeLabelButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val searchNullBtn: AppCompatButton = binding.searchNullBtn

        fun bind() {
            // Only forwards to onSearchClick; with none given, the button does nothing.
            searchNullBtn.setOnClickListener {
                onSearchClick?.invoke()
            }
        }
    }
}
