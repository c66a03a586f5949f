/*
 * One company-detail entry: optional texts, coordinates and an info list, tagged with an
 * ActionType naming which kind of action, if any, applies.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.CompanyDetail

data class CompanyDetailContentItem(
    val title: String? = null,
    val content: String? = null,
    val content2: String? = null,
    val xPoint: String = "",
    val yPoint: String = "",
    val actionType: ActionType = ActionType.NONE,
    val infoList: List<CompanyDetail.Info> = emptyList()
) {
    enum class ActionType {
        NONE, MAP, WEB, PHONE, INTERVIEW_NOTICE
    }
}
