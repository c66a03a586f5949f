/*
 * Builds one strength entry from a report item: a title, a one-bar strip chart of the user's
 * score, a ranking line and the analysis text. Everything is filled once during construction, and
 * when isFirst is set the divider line is hidden so the first entry shows no divider.
 */
package dorvovia.app1111.view.CStar.dataItem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lorderel.CustomLib.view.CustomStripBar.CustomRangeData
import com.lorderel.CustomLib.view.CustomStripBar.CustomStripBar
import com.lorderel.api.data.JobData.ReportData

import dorvovia.app1111.R

import java.util.ArrayList

class AdvantageItem(context: Context, private val adv: ReportData.advs, private val isFirst: Boolean) : LinearLayout(context) {
    private val mContext: Context = context

    init {
        LayoutInflater.from(context).inflate(R.layout.advantage_item, this)
        this.init()
    }

    private fun getCustomStripBar(dataArrayList: ArrayList<CustomRangeData>): CustomStripBar {
        var mCustomStripBar: CustomStripBar
        mCustomStripBar = CustomStripBar(mContext)
        mCustomStripBar.onDrawStripBar(dataArrayList, 5)
        return mCustomStripBar
    }

    private fun init() {
        val title: TextView = this.findViewById(R.id.title_text)
        val pr: TextView = this.findViewById(R.id.pr_text)
        val detail: TextView = this.findViewById(R.id.detail_text)
        val line: View = this.findViewById(R.id.line)
        if (isFirst) line.visibility = View.GONE
        val pointLayout: LinearLayout = this.findViewById(R.id.point_layout)
        val dataList = ArrayList<CustomRangeData>()
        // Single entry, so the bar shows only the user's score.
        val data = CustomRangeData(mContext.getString(R.string.my_point), adv.score, false)
        data.setUnit(mContext.getString(R.string.sec))
        dataList.add(data)
        pointLayout.addView(getCustomStripBar(dataList))
        title.text = adv.name
        // Shows 100 minus pr, but never 0: pr 85 gives 15, and pr 100 gives 1. If the subtraction
        // throws, the default of 1 stays.
        var mPR = 1
        try {
            mPR = 100 - adv.pr
            if (mPR == 0) {
                mPR = 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The number is appended directly after the localized label.
        pr.text = mContext.getString(R.string.pr_point) + mPR
        detail.text = adv.analysis
    }
}
