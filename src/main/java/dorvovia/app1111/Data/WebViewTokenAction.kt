/*
 * Lists the WebView token request kinds, each carrying the action-name string used for it.
 */
package dorvovia.app1111.Data

enum class WebViewTokenAction(val actionName: String) {
    GET_APIEX_TOKEN("get_apiEx_token"),
    GET_NETC_TOKEN("get_netC_token")
}
