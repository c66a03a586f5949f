/*
 * Lists resumes by name as plain text rows and passes the tapped ResumeData to onItemClick.
 * setItems copies the given list into an internal one and redraws everything. Each row is a
 * TextView built in code rather than inflated from a layout.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.api.data.JobData.ResumeData
import dorvovia.app1111.R

class CopyResumeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((ResumeData) -> Unit)? = null
    /**
     * Later structural changes to a list passed to setItems do not change what is shown, because
     * its elements are copied here.
     */
    private val items = ArrayList<ResumeData>()

    fun setItems(items: List<ResumeData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TextViewHolder) {
            // The onItemClick value at bind time is captured, so replacing onItemClick only
            // affects rows bound afterwards.
            holder.bind(item, onItemClick)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TextViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(item: ResumeData, onItemClick: ((ResumeData) -> Unit)?) {
            textView.text = item.resumeName
            textView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }

        companion object {
            /**
             * A MATCH_PARENT width makes the whole row tappable, and item_selector_background
             * gives it its pressed and normal backgrounds. textSize set this way is in sp.
             */
            fun create(parent: ViewGroup): TextViewHolder {
                val context = parent.context
                val textView = TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(36.getDP(), 20.getDP(), 36.getDP(), 20.getDP())
                    setTextColor(ContextCompat.getColor(context, R.color.core_text_primary))
                    textSize = 14f
                    background = ContextCompat.getDrawable(context, R.drawable.item_selector_background)
                }
                return TextViewHolder(textView)
            }
        }
    }
}
