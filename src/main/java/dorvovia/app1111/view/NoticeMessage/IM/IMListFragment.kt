/*
 * Runs the chat list screen. It collects the view model's UI state into a pull-to-refresh list and
 * a tutorial overlay, and opens the AI assistant chat or a company chat detail page when a row is
 * tapped. The chat list is re-requested on every resume, on a pull gesture, and when a local
 * broadcast flagged "IM" arrives while the fragment is resumed. The binding only exists between
 * onCreateView and onDestroyView, so all binding extensions and the state observer must run inside
 * that window.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName

import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.NoticeImListLayoutBinding
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.manager.ActivitySheetManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import dorvovia.app1111.view.NoticeMessage.adapter.ImListAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class IMListFragment : JobBaseFragment() {

    private var _binding: NoticeImListLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<IMListViewModel>()

    /**
     * Belongs to the fragment rather than the view, so one adapter is reused if the view is
     * recreated. doInitialized attaches it and setListener wires its callbacks.
     */
    private val imListAdapter: ImListAdapter by lazy {
        createImListAdapter()
    }

    private fun createImListAdapter(): ImListAdapter = ImListAdapter()

    private fun refreshChatList() {
        viewModel.getChatList()
    }

    private fun openAiAssistant() {
        // The same event string is sent to the catch-log API and to Firebase before navigating, so
        // both logs record every entry to the assistant.
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.AI_SECRETARY,
            getString(R.string.event_ai_assistant_notification_enter)
        )
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_ai_assistant_notification_enter),
            CatchLogEvent.CLICK
        )
        gotoNextPage(AIAssistantChatFragment.newInstance())
    }

    private fun openChatDetail(engineId: Int, compEngno: Int) {
        // The adapter reports IDs as Int, but IMDetailFragment.newInstance takes them as strings.
        gotoNextPage(IMDetailFragment.newInstance(false, engineId.toString(), compEngno.toString()))
    }

    private fun displayActivitySheet() {
        // Returns early when the fragment is hidden or not yet added, so a hidden tab that resumes
        // does not pop the sheet.
        if (!isVisible) return

        // Tied to the view lifecycle, so the launch is cancelled with the view. Main.immediate
        // runs at once when the call is already on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            ActivitySheetManager.checkAndDisplayActivitySheetDialog(
                this@IMListFragment,
                JobActivityViewKey.TAB_MESSAGE
            ) {
                // Tutorials are only requested from this callback, after the activity sheet check
                // has run.
                viewModel.showTutorials(requireContext())
            }
        }
    }

    private fun NoticeImListLayoutBinding.doInitialized() {
        noticeImRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(baseActivity, R.color.refresh_blue),
            ContextCompat.getColor(baseActivity, R.color.refresh_green),
            ContextCompat.getColor(baseActivity, R.color.refresh_yellow),
            ContextCompat.getColor(baseActivity, R.color.refresh_red)
        )
        noticeImRecycler.addItemDecoration(
            DividerItemDecoration(
                direction = Direction.VERTICAL,
                size = 1.getDP(),
                drawable = ResourceMethod.createDividerDrawable(
                    ContextCompat.getColor(requireContext(), R.color.core_chat_message_list_divider)
                )
            )
        )
        noticeImRecycler.adapter = imListAdapter
    }

    private fun NoticeImListLayoutBinding.handleLoadingState(isLoading: Boolean) {
        // The full-screen progress view is only for loads the pull gesture did not start. For
        // example, on a pull isRefreshing is already true, so isLoading=true takes the dismiss
        // branch and only the spinner shows. The last line then keeps the spinner in step with
        // isLoading.
        if (isLoading && !noticeImRefreshLayout.isRefreshing) {
            showProgressView()
        } else {
            dismissProgressView()
        }
        noticeImRefreshLayout.isRefreshing = isLoading
    }

    private fun NoticeImListLayoutBinding.setListener() {
        noticeImRefreshLayout.setOnRefreshListener {
            refreshChatList()
        }
        imListAdapter.apply {
            setOnAssistantItemClick { openAiAssistant() }
            setOnCompanyItemClick { engineId, compEngno -> openChatDetail(engineId, compEngno) }
        }
    }

    private fun setObserver() {
        launchAndRepeatStarted {
            viewModel.uiState.collect { state ->
                with(binding) {
                    handleLoadingState(state.isLoading)
                    imListAdapter.submitList(state.imList)

                    // Tutorial Display Logic
                    val pagesToShow = state.unwatchedTutorials
                    if (pagesToShow.isNotEmpty()) {
                        // Only NOTIFY_CHAT and IM_LIST pages become sections, and mapNotNull drops
                        // the rest. A NOTIFY_CHAT item without stringResId makes checkNotNull
                        // throw IllegalStateException inside the collector.
                        val tutorials = pagesToShow.mapNotNull { page ->
                            when (page) {
                                Page.NOTIFY_CHAT -> {
                                    val pageTutorials = page.tutorials.map { item ->
                                        TutorialSection.Page.WithText(
                                            item.drawableResId,
                                            checkNotNull(item.stringResId) {
                                                "stringResId cannot be null for this tutorial type"
                                            }
                                        )
                                    }
                                    TutorialSection.BottomControl(pageTutorials)
                                }
                                Page.IM_LIST -> {
                                    val pageTutorials =
                                        page.tutorials.map { item -> TutorialSection.Page.WithCustomButton(item.drawableResId) }
                                    TutorialSection.Image(pageTutorials)
                                }
                                else -> null
                            }
                        }
                        // This is still called, with an empty list, when none of the unwatched
                        // pages matched.
                        tutorialUIUseCase.showTutorial(tutorials)
                        // Reported after showTutorial returns, on every state emission that
                        // carries unwatched pages.
                        viewModel.onTutorialShown()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, and the root is returned for the fragment to attach.
        _binding = NoticeImListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observer starts submitting lists. Listeners are wired
        // last.
        binding.doInitialized()
        setObserver()
        binding.setListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. The fragment and its adapter can outlive the view.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Show and hide between tabs does not trigger onResume, so the sheet is also checked
            // when the fragment becomes visible.
            displayActivitySheet()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so broadcasts only trigger refreshes while the
        // fragment is resumed. Both calls must keep using the same receiver instance.
        LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(mRegistrationBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        displayActivitySheet()
        // Refreshes on every resume, including the first one after view creation.
        viewModel.getChatList()
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(
            mRegistrationBroadcastReceiver,
            IntentFilter("receive_inter_view_num")
        )
    }

    private val mRegistrationBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other intents on the same action whose "flagType" extra is missing or different are
            // ignored.
            if (intent.getStringExtra("flagType") == "IM") {
                viewModel.getChatList()
            }
        }
    }
}
