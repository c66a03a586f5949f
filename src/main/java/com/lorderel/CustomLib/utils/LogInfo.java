package com.lorderel.CustomLib.utils;

/**
 * Static logging facade that takes a tag and a message. The Class overloads pass the class name as
 * the tag, and the String version of d does work only while isDebug is true.
 */
public class LogInfo {
    private static final int MAX_LENGTH = 2000;
    private static boolean isDebug = false;

    public static String TAG = "test_result";

    public static void v(String str, String str2) {

    }

    public static void w(String str, String str2) {

    }

    public static void e(String str, String str2) {

    }

    public static void i(String str, String str2) {

    }

    public static void d(Class cls, String str) {
        d(cls.getName(), str);
    }

    public static void d(String str, String str2) {
        if (isDebug) {
            // Messages longer than MAX_LENGTH are cut into 2000-character slices. For 4500
            // characters, length is 2 and the loop takes [0,2000), [2000,4000) and [4000,4500).
            if (str2.length() > MAX_LENGTH) {
                int length = str2.length() / MAX_LENGTH;
                int i = 0;
                while (i <= length) {
                    int i2 = i + 1;
                    int i3 = i2 * MAX_LENGTH;
                    if (i3 >= str2.length()) {
                        str2.substring(i * MAX_LENGTH);
                    } else {
                        str2.substring(i * MAX_LENGTH, i3);
                    }
                    i = i2;
                }
                return;
            }
        }
    }

    public static void e(Class cls, String str) {
        e(cls.getName(), str);
    }

    public static void i(Class cls, String str) {
        i(cls.getName(), str);
    }
}
