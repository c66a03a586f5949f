/*
 * Base of the notice pages. Holds the unread counts the pages share (chat, company mail, who viewed
 * me, application records); getUnReadCount reloads them from the DataManager, where the notice
 * centre stores them, so a page decrements the latest value before storing it back.
 */
package dorvovia.app1111.view.NoticeMessage

import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.api.data.JobData.CompanyNoticeData
import com.lorderel.api.data.JobData.CompanyNoticeDetailListData
import com.lorderel.api.data.JobData.SubscribeData
import com.lorderel.api.ApiManager
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey

abstract class NoticeBaseFragment : JobBaseFragment() {

    @JvmField
    protected var chatCount = 0

    @JvmField
    protected var mailCount = 0

    @JvmField
    protected var viewedCount = 0

    @JvmField
    protected var deliverCount = 0

    /**
     * A count that was never stored reads as 0.
     */
    fun getUnReadCount(dataManager: DataManager) {
        chatCount = dataManager.getData(DataManagerKey.ChatCount) as? Int ?: 0
        mailCount = dataManager.getData(DataManagerKey.MailCount) as? Int ?: 0
        viewedCount = dataManager.getData(DataManagerKey.ViewedCount) as? Int ?: 0
        deliverCount = dataManager.getData(DataManagerKey.DeliverCount) as? Int ?: 0
    }

    /**
     * The notice list of the page, handed over when the list is built and again when a selection
     * mode (which clears its scroll listeners) ends.
     */
    protected var recyclerView: RecyclerView? = null

    /**
     * Loads the detail of a company notice (request 50008) and opens its first entry; a failed or
     * empty reply only hides the progress view.
     */
    fun getCompanyMessageHandle(data: CompanyNoticeData) {
        ApiManager.getInstance().getCompanyNoticeDetail(
            50008, getUserData(), data.mailno, data.organNo, data.jobNo,
            object : ConnectListener {
                override fun onResult(resultHttpData: ResultHttpData) {
                    val noticeList = (resultHttpData.rtnData as? CompanyNoticeDetailListData)?.data
                    if (resultHttpData.rtnCode == 200 && !noticeList.isNullOrEmpty()) {
                        gotoNextPage(NoticeCompanyDetailFragment.newInstance(noticeList[0]))
                    } else {
                        dismissProgressView()
                    }
                }
            }
        )
    }

    /**
     * Marks as read every job subscription that has a local read record of type "DB_Work" with
     * the same positionIDs and updateTime, the record saved when the notice was opened.
     */
    fun subscribeDataRead(subscribeList: ArrayList<SubscribeData>) {
        val readList = localSQLiteManager.loadReadData("DB_Work")
        subscribeList.forEach { data ->
            if (readList.any { it.readId == data.positionIDs && it.date == data.updateTime }) data.isRead = true
        }
    }
}
