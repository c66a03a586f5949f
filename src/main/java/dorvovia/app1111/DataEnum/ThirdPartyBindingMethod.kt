/*
 * Maps stored integer ids to third-party binding methods, falling back to FACEBOOK for any
 * unrecognised id.
 */
package dorvovia.app1111.DataEnum

enum class ThirdPartyBindingMethod(val id: Int, val value: String) {
    FACEBOOK(1, "Facebook"),
    GOOGLE(2, "Google"),
    LINE(3, "Line");

    companion object {
        fun fromId(id: Int): ThirdPartyBindingMethod {
            return entries.find { it.id == id } ?: FACEBOOK
        }
    }
}
