/*
 * Runs an Android background service that drives an IMConnection from start intents. Each intent
 * carries an action and usually an IMData extra under "_im_data", and is queued on a single-thread
 * executor so commands run one at a time in arrival order. ACTION_START must come first: it
 * creates the connection and asks it to connect. Room, send, read and enter-chat commands reach
 * the connection only after the onServiceConnected callback sets isServiceStarted. Connection
 * callbacks are handed to ThreadUtils.runOnMainSync and turned into EventBus events, or a local
 * broadcast for user status, while a room connect arms a one-minute timeout.
 */
package tw.com.torrovik.IMAndroidSdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import tw.com.torrovik.IMAndroidSdk.data.IMData;
import tw.com.torrovik.IMAndroidSdk.event.ServiceEvent;
import tw.com.torrovik.IMAndroidSdk.utility.Helper;
import tw.com.torrovik.IMAndroidSdk.utility.IMConnection;
import tw.com.torrovik.IMAndroidSdk.utility.ThreadUtils;

/**
 * Instant Message service
 */
public class InstantMessageService extends Service implements IMConnection.Callback
{
    private static final String TAG = "IM_InstantMessageService";
    /**
     * Set only by the onServiceConnected callback and cleared by stop or onServiceDisconnected;
     * every command handler checks it before using mConnection.
     */
    public static boolean isServiceStarted = false;
    /**
     * roomDisconnect returns early and doTimeoutCheck does nothing unless this is true.
     */
    public static boolean isRoomConnected = false;

    private static final String ACTION_BROADCAST = "android.intent.action.broadcast";

    public static final String ACTION_BROADCAST_GET_USER_STATUS = ACTION_BROADCAST + ".get_user_status";
    public static final String ACTION_START = "_action_hub_conn_start";
    public static final String ACTION_STOP = "_action_hub_conn_stop";
    public static final String ACTION_ROOM_CONNECT = "_action_room_connect";
    public static final String ACTION_ROOM_DISCONNECT = "_action_room_disconnect";
    public static final String ACTION_SEND_MSG = "_action_send_msg";
    public static final String ACTION_ENTER_CHAT = "_action_enter_chat";
    public static final String ACTION_READ_MSG = "_action_read_msg";

    /**
     * One worker thread keeps commands serialized in arrival order and off the thread that calls
     * onStartCommand.
     */
    private final ExecutorService mServiceExecutor = Executors.newSingleThreadExecutor();
    /**
     * Last IMData received by start or roomConnect; onInternetDisconnected reconnects with it, and
     * roomDisconnect clears it.
     */
    private IMData mData;
    private IMConnection mConnection;
    public static final int CONNECTION_STATUS_CONNECTED = 1;
    public static final int CONNECTION_STATUS_DISCONNECTED = -1;
    public static final int MSG_STATUS_SEND_SUCCESS = 1;
    public static final int MSG_STATUS_SEND_DISCONNECTED = -1;
    public static final int MSG_STATUS_SEND_ERROR = -2;

    /**
     * 60000 ms, so doTimeoutCheck runs one minute after a room connect unless stopTimeoutTimer
     * cancels it first.
     */
    private static final long TIMEOUT_DELAY_MILLI_SEC = 60000;
    /**
     * Lets a timer that fires after stopTimeoutTimer become a no-op, because stopTimeoutTimer
     * clears this flag.
     */
    private boolean isTimeoutStarted = false;
    private Object mTimeoutEvent;

    /**
     * Builds a fresh IMData with message type 0 and posts it as a MessageEvent on the default
     * EventBus.
     */
    private static void postMessageEvent(String userTalentNo, String companyId, ArrayList companyUserId, String jobNo, String msg) {
        IMData data = new IMData();
        data.setUserTalentNo(userTalentNo);
        data.setCompanyId(companyId);
        data.setCompanyUserId(companyUserId);
        data.setJobNo(jobNo);
        data.setMsgType(0);
        data.setMsg(msg);

        ServiceEvent.MessageEvent event = new ServiceEvent.MessageEvent(data);
        EventBus.getDefault().post(event);
    }

    private void enterChat(Intent intent) {
        LogInfo.d(TAG, "enterChat");
        if (isServiceStarted) {
            IMData data = (IMData) intent.getSerializableExtra("_im_data");
            if (data != null) {
                LogInfo.d(TAG, data.toString());
                mConnection.enterChat(data);
            }
        } else {
            // When the hub is not connected, no chat is entered; subscribers get a disconnected
            // connection status instead.
            sendConnectionStatusBroadcast(CONNECTION_STATUS_DISCONNECTED, "CONNECTION_STATUS_DISCONNECTED");
        }
    }

    private static void handleRoomConnected() {
        LogInfo.d(TAG, "onRoomConnected()");
        isRoomConnected = true;
    }

