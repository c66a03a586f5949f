/*
 * Six plain text fields describing one job, kept as strings without parsing.
 */
package dorvovia.app1111.Data

data class CallHistoryJobInfo(
    val title: String,
    val company: String,
    val experience: String,
    val salary: String,
    val location: String,
    val updateDate: String
)
