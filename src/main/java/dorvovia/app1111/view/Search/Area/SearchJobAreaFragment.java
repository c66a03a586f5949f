/*
 * Hosts a two-tab area picker, Taiwan and overseas, and keeps the combined selection in
 * allAreaList, shown as removable chips under a title with a running count. The starting selection
 * comes from DataManager under dataKey, or from JSON in the arguments, and is published under
 * AREA_LIST_ARRAY so each tab can seed its adapter from it. Each tab reports a new full selection
 * through the SearchAreaCallback methods. That replaces allAreaList and rebuilds the chips, except
 * in single-select modes, which return at once. Confirm sends the list to the static
 * searchCallback with position 2 and leaves the screen.
 */
package dorvovia.app1111.view.Search.Area;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.newapi.element.masaLog.CatchLogEvent;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.InterViewCallback.SearchAreaCallback;
import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.R;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.Utils.Utils;
import dorvovia.app1111.databinding.SearchJobAreaBinding;
import dorvovia.app1111.manager.FirebaseAnalyticsManager;
import dorvovia.app1111.view.CustomView.ChoseView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchJobAreaFragment extends JobBaseFragment implements SearchAreaCallback {

    private static final String SELECTED_AREA_LIST = "SELECTED_AREA_LIST";
    private static final String MAX_COUNT_KEY = "MAX_COUNT_KEY";
    private SearchJobAreaBinding binding;
    private TabLayout tableLayout;
    private ViewPager viewPager;
    private LinearLayout titleLayout;
    private TextView titleText;
    private FlexboxLayout flexboxLayout;
    private RelativeLayout flexboxRelative;
    private ImageView openAndClose;

    private ViewPagerAdapter adapter;
    private TaiwanAreaFragment taiwanAreaFragment;
    private OverseasAreaFragment overseasAreaFragment;

    /**
     * Static, so the last factory or getData call decides which callback receives results for
     * every instance.
     */
    public static SearchCallback searchCallback;
    private ArrayList<BaseOptionType> allAreaList = new ArrayList<>();
    private String dataKey;
    private int maxCount = 0;
    /**
     * Static page marker; confirm sends the analytics event only when it is 0, and every path that
     * sets it in this class passes -1.
     */
    private static int mPage = -1;

    private ImageView clearAllButton;

    public static String REQUEST_KEY_GOTO_BACK = "SearchJobAreaRequestKeyGotoBack";

    /**
     * Despite its name this is an instance method: it only records the callback and data key, with
     * page -1.
     */
    public void newInstance(SearchCallback SearchCallback, String _data) {
        getData(SearchCallback, _data, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SearchJobAreaBinding.inflate(inflater, container, false);

        tableLayout = binding.areaTabs;
        viewPager = binding.areaViewpager;
        titleText = binding.titleText;
        flexboxLayout = binding.flexbox;
        flexboxRelative = binding.flexboxLayout;
        openAndClose = binding.imgOpenClose;
        View confirm = binding.confirm;
        View icBack = binding.icBack;
        titleLayout = binding.titleLayout;

        confirm.setOnClickListener(onClickListener);
        icBack.setOnClickListener(onClickListener);

        clearAllButton = binding.clearAllButton;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleText();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        SearchData searchData = new SearchData();
        // Stored search data for dataKey wins; otherwise the JSON argument is parsed, and a
        // missing or unparsable list becomes empty. With neither source, searchData keeps whatever
        // list a new SearchData starts with, and a null list adds nothing.
        if (!TextUtils.isEmpty(dataKey) && DataManager.getInstance(getBaseActivity()).getData(dataKey) != null) {
            searchData = (SearchData) DataManager.getInstance(getBaseActivity()).getData(dataKey);
        } else if (getArguments() != null) {
            String areaListJson = getArguments().getString(SELECTED_AREA_LIST);
            final Type listType = new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType();
            ArrayList<BaseOptionType> areaList = new Gson().fromJson(areaListJson, listType);
            if (areaList == null) {
                areaList = new ArrayList<>();
            }
            searchData.setAreaList(areaList);
        }

        if (searchData.getAreaList() != null) {
            allAreaList.addAll(searchData.getAreaList());
        }

        // Published before the tabs are built so their initView finds the starting selection.
        DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.AREA_LIST_ARRAY, allAreaList);
        // Map-filter and resume-contact keys pick exactly one area; every other key, including
        // null, allows 50.
        if (dataKey != null && (dataKey.equals(DataManagerKey.MAP_FILTER_DATA) || dataKey.equals(DataManagerKey.RESUME_CONTACT_AREA))) {
            maxCount = 1;
        } else {
            maxCount = 50;
        }

        // A non-zero max count passed in the arguments overrides the default
        if (getArguments() != null) {
            int tempMaxCount = getArguments().getInt(MAX_COUNT_KEY, 0);
            maxCount = tempMaxCount == 0 ? maxCount : tempMaxCount;
        }

        // Single-select has no chip panel or clear button. In multi-select, performClick runs the
        // title toggle once, which collapses the panel whenever the selection is empty or the
        // panel is already visible.
        if (maxCount == 1) {
            openAndClose.setVisibility(View.GONE);
            clearAllButton.setVisibility(View.GONE);
        } else {
            openAndClose.setVisibility(View.VISIBLE);
            clearAllButton.setVisibility(View.VISIBLE);
            titleLayout.setOnClickListener(onClickListener);
            titleLayout.performClick();
        }

        // Must follow the maxCount calculation, because each tab copies the limit through setData.
        setupViewPager(viewPager);
        tableLayout.setupWithViewPager(viewPager);


        // Caps the chip container at half the screen height by changing its existing layout params
        // object.
        ViewGroup.LayoutParams params = flexboxRelative.getLayoutParams();
        params.height = Utils.getHeightPixels(getBaseActivity()) / 2;

        clearAllButton.setOnClickListener(this::clearAllSelections);

    }

    private void initView() {
        binding.confirm.setText(getTranslatedText(core_lib.R.string.g_sure));
    }

    /**
     * Both adapters receive the same allAreaList object, now empty, so no item stays checked on
     * either tab.
     */
    private void clearAllSelections(View view) {
        allAreaList.clear();
        setPageTitle();
        flexboxRelative.setVisibility(View.GONE);
        flexboxLayout.removeAllViews();
        taiwanAreaFragment.jobAreaAdapter.setmSelectedList(allAreaList);
        overseasAreaFragment.jobOverseasAreaAdapter.setmSelectedList(allAreaList);
    }

    /**
     * Drops one chip and its area, then refreshes the count and both adapters' checked items.
     */
    private void removeSelectedArea(ChoseView choseView, BaseOptionType areaData, View view) {
        flexboxLayout.removeView(choseView);
        allAreaList.remove(areaData);
        setPageTitle();
        taiwanAreaFragment.jobAreaAdapter.setmSelectedList(allAreaList);
        overseasAreaFragment.jobOverseasAreaAdapter.setmSelectedList(allAreaList);
    }

    /**
     * Sets no data key, so onViewCreated takes the selection from the JSON argument. The limit is
     * selectMaxCount, or 50 when it is 0.
     */
    public static SearchJobAreaFragment newInstance(ArrayList<BaseOptionType> selectedSourceList, int selectMaxCount, SearchCallback SearchCallback) {
        Bundle args = new Bundle();
        args.putString(SELECTED_AREA_LIST, new Gson().toJson(selectedSourceList));
        args.putInt(MAX_COUNT_KEY, selectMaxCount);

        SearchJobAreaFragment fragment = new SearchJobAreaFragment();
        fragment.setArguments(args);
        SearchJobAreaFragment.searchCallback = SearchCallback;
        return fragment;
    }

    /**
     * The page argument is stored under MAX_COUNT_KEY, so a non-zero value becomes the selection
     * limit, while mPage itself is set to -1.
     */
    public static SearchJobAreaFragment newInstanceWithMaxCount(SearchCallback SearchCallback, String _data, int page) {

        Bundle args = new Bundle();
        args.putInt(MAX_COUNT_KEY, page);

        SearchJobAreaFragment fragment = new SearchJobAreaFragment();
        fragment.setArguments(args);
        fragment.getData(SearchCallback, _data, -1);

        return fragment;
    }

    /**
     * With maxCount 1 the title is the plain select-region text. Otherwise the chose_area format
     * takes the label, the count and the limit, for example 3 and 50, and is rendered through
     * Html.fromHtml, so the format may carry markup.
     */
    private void setPageTitle() {
        if (allAreaList.isEmpty()) {
            openAndClose.setImageResource(R.drawable.icon_arrow_gray_down);
            flexboxLayout.setVisibility(View.GONE);
        }

        String title = maxCount == 1 ? getTranslatedText(core_lib.R.string.picker_selectRegion) : getBaseActivity().getString(R.string.chose_area, getTranslatedText(core_lib.R.string.picker_selectedRegion), allAreaList.size(), maxCount);
        titleText.setText(Html.fromHtml(title));
    }

    /**
     * Republishes the selection so the tabs read the current list on their next tap, then rebuilds
     * every chip from scratch. Each chip shows nameA, and its delete button removes exactly that
     * item.
     */
    private void setTitleText() {
        DataManager.getInstance(getBaseActivity()).setData(DataManagerKey.AREA_LIST_ARRAY, allAreaList);
        setPageTitle();

        flexboxLayout.removeAllViews();
        for (int i = 0; i < allAreaList.size(); i++) {
            ChoseView request = new ChoseView(getBaseActivity());
            BaseOptionType item = allAreaList.get(i);
            request.setTitleText(item.getNameA());
            request.getDelete().setOnClickListener(v -> removeSelectedArea(request, item, v));
            flexboxLayout.addView(request);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        taiwanAreaFragment = new TaiwanAreaFragment();
        taiwanAreaFragment.setData(dataKey, maxCount);

        overseasAreaFragment = new OverseasAreaFragment();
        overseasAreaFragment.setData(dataKey, maxCount);

        taiwanAreaFragment.setSearchAreaCallback(this);
        overseasAreaFragment.setSearchAreaCallback(this);

        adapter.addFragment(taiwanAreaFragment, getTranslatedText(core_lib.R.string.picker_taiwanOnly));
        adapter.addFragment(overseasAreaFragment, getTranslatedText(core_lib.R.string.picker_overseas));

        viewPager.setAdapter(adapter);
    }

    /**
     * Tabs follow the order of addFragment calls; the fragment and title lists stay index-aligned
     * because addFragment always appends to both.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof TaiwanAreaFragment) {
                taiwanAreaFragment = (TaiwanAreaFragment) fragment;
            } else if (fragment instanceof OverseasAreaFragment) {
                overseasAreaFragment = (OverseasAreaFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Only dataKey is per instance; the callback and page go into static fields.
     */
    public void getData(SearchCallback SearchCallback, String _data, int page) {
        searchCallback = SearchCallback;
        dataKey = _data;
        mPage = page;
    }


    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // gotoBack runs before the result is delivered, so the caller gets allAreaList with
            // position 2 after navigation has started.
            if (id == R.id.confirm) {
                if (mPage == 0)
                    FirebaseAnalyticsManager.INSTANCE.sendEvent(getString(R.string.event_area_location), CatchLogEvent.CLICK);
                gotoBack(null, false);
                searchCallback.searchPosition(2, allAreaList);
            } else if (id == R.id.title_layout) {
                // Collapses when the chips are showing or there is nothing to show; expands
                // otherwise.
                if (flexboxLayout.getVisibility() != View.GONE || allAreaList.isEmpty()) {
                    openAndClose.setImageResource(R.drawable.icon_arrow_gray_down);
                    flexboxRelative.setVisibility(View.GONE);
                    flexboxLayout.setVisibility(View.GONE);
                } else {
                    openAndClose.setImageResource(R.drawable.icon_arrow_gray_up);
                    flexboxRelative.setVisibility(View.VISIBLE);
                    flexboxLayout.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.ic_back) {
                gotoBack(null, false);
            }
        }
    };

    @Override
    public void gotoBack(String jsonType, boolean isFirst) {
        // Every exit, including confirm and single-select auto-close, first posts an empty result
        // under REQUEST_KEY_GOTO_BACK to the parent fragment manager.
        getParentFragmentManager().setFragmentResult(REQUEST_KEY_GOTO_BACK, new Bundle());
        super.gotoBack(jsonType, isFirst);
    }

    @Override
    public void searchOverseasAreaCallback(ArrayList<BaseOptionType> searchJobAreaList) {
        // Single-select modes deliver the tapped selection at once, with position 2 for map filter
        // and 1002 for resume contact, and close without touching allAreaList.
        if (dataKey != null && dataKey.equals(DataManagerKey.MAP_FILTER_DATA)) {
            searchCallback.searchPosition(2, searchJobAreaList);
            gotoBack(null, false);
            return;
        } else if (dataKey != null && dataKey.equals(DataManagerKey.RESUME_CONTACT_AREA)) {
            searchCallback.searchPosition(1002, searchJobAreaList);
            gotoBack(null, false);
            return;
        }

        allAreaList.clear();
        allAreaList.addAll(searchJobAreaList);
        setTitleText();
    }

    @Override
    public void searchTaiwanAreaCallback(ArrayList<BaseOptionType> searchJobAreaList) {
        // Same routing as the overseas callback: single-select modes return immediately, while
        // other modes replace the combined list and redraw the title and chips.
        if (dataKey != null && dataKey.equals(DataManagerKey.MAP_FILTER_DATA)) {
            searchCallback.searchPosition(2, searchJobAreaList);
            gotoBack(null, false);
            return;
        } else if (dataKey != null && dataKey.equals(DataManagerKey.RESUME_CONTACT_AREA)) {
            searchCallback.searchPosition(1002, searchJobAreaList);
            gotoBack(null, false);
            return;
        }
        allAreaList.clear();
        allAreaList.addAll(searchJobAreaList);
        setTitleText();
    }
}
