/*
 * Role codes, looked up by exact integer match.
 */
package com.lorderel.newapi.element

enum class Role(val code: Int) {
    NONE(0b000_0000_0000),
    FAST_ON_JOB(0b000_0010_0000);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): Role {
            // Matches exactly, so a combined code such as 0b0010_0001 returns NONE.
            return entries.firstOrNull { it.code == code } ?: NONE
        }
    }
}
