/*
 * Names separate preference stores; LOCAL_DATA's string differs from its constant name.
 */
package dorvovia.app1111.core_lib.preference

enum class PreferenceType(val value: String) {
    APP_SETTING("APP_SETTING"),
    DEBUG_SETTING("DEBUG_SETTING"),
    LOCAL_DATA("LocalData");
}
