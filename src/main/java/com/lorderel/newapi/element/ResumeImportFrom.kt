/*
 * Integer codes for the source a resume is imported from.
 */
package com.lorderel.newapi.element

enum class ResumeImportFrom(val value: Int){
    PDF(1),
    CAMERA(2),
    ;
    companion object {
        /**
         * An unknown code such as 0 defaults to PDF.
         */
        fun find(value: Int): ResumeImportFrom = entries.associateBy { it.value }[value] ?: PDF
    }
}
