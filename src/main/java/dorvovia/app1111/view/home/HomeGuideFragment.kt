/*
 * Runs a two-step onboarding guide on the home screen. The first step picks full-time or part-time
 * mode. The second step collects work locations, a keyword and job categories, then opens a job
 * search with them. Both steps live in one inflated binding: the next button hides the first
 * step's view, shows the second step and the search button, and moves the two-dot indicator.
 * Selections are kept in three lists that pickers, the location lookup and recommendation chips
 * replace or extend. Each change rewrites the matching text views, whose contents decide whether
 * search is enabled, and typing a keyword drives two cancellable coroutines for suggestions.
 */
package dorvovia.app1111.view.home

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.PredictJobCategoryResponse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SoftKeyBoardListener
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.limitMaxVisibleItems
import dorvovia.app1111.databinding.FragmentMainGuideBinding
import dorvovia.app1111.databinding.ViewJobConditionSelectBinding
import dorvovia.app1111.databinding.ViewWorkTypeSelectBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.newResume.ResumeBaseFragment

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import me.relex.circleindicator.CircleIndicator

import org.koin.android.ext.android.inject

/**
 * Every view getter below reads through the nullable binding. After onDestroyView clears it, UI
 * updates from listeners and coroutine replies find null views and do nothing.
 */
