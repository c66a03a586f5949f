/*
 * Fragment showing job search results that reacts when a duty (job position) list is picked. It
 * writes the list into the shared search data and copies its codes into searchParam. It then
 * updates the duty label and icon tint, logs one analytics event per duty, and saves and refreshes
 * the page. Search state lives in the companion object, so setData must supply searchData first;
 * otherwise selections are ignored.
 */
package dorvovia.app1111.view.Search.SearchList

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener

class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener,
	KeyWordListener,SearchCallback,JobSearchListButtonCallback, OnJobListHandle {
	private lateinit var tvDuty: TextView
	private lateinit var ivDuty: ImageView
	private var allSearchConditionTypeData: AllSearchConditionTypeData? = null
	private lateinit var searchParam: SearchParam
	private var mTypePage = 0
	private var isFromHotkey = false

	/**
	 * Only type 1 is handled; any other type, or a null searchData, leaves everything unchanged.
	 */
	override fun searchPosition(type: Int, arrayList: ArrayList<BaseOptionType>) {
		if (searchData == null){
			return
		}
		if (type == 1){
			searchData?.let { searchData->
				searchData.dutyList = arrayList
				// The isInitialized check skips the copy when the lateinit searchParam is still
				// unassigned, which avoids UninitializedPropertyAccessException. A null or empty
				// code string keeps the previous jobCategory.
				if (::searchParam.isInitialized && searchData.dutyCodeListString!=null && searchData.dutyCodeListString?.isNotEmpty() == true){
					searchParam.jobCategory = searchData.dutyCodeListString
				}
				showProgressView()
				if(arrayList.isNotEmpty()){
					// With three duties chosen, the label reads the company_duty text followed by
					// "(3)". A non-empty list tints label and icon with button_color, and an empty
					// list turns both black.
					tvDuty.text = baseActivity.getString(R.string.company_duty)+"("+searchData.dutyList.size+")"
					tvDuty.setTextColor(ContextCompat.getColor(baseActivity,R.color.button_color))
					ivDuty.setColorFilter(ContextCompat.getColor(baseActivity,R.color.button_color))
				}else{
					tvDuty.text = baseActivity.getString(R.string.company_duty)
					tvDuty.setTextColor(ContextCompat.getColor(baseActivity,R.color.black))
					ivDuty.setColorFilter(ContextCompat.getColor(baseActivity,R.color.black))
				}
				// Sends one click event per selected duty, with that duty's name substituted into
				// the event format string.
				for (i in 0 until searchData.dutyList.size) {
					val str = String.format(getString(R.string.event_job_search_change_work_position),
						(searchData.dutyList[i] as BaseOptionType).name
					)
					FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
				}
				saveSearchData()
				refreshPage()
			}
		}

	}

	override fun setAllSearchConditionTypeData(allSearchConditionTypeData: AllSearchConditionTypeData) {
		this.allSearchConditionTypeData = allSearchConditionTypeData
	}

	/**
	 * These fields are shared by every instance of the fragment and outlive each one, so setData
	 * overwrites state that all instances see.
	 */
	companion object {
		private var searchData: SearchData? = null
		private var isFromPush = false
		private var isCate = false
		private var mMatchData: MatchCategoryData? = null
		private var FROM_PAGE = 0
		private fun clearCate() {
			mMatchData = null
			isCate = false
		}
	}

	/**
	 * Resets FROM_PAGE to 0 and replaces the shared searchData. It stores typePage both locally
	 * and in JobBaseFragment.mFragmentInt, then clears the category match and push flags.
	 */
	fun setData(mSearchData: SearchData?, typePage: Int, isFromHotkey: Boolean) {
		FROM_PAGE = 0
		searchData = mSearchData
		mTypePage = typePage
		JobBaseFragment.mFragmentInt = typePage
		clearCate()
		isFromPush = false
		this.isFromHotkey = isFromHotkey
	}

}
