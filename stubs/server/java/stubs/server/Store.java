/*
 * The stand-in server's data: the JSON files under stubs/server/data, read once at start, plus what
 * requests change while it runs (sign-ins and their tokens, saved jobs and companies, the
 * application box, resumes). Nothing is written back to the files.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    final JsonArray jobs;
    final JsonArray companies;
    final JsonArray users;
    final JsonArray resumes;
    final JsonObject options;
    final JsonObject i18n;
    final JsonObject app;

    /**
     * Access token -> {user id, expiry in ms}, for the legacy token JSON and the V6 (ncToken) token
     * alike. Tokens last an hour, or the seconds of the system property app1111.server.tokenSeconds.
     */
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();
    /** User id -> saved job ids, saved company ids and the jobs in the application box. */
    final Map<String, Set<String>> savedJobs = new ConcurrentHashMap<>();
    final Map<String, Set<String>> savedCompanies = new ConcurrentHashMap<>();
    final Map<String, Set<String>> applicationBox = new ConcurrentHashMap<>();
    /** User id -> the folders made for saved jobs and companies: {folderID, folderName, job}, oldest first. */
    final Map<String, List<JsonObject>> folders = new ConcurrentHashMap<>();
    /** User id -> "job:<id>" or "corp:<id>" of a saved job or company -> its folder (none: 0). */
    final Map<String, Map<String, Integer>> folderOf = new ConcurrentHashMap<>();
    /** User id -> "job:<id>" or "corp:<id>" of a saved job or company -> when it was saved (DATE_TIME). */
    final Map<String, Map<String, String>> savedAt = new ConcurrentHashMap<>();
    /** User id -> the saved companies whose new jobs the member is alerted to. */
    final Map<String, Set<String>> companyAlerts = new ConcurrentHashMap<>();
    /** The reports of jobs and companies members sent: {userid, subject, question, companyName, positionName, occurrence}. */
    final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    /**
     * User id -> the applications sent: {job, resume, auto, date, snapshotId, snapshot (the resume as
     * sent), recalled (when)}, newest last.
     */
    final Map<String, List<JsonObject>> applications = new ConcurrentHashMap<>();
    /** User id -> the resume files sent for import: {importResumeGuid, file, size, from, dateCreate}, oldest first. */
    final Map<String, List<JsonObject>> resumeImports = new ConcurrentHashMap<>();
    /** Record uuid -> a voice resume's recording: {file, size, talent_no, sync_json, create_time, finished}. */
    final Map<String, JsonObject> voiceRecords = new ConcurrentHashMap<>();
    /** What the stand-in would have sent by SMS or e-mail: phone number or address -> last code or temporary password. */
    final Map<String, String> sent = new ConcurrentHashMap<>();
    /** User id -> the matching conditions the member made: {matchGuid, matchName, data (CustomMatchData)}, oldest first. */
    final Map<String, List<JsonObject>> customMatches = new ConcurrentHashMap<>();
    /** The jobs members viewed, as the event log took them: "talent number company_job". */
    final Set<String> viewed = ConcurrentHashMap.newKeySet();

    Store(File dir) throws IOException {
        jobs = read(dir, "jobs.json").getAsJsonArray();
        companies = read(dir, "companies.json").getAsJsonArray();
        users = read(dir, "users.json").getAsJsonArray();
        resumes = read(dir, "resumes.json").getAsJsonArray();
        options = read(dir, "options.json").getAsJsonObject();
        // The resume menus (20089) and match conditions (30026) are the app's own bundled copies of them.
        File raw = new File("src/main/res/raw").getAbsoluteFile();
        options.add("resumeMenu", read(raw, "allresumemenutype.json"));
        options.add("matchConditions", read(raw, "matchconditiontype.json"));
        i18n = read(dir, "i18n.json").getAsJsonObject();
        app = read(dir, "app.json").getAsJsonObject();
    }

    private static JsonElement read(File dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    // ---- records ----

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject job(String id) {
        return find(jobs, "id", id);
    }

    /** The member's application to the job that was not recalled, or null. */
    JsonObject application(String userId, String jobId) {
        for (JsonObject a : applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>())) {
            if (str(a, "job").equals(jobId) && !a.has("recalled")) {
                return a;
            }
        }
        return null;
    }

    /**
     * When an application goes to the company: app.json's applySendSeconds (or the seconds of the
     * system property app1111.server.applySendSeconds) after it was made; until then it may be recalled.
     */
    LocalDateTime sendAt(JsonObject application) {
        return LocalDateTime.parse(str(application, "date").replace(' ', 'T'))
                .plusSeconds(Long.getLong("app1111.server.applySendSeconds", num(app, "applySendSeconds")));
    }

    JsonObject company(String id) {
        return find(companies, "id", id);
    }

    JsonObject companyOf(JsonObject job) {
        return company(str(job, "company"));
    }

    JsonObject user(String userId) {
        return userId == null || userId.isEmpty() ? null : find(users, "userID", userId);
    }

    List<JsonObject> jobsOf(String companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : jobs) {
            if (str(e.getAsJsonObject(), "company").equals(companyId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> resumesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : resumes) {
            if (str(e.getAsJsonObject(), "userID").equalsIgnoreCase(userId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The name of an option code (city, duty, trade), looked up in the option lists. */
    String optionName(String list, String code) {
        JsonElement l = options.get(list);
        JsonArray items = l == null ? new JsonArray() : l.isJsonArray() ? l.getAsJsonArray() : new JsonArray();
        if (l != null && l.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : l.getAsJsonObject().entrySet()) {
                items.addAll(e.getValue().getAsJsonArray());
            }
        }
        JsonObject o = find(items, "no", code);
        return o == null ? "" : str(o, "name");
    }

    /** The name (des) of a code of a resume menu (20089's type), "" when the menu has no such code. */
    String resumeMenuName(int type, String no) {
        for (JsonElement e : options.getAsJsonObject("resumeMenu").getAsJsonArray("resumeMenu")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "type") == type && str(o, "no").equals(no)) return str(o, "des");
        }
        return "";
    }

    /** Saves the job (or company) for the member, noting when; false when it was saved already. */
    boolean save(String userId, boolean job, String id) {
        boolean added = set(job ? savedJobs : savedCompanies, userId).add(id);
        if (added) {
            savedAt.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> new ConcurrentHashMap<>())
                    .put((job ? "job:" : "corp:") + id, LocalDateTime.now().format(DATE_TIME));
        }
        return added;
    }

    /** When the member saved the job (or company), or "". */
    String savedAt(String userId, boolean job, String id) {
        return savedAt.getOrDefault(userId.toLowerCase(Locale.ROOT), Collections.emptyMap()).getOrDefault((job ? "job:" : "corp:") + id, "");
    }

    Set<String> set(Map<String, Set<String>> map, String userId) {
        return map.computeIfAbsent(userId == null ? "" : userId.toLowerCase(Locale.ROOT),
                k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    // ---- sign-in ----

    /** The user whose id and password match, or null. */
    JsonObject checkPassword(String userId, String password) {
        JsonObject user = user(userId);
        return user != null && str(user, "password").equals(password) ? user : null;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Object[]{str(user, "userID"), System.currentTimeMillis() + tokenSeconds() * 1000});
        return token;
    }

    /** How long a new token lasts, as its expires_in tells the app. */
    static long tokenSeconds() {
        return Long.getLong("app1111.server.tokenSeconds", 3600L);
    }

    /** The user an access token was issued to, or null for a missing or unknown token. */
    JsonObject userOfToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null || System.currentTimeMillis() > (Long) t[1]) {
            return null;
        }
        return user((String) t[0]);
    }

    // ---- job search ----

    /**
     * The jobs matching a search: keyword (title, company, keywords, intro), area codes, duty
     * codes, work type and a lowest monthly salary; each code matches itself and what lies under it
     * (district under city under region, likewise for duties).
     */
    List<JsonObject> search(String keyword, String areas, String duties, String type, int minSalary, String sort) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = keyword == null ? new String[0] : keyword.trim().toLowerCase(Locale.ROOT).split("[\\s,]+");
        for (JsonElement e : jobs) {
            JsonObject job = e.getAsJsonObject();
            if (!matchesWords(job, words) || !underAny(str(job, "city"), areas) || !underAny(str(job, "duty"), duties)) {
                continue;
            }
            if (type != null && !type.isEmpty() && !(',' + type + ',').contains(',' + str(job, "type") + ',')) {
                continue;
            }
            if (minSalary > 0 && num(job, "salaryMax") < minSalary) {
                continue;
            }
            out.add(job);
        }
        if ("2".equals(sort) || "salary".equalsIgnoreCase(sort)) {
            out.sort(Comparator.comparingInt((JsonObject j) -> num(j, "salaryMax")).reversed());
        } else {
            out.sort(Comparator.comparing((JsonObject j) -> str(j, "date")).reversed());
        }
        return out;
    }

    private boolean matchesWords(JsonObject job, String[] words) {
        JsonObject company = companyOf(job);
        String text = (str(job, "title") + ' ' + str(job, "keywords") + ' ' + str(job, "intro") + ' '
                + str(company, "name")).toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!w.isEmpty() && !text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** Codes are six digits: 100101 lies under 100100, which lies under 100000. */
    static boolean underAny(String code, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) {
            return true;
        }
        for (String w : wanted.split(",")) {
            String p = w.trim().replaceAll("0+$", "");
            if (!p.isEmpty() && code.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a code is one of a comma list the search sends (va, xjt, at); an empty list, or one holding 0 (the
     * sheets' "no matter" or "all"), holds any code, another list no missing code.
     */
    static boolean oneOf(String code, String list) {
        if (list == null || list.trim().isEmpty()) {
            return true;
        }
        for (String c : list.split(",")) {
            if ("0".equals(c.trim()) || !c.trim().isEmpty() && c.trim().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a number lies in a range as the searches send it: "*100" up to 100, "3001*" from 3001, "101~500"; an empty range holds any. */
    static boolean inRange(int value, String range) {
        String r = range == null ? "" : range.trim();
        try {
            if (r.startsWith("*")) {
                return value <= Integer.parseInt(r.substring(1));
            }
            if (r.endsWith("*")) {
                return value >= Integer.parseInt(r.substring(0, r.length() - 1));
            }
            if (r.contains("~")) {
                return value >= Integer.parseInt(r.substring(0, r.indexOf('~'))) && value <= Integer.parseInt(r.substring(r.indexOf('~') + 1));
            }
        } catch (NumberFormatException e) {
            return true;
        }
        return true;
    }

    /**
     * The company conditions of a job or company search: at the company types (a company's attribute: 1 local,
     * 2 foreign, 4 listed, 8 startup), ca the capital range in ten-thousands (capital10k), sf the staff range
     * (employees).
     */
    static boolean companyFits(JsonObject company, JsonObject q) {
        return oneOf(str(company, "attribute"), str(q, "at")) && inRange(num(company, "capital10k"), str(q, "ca"))
                && inRange(num(company, "employees"), str(q, "sf"));
    }

    /** One page (1-based) of a list; pages past the end are empty. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
