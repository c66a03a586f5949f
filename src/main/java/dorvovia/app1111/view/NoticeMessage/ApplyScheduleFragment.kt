/*
 * Shows the paged list of scheduled automatic applications and lets the user delete single entries
 * or a multi-selection. The list comes from an ApplyRecordViewModel scoped to the parent fragment.
 * Its uiState flow drives render, which pushes rows into ApplyScheduleAdapter and switches the
 * empty view, the edit-mode controls and the progress view. Its effect flow delivers one-off
 * snackbars and API results. Adapter callbacks report selection changes back here so the parent's
 * title and the select-all box stay in sync. Title updates go through updateTitleText and only
 * apply while this fragment is the selected tab (index 1).
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentApplyScheduleBinding
import dorvovia.app1111.view.NoticeMessage.adapter.ApplyScheduleAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tab content for the schedule list; its views exist only between onCreateView and onDestroyView,
 * so every view access goes through the nullable binding.
 */
class ApplyScheduleFragment : NoticeBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ApplyScheduleFragment()
    }

    // Shared with the parent fragment, so the view model is scoped to it
    private val viewModel: ApplyRecordViewModel by viewModel(
        ownerProducer = { getParentViewModelOwner(this) }
    )

    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment, so the
     * tab must always be added as a child.
     */
    private fun getParentViewModelOwner(fragment: ApplyScheduleFragment): ViewModelStoreOwner {
        return fragment.requireParentFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; helpers use binding?.apply so they do
     * nothing when the view is gone.
     */
    private var binding: FragmentApplyScheduleBinding? = null
    /**
     * Created in doInitialized and dropped with the view; render and the selection helpers skip
     * work while it is null.
     */
    private var scheduleAdapter: ApplyScheduleAdapter? = null

    /**
     * Null fields from the API become empty strings, and datesend is reformatted before it is
     * inserted into the translated estimated-time sentence.
     */
    private fun toScheduleUiModel(item: ApplyRecordData): ApplyScheduleAdapter.ScheduleUiModel {
        return ApplyScheduleAdapter.ScheduleUiModel(
            sid = item.sid.orEmpty(),
            employeeno = item.employeeno.orEmpty(),
            scheduleTimeText = getTranslatedText(
                core_lib.R.string.apply_estimatedAutoApplyTime,
                formatScheduleTime(item.datesend)
            ),
            jobTitle = item.position0.orEmpty(),
            companyName = item.organ.orEmpty(),
        )
    }

    /**
     * Needs binding from onCreateView and must run before setObserver, otherwise the first render
     * finds no adapter and shows nothing.
     */
    private fun doInitialized(): FragmentApplyScheduleBinding? {
        return binding?.apply {
            tvSectionTitle.text = getTranslatedText(core_lib.R.string.apply_applySchedule)
            tvEmpty.text = getTranslatedText(core_lib.R.string.apply_noApplySchedule)
            checkBoxChoseAll.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
            tvDeleteButtonText.text = getTranslatedText(core_lib.R.string.g_delete)

            // Pull-to-refresh reloads the first page; render turns the spinner off again on the
            // next state emission.
            refreshLayout.setOnRefreshListener {
                viewModel.loadScheduleList()
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The adapter reports deletes, selection counts and the all-checked state back through
            // these method references.
            scheduleAdapter = ApplyScheduleAdapter(
                onDeleteClick = ::confirmDeleteSchedule,
                onSelectionCountChanged = ::handleSelectionCountChanged,
                onAllCheckedChanged = ::handleAllCheckedChanged
            ).also(recyclerView::setAdapter)

            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            ResourceMethod.createSpaceDrawable(
                ContextCompat.getColor(requireContext(), R.color.core_apply_item_divider), 0, 1.getDP()
            ).let { decoration.setDrawable(it) }
            recyclerView.addItemDecoration(decoration)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Without a LinearLayoutManager the position checks below cannot be made, so
                    // the listener returns early.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // Load the next page once the last item is scrolled into view
                    if (dy > 0 && totalItemCount > 0 && lastVisibleItem == totalItemCount - 1) {
                        viewModel.loadMoreScheduleList()
                    }
                }
            })

            // The box's new checked state is pushed to every row; the adapter then reports the
            // count through handleSelectionCountChanged.
            checkBoxChoseAll.setOnClickListener { chk ->
                scheduleAdapter?.setAll(checkBoxChoseAll.isChecked)
            }

            tvDeleteButtonText.setOnClickListener {
                // With nothing selected the bulk delete button does nothing and no dialog is
                // shown.
                if (getSelectedSchedules().isEmpty()) {
                    return@setOnClickListener
                }
                showDialogSureAboutDelete()
            }
        }
    }

    /**
     * The history title string is treated as the default title, so it resets the parent's title
     * instead of setting it as custom text.
     */
    private fun updateTitleText(title: String) {
        if (!isCurrentTab()) {
            return
        }
        val containerFragment = parentFragment as? ApplyRecordFragment

        if (title == getTranslatedText(core_lib.R.string.home_applicationHistory)) {
            containerFragment?.resetTitle()
        } else {
            containerFragment?.updateTitle(title)
        }
    }

    /**
     * Ignored outside edit mode; for example 3 selected rows give the selected label followed by
     * "(3)", and zero rows give the label alone.
     */
    private fun handleSelectionCountChanged(count: Int) {
        val state = viewModel.uiState.value
        if (!state.isScheduleEditMode) {
            return
        }

        if (count > 0) {
            updateTitleText(
                getTranslatedText(core_lib.R.string.home_isSelected) + "(${count})"
            )
        } else {
            updateTitleText(
                getTranslatedText(core_lib.R.string.home_isSelected)
            )
        }
    }

    /**
     * Keeps the select-all box in line when rows are checked or unchecked one by one.
     */
    private fun handleAllCheckedChanged(isAllChecked: Boolean) {
        binding?.checkBoxChoseAll?.isChecked = isAllChecked
    }

    private fun setListener(): FragmentApplyScheduleBinding? {
        return binding?.apply {
            // Opens an information dialog with one acknowledgement button, hosted by this
            // fragment's child manager.
            ivInfo.setOnClickListener {
                val reapplyDialog = ModalDialog.newInstance(
                    appMode = AppMode.FULL_TIME,
                    title = getTranslatedText(core_lib.R.string.apply_systemAssistReapply),
                    message = getTranslatedText(core_lib.R.string.apply_systemAssistReapplyHint),
                    confirmText = getTranslatedText(core_lib.R.string.apply_iKnow)
                )
                reapplyDialog.show(childFragmentManager)
            }
        }
    }

    /**
     * Two collectors are started together, one for the full UI state and one for one-off effects.
     */
    private fun setObserver() {
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect(::render)
            },
            {
                viewModel.effect.collect(::handleEffect)
            }
        )
    }

    /**
     * The effect stream is shared with the applied-records tab, so effects for that tab fall into
     * the empty branch here.
     */
    private fun handleEffect(effect: ApplyRecordViewModel.Effect) {
        when (effect) {
            ApplyRecordViewModel.Effect.ScheduleDeleteSuccess -> {
                showBaseSnackBar(
                    getTranslatedText(core_lib.R.string.apply_deleteScheduleSuccess),
                    SnackBarType.SUCCESS
                )
            }
            is ApplyRecordViewModel.Effect.HandleApiResult -> {
                // API results for the other target are left to the other tab, so each result is
                // handled once.
                if (effect.target == ApplyRecordViewModel.Target.SCHEDULE) {
                    handleApiResult(effect.result)
                }
            }
            ApplyRecordViewModel.Effect.AppliedDeleteSuccess,
            ApplyRecordViewModel.Effect.AppliedReadSuccess,
            is ApplyRecordViewModel.Effect.AppliedRecallFailed,
            is ApplyRecordViewModel.Effect.AppliedRecallSuccess -> {
            }
        }
    }

    /**
     * The empty view and the list are always shown alternately, never both.
     */
    private fun updateEmptyState(isEmpty: Boolean): FragmentApplyScheduleBinding? {
        return binding?.apply {
            emptyLayout.isVisible = isEmpty
            recyclerView.isVisible = !isEmpty
        }
    }

    /**
     * Index 1 is the schedule tab; title changes are suppressed while another tab is shown.
     */
    private fun isCurrentTab(): Boolean =
        viewModel.uiState.value.selectedTab == 1

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text to "MM/dd HH:mm", dropping the year and seconds; null or
     * blank gives an empty string, and text that throws during parsing is returned unchanged.
     */
    private fun formatScheduleTime(rawTime: String?): String {
        if (rawTime.isNullOrBlank()) return ""
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .parse(rawTime)
                ?.let { SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(it) }
                ?: rawTime
        }.getOrElse { rawTime }
    }

    /**
     * Rebuilds the whole row list from the state on every emission rather than applying
     * incremental changes.
     */
    private fun render(state: ApplyRecordViewModel.UiState) {
        val allScheduleList = state.scheduleRecords.map(::toScheduleUiModel)
        // The load-more footer appears only while a load is running and rows already exist; a
        // first load with no rows uses the progress view instead.
        val showLoadMore = state.isScheduleLoading && allScheduleList.isNotEmpty()
        scheduleAdapter?.setData(allScheduleList)
        scheduleAdapter?.setNextFlag(showLoadMore)

        // Controls are greyed out and made unclickable when the list is empty, whether or not edit
        // mode is on.
        updateEmptyState(allScheduleList.isEmpty())
        renderEditMode(
            isEditMode = state.isScheduleEditMode,
            isHasData = allScheduleList.isNotEmpty()
        )

        // Any new state ends the pull-to-refresh animation.
        getRefreshLayout()?.isRefreshing = false

        // The full-screen progress is only used when no pull-to-refresh indicator is showing
        if (state.isScheduleActionLoading || (state.isScheduleLoading && allScheduleList.isEmpty() && getRefreshLayout()?.isRefreshing == false)) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    /**
     * Colors and clickability follow isHasData; edit mode then decides whether the select/delete
     * bar and row checkboxes are shown.
     */
    private fun renderEditMode(isEditMode: Boolean, isHasData: Boolean): FragmentApplyScheduleBinding? {
        return binding?.apply {
            checkBoxChoseAll.setTextColor(
                ContextCompat.getColor(requireContext(), if (isHasData) R.color.button_color else R.color.gray)
            )
            checkBoxChoseAll.isClickable = isHasData

            tvDeleteButtonText.setTextColor(
                ContextCompat.getColor(requireContext(), if (isHasData) R.color.button_color else R.color.gray)
            )
            tvDeleteButtonText.setBackgroundResource(
                if (isHasData) R.drawable.background_round_frame_green else R.drawable.button_gray
            )
            tvDeleteButtonText.isClickable = isHasData

            if (isEditMode) {
                // Recomputes the title from the adapter's current selection, because render can
                // run without any selection callback.
                val selectedCount = getSelectedSchedules().size
                if (selectedCount > 0) {
                    updateTitleText(
                        getTranslatedText(core_lib.R.string.home_isSelected) + "(${selectedCount})"
                    )
                } else {
                    updateTitleText(
                        getTranslatedText(core_lib.R.string.home_isSelected)
                    )
                }
                layoutSelectDelete.isVisible = true
                scheduleAdapter?.settingDeliver(true)
            } else {
                // Leaving edit mode clears select-all, restores the default title and empties the
                // adapter's selection, so a later edit session starts with nothing selected.
                checkBoxChoseAll.isChecked = false
                updateTitleText(getTranslatedText(core_lib.R.string.home_applicationHistory))
                scheduleAdapter?.clearSelection()
                layoutSelectDelete.isVisible = false
                scheduleAdapter?.settingDeliver(false)
            }
        }
    }

    /**
     * Forwards schedule-targeted results to the base fragment's onResult.
     */
    private fun handleApiResult(data: ResultHttpData) {
        onResult(data)
    }

    /**
     * Confirmation for the bulk delete; it cannot be cancelled by tapping outside.
     */
    private fun showDialogSureAboutDelete() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.g_delete),
            message = getTranslatedText(core_lib.R.string.notification_confirm_delete_selected),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isCancelable = false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isChecked: Boolean) {
                // The title is reset to the bare selected label before the request, because the
                // selection is expected to change once the delete finishes.
                updateTitleText(getTranslatedText(core_lib.R.string.home_isSelected))
                // Only the employeeno list from the pair is sent to the view model.
                val (employeenoList, _) = getSelectedScheduleIds()
                viewModel.deleteSchedules(employeenoList)
            }
        }).show(childFragmentManager)
    }

    /**
     * Single-row delete with the title and delete button tinted in the error color; confirming
     * deletes by that row's employeeno.
     */
    private fun confirmDeleteSchedule(item: ApplyScheduleAdapter.ScheduleUiModel) {
        PromptMessageDialog.newInstance(
            title = TextMethod.changeColorFromText(
                getTranslatedText(core_lib.R.string.apply_confirmDelete),
                ContextCompat.getColor(requireContext(), R.color.core_text_error_secondary)
            ),
            message = getTranslatedText(core_lib.R.string.apply_confirmDeleteApplySchedule),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = TextMethod.changeColorFromText(
                getTranslatedText(core_lib.R.string.g_delete),
                ContextCompat.getColor(requireContext(), R.color.core_text_error_secondary)
            ),
            isCancelable = false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isChecked: Boolean) {
                viewModel.deleteSchedule(item.employeeno)
            }
        }).show(childFragmentManager)
    }

    /**
     * Returns a new list copied from the adapter's selection map, or an empty list when there is
     * no adapter.
     */
    private fun getSelectedSchedules(): ArrayList<ApplyScheduleAdapter.ScheduleUiModel> {
        val selectedScheduleList = scheduleAdapter?.selectedScheduleMap?.values.orEmpty()
        return ArrayList(selectedScheduleList)
    }

    /**
     * Rows missing either sid or employeeno are skipped, so both lists always have the same length
     * and matching order.
     */
    private fun getSelectedScheduleIds(): Pair<ArrayList<String>, ArrayList<String>> {
        val selectedScheduleList = getSelectedSchedules()
        val employeenoList = ArrayList<String>()
        val sidList = ArrayList<String>()
        selectedScheduleList.forEach { item ->
            if (item.sid.isNotEmpty() && item.employeeno.isNotEmpty()) {
                sidList.add(item.sid)
                employeenoList.add(item.employeeno)
            }
        }
        return employeenoList to sidList
    }

    private fun getRefreshLayout(): SwipeRefreshLayout? = binding?.refreshLayout

    /**
     * Public entry for the parent to refresh the title, for example after a tab switch; it does
     * nothing unless this tab is current.
     */
    fun triggerTitleUpdate() {
        if (!isCurrentTab()) return
        val selectedCount = getSelectedSchedules().size
        if (selectedCount > 0) {
            updateTitleText(
                getTranslatedText(core_lib.R.string.home_isSelected) + "(${selectedCount})"
            )
        } else {
            updateTitleText(
                getTranslatedText(core_lib.R.string.home_isSelected)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the container attaches the returned root view.
        binding = FragmentApplyScheduleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Both references are dropped so the fragment keeps no views or adapter after its view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        scheduleAdapter = null
    }

    /**
     * Views and adapter are set up first, then listeners, then observers, so state collected
     * afterwards always has an adapter to render into.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInitialized()
        setListener()
        setObserver()
    }
}
