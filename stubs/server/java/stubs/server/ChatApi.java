/*
 * The chat (IM) part of the stand-in: the webapi's chat calls (apiEx/other/chat/...: a member's
 * chat list, one chat with its messages, which opening it marks read, the common messages offered in
 * a chat and the member's edit of them, the companies whose chats the member hid) and the SignalR 2
 * hub eChatHub ({hub}/signalr/negotiate, connect, start, poll, send, abort) over long polling,
 * which the app's SignalR client takes when the negotiation offers no WebSockets. The chats come
 * from data/chats.json (member, company, job, the company's chat users, those who take voice calls,
 * messages); what a member sends through the hub, and the record of a voice call the app sends
 * (chat/sendMessage of mobileNetCoreApi), is added to that chat, so the chat calls show it from
 * then on.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class ChatApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    private static final String HUB = "eChatHub";

    private final Store d;
    private final JsonArray chats;
    private final JsonArray commonMessages;
    /** Hub connections by connection token. */
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();

    ChatApi(StandInServer server, File dataDir) throws IOException {
        this.d = server.store;
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "chats.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        chats = data.getAsJsonArray("chats");
        commonMessages = data.getAsJsonArray("commonMessages");
    }

    /** One client of the hub: its member, and the hub calls waiting for its next poll. */
    private static final class Connection {
        final String id = UUID.randomUUID().toString();
        final JsonObject user;
        final BlockingQueue<JsonObject> waiting = new LinkedBlockingQueue<>();
        final AtomicInteger sent = new AtomicInteger();

        Connection(JsonObject user) {
            this.user = user;
        }
    }

    // ---- apiEx/other/chat/... ----

    Reply chat(Request req) {
        String name = req.path.substring(req.path.indexOf("/apiEx/other/") + 13).toLowerCase();
        req.action = name;
        JsonObject user = d.userOfToken(req.bearer());
        if (user == null) {
            return Reply.json(401, WebApi.result(false, "Unauthorized", null));
        }
        JsonObject body = WebApi.jsonBody(req.body);
        switch (name) {
            case "chat/getchatlist":
                return Reply.json(chatList(str(user, "userID")));
            case "chat/getchatdetail": {
                JsonObject job = d.job(str(body, "job_id"));
                if (job == null || !str(job, "company").equals(str(body, "corp_id"))) {
                    return Reply.json(WebApi.result(false, "No such job of this company.", new JsonArray()));
                }
                // The room opened: its messages are read.
                JsonObject chat = chatOf(str(user, "userID"), str(body, "corp_id"), str(body, "job_id"), false);
                chat.addProperty("unread", 0);
                JsonArray data = new JsonArray();
                data.add(chatDetail(chat, job, user));
                return Reply.json(WebApi.result(true, "OK", data));
            }
            case "chat/getchatmessages": {
                // The member's own common messages once edited (ChatMessagesEdit), else those of chats.json.
                JsonArray list = new JsonArray();
                if (user.has("commonMessages")) {
                    list = user.getAsJsonArray("commonMessages");
                } else {
                    for (int i = 0; i < commonMessages.size(); i++) {
                        list.add(commonMessage(commonMessages.get(i).getAsString(), i + 1));
                    }
                }
                JsonObject o = WebApi.result(true, "OK", null);
                o.add("list", list);
                return Reply.json(o);
            }
            case "chat/chatmessagesedit": {
                // ChatMessagesEditBody: the whole list, saved as the member's common messages (blank ones dropped).
                JsonArray list = new JsonArray();
                for (JsonElement e : body.has("list") ? body.getAsJsonArray("list") : new JsonArray()) {
                    String text = str(e.getAsJsonObject(), "common_message").trim();
                    if (!text.isEmpty()) {
                        list.add(commonMessage(text, list.size() + 1));
                    }
                }
                user.add("commonMessages", list);
                JsonObject o = WebApi.result(true, "Common messages saved.", null);
                o.addProperty("status", 1);
                return Reply.json(o);
            }
            case "chat/chatorganhidelist":
                return Reply.json(WebApi.resumeResult(true, "OK", hidden(user)));
            case "chat/chatorganhideupd": {
                // ChatOrganHideUploadBody: bkOrganNo (with bkOrgan) hides a company's chats, bkOrganNoDel shows them again.
                JsonArray hidden = hidden(user);
                JsonObject company = d.company(str(body, "bkOrganNo"));
                boolean ok = company != null || body.has("bkOrganNoDel") && body.get("bkOrganNoDel").isJsonArray();
                if (company != null && Store.find(hidden, "key", str(company, "id")) == null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("key", num(company, "id"));
                    o.addProperty("val", str(company, "name"));
                    hidden.add(o);
                }
                if (body.has("bkOrganNoDel") && body.get("bkOrganNoDel").isJsonArray()) {
                    for (JsonElement no : body.getAsJsonArray("bkOrganNoDel")) {
                        hidden.remove(Store.find(hidden, "key", no.getAsString()));
                    }
                }
                return Reply.json(WebApi.resumeResult(ok, ok ? "OK" : "No such company.", hidden));
            }
            default:
                return Reply.json(404, WebApi.result(false, "not served by the stand-in: " + name, null));
        }
    }

    /** GetChatList: the member's chats, the latest first, each with its last message. */
    private JsonObject chatList(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (chats) {
            for (JsonElement e : chats) {
                if (str(e.getAsJsonObject(), "userID").equalsIgnoreCase(userId)) {
                    mine.add(e.getAsJsonObject());
                }
            }
        }
        mine.sort((a, b) -> lastTime(b).compareTo(lastTime(a)));
        JsonArray list = new JsonArray();
        for (JsonObject c : mine) {
            JsonArray messages = c.getAsJsonArray("messages");
            JsonObject last = messages.size() == 0 ? new JsonObject() : messages.get(messages.size() - 1).getAsJsonObject();
            JsonObject job = d.job(str(c, "job"));
            JsonObject o = new JsonObject();
            o.addProperty("companyId", num(c, "company"));
            o.addProperty("jobId", num(c, "job"));
            o.addProperty("companyName", str(d.companyOf(job), "name"));
            o.addProperty("jobName", str(job, "title"));
            o.addProperty("companyLogo", str(d.companyOf(job), "logo"));
            o.addProperty("time", str(last, "time"));
            o.addProperty("chatLastType", num(last, "type"));
            o.addProperty("chatLastMsg", str(last, "msg"));
            o.addProperty("notifyCount", num(c, "unread"));
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("dataList", list);
        JsonArray data = new JsonArray();
        data.add(page);
        JsonObject o = WebApi.result(true, "OK", data);
        return o;
    }

    /** The unread messages of the member's chats (chatcount of the member info). */
    int unread(String userId) {
        int n = 0;
        synchronized (chats) {
            for (JsonElement e : chats) {
                if (str(e.getAsJsonObject(), "userID").equalsIgnoreCase(userId)) {
                    n += num(e.getAsJsonObject(), "unread");
                }
            }
        }
        return n;
    }

    private static JsonObject commonMessage(String text, int id) {
        JsonObject o = new JsonObject();
        o.addProperty("common_message", text);
        o.addProperty("usageid", id);
        return o;
    }

    /** The companies whose chats the member hid: ChatOrganHideBean {key: company id, val: its name}. */
    private static JsonArray hidden(JsonObject user) {
        if (!user.has("hiddenChats")) {
            user.add("hiddenChats", new JsonArray());
        }
        return user.getAsJsonArray("hiddenChats");
    }

    /** updateMsgRead (legacy 20099): the member's chat with the company about the job read; false when there is none. */
    boolean markRead(String userId, String companyId, String jobId) {
        JsonObject chat = chatOf(userId, companyId, jobId, false);
        chat.addProperty("unread", 0);
        synchronized (chats) {
            return chats.contains(chat);
        }
    }

    private static String lastTime(JsonObject chat) {
        JsonArray m = chat.getAsJsonArray("messages");
        return m.size() == 0 ? "" : str(m.get(m.size() - 1).getAsJsonObject(), "time");
    }

    /** The member's chat with the company about the job; a new one (kept only when create) if none. */
    private JsonObject chatOf(String userId, String companyId, String jobId, boolean create) {
        synchronized (chats) {
            for (JsonElement e : chats) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "userID").equalsIgnoreCase(userId) && str(c, "company").equals(companyId) && str(c, "job").equals(jobId)) {
                    return c;
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("userID", userId);
            c.addProperty("company", companyId);
            c.addProperty("job", jobId);
            c.add("companyUsers", new JsonArray());
            c.add("messages", new JsonArray());
            if (create) {
                chats.add(c);
            }
            return c;
        }
    }

    /** ChatDetailData of GetChatDetailResponse. */
    private JsonObject chatDetail(JsonObject chat, JsonObject job, JsonObject user) {
        JsonObject company = d.companyOf(job);
        List<String> users = new ArrayList<>();
        chat.getAsJsonArray("companyUsers").forEach(u -> users.add(u.getAsString()));
        JsonArray messages = new JsonArray();
        for (JsonElement e : chat.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("sender", num(m, "sender"));
            o.addProperty("msg", str(m, "msg"));
            o.addProperty("msg_type", num(m, "type"));
            o.addProperty("time", str(m, "time"));
            messages.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("company_name", str(company, "name"));
        o.addProperty("company_id", num(company, "id"));
        o.addProperty("company_userid", String.join(",", users));
        o.addProperty("company_logo", str(company, "logo"));
        o.addProperty("company_status", true);
        o.addProperty("job_name", str(job, "title"));
        o.addProperty("job_id", num(job, "id"));
        o.addProperty("job_status", true);
        o.addProperty("totalpage", 1);
        o.addProperty("totalrecord", messages.size());
        o.add("chat_msg", messages);
        o.addProperty("eChatHide", Store.find(hidden(user), "key", str(company, "id")) != null);
        o.addProperty("blockMessage", "");
        // The member's application to the job: sent (mail_time), and while it waits to be sent, when it goes (date_send).
        JsonObject applied = d.application(str(user, "userID"), str(job, "id"));
        o.addProperty("recruit_flag", true);
        o.addProperty("mail_time", applied == null ? "" : str(applied, "date"));
        o.addProperty("date_send", applied == null || !d.sendAt(applied).isAfter(LocalDateTime.now()) ? "" : d.sendAt(applied).format(Store.DATE_TIME));
        // The company's chat users who take voice calls in the app, when it has any.
        JsonArray contacts = chat.has("callContacts") ? chat.getAsJsonArray("callContacts") : new JsonArray();
        o.addProperty("allowCallApp", contacts.size() > 0);
        o.add("callContactList", contacts);
        return o;
    }

    /**
     * chat/sendMessage of mobileNetCoreApi: the record of a voice call (VoIPMessage: oNo company,
     * eNo job, msg the call's outcome as JSON, mTypes its message type) added to the member's chat
     * with the company about the job, as the member's when the member placed the call.
     */
    Reply callRecord(Request req) {
        req.action = "chat/sendMessage";
        JsonObject user = d.userOfToken(req.bearer());
        if (user == null) {
            return Reply.json(401, WebApi.result(false, "Unauthorized", null));
        }
        JsonObject body = WebApi.jsonBody(req.body);
        JsonObject job = d.job(str(body, "eNo"));
        if (job == null || !str(job, "company").equals(str(body, "oNo")) || str(body, "msg").isEmpty()) {
            return Reply.json(WebApi.result(false, "No such chat.", null));
        }
        JsonObject outcome = WebApi.jsonBody(str(body, "msg"));
        JsonObject m = new JsonObject();
        m.addProperty("sender", str(outcome, "callerId").equals(str(user, "talentNo")) ? 1 : 0);
        m.addProperty("msg", str(body, "msg"));
        m.addProperty("type", num(body, "mTypes"));
        m.addProperty("time", LocalDateTime.now().format(TIME));
        JsonObject chat = chatOf(str(user, "userID"), str(body, "oNo"), str(body, "eNo"), true);
        synchronized (chats) {
            chat.getAsJsonArray("messages").add(m);
        }
        return Reply.json(WebApi.result(true, "OK", null));
    }

    // ---- the SignalR hub ----

    Reply hub(Request req) {
        String step = req.path.substring(req.path.lastIndexOf('/') + 1);
        req.action = step;
        if (step.equals("negotiate")) {
            // The member is named by the guid of the sign-in (Token) and the talent number (tNo).
            JsonObject user = Store.find(d.users, "guidNo", decode(req.query.getOrDefault("Token", "")));
            if (user == null || !str(user, "talentNo").equals(req.query.getOrDefault("tNo", ""))) {
                return Reply.status(401, "unknown member");
            }
            Connection c = new Connection(user);
            String token = UUID.randomUUID().toString();
            connections.put(token, c);
            JsonObject o = new JsonObject();
            o.addProperty("Url", req.path.substring(0, req.path.lastIndexOf('/')));
            o.addProperty("ConnectionToken", token);
            o.addProperty("ConnectionId", c.id);
            o.addProperty("TryWebSockets", false);
            o.addProperty("ProtocolVersion", "1.3");
            return Reply.json(o);
        }
        Connection c = connections.get(decode(req.query.getOrDefault("connectionToken", "")));
        if (c == null) {
            return Reply.status(400, "no such connection");
        }
        switch (step) {
            case "connect": {
                JsonObject o = frame(c, new JsonArray());
                o.addProperty("S", 1);
                return Reply.json(o);
            }
            case "start":
            case "ping": {
                JsonObject o = new JsonObject();
                o.addProperty("Response", step.equals("start") ? "started" : "pong");
                return Reply.json(o);
            }
            case "poll": {
                JsonArray calls = new JsonArray();
                try {
                    JsonObject first = c.waiting.poll(5, TimeUnit.SECONDS);
                    if (first != null) {
                        calls.add(first);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (JsonObject next; (next = c.waiting.poll()) != null; ) {
                    calls.add(next);
                }
                return Reply.json(frame(c, calls));
            }
            case "send":
                return Reply.json(call(c, req));
            case "abort":
                connections.values().remove(c);
                return Reply.text("");
            default:
                return Reply.status(404, "not served by the stand-in: " + step);
        }
    }

    private static JsonObject frame(Connection c, JsonArray calls) {
        JsonObject o = new JsonObject();
        o.addProperty("C", "s-0," + c.sent.addAndGet(calls.size()));
        o.add("M", calls);
        return o;
    }

    /** One hub call of the client: {"H": hub, "M": method, "A": [arguments], "I": id}; the reply {"I": id}. */
    private JsonObject call(Connection c, Request req) {
        Map<String, String> form = new HashMap<>();
        for (String pair : req.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject call = JsonParser.parseString(form.getOrDefault("data", "{}")).getAsJsonObject();
        String method = str(call, "M");
        req.action = method;
        JsonArray a = call.has("A") ? call.getAsJsonArray("A") : new JsonArray();
        JsonObject reply = new JsonObject();
        reply.addProperty("I", str(call, "I"));
        String userId = str(c.user, "userID");
        switch (method) {
            case "sendMessage": {
                // [message, type, talent number, job number, company id, the company's chat users]
                JsonObject job = d.job(arg(a, 3));
                if (a.size() < 5 || !arg(a, 2).equals(str(c.user, "talentNo")) || job == null
                        || !str(job, "company").equals(arg(a, 4))) {
                    reply.addProperty("E", "No such chat.");
                    return reply;
                }
                JsonObject chat = chatOf(userId, arg(a, 4), arg(a, 3), true);
                JsonObject m = new JsonObject();
                m.addProperty("sender", 1);
                m.addProperty("msg", arg(a, 0));
                m.addProperty("type", Integer.parseInt(arg(a, 1)));
                m.addProperty("time", LocalDateTime.now().format(TIME));
                synchronized (chats) {
                    chat.getAsJsonArray("messages").add(m);
                }
                return reply;
            }
            case "updateMsgReaded": {
                // [talent number, company id, the company's chat users, job number]
                if (a.size() >= 4 && arg(a, 0).equals(str(c.user, "talentNo"))) {
                    chatOf(userId, arg(a, 1), arg(a, 3), false).addProperty("unread", 0);
                }
                return reply;
            }
            case "getUserStatus": {
                // The companies' chat users have no client on the stand-in: they are offline.
                JsonObject status = new JsonObject();
                status.addProperty("Status", 0);
                status.addProperty("Text", "Offline");
                JsonArray args = new JsonArray();
                args.add(status);
                JsonObject push = new JsonObject();
                push.addProperty("H", HUB);
                push.addProperty("M", "onUserStatus");
                push.add("A", args);
                c.waiting.add(push);
                return reply;
            }
            default:
                // settUser, savePushToken, joinRoom, setRoomInfo, notifyUser, doLeaveRoom, ...:
                // nothing the stand-in keeps.
                return reply;
        }
    }

    private static String arg(JsonArray a, int i) {
        JsonElement e = i < a.size() ? a.get(i) : null;
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
