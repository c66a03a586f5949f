/*
 * Switches the title between one line and several as the app bar expands or collapses. It also
 * resizes that title from the offset passed to onChangedSize, relative to a third of the holder's
 * app bar scroll range.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import com.google.android.material.appbar.AppBarLayout

import dorvovia.app1111.view.Search.AppBar.AppBarStateChangeListener

internal class JobDetailAppBarStateListener(private val myHolder: JobDetailAdapterK.ViewHolder) :
    AppBarStateChangeListener() {
    var appbarHeight = 0
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
            State.EXPANDED -> myHolder.positionText2.isSingleLine = false
            State.COLLAPSED -> myHolder.positionText2.setSingleLine()
            else -> {}
        }
    }

    override fun onChangedSize(size: Int) {
        // The divisor is computed once and then kept; while totalScrollRange is still 0 it stays
        // 0, so scaling is skipped and division by zero never happens.
        if (appbarHeight == 0) appbarHeight = myHolder.appBarLayout.totalScrollRange / 3
        if (appbarHeight != 0) {
            // Scale the title text with the app bar offset, never below 18
            val size_float: Float = 24 + (size.toFloat() / appbarHeight)
            if (size_float <= 18) return
            myHolder.positionText2.textSize = size_float
        }
    }
}
