/*
 * Stands in for the competency test's server (api/cstarMobile/, ApiManager.RunNineStar): auth and
 * reauth (40000, 40001: a salt for the member's talent number), profile (40002), subjects (40003),
 * submit (40004), report (40005) and match (40006). The request's "code" field is the JSON body
 * coded with AES-256/CBC under the key RunNineStar derives from its literal (SHA-256 of it, the IV
 * from its MD5); the calls after auth carry the salt as their Bearer token. Replies are plain JSON.
 * The questions, dimensions, norms and work types are in data/cstar.json; the exams taken and the
 * matching switch are kept while the stand-in runs. A test may be taken again retestDays after the
 * last one.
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
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class CStar {
    /** The literal RunNineStar derives its key and IV from (ApiManager). */
    private static final String KEY_TEXT = "YOUR_NINE_STAR_KEY";

    private final Store d;
    private final JsonObject data;
    /** Salt -> talent number, as auth hands them out. */
    private final Map<String, String> salts = new ConcurrentHashMap<>();
    /** Talent number -> the exams taken: {examID, examDate (Store.DATE_TIME), scores}, oldest first. */
    private final Map<String, List<JsonObject>> exams = new ConcurrentHashMap<>();
    /** Talent number -> whether the member lets companies match them by the test. */
    private final Map<String, Boolean> matching = new ConcurrentHashMap<>();

    CStar(Store d, File dataDir) throws IOException {
        this.d = d;
        this.data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "cstar.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    Reply handle(Request req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        req.action = name;
        JsonObject body;
        try {
            body = JsonParser.parseString(decode(StandInServer.parseForm(req.body, new HashMap<>()).getOrDefault("code", ""))).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return Reply.status(400, "code not readable");
        }
        String talentNo = str(body, "talentNo");
        if (Store.find(d.users, "talentNo", talentNo) == null) {
            return Reply.status(404, "no member " + talentNo);
        }
        if (name.equals("auth") || name.equals("reauth")) {
            String salt = UUID.randomUUID().toString().replace("-", "");
            salts.put(salt, talentNo);
            JsonObject p = new JsonObject();
            p.addProperty("ichinokata", salt);
            return Reply.json(payload(p));
        }
        if (!talentNo.equals(salts.get(req.bearer()))) {
            return Reply.status(401, "sign in to the test first");
        }
        List<JsonObject> taken = exams.computeIfAbsent(talentNo, k -> new ArrayList<>());
        switch (name) {
            case "profile":
                return Reply.json(payload(profile(talentNo, taken)));
            case "subjects": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("subjects")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    s.remove("dim");
                    list.add(s);
                }
                JsonObject p = new JsonObject();
                p.add("subjects", list);
                return Reply.json(payload(p));
            }
            case "submit":
                return submit(talentNo, taken, body);
            case "report": {
                JsonObject exam = taken.stream().filter(x -> num(x, "examID") == num(body, "examID")).findFirst().orElse(null);
                return exam == null ? Reply.status(404, "no such exam") : Reply.json(payload(report(exam)));
            }
            case "match": {
                boolean on = body.has("match") && body.get("match").getAsBoolean() && !taken.isEmpty();
                matching.put(talentNo, on);
                JsonObject p = new JsonObject();
                p.addProperty("match", on);
                return Reply.json(payload(p));
            }
            default:
                return Reply.status(404, "unknown call " + name);
        }
    }

    /** ProfileData: days since the last exam, whether one may be taken now, the matching state (-1: no exam yet) and the exams. */
    private JsonObject profile(String talentNo, List<JsonObject> taken) {
        JsonObject p = new JsonObject();
        long days = taken.isEmpty() ? 0 : ChronoUnit.DAYS.between(examTime(taken.get(taken.size() - 1)).toLocalDate(), LocalDate.now());
        p.addProperty("days", days);
        p.addProperty("available", taken.isEmpty() || days >= num(data, "retestDays"));
        p.addProperty("match", taken.isEmpty() ? -1 : matching.getOrDefault(talentNo, false) ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonObject x : taken) {
            JsonObject e = new JsonObject();
            e.addProperty("examID", num(x, "examID"));
            // ResumeMainFragment reads it with its time, to find the latest exam.
            e.addProperty("examDate", examTime(x).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")));
            list.add(e);
        }
        p.add("exams", list);
        return p;
    }

    /**
     * SubmitData: the answers (subjectsn, levelcode 1-4) of every subject, while a test may be taken;
     * each dimension scores the mean level of its subjects on 0-100; trusty is the share of answers
     * below the top level, reliable how close each answer lies to its dimension's mean (0-100).
     */
    private Reply submit(String talentNo, List<JsonObject> taken, JsonObject body) {
        if (!profile(talentNo, taken).get("available").getAsBoolean()) {
            return Reply.status(409, "the test may be taken again later");
        }
        JsonArray subjects = data.getAsJsonArray("subjects");
        int dims = data.getAsJsonArray("dimensions").size();
        int[] sum = new int[dims];
        int[] count = new int[dims];
        boolean[] answered = new boolean[subjects.size() + 1];
        List<int[]> given = new ArrayList<>();
        for (JsonElement e : body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray()) {
            int sn = num(e.getAsJsonObject(), "subjectsn");
            int level = num(e.getAsJsonObject(), "levelcode");
            if (sn < 1 || sn > subjects.size() || level < 1 || level > 4 || answered[sn]) {
                return Reply.status(400, "answer " + sn + " is not one of the test's");
            }
            answered[sn] = true;
            int dim = num(subjects.get(sn - 1).getAsJsonObject(), "dim");
            sum[dim] += level;
            count[dim]++;
            given.add(new int[]{dim, level});
        }
        for (int sn = 1; sn <= subjects.size(); sn++) {
            if (!answered[sn]) {
                return Reply.status(400, "subject " + sn + " has no answer");
            }
        }
        JsonArray scores = new JsonArray();
        for (int i = 0; i < dims; i++) {
            scores.add(count[i] == 0 ? 0 : Math.round((sum[i] - count[i]) * 100f / (3 * count[i])));
        }
        JsonObject exam = new JsonObject();
        exam.addProperty("examID", exams.values().stream().mapToInt(List::size).sum() + 1);
        exam.addProperty("examDate", LocalDateTime.now().format(Store.DATE_TIME));
        exam.add("scores", scores);
        double spread = given.stream().mapToDouble(g -> Math.abs(g[1] - sum[g[0]] / (double) count[g[0]])).average().orElse(0);
        exam.addProperty("trusty", Math.round(100f * given.stream().filter(g -> g[1] < 4).count() / Math.max(1, given.size())));
        exam.addProperty("reliable", Math.round(100 - spread * 100 / 1.5));
        taken.add(exam);
        return Reply.json(new JsonObject());
    }

    /**
     * ReportData of an exam: the work types ranked by the score of the dimension each leans on (pv
     * that score), the strongest dimensions as strengths with their rank against the norm, the
     * weakness of the lowest one.
     */
    private JsonObject report(JsonObject exam) {
        JsonArray scores = exam.getAsJsonArray("scores");
        JsonArray names = data.getAsJsonArray("dimensions");
        JsonArray norms = data.getAsJsonArray("norms");
        List<JsonObject> planets = new ArrayList<>();
        data.getAsJsonArray("planets").forEach(e -> planets.add(e.getAsJsonObject()));
        planets.sort((a, b) -> scores.get(num(b, "dim")).getAsInt() - scores.get(num(a, "dim")).getAsInt());
        JsonArray ranked = new JsonArray();
        for (JsonObject pl : planets) {
            JsonObject o = new JsonObject();
            o.addProperty("pn", num(pl, "pn"));
            o.addProperty("planet", str(pl, "planet"));
            o.addProperty("mode", str(pl, "mode"));
            o.addProperty("pv", scores.get(num(pl, "dim")).getAsInt());
            o.addProperty("desc", str(pl, "desc"));
            JsonArray dimes = new JsonArray();
            dimes.add(num(pl, "dim"));
            o.add("dimes", dimes);
            o.add("recs", pl.getAsJsonArray("recs"));
            ranked.add(o);
        }
        JsonArray advs = new JsonArray();
        for (JsonObject pl : planets.subList(0, 2)) {
            int dim = num(pl, "dim");
            JsonObject a = new JsonObject();
            a.addProperty("name", names.get(dim).getAsString());
            a.addProperty("score", scores.get(dim).getAsInt());
            a.addProperty("pr", Math.max(1, Math.min(99, 50 + scores.get(dim).getAsInt() - norms.get(dim).getAsInt())));
            a.addProperty("analysis", str(pl, "desc"));
            advs.add(a);
        }
        JsonObject lowest = planets.get(planets.size() - 1);
        JsonObject weak = new JsonObject();
        weak.addProperty("name", names.get(num(lowest, "dim")).getAsString());
        weak.addProperty("weakness", str(lowest, "weakness"));
        JsonArray weaks = new JsonArray();
        weaks.add(weak);
        JsonObject p = new JsonObject();
        // ResultAdapter reads the report's date as yyyy-MM-dd.
        p.addProperty("sDate", examTime(exam).toLocalDate().toString());
        p.add("planets", ranked);
        p.add("weaks", weaks);
        p.add("advs", advs);
        p.add("dimes", names);
        p.add("norms", norms);
        p.add("scores", scores);
        p.addProperty("trusty", num(exam, "trusty"));
        p.addProperty("reliable", num(exam, "reliable"));
        return p;
    }

    /** When the exam was taken, as kept. */
    private static LocalDateTime examTime(JsonObject exam) {
        return LocalDateTime.parse(str(exam, "examDate"), Store.DATE_TIME);
    }

    private static JsonObject payload(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("payload", p);
        return o;
    }

    /** The JSON of a "code" field: Base64 of AES-256/CBC/PKCS5 under RunNineStar's key. */
    private static String decode(String code) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(KEY_TEXT.getBytes(StandardCharsets.UTF_8)), "AES"),
                new IvParameterSpec(MessageDigest.getInstance("MD5").digest(KEY_TEXT.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(code)), StandardCharsets.UTF_8);
    }
}
