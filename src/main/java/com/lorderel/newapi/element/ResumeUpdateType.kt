/*
 * Integer codes for a resume update: close, open, or refresh the update time.
 */
package com.lorderel.newapi.element

enum class ResumeUpdateType(val value: Int) {
    CLOSE(0),
    OPEN(1),
    UPDATE_TIME(2),
}
