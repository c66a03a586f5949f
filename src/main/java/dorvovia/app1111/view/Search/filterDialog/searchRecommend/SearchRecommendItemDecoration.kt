/*
 * Gives every list item a fixed 12 dp gap on its right and bottom edges.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP

/**
 * 項目右側與下方間距
 */
class SearchRecommendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Left and top are not set, so items get no extra space on those sides.
        outRect.right = 12.getDP()
        outRect.bottom = 12.getDP()
    }
}
