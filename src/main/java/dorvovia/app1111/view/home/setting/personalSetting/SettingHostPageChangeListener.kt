/*
 * Sends an analytics screen name whenever the settings pager selects a page, using the host
 * fragment for the activity and the string lookup.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import androidx.viewpager2.widget.ViewPager2

import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager

/**
 * [SettingHostFragment] 發生改變後的監聽器
 */
class SettingHostPageChangeListener(private val fragment: SettingHostFragment) :
  ViewPager2.OnPageChangeCallback() {


  override fun onPageSelected(position: Int) {
    // Failures are caught and dropped, such as requireActivity throwing when the fragment is
    // detached. Other positions send nothing.
    kotlin.runCatching {
      when (position) {
        0 -> {
          FirebaseAnalyticsManager.sendScreenName(fragment.requireActivity(), fragment.getString(R.string.event_notice))
        }

        1 -> {
          FirebaseAnalyticsManager.sendScreenName(fragment.requireActivity(), fragment.getString(R.string.event_member_set))
        }
      }
    }
  }

}
