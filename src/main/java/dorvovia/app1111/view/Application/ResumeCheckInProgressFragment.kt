/*
 * Shows an animated four-step checklist while a resume check runs, then passes the result on.
 * onViewCreated sets the texts, starts four collectors on the view model's flows, asks for the
 * resume data and starts a timer that feeds step indexes to the view model. Each list emitted on
 * checkListStateFlow is drawn onto the four rows through setChecklistStates and bindChecklistItem.
 * The loaded resume preview is merged into the bundle held by the shared activity view model, and
 * a successful check result opens the result screen. A failure posts a fragment result instead.
 */
package dorvovia.app1111.view.Application

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.SharedViewModel
import dorvovia.app1111.databinding.FragmentResumeCheckInProgressBinding
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle
import com.melnero.shared.dto.ResumeCheckResponse

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.jvm.JvmStatic

class ResumeCheckInProgressFragment : JobBaseFragment() {
    /**
     * Visual state of one checklist row: COMPLETED shows the success icon, ACTIVE shows the shadow
     * and the running dot animation, and PENDING shows the dimmed icon and text.
     */
    enum class ChecklistState {
        COMPLETED,
        ACTIVE,
        PENDING,
    }

    private var _binding: FragmentResumeCheckInProgressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so binding is only valid while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The parameters come from the shared bundle when the view model is first read, which is in
     * setupObserver during onViewCreated. If the bundle or any of its three parts is missing,
     * error throws an IllegalStateException and creation fails.
     */
    private val viewModel: ResumeCheckInProgressViewModel by viewModel() {
        parametersOf(
            resumeCheckBundle?.userData ?: error("UserData is required"),
            resumeCheckBundle?.resumeData ?: error("ResumeData is required"),
            resumeCheckBundle?.deliveryDataList ?: error("DeliveryData is required"),
        )
    }
    private val activityViewModel: SharedViewModel by activityViewModel()
    /**
     * Holds the step timer started in onViewCreated so the checkListStateFlow collector can
     * cancel it once every row is completed.
     */
    private var countingJob: Job? = null
    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    companion object {
        const val RESUME_CHECK_RESULT_BACK_STACK = "resume_check_result_back_stack"
        /**
         * Used as the fragment result key with an empty bundle when loading the resume data fails.
         */
        const val RESUME_CHECK_FULL_BACK_STACK = "resume_check_full_back_stack"
        private val ACTIVE_COLOR = core.designSystem.R.color.general_gray_primary
        private val PENDING_COLOR = core.designSystem.R.color.disable_icon_text
        /**
         * Alpha 128 of 255 makes the tinted shadow about half opaque.
         */
        private val CHECKLIST_SHADOW_COLOR = Color.argb(128, 0x42, 0x5B, 0xC1)
        /**
         * Used as the row elevation in dp for the active row. For example, at density 3 it becomes
         * 24 px.
         */
        private const val CHECKLIST_SHADOW_BLUR_DP = 8f
        private const val CHECKLIST_ROW_RADIUS_DP = 6f
        @JvmStatic
        fun newInstance(): ResumeCheckInProgressFragment {
            return ResumeCheckInProgressFragment()
        }
    }

