/*
 * Carries a successful import's message, name and creation method, plus the ResumeData it
 * produced; the import GUID may be null.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.ResumeData
import dorvovia.app1111.DataEnum.ResumeCreationMethod

data class ResumeImportSuccessItemData(
    val importResumeGuid: String? = null,
    val message: String,
    val resumeCreationMethod: ResumeCreationMethod,
    val resumeName: String,
    val resumeData: ResumeData
)
