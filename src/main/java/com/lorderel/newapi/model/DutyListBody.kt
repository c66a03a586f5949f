/*
 * Request body pairing the action string given to V5BaseBody with an integer dutyType.
 */
package com.lorderel.newapi.model

data class DutyListBody(
    override val action: String,
    val dutyType: Int
): V5BaseBody(action)
