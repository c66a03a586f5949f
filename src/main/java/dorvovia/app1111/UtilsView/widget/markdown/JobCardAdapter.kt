/*
 * Shows AI assistant job cards in a RecyclerView, capped at limitVisible rows until the user
 * expands the list. The adapter keeps the cards in jobCardList, and getItemCount decides how many
 * rows exist. onBindViewHolder hands each card and the adapter's callbacks to
 * JobCardViewHolder.bind, which fills the texts and sets the click listeners. The "more jobs"
 * button appears only on the last visible row while the list is collapsed. Tapping it fires
 * onMoreJobClick, sets showAll and rebinds every row. setData fills or replaces the list, and
 * updateItem rebinds one card by jobId.
 */
package dorvovia.app1111.UtilsView.widget.markdown

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel

import dorvovia.app1111.R
import dorvovia.app1111.R as CoreLibR
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ItemMarkdownJobCardBinding
import dorvovia.app1111.holder.ApplicationBoxDataHolder

import java.util.Locale

/**
 * 處理 AI Assistant Markdown 訊息中的「職缺卡片」列表。
 *
 * 此 Adapter 負責：
 *      - 顯示職缺資料（職缺名稱、公司名稱、地區、薪資…）
 *      - 控制「查看更多職缺」按鈕何時顯示
 *      - 將卡片點擊、加入應徵箱、直接投遞、點擊更多事件
 *        回拋給外層（透過 setter delegate）
 *      - 支援通知單筆資料變更
 *
 * 本 Adapter 不直接管理 Activity / Fragment 層級邏輯，僅負責 UI 呈現與事件轉交。
 *
 * 功能說明：
 * - 當卡片數量超過 [limitVisible] 且未點開「更多職缺」時，只顯示前 [limitVisible] 張卡片
 * - 點下「查看更多職缺」時，將 [showAll] 設為 true，顯示全部卡片
 */
