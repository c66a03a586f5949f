/*
 * Wraps a string id; its companion offers two known id constants.
 */
package dorvovia.app1111.DataEnum

class AutobiographySecretaryItemId(val value: String) {

    companion object {

        const val AI_CUSTOMIZATION = "ai_customization"

        const val STYLE_TEMPLATE = "style_template"
    }
}
