/*
 * Shows a resume check result as a Compose screen and passes the user's edits to a screen-scoped
 * view model. The result arrives as a JSON string in the fragment arguments. User, resume,
 * delivery and preview data come from a bundle held by the activity-scoped SharedViewModel, and
 * both sources are handed to Koin as parameters when the view model is first created. Three flows,
 * collected while the view is started, drive the exit dialog, error toasts and the progress view.
 * An apply success posts a fragment result and then pops the back stack.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeCheckResponse
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.SharedViewModel
import dorvovia.app1111.core_lib.extension.viewLifecycleScope
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckExitConfirmDialog
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultClickAction
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreen
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultViewEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.time.Duration.Companion.seconds

class ResumeCheckResultFragment : JobBaseFragment() {

    companion object {
        private const val ARG_CHECK_RESULT = "arg_check_result"
        /**
         * Used both to show the dialog and to look it up again, so a second request can tell that
         * one is already open.
         */
        private const val CONFIRM_EXIT_DIALOG_TAG = "confirm_exit_dialog"

        // 檢查結果以 JSON 字串存入 fragment arguments；解析時忽略未知欄位。
        private val resumeCheckResultJson = Json {
            ignoreUnknownKeys = true
        }

        /**
         * Encodes with the same Json instance and serializer that the checkResult getter decodes
         * with, so the value must round-trip through that serializer.
         */
        @JvmStatic
        fun newInstance(
            checkResult: ResumeCheckResponse.ResumeCheckSuccess
        ) = ResumeCheckResultFragment().apply {
            arguments = bundleOf(
                ARG_CHECK_RESULT to resumeCheckResultJson.encodeToString(
                    ResumeCheckResponse.ResumeCheckSuccess.serializer(),
                    checkResult
                )
            )
        }
    }

    private var composeView: ComposeView? = null
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    private val activityViewModel: SharedViewModel by activityViewModel()

    /**
     * Decoded again on every read. Yields null when there are no arguments or no entry under the
     * key, but a malformed string throws from decodeFromString instead.
     */
    private val checkResult: ResumeCheckResponse.ResumeCheckSuccess?
        get() = arguments?.getString(ARG_CHECK_RESULT)?.let {
            resumeCheckResultJson.decodeFromString(
                ResumeCheckResponse.ResumeCheckSuccess.serializer(),
                it
            )
        }

    /**
     * A pass-through getter, so each read sees whatever the shared view model holds at that
     * moment.
     */
    private val resumeCheckBundle: ResumeCheckBundle?
        get() = activityViewModel.resumeCheckBundle

    /**
     * The lambda is evaluated only when the view model instance is first created. Later reads
     * return the existing instance and do not read the bundle again.
     */
    private val viewModel: ResumeCheckResultViewModel by viewModel { createViewModelParameters }

    /**
     * Each error() call throws IllegalStateException, so the bundle and all four of its fields
     * must be set on the shared view model before the view model is first requested. checkResult
     * is passed as is and may be null. The parameters are positional, so reordering them changes
     * what the view model receives.
     */
    private val createViewModelParameters: ParametersHolder
        get() {
            val userData: UserData = resumeCheckBundle?.userData ?: error("UserData is required")
            val resumeData: ResumeData =
                resumeCheckBundle?.resumeData ?: error("ResumeData is required")
            val deliveryDataList: List<DeliveryData> =
                resumeCheckBundle?.deliveryDataList ?: error("DeliveryData is required")
            val resumePreviewData: ResumePreviewData =
                resumeCheckBundle?.resumePreviewData ?: error("ResumePreview is required")

            return parametersOf(
                userData,
                resumeData,
                deliveryDataList,
                resumePreviewData,
                checkResult
            )
        }

    /**
     * Shared by the back press and the ConfirmExit effect. The stack is popped only when the
     * dialog reports that the user chose to leave.
     */
    fun confirmExit() {
        // 對話框已顯示時不重複開啟。
        if (childFragmentManager.findFragmentByTag(CONFIRM_EXIT_DIALOG_TAG) != null) return

        ResumeCheckExitConfirmDialog.newInstance()
            .setOnLeavePageListener {
                popResumeBackStack()
            }
            .show(childFragmentManager, CONFIRM_EXIT_DIALOG_TAG)
    }

    /**
     * popBackStack is asynchronous, so the entries are removed after this call returns rather than
     * during it.
     */
    private fun popResumeBackStack() {
        // 連同 resume_check_full 這筆 back stack 紀錄一起 pop。
        parentFragmentManager.popBackStack(
            "resume_check_full_back_stack",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    private fun handleResultClick(action: ResumeCheckResultClickAction) {
        viewModel.onResumeCheckResultClickAction(action)
    }

    private fun handleSkillClick(click: ResumeApplyOrRevertActions.SkillClick) {
        viewModel.onSkillClick(click)
    }

    private fun handleResumeActions(actions: ResumeApplyOrRevertActions) {
        // A revert removes the matching change from the stack instead of pushing an inverse
        // change, so the stack holds only the changes currently applied.
        if (actions.revert) viewModel.removeChangeFromStack(actions) else viewModel.addChangeToStack(actions)
    }

    /**
     * The State values are read inside this composable, so a new emission on any of the three
     * flows recomposes the screen.
     */
    @Composable
    private fun composeResultScreen(
        checkResult: ResumeCheckResponse.ResumeCheckSuccess,
        resumeCheckBundle: ResumeCheckBundle,
        changeStack: State<List<ResumeApplyOrRevertActions>>,
        selectedCompSkillIds: State<Set<Int>>,
        selectedWorkSkillIds: State<Set<Int>>,
    ) {
        ResumeCheckResultScreen(
            checkResult = checkResult,
            resumeCheckBundle = resumeCheckBundle,
            changeStack = changeStack.value,
            compSkillMap =  viewModel.compSkillMap,
            workSkillMap =  viewModel.workSkillMap,
            selectedCompSkillIds = selectedCompSkillIds.value,
            selectedWorkSkillIds = selectedWorkSkillIds.value,
            onActionClick = ::handleResultClick,
            onSkillClick = ::handleSkillClick,
            onResumeChange = ::handleResumeActions,
        )
    }

    @Composable
    private fun composeColorContent() {
        // If either piece of data is missing, nothing is rendered. The non-null assertions below
        // depend on this early return, and checkResult is decoded from JSON again each time it is
        // read.
        if (resumeCheckBundle == null || checkResult == null) return
        // These collectors run only while the lifecycle is at least STARTED, and each keeps its
        // last value as the State.
        val changeStack = viewModel.changeStackFlow.collectAsStateWithLifecycle()
        val selectedCompSkillIds = viewModel.selectedCompSkillIds.collectAsStateWithLifecycle()
        val selectedWorkSkillIds = viewModel.selectedWorkSkillIds.collectAsStateWithLifecycle()
        // Wraps the screen in the color variables. composeThemeContent places this inside
        // MaterialTheme, so both are in scope for the screen.
        ColorVariable.ProvideColorVariables {
            composeResultScreen(
                checkResult = checkResult!!,
                resumeCheckBundle = resumeCheckBundle!!,
                changeStack = changeStack,
                selectedCompSkillIds = selectedCompSkillIds,
                selectedWorkSkillIds = selectedWorkSkillIds,
            )
        }
    }

    @Composable
    private fun composeThemeContent() {
        MaterialTheme {
            composeColorContent()
        }
    }

    /**
     * Each flow gets its own coroutine, so the one-second delay in the progress collector does not
     * hold up effects or errors. repeatOnLifecycle cancels collection below STARTED and starts it
     * again when the view returns to STARTED.
     */
    private fun setupObserver() {
        viewLifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEffectFlow.collect { effect ->
                    when (effect) {
                        ResumeCheckResultViewEffect.ConfirmExit -> {
                            confirmExit()
                        }

                        ResumeCheckResultViewEffect.ApplySuccess -> {
                            // The result is posted before the pop, so whatever listens on this key
                            // receives TRIGGER_RESUME_CLICK set to true once this screen is gone.
                            setFragmentResult(
                                "DELIVERY_FRAGMENT_REQUEST_KEY",
                                bundleOf("TRIGGER_RESUME_CLICK" to true)
                            )
                            dismissProgressView()
                            popResumeBackStack()
                        }
                    }
                }
            }
        }

        viewLifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both parts of the pair are optional. Each non-null part shows its own toast, so
                // an error with a message and a resource id shows two toasts.
                viewModel.exceptionFlow.collect { (throwable, resMessageId) ->
                    throwable?.message?.let { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                    resMessageId?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        viewLifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any value above zero shows the progress view. Zero or below waits one second and
                // then dismisses it. The delay runs inside the collector, so a later value is
                // handled only after the dismiss. For example, values 1, 0, 1 in quick succession
                // show the view, dismiss it after one second, and then show it again.
                viewModel.inProgressStateFlow.collect { progress ->
                    if (progress > 0) showProgressView() else {
                        delay(1.seconds)
                        dismissProgressView()
                    }
                }
            }
        }
    }

    /**
     * Back never leaves this screen directly; it always goes through the confirmation dialog.
     */
    override fun handleOnBackPressed() {
        confirmExit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Called for the base class setup; its returned view is ignored in favor of the inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_resume_check_result, container, false)
        val yourComposeView = view.findViewById<ComposeView>(R.id.resume_check_result_compose_view)
        // Ties disposal of the composition to the view tree's lifecycle, and onDestroyView also
        // disposes it explicitly.
        yourComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        yourComposeView.setContent {
            composeThemeContent()
        }
        composeView = yourComposeView
        return view
    }

    override fun onDestroyView() {
        composeView?.disposeComposition()
        // Clearing the reference keeps the fragment from holding on to a destroyed view.
        composeView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once for each created view, so a view recreated after returning from the back stack
        // gets new collectors bound to the new viewLifecycleOwner.
        setupObserver()
    }
}
