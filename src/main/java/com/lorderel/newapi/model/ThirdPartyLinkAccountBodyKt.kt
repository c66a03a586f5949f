/*
 * Converts a link source into the link request body for the given user ID and password.
 */
@file:JvmName("ThirdPartyLinkAccountBodyKt")

package com.lorderel.newapi.model

fun ThirdPartyLinkSource.toBody(userId: String, password: String): ThirdPartyLinkAccountBody {
    // Safe casts yield null for non-matching kinds, so only the source's own ID field is filled.
    val facebookSource = this as? ThirdPartyLinkSource.Facebook
    val googleSource = this as? ThirdPartyLinkSource.Google
    val lineSource = this as? ThirdPartyLinkSource.Line

    return ThirdPartyLinkAccountBody(
        userId,
        password,
        facebookSource?.id,
        googleSource?.id,
        lineSource?.id
    )
}
