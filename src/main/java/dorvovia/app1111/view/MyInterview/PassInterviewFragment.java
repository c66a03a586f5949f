/*
 * Shows the passed interviews given at creation and routes each row's taps. Job taps lead to job
 * details, company taps to company details, phone taps to a call and mail taps to the company's
 * notice mail. The list travels through the arguments bundle as a Gson JSON string, and
 * onCreateView parses it back before building the RecyclerView. Job and mail taps show a progress
 * view and start requests tagged 20014 and 50008. onResult turns those replies into navigation, or
 * into a dismissed progress view and a message. Every reply first goes through the base class
 * handling, which already dismisses the progress view and processes the base class's own tags.
 */
package dorvovia.app1111.view.MyInterview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.CompanyNoticeDetailData;
import com.lorderel.api.data.JobData.CompanyNoticeDetailListData;
import com.lorderel.api.data.JobData.InterviewDataNew;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.model.GetPositionDetailBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.R;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.helper.ApiLogHelper;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.MyInterview.Adapter.InterviewAdapter;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.AppHelpers;

public class PassInterviewFragment extends MyInterviewBaseFragment implements InterviewCallback {
    private static final String INTERVIEW_DATA_KEY = "INTERVIEW_DATA_KEY";
    private ArrayList<InterviewDataNew> passInterview;

    public static PassInterviewFragment newInstance(ArrayList<InterviewDataNew> passInterviews) {
        // An explicit TypeToken keeps the element type of the generic list, so serialising and
        // parsing use the same type.
        Type listType = new TypeToken<ArrayList<InterviewDataNew>>() {
        }.getType();
        Bundle args = AppHelpers.createBundle(INTERVIEW_DATA_KEY, new Gson().toJson(passInterviews, listType));
        PassInterviewFragment fragment = new PassInterviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateInterviewData() {
        Bundle args = getArguments();
        if (args != null) {
            Type listType = new TypeToken<ArrayList<InterviewDataNew>>() {
            }.getType();
            // Parses the JSON with the same list type as newInstance, so each element comes back
            // as InterviewDataNew.
            passInterview = new Gson().fromJson(args.getString(INTERVIEW_DATA_KEY, ""), listType);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the size check below, which reads passInterview.
        updateInterviewData();
        View root = inflater.inflate(R.layout.pass_interview_fragment, container, false);
        View noDataLayout =  root.findViewById(R.id.interview_no_data_layout);
        Button bFindWork = (Button)root.findViewById(R.id.notice_find_job);
        setFindWorkButton(bFindWork);

        RecyclerView rvContent = (RecyclerView)root.findViewById(R.id.pass_interview_recycler_view);
        rvContent.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        // With an empty list, the no-data layout stays visible and no adapter is attached.
        if (passInterview.size() != 0) {
            noDataLayout.setVisibility(View.GONE);
            rvContent.setAdapter(new InterviewAdapter(getBaseActivity(), passInterview, false, this));
        }
        return root;
    }

    private void gotoCompanyMail(InterviewDataNew data) {
        // The reply comes back under tag 50008, and onResult opens the first notice it contains.
        ApiManager.getInstance().getCompanyNoticeDetail(50008, getUserData(), data.getMailno(), data.getOrgan_no(), data.getJob_no(), PassInterviewFragment.this);
    }

    @Override
    public void OnJobCallBack(String jobNo) {
        // When Utils.canClickAgain() reports false, the tap is ignored and no request or progress
        // view starts.
        if (!Utils.canClickAgain()) {
            return;
        }

        showProgressView();
        ApiManager.getInstance().getJobDetail(20014, jobNo, getUserId(), PassInterviewFragment.this);
        // Records the request body here, and ApiLogHelper.callApi is invoked with the activity
        // once the 20014 reply arrives.
        ApiLogHelper.setRequestData(new GetPositionDetailBody(jobNo));
    }

    @Override
    public void OnCompanyCallBack(String companyNo) {
        gotoNextPage(CompanyDetailFragment.newInstance(companyNo));
    }

    @Override
    public void OnMailCallBack(InterviewDataNew data) {
        // The mail number, organ number and user data are all passed to getCompanyNoticeDetail, so
        // a missing or empty value stops the tap before any progress view or request.
        if (!Utils.canClickAgain() || data == null || data.getMailno() == null || data.getMailno().isEmpty()
                || data.getOrgan_no() == null || data.getOrgan_no().isEmpty() || getUserData() == null) {
            return;
        }

        showProgressView();
        // Set before the request, so the shared static holds this mail's number when replies are
        // handled.
        MyInterviewBaseFragment.mMailID = data.getMailno();
        gotoCompanyMail(data);
    }

    @Override
    public void OnPhoneCallBack(String companyNo) {
        actionToCallPhoneWithoutAlert(companyNo);
    }

    @Override
    public void OnConnect(InterviewDataNew data) {

    }

    @Override
    public void OnMore(InterviewDataNew data) {

    }

    @Override
    public void onResult(ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        // A code of -1 shows a connection failure dialog, but only while the fragment is still
        // attached to an activity. The reply then also meets the non-200 check below and returns.
        if (resultHttpData.getRtnCode() == -1) {
            dismissProgressView();
            if (getBaseActivity() == null) {
                return;
            }
            showCustomDialog(getBaseActivity().getString(R.string.title_tip), getBaseActivity().getString(R.string.error_internet_connection_failed_tryLater), new CustomDialogCallBack() {
                public void dataCallBack() {
                }

                public void dataCallBack(String data) {

                }
            }, true);
        }
        // Any reply other than 200 ends here with progress hidden, so the switch only handles
        // successful replies.
        if(resultHttpData.getRtnCode() != 200) {
            dismissProgressView();
            return;
        }

        switch (resultHttpData.getTag()) {
            case 50008: {
                CompanyNoticeDetailListData noticeDetailListData = (CompanyNoticeDetailListData) resultHttpData.getRtnData();
                // Only the first notice in the list is opened. Missing or empty data just hides
                // the progress view.
                if (noticeDetailListData != null && noticeDetailListData.getData() != null && noticeDetailListData.getData().size() > 0) {
                    gotoNextPage(NoticeCompanyDetailFragment.newInstance(noticeDetailListData.getData().get(0)));
                } else {
                    dismissProgressView();
                }
                break;
            }
            case 20014: {
                ApiLogHelper.callApi(getBaseActivity());
                if (resultHttpData.getRtnCode() == 200 && null != resultHttpData.getRtnData()) {
                    JobDetailData jobDetailData = (JobDetailData) resultHttpData.getRtnData();
                    // An empty company id is treated as a closed position. In that case a tip
                    // toast is shown and the user stays on this page.
                    if (null != jobDetailData && !jobDetailData.getCompanyID().isEmpty()) {
                        JobDetailPageFragment detailPageFragment = new JobDetailPageFragment();
                        // Opens the detail page with the position id taken from the reply, not
                        // with the job number that was tapped.
                        detailPageFragment.setId(jobDetailData.getPositionID());
                        gotoNextPage(detailPageFragment);
                    } else {
                        Toast.makeText(getBaseActivity(), getBaseActivity().getString(R.string.tips_position_close), Toast.LENGTH_SHORT).show();
                        dismissProgressView();
                    }
                }

                break;
            }
        }
    }
}
