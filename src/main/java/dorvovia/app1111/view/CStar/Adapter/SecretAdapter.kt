/*
 * Shows a two-level list: each `ReportData.weaks` entry becomes a row with its `name` as the title
 * and a nested RecyclerView of its text lines. The constructor splits every entry's multi-line
 * text once into `details`, and each bind gives the matching list to a new `SecretItemAdapter`.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.ReportData
import dorvovia.app1111.R

class SecretAdapter(val context: Context?, weaks: ArrayList<ReportData.weaks>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var weaks = weaks
    /**
     * One list of lines per entry, in the same order as `weaks`, so `details[i]` belongs to
     * `weaks[i]`. It is filled only once, in `init`.
     */
    private val details = arrayListOf<ArrayList<String>>()
    private val inflater: LayoutInflater

    private var itemHeight: Int = 0
    private var realHeight: Int = 0

    init {
        // The context must be non-null here, because `!!` throws before any rows are built.
        inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setData()
    }

    private fun setData() {
        for (i in 0 until weaks.size) {
            val temp = arrayListOf<String>()
            // For example, "a\nb" gives ["a", "b"]. Text without a newline gives one line, and an
            // empty string gives a single empty line.
            val splits = weaks[i].weakness.split("\n")
            temp.addAll(splits)
            details.add(temp)
        }
    }

    override fun getItemCount(): Int = weaks.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        holder.title.text = weaks[position].name
        // A new layout manager and adapter are set on every bind because a recycled holder may
        // have shown another entry's lines.
        holder.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.recyclerView.adapter = SecretItemAdapter(context!!, details[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MyViewHolder(inflater.inflate(R.layout.secret_list_item, parent, false))

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.title_text)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
    }
}
