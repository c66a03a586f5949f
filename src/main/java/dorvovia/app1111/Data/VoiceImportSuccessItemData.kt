/*
 * Holds one successful voice import row: its message, resume name and resulting ResumeData.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.ResumeData

data class VoiceImportSuccessItemData(
    val message: String,
    val resumeName: String,
    val resumeData: ResumeData,
)
