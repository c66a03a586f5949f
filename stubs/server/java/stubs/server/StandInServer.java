/*
 * Stands in for the app's own servers on this machine: the legacy job API (mobileService2024.ashx
 * with the AES-encoded actionfun, SpecialActivityAPP.ashx, jobsvr/v3/app, tCodeMenu data), the V5
 * API (the same .ashx, AES-encoded replies), the V6 API (webapi: apiEx/other and
 * mobileNetCoreApi/api/v1, JSON with a Bearer token), the I18N API (language packs, function
 * switches, theme), the MASA activity API, the resume check-up API, and the chat calls with the
 * chat hub (ChatApi), the VoIP signalling (Voip), the AI assistant's text and voice WebSockets
 * (Assistant), the competency test (CStar) and the jobs' event log (EventLog). The app keeps
 * the path of each base URL and takes this server's scheme, host and port (the setting
 * app1111.server), so one server (OkHttp's MockWebServer, which can upgrade a connection to a
 * WebSocket) answers all of them, told apart by path. Replies are computed from the data files in
 * stubs/server/data and from the request; the AES keys come from the key file (see Keys).
 *
 * Start: java -cp <test classpath> stubs.server.StandInServer [port] [data dir]
 * (port 8111 by default, 0 for any free port).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 8111;

    final Keys keys;
    final Store store;
    private final MockWebServer http = new MockWebServer();
    final LegacyApi legacy;
    private final WebApi web;
    private final GlobalApi global;
    final ChatApi chat;
    private final Voip voip;
    private final Assistant assistant;
    private final EventLog events;
    private final CStar cstar;
    private volatile boolean verbose;
    /** Each request answered, as "METHOD path [action] -> status", oldest first. */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    /** Failures a test asked for: the name of a call (its action or last path segment) and the status. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private StandInServer(int port, File dataDir, Keys keys) throws IOException {
        this.keys = keys;
        this.store = new Store(dataDir);
        this.legacy = new LegacyApi(this);
        this.web = new WebApi(this);
        this.global = new GlobalApi(this);
        this.chat = new ChatApi(this, dataDir);
        this.events = new EventLog(store);
        this.cstar = new CStar(store, dataDir);
        this.voip = new Voip(this, dataDir);
        this.assistant = new Assistant(this);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
    }

    /** Starts a server on the port (0: any free port) with the data directory and keys given. */
    public static StandInServer start(int port, File dataDir, Keys keys) throws IOException {
        StandInServer server = new StandInServer(port, dataDir, keys);
        server.http.start(InetAddress.getLoopbackAddress(), port);
        return server;
    }

    /** The data files of a checkout: stubs/server/data under the working directory. */
    public static File defaultDataDir() {
        return new File("stubs/server/data").getAbsoluteFile();
    }

    /** The requests answered so far, as "METHOD path [action] -> status". */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The view and apply events logged (POST /log), as "type user item session", oldest first. */
    public List<String> events() {
        return events.events();
    }

    /**
     * The next call of that name (its action, e.g. 20147, or the last segment of its path, e.g.
     * get-theme) is answered with the HTTP status given instead of its reply, once.
     */
    public void failNext(String name, int status) {
        failures.put(name, status);
    }

    /**
     * Publishes an app version, as the maker does on a release: the latest one and the oldest one
     * still allowed (older ones must update), in place of those of data/app.json.
     */
    public void publishVersion(String latest, String minimum) {
        JsonObject v = store.app.getAsJsonObject("appVersion");
        v.addProperty("latest", latest);
        v.addProperty("minimum", minimum);
    }

    /** Adds a line to the requests answered (a WebSocket's frames, say). */
    void note(String line) {
        log.add(line);
        if (verbose) {
            System.out.println(line);
        }
    }

    /** The last code or temporary password the stand-in "sent" to that phone number or e-mail address. */
    public String sentTo(String to) {
        return store.sent.get(to);
    }

    public int port() {
        return http.getPort();
    }

    /** The value for the setting app1111.server, e.g. http://127.0.0.1:8111. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        http.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File data = args.length > 1 ? new File(args[1]) : defaultDataDir();
        if (Keys.settingFile() == null) {
            File file = Keys.generate(new File("target/app1111-keys.properties"));
            System.setProperty(Keys.PROPERTY, file.getAbsolutePath());
            System.out.println("no key file named; generated " + file.getAbsolutePath());
        }
        StandInServer server = start(port, data, Keys.load());
        server.verbose = true;
        System.out.println("stand-in server on " + server.url() + " (data " + data + ", keys " + Keys.settingFile() + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest ex) {
        Reply reply;
        Request req = null;
        try {
            req = Request.read(ex);
            if (req.header("Upgrade").equalsIgnoreCase("websocket")) {
                log.add(req.method + " " + req.path + " -> 101");
                return assistant.upgrade(req);
            }
            reply = route(req);
            String name = req.action != null ? req.action : req.path.substring(req.path.lastIndexOf('/') + 1);
            Integer failure = failures.remove(name);
            if (failure != null) {
                reply = Reply.status(failure, "failure asked for " + name);
            }
        } catch (RuntimeException e) {
            reply = Reply.status(400, "bad request: " + e.getMessage());
        }
        log.add(ex.getMethod() + " " + ex.getUrl().encodedPath()
                + (req != null && req.action != null ? " [" + req.action + "]" : "") + " -> " + reply.status);
        if (verbose) {
            System.out.println(ex.getMethod() + " " + ex.getUrl().encodedPath()
                    + (req != null && req.action != null ? " [" + req.action + "]" : "") + " -> " + reply.status);
        }
        return new MockResponse.Builder().code(reply.status).setHeader("Content-Type", reply.contentType)
                .body(new okio.Buffer().writeString(reply.body, reply.contentType.contains("charset=") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1)).build();
    }

    private Reply route(Request req) {
        String p = req.path;
        if (p.endsWith("/mobile/mobileService2024.ashx")) {
            return legacy.service(req);
        }
        if (p.endsWith("/mobile/SpecialActivityAPP.ashx")) {
            return legacy.special(req);
        }
        if (p.endsWith("/mobile/attachUpload.ashx")) {
            return legacy.upload(req);
        }
        if (p.startsWith("/attachments/")) {
            return legacy.attachment(req);
        }
        if (p.endsWith("/mobile/serviceUpload.ashx")) {
            return legacy.serviceUpload(req);
        }
        if (p.contains("/includesU/tCodeMenu/data/")) {
            return legacy.codeMenu(req, p.substring(p.indexOf("/data/") + 6));
        }
        if (p.contains("/api/cstarMobile/")) {
            return cstar.handle(req);
        }
        if (p.equals("/log")) {
            return events.log(req);
        }
        if (p.contains("/apiEx/other/chat/")) {
            return chat.chat(req);
        }
        if (p.contains("/signalr/")) {
            return chat.hub(req);
        }
        if (p.endsWith("/mobileNetCoreApi/api/v1/chat/sendMessage")) {
            return chat.callRecord(req);
        }
        if (p.startsWith("/chatbot/") && !p.endsWith("/prod") && !p.endsWith("/dev")) {
            return assistant.handle(req);
        }
        if (p.startsWith("/voip/") && !p.startsWith("/voip/setting/")) {
            return voip.handle(req);
        }
        if (p.contains("/apiEx/other/") || p.contains("/mobileNetCoreApi/api/v1/")) {
            return web.handle(req);
        }
        return global.handle(req);
    }

    /** One request: path, query and form fields (raw values), body and headers. */
    static final class Request {
        String method;
        String path;
        String body;
        String action;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        /** The text fields of a multipart body, and each file part's name as "<field>.filename", its size and bytes ("<field>.size", "<field>.bytes"). */
        final Map<String, String> parts = new LinkedHashMap<>();

        static Request read(RecordedRequest ex) {
            Request r = new Request();
            r.method = ex.getMethod();
            r.path = ex.getUrl().encodedPath();
            parseForm(ex.getUrl().encodedQuery(), r.query);
            ex.getHeaders().forEach(h -> r.headers.putIfAbsent(h.getFirst().toLowerCase(), h.getSecond()));
            r.body = ex.getBody() == null ? "" : ex.getBody().string(StandardCharsets.UTF_8);
            String type = r.header("Content-Type");
            if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                r.parseParts(type.substring(type.indexOf("boundary=") + 9), ex.getBody().string(StandardCharsets.ISO_8859_1));
            }
            return r;
        }

        /** Reads the parts from the body's bytes, one Latin-1 character a byte: text fields as UTF-8, a file's bytes kept as they came. */
        private void parseParts(String boundary, String bytes) {
            for (String part : bytes.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                        .matcher(split < 0 ? "" : part.substring(0, split));
                if (m.find()) {
                    String value = part.substring(split + 4).replaceAll("\r\n$", "");
                    if (m.group(3) != null) {
                        parts.put(m.group(1) + ".filename", m.group(3));
                        parts.put(m.group(1) + ".size", String.valueOf(value.length()));
                        parts.put(m.group(1) + ".bytes", value);
                    } else {
                        parts.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    }
                }
            }
        }

        String header(String name) {
            return headers.getOrDefault(name.toLowerCase(), "");
        }

        /** The token of an "Authorization: Bearer ..." header, or "". */
        String bearer() {
            String h = header("Authorization");
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        }
    }

    /**
     * Splits "a=1&b=2" into the map; a value holding %-escapes is decoded, others are kept as sent
     * (the app posts its Base64 actionfun unescaped, so a '+' in it stays a '+').
     */
    static Map<String, String> parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return into;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            if (value.contains("%")) {
                value = URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
            }
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), value);
        }
        return into;
    }

    static final class Reply {
        /** A file's bytes go as its body's Latin-1 characters, one a byte (a reply whose type names no charset). */
        static final String PDF = "application/pdf";
        final int status;
        final String contentType;
        final String body;

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", Store.GSON.toJson(e));
        }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", Store.GSON.toJson(e));
        }

        static Reply text(String s) {
            return new Reply(200, "text/plain; charset=utf-8", s);
        }

        static Reply pdf(byte[] file) {
            return new Reply(200, PDF, new String(file, StandardCharsets.ISO_8859_1));
        }

        /** A file kept as its Latin-1 characters, under the type its name's extension gives. */
        static Reply file(String name, String bytes) {
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            return new Reply(200, type == null ? "application/octet-stream" : type, bytes);
        }

        static Reply status(int status, String message) {
            return new Reply(status, "text/plain; charset=utf-8", message);
        }
    }
}
