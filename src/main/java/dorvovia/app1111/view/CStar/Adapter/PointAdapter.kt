/*
 * Binds a list of Point entries to star_point_item rows, one row per entry. Each row shows the
 * entry's name and two scores, its own and the other one.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import dorvovia.app1111.view.CStar.Data.Point

class PointAdapter(context: Context, private val pointData: ArrayList<Point>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The inflater is taken from the system service of the given context. It later also supplies
     * the context for string lookups, since the adapter keeps no context field.
     */
    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getItemCount(): Int = pointData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.star_point_item, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = pointData[position]
        with(holder as MyViewHolder) {
            title.text = data.name
            // Each score is shown as its number followed by the R.string.sec text. For example,
            // myPoint 12 shows "12" with that text appended, and otherPoint is built the same way.
            myPoint.text = data.myPoint.toString() + inflater.context.getString(R.string.sec)
            otherPoint.text = data.otherPoint.toString() + inflater.context.getString(R.string.sec)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.name_title)
        val myPoint: TextView = itemView.findViewById(R.id.my_point)
        val otherPoint: TextView = itemView.findViewById(R.id.other_point)
    }
}
