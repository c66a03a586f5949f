/*
 * Integer scopes for target organisations: all, available only, or including hunters.
 */
package com.lorderel.newapi.element

enum class ToOrgan(val value: Int){
    ALL(0),
    AVAILABLE(1),
    INCLUDE_HUNTER(2),
}
