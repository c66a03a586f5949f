/*
 * Shows the user's call history as a divided vertical list backed by CallHistoryViewModel. The
 * view model's uiState drives the list, the empty view and the refresh spinner, while its
 * callEffect events drive the progress view and the call dialogs. Swipe-to-refresh and every
 * message from the VoIP service's lastMessageFlow both call loadHistory. Tapping a row asks the
 * view model to request a call, and tapping its job detail fetches the job before opening a detail
 * page. onViewCreated sets up the text, list, collectors and listeners before the first load, and
 * the binding exists only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.presentation.extension.launchAndRepeatStarted
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.jaldelin.IVoIPMessageService
import com.jaldelin.model.VoIPMessage
import dorvovia.app1111.Data.CallHistoryEffect
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.databinding.FragmentCallHistoryBinding
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * 通話紀錄列表 Fragment
 *
 * 功能：
 * - 顯示通話紀錄
 * - 支援下拉更新（Swipe-to-Refresh）
 * - 支援空狀態顯示
 */
class CallHistoryFragment : BaseCallHistoryFragment() {

    // ==================== 依賴注入 ====================

    private val viewModel: CallHistoryViewModel by viewModel()
    private val json: Json by inject()
    private val voipMessageService: IVoIPMessageService by inject()

    // ==================== UI 元件 ====================

    private var _binding: FragmentCallHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must fall inside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so one adapter lives for the whole fragment instance and is attached again to each
     * newly created view's RecyclerView.
     */
    private val adapter: CallHistoryAdapter by lazy {
        CallHistoryAdapter(
            onItemClick = { item -> viewModel.requestCall(item) },
            onCallDetailClick = { item -> navigateToJobDetail(item) }
        )
    }

    // ==================== 初始化 ====================

    private fun doInitialized() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@CallHistoryFragment.adapter
            // 分隔線
            val itemDecoration = MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                // Leaves no divider under the last row.
                isLastItemDecorated = false
                setDividerColorResource(requireContext(), core.designSystem.R.color.border_regular)
            }
            addItemDecoration(itemDecoration)
        }
    }

    // ==================== VoIP 事件處理 ====================

    /**
     * 處理 VoIP 發送訊息事件
     * 當有新的 VoIP 訊息發送時，重新載入通話紀錄
     */
    private fun handleVoipSendMessageEvent(event: Pair<Long, VoIPMessage>) {
        Timber.d("收到 Voip 發送訊息事件: $event")
        // Any emitted message triggers a full reload; the pair is only logged, never inspected.
        viewModel.loadHistory()
    }

    // ==================== 工作詳情導航 ====================

    /**
     * 跳轉到工作詳情頁面
     */
    private fun navigateToJobDetail(data: CallHistory) {
        // Uses the view lifecycle scope so the fetch is cancelled with the view and its callbacks
        // never touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            showProgressView()
            viewModel.getJobDetail(data.jobId.toString())
                .onSuccess { jobDetail ->
                    dismissProgressView()
                    gotoNextPage(CallHistoryDetailFragment.newInstance(jobDetail))
                }
                .onFailure { error ->
                    dismissProgressView()
                    // A missing job is shown as an expired-job dialog; any other failure shows its
                    // message, or an empty string when it has none, as a warning snackbar.
                    if (error is JobNotFoundException) {
                        showJobExpiredDialog()
                    } else {
                        showBaseSnackBar(error.message ?: "", SnackBarType.WARNING)
                    }
                }
        }
    }

    // ==================== Listener ====================

    private fun setListener() {
        // 下拉更新監聽
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadHistory()
        }
    }

    // ==================== Observer ====================

    private fun setObserver() {
        with(binding) {
            // 合併同一 lifecycle scope 的所有 Flow 收集
            launchAndRepeatStarted(
                {
                    viewModel.uiState.collect { state ->
                        val isEmpty = state.items.isEmpty()
                        // With zero items the empty view shows and the list hides, yet the empty
                        // list is still submitted so stale rows are cleared.
                        viewEmpty.isVisible = isEmpty
                        recyclerView.isVisible = !isEmpty
                        adapter.submitList(state.items)
                        // Driven by state rather than set locally, so the spinner also stops after
                        // loads not started by a pull.
                        swipeRefresh.isRefreshing = state.isRefreshing
                    }
                },
                {
                    viewModel.callEffect.collect { event ->
                        when (event) {
                            CallHistoryEffect.ShowCallLoading -> {
                                showProgressView()
                            }
                            CallHistoryEffect.HideCallLoading -> {
                                dismissProgressView()
                            }
                            is CallHistoryEffect.StartCall -> {
                                showCallConfirmDialog(uNo = event.uNo, data = event.callHistory)
                            }
                            is CallHistoryEffect.ShowCallBlocked -> {
                                // If the user confirms the blocked dialog, the same call history
                                // is sent as an IM message whose body is its Restricted VoIP
                                // message encoded to JSON.
                                showCallBlockedDialog(event.reason) {
                                    viewModel.sendIMMessage(
                                        event.callHistory,
                                        json.encodeToString(
                                            VoIPMessage.Restricted.serializer(),
                                            event.callHistory.toRestrictedVoIPMessage()
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                {
                    // Passes the handler by reference, so each emitted pair goes straight to
                    // handleVoipSendMessageEvent.
                    voipMessageService.lastMessageFlow.collect(::handleVoipSendMessageEvent)
                }
            )
        }
    }

    private fun translatedTextOnView() {
        binding.tvEmpty.text = getTranslatedText(core_lib.R.string.notification_call_history_empty)
    }

    // ==================== 生命週期 ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCallHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text and list are set up before the collectors start, so the first state lands on a
        // configured RecyclerView; the initial load comes last, after everything is wired.
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
        // 首次載入通話紀錄
        viewModel.loadHistory()
    }
}
