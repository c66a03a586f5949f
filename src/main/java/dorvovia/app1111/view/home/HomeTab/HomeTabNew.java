/*
 * Shows one job tab on the home page. The list comes from a PersonalHotKeyData passed in through
 * the fragment arguments. Type "1" loads a saved search combination, either from the
 * PersonalSearchHelper cache or from the personal-search API, and type "2" runs a keyword job
 * search. API replies arrive in onResult, are matched by request tag, and end in
 * setJobRecycleView, which builds a fresh HomeJobAdapter and switches between the shimmer
 * placeholder, the job list and the no-data layout. The handle* methods react to row clicks,
 * favorites, collection folders and the application box, logging each click and sending guests to
 * login.
 */
package dorvovia.app1111.view.home.HomeTab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.ApiManager;
import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.HomeRecommedDataNew;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.JobListData;
import com.lorderel.api.data.JobData.PersonalHotKeyData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.PersonalSearchParamData;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.lorderel.newapi.element.masaLog.CatchLogName;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import dorvovia.app1111.Data.HomeJobViewData;
import dorvovia.app1111.Data.SnackBarType;
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener;
import dorvovia.app1111.MainActivity;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.PersonalSearchHelper;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.helper.HomePageAdCampaignsHelper;
import dorvovia.app1111.helper.I18nApiLogHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.helper.SearchResultsLogHelper;
import dorvovia.app1111.holder.ApplicationBoxDataHolder;
import dorvovia.app1111.holder.HomeDataHolder;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Search.Data.ReadData;
import dorvovia.app1111.view.Search.SearchBaseFragment;
import dorvovia.app1111.view.Search.SearchFragment;
import dorvovia.app1111.view.Search.SearchList.ConvertUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Relies on inherited helpers that are not declared here, such as getBaseActivity, gotoNextPage,
 * isLogin, the progress view, showBaseSnackBar and onResult, so it must stay under
 * SearchBaseFragment.
 */
public class HomeTabNew extends SearchBaseFragment {

    public static final String HOME_TAB_NEW_REQUEST_KEY = "home_tab_new_request_key";
    public static final String INFO_NEWS_DATA_KEY = "infoNewsDataKey";
    public static final String INFO_NEWS_CLICK_EVENT = "infoNewsClickEvent";
    public static final String WORK_PLACE_DATA_KEY = "workPlaceDataKey";
    public static final String WORK_PLACE_CLICK_EVENT = "workPlaceClickEvent";
    public static final String HOME_MORE_CLICK_EVENT = "homeMoreClickEvent";
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView jobRecyclerView;
    /**
     * Holds the jobs last handed to the list; each load assigns a new ArrayList instead of
     * clearing the old one.
     */
    private ArrayList<JobData> jobList1;
    private PersonalSearchHelper personalSearchHelper;
    private ShimmerFrameLayout shimmerListContainer;
    private ConstraintLayout noDataMainLayout;
    private TextView noDataText;
    private Button findWorkButton;
    /**
     * Optional listener set through setCallback. It is not stored in the arguments, so a fragment
     * recreated by the system has none until it is set again, and the scroll listener returns
     * early while it is null.
     */
    private Callback callback;
    private HomeJobAdapter homeJobAdapter;
    /**
     * Restored from JSON in onCreate; its type chooses the loading path, and its key name labels
     * the click logs and the job detail page.
     */
    private PersonalHotKeyData personalHotKeyData;
    /**
     * Argument key for the JSON form of PersonalHotKeyData written by newInstance.
     */
    private static final String PERSONAL_HOT_KEY_DATA = "personalHotKeyData";
    /**
     * Argument key for the one-time auto-refresh flag, removed after it has been honoured once.
     */
    private static final String AUTO_REFRESH = "autoRefresh";
    private HomePageAdCampaignsHelper homePageAdCampaignsHelper;

