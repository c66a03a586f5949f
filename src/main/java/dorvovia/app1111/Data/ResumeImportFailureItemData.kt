/*
 * Holds what a failed resume import entry shows: its name, creation method and failure message.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.ResumeCreationMethod

data class ResumeImportFailureItemData(
    val importResumeGuid: String? = null,
    val resumeCreationMethod: ResumeCreationMethod,
    val resumeName: String,
    val importFailureMessage: String,
)