    private void doStartCommand(Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws, which is why onStartCommand filters out null actions;
        // unknown actions match no case and are ignored.
        switch (action) {
            case ACTION_START:
                start(intent);
                break;
            case ACTION_STOP:
                stop();
                break;
            case ACTION_ROOM_CONNECT:
                roomConnect(intent);
                break;
            case ACTION_ROOM_DISCONNECT:
                roomDisconnect();
                break;
            case ACTION_SEND_MSG:
                sendMsg(intent);
                break;
            case ACTION_ENTER_CHAT:
                enterChat(intent);
                break;
            case ACTION_READ_MSG:
                readMsg(intent);
                break;
        }
    }

    private void doUserStatus(int userStatus) {
        // Unlike the other notifications, user status goes out as a local broadcast through the
        // overridden sendBroadcast, with the status in the int extra "_user_status".
        Intent intent = new Intent(ACTION_BROADCAST_GET_USER_STATUS);
        intent.putExtra("_user_status", userStatus);
        sendBroadcast(intent);
    }

    private void doTimeoutCheck() {
        // Both flags must hold, so a timer cancelled by stopTimeoutTimer or firing after the room
        // was already dropped does nothing.
        if (isTimeoutStarted && isRoomConnected) {
            LogInfo.e(TAG, "Timeout!! Close the connection!!");
            roomDisconnect();
            isTimeoutStarted = false;
        }
    }

    private void doServiceConnected() {
        LogInfo.e(TAG, "onServiceConnected()");
        isServiceStarted = true;

        mData.isFromMessageService();
        sendConnectionStatusBroadcast(CONNECTION_STATUS_CONNECTED, "CONNECTION_STATUS_CONNECTED");
    }

    private void doServiceDisconnected() {
        LogInfo.e(TAG, "onServiceDisconnected()");
        isServiceStarted = false;
        sendConnectionStatusBroadcast(CONNECTION_STATUS_DISCONNECTED, "CONNECTION_STATUS_DISCONNECTED");
    }

    private void readMsg(Intent intent) {
        LogInfo.d(TAG, "sendMsg");
        if (isServiceStarted) {
            IMData data = (IMData) intent.getSerializableExtra("_im_data");
            // The read is forwarded only if the data exists, the three IDs pass
            // Helper.isStringListEmpty, and at least one company user id is present; otherwise it
            // is dropped without any status event.
            if (data != null
                    && !Helper.isStringListEmpty(
                    data.getUserTalentNo(),
                    data.getCompanyId(),
                    data.getJobNo())
                    && data.getCompanyUserId() != null
                    && data.getCompanyUserId().size() > 0) {
                mConnection.readMsg(data);
            }
        } else {
            sendMsgStatusBroadcast(MSG_STATUS_SEND_DISCONNECTED, "MSG_STATUS_SEND_DISCONNECTED");
        }
    }

    private void roomConnect(Intent intent) {
        LogInfo.d(TAG, "IM Room connect~");
        if (isServiceStarted) {
            // Replaces the data stored by start, so later reconnects in onInternetDisconnected use
            // the room data.
            mData = (IMData) intent.getSerializableExtra("_im_data");
            LogInfo.d(TAG, mData.toString());
            mConnection.connectToRoom(mData);
            startTimeoutTimer();
        } else {
            LogInfo.e(TAG, "Error: Hub is not connected!!");
        }
    }

    private void roomDisconnect() {
        // The timer is stopped first, even when no room is connected, so a pending timeout cannot
        // fire after a disconnect request.
        stopTimeoutTimer();
        if (!isRoomConnected) {
            return;
        }
        isRoomConnected = false;
        LogInfo.d(TAG, "IM Room disconnect~");

        // When reached from stop, isServiceStarted is already false, so disconnectFromRoom is not
        // called on that path.
        if (isServiceStarted) {
            mConnection.disconnectFromRoom();
        }
        mData = null;
    }

    private void sendConnectionStatusBroadcast(int status, String statusString) {
        ServiceEvent.ConnectionStatusEvent event = new ServiceEvent.ConnectionStatusEvent(status, statusString);
        EventBus.getDefault().post(event);
    }

    private void sendMsg(Intent intent) {
        LogInfo.d(TAG, "sendMsg");
        if (isServiceStarted) {
            IMData data = (IMData) intent.getSerializableExtra("_im_data");
            LogInfo.d(TAG, data.toString());

            // Messages failing these checks are dropped with no status event; success is reported
            // later through onSendMessageSuccess.
            if (!Helper.isStringListEmpty(data.getUserTalentNo(), data.getCompanyId(), data.getJobNo())
                    && data.getCompanyUserId() != null
                    && data.getCompanyUserId().size() > 0) {
                mConnection.sendMsg(data);
            }
        } else {
            sendMsgStatusBroadcast(MSG_STATUS_SEND_DISCONNECTED, "MSG_STATUS_SEND_DISCONNECTED");
        }
    }

