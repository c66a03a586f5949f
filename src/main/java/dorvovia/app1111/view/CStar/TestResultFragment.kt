/*
 * Shows a list of star test reports and a switch that turns report matching on or off. The caller
 * passes in the reports with setData before the view is built. onCreateView then reads the match
 * state (-1, 0 or 1) from the shared ProfileData, picks a layout from it, and gives the
 * ResultAdapter to one of two RecyclerViews. Toggling the switch sends a match request tagged
 * 40006, and its reply returns through onResult. Taps on a row or a chip come back from the
 * adapter through the StarResultCallback methods and open the detail or job-search page.
 */
package dorvovia.app1111.view.CStar

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.MatchData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.InterViewCallback.StarResultCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CStar.Adapter.ResultAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment

class TestResultFragment : JobBaseFragment(), StarResultCallback {
    private var recyclerView: RecyclerView? = null
    private var noTitleRecycler: RecyclerView? = null
    private lateinit var adapter: ResultAdapter
    /**
     * This is the same list object the adapter is built with. Only setData replaces it, so setData
     * must run before onCreateView or the adapter keeps the empty initial list.
     */
    private var reportDatas = ArrayList<ReportData>()
    private lateinit var mView: View
    private var isFromTest = false
    private var relativeLayout: RelativeLayout? = null
    private var profileData: ProfileData? = null
    private var reportData: ReportData? = null
    private var titleLayout: RelativeLayout? = null
    /**
     * Stays 0 when no ProfileData is stored, so the layout then falls back to the unchecked-switch
     * case.
     */
    private var isMatch = 0
    private var mSwitch: SwitchCompat? = null

    /**
     * Takes key focus on the root view so its key listener receives key events. The listener calls
     * gotoBack on the key-up of any key, but only while isFromTest is set. It returns false, so the
     * event is never consumed.
     */
    private fun getFocus() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, _, event ->
            if (isFromTest && event.action == KeyEvent.ACTION_UP) {
                gotoBack()
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.star_test_result_layout, container, false)!!

        relativeLayout = mView.findViewById(R.id.relativeLayout)
        titleLayout = mView.findViewById(R.id.title_layout)
        noTitleRecycler = mView.findViewById(R.id.result_recycler_view2)
        recyclerView = mView.findViewById(R.id.result_recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        noTitleRecycler?.layoutManager = LinearLayoutManager(baseActivity)
        adapter = ResultAdapter(context!!, reportDatas, this)
        // Stores isFromTest under TEST_RESULT_BACK for other screens to read. The value is
        // whatever setData supplied before the view was created.
        DataManager.getInstance(context).setData(DataManagerKey.TEST_RESULT_BACK, isFromTest)

        mView.findViewById<ImageView>(R.id.back_press_icon).setOnClickListener {
            gotoBack()
        }
        if (DataManager.getInstance(context).getData(DataManagerKey.PROFILE_DATA) != null) {
            profileData =
                DataManager.getInstance(context).getData(DataManagerKey.PROFILE_DATA) as ProfileData
            isMatch = profileData!!.payload.match
        }
        mSwitch = mView.findViewById(R.id.switch_button)
        // Each known state gives the adapter to exactly one recycler. A value other than -1, 0 or
        // 1 matches no branch, so neither recycler gets an adapter.
        when (isMatch) {
            -1 -> {    //本身沒有做星座測驗
                noTitleRecycler?.adapter = adapter
                titleLayout?.visibility = View.GONE
                recyclerView?.visibility = View.GONE
                noTitleRecycler?.visibility = View.VISIBLE
                relativeLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.background_purple
                    )
                )
            }
            0 -> {  //還沒有開啟配對
                recyclerView?.adapter = adapter
                titleLayout?.visibility = View.VISIBLE
                recyclerView?.visibility = View.VISIBLE
                // The checked state is set here, before the change listener is attached below, so
                // this initial value never sends a match request.
                mSwitch?.isChecked = false
                relativeLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.resume_background1
                    )
                )
            }
            1 -> {  //已經開啟配對
                recyclerView?.adapter = adapter
                titleLayout?.visibility = View.VISIBLE
                recyclerView?.visibility = View.VISIBLE
                mSwitch?.isChecked = true
                relativeLayout?.setBackgroundColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.resume_background1
                    )
                )
            }
        }
        val mAuthData =
            DataManager.getInstance(context).getData(DataManagerKey.AUTH_DATA) as? AuthData

        // Each toggle calls the match API with the new checked state. This happens only when a
        // non-empty talent number and stored AuthData both exist; otherwise the switch moves and
        // no request is sent.
        mSwitch?.setOnCheckedChangeListener { _, isChecked ->
            val tag = 40006
            var talentNo: String? = talentNo
            if (talentNo?.isEmpty() == true) {
                talentNo = null
            }
            if (talentNo != null) {
                mAuthData?.let {
                    ApiManager.getInstance().match(
                        tag, talentNo.toInt(), isChecked, it.payload.ichinokata
                    ) { result -> onResult(result) }
                }
            }
        }

        return mView
    }

    /**
     * Replies whose rtnCode is not 200 are ignored. For the match reply (tag 40006), a snackbar
     * appears only when the returned MatchData says matching is on, so turning it off shows no
     * message.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null) {
            when {
                data.rtnCode != 200 -> {}
                data.tag == 40006 -> {    //星座配對設定
                    if ((data.rtnData as? MatchData)?.payload?.isMatch == true) {
                        val mSnackBarMsg = baseActivity.getString(R.string.already_open)
                        showBaseSnackBar(mSnackBarMsg)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window background and the key focus from getFocus are
        // restored after returning from a detail or search page.
        baseActivity.window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.purple
            )
        )
        getFocus()
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView hands this list
     * to the adapter and records isFromTest.
     */
    fun setData(reportData: ArrayList<ReportData>, isFromTest: Boolean) {
        this.reportDatas = reportData
        this.isFromTest = isFromTest
    }

    override fun ResultCallback(position: Int) {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_CStar_view_report), CatchLogEvent.CLICK)
        val fragment = TestResultDetailFragment()
        // The second argument numbers the report the same way the adapter titles it. For example,
        // with 3 reports, position 0 is report 3 and position 2 is report 1.
        fragment.setData(reportDatas[position], (reportDatas.size - position))
        gotoNextPage(fragment)
    }

    override fun ChipCallback(searchData: SearchData) {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_CStar_view_report_job), CatchLogEvent.CLICK)
        // The SearchData from a chip carries a single duty entry, so the search is filtered by
        // that one job category.
        val fragment = JobSearchResultFragment.newInstance(searchData)
        gotoNextPage(fragment)
    }
}
