/*
 * Holds a button's label, tint and text colours, plus an action URL and a deeplink code.
 */
package dorvovia.app1111.UtilsView.widget.markdown.model

data class MarkdownButton(val text: String,
                          val buttonTint: Int,
                          val textColor: Int,
                          val actionUrl: String,
                          val actionDeeplinkCode: String) {
}
