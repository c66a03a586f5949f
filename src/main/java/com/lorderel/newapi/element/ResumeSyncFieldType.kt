/*
 * Gives each resume section its own bit, so sections combine by OR; the entries are not declared
 * in bit order.
 */
package com.lorderel.newapi.element

enum class ResumeSyncFieldType(val value: Int) {
    EDUCATION(0b00000001),
    WORK_EXPERIENCE(0b00000100),
    SCHOOL(0b00000010),
    SKILL(0b00001000),
    LICENSE(0b00010000),
    AUTOBIOGRAPHY(0b00100000),
    RECOMMENDER(0b01000000),
    PROUD(0b10000000),
    SELF_IMPROVEMENT(0b100000000)
}