class JobCardAdapter(
    /** 是否展開顯示所有卡片 */
    private var showAll: Boolean = false,
    /**
     * 未展開「查看更多」時預設要顯示幾筆資料
     */
    private val limitVisible: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. setData refills it in place, and adapter positions index into it
     * directly.
     */
    private var jobCardList: MutableList<AIAssistantReceiveMessageModel.JobCard> = mutableListOf()

    /**
     * 點擊「查看更多職缺」時觸發
     */
    var onMoreJobClick: (() -> Unit)? = null

    /**
     * 點擊單一卡片時觸發
     */
    var onJobCardClick: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)? = null

    /**
     * 點擊「加入應徵箱」按鈕時觸發
     */
    var onJobCardApplicationBox: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)? = null

    /**
     * 點擊「直接投遞」按鈕時觸發
     */
    var onJobCardApplyJob: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)? = null

    /**
     * 回傳目前要顯示的 item 數量
     *
     * 若「全部顯示」或資料量不超過 [limitVisible]，
     * 則顯示全部；否則只顯示前 [limitVisible] 筆。
     */
    override fun getItemCount(): Int {
        // Example: with 7 cards and limitVisible 3, the count is 3 while collapsed and 7 once
        // showAll is true.
        return if (showAll) {
            jobCardList.size
        } else {
            jobCardList.size.coerceAtMost(limitVisible)
        }
    }

    /**
     * 綁定資料到 ViewHolder，
     * 並判斷是否需要顯示「查看更多職缺」按鈕。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = jobCardList[position]
        // itemCount is the capped count, so this marks the last visible row, not the last card.
        // With 7 cards and a limit of 3, that is position 2.
        val isLast = position == (itemCount - 1)

        if (holder is JobCardViewHolder) {
            // The button shows only while collapsed with cards hidden. With exactly 3 cards and a
            // limit of 3, no row gets it.
            val showMoreBtn = isLast && jobCardList.size > limitVisible && !showAll
            // The wrapped more-click runs the outside callback first, then sets showAll and
            // refreshes everything, so the count grows and the button disappears. Only this code
            // sets showAll, and it only ever sets it to true.
            holder.bind(
                item = item,
                showMoreJobBtn = showMoreBtn,
                onJobCardClick = onJobCardClick,
                onJobCardApplicationBox = onJobCardApplicationBox,
                onJobCardApplyJob = onJobCardApplyJob,
                onMoreJobClick = {
                    onMoreJobClick?.invoke()
                    showAll = true
                    notifyDataSetChanged()
                }
            )
        }
    }

    /**
     * 建立 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so viewType is not consulted.
        return JobCardViewHolder.from(parent)
    }

    /**
     * 設定完整的職缺列表資料。
     */
    fun setData(jobCards: List<AIAssistantReceiveMessageModel.JobCard>) {
        // A full refresh is needed because the count and every position may change.
        jobCardList.clear()
        jobCardList.addAll(jobCards)
        notifyDataSetChanged()
    }

    /**
     * 通知單筆資料變更；找不到對應職缺時刷新全部。
     */
    fun updateItem(jobId: String) {
        try {
            // Only the first card with a matching jobId is notified. An unknown jobId refreshes
            // the whole list instead.
            val index = jobCardList.indexOfFirst { it.jobId == jobId }
            if (index != -1) {
                notifyItemChanged(index)
            } else {
                notifyDataSetChanged()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 單一「職缺卡片」的 ViewHolder。
     * 負責顯示職缺內容、事件綁定與 UI 狀態。
     */
    class JobCardViewHolder(private val binding: ItemMarkdownJobCardBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): JobCardViewHolder {
                // The parent supplies layout params, but attachToRoot is false because
                // RecyclerView attaches the row itself.
                val binding = ItemMarkdownJobCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return JobCardViewHolder(binding)
            }

            @JvmStatic
            fun dispatchCardClick(callback: ((AIAssistantReceiveMessageModel.JobCard) -> Unit)?, jobCard: AIAssistantReceiveMessageModel.JobCard, view: View) {
                callback?.invoke(jobCard)
            }

            @JvmStatic
            fun dispatchApplicationBoxClick(callback: ((AIAssistantReceiveMessageModel.JobCard) -> Unit)?, jobCard: AIAssistantReceiveMessageModel.JobCard, view: View) {
                callback?.invoke(jobCard)
            }

            @JvmStatic
            fun dispatchApplyJobClick(callback: ((AIAssistantReceiveMessageModel.JobCard) -> Unit)?, jobCard: AIAssistantReceiveMessageModel.JobCard, view: View) {
                callback?.invoke(jobCard)
            }
        }

        /**
         * 綁定職缺資料至卡片，包括 UI 內容與事件代理。
         */
        fun bind(
            item: AIAssistantReceiveMessageModel.JobCard,
            showMoreJobBtn: Boolean,
            onJobCardClick: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)?,
            onJobCardApplicationBox: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)?,
            onJobCardApplyJob: ((jobCard: AIAssistantReceiveMessageModel.JobCard) -> Unit)?,
            onMoreJobClick: (() -> Unit)?
        ) = with(binding) {
            // The string jobId is converted with toIntOrNull, so a non-numeric id reaches
            // containsJobId as null.
            val isInApplyBox = ApplicationBoxDataHolder.INSTANCE.containsJobId(item.jobId.toIntOrNull())
            val jobName = item.jobName
            val companyName = item.organName
            val city1 = item.city1
            val city2 = item.city2
            val salary = item.salary

            // Each text view is hidden when its value is null or blank. The area and salary row
            // stays visible if any of city1, city2 or salary has text.
            tvJobName.isVisible = !jobName.isNullOrBlank()
            tvCompanyName.isVisible = !companyName.isNullOrBlank()
            tvAreaAndSalary.isVisible = city1.isNullOrBlank().not() || city2.isNullOrBlank().not() || salary.isNullOrBlank().not()
            tvMoreJob.isVisible = showMoreJobBtn

            tvJobName.text = item.jobName
            tvCompanyName.text = item.organName
            // city1 and city2 are joined with no separator, then joined to salary with " | ". For
            // example, "A", "B" and "S" give "AB | S", with the salary colored. A blank salary
            // becomes null and is dropped.
            tvAreaAndSalary.text = formatWithBarSeparator(
                (city1 ?: "") + (city2 ?: ""),
                salary
                    .takeIf { !it.isNullOrBlank() }
                    ?.let {
                        TextMethod.changeColorFromText(
                            it,
                            ContextCompat.getColor(root.context, R.color.core_markdown_job_card_highlight_text)
                        )
                    }
            )

            // 根據是否已加入應徵箱顯示提示文字
            binding.tvSecondary.text = if (isInApplyBox) {
                // The label reflects the application box state at bind time, so it changes only
                // when this card is rebound, for example through updateItem.
                LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.detailJob_AlreadyAddedApplyBox)
            } else {
                LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.detailJob_AddToApplyBox)
            }

            binding.tvPrimary.text = LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.instantMessage_nowApply)
            binding.tvMoreJob.text = String.format(
                Locale.getDefault(),
                "%s %s",
                "💡",
                LanguageHelper.INSTANCE.getTranslatedText(CoreLibR.string.instantMessage_checkMoreJob)
            )

            // Listeners are replaced on every bind, so a recycled view reports the card it
            // currently shows.
            binding.cardRoot.setOnClickListener {
                dispatchCardClick(onJobCardClick, item, it)
            }

            binding.cardSecondary.setOnClickListener {
                dispatchApplicationBoxClick(onJobCardApplicationBox, item, it)
            }

            binding.cardPrimary.setOnClickListener {
                dispatchApplyJobClick(onJobCardApplyJob, item, it)
            }

            binding.tvMoreJob.setOnClickListener {
                // This is the adapter's wrapper lambda, which also expands the list.
                onMoreJobClick?.invoke()
            }
        }

        /**
         * 將多段文字以 " | " 串接，並跳過 null 或空白字串。
         *
         * - 會依傳入順序排列
         * - 若全部為 null 或空白，則回傳空字串
         */
        private fun formatWithBarSeparator(vararg parts: CharSequence?): CharSequence {
            // Null and blank parts are dropped before joining, so no empty segment or doubled
            // separator appears.
            val validParts = parts.filterNot { it.isNullOrBlank() }

            if (validParts.isEmpty()) return SpannableString.valueOf("")

            // The separator goes only between parts, so ["X", "Y"] gives "X | Y". Appending to a
            // SpannableStringBuilder keeps the salary's color spans.
            return SpannableStringBuilder().apply {
                validParts.forEachIndexed { index, text ->
                    append(text)
                    if (index < validParts.lastIndex) {
                        append(" | ")
                    }
                }
            }
        }
    }
}
