/*
 * A closed set of home list item kinds, so that a when over it can be exhaustive. Three kinds wrap
 * JobData and differ only by type.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.JobData

sealed class HomeJobViewData  {
    object Empty : HomeJobViewData()
    data class Subtitle(
        val title: String
    ) : HomeJobViewData()

    data class FullJob(
        val jobData: JobData
    ) : HomeJobViewData()

    data class PartJob(
        val jobData: JobData
    ) : HomeJobViewData()

    data class FastOnJob(
        val jobData: JobData
    ) : HomeJobViewData()
}
