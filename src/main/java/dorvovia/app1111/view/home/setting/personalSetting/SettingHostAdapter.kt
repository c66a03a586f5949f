/*
 * Supplies the settings pager's two pages: position 0 is the notification page and position 1 the
 * member page, which receives the scroll flag.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 個人設定 [SettingHostFragment] 的 [androidx.viewpager2.widget.ViewPager2] 的 [androidx.viewpager2.adapter.FragmentStateAdapter]
 */
class SettingHostAdapter(fragment: SettingHostFragment, private val scrollResumeManager: Boolean) :
  FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = 2

  /**
   * Any position outside 0..1 throws, and the item count of 2 keeps the pager from asking for one.
   */
  override fun createFragment(position: Int): Fragment = when (position) {
    0 -> SettingNotifyFragment.newInstance()
    1 -> SettingMemberFragment.newInstance(scrollResumeManager)
    else -> throw IndexOutOfBoundsException("Invalid position: $position")
  }


}
