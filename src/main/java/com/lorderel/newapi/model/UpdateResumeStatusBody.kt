/*
 * Request body for a resume status change that stores the update and scheduled-delivery-removal
 * codes as raw Ints.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.RemoveScheduledDeliveryType
import com.lorderel.newapi.element.ResumeUpdateType

data class UpdateResumeStatusBody(
    val resumeGUID: String,
    val resumeUpdate: Int,
    val removeScheduledDelivery: Int?,
) {
    /**
     * Secondary constructor takes the typed values and unwraps each through .value; a missing
     * removal type becomes a null Int.
     */
    constructor(
        resumeGUID: String,
        resumeUpdate: ResumeUpdateType,
        removeScheduledDelivery: RemoveScheduledDeliveryType? = null,
    ) : this(resumeGUID, resumeUpdate.value, removeScheduledDelivery?.value)
}
