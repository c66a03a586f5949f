/*
 * A LinearLayoutManager that forces every child to an equal share of the list's inner width, so
 * size items fit across at once.
 */
package dorvovia.app1111.view.Login.Register

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 等寬捲動瀏覽相關功能
 */
class EqualDividedLayoutManager(
    val size: Int,
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        val padding = paddingStart + paddingEnd
        val margin = lp.marginStart + lp.marginEnd
        // Integer division, for example width 1080, padding 40, size 4 and margins 20 give 1040 /
        // 4 - 20 = 240; size must not be zero.
        lp.width = (width - padding) / size - margin
        return true
    }
}
