/*
 * Reply with a status and a message; as a plain class it has no generated equals or copy.
 */
package com.lorderel.newapi.model

class RecallApplyResponse(
    val status: Int,
    val message: String
)
