/*
 * Stands in for the event log service of the jobs' views and applications (POST /log of
 * BaseUrlType.AMAZON, OthersApiService.awsLog): a JSON list of events (user_id, item_id as company id
 * and job id joined by "_", event_type "view" or "submit", session_id), kept while the stand-in runs. The reply is AwsLogResponse:
 * requestCode 200 when each event names a member of the data, a job of the data and a known type,
 * else 400 and nothing is kept.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubs.server.Store.str;

final class EventLog {
    private final Store d;
    /** The events kept, as "type user item session", oldest first. */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    EventLog(Store d) {
        this.d = d;
    }

    StandInServer.Reply log(StandInServer.Request req) {
        JsonElement body = req.body.isBlank() ? new JsonArray() : JsonParser.parseString(req.body);
        JsonArray list = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        List<String> kept = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject event = e.getAsJsonObject();
            String type = str(event, "event_type");
            String item = str(event, "item_id");
            JsonObject job = d.job(item.substring(item.indexOf('_') + 1));
            if (Store.find(d.users, "talentNo", str(event, "user_id")) == null || job == null || !item.equals(str(job, "company") + "_" + str(job, "id")) || !(type.equals("view") || type.equals("submit"))) {
                kept.clear();
                break;
            }
            kept.add(type + " " + str(event, "user_id") + " " + str(event, "item_id") + " " + str(event, "session_id"));
        }
        events.addAll(kept);
        kept.stream().filter(k -> k.startsWith("view ")).forEach(k -> d.viewed.add(k.split(" ")[1] + " " + k.split(" ")[2]));
        JsonObject o = new JsonObject();
        o.addProperty("requestCode", kept.isEmpty() ? 400 : 200);
        return StandInServer.Reply.json(kept.isEmpty() ? 400 : 200, o);
    }

    List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
