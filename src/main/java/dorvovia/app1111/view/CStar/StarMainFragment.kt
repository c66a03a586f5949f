/*
 * Drives the entry screen of a test flow. Each onResume shows a progress view and starts a chain
 * of ApiManager calls whose answers all come back to onResult, told apart by tag. An auth answer
 * is cached in DataManager and triggers a profile request. The profile answer is cached, sets
 * which buttons show through checkCanTest, and triggers one report request per exam. Reports
 * gather in reportDatas until their count matches the exam count, and then the progress view
 * closes. One click listener sends the buttons to the test, the report list or the description
 * screen.
 */
package dorvovia.app1111.view.CStar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.SubjectsData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StarMainFragment : JobBaseFragment() {
    private var back: ImageView? = null
    private var start: TextView? = null
    private var onlyStart: TextView? = null
    private var report: TextView? = null
    private var mView: View? = null
    private var authData: AuthData? = null
    private var profileData: ProfileData? = null
    private var subjectsData: SubjectsData? = null
    private var tip: TextView? = null
    private var description: TextView? = null
    private var descriptionImage: ImageView? = null
    /**
     * Filled only by onResult's report branch and emptied on every onResume. Entries are
     * prepended, so the last response received sits at index 0.
     */
    private val reportDatas = ArrayList<ReportData>()

    /**
     * Shifts today by 183 minus the profile's days and formats the result as yyyy/MM/dd. For
     * example, days = 30 moves the date 153 days ahead, and days above 183 give a past date. Any
     * exception, including a null profileData, yields an empty string.
     */
    private fun canTestDate(): String {
        try {
            val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN)
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_YEAR, 183 - profileData!!.payload.days)

            return sdf.format(cal.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Picks one of three button layouts. Available with no exams shows only onlyStart. Available
     * with exams shows start and a blue report button. Not available shows the dated tip and a
     * white-on-gradient report button. Needs profileData and the views from onCreateView to be set
     * first.
     */
    private fun checkCanTest() {
        if (profileData!!.payload.isAvailable) {
            if (profileData!!.payload.getExams().isEmpty()) {
                tip!!.visibility = View.GONE
                report!!.visibility = View.GONE
                start!!.visibility = View.GONE
                onlyStart!!.visibility = View.VISIBLE
            } else {

                tip!!.visibility = View.GONE
                start!!.visibility = View.VISIBLE
                report!!.visibility = View.VISIBLE
                report!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_color_3))
                onlyStart!!.visibility = View.GONE
            }
        } else {
            try {
                // A failure while building the tip is only printed, and the button changes below
                // still run.
                tip!!.text = baseActivity.getString(R.string.test_report_tip) + canTestDate() + baseActivity.getString(R.string.test_report_tip2)
                tip!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

            start!!.visibility = View.GONE
            report!!.visibility = View.VISIBLE
            report!!.setTextColor(ContextCompat.getColor(baseActivity, R.color.only_white))
            report!!.background = ContextCompat.getDrawable(baseActivity, R.drawable.btn_gradient)
            onlyStart!!.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Shared by both start buttons, the report button and both description views, and dispatches
     * on the clicked view's id.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener { view: View ->
        when (view.id) {
            R.id.start_button, R.id.only_start_button -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_CStar_quiz_now), CatchLogEvent.CLICK)
                // remember when the test was started
                val time: Date = Calendar.getInstance().time
                val dateTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN).format(time)
                // The start time is stored as a string under TEST_DATE_TIME before TestFragment is
                // shown.
                DataManager.getInstance(context).setData(DataManagerKey.TEST_DATE_TIME, dateTime)
                gotoNextPage(TestFragment())
            }
            R.id.report_button -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_CStar_report), CatchLogEvent.CLICK)
                val resultFragment = TestResultFragment()
                // Reverses the list in place before passing it on. Because onResult prepends, this
                // puts the reports back in the order their responses arrived.
                reportDatas.reverse()
                resultFragment.setData(reportDatas, false)
                gotoNextPage(resultFragment)
            }
            R.id.description_button, R.id.description_image -> {
                gotoNextPage(DescriptionFragment())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mView = inflater.inflate(R.layout.star_main, container, false)

        back = mView?.findViewById(R.id.back_press_icon)
        back?.setOnClickListener { gotoBack() }
        start = mView?.findViewById(R.id.start_button)
        onlyStart = mView?.findViewById(R.id.only_start_button)
        report = mView?.findViewById(R.id.report_button)
        tip = mView?.findViewById(R.id.tip_text)

        description = mView?.findViewById(R.id.description_button)
        descriptionImage = mView?.findViewById(R.id.description_image)

        description?.setOnClickListener(onClickListener)
        descriptionImage?.setOnClickListener(onClickListener)

        start?.setOnClickListener(onClickListener)
        onlyStart?.setOnClickListener(onClickListener)
        report?.setOnClickListener(onClickListener)

        return mView
    }

    /**
     * Answers with a null payload or an rtnCode other than 200 are ignored.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null && data.rtnCode == 200) {
            // tags: 40000 auth, 40002 profile, 40005 report
            when (data.tag) {
                40000 -> {
                    authData = data.rtnData as? AuthData
                    if (authData != null) {
                        DataManager.getInstance(context).setData(DataManagerKey.AUTH_DATA, authData)
                        // Further requests go out only when getTalentNo() is non-empty, and that
                        // value is parsed with toInt().
                        talentNo.takeIf { it.isNotEmpty() }?.let { account ->
                            ApiManager.getInstance().profile(40002, account.toInt(), authData?.payload!!.ichinokata, this)
                        }
                    }
                }
                40002 -> {
                    profileData = data.rtnData as? ProfileData
                    if (profileData != null) {
                        DataManager.getInstance(context).setData(DataManagerKey.PROFILE_DATA, profileData)
                        checkCanTest()
                        // All report requests are issued in one loop, each tagged 40005. With no
                        // exams nothing more is awaited, so the progress view closes at once.
                        if (profileData?.payload?.getExams()?.size!! > 0) {
                            for (i in 0 until profileData?.payload?.getExams()!!.size) {
                                talentNo.takeIf { it.isNotEmpty() }
                                    ?.let { account ->
                                        ApiManager.getInstance().report(
                                            40005,
                                            account.toInt(),
                                            profileData!!.payload.getExams()!![i].examID,
                                            authData?.payload!!.ichinokata,
                                            this
                                        )
                                    }
                            }
                        } else {
                            dismissProgressView()
                        }
                    }
                }
                40005 -> {
                    // The as? cast yields null for an answer that is not a ReportData, so such an
                    // answer adds nothing but still reaches the count check.
                    val reportData = data.rtnData as? ReportData
                    reportData?.let {
                        reportDatas.add(0, it)
                    }

                    // The progress view closes once as many reports have arrived as the profile
                    // lists exams; with three exams, that is the third answer.
                    if (reportDatas.size == profileData?.payload?.getExams()?.size!!) {
                        dismissProgressView()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen and repaints the window purple after screens such as
        // DescriptionFragment set it white.
        baseActivity.window.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.purple))
        showProgressView()
        DataManager.getInstance(context).setData(DataManagerKey.TEST_RESULT_BACK, false)
        // Clearing here keeps reports from an earlier visit out of the count that onResult
        // compares with the exam total.
        reportDatas.clear()
        // A cached auth answer skips the auth request and goes straight to the profile request.
        // Otherwise the chain starts at auth and continues in onResult.
        if (DataManager.getInstance(context).getData(DataManagerKey.AUTH_DATA) != null) {

            authData = DataManager.getInstance(context).getData(DataManagerKey.AUTH_DATA) as AuthData
            talentNo.takeIf { it.isNotEmpty() }?.let { account ->
                ApiManager.getInstance().profile(40002, account.toInt(), authData?.payload?.ichinokata, this)
            }
        } else {
            talentNo.takeIf { it.isNotEmpty() }?.let { account ->
                ApiManager.getInstance().auth(40000, account.toInt(), this)
            }
        }
        if (talentNo.isEmpty()) {
            dismissProgressView()
        }
    }

}
