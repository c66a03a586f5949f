/*
 * Improvement attachment types, with file as 1 and link as 2.
 */
package com.lorderel.newapi.element

/**
 * improvement attachment type
 * @property value
 */
enum class ImprovementAttachmentType(val value: Int) {
    FILE(1), LINK(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ImprovementAttachmentType {
            // Any code other than 1 or 2, including 0, maps to FILE.
            return entries.associateBy(
                ImprovementAttachmentType::value,
            )[code] ?: FILE
        }
    }
}
