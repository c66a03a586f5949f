/*
 * Pages of the part-time job detail: one partime_jobdetail_item per loaded JobDetailData, swiped
 * through by JobDetailPageFragment in part-time mode. Each page shows the header (job, company,
 * chips from the search-list summary of the job, applicants), a tab row that scrolls to the
 * sections, the workplace pictures, the similar jobs and the footer buttons. Taps go back through
 * the constructor callbacks, the JobDetailListener, the DetailConentCallback keys and the
 * JobInterViewBottomHandle.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.InterViewCallback.JobDetailListener
import dorvovia.app1111.InterViewCallback.JobInterViewBottomHandle
import dorvovia.app1111.R
import dorvovia.app1111.databinding.PartimeJobdetailItemBinding
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter
import dorvovia.app1111.view.JobDetail.JobDetailContentView

/**
 * The fragment passes its lists to setData, which keeps them by reference and redraws every page.
 * Later, notifyItemUpdated, updateSimilarJobList and setApplicationBoxCount each redraw one page.
 * The last two send string payloads, so only the similar-job list or the box count is bound again.
 * onCreateViewHolder wires each holder's tab row and scroll view only once. A full bind fills
 * every row, builds the tabs on the first bind, rebuilds the similar jobs and footer, and returns
 * the page to the top. A tab's smooth scroll and the scroll listener share the isRecyclerScroll
 * flag, and scrolling reports its begin and stop to the listener.
 */
