/*
 * Once a non-empty list stops scrolling, asks the fragment for the shown position.
 */
package dorvovia.app1111.view.JobDetail

import androidx.recyclerview.widget.RecyclerView

internal class JobDetailScrollListener(
    private val fragment: JobDetailPageFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // 停止捲動後延遲取得目前顯示位置
        if (recyclerView.childCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // Posted rather than run inline, so getShowPos runs on the handler 5 ms later,
                // after this callback has returned.
                fragment.handler.postDelayed({ fragment.getShowPos(recyclerView) }, 5)
            } catch (e: Exception) {
                return
            }
        }
    }
}
