/*
 * Carries a language certificate's numeric code, name and score as text.
 */
package com.lorderel.newapi.model

data class LangCertify(
    val certify: Int,
    val certifyN: String,
    val certifyScore: String
)
