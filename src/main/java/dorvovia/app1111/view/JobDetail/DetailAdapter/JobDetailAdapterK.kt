/*
 * Pages of the full-time job detail: one jobdetail_item per loaded JobDetailData, swiped through
 * by JobDetailPageFragment. Each page shows the title block, the detail sections with a tab row
 * that scrolls to them, the similar jobs of that job (with a type tab row) and the footer with the
 * apply, chat and application-box buttons. Taps are handed back through the constructor callbacks,
 * the JobDetailListener, the DetailConentCallback keys and the JobInterViewBottomHandle.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobPost.BenefitInfo
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.InterViewCallback.JobDetailListener
import dorvovia.app1111.InterViewCallback.JobInterViewBottomHandle
import dorvovia.app1111.R
import dorvovia.app1111.databinding.JobdetailItemBinding
import dorvovia.app1111.databinding.ViewJobDetailContentBinding
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyAdapter
import dorvovia.app1111.view.JobDetail.JobDetailContentView

class JobDetailAdapterK(
    @ColorRes private val primaryColorRes: Int,
    private val onSimilarJobCollectClick: (position: Int, similarJobViewData: SimilarJobViewData) -> Unit,
    private val onSimilarJobApplicationBoxClick: (position: Int, similarJobViewData: SimilarJobViewData) -> Unit,
    private val onSimilarJobTypeSelected: (position: Int) -> Unit,
    private val onSimilarJobItemClick: (similarJobPosition: Int, jobId: String) -> Unit,
    private val onSalaryTipClick: (salaryTipType: Int) -> Unit,
    private val onApplicationBoxClick: () -> Unit,
    private val onAddToApplicationBoxClick: (position: Int, detailData: JobDetailData) -> Unit,
    private val onCompanyPlaceMoreClick: (placeList: ArrayList<CompanyDetail.Place>) -> Unit,
    private val onLineLinkClick: (lineLink: String) -> Unit,
) : RecyclerView.Adapter<JobDetailAdapterK.ViewHolder>() {

    private var detailList: ArrayList<JobDetailData> = arrayListOf()
    private var similarJobMap: HashMap<String, ArrayList<SimilarJobViewData>> = hashMapOf()
    private var bottomHandle: JobInterViewBottomHandle? = null
    private var listener: JobDetailListener? = null
    private var contentCallback: DetailConentCallback? = null
    private var applicationBoxCount = 0
    /** Pages the RecyclerView has been told about, so notifyItemUpdated knows an insert. */
    private var shownCount = 0

    private var isBuildingTypeTabs = false

    /** Cleared while a tab's smooth scroll runs, so the scroll does not move the tab row. */
    var isRecyclerScroll = true

    fun setData(
        details: ArrayList<JobDetailData>,
        similarJobs: HashMap<String, ArrayList<SimilarJobViewData>>,
        bottomHandle: JobInterViewBottomHandle,
        listener: JobDetailListener,
        contentCallback: DetailConentCallback,
        applicationBoxCount: Int,
    ) {
        detailList = details
        similarJobMap = similarJobs
        this.bottomHandle = bottomHandle
        this.listener = listener
        this.contentCallback = contentCallback
        this.applicationBoxCount = applicationBoxCount
        shownCount = details.size
        notifyDataSetChanged()
    }

    /** The list of page position is rebuilt by the fragment; only its similar list is redrawn. */
    fun refreshSimilarJobList(similarJobs: HashMap<String, ArrayList<SimilarJobViewData>>, position: Int) {
        similarJobMap = similarJobs
        if (position in 0 until itemCount) notifyItemChanged(position, PAYLOAD_REFRESH_SIMILAR)
    }

    /** First arrival of a page's similar jobs: the type tabs are built again with the list. */
    fun addSimilarJobList(similarJobs: HashMap<String, ArrayList<SimilarJobViewData>>, position: Int) {
        similarJobMap = similarJobs
        if (position in 0 until itemCount) notifyItemChanged(position, PAYLOAD_ADD_SIMILAR)
    }

    /** The detail list is shared with the fragment: a grown list means a page was inserted. */
    fun notifyItemUpdated(position: Int) {
        if (detailList.size > shownCount) {
            shownCount = detailList.size
            notifyItemInserted(position)
        } else {
            notifyItemChanged(position)
        }
    }

    fun setApplicationBoxCount(position: Int, count: Int) {
        applicationBoxCount = count
        if (position in 0 until itemCount) notifyItemChanged(position, PAYLOAD_APPLICATION_BOX_COUNT)
    }

    fun similarJobTypeTabSelected(position: Int) {
        if (!isBuildingTypeTabs && position != RecyclerView.NO_POSITION) onSimilarJobTypeSelected(position)
    }

    override fun getItemCount(): Int = detailList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(JobdetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val context = parent.context
        holder.appBarLayout.addOnOffsetChangedListener(JobDetailAppBarStateListener(holder))
        holder.binding.tabs.addOnTabSelectedListener(WorkTabSelectedListener(holder, this, context))
        holder.binding.similarSelectType.addOnTabSelectedListener(SameDataTabSelectedListener(this, holder))
        holder.binding.sameJobRecycle.layoutManager = LinearLayoutManager(context)
        holder.binding.sameJobRecycle.addOnItemTouchListener(JobDetailScrollTouchListener())
        holder.binding.contentLayout.companyImageRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val handler = Handler(Looper.getMainLooper())
        val scrollStop = Runnable {
            holder.isScrolling = false
            listener?.onScrollStop()
        }
        holder.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // The first move of a series reports the begin; the stop follows 500 ms after the last.
            if (!holder.isScrolling) {
                holder.isScrolling = true
                listener?.onScrollBegin()
            }
            handler.removeCallbacks(scrollStop)
            handler.postDelayed(scrollStop, 500)
            if (isRecyclerScroll) selectTabOfSection(holder, scrollY)
        })
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val data = detailList[position]
        for (payload in payloads) {
            when (payload) {
                "NotifyAddToApplicationBoxButton" -> bindAddToApplicationBoxButton(holder, data)
                PAYLOAD_APPLICATION_BOX_COUNT -> bindApplicationBoxCount(holder)
                PAYLOAD_ADD_SIMILAR -> bindSimilarJobs(holder, data, true)
                PAYLOAD_REFRESH_SIMILAR -> bindSimilarJobs(holder, data, false)
                else -> onBindViewHolder(holder, position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = detailList[position]
        val binding = holder.binding
        binding.positionText2.text = data.position
        binding.companyNameText.text = data.companyName
        binding.companyNameText.setOnClickListener { listener?.DetailClickListener(it) }
        val brands = data.brands?.filter { it.isNotBlank() } ?: emptyList()
        binding.brandsText.text = brands.joinToString("、")
        binding.brandsText.visibility = if (brands.isEmpty()) View.GONE else View.VISIBLE
        binding.updateDate.text = data.dateChange
        binding.personCountText.text = data.persons
        binding.competitionCount.text = data.discussCount.toString()
        binding.resumedText.visibility = if (data.isDeliverFolder) View.VISIBLE else View.GONE
        binding.otherWorkButton.text = binding.root.context.getString(R.string.OtherWork) + " " + data.positionCount
        binding.otherWorkButton.visibility = if (data.positionCount > 0) View.VISIBLE else View.GONE
        binding.otherWorkButton.setOnClickListener { contentCallback?.DetailConentCallback("COMPANYWORK") }
        bindContent(holder, data)
        bindSectionTabs(holder)
        bindSimilarJobs(holder, data, true)
        bindFooter(holder, data)
        binding.nestedScrollView.scrollTo(0, 0)
    }

    private fun bindContent(holder: ViewHolder, data: JobDetailData) {
        val content = holder.binding.contentLayout
        val context = content.root.context
        content.workContentHeader.text = context.getString(R.string.g_jobDescription)
        content.workInformationHeader.text = context.getString(R.string.instantMessage_workInfo)
        content.workRestrictionHeader.text = context.getString(R.string.search_jobConditions)
        content.workApplyTypeHeader.text = context.getString(R.string.work_applyType)
        // The job's content (Matter) is its description; Character follows it when sent.
        setTextRow(content.character, content.character,
            listOf(data.matter, data.character).filter { !it.isNullOrBlank() }.joinToString("\n"))
        setRow(content.workType, R.string.work_type, data.getTType())
        setRow(content.workTreatment, R.string.work_treatment, data.salary)
        setRow(content.workAddress, R.string.job_address, data.workAddress) { contentCallback?.DetailConentCallback("MAP") }
        setRow(content.workTime, R.string.work_time, data.worktime)
        setRow(content.holidaySystem, R.string.holiday_system, data.vacation)
        setRow(content.onBusiness, R.string.q5_on_business, data.evection)
        setRow(content.management, R.string.job_management, data.management)
        setRow(content.startWork, R.string.q5_start_work, data.recruits)
        setRow(content.workFromHome, R.string.work_from_home, data.getWFHName())
        setRow(content.companyDuty, R.string.company_duty, data.dutys)
        setRow(content.workExperience, R.string.job_exp, data.experience)
        setRow(content.grade, R.string.job_grade, data.grade)
        setRow(content.majors, R.string.resume_major, data.majors)
        setRow(content.keyInChinese, R.string.q5_keyin_chinese, data.keyinC)
        setRow(content.keyInEnglish, R.string.q5_keyin_english, data.keyinE)
        setRow(content.carLicense, R.string.q5_car_license, data.carLisence)
        setRow(content.car, R.string.q5_car, data.car)
        setRow(content.computerSkills, R.string.resume_otherComputerSkills, data.compskill)
        setRow(content.certificates, R.string.resume_otherCertify, data.certifys)
        setRow(content.workAbility, R.string.resume_workSkills, data.workAbility)
        setRow(content.contactPeople, R.string.job_contact_people, data.contact)
        setRow(content.contactAddress, R.string.job_contact_address, data.contactAddress) { contentCallback?.DetailConentCallback("MAP_VISIT") }
        setRow(content.contactMailingAddress, R.string.job_mail_address, data.mailAddress) { contentCallback?.DetailConentCallback("MAP_MAIL") }
        setRow(content.contactFax, R.string.job_fax, data.fax) { contentCallback?.DetailConentCallback("FAX") }
        setRow(content.otherWays, R.string.resume_otherContactMethod, data.recruitOther)
        setRow(content.lineInfo, R.string.q5_line_id, data.lineId) { onLineLinkClick(data.lineLink ?: "") }
        bindBenefits(content, data)
        bindLanguages(content, data)
        setTextRow(content.additionalLayout, content.additionalContent, data.additional)
        content.additionalTitle.text = context.getString(R.string.q5_additional)
        setTextRow(content.prospectLayout, content.prospectContent, data.prospect)
        content.prospectTitle.text = context.getString(R.string.job_prospect)
        setTextRow(content.talksLayout, content.talksContent, data.talks)
        content.talksTitle.text = context.getString(R.string.job_talks)
        setTextRow(content.contactPhoneLayout, content.contactPhoneContent, data.mobile)
        content.contactPhoneTitle.text = context.getString(R.string.job_phone)
        content.contactPhoneContent.setOnClickListener { contentCallback?.DetailConentCallback("MOBILE") }
        setTextRow(content.contactTelLayout, content.contactTelContent, data.tel)
        content.contactTelTitle.text = context.getString(R.string.job_tel)
        content.contactTelContent.setOnClickListener { contentCallback?.DetailConentCallback("TEL") }
        setTextRow(content.contactEmailLayout, content.contactEmailContent, data.email)
        content.contactEmailTitle.text = context.getString(R.string.resume_companyEmail)
        // Several addresses come joined by full-width spaces; the sheet handler turns them into one list.
        content.contactEmailContent.setOnClickListener {
            bottomHandle?.OnBottomItemClick(context.getString(R.string.resume_btn_send_email))
        }
        setTextRow(content.interviewNoticeLayout, content.interviewNoticeContent, data.interViewFileWeb)
        content.interviewNoticeTitle.text = context.getString(R.string.resume_btn_interview)
        content.interviewNoticeContent.setOnClickListener { contentCallback?.DetailConentCallback("WEB") }
        // Salary tip and salary page link
        setTextRow(content.salaryTipText, content.salaryTipText, data.salaryTip)
        content.salaryTipText.setOnClickListener { onSalaryTipClick(data.salaryTipType) }
        content.lookSalaryText.visibility = if (data.salaryUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        content.lookSalaryText.setOnClickListener { contentCallback?.SalaryWebView(data.salaryUrl) }
        // Special tip with its link
        content.specialLayout.visibility = if (data.specialTipText.isNullOrEmpty()) View.GONE else View.VISIBLE
        content.specialTipText.text = data.specialTipText
        content.specialTipLinkText.text = data.specialTipLinkText
        content.specialTipLinkText.setOnClickListener { contentCallback?.DetailConentCallback("SPECIALURL") }
        // Competition analysis and application experience
        content.competitionAnalyzeHeader.text = context.getString(R.string.q5_competition_analysis)
        content.competeLayout.text = context.getString(R.string.q5_compete_open)
        content.competeLayout.setOnClickListener { listener?.DetailClickListener(it) }
        content.resumeExperienceText.text = context.getString(R.string.resume_experience) + " " + data.discussCount
        content.resumeExperienceText.visibility = if (data.discussCount != 0) View.VISIBLE else View.GONE
        content.resumeExperienceText.setOnClickListener { contentCallback?.DetailConentCallback("EXPERIENCE") }
        // The company's other jobs: the count button under the content opens them.
        content.companyPositionHeader.text = context.getString(R.string.company_position)
        content.companyPositionLayout.visibility = if (data.positionCount > 0) View.VISIBLE else View.GONE
        content.tvResumeDelivery.visibility = if (data.isDeliverFolder) View.VISIBLE else View.GONE
        // Workplace pictures of the company
        val places = data.introduction ?: arrayListOf()
        content.companyIntroductionTitle.text = context.getString(R.string.job_and_company_stay)
        content.companyIntroductionLayout.visibility = if (places.isEmpty()) View.GONE else View.VISIBLE
        content.companyImageRecyclerview.adapter = CompanyAdapter(context, places, false)
        content.companyIntroductionMoreButton.visibility = if (places.size > 5) View.VISIBLE else View.GONE
        content.companyIntroductionMoreButton.setOnClickListener { onCompanyPlaceMoreClick(places) }
    }

    /** BenefitArray and FeatureArray, one row per group (its type, then its entries), as the company page draws them. */
    private fun bindBenefits(content: ViewJobDetailContentBinding, data: JobDetailData) {
        val context = content.root.context
        val benefits = data.benefitArray ?: arrayListOf()
        val features = data.featureArray ?: arrayListOf()
        content.benefitHeader.text = context.getString(R.string.work_welfare)
        content.benefitHeader.visibility = if (benefits.isEmpty() && features.isEmpty()) View.GONE else View.VISIBLE
        fillBenefits(content.employeeBenefitsTitle, R.string.employee_benefit, content.employeeBenefitsContent, benefits)
        fillBenefits(content.policyBenefitsTitle, R.string.policy_benefit, content.policyBenefitsContent, features)
        setTextRow(content.welfareWarnings.root, content.welfareWarnings.root, data.benefitTip)
    }

    private fun fillBenefits(title: TextView, titleRes: Int, layout: LinearLayout, list: List<BenefitInfo>) {
        title.text = title.context.getString(titleRes)
        title.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        layout.removeAllViews()
        for (benefit in list) {
            layout.addView(JobDetailContentView(layout.context).apply {
                setTitle(if (benefit.type.isNullOrEmpty()) "" else benefit.type + "：")
                setContent(benefit.content?.joinToString("、") ?: "")
            })
        }
    }

    /** Languages (NewLang0, or the Lang0 text) with DescribeLang, and dialects (NewLang1, or Lang1). */
    private fun bindLanguages(content: ViewJobDetailContentBinding, data: JobDetailData) {
        val context = content.root.context
        val languages = data.newLang0?.map { it.langN + "：" to it.langLevelN.split(",").filter { l -> l.isNotBlank() }.joinToString("、") }
            ?.takeIf { it.isNotEmpty() } ?: listOf("" to data.lang0).filter { it.second.isNotBlank() }
        content.languageTitle.text = context.getString(R.string.job_lang)
        setTextRow(content.languageDescription, content.languageDescription, data.describeLang)
        content.languageLayout.visibility = if (languages.isEmpty()) View.GONE else View.VISIBLE
        fillRows(content.languageContent, languages)
        val dialects = data.newLang1?.map { it.dialectN + "：" to (it.dialectLevelN ?: "") }
            ?.takeIf { it.isNotEmpty() } ?: listOf("" to data.lang1).filter { it.second.isNotBlank() }
        content.dialectTitle.text = context.getString(R.string.resume_dialect)
        content.dialectLayout.visibility = if (dialects.isEmpty()) View.GONE else View.VISIBLE
        fillRows(content.dialectContent, dialects)
    }

    private fun fillRows(layout: LinearLayout, rows: List<Pair<String, String>>) {
        layout.removeAllViews()
        for ((title, value) in rows) {
            layout.addView(JobDetailContentView(layout.context).apply {
                setTitle(title)
                setContent(value)
            })
        }
    }

    private fun setRow(row: JobDetailContentView, titleRes: Int, value: String?, onClick: (() -> Unit)? = null) {
        row.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        row.setTitle(row.context.getString(titleRes))
        row.setContent(value ?: "")
        row.setOnContentViewClickListener(onClick?.let { click -> View.OnClickListener { click() } })
        row.setContentUnderLineVisible(onClick != null)
    }

    private fun setTextRow(layout: View, textView: TextView, value: String?) {
        layout.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        textView.text = value ?: ""
    }

    /** Tabs that scroll to the four sections; the tag is the header's id, as the listener reads. */
    private fun bindSectionTabs(holder: ViewHolder) {
        val tabs = holder.binding.tabs
        if (tabs.tabCount > 0) return
        for (header in holder.sectionHeaders()) {
            tabs.addTab(tabs.newTab().setText(header.text).setTag(header.id), false)
        }
    }

    private fun selectTabOfSection(holder: ViewHolder, scrollY: Int) {
        val headers = holder.sectionHeaders()
        val index = headers.indexOfLast { it.visibility == View.VISIBLE && it.y <= scrollY + 1 }
        if (index < 0) return
        val tab = holder.binding.tabs.getTabAt(index) ?: return
        // Selecting through the listener would scroll again, so the tab is only marked.
        if (!tab.isSelected) holder.binding.tabs.setScrollPosition(index, 0f, true)
    }

    private fun bindSimilarJobs(holder: ViewHolder, data: JobDetailData, rebuildTabs: Boolean) {
        val binding = holder.binding
        val context = binding.root.context
        val similarJobs = similarJobMap[data.positionID] ?: arrayListOf()
        binding.sameJobLayout.visibility = if (similarJobs.isEmpty()) View.GONE else View.VISIBLE
        binding.sameJobText.text = context.getString(R.string.apply_similarJobs)
        val types = similarJobs.mapNotNull { it.similarJobData.type }.filter { it.isNotEmpty() }.distinct()
        val typeTabs = binding.similarSelectType
        if (rebuildTabs) {
            val selected = typeTabs.getTabAt(typeTabs.selectedTabPosition)?.text?.toString()
            // Rebuilding selects a tab; that is no user choice, so it is not reported.
            isBuildingTypeTabs = true
            typeTabs.removeAllTabs()
            val keep = selected in types
            types.forEachIndexed { i, type ->
                typeTabs.addTab(typeTabs.newTab().setText(type), if (keep) type == selected else i == 0)
            }
            isBuildingTypeTabs = false
        }
        typeTabs.visibility = if (types.size > 1) View.VISIBLE else View.GONE
        val selectedType = typeTabs.getTabAt(typeTabs.selectedTabPosition)?.text?.toString()
        val shown = if (types.size > 1 && selectedType != null) {
            similarJobs.filter { it.similarJobData.type == selectedType }
        } else {
            similarJobs
        }
        val pagePosition = holder.bindingAdapterPosition
        val adapter = SimilarJobAdapter(
            ContextCompat.getColor(context, primaryColorRes),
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
        binding.sameJobRecycle.adapter = adapter
        adapter.submitList(shown)
    }

    private fun bindFooter(holder: ViewHolder, data: JobDetailData) {
        val footer = holder.binding.bottomBarLayout
        val context = footer.root.context
        footer.btResume.text = context.getString(
            if (data.isRecruitFlag) R.string.detailJob_applyDirectly else R.string.detailJob_contactCompany
        )
        // The fragment tells recruiting jobs (delivery) from the others (contact sheet).
        footer.btResume.setOnClickListener { listener?.onActionButtonClickListener(data) }
        // The competition page's apply button copies this button's text and state.
        listener?.CompeteDetailListener(footer.btResume)
        footer.btChatChat.setOnClickListener { listener?.DetailClickListener(it) }
        footer.btnApplicationBox.root.setOnClickListener { onApplicationBoxClick() }
        footer.btnApplicationBox.tvTitle.text = context.getString(R.string.g_applyBox)
        bindApplicationBoxCount(holder)
        bindAddToApplicationBoxButton(holder, data)
    }

    private fun bindApplicationBoxCount(holder: ViewHolder) {
        val count = holder.binding.bottomBarLayout.btnApplicationBox.tvCount
        count.visibility = if (applicationBoxCount > 0) View.VISIBLE else View.GONE
        count.text = applicationBoxCount.toString()
    }

    private fun bindAddToApplicationBoxButton(holder: ViewHolder, data: JobDetailData) {
        val button = holder.binding.bottomBarLayout.addToApplicationBoxButton
        button.text = button.context.getString(
            if (data.isDeliverFolder) R.string.detailJob_AlreadyAddedApplyBox else R.string.detailJob_AddToApplyBox
        )
        button.isSelected = data.isDeliverFolder
        button.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onAddToApplicationBoxClick(position, detailList[position])
        }
    }

    class ViewHolder(val binding: JobdetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val positionText2: TextView = binding.positionText2
        val appBarLayout = binding.titleLayout
        val nestedScrollView: NestedScrollView = binding.nestedScrollView
        val workContentHeader: TextView = binding.contentLayout.workContentHeader
        val workInformationHeader: TextView = binding.contentLayout.workInformationHeader
        val workRestrictionHeader: TextView = binding.contentLayout.workRestrictionHeader
        val workApplyTypeHeader: TextView = binding.contentLayout.workApplyTypeHeader
        internal var isScrolling = false

        internal fun sectionHeaders(): List<TextView> =
            listOf(workContentHeader, workInformationHeader, workRestrictionHeader, workApplyTypeHeader)
    }

    companion object {
        private const val PAYLOAD_APPLICATION_BOX_COUNT = "NotifyApplicationBoxCount"
        private const val PAYLOAD_ADD_SIMILAR = "NotifyAddSimilarJobList"
        private const val PAYLOAD_REFRESH_SIMILAR = "NotifyRefreshSimilarJobList"
    }
}
