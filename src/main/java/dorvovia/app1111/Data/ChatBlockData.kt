/*
 * Pairs an organNo with its organName; data class equality compares both fields.
 */
package dorvovia.app1111.Data

data class ChatBlockData (
    val organNo: Int,
    val organName: String,
)
