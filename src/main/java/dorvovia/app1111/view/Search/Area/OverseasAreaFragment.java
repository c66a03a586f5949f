/*
 * Shows the overseas area options as a list and turns each tap into a new selection that is passed
 * to the host through SearchAreaCallback. initView loads the full option list from the city-list
 * JSON in preferences and seeds the adapter's selected items from the list the host stored in
 * DataManager under AREA_LIST_ARRAY. A tap on a layer-1 item toggles it in place. A tap on any
 * other item opens a bottom sheet whose check button commits the choice. Both paths end in
 * ItemOptionOnClickListener, which updates the local copy, the adapter and the host in that order.
 */
package dorvovia.app1111.view.Search.Area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class OverseasAreaFragment extends SearchBaseFragment implements ListItemOnclickListener {
    /**
     * Static, so the key and limit set by setData are shared by every instance; setData must run
     * before the view is created, because initView reads them.
     */
    private static String dataKey;
    private static int mMaxCount;
    private SearchJobAreaListBinding binding;
    private ArrayList<BaseOptionType> optionTypes;
    private SearchAreaCallback searchAreaCallback;
    public JobOverseasAreaAdapter jobOverseasAreaAdapter;
    private ArrayList<BaseOptionType> baseOptionTypes;
    private boolean isNeedAll = true;
    private boolean showCounty = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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

        // The parsed option list stays in the field, so a recreated view reuses it instead of
        // parsing the preference JSON again.
        if (baseOptionTypes == null) {
            final Type listType = new TypeToken<ArrayList<BaseOptionType>>() {
            }.getType();
            baseOptionTypes = new Gson().fromJson(PreferenceHelper.INSTANCE.getCityList(), listType);
        }

        // Map-filter and resume-contact keys drop the "all" entry from the adapter; search and
        // resume-area keys turn county display on.
        if (dataKey != null) {
            if (dataKey.equals(DataManagerKey.MAP_FILTER_DATA) || dataKey.equals(DataManagerKey.RESUME_CONTACT_AREA)) {
                isNeedAll = false;
            }
            if (dataKey.equals(DataManagerKey.SEARCH_DATA) || dataKey.equals(DataManagerKey.SEARCH_DATA_WORK) || dataKey.equals(DataManagerKey.SEARCH_DATA_COMPANY) || dataKey.equals(DataManagerKey.SEARCH_DATA_MATCH) || dataKey.equals(DataManagerKey.RESUME_AREA)) {
                showCounty = true;
            }
        }

        jobOverseasAreaAdapter = new JobOverseasAreaAdapter(getBaseActivity(), ListExtensionKt.optionTranslate(baseOptionTypes), showCounty, isNeedAll, this);

        // The host must have stored its selection first, otherwise nothing starts checked.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY) != null) {
            optionTypes = (ArrayList<BaseOptionType>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY);
            jobOverseasAreaAdapter.setmSelectedList(ListExtensionKt.optionTranslate(optionTypes));
        }

        binding.choseJobList.setAdapter(jobOverseasAreaAdapter);
    }

    public void setSearchAreaCallback(SearchAreaCallback searchAreaCallback) {
        this.searchAreaCallback = searchAreaCallback;
    }

    @Override
    public void listItemOnclickListener(ArrayList<BaseOptionType> temp) {
        if (temp == null || temp.isEmpty()) {
            return;
        }
        // Re-read on every tap so choices made on the Taiwan tab, which lands in the same shared
        // key, are taken into account.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY) != null) {
            optionTypes = (ArrayList<BaseOptionType>) DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.AREA_LIST_ARRAY);
        }

        // Entries with the tapped item's nameC are dropped from the copy; if one also matches its
        // nameA, the item is not re-added, so a second tap deselects it. The size check runs after
        // the removals: with mMaxCount 50 and 50 entries of other groups, the tap is ignored; with
        // mMaxCount 1 and one selected entry of a different nameC, the size is 1, not below 1, so
        // the tap is also ignored.
        if (temp.get(0).getLayer() == 1) {
            boolean isAdd = true;
            ArrayList<BaseOptionType> tempA = new ArrayList<>(optionTypes);
            for (int i = 0; i < optionTypes.size(); i++) {
                if (optionTypes.get(i).getNameA().equals(temp.get(0).getNameA())) {
                    isAdd = false;
                }
                if (optionTypes.get(i).getNameC().equals(temp.get(0).getNameC())) {
                    tempA.remove(optionTypes.get(i));
                }
            }

            if (tempA.size() < mMaxCount) {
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
                    // Before committing, layer-1 entries of the opened group's nameC are removed
                    // from the sheet's result.
                    ArrayList<BaseOptionType> nowTemp = getOptionDes();
                    for (int i = nowTemp.size() - 1; i >= 0; i--) {
                        if (nowTemp.get(i).getLayer() == 1 && nowTemp.get(i).getNameC().equals(temp.get(0).getNameC())) {
                            nowTemp.remove(i);
                        }
                    }
                    ItemOptionOnClickListener(nowTemp);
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
        optionTypes.clear();
        optionTypes.addAll(temp);
        jobOverseasAreaAdapter.setmSelectedList(temp);
        searchAreaCallback.searchOverseasAreaCallback(temp);
    }
}
