/*
 * Hides the soft keyboard as soon as the user starts dragging the list, so suggestion lists under
 * a search bar can be scrolled without the keyboard covering them.
 */
package dorvovia.app1111.view.Search

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addScrollListenerToHideKeyboard() {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val imm = recyclerView.context.getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(recyclerView.windowToken, 0)
            }
        }
    })
}
