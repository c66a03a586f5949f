/*
 * Static helpers that drive InstantMessageService by sending it explicit Intents. Each call names
 * the service class and sets an action string that the service tells apart. Where there is one, it
 * attaches the IMData under "_im_data", then calls startService. A null context makes every call
 * return without doing anything.
 */
package tw.com.torrovik.IMAndroidSdk.utility;

import android.content.Context;
import android.content.Intent;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;
import tw.com.torrovik.IMAndroidSdk.LogInfo;
import tw.com.torrovik.IMAndroidSdk.data.IMData;

public class IMServiceUtils {

    private static final Class<?> SERVICE_CLASS = InstantMessageService.class;
    private static final String TAG = "IM_IMServiceUtils";

    /**
     * Reads a static flag kept by the service rather than asking any connection, so it reports
     * whatever the service last stored.
     */
    public static boolean isRoomConnected() {
        return InstantMessageService.isRoomConnected;
    }
    
    public static void enterChat(Context context, IMData imData) {
        if (context == null) return;

        Intent intent = new Intent(context, SERVICE_CLASS);
        intent.setAction("_action_enter_chat");
        intent.putExtra("_im_data", imData);
        context.startService(intent);
    }

    public static void sendMessage(Context context, IMData imData) {
        if (context == null) return;

        Intent intent = new Intent(context, SERVICE_CLASS);
        intent.setAction("_action_send_msg");
        intent.putExtra("_im_data", imData);
        context.startService(intent);
    }

    public static void readMessage(Context context, IMData imData) {
        if (context == null) return;

        Intent intent = new Intent(context, SERVICE_CLASS);
        intent.setAction("_action_read_msg");
        intent.putExtra("_im_data", imData);
        context.startService(intent);
    }

    public static void start(Context context, IMData imData) {
        if (context == null) return;

        // Any exception from building or sending the start intent is caught and logged, so the
        // caller cannot tell whether the service was started.
        try {
            Intent mIntent = new Intent(context, SERVICE_CLASS);
            mIntent.setAction("_action_hub_conn_start");
            mIntent.putExtra("_im_data", imData);
            context.startService(mIntent);
        } catch (Exception e) {
            LogInfo.e(TAG, "Failed to start hub connection service", e);
        }

    }

    public static void stop(Context context) {
        if (context == null) return;

        // Stopping sends only the action, with no IMData attached.
        Intent mIntent = new Intent(context, SERVICE_CLASS);
        mIntent.setAction("_action_hub_conn_stop");
        context.startService(mIntent);
    }

}
