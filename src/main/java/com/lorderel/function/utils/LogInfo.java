/*
 * Logging of the connection layer through android.util.Log. Debug lines are written only when the
 * tag is loggable at DEBUG (off by default on a device), since they carry whole requests and
 * replies. The Class overloads use the class name as the tag (at most its last 23 characters for
 * d); the three-argument d adds an object as JSON.
 */
package com.lorderel.function.utils;

import android.util.Log;

import com.google.gson.Gson;

public class LogInfo {
    public static void d(String tag, String msg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, msg);
        }
    }

    public static void d(Class cls, String msg) {
        String name = cls.getName();
        d(name.length() > 23 ? name.substring(name.length() - 23) : name, msg);
    }

    public static void d(String tag, String msg, Object obj) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, msg + new Gson().toJson(obj));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(Class cls, String msg) {
        e(cls.getName(), msg);
    }
}
