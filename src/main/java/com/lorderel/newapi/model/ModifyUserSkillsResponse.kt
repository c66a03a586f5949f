/*
 * Holds the integer status and message returned after a skills change.
 */
package com.lorderel.newapi.model

data class ModifyUserSkillsResponse(
        val status: Int,
        val message: String
)
