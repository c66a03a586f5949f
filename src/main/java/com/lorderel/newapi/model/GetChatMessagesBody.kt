/*
 * A single BaseBody instance with no fields of its own, shared by every request.
 */
package com.lorderel.newapi.model

data object GetChatMessagesBody : BaseBody()
