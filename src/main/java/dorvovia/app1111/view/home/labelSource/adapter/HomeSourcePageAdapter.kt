/*
 * Feeds a ViewPager2 one page per tab entry, with the page count taken from dataList and each
 * page's fragment being the instance already held in its TabData rather than a new one.
 */
package dorvovia.app1111.view.home.labelSource.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import dorvovia.app1111.Data.LabelSource

class HomeSourcePageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val dataList: List<LabelSource.TabData>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {
        return dataList[position].fragment
    }
}