class HomeGuideFragment : ResumeBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; read only through binding.
     */
    private var _binding: FragmentMainGuideBinding? = null
    /**
     * Handles for the in-flight category prediction and keyword suggestion requests. They are kept
     * so that each new keystroke can cancel the previous request before its result is applied.
     */
    private var predictJobCategoryJob: Job? = null
    private var recommendKeyJob: Job? = null

    private val v5ApiRepository: V5ApiRepository by inject()
    private val dataScienceApiRepository: DataScienceApiRepository by inject()

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it can start. Granting any one of the requested permissions, for example
     * only a coarse one, is enough to look up the area. Denying all of them shows a warning
     * snackbar instead.
     */
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.any { it.value }) {
                setAreaDataFromLocation()
                return@registerForActivityResult
            }
            val message = baseActivity.getString(R.string.permission_location_no_granted_loc)
            showBaseSnackBar(message, SnackBarType.WARNING)
        }

    /**
     * Created on first use in initJobConditionSelectView. Tapping a suggested keyword writes it
     * into the input through updateRelatedKeywordView.
     */
    private val relatedKeywordAdapter by lazy {
        RelatedKeywordAdapter(textColorRes = R.color.core_home_guide_job_condition_text_primary) { keyword ->
            updateRelatedKeywordView(keyword)
        }
    }

    /**
     * Current selections that feed the search. Work locations are limited to 5 by the area picker,
     * and job categories to 10 by the category picker and chips. recommendJobCategories holds the
     * last prediction, including entries already selected; those are filtered out only when chips
     * are drawn.
     */
    private val selectedWorkLocations: MutableList<BaseOptionType> = ArrayList()
    private val selectedJobCategories: MutableList<BaseOptionType> = ArrayList()
    private val recommendJobCategories: MutableList<BaseOptionType> = ArrayList()

    private val onFullTimeButtonClick = View.OnClickListener {
        changeChooseCardAndButtonColor(AppMode.FULL_TIME)
    }

    private val onPartTimeButtonClick = View.OnClickListener {
        changeChooseCardAndButtonColor(AppMode.PART_TIME)
    }

    /**
     * Logs which card is selected, then switches to the second step: the mode choice is hidden,
     * the conditions and search button are shown, and the indicator moves to the second dot. The
     * app mode itself is stored only when search is tapped.
     */
    private val onNextButtonClick = View.OnClickListener {
        if (fullTimeGuideLayout?.isSelected == true) {
            val eventName = baseActivity.getString(R.string.event_mode_choose_page_click_full_time)
            FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
        } else if (partTimeGuideLayout?.isSelected == true) {
            val eventName = getString(R.string.event_mode_choose_page_click_part_time)
            FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
        }
        workTypeSelectView?.root?.visibility = View.GONE
        jobConditionSelectView?.root?.visibility = View.VISIBLE
        searchButton?.visibility = View.VISIBLE
        circleIndicator?.animatePageSelected(1)
    }

    private val onLoginButtonClick = View.OnClickListener {
        gotoNextPage(LoginFragment())
    }

    /**
     * Each edit updates the counter and search state, then cancels both pending requests, so a
     * slower reply for an older keyword cannot overwrite results for the current one. A non-empty
     * keyword starts fresh requests. An empty field hides the dropdown and the chip group.
     */
    private val applyKeywordTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val keyword = s.toString()
            setApplyKeywordCountText(keyword)
            checkSearchButtonState()
            recommendKeyJob?.cancel()
            predictJobCategoryJob?.cancel()
            if (keyword.isNotEmpty()) {
                relatedKeywordView?.visibility = View.VISIBLE
                callApiRecommendKey(keyword)
                callApiPredictJobCategory(keyword)
                return
            }
            relatedKeywordView?.visibility = View.GONE
            recommendJobCategoryGroup?.visibility = View.GONE
        }
    }

    /**
     * Receives the category picker's result and replaces the whole selection. The chips are
     * rebuilt afterwards, so categories just picked drop out of the recommendations.
     */
    private val jobCategoriesSearchCallback = SearchCallback { _, list ->
        selectedJobCategories.clear()
        selectedJobCategories.addAll(list)
        setSelectedJobCategoryViewText()
        setSelectedJobCategoryCount()
        setRecommendJobCategoryChipGroup()
    }

    /**
     * Stores the chosen mode first, because the search type below reads it back from
     * AppModeHelper: 1 for full time, 6 otherwise. The lists are copied into new ArrayLists, so
     * later edits to the selections don't reach the SearchData handed to the results page. The
     * request key passed along is the same key the result listener registers for.
     */
    private val onSearchButtonClick = View.OnClickListener {
        val bottomTabBar: HomeBottomTabBar? = (activity as? MainActivity)?.bottomTabBar
        if (fullTimeGuideLayout?.isSelected == true) {
            AppModeHelper.setAppMode(AppMode.FULL_TIME, bottomTabBar)
        } else if (partTimeGuideLayout?.isSelected == true) {
            AppModeHelper.setAppMode(AppMode.PART_TIME, bottomTabBar)
        }
        val searchData = SearchData()
        searchData.type = if (AppModeHelper.getAppMode() != AppMode.FULL_TIME) 6 else 1
        searchData.areaList = ArrayList(selectedWorkLocations)
        searchData.dutyList = ArrayList(selectedJobCategories)
        searchData.keyword = etApplyKeyword?.text.toString()
        hideAndGoToNextPage(
            JobSearchResultFragment.newInstance(
                searchData,
                searchType = 6,
                fragmentRequestKey = HOME_GUIDE_FRAGMENT_REQUEST_KEY
            )
        )
    }

    /**
     * Nullable accessors for the two step layouts and their child views; each returns null once
     * the view is destroyed.
     */
    private val binding: FragmentMainGuideBinding?
        get() = _binding

    private val circleIndicator: CircleIndicator?
        get() = binding?.circleIndicator

    private val jobConditionSelectView: ViewJobConditionSelectBinding?
        get() = binding?.jobConditionSelectView

    private val workTypeSelectView: ViewWorkTypeSelectBinding?
        get() = binding?.workTypeSelectView

    private val nextButton: AppCompatButton?
        get() = workTypeSelectView?.btnNext

    private val loginButton: AppCompatButton?
        get() = workTypeSelectView?.btnLogin

    private val fullTimeGuideLayout: MaterialCardView?
        get() = workTypeSelectView?.fullTimeGuideLayout

    private val partTimeGuideLayout: MaterialCardView?
        get() = workTypeSelectView?.partTimeGuideLayout

    private val etApplyKeyword: AppCompatEditText?
        get() = jobConditionSelectView?.etApplyKeyword

    private val tvWorkLocationContent: AppCompatTextView?
        get() = jobConditionSelectView?.tvWorkLocationContent

    private val tvJobCategoryContent: AppCompatTextView?
        get() = jobConditionSelectView?.tvJobCategoryContent

    private val recommendJobCategoryChipGroup: ChipGroup?
        get() = jobConditionSelectView?.cgRecommendJobCategory

    private val tvWorkLocationCount: TextView?
        get() = jobConditionSelectView?.tvWorkLocationCount

    private val tvApplyKeywordCount: TextView?
        get() = jobConditionSelectView?.tvApplyKeywordCount

    private val tvJobCategoryCount: TextView?
        get() = jobConditionSelectView?.tvJobCategoryCount

    private val rvRelatedKeyword: RecyclerView?
        get() = jobConditionSelectView?.rvRelatedKeyword

    private val searchButton: AppCompatButton?
        get() = jobConditionSelectView?.btnSearch

    private val relatedKeywordView: MaterialCardView?
        get() = jobConditionSelectView?.cvRelatedKeyword

    private val recommendJobCategoryGroup: Group?
        get() = jobConditionSelectView?.recommendJobCategoryGroup

    /**
     * Numbers of the selected categories, recomputed on every read; used to skip chips for
     * categories already chosen.
     */
    private val selectedJobCategoryIds: List<Int>
        get() = selectedJobCategories.map { it.no }

    /**
     * 加入 TextWatcher
     */
    private fun initJobConditionSelectView() {
        // Counters start at 0/5, 0/50 and 0/10 before any listener is attached.
        setSelectedWorkLocationCountText()
        setApplyKeywordCountText("")
        setSelectedJobCategoryCount()
        jobConditionSelectView?.let { view ->
            view.workLocationView.setOnClickListener {
                // The current selection is handed to the area picker through DataManager under
                // RESUME_AREA, and the same key is passed below. The picker's callback replaces
                // the selection. 5 is the most areas allowed, matching the 5 in the count text.
                val areaData = SearchData()
                areaData.areaList = ArrayList(selectedWorkLocations)
                DataManager.getInstance(baseActivity).setData(DataManagerKey.RESUME_AREA, areaData)
                val areaFragment = SearchJobAreaFragment.newInstanceWithMaxCount(
                    SearchCallback { _, list ->
                        selectedWorkLocations.clear()
                        selectedWorkLocations.addAll(list)
                        setSelectedWorkLocationText()
                        setSelectedWorkLocationCountText()
                    },
                    DataManagerKey.RESUME_AREA,
                    5
                )
                hideAndGoToNextPage(areaFragment)
            }
            // Asks for location permissions; the answer is handled by locationPermissionRequest.
            view.locationIcon.setOnClickListener {
                locationPermissionRequest.launch(locationPermissions)
            }
            // The length filter caps the text at KEYWORD_MAX_COUNT characters, so the counter
            // never goes past 50.
            view.etApplyKeyword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(KEYWORD_MAX_COUNT))
            view.etApplyKeyword.addTextChangedListener(applyKeywordTextWatcher)
            view.rvRelatedKeyword.adapter = relatedKeywordAdapter
            view.jobCategoryView.setOnClickListener {
                onJobCategoryItemClick()
            }
            // The state drawable changes colour with isEnabled, which checkSearchButtonState sets
            // from checkFields.
            searchButton?.background = createStateDrawable()
            searchButton?.setOnClickListener(onSearchButtonClick)
        }
    }

    /**
     * 取得 keywordList
     */
    private fun callApiRecommendKey(keyword: String) {
        // Runs on the fragment's lifecycle scope. The isActive check drops a reply that arrives
        // after a newer keystroke has cancelled this job. In the block passed to handler, rtnData
        // is read as a list and anything that isn't KeywordData is dropped. A non-list value gives
        // an empty list, which hides the dropdown.
        recommendKeyJob = lifecycleScope.launch {
            val data = v5ApiRepository.getRecommendKey(keyword)
            if (!coroutineContext.isActive) return@launch
            data.handler(baseActivity, {
                val keywordList = (data.rtnData as? List<*>)?.filterIsInstance<KeywordData>() ?: emptyList()
                setRelatedKeywordView(keywordList, keyword)
            })
        }
    }

    /**
     * 呼叫 API 後，設定 RelatedKeywordView
     *
     * @param keywordArr 關鍵字陣列
     * @param keyword 輸入的關鍵字
     */
    private fun setRelatedKeywordView(keywordArr: List<KeywordData>, keyword: String) {
        // Each suggestion is paired with the typed keyword. The list is limited to 3 visible rows
        // only after submitList finishes, in its commit callback. An empty result hides the
        // dropdown.
        if (keywordArr.isNotEmpty()) {
            val relatedKeywords = keywordArr.map { RelatedKeywordData(it.keyword!!, keyword) }
            relatedKeywordAdapter.submitList(relatedKeywords) {
                rvRelatedKeyword?.limitMaxVisibleItems(3)
            }
            relatedKeywordView?.visibility = View.VISIBLE
        } else {
            relatedKeywordView?.visibility = View.GONE
        }
    }

    /**
     * 取得職類推薦關鍵字
     */
    private fun callApiPredictJobCategory(keyword: String) {
        // Uses the same cancel-and-check pattern as callApiRecommendKey. Each output item becomes
        // a BaseOptionType built from the number, 3 and the name. A number that is missing or not
        // a Double becomes 0, and a missing name becomes empty.
        predictJobCategoryJob = lifecycleScope.launch {
            val data = dataScienceApiRepository.predictJobCategory(keyword)
            if (!coroutineContext.isActive) return@launch
            data.handler(baseActivity, {
                // Each output item is [job category number, job category name]
                val categories = (data.rtnData as? PredictJobCategoryResponse)?.apiRes?.output?.map { item ->
                    val no = (item.getOrNull(0) as? Double)?.toInt() ?: 0
                    val name = item.getOrNull(1) as? String ?: ""
                    BaseOptionType(no, 3, name)
                }
                // The previous prediction is replaced, not merged. A null output leaves the list
                // empty, which hides the chip group.
                recommendJobCategories.clear()
                recommendJobCategories.addAll(categories ?: emptyList())
                setRecommendJobCategoryChipGroup()
            })
        }
    }

    /**
     * 點擊地圖 icon
     */
    private fun setAreaDataFromLocation() {
        // getCurrentLocation yields one area, which replaces any areas picked before, so the count
        // becomes 1/5.
        getCurrentLocation({ areaData ->
            selectedWorkLocations.clear()
            selectedWorkLocations.add(areaData)
            setSelectedWorkLocationText()
            setSelectedWorkLocationCountText()
        })
    }

    /**
     * Starts on the first step: mode choice visible, conditions hidden, and two indicator dots
     * with the first one selected. The login button shows only when the user is not logged in.
     */
    private fun initView() {
        initWorkTypeSelectView()
        initJobConditionSelectView()
        loginButton?.visibility = if (!isLogin()) View.VISIBLE else View.GONE
        workTypeSelectView?.root?.visibility = View.VISIBLE
        jobConditionSelectView?.root?.visibility = View.GONE
        circleIndicator?.createIndicators(2, 0)
        // Tapping empty space closes the keyword dropdown and the keyboard and clears focus.
        // Returning true consumes the touch.
        binding?.root?.setOnTouchListener { _, _ ->
            relatedKeywordView?.visibility = View.GONE
            Utils.hideKeyboard(baseActivity)
            etApplyKeyword?.clearFocus()
            true
        }
    }

    /**
     * Full time is preselected, so one card is always selected when the next button logs the
     * choice.
     */
    private fun defaultChoose() {
        changeChooseCardAndButtonColor(AppMode.FULL_TIME)
        fullTimeGuideLayout?.strokeWidth = 10
    }

    private fun initWorkTypeSelectView() {
        fullTimeGuideLayout?.setOnClickListener(onFullTimeButtonClick)
        partTimeGuideLayout?.setOnClickListener(onPartTimeButtonClick)
        nextButton?.setOnClickListener(onNextButtonClick)
        loginButton?.setOnClickListener(onLoginButtonClick)
    }

    /**
     * Moves the top guideline from 10% to 0% while the keyboard is open, giving the form more
     * room, and moves it back when the keyboard closes.
     */
    private fun setKeyboardLister() {
        SoftKeyBoardListener.setListener(baseActivity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                binding?.topGuideline?.setGuidelinePercent(0.1f)
            }

            override fun keyBoardShow(height: Int) {
                binding?.topGuideline?.setGuidelinePercent(0.0f)
            }
        })
    }

    /**
     * Any mode other than PART_TIME counts as full time. Exactly one card ends up selected, with a
     * 10-pixel stroke in its mode colour, while the other card has no stroke. Both buttons take
     * the mode's main colour: next as a filled pill, login as a 1 dp outline with matching text. A
     * 200-pixel radius on all eight corner values fully rounds buttons up to 400 pixels high.
     */
    private fun changeChooseCardAndButtonColor(mode: AppMode) {
        val isFullTime = when (mode) {
            AppMode.PART_TIME -> false
            else -> true
        }
        fullTimeGuideLayout?.isSelected = isFullTime
        fullTimeGuideLayout?.strokeWidth = if (isFullTime) 10 else 0
        fullTimeGuideLayout?.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(baseActivity, if (isFullTime) R.color.blue_green else R.color.gray)
            )
        )
        partTimeGuideLayout?.isSelected = !isFullTime
        partTimeGuideLayout?.strokeWidth = if (isFullTime) 0 else 10
        partTimeGuideLayout?.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    baseActivity,
                    if (isFullTime) R.color.gray else R.color.home_part_time_blue_color
                )
            )
        )
        val mainColor = ContextCompat.getColor(
            requireContext(),
            if (isFullTime) R.color.checkbox_green_color else R.color.home_part_time_blue_color
        )
        nextButton?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadii(floatArrayOf(200f, 200f, 200f, 200f, 200f, 200f, 200f, 200f))
            setColor(mainColor)
        }
        loginButton?.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setCornerRadii(floatArrayOf(200f, 200f, 200f, 200f, 200f, 200f, 200f, 200f))
            setStroke(1.DP, mainColor)
        }
        loginButton?.setTextColor(mainColor)
    }

    /**
     * Opens the category picker with type 1 in full-time mode and 6 otherwise, plus a copy of the
     * current selection and jobCategoriesSearchCallback. The 10 passed here is the same limit the
     * recommendation chips enforce.
     */
    private fun onJobCategoryItemClick() {
        searchTypeAndTrade(
            if (AppModeHelper.getAppMode() == AppMode.FULL_TIME) 1 else 6,
            ArrayList(selectedJobCategories),
            jobCategoriesSearchCallback,
            1,
            10,
            false,
            true
        )
    }

    /**
     * The corner radius is 30 dp converted to pixels, for example 90 px at density 3.
     */
    private fun createButtonBackground(isEnabled: Boolean): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = resources.displayMetrics.density * 30.0f
        drawable.setColor(
            ContextCompat.getColor(
                baseActivity,
                if (isEnabled) R.color.core_home_guide_job_condition_button_background_enabled
                else R.color.core_home_guide_job_condition_button_background_disabled
            )
        )
        return drawable
    }

    /**
     * State sets are matched in the order they were added: enabled first, then the negated
     * attribute for disabled.
     */
    private fun createStateDrawable(): StateListDrawable {
        val drawable = StateListDrawable()
        val enabledDrawable = createButtonBackground(true)
        val disabledDrawable = createButtonBackground(false)
        drawable.addState(intArrayOf(android.R.attr.state_enabled), enabledDrawable)
        drawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        return drawable
    }

    /**
     * Shows the characters typed against the 50 limit; for example, "engineer" gives 8/50.
     */
    private fun setApplyKeywordCountText(keyword: String) {
        tvApplyKeywordCount?.text = String.format(Locale.getDefault(), "%d/50", keyword.length)
    }

    /**
     * Each area shows as nameB/nameA, so two areas give "B1/A1, B2/A2". An empty list leaves blank
     * text, which checkFields treats as missing, so the search state is re-evaluated here.
     */
    private fun setSelectedWorkLocationText() {
        tvWorkLocationContent?.text = selectedWorkLocations.joinToString(", ") { "${it.nameB}/${it.nameA}" }
        checkSearchButtonState()
    }

    private fun setSelectedWorkLocationCountText() {
        tvWorkLocationCount?.text = String.format(Locale.getDefault(), "%d/5", selectedWorkLocations.size)
    }

    /**
     * The joined category names are what checkFields tests, so the search state is refreshed after
     * each change.
     */
    private fun setSelectedJobCategoryViewText() {
        tvJobCategoryContent?.text = selectedJobCategories.joinToString(", ") { it.nameA }
        checkSearchButtonState()
    }

    private fun setSelectedJobCategoryCount() {
        tvJobCategoryCount?.text = String.format("%d/10", selectedJobCategories.size)
    }

    /**
     * Rebuilt from scratch each time: recommendations already selected are skipped, and at most 5
     * of the rest are shown. For example, 7 predictions with 2 already selected show 5 chips. If
     * every prediction is already selected, the group is hidden.
     */
    private fun setRecommendJobCategoryChipGroup() {
        recommendJobCategoryChipGroup?.removeAllViews()
        val categories = recommendJobCategories
            .filter { !selectedJobCategoryIds.contains(it.no) }
            .take(5)
        if (categories.isEmpty()) {
            recommendJobCategoryGroup?.visibility = View.GONE
        } else {
            recommendJobCategoryGroup?.visibility = View.VISIBLE
            for (category in categories) {
                val chip = createRecommendJobCategoryChip(category)
                recommendJobCategoryChipGroup?.addView(chip)
            }
        }
    }

    /**
     * Adding the category rebuilds the chips, so the tapped chip disappears. Once 10 categories
     * are selected, further taps do nothing.
     */
    private fun createRecommendJobCategoryChip(data: BaseOptionType): Chip {
        val chip = Chip(baseActivity)
        chip.setChipBackgroundColorResource(R.color.core_home_guide_job_condition_chip_background)
        chip.setTextColor(ContextCompat.getColor(baseActivity, R.color.core_text_on_primary))
        chip.text = data.nameA
        chip.setOnClickListener {
            if (selectedJobCategories.size >= 10) {
                return@setOnClickListener
            }
            selectedJobCategories.add(data)
            setRecommendJobCategoryChipGroup()
            setSelectedJobCategoryCount()
            setSelectedJobCategoryViewText()
        }
        return chip
    }

    /**
     * Sets every title, label and hint from getTranslatedText. onViewCreated calls it before
     * initView.
     */
    private fun translatedTextOnView() {
        workTypeSelectView?.let { view ->
            view.tvTitle.text = getTranslatedText(core_lib.R.string.firstSelectJobConditions_chooseJobType)
            view.tvSubtitle.text =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_afterSelectionYouCanQuicklySwitchOnHomePage)
            view.tvFullTimeTitle.text = getTranslatedText(core_lib.R.string.g_fullTime)
            view.tvPartTimeTitle.text = getTranslatedText(core_lib.R.string.home_partTimeWork)
            nextButton?.text = getTranslatedText(core_lib.R.string.searchResult_nextStep)
            loginButton?.text = getTranslatedText(core_lib.R.string.login_loginOrRegister)
        }
        jobConditionSelectView?.let { view ->
            view.tvTitle.text =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_chooseJobLocationAndJobCategory)
            view.tvSubtitle.text =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_weWillFilterJobsWithinTheScope)
            view.tvWorkLocationTitle.text = getTranslatedText(core_lib.R.string.search_workRegion)
            view.tvWorkLocationContent.hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
            view.tvApplyKeywordTitle.text =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_applyJobKeywords)
            view.etApplyKeyword.hint =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_suggestSpecificNameExampleEngineerAdministrativeStaff)
            view.tvJobCategoryTitle.text = getTranslatedText(core_lib.R.string.resume_jobCategory)
            view.tvJobCategoryContent.hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
            searchButton?.text = getTranslatedText(core_lib.R.string.firstSelectJobConditions_goToViewJobListings)
            view.tvRecommendJobCategory.text =
                getTranslatedText(core_lib.R.string.firstSelectJobConditions_pleaseSelectSuggestedCategory)
        }
    }

    /**
     * 隱藏關鍵字下拉選單，填入選取的關鍵字並取得職類推薦
     */
    private fun updateRelatedKeywordView(text: String): ViewJobConditionSelectBinding? {
        // Returns null without any change if the view is gone.
        val view = jobConditionSelectView ?: return null
        Utils.hideKeyboard(baseActivity)
        view.cvRelatedKeyword.clearFocus()
        view.cvRelatedKeyword.visibility = View.GONE
        // The watcher is detached while the text is set, so onTextChanged does not fire. Otherwise
        // it would cancel requests, reopen the dropdown and fetch suggestions for the keyword just
        // picked. The counter is then updated by hand, and only the category prediction is
        // requested.
        view.etApplyKeyword.removeTextChangedListener(applyKeywordTextWatcher)
        view.etApplyKeyword.setText(text)
        view.etApplyKeyword.setSelection(text.length)
        setApplyKeywordCountText(text)
        view.etApplyKeyword.addTextChangedListener(applyKeywordTextWatcher)
        callApiPredictJobCategory(text)
        return view
    }

    private fun checkSearchButtonState() {
        searchButton?.isEnabled = checkFields()
    }

    /**
     * Search is enabled only when the area text, the keyword and the category text are all
     * non-blank. The area and category texts come from the joined selections, so an empty
     * selection disables search.
     */
    private fun checkFields(): Boolean {
        val workLocation = tvWorkLocationContent?.text.toString()
        val applyKeyword = etApplyKeyword?.text.toString()
        val jobCategory = tvJobCategoryContent?.text.toString()
        return workLocation.isNotBlank() && applyKeyword.isNotBlank() && jobCategory.isNotBlank()
    }

    /**
     * fragment result listener
     */
    private fun setFragmentResultListener() {
        // Listens for results sent under HOME_GUIDE_FRAGMENT_REQUEST_KEY, the key given to the
        // results page. When the bundle flags ON_BACK_PRESSED, the personal search parameters are
        // refreshed and the back stack is cleared. A missing flag reads as false and is ignored.
        setFragmentResultListener(HOME_GUIDE_FRAGMENT_REQUEST_KEY) { _, bundle ->
            if (bundle.getBoolean("ON_BACK_PRESSED")) {
                personalSearchHelper.updatePersonalSearchParam()
                clearBackstack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        _binding = FragmentMainGuideBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Back is swallowed while the first visible fragment in the parent manager is this one, so the
     * back key cannot leave the guide. Otherwise the base navigation goes back.
     */
    override fun handleOnBackPressed() {
        val visibleFragment = parentFragmentManager.fragments.firstOrNull { it != null && it.isVisible }
        if (visibleFragment is HomeGuideFragment) {
            return
        }
        gotoBack()
    }

    /**
     * Text is translated before initView and defaultChoose set up and style the views. The screen
     * name is logged once each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        initView()
        defaultChoose()
        setKeyboardLister()
        setFragmentResultListener()
        FirebaseAnalyticsManager.sendScreenName(
            baseActivity,
            baseActivity.getString(R.string.event_mode_choose_page)
        )
    }

    /**
     * A fragment shown again after being hidden does not get onResume, so the soft input mode is
     * also restored here. Pan mode keeps the window from resizing when the keyboard opens.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * The request key links this fragment to the results sent back by the search results page; the
     * keyword limit feeds the input's length filter.
     */
    companion object {
        private const val HOME_GUIDE_FRAGMENT_REQUEST_KEY = "home_guide_fragment_request_key"
        private const val KEYWORD_MAX_COUNT = 50

        @JvmStatic
        fun newInstance(): HomeGuideFragment {
            return HomeGuideFragment()
        }
    }
}
