/*
 * Builds a fixed catalog of home notice entries, each with an id equal to its position, a title
 * string resource and an icon. It then splits that catalog into selected and unselected lists. The
 * selection comes from a JSON list of indices stored through PreferenceHelper. Those indices are
 * mapped to catalog entries and duplicates are removed. The list is then topped up to four with
 * the earliest unpicked entries, and everything left over becomes the unselected list.
 */
package dorvovia.app1111.view.home.homeNotice

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import core_lib.R

import dorvovia.app1111.core_lib.helper.PreferenceHelper

data class HomeNoticeDataModel(
    val id: Int,
    val titleRes: Int,
    val imageRes: Int
) {
    companion object {
        /**
         * Ids come from list position, so reordering these pairs changes which entry each stored
         * index points to.
         */
        fun getHomeNoticeList(): List<HomeNoticeDataModel> {
            return listOf(
                R.string.home_applicationHistory to dorvovia.app1111.R.drawable.icon_42_menu_record,
                R.string.home_companyNotifications to dorvovia.app1111.R.drawable.icon_42_menu_notice,
                R.string.home_whoViewedMe to dorvovia.app1111.R.drawable.icon_home_spot_me,
                R.string.home_jobAlert to dorvovia.app1111.R.drawable.icon_42_menu_paired,
                R.string.home_instantMessenger to dorvovia.app1111.R.drawable.icon_42_interview,
                R.string.home_jobNotifications to dorvovia.app1111.R.drawable.icon_42_menu_bell,
                R.string.home_eventNotifications to dorvovia.app1111.R.drawable.icon_42_menu_ad,
                R.string.home_systemAnnouncements to dorvovia.app1111.R.drawable.icon_menu_appnotice,
                R.string.home_myInterviews to dorvovia.app1111.R.drawable.icon_42_work_part_time,
                R.string.home_myFavorites to dorvovia.app1111.R.drawable.icon_42_menu_like_new
            ).mapIndexed { index, (titleRes, imageRes) ->
                HomeNoticeDataModel(index, titleRes, imageRes)
            }
        }

        fun getHomeNoticeSelection(): SelectionResult {
            val allList = getHomeNoticeList()

            // A blank or unparseable stored value becomes an empty list, so the selection then
            // falls back to the first four catalog entries.
            val userSelectedIndices = PreferenceHelper.getHomeItemSwitchData()
                .takeIf { it.isNotBlank() }
                ?.let {
                    runCatching {
                        Gson().fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type)
                    }.getOrDefault(emptyList())
                } ?: emptyList()

            var listA: MutableList<HomeNoticeDataModel> = ArrayList(userSelectedIndices.size)

            // Indices outside the catalog range are dropped by getOrNull, so there is no error.
            val initialSelected = userSelectedIndices.mapNotNull { index ->
                allList.getOrNull(index)
            }
            listA.addAll(initialSelected)

            // The first occurrence wins, in stored order; for example, stored [3, 3, 7] leaves ids
            // 3 and 7.
            listA = listA.distinctBy { it.id }.toMutableList()

            // Fill up to four selected items with the remaining ones in list order.
            if (listA.size < 4) {
                // For example, selected ids [3, 7] gain ids 0 and 1, giving [3, 7, 0, 1]. Five or
                // more stored picks skip this step and stay as they are.
                val pickedIds = listA.map { it.id }.toSet()
                val fillCandidates = allList
                    .filter { it.id !in pickedIds }
                    .take(4 - listA.size)
                listA.addAll(fillCandidates)
            }

            val finalIds = listA.map { it.id }.toSet()
            // Unselected entries keep catalog order, not stored order.
            val listB = allList.filter { it.id !in finalIds }

            return SelectionResult(listA, listB)
        }
    }

    data class SelectionResult(
        val selected: List<HomeNoticeDataModel>,
        val unselected: List<HomeNoticeDataModel>
    )
}
