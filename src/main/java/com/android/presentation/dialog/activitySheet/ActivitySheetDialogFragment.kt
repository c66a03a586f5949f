/*
 * Bottom sheet that shows the cached activities of one view key as a horizontal carousel: one card
 * a page, snapping one page a fling, wrapping around and turning by itself while there are two or
 * more cards, with an indicator of the current card. Close, left and right buttons report to the
 * Callback and then dismiss the sheet; touches on the blank area around a card pause the
 * turning. An empty list dismisses the sheet.
 */
package com.android.presentation.dialog.activitySheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.memoryDataSource.models.ActivityModel
import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.android.presentation.utils.AutoScrollManager
import com.android.presentation.utils.SinglePageSnapHelper
import core.presentation.databinding.DialogFragmentActivitySheetBinding
import kotlinx.coroutines.launch

class ActivitySheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogFragmentActivitySheetBinding>(ActivitySheetBindingInflater) {

    /**
     * Every method has an empty default body, so a caller overrides only the events it needs.
     */
    interface Callback {
        fun onDismiss() {}
        fun onClosed() {}
        fun onLeftButtonClick() {}
        fun onRightButtonClick(activity: ActivityModel.ActivityItem) {}
    }

    private val viewModel: ActivitySheetViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ActivitySheetViewModelInitializer(this, null, { this }, null, null)
    )

    private var callback: Callback? = null
    private var adapter: ActivityAdapter? = null
    private var autoScrollManager: AutoScrollManager? = null
    private val snapHelper = SinglePageSnapHelper()

    fun setCallback(callback: Callback) = apply {
        this.callback = callback
    }

    override fun initialize(
        binding: DialogFragmentActivitySheetBinding,
        view: View,
        savedInstanceState: Bundle?
    ) {
        val args = requireArguments()
        val viewKey = BundleCompat.getParcelable(args, ARG_VIEW_KEY, ActivityViewKey::class.java)
        if (viewKey == null) {
            dismissAllowingStateLoss()
            return
        }
        val activityAdapter = ActivityAdapter(args.getString(ARG_USER_NAME).orEmpty()).apply {
            onCloseClick = {
                callback?.onClosed()
                dismissAllowingStateLoss()
            }
            onLeftArrowClick = { scrollBy(-1) }
            onRightArrowClick = { scrollBy(1) }
            onLeftButtonClick = {
                callback?.onLeftButtonClick()
                dismissAllowingStateLoss()
            }
            onRightButtonClick = { item ->
                callback?.onRightButtonClick(item)
                dismissAllowingStateLoss()
            }
            onBlankAreaTouchListener = { event -> autoScrollManager?.handleBlankAreaTouch(event) }
        }
        adapter = activityAdapter
        binding.rvActivities.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvActivities.adapter = activityAdapter
        snapHelper.attachToRecyclerView(binding.rvActivities)
        binding.rvActivities.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.civActivities.setCurrentIndicator(activityAdapter.getActualPosition(getCurrentPosition()))
                }
            }
        })
        autoScrollManager = AutoScrollManager(
            binding.rvActivities,
            getCurrentPosition = ActivitySheetCurrentPositionGetter(this)
        ).also { viewLifecycleOwner.lifecycle.addObserver(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(ActivitySheetUiStateCollector(this@ActivitySheetDialogFragment))
        }
        viewModel.load(viewKey)
    }

    override fun destroy(binding: DialogFragmentActivitySheetBinding) {
        snapHelper.attachToRecyclerView(null)
        binding.rvActivities.adapter = null
        autoScrollManager = null
        adapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    /**
     * The adapter position of the card snapped in place, or 0 before anything is laid out.
     */
    internal fun getCurrentPosition(): Int {
        val layoutManager = view?.let { binding.rvActivities.layoutManager } ?: return 0
        return snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: 0
    }

    internal fun handleUIState(state: ActivitySheetViewModel.ActivityUiState) {
        when (state) {
            ActivitySheetViewModel.ActivityUiState.Loading -> Unit
            ActivitySheetViewModel.ActivityUiState.Empty -> dismissAllowingStateLoss()
            is ActivitySheetViewModel.ActivityUiState.Loaded -> showItems(state.activities.flatMap { it.items })
        }
    }

    private fun showItems(items: List<ActivityModel.ActivityItem>) {
        val activityAdapter = adapter ?: return
        if (items.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        activityAdapter.submitList(items)
        val multiple = items.size > 1
        binding.clIndicator.isVisible = multiple
        binding.civActivities.setTotalIndicators(items.size)
        binding.civActivities.setCurrentIndicator(0, animated = false)
        if (multiple) {
            // Starts in the middle of the endless range, on a multiple of the count, so the first
            // card shows and the user can also turn back.
            val middle = Int.MAX_VALUE / 2
            binding.rvActivities.scrollToPosition(middle - middle % items.size)
            autoScrollManager?.start()
        } else {
            binding.rvActivities.scrollToPosition(0)
            autoScrollManager?.stop()
        }
    }

    private fun scrollBy(step: Int) {
        binding.rvActivities.smoothScrollToPosition((getCurrentPosition() + step).coerceAtLeast(0))
    }

    companion object {
        private const val ARG_VIEW_KEY = "arg_view_key"
        private const val ARG_USER_NAME = "arg_user_name"

        /**
         * userName replaces the {{NAME}} placeholder in the cards' texts.
         */
        @JvmStatic
        fun newInstance(viewKey: ActivityViewKey, userName: String): ActivitySheetDialogFragment {
            return ActivitySheetDialogFragment().apply {
                arguments = bundleOf(
                    ARG_VIEW_KEY to viewKey,
                    ARG_USER_NAME to userName,
                )
            }
        }
    }
}
