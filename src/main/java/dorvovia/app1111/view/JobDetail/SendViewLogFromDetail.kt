/*
 * Logs a view event for the shown job, tagged with the user's talent number; returns without
 * sending when user or job data is null.
 */
package dorvovia.app1111.view.JobDetail

import com.lorderel.newapi.core.OthersApiRepository
import com.lorderel.newapi.core.OthersRetrofitApiManager
import com.lorderel.newapi.element.AwsEventType
import com.lorderel.newapi.model.toAwsLog

internal suspend fun JobDetailPageFragment.sendViewLogFromDetail() {
    val userData = getUserData() ?: return
    val detailData = jobDetailData ?: return
    OthersApiRepository(OthersRetrofitApiManager).awsLog(
        detailData.toAwsLog(userData.talentNo, AwsEventType.VIEW),
        { }
    )
}
