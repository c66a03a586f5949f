/*
 * Maps codes 1 to 3 to select-photo, upload-file and add-link attachment actions; fromCode returns
 * SELECT_PHOTO for any unknown code.
 */
package dorvovia.app1111.DataEnum

import kotlin.jvm.JvmStatic

enum class SelfImprovementAddAttachmentType (val code: Int) {
    SELECT_PHOTO(code = 1),
    UPLOAD_FILE(code = 2),
    ADD_LINK(code = 3);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): SelfImprovementAddAttachmentType {
            return entries.associateBy(SelfImprovementAddAttachmentType::code)[code] ?: return SELECT_PHOTO
        }
    }
}
