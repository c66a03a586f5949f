/*
 * A pager snap helper that moves at most one item per fling. Only horizontal velocity counts:
 * positive velocity goes to the next item, negative to the previous one, and zero stays on the
 * snapped item.
 */
package com.android.presentation.utils

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

// 單頁翻轉
class SinglePageSnapHelper : PagerSnapHelper() {

    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val snapPosition = layoutManager.getPosition(snapView)

        return when {
            // For example, snapped at 5 with velocityX 1500, the target is 6, capped at the last
            // index.
            velocityX > 0 -> (snapPosition + 1).coerceAtMost(layoutManager.itemCount - 1)
            velocityX < 0 -> (snapPosition - 1).coerceAtLeast(0)
            else -> snapPosition
        }
    }
}
