/*
 * Shows language choices as plain text rows in a RecyclerView, highlights one default entry and
 * reports taps through a function the caller supplies. The caller passes the list, the highlighted
 * item and the tap handler together in setItems, which replaces every row at once.
 * onBindViewHolder then passes each row's item, its selected flag and that handler to
 * LanguageViewHolder.bind. Row views are built entirely in code, with no layout file behind them.
 */
package dorvovia.app1111.UtilsView.dialog.languageModifyDialog

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.DP
import com.lorderel.newapi.model.LanguageListResponse

import dorvovia.app1111.R

class LanguageModifyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own copy of the rows, which setItems clears and refills, so later
     * changes to the caller's list do not reach the adapter.
     */
    private val items = mutableListOf<LanguageListResponse.LanguageItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    private var onItemClick: ((LanguageListResponse.LanguageItem) -> Unit)? = null
    private var defaultItem: LanguageListResponse.LanguageItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is LanguageViewHolder) {
            // The highlight is decided by == on LanguageItem, so its equals picks the matching
            // row; with a null defaultItem no row is highlighted, because items are never null.
            holder.bind(item, item == defaultItem, onItemClick)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LanguageListResponse.LanguageItem>,
                 defaultItem: LanguageListResponse.LanguageItem? = null,
                 onItemClick: ((LanguageListResponse.LanguageItem) -> Unit)?) {
        this.items.clear()
        this.items.addAll(items)
        this.defaultItem = defaultItem
        this.onItemClick = onItemClick
        // A full refresh is used because the list, the highlight and the handler can all change in
        // the same call.
        notifyDataSetChanged()
    }

    class LanguageViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

        fun bind(item: LanguageListResponse.LanguageItem,
                 isSelected: Boolean,
                 onItemClick: ((LanguageListResponse.LanguageItem) -> Unit)?) {
            textView.text = item.showText
            // Both branches set a background because views are recycled: a row highlighted earlier
            // must get the selector drawable back when it is rebound to another item.
            if (isSelected) {
                textView.background = null
                textView.setBackgroundColor(
                    ContextCompat.getColor(textView.context, R.color.bottom_sheet_select_color))
            } else {
                textView.background = ContextCompat.getDrawable(
                    textView.context, R.drawable.item_selector_background)
            }
            // The listener is replaced on every bind, so a recycled view reports the item it shows
            // now and not the one it showed before.
            textView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): LanguageViewHolder {
                val context = parent.context
                val textView = TextView(context)
                textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.setPadding(24.DP, 16.DP, 24.DP, 16.DP)
                textView.setTextColor(ContextCompat.getColor(context, R.color.black_text_color))
                textView.textSize = 18f
                // Every row starts with the selector background, and bind swaps it for the fill
                // color only on the highlighted row.
                textView.background = ContextCompat.getDrawable(context, R.drawable.item_selector_background)
                return LanguageViewHolder(textView)
            }
        }
    }

}
