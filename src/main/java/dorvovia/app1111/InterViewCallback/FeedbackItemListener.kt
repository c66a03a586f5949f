/*
 * Callback contract that delivers a selected FeedBackData item to the implementer.
 */
package dorvovia.app1111.InterViewCallback

import dorvovia.app1111.view.Others.FeedBackData

interface FeedbackItemListener {
    fun ItemListener(baseMenuType: FeedBackData)
}
