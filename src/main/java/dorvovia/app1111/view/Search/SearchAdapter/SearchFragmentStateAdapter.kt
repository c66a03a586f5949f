/*
 * Gives a ViewPager2 one page per SearchTabData entry, returning the fragment instance already
 * stored in that entry instead of building a new one. The page count and order follow dataList
 * exactly.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dorvovia.app1111.view.Search.Data.SearchTabData

class SearchFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val dataList: List<SearchTabData>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return dataList[position].fragment
    }
}
