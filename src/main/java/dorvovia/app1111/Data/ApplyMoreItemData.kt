/*
 * Holds one job row with display text and its added, collected and application-box flags.
 */
package dorvovia.app1111.Data

data class ApplyMoreItemData(
    val jobID: String,
    val jobName: String,
    val companyName: String,
    val jobLocation: String,
    val jobSalary: String,
    val isAdded: Boolean,
    val isCollected: Boolean,
    val isAddToApplicationBox: Boolean
)
