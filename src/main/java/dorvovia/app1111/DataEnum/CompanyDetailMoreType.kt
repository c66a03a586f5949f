/*
 * Maps codes to SHARE (1) or REPORT (2); fromCode returns SHARE for any other code, such as 3.
 */
package dorvovia.app1111.DataEnum

enum class CompanyDetailMoreType(val code: Int) {

    SHARE(1),
    REPORT(2);

    companion object {

        @JvmStatic
        fun fromCode(code: Int): CompanyDetailMoreType {
            return CompanyDetailMoreType.entries.associateBy(CompanyDetailMoreType::code)[code] ?: SHARE
        }
    }
}
