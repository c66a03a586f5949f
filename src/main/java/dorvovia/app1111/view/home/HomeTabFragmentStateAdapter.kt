/*
 * Supplies one ViewPager2 page per PersonalHotKeyData entry. Resume-pair and search-record entries
 * get a HomeSearchFragment, and every other entry gets a HomeTabNew page. Both page kinds receive
 * a callback that forwards their scroll start and stop to the optional lambdas passed in, so the
 * host can react to scrolling in whichever tab is shown.
 */
package dorvovia.app1111.view.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorderel.api.data.JobData.PersonalHotKeyData

import dorvovia.app1111.holder.HomeDataHolder
import dorvovia.app1111.view.home.HomeTab.HomeCustomTabType
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment
import dorvovia.app1111.view.home.HomeTab.HomeTabNew

class HomeTabFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val dataList: List<PersonalHotKeyData>?,
    val onScrollBegin: (() -> Unit)? = null,
    val onScrollStop: (() -> Unit)? = null,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // A null dataList gives a null entry here, which falls through to HomeTabNew with no
        // hot-key data.
        val hotKeyData = dataList?.get(position)
        return if (hotKeyData?.type == HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type || hotKeyData?.type == HomeCustomTabType.HOME_SEARCH_RECORD_TYPE.type) {
            HomeSearchFragment.newInstance(pageType = hotKeyData.type ?: HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type
                , keyName = hotKeyData.keyName)
                .setCallback(object : HomeSearchFragment.Callback {
                    override fun onScrollBegin() {
                        onScrollBegin?.invoke()
                    }

                    override fun onScrollStop() {
                        onScrollStop?.invoke()
                    }

                })
        } else {
            HomeTabNew.newInstance(
                hotKeyData,
                HomeDataHolder.INSTANCE.getHomeTabNewAutoRefresh(hotKeyData?.keyName ?: "")
            ).setCallback(object : HomeTabNew.Callback {
                override fun onScrollBegin() {
                    onScrollBegin?.invoke()
                }

                override fun onScrollStop() {
                    onScrollStop?.invoke()
                }

            })
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero pages, so createFragment is not asked for any position.
        return dataList?.size ?: 0
    }
}
