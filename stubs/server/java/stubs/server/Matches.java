/*
 * The member's matching conditions (legacy actions 20133, 20135-20139), kept in Store.customMatches: a
 * condition is the CustomMatchData the condition page sends (matchData, JSON) under the name it gives; its
 * matches are the jobs of its work types (role bits), duties, trades, areas and vacations (a sum of vacation codes,
 * bits). A resume's own match ("m-" + the resume's guid, as 20054 lists it) is read from the resume's area and duty,
 * with the extra conditions kept for it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import static stubs.server.Store.str;

final class Matches {
    /** How many conditions a member keeps; the list page hides its add entry at six. */
    private static final int MOST = 6;

    private final Store d;
    private final Shapes shapes;

    Matches(Store d, Shapes shapes) {
        this.d = d;
        this.shapes = shapes;
    }

    private List<JsonObject> of(String userId) {
        return d.customMatches.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
    }

    private JsonObject find(String userId, String guid) {
        return of(userId).stream().filter(m -> str(m, "matchGuid").equals(guid)).findFirst().orElse(null);
    }

    /** CustomMatchData (20133): the kept condition under its name, or a resume's (its area and duty). */
    JsonObject get(String userId, String guid) {
        JsonObject m = find(userId, guid);
        if (m != null) {
            JsonObject o = m.getAsJsonObject("data").deepCopy();
            o.addProperty("matchName", str(m, "matchName"));
            return o;
        }
        JsonObject r = d.resumesOf(userId).stream().filter(x -> guid.equals("m-" + str(x, "guid"))).findFirst().orElse(null);
        if (r == null) {
            return Shapes.status(false, "No such condition.");
        }
        // the extra conditions kept for the resume's match (20136), under its own area and duty
        JsonObject o = r.has("matchData") ? r.getAsJsonObject("matchData").deepCopy() : new JsonObject();
        o.addProperty("matchName", str(r, "name"));
        o.addProperty("role", str(r, "role").isEmpty() ? "1" : str(r, "role"));
        o.addProperty("city", str(r, "city"));
        o.addProperty("cityN", d.optionName("city", str(r, "city")));
        o.addProperty("duty", str(r, "duty"));
        o.addProperty("dutyN", d.optionName("duty", str(r, "duty")));
        return o;
    }

    /** FeedbackResultData (20138): a new condition kept, up to six, under a name given. */
    JsonObject add(String userId, String name, String data) {
        if (d.user(userId) == null || name.trim().isEmpty()) {
            return feedback(false, "Give the condition a name.", "");
        }
        if (of(userId).size() >= MOST) {
            return feedback(false, "You keep " + MOST + " conditions already.", "");
        }
        JsonObject m = new JsonObject();
        m.addProperty("matchGuid", "c-" + UUID.randomUUID());
        m.addProperty("matchName", name.trim());
        m.add("data", JsonParser.parseString(data).getAsJsonObject());
        of(userId).add(m);
        return feedback(true, "Saved.", str(m, "matchGuid"));
    }

    /**
     * FeedbackResultData (20135 the name, 20136 the condition): a kept condition changed. A resume's own match
     * keeps the condition sent (its extra conditions; the set page shows its area and duty read-only) on the resume.
     */
    JsonObject edit(String userId, String guid, String name, String data) {
        JsonObject m = find(userId, guid);
        JsonObject r = d.resumesOf(userId).stream().filter(x -> guid.equals("m-" + str(x, "guid"))).findFirst().orElse(null);
        if (m == null && r != null && data.startsWith("{")) {
            r.add("matchData", JsonParser.parseString(data).getAsJsonObject());
            return feedback(true, "Saved.", guid);
        }
        if (m == null) {
            return feedback(false, "No such condition.", guid);
        }
        if (!data.isEmpty()) {
            m.add("data", JsonParser.parseString(data).getAsJsonObject());
        }
        if (!name.trim().isEmpty()) {
            m.addProperty("matchName", name.trim());
        }
        return feedback(true, "Saved.", guid);
    }

    /** FeedbackResultData (20137): a kept condition removed. */
    JsonObject delete(String userId, String guid) {
        boolean ok = of(userId).removeIf(m -> str(m, "matchGuid").equals(guid));
        return feedback(ok, ok ? "Deleted." : "No such condition.", guid);
    }

    /** The jobs a condition (CustomMatchData) fits, newest first, or by highest salary for fieldSort 9. */
    List<JsonObject> jobs(JsonObject c, String sort) {
        int role = str(c, "role").matches("[0-9]+") ? Integer.parseInt(str(c, "role")) : 0;
        int vacation = str(c, "vacation").matches("[0-9]+") ? Integer.parseInt(str(c, "vacation")) : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject job : d.search(str(c, "keyword"), str(c, "city"), str(c, "duty"), "", 0, "9".equals(sort) ? "salary" : "")) {
            if ((role == 0 || (role & Integer.parseInt(str(job, "type"))) != 0) && Store.underAny(str(d.companyOf(job), "trade"), str(c, "trade"))
                    && (vacation == 0 || (vacation & Store.num(job, "vacation")) != 0)) {
                out.add(job);
            }
        }
        return out;
    }

    /** JobData[] (20139): one page of the jobs a condition (or a resume's match) fits, each with their total. */
    JsonArray page(String userId, String guid, String page, String size, String sort) {
        JsonObject c = get(userId, guid);
        JsonArray out = new JsonArray();
        if (c.has("status")) {
            return out;
        }
        List<JsonObject> all = jobs(c, sort);
        for (JsonObject job : Store.page(all, page.matches("[0-9]+") ? Integer.parseInt(page) : 1, size.matches("[1-9][0-9]*") ? Integer.parseInt(size) : 20)) {
            JsonObject o = shapes.recommendItem(job);
            o.addProperty("totalCount", all.size());
            out.add(o);
        }
        return out;
    }

    /** ResumeData rows (20054) of the kept conditions: role "Set condition", its summary after "Set" in resumeMsg. */
    List<JsonObject> rows(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : of(userId)) {
            JsonObject c = m.getAsJsonObject("data");
            List<String> parts = new ArrayList<>();
            for (String f : new String[]{"roleN", "dutyN", "tradeN", "cityN"}) {
                if (!str(c, f).isEmpty()) {
                    parts.add(str(c, f));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("resumeGuid", str(m, "matchGuid"));
            o.addProperty("resumeName", str(m, "matchName"));
            o.addProperty("resumeRole", "Set condition");
            o.addProperty("resumeMsg", "Set" + String.join(" / ", parts) + ".");
            o.addProperty("matchGuid", str(m, "matchGuid"));
            o.addProperty("resumeMatch", m.has("notify") ? m.get("notify").getAsInt() : 1);
            o.addProperty("noJobNotify", m.has("noJobNotify") ? m.get("noJobNotify").getAsInt() : 1);
            o.addProperty("isDutyMatch", !str(c, "duty").isEmpty());
            o.addProperty("isCityMatch", !str(c, "city").isEmpty());
            o.addProperty("newJobCount", jobs(c, "").size());
            out.add(o);
        }
        return out;
    }

    /** FeedbackResultData (20055 for a kept condition): how often it notifies (1 daily, 2 weekly, 0 never). */
    JsonObject notify(String userId, String guid, String status, String noJobNotify) {
        JsonObject m = find(userId, guid);
        boolean ok = m != null && status.matches("[012]") && noJobNotify.matches("[0-9]+");
        if (ok) {
            m.addProperty("notify", Integer.parseInt(status));
            m.addProperty("noJobNotify", Integer.parseInt(noJobNotify));
        }
        return feedback(ok, ok ? "Saved." : "No such setting.", guid);
    }

    private static JsonObject feedback(boolean ok, String message, String guid) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        o.addProperty("matchGuid", guid);
        return o;
    }
}
