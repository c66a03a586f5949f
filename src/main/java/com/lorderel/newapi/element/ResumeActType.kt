/*
 * Integer codes for a resume action, where delete is 0 and close is 1.
 */
package com.lorderel.newapi.element

enum class ResumeActType(val value: Int) {
    DELETE(0),
    CLOSE(1),
}
