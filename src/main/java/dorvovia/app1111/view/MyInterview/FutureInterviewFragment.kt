/*
 * Shows a list of interview entries and turns taps on its rows into navigation. Company and "more"
 * taps open a page directly. Job and mail taps first send a tagged request through ApiManager,
 * with this fragment as the listener, and onResult matches the reply by tag: 20014 for a job
 * detail and 50008 for a company notice. The list comes in as a serializable argument from
 * newInstance, is unpacked in onCreate into futureInterview, and is bound to the adapter in
 * onViewCreated.
 */
package dorvovia.app1111.view.MyInterview

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyNoticeDetailData
import com.lorderel.api.data.JobData.CompanyNoticeDetailListData
import com.lorderel.api.data.JobData.InterviewDataNew
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.GetPositionDetailBody

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.MyInterview.Adapter.InterviewAdapter
import dorvovia.app1111.view.MyInterview.view.InterviewBottomSheet
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment

import java.io.Serializable
import java.util.ArrayList
import java.util.Objects

import kotlin.jvm.JvmStatic

class FutureInterviewFragment : MyInterviewBaseFragment() , InterviewCallback {


    companion object {

        /**
         * Bundle key shared by newInstance, which writes the list, and onCreate, which reads it
         * back.
         */
        private const val INTER_VIEW_DATA = "INTER_VIEW_DATA"

        @JvmStatic
        fun newInstance(interviewData: ArrayList<InterviewDataNew>?): FutureInterviewFragment {
            val arguments = Bundle()
            // A null list is stored as it is; onCreate then sets futureInterview to null, and
            // onViewCreated does not hide the no-data layout.
            arguments.putSerializable(INTER_VIEW_DATA, interviewData)
            val fragment = FutureInterviewFragment()
            fragment.arguments = arguments
            return fragment
        }

    }

    /**
     * Starts empty and is replaced in onCreate whenever arguments exist; only non-empty content
     * makes onViewCreated attach an adapter.
     */
    private var futureInterview: ArrayList<InterviewDataNew>? = ArrayList()

    /**
     * Sends the mail, organ and job numbers with the user data under tag 50008. The reply arrives
     * in onResult, which opens the first notice of the returned list. Callers check the mail and
     * organ numbers before calling.
     */
    private fun gotoCompanyMail(jobMailData: InterviewDataNew) {
        val companyNoticeMailNumber = jobMailData.mailno
        val companyNoticeOrgNo = jobMailData.organ_no
        val companyNoticeJobNo = jobMailData.job_no
        val apiManager = ApiManager.getInstance()
        apiManager.getCompanyNoticeDetail(50008, getUserData(), companyNoticeMailNumber, companyNoticeOrgNo, companyNoticeJobNo, this)
    }

