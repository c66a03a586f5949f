/*
 * Describes a resume import still in progress: its name, creation method, message and status text.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.ResumeCreationMethod

data class ResumeImportingItemData(
    val resumeCreationMethod: ResumeCreationMethod,
    val resumeName: String,
    val importingMessage: String,
    val statusText: String
)
