/*
 * Tags a third-party account ID with its provider, from a closed set of three kinds.
 */
package com.lorderel.newapi.model

sealed class ThirdPartyLinkSource(val id: String) {
    class Facebook(id: String) : ThirdPartyLinkSource(id)
    class Google(id: String) : ThirdPartyLinkSource(id)
    class Line(id: String) : ThirdPartyLinkSource(id)
}
