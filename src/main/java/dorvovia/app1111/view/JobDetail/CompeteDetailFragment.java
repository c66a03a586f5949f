/*
 * Shows how the user's resume compares with other applicants for one job position, and offers an
 * apply button. setData must run first to supply the position ID, the button's selected state and
 * the button label. onCreateView then starts request 30021 for the analysis. onResult stores that
 * result and chains request 30020 for the suitability summary. Once both have arrived, setView
 * fills the score header and nine analysis sections, read by fixed index, with strip bars or item
 * rows. The apply button passes an age check, reads the job detail cached in DataManager, and
 * opens a delivery page, a similar-jobs page, or a contact bottom sheet whose taps return through
 * OnBottomItemClick.
 */
package dorvovia.app1111.view.JobDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.CustomLib.view.CustomStripBar.CustomRangeData;
import com.lorderel.CustomLib.view.CustomStripBar.CustomRangePluralData;
import com.lorderel.CustomLib.view.CustomStripBar.CustomStripBar;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.CompeteAnalysisData;
import com.lorderel.api.data.JobData.CompeteAnalysisItem;
import com.lorderel.api.data.JobData.CompeteAnalysisReturnData;
import com.lorderel.api.data.JobData.CompeteSuitableData;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.api.data.JobData.LanguageData;
import com.lorderel.api.data.JobData.SimilarJobData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.Apply;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;

import dorvovia.app1111.Data.DeliveryDataKt;
import dorvovia.app1111.InterViewCallback.JobInterViewBottomHandle;
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack;
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog;
import dorvovia.app1111.helper.DistinctSimilarJobHelper;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.Application.SimilarApplyFragment;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobInterViewAdapter;
import dorvovia.app1111.view.JobDetail.View.ComputerItem;
import dorvovia.app1111.view.JobDetail.View.LanguageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements JobInterViewBottomHandle so that the JobInterViewAdapter inside the contact bottom
 * sheet can report taps back to OnBottomItemClick. Both API callbacks also arrive in this
 * instance's onResult, because it passes itself to ApiManager.
 */
public class CompeteDetailFragment extends JobBaseFragment implements JobInterViewBottomHandle {
    /**
     * Root inflated in onCreateView before any request starts. setView finds every child through
     * it, so setView must not run before onCreateView.
     */
    private View view;
    /**
     * Read once in onCreateView. Its user ID is sent with both API requests, and its ID and
     * password are passed to checkToken on the multi-apply path.
     */
    private UserData userData;
    /**
     * Static, so it is shared by every instance of this fragment. setData writes it and setView
     * applies it as the apply button's selected state.
     */
    private static boolean isSelect;
    /**
     * Licence strip-bar container, assigned in setView. The licence expand/collapse listener
     * clears and refills it on each tap.
     */
    private LinearLayout mLayout;
    private TextView mCommitButton, resumeName;
    /**
     * Static suitability result from request 30020, read by setView for the header, resume name
     * and encouragement text.
     */
    private static CompeteSuitableData mCompeteSuitableData;
    /**
     * Static analysis result from request 30021. setView reads its result data as a list of at
     * least nine sections, indexed 0 to 8.
     */
    private static CompeteAnalysisReturnData mCompeteAnalysisReturnData;
    /**
     * setView replaces both language lists with new lists each time it runs.
     */
    private ArrayList<CustomRangePluralData> mLessLanList = new ArrayList<>();
    private ArrayList<CustomRangePluralData> mMoreLanList = new ArrayList<>();
    /**
     * dataLessList holds the first four licence entries for the collapsed view; dataMoreList holds
     * every licence entry for the expanded view.
     */
    private ArrayList<CustomRangeData> dataLessList = new ArrayList<>();
    private ArrayList<CustomRangeData> dataMoreList = new ArrayList<>();
    private LinearLayout mLanLayout;
    /**
     * Expand state for the licence and computer toggles. Both start false, so the first tap
     * expands the list.
     */
    private boolean isExtendLicense ,isExtendComputer;
    private boolean isExtend = false;
    /**
     * Defaults to empty, so onCreateView leaves the page without any request unless setData
     * supplied a position first.
     */
    private String positionID = "";
    /**
     * Apply button label from setData. When it equals the resume_btn_interviewed string, setView
     * disables the button.
     */
    private String btnString = "";
    /**
     * Filled from DataManager only when the apply button is tapped. showBottomSheetDialog and
     * OnBottomItemClick read it, so they depend on openDeliverResumePage having run first.
     */
    private JobDetailData jobDetailData;
    /**
     * Kept as a field so that the cancel entry in OnBottomItemClick can dismiss the same sheet
     * that showBottomSheetDialog opened.
     */
    private CustomBottomSheet bottomSheetDialog;
    /**
     * Null until the first similar-jobs fetch returns a list. After that it is reused, so later
     * taps on the multi-apply path go straight to SimilarApplyFragment without another API call.
     */
    private List<SimilarJobData> distinctSimilarList = null;

