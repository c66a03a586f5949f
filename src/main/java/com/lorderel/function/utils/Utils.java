/*
 * Helpers of the connection layer: the test-environment switch, timestamps and readable requests
 * for the API log, URL encoding, and the analytics event name of a call.
 */
package com.lorderel.function.utils;

import com.android.data.utils.configs.EnvironmentConfig;
import com.lorderel.function.connect.AesEncryptMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * True when the test marker file is in the external storage root; the app then uses its test
     * hosts.
     */
    public static boolean isTestFileExist() {
        return EnvironmentConfig.INSTANCE.isTestEnv();
    }

    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }

    /**
     * The request as it was before encoding: the value of actionfun decoded, or the data unchanged
     * when it carries no actionfun.
     */
    public static String getOriginRequest(String data) {
        if (data == null) {
            return "";
        }
        int start = data.indexOf("actionfun=");
        if (start < 0) {
            return data;
        }
        start += "actionfun=".length();
        int end = data.indexOf('&', start);
        return AesEncryptMethod.AES_Decode(end < 0 ? data.substring(start) : data.substring(start, end));
    }

    /**
     * The same for the query of a V5 request.
     */
    public static String getOriginRequestForV5(String query) {
        return getOriginRequest(query);
    }

    public static String toURLEncoded(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }

    /**
     * The analytics event name of a call: the action name, then the sub-tag when there is one.
     */
    public static String getCompleteEventString(String actionName, String subTag) {
        if (subTag == null || subTag.isEmpty()) {
            return actionName;
        }
        return actionName + "_" + subTag;
    }
}
