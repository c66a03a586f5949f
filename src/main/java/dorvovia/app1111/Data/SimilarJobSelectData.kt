/*
 * Wraps a similar job with a flag for whether the user has selected it.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.SimilarJobData

data class SimilarJobSelectData(
    val isSelected: Boolean,
    val similarJobData: SimilarJobData
)
