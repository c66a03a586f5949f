/*
 * Gson request body carrying a list of organ numbers plus one organ number and name, extending
 * BaseBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChatOrganHideUploadBody(
    @SerializedName("bkOrganNoDel")
    val unblockOrganNoList: List<String>?,
    @SerializedName("bkOrganNo")
    val blockOrganNo: String?,
    @SerializedName("bkOrgan")
    val blockOrganName: String?
): BaseBody()
