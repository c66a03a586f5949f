/*
 * UriHandler that ignores every URI it is asked to open.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.ui.platform.UriHandler

class AIChatUriHandler : UriHandler {
    // Links are not opened
    override fun openUri(uri: String) {
    }
}
