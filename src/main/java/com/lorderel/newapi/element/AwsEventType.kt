/*
 * Gson writes and reads these as "view" and "submit" rather than as the constant names.
 */
package com.lorderel.newapi.element

import com.google.gson.annotations.SerializedName

enum class AwsEventType {
    @SerializedName("view")
    VIEW,

    @SerializedName("submit")
    SUBMIT
}
