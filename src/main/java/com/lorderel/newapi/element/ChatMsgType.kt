/*
 * Chat message types with integer codes 0 to 6.
 */
package com.lorderel.newapi.element

enum class ChatMsgType(val code: Int) {

    TEXT(0),

    PHONE_CALL(1),

    VIDEO_CALL(2),

    IMAGE(3),

    FILE(4),

    SYSTEM(5),

    PHONE_CALL_JSON(6);

    companion object {
        fun find(code: Int): ChatMsgType {
            // Unknown codes fall back to TEXT, and the lookup map is rebuilt on every call.
            return entries.associateBy(
                ChatMsgType::code,
            )[code] ?: TEXT
        }
    }
}
