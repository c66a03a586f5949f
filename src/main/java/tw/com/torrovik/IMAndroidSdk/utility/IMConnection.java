/*
 * Runs every instant-messaging command on one private background thread and relays connection
 * events from a HubChannelClient to a single listener. The constructor starts a HandlerThread and
 * shares its Handler with the HubChannelClient. Each public command only posts a runnable carrying
 * an int code, plus an IMData where one is given, and returns at once. Posted commands run one at
 * a time in posting order. The static run* methods reach the private do* methods that call the
 * client, and client events arrive through the HubChannelClient.Events methods and go to the
 * Callback given to setEvents, if one is set.
 */
package tw.com.torrovik.IMAndroidSdk.utility;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import tw.com.torrovik.IMAndroidSdk.data.IMData;

public class IMConnection implements HubChannelClient.Events {

    public static final String TAG = "IM_IMConnection";

    /**
     * Set from the id passed to onHubConnected and cleared to null by onHubDisconnected.
     */
    private String mClientId;
    /**
     * May be null, or replaced at any time through setEvents; every forwarding method checks it
     * first, so events that arrive before setEvents are dropped.
     */
    private Callback mCallback;
    private Handler mHandler;
    private HubChannelClient mHubChannelClient;

    @Override
    public void onHubConnected(String clientId) {
        mClientId = clientId;

        if (mCallback != null) {
            mCallback.onServiceConnected();
        }
    }

    @Override
    public void onHubDisconnected() {
        mClientId = null;

        if (mCallback != null) {
            mCallback.onServiceDisconnected();
        }
    }

    @Override
    public void onHubTextMessage(String messageId, String fromId, String roomId, String message, String data) {
        if (mCallback != null) {
            mCallback.onMessage(messageId, fromId, roomId, message, data);
        }
    }

    @Override
    public void onHubRoomConnect(String id, boolean isConnect) {
        if (mCallback != null) {
            mCallback.onRoomConnected();
        }
    }

    @Override
    public void onHubUserStatus(int status) {
        if (mCallback != null) {
            mCallback.onUserStatus(status);
        }
    }

    /*
     * public
     * */

    public void connect(IMData data) {
        // Only queues the work; anything that goes wrong surfaces later on the background thread,
        // not to this caller.
        mHandler.post(() -> runConnect(this, data));
    }

    public void disconnect() {
        // disconnect and disconnectFromRoom post a runnable that carries no IMData.
        mHandler.post(() -> runDisconnect(this));
    }

    public void connectToRoom(IMData data) {
        mHandler.post(() -> runConnectToRoom(this, data));
    }

    /**
     * Unlike the other public methods this reads the client directly on the caller's thread, so it
     * can answer before earlier posted commands have run; a null or empty room id counts as not
     * connected.
     */
    public boolean isRoomConnected() {
        String roomId = mHubChannelClient.getRoomId();
        return !TextUtils.isEmpty(roomId);
    }

    public void disconnectFromRoom() {
        mHandler.post(() -> runDisconnectFromRoom(this));
    }

    public void enterChat(IMData data) {
        mHandler.post(() -> runEnterChat(this, data));
    }

    public void sendMsg(IMData data) {
        mHandler.post(() -> runSendMsg(this, data));
    }

    public void readMsg(IMData data) {
        mHandler.post(() -> runReadMsg(this, data));
    }

    public void doPushUserNotify(IMData data) {
        mHandler.post(() -> runDoPushUserNotify(this, data));
    }

    public void setEvents(Callback callback) {
        mCallback = callback;
    }

    /*
     * private
     * */

    private void doConnect(IMData data) {
        // Exceptions from connecting are caught and printed, so the background thread keeps
        // serving later commands; the other do* methods let exceptions escape.
        try {
            mHubChannelClient.connect(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doDisconnect() {
        mHubChannelClient.disconnect();
    }

    private void doConnectToRoom(IMData data) {
        mHubChannelClient.connectRoom(data);
    }

    private void doDisconnectFromRoom() {
        mHubChannelClient.disconnectRoom();
    }

    private void doEnterChat(IMData data) {
        mHubChannelClient.enterChat(data);
    }

    private void doSendMsg(IMData data) {
        // The listener is handed to the client along with the message, so the client can report on
        // this send to it directly.
        mHubChannelClient.doSendMsg(data, mCallback);
    }

    private void doReadMsg(IMData data) {
        mHubChannelClient.doReadMsg(data);
    }

    private void doDoPushUserNotify(IMData data) {
        mHubChannelClient.doPushUserNotify(data);
    }

    /**
     * Listener installed through setEvents; five of these methods are driven by the client events
     * above, and the same object is passed to HubChannelClient.doSendMsg.
     */
    public interface Callback {
        void onServiceConnected();

        void onServiceDisconnected();

        void onMessage(
                String messageId,
                String fromId,
                String roomId,
                String message,
                String data);

        void onUserStatus(int status);

        void onRoomConnected();

        void onSendMessageSuccess();

        void onInternetDisconnected(String errorMessage);
    }

    public IMConnection() {
        synchronized (this) {
            HandlerThread handlerThread = new HandlerThread("IMConnection");
            handlerThread.start();
            // The thread must be started and the handler built before the client, because the
            // client is given this same handler.
            mHandler = new Handler(handlerThread.getLooper());
            mHubChannelClient = new HubChannelClient(mHandler, this);
        }
    }

    /*
     * static
     * */

    public static void runConnect(IMConnection conn, IMData data) {
        conn.doConnect(data);
    }

    public static void runDisconnect(IMConnection conn) {
        conn.doDisconnect();
    }

    public static void runConnectToRoom(IMConnection conn, IMData data) {
        conn.doConnectToRoom(data);
    }

    public static void runDisconnectFromRoom(IMConnection conn) {
        conn.doDisconnectFromRoom();
    }

    public static void runEnterChat(IMConnection conn, IMData data) {
        conn.doEnterChat(data);
    }

    public static void runSendMsg(IMConnection conn, IMData data) {
        conn.doSendMsg(data);
    }

    public static void runReadMsg(IMConnection conn, IMData data) {
        conn.doReadMsg(data);
    }

    public static void runDoPushUserNotify(IMConnection conn, IMData data) {
        conn.doDoPushUserNotify(data);
    }

}
