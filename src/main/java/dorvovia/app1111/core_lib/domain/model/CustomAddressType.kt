/*
 * Maps integer codes to address kinds.
 */
package dorvovia.app1111.core_lib.domain.model

enum class CustomAddressType(val code: Int) {
    CUSTOM(1),
    SCHOOL(2),
    CURRENT_LOCATION(3);

    companion object {
        /**
         * Unknown codes, such as 7, fall back to CUSTOM instead of failing.
         */
        fun fromCode(code: Int): CustomAddressType =
            entries.firstOrNull { it.code == code } ?: CUSTOM
    }
}
