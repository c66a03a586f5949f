/*
 * The stand-in for the resume AI calls of the V6 API (webapi apiEx/other):
 * - resume/ai: item "autobiography" gives the autobiography templates of a resume, item
 *   "autobiographyGpt" starts a new AI autobiography of it while the month's count allows;
 * - resume/ai/ai_gpt: with resumeGuid, the resume's AI autobiographies and the counts (left, used,
 *   allowed, unread) and which of the member's data the AI can use (data_step); with id, marks those read.
 * The AI autobiographies are kept per resume while the stand-in runs and are written from the
 * resume's data; each is being written (status 0) for the seconds app.json's "resumeAi" gives.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.StandInServer.Reply;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class ResumeAi {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss", Locale.ROOT);

    private final Store d;
    /** Each resume's AI autobiographies, oldest first, with the time each is written. */
    private final Map<String, List<Object[]>> autobiographies = new ConcurrentHashMap<>();

    ResumeAi(Store d) {
        this.d = d;
    }

    /** resume/ai and resume/ai/ai_gpt of the member. */
    Reply handle(String name, JsonObject user, JsonObject body) {
        if (name.endsWith("ai_gpt")) {
            if (body.has("id")) {
                return read(user, body.getAsJsonArray("id"));
            }
            JsonObject r = resumeOf(user, str(body, "resumeGuid"));
            return r == null ? notFound() : Reply.json(list(user, r));
        }
        JsonObject r = resumeOf(user, str(body, "resumeGuid"));
        if (r == null) {
            return notFound();
        }
        return "autobiographyGpt".equals(str(body, "item")) ? create(r) : Reply.json(templates(r));
    }

    private JsonObject resumeOf(JsonObject user, String guid) {
        JsonObject r = Store.find(d.resumes, "guid", guid);
        return r != null && str(r, "userID").equalsIgnoreCase(str(user, "userID")) ? r : null;
    }

    private static Reply notFound() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", "No such resume.");
        return Reply.json(404, o);
    }

    private List<Object[]> of(JsonObject r) {
        return autobiographies.computeIfAbsent(str(r, "guid"), k -> new ArrayList<>());
    }

    private int max() {
        return num(d.app.getAsJsonObject("resumeAi"), "gptMax");
    }

    /** The AI autobiographies started this month. */
    private long usedThisMonth(List<Object[]> list) {
        LocalDateTime now = LocalDateTime.now();
        return list.stream().map(a -> (LocalDateTime) a[1])
                .filter(t -> t.getYear() == now.getYear() && t.getMonth() == now.getMonth()).count();
    }

    /** resume/ai autobiographyGpt: a new AI autobiography, written from the resume's data. */
    private Reply create(JsonObject r) {
        List<Object[]> list = of(r);
        JsonObject o = new JsonObject();
        synchronized (list) {
            if (usedThisMonth(list) >= max()) {
                o.addProperty("status", 0);
                o.addProperty("message", "No AI autobiographies left this month (" + max() + ").");
                return Reply.json(o);
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", "g-" + UUID.randomUUID().toString().substring(0, 8));
            a.addProperty("locale", 0);
            a.addProperty("target_locale", 0);
            a.addProperty("memoir", memoir(r, list.size()));
            a.addProperty("opt", 0);
            LocalDateTime now = LocalDateTime.now();
            list.add(new Object[]{a, now, now.plusSeconds(num(d.app.getAsJsonObject("resumeAi"), "writeSeconds"))});
            o.addProperty("status", 1);
            o.addProperty("message", "Writing your autobiography.");
            o.add("result", shown(list.get(list.size() - 1)));
        }
        return Reply.json(o);
    }

    /** An autobiography as listed: status 0 while it is being written, 1 once written. */
    private static JsonObject shown(Object[] a) {
        JsonObject o = ((JsonObject) a[0]).deepCopy();
        boolean written = !LocalDateTime.now().isBefore((LocalDateTime) a[2]);
        o.addProperty("status", written ? 1 : 0);
        o.addProperty("date_change", ((LocalDateTime) (written ? a[2] : a[1])).format(DATE));
        if (!written) {
            o.addProperty("memoir", "");
        }
        return o;
    }

    /** resume/ai/ai_gpt: the resume's AI autobiographies, newest first, and the counts. */
    private JsonObject list(JsonObject user, JsonObject r) {
        List<Object[]> list = of(r);
        JsonArray result = new JsonArray();
        int unread = 0;
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject a = shown(list.get(i));
                unread += num(a, "status") == 1 && num(a, "opt") == 0 ? 1 : 0;
                result.add(a);
            }
            JsonObject o = counts(user, r, list, unread);
            o.addProperty("code", 200);
            o.add("result", result);
            return o;
        }
    }

    private JsonObject counts(JsonObject user, JsonObject r, List<Object[]> list, int unread) {
        long used = usedThisMonth(list);
        JsonObject o = new JsonObject();
        o.addProperty("data_step", dataStep(user, r));
        o.addProperty("gpt_count", Math.max(0, max() - used));
        o.addProperty("gpt_cur_count", used);
        o.addProperty("gpt_max_count", max());
        o.addProperty("gpt_noread_count", unread);
        return o;
    }

    /** resume/ai/ai_gpt with id: those autobiographies of the member's resumes are read. */
    private Reply read(JsonObject user, JsonArray ids) {
        JsonObject o = new JsonObject();
        int marked = 0;
        for (Map.Entry<String, List<Object[]>> e : autobiographies.entrySet()) {
            JsonObject r = resumeOf(user, e.getKey());
            if (r == null) {
                continue;
            }
            for (Object[] a : e.getValue()) {
                for (JsonElement id : ids) {
                    if (id.getAsString().equals(str((JsonObject) a[0], "id"))) {
                        ((JsonObject) a[0]).addProperty("opt", 1);
                        marked++;
                    }
                }
            }
        }
        o.addProperty("status", marked > 0 ? 1 : 0);
        o.addProperty("message", marked + " read.");
        o.add("result", new JsonArray());
        return Reply.json(o);
    }

    /** The bits of UserAiDataStep: e-mail confirmed (1), basic info (4), education (8), work (16), conditions (32), skills (64). */
    private static int dataStep(JsonObject user, JsonObject r) {
        JsonObject s = Shapes.resumeSteps(r);
        int step = str(user, "email").isEmpty() ? 0 : 1;
        step |= str(s.getAsJsonObject("restep1"), "name").isEmpty() ? 0 : 4;
        step |= s.getAsJsonObject("restep2").getAsJsonArray("detailEducation").size() == 0 ? 0 : 8;
        step |= s.getAsJsonObject("restep4").getAsJsonArray("detailCorpList").size() == 0 ? 0 : 16;
        step |= str(s.getAsJsonObject("restep3"), "duty").isEmpty() ? 0 : 32;
        JsonObject skills = s.getAsJsonObject("restep5");
        step |= str(skills, "compSkillN").isEmpty() && str(skills, "workAbiltiyN").isEmpty() ? 0 : 64;
        return step;
    }

    /** An autobiography written from the resume: who, what they studied, where they work, what they can do, what they look for. */
    private static String memoir(JsonObject r, int nth) {
        JsonObject s = Shapes.resumeSteps(r);
        StringBuilder b = new StringBuilder();
        String name = str(s.getAsJsonObject("restep1"), "name");
        b.append(name.isEmpty() ? "I" : "I am " + name).append(name.isEmpty() ? " am looking for my next job." : ".");
        for (JsonElement e : s.getAsJsonObject("restep2").getAsJsonArray("detailEducation")) {
            JsonObject ed = e.getAsJsonObject();
            b.append(" I studied ").append(str(ed, "majorN")).append(" at ").append(str(ed, "school")).append('.');
        }
        for (JsonElement e : s.getAsJsonObject("restep4").getAsJsonArray("detailCorpList")) {
            JsonObject job = e.getAsJsonObject();
            b.append(nth % 2 == 0 ? " At " : " I have worked at ").append(str(job, "corp_organ"))
                    .append(nth % 2 == 0 ? " I work as " : " as ").append(str(job, "corp_position")).append('.');
            if (!str(job, "corp_descript").isEmpty()) {
                b.append(' ').append(str(job, "corp_descript"));
            }
        }
        JsonObject skills = s.getAsJsonObject("restep5");
        if (!str(skills, "compSkillN").isEmpty()) {
            b.append(" My skills: ").append(str(skills, "compSkillN").replace(",", ", ")).append('.');
        }
        String duty = str(s.getAsJsonObject("restep3"), "dutyN");
        if (!duty.isEmpty()) {
            b.append(" I am looking for work in ").append(duty).append('.');
        }
        return b.toString();
    }

    /** resume/ai autobiography: the templates of the resume, filled in from its data. */
    private static JsonObject templates(JsonObject r) {
        JsonObject s = Shapes.resumeSteps(r);
        String name = str(s.getAsJsonObject("restep1"), "name");
        String duty = str(s.getAsJsonObject("restep3"), "dutyN");
        JsonArray result = new JsonArray();
        result.add("My name is " + name + ". I would like to bring my experience to a role in " + duty + ".");
        result.add(memoir(r, 0));
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "OK");
        o.add("result", result);
        return o;
    }
}
