/*
 * Pairs one job's detail with the similar jobs shown beside it, each with a selection flag.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.JobDetailData

data class SimilarApplyJobsData(
    val jobDetailData: JobDetailData,
    val similarList: MutableList<SimilarJobSelectData>
)
