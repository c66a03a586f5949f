/*
 * Integer status codes for a generated autobiography: 0 while generating and 1 once finished.
 */
package com.lorderel.newapi.element

/**
 * status is number
 **/
class GptAutobiographyStatus {
    companion object {
        const val GENERATING = 0
        const val FINISHED = 1
    }
}
