/*
 * Scrolls the holder's NestedScrollView to the section header whose id matches the tapped tab's
 * tag, and sends Firebase click events for that section. While that smooth scroll runs, the
 * adapter's isRecyclerScroll flag is cleared, and a main-looper callback sets it back to true 500
 * ms later. Reselect is handled like selection, so tapping the current tab again scrolls back to
 * its header; unselect does nothing.
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.tabs.TabLayout

import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class WorkTabSelectedListener internal constructor(
    private val holder: JobDetailAdapterK.ViewHolder,
    private val adapter: JobDetailAdapterK,
    private val context: Context
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Posting to the scroll view defers the work until the queued layout pass has run, so the
        // header y values read below are up to date.
        holder.nestedScrollView.post {
            if (tab != null) {
                when (tab.tag) {
                    R.id.work_content_header -> {
                        // The target is the header's y inside its parent, so the scroll lands with
                        // that header at the top of the visible area.
                        holder.nestedScrollView.smoothScrollTo(0, holder.workContentHeader.y.toInt())
                        FirebaseAnalyticsManager.sendEvent(context.getString(R.string.event_description_content), CatchLogEvent.CLICK)
                        // The content tab is the only one that sends a second event, which carries
                        // an extra string argument.
                        FirebaseAnalyticsManager.sendEvent(context.getString(R.string.event_description_content), null, context.getString(R.string.content_video))
                    }
                    R.id.work_information_header -> {
                        holder.nestedScrollView.smoothScrollTo(0, holder.workInformationHeader.y.toInt())
                        FirebaseAnalyticsManager.sendEvent(context.getString(R.string.event_description_information), CatchLogEvent.CLICK)
                    }
                    R.id.work_restriction_header -> {
                        holder.nestedScrollView.smoothScrollTo(0, holder.workRestrictionHeader.y.toInt())
                        FirebaseAnalyticsManager.sendEvent(context.getString(R.string.event_description_condition), CatchLogEvent.CLICK)
                    }
                    R.id.work_apply_type_header -> {
                        holder.nestedScrollView.smoothScrollTo(0, holder.workApplyTypeHeader.y.toInt())
                        FirebaseAnalyticsManager.sendEvent(context.getString(R.string.event_description_way), CatchLogEvent.CLICK)
                    }
                    else -> {}
                }
            }
            // This runs even when the tab is null or its tag matches no header, so any selection
            // pauses tracking for 500 ms.
            try {
                // Suspend recycler scroll tracking until the smooth scroll has settled
                adapter.isRecyclerScroll = false
                // Earlier delayed callbacks are not cancelled, so after quick repeated taps
                // tracking resumes 500 ms after the first tap.
                Handler(Looper.getMainLooper()).postDelayed({ resumeRecyclerScroll(adapter) }, 500)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) = onTabSelected(tab)

    companion object {
        /**
         * Being in the companion, the delayed lambda holds only the adapter and never this
         * listener.
         */
        private fun resumeRecyclerScroll(adapter: JobDetailAdapterK) {
            adapter.isRecyclerScroll = true
        }
    }
}
