/*
 * Sets per-item offsets so a grid keeps even gaps between columns, sideSpace at its outer left and
 * right edges and above the first row, and space under every item.
 */
package dorvovia.app1111.core_lib.utils.recyclerView_decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * GridItemDecoration - 與RecycleView grid 使用
 * spanCount: 水平item數
 * space: item彼此間距
 * sideSpace: 左右item之外空間
 */
class GridItemDecoration (private val spanCount:Int, private val space:Int = 0,private val sideSpace:Int = 0): RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect:  Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    val col = position % spanCount
    
    if (col == 0) {
      outRect.left = sideSpace
    } else {
      // Left and right shares are split so that neighbouring columns always add up to space: with
      // spanCount 3 and space 30, column 0 gets right 10, column 1 gets left 20 and right 20, and
      // column 2 gets left 10.
      outRect.left = space - col * space / spanCount
    }
  
    if(col == spanCount - 1) {
      outRect.right = sideSpace
    } else {
      outRect.right = (col + 1) * space / spanCount
    }
  
    if (position < spanCount) { // top edge
      outRect.top = sideSpace
    }
    outRect.bottom = space// item bottom
  }
}
