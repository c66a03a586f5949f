/*
 * Turns a login source into the request body, putting its id into the key field that matches its
 * subtype.
 */
@file:JvmName("V5ThirdPartyLoginBodyKt")

package com.lorderel.newapi.model

/**
 * 根據 object 的不同提供相對應 key 給後端
 */
fun ThirdPartyLoginSource.toBody(
    deviceId: String,
    tokenId: String,
    os: String,
    model: String,
    xPoint: String? = null,
    yPoint: String? = null
): V5ThirdPartyLoginBody {
    // Each safe cast is null unless this is that subtype. A Google source, for example, sets
    // googleId and leaves fbId and lineId null.
    val facebookId: String? = (this as? ThirdPartyLoginSource.Facebook)?.id
    val googleId: String? = (this as? ThirdPartyLoginSource.Google)?.id
    val lineId: String? = (this as? ThirdPartyLoginSource.Line)?.id
    // The site value comes from the source itself, whichever id was filled.
    val site: String = this.site.value

    return V5ThirdPartyLoginBody(
        fbId = facebookId,
        googleId = googleId,
        lineId = lineId,
        deviceId = deviceId,
        tokenId = tokenId,
        os = os,
        model = model,
        site = site,
        xPoint = xPoint,
        yPoint = yPoint
    )
}
