/*
 * Chip content: an icon URL, label text, and the keyword parameters it carries.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.TopKeywordData

data class HomePTChip(
    val chipIconUrl: String,
    val chipText: String,
    val param: List<TopKeywordData.Result.TopKey.Param>
)
