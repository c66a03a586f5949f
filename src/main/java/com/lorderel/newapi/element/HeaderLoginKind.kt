/*
 * Header login section constants, each a distinct power of two from 1 to 16, so any sum of them
 * shows exactly which ones it includes.
 */
package com.lorderel.newapi.element

class HeaderLoginKind {
    companion object {
        /** 1:USER_INFO  */
        const val USER_INFO = 1
        /** 2:NOTIFICATIONS  */
        const val NOTIFICATIONS = 2
        /** 4:SHORTCUT  */
        const val SHORTCUT = 4
        /** 8:FAVORITE  */
        const val FAVORITE = 8
        /** 16:NPS  */
        const val NPS = 16
    }
}
