/*
 * Binds a chat-style list of notice messages. Each item uses one CompanyNoticeDetailItemBinding,
 * and its sendkind decides which part is visible: a company-sent layout, a member-sent layout or a
 * remote interview layout. Attachments go into a nested NoticeCompanyDetailFileAdapter, and
 * interview time choices go into a nested DateSelectAdapter laid out as a two-column grid. Items
 * are grouped by the first ten characters of datesend, and a date header appears above each item
 * whose key differs from the item before it. The caller sets the selected calendar entry, the
 * target mail detail number and the closing message, and each takes effect when the affected rows
 * are bound again.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CalendarSetList
import com.lorderel.api.data.JobData.CompanyNoticeDetailItem
import dorvovia.app1111.R
import dorvovia.app1111.databinding.CompanyNoticeDetailItemBinding
import dorvovia.app1111.view.NoticeMessage.CompanyNoticeType

class NoticeCompanyDetailAdapter(
    private val mData: ArrayList<CompanyNoticeDetailItem>,
    private val isDarkMode: Boolean,
    private val onFileClick: (CompanyNoticeDetailItem.DownloadFile) -> Unit,
    private val onInterviewDateClick: (Int, Int) -> Unit
) : RecyclerView.Adapter<NoticeCompanyDetailAdapter.ViewHolder>() {
    /**
     * Selected interview slot, handed to every DateSelectAdapter created during binding; only
     * setSelectData replaces it.
     */
    private var selectData: CalendarSetList? = null
    /**
     * Identifies the single item that setSelectData refreshes; while this is null or empty,
     * setSelectData only stores the selection.
     */
    private var mailDetailNo: String? = null
    /**
     * Together with isApplyAvailableMessage, this decides whether the closing banner shows under
     * the last item; showCloseLayout is the only place that sets either one.
     */
    private var isClose = false
    private var isApplyAvailableMessage: String? = null


    /**
     * A non-empty type label switches to the typed layout, which shows the reply deadline and the
     * expired badge; without a label, the plain content layout is used. Files, the interview slot
     * grid and the send time are bound afterwards, and then the closing banner is checked for this
     * position.
     */
    private fun bindCompanyView(holder: ViewHolder, data: CompanyNoticeDetailItem, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        binding.memberLayout.visibility = View.GONE
        binding.companyLayout.visibility = View.VISIBLE
        val messageType = getMessageTypeText(context, data.notify_type)
        if (!messageType.isNullOrEmpty()) {
            binding.companyNormalLayout.visibility = View.GONE
            binding.companyTypeLayout.visibility = View.VISIBLE
            binding.noticeMessageStyle.text = messageType
            // 回覆日期, 回執
            val wishText = when {
                !data.replydatein.isNullOrEmpty() -> context.getString(R.string.`is`) +
                    data.replydatein +
                    context.getString(R.string.is_reply_done)

                !data.wishreplydate.isNullOrEmpty() -> context.getString(R.string.please) +
                    data.wishreplydate +
                    context.getString(R.string.reply)

                else -> ""
            }
            binding.wishDateText.text = wishText
            binding.expiredText.run {
                visibility = if (data.isTimeoverdue) View.VISIBLE else View.GONE
            }
            // 訊息內容
            binding.noticeFirstMessage.text = data.mailcontent
        } else {
            binding.companyTypeLayout.visibility = View.GONE
            binding.companyNormalLayout.visibility = View.VISIBLE
            binding.companyNormalContentText.text = data.mailcontent
        }

        // 檔案
        if (!data.downloadFile.isNullOrEmpty()) {
            binding.companyFileLayout.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.companyAttaches.layoutManager = linearLayoutManager
            val adapter = NoticeCompanyDetailFileAdapter(
                data.downloadFile!!, NoticeCompanyDetailFileAdapter.COMPANY, onFileClick
            )
            binding.companyAttaches.adapter = adapter
        } else {
            binding.companyFileLayout.visibility = View.GONE
        }

        // 選擇訪談時間
        if (!data.calendar_set.isNullOrEmpty() && data.template?.kind == 3) {
            binding.timeDateRecyclerview.visibility = View.VISIBLE
            binding.timeDateRecyclerview.layoutManager = GridLayoutManager(context, 2)
            // The copy is edited so that the item's own calendar_set keeps its entries unchanged
            // across rebinds.
            val list = ArrayList(data.calendar_set!!)
            // the "other date" option is appended once at the end
            list.removeAll { it.calendarno == "0" }
            val otherDateOption = CalendarSetList("0", context.getString(R.string.chose_other_date))
            list.add(otherDateOption)
            val adapter = DateSelectAdapter(context, list, selectData)
            // The callback receives this item's adapter position and the tapped index within the
            // slot list; the last index is the other-date option.
            adapter.setOnDateClickListener { datePosition ->
                onInterviewDateClick(position, datePosition)
            }
            binding.timeDateRecyclerview.adapter = adapter
        } else {
            binding.timeDateRecyclerview.visibility = View.GONE
        }
        // 發送時間
        binding.timeText.text = data.datesend
        showApplyAvailableMessage(position, holder)
    }

    /**
     * Binds a member-sent item with its content and send time; the read label shows only when
     * oviewdate is non-empty, and the closing banner is checked for this position.
     */
    private fun bindMemberView(holder: ViewHolder, data: CompanyNoticeDetailItem, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        binding.companyLayout.visibility = View.GONE
        binding.memberLayout.visibility = View.VISIBLE
        // 預覽訊息
        binding.contentText.text = data.mailcontent
        binding.memberTimeText.text = data.datesend
        // 已讀
        binding.textRead.visibility = if (data.oviewdate.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!data.downloadFile.isNullOrEmpty()) {
            binding.fileLayout.visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.attaches.layoutManager = linearLayoutManager
            val adapter = NoticeCompanyDetailFileAdapter(
                data.downloadFile!!, NoticeCompanyDetailFileAdapter.MEMBER, onFileClick
            )
            binding.attaches.adapter = adapter
        } else {
            binding.fileLayout.visibility = View.GONE
        }
        showApplyAvailableMessage(position, holder)
    }

    /**
     * A notify_type of 0 always maps to the generic notice label; any other value is resolved by
     * CompanyNoticeType. A null or empty result makes bindCompanyView use the plain layout.
     */
    private fun getMessageTypeText(context: Context, notifyType: Int): String? {
        return if (notifyType == 0) {
            context.getString(R.string.notice_msg)
        } else {
            CompanyNoticeType.getNotifyTypeString(notifyType, context)
        }
    }

    /**
     * Used for sendkind 5. It shows the typed company layout with the type label, content and send
     * time only; files, slots, reply date and expired label are hidden, and no closing banner is
     * bound here.
     */
    private fun showRemoteInterviewMessage(holder: ViewHolder, data: CompanyNoticeDetailItem) {
        val binding = holder.binding
        binding.companyLayout.visibility = View.VISIBLE
        binding.companyTypeLayout.visibility = View.VISIBLE
        binding.companyNormalLayout.visibility = View.GONE
        binding.memberLayout.visibility = View.GONE
        binding.companyFileLayout.visibility = View.GONE
        binding.timeDateRecyclerview.visibility = View.GONE
        binding.wishDateText.text = ""
        binding.expiredText.visibility = View.GONE
        binding.noticeMessageStyle.text = getMessageTypeText(binding.root.context, data.notify_type)
        binding.timeText.text = data.datesend
        binding.noticeFirstMessage.text = data.mailcontent
    }

    /**
     * The group key is the first ten characters of datesend, so datesend must hold at least ten
     * characters. When the previous item has the same key, that equal key is returned.
     */
    fun getGroupName(position: Int): String {
        val groupName = mData[position].datesend.substring(0, 10)
        if (position > 0) {
            val previousGroupName = mData[position - 1].datesend.substring(0, 10)
            if (previousGroupName == groupName) {
                return previousGroupName
            }
        }
        return groupName
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Position 0 is never a header; a later position is one when its ten-character key differs
     * from the previous item's key. For example, keys A, A, B mark only index 2.
     */
    fun isItemHeader(position: Int): Boolean {
        return mData.isNotEmpty() && position < mData.size && position != 0 && mData[position - 1].datesend.substring(
            0,
            10
        ) != mData[position].datesend.substring(0, 10)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(mData.isEmpty()) return
        val data = mData[position]
        // Any other sendkind leaves the row's layouts as they were last bound; only the date
        // header below is updated.
        when(data.sendkind) {
            0 -> bindCompanyView(holder, data, position)
            1 -> bindMemberView(holder, data, position)
            5 -> showRemoteInterviewMessage(holder, data) // 視訊面試通知
        }
        isItemHeader(position).also {
            if (it) {
                holder.binding.dateLayout.visibility = View.VISIBLE
                holder.binding.date.text = mData[position].datesend.substring(0, 10)
            } else {
                holder.binding.dateLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CompanyNoticeDetailItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: CompanyNoticeDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setMailDetailNo(mailDetailNo: String) {
        this.mailDetailNo = mailDetailNo
    }

    /**
     * Stores the chosen slot and then rebinds only the item whose maildetailno equals the stored
     * mail detail number. setMailDetailNo must therefore be called first for the change to show;
     * if no item matches, nothing is refreshed.
     */
    fun setSelectData(selectData: CalendarSetList) {
        this.selectData = selectData
        if (mailDetailNo.isNullOrEmpty()) return
        val index = mData.indexOfFirst { it.maildetailno == mailDetailNo }
        if(index != -1) {
            notifyItemChanged(index)
        }
    }

    /**
     * The banner shows only at the last position, and only after showCloseLayout has supplied a
     * non-empty message. Every other row hides it, which also clears it from recycled rows.
     */
    fun showApplyAvailableMessage(position: Int, holder: ViewHolder) {
        val binding = holder.binding
        if(position == mData.lastIndex && isClose && !isApplyAvailableMessage.isNullOrEmpty()) {
            binding.closeLayout.visibility = View.VISIBLE
            binding.closeLayout.alpha = if(isDarkMode) 0.87f else 0.5f
            binding.tvReplyMsg.text = isApplyAvailableMessage
        } else {
            binding.closeLayout.visibility = View.GONE
        }
    }

    /**
     * Only records the state and triggers no refresh; the banner appears the next time the last
     * row is bound.
     */
    fun showCloseLayout(replyMsg: String) {
        isClose = true
        isApplyAvailableMessage = replyMsg
    }
}
