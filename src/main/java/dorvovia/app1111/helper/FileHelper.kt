/*
 * Checks a file against a constraint: size first, then a case-insensitive extension match.
 */
package dorvovia.app1111.helper

import com.lorderel.api.data.JobData.FileData
import dorvovia.app1111.DataEnum.FeedbackFileStatus
import dorvovia.app1111.DataEnum.FileConstraint
import dorvovia.app1111.Utils.Utils

object FileHelper {

    fun checkFile(fileData: FileData, constraint: FileConstraint): FeedbackFileStatus {
        if (fileData.size > constraint.maxSize()) {
            // Size is reported in megabytes, e.g. 3145728 bytes gives 3.0.
            return FeedbackFileStatus.SizeTooLarge(fileData.size / 1024.0 / 1024)
        }
        val extension = Utils.getFileExtension(fileData.name, false)?.lowercase()
        // Both sides are lowercased, so "PDF" matches "pdf"; a null extension falls through to
        // FormatNotAllowed.
        if (extension != null && constraint.allowedFormat().map { it.lowercase() }.contains(extension)) {
            return FeedbackFileStatus.Available
        }
        return FeedbackFileStatus.FormatNotAllowed
    }
}
