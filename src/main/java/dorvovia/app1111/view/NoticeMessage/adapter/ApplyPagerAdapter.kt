/*
 * Feeds the application-record ViewPager2 with the given pages, in list order; the host fragment
 * owns the pages.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ApplyPagerAdapter(fragment: Fragment, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

}
