/*
 * Base of the notice pages. Holds the unread counts the pages share (chat, company mail, who viewed
 * me, application records); getUnReadCount reloads them from the DataManager, where the notice
 * centre stores them, so a page decrements the latest value before storing it back.
 */
package dorvovia.app1111.view.NoticeMessage

import com.lorderel.CustomLib.framework.DataManager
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
}
