/*
 * Request body that overrides uuid, tNo and os from BaseI18nBody.
 */
package com.lorderel.newapi.model

data class RecordCheckStatusBody(
    override val uuid: String,
    override val tNo: String,
    override val os: String,
) : BaseI18nBody()
