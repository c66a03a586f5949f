/*
 * Supplies a RecyclerView with a list of day numbers for a date picker, each shown in a centred
 * 32dp-high TextView. Callers replace the whole list through submitList, which redraws every row
 * and then runs an optional callback. onBindViewHolder then styles each row by its Model: larger
 * and darker text when selected, smaller and lighter otherwise.
 */
package dorvovia.app1111.core_lib.widget.timePicker.datePicker

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP

import core.designSystem.R

class DatePickerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Model>()

    /**
     * Returns a copy, so callers cannot change the adapter's backing list through it.
     */
    val currentList: List<Model>
        get() = items.toList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a DateViewHolder, so this cast always succeeds.
        val model = items[position]
        (holder as? DateViewHolder)?.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DateViewHolder.create(parent)
    }

    /**
     * Replaces the contents wholesale with no diffing; the callback runs right after the change
     * notification, before RecyclerView lays out the new rows.
     */
    fun submitList(list: List<Model>, callback: (() -> Unit)? = null) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        callback?.invoke()
    }

    data class Model(
        val number: Int,
        val selected: Boolean
    )

    class DateViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

        /**
         * Both branches set text appearance and colour, because recycled holders would otherwise
         * keep a previous item's selected styling.
         */
        fun bind(item: Model) {
            textView.text = "${item.number}"
            if (item.selected) {
                textView.setTextAppearance(R.style.Text_App_Body16)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.general_gray_primary))
            } else {
                textView.setTextAppearance(R.style.Text_App_Body14)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.general_gray_tertiary))
            }
        }

        companion object {
            fun create(parent: ViewGroup): DateViewHolder {
                val context: Context = parent.context
                val view = TextView(context)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 32.getDP())
                view.gravity = Gravity.CENTER
                // The starting style matches the selected look; bind overrides it for each item.
                view.setTextAppearance(R.style.Text_App_Body16)
                view.setTextColor(ContextCompat.getColor(context, R.color.general_gray_primary))

                return DateViewHolder(view)
            }
        }

    }
}
