/*
 * Shows time options as centered text rows in a RecyclerView, with the selected option drawn
 * larger and darker than the rest. Callers replace the whole list through submitList, which
 * rebinds every row. Each row is a TextView built in code with a fixed 32dp height, and bind
 * restyles it for each item.
 */
package dorvovia.app1111.core_lib.widget.timePicker.timePicker

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP

import core.designSystem.R

class TimePickerAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Only submitList changes this list, and getCurrentList returns a copy, so callers cannot
     * change it from outside.
     */
    private val items = mutableListOf<Model>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only ever creates TimeViewHolder, so this branch always matches.
        when (holder) {
            is TimeViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return TimeViewHolder.create(parent)
    }

    fun submitList(list: List<Model>, callback: (() -> Unit)? = null) {
        items.clear()
        items.addAll(list)
        // Every row is rebound without diffing, and the callback runs at once on the same call.
        notifyDataSetChanged()
        callback?.invoke()
    }

    fun getCurrentList(): List<Model> {
        return items.toList()
    }

    data class Model(val label: String, val value: Int, val selected: Boolean)

    class TimeViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {

        companion object {
            fun create(parent: ViewGroup): TimeViewHolder {
                val context: Context = parent.context
                return TimeViewHolder(TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        32.getDP()
                    )
                    gravity = Gravity.CENTER
                    // This starting style matches the selected state, but bind always sets the
                    // style itself.
                    setTextAppearance(R.style.Text_App_Body16)
                    setTextColor(ContextCompat.getColor(context, R.color.general_gray_primary))
                })
            }
        }

        fun bind(item: Model) {
            textView.text = item.label
            // Both branches set the text appearance and the color because holders are reused. A
            // recycled row would otherwise keep the previous item's style. The color is set after
            // the appearance because the appearance may carry a color of its own.
            if (item.selected) {
                textView.setTextAppearance(R.style.Text_App_Body16)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.general_gray_primary))
            } else {
                textView.setTextAppearance(R.style.Text_App_Body14)
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.general_gray_tertiary))
            }
        }
    }
}
