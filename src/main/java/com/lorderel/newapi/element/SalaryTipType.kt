/*
 * Salary tip codes, looked up by their integer value.
 */
package com.lorderel.newapi.element

enum class SalaryTipType(val value: Int){
    NO_BASIC_SALARY_SELF_EMPLOYED(1)
    ;
    companion object {
        @JvmStatic
        fun fromCode(code: Int): Any {
            // Returns the matching entry, or the Int 0 when no code matches.
            return entries.associateBy { it.value }[code] ?: 0
        }
    }
}
