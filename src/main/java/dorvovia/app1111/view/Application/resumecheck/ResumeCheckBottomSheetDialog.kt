/*
 * Shows a bottom sheet that lets the user pick one delivery entry from the shared activity's
 * resume-check bundle and start a resume check on it. The free and total counts come from the
 * fragment arguments. The remaining count is requested from ResumeCheckViewModel on every start
 * and collected as Compose state. Errors the view model emits are shown as a toast and close the
 * sheet. Choosing an entry adds the in-progress fragment to the parent fragment manager, then
 * hands a narrowed copy of the bundle to the view model.
 */
package dorvovia.app1111.view.Application.resumecheck

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnero.shared.design.ColorVariable

import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.R
import dorvovia.app1111.SharedViewModel
import dorvovia.app1111.view.Application.ResumeCheckInProgressFragment

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * 簡歷健檢開始 BottomSheet
 */
class ResumeCheckBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Argument keys and default value for the counts; newInstance stores them in the arguments
     * bundle so they survive fragment recreation.
     */
    companion object {
        private const val ARG_FREE_COUNT = "arg_free_count"
        private const val ARG_TOTAL_COUNT = "arg_total_count"
        private const val DEFAULT_TOTAL_COUNT = 0

        @JvmStatic
        fun newInstance(freeCount: Int, totalCount: Int = DEFAULT_TOTAL_COUNT) =
            ResumeCheckBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_FREE_COUNT to freeCount,
                    ARG_TOTAL_COUNT to totalCount
                )
            }
    }

    val viewModel by activityViewModel<ResumeCheckViewModel>()
    private val activityViewModel by activityViewModel<SharedViewModel>()

    /**
     * Throws if arguments are absent, so the dialog must be built through newInstance; a missing
     * key reads as 0, and negatives are clamped, so -3 becomes 0.
     */
    private val freeCount: Int
        get() = requireNotNull(arguments) { "Should pass ARG_FREE_COUNT" }.getInt(ARG_FREE_COUNT).coerceAtLeast(0)

    /**
     * Unlike freeCount, this tolerates absent arguments by falling back to 0, and it also clamps
     * negatives to 0.
     */
    private val totalCount: Int
        get() = arguments?.getInt(ARG_TOTAL_COUNT, DEFAULT_TOTAL_COUNT)?.coerceAtLeast(0)
            ?: DEFAULT_TOTAL_COUNT

    /** 從 ActivityViewModel 取得本次健檢的 Bundle */
    private val resumeCheckBundle get() = activityViewModel.resumeCheckBundle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The bottom sheet view can only be found once the dialog is showing, so it is
            // configured in the show listener; the transparent background leaves the visible shape
            // to the Compose content.
            setOnShowListener {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.apply {
                        setBackgroundColor(Color.TRANSPARENT)
                        // The sheet opens fully expanded and skips the collapsed state; with
                        // dragging off, the user cannot swipe it down, and it leaves through the
                        // dismiss calls below.
                        with(BottomSheetBehavior.from(this@apply)) {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            skipCollapsed = true // 不啟用使用者互動的 collapsed 狀態（不可收縮）
                            isHideable = true // 允許隱藏
                            isDraggable = false // 禁止拖曳
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Recomposes whenever the view model's flow emits, such as after the
                    // getRemainCount call in onStart.
                    val remainCount by viewModel.remainCountFlow.collectAsState()

                    ColorVariable.ProvideColorVariables {
                        // The delivery list is read from the shared view model during composition,
                        // and an absent bundle yields an empty list; the last lambda navigates
                        // before dismissing, so parentFragmentManager is read while the dialog is
                        // still attached.
                        ResumeCheckBottomSheetContent(
                            resumeCheckBundle?.deliveryDataList ?: emptyList(),
                            freeCount,
                            totalCount,
                            remainCount,
                            { dismissAllowingStateLoss() },
                            { deliveryData ->
                                navigateToInProgress(deliveryData)
                                dismissAllowingStateLoss()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the remaining count each time the sheet becomes started.
        viewModel.getRemainCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
    }

    private fun setupObserver() {
        // Collection runs only while the lifecycle is at least STARTED and restarts on return, so
        // errors are toasted only when visible; filterNotNull ignores null values.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.filterNotNull().collect {
                    Toast.makeText(requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * 使用者點選卡片進入下一步。
     * 將被選取的履歷資料放入 Bundle 並進入健檢進行中頁面。
     */
    private fun navigateToInProgress(deliveryData: DeliveryData) {
        // Returns without navigating when the shared bundle is gone or its resume GUID is empty,
        // though the calling lambda still dismisses the sheet.
        val baseBundle = resumeCheckBundle ?: return
        // The copy carries only the chosen entry as its delivery list.
        val newBundle = baseBundle.copy(
            deliveryDataList = mutableListOf(deliveryData)
        )
        val guid = newBundle.resumeData.getResumeGuid()
        if (guid.isEmpty()) return

        // The fragment is added rather than replaced into containerFull, with a named back stack
        // entry so Back removes it.
        parentFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(
                R.id.containerFull,
                ResumeCheckInProgressFragment.newInstance()
            )
            .addToBackStack("resume_check_full_back_stack")
            .commit()

        // commit is asynchronous, so the view model receives the bundle before the in-progress
        // fragment is actually attached.
        viewModel.markResumeCheck(newBundle)
    }

    /**
     * Skips showing when state is already saved or a sheet with the same tag is added, which
     * avoids duplicate sheets; returns this either way.
     */
    fun show(fm: FragmentManager): ResumeCheckBottomSheetDialog = apply {
        if (!fm.isStateSaved &&
            fm.findFragmentByTag(ResumeCheckBottomSheetDialog::class.java.simpleName)?.isAdded != true
        ) {
            this.show(fm, ResumeCheckBottomSheetDialog::class.java.simpleName)
        }
    }
}
