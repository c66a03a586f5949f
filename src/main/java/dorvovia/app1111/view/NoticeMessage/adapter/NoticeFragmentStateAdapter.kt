/*
 * Feeds a ViewPager2 with one page per NoticeTabData entry. The page count follows the list size,
 * and each page's fragment comes from that entry's initFragment.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import dorvovia.app1111.Data.NoticeTabData

class NoticeFragmentStateAdapter(fm: FragmentManager, lc: Lifecycle, val dataList: List<NoticeTabData>) : FragmentStateAdapter(fm, lc) {

    override fun getItemCount(): Int = dataList.size

    override fun createFragment(position: Int): Fragment {
        return dataList[position].initFragment()
    }

}
