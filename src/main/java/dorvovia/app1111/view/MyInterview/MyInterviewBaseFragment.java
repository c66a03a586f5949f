/*
 * A base fragment for the interview screens that handles the shared API replies. On creation it
 * requests the user's resume list and keeps the returned array. The find-work button uses that
 * array to open either the resume page or the search page. For a company mail detail reply, it
 * stamps the mail with the static mail id and then reports that mail as viewed. Subclasses set
 * mMailID before asking for mail details, attach their button through setFindWorkButton and call
 * super.onResult first.
 */
package dorvovia.app1111.view.MyInterview;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.JobMailDetailData;
import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.StatusResult;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.view.Search.SearchFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;

public class MyInterviewBaseFragment extends JobBaseFragment {
    /**
     * Static, so one value is shared by every instance. A subclass writes it just before a mail
     * request, and it is read when the reply is handled.
     */
    public static String mMailID;

    /**
     * Empty until the resume list reply arrives, so a tap before then always goes to the resume
     * page.
     */
    private ResumeData[] resumeDataPage = new ResumeData[0];

    private void getCompanyMailSuccess(JobMailDetailData jobMailDetailData) {
        if (jobMailDetailData != null && getUserData() != null) {
            jobMailDetailData.setMailID(mMailID);

            // Starts a second request, and the progress view is dismissed again when its reply
            // reaches onResult.
            showProgressView();
            ApiManager.getInstance().updateMailViewed(20032, getUserData().getUserID(), mMailID, MyInterviewBaseFragment.this);
        }
    }

    private void navigateAfterFindWork(View view) {
        if (resumeDataPage.length == 0) {
            gotoNextPage(new ResumeMainFragment());
        } else {
            if (!checkHaveCompleteResume(resumeDataPage))
                gotoNextPage(new ResumeMainFragment());
            else
                gotoNextPage(SearchFragment.newInstance());
        }
    }

    /**
     * Returns true if at least one resume is complete. An empty array gives false. Example:
     * [incomplete, complete] gives true, while [incomplete] gives false.
     */
    public boolean checkHaveCompleteResume(ResumeData[] resumes) {
        boolean isHaveAvalibleResume = false;
        for (ResumeData d : resumes) {
            if (!d.isResumeNotCompleted())
                isHaveAvalibleResume = true;
        }
        return isHaveAvalibleResume;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiManager.getInstance().getResumeList(20044, getUserId(), 2, MyInterviewBaseFragment.this);
    }

    public void onResult(ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        // Runs for every reply, including failures, before any tag check.
        dismissProgressView();
        if (resultHttpData.getRtnCode() == 200 && resultHttpData.getRtnData() != null) {
            switch (resultHttpData.getTag()) {
                case 20031: {
                    JobMailDetailData jobMailDetailData = (JobMailDetailData) resultHttpData.getRtnData();
                    if (jobMailDetailData != null) {
                        this.getCompanyMailSuccess(jobMailDetailData);
                    }
                    break;
                }
                case 20032: {
                    StatusResult statusResult = (StatusResult) resultHttpData.getRtnData();
                    statusResult.getStatus();
                    break;
                }
                case 20044: {
                    // The array is stored only when the reply really is a ResumeData array.
                    // Otherwise the previous value stays.
                    if (resultHttpData.getRtnData() != null && resultHttpData.getRtnData() instanceof ResumeData[]) {
                        resumeDataPage = (ResumeData[]) resultHttpData.getRtnData();
                    }
                }
                default:
                    break;
            }
        }
    }

    public void setFindWorkButton(Button findWorkButton) {
        findWorkButton.setOnClickListener(view -> navigateAfterFindWork(view));
    }
}
