/*
 * Holds one text entry that Gson reads from the definetext, fromtext and showText keys.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

class LanguageVc (
    @SerializedName("definetext")
    val defineText :String,
    @SerializedName("fromtext")
    val fromText :String,
    val showText :String
)
