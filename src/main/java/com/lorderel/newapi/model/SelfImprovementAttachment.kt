/*
 * Holds one attachment: a title and type, plus an optional number, link or uploadable file.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.ImprovementAttachmentType

data class SelfImprovementAttachment(
    val no: String? = null,
    val title: String,
    val type: ImprovementAttachmentType,
    val link: String? = null,
    val file: SelfImprovementAttachmentFile? = null,
)
