/*
 * Binds star test reports to star_result_item rows, using only the first planet entry of each
 * report. Each row shows a numbered title, the test date, a planet image, a result line with the
 * match percentage, and one chip per recommended job category. Taps are passed back through
 * StarResultCallback: a chip sends a SearchData holding just its own category, and the report area
 * sends the row position.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import dorvovia.app1111.InterViewCallback.StarResultCallback
import dorvovia.app1111.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResultAdapter(val context: Context, val datas: ArrayList<ReportData>, val callback: StarResultCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.star_result_item, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        with(holder as MyViewHolder) {
            // Numbers run in reverse of list order. With 4 reports, positions 0 to 3 get titles 4,
            // 3, 2, 1, which matches the number the fragment passes to the detail page.
            title.text = context.getString(R.string.test_number_report, (datas.size - position).toString())
            val mSimpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Defaults to the current time, so a sDate that fails to parse as yyyy-MM-dd is shown
            // as today's date instead.
            var date = Date()
            try {
                date = mSimpleDateFormat.parse(data.payload.sDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // pn values 1 to 9 each select a planet drawable. Any other value sets no drawable,
            // leaving whatever image the view already holds.
            when (data.payload.planets[0].pn) {
                1 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.uranus_85x85
                    )
                )
                2 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.mercury_85x85
                    )
                )
                3 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.neptune_85x85
                    )
                )
                4 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.pluto_85x85
                    )
                )
                5 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.venus_85x85
                    )
                )
                6 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.mars_85x85
                    )
                )
                7 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.saturn_85x85
                    )
                )
                8 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.jupiter_85x85
                    )
                )
                9 -> imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.earth_85x85
                    )
                )
            }
            // The parsed date is formatted back with the same yyyy-MM-dd pattern, so a valid sDate
            // is displayed in that normalized form.
            this.date.text = mSimpleDateFormat.format(date)
            val planets: String = data.payload.planets[0].planet
            val label: String = data.payload.planets[0].mode
            val semicolon = context.getString(R.string.semicolon)
            val match = context.getString(R.string.match)
            val pv = data.payload.planets[0].pv
            // Built from the planet name, a space, the mode label, the semicolon string, the match
            // string, then pv and a percent sign. For example, pv 80 ends the line with "80%".
            val result = planets + " " + label + semicolon + match + pv + "%"
            this.result.text = result
            val chipName: ArrayList<BaseOptionType> = ArrayList()
            // Each recommendation's code and name become a BaseOptionType, whose nameA supplies
            // the chip text below.
            for (i in 0 until data.payload.planets[0].recs.size) {
                val code: Int = data.payload.planets[0].recs[i].code
                val name: String = data.payload.planets[0].recs[i].name
                chipName.add(newBaseOptionType(code, name))
            }
            chipGroup.removeAllViews()
            for (i in 0 until chipName.size) {
                val chip = inflater.inflate(R.layout.single_chip_layout, chipGroup, false) as Chip
                chip.text = chipName[i].nameA
                val chipDrawable = chip.chipDrawable as ChipDrawable
                // Every chip gets the transparent background colour resource, so chips differ only
                // by their text.
                chipDrawable.setChipBackgroundColorResource(R.color.chip_transparent)
                chipGroup.addView(chip)
                // A fresh single-item list is built per chip and captured by its click listener.
                // This way each chip searches only its own category, not all of the row's
                // recommendations.
                val arrayList = ArrayList<BaseOptionType>()
                arrayList.add(0, chipName[i])
                chip.setOnClickListener {
                    val mData = SearchData()
                    mData.dutyList = arrayList
                    callback.ChipCallback(mData)
                }
            }

            gotoReport.setOnClickListener {
                // The position is the one captured at bind time, and the fragment uses it to index
                // its own report list.
                callback.ResultCallback(position)
            }
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.result_title)
        val date: TextView = itemView.findViewById(R.id.test_date)
        val result: TextView = itemView.findViewById(R.id.result_text)
        val chipGroup: ChipGroup = itemView.findViewById(R.id.chip_group)
        val gotoReport: RelativeLayout = itemView.findViewById(R.id.look_report_layout)
        val imageView: ImageView = itemView.findViewById(R.id.image_view)
    }
}
