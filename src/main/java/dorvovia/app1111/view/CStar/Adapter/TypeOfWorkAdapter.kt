/*
 * Builds one result card per planet: a title, a match percentage, a description, clickable
 * job-type chips, a radar chart with two series, and a nested point list. A planet's `dimes` are
 * indices into the shared `dimes`, `scores` and `norms` lists, and these are combined into `Point`
 * objects. The points feed both the radar chart and `PointAdapter`. Clicking a chip wraps that
 * chip's rec in a `SearchData` and passes it to `StarResultCallback.ChipCallback`.
 */
package dorvovia.app1111.view.CStar.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.view.RadarChartView
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import dorvovia.app1111.InterViewCallback.StarResultCallback
import dorvovia.app1111.R
import dorvovia.app1111.view.CStar.Data.Point

/**
 * `dimes`, `norms` and `scores` are parallel lists shared by all cards, and each planet picks its
 * dimensions by index into them.
 */
class TypeOfWorkAdapter(val context: Context, private var planets: ArrayList<ReportData.planets>, private var dimes: ArrayList<String>, private var norms: ArrayList<Int>, private var scores: ArrayList<Int>, private var callback: StarResultCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int = planets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val planet = planets[position]
        holder as MyViewHolder
        val points = arrayListOf<Point>()
        // Every index in `planet.dimes` must be valid for all three shared lists. Index 2 gives
        // `Point(dimes[2], scores[2], norms[2])`.
        for (i in 0 until planet.dimes.size) {
            val index = planet.dimes[i]
            val name = dimes[index]
            val score = scores[index]
            val norm = norms[index]
            points.add(Point(name, score, norm))
        }
        val chips = arrayListOf<BaseOptionType>()
        // Each rec's `code` and `name` become a `BaseOptionType`, which backs one chip.
        for (i in 0 until planet.recs.size) {
            val rec = planet.recs[i]
            chips.add(
                newBaseOptionType(
                    rec.code,
                    rec.name
                )
            )
        }
        holder.type.text = "${planet.planet} ${planet.mode}"
        // With `pv` equal to 85, this shows the match string, a full-width colon and "85%".
        holder.conformance.text = "${context.getString(R.string.match)}："+"${planet.pv}%"
        holder.detail.text = planet.desc
        holder.chipGroup.removeAllViews()
        for (i in 0 until chips.size) {
            // The chip is inflated with the group as parent for layout params but is not attached.
            // It is added explicitly below.
            val chip = inflater.inflate(R.layout.single_chip_background_gray_layout, holder.chipGroup, false) as Chip
            chip.text = chips[i].nameA
            (chip.chipDrawable as ChipDrawable).setChipBackgroundColorResource(R.color.result_item_normal_gray)
            holder.chipGroup.addView(chip)
            // Each chip gets its own one-element list, so its click listener captures only that
            // chip's option as the `dutyList`.
            val chipList = arrayListOf<BaseOptionType>()
            chipList.add(0, chips[i])
            chip.setOnClickListener {
                val data = SearchData()
                data.dutyList = chipList
                callback.ChipCallback(data)
            }
        }
        // The names are collected in point order, so label `i` on the radar lines up with value
        // `i` in both series.
        val dimeNames = arrayListOf<String>()
        for (i in 0 until points.size) {
            dimeNames.add(points[i].name)
        }
        val myList = arrayListOf<Double>()
        for (i in 0 until points.size) {
            val point = points[i].myPoint
            // Each value is divided by 100.0 for the chart, so 80 becomes 0.8.
            val newPoint: Double = point / 100.0
            myList.add(newPoint)
        }
        val otherList = arrayListOf<Double>()
        for (i in 0 until points.size) {
            val point = points[i].otherPoint
            val newPoint: Double = point / 100.0
            otherList.add(newPoint)
        }
        val myPoint = holder.radarChartView
        // The first series is labelled with the `myself` string and drawn with the purple colours.
        // The second series, added below, uses the `everyone` string.
        myPoint.insertCompareData(
            context.getString(R.string.myself),
            myList,
            R.color.radar_purple_new,
            R.color.radar_purple_deep_new
        )
        holder.radarChartView.insertCompareData(context.getString(R.string.everyone), otherList, R.color.language_text_blue, R.color.checkbox_green_color)
        // The config carries the dimension names plus text sizes and a background alpha of 76. It
        // is applied after both series have been inserted.
        val config = RadarChartView.Config()
            .setItemNames(dimeNames)
            .setItemText(10, false, R.color.normal_text_color)
            .setNameText(14, false)
            .setValueBackgroundAlpha(76)
        holder.radarChartView.setConfig(config)
        // The nested list shows the same points as the chart and gets a new adapter on each bind.
        val pointAdapter = PointAdapter(context, points)
        holder.pointRecycler.layoutManager = LinearLayoutManager(context)
        holder.pointRecycler.adapter = pointAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MyViewHolder(inflater.inflate(R.layout.type_of_work_item, parent, false))

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val type: TextView = itemView.findViewById(R.id.type_text)
        val conformance: TextView = itemView.findViewById(R.id.conformance_text)
        val detail: TextView = itemView.findViewById(R.id.type_detail_text)
        val chipGroup: ChipGroup = itemView.findViewById(R.id.chip_group)
        val radarChartView: RadarChartView = itemView.findViewById(R.id.radar_view)
        val pointRecycler: RecyclerView = itemView.findViewById(R.id.result_point_recycler)
    }
}
