/*
 * Watches the job list adapter and scrolls the list back to the top whenever items are inserted at
 * position 0.
 */
package dorvovia.app1111.view.home

import androidx.recyclerview.widget.RecyclerView

private class JobListAdapterDataObserver(
    private val fragment: FastOnJobHomeFragment
) : RecyclerView.AdapterDataObserver(){
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Any exception thrown while scrolling is caught and dropped by runCatching.
        runCatching {
            if (positionStart == 0) fragment.binding.rvJobList.scrollToPosition(0)
        }
    }
}
