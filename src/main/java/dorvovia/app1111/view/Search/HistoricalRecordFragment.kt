/*
 * Shows the stored search history for one record type and lets the user reopen, delete or clear
 * those searches. newInstance puts the record type and an integer type into the arguments, and
 * onCreate reads them back. Once the view exists, initView loads the history from
 * SearchHistoryManager and shows either the list or the empty layout. The adapter gets the records
 * in reverse order, so every tapped or deleted position is mirrored back into the stored order
 * before it is used. A tapped record leads to a result screen chosen by type.
 */
package dorvovia.app1111.view.Search

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.R
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.helper.PreferenceHelper.SearchRecordType
import dorvovia.app1111.databinding.HistoricalRecordLayoutBinding
import dorvovia.app1111.helper.SearchHistoryHelper
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.SearchAdapter.HistoricalRecordAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment

class HistoricalRecordFragment: SearchBaseFragment() {
    /**
     * These view getters go through binding on every access, so they return null after
     * onDestroyView and the ?. calls that use them then do nothing.
     */
    private val noDataLayout: LinearLayout? get() {
        return binding?.noDataLayout
    }
    private val searchRecordLayout: LinearLayout? get() {
        return binding?.searchRecordLayout
    }
    private val recordCount: TextView? get() {
        return binding?.recordCount
    }
    /**
     * Joins the save_count_1 text, the literal 15 inside a colored font tag, and the save_count_2
     * text into one HTML string, which Html.fromHtml renders in initView.
     */
    private val reserveCount: String get() {
        val string_1 = baseActivity.resources.getString(R.string.save_count_1)
        val keywordCount = "<font color=\"#58C1C0\">15</font>"
        val string_2 = baseActivity.resources.getString(R.string.save_count_2)
        return string_1 + keywordCount + string_2
    }
    private val searchRecordClear: LinearLayout? get() {
        return binding?.searchRecordClear
    }
    private val recycleView: RecyclerView? get() {
        return binding?.searchRecordRecycle
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: HistoricalRecordLayoutBinding? = null
    private val binding get() = _binding

    /**
     * Starts at the stored list size in initView and goes down by one on each delete; the empty
     * layout appears when it reaches 0. With 3 records, two deletes leave 1 and the list stays
     * visible, and the third delete shows the empty layout.
     */
    private var searchRecordCount: Int = 0

    private var recordType: SearchRecordType? = null
    /**
     * Stays 1 only when there are no arguments at all; if the bundle lacks the key, getInt returns
     * 0, and no branch of saveDataAndToResultFragment matches 0.
     */
    private var type: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            recordType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable<SearchRecordType>(KEY_HISTORICAL_SHARED_NAME, SearchRecordType::class.java)
            } else {
                bundle.getParcelable<SearchRecordType>(KEY_HISTORICAL_SHARED_NAME) as? SearchRecordType
            }
            type = bundle.getInt(KEY_HISTORICAL_TYPE)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root itself.
        _binding = HistoricalRecordLayoutBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
    companion object {
        private const val KEY_HISTORICAL_SHARED_NAME = "KEY_HISTORICAL_SHARED_NAME"
        private const val KEY_HISTORICAL_TYPE = "KEY_HISTORICAL_TYPE"
        /**
         * Writes both values under the keys onCreate reads; if the fragment is created any other
         * way, recordType stays null and initView never fills the list.
         */
        fun newInstance(recordType: SearchRecordType, type: Int) =
            HistoricalRecordFragment().apply {
                arguments = Bundle().apply {
                    this.putParcelable(KEY_HISTORICAL_SHARED_NAME, recordType)
                    this.putInt(KEY_HISTORICAL_TYPE, type)
                }
            }
    }
    private fun initView(){
        binding?.titleName?.text = baseActivity?.getString(R.string.search_history)
        binding?.icBack?.setOnClickListener {
            gotoBack()
        }
        recordCount?.text = Html.fromHtml(reserveCount)
        searchRecordClear?.setOnClickListener {
            // Clear all stored records and show the empty state
            recordType?.let { type ->
                SearchHistoryManager.clearSearchHistory(type)
            }
            searchRecordLayout?.visibility = View.GONE
            noDataLayout?.visibility = View.VISIBLE
        }
        // Nothing on this path runs when recordType is null, so neither visibility change is
        // applied.
        recordType?.let { type ->
            val mSearchRecordData = SearchHistoryManager.getSearchHistory(type)
            if (mSearchRecordData.isNotEmpty()) {
                searchRecordLayout?.visibility = View.VISIBLE
                noDataLayout?.visibility = View.GONE
                searchRecordCount = mSearchRecordData.size
                recycleView?.layoutManager = LinearLayoutManager(baseActivity)
                recycleView?.adapter = HistoricalRecordAdapter(getShareNameData(ArrayList(mSearchRecordData)), null, onSearchRecordListener())
            } else {
                searchRecordLayout?.visibility = View.GONE
                noDataLayout?.visibility = View.VISIBLE
            }
        }
    }
    private fun onSearchRecordListener(): SearchRecordCallback {
        return object : SearchRecordCallback {
            override fun SearchRecordCallback(pos: Int) {
                recordType?.let { type ->
                    val mSearchRecordData = SearchHistoryManager.getSearchHistory(type)
                    if (mSearchRecordData.isNotEmpty()) {
                        // The list is shown newest first, so the position is mirrored
                        val index = mSearchRecordData.size - 1 - pos
                        if (index in mSearchRecordData.indices) {
                            val datum = mSearchRecordData[index]
                            sendFirebaseSearch(
                                getString(R.string.event_job_search_job_title),
                                datum,
                                false
                            )
                            // The same search is stored again under this record type after
                            // navigation has been requested.
                            saveDataAndToResultFragment(datum.searchData)
                            SearchHistoryManager.saveSearchRecord(type, datum.searchData)
                        }
                    }
                }
            }

            override fun SearchRecordDeleteCallback(pos: Int) {
                // The index is computed from the stored size before removal: with 4 records,
                // position 1 removes index 2.
                searchRecordCount--
                recordType?.let { type ->
                    SearchHistoryManager.removeSearchHistoryAt(type, SearchHistoryManager.getSearchHistory(type).size - 1 - pos)
                }
                if (searchRecordCount > 0) {
                    searchRecordLayout?.visibility = View.VISIBLE
                } else {
                    searchRecordLayout?.visibility = View.GONE
                    noDataLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun saveDataAndToResultFragment(searchData: SearchData) {
        // type chooses both the destination and the DataManagerKey the search is kept under; 7 and
        // 9 store nothing, 7 opens the result screen with 4 as its mode, and any unlisted type
        // does nothing.
        when (type) {
            1 -> {
                dataManager.setData(DataManagerKey.SEARCH_DATA, searchData)
                gotoNextPage(JobSearchResultFragment.newInstance(searchData))
            }
            2 -> {
                dataManager.setData(DataManagerKey.SEARCH_DATA_COMPANY, searchData)
                val mFragment = CompanySearchListFragment()
                mFragment.setData(searchData, false)
                gotoNextPage(mFragment)
            }
            4 -> {
                dataManager.setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
                gotoNextPage(JobSearchResultFragment.newInstance(searchData, null, type))
            }
            7 -> {
                gotoNextPage(JobSearchResultFragment.newInstance(searchData, null, 4))
            }
            9 -> {
                gotoNextPage(JobSearchResultFragment.newInstance(searchData))
            }
            10 -> {
                dataManager.setData(DataManagerKey.SEARCH_FAST_ON_JOB, searchData)
                gotoNextPage(JobSearchResultFragment.newInstance(searchData, null, type))
            }
        }
    }

    /**
     * Builds one display string per record through checkSearchDataNotMatter, then reverses the
     * list so the adapter shows the last stored record first; with a null recordType the list
     * comes back empty.
     */
    private fun getShareNameData(searchRecordData: ArrayList<SearchRecordData>): ArrayList<String> {
        val shareNameData = ArrayList<String>()
        val helper = SearchHistoryHelper.init(baseActivity)
        recordType?.let { type ->
            for (i in searchRecordData.indices) {
                shareNameData.add(helper.checkSearchDataNotMatter(type, searchRecordData[i]).orEmpty())
            }
        }
        shareNameData.reverse()
        return shareNameData
    }
}
