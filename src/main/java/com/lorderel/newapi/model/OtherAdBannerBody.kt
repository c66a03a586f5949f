/*
 * Request body that names the banner kind, sent under the key kind.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class OtherAdBannerBody(
        @SerializedName("kind")
        val kind: String?
)
