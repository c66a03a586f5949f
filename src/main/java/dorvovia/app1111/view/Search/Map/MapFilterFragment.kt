/*
 * Lets the user edit a map job-search filter (job nature, duty, trade, keyword and a distance
 * slider) and pick one of their resumes from a horizontal list. The filter object and the result
 * listener live in the companion object, so every instance reads and writes the same ones.
 * onCreate loads the SearchData from the arguments, onCreateView binds views and requests the
 * resume list, and onResume guarantees a non-null filter and fills in the summary texts. The
 * search button hands the filter to the listener and leaves, while sub-pickers report back through
 * searchCallback into filterResult.
 */
package dorvovia.app1111.view.Search.Map

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.MapFilterResumeCallBack
import dorvovia.app1111.InterViewCallback.MapSelectFilterCallBack
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment
import dorvovia.app1111.view.Search.SearchAdapter.UserResumeAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment

import java.util.Objects

import unnamed.DefaultUtils

/**
 * Also acts as the keyword listener for the keyword search page opened from the keyword row.
 */
class MapFilterFragment : SearchBaseFragment(), KeyWordListener {
    private var mNaturetext: TextView? = null
    private var mDutyText: TextView? = null
    private var mTradeText: TextView? = null
    private var mDistanceText: TextView? = null
    private var mSeekBar: SeekBar? = null
    private var searchText: TextView? = null
    private var mResumeRecyclerView: RecyclerView? = null
    private var arrayList: ArrayList<ResumeData>? = null
    /**
     * All four filter rows and the clear button share this listener, and filterItemClick tells
     * them apart by view id.
     */
    private val mFilterClickListener: View.OnClickListener =
        View.OnClickListener { view -> filterItemClick(this, view) }
    /**
     * Picker results arrive here with a type code: filterResult stores code 1 as duties and code 3
     * as trades.
     */
    private val searchCallback: SearchCallback =
        SearchCallback { type, selectData -> filterResult(this, type, selectData) }

    private val resumeCallBack: MapFilterResumeCallBack = object : MapFilterResumeCallBack {
        // Passes the chosen resume guid to the shared listener if one is set, then closes this
        // screen.
        override fun OnFilterResumeCallBack(resumeGuid: String) {
            val str = getString(R.string.event_map_condition_resume)
            FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
            mCallBack?.OnResumeSelect(resumeGuid)
            gotoBack()
        }

        // position indexes arrayList, so this relies on onResult having loaded the list that the
        // adapter was built from.
        override fun OnFilterResumeEditCallBack(position: Int) {
            val str = getString(R.string.map_search_edit)
            FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
            val myData: ResumeData = arrayList!![position]
            dataManager.setData(DataManagerKey.RESUME_DATA, myData)
            // The single-resume flag is removed when there is more than one resume, so a flag set
            // by an earlier edit does not carry over.
            if (arrayList!!.size == 1) {
                dataManager.setData(DataManagerKey.RESUME_LIST_SINGLE, true)
            } else {
                dataManager.removeData(DataManagerKey.RESUME_LIST_SINGLE)
            }
            gotoNextPage(ResumeDetailFragment.newInstance(myData.convertToResumeDetailDefaultViewData()))
        }
    }
    private val mSeekBarChangeListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            // Snap the distance to steps of 5 km
            val temp = progress / 5 * 5
            // Integer division rounds down, so progress 17 becomes 15 and 4 becomes 0; the label
            // then shows the snapped value, e.g. "15Km".
            try {
                seekBar.progress = temp
                mDistanceText!!.text = "${seekBar.progress}Km"
            } catch (e: Exception) {
                e.message
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Replaces the shared filter with this fragment's argument. On API 33+ the typed
     * getSerializable is used; older versions use a safe cast, so a value of another type yields
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mSearchData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(
                        FILTER_SEARCH_DATA_KEY,
                        SearchData::class.java
                    )
                } else {
                    requireArguments().getSerializable(FILTER_SEARCH_DATA_KEY) as? SearchData
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.view_map_filter, container, false)
        val mSearchBtn = view.findViewById<Button>(R.id.filter_search)
        mSearchBtn.setOnClickListener { clicked -> mapSearchClick(this, clicked) }
        val mClearBtn = view.findViewById<TextView>(R.id.type_clear_button)
        mClearBtn.setOnClickListener(mFilterClickListener)
        val mBackBtn = view.findViewById<ImageView>(R.id.map_filter_back)
        mBackBtn.setOnClickListener { clicked -> backClick(this, clicked) }
        mSeekBar = view.findViewById(R.id.map_filter_seekbar)
        if (mSeekBar != null) {
            mSeekBar!!.setOnSeekBarChangeListener(mSeekBarChangeListener)
        }
        searchText = view.findViewById(R.id.search_text)
        mDistanceText = view.findViewById(R.id.map_distance_text)
        mResumeRecyclerView = view.findViewById(R.id.map_resume_recyclerview)
        val mResumeLl = view.findViewById<LinearLayout>(R.id.map_resume_recyclerlayout)
        // Resumes are only offered to logged-in users, so the whole resume row is hidden
        // otherwise.
        if (!isLogin) {
            mResumeLl.visibility = View.GONE
        }
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        if (mResumeRecyclerView != null) {
            mResumeRecyclerView!!.layoutManager = mLayoutManager
        }
        if (mResumeRecyclerView != null) {
            DefaultUtils.enableDefaultItemAnimator(mResumeRecyclerView!!)
        }
        setSearchDataOnClick(view)
        // Runs after the recycler view has its layout manager, because getResumeSuccess attaches
        // the adapter to it.
        getResumeList()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getResumeList() {
        // No request is sent without user data, and the list then stays empty.
        if (getUserData() != null) {
            showProgressView()
            // The request is tagged with ResumeListId so onResult can recognise the reply; this
            // fragment receives it as the listener.
            ApiManager.getInstance().getResumeList(ResumeListId, userId, 2, this)
        }
    }

