/*
 * Maintains one SignalR hub connection for a chat client and turns app data into hub calls.
 * connect must run first, because it sets the connection, the proxy and the mData that every other
 * method reads. It builds the query from the user's identity, registers handlers, then blocks
 * until the connection starts. Outgoing actions all go through doHubInvoke. Incoming events arrive
 * either as typed proxy subscriptions or as raw frames parsed in handleHubMessage. The room id,
 * the connected flag and the remote-user set are shared by the public methods and these callbacks,
 * and changes are reported through Events.
 */
package tw.com.torrovik.IMAndroidSdk.utility;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import com.lorderel.newapi.core.ServerUrl;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

import tw.com.torrovik.IMAndroidSdk.LogInfo;
import tw.com.torrovik.IMAndroidSdk.data.IMData;

@SuppressWarnings("WeakerAccess")
public class HubChannelClient {

    private static final String TAG = "IM_HubChannelClient";

    private static final String HUB_URL = "https://api.chat-service.example/eChatHub";
    private static final String HUB_PROXY_NAME = "eChatHub";

    /**
     * Every call site checks this for null, so passing null just turns notifications off.
     */
    private final Events mEvents;
    private final Handler mHandler;
    /**
     * Both stay null until connect runs, and every invoke and room method dereferences them.
     */
    private HubConnection mHubConn;
    private HubProxy mHubProxy;
    /**
     * From connectRoom on, this is the caller's own object, so the setter calls in doSendMsg and
     * enterChat also change it.
     */
    private IMData mData;
    /**
     * Null until connectRoom and set back to empty by disconnectRoom; while it is empty,
     * onNotifyUser accepts notifications from any room.
     */
    private String mRoomId;
    /**
     * Set by onConnected and cleared by onDisconnected; connectRoom does nothing while it is
     * false.
     */
    private volatile boolean isConnected = false;
    /**
     * Remote participant ids, added by connectRoom, onNotifyUser, onRTCMessage and onTalkEnter and
     * removed by onTalkLeave; being a set, it stores a repeated entry once.
     */
    private Set<String> mRemoteUsersMap = new CopyOnWriteArraySet<>();

    public HubChannelClient(Handler handler, Events events) {
        mHandler = handler;
        mEvents = events;
    }

    /**
     * Form without a callback, so a failed send is only printed.
     */
    private void doHubInvoke(final String method, final Object... values) {
        doHubInvoke(method, null, values);
    }

