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

    public void removeData(String key) {
        this.datas.remove(key);
    }

    public Object getData(String key) {
        return this.datas.get(key);
    }

    public void setData(String key, Object value) {
        this.datas.put(key, value);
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
    public Object getData(String key, boolean persistent) {
        try {
            if (!this.dataPreferences.contains(key)) {
                return null;
            }
            Object data = new Object();
            for (Map.Entry<String, ?> entry : this.dataPreferences.getAll().entrySet()) {
                if (entry.getKey().equals(key)) {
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

    public void removeData(String key, boolean persistent) {
        try {
            this.dataPreferences.edit().remove(key).apply();
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Null values are dropped silently, as are types other than String, Integer, Long, Boolean,
     * Float and Set. Each write is committed asynchronously through apply().
     */
    public void setData(String key, Object value, boolean persistent) {
        if (value == null) {
            return;
        }
        try {
            if (value instanceof String) {
                this.dataPreferences.edit().putString(key, (String) value).apply();
            } else if (value instanceof Integer) {
                this.dataPreferences.edit().putInt(key, ((Integer) value).intValue()).apply();
            } else if (value instanceof Long) {
                this.dataPreferences.edit().putLong(key, ((Long) value).longValue()).apply();
            } else if (value instanceof Boolean) {
                this.dataPreferences.edit().putBoolean(key, ((Boolean) value).booleanValue()).apply();
            } else if (value instanceof Float) {
                this.dataPreferences.edit().putFloat(key, ((Float) value).floatValue()).apply();
            } else if (value instanceof Set) {
                this.dataPreferences.edit().putStringSet(key, (Set) value).apply();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
