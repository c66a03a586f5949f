/*
 * Scrolls the company detail NestedScrollView to the section tied to a selected tab, asking the
 * fragment for the target view and its Y offset.
 */
package dorvovia.app1111.view.CompanyDetail

import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.R

class CompanyDetailTabSelectedListener(
    private val fragment: CompanyDetailFragment,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        try {
            fragment.resolveTabTargetView(tab)?.let { targetView ->
                fragment.view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.let {
                    // Posting to the target view defers the scroll to a later pass of the message
                    // queue, typically after pending layout, so the offset reflects its laid-out
                    // position.
                    targetView.post { scrollToTarget(it, fragment, targetView) }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Leaving or reselecting a tab does nothing, so tapping the current tab again never scrolls.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    companion object {
        fun scrollToTarget(
            scrollView: NestedScrollView,
            fragment: CompanyDetailFragment,
            targetView: View,
        ) {
            scrollView.smoothScrollTo(0, fragment.getScrollTargetY(targetView))
        }
    }
}
