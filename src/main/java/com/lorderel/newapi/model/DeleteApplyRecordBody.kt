/*
 * Request body with optional sid and enos lists, each defaulting to null, and a required group
 * number.
 */
package com.lorderel.newapi.model

data class DeleteApplyRecordBody(
    val sid: List<String>? = null,
    val enos: List<String>? = null,
    val group: Int
)
