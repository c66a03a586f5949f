/*
 * Shows job-application records in a RecyclerView, grouped under sticky "today / this week /
 * older" headers by the day count since each record's datesend, with an optional trailing loading
 * row when another page exists. ListAdapter diffs lists by sid, and setData prunes the selection
 * map to the new list once the diff is applied. Setting mode, switched by settingDeliver, shows
 * checkboxes and turns row taps into selection toggles. Selection changes are reported through
 * onSelectionCountChanged and onAllCheckedChanged. Group 0 records with a future send time run a
 * per-row countdown that offers cancelling until it ends.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.ApplyRecordData
import core_lib.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemAppliedListBinding
import dorvovia.app1111.databinding.ListErrorItemBinding
import dorvovia.app1111.view.Search.SearchAdapter.StickyHeaderProvider
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppliedListAdapter(
    arrayList: ArrayList<ApplyRecordData>,
    val onJobPageClick: (ApplyRecordData) -> Unit,
    private val onResumeClick: (ApplyRecordData) -> Unit,
    private val onCancelClick: (ApplyRecordData) -> Unit,
    private val onSelectionCountChanged: (Int) -> Unit = {},
    private val onAllCheckedChanged: (Boolean) -> Unit = {}
) : ListAdapter<ApplyRecordData, RecyclerView.ViewHolder>(DIFF_CALLBACK), StickyHeaderProvider {

    // Read by every DataViewHolder during bind and changed only by settingDeliver, which rebinds
    // all rows so they pick up the new mode.
    private var isSetting = false
    // When true, getItemCount adds one row after the data for the loading footer; changed only
    // through setNextFlag.
    private var hasNextPage = false
    // Keyed by sid in insertion order; records with an empty sid never enter it, and it is public
    // so callers can read the chosen records.
    val selectedApplyRecordMap = linkedMapOf<String, ApplyRecordData>()

    // Footer row that reuses the error layout, showing its "next" part and hiding the error part.
    inner class LoadingViewHolder(private val binding: ListErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.nextLayout.root.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
        }
    }

    inner class DataViewHolder(private val binding: ItemAppliedListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Timer started by bindPendingDeliver for the record currently bound; it must be cancelled
         * before rebinding or recycling, or it would keep writing an old countdown into reused
         * views.
         */
        private var countDownTimer: CountDownTimer? = null

        /**
         * The order matters: bindSettingMode unchecks the box outside setting mode before
         * bindSelection restores it from the map, and bindStatus runs after bindContent because
         * group 0 overrides the block layout's visibility.
         */
        fun bind(data: ApplyRecordData) {
            val item = binding
            val context = item.root.context

            clearTimer()
            bindSettingMode()
            bindHeader()
            bindContent(context, data)
            bindStatus(context, data)
            bindResumeButton(data)
            bindSelection(data)
            bindClicks(data)
        }

        /**
         * In setting mode the checkbox column appears and the main layout gets a right padding of
         * -130 px; otherwise the column is hidden and the box reset.
         */
        private fun bindSettingMode() {
            if (isSetting) {
                binding.apply {
                    deliverNoticeMainLayout.setPadding(0, 0, -130, 0)
                    checkboxLayout.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    deliverNoticeMainLayout.setPadding(0, 0, 0, 0)
                    checkboxLayout.visibility = View.GONE
                    checkBox.isChecked = false
                }
            }
        }

        private fun bindHeader() {
            // During pending layout updates the position can be NO_POSITION; the header is then
            // left as it was.
            val currentPosition = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
            if (currentPosition == 0 || isItemHeader(currentPosition)) {
                binding.titleView.visibility = View.VISIBLE
                binding.titleText.text = getGroupName(currentPosition)
            } else {
                binding.titleView.visibility = View.GONE
            }
        }

        /**
         * A null or empty status falls back to the translated "resume will be submitted" text, and
         * the background colour reflects isReaded.
         */
        private fun bindContent(context: Context, data: ApplyRecordData) {
            binding.apply {
                noticeDeliverMailtype.text =
                    data.status?.takeIf { it.isNotEmpty() }
                        ?: LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_resumeWillBeSubmitted)
                noticeDeliverPosition.text = data.position0
                noticeDeliverCompanyname.text = data.organ
                noticeBlockLayout.visibility = if (data.opened == 1) View.GONE else View.VISIBLE
                deliverNoticeMainLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (!data.isReaded) dorvovia.app1111.R.color.core_apply_unread
                        else dorvovia.app1111.R.color.core_apply_read
                    )
                )
            }
        }

        /**
         * Group 0 rows are coloured black and handed to the countdown; other rows are styled by
         * opened, where 1 shows the resume button in blue and anything else greys the texts and
         * sets the job-closed text.
         */
        private fun bindStatus(context: android.content.Context, data: ApplyRecordData) {
            binding.cancelText.visibility = View.GONE

            if (data.group == 0) {
                binding.noticeDeliverMailtype.setTextColor(
                    ContextCompat.getColor(context, dorvovia.app1111.R.color.black)
                )
                binding.noticeDeliverPosition.setTextColor(
                    ContextCompat.getColor(context, dorvovia.app1111.R.color.black)
                )
                binding.noticeDeliverCompanyname.setTextColor(
                    ContextCompat.getColor(context, dorvovia.app1111.R.color.normal_text_color)
                )
                binding.btResume.visibility = View.GONE
                bindPendingDeliver(context, data)
            } else {
                binding.cancelText.visibility = View.GONE

                if (data.opened == 1) {
                    binding.btResume.visibility = View.VISIBLE
                    binding.noticeDeliverMailtype.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.blue_text_color_2)
                    )
                    binding.noticeDeliverPosition.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.black)
                    )
                    binding.noticeDeliverCompanyname.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.black)
                    )
                    binding.noticeDeliverCount.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.black)
                    )
                } else {
                    binding.btResume.visibility = View.GONE
                    binding.noticeDeliverMailtype.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.gray)
                    )
                    binding.noticeDeliverPosition.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.gray)
                    )
                    binding.noticeDeliverCompanyname.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.gray)
                    )
                    binding.noticeDeliverCount.setTextColor(
                        ContextCompat.getColor(context, dorvovia.app1111.R.color.gray)
                    )
                    binding.closeText.text =
                        LanguageHelper.INSTANCE.getTranslatedText(R.string.notification_job_closed)
                }
            }
        }

        private fun bindPendingDeliver(context: android.content.Context, data: ApplyRecordData) {
            // Hides the block layout whatever opened is, overriding bindContent for group 0 rows.
            binding.noticeBlockLayout.visibility = View.GONE

            // A missing or unparseable datesend falls back to now, so startTime is not in the
            // future and the row goes straight to the "sending" state.
            val parsedDate = parseDateSend(data.datesend)
            val startTime = parsedDate?.time ?: System.currentTimeMillis()
            val nowTime = System.currentTimeMillis()

            binding.cancelText.visibility = View.VISIBLE
            // Only while the send time is still ahead can the user cancel.
            if (startTime > nowTime) {
                binding.cancelText.setOnClickListener {
                    onCancelClick(data)
                }
                // Ticks every 1000 ms for the time remaining until datesend.
                countDownTimer = object : CountDownTimer(startTime - nowTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Minutes are not capped at 59: 89 500 ms left gives 1 and 29, shown as
                        // "01:29", while 7 200 000 ms gives "120:00".
                        val minutes = millisUntilFinished / 60_000L
                        val seconds = (millisUntilFinished % 60_000L) / 1_000L
                        binding.cancelText.text =
                            LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_cancelApplication) + " " + String.format(
                                Locale.getDefault(),
                                "%02d:%02d",
                                minutes,
                                seconds
                            )
                    }


                    // Once the countdown ends, the label switches to "sending" and the click now
                    // opens the job page instead of cancelling.
                    override fun onFinish() {
                        binding.cancelText.text =
                            LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_applyJobSending)
                        binding.cancelText.setOnClickListener {
                            onJobPageClick(data)
                        }
                    }
                }.start()
            } else {
                binding.cancelText.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_applyJobSending)
                binding.cancelText.setOnClickListener {
                    onJobPageClick(data)
                }
            }

        }

        /**
         * More than one day since datesend shows "apply again", otherwise "applied within 24
         * hours". The button is set selected here, so the click check passes.
         */
        private fun bindResumeButton(data: ApplyRecordData) {
            binding.btResume.isSelected = true
            binding.btResume.text = LanguageHelper.INSTANCE.getTranslatedText(
                if (getDay(data) > 1) R.string.searchResult_applyAgain
                else R.string.apply_appliedWithin24Hours
            )
            binding.btResume.setOnClickListener {
                if (binding.btResume.isSelected) {
                    onResumeClick(data)
                    // The record is changed in place rather than through a new list, so the row is
                    // redrawn directly with notifyItemChanged to show the read colour.
                    data.isReaded = true
                    val currentPosition = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    if (currentPosition != null) {
                        notifyItemChanged(currentPosition)
                    }
                }
            }
        }

        /**
         * updateAllCheckBoxState runs on every row bind, so the all-checked callback fires often
         * during scrolling.
         */
        private fun bindSelection(data: ApplyRecordData) {
            binding.checkBox.isChecked = isSelected(data)
            updateAllCheckBoxState()
        }

        private fun bindClicks(data: ApplyRecordData) {
            // By the time the listener runs, the checkbox already holds its toggled state, which
            // is passed on as the new selection.
            binding.checkBox.setOnClickListener {
                updateDeliverIdList(binding.checkBox.isChecked, data)
            }

            // In setting mode a row tap toggles the checkbox by hand and skips navigation.
            binding.deliverNoticeMainLayout.setOnClickListener {
                if (isSetting) {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    updateDeliverIdList(binding.checkBox.isChecked, data)
                    return@setOnClickListener
                }

                // Navigation is skipped when Utils.canClickAgain() returns false or the record has
                // no datesend.
                if (!Utils.canClickAgain() || data.datesend.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                onJobPageClick(data)
                // Only group 1 rows are marked read when opened from here.
                if (data.group == 1) {
                    data.isReaded = true
                    val currentPosition = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    if (currentPosition != null) {
                        notifyItemChanged(currentPosition)
                    }
                }
            }
        }

        /**
         * Called from bind and onViewRecycled so each holder has at most one running timer.
         */
        fun clearTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    // Submits a copy of the list, so later changes to the caller's ArrayList don't alter
    // currentList; the records themselves are shared.
    init {
        submitList(arrayList.toList())
    }

    // A day count below 1 is "today", below 7 "this week", and anything else "older"; a day count
    // of 3 gives "this week". Positions outside the list give an empty string.
    override fun getGroupName(position: Int): String {
        val item = currentList.getOrNull(position) ?: return ""
        val day = getDay(item)
        return when {
            day < 1 -> LanguageHelper.INSTANCE.getTranslatedText(R.string.g_today)
            day < 7 -> LanguageHelper.INSTANCE.getTranslatedText(R.string.g_this_week)
            else -> LanguageHelper.INSTANCE.getTranslatedText(R.string.g_older)
        }
    }

    override fun getItemCount(): Int {
        // The footer adds one row, so 20 records with a next page report 21.
        return currentList.size + if (hasNextPage) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past currentList.size is the loading footer.
        return if (position < currentList.size) TYPE_DATA else TYPE_LOADING
    }

    // A header starts wherever the group name differs from the previous row's: groups [today,
    // today, this week] make positions 0 and 2 headers.
    override fun isItemHeader(position: Int): Boolean {
        if (position !in currentList.indices) {
            return false
        }
        if (position == 0) {
            return true
        }
        return getGroupName(position - 1) != getGroupName(position)
    }

    // A null, empty or unparseable datesend passes a null date to StickyViewAdapter.getGapCount.
    private fun getDay(deliverData: ApplyRecordData): Int {
        val sendDate = try {
            deliverData.datesend
                ?.takeIf { it.isNotEmpty() }
                ?.let { DATE_TIME_FORMAT.parse(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return StickyViewAdapter.getGapCount(sendDate, Date(System.currentTimeMillis()))
    }

    private fun isSelected(data: ApplyRecordData): Boolean {
        return selectedApplyRecordMap.containsKey(data.sid)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // getOrNull guards against a position the current list no longer holds.
            currentList.getOrNull(position)?.let { holder.bind(it) }
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DATA) {
            DataViewHolder(ItemAppliedListBinding.inflate(inflater, parent, false))
        } else {
            LoadingViewHolder(ListErrorItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? DataViewHolder)?.clearTimer()
        super.onViewRecycled(holder)
    }

    // Returns null for a null, empty or unparseable datesend; bindPendingDeliver treats null as
    // now.
    private fun parseDateSend(dateSend: String?): Date? {
        if (dateSend.isNullOrEmpty()) {
            return null
        }
        return try {
            DATE_TIME_FORMAT.parse(dateSend)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    // Rebuilds the map from currentList so it holds the newest record instances and drops sids no
    // longer listed: selected {A, B} with a new list [B, C] leaves {B} and reports 1.
    private fun syncSelectedItemsWithCurrentList() {
        if (selectedApplyRecordMap.isEmpty()) {
            return
        }

        val selectedIds = selectedApplyRecordMap.keys.toSet()
        selectedApplyRecordMap.clear()
        currentList.forEach { item ->
            val sid = item.sid
            if (sid.isNotEmpty() && selectedIds.contains(sid)) {
                selectedApplyRecordMap[sid] = item
            }
        }
        onSelectionCountChanged(selectedApplyRecordMap.size)
        updateAllCheckBoxState()
    }

    private fun updateAllCheckBoxState() {
        // All-checked is true when the selected count reaches the list size, which includes an
        // empty list with nothing selected (0 <= 0).
        onAllCheckedChanged(currentList.size <= selectedApplyRecordMap.size)
    }

    private fun updateDeliverIdList(isChecked: Boolean, data: ApplyRecordData) {
        val sid = data.sid
        // Records without a sid can't be selected, so they are ignored.
        if (sid.isEmpty()) {
            return
        }

        if (isChecked) {
            selectedApplyRecordMap[sid] = data
        } else {
            selectedApplyRecordMap.remove(sid)
        }
        onSelectionCountChanged(selectedApplyRecordMap.size)
        updateAllCheckBoxState()
    }

    // Only the map and the two callbacks change here; no rows are rebound.
    fun clearSelection() {
        selectedApplyRecordMap.clear()
        onSelectionCountChanged(0)
        onAllCheckedChanged(false)
    }

    // Selects every record with a non-empty sid and rebinds all rows so the checkboxes match. With
    // 5 records and one empty sid, 4 are selected and all-checked is false because 5 > 4.
    fun setAll(isAll: Boolean) {
        selectedApplyRecordMap.clear()
        if (isAll) {
            currentList.forEach { item ->
                val sid = item.sid
                if (sid.isNotEmpty()) {
                    selectedApplyRecordMap[sid] = item
                }
            }
        }
        notifyDataSetChanged()
        onSelectionCountChanged(selectedApplyRecordMap.size)
        onAllCheckedChanged(currentList.size <= selectedApplyRecordMap.size)
    }

    fun setData(arrayList: ArrayList<ApplyRecordData>) {
        // The commit callback runs after the diff is applied, so the sync sees the new
        // currentList.
        submitList(arrayList.toList()) {
            syncSelectedItemsWithCurrentList()
        }
    }

    // The early return avoids duplicate insert or remove notifications; the footer always sits at
    // index currentList.size.
    fun setNextFlag(flag: Boolean) {
        if (hasNextPage == flag) {
            return
        }
        hasNextPage = flag
        if (flag) {
            notifyItemInserted(currentList.size)
        } else {
            notifyItemRemoved(currentList.size)
        }
    }

    // Every visible row must be rebound because padding, checkbox visibility and click behaviour
    // all depend on isSetting.
    fun settingDeliver(isSetting: Boolean) {
        this.isSetting = isSetting
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1
        /**
         * Shared by getDay and parseDateSend; datesend must match "yyyy-MM-dd HH:mm:ss" or it is
         * treated as absent.
         */
        private val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        /**
         * Rows are matched by sid, and their contents compare every displayed field including
         * isReaded, so a changed field rebinds only that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ApplyRecordData>() {
            override fun areItemsTheSame(
                oldItem: ApplyRecordData,
                newItem: ApplyRecordData
            ): Boolean {
                return oldItem.sid == newItem.sid
            }

            override fun areContentsTheSame(
                oldItem: ApplyRecordData,
                newItem: ApplyRecordData
            ): Boolean {
                return oldItem.sid == newItem.sid &&
                    oldItem.group == newItem.group &&
                    oldItem.employeeno == newItem.employeeno &&
                    oldItem.organ == newItem.organ &&
                    oldItem.position0 == newItem.position0 &&
                    oldItem.status == newItem.status &&
                    oldItem.opened == newItem.opened &&
                    oldItem.datesend == newItem.datesend &&
                    oldItem.isReaded == newItem.isReaded
            }
        }
    }
}