    /**
     * Every reply dismisses the progress view; null results and codes other than 200 are then
     * ignored.
     */
    override fun onResult(iResultEvent: ResultHttpData?) {
        super.onResult(iResultEvent)
        dismissProgressView()
        if (iResultEvent == null || iResultEvent.rtnCode != 200) {
            return
        }
        if (iResultEvent.tag == ResumeListId) {
            if (iResultEvent.rtnData != null) {
                try {
                    // If the cast fails, the exception is caught and arrayList keeps its previous
                    // value.
                    val data = iResultEvent.rtnData as Array<ResumeData>
                    arrayList = ArrayList(listOf(*data))
                    getResumeSuccess()
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        }
    }

    /**
     * The adapter shares arrayList and routes taps and edits to resumeCallBack.
     */
    private fun getResumeSuccess() {
        dismissProgressView()
        val mResumeListAdapter =
            UserResumeAdapter(Objects.requireNonNull(baseActivity), arrayList, (resumeCallBack))
        mResumeRecyclerView!!.adapter = mResumeListAdapter
        Utils.setRecyclerViewPadding(mResumeRecyclerView, mResumeListAdapter, 1)
    }

    /**
     * The slider works in km and searchRange in metres, so progress 15 is stored as 15000.
     */
    private fun mapSearchCallBack() {
        val str = getString(R.string.event_map_condition_search)
        FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
        if (mSearchData != null) {
            mSearchData!!.searchRange = (mSeekBar?.progress ?: 0) * 1000
        }
        if (mCallBack != null) {
            mCallBack!!.OnFilterCallBack(mSearchData)
        }
        gotoBack()
    }

    /**
     * Called by the keyword search page, which received this fragment in filterItemClick. It
     * updates both the visible text and the shared filter.
     */
    override fun KeyWordListener(key: String) {
        searchText!!.text = key
        mSearchData!!.keyword = key
    }

    /**
     * onResume runs after onCreateView, so the text views and seek bar used by setDataValue are
     * already bound.
     */
    override fun onResume() {
        mFireBaseEvent = baseActivity.getString(R.string.event_map_condition)
        super.onResume()
        // Also covers newInstance(null), so later code can use mSearchData with !!.
        if (mSearchData == null) {
            mSearchData = SearchData()
        }
        setDataValue()
    }

    /**
     * A stored range of 20000 m shows as 20 km. Zero or a negative value falls back to 15 km, and
     * the seek bar listener then snaps the value to a step of 5.
     */
    private fun setDataValue() {
        mNaturetext!!.text = getTypeText(mSearchData!!)
        mDutyText!!.text = getDutyText(mSearchData!!)
        mTradeText!!.text = getTradeText(mSearchData!!)
        if (mSearchData!!.searchRange > 0) {
            mSeekBar!!.progress = mSearchData!!.searchRange / 1000
        } else {
            mSeekBar!!.progress = 15
        }
    }

    /**
     * Binds the three summary text views that setDataValue and filterResult write to.
     */
    private fun setSearchDataOnClick(view: View) {
        val mNatureLL = view.findViewById<LinearLayout>(R.id.jobNature_btn)
        val mTypeLL = view.findViewById<LinearLayout>(R.id.jobType_btn)
        val mTradeLL = view.findViewById<LinearLayout>(R.id.trade_btn)
        val mKeywordLL = view.findViewById<RelativeLayout>(R.id.search_keyword)
        mNaturetext = view.findViewById<TextView>(R.id.nature_text)
        mDutyText = view.findViewById<TextView>(R.id.duty_text)
        mTradeText = view.findViewById<TextView>(R.id.trade_text)
        mNatureLL.setOnClickListener(mFilterClickListener)
        mTypeLL.setOnClickListener(mFilterClickListener)
        mTradeLL.setOnClickListener(mFilterClickListener)
        mKeywordLL.setOnClickListener(mFilterClickListener)
    }

    /**
     * These fields are shared by every instance and outlive any single fragment, so a new instance
     * overwrites the filter that the previous one used.
     */
    companion object {
        private const val FILTER_SEARCH_DATA_KEY: String = "FILTER_SEARCH_DATA_KEY"
        private const val ResumeListId: Int = 20044

        private var mSearchData: SearchData? = null
        /**
         * Set through addMapSelectFilterCallBack. Without it, searches and resume picks close the
         * screen but report nothing.
         */
        private var mCallBack: MapSelectFilterCallBack? = null
        /**
         * The filter travels in the arguments, so onCreate can restore it. A null value is
         * allowed.
         */
        fun newInstance(data: SearchData?): MapFilterFragment {
            val args = Bundle()
            args.putSerializable(FILTER_SEARCH_DATA_KEY, data)
            val fragment = MapFilterFragment()
            fragment.arguments = args
            return fragment
        }

        fun addMapSelectFilterCallBack(callBack: MapSelectFilterCallBack?) {
            mCallBack = callBack
        }

        private fun mapSearchClick(_this: MapFilterFragment, view: View) {
            _this.mapSearchCallBack()
        }

        private fun backClick(_this: MapFilterFragment, view: View) {
            _this.gotoBack()
        }

        /**
         * Does nothing while the shared filter is null.
         */
        private fun filterItemClick(_this: MapFilterFragment, view: View) {
            if (mSearchData != null) {
                if (view.id == R.id.search_keyword) {
                    // The keyword page opens with the current keyword text and this fragment as
                    // its listener.
                    val searchFragment = JobKeyWordSearchFragment()
                    searchFragment.setData(
                        _this.searchText!!.text.toString(),
                        _this,
                        55,
                    )
                    _this.gotoNextPage(searchFragment, null, true)
                } else if (view.id == R.id.jobNature_btn) {
                    // Marks the filter as edited from the map before the job-nature picker, which
                    // writes into mNaturetext.
                    mSearchData!!.isFromMapFilter = true
                    _this.setJobTypeSelectClick(
                        mSearchData,
                        _this.mNaturetext,
                        _this.getFROM_MAP(),
                        false,
                    )
                } else if (view.id == R.id.jobType_btn) {
                    // Only job types 2, 4 and 16 are used as-is; anything else falls back to 1
                    var type: Int = 1
                    // For example, type 4 stays 4, while type 8 or 0 uses 1 to pick the work-type
                    // list.
                    if (mSearchData!!.type > 0) {
                        val temp: Int = mSearchData!!.type
                        if (temp == 2 || temp == 4 || temp == 16) {
                            type = temp
                        }
                    }
                    val listType1: String = PreferenceHelper.getWorkTypeList(type)
                    // The current duty list is preselected, and result code 1 sends the choice to
                    // the duty branch of filterResult.
                    _this.searchTypeAndTrade(
                        listType1,
                        mSearchData!!.dutyList,
                        _this.searchCallback,
                        1,
                        10,
                    )
                } else if (view.id == R.id.trade_btn) {
                    val listType = PreferenceHelper.tradeList
                    // Result code 3 sends the selection to the trade branch of filterResult.
                    _this.searchTypeAndTrade(
                        listType,
                        mSearchData!!.tradeList,
                        _this.searchCallback,
                        3,
                        5,
                    )
                } else if (view.id == R.id.type_clear_button) {
                    val str = _this.getString(R.string.map_search_clear)
                    FirebaseAnalyticsManager.sendEvent(str, CatchLogEvent.CLICK)
                    // After the reset, setDataValue sees searchRange 0 and moves the slider from 0
                    // to 15. The listener then changes the label from "0Km" to "15Km".
                    mSearchData = SearchData()
                    _this.searchText!!.text = ""
                    _this.mSeekBar!!.progress = 0
                    _this.mDistanceText!!.text = "0Km"
                    _this.setDataValue()
                }
            }
        }

        /**
         * An empty selection shows the job_no_matter text instead of a blank label. Type codes
         * other than 1 and 3 change nothing, but the filter is still saved.
         */
        private fun filterResult(_this: MapFilterFragment, type: Int, selectData: ArrayList<BaseOptionType>) {
            var text: CharSequence = _this.getWorkText(selectData)
            if (text.isEmpty()) {
                text = _this.baseActivity.getString(R.string.job_no_matter)
            }

            when (type) {
                1 -> {
                    mSearchData!!.dutyList = selectData
                    _this.mDutyText!!.text = text
                }
                3 -> {
                    mSearchData!!.tradeList = selectData
                    _this.mTradeText!!.text = text
                }
            }

            // Every picker result saves the current filter under MAP_FILTER_DATA.
            _this.dataManager.setData(DataManagerKey.MAP_FILTER_DATA, mSearchData)
        }
    }
}
