/*
 * Carries a WebView token result: data defaulting to empty, login state and the action name.
 */
package dorvovia.app1111.Data

data class WebViewTokenData(
    val data: String = "",
    val isLogin: Boolean,
    val actionName: String
)
