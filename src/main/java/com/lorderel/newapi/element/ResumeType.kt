/*
 * Integer codes for resume completeness: incomplete 0, simplified 1, complete 2.
 */
package com.lorderel.newapi.element

class ResumeType{
    companion object {
        const val INCOMPLETE_RESUME = 0
        const val SIMPLIFIED_RESUME = 1
        const val COMPLETE_RESUME = 2
    }
}
