/*
 * Chat message that records a call: the organization, the sender, the receivers, the chat group
 * and the message text, with its message type.
 */
package com.lorderel.newapi.model.voip

data class VoIPMessage(
    val oNo: String,
    val uNo: String,
    val uNos: List<Int>,
    val eNo: String,
    val msg: String,
    val mTypes: Int
)
