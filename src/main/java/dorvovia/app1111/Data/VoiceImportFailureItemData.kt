/*
 * Holds one failed voice import row: resume name, error text, analytics status and UUID.
 */
package dorvovia.app1111.Data

data class VoiceImportFailureItemData(
    val resumeName: String,
    val errorMessage: String,
    val analyticsStatus: String,
    val uuid: String,
)
