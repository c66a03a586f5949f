/*
 * The legacy job API and the V5 API, which share mobile/mobileService2024.ashx. The legacy
 * ApiManager posts "actionfun=<AES_Encode(action=<code>&name=value...&ditto=...)>&agent=..." as a
 * form; V5ApiRepository sends the same actionfun and agent as query parameters. Both get the JSON
 * reply AES_Encode'd with the key (AES_Decode in ApiManager.handleResultHttpData and in V5's
 * DecryptionInterceptor). ApiAction names every action by its code in decimal. Also here:
 * SpecialActivityAPP.ashx (data=AES_Encode_Old(json), replies with the old key), appChkVer.ashx
 * and the tCodeMenu option data (plain JSON).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class LegacyApi {
    /** A '&' that starts a new name=value pair, so that JSON values may hold '&' themselves. */
    private static final Pattern PAIR = Pattern.compile("&(?=[A-Za-z_][A-Za-z0-9_]*=)");

    private final StandInServer server;
    private final Store d;
    private final Shapes shapes;

    LegacyApi(StandInServer server) {
        this.server = server;
        this.d = server.store;
        this.shapes = new Shapes(d);
    }

    Reply service(Request req) {
        Map<String, String> form = StandInServer.parseForm(req.parts.isEmpty() ? req.body : "", new HashMap<>(req.query));
        form.putAll(req.parts);
        String actionfun = form.get("actionfun");
        if (actionfun == null || actionfun.isEmpty()) {
            return Reply.status(400, "actionfun missing");
        }
        Map<String, String> p = splitPlain(server.keys.decode(actionfun, false));
        req.action = p.get("action");
        JsonElement out = answer(req.action, p);
        if (out == null) {
            return Reply.status(404, "unknown action " + req.action);
        }
        return Reply.text(server.keys.encode(Store.GSON.toJson(out), false));
    }

    /** "action=20082&dutyType=1&ditto=..." to a map; values are taken as sent. */
    static Map<String, String> splitPlain(String plain) {
        Map<String, String> p = new LinkedHashMap<>();
        for (String pair : PAIR.split(plain.startsWith("&") ? plain.substring(1) : plain)) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return p;
    }

    /** The first of the names present: the legacy and V5 bodies name some fields differently. */
    static String first(Map<String, String> p, String... names) {
        for (String n : names) {
            String v = p.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private JsonElement answer(String action, Map<String, String> p) {
        int code;
        try {
            code = Integer.parseInt(action == null ? "" : action);
        } catch (NumberFormatException e) {
            return null;
        }
        switch (code) {
            case 20000: {
                JsonObject user = d.checkPassword(first(p, "userID", "userId"), first(p, "password"));
                return user != null ? shapes.userData(user) : Shapes.loginFailed("Wrong account or password.");
            }
            case 20001: {
                // LogoutJob: the device given signs out; StatusResult (status 1 done).
                JsonObject o = new JsonObject();
                boolean ok = !first(p, "deviceid").isEmpty();
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? "Signed out." : "No device given.");
                return o;
            }
            case 20092: {
                // confirmMobile: an empty code asks for one to be sent to the number (ConfirmStateResult).
                String mobile = first(p, "mobile");
                JsonObject o = new JsonObject();
                boolean taken = d.user(first(p, "userID")) != null || Store.find(d.users, "mobilePhone", mobile) != null;
                boolean ok = !mobile.isEmpty() && !taken;
                if (ok) {
                    d.sent.put(mobile, String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
                }
                o.addProperty("status", ok);
                o.addProperty("message", ok ? "A code was sent to " + mobile + "." : taken ? "This account or number is already registered." : "No number given.");
                o.addProperty("strWord", ok ? "R" : "");
                o.addProperty("limitTime", ok ? 60 : 0);
                return o;
            }
            case 20038: {
                // insertResumenew: registers the account rId with the code sent to rMobile (RegisterData).
                String id = first(p, "rId");
                String mobile = first(p, "rMobile");
                String sentCode = d.sent.get(mobile);
                String error = id.isEmpty() || first(p, "rPass").isEmpty() || first(p, "rName").isEmpty() ? "Please fill in every field."
                        : d.user(id) != null ? "This account is already registered."
                        : sentCode == null || !sentCode.equals(first(p, "verifyCode")) ? "The verification code is wrong." : null;
                if (error == null) {
                    JsonObject u = new JsonObject();
                    u.addProperty("userID", id);
                    u.addProperty("password", first(p, "rPass"));
                    u.addProperty("name", first(p, "rName"));
                    u.addProperty("talentNo", String.valueOf(880000 + d.users.size() + 1));
                    u.addProperty("guidNo", java.util.UUID.randomUUID().toString());
                    u.addProperty("email", first(p, "rEmail"));
                    u.addProperty("mobilePhone", mobile);
                    u.addProperty("sex", first(p, "rSex").isEmpty() ? 0 : Integer.parseInt(first(p, "rSex")));
                    u.addProperty("birthday", first(p, "rBirth"));
                    u.addProperty("photoUrl", "");
                    synchronized (d.users) {
                        d.users.add(u);
                    }
                    d.sent.remove(mobile);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", error == null);
                o.addProperty("message", error == null ? "Welcome, " + first(p, "rName") + "." : error);
                return o;
            }
            case 20128: {
                // getContactMethod: where a temporary password can be sent for the account (ContactMethodData).
                JsonObject user = d.user(first(p, "userid"));
                JsonObject o = new JsonObject();
                o.addProperty("mobile", str(user, "mobilePhone"));
                o.addProperty("email", str(user, "email"));
                return o;
            }
            case 20008: {
                String id = first(p, "fbid", "fbId", "googleid", "googleId", "lineid", "lineId");
                for (String f : new String[]{"fbid", "googleid", "lineid"}) {
                    JsonObject user = id.isEmpty() ? null : Store.find(d.users, f, id);
                    if (user != null) {
                        return shapes.userData(user);
                    }
                }
                return Shapes.loginFailed("This account is not linked yet.");
            }
            case 20014: {
                JsonObject o = shapes.jobDetail(first(p, "positionID"), d.user(first(p, "userID")));
                if (o == null) {
                    return Shapes.status(false, "No such job.");
                }
                // JobDetailData reads its fields by capitalised names (Position, CompanyID, ...),
                // except the share fields, isMultiApply and IsDeliveFolder.
                JsonObject detail = new JsonObject();
                o.entrySet().forEach(e -> detail.add(e.getKey().startsWith("share") || e.getKey().equals("isMultiApply") ? e.getKey()
                        : Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue()));
                return detail;
            }
            case 20015: {
                JsonObject o = shapes.companyDetail(first(p, "CompanyID", "companyID"), d.user(first(p, "userId", "userID")));
                return o != null ? o : Shapes.status(false, "No such company.");
            }
            case 20016: return companyJobs(p);
            case 20017: return companyJobFilter(first(p, "companyID"));
            case 20119: return collectFolders(first(p, "userID"));
            case 20121:
            case 20124: return editFolder(first(p, "userID"), first(p, "setstatus"), first(p, "folderid"), first(p, "foldername"));
            case 20129: return savedJobsIn(first(p, "userID"), first(p, "folderID"), first(p, "currentPage"), first(p, "pageSize"));
            case 20020:
            case 20021:
                return collect(d.savedJobs, first(p, "userID", "userId"), first(p, "positionIDs", "jobId", "positionID"),
                        code == 20020, true);
            case 20023:
            case 20024:
                return collect(d.savedCompanies, first(p, "userID", "userId"), first(p, "companyId", "compId", "companyID"),
                        code == 20023, false);
            case 20025: {
                JsonObject o = new JsonObject();
                o.add("jobCollectionList", Shapes.ids(d.set(d.savedJobs, first(p, "userID"))));
                o.add("companyCollectionList", Shapes.ids(d.set(d.savedCompanies, first(p, "userID"))));
                return o;
            }
            case 20044: {
                JsonArray list = new JsonArray();
                for (JsonObject r : d.resumesOf(first(p, "userid", "userID", "userId"))) {
                    list.add(shapes.resume(r));
                }
                return list;
            }
            case 20063: {
                JsonObject r = Store.find(d.resumes, "guid", first(p, "resumeGuid", "resumeguid"));
                JsonObject owner = Store.find(d.users, "talentNo", first(p, "talentNo"));
                if (r == null || owner == null || !str(r, "userID").equalsIgnoreCase(str(owner, "userID"))) {
                    return Shapes.status(false, "No such resume.");
                }
                r.addProperty("opened", "1".equals(first(p, "resumeOpen")));
                JsonObject o = new JsonObject();
                o.addProperty("status", true);
                o.addProperty("message", r.get("opened").getAsBoolean() ? "Resume opened." : "Resume closed.");
                return o;
            }
            case 20060:
            case 20065:
            case 20067:
            case 20069:
            case 20071:
            case 20073:
            case 20075: {
                // The whole resume (ResumePreviewData), or one section: 20065 basic info ... 20075 autobiography.
                JsonObject r = ownResume(p);
                if (r == null) {
                    return Shapes.status(false, "No such resume.");
                }
                return code == 20060 ? shapes.resumePreview(r) : Shapes.resumeSteps(r).get("restep" + (code - 20063) / 2);
            }
            case 20066:
            case 20068:
            case 20070:
            case 20072:
            case 20074:
            case 20076: {
                // Saves one section (20066 basic info ... 20076 autobiography) from resumeData, the section's JSON
                // (U+301D sent as @#11#@); answers ResumeStatusResult with the required steps.
                JsonObject r = ownResume(p);
                String sent = first(p, "resumeData").replace("@#11#@", "\u301d");
                JsonObject o = new JsonObject();
                if (r == null || !sent.startsWith("{")) {
                    o.addProperty("status", false);
                    o.addProperty("message", r == null ? "No such resume." : "No section sent.");
                    return o;
                }
                JsonObject section = Shapes.resumeSteps(r).getAsJsonObject("restep" + (code - 20064) / 2);
                JsonParser.parseString(sent).getAsJsonObject().entrySet().forEach(e -> section.add(e.getKey(), e.getValue()));
                r.addProperty("updated", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                o.addProperty("status", true);
                o.addProperty("message", "Saved.");
                o.add("resumeStep", Shapes.resumeStepScores(r));
                return o;
            }
            case 30016: {
                // CheckIsPointData: whether the member may open a resume (the data's minimum age), and a reminder
                // for each required section of the resume given that is not filled in yet.
                JsonObject user = d.user(first(p, "userid", "userID"));
                JsonObject limits = d.app.getAsJsonObject("resumeLimits");
                JsonObject r = ownResume(p);
                JsonArray reminders = new JsonArray();
                JsonArray steps = r == null ? new JsonArray() : Shapes.resumeStepScores(r);
                for (int i = 0; i < steps.size(); i++) {
                    if (!"100".equals(str(steps.get(i).getAsJsonObject(), "stepRequired"))) {
                        String name = limits.getAsJsonArray("sections").get(i).getAsString();
                        JsonObject tip = new JsonObject();
                        tip.addProperty("viewID", "");
                        tip.addProperty("viewData", "");
                        tip.addProperty("prompt", "Fill in " + name.toLowerCase(Locale.ROOT) + ".");
                        tip.addProperty("behavior", "");
                        tip.addProperty("sessionID", String.valueOf(i + 1));
                        tip.addProperty("sessionName", name);
                        reminders.add(tip);
                    }
                }
                JsonObject result = new JsonObject();
                result.addProperty("status", user != null);
                result.addProperty("resumeErrorMessage", user != null && num(user, "age") < num(limits, "openMinAge")
                        ? "Members under " + num(limits, "openMinAge") + " cannot open a resume." : "");
                result.addProperty("profileTopicMessage", reminders.size() == 0 ? "" : "Complete these sections so that companies find you.");
                result.add("data", reminders);
                JsonObject o = new JsonObject();
                o.add("result", result);
                return o;
            }
            case 30017: {
                // CheckIsValidData: whether an e-mail address (kind 1) or phone number (kind 2) is free, other than
                // for the member whose userID is sent.
                String value = first(p, "value");
                JsonObject holder = Store.find(d.users, "1".equals(first(p, "kind")) ? "email" : "mobilePhone", value);
                boolean free = !value.isEmpty() && (holder == null || str(holder, "userID").equalsIgnoreCase(first(p, "userID")));
                JsonObject result = new JsonObject();
                result.addProperty("status", free);
                result.addProperty("message", free ? "OK" : value.isEmpty() ? "Nothing given." : "Already used by another member.");
                JsonObject o = new JsonObject();
                o.add("result", result);
                return o;
            }
            case 20080: return Shapes.options(list("trade"), "");
            case 20081: return Shapes.options(list("city"), first(p, "no"));
            case 20082: return Shapes.options(dutyList(first(p, "dutyType")), "");
            case 20083: return Shapes.options(list("school"), "");
            case 20084: return Shapes.options(list("benefit"), "");
            case 20085: return Shapes.options(list("nation"), "");
            case 20086: return Shapes.options(list("major"), "");
            case 20087: return Shapes.options(list("certify"), "");
            case 20088: return Shapes.options(list("compskill"), "");
            case 30014: return Shapes.options(list("workability"), "");
            case 20089: return d.options.get("resumeMenu");
            case 20090: return d.options.get("searchConditions");
            case 30026: return d.options.get("matchConditions");
            case 20091: return d.options.get("versions");
            case 20095: return keywordSuggestions(first(p, "keyword", "ks"));
            case 20103: return topKeywords();
            case 20144: return d.app.get("announcements");
            case 20147: {
                // insertFCM: the device's push token for a known member (StatusResult, status 1 done).
                JsonObject o = new JsonObject();
                boolean ok = d.user(first(p, "userId", "userID")) != null;
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? "OK" : "No such member.");
                return o;
            }
            case 20100:
            case 20101: {
                // getChatOption / updateChatOption: the member's chat option (ChatOptionResult); an update sets it.
                JsonObject user = d.user(first(p, "userId", "userID"));
                if (user != null && code == 20101) {
                    user.addProperty("chatOption", true);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", user != null && user.has("chatOption") && user.get("chatOption").getAsBoolean());
                o.addProperty("message", user == null ? "No such member." : "OK");
                return o;
            }
            case 30007: return withVersion(d.app.getAsJsonObject("workplaceNews"), "supplyVision");
            case 30010: return withVersion(d.app.getAsJsonObject("useful"), "usefullyVision");
            case 30008: return d.app.get("timelyActivities");
            case 30013: return famousCompanies();
            case 30022: {
                JsonObject o = d.app.getAsJsonObject("homeVersions").deepCopy();
                o.addProperty("showVision", System.currentTimeMillis() / 1000);
                return o;
            }
            case 30030: return hotKeyTabs(first(p, "userID"));
            case 30031: return personalSearch(first(p, "userID"), first(p, "Data"));
            default:
                return null;
        }
    }

    /** The resume (resumeguid) when it belongs to the member of the talentNo sent, else null. */
    private JsonObject ownResume(Map<String, String> p) {
        JsonObject r = Store.find(d.resumes, "guid", first(p, "resumeguid", "resumeGuid"));
        JsonObject owner = Store.find(d.users, "talentNo", first(p, "talentNo"));
        return r != null && owner != null && str(r, "userID").equalsIgnoreCase(str(owner, "userID")) ? r : null;
    }

    private JsonArray list(String name) {
        JsonElement e = d.options.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** Duty lists are kept per work type (1, 2, 4, 16, 32); an unknown type gets type 1's. */
    private JsonArray dutyList(String type) {
        JsonObject duty = d.options.getAsJsonObject("duty");
        return duty.has(type) ? duty.getAsJsonArray(type) : duty.getAsJsonArray("1");
    }

    /** Saves or unsaves jobs or companies (ids joined by commas) for a known user. */
    private JsonObject collect(Map<String, Set<String>> map, String userId, String ids, boolean add, boolean jobs) {
        if (d.user(userId) == null) {
            return Shapes.collectResult(false, false, "Please sign in.");
        }
        Set<String> set = d.set(map, userId);
        boolean changed = false;
        for (String id : ids.split(",")) {
            boolean exists = jobs ? d.job(id.trim()) != null : d.company(id.trim()) != null;
            changed |= exists && (add ? set.add(id.trim()) : set.remove(id.trim()));
        }
        return Shapes.collectResult(changed, !add && changed, changed ? "OK" : add ? "Already saved." : "Not saved.");
    }

    /** JobData[] (20016): one page of a company's jobs, narrowed by the filter's type, district and duty codes. */
    private JsonArray companyJobs(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject job : d.jobsOf(first(p, "companyID"))) {
            String type = first(p, "type");
            if ((type.isEmpty() || (',' + type + ',').contains(',' + str(job, "type") + ','))
                    && Store.underAny(str(job, "city"), first(p, "district")) && Store.underAny(str(job, "duty"), first(p, "JobCategory"))) {
                found.add(job);
            }
        }
        int size = first(p, "pageSize").isEmpty() ? 20 : Integer.parseInt(first(p, "pageSize"));
        JsonArray out = new JsonArray();
        for (JsonObject job : Store.page(found, first(p, "currentPage").isEmpty() ? 1 : Integer.parseInt(first(p, "currentPage")), size)) {
            JsonObject o = shapes.recommendItem(job);
            o.addProperty("totalCount", found.size());
            out.add(o);
        }
        return out;
    }

    /** JobFilterData (20017): the work types, districts and duties of a company's jobs, each once. */
    private JsonObject companyJobFilter(String companyId) {
        Map<String, JsonObject> type = new LinkedHashMap<>(), district = new LinkedHashMap<>(), duty = new LinkedHashMap<>();
        for (JsonObject job : d.jobsOf(companyId)) {
            JsonObject role = Store.find(d.options.getAsJsonObject("searchConditions").getAsJsonArray("arrRole"), "no", str(job, "type"));
            type.computeIfAbsent(str(job, "type"), k -> menu(k, str(role, "des")));
            district.computeIfAbsent(str(job, "city"), k -> menu(k, d.optionName("city", k)));
            duty.computeIfAbsent(str(job, "duty"), k -> menu(k, d.optionName("duty", k)));
        }
        JsonObject o = new JsonObject();
        o.add("type", Store.array(new ArrayList<>(type.values())));
        o.add("district", Store.array(new ArrayList<>(district.values())));
        o.add("JobCategory", Store.array(new ArrayList<>(duty.values())));
        o.add("major", new JsonArray());
        return o;
    }

    private static JsonObject menu(String no, String des) {
        JsonObject o = new JsonObject();
        o.addProperty("no", Integer.parseInt(no));
        o.addProperty("des", des);
        return o;
    }

    /** CollectFolderResult (20119): the folders of saved jobs and of saved companies with their counts, folder 0 first. */
    private JsonObject collectFolders(String userId) {
        JsonObject o = new JsonObject();
        o.addProperty("status", d.user(userId) != null);
        o.addProperty("message", d.user(userId) != null ? "OK" : "Please sign in.");
        o.add("jobList", folderItems(userId, true));
        o.add("corpList", folderItems(userId, false));
        return o;
    }

    private JsonArray folderItems(String userId, boolean jobs) {
        Map<String, Integer> placed = d.folderOf.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> new java.util.concurrent.ConcurrentHashMap<>());
        Set<String> saved = d.set(jobs ? d.savedJobs : d.savedCompanies, userId);
        List<JsonObject> all = new ArrayList<>();
        all.add(menuFolder(0, ""));
        d.folders.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()).stream()
                .filter(f -> f.get("job").getAsBoolean() == jobs).forEach(f -> all.add(menuFolder(num(f, "folderID"), str(f, "folderName"))));
        for (JsonObject f : all) {
            long count = saved.stream().filter(id -> placed.getOrDefault((jobs ? "job:" : "corp:") + id, 0) == num(f, "folderID")).count();
            f.addProperty("totalCount", count);
        }
        return Store.array(all);
    }

    private static JsonObject menuFolder(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("folderID", id);
        o.addProperty("folderName", name);
        return o;
    }

    /** FeedbackResultData (20121, 20124): makes (addjob, addcorp) or renames (updjob, updcorp) a folder. */
    private JsonObject editFolder(String userId, String setStatus, String folderId, String name) {
        JsonObject result = new JsonObject();
        List<JsonObject> own = d.folders.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> java.util.Collections.synchronizedList(new ArrayList<>()));
        boolean jobs = setStatus.endsWith("job");
        JsonObject folder = own.stream().filter(f -> str(f, "folderID").equals(folderId) && f.get("job").getAsBoolean() == jobs).findFirst().orElse(null);
        boolean ok = d.user(userId) != null && !name.trim().isEmpty() && (setStatus.startsWith("add") || folder != null);
        if (ok && setStatus.startsWith("add")) {
            folder = menuFolder(own.stream().mapToInt(f -> num(f, "folderID")).max().orElse(0) + 1, name.trim());
            folder.addProperty("job", jobs);
            own.add(folder);
        } else if (ok) {
            folder.addProperty("folderName", name.trim());
        }
        result.addProperty("status", ok);
        result.addProperty("message", ok ? name.trim() : d.user(userId) == null ? "Please sign in." : "A folder needs a name.");
        return result;
    }

    /** CollectListByPageResult[] (20129): one page of the saved jobs in a folder (0: in none). */
    private JsonArray savedJobsIn(String userId, String folderId, String page, String size) {
        Map<String, Integer> placed = d.folderOf.getOrDefault(userId.toLowerCase(Locale.ROOT), new java.util.HashMap<>());
        List<JsonObject> jobs = new ArrayList<>();
        for (String id : d.set(d.savedJobs, userId)) {
            if (String.valueOf(placed.getOrDefault("job:" + id, 0)).equals(folderId.isEmpty() ? "0" : folderId) && d.job(id) != null) {
                jobs.add(d.job(id));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject job : Store.page(jobs, page.isEmpty() ? 1 : Integer.parseInt(page), size.isEmpty() ? 20 : Integer.parseInt(size))) {
            JsonObject o = shapes.recommendItem(job);
            o.remove("positionViews");
            o.addProperty("salaryCommit", "");
            o.addProperty("updateTime", str(job, "date"));
            o.addProperty("companyStatus", true);
            o.addProperty("valid", true);
            o.addProperty("deliverFolder", d.set(d.applicationBox, userId).contains(str(job, "id")));
            out.add(o);
        }
        return out;
    }

    private JsonObject withVersion(JsonObject content, String versionName) {
        JsonObject o = content.deepCopy();
        o.add("version", d.app.getAsJsonObject("homeVersions").get(versionName));
        return o;
    }

    /** KeywordData[]: the job keywords and titles that start with or contain the typed text. */
    private JsonArray keywordSuggestions(String typed) {
        String t = typed.toLowerCase(Locale.ROOT).trim();
        Map<String, Integer> counts = keywordCounts(null);
        JsonArray out = new JsonArray();
        counts.forEach((k, n) -> {
            if (!t.isEmpty() && k.contains(t) && out.size() < 10) {
                JsonObject o = new JsonObject();
                o.addProperty("keyword", k);
                o.addProperty("count", n);
                out.add(o);
            }
        });
        return out;
    }

    /** Keyword -> number of jobs carrying it, for the jobs of the given work type (null: all). */
    private Map<String, Integer> keywordCounts(String type) {
        Map<String, Integer> counts = new TreeMap<>();
        for (JsonElement e : d.jobs) {
            JsonObject job = e.getAsJsonObject();
            if (type != null && !type.equals(str(job, "type"))) {
                continue;
            }
            for (JsonElement k : job.getAsJsonArray("keywords")) {
                counts.merge(k.getAsString().toLowerCase(Locale.ROOT), 1, Integer::sum);
            }
        }
        return counts;
    }

    /** TopKeywordData: the most used job keywords (full-time, part-time) and the companies hiring most. */
    private JsonObject topKeywords() {
        JsonObject result = new JsonObject();
        result.add("job", topKeys(keywordCounts("1")));
        result.add("parttime", topKeys(keywordCounts("2")));
        Map<String, Integer> companies = new TreeMap<>();
        for (JsonElement c : d.companies) {
            companies.put(str(c.getAsJsonObject(), "name"), d.jobsOf(str(c.getAsJsonObject(), "id")).size());
        }
        result.add("company", topKeys(companies));
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static JsonArray topKeys(Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(8, entries.size()))) {
            JsonObject key = new JsonObject();
            key.addProperty("msg", e.getKey());
            key.addProperty("imageURL", "");
            key.add("params", new JsonArray());
            out.add(key);
        }
        return out;
    }

    /** FamousCompanyData[]: the featured companies with the number of jobs each has open. */
    private JsonArray famousCompanies() {
        JsonArray out = new JsonArray();
        for (JsonElement e : d.companies) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "adId") == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("adId", num(c, "adId"));
            o.addProperty("companyId", str(c, "id"));
            o.addProperty("companyName", str(c, "name"));
            o.addProperty("companyLogo", str(c, "logo"));
            o.addProperty("companyURL", "");
            o.addProperty("totalCount", d.jobsOf(str(c, "id")).size());
            o.addProperty("timestamp", 0L);
            o.addProperty("deadline", 4102444800L);
            out.add(o);
        }
        return out;
    }

    /**
     * PersonalHotKeyData[]: a signed-in user with a resume gets a first tab matching that resume's
     * area and duty; then the hot-key tabs of the data (type 1: a saved condition set, type 2: a
     * keyword).
     */
    private JsonArray hotKeyTabs(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : d.resumesOf(userId)) {
            out.add(tab(str(r, "name"), "1", "resume-" + str(r, "guid"), ""));
            break;
        }
        for (JsonElement e : d.app.getAsJsonArray("hotKeys")) {
            JsonObject k = e.getAsJsonObject();
            out.add(tab(str(k, "keyName"), str(k, "type"), str(k, "keyID"), str(k, "keyword")));
        }
        return out;
    }

    private static JsonObject tab(String name, String type, String keyId, String keyword) {
        JsonObject ext = new JsonObject();
        ext.addProperty("data", "");
        ext.addProperty("keyID", keyId);
        ext.addProperty("parameter", keyword);
        ext.addProperty("url", "");
        JsonArray exts = new JsonArray();
        exts.add(ext);
        JsonObject o = new JsonObject();
        o.addProperty("keyName", name);
        o.addProperty("type", type);
        o.add("ext", exts);
        return o;
    }

    /**
     * HomeRecommedDataNew for one tab: Data is {"keyID", "jobType", "jobCategory", "Location"}; the
     * tab's own conditions (or its resume's) apply, overridden by the category and location sent.
     */
    private JsonObject personalSearch(String userId, String data) {
        JsonObject q = data.isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        String keyId = str(q, "keyID");
        String keyword = "";
        String city = "";
        String duty = "";
        String type = "";
        if (keyId.startsWith("resume-")) {
            JsonObject r = Store.find(d.resumes, "guid", keyId.substring(7));
            city = str(r, "city");
            duty = str(r, "duty");
        } else {
            JsonObject k = Store.find(d.app.getAsJsonArray("hotKeys"), "keyID", keyId);
            keyword = str(k, "keyword");
            city = str(k, "city");
            duty = str(k, "duty");
            type = str(k, "jobType");
        }
        city = str(q, "Location").isEmpty() ? city : str(q, "Location");
        duty = str(q, "jobCategory").isEmpty() ? duty : str(q, "jobCategory");
        type = str(q, "jobType").isEmpty() ? type : str(q, "jobType");
        JsonArray list = new JsonArray();
        for (JsonObject job : d.search(keyword, city, duty, type, 0, "")) {
            list.add(shapes.recommendItem(job));
        }
        JsonObject o = new JsonObject();
        o.add("recommendlist", list);
        return o;
    }

    // ---- the other legacy endpoints ----

    /** SpecialActivityAPP.ashx: data=AES_Encode_Old(json with "action"); replies with the old key. */
    Reply special(Request req) {
        Map<String, String> form = StandInServer.parseForm(req.body, new HashMap<>());
        JsonObject q = JsonParser.parseString(server.keys.decode(form.getOrDefault("data", ""), true)).getAsJsonObject();
        req.action = str(q, "action");
        JsonArray all = d.app.getAsJsonArray("specialActivities");
        JsonObject out = new JsonObject();
        if ("30028".equals(req.action)) {
            List<JsonElement> items = new ArrayList<>();
            all.forEach(items::add);
            int size = Math.max(1, num(q, "pageSize") == 0 ? 10 : num(q, "pageSize"));
            out.add("list", Store.array(Store.page(items, num(q, "currentPage"), size)));
            out.addProperty("totalCount", items.size());
        } else if ("30029".equals(req.action)) {
            boolean known = Store.find(all, "activityID", str(q, "activityID")) != null;
            out = Shapes.status(known && !str(q, "TalentNo").isEmpty(), known ? "Signed up." : "No such activity.");
        } else {
            return Reply.status(404, "unknown action " + req.action);
        }
        return Reply.text(server.keys.encode(Store.GSON.toJson(out), true));
    }

    /**
     * photoUpload.ashx / attachUpload.ashx: a multipart form with userid and password (or fbid) and
     * one file part; answers UploadState (photo) or the attachment list (FileAttachmentData[]).
     */
    Reply upload(Request req) {
        Map<String, String> f = req.parts;
        JsonObject user = f.getOrDefault("fbid", "").isEmpty()
                ? d.checkPassword(f.getOrDefault("userid", ""), f.getOrDefault("password", ""))
                : Store.find(d.users, "fbid", f.get("fbid"));
        String file = f.getOrDefault("image.filename", f.getOrDefault("file.filename", ""));
        req.action = req.path.contains("photo") ? "20106" : "20105";
        if (user == null || file.isEmpty()) {
            return Reply.json(Shapes.status(false, user == null ? "Wrong account or password." : "No file sent."));
        }
        if (req.path.contains("photo")) {
            user.addProperty("photoUrl", "photo/" + str(user, "talentNo") + "/" + file);
            JsonObject o = Shapes.status(true, "Photo saved.");
            o.addProperty("url", str(user, "photoUrl"));
            return Reply.json(o);
        }
        JsonObject a = new JsonObject();
        a.addProperty("resumeguid", f.getOrDefault("resumeguid", ""));
        a.addProperty("fileName", f.getOrDefault("attachname", file));
        a.addProperty("fileSize", f.getOrDefault("file.size", f.getOrDefault("image.size", "0")));
        JsonArray list = new JsonArray();
        list.add(a);
        return Reply.json(list);
    }

    /** appChkVer.ashx?app_check_ver=android_<version>: whether a newer version is out. */
    Reply checkVersion(Request req) {
        String sent = req.query.getOrDefault("app_check_ver", "").replace("android_", "");
        String latest = str(d.app.getAsJsonObject("appVersion"), "latest");
        JsonObject o = new JsonObject();
        o.addProperty("version", latest);
        o.addProperty("needUpdate", !sent.isEmpty() && compareVersions(sent, latest) < 0);
        o.addProperty("forceUpdate", !sent.isEmpty()
                && compareVersions(sent, str(d.app.getAsJsonObject("appVersion"), "minimum")) < 0);
        return Reply.json(o);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int m = i < x.length ? parse(x[i]) : 0;
            int n = i < y.length ? parse(y[i]) : 0;
            if (m != n) {
                return Integer.compare(m, n);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** tCodeMenu/data/<action>: 50035 (employer parameters) and 50032 (resume parameters). */
    Reply codeMenu(Request req, String action) {
        req.action = action;
        JsonElement out = "50035".equals(action) ? d.options.get("paramEmp")
                : "50032".equals(action) ? d.options.get("paramResume") : null;
        return out == null ? Reply.status(404, "unknown data " + action) : Reply.json(out);
    }
}
