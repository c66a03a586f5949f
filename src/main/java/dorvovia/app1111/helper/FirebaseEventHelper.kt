/*
 * Logs an analytics click event for each application, but only on the day recorded as the app's
 * first start.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager

object FirebaseEventHelper {

    fun applyForWorkEvent(activity: BaseActivity, count: Int = 1) {
        val utils = Utils.getUtils(activity)
        if (utils != null) {
            // Compares the stored first-start date with today formatted as yyyy-MM-dd, so events
            // fire only on that date; a null Utils skips logging.
            if (PreferenceHelper.isFirstToStartAppDate() == utils.convertCurrentDateFormat("yyyy-MM-dd")) {
                // A count of 0 or less gives an empty range and sends nothing; a count of 3 sends
                // three identical events.
                for (i in 1..count) {
                    FirebaseAnalyticsManager.sendEvent(activity.getString(R.string.today_more_deliver), CatchLogEvent.CLICK)
                }
            }
        }
    }
}
