/*
 * Supplies a base adapter for job lists whose view holders share row helpers: margin setup,
 * background color by delivery and read state, heart icon switching, menu callback wiring and
 * mapping a JobData into display text. Each holder reads the shared CropAndJobStatusData from
 * DataManager once when it is created, and the delivery check uses that reference. Sticky-header
 * answers default to no header and an empty group name, for subclasses to override. The companion
 * parses slash-separated post dates and counts calendar days between two dates.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.JobData

import dorvovia.app1111.Data.SearchResultViewData
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * Subclasses supply the item count, the view holders and the binding; this class adds only shared
 * holder helpers.
 */
abstract class StickyViewDiffAdapter :
    RecyclerView.Adapter<StickyViewDiffAdapter.DiffViewHolder>() {
    open fun isItemHeader(context: Context, position: Int): Boolean {
        return false
    }

    open fun getGroupName(context: Context, position: Int): String {
        return ""
    }

    /**
     * Both checks use ==, so identity and content are whatever JobData's equals decides; when it
     * returns false, DiffUtil treats the entry as a removal plus an insertion rather than an
     * in-place change.
     */
    class DiffItemCallback : DiffUtil.ItemCallback<JobData>() {
        override fun areItemsTheSame(oldItem: JobData, newItem: JobData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: JobData, newItem: JobData): Boolean {
            return if (oldItem != newItem) false else {
                true
            }
        }
    }

    open inner class DiffViewHolder(open val view: ViewBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Null when DataManager holds nothing under CORP_AND_JOB or holds another type, because
         * init uses a safe cast.
         */
        val cropAndJobStatusData: CropAndJobStatusData?
        open fun setupItemMargin(
            positionID: String,
            elevation: (Float) -> Unit,
            layoutParams: (LinearLayout.LayoutParams) -> Unit
        ) {
            // An empty positionID leaves the item untouched, with no elevation and no layout
            // change.
            if (positionID.length > 0) {
                elevation.invoke(3f)
                var params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(2, 2, 2, 2)
                layoutParams.invoke(params)
                // The callback receives two params in turn: first 2-pixel margins, then margins
                // from Utils.getdp of 15 horizontally and 6 vertically; a callback that simply
                // applies them ends with the second set.
                params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    Utils.getdp(itemView.context, 15f),
                    Utils.getdp(itemView.context, 6f),
                    Utils.getdp(itemView.context, 15f),
                    Utils.getdp(itemView.context, 6f)
                )
                layoutParams.invoke(params)
            }
        }

        /**
         * Reports whether the job's positionID is in the delivered set, plus a color resource that
         * depends only on isRead; without status data the flag is always false.
         */
        open fun getJobDeliverState(item: JobData, callback: (Boolean, Int) -> Unit) {
            if (cropAndJobStatusData != null) {
                cropAndJobStatusData.setup()
                if (cropAndJobStatusData.jobDeliverHashSet
                        .contains(item.positionID)
                ) {
                    if (item.isRead) {
                        callback.invoke(true, R.color.list_read_background)
                    } else {
                        callback.invoke(true, R.color.list_background)
                    }
                } else {
                    if (item.isRead) {
                        callback.invoke(false, R.color.list_read_background)
                    } else {
                        callback.invoke(false, R.color.list_background)
                    }
                }
            } else {
                if (item.isRead) {
                    callback.invoke(false, R.color.list_read_background)
                } else {
                    callback.invoke(false, R.color.list_background)
                }
            }
        }

        open fun changeCollectButtonView(context: Context, isCollect: Boolean, imageView: ImageView) {
            if (isCollect) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.list_heart_selected)
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.list_heart)
                )
            }
        }

        open fun onMenuBottomSheetListener(
            addMenuBottomSheetIDListener: MenuBottomSheetIDListener,
            data: JobData
        ): MenuBottomSheetListener {
            // The returned listener forwards each menu action to the ID listener, passing the
            // trade ID, or the company ID and name, read from data when the action fires.
            return object : MenuBottomSheetListener {
                override fun onExcludeIndustry() {
                    addMenuBottomSheetIDListener.onExcludeIndustry(data.companyTradeID)
                }

                override fun onHideCompany() {
                    addMenuBottomSheetIDListener.onHideCompany(
                        data.companyID,
                        data.companyName
                    )
                }
            }
        }

        /**
         * Every field except matter goes through requireNonNull, so a null value in any of them
         * throws NullPointerException during binding; matter may be null.
         */
        open fun setupItemCompanyInfo(data: JobData): SearchResultViewData.ItemData {
            return SearchResultViewData.ItemData(
                Objects.requireNonNull(data.position),
                Objects.requireNonNull(data.companyName),
                data.matter,
                Objects.requireNonNull(data.salary),
                Objects.requireNonNull(data.experience),
                Objects.requireNonNull(data.district),
                Objects.requireNonNull(
                    Utils.getUtils(itemView.context)
                        .getToday(data.postTime, itemView.context)
                )
            )
        }

        /**
         * The lookup runs once per holder, and the holder keeps the reference it gets for its
         * whole lifetime.
         */
        init {
            val dataManagerAdapter = DataManager.getInstance(itemView.context)
            cropAndJobStatusData =
                dataManagerAdapter.getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData
        }
    }

    companion object {
        // Parses a yyyy/MM/dd date; returns null when the text has no date separator
        fun getDateFormat(postTime: String): Date? {
            // parse throws ParseException when the text does not match yyyy/MM/dd; text that
            // matches gives midnight of that day in the default time zone.
            return if (postTime.contains("/") || postTime.contains("-")) {
                SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN).parse(postTime.replace('-', '/'))
            } else {
                null
            }
        }

        // Whole days between the two dates, ignoring the time of day
        @JvmStatic
        fun getGapCount(startDate: Date?, endDate: Date?): Int {
            // Null arguments fall back to the current day, because Calendar.getInstance starts at
            // now.
            val mCalendar1 = Calendar.getInstance()
            if (startDate != null) {
                mCalendar1.time = startDate
            }
            mCalendar1[Calendar.HOUR_OF_DAY] = 0
            mCalendar1[Calendar.MINUTE] = 0
            mCalendar1[Calendar.SECOND] = 0
            mCalendar1[Calendar.MILLISECOND] = 0
            val date1 = mCalendar1.time
            val mCalendar2 = Calendar.getInstance()
            if (endDate != null) {
                mCalendar2.time = endDate
            }
            mCalendar2[Calendar.HOUR_OF_DAY] = 0
            mCalendar2[Calendar.MINUTE] = 0
            mCalendar2[Calendar.SECOND] = 0
            mCalendar2[Calendar.MILLISECOND] = 0
            val date2 = mCalendar2.time
            val time1 = date1.time
            val time2 = date2.time
            // Integer division truncates: midnight to midnight two days later is 172,800,000 ms,
            // giving 2, and swapping the arguments gives -2.
            return ((time2 - time1) / (1000 * 60 * 60 * 24)).toInt()
        }
    }
}
