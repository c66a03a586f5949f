/*
 * The middle steps of the quick search, between QuicklySearchMain and QuicklySearchFinish: step 2
 * picks the roles, step 3 the job categories and step 4 the areas, the last through
 * QuicklySearchChoseAreaFragment. The step bar shows the current step of five, Last goes one step
 * back (out of the screen from step 2) and Next one step on. Next on step 4 stores the choices as
 * the quick-search criteria, type being the sum of the role codes, and opens the finish screen.
 */
package dorvovia.app1111.view.QuicklySearch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.PositionTotalCount;
import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.InterViewCallback.QuicklySearchListClickListener;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.JsonParserUtils;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.view.CustomView.CustomStepLayout;

import java.util.ArrayList;

public class QuicklySearchFragment extends JobBaseFragment implements QuicklySearchListClickListener {

    private static final int STEP_ROLE = 2;
    private static final int STEP_DUTY = 3;
    private static final int STEP_AREA = 4;

    private int step = STEP_ROLE;
    private CustomStepLayout customStepLayout;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private View quicklyFirstTitle;
    private View pageFourLayout;
    private TextView tvChose;
    private TextView tvCount;
    private TextView workCountFirst;
    /**
     * Kept across view re-creation, as when the area screen returns, so the tiles keep their
     * selection.
     */
    private QuicklySearchFirstAdapter firstAdapter;
    private QuicklySearchSecondAdapter secondAdapter;

    private ArrayList<BaseMenuType> roleList = new ArrayList<>();
    private ArrayList<BaseOptionType> dutyList = new ArrayList<>();
    private ArrayList<BaseOptionType> areaList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The smaller layout with the same ids is used when the activity shares the screen.
        View v;
        if (getBaseActivity().isInMultiWindowMode()) {
            v = inflater.inflate(R.layout.quickly_search_layout_small, container, false);
        } else {
            v = inflater.inflate(R.layout.quickly_search_layout, container, false);
        }

        customStepLayout = v.findViewById(R.id.custom_step_layout);
        firstRecyclerView = v.findViewById(R.id.first_recycler_view);
        secondRecyclerView = v.findViewById(R.id.second_recycler_view);
        quicklyFirstTitle = v.findViewById(R.id.quickly_first_title);
        pageFourLayout = v.findViewById(R.id.page_four_layout);
        tvChose = v.findViewById(R.id.tv_chose);
        tvCount = v.findViewById(R.id.tv_count);
        workCountFirst = v.findViewById(R.id.work_count_first);
        ((TextView) v.findViewById(R.id.job_opportunity)).setText(getTranslatedText(R.string.searchResult_jobVacancy));
        customStepLayout.setStepCount(5);

        firstRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        if (firstAdapter == null) {
            firstAdapter = new QuicklySearchFirstAdapter(getBaseActivity(), getRoleMenu(), null, this);
            secondAdapter = new QuicklySearchSecondAdapter(getBaseActivity(), getDutyOptions(), null, 10, this);
        }
        firstRecyclerView.setAdapter(firstAdapter);
        secondRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        secondRecyclerView.setAdapter(secondAdapter);

        v.findViewById(R.id.first_last).setOnClickListener(view -> {
            if (step == STEP_ROLE) {
                gotoBack();
            } else {
                step--;
                showStep();
            }
        });
        v.findViewById(R.id.first_next).setOnClickListener(view -> {
            if (step == STEP_AREA) {
                saveSearchData();
                gotoNextPage(new QuicklySearchFinish());
            } else {
                step++;
                showStep();
            }
        });
        pageFourLayout.setOnClickListener(view -> {
            // The area screen lists its groups from AREA_ARRAY, filled here from the stored city
            // list when nothing has stored it yet.
            DataManager dataManager = DataManager.getInstance(getBaseActivity());
            if (dataManager.getData(DataManagerKey.AREA_ARRAY) == null) {
                ArrayList<BaseOptionType> cityList = new Gson().fromJson(PreferenceHelper.INSTANCE.getCityList(), new TypeToken<ArrayList<BaseOptionType>>() {
                }.getType());
                dataManager.setData(DataManagerKey.AREA_ARRAY, cityList == null ? new ArrayList<BaseOptionType>() : cityList);
            }
            dataManager.setData(DataManagerKey.QUICKLY_AREALIST, areaList);
            QuicklySearchChoseAreaFragment fragment = new QuicklySearchChoseAreaFragment();
            fragment.setInstance(this);
            gotoNextPage(fragment);
        });

