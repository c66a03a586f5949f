/*
 * Shows memo titles as a single-selection list, marking the chosen row with TextView.isSelected
 * and reporting its position through mailPositionCallback. lastText holds the currently selected
 * TextView so that a new click can clear it. Row 0 is selected automatically when bound, and the
 * last row shows an extra space view.
 */
package dorvovia.app1111.view.Application.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.MemoData

import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.R

import java.util.ArrayList

class MemoAdapter(
    private val mContext: Context,
    var memoData: ArrayList<MemoData>,
    var deliveryItemPositionCallback: DeliveryItemPositionCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as an unattached TextView so it is never null before any row has been bound.
     */
    var lastText: TextView = TextView(mContext)
    private var selectedPos = -1
    private val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The list is replaced without a notify call, so the rows update only after the adapter is
     * notified.
     */
    @JvmName("replaceMemoData")
    fun setMemoData(memoData: ArrayList<MemoData>) {

        this.memoData = memoData
    }

    override fun getItemCount(): Int {

        return memoData.size
    }

    override fun onBindViewHolder(mViewHolder: RecyclerView.ViewHolder, pos: Int) {

        val holder = mViewHolder as ViewHolder
        holder.memoText.text = memoData[pos].memoTitle
        holder.memoText.isSelected = pos == selectedPos
        if (pos == selectedPos) lastText = holder.memoText

        // Runs only while nothing has been selected yet. It selects row 0, fires
        // mailPositionCallback(0) and makes that row lastText.
        if (pos == 0 && selectedPos == -1) {
            //init content when first time on create completed

            holder.memoText.isSelected = true
            deliveryItemPositionCallback.mailPositionCallback(pos)
            lastText = holder.memoText
            selectedPos = pos
        }

        // With three memos only pos 2 shows the space, and with one memo row 0 is both first and
        // last.
        if (pos == memoData.size - 1) {
            //last item unchecked space

            holder.space.visibility = View.VISIBLE
        } else {
            holder.space.visibility = View.GONE
        }
        holder.memoText.setOnClickListener {
            // Tapping the row that is already selected does nothing and fires no callback.
            if (!holder.memoText.isSelected) {
                holder.memoText.isSelected = true
                deliveryItemPositionCallback.mailPositionCallback(pos)
                selectedPos = pos

                // Deselects the previous row only when it is a different view from the one tapped.
                if (holder.memoText != lastText) {
                    lastText.isSelected = false
                    lastText = holder.memoText
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ViewHolder(
            inflater.inflate(
                R.layout.memo_item,
                viewGroup,
                false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var memoText: TextView = itemView.findViewById(R.id.memo_item)
        var space: View = itemView.findViewById(R.id.memo_item_space)
    }
}
