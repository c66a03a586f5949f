/*
 * Key-value store with two layers. The plain two-argument get, set and remove work on an in-memory
 * map that lasts as long as the shared instance. The overloads with an extra boolean read and
 * write the "LocalData" SharedPreferences file. getInstance builds the single instance from the
 * first Context passed, and later calls reuse it. The boolean argument is never read; only its
 * presence selects the persistent overload.
 */
package com.lorderel.CustomLib.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DataManager {
    private static DataManager dataManager;
    private SharedPreferences dataPreferences;
    private HashMap<String, Object> datas = new HashMap<>();

    public void removeData(String str) {
        this.datas.remove(str);
    }

    public Object getData(String str) {
        return this.datas.get(str);
    }

    public void setData(String str, Object obj) {
        this.datas.put(str, obj);
    }

    public DataManager(SharedPreferences preferences) {
        this.dataPreferences = preferences;
    }

    public static DataManager getInstance(Context context) {
        if (dataManager == null) {
            dataManager = new DataManager(context.getSharedPreferences("LocalData", Context.MODE_PRIVATE));
        }
        return dataManager;
    }

    /**
     * Returns null when the key is absent or any exception occurs. Otherwise it scans every stored
     * entry and returns the value under that key in whatever type it was saved as.
     */
    public Object getData(String str, boolean z) {
        try {
            if (!this.dataPreferences.contains(str)) {
                return null;
            }
            Object data = new Object();
            for (Map.Entry<String, ?> entry : this.dataPreferences.getAll().entrySet()) {
                if (entry.getKey().equals(str)) {
                    data = entry.getValue();
                }
            }
            return data;
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
    }

    public void removeAllData() {
        this.datas.clear();
    }

    public void removeData(String str, boolean z) {
        try {
            this.dataPreferences.edit().remove(str).apply();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Null values are dropped silently, as are types other than String, Integer, Long, Boolean,
     * Float and Set. Each write is committed asynchronously through apply().
     */
    public void setData(String str, Object obj, boolean z) {
        if (obj == null) {
            return;
        }
        try {
            if (obj instanceof String) {
                this.dataPreferences.edit().putString(str, (String) obj).apply();
            } else if (obj instanceof Integer) {
                this.dataPreferences.edit().putInt(str, ((Integer) obj).intValue()).apply();
            } else if (obj instanceof Long) {
                this.dataPreferences.edit().putLong(str, ((Long) obj).longValue()).apply();
            } else if (obj instanceof Boolean) {
                this.dataPreferences.edit().putBoolean(str, ((Boolean) obj).booleanValue()).apply();
            } else if (obj instanceof Float) {
                this.dataPreferences.edit().putFloat(str, ((Float) obj).floatValue()).apply();
            } else if (obj instanceof Set) {
                this.dataPreferences.edit().putStringSet(str, (Set) obj).apply();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