        showStep();
        return v;
    }

    /**
     * The roles as the match conditions name them: from DataManager when stored there, otherwise
     * from the list stored at start-up, or else from the bundled raw JSON.
     */
    private ArrayList<BaseMenuType> getRoleMenu() {
        AllMatchConditionTypeData conditionTypeData = null;
        Object stored = DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.MATCH_CONDITION);
        if (stored != null) {
            conditionTypeData = (AllMatchConditionTypeData) stored;
        } else {
            String jsonContent = PreferenceHelper.INSTANCE.getMatchConditionTypeList();
            if (TextUtils.isEmpty(jsonContent)) jsonContent = JsonParserUtils.get(getBaseActivity(), R.raw.matchconditiontype);
            conditionTypeData = new Gson().fromJson(jsonContent, new TypeToken<AllMatchConditionTypeData>() {
            }.getType());
        }
        if (conditionTypeData == null || conditionTypeData.getArrRole() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(conditionTypeData.getArrRole());
    }

    /**
     * The full-time job categories stored at start-up; empty when none are stored.
     */
    private ArrayList<BaseOptionType> getDutyOptions() {
        String json = PreferenceHelper.INSTANCE.getWorkTypeList(1);
        ArrayList<BaseOptionType> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Shows the part of the layout that belongs to the current step, marks it on the step bar and
     * lists what has been chosen on it.
     */
    private void showStep() {
        customStepLayout.seleteCount(step, false);
        quicklyFirstTitle.setVisibility(step == STEP_ROLE ? View.VISIBLE : View.GONE);
        firstRecyclerView.setVisibility(step == STEP_ROLE ? View.VISIBLE : View.GONE);
        secondRecyclerView.setVisibility(step == STEP_DUTY ? View.VISIBLE : View.GONE);
        pageFourLayout.setVisibility(step == STEP_AREA ? View.VISIBLE : View.GONE);
        showChosen();
    }

    private void showChosen() {
        ArrayList<String> names = new ArrayList<>();
        if (step == STEP_ROLE) {
            for (BaseMenuType role : roleList) {
                names.add(role.getDes());
            }
        } else if (step == STEP_DUTY) {
            for (BaseOptionType duty : dutyList) {
                names.add(duty.getNameA());
            }
        } else {
            for (BaseOptionType area : areaList) {
                names.add(area.getNameA());
            }
        }
        tvChose.setText(TextUtils.join(", ", names));
        tvCount.setText(String.valueOf(names.size()));
        requestCount();
    }

    /**
     * The open jobs of the roles, categories and areas chosen so far (20111), as QuicklySearchMain
     * asks for them before the first step; no role chosen asks for its type 23.
     */
    private void requestCount() {
        int type = 0;
        for (BaseMenuType role : roleList) {
            type += role.getNo();
        }
        ArrayList<String> areas = new ArrayList<>();
        for (BaseOptionType area : areaList) {
            areas.add(String.valueOf(area.getNo()));
        }
        ArrayList<String> duties = new ArrayList<>();
        for (BaseOptionType duty : dutyList) {
            duties.add(String.valueOf(duty.getNo()));
        }
        ApiManager.getInstance().getPositionTotalCount(20111, 0, type == 0 ? 23 : type, areas, duties, this);
    }

    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        if (result.getRtnCode() == 200 && result.getTag() == 20111 && result.getRtnData() != null && workCountFirst != null) {
            int count = 0;
            for (PositionTotalCount.AreaData area : ((PositionTotalCount) result.getRtnData()).getArea()) {
                count += area.getCount();
            }
            Utils.startCountAnimation(workCountFirst, count);
        }
    }

    private void saveSearchData() {
        int type = 0;
        for (BaseMenuType role : roleList) {
            type += role.getNo();
        }
        SearchData searchData = new SearchData();
        searchData.setType(type);
        searchData.setDutyList(new ArrayList<>(dutyList));
        searchData.setAreaList(new ArrayList<>(areaList));
        PreferenceHelper.INSTANCE.setQuickJobSearch(new Gson().toJson(searchData));
        DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.QUICKLY_SEARCH_DATA, searchData);
    }

    @Override
    public void ItemMenuOnClickListener(ArrayList<BaseMenuType> menuTypeList) {
        roleList = new ArrayList<>(menuTypeList);
        showChosen();
    }

    @Override
    public void ItemOnClickListener(ArrayList<BaseOptionType> choiceTypeList) {
        dutyList = new ArrayList<>(choiceTypeList);
        showChosen();
    }

    @Override
    public void ItemAreaOnClickListener(ArrayList<BaseOptionType> areaTypeList) {
        areaList = new ArrayList<>(areaTypeList);
    }

    @Override
    public void onResume() {
        super.onResume();
        showStep();
    }
}