    /**
     * Forwards scroll states to callback. A fling gives DRAGGING, then SETTLING, then IDLE, so
     * onScrollBegin fires twice before a single onScrollStop, and listeners must tolerate repeated
     * begin calls.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (callback == null) return;

            switch(newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    callback.onScrollStop();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    callback.onScrollBegin();
                    break;
            }
        }
    };

    /**
     * Builds the tab through arguments rather than constructor fields, so the hot-key data and
     * refresh flag survive the framework recreating the fragment with its no-argument constructor.
     */
    public static HomeTabNew newInstance(PersonalHotKeyData data, boolean autoRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(PERSONAL_HOT_KEY_DATA, new Gson().toJson(data));
        bundle.putBoolean(AUTO_REFRESH, autoRefresh);
        HomeTabNew homeTabNew = new HomeTabNew();
        homeTabNew.setArguments(bundle);
        return homeTabNew;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only if the fragment was created without newInstance; then
        // personalHotKeyData stays null and gethomeRecommedData loads nothing.
        if (getArguments() != null) {
            String personalHotKeyDataString = getArguments().getString(PERSONAL_HOT_KEY_DATA);
            personalHotKeyData = new Gson().fromJson(personalHotKeyDataString, PersonalHotKeyData.class);
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public HomeTabNew setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view to its
        // container itself.
        return inflater.inflate(R.layout.home_tab_new_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetched before the first load because the type "1" path in gethomeRecommedData reads and
        // writes its cache.
        personalSearchHelper = getPersonalSearchHelper();

        // The helper lives on the fragment instance, which outlives its view, so returning from
        // the back stack reuses it instead of creating another.
        if (homePageAdCampaignsHelper == null) {
            homePageAdCampaignsHelper = new HomePageAdCampaignsHelper();
        }

        jobRecyclerView = view.findViewById(R.id.new_recycler_view_1);
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        shimmerListContainer = view.findViewById(R.id.shimmer_list_container);
        noDataMainLayout = view.findViewById(R.id.no_data_main_layout);
        noDataText = view.findViewById(R.id.notice_nodata_text);
        findWorkButton = view.findViewById(R.id.notice_find_job);
        // Starts each new view with an empty list until a load replaces it.
        jobList1 = new ArrayList<>();

        noDataText.setText(getBaseActivity().getString(R.string.find_the_ideal_job));

        findWorkButton.setOnClickListener(this::handleFindWorkClicked);

        swipeRefreshLayout.setOnRefreshListener(this::handleRefreshHomeRecommend);

        // The first load is not in refresh mode, so a cached saved-search result is shown without
        // calling the API.
        gethomeRecommedData(false);

        // Registered once per view so the collection-folder results from JobCollectHelper reach
        // this fragment.
        setFragmentResultListener();
    }

    /**
     * Tag 30031 is the one onResult matches to handle the reply as HomeRecommedDataNew. The key
     * name identifies the tab, and this fragment is passed as the result receiver.
     */
    private void getPersonalSearchFromApi(PersonalSearchParamData personalSearchParamData) {
        ApiManager.getInstance().personalSearch(
                30031,
                personalHotKeyData.getKeyName(),
                personalSearchParamData,
                true,
                this
        );
    }

    /**
     * Chooses where the tab's jobs come from. isRefreshMode forces the API for saved searches,
     * while keyword tabs always call it. An unknown type or missing data leaves the views as
     * inflated.
     */
    private void gethomeRecommedData(final boolean isRefreshMode) {
        if (personalHotKeyData == null || personalHotKeyData.getType() == null)
            return;

        String type = personalHotKeyData.getType();

        switch (type) {
            case "1": { // 常用條件組合
                PersonalSearchParamData personalSearchParamData = personalSearchHelper.getPersonalSearchParam(PersonalSearchHelper.getKeyId(personalHotKeyData));
                // Example: on first display with a cached result, the cache is shown at once. On a
                // pull-to-refresh, isRefreshMode is true, so the API runs even though the cache
                // exists.
                if (personalSearchHelper.getPersonalSearchData(personalSearchParamData) == null || isRefreshMode) {
                    getPersonalSearchFromApi(personalSearchParamData);
                } else {
                    getJobList((personalSearchHelper.getPersonalSearchData(personalSearchParamData)));
                }
                break;
            }
            case "2": {
                // 關鍵字類型
                SearchData  searchData = new SearchData();
                // The keyword is the parameter of the first ext entry of the hot-key data.
                searchData.setKeyword(personalHotKeyData.getExt().get(0).getParameter());
                setVisibilityForProcessApi();
                // Requests page 1 under tag 20003; onResult reads that reply as a JobData array.
                ApiManager.getInstance().getJobDataList(20003, searchData, 1, getUserData(), this);
                break;
            }
        }
    }

    /**
     * Copies each recommendation into a JobData, adding a read flag from local storage. An empty
     * recommendation list leaves jobList1 empty, which makes setJobRecycleView show the no-data
     * layout.
     */
    private void getJobList(HomeRecommedDataNew homeRecommedData) {
        //建立新的joblist, 並將 homeRecommedData 內的資料存入joblist中
        if (homeRecommedData != null && homeRecommedData.getRecommendlist() != null) {
            jobList1 = new ArrayList<>();
            // Loaded once per call so each row's read check is a set lookup instead of a database
            // query.
            HashSet<String> readList = getReadList();

            for (int i = 0; i < homeRecommedData.getRecommendlist().size(); i++) {
                HomeRecommedDataNew.RecommedItem recommedItem = homeRecommedData.getRecommendlist().get(i);

                JobData jobData = new JobData();
                jobData.setPosition(recommedItem.getPosition());
                jobData.setPositionID(recommedItem.getPositionID());
                jobData.setCompanyName(recommedItem.getCompanyName());
                jobData.setCompanyID(recommedItem.getCompanyID());
                jobData.setCompanyLogo(recommedItem.getCompanyLogo());
                jobData.setDistrict(recommedItem.getDistrict());
                jobData.setSalary(recommedItem.getSalary());
                // Marks jobs whose position ID appears in the locally stored read records, so the
                // adapter can use the read background colour.
                jobData.setRead(readList.contains(recommedItem.getPositionID()));
                jobData.setRecruitFlag(recommedItem.isRecruitFlag());
                jobData.setTop(recommedItem.isTop());
                jobData.setIsRinitiative(recommedItem.getRinitiative());
                jobData.setPositionViews(recommedItem.getPositionViews());
                jobData.setKKLab(recommedItem.isKKLab());
                jobData.setHandpickedUrl(recommedItem.getHandpickedUrl());
                jobData.setSalaryCommit(recommedItem.getSalaryCommit());
                jobData.setRole(recommedItem.getRole());
                jobData.setFastOnJobTime(recommedItem.getFastOnJobTime());
                jobList1.add(jobData);
            }
        }
        setJobRecycleView(jobRecyclerView, jobList1);
    }

    /**
     * Rebuilds the list from scratch each time: a new layout manager, a new adapter, and the
     * current collected IDs. It then either shows the list or, for a null or empty list, the
     * no-data layout.
     */
    private void setJobRecycleView(RecyclerView recyclerView, ArrayList<JobData> jobList) {
        if (jobList != null && jobList.size() > 0) {
            // Converts JobData items into the row objects the adapter accepts, before the adapter
            // exists.
            List datas = jobList.stream().map(HomeJobViewData.FullJob::new).collect(Collectors.toList());
            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            Context context = getContext();
            // Without a context the resources below cannot be resolved, so the method stops here
            // and leaves the visibility unchanged.
            if (context == null) return;

            // Colours, heart drawables, top-job labels and the collect animation are resolved once
            // here and handed to the adapter, which keeps resource lookups out of row binding.
            homeJobAdapter = new HomeJobAdapter(
                    homePageAdCampaignsHelper.getCommercialAdCampaigns(this),
                    dp -> dpToPx(context, dp),
                    date -> getTodayText(context, date),
                    () -> getCropAndJobStatus(context),
                    ContextCompat.getColor(context, R.color.black_text_color_2),
                    ContextCompat.getColor(context, R.color.list_background),
                    ContextCompat.getColor(context, R.color.list_read_background),
                    ContextCompat.getDrawable(context, R.drawable.list_heart_selected),
                    ContextCompat.getDrawable(context, R.drawable.list_heart),
                    context.getString(R.string.job_top_day),
                    context.getString(R.string.job_top_quick),
                    (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.collect_click),
                    HomeCustomTabType.HOME_RESUME_PAIR_TYPE,
                    null,
                    getOnItemClick(),
                    getOnFavoriteButtonClick()
            );
            homeJobAdapter.setOnApplicationBoxButtonClickListener(getOnApplicationBoxButtonClickListener());
            recyclerView.setAdapter(homeJobAdapter);
            // Passing the current collected job IDs lets the hearts match the user's collection,
            // even for rows built from cached data.
            homeJobAdapter.updateList(datas, JobCollectHelper.getINSTANCE().getCollectJobIds(), null);
            setVisibilityForGetJobSuccess();

            // Auto-refresh runs at most once. Example: a tab created with autoRefresh true shows
            // cached data, removes the flag, clears the HomeDataHolder flag for its key name,
            // shows the spinner and reloads in refresh mode. When that reply reaches this method
            // again, the flag is gone, so no second refresh starts.
            if (getArguments() != null && getArguments().getBoolean(AUTO_REFRESH)) {
                getArguments().remove(AUTO_REFRESH);
                // An empty key name is used when the hot-key data is missing.
                String keyName = personalHotKeyData != null ? personalHotKeyData.getKeyName() : "";
                HomeDataHolder.getINSTANCE().setHomeTabNewAutoRefresh(keyName, false);

                swipeRefreshLayout.setRefreshing(true);
                gethomeRecommedData(true);
            }

        } else {
            setVisibilityForGetJobFail();
        }
    }

    /**
     * Loading state: only the shimmer placeholder is visible. INVISIBLE keeps the hidden views'
     * layout space.
     */
    private void setVisibilityForProcessApi() {
        // 讓 shimmerLayout 顯示出來
        shimmerListContainer.setVisibility(View.VISIBLE);
        // 遮住 顯示無資料的layout
        noDataMainLayout.setVisibility(View.INVISIBLE);
        // 遮住 顯示資料的 RecyclerView
        jobRecyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Success state: only the list is visible. The refresh spinner is stopped because a success
     * can follow a pull-to-refresh.
     */
    private void setVisibilityForGetJobSuccess() {
        // 遮住 shimmerLayout
        shimmerListContainer.setVisibility(View.INVISIBLE);
        // 遮住 顯示無資料的layout
        noDataMainLayout.setVisibility(View.INVISIBLE);
        // 讓 顯示資料的 RecyclerView 顯示出來
        jobRecyclerView.setVisibility(View.VISIBLE);

        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Failure state: only the no-data message and its search button are visible.
     */
    private void setVisibilityForGetJobFail() {
        // 遮住 shimmerLayout
        shimmerListContainer.setVisibility(View.INVISIBLE);
        // 讓 顯示無資料的layout 顯示出來
        noDataMainLayout.setVisibility(View.VISIBLE);
        // 遮住 顯示資料的 RecyclerView
        jobRecyclerView.setVisibility(View.INVISIBLE);
        // 停止更新
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Recomputes the same key and parameters as gethomeRecommedData, so the next non-refresh load
     * for this tab finds this result in the cache.
     */
    private void cachePersonalSearchData(HomeRecommedDataNew homeRecommedData) {
        // api 查詢後存回資料
        String personalSearchKey = PersonalSearchHelper.getKeyId(personalHotKeyData);
        PersonalSearchParamData personalSearchParamData = personalSearchHelper.getPersonalSearchParam(personalSearchKey);
        personalSearchHelper.setPersonalSearchData(personalSearchParamData, homeRecommedData);
    }

    /**
     * Sends the positions shown for a saved search to the search-results log; the person key ID is
     * taken from the first ext entry.
     */
    private void callApiSearchSearchResultsLog(HomeRecommedDataNew homeRecommedData) {
        String personKeyId = "";
        List<PersonalHotKeyData.ExtData> extData = personalHotKeyData.getExt();
        // With no ext entries the key ID is sent as an empty string.
        if (extData != null && !extData.isEmpty()) personKeyId = extData.get(0).getKeyID();

        // Maps each recommendation to the value the log expects before the helper call.
        List positions = homeRecommedData.getRecommendlist()
                .stream()
                .map(HomeRecommedDataNew.RecommedItem::getPositionID)
                .collect(Collectors.toList());
        SearchResultsLogHelper.INSTANCE.callApiSearchResultsLogForPersonalSearch(
                getBaseActivity(),
                personKeyId,
                positions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shimmer animates only while resumed and is stopped in onPause, even while the
        // placeholder is hidden.
        this.shimmerListContainer.startShimmer();

        // 增加滾動事件監聽
        jobRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.shimmerListContainer.stopShimmer();

        // 移除滾動事件監聽
        jobRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onResult(ResultHttpData resultHttpData) {
        super.onResult(resultHttpData);
        // 停止更新
        swipeRefreshLayout.setRefreshing(false);
        // A reply without data changes nothing else, so the current views stay as they were.
        if (resultHttpData.getRtnData() != null) {
            switch (resultHttpData.getTag()) {

                case 20003: {  //取得職缺推薦列表 關鍵字搜尋
                    // The job search replies with one page of JobListData, as every 20003 reply.
                    jobList1 = ConvertUtils.getINSTANCE().convertJobDataList((JobListData) resultHttpData.getRtnData());
                    setJobRecycleView(jobRecyclerView, jobList1);
                    dismissProgressView();
                    break;
                }

                case 30031: { //取得職缺推薦列表 常用條件組合
                    HomeRecommedDataNew homeRecommedData = (HomeRecommedDataNew) resultHttpData.getRtnData();
                    // Only a non-empty result is cached, shown and logged. An empty one shows the
                    // no-data layout and leaves the cache untouched.
                    if (homeRecommedData.getRecommendlist() != null && homeRecommedData.getRecommendlist().size() > 0) {
                        cachePersonalSearchData(homeRecommedData);
                        getJobList(homeRecommedData);
                        callApiSearchSearchResultsLog(homeRecommedData);
                    } else {
                        setVisibilityForGetJobFail();
                    }
                    dismissProgressView();
                    break;
                }
            }
        }
    }

    /**
     * Collects the IDs of jobs stored as read in the local database table "DBJob", skipping empty
     * IDs.
     */
    private HashSet<String> getReadList() {
        HashSet<String> readListSet = new HashSet<>();
        List<ReadData> saveReadListAry = getLocalSQLiteManager().loadReadData("DBJob");

        for (ReadData readData : saveReadListAry) {
            if (!TextUtils.isEmpty(readData.getReadId())) {
                readListSet.add(readData.getReadId());
            }
        }
        return readListSet;
    }

    /**
     * Sends the local broadcast action "refresh_home_like", which other in-app receivers
     * registered for that action can use to refresh their favorite state.
     */
    private void notifyHomeLikeChange() {
        Intent intent = new Intent("refresh_home_like");
        LocalBroadcastManager.getInstance(getBaseActivity()).sendBroadcast(intent);
    }

    private Function2<Integer, JobData, Unit> getOnFavoriteButtonClick() {
        return this::handleFavoriteClicked;
    }

    private Function2<Integer, JobData, Unit> getOnItemClick() {
        return this::handleJobItemClicked;
    }

    private OnApplicationBoxButtonClickListener getOnApplicationBoxButtonClickListener() {
        return this::handleApplicationBoxClicked;
    }

    /**
     * Opens a job's detail page after logging the click. Utils.canClickAgain drops rapid repeat
     * taps, and the null return satisfies the Function2 Unit result.
     */
    private Unit handleJobItemClicked(final Integer i, JobData data) {
        if (!Utils.canClickAgain()) return null;

        try {
            if (data != null) {
                I18nApiLogHelper.getINSTANCE().callApiCatchLog(
                        getBaseActivity(),
                        CatchLogName.JOB_HOME,
                        CatchLogEvent.CLICK,
                        getString(R.string.event_job_home_job_card_tab_type, personalHotKeyData.getKeyName()),
                        new Gson().toJson(data),
                        null
                );

                JobDetailPageFragment jobDetailPageFragment = new JobDetailPageFragment();
                jobDetailPageFragment.setJobData(data);
                // The detail page's type is the home event string joined to the tab key name with
                // an underscore, so the detail page can tell which tab opened it.
                jobDetailPageFragment.setType(getBaseActivity().getString(R.string.event_home) + "_" + personalHotKeyData.getKeyName());

                // Analytics
                if (data.isKKLab()) {
                    // KKLab jobs also send a Firebase Analytics event before navigation.
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getBaseActivity().getString(R.string.event_home_kklab_job), CatchLogEvent.CLICK);
                }
                gotoNextPage(jobDetailPageFragment);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return null;
    }

    /**
     * Toggles a favorite. Guests are sent to login, logged-in users get a delete or collect
     * request, and the outcome is left to the callback objects passed to JobCollectHelper.
     */
    private Unit handleFavoriteClicked(Integer index, JobData jobData) {
        String positionId = jobData.getPositionID();

        String jsonString = null;
        try {
            JSONObject jsonObject = new JSONObject().put("positionID", positionId);
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
        }

        // The event name reflects the state before the toggle: a job that is already collected
        // logs a removal.
        I18nApiLogHelper.getINSTANCE().callApiCatchLog(
                getBaseActivity(),
                CatchLogName.JOB_HOME,
                CatchLogEvent.CLICK,
                jobData.isCollected() ? getString(R.string.event_job_home_job_remove_favorite) : getString(R.string.event_job_home_job_add_favorite),
                jsonString,
                null
        );

        // The log is sent before the login check, so guest clicks are logged too.
        if (isLogin()) {
            String jobId = jobData.getPositionID();
            if (jobData.isCollected()) {
                JobCollectHelper.getINSTANCE().delCollectJob(getBaseActivity(),
                        jobId,
                        isSuccess -> handleFavoriteToggled(jobData, index, isSuccess));
            } else {
                JobCollectHelper.getINSTANCE().collectJob(getBaseActivity(), jobId, (isSuccess, message) -> handleFavoriteResult(jobData, index, isSuccess, message));
            }
        } else {
            gotoNextPage(new LoginFragment());
        }
        return null;
    }

    /**
     * On success, flips the row's collected flag, redraws that row and broadcasts the change. The
     * unfavorite snackbar is anchored to the parent fragment's view, above the bottom tab bar.
     */
    private Unit handleFavoriteToggled(JobData jobData, Integer index, Boolean aBoolean) {
        if (!aBoolean) return null;
        jobData.setCollected(!jobData.isCollected());
        homeJobAdapter.notifyItemChanged(index);
        notifyHomeLikeChange();
        Fragment fragment = getParentFragment();
        // Without a parent fragment the row is still updated, but no snackbar is shown.
        if (fragment == null) return null;
        View rootView = fragment.getView();
        JobCollectHelper.getINSTANCE().showUnfavoriteSnackbar(
                rootView,
                getSnackbarBottomMargin()
        );
        return null;
    }

    /**
     * Shows the progress view while a collection request is running and hides it when the request
     * reports it has finished.
     */
    private Unit handleLoadingState(Boolean aBoolean) {
        if (aBoolean) {
            this.showProgressView();
        } else {
            this.dismissProgressView();
        }
        return null;
    }

    /**
     * Hooks this fragment into JobCollectHelper's fragment-result flow, which uses separate
     * callback objects for its folder steps.
     */
    private void setFragmentResultListener() {
        JobCollectHelper.getINSTANCE().setFragmentResultListener(
                this,
                this::handleMoveToCollectFolder,
                this::handleShowFolderNameDialog,
                this::handleCreateCollectFolder
        );
    }

    /**
     * Creates a collection folder with the given name, and hands its progress and result callbacks
     * to JobCollectHelper.
     */
    private Unit handleCreateCollectFolder(String name) {
        JobCollectHelper.getINSTANCE().createJobCollectFolder(
                this,
                name,
                this::handleCreateFolderLoadingState,
                this::handleFavoriteResultSnackbar
        );
        return null;
    }

    /**
     * Progress toggle for folder creation, with the same behaviour as handleLoadingState.
     */
    private Unit handleCreateFolderLoadingState(Boolean aBoolean) {
        if (aBoolean) {
            this.showProgressView();
        } else {
            this.dismissProgressView();
        }
        return null;
    }

    /**
     * Shows a favorite snackbar for a folder result through showFavoriteSnackbar, which needs a
     * parent fragment view.
     */
    private Unit handleFavoriteResultSnackbar(String message) {
        this.showFavoriteSnackbar(message);
        return null;
    }

    /**
     * Opens JobCollectHelper's folder-name input dialog on this fragment.
     */
    private Unit handleShowFolderNameDialog() {
        JobCollectHelper.getINSTANCE().showFolderNameInputDialog(this);
        return null;
    }

    /**
     * Moves a collected job into the chosen folder item through JobCollectHelper.
     */
    private Unit handleMoveToCollectFolder(ChooseFolderAdapter.ItemData.Item item) {
        JobCollectHelper.getINSTANCE().moveCollectFolder(
                this,
                item,
                this::handleProcessingState,
                this::handleFavoriteMessage
        );
        return null;
    }

    /**
     * Reads the company and job status object from DataManager. The cast throws ClassCastException
     * if another type is stored under that key.
     */
    private static CropAndJobStatusData getCropAndJobStatus(Context context) {
        DataManager dataManager = DataManager.getInstance(context);
        return (CropAndJobStatusData) dataManager.getData(DataManagerKey.CORP_AND_JOB);
    }

    /**
     * Uses the bottom tab bar height so snackbars sit above it. It returns 0 when the fragment is
     * not attached to an activity.
     */
    private int getSnackbarBottomMargin() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            return mainActivity.getBottomTabBarHeight();
        }
        return 0;
    }

    /**
     * Does nothing unless the parent fragment and its view exist, because the snackbar is attached
     * to that view.
     */
    private void showFavoriteSnackbar(String message) {
        if (getParentFragment() != null && getParentFragment().getView() != null) {
            JobCollectHelper.getINSTANCE().showFavoriteSnackbar(
                    getParentFragment().getView(),
                    getSnackbarBottomMargin(),
                    message,
                    this::handleLoadFolders
            );
        }
    }

    /**
     * Passes the folder list to JobCollectHelper's choose-folder bottom sheet.
     */
    private Unit handleShowChooseFolderSheet(List list) {
        JobCollectHelper.getINSTANCE().showChooseFolderBottomSheet(this, list);
        return null;
    }

    /**
     * Progress toggle for folder processing, with the same behaviour as handleLoadingState.
     */
    private Unit handleProcessingState(Boolean aBoolean) {
        if (aBoolean) {
            this.showProgressView();
        } else {
            this.dismissProgressView();
        }
        return null;
    }

    /**
     * Requests the user's collection folders, with separate callbacks for the request state and
     * for the result.
     */
    private Unit handleLoadFolders() {
        JobCollectHelper.getINSTANCE().callApiGetJobCollectFolder(this,
                this::handleLoadingState,
                this::handleShowChooseFolderSheet);
        return null;
    }

    /**
     * Shows a favorite snackbar with the given message.
     */
    private Unit handleFavoriteMessage(String message) {
        this.showFavoriteSnackbar(message);
        return null;
    }

    /**
     * On success, flips the collected flag, redraws the row, broadcasts the change and shows the
     * message. On failure, the row is left as it was and the message appears as an error snackbar.
     */
    private Unit handleFavoriteResult(JobData jobData, Integer i, Boolean aBoolean, String message) {
        if (aBoolean) {
            jobData.setCollected(!jobData.isCollected());
            homeJobAdapter.notifyItemChanged(i);
            notifyHomeLikeChange();
            this.showFavoriteSnackbar(message);
        } else {
            this.showBaseSnackBar(message, SnackBarType.ERROR);
        }
        return null;
    }

    /**
     * The no-data layout's button opens the search page.
     */
    private void handleFindWorkClicked(View view) {
        gotoNextPage(SearchFragment.newInstance());
    }

    /**
     * On success, marks the job as in the application box, redraws its row, and sends a fragment
     * result to the parent fragment manager so a listener on "home_fragment_result_request_key"
     * can update its application box count.
     */
    private Unit handleApplicationBoxAdded(JobData jobData, int i, Boolean aBoolean, String message) {
        if (aBoolean) {
            this.showBaseSnackBar(message, SnackBarType.SUCCESS);
            jobData.setDeliverFolder(true);
            homeJobAdapter.notifyItemChanged(i);

            // 更新應徵中的job
            Bundle bundle = new Bundle();
            bundle.putBoolean("update_application_box_count", true);
            getParentFragmentManager().setFragmentResult("home_fragment_result_request_key", bundle);
        } else {
            this.showBaseSnackBar(message, SnackBarType.ERROR);
        }
        return null;
    }

    /**
     * Toggles the application box for a job. The click is logged first, and guests are sent to
     * login.
     */
    private void handleApplicationBoxClicked(int i, JobData jobData) {
        // The position ID must be a numeric string here, because it is parsed to an int for both
        // the log and the holder call.
        int positionId = Integer.parseInt(jobData.getPositionID());

        String jsonString = null;
        try {
            JSONObject jsonObject = new JSONObject().put("positionID", positionId);
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
        }

        I18nApiLogHelper.getINSTANCE().callApiCatchLog(
                getBaseActivity(),
                CatchLogName.JOB_HOME,
                CatchLogEvent.CLICK,
                jobData.isDeliverFolder() ? getString(R.string.event_job_home_job_remove_application_box) : getString(R.string.event_job_home_job_add_application_box),
                jsonString,
                null
        );

        if (!isLogin()) {
            gotoNextPage(new LoginFragment());
        } else {
            // The current deliver-folder state tells the holder whether the job is being added or
            // removed. The two callbacks carry the job and its row index for the
            // result.
            ApplicationBoxDataHolder.getINSTANCE().changApplicationBoxState(
                    getBaseActivity(), positionId,
                    jobData.isDeliverFolder(), // 該筆是否已歸在待投遞
                    (isSuccess, message) -> handleApplicationBoxAdded(jobData, i, isSuccess, message),
                    (isSuccess, message) -> handleApplicationBoxRemoved(jobData, i, isSuccess, message),
                    false);
        }
    }

    /**
     * Mirror of handleApplicationBoxAdded: it clears the deliver-folder flag and sends the same
     * count-update result.
     */
    private Unit handleApplicationBoxRemoved(JobData jobData, int i, Boolean aBoolean, String message) {
        if (aBoolean) {
            this.showBaseSnackBar(message, SnackBarType.SUCCESS);
            jobData.setDeliverFolder(false);
            homeJobAdapter.notifyItemChanged(i);

            // 更新應徵中的job
            Bundle bundle = new Bundle();
            bundle.putBoolean("update_application_box_count", true);
            getParentFragmentManager().setFragmentResult("home_fragment_result_request_key", bundle);
        } else {
            this.showBaseSnackBar(message, SnackBarType.ERROR);
        }
        return null;
    }

    /**
     * Forces the API path for saved searches, so a refresh never shows stale cached data.
     */
    private void handleRefreshHomeRecommend() {
        gethomeRecommedData(true);
    }

    /**
     * Delegates to Utils.getToday with the given string and context.
     */
    private static String getTodayText(Context context, String str) {
        Utils utils = Utils.getUtils(context);
        return utils.getToday(str, context);
    }

    /**
     * Converts density-independent pixels to pixels through Utils.getdp.
     */
    private static int dpToPx (Context context, float dp) {
        return Utils.getdp(context, dp);
    }

    /**
     * Implemented by the host to react to list scrolling. onScrollBegin is called for both
     * dragging and settling, and onScrollStop only when the list becomes idle.
     */
    public interface Callback {
        void onScrollBegin();

        void onScrollStop();
    }
}
