/*
 * Edits one saved job-matching condition (work type, duty, industry and area), keeping two linked
 * copies in step: the base class's SearchData that drives the on-screen labels, and a
 * CustomMatchData sent to and stored on the server. Click handlers and SearchCallback change the
 * SearchData and mirror codes and names into the CustomMatchData, and both are written to the
 * shared DataManager so the next screen and onResume read the same values. Saving goes through
 * countOrSearch (add or edit), and a successful save asks for the first page of matching jobs,
 * either to show a total count or to open the job list. Every request carries a numeric tag that
 * onResult switches on; when the server rejects a save in subscript mode, a replace panel lets the
 * user delete one existing match and then retries the save.
 */
package dorvovia.app1111.view.Match;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew;
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack;
import com.lorderel.CustomLib.view.MultiPicker.MultiListData;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.CustomMatchData;
import com.lorderel.api.data.JobData.FeedbackResultData;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.BaseMenuType;
import com.lorderel.api.data.JobPost.BaseMenuTypeKt;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.InterViewCallback.MatchReplaceCallback;
import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.JsonParserUtils;
import dorvovia.app1111.Utils.SearchConditionManager;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.MatchConditionSetFragmentBinding;
import dorvovia.app1111.holder.AIAssistantDataHolder;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import unnamed.AppHelpers;
import unnamed.DefaultUtils;

/**
 * Works as the row-selection callback of MatchAdapter in the replace panel, and as the listener
 * target for all API results delivered to onResult.
 */
public class MatchConditionSetFragment extends MatchBaseFragment implements MatchReplaceCallback {

    private LinearLayout isResumeLayout,jobCountLayout;
    private RelativeLayout titleBar;
    private RelativeLayout typeLayout, positionLayout, categoryLayout, areaLayout;
    private TextView tvType, tvPosition, tvIndustryCategory, tvArea, tvName,btSave;
    private ImageView getLocationImg,changeNameImg;
    private View line;
    private RelativeLayout replaceLayout;
    private TextView selectCount,jobCount,cleanBtn;
    private RecyclerView recyclerView;
    /**
     * Existing saved matches shown in the replace panel, taken from DataManager under
     * MATCH_ALL_DATA when present; each item's selected flag marks the one chosen for deletion.
     */
    private ArrayList<ResumeData> pairArray = new ArrayList<>();
    private MatchAdapter adapter;

    private MatchConditionSetFragmentBinding binding;
    private ResumeData selectData;

    private DataManager dataManager;
    private MatchCategoryData matchData;
    /**
     * isSave marks a save started automatically by setRecordData, so its success only sets
     * haveSave, which blocks further automatic saves. isCount picks whether a 20139 result fills
     * the count label or opens the results. haveClean is true only while the clear button's work
     * runs.
     */
    private boolean isLoaction, isFistTime = true, isResume, isEdit, haveClean, isEmpty,isSubscript = false, isSave, haveSave, isCount,isNeedChange;
    /**
     * Area list cache read from DataManager in setViewData; when absent,
     * SearchConditionManager.loadarealist is asked to build it instead.
     */
    private HashMap<String, MultiListData> listDataHashMap = new HashMap<>();
    /**
     * DataManager key under which the SearchData is stored after each change; resumeGuid holds the
     * match id returned by the last successful add or edit.
     */
    private String key = DataManagerKey.SEARCH_DATA_MATCH, resumeGuid;

    /**
     * Registered in onCreate, because registerForActivityResult has to be called before the
     * fragment is started; launched from the location icon.
     */
    private ActivityResultLauncher<String[]> workAreaPermissionLauncher;

