/*
 * Bit flags for completed user AI data steps, tested with isMatch.
 */
package com.lorderel.newapi.element

enum class UserAiDataStep(val value: Int) {
    EMAIL_VERIFIED(1 shl 0),
    BASIC_INFO(1 shl 2),
    EDUCATION(1 shl 3),
    WORK_EXPERIENCE(1 shl 4),
    CONDITION(1 shl 5),
    SKILL(1 shl 6);

    companion object {
        /**
         * True when every bit of this step is set in value, so BASIC_INFO (4) matches 13; it is an
         * extension declared in the companion, so callers need it in scope.
         */
        fun UserAiDataStep.isMatch(value: Int): Boolean =
            this.value == (this.value and value)
    }
}
