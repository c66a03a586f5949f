/*
 * A bottom sheet that edits the recommendation part of a search: the job hotkey chips and the work
 * area (cities, or custom, school and current-location addresses). The colour mode, the data mode
 * (which hotkey list is offered), the page type with its search data and whether to preview the
 * job count go into the arguments, where SearchRecommendViewModel reads them through its
 * SavedStateHandle; each state it emits is drawn by handleUIState. The save button hands a copy of
 * the search data with the chosen hotkeys and locations to the callback and closes the sheet.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.SearchRecommendLocationType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import core_lib.R

import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.widget.textField.TextFieldView
import dorvovia.app1111.databinding.DialogSearchRecommendBinding
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchJobPositionFragment

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two fields cache what was last drawn, shownHidden and shownEditPage, and destroy resets both so
 * that a recreated view draws from scratch.
 */
class SearchRecommendDialog :
    BaseBottomSheetDialogFragment<DialogSearchRecommendBinding>(searchRecommendDialogInflater) {

    /**
     * A fun interface, so setCallback can take a lambda. It receives either the untouched incoming
     * search data (skip) or an edited copy (save).
     */
    fun interface Callback {
        fun onResult(item: SearchData)
    }

    companion object {
        private const val ARG_COLOR_MODE = "arg_color_mode"
        private const val ARG_DATA_MODE = "arg_data_mode"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_IS_PREVIEW_JOB_COUNT = "arg_is_preview_job_count"

        /* The picker types the SearchCallback reports, as the search pages use them. */
        private const val PICK_AREA = 2
        private const val PICK_SCHOOL = 8

        @JvmStatic
        fun newInstance(
            colorMode: AppMode,
            dataMode: AppMode,
            pageType: PageType,
            isPreviewJobCount: Boolean,
        ) = SearchRecommendDialog().apply {
            // bundleOf throws IllegalArgumentException for a value type it cannot store. AppMode
            // and PageType must therefore be types it supports, such as Serializable or
            // Parcelable.
            arguments = bundleOf(
                ARG_COLOR_MODE to colorMode,
                ARG_DATA_MODE to dataMode,
                ARG_TYPE to pageType,
                ARG_IS_PREVIEW_JOB_COUNT to isPreviewJobCount,
            )
        }
    }

    val viewModel: SearchRecommendViewModel by viewModel()

    /**
     * With no callback set, save and skip still dismiss the sheet but hand the result to no one.
     */
    private var callback: Callback? = null

    private var jobChipAdapter: JobChipAdapter? = null
    private var customAddressAdapter: CustomAddressAdapter? = null

    /* The last drawn values, so that a state only redraws what changed. */
    private var shownHidden: Boolean? = null
    private var shownEditPage = false

    /**
     * NONE skips locking, so the first read must not race across threads. A blank preference or a
     * JSON null both give an empty list, and with an empty list openSchoolPicker does nothing.
     */
    private val schoolOptions: ArrayList<BaseOptionType> by lazy(LazyThreadSafetyMode.NONE) {
        val json = PreferenceHelper.getSchoolList().orEmpty()
        if (json.isEmpty()) arrayListOf()
        else Gson().fromJson(json, object : TypeToken<ArrayList<BaseOptionType>>() {}.type) ?: arrayListOf()
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment starts. The result map
     * is ignored and the location fetch always runs.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Denied permissions end in fetchCurrentLocation's failure branch, which shows the error.
            viewLifecycleOwner.lifecycleScope.launch {
                fetchCurrentLocation(binding.layoutWorkArea.editCustomAddressView.layoutCurrentLocationTag)
            }
        }

    /**
     * Returns this, so it can be chained straight after newInstance.
     */
    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogSearchRecommendBinding, view: View, savedInstanceState: Bundle?) {
        val colorMode = viewModel.colorMode
        val pageType = viewModel.pageType

        binding.imgClose.setOnClickListener { dismiss() }
        // Only PageType.WorkArea hides the hotkey section and only PageType.JobRecommend hides the
        // work area section. Any other page type, FirstUse included, shows both.
        binding.layoutJobRecommend.root.isVisible = pageType !is PageType.WorkArea
        binding.layoutWorkArea.root.isVisible = pageType !is PageType.JobRecommend
        binding.tvSkipJobRecommend.isVisible = pageType is PageType.FirstUse
        binding.tvSkipJobRecommend.text = getTranslatedText(R.string.g_cancel)
        // Skipping hands back the search data as it came in.
        binding.tvSkipJobRecommend.setOnClickListener {
            callback?.onResult(pageType.data)
            dismiss()
        }

        with(binding.layoutJobRecommend) {
            tvTitleText.text = getTranslatedText(R.string.search_category)
            tvSelectAll.text = getTranslatedText(R.string.g_selectAllOption)
            // Every change path ends in checkAndFetchTotalJobSearchCount, so the button's count
            // follows each toggle when previewing.
            tvSelectAll.setOnClickListener {
                viewModel.toggleAllJobChips()
                checkAndFetchTotalJobSearchCount()
            }
            jobChipAdapter = JobChipAdapter(colorMode).apply {
                onItemClick = {
                    viewModel.updateJobChips(it)
                    checkAndFetchTotalJobSearchCount()
                }
            }
            // Flexbox lets the chips wrap onto as many rows as they need instead of scrolling.
            rvJobChip.layoutManager = FlexboxLayoutManager(requireContext())
            rvJobChip.addItemDecoration(SearchRecommendItemDecoration())
            rvJobChip.adapter = jobChipAdapter
        }

        with(binding.layoutWorkArea) {
            tvTitleText.text = getTranslatedText(R.string.search_workRegion)
            tvRegionTitle.text = getTranslatedText(R.string.picker_selectRegion)
            tvCustomAddressTitle.text = getTranslatedText(R.string.search_custom)
            btnAddRegion.setText(getTranslatedText(R.string.picker_selectRegion))
            btnAddCustomAddress.setText(getTranslatedText(R.string.search_custom))
            btnAddRegion.setButtonClick { openAreaPicker() }
            // A region card with cities switches to them; with none it opens the picker.
            rscRegion.setOnClickListener {
                if (viewModel.state.value.selectedCities.isEmpty()) {
                    openAreaPicker()
                } else {
                    viewModel.selectedCity(true)
                    checkAndFetchTotalJobSearchCount()
                }
            }
            rscRegion.setFunctionIconClick { openAreaPicker() }
            btnAddCustomAddress.setButtonClick { viewModel.showCustomAddressEdit() }

            customAddressAdapter = CustomAddressAdapter(colorMode, schoolOptions).apply {
                // The adapter reports the row's current flag, and the view model is given its
                // inverse. For example, a selected row (true) is asked to become false.
                onItemCheckClick = { position, location ->
                    viewModel.selectedCustomAddress(position, !location.selected)
                    checkAndFetchTotalJobSearchCount()
                }
                // Passing the row position opens the editor on that entry. The add button calls
                // showCustomAddressEdit with no position for a new one.
                onItemEditClick = { position, _ -> viewModel.showCustomAddressEdit(position) }
            }
            rvCustomAddress.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvCustomAddress.adapter = customAddressAdapter

            with(editCustomAddressView) {
                sovCustomTag.text = getTranslatedText(R.string.search_custom)
                sovSchoolTag.text = getTranslatedText(R.string.search_schoolLabel)
                sovCurrentLocationTag.text = getTranslatedText(R.string.search_location)
                sovCustomTag.setOnClickListener {
                    viewModel.switchCustomAddressSection(SearchRecommendLocationType.CustomLabel)
                }
                sovSchoolTag.setOnClickListener {
                    viewModel.switchCustomAddressSection(SearchRecommendLocationType.School)
                }
                sovCurrentLocationTag.setOnClickListener {
                    viewModel.switchCustomAddressSection(SearchRecommendLocationType.CurrentLocation)
                }
                // What is typed goes into the custom tag model, which saving reads.
                layoutCustomTag.edAddressTag.setAfterTextChanged { text ->
                    val model = viewModel.state.value.customAddressEditModel.customTagModel
                    // The comparison skips an update when the field already equals the model, so
                    // an unchanged value emits no new state.
                    if (model.tagName != text) viewModel.updateCustomAddressModel(customTagModel = model.copy(tagName = text))
                }
                layoutCustomTag.edDetailAddress.setAfterTextChanged { text ->
                    val model = viewModel.state.value.customAddressEditModel.customTagModel
                    if (model.address != text) viewModel.updateCustomAddressModel(customTagModel = model.copy(address = text))
                }
                layoutSchoolTag.edSchoolName.setTextFieldContainerClick { openSchoolPicker() }
                layoutCurrentLocationTag.edCurrentLocation.setTextFieldContainerClick {
                    // Either fine or coarse location counts as granted; only when neither is held
                    // are both requested.
                    if (checkLocationPermission()) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            fetchCurrentLocation(layoutCurrentLocationTag)
                        }
                    } else {
                        locationPermissionLauncher.launch(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        )
                    }
                }
                btnSaveAddress.setText(getTranslatedText(R.string.g_sure))
                btnSaveAddress.setButtonClick {
                    // The suspend save runs in the view's lifecycle scope, so it is cancelled if
                    // the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch { saveCustomAddress(editCustomAddressView) }
                }
                btnDeleteAddress.setButtonClick {
                    viewModel.deleteCustomAddressModel()
                    checkAndFetchTotalJobSearchCount()
                }
            }
        }

        binding.btnSave.setText(getTranslatedText(R.string.g_sure))
        binding.btnSave.setButtonClick { confirm() }

        // The count is fetched once on opening, so the button shows a number before any change.
        // checkAndFetchTotalJobSearchCount does nothing unless previewing.
        checkAndFetchTotalJobSearchCount()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the current state each time the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(SearchRecommendDialogUIStateCollector(this@SearchRecommendDialog))
            }
        }
    }

    /**
     * Applies one state to the views. Hide/show and the typed fields are guarded by the cached
     * values, so repeated states leave them alone.
     */
    fun handleUIState(state: SearchRecommendViewModel.UIState) {
        // shownHidden starts as null, so the first state always applies hide or show even when
        // isHidden is false.
        if (shownHidden != state.isHidden) {
            shownHidden = state.isHidden
            // hide keeps the fragment and its state but takes the window off screen while a picker
            // page is in front.
            if (state.isHidden) dialog?.hide() else dialog?.show()
        }

        // toList hands the adapter a copy rather than the state's own list.
        jobChipAdapter?.submitList(state.jobChips.toList())

        with(binding.layoutWorkArea) {
            val cities = state.selectedCities
            rscRegion.isVisible = cities.isNotEmpty()
            // Each city shows nameA when it is non-empty and falls back to name, then is
            // translated. For example, nameA "" and name "X" give "X", and cities are joined with
            // "、".
            rscRegion.setTitle(cities.joinToString("、") { getTranslatedText(it.nameA.ifEmpty { it.name }) })
            rscRegion.isSelected = state.selectedWorkAreaType == SearchRecommendViewModel.SelectWorkAreaType.BY_REGION
            customAddressAdapter?.setData(state.selectedCustomAddress)

            val edit = state.customAddressEditModel
            // The editor and the list with its add button are shown exclusively, never together.
            editCustomAddressView.root.isVisible = edit.showEditPage
            rvCustomAddress.isVisible = !edit.showEditPage
            btnAddCustomAddress.isVisible = !edit.showEditPage
            with(editCustomAddressView) {
                sovCustomTag.isSelected = edit.type == SearchRecommendLocationType.CustomLabel
                sovSchoolTag.isSelected = edit.type == SearchRecommendLocationType.School
                sovCurrentLocationTag.isSelected = edit.type == SearchRecommendLocationType.CurrentLocation
                layoutCustomTag.root.isVisible = edit.type == SearchRecommendLocationType.CustomLabel
                layoutSchoolTag.root.isVisible = edit.type == SearchRecommendLocationType.School
                layoutCurrentLocationTag.root.isVisible = edit.type == SearchRecommendLocationType.CurrentLocation
                // Deleting is offered only for an entry that already exists.
                btnDeleteAddress.isVisible = edit.editType != null
                btnSaveAddress.setLoading(edit.isLoading)
                // Unlike the typed fields, the school name is set on every state because only the
                // picker changes it.
                layoutSchoolTag.edSchoolName.setText(edit.schoolTagModel.schoolName)
                // The typed fields are filled once, when the editor opens, so typing is not overwritten.
                if (edit.showEditPage && !shownEditPage) {
                    layoutCustomTag.edAddressTag.setText(edit.customTagModel.tagName)
                    layoutCustomTag.edDetailAddress.setText(edit.customTagModel.address)
                    layoutCurrentLocationTag.edCurrentLocation.setText(edit.currentLocationTagModel.address)
                }
            }
            // Recorded after the fill, so the next state sees the editor as already open. Closing
            // it resets the flag, so reopening fills the fields again.
            shownEditPage = edit.showEditPage
        }

        // A negative count leaves the button's previous label in place. For example, -1 keeps
        // "(123)" from the last count.
        if (viewModel.isPreviewJobCount && state.searchJobCount >= 0) {
            binding.btnSave.setText("${getTranslatedText(R.string.g_sure)} (${state.searchJobCount.toCountDisplayText()})")
        }
    }

    /**
     * Shows the notice under the field and marks it as an error when flagSupplier gives false, then
     * runs onError; otherwise clears the notice and runs onResult.
     */
    internal inline fun TextFieldView.checkError(
        info: String,
        flagSupplier: () -> Boolean,
        onResult: () -> Unit = {},
        onError: () -> Unit = {},
    ) {
        if (flagSupplier()) {
            setNoticeText(noticeText = "")
            setNoticeVisible(false)
            // Only an ERROR state is reset to DEFAULT, so any other state the field is in stays as
            // it is.
            if (state == TextFieldView.TextFieldState.ERROR) state = TextFieldView.TextFieldState.DEFAULT
            onResult()
        } else {
            setNoticeText(noticeText = info)
            setNoticeVisible(true)
            // Marking ERROR happens before onError, so onError sees the field already flagged.
            state = TextFieldView.TextFieldState.ERROR
            onError()
        }
    }

    fun checkLocationPermission(): Boolean =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Called after every selection change. Debouncing rapid changes into one request is left to
     * the view model.
     */
    fun checkAndFetchTotalJobSearchCount() {
        if (viewModel.isPreviewJobCount) viewModel.debounceGetTotalSearchCount()
    }

    /**
     * The pickers open as pages of the activity; the sheet hides meanwhile and shows again once a
     * choice comes back.
     */
    private val pickerCallback = SearchCallback { type, list ->
        when (type) {
            // A null list clears the cities, and toSet collapses duplicates.
            PICK_AREA -> viewModel.updateSelectedCities(list.orEmpty().toSet())
            // Only the first school is used, and a null or empty list changes nothing. A lat or
            // lng that does not parse as a number becomes 0.0; for example, "" gives 0.0.
            PICK_SCHOOL -> list?.firstOrNull()?.let { school ->
                viewModel.updateCustomAddressModel(
                    schoolTagModel = viewModel.state.value.customAddressEditModel.schoolTagModel.copy(
                        code = school.no.toString(),
                        schoolName = school.nameA.ifEmpty { school.name },
                        lat = school.lat.toDoubleOrNull() ?: .0,
                        long = school.lng.toDoubleOrNull() ?: .0,
                    )
                )
            }
        }
        // Recounts after any picker result, including types this when does not match.
        checkAndFetchTotalJobSearchCount()
        lifecycle.addObserver(SearchRecommendDialogHiddenChangedObserver(this))
    }

    private fun openAreaPicker() {
        // The sheet is hidden before the picker page is pushed, so it does not cover that page.
        viewModel.updateHidden(isHidden = true)
        FragmentSwitchManager.gotoNextPage(
            requireActivity(),
            SearchJobAreaFragment.newInstance(ArrayList(viewModel.state.value.selectedCities), 10, pickerCallback),
            true,
        )
    }

    private fun openSchoolPicker() {
        // With no stored school list the tap is ignored and the sheet stays visible.
        if (schoolOptions.isEmpty()) return
        viewModel.updateHidden(isHidden = true)
        val picker = SearchJobPositionFragment()
        // PICK_SCHOOL is the type the picker callback's when matches, so the result is routed to
        // the school tag model.
        picker.setData(schoolOptions, arrayListOf(), pickerCallback, PICK_SCHOOL, 1)
        FragmentSwitchManager.gotoNextPage(requireActivity(), picker, true)
    }

    private fun confirm() {
        // Only the hotkey and location lists are replaced; every other field keeps the value from
        // the incoming page data.
        val result = viewModel.pageType.data.copy(
            _searchRecommendHotkeyList = viewModel.selectedHotkeys,
            _searchRecommendLocations = viewModel.selectedLocations,
        )
        callback?.onResult(result)
        dismiss()
    }

    /**
     * Adapters are detached from the RecyclerViews. The caches are reset, so that after the view
     * is recreated the first state applies hide/show and fills the editor fields again.
     */
    override fun destroy(binding: DialogSearchRecommendBinding) {
        binding.layoutJobRecommend.rvJobChip.adapter = null
        binding.layoutWorkArea.rvCustomAddress.adapter = null
        shownHidden = null
        shownEditPage = false
    }
}