    /**
     * Inflates the layout and wires the back icon. It leaves the page when no user, no user ID or
     * no position ID is available. Otherwise it shows progress and starts the first request; the
     * view is returned either way.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.compete_layout, container, false);
        ImageView backButton = view.findViewById(R.id.ic_back);
        resumeName = view.findViewById(R.id.resume_name);//履歷名稱
        backButton.setOnClickListener(v -> gotoBack());
        userData = getUserData();
        if (null == userData || TextUtils.isEmpty(userData.getUserID()) || TextUtils.isEmpty(positionID)) {
            gotoBack();
        } else {
            // Progress stays visible across both chained requests. onResult hides it on an error
            // or after tag 30020 is handled.
            showProgressView();
            ApiManager.getInstance().getCompeteAnalysis(30021, userData.getUserID(), positionID, this);
        }
        return view;
    }

    /**
     * Dispatches API responses by tag. 30021 (analysis) is stored and then triggers 30020
     * (suitability), and only the 30020 handler calls setView. This ordering guarantees both
     * static results are set before the page is drawn.
     */
    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        // A return code of -1 shows a connection-error dialog whose callbacks do nothing.
        // Execution then continues into the non-200 check below, which also hides progress and
        // returns, so neither tag is processed.
        if (-1 == result.getRtnCode()) {
            dismissProgressView();
            showCustomDialog(getBaseActivity().getString(R.string.title_tip), getBaseActivity().getString(R.string.error_internet_connection_failed_tryLater), new CustomDialogCallBack() {
                @Override
                public void dataCallBack(String result) {

                }

                @Override
                public void dataCallBack() {

                }
            }, true);
        }
        if (200 != result.getRtnCode()) {
            dismissProgressView();
            return;
        }
        switch (result.getTag()) {
            case 30021:
                // The second request is started only after the analysis has been stored. That way
                // setView never runs with the suitability result alone.
                if (200 == result.getRtnCode() && result.getRtnData() instanceof CompeteAnalysisReturnData) {
                    mCompeteAnalysisReturnData = (CompeteAnalysisReturnData) result.getRtnData();
                    ApiManager.getInstance().getCompeteSuitable(30020, userData.getUserID(), positionID, this);
                }
                break;
            case 30020:
                // setView runs only when the payload has the expected type, but progress is
                // dismissed in both cases.
                if (200 == result.getRtnCode()) {
                    if (result.getRtnData() instanceof CompeteSuitableData) {
                        mCompeteSuitableData = (CompeteSuitableData) result.getRtnData();
                        setView();
                    }
                    dismissProgressView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must be called before the fragment's view is created, since onCreateView checks positionID
     * immediately. `this.isSelect` assigns the static field, so the value carries over to other
     * instances.
     */
    public void setData(String data , boolean isSelect ,String text){
        this.positionID = data;
        this.isSelect = isSelect;
        this.btnString = text;
    }

    /**
     * 將薪資區間轉成顯示用文字
     */
    private CompeteAnalysisItem setSalary(CompeteAnalysisItem item) {
        if (item.getItem().equals("22,000~30,000")) {
            item.setItem(getString(R.string.three_w_down));
        }
        if (item.getItem().equals("30,000~40,000")) {
            item.setItem(getString(R.string.three_w));
        }
        if (item.getItem().equals("40,000~50,000")) {
            item.setItem(getString(R.string.four_w));
        }
        if (item.getItem().equals("50,000~60,000")) {
            item.setItem(getString(R.string.five_w));
        }
        if (item.getItem().equals("60,000~70,000")) {
            item.setItem(getString(R.string.six_w));
        }
        if (item.getItem().equals("70,000以上")) {
            item.setItem(getString(R.string.six_w));
        }
        return item;
    }

    /**
     * Builds the whole page from the two static results. It configures the apply button, fills the
     * suitability header, then draws nine analysis sections by fixed index. When the analysis
     * result or its data is null, it shows a no-data dialog whose confirm returns to the previous
     * page.
     */
    private void setView() {
        mCommitButton = view.findViewById(R.id.bt_resume);
        mCommitButton.setSelected(isSelect);
        mCommitButton.setText(btnString);
        // The button is disabled only for an exact match with the resume_btn_interviewed string.
        // An empty label leaves it enabled.
        if(!TextUtils.isEmpty(btnString) && btnString.equals(getString(R.string.resume_btn_interviewed))){
            mCommitButton.setEnabled(false);
        }
        mCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while Utils.canClickAgain() returns false. Otherwise a Firebase
                // click event and a Facebook content-view event are logged before the apply flow
                // starts.
                if(! Utils.canClickAgain()) return;
                FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_compete_analysis_commit), CatchLogEvent.CLICK);
                facebookLogEvent("fb_mobile_content_view", new Bundle());
                openDeliverResumePage();
            }
        });

        TextView imbolden = view.findViewById(R.id.your_imbolden);
        if (null != mCompeteSuitableData && null != mCompeteSuitableData.getResult()) {
            // A resume name is shown whenever one is present, even when the suitability status
            // reports failure.
            if (null != mCompeteSuitableData.getResumeName() && !mCompeteSuitableData.getResumeName().isEmpty()) {
                resumeName.setText(mCompeteSuitableData.getResumeName());
                resumeName.setVisibility(View.VISIBLE);
            }
            // On a failed status, only the result's message is shown in the encouragement text and
            // the score layout stays hidden. On success, the scores, style sentence and
            // encouragement are filled.
            if (!mCompeteSuitableData.getResult().isStatusSuccess()) {
                imbolden.setText(mCompeteSuitableData.getResult().getMessage());
            } else {
                // Names longer than 10 characters also reveal the resume_name_end view next to the
                // name.
                if (mCompeteSuitableData.getResumeName().length() > 10) {
                    view.findViewById(R.id.resume_name_end).setVisibility(View.VISIBLE);
                }
                resumeName.setVisibility(View.VISIBLE);
                view.findViewById(R.id.layout_have_data).setVisibility(View.VISIBLE);
                TextView yourScore = view.findViewById(R.id.your_score);
                TextView others = view.findViewById(R.id.others_score);
                TextView yourbelong = view.findViewById(R.id.your_belong);

                yourScore.setText(mCompeteSuitableData.getMySelf());
                others.setText(mCompeteSuitableData.getOthers());
                yourbelong.setText(getString(R.string.your_style) + mCompeteSuitableData.getStyle() + getString(R.string.hide_this_industry));
                imbolden.setText(mCompeteSuitableData.getImbolden());
            }
        }
        // Sections are read by position: 0 experience, 1 trade, 2 job, 3 education, 4 major, 5
        // salary, 6 language, 7 licence, 8 computer. A list with fewer than nine entries makes
        // list.get throw IndexOutOfBoundsException partway through drawing.
        if (null != mCompeteAnalysisReturnData && null != mCompeteAnalysisReturnData.getResult()
                && null != mCompeteAnalysisReturnData.getResult().getData()) {
            ArrayList<CompeteAnalysisData> list = mCompeteAnalysisReturnData.getResult().getData();
            LinearLayout layoutExperience = view.findViewById(R.id.layout_experience);
            TextView title = view.findViewById(R.id.txt_title_experience);
            TextView claim = view.findViewById(R.id.txt_claim_experience);

            // Title and claim are set before the data check. An empty section is therefore hidden
            // as a whole through its outer layout rather than left with a blank title.
            title.setText(list.get(0).getTitle());
            claim.setText(list.get(0).getClaim());

            LinearLayout addview = view.findViewById(R.id.add_view);
            ArrayList<CustomRangeData> dataList = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data = list.get(0).getData();
            if (data == null || data.size() == 0) {
                layoutExperience.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data.size(); i++) {
                    CompeteAnalysisItem item = data.get(i);
                    // The score string loses its percent sign and is parsed as an integer, so
                    // "35%" becomes 35. A score that is not numeric after removing "%" throws
                    // NumberFormatException. The item text and its isPosition flag pass through
                    // unchanged.
                    CustomRangeData value = new CustomRangeData(item.getItem(), Integer.valueOf(((item.getScore()).replace("%", ""))), item.isPosition());
                    dataList.add(value);
                }
                CustomStripBar customStripBar = new CustomStripBar(getBaseActivity());
                // Experience, job, major and licence draw with 2 as the second argument; trade,
                // education and salary use 1. Each section gets its own new CustomStripBar added
                // to its own container.
                customStripBar.onDrawStripBar(dataList, 2);
                addview.addView(customStripBar);
            }


            LinearLayout layoutTrade = view.findViewById(R.id.layout_trade);
            TextView tradeTitle = view.findViewById(R.id.txt_title_trade);
            TextView tradeClaim = view.findViewById(R.id.txt_claim_trade);
            tradeTitle.setText(list.get(1).getTitle());
            tradeClaim.setText(list.get(1).getClaim());

            ArrayList<CustomRangeData> dataList_trade = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_trade = list.get(1).getData();
            LinearLayout addview_trade = view.findViewById(R.id.add_view_trade);
            if (data_trade == null || data_trade.size() == 0) {
                layoutTrade.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_trade.size(); i++) {
                    CompeteAnalysisItem item_trade = data_trade.get(i);
                    CustomRangeData value_trade = new CustomRangeData(item_trade.getItem(), Integer.valueOf(((item_trade.getScore()).replace("%", ""))), item_trade.isPosition());
                    dataList_trade.add(value_trade);
                }
                CustomStripBar customStripBar_trade = new CustomStripBar(getBaseActivity());
                customStripBar_trade.onDrawStripBar(dataList_trade, 1);
                addview_trade.addView(customStripBar_trade);
            }


            LinearLayout layoutJob = view.findViewById(R.id.layout_job);
            TextView JobTitle = view.findViewById(R.id.txt_title_job);
            TextView JobClaim = view.findViewById(R.id.txt_claim_job);
            JobTitle.setText(list.get(2).getTitle());
            JobClaim.setText(list.get(2).getClaim());

            ArrayList<CustomRangeData> dataList_job = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_job = list.get(2).getData();
            LinearLayout addview_job = view.findViewById(R.id.add_view_job);
            if (data_job == null || data_job.size() == 0) {
                layoutJob.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_job.size(); i++) {
                    CompeteAnalysisItem item_job = data_job.get(i);
                    CustomRangeData value_job = new CustomRangeData(item_job.getItem(), Integer.valueOf(((item_job.getScore()).replace("%", ""))), item_job.isPosition());
                    dataList_job.add(value_job);
                }
                CustomStripBar customStripBar_job = new CustomStripBar(getBaseActivity());
                customStripBar_job.onDrawStripBar(dataList_job, 2);
                addview_job.addView(customStripBar_job);
            }


            LinearLayout layoutEdu = view.findViewById(R.id.layout_edu);
            TextView EduTitle = view.findViewById(R.id.txt_title_edu);
            TextView EduClaim = view.findViewById(R.id.txt_claim_edu);
            EduTitle.setText(list.get(3).getTitle());
            EduClaim.setText(list.get(3).getClaim());

            ArrayList<CustomRangeData> dataList_Edu = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_Edu = list.get(3).getData();
            LinearLayout addview_Edu = view.findViewById(R.id.add_view_edu);
            if (data_Edu == null || data_Edu.size() == 0) {
                layoutEdu.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_Edu.size(); i++) {
                    CompeteAnalysisItem item_Edu = data_Edu.get(i);
                    CustomRangeData value_Edu = new CustomRangeData(item_Edu.getItem(), Integer.valueOf(((item_Edu.getScore()).replace("%", ""))), item_Edu.isPosition());
                    dataList_Edu.add(value_Edu);
                }
                CustomStripBar customStripBar_Edu = new CustomStripBar(getBaseActivity());
                customStripBar_Edu.onDrawStripBar(dataList_Edu, 1);
                addview_Edu.addView(customStripBar_Edu);
            }


            LinearLayout layoutMajor = view.findViewById(R.id.layout_major);
            TextView MajorTitle = view.findViewById(R.id.txt_title_major);
            TextView MajorClaim = view.findViewById(R.id.txt_claim_major);
            MajorTitle.setText(list.get(4).getTitle());
            MajorClaim.setText(list.get(4).getClaim());

            ArrayList<CustomRangeData> dataList_Major = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_Major = list.get(4).getData();
            LinearLayout addview_Major = view.findViewById(R.id.add_view_major);
            if (data_Major == null || data_Major.size() == 0) {
                layoutMajor.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_Major.size(); i++) {
                    CompeteAnalysisItem item_Major = data_Major.get(i);
                    CustomRangeData value_Major = new CustomRangeData(item_Major.getItem(), Integer.valueOf(((item_Major.getScore()).replace("%", ""))), item_Major.isPosition());
                    dataList_Major.add(value_Major);
                }
                CustomStripBar customStripBar_Major = new CustomStripBar(getBaseActivity());
                customStripBar_Major.onDrawStripBar(dataList_Major, 2);
                addview_Major.addView(customStripBar_Major);
            }


            LinearLayout layoutSalary = view.findViewById(R.id.layout_salary);
            TextView SalaryTitle = view.findViewById(R.id.txt_title_salary);
            TextView SalaryClaim = view.findViewById(R.id.txt_claim_salary);
            SalaryTitle.setText(list.get(5).getTitle());
            SalaryClaim.setText(list.get(5).getClaim());

            ArrayList<CustomRangeData> dataList_Salary = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_Salary = list.get(5).getData();
            LinearLayout addview_Salary = view.findViewById(R.id.add_view_salary);
            if (data_Salary == null || data_Salary.size() == 0) {
                layoutSalary.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_Salary.size(); i++) {
                    CompeteAnalysisItem item_Salary = data_Salary.get(i);
                    CustomRangeData value_Salary = new CustomRangeData(item_Salary.getItem(), Integer.valueOf(((item_Salary.getScore()).replace("%", ""))), item_Salary.isPosition());
                    dataList_Salary.add(value_Salary);
                }
                CustomStripBar customStripBar_Salary = new CustomStripBar(getBaseActivity());
                customStripBar_Salary.onDrawStripBar(dataList_Salary, 1);
                addview_Salary.addView(customStripBar_Salary);
            }

            LinearLayout layoutLan = view.findViewById(R.id.layout_lan);
            TextView LanTitle = view.findViewById(R.id.txt_title_lan);
            TextView LanClaim = view.findViewById(R.id.txt_claim_lan);
            LanTitle.setText(list.get(6).getTitle());
            LanClaim.setText(list.get(6).getClaim());

            // The language section reads getLanguage instead of getData. Each entry becomes a
            // LanguageItem row, and only the first row, where i is 0, is built with isFirst set to
            // true.
            ArrayList<LanguageData> data_Lan = list.get(6).getLanguage();
            mLanLayout = view.findViewById(R.id.add_view_lan);

            mLessLanList = new ArrayList<>();
            if (data_Lan == null || data_Lan.size() == 0) {
                layoutLan.setVisibility(View.GONE);
            } else {
                ArrayList<CustomRangePluralData> moreLanList = new ArrayList<>();
                for (int i = 0; i < data_Lan.size(); i++) {
                    LanguageData item_Lan = data_Lan.get(i);
                    boolean isFirst = (i == 0);
                    LanguageItem languageItem = new LanguageItem(getBaseActivity(), item_Lan,isFirst);
                    mLanLayout.addView(languageItem);
                }
                mMoreLanList = new ArrayList<>();
                mMoreLanList.addAll(moreLanList);
            }


            LinearLayout layoutLicense = view.findViewById(R.id.layout_license);
            TextView LicenseTitle = view.findViewById(R.id.txt_title_license);
            TextView LicenseClaim = view.findViewById(R.id.txt_claim_license);
            LicenseTitle.setText(list.get(7).getTitle());
            LicenseClaim.setText(list.get(7).getClaim());

            ArrayList<CustomRangeData> dataList_License = new ArrayList<>();
            ArrayList<CompeteAnalysisItem> data_License = list.get(7).getData();
            mLayout = view.findViewById(R.id.add_view_license);
            if (data_License == null || data_License.size() == 0) {
                layoutLicense.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < data_License.size(); i++) {
                    CompeteAnalysisItem item_License = data_License.get(i);
                    // Every licence entry goes into both the full list drawn when there are four
                    // or fewer entries and dataMoreList, which is drawn when the section is
                    // expanded.
                    CustomRangeData value_License = new CustomRangeData(item_License.getItem(), Integer.parseInt(item_License.getScore().replace("%", "")), item_License.isPosition());
                    dataList_License.add(value_License);
                    dataMoreList.add(value_License);
                }
                CustomStripBar customStripBar_License = new CustomStripBar(getBaseActivity());
                LinearLayout moreLicenseLayout = view.findViewById(R.id.more_view_license);
                // With more than four licences, the bar first draws only the first four and the
                // toggle switches between four and all. For example, six licences show four, then
                // six after one tap. With four or fewer, the toggle row is hidden and all entries
                // are drawn.
                if (dataList_License.size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        CompeteAnalysisItem item_License = data_License.get(i);
                        CustomRangeData value_License = new CustomRangeData(item_License.getItem(), Integer.parseInt(item_License.getScore().replace("%", "")), item_License.isPosition());
                        dataLessList.add(value_License);
                    }
                    customStripBar_License.onDrawStripBar(dataLessList, 2);
                    TextView extendText = view.findViewById(R.id.txt_extend_license);
                    ImageView extendImg = view.findViewById(R.id.img_extend_license);
                    // The toggle reuses the same CustomStripBar and redraws it with the other
                    // list. mLayout.removeAllViews() must run before addView, because adding a
                    // view that still has a parent throws IllegalStateException.
                    moreLicenseLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isExtendLicense) {
                                isExtendLicense = false;
                                extendText.setText(R.string.extend);
                                extendImg.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_16_arrow_gray_down));
                                mLayout.removeAllViews();
                                customStripBar_License.onDrawStripBar(dataLessList, 2);
                                mLayout.addView(customStripBar_License);
                            } else {
                                isExtendLicense = true;
                                extendText.setText(R.string.close_hide);
                                extendImg.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_16_arrow_gray_up));
                                mLayout.removeAllViews();
                                customStripBar_License.onDrawStripBar(dataMoreList, 2);
                                mLayout.addView(customStripBar_License);
                            }
                        }
                    });

                } else {
                    moreLicenseLayout.setVisibility(View.GONE);
                    customStripBar_License.onDrawStripBar(dataList_License, 2);
                }
                // Adds the initial strip bar for both branches. The toggle listener removes and
                // re-adds this same instance later.
                mLayout.addView(customStripBar_License);
            }


            LinearLayout layoutComputer = view.findViewById(R.id.layout_computer);
            TextView ComputerTitle = view.findViewById(R.id.txt_title_computer);
            TextView ComputerClaim = view.findViewById(R.id.txt_claim_computer);
            ComputerTitle.setText(list.get(8).getTitle());
            ComputerClaim.setText(list.get(8).getClaim());

            // Computer skills are rendered as ComputerItem rows rather than a strip bar, with the
            // same four-item threshold as licences.
            ArrayList<CompeteAnalysisItem> dataList_Computer = list.get(8).getData();
            LinearLayout addview_Computer = view.findViewById(R.id.add_view_computer);
            if (dataList_Computer == null || dataList_Computer.size() == 0) {
                layoutComputer.setVisibility(View.GONE);
            } else {
                LinearLayout moreComputerLayout = view.findViewById(R.id.more_view_computer);

                if (dataList_Computer.size() > 4) {
                    // lessData keeps the first four items so that collapsing can rebuild exactly
                    // those rows. Both directions of the toggle create new ComputerItem views
                    // after clearing the container.
                    ArrayList<CompeteAnalysisItem> lessData = new ArrayList<>();
                    for (int i = 0; i < (dataList_Computer.size() > 4 ? 4 : dataList_Computer.size()); i++) {
                        ComputerItem item_Computer = new ComputerItem(getBaseActivity(),dataList_Computer.get(i));
                        lessData.add(dataList_Computer.get(i));
                        addview_Computer.addView(item_Computer);
                    }
                    TextView extendText = view.findViewById(R.id.txt_extend_computer);
                    ImageView extendImg = view.findViewById(R.id.img_extend_computer);
                    moreComputerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isExtendComputer) {
                                isExtendComputer = false;
                                extendText.setText(R.string.extend);
                                extendImg.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_16_arrow_gray_down));
                                addview_Computer.removeAllViews();
                                for (int i = 0; i < lessData.size(); i++) {
                                    ComputerItem item_Computer = new ComputerItem(getBaseActivity(),lessData.get(i));
                                    addview_Computer.addView(item_Computer);
                                }
                            } else {
                                isExtendComputer = true;
                                extendText.setText(R.string.close_hide);
                                extendImg.setImageDrawable(ContextCompat.getDrawable(getBaseActivity(), R.drawable.icon_16_arrow_gray_up));
                                addview_Computer.removeAllViews();
                                for (int i = 0; i < dataList_Computer.size(); i++) {
                                    ComputerItem item_Computer = new ComputerItem(getBaseActivity(),dataList_Computer.get(i));
                                    addview_Computer.addView(item_Computer);
                                }
                            }
                        }
                    });
                } else {
                    for (int i = 0; i < dataList_Computer.size(); i++) {
                        ComputerItem item_Computer = new ComputerItem(getBaseActivity(),dataList_Computer.get(i));
                        addview_Computer.addView(item_Computer);
                    }
                    moreComputerLayout.setVisibility(View.GONE);
                }

            }

        } else {
            /* 沒有Data */
            showCustomDialog(getString(R.string.remind_title),
                    getString(R.string.have_no_person), new CustomDialogCallBack() {
                        @Override
                        public void dataCallBack(String result) {

                        }

                        @Override
                        public void dataCallBack() {
                            gotoBack();
                        }
                    }, true);
        }

    }

    /**
     * 履歷按鈕開啟履歷最外層頁面
     */
    private void openDeliverResumePage() {
        // The apply flow runs only when the age check reports an adult. underageState does
        // nothing, so a minor stays on this page.
        checkUnderageState(new OnCheckAgeStateListener() {
            @Override
            public void adultState() {
                // The job detail must already be cached in DataManager under LOGIN_JOB_DATA. If it
                // is absent, a single-button dialog is shown whose button returns to the previous
                // page.
                if (null == DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.LOGIN_JOB_DATA)) {
                    PromptMessageDialog dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                            requireContext(),
                            getResources().getString(R.string.system_title),
                            getString(R.string.error_failed_to_load_data),
                            "",
                            "",
                            getString(R.string.btn_ok),
                            true,
                            false);
                    dialog.setCallback(new PromptMessageDialog.PromptMessageCallback() {

                        @Override
                        public void onConfirm(boolean dialogIsShowing) {

                        }

                        @Override
                        public void onCancel(boolean dialogIsShowing) {

                        }

                        @Override
                        public void onSingleButton(boolean dialogIsShowing) {
                            gotoBack();
                        }

                        @Override
                        public void onDismiss() {

                        }
                    }).show(getChildFragmentManager());
                } else {
                    jobDetailData = (JobDetailData) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.LOGIN_JOB_DATA);

                    // Jobs with the recruit flag are applied to through the app. Any other job
                    // opens the contact bottom sheet instead.
                    if (jobDetailData.isRecruitFlag()) {
                        // Multi-resume jobs first run checkToken. If login fails, the flow falls
                        // back to the plain delivery page, given a one-item list built from this
                        // job's detail, -1 and an empty string.
                        if (jobDetailData.getIsMultiApply() == Apply.MultiValid.getValue()) {//多職履歷
                                showProgressView();
                                checkToken(userData.getUserID(), userData.getUserPwd(), new LoginSuccessCallBack() {
                                    @Override
                                    public void OnLoginFail() {
                                        dismissProgressView();
                                        gotoNextPage(DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.OTHER,
                                                List.of(DeliveryDataKt.toDeliveryData(jobDetailData)),
                                                -1, ""));
                                    }

                                    @Override
                                    public void OnLoginSuccess(UserData userData) {
                                        // On the first successful login, distinct similar jobs are
                                        // fetched. A null result goes to the plain delivery page,
                                        // and a non-null list is cached and passed to
                                        // SimilarApplyFragment.
                                        if (distinctSimilarList == null) {
                                            showProgressView();
                                            DistinctSimilarJobHelper helper = new DistinctSimilarJobHelper(userData);
                                            helper.getDistinctSimilarJobApi(jobDetailData.getPositionID(), getBaseActivity(), i -> {
                                                dismissProgressView();
                                                if (i == null) {
                                                    gotoNextPage(DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.OTHER,
                                                            List.of(DeliveryDataKt.toDeliveryData(jobDetailData)),
                                                            -1, ""));
                                                } else {
                                                    distinctSimilarList = new ArrayList<>(i);
                                                    gotoNextPage(SimilarApplyFragment.newInstance(jobDetailData, distinctSimilarList));
                                                }
                                                // The callback is a Kotlin function type, and
                                                // returning null satisfies its return from Java.
                                                return null;
                                            });
                                        } else {
                                            dismissProgressView();

                                            gotoNextPage(SimilarApplyFragment.newInstance(jobDetailData, distinctSimilarList));
                                        }
                                    }
                                });

                        } else {//單一履歷
                            gotoNextPage(DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.OTHER,
                                    List.of(DeliveryDataKt.toDeliveryData(jobDetailData)),
                                    -1, ""));
                        }

                    } else {
                        //顯示底部選單
                        showBottomSheetDialog();
                    }

                }
            }

            @Override
            public void underageState() {

            }
        });
    }

    /**
     * Opens a bottom sheet listing three contact actions. dataOne holds the labels and dataTwo the
     * matching values by index: email with email, tel_call with getTel, and phone_call with
     * getMobile. Null values are shown as empty strings.
     */
    private void showBottomSheetDialog() {
        bottomSheetDialog = new CustomBottomSheet(getBaseActivity(), 1);
        bottomSheetDialog.setBottomSheetTitle(getString(R.string.work_applyType));
        // The check button is hidden and the right-hand text is made invisible, so the sheet only
        // lists actions. Taps come back through OnBottomItemClick.
        bottomSheetDialog.getCheckButton().setVisibility(View.GONE);
        bottomSheetDialog.getRightTextView().setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = bottomSheetDialog.getRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ArrayList<String> dataOne = new ArrayList<>();
        ArrayList<String> dataTwo = new ArrayList<>();

        String phoneStr, telStr, emailStr;
        phoneStr = (jobDetailData.getTel() != null) ? jobDetailData.getTel() : "";
        telStr = (jobDetailData.getMobile() != null) ? jobDetailData.getMobile() : "";
        // Ideographic spaces (U+3000) in the email field become commas, so several addresses read
        // as a comma-separated list.
        emailStr = (jobDetailData.getEmail() != null) ? jobDetailData.getEmail().replaceAll("　", ",") : "";

        dataOne.add(getBaseActivity().getString(R.string.resume_btn_send_email));
        dataOne.add(getBaseActivity().getString(R.string.resume_btn_tel_call));
        dataOne.add(getBaseActivity().getString(R.string.resume_btn_phone_call));
        dataTwo.add(emailStr);
        dataTwo.add(phoneStr);
        dataTwo.add(telStr);

        recyclerView.setAdapter(new JobInterViewAdapter(getBaseActivity(), dataOne, dataTwo, this));
        bottomSheetDialog.show();

    }

    /**
     * 寄送郵件動作
     *
     * @param url 收件者信箱
     */
    private void actionSendEmail(String url) {
        // Builds a mailto: URI from the given addresses and starts ACTION_SENDTO, which targets
        // email apps. When no app can handle it, startActivity throws and the exception is caught
        // here, so the page stays open.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + url));
            startActivity(intent);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void OnBottomItemClick(String title) {
        try {
            if (title.equals(getBaseActivity().getString(R.string.resume_btn_tel_call))==true) {
                actionToCallPhone(jobDetailData.getTel());
            } else if (title.equals(getBaseActivity().getString(R.string.resume_btn_phone_call)) == true) {
                actionToCallPhone(jobDetailData.getMobile());
            } else if (title.equals(getBaseActivity().getString(R.string.resume_btn_send_email)) == true) {
                if (jobDetailData.getEmail() != null) {
                    actionSendEmail(jobDetailData.getEmail().replaceAll("　", ","));
                }
            }else if(title.equals(getBaseActivity().getString(R.string.btn_cancel)) == true){
                bottomSheetDialog.dismiss();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

}
