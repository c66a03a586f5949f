/*
 * The legacy job API and the V5 API, which share mobile/mobileService2024.ashx. The legacy
 * ApiManager posts "actionfun=<AES_Encode(action=<code>&name=value...&ditto=...)>&agent=..." as a
 * form; V5ApiRepository sends the same actionfun and agent as query parameters. Both get the JSON
 * reply AES_Encode'd with the key (AES_Decode in ApiManager.handleResultHttpData and in V5's
 * DecryptionInterceptor). ApiAction names every action by its code in decimal. Also here:
 * SpecialActivityAPP.ashx (data=AES_Encode_Old(json), replies with the old key) and the tCodeMenu
 * option data (plain JSON).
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
    /** TalentNo -> the special activities (sid) the member signed up for. */
    private final Map<String, Set<String>> signups = new java.util.concurrent.ConcurrentHashMap<>();
    /** The names serviceUpload.ashx gave the files it took. */
    private final Set<String> serviceFiles = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The bytes of each uploaded resume attachment, by the path of its link (fileUrl). */
    private final Map<String, String> attachmentFiles = new java.util.concurrent.ConcurrentHashMap<>();
    private final Notices notices;
    private final Matches matches;

    LegacyApi(StandInServer server) {
        this.server = server;
        this.d = server.store;
        this.shapes = new Shapes(d);
        this.notices = new Notices(d, shapes);
        this.matches = new Matches(d, shapes);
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

    /** "action=20082&dutyType=1&ditto=..." to a map whose names are read ignoring case, as the .ashx handlers read them; values are taken as sent. */
    static Map<String, String> splitPlain(String plain) {
        Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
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
                // confirmMobile: an empty code asks for one to be sent to the number, unless another member has it
                // (userID: the member binding it in settings, or the id being registered); the code sent makes it
                // the member's confirmed number (ConfirmStateResult), as 20093 does for an e-mail address.
                String mobile = first(p, "mobile");
                JsonObject user = d.user(first(p, "userID"));
                JsonObject holder = mobile.isEmpty() ? null : Store.find(d.users, "mobilePhone", mobile);
                boolean taken = holder != null && holder != user;
                boolean send = first(p, "code").isEmpty();
                boolean ok = !mobile.isEmpty() && !taken && (send || first(p, "code").equals(d.sent.get(mobile)));
                if (ok && send) {
                    d.sent.put(mobile, String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
                } else if (ok && user != null) {
                    user.addProperty("mobilePhone", mobile);
                    d.sent.remove(mobile);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok);
                o.addProperty("message", ok ? (send ? "A code was sent to " + mobile + "." : "Number confirmed.")
                        : taken ? "This number is already registered." : mobile.isEmpty() ? "No number given." : "The code is wrong.");
                o.addProperty("strWord", ok ? "R" : "");
                o.addProperty("limitTime", ok && send ? 60 : 0);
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
                    // nationality (a code of the nation list; "" the home country) and contact areas (city codes)
                    u.addProperty("nation", first(p, "rNation"));
                    u.addProperty("city", first(p, "rCity"));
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
            case 20012:
            case 20116: return nearJobs(p);
            case 20013: return resumeNearJobs(first(p, "userID"), first(p, "resumeguid"), p);
            case 20113: return Shapes.options(list("mrt"), "");
            case 20114: return Shapes.options(list("train"), "");
            case 20115: return Shapes.options(list("shop"), "");
            case 20145: return mapPlaces(first(p, "keyword"));
            case 20017: return companyJobFilter(first(p, "companyID"));
            case 20119: return collectFolders(first(p, "userID"));
            case 20121:
            case 20124: return editFolder(first(p, "userID"), first(p, "setstatus", "setStatus"), first(p, "folderid"), first(p, "foldername", "folderName"));
            case 20129: return savedJobsIn(first(p, "userID"), first(p, "folderID"), first(p, "currentPage"), first(p, "pageSize"));
            case 20125: return moveToFolder(first(p, "userID"), first(p, "folderid", "folderId"), first(p, "positionIDs"), first(p, "companyIDs"));
            case 20126: return deleteFolder(first(p, "userID"), first(p, "setstatus").endsWith("job"), first(p, "folderid"));
            case 20022: return savedCompaniesIn(first(p, "userID"), p.containsKey("folderID") ? first(p, "folderID") : null);
            case 20123:
                // delCollectJobNew: the saved jobs given unsaved (DelCollectJobResult.delCollect).
                return collect(d.savedJobs, first(p, "userID"), first(p, "positionIDs"), false, true);
            case 20131: {
                // newPositionSet: a saved company's new-job alert on (status 1) or off (FeedbackResultData).
                String userId = first(p, "userID"), companyId = first(p, "companyID");
                boolean ok = d.set(d.savedCompanies, userId).contains(companyId);
                if (ok && "1".equals(first(p, "status"))) {
                    d.set(d.companyAlerts, userId).add(companyId);
                } else if (ok) {
                    d.set(d.companyAlerts, userId).remove(companyId);
                }
                return feedback(ok, ok ? "OK" : "This company is not saved.");
            }
            case 30012: {
                // suggestReply: a member's report of a job or company, kept in order (FeedbackResultData).
                boolean ok = d.user(first(p, "userid")) != null && !first(p, "subject").isEmpty() && !first(p, "question").isEmpty();
                if (ok) {
                    JsonObject report = new JsonObject();
                    for (String f : new String[]{"userid", "subject", "question", "companyName", "positionName", "occurrence"}) {
                        report.addProperty(f, first(p, f));
                    }
                    d.reports.add(report);
                }
                return feedback(ok, ok ? "Report " + d.reports.size() + " received." : "A report needs a member, a reason and what happened.");
            }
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
                // The jobs applied to, which the saved-job lists mark as delivered.
                Set<String> applied = new java.util.LinkedHashSet<>();
                d.applications.getOrDefault(first(p, "userID").toLowerCase(Locale.ROOT), new ArrayList<>()).stream()
                        .filter(a -> !a.has("recalled")).forEach(a -> applied.add(str(a, "job")));
                o.add("jobDeliverList", Shapes.ids(applied));
                return o;
            }
            case 20044: {
                JsonArray list = new JsonArray();
                for (JsonObject r : d.resumesOf(first(p, "userid", "userID", "userId"))) {
                    list.add(shapes.resume(r));
                }
                return list;
            }
            case 20058: {
                // getJobQuestions: the job's screening questions (DeliverQuestionData[]), unanswered (answer "").
                JsonObject job = d.job(first(p, "positionID"));
                JsonArray questions = job != null && job.has("questions") ? job.getAsJsonArray("questions").deepCopy() : new JsonArray();
                questions.forEach(q -> q.getAsJsonObject().addProperty("answer", ""));
                return questions;
            }
            case 20069: {
                // getResumeJobConditionsData (JobConditionsData): the member's resume's job-conditions section; for a
                // resume without sections in the data, the area, duty and work type it asks for.
                JsonObject own = ownResume(p);
                if (own != null && own.has("steps")) {
                    return Shapes.resumeSteps(own).get("restep3");
                }
                JsonObject r = Store.find(d.resumes, "guid", first(p, "resumeguid"));
                JsonObject o = new JsonObject();
                o.addProperty("city", str(r, "city"));
                o.addProperty("cityN", d.optionName("city", str(r, "city")));
                o.addProperty("duty", str(r, "duty"));
                o.addProperty("dutyN", d.optionName("duty", str(r, "duty")));
                o.addProperty("role", r == null || str(r, "role").isEmpty() ? 0 : Integer.parseInt(str(r, "role")));
                return o;
            }
            case 30021: return competeAnalysis(first(p, "positionid"), first(p, "userID"));
            case 30020: return competeSuitable(first(p, "positionid"), first(p, "userID"));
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
            case 20203: {
                // A resume's work links (LinkAttachmentDataResponse).
                JsonObject r = ownResume(p);
                JsonObject o = new JsonObject();
                o.add("linkAttachmentItem", r != null && r.has("links") ? r.get("links") : new JsonArray());
                return o;
            }
            case 20205: {
                // Adds one work link from setdata (exhibitName, fileUrl) to the resume (ExhibitEditResponse).
                JsonObject r = ownResume(p);
                String sent = first(p, "setdata");
                if (r == null || !sent.startsWith("{")) {
                    return linkResult(false, r == null ? "No such resume." : "No link sent.");
                }
                JsonObject link = JsonParser.parseString(sent).getAsJsonObject();
                if (!r.has("links")) {
                    r.add("links", new JsonArray());
                }
                // One more than the highest number held, so no two links share one after a delete.
                link.addProperty("fileNo", r.getAsJsonArray("links").asList().stream().mapToInt(l -> num(l.getAsJsonObject(), "fileNo")).max().orElse(0) + 1);
                r.getAsJsonArray("links").add(link);
                return linkResult(true, "Saved.");
            }
            case 20204: {
                // Deletes the work link of setdata's fileNo from the resume (ExhibitEditResponse).
                JsonObject r = ownResume(p);
                String sent = first(p, "setdata");
                JsonArray links = r != null && r.has("links") ? r.getAsJsonArray("links") : new JsonArray();
                int fileNo = sent.startsWith("{") ? num(JsonParser.parseString(sent).getAsJsonObject(), "fileNo") : -1;
                boolean ok = links.asList().removeIf(l -> num(l.getAsJsonObject(), "fileNo") == fileNo);
                return linkResult(ok, ok ? "Link deleted." : r == null ? "No such resume." : "No such link.");
            }
            case 20079: {
                // Deletes the attachment of that fileName from the resume (ResumeUpdateResult, status as text).
                JsonObject r = ownResume(p);
                JsonArray files = r != null && r.has("attachments") ? r.getAsJsonArray("attachments") : new JsonArray();
                boolean ok = files.asList().removeIf(a -> str(a.getAsJsonObject(), "fileName").equals(first(p, "filename")));
                JsonObject o = new JsonObject();
                o.addProperty("status", String.valueOf(ok));
                o.addProperty("message", ok ? "Attachment deleted." : r == null ? "No such resume." : "No such attachment.");
                return o;
            }
            case 20040: {
                // updateName (CollectResult): the member's name, on the account and each of its resumes, changed at once (renameStatus 0).
                JsonObject user = d.user(first(p, "userid"));
                String name = first(p, "rName").trim();
                boolean ok = user != null && !name.isEmpty();
                if (ok) {
                    user.addProperty("name", name);
                    d.resumesOf(str(user, "userID")).forEach(r -> Shapes.resumeSteps(r).getAsJsonObject("restep1").addProperty("name", name));
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok);
                o.addProperty("message", ok ? "Name changed." : user == null ? "No such member." : "No name given.");
                o.addProperty("renameStatus", 0);
                return o;
            }
            case 20130: return notices.tabs(first(p, "userID"), first(p, "tabType"));
            case 30019: return notices.jobs(first(p, "positionids"));
            case 20060:
            case 20065:
            case 20067:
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
                // the birthday picked (yyyy/M/d) kept as the app reads it back, yyyy/MM/dd
                if (section.has("birth")) {
                    section.addProperty("birth", Shapes.slashDate(str(section, "birth")));
                }
                // basic info (20066): marriage and military named from resume menus 0 and 1 (20089), the address as
                // the preview shows it, the military date as the app reads it back (yyyy/MM/dd) like the birthday
                if (code == 20066) {
                    section.addProperty("marriageN", d.resumeMenuName(0, str(section, "marriage")));
                    section.addProperty("militaryN", d.resumeMenuName(1, str(section, "military")));
                    section.addProperty("addressPreview", str(section, "address"));
                    section.addProperty("military_date", Shapes.slashDate(str(section, "military_date")));
                }
                // job conditions (20070): the salary type named from resume menu 10; the wished areas, duties and
                // work type are the resume's own, which its job alert and matches read
                if (code == 20070) {
                    section.addProperty("salaryTypeN", d.resumeMenuName(10, str(section, "salaryType")));
                    for (String f : new String[]{"city", "duty", "role"}) {
                        r.add(f, section.get(f));
                    }
                }
                r.addProperty("updated", java.time.LocalDateTime.now().format(Store.DATE_TIME));
                o.addProperty("status", true);
                o.addProperty("message", "Saved.");
                o.add("resumeStep", Shapes.resumeStepScores(r));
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
            case 20080: return withGroups(Shapes.options(list("trade"), ""));
            case 20081: return withGroups(Shapes.options(list("city"), first(p, "no")));
            case 20082: return withGroups(Shapes.options(dutyList(first(p, "dutyType")), ""));
            case 20083: return Shapes.options(list("school"), "");
            case 20146: {
                // getResumeSchoolKey: the schools whose name holds the keyword (SchoolKeyWordData[]).
                String keyword = first(p, "keyword").toLowerCase(java.util.Locale.ROOT);
                JsonArray out = new JsonArray();
                for (JsonElement e : list("school")) {
                    String name = str(e.getAsJsonObject(), "name");
                    if (!keyword.isEmpty() && name.toLowerCase(java.util.Locale.ROOT).contains(keyword)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("keyword", name);
                        out.add(o);
                    }
                }
                return out;
            }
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
            case 20213: return speechSearch(first(p, "Data"));
            case 20054: return matchList(first(p, "userID"));
            case 30016: {
                // checkIsPoint (CheckIsPointData): a member of the data's minimum age may go on (apply, open a
                // resume, the member-only pages); to apply, one of their resumes must be complete (type 2). Given
                // a resume of theirs, a reminder for each required section of it not filled in yet.
                JsonObject user = d.user(first(p, "userid", "userID"));
                user = user != null ? user : Store.find(d.users, "talentNo", first(p, "talentNo"));
                JsonObject limits = d.app.getAsJsonObject("resumeLimits");
                JsonObject r = ownResume(p);
                String owner = user == null ? "" : str(user, "userID");
                boolean complete = r != null || d.resumesOf(owner).stream().anyMatch(x -> num(x, "type") == 2);
                String reason = user == null ? "Please sign in." : num(user, "age") < num(limits, "openMinAge")
                        ? "Members under " + num(limits, "openMinAge") + " cannot use this yet."
                        : !complete ? "Please complete a resume before applying." : "";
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
                result.addProperty("status", reason.isEmpty());
                result.addProperty("resumeErrorMessage", reason);
                result.addProperty("profileTopicMessage", reminders.size() == 0 ? "" : "Complete these sections so that companies find you.");
                result.add("data", reminders);
                JsonObject o = new JsonObject();
                o.add("result", result);
                return o;
            }
            case 30024: return matchCounts(first(p, "userID"), first(p, "resumeguid"));
            case 20133: return matches.get(first(p, "userID"), first(p, "matchguid"));
            case 20135:
            case 20136: return matches.edit(first(p, "userID"), first(p, "matchguid"), first(p, "matchname"), first(p, "matchData"));
            case 20137: return matches.delete(first(p, "userID"), first(p, "matchguid"));
            case 20138: return matches.add(first(p, "userID"), first(p, "matchname"), first(p, "matchData"));
            case 20139: return matches.page(first(p, "userID"), first(p, "resumeguid"), first(p, "currentPage"), first(p, "pageSize"), first(p, "fieldSort"));
            case 20055: return first(p, "resumeguid").startsWith("c-") ? matches.notify(first(p, "userID"), first(p, "resumeguid"), first(p, "status"), first(p, "noJobNotify"))
                    : setMatchNotify(first(p, "userID"), first(p, "resumeguid"), first(p, "status"), first(p, "noJobNotify"));
            case 20103: return topKeywords();
            case 20111: return areaCounts(first(p, "roleType"), first(p, "area"), first(p, "position2"));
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
            case 20039: {
                // updatePass: the member's new password, given the current one (CollectResult).
                JsonObject user = d.checkPassword(first(p, "userid"), first(p, "password"));
                boolean ok = user != null && first(p, "newpassword").length() >= 6;
                if (ok) {
                    user.addProperty("password", first(p, "newpassword"));
                }
                return Shapes.collectResult(ok, false, ok ? "Password changed." : user == null ? "The current password is wrong." : "The new password is too short.");
            }
            case 20142: {
                // getManageStatus: what the member hides the resume from, and whether phone and e-mail are confirmed (ManageData).
                JsonObject user = d.user(first(p, "userID"));
                JsonObject o = new JsonObject();
                o.addProperty("companyCount", user != null && user.has("blockedCompanies") ? user.getAsJsonArray("blockedCompanies").size() : 0);
                o.addProperty("tradeCount", user != null && user.has("blockedTrades") ? user.getAsJsonArray("blockedTrades").size() : 0);
                o.addProperty("emailValid", String.valueOf(user != null && !str(user, "email").isEmpty()));
                o.addProperty("mobileValid", String.valueOf(user != null && !str(user, "mobilePhone").isEmpty()));
                return o;
            }
            case 20045: {
                // getMemoList: the member's self-recommendation memos, the samples of app.json until changed (MemoData[]).
                JsonObject user = d.user(first(p, "userid", "userID"));
                return user == null ? new JsonArray() : memos(user);
            }
            case 20099: {
                // updateMsgRead: the member's chat with the company about the job (positionId) read (BaseStatusResult).
                boolean ok = server.chat.markRead(first(p, "userId"), first(p, "companyId"), first(p, "positionId"));
                JsonObject info = new JsonObject();
                info.addProperty("Code", ok ? 1 : 0);
                info.addProperty("Message", ok ? "OK" : "No such chat.");
                JsonObject o = new JsonObject();
                o.add("ResponseInfo", info);
                return o;
            }
            case 20046: {
                // updateMemo: a new title and text for the memo; both empty put the sample back (CollectResult).
                JsonObject user = d.user(first(p, "userid"));
                JsonObject memo = null;
                for (JsonElement e : user == null ? new JsonArray() : memos(user)) {
                    memo = str(e.getAsJsonObject(), "memoNo").equals(first(p, "memono")) ? e.getAsJsonObject() : memo;
                }
                if (memo == null) {
                    return Shapes.collectResult(false, false, "No such memo.");
                }
                boolean reset = first(p, "memoTitle").isEmpty() && first(p, "memocontent").isEmpty();
                JsonObject sample = Store.find(d.app.getAsJsonArray("memos"), "memoNo", first(p, "memono"));
                memo.addProperty("memoTitle", reset ? str(sample, "memoTitle") : first(p, "memoTitle"));
                memo.addProperty("memoContent", reset ? str(sample, "memoContent") : first(p, "memocontent"));
                return Shapes.collectResult(true, false, reset ? "The memo is back to its sample." : "Memo saved.");
            }
            case 20096: {
                // getCompanyKeywordsList: the companies whose name holds the keyword, to hide the resume from (CompanyKeywordHideData).
                String keyword = java.net.URLDecoder.decode(first(p, "keyword"), java.nio.charset.StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
                JsonArray list = new JsonArray();
                for (JsonElement e : d.companies) {
                    JsonObject c = e.getAsJsonObject();
                    if (!keyword.isEmpty() && str(c, "name").toLowerCase(Locale.ROOT).contains(keyword)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("companyId", str(c, "id"));
                        o.addProperty("companyName", str(c, "name"));
                        o.addProperty("companyTrade", d.optionName("trade", str(c, "trade")));
                        o.addProperty("district", d.optionName("city", str(c, "city")));
                        o.addProperty("positionCount", d.jobsOf(str(c, "id")).size());
                        list.add(o);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("dataArrayList", list);
                return o;
            }
            case 20153: {
                // refreshSalt: a new salt for the member's auto-login links, good for app.json's saltSeconds (RefreshSaltData).
                JsonObject user = Store.find(d.users, "talentNo", first(p, "talentNo"));
                if (user == null) {
                    return Shapes.status(false, "No such member.");
                }
                user.addProperty("loginGuid", java.util.UUID.randomUUID().toString());
                user.addProperty("dateFail", System.currentTimeMillis() / 1000 + num(d.app, "saltSeconds"));
                JsonObject o = new JsonObject();
                o.addProperty("loginGuid", str(user, "loginGuid"));
                o.add("dateFail", user.get("dateFail"));
                return o;
            }
            case 20009:
            case 20010: {
                // link1111AccountAnd* / unlink1111AccountAndFacebook: a Facebook (type 0), Google (2) or LINE (3) id
                // linked to the member, or unlinked; an id another member holds is refused (CollectResult).
                String[] fields = {"fbid", null, "googleid", "lineid"};
                String sent = first(p, "fbid", "googleID", "lineid");
                String field = code == 20010 ? fields[Math.max(0, Math.min(3, parse(first(p, "type"))))]
                        : fields[!first(p, "fbid").isEmpty() ? 0 : !first(p, "googleID").isEmpty() ? 2 : 3];
                JsonObject user = code == 20010 ? d.user(first(p, "userID")) : d.checkPassword(first(p, "userID"), first(p, "password"));
                JsonObject holder = sent.isEmpty() || field == null ? null : Store.find(d.users, field, sent);
                boolean ok = user != null && field != null && (code == 20010 ? user.has(field) : !sent.isEmpty() && (holder == null || holder == user));
                if (ok && code == 20010) {
                    user.remove(field);
                } else if (ok) {
                    user.addProperty(field, sent);
                }
                return Shapes.collectResult(ok, false, ok ? (code == 20010 ? "Unlinked." : "Linked.")
                        : user == null ? "Wrong account or password." : "This id is linked to another member.");
            }
            case 20094: {
                // checkConfirmState: the member's phone and e-mail and whether each is confirmed (ConfirmState).
                JsonObject user = d.user(first(p, "userID"));
                JsonObject o = new JsonObject();
                o.addProperty("mobile", str(user, "mobilePhone"));
                o.addProperty("email", str(user, "email"));
                o.addProperty("mobileConfirmed", !str(user, "mobilePhone").isEmpty());
                o.addProperty("emailConfirmed", !str(user, "email").isEmpty());
                return o;
            }
            case 20093: {
                // confirmEmail: an empty code asks for one to be sent to the address; the code sent makes it the
                // member's confirmed e-mail (ConfirmStateResult).
                JsonObject user = d.user(first(p, "userID"));
                String email = first(p, "email");
                String sentCode = d.sent.get(email);
                boolean send = first(p, "code").isEmpty();
                boolean ok = user != null && email.contains("@") && (send || first(p, "code").equals(sentCode));
                if (ok && send) {
                    d.sent.put(email, String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
                } else if (ok) {
                    user.addProperty("email", email);
                    d.sent.remove(email);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok);
                o.addProperty("message", !ok ? "The code is wrong." : send ? "A code was sent to " + email + "." : "E-mail confirmed.");
                o.addProperty("strWord", ok ? "E" : "");
                o.addProperty("limitTime", ok && send ? 180 : 0);
                return o;
            }
            case 20007: {
                // suggestReply: a report to customer service, with the file serviceUpload.ashx took if one is named (FeedbackResultData).
                String file = first(p, "filename");
                boolean ok = !first(p, "subject").isEmpty() && !first(p, "question").isEmpty()
                        && (!first(p, "replyEmail").isEmpty() || !first(p, "replyMobile").isEmpty())
                        && (file.isEmpty() || serviceFiles.contains(file));
                JsonObject o = new JsonObject();
                o.addProperty("status", ok);
                o.addProperty("message", ok ? "Thank you, we will reply within two working days." : "The report is missing a subject, text, a way to reply or its file.");
                return o;
            }
            default:
                return null;
        }
    }

    private static final String[][] COMPETE = {{"experience", "Work experience"}, {"trade", "Industry"}, {"duty", "Job category"},
            {"education", "Education"}, {"major", "Major"}, {"salary", "Expected salary"}, {"language", "Languages"},
            {"licence", "Licences"}, {"computer", "Computer skills"}};

    /** The job's applicants as its data file lists them (profiles of those who applied), or none. */
    private JsonArray applicants(JsonObject job) {
        return job != null && job.has("applicants") ? job.getAsJsonArray("applicants") : new JsonArray();
    }

    /**
     * CompeteAnalysisReturnData (30021): for each of the nine sections, the share of the job's
     * applicants per value ("35%"), the member's own value (their first resume's duty) marked.
     */
    private JsonObject competeAnalysis(String positionId, String userId) {
        JsonObject job = d.job(positionId);
        List<JsonObject> own = d.resumesOf(userId);
        String ownDuty = own.isEmpty() ? "" : d.optionName("duty", str(own.get(0), "duty"));
        JsonArray sections = new JsonArray();
        for (String[] section : COMPETE) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            JsonArray all = applicants(job);
            for (JsonElement e : all) {
                String v = section[0].equals("duty") ? d.optionName("duty", str(e.getAsJsonObject(), "duty")) : str(e.getAsJsonObject(), section[0]);
                if (!v.isEmpty()) {
                    counts.merge(v, 1, Integer::sum);
                }
            }
            JsonArray items = new JsonArray();
            counts.forEach((v, n) -> {
                JsonObject item = new JsonObject();
                item.addProperty("item", v);
                item.addProperty("score", Math.round(100f * n / all.size()) + "%");
                item.addProperty("position", section[0].equals("duty") && v.equals(ownDuty));
                items.add(item);
            });
            JsonObject o = new JsonObject();
            o.addProperty("title", section[1]);
            o.addProperty("claim", section[0].equals("experience") ? str(job, "experience")
                    : section[0].equals("duty") ? d.optionName("duty", str(job, "duty")) : "");
            o.add(section[0].equals("language") ? "language" : "data", section[0].equals("language") ? new JsonArray() : items);
            sections.add(o);
        }
        JsonObject result = new JsonObject();
        result.add("data", sections);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    /** How well a resume or applicant fits the job: 60, plus 20 each for the job's duty group and area. */
    private static int fit(JsonObject job, JsonObject who) {
        return 60 + (str(who, "duty").startsWith(str(job, "duty").substring(0, 4)) ? 20 : 0)
                + (str(who, "city").startsWith(str(job, "city").substring(0, 4)) ? 20 : 0);
    }

    /** CompeteSuitableData (30020): the member's first resume against the job, and the applicants' average. */
    private JsonObject competeSuitable(String positionId, String userId) {
        JsonObject job = d.job(positionId);
        List<JsonObject> own = d.resumesOf(userId);
        JsonObject o = new JsonObject();
        if (job == null || own.isEmpty()) {
            JsonObject st = new JsonObject();
            st.addProperty("status", 0);
            st.addProperty("message", job == null ? "No such job." : "Make a resume to see how you compare.");
            o.add("result", st);
            return o;
        }
        JsonObject r = own.get(0);
        int mine = fit(job, r);
        int sum = 0;
        int below = 0;
        for (JsonElement e : applicants(job)) {
            int f = fit(job, e.getAsJsonObject());
            sum += f;
            below += f < mine ? 1 : 0;
        }
        int n = applicants(job).size();
        JsonObject st = new JsonObject();
        st.addProperty("status", 1);
        st.addProperty("message", "OK");
        o.add("result", st);
        o.addProperty("resumeName", str(r, "name"));
        o.addProperty("mySelf", String.valueOf(mine));
        o.addProperty("others", String.valueOf(n == 0 ? 0 : Math.round((float) sum / n)));
        o.addProperty("style", d.optionName("duty", str(r, "duty")));
        o.addProperty("imbolden", "Your resume fits better than " + below + " of " + n + " applicants.");
        return o;
    }

    /** The member's memos, copied from the samples of app.json on first use. */
    private JsonArray memos(JsonObject user) {
        if (!user.has("memos")) {
            user.add("memos", d.app.getAsJsonArray("memos").deepCopy());
        }
        return user.getAsJsonArray("memos");
    }

    /** ExhibitEditResponse: the outcome and its message. */
    private static JsonObject linkResult(boolean ok, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("status", ok);
        result.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.add("result", result);
        return o;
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

    /**
     * PositionTotalCount (20111): the open jobs of the role types asked for (a sum of role codes; 0
     * or none: every job) and of the duties asked for (position2; none: any) in each area asked for,
     * or in each region when none is asked for.
     */
    private JsonObject areaCounts(String roleType, String areas, String duties) {
        int roles = roleType.isEmpty() ? 0 : Integer.parseInt(roleType);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("city")) {
            JsonObject area = e.getAsJsonObject();
            String no = str(area, "no");
            if (areas.isEmpty() ? num(area, "layer") != 1 : !(',' + areas + ',').contains(',' + no + ',')) {
                continue;
            }
            int count = 0;
            for (JsonElement j : d.jobs) {
                JsonObject job = j.getAsJsonObject();
                if ((roles == 0 || (roles & num(job, "type")) != 0) && Store.underAny(str(job, "city"), no)
                        && Store.underAny(str(job, "duty"), duties)) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("no", no);
            o.addProperty("count", count);
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("area", out);
        return o;
    }

    /** Duty lists are kept per work type (1, 2, 4, 16, 32); an unknown type gets type 1's. */
    private JsonArray dutyList(String type) {
        JsonObject duty = d.options.getAsJsonObject("duty");
        return duty.has(type) ? duty.getAsJsonArray(type) : duty.getAsJsonArray("1");
    }

    /**
     * Duty, industry or area options with the names of the groups they lie in, as the pickers read them: codenameC the top
     * group's (a top group's own), codenameB the middle group's (a middle group's own); 140101 lies in 140100, in 140000.
     * An area's codenameB is so its city's name, which the app shows for a whole city (ResumeHelper.getTranslatedCityName).
     */
    private static JsonArray withGroups(JsonArray options) {
        Map<Integer, String> names = new HashMap<>();
        options.forEach(e -> names.put(e.getAsJsonObject().get("codeno").getAsInt(), str(e.getAsJsonObject(), "codenameA")));
        for (JsonElement e : options) {
            JsonObject o = e.getAsJsonObject();
            int no = o.get("codeno").getAsInt();
            o.addProperty("codenameC", names.getOrDefault(no / 10000 * 10000, ""));
            if (o.get("codetype").getAsInt() > 1) {
                o.addProperty("codenameB", names.getOrDefault(no / 100 * 100, ""));
            }
        }
        return options;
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
            changed |= exists && (add ? d.save(userId, jobs, id.trim()) : set.remove(id.trim()));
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

    /**
     * JobData[] (20012 by work type, 20116 by the map's filter): the jobs within the range asked (metres; none
     * asked, the filter's 15 km) of the map's centre (xpoint latitude, ypoint longitude), of one of the work
     * types asked (bits: 1 full time, 2 part time, ...), under the duty codes asked; the filter's also by keyword
     * (title or keywords) and the company's trade. Nearest first, each with its coordinates.
     */
    private JsonArray nearJobs(Map<String, String> p) {
        double lat = Double.parseDouble(first(p, "xpoint")), lon = Double.parseDouble(first(p, "ypoint"));
        int range = first(p, "distanceRange").matches("[1-9][0-9]*") ? Integer.parseInt(first(p, "distanceRange")) : 15_000;
        int types = first(p, "type").isEmpty() ? 0 : Integer.parseInt(first(p, "type"));
        String keyword = java.net.URLDecoder.decode(first(p, "keyword"), java.nio.charset.StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        TreeMap<Double, List<JsonObject>> near = new TreeMap<>();
        for (JsonElement e : d.jobs) {
            JsonObject job = e.getAsJsonObject();
            if (str(job, "lat").isEmpty()) {
                continue;
            }
            // The distance along the earth's surface (haversine, mean radius 6371 km).
            double jobLat = Double.parseDouble(str(job, "lat")), jobLon = Double.parseDouble(str(job, "lon"));
            double h = Math.pow(Math.sin(Math.toRadians(jobLat - lat) / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(jobLat)) * Math.pow(Math.sin(Math.toRadians(jobLon - lon) / 2), 2);
            double metres = 2 * 6_371_000 * Math.asin(Math.sqrt(h));
            boolean words = keyword.isEmpty() || str(job, "title").toLowerCase(Locale.ROOT).contains(keyword)
                    || job.has("keywords") && job.getAsJsonArray("keywords").toString().toLowerCase(Locale.ROOT).contains(keyword);
            if (metres <= range && (types == 0 || (types & Integer.parseInt(str(job, "type"))) != 0) && words
                    && Store.underAny(str(job, "duty"), first(p, "jobCategory")) && Store.underAny(str(d.companyOf(job), "trade"), first(p, "trade"))) {
                near.computeIfAbsent(metres, k -> new ArrayList<>()).add(job);
            }
        }
        JsonArray out = new JsonArray();
        near.values().forEach(jobs -> jobs.forEach(job -> {
            JsonObject o = shapes.recommendItem(job);
            o.addProperty("xPoint", Double.parseDouble(str(job, "lat")));
            o.addProperty("yPoint", Double.parseDouble(str(job, "lon")));
            out.add(o);
        }));
        return out;
    }

    /**
     * JobData[] (20013): the jobs near the map's centre (the filter's 15 km) under the duties of the member's resumes
     * asked (a list; none or "all": every resume of the member).
     */
    private JsonArray resumeNearJobs(String userId, String guids, Map<String, String> p) {
        List<String> duties = new ArrayList<>();
        for (JsonObject r : d.resumesOf(userId)) {
            if (guids.isEmpty() || java.util.Arrays.asList(guids.split(",")).contains(str(r, "guid"))) {
                duties.add(str(r, "duty"));
            }
        }
        if (duties.isEmpty()) {
            return new JsonArray();
        }
        Map<String, String> near = new HashMap<>(p);
        near.put("jobCategory", String.join(",", duties));
        return nearJobs(near);
    }

    /** MapKeywordItemData[] (20145): the areas, stations and business districts whose name holds the typed text, with where they lie. */
    private JsonArray mapPlaces(String typed) {
        String text = java.net.URLDecoder.decode(typed, java.nio.charset.StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (String list : new String[]{"city", "mrt", "train", "shop"}) {
            for (JsonElement e : list(list)) {
                JsonObject place = e.getAsJsonObject();
                if (!text.isEmpty() && !str(place, "lat").isEmpty() && str(place, "name").toLowerCase(Locale.ROOT).contains(text)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("keyword", str(place, "name"));
                    o.addProperty("lat", str(place, "lat"));
                    o.addProperty("lng", str(place, "lng"));
                    out.add(o);
                }
            }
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
        if (ok) {
            // EditCollectFolderResponse (V5) reads the folder made.
            result.addProperty("folderID", num(folder, "folderID"));
            result.addProperty("folderName", str(folder, "folderName"));
        }
        return result;
    }

    /** FeedbackResultData: status and message. */
    private static JsonObject feedback(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    /** FeedbackResultData / MoveCollectFolderResponse (20125): saved jobs or companies (ids joined by commas) into a folder (0: none). */
    private JsonObject moveToFolder(String userId, String folderId, String jobIds, String companyIds) {
        boolean jobs = !jobIds.isEmpty();
        int folder = folderId.matches("[0-9]+") ? Integer.parseInt(folderId) : -1;
        JsonObject named = d.folders.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()).stream()
                .filter(f -> num(f, "folderID") == folder && f.get("job").getAsBoolean() == jobs).findFirst().orElse(null);
        Set<String> saved = d.set(jobs ? d.savedJobs : d.savedCompanies, userId);
        boolean ok = d.user(userId) != null && (folder == 0 || named != null);
        for (String id : ok ? (jobs ? jobIds : companyIds).split(",") : new String[0]) {
            if (saved.contains(id.trim())) {
                d.folderOf.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> new java.util.concurrent.ConcurrentHashMap<>())
                        .put((jobs ? "job:" : "corp:") + id.trim(), folder);
            }
        }
        JsonObject o = feedback(ok, ok ? "Moved." : "No such folder.");
        if (ok) {
            o.addProperty("folderID", folder);
            o.addProperty("folderName", str(named, "folderName"));
        }
        return o;
    }

    /** FeedbackResultData (20126): a folder of saved jobs (deljob) or companies (delcorp) deleted, and what it held unsaved. */
    private JsonObject deleteFolder(String userId, boolean jobs, String folderId) {
        List<JsonObject> own = d.folders.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>());
        boolean ok = own.removeIf(f -> str(f, "folderID").equals(folderId) && f.get("job").getAsBoolean() == jobs);
        Map<String, Integer> placed = d.folderOf.getOrDefault(userId.toLowerCase(Locale.ROOT), new java.util.HashMap<>());
        String kind = jobs ? "job:" : "corp:";
        for (String id : ok ? new ArrayList<>(d.set(jobs ? d.savedJobs : d.savedCompanies, userId)) : new ArrayList<String>()) {
            if (String.valueOf(placed.getOrDefault(kind + id, 0)).equals(folderId)) {
                d.set(jobs ? d.savedJobs : d.savedCompanies, userId).remove(id);
                placed.remove(kind + id);
            }
        }
        return feedback(ok, ok ? "Folder deleted." : "No such folder.");
    }

    /** CollectCompanyData[] (20022): the saved companies in a folder (0: in none; no folder asked: all). */
    private JsonArray savedCompaniesIn(String userId, String folderId) {
        Map<String, Integer> placed = d.folderOf.getOrDefault(userId.toLowerCase(Locale.ROOT), new java.util.HashMap<>());
        JsonArray out = new JsonArray();
        for (String id : d.set(d.savedCompanies, userId)) {
            JsonObject c = d.company(id);
            if (c == null || folderId != null && !String.valueOf(placed.getOrDefault("corp:" + id, 0)).equals(folderId.isEmpty() ? "0" : folderId)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("companyID", id);
            o.addProperty("companyName", str(c, "name"));
            o.addProperty("district", d.optionName("city", str(c, "city")));
            o.addProperty("trade", d.optionName("trade", str(c, "trade")));
            o.addProperty("totalCount", d.jobsOf(id).size());
            o.addProperty("newPosition", d.set(d.companyAlerts, userId).contains(id));
            o.addProperty("valid", true);
            // When it was saved, and when it last changed (its newest job's date), which the list sorts by.
            o.addProperty("collectTime", d.savedAt(userId, false, id));
            o.addProperty("updateTime", d.jobsOf(id).stream().map(j -> str(j, "date")).max(String::compareTo).orElse(""));
            out.add(o);
        }
        return out;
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
            o.addProperty("collectTime", d.savedAt(userId, true, str(job, "id")));
            // Can be applied to with others at once: not applied to yet, and without screening questions (asked of one job only).
            o.addProperty("multiApply", !job.has("questions") && d.application(userId, str(job, "id")) == null);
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

    /**
     * SpeechData (20213): the job keywords of the data heard in the spoken text (Data {"speech"}),
     * the titles of the jobs they find together, and a search the app can run with them.
     */
    private JsonObject speechSearch(String data) {
        JsonObject q = data.isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        String heard = str(q, "speech").toLowerCase(Locale.ROOT);
        JsonArray keys = new JsonArray();
        keywordCounts(null).keySet().stream().filter(heard::contains).forEach(keys::add);
        List<String> words = new ArrayList<>();
        keys.forEach(k -> words.add(k.getAsString()));
        JsonArray titles = new JsonArray();
        if (!words.isEmpty()) {
            d.search(String.join(" ", words), "", "", "", 0, "").forEach(job -> titles.add(str(job, "title")));
        }
        JsonObject param = new JsonObject();
        param.addProperty("name", "keyword");
        param.addProperty("value", String.join(" ", words));
        JsonArray params = new JsonArray();
        params.add(param);
        JsonObject api = new JsonObject();
        api.addProperty("name", "search");
        api.add("params", params);
        JsonArray apis = new JsonArray();
        apis.add(api);
        JsonObject o = new JsonObject();
        o.addProperty("type", 1);
        o.addProperty("message", words.isEmpty() ? "Sorry, I heard no kind of job in that."
                : "I found " + titles.size() + " jobs for " + String.join(" ", words) + ". Shall I show them?");
        o.add("resultList", titles);
        o.add("keys", keys);
        o.add("supportedApis", words.isEmpty() ? new JsonArray() : apis);
        return o;
    }

    /**
     * ResumeData[] (20054): the member's job alerts, one a resume, matching its city and duty; role
     * "Resume match", its wished work type, duty and area after "Set" in resumeMsg (the list shows it
     * from the fourth character to the last but one); resumeMatch is how often it notifies (1 daily, 2 weekly, 0 never; daily unless set).
     */
    private JsonArray matchList(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : d.resumesOf(userId)) {
            JsonObject o = shapes.resume(r);
            o.addProperty("resumeRole", "Resume match");
            JsonObject wish = r.has("steps") ? r.getAsJsonObject("steps").getAsJsonObject("restep3") : null;
            List<String> parts = new ArrayList<>();
            for (String f : new String[]{"roleN", "dutyN", "cityN"}) {
                if (!str(wish, f).isEmpty()) {
                    parts.add(str(wish, f));
                }
            }
            o.addProperty("resumeMsg", parts.isEmpty() ? "" : "Set" + String.join(" / ", parts) + ".");
            o.addProperty("matchGuid", "m-" + str(r, "guid"));
            o.addProperty("resumeGuidNew", str(r, "guid"));
            o.addProperty("resumeMatch", r.has("matchNotify") ? num(r, "matchNotify") : 1);
            o.addProperty("noJobNotify", r.has("noJobNotify") ? num(r, "noJobNotify") : 1);
            o.addProperty("isDutyMatch", !str(r, "duty").isEmpty());
            o.addProperty("isCityMatch", !str(r, "city").isEmpty());
            out.add(o);
        }
        matches.rows(userId).forEach(out::add);
        return out;
    }

    /** JobMatchCountData (30024): the jobs each alert of the member (or the one given) matches, as 20139 lists them. */
    private JsonObject matchCounts(String userId, String matchGuid) {
        JsonArray counts = new JsonArray();
        for (JsonObject r : d.resumesOf(userId)) {
            if (matchGuid.isEmpty() || matchGuid.equals("m-" + str(r, "guid"))) {
                JsonObject c = new JsonObject();
                c.addProperty("matchGuid", "m-" + str(r, "guid"));
                c.addProperty("newJobCount", matches.jobs(matches.get(userId, "m-" + str(r, "guid")), "").size());
                counts.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("arrCount", counts);
        return o;
    }

    /** FeedbackResultData (20055): how often the alert of the member's resume notifies, and whether it tells of no jobs. */
    private JsonObject setMatchNotify(String userId, String resumeGuid, String status, String noJobNotify) {
        JsonObject r = d.resumesOf(userId).stream().filter(x -> str(x, "guid").equals(resumeGuid)).findFirst().orElse(null);
        boolean ok = r != null && status.matches("[012]") && noJobNotify.matches("[0-9]+");
        if (ok) {
            r.addProperty("matchNotify", Integer.parseInt(status));
            r.addProperty("noJobNotify", Integer.parseInt(noJobNotify));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", ok ? "Saved." : r == null ? "No such resume." : "No such setting.");
        return o;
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

    /** TopKeywordData: the most used job keywords (full-time, part-time) and the companies hiring most, each with the keyword search it runs. */
    private JsonObject topKeywords() {
        JsonObject result = new JsonObject();
        result.add("job", topKeys(keywordCounts("1"), null));
        result.add("parttime", topKeys(keywordCounts("2"), "2"));
        Map<String, Integer> companies = new TreeMap<>();
        for (JsonElement c : d.companies) {
            companies.put(str(c.getAsJsonObject(), "name"), d.jobsOf(str(c.getAsJsonObject(), "id")).size());
        }
        result.add("company", topKeys(companies, null));
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static JsonArray topKeys(Map<String, Integer> counts, String type) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(8, entries.size()))) {
            JsonObject key = new JsonObject();
            key.addProperty("msg", e.getKey());
            key.addProperty("imageURL", "");
            // The search a chip runs: its text as the keyword (SearchParamHelper.setKeySearchData).
            JsonObject param = new JsonObject();
            param.addProperty("name", "keyword");
            param.addProperty("value", e.getKey());
            JsonArray params = new JsonArray();
            params.add(param);
            if (type != null) {
                // and the work type it was counted in (SearchParamHelper's "type")
                JsonObject typeParam = new JsonObject();
                typeParam.addProperty("name", "type");
                typeParam.addProperty("value", type);
                params.add(typeParam);
            }
            key.add("params", params);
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
        // SpecialActivityData (30028): the activities, each marked signed up or not for the member's talentNo.
        Set<String> joined = d.set(signups, str(q, "TalentNo"));
        if ("30028".equals(req.action)) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement e : all) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                boolean in = joined.contains(str(a, "sid"));
                a.addProperty("has_signup", in ? 1 : 0);
                a.addProperty("has_signup_msg", in ? "Joined" : "Join");
                items.add(a);
            }
            int size = Math.max(1, num(q, "pageSize") == 0 ? 10 : num(q, "pageSize"));
            out.add("result", Store.array(Store.page(items, num(q, "currentPage"), size)));
            out.addProperty("totalCount", items.size());
        } else if ("30029".equals(req.action)) {
            // ActivityTaskSignUpData (30029): a known member signs up for a known activity.
            boolean known = Store.find(all, "sid", str(q, "activityID")) != null;
            boolean member = Store.find(d.users, "talentNo", str(q, "TalentNo")) != null;
            if (known && member) {
                joined.add(str(q, "activityID"));
            }
            out.add("result", Shapes.status(known && member, !known ? "No such activity." : member ? "Signed up." : "Please sign in."));
        } else {
            return Reply.status(404, "unknown action " + req.action);
        }
        return Reply.text(server.keys.encode(Store.GSON.toJson(out), true));
    }

    /**
     * attachUpload.ashx: a multipart form with userid and password (or fbid) and one file part;
     * answers the attachment list (FileAttachmentData[]).
     */
    Reply upload(Request req) {
        Map<String, String> f = req.parts;
        // A member without a Facebook id sends the field as the text "null" (the app writes its null value).
        JsonObject user = f.getOrDefault("fbid", "").isEmpty() || f.get("fbid").equals("null")
                ? d.checkPassword(f.getOrDefault("userid", ""), f.getOrDefault("password", ""))
                : Store.find(d.users, "fbid", f.get("fbid"));
        String file = f.getOrDefault("image.filename", f.getOrDefault("file.filename", ""));
        req.action = "20105";
        // Kept with the member's resume (its attachments, as 20060 shows them); the reply is the resume's whole list.
        JsonObject r = Store.find(d.resumes, "guid", f.getOrDefault("resumeguid", ""));
        if (user == null || file.isEmpty() || r == null || !str(r, "userID").equalsIgnoreCase(str(user, "userID"))) {
            return Reply.json(Shapes.status(false, user == null ? "Wrong account or password." : file.isEmpty() ? "No file sent." : "No such resume."));
        }
        JsonObject a = new JsonObject();
        a.addProperty("resumeguid", f.getOrDefault("resumeguid", ""));
        a.addProperty("attachName", f.getOrDefault("attachname", file));
        a.addProperty("fileName", file);
        a.addProperty("fileSize", f.getOrDefault("file.size", f.getOrDefault("image.size", "0")));
        a.addProperty("fileOriginalName", file);
        // The file is served at a link of the stand-in's own (attachment below), as the browser opens it.
        a.addProperty("fileUrl", keepFile(file, f.getOrDefault("file.bytes", f.getOrDefault("image.bytes", ""))));
        JsonArray list = r.has("attachments") ? r.getAsJsonArray("attachments") : new JsonArray();
        list.add(a);
        r.add("attachments", list);
        return Reply.json(list);
    }

    /**
     * Keeps an uploaded file's bytes (one Latin-1 character a byte) and gives the stand-in's link that serves
     * them (attachment below): a resume attachment's, a self-improvement file's or a member's photo.
     */
    String keepFile(String name, String bytes) {
        String path = "/attachments/" + (attachmentFiles.size() + 1) + "/" + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
        attachmentFiles.put(path, bytes);
        return server.url() + path;
    }

    /**
     * GET /attachments/<n>/<name>: a kept file while a resume still holds it (an attachment, or a file of a
     * self-improvement entry) or a member still has it as the photo; 404 once deleted.
     */
    Reply attachment(Request req) {
        String link = server.url() + req.path;
        boolean held = d.resumes.asList().stream().map(JsonElement::getAsJsonObject).anyMatch(r -> holds(r, "attachments", "fileUrl", link)
                || r.has("improvements") && r.getAsJsonArray("improvements").asList().stream()
                        .anyMatch(i -> holds(i.getAsJsonObject(), "ImprAttachmentList", "ImprAttachmentData", link)))
                || d.users.asList().stream().anyMatch(u -> str(u.getAsJsonObject(), "photoUrl").equals(link));
        String bytes = attachmentFiles.get(req.path);
        return held && bytes != null ? Reply.file(req.path, bytes) : Reply.status(404, "No such file.");
    }

    /** Whether the record's list has an entry whose field is the link. */
    private static boolean holds(JsonObject o, String list, String field, String link) {
        return o.has(list) && o.getAsJsonArray(list).asList().stream().anyMatch(a -> str(a.getAsJsonObject(), field).equals(link));
    }

    /** serviceUpload.ashx: the file attached to a report to customer service (FeedBackUploadData), kept under a name of its own. */
    Reply serviceUpload(Request req) {
        req.action = "20141";
        String file = req.parts.getOrDefault("file.filename", req.parts.getOrDefault("image.filename", ""));
        JsonObject o = new JsonObject();
        o.addProperty("success", !file.isEmpty());
        if (!file.isEmpty()) {
            String kept = "service-" + (serviceFiles.size() + 1) + "-" + file;
            serviceFiles.add(kept);
            o.addProperty("filename", kept);
        }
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
