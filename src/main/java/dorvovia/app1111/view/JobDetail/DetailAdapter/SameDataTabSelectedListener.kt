/*
 * Forwards a tab selection to the adapter, passing the adapter position of the holder that owns
 * the tab row.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import com.google.android.material.tabs.TabLayout

class SameDataTabSelectedListener(
    private val adapter: JobDetailAdapterK,
    private val holder: JobDetailAdapterK.ViewHolder
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs with null or empty text are ignored, so they never reach similarJobTypeTabSelected.
        if (tab?.text.isNullOrEmpty()) return
        // If the holder is detached, bindingAdapterPosition is RecyclerView.NO_POSITION, -1.
        adapter.similarJobTypeTabSelected(holder.bindingAdapterPosition)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
