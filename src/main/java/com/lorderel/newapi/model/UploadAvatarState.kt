/*
 * Avatar upload reply; @field:SerializedName puts each JSON key on the backing field, and message
 * is typed Any? so it accepts any JSON shape.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UploadAvatarState(

    @field:SerializedName("message")
    val message: Any?,

    @field:SerializedName("code")
    val code: Int?,

    @field:SerializedName("result")
    val result: String?
)