    /**
     * One listener shared by all clickable views, branching on the view id; the editing views only
     * get it when the screen is not in resume mode.
     */
    private View.OnClickListener mOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Opens an edit dialog filled with the current name; the entered text reaches
            // dialogCallBack.dataCallBack(String), which renames on the server.
            if (id == R.id.match_title_edit) {
                CustomAlertDialogNew cadn = showCustomDialog(getBaseActivity().getString(R.string.modify), getBaseActivity().getString(R.string.please_input_pair_name), true, tvName.getText().toString(), getString(R.string.resume_tips_ok), dialogCallBack, null, null);
                cadn.setmEditTextHint(getBaseActivity().getString(R.string.please_input_useful_name));
                // Limits the new name to 20 characters.
                cadn.setMaxCount(20);
            } else if (id == R.id.more_match_layout) {
                // Stores the current conditions as CustomMatchData before opening the
                // extra-conditions page, so that page starts from what is on screen.
                isNeedChange = false;
                customMatchData = searchDataToCustom();
                dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);
                gotoNextPage(new MatchConditionMoreFragment());
            } else if (id == R.id.clear_btn) {
                // Resets everything to an empty SearchData with type 1 and a new CustomMatchData
                // that keeps only the match name, then writes both to DataManager and redraws
                // through setRecordData.
                haveClean = true;
                setSearchData(new SearchData());
                getSearchData().setType(1);
                String matchName = customMatchData.getMatchName();
                customMatchData = new CustomMatchData();
                customMatchData.setMatchName(matchName);
                dataManager.setData(key, getSearchData());
                dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);
                // setRecordData may start an automatic add when the flags allow it; haveClean goes
                // back to false right after, so the flag is never left set.
                setRecordData();
                haveClean = false;
            } else if (id == R.id.search_count_button) {
                // Count mode: a successful save will fill the job-count label rather than open the
                // result list.
                isCount = true;
                FirebaseAnalyticsManager.INSTANCE.sendScreenName(getBaseActivity(),getString(R.string.event_list_match_count));
                FirebaseAnalyticsManager.INSTANCE.sendGAEvent(getString(R.string.event_list_match_count));
                FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_job_search_list_read_setting_count), CatchLogEvent.CLICK);
                countOrSearch();
            } else if (id == R.id.image_area) {
                // Marks that a location lookup is underway, so onResume copies the resulting area
                // into customMatchData once the permission flow returns.
                isLoaction = true;
                workAreaPermissionLauncher.launch(getLocationPermissions());
            } else if (id == R.id.search_button) {
                FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_job_search_list_read_setting_send), CatchLogEvent.CLICK);
                // Checks that type, duty list and area list are all set, in that order, and
                // reports the first missing one by name through showErrorMessage before saving.
                if (getSearchData().getType() == 0) showErrorMessage(getBaseActivity().getString(R.string.nature));
                else if (getSearchData().getDutyCodeListString().isEmpty())
                    showErrorMessage(getString(R.string.company_duty));
                else if (getSearchData().getAreaCodeListString().isEmpty())
                    showErrorMessage(getString(R.string.workspace));
                else if (getSearchData() != null) {
                    isCount = false;
                    countOrSearch();
                }
            } else if (id == R.id.search_type_layout) {
                // A type can only be picked from the server's role list; when that list or the
                // type label is missing the tap does nothing.
                getSearchData().setFromMapFilter(false);
                if (getSearchData() != null && tvType != null && allMatchConditionTypeData != null && allMatchConditionTypeData.getArrRole() != null) {
                    ArrayList<BaseMenuType> selectList = new ArrayList<>();
                    try {
                        // Preselects the role whose number equals the stored type exactly; a
                        // stored value that combines several role bits matches no single item, so
                        // the sheet opens with nothing checked.
                        ArrayList<BaseMenuType> deslist = new ArrayList<>(allMatchConditionTypeData.getArrRole());
                        for (int i = 0; i < deslist.size(); i++) {
                            if (getSearchData().getType() == deslist.get(i).getNo()) {
                                selectList.add(deslist.get(i));
                            }
                        }
                        setCustomBottomViewSheet(getBaseActivity().getString(R.string.work_type), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    setChange(true);
                                    // Only the first checked role decides whether a second step is
                                    // needed.
                                    if (bottomSheetCheckBoxAdapter.getDes() != null && bottomSheetCheckBoxAdapter.getDes().size() > 0) {
                                        BaseMenuType data = bottomSheetCheckBoxAdapter.getDes().get(0);
                                        // Roles numbered 2, 4 and 6 lead to a job-type step inside
                                        // the same sheet, provided the server sent job types; any
                                        // other role is saved at once with the job type reset to
                                        // 0.
                                        if ((data.getNo() == 2 || data.getNo() == 4 || data.getNo()==6) && allMatchConditionTypeData.getArrWorktype() != null && allMatchConditionTypeData.getArrWorktype().size() > 0) {
                                            workDateType();
                                        } else {
                                            // The stored type is getTotalNo of all checked roles,
                                            // and the label text is rebuilt from the same
                                            // selection.
                                            getSearchData().setType(getTotalNo(getDes()));
                                            getSearchData().setJobtype(0);
                                            dataManager.setData(DataManagerKey.SEARCH_DATA_MATCH, getSearchData());
                                            tvType.setText(getTypeDesText(getDes(), getSearchData().isFromMapFilter()));
                                            customBottomSheet.dismiss();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.getStackTrace();
                                }

                            }
                        }, deslist, selectList, true);
                        customBottomSheet.show();

                        // When the sheet opens for the first time with role 2 or 4 already
                        // selected, the confirm button is clicked by code, so the user lands
                        // straight on the job-type step.
                        if (selectList.size() > 0 && customBottomSheet.getIsFirst() && (getSearchData().getType() == 2 || getSearchData().getType() == 4)) {
                            customBottomSheet.getCheckButton().callOnClick();
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }


                }
            } else if (id == R.id.search_work_layout) {
                // Opens the duty picker with the full duty list and the current selection; the
                // chosen items come back through searchCallback with type 1.
                searchTypeAndTrade(PreferenceHelper.INSTANCE.getWorkTypeList(1), getSearchData().getDutyList(), searchCallback, 1, 10, false);
            } else if (id == R.id.industry_category_match_layout) {
                searchTypeAndTrade(PreferenceHelper.INSTANCE.getTradeList(), getSearchData().getTradeList(), searchCallback, 3, 6);
            } else if (id == R.id.search_area_layout) {
                // The area picker is limited to 10 choices, writes through the same DataManager
                // key, and returns its result to searchCallback with type 2.
                SearchJobAreaFragment searchAreaFragment = SearchJobAreaFragment.newInstanceWithMaxCount(searchCallback, key, 10);
                gotoNextPage(searchAreaFragment, null, true);
            }
        }
    };

    /**
     * Receives picker results: type 1 is duty, 2 is area, 3 is industry. Each case updates the
     * SearchData list, the label, and the code list plus display names in customMatchData.
     */
    private SearchCallback searchCallback = new SearchCallback() {
        @Override
        public void searchPosition(int type, ArrayList<BaseOptionType> deslist) {
            // Any other type changes nothing but still stores the SearchData again.
            switch (type) {
                case 2:
                    {
                        setChange(true);
                        getSearchData().setAreaList(deslist);
                        tvArea.setText(getIndustryList(deslist, false, true));
                        customMatchData.setCity(getCodeList(deslist));
                        customMatchData.setCityN(getExcludeIndustryText(deslist));
                    }
                    break;
                case 1: {
                    setChange(true);
                    getSearchData().setDutyList(deslist);
                    tvPosition.setText(getIndustryList(deslist));
                    customMatchData.setDuty(getCodeList(deslist));
                    customMatchData.setDutyN(getExcludeIndustryText(deslist));
                }
                break;
                case 3: {
                    setChange(true);
                    getSearchData().setTradeList(deslist);
                    tvIndustryCategory.setText(getIndustryList(deslist));
                    customMatchData.setTrade(getCodeList(deslist));
                    customMatchData.setTradeN(getExcludeIndustryText(deslist));
                }
            }
            // Stores the SearchData after every pick, so onResume and the next screen see the same
            // lists.
            DataManager.getInstance(getBaseActivity()).setData(key, getSearchData());
        }
    };

    private CustomDialogCallBack dialogCallBack = new CustomDialogCallBack() {
        @Override
        public void dataCallBack() {

        }

        // Called by the rename dialog with the new text. The label and customMatchData always
        // change, but the server rename (tag 20135) is sent only outside subscript mode and only
        // when a match id is stored.
        @Override
        public void dataCallBack(String str) {
            tvName.setText(str);
            customMatchData.setMatchName(str);
            if(!isSubscript) {
                if (dataManager.getData(DataManagerKey.MATCH_GUID) != null) {
                    showProgressView();
                    String resumeGuid = (String) dataManager.getData(DataManagerKey.MATCH_GUID);
                    ApiManager.getInstance().editCustomMatchRename(20135, getUserData().getUserID(), resumeGuid, str, MatchConditionSetFragment.this);
                }
            }
        }
    };

    /**
     * Asks for several permissions at once and passes the granted map to
     * onLocationPermissionResult.
     */
    private ActivityResultLauncher<String[]> contractsWorkAreaPermission() {
        return registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onLocationPermissionResult);
    }

    /**
     * Saves the current conditions: with a stored match id in edit mode it sends an edit (20136),
     * otherwise an add under the label's name (20138). In edit mode with no id it only hides the
     * progress view. Both results end in the same onResult branch, which then asks for matching
     * jobs.
     */
    private void countOrSearch(){
        showProgressView();
        if (isEdit) {
            if (dataManager.getData(DataManagerKey.MATCH_GUID) == null)  dismissProgressView();
            else {
                String resumeGuid = (String) dataManager.getData(DataManagerKey.MATCH_GUID);
                ApiManager.getInstance().editCustomMatch(20136, getUserData().getUserID(), resumeGuid, getMatchData(), MatchConditionSetFragment.this);
            }
        } else {
            ApiManager.getInstance().addCustomMatchRename(20138, getUserData().getUserID(), tvName.getText().toString(), getMatchData(), MatchConditionSetFragment.this);
        }
    }

    /**
     * Opens the job result list for a successful save, passing the match id, the resume flag, the
     * name and the first page of jobs. A null list does nothing. An empty list leaves the match
     * count unset, because the total is read from the first job.
     */
    private void getCategorySuccess(ArrayList<JobData> list) {
        if (list == null)   return;
        showProgressView();
        matchData = new MatchCategoryData();
        matchData.setResumeGuid(resumeGuid);
        if (list.size() > 0)
            matchData.setMatchCount(list.get(0).getTotalCount());
        matchData.setResume(isResume);
        matchData.setJobArray(list);
        matchData.setResumeName(customMatchData.getMatchName());
        JobSearchListFragment jobSearchListFragment = new JobSearchListFragment();
        jobSearchListFragment.isFromMatch(matchData);
        gotoNextPage(jobSearchListFragment);
    }

    /**
     * Picks the job types whose bit overlaps the stored job type. For example, with job type 5 and
     * items numbered 1, 2 and 4, items 1 and 4 are picked (5&1=1, 5&4=4). When none overlap,
     * including job type 0, every item is returned.
     */
    private ArrayList<BaseMenuType> getJobtypeDeslist(ArrayList<BaseMenuType> baseMenuTypes) {
        ArrayList<BaseMenuType> deslist = new ArrayList<>();
        for (BaseMenuType item : baseMenuTypes) {
            if ((item.getNo() & getSearchData().getJobtype()) > 0) {
                deslist.add(item);
            }
        }
        if (deslist.size() == 0)    deslist.addAll(baseMenuTypes);
        return deslist;
    }

    // 選擇型態後詢問特定工作類型
    private void workDateType() {
        // The second step lists all job types, with the ones from the stored job type preselected.
        ArrayList<BaseMenuType> list = allMatchConditionTypeData.getArrWorktype();
        ArrayList<BaseMenuType> deslist = getJobtypeDeslist(list);

        RecyclerView view = new RecyclerView(getBaseActivity());
        view.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // The adapter receives this fragment as its last argument, a BottomSheetCountListener (from
        // SearchBaseFragment), so row clicks report the selection count that sets the confirm
        // button; they never reach the replace panel's callback(int).
        BottomSheetCheckBoxAdapter bottomSheetAdapter = new BottomSheetCheckBoxAdapter(getBaseActivity(), list, deslist, false, this);
        view.setAdapter(bottomSheetAdapter);

        String desText = getTypeDesText(getDes(), getSearchData().isFromMapFilter());
        String toastText = AppHelpers.newBuilderOf(desText).append(getBaseActivity().getString(R.string.nature_1)).toString();

        // Adds the job-type list below the role list in the open sheet, with a heading made of the
        // selected roles' text plus a suffix string.
        customBottomSheet.addView(toastText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming saves both the role total and the job-type total, then shows the
                // label as "roles (job types)".
                getSearchData().setType(getTotalNo(getDes()));
                getSearchData().setJobtype(getTotalNo(bottomSheetAdapter.getDes()));
                dataManager.setData(DataManagerKey.SEARCH_DATA_MATCH, getSearchData());
                tvType.setText(desText + " (" + getDesText(bottomSheetAdapter.getDes()) + ")");
                customBottomSheet.dismiss();
            }
        }, desText, view, true);
        // Marks the confirm button selected, since a role is already chosen when this step
        // appears.
        customBottomSheet.getCheckButton().setSelected(true);
    }

    /**
     * One granted permission is enough to look up the area; if none is granted, or the map is
     * null, the permission dialog is shown.
     */
    private void onLocationPermissionResult(Map<String, Boolean> result) {
        if (result != null && result.containsValue(Boolean.TRUE)) {
            updateAreaFromCurrentLocation();
        } else {
            displayLocationPermissionDialog();
        }
    }

    /**
     * Replaces the area list with the single located area and mirrors its code and name into
     * customMatchData. Returns Unit because it is passed as a Kotlin function.
     */
    private Unit onAreaSelected(BaseOptionType data) {
        ArrayList<BaseOptionType> list = new ArrayList<BaseOptionType>();
        list.add(data);
        getSearchData().setAreaList(list);
        tvArea.setText(getIndustryList(list, false, true));
        customMatchData.setCity(getCodeList(list));
        customMatchData.setCityN(getExcludeIndustryText(list));
        return Unit.INSTANCE;
    }

    /**
     * Checks the permission again before the lookup, because the request result alone may not
     * match the check used here.
     */
    private void updateAreaFromCurrentLocation() {
        if (!checkLocationPermission()) {
            displayLocationPermissionDialog();
            return;
        }
        getCurrentLocation(this::onAreaSelected, null);
    }

    /**
     * Hides the replace panel and shows the title bar and its divider again, undoing what the
     * replace dialog set up.
     */
    private void onCancelReplace(View replaceLayout, View view) {
        line.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);
        replaceLayout.setVisibility(View.GONE);
    }

    // 選到的要被刪掉
    private void deleteSelectedMatch(View v) {
        showProgressView();
        ApiManager.getInstance().deleteCustomMatch(20137, getUserData().getUserID(), selectData.getMatchGuid(), MatchConditionSetFragment.this);
    }

    /**
     * Redraws the four labels from the SearchData and may start an automatic add. Nothing happens
     * when the type data or SearchData is missing, and any exception is swallowed so a bad entry
     * leaves the labels unchanged.
     */
    private void setRecordData() {
        try {
            if (allMatchConditionTypeData == null || getSearchData() == null)  return;
            ArrayList<BaseMenuType> list = new ArrayList<>();
            // Every role whose number shares a bit with the stored type is listed; type 19 is
            // shown instead as one entry labelled with the "all" string.
            if (getSearchData().getType() != 19) {
                for (BaseMenuType item : allMatchConditionTypeData.getArrRole())
                    if ((item.getNo() & getSearchData().getType()) > 0)
                        list.add(item);
            } else {
                list.add(BaseMenuTypeKt.newBaseMenuType(getSearchData().getType(), getBaseActivity().getString(R.string.all)));
            }
            // A job type of 0 shows only the roles; otherwise the matching job types are added in
            // parentheses.
            if (getSearchData().getJobtype() == 0) {
                tvType.setText(getTypeDesText(list, false));
            } else {
                ArrayList<BaseMenuType> deslist = getJobtypeDeslist(allMatchConditionTypeData.getArrWorktype());
                tvType.setText(getTypeDesText(list, false) + " (" + getDesText(deslist) + ")");
            }
            tvPosition.setText(getIndustryList(getSearchData().getDutyList(), true));
            tvIndustryCategory.setText(getIndustryList(getSearchData().getTradeList()));
            tvArea.setText(getIndustryList(getSearchData().getAreaList(), true, true));

            // Saves automatically only for a new, non-empty condition outside subscript mode, and
            // only until one automatic save has succeeded (haveSave).
            if(!isEdit&&!isEmpty&&!haveSave&&!isSubscript){
                isSave=true;
                isNeedChange=true;
                ApiManager.getInstance().addCustomMatchRename(20138, getUserData().getUserID(), tvName.getText().toString(), getMatchData(), MatchConditionSetFragment.this);
            }
        }catch (Exception e){
            e.getStackTrace();
        }
    }

    /**
     * Sets up the replace panel: Cancel closes it, and the action button deletes the picked match.
     * The button starts disabled and grey until a row is chosen in callback.
     */
    private void setReplaceLayout() {
        View myReplaceLayout = replaceLayout;
        TextView cancelBT = myReplaceLayout.findViewById(R.id.cancel);
        cancelBT.setOnClickListener(v -> onCancelReplace(myReplaceLayout, v));

        btSave = myReplaceLayout.findViewById(R.id.save_search_button);
        // Disabled at first, so a delete can't be sent before selectData is set.
        btSave.setEnabled(false);
        btSave.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.gray));
        btSave.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.background_normal_button));
        btSave.setOnClickListener(this::deleteSelectedMatch);

        selectCount = myReplaceLayout.findViewById(R.id.count_text);
        // Shows "0/1": up to one match can be picked.
        selectCount.setText(Html.fromHtml("<font color=\"#58C1C0\">0</font>/1"));
        recyclerView = myReplaceLayout.findViewById(R.id.recycler);

        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        DefaultUtils.enableDefaultItemAnimator(recyclerView);
        // Without stored data, the list built earlier (empty at first) is kept.
        if(dataManager.getData(DataManagerKey.MATCH_ALL_DATA)!=null)
            pairArray=(ArrayList<ResumeData>) dataManager.getData(DataManagerKey.MATCH_ALL_DATA);
        // Clears earlier picks so the panel always opens with nothing selected.
        for(ResumeData item :pairArray){
            item.setSelected(false);
        }
        // With no stored matches no adapter is attached, so callback can't be called.
        if(pairArray.size()!=0){
            adapter = new MatchAdapter(getContext(), pairArray, this);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Single selection: clears all flags, selects the tapped row, refreshes the adapter, shows
     * "1/1" and enables the delete button with its active style.
     */
    @Override
    public void callback(int position) {
        for(ResumeData item :pairArray){
            item.setSelected(false);
        }
        // selectData is what deleteSelectedMatch later sends.
        selectData = pairArray.get(position);
        pairArray.get(position).setSelected(true);
        adapter.setData(pairArray);
        selectCount.setText(Html.fromHtml("<font color=\"#58C1C0\">1</font>/1"));
        btSave.setEnabled(true);
        btSave.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.only_white));
        btSave.setBackground(ContextCompat.getDrawable(getBaseActivity(), R.drawable.btn_gradient));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = DataManager.getInstance(getBaseActivity());
        // The launcher must exist before the first click on the location icon reaches onClick.
        workAreaPermissionLauncher = contractsWorkAreaPermission();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // setEditMenu may wrap the inflated root, so the title bar and clear button are looked up
        // on the view it returns.
        binding = MatchConditionSetFragmentBinding.inflate(inflater, container, false);
        View rootview = binding.getRoot();
        rootview = setEditMenu(rootview, container, inflater);

        titleBar=rootview.findViewById(R.id.activity_bar);
        replaceLayout = binding.replaceMatchLayout;
        line = rootview.findViewById(R.id.line_view);

        cleanBtn = rootview.findViewById(R.id.clear_btn);
        cleanBtn.setText(R.string.clear);
        cleanBtn.setOnClickListener(mOnclickListener);

        tvName = binding.matchTitle;
        changeNameImg = binding.matchTitleEdit;
        View needText = binding.needText;
        View moreMatchBtn = binding.moreMatchLayout;

        typeLayout = binding.searchTypeLayout;
        tvType = binding.searchBarType;
        positionLayout = binding.searchWorkLayout;
        tvPosition = binding.searchBarWork;
        categoryLayout = binding.industryCategoryMatchLayout;
        tvIndustryCategory = binding.industryCategoryMatchText;
        areaLayout = binding.searchAreaLayout;
        tvArea = binding.searchBarArea;
        getLocationImg = binding.imageArea;
        isResumeLayout = binding.isResumeLayout;

        jobCountLayout = binding.matchConditionCountLayout;
        jobCount = binding.matchConditionCount;
        View searchCountBtn = binding.searchCountButton;
        View saveSearchBtn = binding.searchButton;

        // Resume mode is read from DataManager and unboxed directly, so the flag has to be stored
        // before this screen opens.
        isResume = (Boolean) dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_RESUME);
        // The rename icon, the four pickers and the location icon react only outside resume mode;
        // in resume mode the labels are greyed and read-only.
        if (!isResume) {
            changeNameImg.setOnClickListener(mOnclickListener);
            typeLayout.setOnClickListener(mOnclickListener);
            positionLayout.setOnClickListener(mOnclickListener);
            categoryLayout.setOnClickListener(mOnclickListener);
            areaLayout.setOnClickListener(mOnclickListener);
            getLocationImg.setVisibility(View.VISIBLE);
            getLocationImg.setOnClickListener(mOnclickListener);
            needText.setVisibility(View.VISIBLE);
        } else {
            int color = ContextCompat.getColor(getBaseActivity(), R.color.line_gray);
            tvType.setTextColor(color);
            tvPosition.setTextColor(color);
            tvIndustryCategory.setTextColor(color);
            tvArea.setTextColor(color);
        }
        // Count, save and more-conditions buttons work in both modes.
        searchCountBtn.setOnClickListener(mOnclickListener);
        saveSearchBtn.setOnClickListener(mOnclickListener);
        moreMatchBtn.setOnClickListener(mOnclickListener);

        // Role and job-type lists come from DataManager when present, otherwise from a bundled raw
        // JSON file; if parsing gives null, an empty AllMatchConditionTypeData is used.
        if (allMatchConditionTypeData == null) {
            if (dataManager.getData(DataManagerKey.MATCH_CONDITION) != null)
                allMatchConditionTypeData = (AllMatchConditionTypeData) dataManager.getData(DataManagerKey.MATCH_CONDITION);
            else {
                String jsonContent = JsonParserUtils.get(getBaseActivity(), R.raw.matchconditiontype);
                Gson gson = new Gson();
                Type allMatchConditionTypeDataType = new TypeToken<AllMatchConditionTypeData>() {
                }.getType();
                allMatchConditionTypeData = new AllMatchConditionTypeData();
                // The JSON is parsed twice: once to test for null and once to assign.
                if (gson.fromJson(jsonContent, allMatchConditionTypeDataType) != null)
                    allMatchConditionTypeData = gson.fromJson(jsonContent, allMatchConditionTypeDataType);
            }
        }
        // Starts with an empty SearchData; the real conditions are filled in by onResume or by a
        // 20133 result.
        setSearchData(new SearchData());
        setViewData();
        return rootview;
    }

    /**
     * Reads the DataManager flags again on every resume, because other pages may change them while
     * this one is in the back stack.
     */
    private void setViewData(){
        // Resume mode hides rename and clear; otherwise the resume-only layout is hidden.
        if (dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_RESUME) != null) {
            if((Boolean) dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_RESUME)){
                changeNameImg.setVisibility(View.GONE);
                cleanBtn.setVisibility(View.GONE);
            }else{
                isResumeLayout.setVisibility(View.GONE);
            }
        }
        // Flags that are absent keep their current values rather than resetting to false.
        if (dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EDIT) != null) {
            isEdit = (Boolean) dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EDIT);
        }
        if (dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EMPTY) != null) {
            isEmpty = (Boolean) dataManager.getData(DataManagerKey.MATCH_CONDITION_IS_EMPTY);
        }
        // Uses the cached area map when present; otherwise asks SearchConditionManager to load the
        // list.
        if (dataManager.getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null)    SearchConditionManager.loadarealist(getContext());
        else                                                                    listDataHashMap = (HashMap<String, MultiListData>) dataManager.getData(DataManagerKey.SEARCH_AREA_HASHMAP);
    }

    /**
     * Builds the message by putting the missing field's name between the two error string parts,
     * and shows it in a single-button dialog.
     */
    private void showErrorMessage(String error) {
        String message = getString(R.string.condition_error1) + error + getString(R.string.condition_error2);
        showCustomDialog(getString(R.string.condition_less), message, null, null, getString(R.string.resume_tips_ok), null);
    }

    /**
     * Replaces the section titles and the reminder with translated text; runs from onViewCreated,
     * after the binding exists.
     */
    private void translatedTextOnView() {
        // 遞送條件
        binding.excludeKeyNew.setText(getTranslatedText(core_lib.R.string.resume_deliverConditions));
        // 工作性質
        binding.searchType.setText(getTranslatedText(core_lib.R.string.g_jobCategoryType));
        // 工作內容
        binding.searchWork.setText(getTranslatedText(core_lib.R.string.resume_jobCategory));
        // 行業類別
        binding.industryCategoryMatch.setText(getTranslatedText(core_lib.R.string.g_industryType));
        // 工作地點
        binding.searchArea.setText(getTranslatedText(core_lib.R.string.g_workPlace));
        // 需要到「我的履歷」修改履歷內容，才能修改遞送條件。
        binding.tvMatchConditionReminder.setText(getTranslatedText(core_lib.R.string.resume_NeedToGoToTheResumeToModify));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        translatedTextOnView();
    }

    /**
     * Turns on subscript mode: renames stay local, no automatic save runs, a rejected save offers
     * the replace panel, and a successful save returns to the previous page instead of opening
     * results.
     */
    public void setSubscript(boolean subscript) {
        isSubscript = subscript;
    }

    /**
     * Reloads flags, syncs the located area, then redraws from the CustomMatchData in DataManager;
     * this also runs when returning from the pickers and the extra-conditions page.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getBaseActivity().getResources().getString(R.string.pair_condition_setting));
        setViewData();
        // 取得目前位置後，將地區同步回配對資料
        if (isLoaction && customMatchData != null) {
            // The flag is cleared so the area is copied only once per lookup; only the first area
            // entry is copied.
            isLoaction = false;
            if (getSearchData().getAreaList().size() != 0) {
                customMatchData.setCity(String.valueOf(getSearchData().getAreaList().get(0).getNo()));
                customMatchData.setCityN(getSearchData().getAreaList().get(0).getName());
            }
        }
        // While a clear is in progress the fresh CustomMatchData is shown directly, without
        // loading stored data.
        if (haveClean && customMatchData != null) {
            getMatchDataSuccessNew(customMatchData);
            return;
        }
        if (dataManager.getData(DataManagerKey.MATCH_DATA) != null) {
            customMatchData = (CustomMatchData) dataManager.getData(DataManagerKey.MATCH_DATA);
            // For a new, empty condition, the first role from the server list is set as the
            // default once, on the first resume only.
            if (isFistTime && isEmpty && allMatchConditionTypeData != null && allMatchConditionTypeData.getArrRole() != null && allMatchConditionTypeData.getArrRole().size() > 0) {
                customMatchData.setRole(String.valueOf(allMatchConditionTypeData.getArrRole().get(0).getNo()));
                customMatchData.setRoleN(allMatchConditionTypeData.getArrRole().get(0).getDes());
                isFistTime = false;
            }
            tvName.setText(customMatchData.getMatchName());
            getMatchDataSuccessNew(customMatchData);
            setRecordData();
        }
    }

    /**
     * Handles every request by its tag. Only code 200 with non-null data is handled; other results
     * pass only through the base class, and the progress view is left to it.
     */
    @Override
    public void onResult(ResultHttpData result) {
        super.onResult(result);
        if (result.getRtnCode() == 200 && result.getRtnData() != null) {
            switch (result.getTag()) {
                case 20133:
                    // 20133 delivers a stored match: it is saved to DataManager and drawn like on
                    // resume.
                    if (result.getRtnData() != null && result.getRtnData() instanceof CustomMatchData) {
                        customMatchData = (CustomMatchData) result.getRtnData();
                        dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);
                        tvName.setText(customMatchData.getMatchName());
                        getMatchDataSuccessNew(customMatchData);
                        setRecordData();
                    }
                    dismissProgressView();
                    break;
                case 20135:
                    // 20135 is the rename; only a failure is shown, as a warning.
                    if (result.getRtnData() != null && result.getRtnData() instanceof FeedbackResultData) {
                        FeedbackResultData data = (FeedbackResultData) result.getRtnData();
                        if (!data.getStatus()) {
                            showBaseSnackBar(data.getMessage(), SnackBarType.WARNING);
                        }
                    }
                    dismissProgressView();
                    break;
                case 20136:
                case 20138:
                    // 20136 (edit) and 20138 (add) share this handling, since both return a
                    // FeedbackResultData with the match id.
                    if (result.getRtnData() != null && result.getRtnData() instanceof FeedbackResultData) {
                        FeedbackResultData data = (FeedbackResultData) result.getRtnData();
                        // After any successful save the screen is in edit mode with the returned
                        // id, so later saves become edits of the same match.
                        if (data.getStatus()) {
                            isEdit = true;
                            resumeGuid = data.getMatchGuid();
                            customMatchData = searchDataToCustom();
                            dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);
                            dataManager.setData(DataManagerKey.MATCH_GUID, resumeGuid);
                            dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, true);
                            // An automatic save stops here and blocks further ones; a save from a
                            // button goes on to fetch results.
                            if(isSave){
                                isSave =false;
                                haveSave =true;
                            }else{
                                isNeedChange=true;
                                // Sends the AI assistant the "criteria changed" message with the
                                // match id in place of {KEY}.
                                sendAIAssistantEventMessage(AIAssistantDataHolder.TriggerEvent.MATCHING_CONDITION_USER_CHANGED_CRITERIA.getMessage().replace("{KEY}", resumeGuid));
                                // Asks for page 1 with 3 rows of matches; count mode needs only
                                // the total from the first job, and the result list gets this
                                // first page.
                                ApiManager.getInstance().getMatchListByPageNew(20139, getUserData().getUserID(), resumeGuid, "", 1, 3, this);
                            }
                        } else {
                            // A rejected save: outside subscript mode the server message is shown;
                            // in subscript mode the replace dialog is offered.
                            dismissProgressView();
                            isSave = false;
                            if(!isSubscript)    showBaseSnackBar(data.getMessage(), SnackBarType.WARNING);
                            else{
                                // In count mode a missing duty or area is reported first, and the
                                // replace dialog is not offered.
                                if(isCount){
                                    if(getSearchData().getDutyCodeListString().isEmpty()) {
                                        showErrorMessage(getString(R.string.company_duty));
                                        break;
                                    } else if(getSearchData().getAreaCodeListString().isEmpty()) {
                                        showErrorMessage(getString(R.string.workspace));
                                        break;
                                    } else if(getSearchData()==null)
                                        break;
                                }
                                // Confirming the dialog opens the replace panel in place of the
                                // title bar.
                                showCustomTwoDialog(getBaseActivity().getString(R.string.remind_title), getBaseActivity().getString(R.string.custom_condition_is_full_to_replace), new CustomDialogCallBack() {
                                    @Override
                                    public void dataCallBack() {
                                        // Clears count mode so the retry after a delete opens the
                                        // results instead of only counting.
                                        isCount=false;
                                        setReplaceLayout();
                                        titleBar.setVisibility(View.GONE);
                                        line.setVisibility(View.GONE);
                                        replaceLayout.setVisibility(View.VISIBLE);
                                    }
                                    @Override
                                    public void dataCallBack(String str) {}
                                });
                            }
                        }
                    }
                    break;
                // Delete result; only a successful delete retries the save.
                case 20137:
                    FeedbackResultData data = (FeedbackResultData) result.getRtnData();
                    if (data.getStatus())   countOrSearch();
                    dismissProgressView();
                    break;
                // 20139 delivers an array of jobs. Exceptions from an unexpected type are
                // swallowed, and the progress view is hidden either way.
                case 20139: {
                    try {
                        JobData[] jobArray = (JobData[]) result.getRtnData();
                        // The array is copied into a list for getCategorySuccess, and
                        // customMatchData is stored again so the next page reads the saved
                        // version.
                        ArrayList<JobData> list = new ArrayList<>(Arrays.asList(jobArray));
                        dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData);

                        // Count mode shows the total from the first job, or 0 when the array is
                        // empty, and leaves the user on this screen.
                        if (isCount) {
                            if (jobArray.length == 0)   jobCount.setText("0");
                            else if (jobArray[0] != null)   jobCount.setText(String.valueOf(jobArray[0].getTotalCount()));
                            jobCountLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Outside subscript mode the result list opens; in subscript mode a
                            // success flag is stored for the previous page, which this one returns
                            // to.
                            if (!isSubscript) {
                                getCategorySuccess(list);
                            } else {
                                showProgressView();
                                dataManager.setData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS, true);
                                gotoBack();
                            }
                        }
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    dismissProgressView();
                }
                break;
            }
        }
    }
}
