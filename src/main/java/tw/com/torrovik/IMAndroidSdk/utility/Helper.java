/*
 * Returns true if any argument is null or empty; with no arguments it returns false.
 */
package tw.com.torrovik.IMAndroidSdk.utility;

import android.text.TextUtils;

public class Helper {

    public static boolean isStringListEmpty(String... strings) {

        for (String str : strings) {
            if (TextUtils.isEmpty(str))
                return true;
        }

        return false;
    }

}
