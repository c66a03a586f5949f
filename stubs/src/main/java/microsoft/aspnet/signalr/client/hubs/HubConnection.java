/*
 * Stands in for the hub connection of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served (the served com.microsoft.signalr client
 * speaks the newer ASP.NET Core protocol and has another API). It speaks the part of the
 * ASP.NET SignalR 2 protocol that the app needs ("/signalr" is added to the URL when useDefaultUrl
 * is true; every request carries clientProtocol=1.3, connectionData=[{"name":"<hub>"}] and the
 * caller's query, and after negotiating also transport and connectionToken):
 *   GET  {url}/signalr/negotiate -> {"ConnectionId", "ConnectionToken", "TryWebSockets"}
 *   connect, over WebSockets when TryWebSockets is true (or missing), else by long polling:
 *     WS   {url}/signalr/connect?transport=webSockets...; the first frame is {"C": .., "S": 1, "M": []}
 *     GET  {url}/signalr/connect?transport=longPolling... -> {"C": .., "S": 1, "M": []}
 *   GET  {url}/signalr/start -> {"Response": "started"}; the connection is then connected.
 *   long polling only: POST {url}/signalr/poll?...&messageId=<last C> waits for the next frame;
 *     POST {url}/signalr/send with the form field data=<call>; POST {url}/signalr/abort on stop.
 * A hub call is {"H": hub, "M": method, "A": [arguments], "I": "<call id>"}, sent as a WebSocket
 * text frame or as the data of send. Calls from the server arrive in frames
 * {"C": .., "M": [{"H": hub, "M": method, "A": [arguments]}, ...]}, and each of those messages goes
 * to the received handler and to the hub proxy's subscriptions. Reconnecting is left to the
 * caller.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class HubConnection {
    private static final String PROTOCOL = "1.3";
    private static final int TIMEOUT_MS = 15000;
    private static final int POLL_TIMEOUT_MS = 120000;

    private final String mUrl;
    private final String mQueryString;
    private final Logger mLogger;
    private final Map<String, HubProxy> mProxies = new ConcurrentHashMap<>();
    private final Gson mGson = new Gson();
    private final AtomicInteger mCallId = new AtomicInteger();

    private Runnable mOnConnected;
    private Runnable mOnClosed;
    private MessageReceivedHandler mOnReceived;
    private ErrorCallback mOnError;

    private volatile WebSocketClient mSocket;
    private volatile String mConnectionId;
    private volatile String mConnectionToken;
    private volatile String mTransport;
    private volatile String mMessageId = "";
    private final AtomicBoolean mOpen = new AtomicBoolean(false);

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        String base = url.endsWith("/") ? url : url + "/";
        mUrl = useDefaultUrl ? base + "signalr/" : base;
        String query = queryString == null ? "" : queryString;
        mQueryString = query.startsWith("?") ? query.substring(1) : query;
        mLogger = logger;
    }

    public HubProxy createHubProxy(String hubName) {
        return mProxies.computeIfAbsent(hubName.toLowerCase(Locale.ROOT), k -> new HubProxy(this, hubName));
    }

    public void connected(Runnable handler) {
        mOnConnected = handler;
    }

    public void closed(Runnable handler) {
        mOnClosed = handler;
    }

    public void received(MessageReceivedHandler handler) {
        mOnReceived = handler;
    }

    public void error(ErrorCallback handler) {
        mOnError = handler;
    }

    public String getConnectionId() {
        return mConnectionId;
    }

    /**
     * Negotiates, connects and starts the connection on a thread of its own; the future
     * completes once the connection is started, or fails with the reason it could not be.
     */
    public Future<Void> start() {
        CompletableFuture<Void> started = new CompletableFuture<>();
        Thread thread = new Thread(() -> {
            try {
                open(started);
            } catch (Exception e) {
                started.completeExceptionally(e);
                reportError(e);
            }
        }, "SignalR-start");
        thread.setDaemon(true);
        thread.start();
        return started;
    }

    /**
     * Closes the connection; the closed handler runs once for a connection that was open.
     */
    public void stop() {
        WebSocketClient socket = mSocket;
        mSocket = null;
        if (socket != null) {
            socket.close();
        } else if ("longPolling".equals(mTransport) && mOpen.get()) {
            String url = mUrl + "abort?" + parameters(mTransport);
            Thread thread = new Thread(() -> {
                try {
                    request("POST", url, "");
                } catch (IOException e) {
                    log("Abort failed: " + e, LogLevel.Information);
                }
            }, "SignalR-abort");
            thread.setDaemon(true);
            thread.start();
        }
        fireClosed();
    }

    public void disconnect() {
        stop();
    }

    /**
     * Throws WebsocketNotConnectedException while the connection is not open, whatever the
     * transport; over long polling the call is a POST to send that this waits for.
     */
    void send(String hub, String method, Object[] args) {
        WebSocketClient socket = mSocket;
        boolean polling = "longPolling".equals(mTransport) && mOpen.get();
        if (socket == null && !polling) {
            throw new WebsocketNotConnectedException();
        }
        JsonObject call = new JsonObject();
        call.addProperty("H", hub);
        call.addProperty("M", method);
        call.add("A", mGson.toJsonTree(args == null ? new Object[0] : args));
        call.addProperty("I", String.valueOf(mCallId.getAndIncrement()));
        if (socket != null) {
            socket.send(call.toString());
            return;
        }
        try {
            request("POST", mUrl + "send?" + parameters(mTransport), "data=" + encode(call.toString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void open(CompletableFuture<Void> started) throws Exception {
        JsonObject negotiation = request("GET", mUrl + "negotiate?" + parameters(null), null);
        mConnectionId = negotiation.get("ConnectionId").getAsString();
        mConnectionToken = negotiation.get("ConnectionToken").getAsString();
        boolean tryWebSockets = !negotiation.has("TryWebSockets") || negotiation.get("TryWebSockets").getAsBoolean();
        mTransport = tryWebSockets ? "webSockets" : "longPolling";
        log("Negotiated connection " + mConnectionId + " over " + mTransport, LogLevel.Information);
        if (tryWebSockets) {
            openWebSocket(started);
        } else {
            // The connect request of long polling answers at once with the init frame.
            handleFrame(request("GET", mUrl + "connect?" + parameters(mTransport), null).toString(), started);
        }
    }

    private void openWebSocket(CompletableFuture<Void> started) throws Exception {
        String connectUrl = mUrl.replaceFirst("^http", "ws") + "connect?" + parameters(mTransport);
        WebSocketClient socket = new WebSocketClient(URI.create(connectUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                log("WebSocket open", LogLevel.Verbose);
            }

            @Override
            public void onMessage(String message) {
                handleFrame(message, started);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                log("WebSocket closed: " + code + " " + reason, LogLevel.Information);
                if (mSocket == this) {
                    mSocket = null;
                }
                if (!started.isDone()) {
                    started.completeExceptionally(new IOException("Connection closed before it started: " + reason));
                }
                fireClosed();
            }

            @Override
            public void onError(Exception ex) {
                reportError(ex);
            }
        };
        mSocket = socket;
        if (!socket.connectBlocking(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            mSocket = null;
            throw new IOException("Could not open the WebSocket " + connectUrl);
        }
    }

    /**
     * Long polling: each poll waits at the server until it has messages for this client, and the
     * next poll goes out as soon as one returns; a failed poll closes the connection.
     */
    private void poll() {
        Thread thread = new Thread(() -> {
            while (mOpen.get()) {
                try {
                    String url = mUrl + "poll?" + parameters(mTransport) + "&messageId=" + encode(mMessageId);
                    handleFrame(request("POST", url, "").toString(), null);
                } catch (IOException e) {
                    if (mOpen.get()) {
                        reportError(e);
                        fireClosed();
                    }
                }
            }
        }, "SignalR-poll");
        thread.setDaemon(true);
        thread.start();
    }

    private void handleFrame(String text, CompletableFuture<Void> started) {
        log("Received: " + text, LogLevel.Verbose);
        try {
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                return;
            }
            JsonObject frame = parsed.getAsJsonObject();
            if (frame.has("C")) {
                mMessageId = frame.get("C").getAsString();
            }
            if (started != null && frame.has("S") && frame.get("S").getAsInt() == 1 && !started.isDone()) {
                Thread thread = new Thread(() -> {
                    try {
                        request("GET", mUrl + "start?" + parameters(mTransport), null);
                        mOpen.set(true);
                        if ("longPolling".equals(mTransport)) {
                            poll();
                        }
                        Runnable onConnected = mOnConnected;
                        if (onConnected != null) {
                            onConnected.run();
                        }
                        started.complete(null);
                    } catch (Exception e) {
                        started.completeExceptionally(e);
                        reportError(e);
                    }
                }, "SignalR-started");
                thread.setDaemon(true);
                thread.start();
            }
            if (frame.has("E")) {
                reportError(new IOException(frame.get("E").getAsString()));
            }
            if (frame.has("M") && frame.get("M").isJsonArray()) {
                for (JsonElement message : frame.getAsJsonArray("M")) {
                    deliver(message);
                }
            }
        } catch (RuntimeException e) {
            reportError(e);
        }
    }

    private void deliver(JsonElement message) {
        MessageReceivedHandler onReceived = mOnReceived;
        if (onReceived != null) {
            onReceived.onMessageReceived(message);
        }
        if (!message.isJsonObject()) {
            return;
        }
        JsonObject hubMessage = message.getAsJsonObject();
        if (!hubMessage.has("H") || !hubMessage.has("M")) {
            return;
        }
        HubProxy proxy = mProxies.get(hubMessage.get("H").getAsString().toLowerCase(Locale.ROOT));
        if (proxy != null) {
            JsonArray args = hubMessage.has("A") && hubMessage.get("A").isJsonArray()
                    ? hubMessage.getAsJsonArray("A") : new JsonArray();
            proxy.dispatch(hubMessage.get("M").getAsString(), args);
        }
    }

    /**
     * The query of a protocol request: the transport and connection token once negotiated, the
     * protocol version, the hubs, and the caller's own query.
     */
    private String parameters(String transport) {
        JsonArray hubs = new JsonArray();
        for (String name : mProxies.keySet()) {
            JsonObject hub = new JsonObject();
            hub.addProperty("name", name);
            hubs.add(hub);
        }
        StringBuilder sb = new StringBuilder();
        if (transport != null) {
            sb.append("transport=").append(transport).append("&connectionToken=").append(encode(mConnectionToken)).append('&');
        }
        sb.append("clientProtocol=").append(PROTOCOL).append("&connectionData=").append(encode(hubs.toString()));
        if (!mQueryString.isEmpty()) {
            sb.append('&').append(mQueryString);
        }
        return sb.toString();
    }

    /**
     * One protocol request; body, when given, is sent form-encoded. A reply other than 200 throws.
     */
    private JsonObject request(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout("POST".equals(method) && url.contains("/poll?") ? POLL_TIMEOUT_MS : TIMEOUT_MS);
        try {
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                String text = out.toString(StandardCharsets.UTF_8.name()).trim();
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void fireClosed() {
        if (mOpen.getAndSet(false)) {
            Runnable onClosed = mOnClosed;
            if (onClosed != null) {
                onClosed.run();
            }
        }
    }

    private void reportError(Throwable e) {
        log("Error: " + e, LogLevel.Critical);
        ErrorCallback onError = mOnError;
        if (onError != null) {
            onError.onError(e);
        }
    }

    private void log(String message, LogLevel level) {
        if (mLogger != null) {
            mLogger.log(message, level);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