    /**
     * Read fresh from the activity view model on every access, so it reflects earlier
     * setResumeCheckBundle calls and can be null.
     */
    private val resumeCheckBundle: ResumeCheckBundle?
        get() = activityViewModel.resumeCheckBundle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentResumeCheckInProgressBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Pads the root by the status bar height on top and the navigation bar height at the bottom.
     * The left and right padding are kept, and the IME insets are ignored.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding.root.setPadding(
            binding.root.paddingLeft,
            systemBars.top,
            binding.root.paddingRight,
            systemBars.bottom,
        )
    }

    private fun setupObserver() {
        // Each collector runs only while the view is at least STARTED, and it restarts when the
        // view returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The loaded resume preview is kept in the shared bundle for the result page.
                viewModel.resumePreviewDataFlow
                    .filterNotNull()
                    .collect {
                        activityViewModel.resumeCheckBundle = (
                            resumeCheckBundle?.copy(
                                resumePreviewData = it,
                            )
                        )
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A failure shows its message (or its string resource) and closes the whole
                // resume check.
                viewModel.exceptionFlow
                    .collect { (throwable, resMessageId) ->
                        val message = throwable?.message ?: resMessageId?.let { getString(it) }
                        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
                        parentFragmentManager.setFragmentResult(
                            RESUME_CHECK_FULL_BACK_STACK,
                            Bundle.EMPTY,
                        )
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.resumeCheckResultFlow
                    .filterIsInstance<ResumeCheckResponse.ResumeCheckSuccess>()
                    .collect {
                        // The remaining rows are completed before the result page opens.
                        viewModel.stepToEnd()
                        parentFragmentManager.beginTransaction()
                            .setReorderingAllowed(true)
                            .replace(R.id.containerFull, ResumeCheckResultFragment.newInstance(it))
                            .addToBackStack(RESUME_CHECK_RESULT_BACK_STACK)
                            .commit()
                    }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.checkListStateFlow
                    .collect { states ->
                        setChecklistStates(states)
                        // all is true for an empty list, so an empty emission also stops the
                        // timer, and every row is then drawn as pending.
                        if (states.all { it == ChecklistState.COMPLETED }) {
                            countingJob?.cancel()
                        }
                    }
            }
        }
    }

    private fun setupText() {
        binding.apply {
            tvTitle.text = getString(R.string.application_resume_check_in_progress_title)
            tvSubtitle.text = getString(R.string.application_resume_check_in_progress_subtitle)
            tvReadResume.text = getString(R.string.application_resume_check_in_progress_read_resume)
            tvAnalyzeExperience.text =
                getString(R.string.application_resume_check_in_progress_analyze_experience)
            tvOptimizeAutobiography.text =
                getString(R.string.application_resume_check_in_progress_optimize_autobiography)
            tvCompareSkills.text = getString(R.string.application_resume_check_in_progress_compare_skills)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupText()
        setupObserver()
        // Starts the load whose outcome arrives on resumeCheckResultFlow. The collectors are started
        // first so they are already in place when the outcome arrives.
        viewModel.getResumeData()
        // Advance the checklist one step every four seconds
        countingJob = lifecycleScope.launch {
            repeat(6) { index ->
                delay(4000L)
                // Indexes 0 to 5 are sent at 4 s, 8 s, up to 24 s. The view model decides how each
                // index maps to the checklist states.
                viewModel.setActiveState(index)
            }
        }
        // The bottom tab bar is hidden while this screen is shown.
        activityViewModel.updateBottomTabBarVisible(false)
    }

    // Missing entries are shown as pending
    private fun setChecklistStates(states: List<ChecklistState>) {
        // The list is read by position: 0 is read resume, 1 is analyze experience, 2 is optimize
        // autobiography and 3 is compare skills. Entries past index 3 are ignored.
        setChecklistStates(
            readResume = states.getOrElse(0) { ChecklistState.PENDING },
            analyzeExperience = states.getOrElse(1) { ChecklistState.PENDING },
            optimizeAutobiography = states.getOrElse(2) { ChecklistState.PENDING },
            compareSkills = states.getOrElse(3) { ChecklistState.PENDING },
        )
    }

    /**
     * Applies one state to each of the four rows. The rows use the same binding so they can be
     * updated together, and the method needs a live view.
     */
    fun setChecklistStates(
        readResume: ChecklistState,
        analyzeExperience: ChecklistState,
        optimizeAutobiography: ChecklistState,
        compareSkills: ChecklistState,
    ) {
        binding.apply {
            bindChecklistItem(
                itemRow = itemReadResume,
                iconContainer = iconReadResumeContainer,
                iconView = imgReadResume,
                titleView = tvReadResume,
                loadingView = loadingReadResume,
                iconRes = R.drawable.resume_progress_1_doc,
                checklistState = readResume,
            )
            bindChecklistItem(
                itemRow = itemAnalyzeExperience,
                iconContainer = iconAnalyzeExperienceContainer,
                iconView = imgAnalyzeExperience,
                titleView = tvAnalyzeExperience,
                loadingView = loadingAnalyzeExperience,
                iconRes = R.drawable.resume_progress_2_job,
                checklistState = analyzeExperience,
            )
            bindChecklistItem(
                itemRow = itemOptimizeAutobiography,
                iconContainer = iconOptimizeAutobiographyContainer,
                iconView = imgOptimizeAutobiography,
                titleView = tvOptimizeAutobiography,
                loadingView = loadingOptimizeAutobiography,
                iconRes = R.drawable.resume_progress_3_star,
                checklistState = optimizeAutobiography,
            )
            bindChecklistItem(
                itemRow = itemCompareSkills,
                iconContainer = iconCompareSkillsContainer,
                iconView = imgCompareSkills,
                titleView = tvCompareSkills,
                loadingView = loadingCompareSkills,
                iconRes = R.drawable.resume_progress_4_award,
                checklistState = compareSkills,
            )
        }
    }

    /**
     * Restyles one row for the given state. The row background, icon background, icon, icon tint,
     * title color, shadow and loading animation are all set together, so that no styling is left
     * over from the previous state.
     */
    private fun bindChecklistItem(
        itemRow: LinearLayout,
        iconContainer: FrameLayout,
        iconView: ImageView,
        titleView: TextView,
        loadingView: ImageView,
        iconRes: Int,
        checklistState: ChecklistState,
    ) {
        // The outline is reset on every bind. This way the shadow follows the rounded corners
        // whatever state the row is in.
        setRoundedShadowOutline(itemRow)

        val context = requireContext()
        val activeColor = ContextCompat.getColor(context, ACTIVE_COLOR)
        val pendingColor = ContextCompat.getColor(context, PENDING_COLOR)

        when (checklistState) {
            ChecklistState.COMPLETED -> {
                itemRow.setBackgroundResource(R.drawable.bg_resume_check_in_progress_completed_item)
                clearChecklistShadow(itemRow)
                iconContainer.setBackgroundResource(R.drawable.bg_resume_check_in_progress_completed_icon)
                iconView.setImageResource(R.drawable.resume_progress_success)
                // The tint is removed so the success drawable shows in its own colors, unlike the
                // tinted step icons.
                iconView.clearColorFilter()
                titleView.setTextColor(activeColor)
                loadingView.visibility = View.GONE
                (loadingView.background as? AnimationDrawable)?.stop()
            }

            ChecklistState.ACTIVE -> {
                itemRow.setBackgroundResource(R.drawable.bg_resume_check_in_progress_active_item)
                applyChecklistShadow(itemRow)
                iconContainer.setBackgroundResource(R.drawable.bg_resume_check_in_progress_icon)
                iconView.setImageResource(iconRes)
                iconView.setColorFilter(activeColor)
                titleView.setTextColor(activeColor)
                loadingView.visibility = View.VISIBLE
                // The dot animation is set as the background on every ACTIVE bind and then
                // started. The COMPLETED and PENDING branches later stop this same drawable.
                loadingView.setBackgroundResource(se.talvitec.mumla.R.drawable.ic_dot_anim)
                (loadingView.background as? AnimationDrawable)?.start()
            }

            ChecklistState.PENDING -> {
                itemRow.setBackgroundResource(R.drawable.bg_resume_check_in_progress_item)
                clearChecklistShadow(itemRow)
                iconContainer.setBackgroundResource(R.drawable.bg_resume_check_in_progress_icon)
                iconView.setImageResource(iconRes)
                iconView.setColorFilter(pendingColor)
                titleView.setTextColor(pendingColor)
                loadingView.visibility = View.GONE
                (loadingView.background as? AnimationDrawable)?.stop()
            }
        }
    }

    private fun setRoundedShadowOutline(itemRow: View) {
        // Rounded outline so the elevation shadow follows the row's corners
        itemRow.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is worked out when the outline is requested, so it uses the view's
                // current size. For example, 6 dp at density 2.75 gives a 16.5 px radius.
                val radius = CHECKLIST_ROW_RADIUS_DP * itemRow.resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // The outline only shapes the shadow; the row's content and background are not clipped to
        // it.
        itemRow.clipToOutline = false
        // Asks the view to fetch the new outline, because a new provider alone does not refresh
        // the outline.
        itemRow.invalidateOutline()
    }

    private fun applyChecklistShadow(itemRow: View) {
        itemRow.elevation = CHECKLIST_SHADOW_BLUR_DP * itemRow.resources.displayMetrics.density
        // translationZ is reset so the row's total Z equals the elevation and the shadow size
        // stays the same.
        itemRow.translationZ = 0f
        // Shadow colors can only be set on API 28 and above; older devices draw the default shadow
        // color at the same elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            itemRow.outlineAmbientShadowColor = CHECKLIST_SHADOW_COLOR
            itemRow.outlineSpotShadowColor = CHECKLIST_SHADOW_COLOR
        }
    }

    private fun clearChecklistShadow(itemRow: View) {
        // Setting elevation and translationZ to zero removes the shadow. The rounded outline
        // provider stays in place.
        itemRow.elevation = 0f
        itemRow.translationZ = 0f
    }

}
