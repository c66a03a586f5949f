/*
 * The Taiwan tab of the area picker: lists Taiwan and its cities from the city-list JSON in
 * preferences and turns each tap into a new selection that is passed to the host through
 * SearchAreaCallback. The adapter's checked rows start from the list the host stored in
 * DataManager under AREA_LIST_ARRAY. A tap that offers one area toggles it in place; a city with
 * districts opens a bottom sheet whose check button commits the choice. Both paths end in
 * ItemOptionOnClickListener, which updates the local copy, the adapter and the host in that order.
 */
package dorvovia.app1111.view.Search.Area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;
import dorvovia.app1111.InterViewCallback.SearchAreaCallback;
import dorvovia.app1111.Utils.DataManagerKey;
import dorvovia.app1111.core_lib.helper.PreferenceHelper;
import dorvovia.app1111.databinding.SearchJobAreaListBinding;
import dorvovia.app1111.extension.ListExtensionKt;
import dorvovia.app1111.view.Search.SearchBaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TaiwanAreaFragment extends SearchBaseFragment implements ListItemOnclickListener {
    /**
     * Static like the overseas tab's, so setData must run before the view is created.
     */
    private static String dataKey;
    private static int mMaxCount;
    private SearchJobAreaListBinding binding;
    private ArrayList<BaseOptionType> optionTypes;
    private SearchAreaCallback searchAreaCallback;
    public JobAreaAdapter jobAreaAdapter;
    private ArrayList<BaseOptionType> baseOptionTypes;
    private boolean isNeedAll = true;
    private boolean showCounty = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SearchJobAreaListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        optionTypes = new ArrayList<>();
        binding.choseJobList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        if (baseOptionTypes == null) {
            final Type listType = new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType();
            baseOptionTypes = new Gson().fromJson(PreferenceHelper.INSTANCE.getCityList(), listType);
        }

        // The same keys as on the overseas tab decide the "all" entries and the districts.
        if (dataKey != null) {
            if (dataKey.equals(DataManagerKey.MAP_FILTER_DATA) || dataKey.equals(DataManagerKey.RESUME_CONTACT_AREA)) {
                isNeedAll = false;
            }
            if (dataKey.equals(DataManagerKey.SEARCH_DATA) || dataKey.equals(DataManagerKey.SEARCH_DATA_WORK) || dataKey.equals(DataManagerKey.SEARCH_DATA_COMPANY) || dataKey.equals(DataManagerKey.SEARCH_DATA_MATCH) || dataKey.equals(DataManagerKey.RESUME_AREA)) {
                showCounty = true;
            }
        }

        jobAreaAdapter = new JobAreaAdapter(getBaseActivity(), ListExtensionKt.optionTranslate(baseOptionTypes), showCounty, isNeedAll, this);

        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY) != null) {
            optionTypes = (ArrayList<BaseOptionType>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY);
            jobAreaAdapter.setmSelectedList(ListExtensionKt.optionTranslate(optionTypes));
        }

        binding.choseJobList.setAdapter(jobAreaAdapter);
    }

    public void setSearchAreaCallback(SearchAreaCallback searchAreaCallback) {
        this.searchAreaCallback = searchAreaCallback;
    }

    @Override
    public void listItemOnclickListener(ArrayList<BaseOptionType> temp) {
        if (temp == null || temp.isEmpty()) {
            return;
        }
        // Re-read on every tap so choices made on the overseas tab are taken into account.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY) != null) {
            optionTypes = (ArrayList<BaseOptionType>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY);
        }

        if (temp.size() == 1) {
            // A second tap deselects the area; a new one is added while the limit allows.
            boolean isAdd = true;
            ArrayList<BaseOptionType> tempA = new ArrayList<>(optionTypes);
            for (int i = 0; i < optionTypes.size(); i++) {
                if (optionTypes.get(i).getNo() == temp.get(0).getNo()) {
                    isAdd = false;
                    tempA.remove(optionTypes.get(i));
                }
            }
            if (!isAdd || tempA.size() < mMaxCount) {
                if (isAdd) {
                    tempA.add(temp.get(0));
                }
                ItemOptionOnClickListener(tempA);
            }
        } else {
            setCustomBottomSheet(temp, optionTypes, mMaxCount, 1);
            getCustomBottomSheet().setBottomSheetTitle(temp.get(0).getNameB());
            getCustomBottomSheet().getCheckButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemOptionOnClickListener(getOptionDes());
                    getCustomBottomSheet().dismiss();
                }
            });
            getCustomBottomSheet().show();
        }
    }

    public void setData(String _data, int count) {
        dataKey = _data;
        mMaxCount = count;
    }

    /**
     * Called by both tap paths. The adapter and the callback receive the same temp list that was
     * just copied into optionTypes.
     */
    public void ItemOptionOnClickListener(ArrayList<BaseOptionType> temp) {
        ArrayList<BaseOptionType> selected = new ArrayList<>(temp);
        optionTypes.clear();
        optionTypes.addAll(selected);
        jobAreaAdapter.setmSelectedList(selected);
        searchAreaCallback.searchTaiwanAreaCallback(selected);
    }
}
