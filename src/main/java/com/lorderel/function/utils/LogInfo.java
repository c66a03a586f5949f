/*
 * Logging of the connection layer through android.util.Log. Debug lines are written only when the
 * tag is loggable at DEBUG (off by default on a device), since they carry whole requests and
 * replies. d shortens a tag to its last 23 characters; the Class overloads use the class name as
 * the tag, and the three-argument d adds an object as JSON.
 */
package com.lorderel.function.utils;

import android.util.Log;

import com.google.gson.Gson;

public class LogInfo {
    // Log.isLoggable throws for tags longer than 23 characters on older Android versions.
    private static String loggableTag(String tag) {
        return tag != null && tag.length() > 23 ? tag.substring(tag.length() - 23) : tag;
    }

    public static void d(String tag, String msg) {
        tag = loggableTag(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, msg);
        }
    }

    public static void d(Class cls, String msg) {
        d(cls.getName(), msg);
    }

    public static void d(String tag, String msg, Object obj) {
        tag = loggableTag(tag);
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
