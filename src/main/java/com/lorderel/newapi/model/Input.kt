/*
 * Holds one text input tagged with an employee attribute, serialised by Gson.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class Input(
    @SerializedName("employee_attribute")
    val employeeAttribute: String,
    val text: String
)
