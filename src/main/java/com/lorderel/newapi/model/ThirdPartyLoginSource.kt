/*
 * Carries a third-party login ID, and each subclass fixes its own Site, so callers pass only the
 * ID.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.Site

sealed class ThirdPartyLoginSource(val id: String, val site: Site) {
    class Facebook(id: String) : ThirdPartyLoginSource(id, Site.FACEBOOK)
    class Google(id: String) : ThirdPartyLoginSource(id, Site.GOOGLE)
    class Line(id: String) : ThirdPartyLoginSource(id, Site.LINE)
}
