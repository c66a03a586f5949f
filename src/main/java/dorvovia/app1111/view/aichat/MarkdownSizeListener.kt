/*
 * Callback that stores each reported IntSize in shared state, replacing the previous value.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class MarkdownSizeListener(private val lastMarkdownSize: MutableState<IntSize>) :
    Function1<IntSize, Unit> {

    override fun invoke(size: IntSize) {
        lastMarkdownSize.value = size
    }
}
