/*
 * Asks the server for the user's apply status and decides whether the delivery flow may go on.
 * Foreign users are sent to a verification page, and everyone else gets onFinished. A progress
 * view is shown before the call and dismissed on both the success and failure paths of handler.
 */
package dorvovia.app1111.view.Application

import com.lorderel.function.utils.Utils
import com.lorderel.newapi.model.ApplyStatusResponse

import dorvovia.app1111.core_lib.extension.isMoreThanDaysAway
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.view.Application.foreignersVerify.ForeignersVerifyFragment

import java.time.ZoneId
import java.time.ZonedDateTime

suspend fun DeliveryFragment.checkIsForeigners(onFinished:() -> Unit) {
    // Without user data an empty token is still sent rather than skipping the call.
    val accessToken = getUserData()?.let { userData ->
        userData.getNcAccessToken()
    }?: let { "" }
    showProgressView()
    val data = apiRepository.getApplyStatus(accessToken)
    data.handler(baseActivity, {
        dismissProgressView()
        // With no status data the progress is already dismissed, so neither navigation nor
        // onFinished happens.
        val model = (data.rtnData as? ApplyStatusResponse)?.data ?: return@handler
        // Epoch milliseconds, while validDate is in seconds, hence the times 1000 below.
        val nowTime = ZonedDateTime.now(ZoneId.of("Asia/Taipei")).toInstant().toEpochMilli()
        if (model.isForeign) {
            // 有效日期已超過期限天數（測試環境為 1 天，否則 60 天）
            val overDue = (model.validDate != 0L) && nowTime.isMoreThanDaysAway(model.validDate * 1000L, if(Utils.isTestFileExist()) 1L else 60L)
            // 日期不存在 (或是有限制"逾期")
            val isNeedVerify = (model.validDate == 0L || overDue)
            // Added to the back stack so going back returns to this page.
            gotoNextPage(ForeignersVerifyFragment.newInstance(overDue,isNeedVerify))
        }else{
            onFinished()
        }
    }, { dismissProgressView() })
}
