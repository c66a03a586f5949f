/*
 * Shows a company notice list, or the filtered list when isFilter is true, in a RecyclerView, with
 * a loading footer row when another page exists. Each data row shows a title built from notify
 * type and reply status, job and company names, a short date, a star toggle and a checkbox used in
 * selection mode. Selection is kept in mailIdList, keyed by mailno, and survives view recycling
 * because every bind reads it back. Star changes, clicks, selection counts, the all-selected state
 * and footer loads go out through the two callbacks. The host must call setNextFlag to add or
 * remove the footer and settingCompanyMail to enter or leave selection mode.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CompanyMailNo
import com.lorderel.api.data.JobData.CompanyNoticeData
import com.lorderel.api.data.JobPost.BaseMenuType
import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback
import dorvovia.app1111.InterViewCallback.OnCompanyNoticeCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.toFormattedString
import dorvovia.app1111.core_lib.extension.toLocalDateTime
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ListErrorItemBinding
import dorvovia.app1111.databinding.NoticeCompanyItemNewBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.view.NoticeMessage.CompanyNoticeType

/**
 * [職務訊息] 公司訊息清單 &淘汰清單
 */
class NoticeCompanyMessageAdapter(
    private val isFilter: Boolean = false, private val callback: OnCompanyNoticeCallback?,
    private val noticeMessageDeleteCallback: NoticeMessageDeleteCallback?
) : ListAdapter<CompanyNoticeData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Selected mails, unique by mailno and carrying organNo; it is the source of truth for
     * checkbox state whenever a row is bound.
     */
    private val mailIdList = arrayListOf<CompanyMailNo>()
    /**
     * When true, getItemCount adds one footer row at index currentList.size.
     */
    private var hasNextPage: Boolean = false
    /**
     * Selection mode flag; it changes what a row click does and whether checkboxes show.
     */
    private var isSetting = false

    init {
        setNextFlag(false)
    }

    //DataViewHolder
    inner class DataViewHolder(val binding: NoticeCompanyItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads bindingAdapterPosition and checks it against currentList, so a holder bound during
         * a list update never indexes past the end.
         */
        fun bind() {
            // Get the current item data using bindingAdapterPosition
            val position = bindingAdapterPosition
            // Safety check for valid position
            if (position != RecyclerView.NO_POSITION && position < currentList.size) {
                // check item
                val dataItem = currentList[position]

                // The step order matters: displayMailInfo sets the title to black, then
                // checkJobStatus overrides the text colors, and setupCheckBox sets the final
                // checked state.
                val context = binding.root.context
                // 星號
                updateStarButton(context, dataItem, position)
                // 勾選框
                handleSelectionMode()
                // read / unread background
                markMailAsRead(context, dataItem)
                // 郵件主旨
                displayMailInfo(context, dataItem)
                // block
                checkJobStatus(context, dataItem)
                // set up check box
                setupCheckBox(dataItem)

                // The checkbox has already toggled itself by the time this runs, so setMailIdList
                // reads its new state.
                binding.checkBox.setOnClickListener {
                    setMailIdList(dataItem)
                }
                //切換 binding.deliverNoticeMainLayout 狀態
                binding.deliverNoticeMainLayout.setOnClickListener {
                    // In selection mode a row tap flips the checkbox by hand before syncing, which
                    // matches what a direct checkbox tap does.
                    if (isSetting) {
                        binding.checkBox.isChecked = !binding.checkBox.isChecked
                        setMailIdList(dataItem)
                    } else {
                        // Outside selection mode, taps pass through Utils.canClickAgain before the
                        // callback runs.
                        if (Utils.canClickAgain()) {
                            callback?.OnCompanyNoticeClick(dataItem)
                            //set read status
                            if (!isFilter) {
                                // Only the unfiltered list marks the item read in memory;
                                // notifyItemChanged rebinds the row so markMailAsRead switches its
                                // background.
                                dataItem.isTviewed = true
                                notifyItemChanged(position)
                            }
                        }
                    }
                }

            }
        }

        /**
         * The icon follows item.isStar on every bind, so a recycled row never keeps the star of a
         * previous item.
         */
        private fun updateStarButton(context: Context, item: CompanyNoticeData, position: Int) {
            // 根據 isStar 狀態設置星號圖示
            binding.starBtn.setImageDrawable(
                ContextCompat.getDrawable(context, if (item.isStar) R.drawable.star_on else R.drawable.star_off)
            )
            // The listener captures the item from bind time and reads the position at tap time.
            binding.starBtn.setOnClickListener {
                if (Utils.canClickAgain()) {
                    // Flips the star locally first, so the icon changes at once without waiting
                    // for the callback.
                    val isStar = !item.isStar
                    // 更新星號圖示
                    binding.starBtn.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            if (isStar) R.drawable.star_on else R.drawable.star_off
                        )
                    )
                    // Passes the current position, mailno, organNo and the new value; reSetStar can
                    // later flip the same position back and rebind it.
                    callback?.OnMailStarUpdate(bindingAdapterPosition, item.mailno, item.organNo, isStar)
                    // 保持資料同步
                    item.isStar = isStar
                }
            }
        }

        /**
         * Shows the checkbox column only in selection mode and always hides titleView.
         */
        private fun handleSelectionMode() {
            // 控制選取模式下的佈局和勾選框顯示
            if (isSetting) {
                binding.deliverNoticeMainLayout.setPadding(0, 0, -110, 0)
                binding.checkboxLayout.visibility = View.VISIBLE
            } else {
                binding.deliverNoticeMainLayout.setPadding(0, 0, 0, 0)
                binding.checkboxLayout.visibility = View.GONE
                binding.checkBox.isChecked = false
            }
            binding.titleView.visibility = View.GONE
        }

        /**
         * Picks the row background from isTviewed only: read rows get read_background_2 and unread
         * rows get notice_bar_color.
         */
        private fun markMailAsRead(context: Context, item: CompanyNoticeData) {
            val bgColor = if (item.isTviewed) {
                // Mail read
                R.color.read_background_2
            } else {
                // Mail unread
                R.color.notice_bar_color
            }

            binding.deliverNoticeMainLayout.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        }

        /**
         * Fills title, job name, company name and date; checkJobStatus runs afterwards and
         * recolors these texts.
         */
        private fun displayMailInfo(context: Context, item: CompanyNoticeData) {
            val mailTitle = buildMailTitle(context, item)
            // 設置主旨和屬性
            binding.noticeDeliverMailtype.text = mailTitle
            binding.noticeDeliverMailtype.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.noticeDeliverPosition.text = item.jobName
            binding.noticeDeliverCompanyname.text = item.organName
            // 設置時間
            binding.noticeDeliverDate.text = getFormattedDate(item.date)
        }

        /**
         * Builds the row title from the notify-type label, with a reply-status or expired suffix.
         */
        private fun buildMailTitle(context: Context, item: CompanyNoticeData): String {
            // 獲取通知類型
            val notifyType = getNotifyType(context, item.notifyType)

            // With a label "A" and status "B", the result is "A：B"; if isTimeoverdue, the expired
            // text replaces "B"; for notifyType 5 the result is just "A".
            if (notifyType.isNotEmpty()) {
                var mailTitle = "" + notifyType
                // 獲取狀態
                val status = getStatus(context, item.replyStatus)
                if (status.isNotEmpty() && item.notifyType != 5) {
                    val statusText = if (item.isTimeoverdue) {
                        val timeOverDue =
                            LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_invitation_has_expired)
                        "：" + timeOverDue
                    } else {
                        "：" + status
                    }
                    mailTitle = mailTitle + statusText

                }
                return mailTitle

            } else {
                // With no label, only notifyType 0 gets a title, the normal-message text, plus the
                // expired suffix when overdue; any other unlabeled type returns "".
                if (item.notifyType == 0) {

                    var result = LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_normal_message)
                    if (item.isTimeoverdue) {
                        val expiredText =
                            LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_invitation_has_expired)
                        result = result + "：" + expiredText
                        return result
                    }
                    if (result.isNotEmpty()) {
                        val statusText = getStatus(context, item.replyStatus)
                        if (result != LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_normal_message)) {
                            result = result + "：" + statusText
                        }
                    }
                    return result
                }
            }
            return ""
        }

        /**
         * A row counts as blocked when either isEmpvalid or isCorpvalid is false; the block layout
         * is shown only then.
         */
        private fun checkJobStatus(context: Context, item: CompanyNoticeData) {
            // 檢查是否被封鎖
            val isBlocked = !item.isEmpvalid || !item.isCorpvalid
            binding.noticeBlockLayout.visibility = if (isBlocked) View.VISIBLE else View.GONE

            // 如果是被封鎖狀態，設置顏色為灰色
            val textColor = if (isBlocked) R.color.gray else if (isFilter) R.color.black else R.color.blue_text_color_2
            val infoColor = if (isBlocked) R.color.gray else R.color.black
            binding.noticeDeliverMailtype.setTextColor(ContextCompat.getColor(context, textColor))
            binding.noticeDeliverPosition.setTextColor(ContextCompat.getColor(context, infoColor))
            binding.noticeDeliverCompanyname.setTextColor(ContextCompat.getColor(context, infoColor))

            // 設置被封鎖時的顯示內容
            if (isBlocked) {
                // isEmpvalid is checked first, so when both flags are false the job-closed text is
                // the one shown.
                binding.closeText.text = when {
                    !item.isEmpvalid -> LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_job_closed)
                    !item.isCorpvalid -> LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.notification_close_job)
                    else -> ""
                }
            }
        }

        /**
         * Rechecks the box from mailIdList by mailno, because recycled views keep the previous
         * item's state.
         */
        private fun setupCheckBox(item: CompanyNoticeData) {
            // 根據 mailIdList 設置選取狀態
            val shouldCheckBoxBeChecked = mailIdList.any { mail -> mail.mailno == item.mailno }
            binding.checkBox.isChecked = shouldCheckBoxBeChecked

            // 更新全選框狀態
             noticeMessageDeleteCallback?.AllCheckBox(
                if (isFilter)
                currentList.size <= mailIdList.size else
                    currentList.size <= mailIdList.size  // 如果郵件列表大小等於 mailIdList 大小，則選取；否則取消選取
            )
        }

        /**
         * Adds the item if it is checked and not yet present, or removes every entry with its
         * mailno, and then reports the count.
         */
        private fun setMailIdList(item: CompanyNoticeData) {
            if (binding.checkBox.isChecked) {
                if (!mailIdList.any { mail -> mail.mailno == item.mailno }) {
                    // 如果不存在，将新项加入列表
                    mailIdList.add(CompanyMailNo(item.mailno, item.organNo))
                }
            } else {
                mailIdList.removeAll { mail -> mail.mailno == item.mailno }
            }
            noticeMessageDeleteCallback?.deleteCallback(mailIdList.size)
            // Reports all-selected once the selection count reaches the list size; for example, 10
            // selected of 10 gives true and 9 of 10 gives false.
            noticeMessageDeleteCallback?.AllCheckBox(if (currentList.size > mailIdList.size) false else true)
        }
    }

    //LoadingViewHolder
    inner class LoadingViewHolder(val binding: ListErrorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each time the footer is bound it shows the progress layout and calls LoadingMore, so
         * scrolling to the end asks the host for the next page.
         */
        fun bind() {
            binding.nextLayout.root.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            noticeMessageDeleteCallback?.LoadingMore()
        }
    }

    /**
     * Any position past the data, which can only be the footer, gets TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < currentList.size) {
            TYPE_DATA
        } else {
            TYPE_LOADING
        }
    }

    override fun getItemCount(): Int {
        return currentList.size + if (hasNextPage) 1 else 0
    }

    /**
     * Dispatches by holder class; both bind methods read their data from adapter state instead of
     * the position argument.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is DataViewHolder -> viewHolder.bind()
            is LoadingViewHolder -> viewHolder.bind()
        }
    }

    /**
     * Any view type other than TYPE_DATA inflates the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATA -> {
                val binding = NoticeCompanyItemNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                DataViewHolder(binding)
            }
            else -> {
                val binding = ListErrorItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LoadingViewHolder(binding)
            }
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller change the
     * selection.
     */
    fun getMailIdList(): ArrayList<CompanyMailNo> {
        return mailIdList
    }

    /**
     * Does not notify; checkboxes reflect the cleared list on their next bind.
     */
    fun clearMailIdList() {
        mailIdList.clear()
    }

    /**
     * Out-of-range positions are ignored; otherwise it toggles isStar and rebinds that row.
     */
    fun reSetStar(pos: Int) {
        if (pos < 0 || pos >= currentList.size) return
        currentList[pos].isStar = !currentList[pos].isStar
        notifyItemChanged(pos)
    }

    /**
     * Rebuilds the selection from scratch; with isAll true and 12 items it holds 12 entries,
     * otherwise none, and the full rebind then resyncs every checkbox.
     */
    fun setAll(isAll: Boolean) {
        mailIdList.clear()
        if (isAll) {
            for (item in currentList) {
                val mail = CompanyMailNo(item.mailno, item.organNo)
                if (!mailIdList.contains(mail)) {
                    mailIdList.add(mail)
                }
            }
        }
        notifyDataSetChanged()
        noticeMessageDeleteCallback?.deleteCallback(mailIdList.size)
    }

    /**
     * A full rebind is needed because every visible row's padding, checkbox visibility and click
     * behavior depend on the flag; the selection list is left untouched.
     */
    fun settingCompanyMail(isSetting: Boolean) {
        this@NoticeCompanyMessageAdapter.isSetting = isSetting
        notifyDataSetChanged()
    }

    // 是否還有下頁
    fun setNextFlag(flag: Boolean) {
        // Notifies only on a real change; the footer index equals currentList.size, so with 20
        // items it is inserted or removed at position 20.
        if (hasNextPage != flag) {
            hasNextPage = flag
            if (flag) {
                notifyItemInserted(currentList.size)
            } else {
                notifyItemRemoved(currentList.size)
            }
        }
    }

    /**
     * Null or empty input gives ""; otherwise the value is parsed as yyyy-MM-dd HH:mm:ss and shows
     * only MM/dd, falling back to "" if parsing returns null.
     */
    private fun getFormattedDate(timeString: String?): String {
        if (TextUtils.isEmpty(timeString)) {
            return ""
        }
        return timeString?.toLocalDateTime("yyyy-MM-dd HH:mm:ss")?.toFormattedString("MM/dd") ?: ""
    }

    /**
     * Looks up the translated label whose no matches notifyType; entries numbered -1 are skipped,
     * so -1 always yields "".
     */
    private fun getNotifyType(context: Context, notifyType: Int): String {
        return CompanyNoticeType.getNotifyTypes(context)
            .menuTranslate().find { it.no == notifyType && it.no != -1 }?.des ?: ""
    }

    /**
     * Looks up the translated reply-status label by number; an unknown status yields "".
     */
    private fun getStatus(context: Context, replyStatus: Int): String {
        return CompanyNoticeType.getNotifyStatus(context)
            .menuTranslate().find { it.no == replyStatus }?.des ?: ""
    }

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompanyNoticeData>() {
            /**
             * 判斷兩個項目是否相同項目
             */
            override fun areItemsTheSame(
                oldData: CompanyNoticeData,
                newData: CompanyNoticeData
            ): Boolean {
                // Items are the same entry when their mailno values match.
                return oldData.mailno == newData.mailno
            }

            /**
             * 僅用於 areItemsTheSame返回 true的情況
             */
            override fun areContentsTheSame(
                oldData: CompanyNoticeData,
                newData: CompanyNoticeData
            ): Boolean {
                // Only these fields count as content, so a change in another field, such as job
                // name or date, does not rebind a row kept by the diff.
                return (
                        oldData.mailno == newData.mailno &&
                                oldData.isStar == newData.isStar &&
                                oldData.isTviewed == newData.isTviewed &&
                                oldData.replyStatus == newData.replyStatus &&
                                oldData.isEmpvalid == newData.isEmpvalid &&
                                oldData.isCorpvalid == newData.isCorpvalid
                        )

            }
        }
    }
}
