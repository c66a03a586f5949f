/*
 * Holds one dialect card's display texts and certificate flag together with its source
 * DialectInfo.
 */
package dorvovia.app1111.view.newResume.adapter

import com.lorderel.api.data.JobPost.DialectInfo

data class DialectItem(
    val dialectInfo: DialectInfo,
    val title: String,
    val levelSummaryText: String,
    val certificateSummaryText: String,
    val certificateCountText: String,
    val canManageCertificate: Boolean
)
