/*
 * Shows up to six similar jobs in one of two modes, both fixed when SameJobAdapter is called. In
 * delivery mode it lists allJobData unfiltered, using a layout with a resume button. Otherwise it
 * lists jobData, the entries of one type: at first the type of the first entry, and later
 * whichever type changeType selects. Row taps and resume taps are reported through the ItemLstener
 * with the row position.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.SimilarJobData

import dorvovia.app1111.InterViewCallback.ItemLstener
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils

class SameJobAdapterK : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Full list as supplied; jobData holds the type-filtered subset used when not in delivery
     * mode.
     */
    private var allJobData: ArrayList<SimilarJobData> = ArrayList()
    private var jobData: ArrayList<SimilarJobData> = ArrayList()
    private lateinit var mInflater: LayoutInflater
    private var isDelivery = false
    private lateinit var mContext: Context
    private lateinit var sameJobListener: ItemLstener

    /**
     * Acts as the initializer: it must run before the RecyclerView creates or binds rows, or
     * reading the lateinit inflater, context or listener throws.
     */
    fun SameJobAdapter(context: Context, allJobData: ArrayList<SimilarJobData>, sameJobListener: ItemLstener, isDelivery: Boolean) {
        this.mContext = context
        this.allJobData = allJobData
        this.sameJobListener = sameJobListener
        this.isDelivery = isDelivery
        this.mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Runs without notifyDataSetChanged, so it relies on being called before the adapter's
        // first layout.
        getFirstTypeList()
    }

    fun changeType(type: String) {
        // Rebuilds the list, so a type with no matches leaves it empty and the RecyclerView shows
        // no rows.
        this.jobData = ArrayList()
        for (i in allJobData.indices) {
            if (allJobData[i].type == type) {
                this.jobData.add(allJobData[i])
            }
        }
        notifyDataSetChanged()
    }

    fun getFirstTypeList() {
        // For an empty allJobData the loop never runs, so allJobData[0] is never read.
        this.jobData = ArrayList()
        for (i in allJobData.indices) {
            val type = allJobData[i].type
            if (type == allJobData[0].type) {
                this.jobData.add(allJobData[i])
            }
        }
    }

    // Show at most six similar jobs
    override fun getItemCount(): Int {
        // For example, 9 jobs show as 6 and 4 jobs show as 4; in delivery mode the type filter is
        // ignored.
        return if (isDelivery) {
            if (allJobData.size > 6) 6 else allJobData.size
        } else {
            if (jobData.size > 6) 6 else jobData.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        // Positions stay below the capped count, so both indexed lists are read in bounds.
        val data = if (isDelivery) allJobData[position] else jobData[position]
        myViewHolder.title?.text = data.job_name
        myViewHolder.company?.text = data.corp_name
        myViewHolder.salary?.text = data.salary
        // Only the non-delivery layout fills the place field.
        if (!isDelivery) myViewHolder.place?.text = data.area
        // The click lambda captures the position as bound, so this row reports that index until it
        // is bound again.
        myViewHolder.relativeLayout?.setOnClickListener { v: View? -> sameJobListener.ItemListener(position, data.job_id) }
        if (isDelivery) {
            myViewHolder.delivery?.visibility = View.VISIBLE
            // setDeliveryButton returns a string resource id, which is resolved only when the
            // resume button is clicked.
            val deliveryText = Utils.setDeliveryButton(data.job_id, myViewHolder.delivery!!)
            myViewHolder.delivery?.setOnClickListener { v: View? -> sameJobListener.ItemDelivery(position, mContext.getString(deliveryText)) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isDelivery) {
            // The two modes inflate different layouts, which is why every view reference in
            // MyViewHolder is nullable.
            MyViewHolder(mInflater.inflate(R.layout.detail_same_job_item_deliver, parent, false)!!)
        } else {
            MyViewHolder(mInflater.inflate(R.layout.detail_same_job_item, parent, false)!!)
        }
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup yields null when the inflated layout lacks that id, and callers guard with
         * ?. everywhere except delivery.
         */
        val title: TextView? = itemView.findViewById<View?>(R.id.same_title) as TextView?
        val company: TextView? = itemView.findViewById<View?>(R.id.same_company) as TextView?
        val salary: TextView? = itemView.findViewById<View?>(R.id.same_salary) as TextView?
        val delivery: TextView? = itemView.findViewById<View?>(R.id.bt_resume) as TextView?
        val place: TextView? = itemView.findViewById<View?>(R.id.same_place) as TextView?
        var relativeLayout: RelativeLayout? = itemView.findViewById<View?>(R.id.same_job_layout) as RelativeLayout?
    }
}
