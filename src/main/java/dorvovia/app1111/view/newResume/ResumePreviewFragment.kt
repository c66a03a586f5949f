/*
 * Shows a read-only preview of one job-seeker résumé, chosen by a GUID stored in the fragment
 * arguments. Once the view exists, two repository calls run in parallel: one fetches the user's
 * résumé list and the other the full preview data. Only when both return code 200 does the list
 * supply the update time and the preview data drive bindResumePreviewData, which hands each
 * section to helpers that inflate item layouts and show or hide rows. The nullable view binding is
 * the shared state, and every binder goes through binding?.apply. Captions are set first, then
 * listeners, then the fetched data.
 */
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.utils.DimensionUtil
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.ReferenceData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.DialectInfo
import com.lorderel.api.data.JobPost.LanguageInfo
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.ImprovementAttachmentType
import com.lorderel.newapi.element.ToOrgan
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ImproveAttachment

import dorvovia.app1111.DataEnum.CollectLinkViewType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.UrlUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.extension.reformatDate
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.ItemAutobiographyResumeBinding
import dorvovia.app1111.databinding.ItemEducationShortdesResumeBinding
import dorvovia.app1111.databinding.ItemExtraResumeBinding
import dorvovia.app1111.databinding.ItemReferrerResumeBinding
import dorvovia.app1111.databinding.ItemResumePreviewLanguageBinding
import dorvovia.app1111.databinding.ItemWorkexperienceResumeBinding
import dorvovia.app1111.databinding.ResumeReviewedFragmentBinding
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.toCertificateSummary
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.newResume.adapter.CollectionAdapter
import dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter
import dorvovia.app1111.view.newResume.adapter.ResumePreviewSelfImprovementAdapter

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ResumePreviewFragment : ResumeBaseFragment() {

    /**
     * Holds the inflated layout between onCreateView and onDestroyView, and is cleared in
     * onDestroyView so the fragment does not keep the view hierarchy after teardown.
     */
    private var _binding: ResumeReviewedFragmentBinding? = null

    /**
     * Kept nullable on purpose: callers use binding?.apply, so a coroutine that finishes after the
     * view is destroyed skips its UI work instead of crashing.
     */
    private val binding get() = _binding

    /**
     * Injected by Koin and used for the two preview requests and for building auto-login URLs for
     * file attachments.
     */
    private val v5ApiRepository: V5ApiRepository by inject()
    /**
     * Read once in onCreate; when it is null both API helpers return null, the code-200 check
     * fails and no résumé data is bound.
     */
    private var userData: UserData? = null
    /**
     * Created on first access in initView; each clicked item goes to handleAttachmentItemClick,
     * which chooses between a file and a plain link.
     */
    private val selfImprovementAdapter: ResumePreviewSelfImprovementAdapter by lazy {
        ResumePreviewSelfImprovementAdapter { attachment ->
            handleAttachmentItemClick(attachment)
        }
    }
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before any view exists so the API calls and the print action can later read the
        // user ID, photo URL and talent number.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = ResumeReviewedFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here is what turns every later binding?.apply call into a no-op.
        _binding = null
    }

    /**
     * Moves the title bar below the status bar: its top padding becomes the status-bar inset and
     * its height grows by the same amount, e.g. an action-bar size of 147 px and a 63 px inset
     * give a 210 px bar. The IME insets are ignored.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.resumeTitleBar?.let { view ->
            view.setPadding(
                view.paddingLeft,
                systemBars.top,
                view.paddingRight,
                view.paddingBottom,
            )

            // The height has to include the inset; keeping only the action-bar size while adding
            // top padding would squeeze the title contents.
            view.layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captions are set before data arrives so the page structure is readable while the
        // progress view is showing.
        translatedTextOnView()
        initView()
        showProgressView()
        // Runs in the view's lifecycleScope so the requests are cancelled with the view; both async calls
        // start together and awaitAll waits for both, so the progress view is dismissed only after
        // the slower one ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val responses = awaitAll(
                async { callApiGetResumeList() },
                async { callApiRStepAll() }
            )
            // awaitAll keeps the order of its arguments, so index 0 is always the résumé list and
            // index 1 the preview data.
            val resumeGetResumeList = responses[0]
            val rstepAllRes = responses[1]
            dismissProgressView()
            // Both responses go through onResult whatever their codes, before the success check
            // below.
            onResult(resumeGetResumeList)
            onResult(rstepAllRes)
            // Binding happens only when both calls succeed; the safe-call comparisons also
            // smart-cast both responses to non-null inside the block. If either fails, the page
            // keeps only its captions.
            if (resumeGetResumeList?.rtnCode == 200 && rstepAllRes?.rtnCode == 200) {
                // This is the same argument callApiRStepAll sent, so the matched list entry
                // describes the résumé being previewed. If no entry matches or its dateChange is
                // null, the update time stays as laid out.
                val guid = arguments?.getString(RESUME_GUID)
                (resumeGetResumeList.rtnData as? Array<*>)
                    ?.filterIsInstance<ResumeData>()
                    ?.find { it.resumeGuid == guid }
                   ?.also { resumeData ->
                       resumeData.dateChange?.let { dateChange ->
                            setUpdatedTime(dateChange)
                        }
                   }
                rstepAllRes.rtnData.let {
                    // A payload of any other type is passed as null, and bindResumePreviewData
                    // then leaves every field untouched.
                    val data = if (it is ResumePreviewData) it else null
                    bindResumePreviewData(data)
                }
            }
        }
    }


    /**
     * Fills every fixed section caption with its translated text; it uses no API data, so it can
     * run before the requests return.
     */
    private fun translatedTextOnView() = binding?.apply {

        pageTitle.text = getTranslatedText(core_lib.R.string.resume_preivewResume)
        iconPrint.text = getTranslatedText(core_lib.R.string.resume_print)
        resumeReviewedOnly.text = getTranslatedText(core_lib.R.string.resume_previewForRefference)
        memberNumberTitle.text = getTranslatedText(core_lib.R.string.resume_personalID)

        // Only this caption gets a full-width colon appended; the others use the translated text
        // as returned.
        applyPositionTitle.text = String.format(
            "%s：", getTranslatedText(core_lib.R.string.resume_appliedPosition)
        )
        updatedAtTitle.text = getTranslatedText(core_lib.R.string.resume_updateTime)
        baseDataTitle.text = getTranslatedText(core_lib.R.string.resume_normalInfo)
        memberSexTitle.text = getTranslatedText(core_lib.R.string.resume_sex)
        memberBirthdayTitle.text = getTranslatedText(core_lib.R.string.resume_birthday)

        memberMilitaryServiceTitle.text =
            getTranslatedText(core_lib.R.string.resume_veteranStatus)
        memberMarriageTitle.text = getTranslatedText(core_lib.R.string.resume_marriedStatus)
        memberHeightWeightTitle.text =
            getTranslatedText(core_lib.R.string.resume_weightAndHeight)

        memberOtherStatusTitle.text = getTranslatedText(core_lib.R.string.resume_otherIdentity)
        memberHandicappedTitle.text = getTranslatedText(core_lib.R.string.resume_levelOfDisabled)
        memberDisabilityHandbookTitle.text =
            getTranslatedText(core_lib.R.string.resume_disabilityHandbook)
        memberAuxiliaryToolsTitle.text =
            getTranslatedText(core_lib.R.string.resume_supportingTool)

        personalDataTitle.text = getTranslatedText(core_lib.R.string.resume_personDetail)
        memberCellphoneTitle.text = getTranslatedText(core_lib.R.string.resume_cellphone)
        memberPhoneTitle.text = getTranslatedText(core_lib.R.string.resume_tellphone)
        memberEmailTitle.text = getTranslatedText(core_lib.R.string.g_email)
        memberContactTimeTitle.text =
            getTranslatedText(core_lib.R.string.resume_contactMethod)
        memberAddressTitle.text = getTranslatedText(core_lib.R.string.resume_companyAddress)
        memberOtherContactTitle.text =
            getTranslatedText(core_lib.R.string.resume_otherContactMethod)
        memberLicenseTitle.text = getTranslatedText(core_lib.R.string.resume_holdCarLicense)
        memberHavecarTitle.text = getTranslatedText(core_lib.R.string.resume_ownCar)

        educationTitle.text = getTranslatedText(core_lib.R.string.resume_educationAndSocieties)

        jobConditionTitle.text = getTranslatedText(core_lib.R.string.resume_deliverConditions)
        memberNatureTitle.text = getTranslatedText(core_lib.R.string.g_jobCategoryType) 
        dispatchTextTitle.text = getTranslatedText(core_lib.R.string.resume_willingnessToDispatch)
        memberJobTitleTitle.text = getTranslatedText(core_lib.R.string.resume_appliedPosition)
        memberCategoryTitle.text = getTranslatedText(core_lib.R.string.resume_appliedCatogory)
        memberSalaryTitle.text = getTranslatedText(core_lib.R.string.search_workSalary)
        memberWorkDayTitle.text = getTranslatedText(core_lib.R.string.resume_availableStartDate)
        memberWorkLocationTitle.text = getTranslatedText(core_lib.R.string.g_workPlace)
        memberIdealIndustryTitle.text = getTranslatedText(core_lib.R.string.resume_wishIndustry)
        memberWorkHoursTitle.text = getTranslatedText(core_lib.R.string.resume_workTime)
        memberHolidayTitle.text = getTranslatedText(core_lib.R.string.g_vacationSystem)
        memberJobDescriptionTitle.text = getTranslatedText(core_lib.R.string.resume_applyNote)

        workExperienceTitle.text = getTranslatedText(core_lib.R.string.resume_workExperience)
        memberWorkYearTitle.text =
            getTranslatedText(core_lib.R.string.resume_totalYearOfWorkExperience)

        languageListTitle.text = getTranslatedText(core_lib.R.string.resume_languageAbility)
        memberSkillTitle.text = getTranslatedText(core_lib.R.string.resume_skills)
        chineseinputmethodTitle.text =
            getTranslatedText(core_lib.R.string.resume_chineseInputMethod)
        chinesetypingTitle.text = getTranslatedText(core_lib.R.string.resume_chineseTyping)
        englishtypingTitle.text = getTranslatedText(core_lib.R.string.resume_englishTyping)
        computerrelatedTitle.text = getTranslatedText(core_lib.R.string.resume_computerRelated)
        otherComputerSkillTitle.text =
            getTranslatedText(core_lib.R.string.resume_otherComputerSkills)
        professionCertifyTitle.text =
            getTranslatedText(core_lib.R.string.resume_professionalLicense)
        otherlicenseTitle.text = getTranslatedText(core_lib.R.string.resume_otherCertify)
        workskillTitle.text = getTranslatedText(core_lib.R.string.resume_workSkills)
        otherworkskillTitle.text = getTranslatedText(core_lib.R.string.resume_otherSkills)

        autobiographyTitle.text = getTranslatedText(core_lib.R.string.resume_personalAutobiography)
        recommenderTitle.text = getTranslatedText(core_lib.R.string.resume_recommender)
        fileTitle.text = getTranslatedText(core_lib.R.string.resume_workAttachments)
        linkTitle.text = getTranslatedText(core_lib.R.string.resume_workLinks)

        selfImprovementTitle.text = getTranslatedText(core_lib.R.string.resume_selfImprovement)
    }

    /**
     * Wires the back and print buttons and prepares the self-improvement list; it runs once per
     * view creation, so the spacing decoration is added once per recycler view.
     */
    private fun initView() = binding?.apply {
        titleBack.setOnClickListener {
            gotoBack()
        }

        iconPrint.setOnClickListener {
            // The analytics event is sent on every tap, even when the age check below does not
            // open the print page.
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_member_resume_review_print),
                CatchLogEvent.CLICK
            )
            // The print page opens only through checkUnderageState's adult callback, for the
            // RESUME_GUID argument.
            checkUnderageState(ResumePreviewFragmentAgeStateListener(this@ResumePreviewFragment))
        }

        // Adds 8 dp between entries and 8 dp after the last one, in the vertical direction.
        selfImprovementRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                Direction.VERTICAL,
                8.DP,
                bottom = 8.DP,
            )
        )
        selfImprovementRecyclerView.adapter = selfImprovementAdapter

    }

    /**
     * Shows the dateChange string of the matching résumé exactly as the list API returned it, with
     * no reformatting.
     */
    private fun setUpdatedTime(date: String) = binding?.apply {
        memberUpdateTime.text = date
    }

    /**
     * Central binder. It unpacks the six steps and fills every section, choosing per field between
     * showing the value, showing a "not filled yet" placeholder, or hiding the row. A null
     * argument binds nothing. Item-based sections append views with addView, so the result assumes
     * the containers start empty.
     */
    private fun bindResumePreviewData(
        resumePreviewData: ResumePreviewData?,
    ): ResumeReviewedFragmentBinding? = binding?.apply {
        if (resumePreviewData != null) {
            val restep1 = resumePreviewData.restep1
            val restep2 = resumePreviewData.restep2
            val restep3 = resumePreviewData.restep3
            val restep4 = resumePreviewData.restep4
            val restep5 = resumePreviewData.restep5
            val restep6 = resumePreviewData.restep6
            val resumePhoto = memberPhoto
            // Without a photo URL the default picture is shown with no padding; with one, 1.5 dp
            // of padding frames the loaded image.
            if (userData?.photoUrl.isNullOrEmpty()) {
                resumePhoto.setPadding(0, 0, 0, 0)
                val drawable = ContextCompat.getDrawable(
                    baseActivity, dorvovia.app1111.R.drawable.pho_default_pic_rectangle
                )
                resumePhoto.setImageDrawable(drawable)
            } else {
                val widthPx = DimensionUtil.dip2px(baseActivity, 1.5f)
                resumePhoto.setPadding(widthPx, widthPx, widthPx, widthPx)
                // ImageUtils loads the remote photo into the view; the trailing string is passed
                // to that helper as it stands.
                ImageUtils.getInstance(baseActivity).display(
                    true,
                    resumePhoto,
                    userData?.photoUrl,
                    "mSelfPhotoImage"
                )
            }

            memberName.text = restep1.name
            memberNumber.text = userData?.talentNo // 人才編號
            memberJob.needSetText(restep3.position0)

            // Three cases. Sex 0 shows only the not-public text. Otherwise the translated sex is
            // shown, and when showField is 1 the not-public text follows in parentheses, e.g.
            // "Male (*Not public)".
            memberSex.text = StringBuilder().apply {
                val gender = restep1.sex
                val sexNText = getTranslatedText(restep1.sexN)
                val isShowBirth = restep1.showField == 1

                val cryptic = getTranslatedText(core_lib.R.string.g_notPublic) // 不公開文字
                if (gender == 0) {
                    append(cryptic) // 沒選性別,此欄位顯示"*不公開"
                } else if (isShowBirth == false){
                    append(sexNText) // 選擇性別,此欄位顯示選擇的性別
                } else {
                    append(sexNText) // 選擇性別,此欄位顯示選擇的性別
                    append(" (" + cryptic + ")") // 在選擇的性別後面加個*不公開
                }
            }.toString()
            memberBirthday.needSetText(restep1.birth) //API:Birthday,中文:生日，英文:Birthday欄位內沒資料需顯示未填，有資料才顯示生日
            // The military row appears only for sex 1; for any other value the layout is gone
            // whatever the text below becomes.
            memberMilitaryLayout.visibility =
                if (restep1.sex == 1) View.VISIBLE else View.GONE
            // The text always starts with the translated military status. The alternative-service
            // note is appended with no separator, and only when sex is 1, checkAlternatives passes
            // and restep3.mnd equals "2". An empty result hides memberMilitaryLayout through the
            // layout overload of setText.
            memberMilitaryService.setText(
                StringBuilder().apply {
                    append(getTranslatedText(restep1.militaryN))
                    if (restep1.sex == 1) {
                        if (checkAlternatives(restep1, restep2)) {
                            if (restep3.mnd == "2") {
                                append(getTranslatedText(core_lib.R.string.resume_eligibleForAltMilitaryService))
                            }
                        }
                    }
                }.toString(), memberMilitaryLayout
            )


            // Uses the String overload of setText, so an empty marriage status shows the
            // not-provided text instead of hiding the row.
            memberMarriage.setText(
                getTranslatedText(restep1.marriageN),
                getTranslatedText(core_lib.R.string.resume_notProvided)
            )

            val height = restep1.myHeight
            val weight = restep1.myWeight
            // Zero means not given. Both zero hides the row, and one zero picks the single-value
            // string, e.g. height 170 with weight 0 selects review_only_height with 170.
            if (height == 0 && weight == 0) {
                memberHeightWeightLayout.visibility = View.GONE
            } else {
                memberHeightWeightLayout.visibility = View.VISIBLE
                if (height == 0) {
                    // 只有體重
                    memberHeightWeight.text =
                        getString(R.string.review_only_weight, weight)
                } else if (weight == 0) {
                    // 只有身高
                    memberHeightWeight.text =
                        getString(R.string.review_only_height, height)
                } else {
                    // 有身高和體重
                    memberHeightWeight.text =
                        getString(R.string.review_height_weight, height, weight)
                }
            }

            // characterN holds the selected identity options. An empty value shows the translated
            // "no" and skips the disability rows entirely, leaving them as laid out.
            if (!restep1.characterN.isNullOrEmpty()) {
                val maxNText = ResumeHelper.getTranslatedOptionsText(restep1.characterN) 
                                        
                memberOtherStatus.text = maxNText

                // The disability rows are shown only when the comma-separated character codes
                // contain exactly "8"; checkInt compares whole items, so "18" does not count.
                if (checkInt(restep1.character, 8)) {
                    memberHandicappedLayout.visibility = View.VISIBLE
                    memberHandicapped.setText(
                        ResumeHelper.getTranslatedOptionsText(restep1.disabledTypeN), 
                        memberHandicappedTextLayout
                    ) 
                                                    
                    // disabledAidsN and disabledAids are parallel comma lists matched by index.
                    // Any option whose flag is "1" sets the handbook text to yes and is left out
                    // of the tools list; the rest are joined. Example: names "A,B,C" with flags
                    // "1,0,0" give handbook yes and tools "B,C".
                    val disabledAidsNList = restep1.disabledAidsN?.split(",") ?: emptyList()
                    val disabledAidsList = restep1.disabledAids?.split(",") ?: emptyList()
                    var result = ""

                    var hasYesOption = false
                    disabledAidsNList.forEachIndexed { index, option ->
                        if (disabledAidsList.getOrNull(index) == "1") {
                            memberDisabilityHandbook.text = getTranslatedText(core_lib.R.string.resume_yes)
                            hasYesOption = true
                        } else {
                            if (result.isNotEmpty()) result += ","
                            result += option
                        }
                    }

                    // Reached when no flag was "1", including when disabledAids is shorter than
                    // the names list, because getOrNull then yields null.
                    if (!hasYesOption) {
                        memberDisabilityHandbook.text = getTranslatedText(core_lib.R.string.resume_no)
                    }

                    // An empty tools list hides memberAuxiliaryToolsLayout instead of showing a
                    // placeholder.
                    memberAuxiliaryTools.setText(
                        ResumeHelper.getTranslatedOptionsText(result), 
                        memberAuxiliaryToolsLayout
                    ) 
                }

            } else {
                memberOtherStatus.text = getTranslatedText(core_lib.R.string.resume_no)
            }

            // 個人聯絡
            val cellPhone = restep1.mobile
            // The home number passes through Utils.excludeDefaultTel before the emptiness checks
            // below.
            val phone = Utils.excludeDefaultTel(restep1.telHome)
            // Four cases. Both numbers are shown; only a mobile hides the home-phone row; only a
            // home phone hides the mobile row, because setText with the empty mobile hides
            // memberCellPhoneLayout; neither number shows the placeholder in both rows.
            if (cellPhone.isNullOrEmpty().not() && phone.isNullOrEmpty().not()) {
                memberCellphone.text = cellPhone
                memberPhone.text = phone
            } else if (cellPhone.isNullOrEmpty().not()) {
                memberCellphone.text = cellPhone
                memberPhoneLayout.visibility = View.GONE
            } else if (phone.isNullOrEmpty().not()) {
                memberCellphone.setText(cellPhone, memberCellPhoneLayout)
                memberPhone.text = phone
            } else {
                memberCellphone.text = getTranslatedText(core_lib.R.string.g_fillNotYet)
                memberPhone.text = getTranslatedText(core_lib.R.string.g_fillNotYet)
            }

            memberContactTime.needSetText(restep1.timeCall)
            memberEmail.needSetText(restep1.email) 

            // The address appears only when both the city name and the preview address are
            // non-empty; the translated city comes first and the two are joined with no separator.
            if (restep1.cityN.isNullOrEmpty().not() && restep1.addressPreview?.isNullOrEmpty()
                    ?.not() == true
            ) {
                memberAddress.text = String.format(
                    "%s%s",
                    ResumeHelper.getTranslatedCityCodeByName(
                        restep1.cityN
                    ),
                    restep1.addressPreview
                )
            } else {
                memberAddress.text = getTranslatedText(core_lib.R.string.g_fillNotYet)
            }

            memberOtherContact.setText(restep1.otherContactInfo, memberOtherLayout) 
            memberLicense.setText(
                ResumeHelper.getTranslatedOptionsText(restep1.carLisenceN), 
                memberLicenseLayout
            )
            memberHavecar.setText(
                ResumeHelper.getTranslatedOptionsText(restep1.carN), 
                memberCarLayout
            )

            // 教育與社團經歷
            layoutEducation.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // The dividers are transparent 10 dp spacers placed between children only, so no gap
            // appears above the first item or below the last.
            layoutEducation.dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 10.DP)
            // Education entries are added first and extracurricular entries after them, into the
            // same container.
            setEducationList(restep2)
            setExtraExpList(restep2)

            // 選項文字翻譯
            val jobCondition = buildList {
                // Collects up to two parts: the job type with getRemoveKeyDes applied against the
                // role name, and the internship note with the practice names when checkInternship
                // passes. The parts are joined with commas and translated as one option string.
                val jobType = restep3.jobTypeN
                jobType?.takeIf { it.isNotEmpty() }?.let {
                    add(getRemoveKeyDes(it, restep3.roleN ?: ""))
                }

                if (checkInternship(restep2)) {
                    val practice = restep2.practiceN
                    if (!practice.isNullOrEmpty()) {
                        add(getTranslatedText(core_lib.R.string.resume_internAccept) + "," + restep2.practiceN)
                    }
                }
            }.joinToString(",").let { ResumeHelper.getTranslatedOptionsText(it) }

            // A non-blank condition string appears in parentheses after the role, e.g. role
            // "Full-time" with conditions "A,B" gives "Full-time (A,B)". Otherwise only the role
            // is shown, or the placeholder if the role is empty too.
            memberNature.needSetText(
                if (jobCondition.isNotBlank()) {
                    getTranslatedText(restep3.roleN.orEmpty()) + " (" + jobCondition + ")"
                } else {
                    getTranslatedText(restep3.roleN.orEmpty())
                }
            ) 

            dispatchText.text = if (restep3.dispatch == 0) {
                getTranslatedText(core_lib.R.string.g_notDispatch)
            } else {
                getTranslatedText(core_lib.R.string.g_acceptDispatch)
            } 

            memberJobTitle.needSetText(restep3.position0) 
            memberCategory.needSetText(ResumeHelper.getTranslatedOptionsText(restep3.dutyN)) 

            // 待遇
            if (restep3.salaryType == 0 || restep3.salaryType == 16) {
                // Salary type 0 or 16 shows only the translated type label. For other types, a
                // non-zero upper bound formats a range with salary_hope (label, salary0, salary1).
                // An upper bound of 0 shows the label followed by salary0 with the resume_above
                // text.
                memberSalary.needSetText(getTranslatedText(restep3.salaryTypeN.orEmpty()))
            } else if (restep3.salary1 != 0) {
                memberSalary.text = String.format(
                    getString(R.string.salary_hope),
                    getTranslatedText(restep3.salaryTypeN.orEmpty()),
                    restep3.salary0,
                    restep3.salary1
                )
            } else {
                memberSalary.text = String.format(
                    "%s %s",
                    getTranslatedText(restep3.salaryTypeN.orEmpty()),
                    getTranslatedText(core_lib.R.string.resume_above, restep3.salary0)
                )
            }
            // canWorkDay supplies the ready start-date text for restep3.
            memberWorkDay.text = canWorkDay(restep3)

            memberWorkLocation.needSetText(ResumeHelper.getTranslatedCityCodeByNames(restep3.cityN)) 

            memberIdealIndustry.setText(ResumeHelper.getTranslatedOptionsText(restep3.tradeN), memberIdealIndustryLayout) 

            memberWorkHours.needSetText(ResumeHelper.getTranslatedOptionsText(restep3.worktimeN))
            memberHoliday.needSetText(ResumeHelper.getTranslatedOptionsText(restep3.vacationN))
            memberJobDescription.setText(restep3.position0_des, memberJobDescriptionLayout) 

            // 工作經歷
            if (restep4.experienceN.isNullOrEmpty()) {
                memberWorkYear.text = getTranslatedText(core_lib.R.string.g_fillNotYet)
            } else {
                memberWorkYear.text = getTranslatedText(restep4.experienceN)
            }

            layoutWorkExperience.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            layoutWorkExperience.dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 10.DP)
            setExperience(restep4.detailCorpList)

            // 自我推廣
            val improvementList = resumePreviewData.selfImprovement?.improvementList
            // The self-improvement section is hidden when the list is null or empty; otherwise the
            // adapter receives it through submitList.
            if (improvementList.isNullOrEmpty()) {
                selfImprovementLayout.visibility = View.GONE
            } else {
                selfImprovementLayout.visibility = View.VISIBLE
                selfImprovementAdapter.submitList(improvementList)
            }

            // 語言能力
            languageList.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // This line and the one above still refer to the view named languageList, because the
            // local list with the same name is declared after them.
            languageList.dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 5.DP)

            // From here on, languageList means the local list; setLanguageList reaches the view
            // through binding.
            val languageList = restep5.tDetail1Lang ?: emptyList()
            val dialectList = restep5.tDetail1Dialect ?: emptyList()

            // The language block is hidden only when both languages and dialects are empty, and
            // the two setters then add nothing.
            if (languageList.isEmpty() && dialectList.isEmpty()) {
                languageListLayout.visibility = View.GONE
            } else {
                languageListLayout.visibility = View.VISIBLE
            }

            setLanguageList(languageList)
            setDialectList(dialectList)

            setOrHide(
                chineseinputmethodTitle,
                memberChineseInputMethod,
                getTranslatedText(restep5.keyMethodN)
            )

            // A speed of 0 hides both the title and the value; a non-zero speed is formatted with
            // the words-per-minute-or-above text.
            if (restep5.keyinC == 0) {
                memberChineseTyping.visibility = View.GONE
                chinesetypingTitle.visibility = View.GONE
            } else {
                memberChineseTyping.text = getTranslatedText(core_lib.R.string.resume_wordsPerMinuteOrAbove, restep5.keyinC)
            }
            if (restep5.keyinE == 0) {
                memberEnglishTyping.visibility = View.GONE
                englishtypingTitle.visibility = View.GONE
            } else {
                memberEnglishTyping.text = getTranslatedText(core_lib.R.string.resume_wordsPerMinuteOrAbove, restep5.keyinE)
            }

            // 尚未填寫時，標題和內容都需要隱藏
            setOrHide(
                computerrelatedTitle,
                memberComputerRelated,
                ResumeHelper.getTranslatedOptionsText(restep5.compSkillN)
            )
            setOrHide(
                otherComputerSkillTitle,
                memberOtherSkill,
                restep5.otherCompSkill
            )

            setOrHide(
                professionCertifyTitle,
                memberProfessionCertify,
                ResumeHelper.getTranslatedOptionsText(restep5.certifyN)
            )
            setOrHide(
                otherlicenseTitle,
                memberOtherlicense,
                restep5.otherCertify
            )

            setOrHide(
                workskillTitle,
                memberWorkskill,
                ResumeHelper.getTranslatedOptionsText(restep5.workAbiltiyN)
            )
            setOrHide(
                otherworkskillTitle,
                memberOtherworkskill,
                restep5.otherSkill
            )

            // memberSkillLayout 專業技能
            // 以下任一項有值，外層就可顯示
            memberSkillLayout.visibility =
                if (listOf(
                        restep5.keyMethodN, restep5.keyinC, restep5.keyinE, restep5.compSkillN,
                        restep5.otherCompSkill, restep5.certifyN, restep5.otherCertify,
                        restep5.workAbiltiyN, restep5.otherSkill
                    ).all {
                        // A value counts as empty when it is an empty CharSequence, an Int equal
                        // to 0, or anything else, including null. The outer skills block is hidden
                        // only when all nine values are empty, so a lone keyinC of 40 still shows
                        // it.
                        when (it) {
                            is CharSequence -> it.isEmpty()
                            is Int -> it == 0
                            else -> true
                        }
                    }
                ) View.GONE else View.VISIBLE

            layoutAutobiography.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            layoutAutobiography.dividerDrawable = ResourceMethod.createSpaceDrawable(0, 0, 5.DP)

            // Hidden only when both the Chinese and the English text are null or empty; otherwise
            // each non-empty text gets its own item.
            if (restep6.autobiography.isNullOrEmpty() && restep6.autobiographyENG.isNullOrEmpty()) {
                layoutAutobiography.visibility = View.GONE
            } else {
                layoutAutobiography.visibility = View.VISIBLE
                setAutobiographyLists(restep6)
            }

            // 推薦人
            val detail1Propose = restep6.detail1Propose ?: emptyList()
            // A null referee list counts as empty, which hides the recommender section.
            if (detail1Propose.isEmpty()) {
                recommenderLayout.visibility = View.GONE
            } else {
                recommenderLayout.visibility = View.VISIBLE
                setRecommenderList(detail1Propose)
            }

            // Attachment files open in the in-app web page through openActivityWeb, while the
            // links below go to the browser through Method.launchBrowser.
            recyclerWorks.layoutManager = LinearLayoutManager(baseActivity)
            val attachmentshow = resumePreviewData.attachmentshow
            if (!attachmentshow.isNullOrEmpty()) {
                fileLayout.visibility = View.VISIBLE
                recyclerWorks.adapter = CollectionAdapter(attachmentshow).apply {
                    setOnItemClickListener { data ->
                        openActivityWeb(data.fileUrl, true)
                    }
                }
            } else {
                fileLayout.visibility = View.GONE
            }

            recyclerLink.layoutManager = LinearLayoutManager(baseActivity)
            val linkAttachmentItem = resumePreviewData.linkAttachmentItem
            if (!linkAttachmentItem.isNullOrEmpty()) {
                linkLayout.visibility = View.VISIBLE
                recyclerLink.adapter = CollectionLinkAdapter(linkAttachmentItem, CollectLinkViewType.EMPTY).apply {
                    setOnItemClickListener { item ->
                        Method.launchBrowser(baseActivity, item.fileUrl)
                    }
                }
            } else {
                linkLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Adds one item per non-empty autobiography, the Chinese one first and then the
     * foreign-language one, each labelled with its translated language caption.
     */
    private fun setAutobiographyLists(autobiographyData: AutobiographyData) = binding?.apply {
        val autobiography = autobiographyData.autobiography
        val autobiographyENG = autobiographyData.autobiographyENG

        if (autobiography.isNullOrEmpty().not()) {
            val listItem = ItemAutobiographyResumeBinding.inflate(layoutInflater).apply {
                language.text = getTranslatedText(core_lib.R.string.resume_chinese)
                txtAutobiography.text = autobiographyData.autobiography
            }
            autobiographyItemLayout.addView(listItem.root)
        }

        if (autobiographyENG.isNullOrEmpty().not()) {
            val listItem = ItemAutobiographyResumeBinding.inflate(layoutInflater).apply {
                language.text = getTranslatedText(core_lib.R.string.resume_foreignLanguageOnly)
                txtAutobiography.text = autobiographyData.autobiographyENG
            }

            autobiographyItemLayout.addView(listItem.root)
        }
    }

    /**
     * Used for skill rows where an empty value must hide the title as well as the content; a
     * non-empty value only sets the content and leaves visibility unchanged.
     */
    private fun setOrHide(titleView: TextView, contentView: TextView, content: String?) {
        // 尚未填寫時，標題和內容都需要隱藏
        if (content.isNullOrEmpty()) {
            titleView.visibility = View.GONE
            contentView.visibility = View.GONE
        } else {
            contentView.text = content
        }
    }

    /**
     * Fallback overload: an empty content shows the given default text, so the row stays visible.
     */
    private fun TextView.setText(content: String?, stringD: String?) {
        if (content.isNullOrEmpty()) {
            this.text = stringD
        } else {
            this.text = content
        }
    }

    /**
     * Hiding overload: an empty content hides the whole layout and leaves the text untouched, and
     * a null layout means nothing is hidden. The static type of the second argument decides which
     * overload runs.
     */
    private fun TextView.setText(content: String?, layout: LinearLayout?) {
        if (content.isNullOrEmpty()) {
            layout?.visibility = View.GONE
        } else {
            this.text = content
        }
    }

    /**
     * Placeholder overload: an empty content shows the translated "not filled yet" text, so the
     * row stays visible.
     */
    private fun TextView.needSetText(content: String?) {
        if (content.isNullOrEmpty()) {
            this.text = getTranslatedText(core_lib.R.string.g_fillNotYet)
        } else {
            this.text = content
        }
    }

    /**
     * Inflates one card per referee. Captions get a full-width colon, name, organisation and title
     * are set directly, and an empty mobile, company phone or email hides its own row.
     */
    private fun setRecommenderList(listData: List<ReferenceData>) = binding?.apply {
        for (data in listData) {
            val listItem = ItemReferrerResumeBinding.inflate(layoutInflater).apply {
                recommcompanyTitle.text =
                    getTranslatedText(core_lib.R.string.resume_servicePart) + "："
                recommtitleTitle.text =
                    getTranslatedText(core_lib.R.string.resume_positionTitle) + "："
                recommmobileTitle.text =
                    getTranslatedText(core_lib.R.string.resume_cellphone) + "："
                recommtelTitle.text =
                    getTranslatedText(core_lib.R.string.resume_companyTelNumber) + "："
                recommemailTitle.text =
                    getTranslatedText(core_lib.R.string.g_email) + "："

                inputRecommname.text = data.proposeName
                inputRecommcompany.text = data.proposeOrgan
                inputRecommtitle.text = data.proposeTitle

                inputRecommmobile.setText(data.proposeMobile, layoutPhone)
                inputRecommtel.setText(data.proposeTel, layoutCompanyPhone)
                inputRecommemail.setText(data.proposeEmail, layoutEmail)
            }
            recommenderLayout.addView(listItem.root)
        }
    } 

    /**
     * An empty list hides the work-experience block; otherwise one card per entry is appended in
     * list order.
     */
    private fun setExperience(workDetailInfoArrayList: List<WorkDetailInfo>) = binding?.apply {
        if (workDetailInfoArrayList.isEmpty()) {
            layoutWorkExperienceLayout.visibility = View.GONE
        } else {
            for (info in workDetailInfoArrayList) {
                val listItem = ItemWorkexperienceResumeBinding.inflate(layoutInflater).apply {
                    workkindTitle.text = getTranslatedText(core_lib.R.string.g_jobCategoryType)
                    jobnameTitle.text = getTranslatedText(core_lib.R.string.resume_jobName)
                    jobdutyTitle.text = getTranslatedText(core_lib.R.string.resume_jobCategory)
                    jobtradeTitle.text = getTranslatedText(core_lib.R.string.g_industryType)
                    jobaddressTitle.text = getTranslatedText(core_lib.R.string.resume_workingPlace)
                    salaryTitle.text = getTranslatedText(core_lib.R.string.g_salaryWish)
                    companysizeTitle.text = getTranslatedText(core_lib.R.string.resume_companyScale)
                    managementTitle.text = getTranslatedText(core_lib.R.string.g_managerNumber)
                    jobdescriptionTitle.text = getTranslatedText(core_lib.R.string.g_jobDescription)

                    // The management row is made visible only for a positive staff count;
                    // otherwise it keeps its layout visibility.
                    if (info.corp_staff > 0) {
                        managementNumber.visibility = View.VISIBLE
                    }

                    val corpName = info.corp_organ

                    // corp_hidden 0 appends the translated display text in parentheses, and any
                    // other value appends corp_hiddenN in parentheses. The suffix is then passed
                    // as the part of the company name to recolor blue.
                    val confidential = if(info.corp_hidden == 0) "(" + getTranslatedText(core_lib.R.string.resume_display) + ")" else "(" + info.corp_hiddenN + ")"

                    val companyName = corpName + confidential
                    titleCompanyname.text = TextMethod.changeColorFromText(
                        companyName,
                        confidential,
                        ContextCompat.getColor(baseActivity, R.color.blue)
                    )
                    // Dates arrive as yyyy/MM/dd and are shown as yyyy/MM, e.g. 2019/03/15 becomes
                    // 2019/03.
                    val dateStart = info.corp_sdate?.reformatDate(
                        "yyyy/MM/dd",
                        "yyyy/MM"
                    )

                    // For a current job (corp_onjob 1), the end is the translated on-job label,
                    // which is also highlighted in the range text below. Otherwise the end date is
                    // reformatted like the start.
                    val dateEnd = if (info.corp_onjob == 1) {
                        getTranslatedText(info.corp_onjobN) // 翻譯
                    } else {
                        info.corp_edate?.reformatDate("yyyy/MM/dd", "yyyy/MM")
                    }

                    // 年份顯示
                    val inputDateRange = "$dateStart ~ $dateEnd"
                    inputDaterange.text = if (info.corp_onjob == 1) {
                        // 在職中
                        TextMethod.changeColorFromText(
                            inputDateRange,
                            dateEnd ?: "",
                            ContextCompat.getColor(baseActivity, R.color.blue)
                        )
                    } else {
                        inputDateRange
                    }

                    inputWorkkind.text = getTranslatedText(info.corp_roleN)

                    if (info.corp_position.isNullOrEmpty().not()) {
                        jobNameLayout.visibility = View.VISIBLE
                        inputJobname.text = info.corp_position
                    } else {
                        jobNameLayout.visibility = View.GONE
                    }

                    inputJobduty.text =
                        ResumeHelper.getTranslatedOptionsText(info.corp_dutyN)
                    inputJobtrade.text = getTranslatedText(info.corp_tradeN) // 翻譯
                    inputJobaddress.text = ResumeHelper.getTranslatedCityCodeByName(info.corp_cityN) // 翻譯

                    // The salary row is built only for a positive amount; buildSalaryDescription
                    // then decides how the text is laid out.
                    if (info.corp_salary > 0) {
                        inputSalaryLayout.visibility = View.VISIBLE
                        inputSalary.text = buildSalaryDescription(info)
                    } else {
                        inputSalaryLayout.visibility = View.GONE
                    }

                    inputCompanysize.setText(getTranslatedText(info.corp_scaleN), inputCompanysizeLayout) // 翻譯
                    inputManagement.text = getTranslatedText(info.corp_staffN)

                    inputJobdescription.setText(info.corp_descript, inputJobdescriptionResume)
                }
                layoutWorkExperience.addView(listItem.root)
            }
        }
    }

    /**
     * Chooses the layout by salary type. Type 1 adds a second line with the guaranteed months when
     * there are more than 12, e.g. 14 gives the caption, "14" and the month text. Type 8 with a
     * non-zero bonus adds the bonus line. Every other case uses the base text only. On an
     * exception, the stack trace is printed and whatever was already appended is returned.
     */
    fun buildSalaryDescription(info: WorkDetailInfo): SpannedString {
        val spanDesc = SpannableStringBuilder()
        try {
            when (info.corp_salary_type) {
                // 月薪
                1 -> {
                    spanDesc.append(buildBaseSalaryText(info))
                    if (info.corp_salary_months > 12) { 
                        spanDesc.append('\n')
                        spanDesc.append(getTranslatedText(core_lib.R.string.resume_guaranteedAnnualSalary))
                        spanDesc.append(info.corp_salary_months.toString())
                        spanDesc.append(getTranslatedText(core_lib.R.string.resume_month))
                    }
                }

                // 年薪
                8 -> {
                    if (info.corp_salary_bonus != 0) {
                        spanDesc.append(buildAnnualSalaryText(info))
                    } else {
                        spanDesc.append(buildBaseSalaryText(info))
                    }
                }

                else -> spanDesc.append(buildBaseSalaryText(info))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return SpannedString(spanDesc)
    }

    /**
     * Builds "<type label> <amount> <dollars><visibility>"; the amount is formatted by
     * Utils.formatTosepara, padded with spaces and colored blue.
     */
    private fun buildBaseSalaryText(info: WorkDetailInfo): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            append(getSalaryTypeLabel(info.corp_salary_type))

            val salaryText = " " + Utils.formatTosepara(info.corp_salary) + " "
            append(
                TextMethod.changeColorFromText(
                    salaryText,
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            )

            append(getTranslatedText(core_lib.R.string.resume_dollars))
            append(getVisibilityLabel(info))
        })
    }

    /**
     * Base salary text, then a new line with the bonus caption, the formatted bonus amount in blue
     * and the dollars text.
     */
    @Throws(IOException::class)
    private fun buildAnnualSalaryText(info: WorkDetailInfo): SpannedString {
        return SpannedString(SpannableStringBuilder().apply {
            append(buildBaseSalaryText(info))

            append('\n')
            append(getTranslatedText(core_lib.R.string.resume_bonusOrDividendAmount))

            val bonusText = Utils.formatTosepara(info.corp_salary_bonus) + " "
            append(
                TextMethod.changeColorFromText(
                    bonusText,
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
            )
            append(getTranslatedText(core_lib.R.string.resume_dollars))
        })
    }

    /**
     * A null education payload or an empty list shows the no-data layout. Each entry gets one item
     * with level, graduation status, school, major and minor, date range and note.
     */
    private fun setEducationList(listData: EducationData?) = binding?.apply {
        val detailEducation = listData?.detailEducation ?: emptyList()
        layoutEducationNodata.visibility = if (detailEducation.isEmpty()) View.VISIBLE else View.GONE

        for (data in detailEducation) {
            val listItem = ItemEducationShortdesResumeBinding.inflate(layoutInflater).apply {
                layoutEducation.addView(root)
                educationLevelTitle.text = getTranslatedText(data.educationN) // 翻譯
                educationGraduation.text =
                    "(" + getTranslatedText(data.educationUpN) + ")" // 翻譯

                educationSchoolname.text = data.school

                // Codes 2 to 6 and 9 show major and minor, code 1 hides both, and 0 or any other
                // code leaves the item's default visibility.
                when (data.education) {
                    0 -> {
                        // 未選
                    }

                    in 2..6, 9 -> {

                        // majorN and majorDes are comma lists: index 0 is the major and index 1
                        // the minor. Each part joins the translated name and the description with
                        // " / " and skips blank pieces. Example: "Math,Physics" with "Applied,"
                        // gives major "Math / Applied" and minor "Physics".
                        val majorArray = data.majorN.split(",")
                        val majorDesArray = data.majorDes.split(",")

                        val major = buildList {
                            majorArray.getOrNull(0)?.takeIf { it.isNotBlank() }
                                ?.let { getTranslatedText(it) }
                                ?.run(::add)

                            majorDesArray.getOrNull(0)?.takeIf { it.isNotBlank() }
                                ?.run(::add)
                        }

                        if (major.isNotEmpty()) {
                            educationMajor.visibility = View.VISIBLE
                            educationMajor.text = String.format(
                                "%s：%s",
                                getTranslatedText(core_lib.R.string.resume_major),
                                major.joinToString(" / ")
                            )
                        } else {
                            educationMajor.visibility = View.GONE
                        }

                        val minor = buildList {
                            majorArray.getOrNull(1)?.takeIf { it.isNotBlank() }
                                ?.let { getTranslatedText(it) }
                                ?.run(::add)

                            majorDesArray.getOrNull(1)?.takeIf { it.isNotBlank() }
                                ?.run(::add)
                        }
                        if (minor.isNotEmpty()) {
                            educationMinor.visibility = View.VISIBLE
                            educationMinor.text = String.format(
                                "%s：%s",
                                getTranslatedText(core_lib.R.string.resume_minor),
                                minor.joinToString(" / ")
                            )
                        } else {
                            educationMinor.visibility = View.GONE
                        }
                    }

                    1 -> {
                        educationMajor.visibility = View.GONE
                        educationMinor.visibility = View.GONE
                    }
                }

                // Raw dates are parsed with yyyy/MM/dd and shown with the translated year-month
                // pattern. The range appears only when both start and end are still non-empty
                // after Utils.excludeDefaultEducationDate.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                val dateFormatZh = SimpleDateFormat(
                    getTranslatedText(core_lib.R.string.resume_yyyyMonth),
                    Locale.getDefault()
                )

                val dateStart = Utils.excludeDefaultEducationDate(data.education_sdate)
                val dateEnd = Utils.excludeDefaultEducationDate(data.education_edate)

                if (dateStart.isNotEmpty()) {
                    if (dateEnd.isNotEmpty()) {
                        val calendar1: Calendar = Utils.getCalendar(dateStart, dateFormat)
                        val calendar2: Calendar = Utils.getCalendar(dateEnd, dateFormat)
                        val dateS = Utils.getCalendarString(calendar1, dateFormatZh)
                        val dateE = Utils.getCalendarString(calendar2, dateFormatZh)

                        educationDaterange.visibility = View.VISIBLE
                        educationDaterange.text = "$dateS ~ $dateE"
                    } else {
                        educationDaterange.visibility = View.GONE
                    }
                } else {
                    educationDaterange.visibility = View.GONE
                }

                // The note row is shown only for a non-empty note, with its caption and the note
                // text.
                if (data.educationNote.isNullOrEmpty()) {
                    educationInfoLayout.visibility = View.GONE
                } else {
                    educationInfoLayout.visibility = View.VISIBLE
                    educationDescription.text =
                        getTranslatedText(core_lib.R.string.resume_educationDirections) + "："
                    educationInfoText.text = data.educationNote
                }
            }
        }
    }

    /**
     * Adds one item per extracurricular entry into the same container as education, after the
     * education items; a null list adds nothing.
     */
    private fun setExtraExpList(listData: EducationData) = binding?.apply { 
        for (data in listData.detailExtraExp ?: emptyList()) {
            val listItem = ItemExtraResumeBinding.inflate(layoutInflater).apply {
                layoutEducation.addView(root)

                educationLevelTitle.text = data.expName
                if (data.expPositionName.isNullOrEmpty()) {
                    extraJobLayout.visibility = View.GONE
                } else {
                    extraJobLayout.visibility = View.VISIBLE
                    extraJobTitle.text =
                        getTranslatedText(core_lib.R.string.resume_position) + "："
                    extraJob.text = data.expPositionName
                }

                // Durations under 12 are shown in months, exactly 12 shows the one-year text, and
                // larger values show years plus remaining months. For example, 30 gives 2 years
                // and 6 months, and 24 gives 2 years and 0 months.
                if (data.expMonths > 0) {
                    educationDaterange.visibility = View.VISIBLE
                    educationDaterangeTitle.text =
                        getTranslatedText(core_lib.R.string.resume_experienceOnly) + "："

                    educationDaterange.text = when {
                        data.expMonths < 12 -> data.expMonths.toString() + getTranslatedText(core_lib.R.string.resume_months)
                        data.expMonths == 12 -> getTranslatedText(core_lib.R.string.resume_oneYear)
                        else -> {
                            val year = data.expMonths / 12
                            val month = data.expMonths % 12
                            year.toString() + getTranslatedText(core_lib.R.string.resume_year) + month.toString() + getTranslatedText(
                                core_lib.R.string.resume_months
                            )
                        } 
                    }


                } else {
                    educationDaterange.visibility = View.GONE
                } 
                                
            }
        }
    }

    /**
     * One card per language: the title is the translated name, and the content joins up to two
     * parts with new lines, the four skill levels and the certificate summaries.
     */
    private fun setLanguageList(listData: List<LanguageInfo>) = binding?.apply { 
        for (data in listData) {
            val listItem = ItemResumePreviewLanguageBinding.inflate(layoutInflater).apply {
                tvTitle.text = getTranslatedText(data.langN)
                // 聽、說、讀、寫
                buildList {
                    val levels = data.langLevelN.split(",")
                    // The listen, speak, read and write levels appear only when the list splits
                    // into exactly four parts; any other count drops the level line.
                    if (levels.size == 4) {
                        add(
                            String.format(
                                "%s：%s  %s：%s  %s：%s  %s：%s",
                                getTranslatedText(core_lib.R.string.resume_listen), getTranslatedText(levels[0]), 
                                getTranslatedText(core_lib.R.string.resume_speak), getTranslatedText(levels[1]),
                                getTranslatedText(core_lib.R.string.resume_read), getTranslatedText(levels[2]), 
                                getTranslatedText(core_lib.R.string.resume_write), getTranslatedText(levels[3])))
                    }

                    // Each certificate becomes one summary line through toCertificateSummary; a
                    // null or empty list adds nothing.
                    data.langCertify?.takeIf { it.isNotEmpty() }?.map {
                        it.toCertificateSummary()
                    }?.joinToString("\n")?.run(::add)

                }.joinToString("\n").let {
                    tvContent.text = it
                }
                 
            }
            languageList.addView(listItem.root)
        }
    }

    /**
     * Dialect cards always show a level line, followed by certificate summaries when there are
     * any, joined with new lines.
     */
    private fun setDialectList(listData: List<DialectInfo>) = binding?.apply {
        for (data in listData) {
            val listItem = ItemResumePreviewLanguageBinding.inflate(layoutInflater).apply {
                tvTitle.text = getTranslatedText(data.dialectN)

                buildList {
                    add(getTranslatedText(core_lib.R.string.resume_level) + "：" + getTranslatedText(data.dialectLevelN))

                    data.dialectCertify?.takeIf { it.isNotEmpty() }?.map {
                        it.toCertificateSummary()
                    }?.joinToString("\n")?.run(::add)
                }.joinToString("\n").let {
                    tvContent.text = it
                }
            }
            languageList.addView(listItem.root)
        }
    }

    /**
     * A file attachment opens an auto-login URL built from data.data inside a lifecycleScope
     * coroutine, so the work is tied to the fragment. A link opens data.data in the browser
     * directly.
     */
    private fun handleAttachmentItemClick(data: ImproveAttachment) {
        when (ImprovementAttachmentType.fromCode(data.type)) {
            ImprovementAttachmentType.FILE -> {
                lifecycleScope.launch {
                    Method.launchBrowser(
                        baseActivity,
                        UrlUtils.getAutoLoginUrl(
                            baseActivity,
                            v5ApiRepository,
                            data.data
                        )
                    )
                }
            }
            ImprovementAttachmentType.LINK -> {
                Method.launchBrowser(baseActivity, data.data)
            }
        }
    }

    /**
     * Returns an empty string when corp_salary_hiddenN is empty. Otherwise it returns a blue,
     * parenthesised display or hidden label, chosen by whether corp_salary_hidden is 0.
     */
    private fun getVisibilityLabel(info: WorkDetailInfo): CharSequence {
        val hiddenLabel = info.corp_salary_hiddenN
        if (hiddenLabel.isNullOrEmpty()) return ""

        val value = if (info.corp_salary_hidden == 0) core_lib.R.string.resume_display else core_lib.R.string.resume_hidden
        val hiddenText = "(" + getTranslatedText(value) + ")"
        return TextMethod.changeColorFromText(
            hiddenText,
            ContextCompat.getColor(requireContext(), R.color.blue)
        )
    }

    // 呼叫 履歷列表
    suspend fun callApiGetResumeList(): ResultHttpData? {
        // Returns null when there is no user, which fails the code-200 check in onViewCreated.
        val userData = userData ?: return null
        return v5ApiRepository.getResumeList(
            userData.userID,
            ToOrgan.INCLUDE_HUNTER
        )
    }

    // 預覽履歷
    suspend fun callApiRStepAll(): ResultHttpData? {
        val userData = userData ?: return null
        // Uses the same RESUME_GUID argument that onViewCreated matches against the résumé list.
        val resumeGuid = arguments?.getString(RESUME_GUID) ?: ""
        return v5ApiRepository.getResumePreviewData(userData, resumeGuid)
    }

    /**
     * Maps a salary type code to its label resource and translates it; a code not listed returns
     * an empty string without any lookup.
     */
    fun getSalaryTypeLabel(type: Int): String {
        val id = when (type) {
            4 -> R.string.hour_salary
            2 -> R.string.day_salary
            1 -> R.string.month_salary
            8 -> R.string.year_salary
            128 -> R.string.bonus_salary
            64 -> R.string.pic_salary
            else -> return ""
        }
        return getTranslatedText(getString(id))
    }

    /**
     * Splits a comma list and compares each item as a string with the target's decimal form, e.g.
     * "3,8,12" with 8 is true while "18" is false; null or empty input is false.
     */
    private fun checkInt(stringList: String?, targetInt: Int): Boolean {
        if (stringList.isNullOrEmpty()) return false

        val intList = stringList.split(",")
        if (intList.isEmpty()) return false

        intList.forEach {
            if (it == targetInt.toString()) {
                return true
            }
        }
        return false
    }


    companion object {
        private const val RESUME_GUID = "RESUME_GUID"

        /**
         * Stores the GUID in the arguments bundle so it is available again when the fragment is
         * recreated.
         */
        @JvmStatic
        fun newInstance(resumeGuid: String): ResumePreviewFragment {
            return ResumePreviewFragment().apply {
                arguments = bundleOf(
                    RESUME_GUID to resumeGuid
                )
            }
        }
    }
}
