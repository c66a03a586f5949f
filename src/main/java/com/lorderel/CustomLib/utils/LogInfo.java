package com.lorderel.CustomLib.utils;

/**
 * Static logging facade that takes a tag and a message. The Class overloads pass the class name as
 * the tag, and the String version of d does work only while isDebug is true.
 */
public class LogInfo {
    private static final int MAX_LENGTH = 2000;
    private static boolean isDebug = false;

    public static String TAG = "test_result";

    public static void v(String tag, String msg) {

    }

    public static void w(String tag, String msg) {

    }

    public static void e(String tag, String msg) {

    }

    public static void i(String tag, String msg) {

    }

    public static void d(Class cls, String msg) {
        d(cls.getName(), msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // Messages longer than MAX_LENGTH are cut into 2000-character slices. For 4500
            // characters, length is 2 and the loop takes [0,2000), [2000,4000) and [4000,4500).
            if (msg.length() > MAX_LENGTH) {
                int length = msg.length() / MAX_LENGTH;
                int i = 0;
                while (i <= length) {
                    int next = i + 1;
                    int end = next * MAX_LENGTH;
                    if (end >= msg.length()) {
                        msg.substring(i * MAX_LENGTH);
                    } else {
                        msg.substring(i * MAX_LENGTH, end);
                    }
                    i = next;
                }
                return;
            }
        }
    }

    public static void e(Class cls, String msg) {
        e(cls.getName(), msg);
    }

    public static void i(Class cls, String msg) {
        i(cls.getName(), msg);
    }
}
