/*
 * Uses an item decoration to drive a header view that sits outside the RecyclerView and stays
 * pinned over the list. On every draw it reads the group name of the first visible item and shows
 * or hides the header to match. It also shrinks the header and shifts its text when the next item
 * starts a new group, so the incoming header appears to push the old one up. Header and group
 * queries try stickyHeaderProvider, then stickyViewAdapter, then diffAdapter.
 */
package dorvovia.app1111.view.Search.SearchList

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.R
import dorvovia.app1111.view.Search.SearchAdapter.StickyHeaderProvider
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewDiffAdapter

class StickHeaderDecoration(
    context: Context, var stickView: RelativeLayout, var stickyText: TextView,
    var stickyViewAdapter: StickyViewAdapter?=null, var diffAdapter: StickyViewDiffAdapter?=null,
    var stickyHeaderProvider: StickyHeaderProvider?=null) :
    RecyclerView.ItemDecoration() {

    /**
     * Starts at 30dp and is replaced by the measured height of the first item's title_view once
     * position 0 has been drawn.
     */
    private var mItemHeaderHeight: Int = dp2px(context, 30f)

    private var mTextPaddingLeft = dp2px(context, 6f)
    private var mTextPaddingTop = 0

    /**
     * The header's layout params are kept so each frame can change the height and reassign them.
     */
    var linearParams: RelativeLayout.LayoutParams
    init {
        linearParams = stickView.layoutParams as RelativeLayout.LayoutParams
        linearParams.height = mItemHeaderHeight
        stickView.layoutParams = linearParams
    }

    /**
     * Rounds half up. For example, at density 2.75, 30dp gives 30*2.75+0.5 = 83.0, which is 83 px,
     * and 6dp gives 17 px.
     */
    private fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val isHeader = stickyHeaderProvider?.isItemHeader(position)?:stickyViewAdapter?.isItemHeader(position)?:diffAdapter?.isItemHeader(parent.context, position)
        // Only items known not to be headers get their top offset reset to 0; header items and a
        // null answer leave outRect as it is.
        if (isHeader == false){
            outRect.top = 0
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        try {
            val mGroupName: CharSequence
            // A layout manager that is not linear, or a first position with no view holder, throws
            // here; the outer catch then skips this frame's update.
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstPosition == RecyclerView.NO_POSITION) {
                stickView.visibility = View.GONE
                return
            }
            val firstVisiable = parent.findViewHolderForAdapterPosition(firstPosition)!!.itemView

            // This checks the item after the first visible one, meaning whether the next group's
            // header is about to reach the top.
            val isFirstItemHeader = stickyHeaderProvider?.isItemHeader(firstPosition + 1)?:stickyViewAdapter?.isItemHeader(firstPosition+1)?:diffAdapter?.isItemHeader(parent.context, firstPosition+1)

            val paddingLeft: Int = parent.paddingLeft
            // Measurements are refreshed only while position 0 is visible and its layout contains
            // both title_view and title_text.
            if (firstPosition == 0) {
                val headerView: RelativeLayout? = firstVisiable.findViewById(R.id.title_view)
                val text: TextView? = firstVisiable.findViewById(R.id.title_text)
                if (headerView != null && text != null) {
                    mItemHeaderHeight = headerView.height
                    mTextPaddingLeft = text.paddingLeft
                    mTextPaddingTop = text.paddingTop
                }
            }
            if (isFirstItemHeader == true) {
                val firstViewUnderBar: Int = firstVisiable.bottom
                // The header is clipped to the first item's bottom edge. With a 90 px header and a
                // bottom at 40 px, the height becomes 40.
                linearParams.height = mItemHeaderHeight.coerceAtMost(firstViewUnderBar)
                // The top padding drops by the clipped amount (90 − 40 = 50 px in that example),
                // so the text slides up with the shrinking header.
                stickyText.setPadding(paddingLeft + mTextPaddingLeft, mTextPaddingTop - (mItemHeaderHeight - linearParams.height), 0, 0)
            }else{
                linearParams.height = mItemHeaderHeight
                stickyText.setPadding(paddingLeft + mTextPaddingLeft, mTextPaddingTop, 0, 0)
            }
            stickView.layoutParams = linearParams

            // A null name from the provider or adapter falls back to diffAdapter and then to an
            // empty string, which hides the header below.
            mGroupName = (stickyHeaderProvider ?: stickyViewAdapter)?.getGroupName(firstPosition)?:diffAdapter?.getGroupName(parent.context, firstPosition)?:""

            //固定調置頂Header
            try {
                if (mGroupName.isEmpty()) {
                    stickView.visibility = View.GONE
                } else {
                    stickView.visibility = View.VISIBLE
                    stickyText.text = mGroupName
                }
            }catch (e : java.lang.Exception){
                e.stackTrace
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