class PartTimeJobDetailAdapter(
    private val onSimilarJobCollectClick: (position: Int, similarJobViewData: SimilarJobViewData) -> Unit,
    private val onSimilarJobApplicationBoxClick: (position: Int, similarJobViewData: SimilarJobViewData) -> Unit,
    private val onSimilarJobItemClick: (similarJobPosition: Int, jobId: String) -> Unit,
    private val onSalaryTipClick: (salaryTipType: Int) -> Unit,
    private val onApplicationBoxClick: () -> Unit,
    private val onAddToApplicationBoxClick: (position: Int, detailData: JobDetailData) -> Unit,
    private val onWorkplaceMoreClick: (placeList: ArrayList<CompanyDetail.Place>) -> Unit,
    private val onLineLinkClick: (lineLink: String) -> Unit,
) : RecyclerView.Adapter<PartTimeJobDetailAdapter.ViewHolder>() {

    /**
     * Used only to find a job's search-list summary by positionID for the header chips.
     */
    private var jobList: ArrayList<JobData> = arrayListOf()
    /**
     * Held by reference, so the item count and every position follow the fragment's list as it
     * changes.
     */
    private var detailList: ArrayList<JobDetailData> = arrayListOf()
    /**
     * Keyed by the page's positionID. A page whose key is missing shows no similar-job section.
     */
    private var similarJobMap: HashMap<String, ArrayList<SimilarJobViewData>> = hashMapOf()
    private var bottomHandle: JobInterViewBottomHandle? = null
    private var listener: JobDetailListener? = null
    private var contentCallback: DetailConentCallback? = null
    /**
     * A single count shared by the footer of every page.
     */
    private var applicationBoxCount = 0
    /** Pages the RecyclerView has been told about, so notifyItemUpdated knows an insert. */
    private var shownCount = 0
    /** Cleared while a tab's smooth scroll runs, so the scroll does not move the tab row. */
    private var isRecyclerScroll = true

    fun setData(
        jobs: ArrayList<JobData>,
        details: ArrayList<JobDetailData>,
        similarJobs: HashMap<String, ArrayList<SimilarJobViewData>>,
        bottomHandle: JobInterViewBottomHandle,
        listener: JobDetailListener,
        contentCallback: DetailConentCallback,
        applicationBoxCount: Int,
    ) {
        // These are plain assignments with no copy, so later changes the fragment makes to these
        // lists are seen here. notifyItemUpdated depends on this.
        jobList = jobs
        detailList = details
        similarJobMap = similarJobs
        this.bottomHandle = bottomHandle
        this.listener = listener
        this.contentCallback = contentCallback
        this.applicationBoxCount = applicationBoxCount
        // Setting shownCount to the current size lets notifyItemUpdated detect the next growth of
        // the list as an insert.
        shownCount = details.size
        notifyDataSetChanged()
    }

    fun updateSimilarJobList(similarJobs: HashMap<String, ArrayList<SimilarJobViewData>>, position: Int) {
        // The whole map is replaced, but only the given page is redrawn. Other pages read the new
        // map on their next bind. A position outside the list sends no notification.
        similarJobMap = similarJobs
        if (position in 0 until itemCount) notifyItemChanged(position, PAYLOAD_SIMILAR)
    }

    /** The detail list is shared with the fragment: a grown list means a page was inserted. */
    fun notifyItemUpdated(position: Int) {
        // Only growth counts as an insert. For example, if shownCount is 3 and the fragment
        // appends a fourth detail, the size 4 is greater than 3, so shownCount becomes 4 and the
        // position is inserted. If the size is the same, the page is only changed.
        if (detailList.size > shownCount) {
            shownCount = detailList.size
            notifyItemInserted(position)
        } else {
            notifyItemChanged(position)
        }
    }

    fun setApplicationBoxCount(position: Int, count: Int) {
        // The count is stored even when the position is out of range, so later binds of any page
        // still show the new value.
        applicationBoxCount = count
        if (position in 0 until itemCount) notifyItemChanged(position, PAYLOAD_APPLICATION_BOX_COUNT)
    }

    override fun getItemCount(): Int = detailList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Listeners are added here, once per holder, and not in onBindViewHolder, so rebinding a
        // recycled page does not add another listener each time.
        val holder = ViewHolder(PartimeJobdetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val binding = holder.binding
        binding.jobTabLayout.addOnTabSelectedListener(workTabSelectedListener(holder))
        binding.similarJobRecyclerView.layoutManager = LinearLayoutManager(parent.context)
        binding.similarJobRecyclerView.addOnItemTouchListener(JobDetailScrollTouchListener())
        binding.workplaceEnvironmentRecyclerView.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        // Each holder has its own stop runnable, and the handler runs it on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val scrollStop = Runnable {
            holder.isScrolling = false
            listener?.onScrollStop()
        }
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // The first move of a series reports the begin; the stop follows 500 ms after the last.
            if (!holder.isScrolling) {
                holder.isScrolling = true
                listener?.onScrollBegin()
            }
            // Removing the pending runnable before posting again leaves only one pending stop per
            // holder.
            handler.removeCallbacks(scrollStop)
            handler.postDelayed(scrollStop, 500)
            // This flag belongs to the adapter, so while any tab scroll runs, no page marks its
            // tabs from scrolling.
            if (isRecyclerScroll) {
                val headers = holder.sectionHeaders()
                // Headers are in page order, so the last header whose y is at or above scrollY + 1
                // is the current section. Example: with headers at y 0, 400, 900 and 1300, a
                // scrollY of 950 gives index 2, and a scrollY of 399 gives index 1 because 399 + 1
                // reaches 400. The tab index equals the header index because bindSectionTabs adds
                // tabs in the same order.
                val index = headers.indexOfLast { it.y <= scrollY + 1 }
                val tab = if (index >= 0) binding.jobTabLayout.getTabAt(index) else null
                // Only marked: selecting through the listener would scroll again.
                if (tab != null && !tab.isSelected) binding.jobTabLayout.setScrollPosition(index, 0f, true)
            }
        })
        return holder
    }

    private fun workTabSelectedListener(holder: ViewHolder) = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A tab's tag is the id of its header, set in bindSectionTabs. A tab without a
            // matching header does nothing.
            val header = holder.sectionHeaders().firstOrNull { it.id == tab?.tag } ?: return
            holder.binding.nestedScrollView.post {
                // The flag is cleared before the scroll starts and set back after 500 ms by a new
                // handler. If a smooth scroll lasts longer than that, tab marking starts again
                // before the scroll ends.
                isRecyclerScroll = false
                holder.binding.nestedScrollView.smoothScrollTo(0, header.y.toInt())
                Handler(Looper.getMainLooper()).postDelayed({ isRecyclerScroll = true }, 500)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        // Tapping the tab that is already selected scrolls to its section again.
        override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full bind of the page.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val data = detailList[position]
        // Each payload is handled in turn. The add-to-box payload is matched by its literal text,
        // unlike the two constants. Any unknown payload falls back to a full bind, so a batch with
        // several unknown payloads binds the page fully more than once.
        for (payload in payloads) {
            when (payload) {
                "NotifyAddToApplicationBoxButton" -> bindAddToApplicationBoxButton(holder, data)
                PAYLOAD_APPLICATION_BOX_COUNT -> bindApplicationBoxCount(holder)
                PAYLOAD_SIMILAR -> bindSimilarJobs(holder, data)
                else -> onBindViewHolder(holder, position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = detailList[position]
        val binding = holder.binding
        val context = binding.root.context
        binding.jobName.text = data.position
        binding.companyName.text = data.companyName
        binding.companyName.setOnClickListener { listener?.DetailClickListener(it) }
        binding.lastUpdated.text = data.dateChange
        binding.resumedText.visibility = if (data.isDeliverFolder) View.VISIBLE else View.GONE
        binding.tvResumeDelivery.visibility = if (data.isDeliverFolder) View.VISIBLE else View.GONE
        // Chips come from the job's summary in the search list, when it is there.
        val summary = jobList.firstOrNull { it.positionID == data.positionID }
        binding.urgentRecruitment.visibility = if (summary?.isRemind == true) View.VISIBLE else View.GONE
        binding.urgentRecruitment.text = context.getString(R.string.home_urgent)
        // isRinitiative is used as a day count, and only a value above 0 shows the chip. For
        // example, 3 shows "3 " followed by the instant-reply text.
        val replyDays = summary?.isRinitiative ?: 0
        binding.replyWithinDays.visibility = if (replyDays > 0) View.VISIBLE else View.GONE
        binding.replyWithinDays.text = replyDays.toString() + " " + context.getString(R.string.home_instantReply)
        binding.featured.visibility = if (summary?.isTop == true) View.VISIBLE else View.GONE
        binding.featured.text = context.getString(R.string.home_handPick)
        // Applicants against the people needed
        val needed = data.persons?.let { persons -> Regex("\\d+").findAll(persons).mapNotNull { it.value.toIntOrNull() }.maxOrNull() } ?: 0
        binding.applicants.text = context.getString(R.string.q5_applicants)
        binding.numberOfApplicants.text = data.discussCount.toString()
        // The maximum is never below 1 and grows to the applicant count when that count is larger.
        // Example: needed 5 with 8 applicants gives max 8 and progress 8, a full bar. Needed 0
        // with 0 applicants gives max 1 and progress 0.
        binding.numberOfApplicantsProgress.max = maxOf(needed, data.discussCount, 1)
        binding.numberOfApplicantsProgress.progress = data.discussCount
        binding.numberOfApplicantsLayout.setOnClickListener { listener?.DetailClickListener(it) }

        binding.workContentHeader.text = context.getString(R.string.g_jobDescription)
        binding.workContent.text = data.matter
        binding.workInfoHeader.text = context.getString(R.string.instantMessage_workInfo)
        binding.workRestrictionHeader.text = context.getString(R.string.search_jobConditions)
        binding.workApplyTypeHeader.text = context.getString(R.string.work_applyType)
        // takeIf turns an empty salaryTip into null, so no sub-content line is shown. A tap sends
        // this job's salaryTipType to the constructor callback.
        setRow(binding.workTreatment, R.string.work_treatment, data.salary, data.salaryTip.takeIf { it.isNotEmpty() }) {
            onSalaryTipClick(data.salaryTipType)
        }
        // Each string key tells DetailConentCallback which action was tapped. Rows given a click
        // action are also shown underlined by setRow.
        setRow(binding.workLocation, R.string.job_address, data.workAddress) { contentCallback?.DetailConentCallback("MAP") }
        setRow(binding.workTime, R.string.work_time, data.worktime)
        setRow(binding.requirePeople, R.string.q5_require_people, data.persons)
        setRow(binding.startWork, R.string.q5_start_work, data.recruits)
        setRow(binding.workExperience, R.string.job_exp, data.experience)
        setRow(binding.grade, R.string.job_grade, data.grade)
        setRow(binding.majors, R.string.resume_major, data.majors)
        setRow(binding.workAbility, R.string.resume_workSkills, data.workAbility)
        setRow(binding.addition, R.string.q5_additional, data.additional)
        setRow(binding.contactPeople, R.string.job_contact_people, data.contact)
        setRow(binding.contactAddress, R.string.job_contact_address, data.contactAddress) { contentCallback?.DetailConentCallback("MAP_VISIT") }
        setRow(binding.contactMailingAddress, R.string.job_mail_address, data.mailAddress) { contentCallback?.DetailConentCallback("MAP_MAIL") }
        setRow(binding.contactFax, R.string.job_fax, data.fax) { contentCallback?.DetailConentCallback("FAX") }
        setRow(binding.otherWays, R.string.resume_otherContactMethod, data.recruitOther)
        // A null lineLink is passed as an empty string.
        setRow(binding.lineInfo, R.string.q5_line_id, data.lineId) { onLineLinkClick(data.lineLink ?: "") }
        // Phone, tel, email and interview rows are plain text views. They are hidden when their
        // value is blank, but their click listeners are set either way.
        setTextRow(binding.contactPhoneLayout, binding.contactPhoneTitle, R.string.job_phone, binding.contactPhoneContent, data.mobile)
        binding.contactPhoneContent.setOnClickListener { contentCallback?.DetailConentCallback("MOBILE") }
        setTextRow(binding.contactTelLayout, binding.contactTelTitle, R.string.job_tel, binding.contactTelContent, data.tel)
        binding.contactTelContent.setOnClickListener { contentCallback?.DetailConentCallback("TEL") }
        setTextRow(binding.contactEmailLayout, binding.contactEmailTitle, R.string.resume_companyEmail, binding.contactEmailContent, data.email)
        // Several addresses come joined by full-width spaces; the sheet handler turns them into one list.
        binding.contactEmailContent.setOnClickListener {
            bottomHandle?.OnBottomItemClick(context.getString(R.string.resume_btn_send_email))
        }
        setTextRow(binding.interviewNoticeLayout, binding.interviewNoticeTitle, R.string.resume_btn_interview, binding.interviewNoticeContent, data.interViewFileWeb)
        binding.interviewNoticeContent.setOnClickListener { contentCallback?.DetailConentCallback("WEB") }
        // Benefits and features, one row per group (its type, then its entries).
        val benefits = (data.benefitArray ?: arrayListOf()) + (data.featureArray ?: arrayListOf())
        binding.employeeBenefitsHeader.text = context.getString(R.string.work_welfare)
        binding.employeeBenefitsLayout.visibility = if (benefits.isEmpty()) View.GONE else View.VISIBLE
        // Holders are recycled, so rows left from the page shown before must be removed before
        // adding this page's rows.
        binding.employeeBenefits.removeAllViews()
        for (benefit in benefits) {
            binding.employeeBenefits.addView(JobDetailContentView(context).apply {
                setTitle(if (benefit.type.isNullOrEmpty()) "" else benefit.type + "：")
                setContent(benefit.content?.joinToString("、") ?: "")
            })
        }
        // The count is added after the label, and the button is hidden when the count is 0 or
        // less.
        binding.otherWorkButton.text = context.getString(R.string.OtherWork) + " " + data.positionCount
        binding.otherWorkButton.visibility = if (data.positionCount > 0) View.VISIBLE else View.GONE
        binding.otherWorkButton.setOnClickListener { contentCallback?.DetailConentCallback("COMPANYWORK") }
        // Workplace pictures
        val places = data.introduction ?: arrayListOf()
        binding.workplaceEnvironmentHeader.text = context.getString(R.string.detailJob_workEnvironment)
        binding.workplaceEnvironmentLayout.visibility = if (places.isEmpty()) View.GONE else View.VISIBLE
        // A new picture adapter is made on every full bind. The more button appears only when
        // there are more than 5 places, and it passes the whole list.
        binding.workplaceEnvironmentRecyclerView.adapter = CompanyAdapter(context, places, false)
        binding.workplaceEnvironmentMoreButton.visibility = if (places.size > 5) View.VISIBLE else View.GONE
        binding.workplaceEnvironmentMoreButton.setOnClickListener { onWorkplaceMoreClick(places) }
        // This must run after the header texts are set above, because the tabs copy each header's
        // text when they are first built.
        bindSectionTabs(holder)
        bindSimilarJobs(holder, data)
        bindFooter(holder, data)
        // Resets the scroll offset the recycled holder may keep from the page it showed before.
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * Title, content and click action are set even when the row is hidden, so the row is correct
     * if a later bind shows it. A null onClick removes a listener left by an earlier bind, and the
     * underline appears only when a click action is given.
     */
    private fun setRow(row: JobDetailContentView, titleRes: Int, value: String?, sub: String?, onClick: (() -> Unit)?) {
        row.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        row.setTitle(row.context.getString(titleRes))
        row.setContent(value ?: "")
        row.setSubContent(sub)
        row.setOnContentViewClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        row.setContentUnderLineVisible(onClick != null)
    }

    /**
     * Calls the full version with no sub-content.
     */
    private fun setRow(row: JobDetailContentView, titleRes: Int, value: String?, onClick: (() -> Unit)? = null) =
        setRow(row, titleRes, value, null, onClick)

    private fun setTextRow(layout: View, title: TextView, titleRes: Int, content: TextView, value: String?) {
        layout.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        title.text = title.context.getString(titleRes)
        content.text = value ?: ""
    }

    /** Tabs that scroll to the sections; the tag is the header's id. */
    private fun bindSectionTabs(holder: ViewHolder) {
        val tabs = holder.binding.jobTabLayout
        // The four headers never change for a holder, so the tabs are built only on its first
        // bind. After that, tab texts are not updated.
        if (tabs.tabCount > 0) return
        for (header in holder.sectionHeaders()) {
            // Passing false adds the tab without selecting it, so building the tabs does not start
            // a scroll.
            tabs.addTab(tabs.newTab().setText(header.text).setTag(header.id), false)
        }
    }

    private fun bindSimilarJobs(holder: ViewHolder, data: JobDetailData) {
        val binding = holder.binding
        val context = binding.root.context
        // A missing key gives an empty list, which hides both the header and the list.
        val similarJobs = similarJobMap[data.positionID] ?: arrayListOf()
        binding.similarJobHeader.text = context.getString(R.string.apply_similarJobs)
        binding.similarJobHeader.visibility = if (similarJobs.isEmpty()) View.GONE else View.VISIBLE
        binding.similarJobRecyclerView.visibility = if (similarJobs.isEmpty()) View.GONE else View.VISIBLE
        // The page position is read when the page is bound, not when the item is tapped. The
        // add-to-box button, by contrast, reads its position at tap time.
        val pagePosition = holder.bindingAdapterPosition
        // A new adapter is made on every call, so a payload rebind replaces the old adapter
        // instead of updating it.
        val adapter = SimilarJobAdapter(
            ContextCompat.getColor(context, R.color.blue_color),
            null,
            onSimilarJobItemClick,
            object : SimilarJobAdapter.OnJobCollectIconClickListener {
                override fun onJobCollectIconClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
                    onSimilarJobCollectClick(pagePosition, similarJobViewData)
                }
            },
            object : SimilarJobAdapter.OnApplicationBoxButtonClickListener {
                override fun onApplicationBoxButtonClick(similarJobPosition: Int, similarJobViewData: SimilarJobViewData) {
                    onSimilarJobApplicationBoxClick(pagePosition, similarJobViewData)
                }
            },
        )
        binding.similarJobRecyclerView.adapter = adapter
        adapter.submitList(similarJobs)
    }

    private fun bindFooter(holder: ViewHolder, data: JobDetailData) {
        val footer = holder.binding.footerView
        val context = footer.root.context
        // The button text depends on isRecruitFlag.
        footer.btResume.text = context.getString(
            if (data.isRecruitFlag) R.string.detailJob_applyDirectly else R.string.detailJob_contactCompany
        )
        // The fragment tells recruiting jobs (delivery) from the others (contact sheet).
        footer.btResume.setOnClickListener { listener?.onActionButtonClickListener(data) }
        footer.btChatChat.setOnClickListener { listener?.DetailClickListener(it) }
        footer.btnApplicationBox.root.setOnClickListener { onApplicationBoxClick() }
        footer.btnApplicationBox.tvTitle.text = context.getString(R.string.g_applyBox)
        bindApplicationBoxCount(holder)
        bindAddToApplicationBoxButton(holder, data)
    }

    private fun bindApplicationBoxCount(holder: ViewHolder) {
        val count = holder.binding.footerView.btnApplicationBox.tvCount
        // The count badge is hidden when the count is 0 or less.
        count.visibility = if (applicationBoxCount > 0) View.VISIBLE else View.GONE
        count.text = applicationBoxCount.toString()
    }

    private fun bindAddToApplicationBoxButton(holder: ViewHolder, data: JobDetailData) {
        val button = holder.binding.footerView.addToApplicationBoxButton
        button.text = button.context.getString(
            if (data.isDeliverFolder) R.string.detailJob_AlreadyAddedApplyBox else R.string.detailJob_AddToApplyBox
        )
        // The selected state follows isDeliverFolder, in step with the button text.
        button.isSelected = data.isDeliverFolder
        button.setOnClickListener {
            // The position is read at tap time. If it is NO_POSITION, the holder is no longer tied
            // to a page and the tap is ignored. Otherwise the current entry of detailList at that
            // position is passed on.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onAddToApplicationBoxClick(position, detailList[position])
        }
    }

    class ViewHolder(val binding: PartimeJobdetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * True from the first scroll event until the delayed stop runnable runs.
         */
        internal var isScrolling = false

        /**
         * This order sets the tab order and the index the scroll listener uses to find the current
         * section. Because tabs are built only once per holder, a new section must be added here
         * to get a tab.
         */
        internal fun sectionHeaders(): List<TextView> = listOf(
            binding.workContentHeader,
            binding.workInfoHeader,
            binding.workRestrictionHeader,
            binding.workApplyTypeHeader,
        )
    }

    companion object {
        /**
         * Payloads are matched to these strings by equality in onBindViewHolder.
         */
        private const val PAYLOAD_APPLICATION_BOX_COUNT = "NotifyApplicationBoxCount"
        private const val PAYLOAD_SIMILAR = "NotifySimilarJobList"
    }
}
