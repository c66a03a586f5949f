/*
 * Immutable job listing fields, with value equality from being a data class.
 */
package dorvovia.app1111.Data

data class DeliveryJobViewData(
    val jobId: Int,
    val jobName: String,
    val companyName: String,
    val workplace: String,
    val salary: String,
)
