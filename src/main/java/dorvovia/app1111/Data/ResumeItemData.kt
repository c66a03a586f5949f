/*
 * Puts every kind of resume list entry under one sealed type, so one list can mix imports in
 * progress, import and voice import outcomes, and plain resumes.
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.ResumeData

/**
 * Each subclass passes a fixed viewType to this constructor, so callers can read an entry's kind
 * without matching on subclasses.
 */
sealed class ResumeItemData(
    val viewType: ResumeItemViewType
) {
    data class Importing(
        val data: ResumeImportingItemData
    ) : ResumeItemData(ResumeItemViewType.IMPORTING)

    data class ImportSuccess(
        val data: ResumeImportSuccessItemData
    ) : ResumeItemData(ResumeItemViewType.IMPORT_SUCCESS)

    data class ImportFailure(
        val data: ResumeImportFailureItemData
    ) : ResumeItemData(ResumeItemViewType.IMPORT_FAILURE)

    data class VoiceImportSuccess(
        val data: VoiceImportSuccessItemData
    ) : ResumeItemData(ResumeItemViewType.VOICE_IMPORT_SUCCESS)

    data class VoiceImportFailure(
        val data: VoiceImportFailureItemData
    ) : ResumeItemData(ResumeItemViewType.VOICE_IMPORT_FAILURE)

    data class Resume(
        val data: ResumeData
    ) : ResumeItemData(ResumeItemViewType.RESUME)
}
