/*
 * Sends an apply-job-step API catch log for the apply page with the given parameters.
 */
package dorvovia.app1111.view.Application

import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName

import dorvovia.app1111.helper.I18nApiLogHelper

suspend fun logApplyStep(params: Map<String, Any>) {
    I18nApiLogHelper.INSTANCE.callApiCatchLog(
        CatchLogName.APPLY_JOB_STEP,
        CatchLogEvent.API,
        "我要應徵page",
        params
    )
}