    /**
     * Success is reported as soon as invoke returns without throwing; the server's reply is not
     * waited for.
     */
    private void doHubInvoke(final String method, IMConnection.Callback callback, final Object... values) {
        final String tag = TAG;
        LogInfo.i(tag, "HUB invoke - method: " + method + ", values: " + Arrays.toString(values));
        try {
            mHubProxy.invoke(method, values);
            if (callback != null)
                callback.onSendMessageSuccess();
        } catch (WebsocketNotConnectedException e) {
            e.printStackTrace();
            if (callback != null && values.length > 0) {
                if (values[0] instanceof String) {
                    String from = (String) values[0];
                    callback.onInternetDisconnected(from);
                } else {
                    callback.onInternetDisconnected("");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fixSSL() throws Exception {
        // Reinstalls a default SSL socket factory that validates against the platform's trusted certificates
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    public String getRoomId() {
        return mRoomId;
    }

    public Set<String> getUsersMap() {
        return mRemoteUsersMap;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * Rebuilds the room id in the connectRoom format and also requires the job number of mData to
     * match. A null room id or null data ends in false through the caught exception.
     */
    private boolean isSameRoom(final String userTalentNo, final String companyId, final String companyUserId, final String jobNo) {
        try {
            final String tag = TAG;
            LogInfo.i(tag, String.format("isSameRoom: %s, %s, %s, %s, %s",
                    mHubConn.getConnectionId(), mData.getUserTalentNo(),
                    mData.getCompanyId(), mData.getCompanyUserId(), mData.getJobNo()));

            final String roomId = companyId + "_" + userTalentNo + "_" + companyUserId;
            return mRoomId.equals(roomId) && mData.getJobNo().equals(jobNo);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Logger handed to HubConnection; every message goes to the HubConnection tag at debug level.
     */
    private static void logHubConnection(final String message, final LogLevel level) {
        final String tag = "HubConnection";
        LogInfo.d(tag, message);
    }

    /**
     * Parses a raw SignalR frame, where H names the hub, M the method and A the argument array; a
     * missing key counts as empty. Only frames for this hub whose argument count matches exactly
     * are dispatched. Every other frame, and any exception during parsing, is dropped silently.
     */
    private void handleHubMessage(final JsonElement message) {
        final String tag = TAG;
        try {
            LogInfo.d(tag, "Hub - received: " + message.toString());

            JsonObject hubMsg = message.getAsJsonObject();

            JsonElement hubElem = hubMsg.get("H");
            String hub = (hubElem != null) ? hubElem.getAsString() : "";

            JsonElement methodElem = hubMsg.get("M");
            String methodName = (methodElem != null) ? methodElem.getAsString() : "";

            JsonElement argsElem = hubMsg.get("A");
            JsonArray args = (argsElem != null) ? argsElem.getAsJsonArray() : new JsonArray();

            ArrayList<String> params = new ArrayList<>();
            for (int i = 0; i < args.size(); i++) {
                JsonElement ele = args.get(i);

                // Skipping null and object arguments shifts the later ones left, so a
                // seven-argument onNotifyUser frame with one null leaves six and no longer
                // matches.
                if (ele.isJsonNull() || ele.isJsonObject())
                    continue;

                params.add(ele.getAsString());
            }

            if (hub.equals(HUB_PROXY_NAME)) {
                if (methodName.equals("onNotifyUser") && params.size() == 7) {
                    onNotifyUser(params.get(0), params.get(1), params.get(2),
                            params.get(3), params.get(4), params.get(5),
                            params.get(6));
                } else if (methodName.equals("onTextMessage") && params.size() == 6) {
                    onTextMessage(params.get(0), params.get(1), params.get(2),
                            params.get(3), params.get(4), params.get(5));
                } else if (methodName.equals("onEcho") && params.size() > 1) {
                    onEcho(params);
                }
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes with Gson and wraps obj under name when one is given: name "msg" with obj "hi"
     * gives {"msg":"hi"}. Without a name, obj is written directly, and any failure yields an empty
     * string.
     */
    private String objectToJson(String name, Object obj) {
        String result = "";

        try {
            Gson gson = new Gson();

            if (name != null && name.length() > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put(name, obj);
                result = gson.toJson(map, new TypeToken<Map<String, Object>>() {
                }.getType());
            } else {
                result = gson.toJson(obj, new TypeToken<Object>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Runs once the connection starts: marks the client connected, identifies the user to the hub,
     * registers the push token if there is one, then tells the listener.
     */
    private void onConnected() {
        isConnected = true;
        final String tag = TAG;
        String connId = mHubConn.getConnectionId();
        LogInfo.i(tag, "HubConnect - onConnected: [" + connId + "]");

        // User type 1 registers the company name and company user name through setoUser; every
        // other type registers the user name through settUser.
        if (mData.getUserType() == 1)
            doHubInvoke("setoUser", mData.getCompanyName(), mData.getCompanyUserName());
        else
            doHubInvoke("settUser", mData.getUserName());

        // The trailing 16 is the same value sent as platform in the connect query.
        if (!TextUtils.isEmpty(mData.getPushTokenId()))
            doHubInvoke("savePushToken", mData.getPushTokenId(), mData.getPushDeviceId(), 16);

        if (mEvents != null) {
            mEvents.onHubConnected(connId);
        }
    }

    private void onDebug(String message) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onDebug: " + message);
    }

    /**
     * Clearing the flag makes connectRoom refuse to join until a new connection starts.
     */
    private void onDisconnected() {
        isConnected = false;
        final String tag = TAG;
        LogInfo.d(tag, "HubConnect - onDisconnected");

        if (mEvents != null)
            mEvents.onHubDisconnected();
    }

    private void onEcho(List<String> results) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onEcho: " + results);
    }

    private void onError(String err) {
        final String tag = TAG;
        LogInfo.e(tag, "HubConnect - onError: " + err);
    }

    /**
     * While a room is joined, a notification counts only if it belongs to that room. The sender is
     * then remembered, and the hub is asked to open an RTC connection to it.
     */
    private void onNotifyUser(final String userId, final String userTalentNo, String companyId,
                              final String companyUserId, final String jobNo, final String jobName,
                              final String imageUrl) {
        final String tag = TAG;
        LogInfo.d(tag, String.format("HubProxy - onNotifyUser: [%s,%s,%s,%s,%s,%s,%s]",
                userId, userTalentNo, companyId, companyUserId, jobNo, jobName, imageUrl));
        
        if (!TextUtils.isEmpty(mRoomId) && !isSameRoom(userTalentNo, companyId, companyUserId, jobNo))
            return;

        mRemoteUsersMap.add(userId);
        doHubInvoke("doRTCConnection", userId);
    }

    @Deprecated
    private void onOffLineMessage(String id, String tNo, String oNo, String uNo, String eNo) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onOffLineMessage: " + "\nID: " + id +
                "\ntNo: " + tNo + "\noNo: " + oNo + "\nuNo: " + uNo + "\neNo: " + eNo);
    }

    /**
     * Any sender of an RTC message is recorded as a participant; the message itself is only
     * logged.
     */
    private void onRTCMessage(String userId, String message) {
        mRemoteUsersMap.add(userId);
        final String tag = TAG;
        LogInfo.d(tag, String.format("HubProxy - onRTCMessage: [%s,%s]", userId, message));
    }

    private void onTalkEnter(String userId, String status) {
        final String tag = TAG;
        LogInfo.d(tag, String.format("HubProxy - onTalkEnter: [%s,%s]", userId, status));
        mRemoteUsersMap.add(userId);
    }

    /**
     * Removal is by signal id, so it only matches entries stored under that same id.
     */
    private void onTalkLeave(String signalId) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onTalkLeave: [" + signalId + "]");
        mRemoteUsersMap.remove(signalId);
    }

    private void onTextMessage(String id, String tNo, String oNo, String uNo,
                               String eNo, String msg) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onTextMessage: " + "\nID: " + id +
                "\ntNo: " + tNo + "\noNo: " + oNo + "\nuNo: " + uNo + "\neNo: " + eNo + "\nmsg: " + msg);

        if (mEvents != null)
            mEvents.onHubTextMessage(tNo, oNo, uNo, eNo, msg);

    }

    private void onUpdateMsgReadForTalent(String tNo, String eNo) {
    }

    private void onUpdateMsgReadForJob(String oNo, String uNo, String eNo) {
    }

    /**
     * Expects an object with an integer Status, where 1 is logged as online, and a string Text.
     * Room setup then continues: from the message service it connects RTC to the known remote
     * signal id, otherwise it calls doNotifyUser. A missing field throws before either step, so
     * nothing follows.
     */
    private void onUserStatus(JsonElement element) {
        final String tag = TAG;
        LogInfo.d(tag, "HubProxy - onUserStatus: " + element);

        try {
            JsonObject statusJson = element.getAsJsonObject();

            int onlineStatus = statusJson.get("Status").getAsInt();
            statusJson.get("Text").getAsString();
            LogInfo.d(tag, "User status: " + ((onlineStatus == 1) ? "Online" : "Offline"));
            if (mEvents != null)
                mEvents.onHubUserStatus(onlineStatus);

            if (mData.isFromMessageService()) {
                doHubInvoke("doRTCConnection", mData.getRemoteSignalId());
            } else {
                doNotifyUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener for hub events; every notification is skipped when no listener was given.
     */
    public interface Events {

        /**
         * Callback fired once the HubConnection is successfully connected.
         */
        void onHubConnected(String connectionId);

        /**
         * Callback fired once the HubConnection is disconnected.
         */
        void onHubDisconnected();

        /**
         * Callback fired once the User enter a chat room.
         */
        void onHubRoomConnect(String roomId, boolean isFromMessageService);

        /**
         * Callback fired once a Text message is received in the current chat room.
         */
        void onHubTextMessage(String tNo, String oNo, String uNo, String eNo, String msg);

        void onHubUserStatus(int status);
    }

    /**
     * Handlers are registered before start, so no early event is missed. Query example: a user of
     * type 2 with talent number 34 gives ?app=1&chat=1&platform=16&Token=<encoded>&tNo=34. Type 1
     * sends oNo and uNo, taken from the company id and company user id, instead.
     */
    public void connect(IMData data) throws Exception {
        mData = data.ktCopy();
        String token = URLEncoder.encode(data.getGuid());
        String query = "?app=1&chat=1&platform=16&Token=" + token;
        query += (data.getUserType() == 1) ?
                ("&oNo=" + data.getCompanyId() + "&uNo=" + data.getCompanyUserId()) :
                ("&tNo=" + data.getUserTalentNo());
        // The token is masked in the log
        LogInfo.e(TAG, "Query: " + query.replace("Token=" + token, "Token=***"));
        mHubConn = new HubConnection(ServerUrl.of(HUB_URL), query, true, HubChannelClient::logHubConnection);
        mHubConn.connected(this::onConnected);
        mHubConn.closed(this::onDisconnected);

        mHubProxy = mHubConn.createHubProxy(HUB_PROXY_NAME);

        // Subscribe to the hub's client side callbacks
        if (mHubProxy != null) {

            mHubProxy.on("onUserStatus", this::onUserStatus, JsonElement.class);

            mHubProxy.on("onRTCMessage", this::onRTCMessage, String.class, String.class);

            mHubProxy.on("onTalkEnter", this::onTalkEnter, String.class, String.class);

            mHubProxy.on("onTalkLeave", this::onTalkLeave, String.class);

            mHubProxy.on("onDebug", this::onDebug, String.class);

            // The handler for onUpdateReaded depends on user type: type 1 takes two arguments,
            // every other type takes three.
            if (data.getUserType() == 1)
                mHubProxy.on("onUpdateReaded", this::onUpdateMsgReadForTalent, String.class, String.class);
            else
                mHubProxy.on("onUpdateReaded", this::onUpdateMsgReadForJob, String.class, String.class, String.class);

        }

        // Connection level incoming messages as a JsonElement
        mHubConn.received(this::handleHubMessage);

        mHubConn.error((e) -> onError(e.getMessage()));

        //Start the connection
        try {
            // Blocks the calling thread until the connection starts. On interruption the
            // interrupt is restored and propagated. On failure, the default SSL factory is
            // reinstalled and start is retried once; a second failure propagates to the caller.
            mHubConn.start().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
                throw e;
            }
            fixSSL();
            mHubConn.start().get();
        }

    }

    /**
     * Silently ignored unless connected. After joining, it sends the room info, requests user
     * status, and then tells the listener which room was entered.
     */
    public void connectRoom(final IMData data) {
        if (!isConnected)
            return;

        mData = data;

        final String tag = TAG;
        LogInfo.i(tag, data.toString());

        // From the message service the remote signal id is already known, so it is recorded as a
        // participant before any hub event arrives.
        if (mData.isFromMessageService() && !TextUtils.isEmpty(mData.getRemoteSignalId()))
            mRemoteUsersMap.add(mData.getRemoteSignalId());

        // Company id 12, talent number 34 and company user id 56 give room id 12_34_56, the form
        // isSameRoom compares against.
        mRoomId = String.format("%s_%s_%s", mData.getCompanyId(), mData.getUserTalentNo(), mData.getCompanyUserId());
        LogInfo.d(tag, "Room ID: " + mRoomId);
        doHubInvoke("joinRoom", mRoomId, mHubConn.getConnectionId());
        doHubInvoke("setRoomInfo", mData.getUserTalentNo(), mData.getCompanyId(), mData.getCompanyUserId(),
                mData.getJobNo(), mData.getJobName());
        doGetUserStatus();

        if (mEvents != null)
            mEvents.onHubRoomConnect(mRoomId, mData.isFromMessageService());
    }

    /**
     * Does nothing to the hub connection when connect never got as far as creating it.
     */
    public void disconnect() {
        // Make sure the room is disconnected first.
        disconnectRoom();

        if (mHubConn == null)
            return;
        mHubConn.stop();
        mHubConn.disconnect();
    }

    /**
     * Returns at once when no room is set, so repeated calls do nothing. Clearing mRoomId
     * afterwards lets onNotifyUser accept any room again, and the room state on mData is reset
     * according to the user type.
     */
    public void disconnectRoom() {
        if (TextUtils.isEmpty(mRoomId))
            return;

        final String tag = TAG;
        LogInfo.e(tag, "disconnectRoom");

        doHubInvoke("doLeaveRoom", mData.getUserTalentNo(), mData.getCompanyId(), mData.getCompanyUserId());
        mRoomId = "";

        if (mData.getUserType() == 1)
            mData.disconnectRoomForJob();
        else
            mData.disconnectRoomForTalent();
    }

    /**
     * Each array slot is sent as its own hub argument. User type 1 sends [2, companyId,
     * companyUserId, 0, 0], and every other type sends [1, 0, 0, userTalentNo, 0].
     */
    public void doGetUserStatus() {
        Object[] array = new Object[5];
        if (mData.getUserType() == 1) {
            array[0] = 2;
            array[1] = mData.getCompanyId();
            array[2] = mData.getCompanyUserId();
            array[3] = 0;
            array[4] = 0;
        } else {
            array[0] = 1;
            array[1] = 0;
            array[2] = 0;
            array[3] = mData.getUserTalentNo();
            array[4] = 0;
        }

        doHubInvoke("getUserStatus", array);
    }

    /**
     * User type 1 is sent as 1 and every other type as 2. A video phone is sent as 2 and otherwise
     * 1. The image is the company logo for type 1 and the user image otherwise.
     */
    public void doNotifyUser() {
        int utype = (mData.getUserType() == 1) ? 1 : 2;
        String tNo = mData.getUserTalentNo();
        String oNo = mData.getCompanyId();

        String imgUrl = (mData.getUserType() == 1) ?
                mData.getCompanyLogoUrl() : mData.getUserImageUrl();

        doHubInvoke("notifyUser", utype, tNo, oNo, mData.getJobNo(), mData.getCompanyUserId(),
                mData.getJobName(), mData.isVideoPhone() ? 2 : 1, imgUrl);
    }

    /**
     * The image url comes from the client's own mData, not from data. The talent number, company
     * id and job number go through Integer.valueOf, so a non-numeric value throws
     * NumberFormatException to the caller. Only the first company user id is sent, so an empty
     * list also throws.
     */
    public void doPushUserNotify(IMData data) {

        Object[] array = new Object[9];
        array[0] = data.getUserType();
        array[1] = Integer.valueOf(data.getUserTalentNo());
        array[2] = Integer.valueOf(data.getCompanyId());
        array[3] = data.getCompanyUserId().get(0);
        array[4] = Integer.valueOf(data.getJobNo());
        array[5] = data.getJobName();
        array[6] = (data.isVideoPhone()) ? 2 : 1;
        array[7] = 0;
        array[8] = mData.getUserType() == 1 ? mData.getCompanyLogoUrl() : mData.getUserImageUrl();

        doHubInvoke("userPushNotify", array);
    }

    public void doReadMsg(IMData data) {
        doHubInvoke("updateMsgReaded", data.getUserTalentNo(), data.getCompanyId(), data.getCompanyUserId(),
                data.getJobNo());
    }

    /**
     * mData is updated before parsing, so it keeps the new values even when parsing fails. Slot 3
     * carries the job number and slot 4 the company id. A non-numeric value stops the send after
     * logging, and the callback is never called.
     */
    public void doSendMsg(IMData data, IMConnection.Callback callback) {
        mData.setUserTalentNo(data.getUserTalentNo());
        mData.setCompanyId(data.getCompanyId());
        mData.setCompanyUserId(data.getCompanyUserId());
        mData.setJobNo(data.getJobNo());
        mData.setMsg(data.getMsg());
        mData.setMsgType(data.getMsgType());

        try {
            Object[] array = new Object[6];

            int tNo = Integer.parseInt(data.getUserTalentNo());
            int oNo = Integer.parseInt(data.getJobNo());
            int eNo = Integer.parseInt(data.getCompanyId());

            array[0] = mData.getMsg();
            array[1] = mData.getMsgType();
            array[2] = tNo;
            array[3] = oNo;
            array[4] = eNo;

            array[5] = data.getCompanyUserId();

            doHubInvoke("sendMessage", callback, array);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the local routing fields of mData and makes no hub call.
     */
    public void enterChat(IMData data) {
        mData.setUserTalentNo(data.getUserTalentNo());
        mData.setCompanyId(data.getCompanyId());
        mData.setCompanyUserId(data.getCompanyUserId());
        mData.setJobNo(data.getJobNo());
        mData.setJobName(data.getJobName());
    }
}
