/*
 * Builds the area picker's tree from the city list that start-up stores, and keeps it in
 * DataManager under SEARCH_AREA_HASHMAP for the search screens. Area codes nest by pairs of
 * digits: 100101 lies in 100100, which lies in 100000. Each entry is keyed by its code and lists
 * the codes inside it; the entry under "0" lists the top areas.
 */
package dorvovia.app1111.Utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorderel.CustomLib.framework.DataManager;
import com.lorderel.CustomLib.view.MultiPicker.MultiListData;
import com.lorderel.api.data.JobPost.BaseOptionType;

import java.util.ArrayList;
import java.util.HashMap;

import dorvovia.app1111.core_lib.helper.PreferenceHelper;

public class SearchConditionManager {

    /**
     * The key of the entry that lists the top areas.
     */
    private static final String ROOT_KEY = "0";

    public static void loadarealist(Context context) {
        if (context == null) return;
        ArrayList<BaseOptionType> cityList;
        try {
            cityList = new Gson().fromJson(PreferenceHelper.INSTANCE.getCityList(),
                    new TypeToken<ArrayList<BaseOptionType>>() {
                    }.getType());
        } catch (Exception e) {
            cityList = null;
        }
        if (cityList == null) cityList = new ArrayList<>();

        HashMap<String, MultiListData> map = new HashMap<>();
        for (BaseOptionType city : cityList) {
            String key = String.valueOf(city.getNo());
            map.put(key, new MultiListData(key, city.getNameA(), 0, new ArrayList<>(), city.getLayer()));
        }
        MultiListData root = new MultiListData(ROOT_KEY, "", 0, new ArrayList<>(), 0);
        for (BaseOptionType city : cityList) {
            String key = String.valueOf(city.getNo());
            String parent = getParentKey(city.getNo(), map);
            MultiListData parentData = parent == null ? root : map.get(parent);
            parentData.getNextKeys().add(key);
        }
        map.put(ROOT_KEY, root);
        DataManager.getInstance(context).setData(DataManagerKey.SEARCH_AREA_HASHMAP, map);
    }

    /**
     * The code of the nearest area around the code that is in the map, found by clearing its
     * pairs of digits from the right; null for a top area.
     */
    private static String getParentKey(int code, HashMap<String, MultiListData> map) {
        int step = 100;
        int current = code;
        while (step <= code) {
            int parent = current - current % step;
            if (parent != current && parent > 0 && map.containsKey(String.valueOf(parent))) {
                return String.valueOf(parent);
            }
            current = parent;
            step *= 100;
        }
        return null;
    }
}
