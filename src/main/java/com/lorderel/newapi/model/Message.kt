/*
 * Message attached to an autobiography template reply: a title and its text, both nullable.
 */
package com.lorderel.newapi.model

data class Message(
    val title: String?,
    val content: String?
)
