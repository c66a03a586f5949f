/*
 * Routes each click on the attached view to the fragment's send-out handler.
 */
package dorvovia.app1111.view.NoticeMessage

import android.view.View

/**
 * 送出按鈕 點擊監聽器
 *
 */
internal class SendOutClickListener(
    val fragment: NoticeCompanyDetailFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The clicked view, even null, is ignored.
        fragment.handleSendOutButtonClick()
    }
}
