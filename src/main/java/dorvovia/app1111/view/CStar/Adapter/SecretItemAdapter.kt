/*
 * Renders a list of strings as a numbered vertical list, one line per string, with a 1-based
 * prefix taken from the adapter position.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R

class SecretItemAdapter(val context: Context, private val secrets: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int = secrets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = secrets[position]
        holder as MyViewHolder
        // The number comes from the position, not from the text, so position 0 holding "abc" shows
        // "1. abc".
        holder.detail.text = "${position+1}. $detail"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MyViewHolder(inflater.inflate(R.layout.secret_item, parent, false))

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detail: TextView = itemView.findViewById(R.id.detail_text)
    }
}
