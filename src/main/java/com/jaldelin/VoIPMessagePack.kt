/*
 * Holds call data whose fields all default to empty or zero values, so it can be built with no
 * arguments.
 */
package com.jaldelin

data class VoIPMessagePack(
    val organizationId: String = "",
    val uNo: Int = 0,
    val uNos: List<Int> = emptyList(),
    val jobId: Int = 0,
    val jobName: String = "",
    val talentNo: Int = 0,
    val talentName: String = "",
    val duration: Int = 0,
    // calling user is the talent
    val callerIsTalent: Boolean = false,
)
