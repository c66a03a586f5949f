/*
 * Turns the similar-job list into ApplyMoreItemData rows, one per entry and in the same order.
 * Each row also gets collected and application-box status.
 */
@file:JvmName("SimilarApplyJobsDataKt")

package dorvovia.app1111.Data

import dorvovia.app1111.holder.ApplicationBoxDataHolder

fun SimilarApplyJobsData.toApplyMoreItemDataList(
    collectedJobIds: List<String>
): List<ApplyMoreItemData> {
    return this.similarList.map {
        ApplyMoreItemData(
            it.similarJobData.job_id,
            it.similarJobData.job_name,
            it.similarJobData.corp_name,
            it.similarJobData.area,
            it.similarJobData.salary,
            it.isSelected,
            collectedJobIds.contains(it.similarJobData.job_id),
            ApplicationBoxDataHolder.INSTANCE.containsJobId(
                it.similarJobData.job_id.toIntOrNull()
            )
        )
    }
}
