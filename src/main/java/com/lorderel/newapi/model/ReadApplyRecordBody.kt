/*
 * Request body that pairs a list of enos with one status integer.
 */
package com.lorderel.newapi.model

data class ReadApplyRecordBody(
    val enos: List<String>,
    val status: Int
)
