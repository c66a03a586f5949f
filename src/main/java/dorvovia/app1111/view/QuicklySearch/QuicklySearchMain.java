/*
 * Opens the quick-search flow and shows how many jobs there are before the user continues. The
 * layout depends on multi-window mode, and the Next button text changes when the
 * QUICKLY_SEARCH_FIRST flag is true. Without saved quick-search criteria it asks for total
 * position counts, request tag 20111, and animates their sum. With saved criteria it runs a job
 * list query, tag 20003, shows the total, and makes that count open the result list. Both requests
 * answer through onResult, which the tag routes to the right branch and which always hides the
 * progress view shown before the call.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.JobListData;
import com.lorderel.api.data.JobData.PositionTotalCount;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.view.Search.SearchList.ConvertUtils;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QuicklySearchMain extends JobBaseFragment implements ConnectListener {

    private TextView workCount, txtNext;
    private TextView searchCount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // A smaller layout is used when the activity shares the screen. Both layouts must contain
        // every view id looked up below.
        if (getBaseActivity().isInMultiWindowMode()) {
            v = inflater.inflate(R.layout.quickly_main_small, container, false);
        } else {
            v = inflater.inflate(R.layout.quickly_main, container, false);
        }

        LinearLayout btLast = (LinearLayout) v.findViewById(R.id.last);
        LinearLayout btNext = (LinearLayout) v.findViewById(R.id.next);
        TextView btTitle = (TextView) v.findViewById(R.id.work_title);
        txtNext = (TextView) v.findViewById(R.id.txt_next);
        RelativeLayout searchCountLayout = v.findViewById(R.id.search_count_layout);
        workCount = v.findViewById(R.id.work_count);
        searchCount = v.findViewById(R.id.search_count);
        DataManager dataManager = DataManager.getInstance(getBaseActivity());
        // The null check comes before the unboxing cast, which would throw on a missing value.
        if (dataManager.getData(DataManagerKey.QUICKLY_SEARCH_FIRST) != null && (boolean) dataManager.getData(DataManagerKey.QUICKLY_SEARCH_FIRST)) {
            txtNext.setText(R.string.start_experience);
        }

        btLast.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoBack();
            }
        });

        btNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoNextPage(new QuicklySearchFragment());
            }
        });
        // Whether saved criteria exist decides which of the two count views is visible and which
        // request is sent.
        SearchData searchData = getSearchData();
        if (searchData == null) {
            searchCountLayout.setVisibility(View.GONE);
            workCount.setVisibility(View.VISIBLE);
            // A temporary SearchData is built only to carry type 23 into the count request.
            SearchData search = new SearchData();
            search.setType(23);
            showProgressView();
            ApiManager.getInstance().getPositionTotalCount(20111, 0, search.getType(), null, this);
            // Returning here skips the click listener on searchCountLayout, which is hidden in
            // this branch.
            return v;
        } else {
            searchCountLayout.setVisibility(View.VISIBLE);
            workCount.setVisibility(View.GONE);
            showProgressView();
            // Asks for the first page of results for the saved criteria; only the total count from
            // the reply is used.
            ApiManager.getInstance().getJobDataList(20003, searchData, 1, getUserData(), this);
        }

        searchCountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The criteria are read again at tap time, so the result list gets whatever is
                // saved when the user taps.
                SearchData mSearchData = getSearchData();
                DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.QUICKLY_SEARCH_DATA, mSearchData);
                gotoNextPage(JobSearchResultFragment.newInstance(mSearchData, null, 5, null, null));
            }
        });
        return v;
    }

    /**
     * Same Gson parse of the saved quick-search JSON as on the finish screen; null or empty input
     * gives null.
     */
    private SearchData getSearchData() {
        Gson gson = new Gson();
        String data = PreferenceHelper.INSTANCE.getQuickJobSearch();
        Type listType = new TypeToken<SearchData>() {
        }.getType();
        if (gson.fromJson(data, listType) != null) {
            SearchData searchData = gson.fromJson(data, listType);
            return searchData;
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        // The analytics event is logged before the base onResume runs.
        setMFireBaseEvent(getString(R.string.event_fast_match_tologin));
        super.onResume();
    }


    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        // Any code other than 200, or a null payload, leaves the counts untouched, but the
        // progress view is still dismissed at the end.
        if (result.getRtnCode() == 200) {
            if (result.getRtnData() != null) {
                switch (result.getTag()) {
                    case 20003:
                        int positionCount = 0;
                        ArrayList<JobData> datas = new ArrayList<>();

                        if (result.getRtnData() != null) {
                            JobListData jobListData = new JobListData();
                            jobListData = (JobListData) result.getRtnData();
                            if (jobListData.getList() != null && jobListData.getList().size() > 0) {
                                datas.addAll(ConvertUtils.getINSTANCE().convertJobDataList(jobListData));
                            }
                        }

                        // The total count comes from the first job that is not a top listing. If
                        // the list is empty or every job is top, 0 is shown.
                        for (int i = 0; i < datas.size(); i++) {
                            if (!datas.get(i).isTop()) {
                                positionCount = datas.get(i).getTotalCount();
                                break;
                            }
                        }
                        searchCount.setText(Utils.formatTosepara(positionCount));
                        break;
                    case 20111:
                        PositionTotalCount mPositionTotalCount = (PositionTotalCount) result.getRtnData();
                        ArrayList<PositionTotalCount.AreaData> areaList = mPositionTotalCount.getArea();


                        int positionCount2 = 0;

                        // Sums the counts of all areas; for example, areas with 3 and 5 give 8,
                        // which then counts up in workCount.
                        for (int i = 0; i < areaList.size(); i++) {
                            positionCount2 += areaList.get(i).getCount();
                        }

                        Utils.startCountAnimation(workCount, positionCount2);
                        break;

                }
            }
        }
        dismissProgressView();
    }

    //region=====設置======
    public void setData(boolean isFromMenu) {
        this.isFromMenu = isFromMenu;
    }
    //endregion
}
