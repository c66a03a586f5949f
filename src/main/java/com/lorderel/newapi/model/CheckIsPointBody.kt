/*
 * Request passing action up to V5BaseBody; guidNo and resumeGuid serialize as guidno and
 * resumeguid.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class CheckIsPointBody(override val action: String, val userid: String, @SerializedName("guidno") val guidNo: String, val talentNo: String, @SerializedName("resumeguid") val resumeGuid: String) : V5BaseBody(action)
