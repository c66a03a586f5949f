/*
 * Apply record groups, with applied stored as 1 and schedule as 2.
 */
package com.lorderel.newapi.element

/**
 * apply record group type
 *
 * @property value
 */
enum class ApplyRecordGroupType(val value: Int) {
    APPLIED(1), SCHEDULE(2);
}
