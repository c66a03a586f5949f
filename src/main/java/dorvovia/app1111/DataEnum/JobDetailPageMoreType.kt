/*
 * Maps codes 1 and 2 to share and report actions; fromCode returns SHARE for any other code.
 */
package dorvovia.app1111.DataEnum

import kotlin.jvm.JvmStatic

enum class JobDetailPageMoreType(val code: Int) {
    SHARE(1),
    REPORT(2);

    companion object {
        @JvmStatic
        fun fromCode(code: Int): JobDetailPageMoreType {
            return entries.associateBy(JobDetailPageMoreType::code)[code] ?: return SHARE
        }
    }
}
