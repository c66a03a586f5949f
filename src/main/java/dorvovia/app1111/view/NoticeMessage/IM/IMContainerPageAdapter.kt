/*
 * Supplies the two pages for the container's ViewPager2: IMListFragment at position 0 and
 * CallHistoryFragment at position 1.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IMContainerPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * 根據 position 取得 fragment
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> IMListFragment()
            1 -> CallHistoryFragment()
            else -> throw IllegalStateException("Invalid tab position $position")
        }
    }

    /**
     * 取得個數
     */
    override fun getItemCount(): Int {
        // This count must stay in step with the cases in createFragment, because any position
        // above 1 throws.
        return 2
    }
}
