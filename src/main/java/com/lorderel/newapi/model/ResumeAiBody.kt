/*
 * Request body that extends BaseBody and pairs a resumeGuid and a ResumeAiItem with an Int locale.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.ResumeAiItem

data class ResumeAiBody(
    val resumeGuid: String,
    val item: ResumeAiItem,
    val locale: Int,
) : BaseBody()
