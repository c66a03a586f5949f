/*
 * Builds a comparison block that lists, for each of the first showSize points, its name followed
 * by two one-entry strip bars: the user's own score, then everyone's score, both with the same
 * unit. The constructor inflates the layout and fills it at once, so all data must be passed in up
 * front; nothing updates it later.
 */
package dorvovia.app1111.view.CStar.dataItem

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.view.CustomStripBar.CustomRangeData
import com.lorderel.CustomLib.view.CustomStripBar.CustomStripBar

import dorvovia.app1111.R
import dorvovia.app1111.view.CStar.Data.Point

import java.util.ArrayList

class AbilityItem(context: Context, private val payloadData: ArrayList<Point>, private val showSize: Int) : LinearLayout(context) {
    private val mContext: Context = context

    init {
        LayoutInflater.from(context).inflate(R.layout.ability_item, this)
        this.init()
    }

    private fun getCustomStripBar(dataArrayList: ArrayList<CustomRangeData>): CustomStripBar {
        var mCustomStripBar: CustomStripBar
        mCustomStripBar = CustomStripBar(mContext)
        mCustomStripBar.onDrawStripBar(dataArrayList, 5)
        return mCustomStripBar
    }

    private fun init() {
        val pointLayout: LinearLayout = this.findViewById(R.id.point_layout)
        // showSize must not exceed payloadData's size, or indexing throws; with 0 only the empty
        // inflated layout remains.
        for (i in 0 until showSize) {
            val title = TextView(mContext)
            title.setTextColor(ContextCompat.getColor(context, R.color.black))
            title.text = payloadData[i].name
            val dataMinList = ArrayList<CustomRangeData>()
            val dataMaxList = ArrayList<CustomRangeData>()
            val dataMin = CustomRangeData(mContext.getString(R.string.myself), payloadData[i].myPoint, false)
            dataMin.setUnit(mContext.getString(R.string.sec))
            val dataMax = CustomRangeData(mContext.getString(R.string.everyone), payloadData[i].otherPoint, false)
            dataMax.setUnit(mContext.getString(R.string.sec))
            dataMinList.add(dataMin)
            dataMaxList.add(dataMax)
            pointLayout.addView(title)
            // Each bar gets its own single-entry list, so the two scores are drawn as separate
            // bars rather than together in one.
            pointLayout.addView(getCustomStripBar(dataMinList))
            pointLayout.addView(getCustomStripBar(dataMaxList))
        }
    }
}
