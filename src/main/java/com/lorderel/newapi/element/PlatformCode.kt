/*
 * Each constant takes a distinct bit, so WEB or ANDROID gives 0b00010001.
 */
package com.lorderel.newapi.element

class PlatformCode{
    companion object {
        const val WEB = 0b00000001
        const val MOBILE = 0b00000010

        const val IOS = 0b00001000
        const val ANDROID = 0b00010000
    }
}
