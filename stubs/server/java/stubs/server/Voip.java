/*
 * The VoIP signalling of the stand-in (voip/... on the VoIP API's host, JSON bodies whose "type"
 * names the case, with the i18n security key of the key file; a wrong one is refused with 401):
 * make_call places a call between a member (tNo) and a company's chat user (uNo), answer, reject,
 * cancel (cancelled or missed), hang_up and disconnect report what a device did with it, token keeps
 * a device's push token. The calls are kept in memory by log id, each ringing, then talking, then
 * ended in one way. A company's chat users who take voice calls are the "callContacts" of
 * data/chats.json; a member's calls are blocked while the member's voice-call setting (or the
 * default one of app.json) has "voip_block". Placing a call "pushes" it to the callee: the channel
 * of the call is what sentTo("voip:<callee number>") gives, as the callee's device would read it
 * from its push. log lists the calls of a member, a company user or a job (VoIPLogResult, newest
 * first, each with its times, status and the job's and company's names); logout drops the push
 * token of the device that signs out. make_call answers CallResult (JSON), token GenericError and
 * log VoIPLogResult (JSON); the others answer plain text, as the app reads them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class Voip {
    /** VoIPLogRecord's times, and its call_status by the state a call ended in (CallStatus; still ringing: none). */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, Integer> STATUS = Map.of("talking", 1, "ended", 1, "missed", 4,
            "rejected", 5, "cancelled", 6, "disconnected", 7);

    private final StandInServer server;
    private final Store d;
    private final JsonArray chats;
    /** The calls by log id: type, tNo, uNo, job_id, channel, state (ringing, talking or how it ended). */
    private final Map<Integer, JsonObject> calls = new ConcurrentHashMap<>();
    private final AtomicInteger logIds = new AtomicInteger(9000);
    /** Push tokens by account ("t" or "o" and its number): the body of the last token call. */
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();

    Voip(StandInServer server, File dataDir) throws IOException {
        this.server = server;
        this.d = server.store;
        chats = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "chats.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("chats");
    }

    Reply handle(Request req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        req.action = name;
        JsonObject body = WebApi.jsonBody(req.body);
        String key = server.keys.optional("i18nSecurityKey");
        if (key != null && !key.equals(str(body, "security_key"))) {
            return Reply.json(401, message("wrong security_key"));
        }
        switch (name) {
            case "make_call":
                return makeCall(body);
            case "answer":
                return act(body, "ringing", "talking", num(body, "tNo") != 0 ? num(body, "tNo") : num(body, "uNo"));
            case "reject":
                return act(body, "ringing", "rejected", num(body, "account_no"));
            case "cancel":
                return act(body, "ringing", str(body, "type").startsWith("missed") ? "missed" : "cancelled", num(body, "account_no"));
            case "hang_up":
                // The callee's answer may reach the caller through the voice server before its report does.
                return act(body, "ringing talking", "ended", num(body, "account_no"));
            case "disconnect":
                return disconnect(body);
            case "token":
                return token(body);
            case "log":
                return log(body);
            case "logout":
                return logout(body);
            default:
                return Reply.status(404, "not served by the stand-in: voip/" + name);
        }
    }

    /** CallPayload: a log id for a call that rings now; 403 when the caller's calls are blocked, 409 when the callee is busy. */
    private Reply makeCall(JsonObject body) {
        boolean toCompany = str(body, "type").equals("call_to_organization");
        int tNo = num(body, "tNo");
        int uNo = num(body, "uNo");
        JsonObject member = Store.find(d.users, "talentNo", String.valueOf(tNo));
        String contact = contactName(uNo);
        if (member == null || contact == null) {
            return Reply.json(404, message(member == null ? "No such member." : "No such company user."));
        }
        JsonObject setting = member.has("voipSetting") ? member.getAsJsonObject("voipSetting") : d.app.getAsJsonObject("voipSetting");
        if (setting != null && setting.has("voip_block") && setting.get("voip_block").getAsBoolean()) {
            return Reply.json(403, message("Voice calls are switched off in the member's settings."));
        }
        for (JsonObject call : calls.values()) {
            String state = str(call, "state");
            if ((state.equals("ringing") || state.equals("talking")) && (num(call, "uNo") == uNo || num(call, "tNo") == tNo)) {
                return Reply.json(409, message((num(call, "uNo") == uNo ? contact : str(member, "name")) + " is in another call."));
            }
        }
        String channel = str(body.getAsJsonObject("mumble_info"), "channelName");
        if (channel.isEmpty()) {
            return Reply.json(message("No channel for the call."));
        }
        int logId = logIds.incrementAndGet();
        JsonObject call = new JsonObject();
        call.addProperty("type", str(body, "type"));
        call.addProperty("tNo", tNo);
        call.addProperty("uNo", uNo);
        call.addProperty("job_id", num(body, "job_id"));
        call.addProperty("channel", channel);
        call.addProperty("state", "ringing");
        call.addProperty("device", str(body, "device_id"));
        call.addProperty("start", LocalDateTime.now().format(TIME));
        calls.put(logId, call);
        d.sent.put("voip:" + (toCompany ? uNo : tNo), channel);
        JsonObject o = message("Calling " + (toCompany ? contact : str(member, "name")) + ".");
        o.addProperty("log_id", logId);
        return Reply.json(o);
    }

    /** A party of the call moves it from one of the states (separated by blanks) to the next. */
    private Reply act(JsonObject body, String from, String to, int account) {
        JsonObject call = calls.get(num(body, "log_id"));
        if (call == null) {
            return Reply.status(404, "No such call.");
        }
        if (account == 0 || (account != num(call, "tNo") && account != num(call, "uNo"))) {
            return Reply.status(403, "Not a party of this call.");
        }
        synchronized (call) {
            if (!(" " + from + " ").contains(" " + str(call, "state") + " ")) {
                return Reply.status(409, "The call is " + str(call, "state") + ".");
            }
            call.addProperty("state", to);
            if (!to.equals("talking")) {
                call.addProperty("end", LocalDateTime.now().format(TIME));
            }
        }
        return Reply.text("The call is " + to + ".");
    }

    /** A call an earlier run of the app left open is closed. */
    private Reply disconnect(JsonObject body) {
        JsonObject call = calls.get(num(body, "log_id"));
        int account = num(body, "tNo") != 0 ? num(body, "tNo") : num(body, "uNo");
        if (call == null || (account != num(call, "tNo") && account != num(call, "uNo"))) {
            return Reply.status(404, "No such call.");
        }
        synchronized (call) {
            String state = str(call, "state");
            if (state.equals("ringing") || state.equals("talking")) {
                call.addProperty("state", "disconnected");
                call.addProperty("end", LocalDateTime.now().format(TIME));
            }
        }
        return Reply.text("The call is " + str(call, "state") + ".");
    }

    /** UpdateTokenBody: the device's push token for its account. */
    private Reply token(JsonObject body) {
        String account = num(body, "tNo") != 0 ? "t" + num(body, "tNo") : num(body, "uNo") != 0 ? "o" + num(body, "uNo") : null;
        if (account == null || str(body, "regi_token").isEmpty()) {
            return Reply.json(400, message("No account or token."));
        }
        tokens.put(account, body);
        return Reply.json(message("Token saved."));
    }

    /** VoIPLogPayload (tNo or uNo) or VoIPLogByJobIdPayload (job_id, maybe tNo): the calls that rang, newest first. */
    private Reply log(JsonObject body) {
        JsonArray logs = new JsonArray();
        calls.keySet().stream().sorted(Comparator.reverseOrder()).forEach(id -> {
            JsonObject call = calls.get(id);
            int status = STATUS.getOrDefault(str(call, "state"), 0);
            if (status == 0 || (num(body, "job_id") != 0 && num(body, "job_id") != num(call, "job_id"))
                    || (num(body, "tNo") != 0 && num(body, "tNo") != num(call, "tNo"))
                    || (num(body, "uNo") != 0 && num(body, "uNo") != num(call, "uNo"))) {
                return;
            }
            boolean toCompany = str(call, "type").equals("call_to_organization");
            JsonObject chat = chatOf(num(call, "uNo"));
            JsonObject company = d.company(str(chat, "company"));
            JsonObject job = d.job(String.valueOf(num(call, "job_id")));
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("job_id", num(call, "job_id"));
            o.addProperty("job_title", job == null ? null : str(job, "title"));
            o.addProperty("call_type", toCompany ? 2 : 1);
            o.addProperty("call_status", status);
            o.addProperty("tNo", num(call, "tNo"));
            o.addProperty("uNo", num(call, "uNo"));
            o.addProperty("start_time", str(call, "start"));
            o.addProperty("end_time", call.has("end") ? str(call, "end") : null);
            o.addProperty("tNo_device", toCompany ? str(call, "device") : "");
            o.addProperty("uNo_device", toCompany ? "" : str(call, "device"));
            o.addProperty("uNo_member_name", contactName(num(call, "uNo")));
            o.addProperty("organization_name", str(company, "name"));
            o.addProperty("organization_logo", str(company, "logo"));
            o.addProperty("oNo", num(company, "id"));
            logs.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("logs", logs);
        return Reply.json(o);
    }

    /** DeviceStatusPayload.Logout: the account's device gets no more calls pushed. */
    private Reply logout(JsonObject body) {
        String account = num(body, "tNo") != 0 ? "t" + num(body, "tNo") : num(body, "uNo") != 0 ? "o" + num(body, "uNo") : null;
        if (account == null) {
            return Reply.status(400, "No account.");
        }
        JsonObject token = tokens.get(account);
        if (token != null && str(token, "device_id").equals(str(body, "device_id"))) {
            tokens.remove(account);
        }
        return Reply.text("Logged out.");
    }

    /** The chat whose company has that chat user among those who take voice calls, or null. */
    private JsonObject chatOf(int uNo) {
        for (JsonElement c : chats) {
            JsonObject chat = c.getAsJsonObject();
            for (JsonElement e : chat.has("callContacts") ? chat.getAsJsonArray("callContacts") : new JsonArray()) {
                if (num(e.getAsJsonObject(), "uNo") == uNo) {
                    return chat;
                }
            }
        }
        return null;
    }

    /** The name of the company chat user who takes voice calls, or null. */
    private String contactName(int uNo) {
        for (JsonElement c : chats) {
            JsonObject chat = c.getAsJsonObject();
            if (chat.has("callContacts")) {
                for (JsonElement e : chat.getAsJsonArray("callContacts")) {
                    if (num(e.getAsJsonObject(), "uNo") == uNo) {
                        return str(e.getAsJsonObject(), "uName");
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
