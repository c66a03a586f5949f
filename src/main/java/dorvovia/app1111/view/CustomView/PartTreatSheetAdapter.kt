/*
 * Shows a fixed list of PartTreatItemData rows in a RecyclerView, inflating one item layout per
 * row. The adapter only indexes the list it was given. Each ViewHolder looks up its views once and
 * restyles all of them on every bind. Because of that, a recycled row never keeps an earlier row's
 * background, check mark or click action.
 */
package dorvovia.app1111.view.CustomView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.R

class PartTreatSheetAdapter(private val dataList: List<PartTreatItemData>) : RecyclerView.Adapter<PartTreatSheetAdapter.PartTreatSheetViewHolder>() {

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: PartTreatSheetViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartTreatSheetViewHolder {
        return PartTreatSheetViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.part_treat_sheet_item,
                parent,
                false
            )
        )
    }

    class PartTreatSheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val contentTV: TextView = itemView.findViewById(R.id.options_item_text)
        private val optionLayout: RelativeLayout =
            itemView.findViewById(R.id.options_item_layout)
        private val selectedIcon: View = itemView.findViewById(R.id.options_item_checked)

        fun bind(item: PartTreatItemData) {

            // Title wins over selection: a title row with isSelected true still gets the title
            // background, but its check mark below is still shown.
            val bgColor = when {
                item.isTitle -> ContextCompat.getColor(itemView.context, R.color.part_treat_sheet_title_bg)
                item.isSelected -> ContextCompat.getColor(itemView.context, R.color.part_treat_sheet_selected)
                else -> ContextCompat.getColor(itemView.context, R.color.white)
            }
            optionLayout.setBackgroundColor(bgColor)
            selectedIcon.isVisible = item.isSelected
            contentTV.text = item.content

            // A listener is set even when onClick is null, so such a row still takes clicks but
            // does nothing.
            itemView.setOnClickListener {
                item.onClick?.invoke()
            }
        }
    }
}