    override fun OnCompanyCallBack(companyID: String) {
        // Returns early whenever Utils.canClickAgain reports false, so neither the event nor the
        // navigation happens.
        if(!Utils.canClickAgain()) {
            return
        }
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_interview_company), CatchLogEvent.CLICK)
        gotoNextPage(CompanyDetailFragment.newInstance(companyID))
    }

    override fun OnConnect(jobMailData: InterviewDataNew) {
        // One non-empty phone field out of the three is enough to open the bottom sheet with this
        // fragment as its callback. Only when all three are empty does the code fall back to the
        // mail page.
        if (!jobMailData.companytel.isNullOrEmpty() || !jobMailData.contacttel.isNullOrEmpty() || !jobMailData.contactmobile.isNullOrEmpty()) {
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_interview_future_connect), CatchLogEvent.CLICK)
            val bottomSheet = InterviewBottomSheet(baseActivity, jobMailData, this)
            bottomSheet.show()
        } else {
            // The mail fallback needs the mail, organ and job numbers all non-empty; if any is
            // missing, the tap does nothing.
            if (jobMailData.mailno.isNullOrEmpty() || jobMailData.organ_no.isNullOrEmpty()) {
                return
            }
            if (!jobMailData.job_no.isNullOrEmpty()) {
                gotoCompanyMail(jobMailData)
            }
        }
    }

    override fun OnJobCallBack(positionID: String) {
        if(!Utils.canClickAgain()) {
            return
        }
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_interview_job), CatchLogEvent.CLICK)
        // The progress view stays up until onResult either navigates or dismisses it.
        showProgressView()
        val apiManager = ApiManager.getInstance()
        // Tag 20014 is what onResult matches to read the reply as JobDetailData.
        apiManager.getJobDetail(20014, positionID, userId, this)
        val newReportRequestData = GetPositionDetailBody(positionID)
        // Records the request body with ApiLogHelper; onResult calls ApiLogHelper.callApi when the
        // matching reply comes in.
        ApiLogHelper.setRequestData(newReportRequestData)
    }

    override fun OnMailCallBack(jobMailData: InterviewDataNew) {
        val mailID = jobMailData.mailno
        // mailno is checked for null here and for empty just below. It, organ_no and userData must
        // all be present before the progress view is shown; otherwise the tap is ignored without
        // any message.
        if(!Utils.canClickAgain() || mailID == null) {
            return
        }
        if (mailID.isEmpty()) {
            return
        }
        val orgNo = jobMailData.organ_no
        if (orgNo.isNullOrEmpty()) {
            return
        }
        if (getUserData() == null) {
            return
        }
        showProgressView()
        mMailID = jobMailData.mailno
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_interview_mail), CatchLogEvent.CLICK)
        gotoCompanyMail(jobMailData)
    }

    override fun OnMore(jobMailData: InterviewDataNew) {
        if(!Utils.canClickAgain()) {
            return
        }
        // The entry is handed over with setData before navigation, because IntweViewZoomFragment
        // reads it only while building its view.
        val zoom = IntweViewZoomFragment()
        zoom.setData(jobMailData)
        gotoNextPage(zoom)
    }

    override fun OnPhoneCallBack(phoneNumber: String) {
        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_interview_call), CatchLogEvent.CLICK)
        actionToCallPhoneWithoutAlert(phoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // untyped call with a safe cast, so a stored value of another type gives null instead
            // of an exception.
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(INTER_VIEW_DATA, ArrayList::class.java)
            } else {
                it.getSerializable(INTER_VIEW_DATA) as? ArrayList<*>
            }
            // Keep only the InterviewDataNew entries of the stored list
            futureInterview = (serializable as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<InterviewDataNew>())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.future_interview_fragment, container, false)

        return view
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)

        // rtnCode -1 shows a dialog whose callbacks do nothing. The next check then also returns,
        // because -1 is not 200.
        if (data != null && data.rtnCode == -1) {
            dismissProgressView()
            val activity = baseActivity ?: return
            showCustomDialog(activity.getString(R.string.title_tip), activity.getString(R.string.error_internet_connection_failed_tryLater), object : CustomDialogCallBack {
                override fun dataCallBack() {

                }

                override fun dataCallBack(editstr: String) {

                }
            }, true)
        }
        // A null reply or any non-200 code stops here after hiding the progress view, so the tag
        // branches below only see successful replies.
        if (data == null || data.rtnCode != 200) {
            dismissProgressView()
            return
        }
        // The tag is parsed with toInt. The two cases mirror the tags passed in OnJobCallBack and
        // gotoCompanyMail, and any other tag leads to no action.
        when (data.tag.toInt()) {
            20014 -> {
                val result = baseActivity
                ApiLogHelper.callApi(result)
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val jobDetailData: JobDetailData? = data.rtnData as? JobDetailData
                    // A job whose companyID is empty gets a short toast instead of the detail
                    // page. When the page does open, the method returns without dismissing the
                    // progress view.
                    if (jobDetailData != null && jobDetailData.companyID.isNotEmpty() == true) {
                        val detailFragment = JobDetailPageFragment()
                        detailFragment.setId(jobDetailData.positionID)
                        gotoNextPage(detailFragment)
                        return
                    }
                    Toast.makeText(baseActivity, baseActivity!!.getString(R.string.tips_position_close), Toast.LENGTH_SHORT).show()
                    dismissProgressView()
                }
            }
            50008 -> {
                val list: CompanyNoticeDetailListData? = data.rtnData as? CompanyNoticeDetailListData
                val noticeList = list?.data
                // Only the first notice is used, even when several come back; an empty or missing
                // list just hides the progress view.
                if (noticeList != null && noticeList.size > 0) {
                    val jobNoticeDetailListData: CompanyNoticeDetailData = noticeList.get(0)
                    gotoNextPage(NoticeCompanyDetailFragment.newInstance(jobNoticeDetailListData))
                } else {
                    dismissProgressView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val next = view.findViewById<View>(R.id.interview_no_data_layout)
        val cmdFindWork = view.findViewById<Button>(R.id.notice_find_job)
        val interviewRecyclerView = view.findViewById<RecyclerView>(R.id.future_interview_recycler_view)
        interviewRecyclerView.layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        setFindWorkButton(cmdFindWork)
        // The no-data layout is hidden and the adapter attached only when the list is non-null and
        // non-empty. Otherwise the RecyclerView has no adapter and the no-data layout stays as
        // inflated.
        futureInterview?.let {
            if (it.isNotEmpty()) {
                next.visibility = View.GONE
                interviewRecyclerView.adapter = InterviewAdapter(Objects.requireNonNull<BaseActivity?>(baseActivity), it, true, this)
            }
        }
    }

}
