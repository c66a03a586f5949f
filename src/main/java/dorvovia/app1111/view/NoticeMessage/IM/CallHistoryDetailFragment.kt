/*
 * Shows one job's call history as a list whose first item is a job card. The toolbar title and
 * subtitle fade in as that card scrolls away, and a half-scrolled card snaps fully open or fully
 * closed. The view model's uiState feeds updateAdapter, which sets the toolbar text and passes the
 * records to the adapter. The adapter reports the card height through onMeasured, and both fading
 * and snapping depend on that height. The callEffect flow opens the loading, confirm and blocked
 * dialogs, and each VoIP message event reloads the history. The scroll listener and the snap
 * animator share isTouching, isSnapping and snapRunnable to keep out of each other's way.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.JobDetailData
import com.jaldelin.IVoIPMessageService
import com.jaldelin.model.VoIPMessage
import core_lib.R as core_R
import dorvovia.app1111.Data.CallHistoryEffect
import dorvovia.app1111.Data.CallHistoryJobInfo
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.databinding.FragmentCallHistoryDetailBinding
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CallHistoryDetailFragment: BaseCallHistoryFragment() {

    companion object {
        /**
         * Arguments key for the JobDetailData; handleViewJobClick reads it back with
         * getSerializable.
         */
        const val JOB_DATA = "JOB_DATA"

        @JvmStatic
        fun newInstance(jobData: JobDetailData) = CallHistoryDetailFragment().apply {
            arguments = bundleOf(
                JOB_DATA to jobData
            )
        }
    }

    private var _binding: FragmentCallHistoryDetailBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding: FragmentCallHistoryDetailBinding get() = _binding!!

    /**
     * Pixel height of the card at position 0, set by the adapter's onMeasured. While it is 0, no
     * toolbar alpha is computed and performSnap returns early.
     */
    private var cardViewTotalHeight: Float = 0f

    /**
     * isTouching is true during a drag, isSnapping is true while the snap animator runs, and
     * snapRunnable holds the pending delayed snap so it can be cancelled.
     */
    private var isTouching = false
    private var isSnapping = false
    private var snapRunnable: Runnable? = null
    private var snapAnimator: ValueAnimator? = null

    private val viewModel: CallHistoryDetailViewModel by viewModel()
    private val json: Json by inject()
    private val voipMessageService: IVoIPMessageService by inject()

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    private val adapter by lazy {
        // The card may be measured after the list has already scrolled, so the toolbar alpha is
        // recomputed here at once.
        CallHistoryDetailAdapter(
            onFirstItemMeasured = { height ->
                cardViewTotalHeight = height.toFloat()
                updateToolbarBasedOnScroll()
            },
            onViewJobClick = { handleViewJobClick() },
            onCallRecordClick = { viewModel.requestCall(it) }
        )
    }

    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once scrolling settles, a snap is queued 100 ms later. Any earlier queued snap
                // is removed first, so at most one is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isTouching = false

                    if (!isSnapping) {
                        snapRunnable?.let { recyclerView.removeCallbacks(it) }

                        val runnable = Runnable {
                            // The state is checked again when the runnable runs, because a drag
                            // may have started or the fragment may have been detached during the
                            // delay.
                            if (!isTouching && !isSnapping && isAdded) {
                                performSnap()
                            }
                        }
                        snapRunnable = runnable
                        recyclerView.postDelayed(runnable, 100)
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // A new drag cancels the queued snap and any running snap animation and clears
                    // isSnapping, so the next idle state can queue a fresh one.
                    isTouching = true
                    snapAnimator?.cancel()
                    isSnapping = false
                    snapRunnable?.let { recyclerView.removeCallbacks(it) }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Every scroll step recomputes the toolbar alpha.
                updateToolbarBasedOnScroll()
            }
        }
    }

    private fun doInitialized() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CallHistoryDetailFragment.adapter
        }
    }

    private fun handleViewJobClick() {
        arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions cast the result
            // instead. A missing value or one of another type gives null, and then nothing opens.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(JOB_DATA, JobDetailData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(JOB_DATA) as? JobDetailData
            }

            data?.let {
                // Hides this page and opens the job detail page for the job's positionID.
                FragmentSwitchManager.hideAndGoToNextPage(
                    activity = requireActivity(),
                    currentFragment = this@CallHistoryDetailFragment,
                    nextFragment = JobDetailPageFragment().apply {
                        setId(data.positionID)
                    }
                )
            }
        }
    }

    private fun handleVoipSendMessageEvent(event: Pair<Long, VoIPMessage?>) {
        Timber.d("收到 Voip 發送訊息事件: $event")
        // Any sent VoIP message triggers a reload, so new call entries show up without a manual
        // refresh.
        viewModel.loadCallHistory()
    }

    private fun performSnap() {
        if (isSnapping) return
        // Snapping only applies once the card is measured and while the card is still the first
        // visible item.
        if (cardViewTotalHeight == 0f) return

        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findFirstVisibleItemPosition() > 0) return

        val firstView = layoutManager.findViewByPosition(0) ?: return
        // The top of item 0 goes negative as it scrolls up. For example, a top of -120 with a card
        // height of 300 gives a progress of 0.4.
        val currentScrollPx = (-firstView.top).toFloat()
        val currentProgress = (currentScrollPx / cardViewTotalHeight).coerceIn(0f, 1f)

        // If the card is already fully shown or fully hidden, there is nothing to snap.
        if (currentProgress == 0f || currentProgress == 1f) return

        isSnapping = true

        // Beyond the halfway point the card snaps fully away; otherwise it snaps back. A progress
        // of 0.4 animates from 120 to 0.
        val targetScrollPx = if (currentProgress > 0.5f) cardViewTotalHeight else 0f

        snapAnimator = ValueAnimator.ofFloat(currentScrollPx, targetScrollPx).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                // Each frame sets an absolute position for item 0 instead of a relative scroll, so
                // the frames cannot drift. The toolbar is updated in the same frame.
                layoutManager.scrollToPositionWithOffset(0, -value.toInt())
                updateToolbarBasedOnScroll()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the flag lets the next idle state snap again.
                    isSnapping = false
                }
            })
            start()
        }
    }

    private fun setListener() = binding.run {
        toolbar.setLeadingIconClick { gotoBack() }
        swipeRefresh.setOnRefreshListener { viewModel.loadCallHistory() }
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun setObserver() = binding.run {
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect { uiState ->
                    swipeRefresh.isRefreshing = uiState.isRefreshing
                    // Every state emission refreshes both the toolbar text and the adapter data.
                    updateAdapter(uiState.jobInfo, uiState.callRecords)
                }
            },
            {
                viewModel.callEffect.collect { effect ->
                    when (effect) {
                        CallHistoryEffect.ShowCallLoading -> showProgressView()
                        CallHistoryEffect.HideCallLoading -> dismissProgressView()
                        is CallHistoryEffect.StartCall -> {
                            showCallConfirmDialog(
                                uNo = effect.uNo,
                                data = effect.callHistory
                            )
                        }
                        is CallHistoryEffect.ShowCallBlocked -> {
                            // The lambda passed to the dialog encodes the call history as a
                            // VoIPMessage.Restricted JSON string and sends it as an IM message.
                            showCallBlockedDialog(effect.reason) {
                                viewModel.sendIMMessage(
                                    callHistory = effect.callHistory,
                                    message = with(json) {
                                        encodeToString(
                                            VoIPMessage.Restricted.serializer(),
                                            effect.callHistory.toRestrictedVoIPMessage(),
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            },
            {
                voipMessageService.lastMessageFlow.collect { event ->
                    handleVoipSendMessageEvent(event)
                }
            },
        )
    }

    private fun updateAdapter(jobInfo: CallHistoryJobInfo, callRecords: List<CallHistory>) = binding.run {
        toolbar.setTitle(
            title = jobInfo.title,
            titleColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_gray_primary))
        )
        toolbar.setSubtitle(
            subtitle = jobInfo.company,
            subtitleColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_gray_tertiary))
        )

        // The title is set at full color and then hidden at once, and the alpha that matches the
        // current scroll position is applied right after. If the card is not yet measured, the
        // text stays invisible and onMeasured later restores the matching alpha.
        updateToolbarAlpha(0f)
        updateToolbarBasedOnScroll()

        adapter.updateData(
            jobInfo = jobInfo,
            alertText = getTranslatedText(core_R.string.notification_call_history_retention_info),
            callRecords = callRecords
        )
    }

    private fun updateToolbarAlpha(alpha: Float) {
        // Maps a 0–1 alpha onto 0–255; for example, 0.5 becomes 127.
        val alphaInt = (alpha * 255).toInt()

        // Each call starts from the resource color and replaces its alpha, so repeated calls never
        // compound the fade.
        val titleColor = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_gray_primary), alphaInt
        )
        val subtitleColor = ColorUtils.setAlphaComponent(
            ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_gray_tertiary), alphaInt
        )

        binding.toolbar.apply {
            setTitle(
                titleColor = ColorStateList.valueOf(titleColor)
            )
            setSubtitle(
                subtitleColor = ColorStateList.valueOf(subtitleColor)
            )
        }
    }

    /**
     * The alpha is the card's scrolled-off distance divided by its height, clamped to the range
     * 0–1.
     */
    private fun updateToolbarBasedOnScroll() {
        // 使用 RecyclerView 的 Layout Manager
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager

        layoutManager?.let {
            val firstVisiblePos = it.findFirstVisibleItemPosition()
            if (firstVisiblePos == RecyclerView.NO_POSITION) return

            val firstView = it.findViewByPosition(firstVisiblePos)

            // 計算捲動偏移量，距離頂部的負值
            val scrollY = if (cardViewTotalHeight == 0f) return else {
                if (firstVisiblePos == 0) {
                    firstView?.let { view -> -view.top.toFloat() } ?: 0f
                } else {
                    // 如果第一個可見項目不是卡片
                    // cardViewTotalHeight 即為捲動偏移量
                    cardViewTotalHeight
                }
            }

            // For example, a top of -150 with a card height of 300 gives 0.5, which is alpha 127.
            val alpha = (scrollY / cardViewTotalHeight).coerceIn(0f, 1f)
            updateToolbarAlpha(alpha)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = FragmentCallHistoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener, the queued snap and the snap animation all reach binding, so they are
        // removed before _binding is nulled; otherwise a late snap would throw.
        snapAnimator?.cancel()
        snapAnimator = null
        binding.recyclerView.removeOnScrollListener(scrollListener)
        snapRunnable?.let { binding.recyclerView.removeCallbacks(it) }
        binding.recyclerView.adapter = null

        _binding = null
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding.toolbar.run {
            // The top padding matches the status bar so the toolbar content sits below it. The
            // height grows by the same amount, so the content area keeps the action bar size.
            setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom)
            layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doInitialized()
        setListener()
        setObserver()

        // The first load is requested only after the adapter, listeners and observers are in
        // place.
        viewModel.loadCallHistory()
    }
}