    private void sendMsgStatusBroadcast(int status, String statusString) {
        ServiceEvent.MessageStatusEvent event = new ServiceEvent.MessageStatusEvent(status, statusString);
        EventBus.getDefault().post(event);
    }

    private void start(Intent intent) {
        // Created once and kept until stop nulls it, so a start after a stop builds a new
        // connection.
        if (mConnection == null) {
            mConnection = new IMConnection();
            mConnection.setEvents(this);
        }

        LogInfo.d(TAG, "Hub conn start ~");
        mData = (IMData) intent.getSerializableExtra("_im_data");
        if (mData != null) {
            LogInfo.d(TAG, mData.toString());
        }
        if (mData != null && mData.checkData()) {
            // isServiceStarted turns true only later, in onServiceConnected, so this guard skips
            // connect only once the hub has reported connected.
            if (!isServiceStarted) {
                LogInfo.d(TAG, "Msg: Hub connection start ...");
                mConnection.connect(mData);
            } else {
                // do nothing if already running
                LogInfo.d(TAG, "Msg: Hub connection is already running ...");
            }
        } else {
            LogInfo.e(TAG, "Error: Data is wrong!! Stop the service!!");
        }
    }

    private void stop() {
        // Teardown order is: clear the flag, drop the room, then disconnect and release the hub.
        // stopSelf runs in every case, so ACTION_STOP ends the service even if it never connected.
        if (isServiceStarted) {
            isServiceStarted = false;

            LogInfo.e(TAG, "Hub conn stop ~");
            if (isRoomConnected)
                roomDisconnect();
        }

        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;
        }
        stopSelf();
    }

    private void startTimeoutTimer() {
        stopTimeoutTimer();
        isTimeoutStarted = true;
        // setTimeout only returns a handle; startTimeout must be called to arm it, and the handle
        // is kept for stopTimeoutTimer.
        mTimeoutEvent = ThreadUtils.setTimeout(() -> doTimeoutCheck(), TIMEOUT_DELAY_MILLI_SEC);
        ThreadUtils.startTimeout(mTimeoutEvent);
    }

    private void stopTimeoutTimer() {
        isTimeoutStarted = false;
        if (mTimeoutEvent != null) {
            LogInfo.i(TAG, "Stop timeout!!");
            ThreadUtils.stopTimeout(mTimeoutEvent);
            mTimeoutEvent = null;
        }
    }

    //
    // Service callbacks
    //
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients talk to the service only through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may pass a null intent; START_NOT_STICKY keeps it from recreating the service
        // after killing it.
        if (intent == null || intent.getAction() == null)
            return START_NOT_STICKY;

        // The intent is captured and handled later on the worker thread, so onStartCommand returns
        // at once.
        mServiceExecutor.execute(() -> doStartCommand(intent));

        return START_NOT_STICKY;
    }

    @Override
    public void onInternetDisconnected(String reason) {
        // Tears down and reconnects the hub with the last stored mData, then reports the reason to
        // subscribers as a send error.
        if (mConnection != null && mData != null) {
            mConnection.disconnect();
            mConnection.connect(mData);
        }
        sendMsgStatusBroadcast(MSG_STATUS_SEND_ERROR, reason);
    }

    @Override
    public void onDestroy() {
        stop();
        mServiceExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onServiceConnected() {
        // Handed to ThreadUtils.runOnMainSync rather than run on the calling thread, as are the
        // other connection callbacks except onSendMessageSuccess.
        ThreadUtils.runOnMainSync(() -> doServiceConnected());
    }

    @Override
    public void onServiceDisconnected() {
        ThreadUtils.runOnMainSync(() -> doServiceDisconnected());
    }

    @Override
    public void onMessage(final String userTalentNo, final String companyId, String
            companyUserId, final String jobNo, final String msg) {
        // The company user id arrives as text and is parsed to an Integer, so "42" becomes the
        // list [42]; a non-numeric id throws NumberFormatException here.
        final ArrayList ids = new ArrayList();
        //noinspection unchecked
        ids.add(Integer.parseInt(companyUserId));
        ThreadUtils.runOnMainSync(() -> postMessageEvent(userTalentNo, companyId, ids, jobNo, msg));
    }

    @Override
    public void onRoomConnected() {
        ThreadUtils.runOnMainSync(() -> handleRoomConnected());
    }

    @Override
    public void onUserStatus(int onlineStatus) {
        ThreadUtils.runOnMainSync(() -> doUserStatus(onlineStatus));
    }

    @Override
    public void onSendMessageSuccess() {
        sendMsgStatusBroadcast(MSG_STATUS_SEND_SUCCESS, "");
    }

    @Override
    public void sendBroadcast(Intent intent) {
        // Every sendBroadcast call from this service goes through LocalBroadcastManager, so it is
        // delivered only within the app.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
