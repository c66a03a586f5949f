/*
 * Renders an AI assistant chat as a RecyclerView list, turning each message into one of five view
 * holders by view type: a date row, a waiting animation, a user bubble, an AI reply with Markdown,
 * suggestions and feedback, or a quick-answer reply with Markdown only. Items come from the
 * inherited list through getItem and currentList. Each holder's bind routes every tap to the one
 * shared clickListener. Holders keep their own animation and listener state, which release stops
 * or detaches. updateJobCardState reaches into an already bound holder to refresh one job card
 * without rebinding the row.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.core_lib.widget.LinkClickableTextView
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.ItemAiAssistantMarkdownAiMessageBinding
import dorvovia.app1111.databinding.ItemAiAssistantMarkdownUserMessageBinding
import dorvovia.app1111.databinding.ItemAiAssistantMarkdownWaitingMessageBinding

/**
 * AI小幫手 Markdown格式聊天室
 */
class AIAssistantMarkdownMessageAdapter :
    BaseAIAssistantMessageAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAIAssistantMessageAdapter.BaseViewHolder {
        // View types 0 to 4 map one to one onto the holders below, and any other value throws, so
        // a new message kind needs a case here as well as wherever its type number is produced.
        return when (viewType) {
            0 -> BaseAIAssistantMessageAdapter.DateViewHolder.from(parent)
            1 -> WaitingViewHolder.from(parent)
            2 -> UserMessageViewHolder.from(parent)
            3 -> AIMessageViewHolder.from(parent)
            4 -> QAMessageViewHolder.from(parent)

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(
        holder: BaseAIAssistantMessageAdapter.BaseViewHolder,
        position: Int
    ) {
        // Every holder gets the same adapter-level clickListener, so all row taps funnel to one
        // handler; each holder casts the item to the message kind it expects.
        holder.bind(getItem(position), clickListener)
    }

    /**
     * 更新指定訊息中職缺卡片的狀態
     */
    fun updateJobCardState(rv: RecyclerView, messageId: Int, jobId: String) {
        try {
            // A message id absent from the current list gives -1 from indexOfFirst, which takeIf
            // turns into null, so the method returns without touching any view.
            val index = currentList.indexOfFirst { it.id == messageId }.takeIf { it >= 0 } ?: return
            // findViewHolderForAdapterPosition yields null for a position with no laid-out row, so
            // off-screen messages fall to the empty else branch and are not updated here; other
            // holder types are skipped the same way.
            when (val vh = rv.findViewHolderForAdapterPosition(index)) {
                is AIMessageViewHolder -> vh.updateJobCard(jobId)
                is QAMessageViewHolder -> vh.updateJobCard(jobId)
                else -> {}
            }
        } catch (ex: Throwable) {
            // Any failure inside the lookup or the job card update is reported to Crashlytics and
            // swallowed, so the chat screen keeps running.
            Firebase.crashlytics.recordException(ex)
        }

    }

    /**
     * Shows the placeholder row while a reply is pending, running the loading animation taken from
     * the layout's image.
     */
    class WaitingViewHolder(private val binding: ItemAiAssistantMarkdownWaitingMessageBinding) :
        BaseAIAssistantMessageAdapter.BaseViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): WaitingViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemAiAssistantMarkdownWaitingMessageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return WaitingViewHolder(binding)
            }
        }

        /**
         * Held so that release can stop the same animation instance that bind started.
         */
        private var avd: AnimatedVectorDrawable? = null

        override fun bind(
            item: AIAssistantMessage,
            clickListener: BaseAIAssistantMessageAdapter.ClickListener?
        ) {
            // The cast is nullable, so a drawable that is not an animated vector leaves nothing to
            // start and nothing to stop.
            binding.imgLoading.apply {
                avd = drawable as? AnimatedVectorDrawable
                avd?.start()
            }
            binding.root.setOnClickListener {
                clickListener?.onBackgroundClick()
            }
        }

        /**
         * Stops the animation and drops the reference; a later bind fetches the drawable again.
         */
        override fun release() {
            avd?.stop()
            avd = null
        }
    }

    /**
     * Shows an assistant reply: a Markdown body with job cards and links, up to three suggested
     * questions, a loading indicator while the reply is unfinished, thumbs feedback and an
     * optional satisfaction prompt.
     */
    class AIMessageViewHolder(private val binding: ItemAiAssistantMarkdownAiMessageBinding) :
        BaseAIAssistantMessageAdapter.BaseViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): AIMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemAiAssistantMarkdownAiMessageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return AIMessageViewHolder(binding)
            }
        }

        /**
         * Set only while the reply is still loading, so that the finished branch and release know
         * what to stop.
         */
        private var avd: AnimatedVectorDrawable? = null
        /**
         * Created once per holder and reused across binds; each later bind only submits a new
         * list.
         */
        private var suggestionAdapter: AIAssistantSuggestionQuestionAdapter? = null

        /**
         * Because of the null check, the tap handler is attached on the first bind only, so it
         * calls the clickListener captured then rather than one passed to later binds.
         */
        private fun setupSuggestionAdapter(clickListener: ClickListener?) {
            if (suggestionAdapter == null) {
                suggestionAdapter = AIAssistantSuggestionQuestionAdapter().apply {
                    onItemClick = { model ->
                        clickListener?.onSuggestionQuestionClick(model.text)
                    }
                }
                binding.rvQuestions.apply {
                    // The count check keeps a second 12 dp spacing decoration from stacking onto a
                    // RecyclerView that already has one.
                    if (itemDecorationCount <= 0) {
                        addItemDecoration(
                            SpacesItemDecoration(
                                Direction.VERTICAL,
                                12.getDP()
                            )
                        )
                    }
                    adapter = suggestionAdapter
                    setHasFixedSize(false)
                    // With no item animator, the list resubmitted on every bind updates without
                    // change animations.
                    itemAnimator = null
                }
            }
        }

        override fun bind(
            item: AIAssistantMessage,
            clickListener: ClickListener?
        ) {
            // The cast throws if any other message kind is routed to this holder.
            item as AIAssistantMessage.BaseMessage
            binding.apply {
                val context = binding.root.context

                // 設置建議問題列表
                setupSuggestionAdapter(clickListener)

                // 設置 Markdown 文字內容
                tvMsg.setMarkdownText(
                    item.message,
                    ContextCompat.getColor(context, R.color.core_chatroom_message_link_text),
                    LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.instantMessage_clickMeToGo)
                )
                // 設置建議問題數據（只取前三個）
                val questions = item.suggestQuestions.map { question ->
                    AIAssistantSuggestionQuestionAdapter.Model(
                        enabled = !item.isResponding,
                        text = question
                    )
                }.take(3)

                // Suggestions are marked unclickable while isResponding is true; with five
                // suggestions only the first three reach the list, and an empty suggestion list
                // submits an empty list.
                suggestionAdapter?.submitList(questions)

                // An endTimestamp of 0 marks a reply still in progress: such a message shows the
                // loading animation and hides the suggestions, and once a bind sees a nonzero
                // timestamp it stops the animation and reveals them.
                if (item.endTimestamp == 0L) {
                    // 載入中狀態：顯示 loading 動畫，隱藏建議問題
                    rvQuestions.isVisible = false
                    imgLoading.apply {
                        isVisible = true
                        avd = drawable as? AnimatedVectorDrawable
                        avd?.start()
                    }
                } else {
                    // 已完成，隱藏 loading 動畫
                    avd?.stop()
                    avd = null
                    imgLoading.isVisible = false
                    rvQuestions.isVisible = true
                }

                // Feedback is sent against the chat id, so a blank id hides the whole feedback
                // row.
                if (item.chatId.isNotBlank()) {
                    // 依本地 feedbackState 切換 tvFeedback 文字
                    // - DEFAULT: 顯示「這則回應對您是否有幫助？」
                    // - POSITIVE/NEGATIVE: 顯示「感謝您給予回應」
                    when (item.feedbackState) {
                        AIAssistantMessage.FeedbackState.DEFAULT -> {
                            tvFeedback.text =
                                getTranslatedText(core_lib.R.string.instantMessage_isRespondHelpful)
                            imgPositive.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    core.designSystem.R.color.general_gray_tertiary
                                )
                            )
                            imgNegative.setColorFilter(
                                ContextCompat.getColor(
                                    context,
                                    core.designSystem.R.color.general_gray_tertiary
                                )
                            )

                            imgPositive.setImageResource(core.designSystem.R.drawable.vector_thumb_up)
                            imgNegative.setImageResource(core.designSystem.R.drawable.vector_thumb_down)

                            // Even in DEFAULT state the feedback row stays hidden while
                            // endTimestamp is 0, so an unfinished reply cannot be rated.
                            dividerSatisfaction.isVisible = item.endTimestamp != 0L
                            tvFeedback.isVisible = item.endTimestamp != 0L
                            imgPositive.isVisible = item.endTimestamp != 0L
                            imgNegative.isVisible = item.endTimestamp != 0L
                        }
                        // After a vote only imgPositive remains, reused to show the chosen thumb
                        // in the primary gray tint, while imgNegative is cleared and hidden; for
                        // NEGATIVE, imgPositive therefore displays the thumb-down icon.
                        AIAssistantMessage.FeedbackState.POSITIVE,
                        AIAssistantMessage.FeedbackState.NEGATIVE -> {
                            tvFeedback.text =
                                getTranslatedText(core_lib.R.string.instantMessage_thankYouForRespond)

                            imgPositive.clearColorFilter()
                            imgNegative.clearColorFilter()
                            imgPositive.setImageResource(
                                if (item.feedbackState == AIAssistantMessage.FeedbackState.POSITIVE) {
                                    core.designSystem.R.drawable.vector_thumb_up
                                } else {
                                    core.designSystem.R.drawable.vector_thumb_down
                                }
                            )
                            imgNegative.setImageDrawable(null)
                            imgPositive.imageTintList =
                                ContextCompat.getColorStateList(
                                    context,
                                    core.designSystem.R.color.general_gray_primary
                                )

                            dividerSatisfaction.isVisible = item.endTimestamp != 0L
                            tvFeedback.isVisible = item.endTimestamp != 0L
                            imgPositive.isVisible = item.endTimestamp != 0L
                            imgNegative.isVisible = false
                        }
                    }
                } else {
                    // Setting all four explicitly matters on recycled rows, which may still show
                    // feedback views from an earlier message.
                    dividerSatisfaction.isVisible = false
                    tvFeedback.isVisible = false
                    imgPositive.isVisible = false
                    imgNegative.isVisible = false
                }
                item.satisfaction?.let {
                    // This reads the visibility set by the loading branch above, so it must run
                    // after it: the satisfaction prompt stays hidden until the loading animation
                    // is hidden.
                    groupSatisfaction.isVisible = imgLoading.isVisible.not()

                    tvSatisfactionTitle.text = getTranslatedText(it.showContent)
                    btnSatisfaction.apply {
                        setText(getTranslatedText(it.showText))
                    }
                } ?: let {
                    groupSatisfaction.isVisible = false
                }
                // A new listener is set on each bind so the job card and link callbacks carry the
                // current item's id and message text.
                tvMsg.apply {
                    setClickListener(object : MarkdownView.ClickListener {
                        override fun onButtonClick(button: MarkdownButton) {
                            super.onButtonClick(button)
                        }

                        override fun onJobCardClick(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardClick(jobCard, item.message)
                        }

                        override fun onJobCardApplyJob(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardApplyJob(jobCard)
                        }

                        // Passing item.id lets the handler later find this row again through the
                        // adapter's updateJobCardState.
                        override fun onJobCardApplicationBox(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardApplicationBox(item.id, jobCard)
                        }

                        override fun onLinkClick(linkType: LinkType, linkStr: String) {
                            clickListener?.onLinkClick(linkType, linkStr, item.message)
                        }

                        override fun onBackgroundClick() {
                            clickListener?.onBackgroundClick()
                        }
                    })
                }
                tvMsg.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
                // Taps on the text or on the empty area of the row both go to onBackgroundClick.
                root.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
                // The guard uses the feedbackState captured at bind time; once a rebind shows
                // POSITIVE or NEGATIVE, further taps send nothing.
                imgPositive.setOnClickListener {
                    if (item.feedbackState == AIAssistantMessage.FeedbackState.DEFAULT) {
                        clickListener?.onFeedbackClick(
                            item.chatId,
                            AIAssistantMessage.FeedbackState.POSITIVE,
                            item.message
                        )
                    }
                }
                imgNegative.setOnClickListener {
                    if (item.feedbackState == AIAssistantMessage.FeedbackState.DEFAULT) {
                        clickListener?.onFeedbackClick(
                            item.chatId,
                            AIAssistantMessage.FeedbackState.NEGATIVE,
                            item.message
                        )
                    }
                }
                // Reads item.satisfaction at tap time, and the let keeps a null value from
                // reaching the listener.
                btnSatisfaction.setButtonClick {
                    item.satisfaction?.let { satisfaction ->
                        clickListener?.onSatisfactionClick(satisfaction)
                    }
                }
            }
        }

        /**
         * Delegates to the Markdown view so one job card's state changes without rebinding the
         * whole message; reached from the adapter's updateJobCardState.
         */
        fun updateJobCard(jobId: String) {
            binding.tvMsg.updateJobCardState(jobId)
        }

        /**
         * Stops any running loading animation, then calls the Markdown view's own release.
         */
        override fun release() {
            avd?.stop()
            avd = null
            binding.tvMsg.release()
        }
    }

    /**
     * 用於快速問答問題的 ViewHolder,不顯示任何下方元件
     */
    class QAMessageViewHolder(private val binding: ItemAiAssistantMarkdownAiMessageBinding) :
        BaseAIAssistantMessageAdapter.BaseViewHolder(binding.root) {
        /**
         * Reuses the AI message layout, but bind fills only the Markdown text and its click
         * handling, leaving the suggestion, feedback and satisfaction views as inflated.
         */
        companion object {
            fun from(parent: ViewGroup): QAMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemAiAssistantMarkdownAiMessageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return QAMessageViewHolder(binding)
            }
        }

        override fun bind(
            item: AIAssistantMessage,
            clickListener: ClickListener?
        ) {
            // Unlike the AI holder this expects DefaultQAMessage, and the cast throws for any
            // other kind.
            item as AIAssistantMessage.DefaultQAMessage
            binding.apply {
                val context = binding.root.context

                // 設置 Markdown 文字內容
                tvMsg.setMarkdownText(
                    item.message,
                    ContextCompat.getColor(context, R.color.core_chatroom_message_link_text),
                    LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.instantMessage_clickMeToGo)
                )

                tvMsg.apply {
                    setClickListener(object : MarkdownView.ClickListener {
                        override fun onButtonClick(button: MarkdownButton) {
                            super.onButtonClick(button)
                        }

                        override fun onJobCardClick(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardClick(jobCard, item.message)
                        }

                        override fun onJobCardApplyJob(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardApplyJob(jobCard)
                        }

                        override fun onJobCardApplicationBox(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                            clickListener?.onJobCardApplicationBox(item.id, jobCard)
                        }

                        override fun onLinkClick(linkType: LinkType, linkStr: String) {
                            clickListener?.onLinkClick(linkType, linkStr, item.message)
                        }

                        override fun onBackgroundClick() {
                            clickListener?.onBackgroundClick()
                        }
                    })
                }
                tvMsg.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
                root.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
            }
        }

        /**
         * Same job card refresh path as AIMessageViewHolder, so updateJobCardState also reaches
         * quick-answer rows.
         */
        fun updateJobCard(jobId: String) {
            binding.tvMsg.updateJobCardState(jobId)
        }

        /**
         * This holder runs no animation, so only the Markdown view is released.
         */
        override fun release() {
            binding.tvMsg.release()
        }
    }

    /**
     * Shows the user's own message as clickable text, capped at 20 lines, with a show-all control
     * that hands the full text to the listener.
     */
    class UserMessageViewHolder(private val binding: ItemAiAssistantMarkdownUserMessageBinding) :
        BaseAIAssistantMessageAdapter.BaseViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): UserMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemAiAssistantMarkdownUserMessageBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                return UserMessageViewHolder(binding)
            }
        }

        /**
         * Kept so that release can remove the pre-draw listener from the text view's tree
         * observer.
         */
        private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

        override fun bind(
            item: AIAssistantMessage,
            clickListener: ClickListener?
        ) {
            item as AIAssistantMessage.BaseMessage
            binding.apply {
                val context = binding.root.context
                tvShowMore.text = getTranslatedText(core_lib.R.string.instantMessage_showAll)
                // Reset on every bind so a recycled row starts capped before the pre-draw check
                // runs.
                tvMsg.maxLines = 20
                tvMsg.setClickableText(
                    item.message,
                    ContextCompat.getColor(context, R.color.core_chatroom_message_link_text)
                )
                // 超過 20 行時顯示「顯示全部」並停用文字選取
                val listener: ViewTreeObserver.OnPreDrawListener =
                    ViewTreeObserver.OnPreDrawListener {
                        // Runs before each draw, once layout has produced a line count: more than
                        // 20 lines shows the show-all group and turns off selection and focus,
                        // while 20 or fewer hides the group and turns them back on.
                        if (tvMsg.lineCount > 20) {
                            groupShowMore.isVisible = true

                            tvMsg.isSelected = false
                            tvMsg.isFocusable = false
                            tvMsg.isFocusableInTouchMode = false
                        } else {
                            groupShowMore.isVisible = false

                            tvMsg.isSelected = true
                            tvMsg.isFocusable = true
                            tvMsg.isFocusableInTouchMode = true
                        }
                        // Returning true lets the pending frame draw instead of cancelling it.
                        true
                    }
                binding.tvMsg.apply {
                    // A listener left by an earlier bind is removed first; only the most recently
                    // added listener is stored, and that is the one release removes.
                    preDrawListener?.let { old -> viewTreeObserver?.removeOnPreDrawListener(old) }
                    preDrawListener = listener
                    viewTreeObserver?.addOnPreDrawListener(listener)
                    setLinkClickListener(object : LinkClickableTextView.LinkClickListener { override fun onLinkClick(linkType: LinkType, s: String) {
                        clickListener?.onLinkClick(linkType, s, item.message)
                    } })
                }
                tvMsg.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
                root.setOnClickListener {
                    clickListener?.onBackgroundClick()
                }
                // The label and its backing view both open the full text, passing the whole
                // message to the handler.
                tvShowMore.setOnClickListener {
                    clickListener?.onShowMoreText(item.message)
                }
                viewShowMore.setOnClickListener {
                    clickListener?.onShowMoreText(item.message)
                }
            }
        }

        override fun release() {
            binding.apply {
                tvMsg.release()
                // The observer is fetched from tvMsg when release runs, and nothing is removed
                // when no listener was ever stored.
                preDrawListener?.let { listener ->
                    tvMsg.viewTreeObserver?.apply {
                        removeOnPreDrawListener(listener)
                    }
                }
            }
        }
    }
}
