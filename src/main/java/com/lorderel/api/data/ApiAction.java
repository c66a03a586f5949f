/*
 * The name under which the server knows each numeric action code: it follows "action=" in the
 * encoded requests, is appended to the path of the apiEx/other requests, and names the call in the
 * API log and the analytics events. The code itself names only 50018, whose request it logs as
 * search/find-job; every other action goes by its code in decimal, e.g. 20000 -> "20000".
 */
package com.lorderel.api.data;

public class ApiAction {
    public static String getActionString(int action) {
        if (action == 50018) {
            return "search/find-job";
        }
        return String.valueOf(action);
    }
}
