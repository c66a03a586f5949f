/*
 * Lists feedback options as tappable rows. setData supplies the context, the list and the
 * listener, and onCreateViewHolder inflates each row from that stored context. onBindViewHolder
 * fills the title and forwards taps on the row to the listener with that row's FeedBackData.
 * setData must run before the first layout pass, because inflation depends on the context it sets.
 */
package dorvovia.app1111.view.Others

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.InterViewCallback.FeedbackItemListener
import dorvovia.app1111.R

import java.util.ArrayList
import java.util.Objects

class FeedbackMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mContext: Context? = null
    /**
     * Starts empty, so getItemCount returns 0 before setData. setData replaces it with the
     * caller's own list, not a copy.
     */
    private var baseMenuTypeArrayList: ArrayList<FeedBackData> = ArrayList()
    private var feedbackItemListener: FeedbackItemListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView? = null
        val itemLayout: RelativeLayout?

        init {
            // Both views are looked up once per holder. Either may be null if the row layout lacks
            // the id, which onBindViewHolder checks.
            itemLayout = itemView.findViewById(R.id.item_layout) as RelativeLayout?
            itemTitle = itemView.findViewById(R.id.item_title) as TextView?
        }
    }

    override fun getItemCount(): Int {
        return baseMenuTypeArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = baseMenuTypeArrayList[position]

        if (viewHolder.itemTitle != null) {
            viewHolder.itemTitle!!.text = item.des
        }
        if (viewHolder.itemLayout != null) {
            // The click captures this position's item at bind time, and nothing happens on a tap
            // if no listener was set.
            viewHolder.itemLayout.setOnClickListener {
                feedbackItemListener?.ItemListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(
            R.layout.feedback_item,
            parent,
            false
        )
        return ViewHolder(Objects.requireNonNull(view))
    }

    fun setData(
        context: Context, baseMenuTypeArrayList: ArrayList<FeedBackData>,
        feedbackItemListener: FeedbackItemListener
    ) {
        this.mContext = context
        this.baseMenuTypeArrayList = baseMenuTypeArrayList
        this.feedbackItemListener = feedbackItemListener
    }
}
