/*
 * The webapi host: apiEx/other/... and mobileNetCoreApi/api/v1/... (V6, Retrofit with JSON bodies),
 * and the legacy ApiManager.RunJobNew calls, which post to apiEx/other/<action name> a form body
 * ("&kind=1&agent=...") or a JSON body followed by "&agent=...&platform=16...". Replies are plain
 * JSON. Calls that need a member answer 401 without a valid "Authorization: Bearer" token, which
 * is what makes the app refresh its token (AccessTokenAuthenticator, ApiManager's re-login).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class WebApi {
    private final Store d;
    private final Shapes shapes;
    private final Notices notices;
    private final ResumeAi resumeAi;
    private final TradeBlocks trades;
    private final StandInServer server;

    WebApi(StandInServer server) {
        this.server = server;
        this.d = server.store;
        this.shapes = new Shapes(d);
        this.notices = new Notices(d, shapes);
        this.resumeAi = new ResumeAi(d);
        this.trades = new TradeBlocks(d);
    }

    Reply handle(Request req) {
        String p = req.path;
        String name = p.contains("/apiEx/other/") ? p.substring(p.indexOf("/apiEx/other/") + 13)
                : p.substring(p.indexOf("/api/v1/") + 8);
        name = name.toLowerCase(Locale.ROOT);
        req.action = name;
        JsonObject body = jsonBody(req.body);
        Map<String, String> form = body.size() == 0 && req.parts.isEmpty() ? StandInServer.parseForm(req.body, new HashMap<>()) : new HashMap<>();
        JsonObject user = d.userOfToken(req.bearer());
        switch (name) {
            // ---- open to everyone ----
            case "search/find-job":
            case "50018":
                return Reply.json(findJob(body, user));
            case "search/find-item":
                return Reply.json(d.options.get("findItem"));
            case "search/change-condition":
                return Reply.json(changeCondition(body));
            case "search/entersearchresult":
                return Reply.json(enterSearchResult(body, user));
            case "search/resultslog":
            case "other/addapilogs":
            case "other/addexceptionlog":
            case "other/addadlogs":
                return Reply.json(result(true, "logged", null));
            case "home/ad-other":
                return Reply.json(banners(str(body, "kind")));
            case "account/login": {
                JsonObject u = d.checkPassword(str(body, "userid"), str(body, "password"));
                JsonObject o = new JsonObject();
                o.addProperty("token", u == null ? null : d.newToken(u));
                return u == null ? Reply.json(401, o) : Reply.json(o);
            }
            case "account/interimpassword": {
                // A temporary password, "sent" to the account's phone or e-mail (verifyContent), or to
                // the phone or e-mail of the member with that name and birthday.
                String to = str(body, "verifyContent");
                JsonObject u = d.user(str(body, "verifyID"));
                for (JsonElement e : str(body, "verifyID").isEmpty() ? d.users : new JsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    if (str(c, "name").equals(str(body, "verifyName")) && str(c, "birthday").equals(str(body, "verifyBirth"))) {
                        u = c;
                    }
                }
                boolean ok = u != null && !to.isEmpty() && (str(u, "mobilePhone").equals(to) || str(u, "email").equalsIgnoreCase(to));
                if (ok) {
                    String temp = "t" + String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000));
                    u.addProperty("interimPassword", temp);
                    d.sent.put(to, temp);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? "A temporary password was sent to " + to + "." : "No member with these details.");
                return Reply.json(o);
            }
            case "account/updatepass": {
                // The new password for the account (content: its id, phone or e-mail) with the temporary one.
                String content = str(body, "content");
                JsonObject u = content.isEmpty() ? null : d.user(content);
                u = u != null || content.isEmpty() ? u : Store.find(d.users, "mobilePhone", content);
                u = u != null || content.isEmpty() ? u : Store.find(d.users, "email", content);
                boolean ok = u != null && !str(u, "interimPassword").isEmpty()
                        && str(u, "interimPassword").equals(str(body, "password")) && !str(body, "newpassword").isEmpty();
                if (ok) {
                    u.addProperty("password", str(body, "newpassword"));
                    u.remove("interimPassword");
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? "Password changed." : "The temporary password is wrong.");
                return Reply.json(o);
            }
            case "job/vacancies":
            case "corp/company": {
                JsonObject o = name.startsWith("job") ? shapes.jobDetail(str(body, "employeeNo"), user)
                        : shapes.companyDetail(str(body, "organNo"), user);
                return o == null ? Reply.json(404, result(false, "Not found.", null)) : Reply.json(result(true, "OK", o));
            }
            case "corp/similarcompany":
                return Reply.json(similarCompanies(str(body, "organNo")));
            case "50011":
                return Reply.json(similarJobs(form.getOrDefault("job_id", ""), user));
            case "50020":
                return Reply.json(findCompany(body));
            case "50017":
                return Reply.json(refreshToken(form.getOrDefault("refresh_token", "")));
            case "resumeimport/uploadresumepdf": {
                // NotLoginUploadResumePDFResponse: a guest's PDF, kept under the device sent (uploadUUID)
                // until a member links it (resume/LinkResumePDF); its uuid asks how it goes.
                String file = req.parts.getOrDefault("uploadPDF.filename", "");
                String device = req.parts.getOrDefault("uploadUUID", "");
                boolean ok = !file.isEmpty() && !device.isEmpty();
                JsonObject data = new JsonObject();
                if (ok) {
                    JsonObject u = newImport(req, file);
                    d.resumeImports.computeIfAbsent("device:" + device, k -> Collections.synchronizedList(new ArrayList<>())).add(u);
                    data.addProperty("uuid", str(u, "importResumeGuid"));
                }
                JsonObject o = resumeResult(ok, ok ? "Importing " + file + "." : "No file sent.", data);
                return Reply.json(o);
            }
            case "resumeimport/getresumepdfstatus": {
                // NotLoginGetResumePdfListResponse: a guest's import, being read (0) or failed (3) until a member links it.
                JsonObject u = guestImport(str(body, "importResumeGuid"), false);
                if (u == null) {
                    return Reply.json(resumeResult(false, "No such import.", null));
                }
                JsonObject o = new JsonObject();
                o.addProperty("platform", "16");
                o.addProperty("pdfResumeLogStatus", num(u, "status"));
                o.addProperty("message", str(u, "message"));
                o.addProperty("resumeFrom", num(u, "from"));
                o.addProperty("importResumeGuid", str(u, "importResumeGuid"));
                return Reply.json(resumeResult(true, "OK", o));
            }
            case "applyrecord/snapshot": {
                // An application's resume snapshot (its record's snapshotUrl): the resume as it was sent, as a page.
                String id = req.query.getOrDefault("id", "");
                for (List<JsonObject> sent : id.isEmpty() ? new ArrayList<List<JsonObject>>() : d.applications.values()) {
                    for (JsonObject a : new ArrayList<>(sent)) {
                        if (str(a, "snapshotId").equals(id)) {
                            return new Reply(200, "text/html; charset=utf-8", ResumePdf.page(a.getAsJsonObject("snapshot")));
                        }
                    }
                }
                return Reply.status(404, "No such snapshot.");
            }
            default:
                break;
        }
        if (user == null) {
            return Reply.json(401, result(false, "Unauthorized", null));
        }
        String userId = str(user, "userID");
        switch (name) {
            // ---- members only ----
            case "50012":
            case "membercenter/index":
                return Reply.json(memberInfo(user));
            case "resume/searchcondition":
                return Reply.json(searchCondition(user));
            case "user/resume": {
                JsonArray list = new JsonArray();
                d.resumesOf(userId).forEach(r -> list.add(shapes.resume(r)));
                return Reply.json(result(true, "OK", list));
            }
            case "delivefolder/userdelivejobadd":
            case "delivefolder/userdelivejobdelete": {
                String jobNo = str(body, "jobNo").isEmpty() ? str(body, "jobNos") : str(body, "jobNo");
                Set<String> box = d.set(d.applicationBox, userId);
                boolean add = name.endsWith("add");
                int changed = 0;
                for (String id : jobNo.split(",")) {
                    if (d.job(id.trim()) != null && (add ? box.add(id.trim()) : box.remove(id.trim()))) {
                        changed++;
                    }
                }
                // UserDeliverJobAdd/DeleteResponse: status 1 when a job was put in or taken out.
                return Reply.json(resumeResult(changed > 0, changed + " changed", new JsonPrimitive(changed > 0)));
            }
            case "delivefolder/userdelivejoblist":
                return Reply.json(applicationBox(userId, num(body, "page"), num(body, "pageShow"), num(body, "pageType")));
            case "resume/resumename":
                return resumeName(user, str(body, "resumeGuid"), str(body, "resumeName"), str(body, "oldResume"));
            case "resume/resumedeleted":
            case "resume/updatestatus": {
                String guid = str(body, "resumeGuid").isEmpty() ? str(body, "resumeGUID") : str(body, "resumeGuid");
                JsonObject r = Store.find(d.resumes, "guid", guid);
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    return Reply.json(404, result(false, "No such resume.", null));
                }
                if (name.endsWith("deleted")) {
                    synchronized (d.resumes) {
                        d.resumes.remove(r);
                    }
                } else {
                    // resumeUpdate 1 opens, 2 (the auto-update) renews its time and leaves it open, others close.
                    if (num(body, "resumeUpdate") == 2) {
                        r.addProperty("updated", java.time.LocalDateTime.now().format(Store.DATE_TIME));
                    } else {
                        r.addProperty("opened", num(body, "resumeUpdate") == 1);
                    }
                    // removeScheduledDelivery 1: the applications scheduled with the resume are cancelled.
                    d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()).forEach(a -> {
                        if (num(body, "removeScheduledDelivery") == 1 && str(a, "resume").equals(guid)) {
                            a.addProperty("auto", false);
                        }
                    });
                }
                return Reply.json(resumeResult(true, "OK", null));
            }
            case "resume/resumemessagecheck": {
                // ResumeMessageCheckResponse: whether closing or deleting the resume cancels applications
                // scheduled with it (sent with autoApply), which the app then asks about.
                String guid = str(body, "resumeGUID");
                JsonObject r = Store.find(d.resumes, "guid", guid);
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    return Reply.json(resumeResult(false, "No such resume.", null));
                }
                JsonObject data = new JsonObject();
                data.addProperty("isShowMessage", new ArrayList<>(d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()))
                        .stream().anyMatch(a -> str(a, "resume").equals(guid) && a.get("auto").getAsBoolean()));
                return Reply.json(resumeResult(true, "OK", data));
            }
            case "resume/download": {
                JsonObject r = Store.find(d.resumes, "guid", str(body, "resumeGuid"));
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    return Reply.json(404, result(false, "No such resume.", null));
                }
                return Reply.pdf(ResumePdf.of(r));
            }
            case "resume/sync":
                return Reply.json(resumeSync(userId, body));
            case "user/photo-delete": {
                // UploadAvatarState: the member's photo taken off.
                boolean had = !str(user, "photoUrl").isEmpty();
                user.addProperty("photoUrl", "");
                JsonObject o = new JsonObject();
                o.addProperty("code", had ? 200 : 400);
                o.addProperty("message", had ? "Photo deleted." : "No photo to delete.");
                o.add("result", null);
                return Reply.json(had ? 200 : 400, o);
            }
            case "resume/linkresumepdf": {
                // A guest's import (GetResumePdfStatus) becomes the member's, listed in resume/getResumeUploadList.
                JsonObject u = guestImport(str(body, "importResumeGuid"), true);
                if (u != null) {
                    d.resumeImports.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> Collections.synchronizedList(new ArrayList<>())).add(u);
                }
                return Reply.json(resumeResult(u != null, u != null ? "Linked." : "No such import.", new JsonPrimitive(u != null)));
            }
            case "resume/hideresumeuploaded": {
                // The import records named leave the upload list: one being read is dropped, an imported resume stays a resume.
                List<String> guids = new ArrayList<>();
                (body.has("importResumeGuid") ? body.getAsJsonArray("importResumeGuid") : new JsonArray()).forEach(e -> guids.add(e.getAsString()));
                boolean hidden = d.resumeImports.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()).removeIf(u -> guids.contains(str(u, "importResumeGuid")));
                for (JsonObject r : d.resumesOf(userId)) {
                    if (guids.contains(str(r, "importResumeGuid"))) {
                        r.remove("importResumeGuid");
                        hidden = true;
                    }
                }
                return Reply.json(resumeResult(hidden, hidden ? "Hidden." : "No such import.", null));
            }
            case "resume/getresumeuploadlist": {
                // The member's imported resumes (a resume with importResumeGuid) within the data's upload limit.
                JsonArray uploads = new JsonArray();
                d.resumesOf(userId).stream().filter(r -> r.has("importResumeGuid")).forEach(r -> {
                    JsonObject u = new JsonObject();
                    // as the app reads them, yyyy/MM/dd HH:mm:ss
                    u.addProperty("dateCreate", str(r, "updated").replace('-', '/'));
                    u.addProperty("dateUpdate", str(r, "updated").replace('-', '/'));
                    u.addProperty("pdfResumeLogStatus", num(r, "importStatus"));
                    u.addProperty("message", "");
                    u.addProperty("resumeFrom", num(r, "importFrom"));
                    u.addProperty("resumeGuid", str(r, "guid"));
                    u.addProperty("importResumeGuid", str(r, "importResumeGuid"));
                    uploads.add(u);
                });
                // and those uploaded since the stand-in started, still being read or failed
                List<JsonObject> sent = d.resumeImports.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>());
                synchronized (sent) {
                    for (JsonObject u : sent) {
                        JsonObject o = new JsonObject();
                        o.addProperty("dateCreate", str(u, "dateCreate"));
                        o.addProperty("dateUpdate", str(u, "dateCreate"));
                        o.addProperty("pdfResumeLogStatus", num(u, "status"));
                        o.addProperty("message", str(u, "message"));
                        o.addProperty("resumeFrom", num(u, "from"));
                        o.addProperty("resumeGuid", "");
                        o.addProperty("importResumeGuid", str(u, "importResumeGuid"));
                        uploads.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.add("uploadMax", d.app.getAsJsonObject("resumeLimits").get("uploadMax"));
                data.addProperty("uploadCount", uploads.size());
                data.add("resumeList", uploads);
                return Reply.json(result(true, "OK", data));
            }
            case "resume/stepscore": {
                JsonObject r = Store.find(d.resumes, "guid", str(body, "resumeguid"));
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    return Reply.json(404, result(false, "No such resume.", null));
                }
                JsonArray steps = Shapes.resumeStepScores(r);
                int done = 0;
                for (JsonElement e : steps) {
                    done += "100".equals(str(e.getAsJsonObject(), "stepRequired")) ? 1 : 0;
                }
                JsonObject data = new JsonObject();
                data.addProperty("message", "");
                data.add("resumeStep", steps);
                data.addProperty("status", true);
                data.addProperty("sumOptional", "0");
                data.addProperty("sumRequired", String.valueOf(done * 100 / steps.size()));
                return Reply.json(result(true, "OK", data));
            }
            case "resume/modifyworkexperience":
                return modifyWorkExperience(userId, str(body, "ResumeGuid"), body.getAsJsonObject("Corp_Info"));
            case "resume/totalworkexperience": {
                // The total years of work given (a code of resume menu 18: 1 no work experience, 0 not given, n
                // n-1 years), or when none is given the code of the years the resume's jobs sum to.
                JsonObject r = Store.find(d.resumes, "guid", str(body, "resumeGuid"));
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    return Reply.json(resumeResult(false, "No such resume.", null));
                }
                JsonObject work = Shapes.resumeSteps(r).getAsJsonObject("restep4");
                int years = body.has("experience") && !body.get("experience").isJsonNull() ? num(body, "experience") : 0;
                if (!body.has("experience") || body.get("experience").isJsonNull()) {
                    long months = 0;
                    for (JsonElement e : work.has("detailCorpList") ? work.getAsJsonArray("detailCorpList") : new JsonArray()) {
                        months += monthsOf(e.getAsJsonObject());
                    }
                    // no months: no work experience; else at least 1 year, at most the menu's last code
                    years = months == 0 ? 1 : (int) Math.min(22, Math.max(2, months / 12 + 1));
                }
                work.addProperty("experience", years);
                work.addProperty("experienceN", d.resumeMenuName(18, String.valueOf(years)));
                JsonObject data = new JsonObject();
                data.addProperty("codeType", "experience");
                data.addProperty("codeName", str(work, "experienceN"));
                data.addProperty("codeNo", years);
                return Reply.json(resumeResult(true, "OK", data));
            }
            case "resume/modifyuserskills": {
                // The skills section (rStep5): code lists are kept joined by commas, with their names from the option lists.
                JsonObject r = Store.find(d.resumes, "guid", str(body, "resumeguid"));
                JsonObject sent = body.getAsJsonObject("rStep5");
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId) || sent == null) {
                    return Reply.json(resumeResult(false, "No such resume.", null));
                }
                JsonObject talent = Shapes.resumeSteps(r).getAsJsonObject("restep5");
                String[][] lists = {{"compSkill", "compskill", "compSkillN"}, {"certify", "certify", "certifyN"}, {"workAbility", "workability", "workAbiltiyN"}};
                for (String[] l : lists) {
                    List<String> codes = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    for (JsonElement e : sent.has(l[0]) ? sent.getAsJsonArray(l[0]) : new JsonArray()) {
                        codes.add(e.getAsString());
                        names.add(d.optionName(l[1], e.getAsString()));
                    }
                    talent.addProperty(l[0], String.join(",", codes));
                    talent.addProperty(l[2], String.join(",", names));
                }
                for (String f : new String[]{"otherCompSkill", "otherCertify", "otherSkill", "keyinC", "keyinE", "keyMethod"}) {
                    if (sent.has(f)) {
                        talent.add(f, sent.get(f));
                    }
                }
                talent.addProperty("keyMethodN", d.optionName("keymethod", str(talent, "keyMethod")));
                // Languages and dialects as LanguageInfo and DialectInfo read them: a language's four levels
                // (listen, speak, read, write) joined by commas, a dialect's one level; names from the resume
                // menus (22 languages, 23 their levels, 24 dialects, 25 their levels); certificates as sent.
                if (sent.has("tDetail1Lang")) {
                    JsonArray langs = new JsonArray();
                    for (JsonElement e : sent.getAsJsonArray("tDetail1Lang")) {
                        JsonObject s = e.getAsJsonObject();
                        List<String> levels = new ArrayList<>();
                        List<String> names = new ArrayList<>();
                        for (JsonElement v : s.has("langLevel") ? s.getAsJsonArray("langLevel") : new JsonArray()) {
                            levels.add(v.getAsString());
                            names.add(d.resumeMenuName(23, v.getAsString()));
                        }
                        JsonObject l = new JsonObject();
                        l.addProperty("lang", num(s, "lang"));
                        l.addProperty("langN", d.resumeMenuName(22, str(s, "lang")));
                        l.addProperty("langLevel", String.join(",", levels));
                        l.addProperty("langLevelN", String.join(",", names));
                        l.add("langCertify", s.has("langCertify") ? s.get("langCertify") : new JsonArray());
                        langs.add(l);
                    }
                    talent.add("tDetail1Lang", langs);
                }
                if (sent.has("tDetail1Dialect")) {
                    JsonArray dialects = new JsonArray();
                    for (JsonElement e : sent.getAsJsonArray("tDetail1Dialect")) {
                        JsonObject s = e.getAsJsonObject();
                        JsonArray level = s.has("dialectLevel") ? s.getAsJsonArray("dialectLevel") : new JsonArray();
                        int first = level.isEmpty() ? 0 : level.get(0).getAsInt();
                        JsonObject l = new JsonObject();
                        l.addProperty("dialect", num(s, "dialect"));
                        l.addProperty("dialectN", d.resumeMenuName(24, str(s, "dialect")));
                        l.addProperty("dialectLevel", first);
                        l.addProperty("dialectLevelN", d.resumeMenuName(25, String.valueOf(first)));
                        l.add("dialectCertify", s.has("dialectCertify") ? s.get("dialectCertify") : new JsonArray());
                        dialects.add(l);
                    }
                    talent.add("tDetail1Dialect", dialects);
                }
                return Reply.json(resumeResult(true, "Skills saved.", null));
            }
            case "collect/addpositions":
            case "collect/addcorps": {
                // Saves the jobs (positionIDs) or companies (corpIDs) into the folder given (0: none) and
                // answers with the folder's name.
                boolean jobs = name.endsWith("positions");
                int folder = parse(str(body, "folderID"));
                JsonObject named = d.folders.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()).stream()
                        .filter(f -> num(f, "folderID") == folder && f.get("job").getAsBoolean() == jobs).findFirst().orElse(null);
                boolean ok = folder == 0 || named != null;
                String ids = jobs ? "positionIDs" : "corpIDs";
                for (JsonElement id : ok && body.has(ids) ? body.getAsJsonArray(ids) : new JsonArray()) {
                    if (jobs ? d.job(id.getAsString()) != null : d.company(id.getAsString()) != null) {
                        d.save(userId, jobs, id.getAsString());
                        d.folderOf.computeIfAbsent(userId.toLowerCase(Locale.ROOT), k -> new java.util.concurrent.ConcurrentHashMap<>())
                                .put((jobs ? "job:" : "corp:") + id.getAsString(), folder);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? str(named, "folderName") : "No such folder.");
                return Reply.json(o);
            }
            case "apply/applymultiple":
                return Reply.json(apply(userId, body));
            case "apply/recallapply":
                return Reply.json(recall(userId, str(body, "positionID")));
            case "applyrecord/userapplyrecordlist":
                return Reply.json(applyRecordList(userId, num(body, "page"), num(body, "page_show"), num(body, "group")));
            case "applyrecord/userapplyrecordread":
            case "applyrecord/userapplyrecorddel":
                return Reply.json(changeApplyRecords(userId, name.endsWith("del"), body));
            case "50015":
                return Reply.json(applyRecords(userId, parse(form.get("page")), parse(form.get("page_show"))));
            case "50002":
                return Reply.json(notices.mails(userId, parse(form.get("page")), parse(form.get("page_show"))));
            case "50003":
                return Reply.json(notices.star(userId, form.getOrDefault("mailno", ""), form.getOrDefault("kind", "")));
            case "50024":
                return Reply.json(notices.filter(user, form.getOrDefault("opened", "")));
            case "50008":
                return Reply.json(notices.detail(userId, form.getOrDefault("mailno", "")));
            case "50010":
            {
                // With a file attached the reply comes multipart: its text parts are the form, its file part the mail's file.
                Map<String, String> f = req.parts.isEmpty() ? form : req.parts;
                return Reply.json(notices.reply(userId, f.getOrDefault("mailno", ""), f.getOrDefault("replycontent", ""), f.getOrDefault("opt", ""),
                        f.getOrDefault("file.filename", f.getOrDefault("image.filename", "")), f.getOrDefault("file.bytes", f.getOrDefault("image.bytes", ""))));
            }
            case "corpnotification/download":
                // The file of a mail's message (ono the company, fileno its mailfileno), as the conversation lists it.
                return notices.file(userId, form.getOrDefault("fileno", ""));
            case "50013":
                return Reply.json(notices.views(userId, parse(form.get("page")), parse(form.get("page_show"))));
            case "50016":
                return Reply.json(notices.interviewList(userId, form.getOrDefault("group_sid", "0")));
            case "50025":
            case "50014":
                return Reply.json(notices.changeViews(userId, form.getOrDefault("onos", ""), form.getOrDefault("status", ""), name.equals("50014")));
            case "50027":
            case "50009":
                return Reply.json(notices.changeMails(userId, body.has("list") ? body.getAsJsonArray("list") : new JsonArray(), name.equals("50009")));
            case "account/applystatus": {
                // ApplyStatusResponse: whether the member is a foreigner, and when their work permit was last accepted (seconds).
                JsonObject o = new JsonObject();
                o.addProperty("isForeign", user.has("foreign") && user.get("foreign").getAsBoolean());
                o.addProperty("validDate", user.has("permitDate") ? user.get("permitDate").getAsLong() : 0L);
                return Reply.json(resumeResult(true, "OK", o));
            }
            case "account/uploadapplyfile": {
                // UploadApplyFileResponse: a work permit (one file part); accepted, it dates the member's permit today.
                boolean ok = req.parts.keySet().stream().anyMatch(k -> k.endsWith(".filename") && !req.parts.get(k).isEmpty());
                if (ok) {
                    user.addProperty("permitDate", System.currentTimeMillis() / 1000);
                }
                JsonObject o = new JsonObject();
                o.addProperty("status", ok);
                o.addProperty("message", ok ? "Work permit received." : "No file sent.");
                return Reply.json(result(ok, o.get("message").getAsString(), o));
            }
            case "user/photo-save": {
                // UploadAvatarState: the photo sent as a data URI (base64) becomes the member's photo, its bytes
                // served at a link of the stand-in's own, as resume attachments are.
                String image = str(body, "image");
                byte[] photo = java.util.Base64.getMimeDecoder().decode(image.substring(image.indexOf(',') + 1));
                if (photo.length > 0) {
                    user.addProperty("photoUrl", server.legacy.keepFile("avatar-" + str(user, "talentNo") + ".jpg",
                            new String(photo, java.nio.charset.StandardCharsets.ISO_8859_1)));
                }
                JsonObject o = new JsonObject();
                o.addProperty("code", photo.length > 0 ? 200 : 400);
                o.addProperty("message", photo.length > 0 ? "Photo saved." : "No photo sent.");
                o.addProperty("result", photo.length > 0 ? str(user, "photoUrl") : null);
                return Reply.json(photo.length > 0 ? 200 : 400, o);
            }
            case "blockade/userblocktradelist":
                return Reply.json(trades.list(user));
            case "blockade/userblocktradeupdate":
                return Reply.json(trades.update(user, body));
            case "blockade/userblockcompanylist":
            case "blockade/userblockcompanyadd":
            case "blockade/userblockcompanydel":
                return blockedCompanies(name.substring(name.lastIndexOf("company") + 7), user, body);
            case "resume/ai":
            case "resume/ai/ai_gpt":
                return resumeAi.handle(name, user, body);
            case "resume/createresumefromvoice":
                return voiceResume(user, body);
            case "resume/uploadresumepdf": {
                // UploadResumePDFResponse: the file is taken for import while the member has imports
                // left; the import then shows as in progress in resume/getResumeUploadList.
                List<JsonObject> sent = d.resumeImports.computeIfAbsent(userId.toLowerCase(Locale.ROOT),
                        k -> Collections.synchronizedList(new ArrayList<>()));
                String file = req.parts.getOrDefault("uploadPDF.filename", "");
                boolean ok = !file.isEmpty() && sent.size() < num(d.app.getAsJsonObject("resumeLimits"), "uploadMax");
                if (ok) {
                    sent.add(newImport(req, file));
                }
                JsonObject o = new JsonObject();
                o.addProperty("data", ok);
                o.addProperty("status", ok ? 1 : 0);
                o.addProperty("message", ok ? "Importing " + file + "." : file.isEmpty() ? "No file sent." : "No imports left.");
                return Reply.json(o);
            }
            case "user/getpushflag":
            case "user/insertpushflag": {
                // The member's push switches: the defaults of app.json until the member sends a list.
                if (name.endsWith("insertpushflag") && body.has("pushSetting")) {
                    user.add("pushSetting", body.getAsJsonArray("pushSetting"));
                }
                JsonObject data = new JsonObject();
                data.add("pushSetting", user.has("pushSetting") ? user.get("pushSetting") : d.app.get("pushSettings"));
                return Reply.json(result(true, "OK", name.endsWith("getpushflag") ? data : null));
            }
            case "training/getselfimprovements":
            case "training/editselfimprovement":
            case "training/delselfimprovement": {
                // The resume's self-improvement entries (kept as "improvements", as in 20060) within app.json's
                // limits; an edit sends multipart fields (no ImprNo: a new entry), a delete the entry's ImprNo.
                String guid = req.parts.isEmpty() ? str(body, "resumeGUID") : req.parts.getOrDefault("resumeGUID", "");
                JsonObject r = Store.find(d.resumes, "guid", guid);
                JsonObject o = new JsonObject();
                if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                    o.addProperty("status", 0);
                    o.addProperty("message", "No such resume.");
                    return Reply.json(o);
                }
                JsonObject limits = d.app.getAsJsonObject("resumeLimits").getAsJsonObject("selfImprovement");
                if (!r.has("improvements")) {
                    r.add("improvements", new JsonArray());
                }
                JsonArray list = r.getAsJsonArray("improvements");
                String no = req.parts.getOrDefault("ImprNo", "");
                if (name.endsWith("delselfimprovement")) {
                    no = str(body, "ImprNo");
                    for (int i = 0; i < list.size(); i++) {
                        if (str(list.get(i).getAsJsonObject(), "ImprNo").equals(no)) {
                            list.remove(i);
                            break;
                        }
                    }
                    o.addProperty("data", true);
                } else if (name.endsWith("editselfimprovement")) {
                    JsonObject e = null;
                    for (JsonElement x : list) {
                        e = str(x.getAsJsonObject(), "ImprNo").equals(no) && !no.isEmpty() ? x.getAsJsonObject() : e;
                    }
                    if (e == null && list.size() >= num(limits, "max")) {
                        o.addProperty("status", 0);
                        o.addProperty("message", "No more entries allowed.");
                        return Reply.json(o);
                    }
                    if (e == null) {
                        e = new JsonObject();
                        e.addProperty("ImprNo", "i" + UUID.randomUUID().toString().substring(0, 8));
                        e.add("ImprAttachmentList", new JsonArray());
                        list.add(e);
                    }
                    e.addProperty("ImprIsShow", !"false".equals(req.parts.getOrDefault("ImprIsShow", "true")));
                    for (String f : new String[]{"ImprOrgan", "ImprName", "ImprSDate", "ImprEDate", "ImprResult"}) {
                        e.addProperty(f, req.parts.getOrDefault(f, ""));
                    }
                    editImprovementAttachments(e, req.parts);
                } else {
                    JsonObject data = new JsonObject();
                    data.add("ImprovementMax", limits.get("max"));
                    data.add("ImprAttachmentMax", limits.get("attachmentMax"));
                    data.add("ImprAttachmentSize", limits.get("attachmentSize"));
                    data.add("ImprovementList", list);
                    o.add("data", data);
                }
                o.addProperty("status", 1);
                o.addProperty("message", "OK");
                return Reply.json(o);
            }
            default:
                return Reply.json(404, result(false, "not served by the stand-in: " + name, null));
        }
    }

    /** An uploaded PDF (uploadPDF) to import: its file, size, source (uploadFrom) and time, under a new import guid. */
    private static JsonObject newImport(Request req, String file) {
        JsonObject u = new JsonObject();
        u.addProperty("importResumeGuid", "i-" + UUID.randomUUID());
        u.addProperty("file", file);
        u.addProperty("size", parse(req.parts.get("uploadPDF.size")));
        // An empty file has nothing to read: PdfResumeLogStatus 3 (parse failed); any other is being read (0).
        boolean empty = num(u, "size") == 0;
        u.addProperty("status", empty ? 3 : 0);
        u.addProperty("message", empty ? "Could not read " + file + ": the file is empty." : "Reading " + file + " (" + num(u, "size") + " bytes)");
        u.addProperty("from", parse(req.parts.get("uploadFrom")));
        u.addProperty("dateCreate", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")));
        return u;
    }

    /** A guest's import of that guid (kept under "device:<uploadUUID>"), taken from the guests' when asked, or null. */
    private JsonObject guestImport(String guid, boolean take) {
        for (Map.Entry<String, List<JsonObject>> e : d.resumeImports.entrySet()) {
            synchronized (e.getValue()) {
                for (JsonObject u : e.getKey().startsWith("device:") ? e.getValue() : new ArrayList<JsonObject>()) {
                    if (str(u, "importResumeGuid").equals(guid)) {
                        if (take) {
                            e.getValue().remove(u);
                        }
                        return u;
                    }
                }
            }
        }
        return null;
    }

    /**
     * An entry's attachments (ImproveAttachment) after an edit: the saved files of DelAttachmentNoList and
     * links of DelLinkNoList taken off, then each ImprAttachmentList part added, a file (type 1) kept and
     * served at a link of the stand-in's own as resume attachments are, a link (type 2) as sent; Sort
     * numbers them in order.
     */
    private void editImprovementAttachments(JsonObject entry, Map<String, String> parts) {
        if (!entry.has("ImprAttachmentList")) {
            entry.add("ImprAttachmentList", new JsonArray());
        }
        JsonArray list = entry.getAsJsonArray("ImprAttachmentList");
        for (String[] del : new String[][]{{"DelAttachmentNoList", "1"}, {"DelLinkNoList", "2"}}) {
            for (int i = 0; parts.containsKey(del[0] + "[" + i + "]"); i++) {
                String no = parts.get(del[0] + "[" + i + "]");
                list.asList().removeIf(a -> str(a.getAsJsonObject(), "ImprAttachmentNo").equals(no)
                        && str(a.getAsJsonObject(), "ImprAttachmentType").equals(del[1]));
            }
        }
        for (int i = 0; parts.containsKey("ImprAttachmentList[" + i + "].ImprAttachmentType"); i++) {
            String at = "ImprAttachmentList[" + i + "].";
            String file = parts.getOrDefault(at + "ImprAttachmentFile.filename", "");
            boolean isFile = "1".equals(parts.get(at + "ImprAttachmentType"));
            JsonObject a = new JsonObject();
            a.addProperty("ImprAttachmentNo", "a" + UUID.randomUUID().toString().substring(0, 8));
            a.addProperty("ImprAttachmentTitle", parts.getOrDefault(at + "ImprAttachmentTitle", ""));
            a.addProperty("ImprAttachmentType", isFile ? 1 : 2);
            a.addProperty("ImprAttachmentData", isFile
                    ? server.legacy.keepFile(file, parts.getOrDefault(at + "ImprAttachmentFile.bytes", ""))
                    : parts.getOrDefault(at + "ImprAttachmentLink", ""));
            a.addProperty("ImprAttachmentFileExtension", isFile && file.contains(".") ? file.substring(file.lastIndexOf('.') + 1) : "");
            list.add(a);
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getAsJsonObject().addProperty("Sort", i + 1);
        }
    }

    /**
     * Resume/sync: the sections of fieldTypes (ResumeSyncFieldType's bits: education, school, work
     * experience, languages, skills and licences, autobiography, referees, -, self-improvement) copied
     * from the source resume to the member's resumes named, or to all the others when none is named.
     */
    private JsonObject resumeSync(String userId, JsonObject q) {
        JsonObject from = Store.find(d.resumes, "guid", str(q, "sourceResumeID"));
        if (from == null || !str(from, "userID").equalsIgnoreCase(userId)) {
            return resumeResult(false, "No such resume.", null);
        }
        List<String> to = new ArrayList<>();
        (q.has("resumeIDs") ? q.getAsJsonArray("resumeIDs") : new JsonArray()).forEach(e -> to.add(e.getAsString()));
        String[][] fields = {{"restep2", "detailEducation"}, {"restep2", "detailExtraExp"},
                {"restep4", "experience", "experienceN", "detailCorpList"}, {"restep5", "tDetail1Lang", "tDetail1Dialect"},
                {"restep5", "compSkill", "compSkillN", "certify", "certifyN", "otherCompSkill", "otherCertify",
                        "workAbility", "workAbiltiyN", "otherSkill", "keyinC", "keyinE", "keyMethod", "keyMethodN"},
                {"restep6", "autobiography", "autobiographyENG"}, {"restep6", "detail1Propose"}, {}, {"", "improvements"}};
        int copied = 0;
        for (JsonObject r : d.resumesOf(userId)) {
            if (r == from || !to.isEmpty() && !to.contains(str(r, "guid"))) {
                continue;
            }
            for (int bit = 0; bit < fields.length; bit++) {
                if ((num(q, "fieldTypes") & 1 << bit) == 0 || fields[bit].length == 0) {
                    continue;
                }
                JsonObject src = fields[bit][0].isEmpty() ? from : Shapes.resumeSteps(from).getAsJsonObject(fields[bit][0]);
                JsonObject dst = fields[bit][0].isEmpty() ? r : Shapes.resumeSteps(r).getAsJsonObject(fields[bit][0]);
                for (int i = 1; i < fields[bit].length; i++) {
                    if (src.has(fields[bit][i])) {
                        dst.add(fields[bit][i], src.get(fields[bit][i]).deepCopy());
                    }
                }
            }
            r.addProperty("updated", java.time.LocalDateTime.now().format(Store.DATE_TIME));
            copied++;
        }
        return resumeResult(copied > 0, copied > 0 ? "Copied to " + copied + " resume(s)." : "No other resume to copy to.", null);
    }

    /** blockade/userBlockCompany*: the company names the member hides the resume from, at most app.json's blockMax. */
    private Reply blockedCompanies(String what, JsonObject user, JsonObject body) {
        if (!user.has("blockedCompanies")) {
            user.add("blockedCompanies", new JsonArray());
        }
        JsonArray blocked = user.getAsJsonArray("blockedCompanies");
        int max = num(d.app, "blockMax");
        if (what.equals("add")) {
            JsonElement keyword = new com.google.gson.JsonPrimitive(str(body, "keyword").trim());
            boolean ok = !keyword.getAsString().isEmpty() && !blocked.contains(keyword) && blocked.size() < max;
            if (ok) {
                blocked.add(keyword);
            }
            return Reply.json(result(ok, ok ? keyword.getAsString() + " no longer sees your resume." : "Not added.", new JsonArray()));
        }
        if (what.equals("del")) {
            int before = blocked.size();
            for (JsonElement k : body.has("keyword") ? body.getAsJsonArray("keyword") : new JsonArray()) {
                blocked.remove(k);
            }
            boolean ok = blocked.size() < before;
            return Reply.json(result(ok, ok ? "Removed." : "Not in the list.", new JsonArray()));
        }
        JsonArray rows = new JsonArray();
        for (JsonElement k : blocked) {
            JsonObject r = new JsonObject();
            r.addProperty("keyword", k.getAsString());
            r.addProperty("memo", "");
            r.addProperty("row_num", rows.size() + 1);
            r.addProperty("sid", String.valueOf(rows.size() + 1));
            rows.add(r);
        }
        JsonObject page = new JsonObject();
        page.addProperty("block_max", max);
        page.add("data_list", rows);
        page.add("memoselect", new JsonArray());
        page.addProperty("totalpage", 1);
        page.addProperty("totalrecord", rows.size());
        JsonArray data = new JsonArray();
        data.add(page);
        return Reply.json(result(true, "OK", data));
    }

    /** The JSON object at the start of a body (the legacy calls append "&agent=..." to it), or {}. */
    static JsonObject jsonBody(String body) {
        String b = body == null ? "" : body.trim();
        if (!b.startsWith("{")) {
            return new JsonObject();
        }
        JsonReader reader = new JsonReader(new StringReader(b));
        reader.setStrictness(com.google.gson.Strictness.LENIENT);
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    /** RefreshTokenData: code 0 and a new token pair for a refresh token still valid, else code 1. */
    private JsonObject refreshToken(String refresh) {
        JsonObject user = d.userOfToken(refresh);
        JsonObject o = new JsonObject();
        o.addProperty("code", user == null ? 1 : 0);
        if (user == null) {
            o.addProperty("message", "The refresh token is unknown or expired.");
            return o;
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", d.newToken(user));
        token.addProperty("refresh_token", d.newToken(user));
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", Store.tokenSeconds());
        o.add("token", token);
        return o;
    }

    static JsonObject result(boolean ok, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 200 : 400);
        o.addProperty("is_success", ok);
        o.addProperty("message", message);
        o.addProperty("msg", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /**
     * Resume/ModifyWorkExperience: a DelCorp_Id names the job to take out of the resume; a Corp_Id names
     * the job the one sent replaces in place (same id and place in the list); without either the job sent
     * is added. A job kept needs a company name. Answers ModifyWorkExperienceResponse.
     */
    private Reply modifyWorkExperience(String userId, String guid, JsonObject info) {
        JsonObject r = Store.find(d.resumes, "guid", guid);
        if (r == null || !str(r, "userID").equalsIgnoreCase(userId) || info == null) {
            return Reply.json(resumeResult(false, "No such resume.", null));
        }
        JsonObject work = Shapes.resumeSteps(r).getAsJsonObject("restep4");
        if (!work.has("detailCorpList")) {
            work.add("detailCorpList", new JsonArray());
        }
        JsonArray jobs = work.getAsJsonArray("detailCorpList");
        String delId = str(info, "DelCorp_Id");
        String id = delId.isEmpty() ? str(info, "Corp_Id") : delId;
        JsonObject old = id.isEmpty() ? null : Store.find(jobs, "corp_id", id);
        if (!id.isEmpty() && old == null) {
            return Reply.json(resumeResult(false, "No such job in the resume.", null));
        }
        if (!delId.isEmpty()) {
            jobs.remove(old);
            return Reply.json(resumeResult(true, "Deleted.", new JsonObject()));
        }
        if (str(info, "Corp_Organ").trim().isEmpty()) {
            JsonObject bad = new JsonObject();
            bad.addProperty("msg", "Please fill in the company name.");
            bad.addProperty("field", "Corp_Organ");
            JsonArray bads = new JsonArray();
            bads.add(bad);
            JsonObject data = new JsonObject();
            data.add("badTextData", bads);
            return Reply.json(resumeResult(false, "Please fill in the company name.", data));
        }
        List<String> duties = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> dutyNames = new ArrayList<>();
        for (JsonElement e : info.has("Corp_Duties") ? info.getAsJsonArray("Corp_Duties") : new JsonArray()) {
            duties.add(str(e.getAsJsonObject(), "Corp_Duty"));
            months.add(str(e.getAsJsonObject(), "Corp_Month"));
            dutyNames.add(d.optionName("duty", str(e.getAsJsonObject(), "Corp_Duty")));
        }
        boolean onJob = info.has("Corp_OnJob") && info.get("Corp_OnJob").getAsBoolean();
        boolean hidden = info.has("Corp_Hidden") && info.get("Corp_Hidden").getAsBoolean();
        boolean salaryHidden = info.has("Corp_Salary_Hidden") && info.get("Corp_Salary_Hidden").getAsBoolean();
        JsonObject job = new JsonObject();
        job.addProperty("corp_id", "w" + UUID.randomUUID().toString().substring(0, 8));
        job.addProperty("corp_organ", str(info, "Corp_Organ").trim());
        job.addProperty("corp_position", str(info, "Corp_Position"));
        job.addProperty("corp_role", num(info, "Corp_Role"));
        // the role, company size and staff managed named from resume menus 19, 20 and 21 (20089)
        job.addProperty("corp_roleN", d.resumeMenuName(19, str(info, "Corp_Role")));
        job.addProperty("corp_trade", num(info, "Corp_Trade"));
        job.addProperty("corp_tradeN", d.optionName("trade", str(info, "Corp_Trade")));
        job.addProperty("corp_city", str(info, "Corp_City"));
        job.addProperty("corp_cityN", d.optionName("city", str(info, "Corp_City")));
        job.addProperty("corp_duty", String.join(",", duties));
        job.addProperty("corp_dutyN", String.join(",", dutyNames));
        job.addProperty("corp_month", String.join(",", months));
        // dates sent yyyy-MM-dd, kept as the app reads them back (yyyy/MM/dd)
        job.addProperty("corp_sdate", Shapes.slashDate(str(info, "Corp_SDate")));
        job.addProperty("corp_edate", onJob || str(info, "Corp_EDate").startsWith("1911") ? "1911/01/01" : Shapes.slashDate(str(info, "Corp_EDate")));
        job.addProperty("corp_onjob", onJob ? 1 : 0);
        job.addProperty("corp_onjobN", onJob ? "Still there" : "");
        job.addProperty("corp_hidden", hidden ? 1 : 0);
        job.addProperty("corp_hiddenN", hidden ? "Not shown" : "");
        job.addProperty("corp_salary", num(info, "Corp_Salary"));
        job.addProperty("corp_salary_type", num(info, "Corp_Salary_Type"));
        job.addProperty("corp_salary_months", num(info, "Corp_Salary_Months"));
        job.addProperty("corp_salary_bonus", num(info, "Corp_Salary_Bonus"));
        job.addProperty("corp_salary_hidden", salaryHidden ? 1 : 0);
        job.addProperty("corp_salary_hiddenN", salaryHidden ? "Not shown" : "");
        job.addProperty("corp_scale", num(info, "Corp_Scale"));
        job.addProperty("corp_scaleN", d.resumeMenuName(20, str(info, "Corp_Scale")));
        job.addProperty("corp_staff", num(info, "Corp_Staff"));
        job.addProperty("corp_staffN", d.resumeMenuName(21, str(info, "Corp_Staff")));
        job.addProperty("corp_descript", str(info, "Corp_Descript"));
        if (old == null) {
            jobs.add(Shapes.withFields(job, Shapes.SECTION_FIELDS[6]));
        } else {
            job.addProperty("corp_id", id);
            jobs.set(jobs.asList().indexOf(old), Shapes.withFields(job, Shapes.SECTION_FIELDS[6]));
        }
        return Reply.json(resumeResult(true, "Saved.", new JsonObject()));
    }

    /** The months a job of a resume lasted: from its start to its end, or to today while the member is still there (end 1911/01/01). */
    private static long monthsOf(JsonObject job) {
        try {
            LocalDate start = LocalDate.parse((str(job, "corp_sdate").replace('/', '-') + "-01").substring(0, 10));
            String edate = str(job, "corp_edate").replace('/', '-');
            LocalDate end = edate.isEmpty() || edate.startsWith("1911") ? LocalDate.now() : LocalDate.parse((edate + "-01").substring(0, 10));
            return Math.max(0, java.time.temporal.ChronoUnit.MONTHS.between(start, end));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A reply of the V6 calls the app reads as status 1 (done) or 0 (not): the resume calls
     * (ResumeNameResponse, UpdateResumeStatusResponse, ...), the application box's add and delete,
     * its list and the apply status.
     */
    static JsonObject resumeResult(boolean ok, String message, JsonElement data) {
        JsonObject o = result(ok, message, data);
        o.addProperty("status", ok ? 1 : 0);
        return o;
    }

    /** search/find-job: ks, c0, d0, tt, st/sa0, sort/col (col "sa": by salary), page and pageSize of SearchData.toJSONObject, and the conditions below. */
    private JsonObject findJob(JsonObject q, JsonObject user) {
        int minSalary = 0;
        try {
            minSalary = str(q, "sa0").isEmpty() ? 0 : Integer.parseInt(str(q, "sa0"));
        } catch (NumberFormatException ignored) {
            // a salary code that is not a number sets no lower bound
        }
        List<JsonObject> all = d.search(str(q, "ks"), str(q, "c0"), str(q, "d0"), str(q, "tt"), minSalary,
                "sa".equals(str(q, "col")) ? "salary" : str(q, "sort"));
        all.removeIf(job -> !fastOnJobFits(job, q) || !conditionsFit(job, q));
        // an xjt of -1 is the app's "any" (ApiManager and SearchDataKt send it as empty): read as 0
        String xjt = "-1".equals(str(q, "xjt")) ? "0" : str(q, "xjt");
        // va the vacation codes (a job's vacation), xjt the part-time periods (a job's xjt), and its company's type, capital and staff
        all.removeIf(job -> !Store.oneOf(str(job, "vacation"), str(q, "va")) || !Store.oneOf(str(job, "xjt"), xjt)
                || !Store.companyFits(d.companyOf(job), q));
        int size = num(q, "pageSize") > 0 ? num(q, "pageSize") : 20;
        return shapes.jobList(all, num(q, "page"), size, user == null ? null : str(user, "userID"));
    }

    /**
     * The other conditions of SearchData: t0 the company's trades, nt the trades left out, ex the years
     * of experience the job asks ("3~5", "3*" or "*3": 3 or more; "*1", as SearchParamHelper reads it: no
     * experience, a job that asks none), sa1 the top of the salary range, st the salary types (a job's salaryType:
     * 16 monthly, 32 hourly, 64 daily), salaryItem the salary items,
     * gps the points the job lies within 3 km of, nvd the jobs seen, nko / nkn the companies left out.
     */
    private boolean conditionsFit(JsonObject job, JsonObject q) {
        JsonObject c = d.companyOf(job);
        String trade = str(c, "trade");
        if (!Store.underAny(trade, str(q, "t0")) || !str(q, "nt").isEmpty() && Store.underAny(trade, str(q, "nt"))) {
            return false;
        }
        String ex = str(q, "ex");
        int years = parse(str(job, "experience").replaceAll("\\D.*", ""));
        if (ex.contains("~") ? years < parse(ex.substring(0, ex.indexOf('~'))) || years > parse(ex.substring(ex.indexOf('~') + 1))
                : "*1".equals(ex) ? years > 0 : !ex.isEmpty() && years < parse(ex.replace("*", ""))) {
            return false;
        }
        if (parse(str(q, "sa1")) > 0 && num(job, "salaryMin") > parse(str(q, "sa1"))) {
            return false;
        }
        if (!Store.oneOf(str(job, "salaryType"), str(q, "st")) || !salaryItemFits(job, str(q, "salaryItem"))) {
            return false;
        }
        if (q.has("gps") && q.get("gps").isJsonArray() && q.getAsJsonArray("gps").size() > 0) {
            boolean near = false;
            for (JsonElement e : q.getAsJsonArray("gps")) {
                near |= km(e.getAsJsonObject(), job) <= 3;
            }
            if (!near) {
                return false;
            }
        }
        List<String> left = new ArrayList<>();
        for (String key : new String[]{"nvd", "nko", "nkn"}) {
            left.addAll(java.util.Arrays.asList(str(q, key).split(",")));
        }
        left.removeIf(String::isEmpty);
        return !left.contains(str(job, "id")) && !left.contains(str(job, "company")) && !left.contains(str(c, "name"));
    }

    /**
     * Search/EnterSearchResult (EnterSearchResultResponse): for a member none of whose resumes' wished job
     * conditions (the job-conditions section's duty and area, else the resume's) hold all the searched duties
     * (d0) and areas (c0), status 1 and one alert offering to take the search into them: confirm opens the
     * resume (page code A01_06), cancel nothing. A guest, a member without a resume or a search they hold: status 0.
     */
    private JsonObject enterSearchResult(JsonObject q, JsonObject user) {
        List<JsonObject> resumes = user == null ? Collections.emptyList() : d.resumesOf(str(user, "userID"));
        boolean held = resumes.isEmpty();
        for (JsonObject r : resumes) {
            JsonObject steps = r.has("steps") ? r.getAsJsonObject("steps") : new JsonObject();
            JsonObject wish = steps.has("restep3") && !str(steps.getAsJsonObject("restep3"), "duty").isEmpty() ? steps.getAsJsonObject("restep3") : r;
            held |= allUnder(str(q, "d0"), str(wish, "duty")) && allUnder(str(q, "c0"), str(wish, "city"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", held ? 0 : 1);
        o.addProperty("message", held ? "" : "OK");
        JsonArray alerts = new JsonArray();
        if (!held) {
            JsonObject alert = new JsonObject();
            alert.addProperty("aletTitle", "Update your job conditions?");
            alert.addProperty("aletMessage", "Your resume's job conditions don't include this search's job category or area. Add them?");
            JsonArray actions = new JsonArray();
            String[][] codes = {{"A01_06", "Update"}, {"", "Not now"}};
            for (String[] c : codes) {
                JsonObject action = new JsonObject();
                action.addProperty("actionCode", c[0]);
                action.addProperty("actionTitle", c[1]);
                actions.add(action);
            }
            alert.add("aletAction", actions);
            alerts.add(alert);
        }
        o.add("data", alerts);
        return o;
    }

    /** Whether each code of the list lies under one of the wished codes (or nothing is wished). */
    private static boolean allUnder(String codes, String wished) {
        for (String c : codes.split(",")) {
            if (!c.trim().isEmpty() && !Store.underAny(c.trim(), wished)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a job meets one of the salary items asked for (none or 0: any), as the search conditions'
     * arrSalaryItem defines them: a salary type and the lowest pay of that type.
     */
    private boolean salaryItemFits(JsonObject job, String items) {
        if (Store.oneOf("", items)) {
            return true;
        }
        for (JsonElement e : d.options.getAsJsonObject("searchConditions").getAsJsonArray("arrSalaryItem")) {
            JsonObject item = e.getAsJsonObject();
            if (Store.oneOf(str(item, "no"), items) && num(item, "salaryType") == num(job, "salaryType")
                    && num(job, "salaryMax") >= num(item, "min")) {
                return true;
            }
        }
        return false;
    }

    /** The distance in km between a point {lat, lon} and a job's place. */
    private static double km(JsonObject point, JsonObject job) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(str(point, "lat")));
            double lat2 = Math.toRadians(Double.parseDouble(str(job, "lat")));
            double dLon = Math.toRadians(Double.parseDouble(str(job, "lon")) - Double.parseDouble(str(point, "lon")));
            return 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon)));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /**
     * The fast-on-job conditions of SearchData (fastOnJobSDate/EDate "yyyy/MM/dd", fastOnJobSTime/ETime
     * "HH:mm"): a job fits when its workDates overlap the dates asked and its workTime the hours asked;
     * a job without them fits no such condition.
     */
    private static boolean fastOnJobFits(JsonObject job, JsonObject q) {
        String from = str(q, "fastOnJobSDate").replace('/', '-');
        String to = str(q, "fastOnJobEDate").replace('/', '-');
        String start = str(q, "fastOnJobSTime");
        String end = str(q, "fastOnJobETime");
        JsonObject dates = job.has("workDates") ? job.getAsJsonObject("workDates") : null;
        JsonObject time = job.has("workTime") ? job.getAsJsonObject("workTime") : null;
        boolean datesFit = from.isEmpty() && to.isEmpty() || dates != null
                && (to.isEmpty() || str(dates, "from").compareTo(to) <= 0) && (from.isEmpty() || str(dates, "to").compareTo(from) >= 0);
        boolean timeFits = start.isEmpty() && end.isEmpty() || time != null
                && (end.isEmpty() || str(time, "from").compareTo(end) < 0) && (start.isEmpty() || str(time, "to").compareTo(start) > 0);
        return datesFit && timeFits;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Apply/ApplyMultiple: sends the resume to each job of jobList, once per job. */
    private JsonObject apply(String userId, JsonObject q) {
        JsonObject resume = Store.find(d.resumes, "guid", str(q, "resumeGuid"));
        boolean ownResume = resume != null && str(resume, "userID").equalsIgnoreCase(userId);
        List<JsonObject> sent = d.applications.computeIfAbsent(userId.toLowerCase(Locale.ROOT),
                k -> Collections.synchronizedList(new ArrayList<>()));
        JsonArray statuses = new JsonArray();
        for (JsonElement e : q.has("jobList") ? q.getAsJsonArray("jobList") : new JsonArray()) {
            String jobNo = str(e.getAsJsonObject(), "jobNo");
            JsonObject job = d.job(jobNo);
            boolean again = d.application(userId, jobNo) != null;
            boolean ok = ownResume && job != null && !again;
            if (ok) {
                JsonObject a = new JsonObject();
                a.addProperty("job", jobNo);
                a.addProperty("resume", str(q, "resumeGuid"));
                // autoApply: the member lets the system send this application again later (a scheduled application).
                a.addProperty("auto", q.has("autoApply") && q.get("autoApply").getAsBoolean());
                a.addProperty("date", java.time.LocalDateTime.now().format(Store.DATE_TIME));
                // The resume as it was sent, which the record's snapshot link shows.
                a.addProperty("snapshotId", UUID.randomUUID().toString());
                a.add("snapshot", resume.deepCopy());
                sent.add(a);
                d.set(d.applicationBox, userId).remove(jobNo);
            }
            JsonObject st = new JsonObject();
            st.addProperty("jobNo", parse(jobNo));
            st.addProperty("jobName", str(job, "title"));
            st.addProperty("sendResult", ok);
            st.addProperty("message", ok ? "Sent." : !ownResume ? "Choose one of your resumes."
                    : job == null ? "No such job." : "Already applied.");
            statuses.add(st);
        }
        JsonObject data = new JsonObject();
        data.add("jobsStatus", statuses);
        JsonObject o = result(ownResume, ownResume ? "OK" : "Choose one of your resumes.", data);
        // ApplyMultipleResponse: status 1 when every job was sent.
        boolean all = ownResume && statuses.size() > 0;
        for (JsonElement st : statuses) {
            all &= st.getAsJsonObject().get("sendResult").getAsBoolean();
        }
        o.addProperty("status", all ? 1 : 0);
        return o;
    }

    /** RecallApplyResponse: the member's application to the job recalled, while it waits to be sent. */
    private JsonObject recall(String userId, String jobNo) {
        JsonObject a = d.application(userId, jobNo);
        boolean ok = a != null && d.sendAt(a).isAfter(java.time.LocalDateTime.now());
        if (ok) {
            a.addProperty("recalled", java.time.LocalDateTime.now().format(Store.DATE_TIME));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 1 : 0);
        o.addProperty("message", ok ? "Application recalled." : a == null ? "No such application." : "The application has been sent.");
        return o;
    }

    /** ApplyRecordListData (50015): the applications sent, newest first, paged. */
    private JsonObject applyRecords(String userId, int page, int size) {
        List<JsonObject> sent = new ArrayList<>(d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()));
        Collections.reverse(sent);
        JsonArray list = new JsonArray();
        for (JsonObject a : Store.page(sent, page, size > 0 ? size : 20)) {
            JsonObject job = d.job(str(a, "job"));
            JsonObject o = new JsonObject();
            o.addProperty("sid", str(a, "job") + "-" + str(a, "resume"));
            o.addProperty("employeeno", str(a, "job"));
            o.addProperty("organno", str(job, "company"));
            o.addProperty("organ", str(d.companyOf(job), "name"));
            o.addProperty("position0", str(job, "title"));
            // When it goes (or went) to the company; DeliveryFragment counts down to it, while it may be recalled.
            o.addProperty("datesend", a.has("recalled") ? str(a, "date") : d.sendAt(a).format(Store.DATE_TIME));
            o.addProperty("status", a.has("recalled") ? "Recalled" : "Sent");
            o.addProperty("opened", job != null ? 1 : 0);
            o.addProperty("readed", a.has("read") && a.get("read").getAsBoolean());
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("totalrecord", sent.size());
        p.add("data_list", list);
        JsonArray pages = new JsonArray();
        pages.add(p);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", pages);
        return o;
    }

    /**
     * GetApplyRecordListResponse: group 1, the applications sent, newest first; group 2, the
     * scheduled ones (sent with autoApply), each due again a week after it was sent.
     */
    private JsonObject applyRecordList(String userId, int page, int size, int group) {
        List<JsonObject> sent = new ArrayList<>(d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()));
        Collections.reverse(sent);
        sent.removeIf(a -> group == 2 && (!a.get("auto").getAsBoolean() || a.has("recalled")));
        JsonArray list = new JsonArray();
        for (JsonObject a : Store.page(sent, page, size > 0 ? size : 20)) {
            JsonObject job = d.job(str(a, "job"));
            JsonObject o = new JsonObject();
            o.addProperty("sid", str(a, "job") + "-" + str(a, "resume"));
            o.addProperty("employeeno", str(a, "job"));
            o.addProperty("organno", str(job, "company"));
            o.addProperty("organ", str(d.companyOf(job), "name"));
            o.addProperty("position0", str(job, "title"));
            // Group 0: waiting to be sent (datesend, when it goes), which the member may recall until then.
            boolean waiting = group != 2 && !a.has("recalled") && d.sendAt(a).isAfter(java.time.LocalDateTime.now());
            o.addProperty("datesend", group == 2 ? java.time.LocalDateTime.parse(str(a, "date").replace(' ', 'T')).plusDays(7).format(Store.DATE_TIME)
                    : waiting ? d.sendAt(a).format(Store.DATE_TIME) : str(a, "date"));
            // No status while it waits: the list shows that the resume will be submitted.
            o.addProperty("status", a.has("recalled") ? "Recalled" : waiting ? "" : "Sent");
            o.addProperty("group", group == 2 ? 2 : waiting ? 0 : 1);
            o.addProperty("opened", job != null ? 1 : 0);
            o.addProperty("readed", a.has("read") && a.get("read").getAsBoolean());
            o.add("track_detail", track(a, str(d.companyOf(job), "name")));
            o.addProperty("snapshotUrl", server.url() + "/apiEx/other/applyrecord/snapshot?id=" + str(a, "snapshotId"));
            list.add(o);
        }
        JsonObject o = resumeResult(true, "OK", list);
        o.addProperty("totalpage", (sent.size() + 19) / 20);
        o.addProperty("totalrecord", sent.size());
        return o;
    }

    /** An application's progress (ApplyRecordData.TrackDetail), oldest first: made, then sent to the company or recalled. */
    private JsonArray track(JsonObject a, String company) {
        JsonArray steps = new JsonArray();
        steps.add(trackStep("Applied", str(a, "date")));
        if (a.has("recalled")) {
            steps.add(trackStep("Recalled", str(a, "recalled")));
        } else if (!d.sendAt(a).isAfter(java.time.LocalDateTime.now())) {
            steps.add(trackStep("Sent to " + company, d.sendAt(a).format(Store.DATE_TIME)));
        }
        return steps;
    }

    private static JsonObject trackStep(String what, String when) {
        JsonObject o = new JsonObject();
        o.addProperty("predicament", what);
        o.addProperty("predate", when);
        return o;
    }

    /** userApplyRecordRead (enos: marked read) and userApplyRecordDel (group 1: sid, the records; group 2: enos, the schedules). */
    private JsonObject changeApplyRecords(String userId, boolean delete, JsonObject q) {
        List<String> sids = new ArrayList<>();
        List<String> enos = new ArrayList<>();
        (q.has("sid") && q.get("sid").isJsonArray() ? q.getAsJsonArray("sid") : new JsonArray()).forEach(e -> sids.add(e.getAsString()));
        (q.has("enos") && q.get("enos").isJsonArray() ? q.getAsJsonArray("enos") : new JsonArray()).forEach(e -> enos.add(e.getAsString()));
        int changed = 0;
        for (JsonObject a : new ArrayList<>(d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>()))) {
            boolean bySid = sids.contains(str(a, "job") + "-" + str(a, "resume"));
            boolean byJob = enos.contains(str(a, "job"));
            if (!delete && byJob) {
                a.addProperty("read", true);
                changed++;
            } else if (delete && num(q, "group") == 2 && byJob && a.get("auto").getAsBoolean()) {
                a.addProperty("auto", false);
                changed++;
            } else if (delete && num(q, "group") != 2 && bySid) {
                d.applications.get(userId.toLowerCase(Locale.ROOT)).remove(a);
                changed++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", changed > 0 ? 1 : 0);
        o.addProperty("message", changed > 0 ? changed + " changed" : "Nothing to change.");
        return o;
    }

    /**
     * resume/CreateResumeFromVoice: a new resume made from a voice recording's data: the parts of
     * another resume the member chose to copy (sync_json) and the recording's analysis, which holds
     * no answers here (no speech is recognised); complete (resume_type 1) only when education, job
     * conditions and work experience are all in. A uuid must be one of the member's filed recordings.
     */
    private Reply voiceResume(JsonObject user, JsonObject body) {
        JsonObject record = d.voiceRecords.get(str(body, "uuid"));
        JsonObject o = new JsonObject();
        if (!str(body, "uuid").isEmpty() && (record == null || !str(record, "talent_no").equals(str(user, "talentNo")))) {
            o.addProperty("message", "No such recording.");
            o.addProperty("status", 0);
            return Reply.json(o);
        }
        JsonObject steps = body.has("sync_json") && body.get("sync_json").isJsonObject() ? body.getAsJsonObject("sync_json").deepCopy() : new JsonObject();
        int type = steps.has("restep2") && steps.has("restep3") && steps.has("restep4") ? 1 : 0;
        JsonObject r = new JsonObject();
        r.addProperty("guid", "r-" + UUID.randomUUID());
        r.addProperty("userID", str(user, "userID"));
        r.addProperty("name", "Voice resume " + LocalDate.now());
        r.addProperty("from", "voice");
        r.addProperty("type", type);
        r.addProperty("opened", false);
        r.addProperty("updated", java.time.LocalDateTime.now().format(Store.DATE_TIME));
        r.add("steps", steps);
        synchronized (d.resumes) {
            d.resumes.add(r);
        }
        o.addProperty("message", "OK");
        o.addProperty("resumeGuid", str(r, "guid"));
        o.addProperty("resume_type", type);
        o.addProperty("status", 1);
        return Reply.json(o);
    }

    /** Resume/ResumeName: renames a resume, or makes a new one (a copy of oldResume when given). */
    private Reply resumeName(JsonObject user, String guid, String newName, String copyOf) {
        String userId = str(user, "userID");
        if (newName.trim().isEmpty()) {
            return Reply.json(resumeResult(false, "A resume needs a name.", null));
        }
        JsonObject r;
        if (guid.isEmpty()) {
            JsonObject source = Store.find(d.resumes, "guid", copyOf);
            r = source != null && str(source, "userID").equalsIgnoreCase(userId) ? source.deepCopy() : fromAccount(user);
            r.addProperty("guid", "r-" + UUID.randomUUID());
            r.addProperty("userID", userId);
            r.addProperty("opened", false);
            synchronized (d.resumes) {
                d.resumes.add(r);
            }
        } else {
            r = Store.find(d.resumes, "guid", guid);
            if (r == null || !str(r, "userID").equalsIgnoreCase(userId)) {
                return Reply.json(404, result(false, "No such resume.", null));
            }
        }
        r.addProperty("name", newName.trim());
        r.addProperty("updated", java.time.LocalDateTime.now().format(Store.DATE_TIME));
        JsonObject o = shapes.resume(r);
        o.add("resumeStep", new JsonArray());
        o.addProperty("resumeMsg", "");
        o.addProperty("sumOptional", "0");
        o.addProperty("sumRequired", "0");
        return Reply.json(resumeResult(true, "OK", o));
    }

    /**
     * A new resume (not a copy): its basic info (restep1) starts with the account's name, sex, birthday, mobile,
     * e-mail, nationality and contact area, as registration (20038) kept them; the contact areas are its areas.
     */
    private JsonObject fromAccount(JsonObject user) {
        JsonObject basic = new JsonObject();
        basic.addProperty("name", str(user, "name"));
        basic.addProperty("sex", num(user, "sex"));
        basic.addProperty("sexN", num(user, "sex") == 1 ? "Male" : num(user, "sex") == 2 ? "Female" : "");
        basic.addProperty("birth", Shapes.slashDate(str(user, "birthday")));
        basic.addProperty("mobile", str(user, "mobilePhone"));
        basic.addProperty("mobileValid", !str(user, "mobilePhone").isEmpty());
        basic.addProperty("email", str(user, "email"));
        basic.addProperty("emailValid", !str(user, "email").isEmpty());
        basic.addProperty("nationality", str(user, "nation").matches("[0-9]+") ? Integer.parseInt(str(user, "nation")) : 0);
        basic.addProperty("nationalityN", d.optionName("nation", str(user, "nation")));
        String city = str(user, "city").split(",")[0];
        basic.addProperty("city", city);
        basic.addProperty("cityN", d.optionName("city", city));
        JsonObject steps = new JsonObject();
        steps.add("restep1", basic);
        JsonObject r = new JsonObject();
        r.addProperty("city", str(user, "city"));
        r.add("steps", steps);
        return r;
    }

    /** SimilarJobListData: jobs of the same duty group or the same company as the job, itself left out. */
    private JsonObject similarJobs(String jobId, JsonObject user) {
        JsonObject job = d.job(jobId);
        JsonArray list = new JsonArray();
        if (job != null) {
            String group = str(job, "duty").substring(0, 4) + "00";
            for (JsonElement e : d.jobs) {
                JsonObject other = e.getAsJsonObject();
                boolean near = Store.underAny(str(other, "duty"), group) || str(other, "company").equals(str(job, "company"));
                if (near && !str(other, "id").equals(jobId)) {
                    JsonObject item = shapes.jobListItem(other, user == null ? null : str(user, "userID"));
                    item.addProperty("area", d.optionName("city", str(other, "city")));
                    // The tab the app files the job under: its company's name, else the duty group's.
                    boolean sameCompany = str(other, "company").equals(str(job, "company"));
                    item.addProperty("type", sameCompany ? str(d.companyOf(job), "name") : d.optionName("duty", group));
                    list.add(item);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("similar_job_list", list);
        return o;
    }

    /** Corp/SimilarCompany: the other companies of the same district or trade as the company. */
    private JsonObject similarCompanies(String companyId) {
        JsonObject c = d.company(companyId);
        JsonArray list = new JsonArray();
        for (JsonElement e : d.companies) {
            JsonObject other = e.getAsJsonObject();
            if (c != null && other != c && (str(other, "city").equals(str(c, "city")) || str(other, "trade").equals(str(c, "trade")))) {
                JsonObject o = new JsonObject();
                o.addProperty("companyID", num(other, "id"));
                o.addProperty("companyLogo", str(other, "logo"));
                o.addProperty("companyName", str(other, "name"));
                o.addProperty("companyTrade", d.optionName("trade", str(other, "trade")));
                o.addProperty("empCount", num(other, "employees"));
                o.addProperty("workCity", d.optionName("city", str(other, "city")));
                o.addProperty("xpoint", "");
                o.addProperty("ypoint", "");
                list.add(o);
            }
        }
        JsonObject o = result(c != null, c != null ? "OK" : "No such company.", list);
        o.addProperty("code", c != null ? "200" : "404");
        o.addProperty("totalpage", 1);
        o.addProperty("totalrecord", list.size());
        return o;
    }

    /** CompanyListData for the company search (50020): ks, c0 (area), t0 (trade), and at, ca, sf (Store.companyFits), paged by 20. */
    private JsonObject findCompany(JsonObject q) {
        String ks = str(q, "ks").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : d.companies) {
            JsonObject c = e.getAsJsonObject();
            if ((ks.isEmpty() || (str(c, "name") + ' ' + str(c, "intro")).toLowerCase(Locale.ROOT).contains(ks))
                    && Store.underAny(str(c, "city"), str(q, "c0")) && Store.underAny(str(c, "trade"), str(q, "t0")) && Store.companyFits(c, q)) {
                found.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(found, num(q, "page"), 20)) {
            JsonObject o = new JsonObject();
            o.addProperty("corp_id", str(c, "id"));
            o.addProperty("corp_name", str(c, "name"));
            o.addProperty("image_url", str(c, "logo"));
            o.addProperty("job_number", d.jobsOf(str(c, "id")).size());
            JsonArray area = new JsonArray();
            area.add(num(c, "city"));
            o.add("area", area);
            JsonArray category = new JsonArray();
            category.add(num(c, "trade"));
            o.add("category", category);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", found.size());
        o.add("list", list);
        return o;
    }

    /**
     * change-condition (ChangeConditionResponse): wider searches, each the sent one without one of its keyword,
     * area, job category or trade: its fields as a list of searchKey and searchValue (the search the app runs
     * when it takes it), how many jobs it finds and a title; in one data entry.
     */
    private JsonObject changeCondition(JsonObject q) {
        JsonArray items = new JsonArray();
        String[][] conditions = {{"ks", "any keyword"}, {"c0", "any area"}, {"d0", "any job category"}, {"t0", "any trade"}};
        for (String[] c : conditions) {
            if (str(q, c[0]).isEmpty()) {
                continue;
            }
            JsonObject wider = q.deepCopy();
            wider.remove(c[0]);
            JsonArray fields = new JsonArray();
            for (Map.Entry<String, JsonElement> e : wider.entrySet()) {
                if (!str(wider, e.getKey()).isEmpty()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("searchKey", e.getKey());
                    item.addProperty("searchValue", str(wider, e.getKey()));
                    fields.add(item);
                }
            }
            int count = d.search(str(wider, "ks"), str(wider, "c0"), str(wider, "d0"), str(wider, "tt"), parse(str(wider, "sa0")), "").stream()
                    .filter(job -> conditionsFit(job, wider)).mapToInt(job -> 1).sum();
            JsonObject x = new JsonObject();
            x.add("Item", fields);
            x.addProperty("count", count);
            x.addProperty("topicMessage", "More jobs with " + c[1]);
            items.add(x);
        }
        JsonObject data = new JsonObject();
        data.add("data_list", items);
        JsonArray list = new JsonArray();
        list.add(data);
        return result(true, "OK", list);
    }

    /** home/ad-other: the banners of the kind asked for (mobileAPP_leaflet_homePageFull, ...). */
    private JsonObject banners(String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : d.app.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "kind").equals(kind)) {
                JsonObject o = b.deepCopy();
                o.remove("kind");
                list.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.add("data_list", list);
        page.addProperty("totalpage", 1);
        page.addProperty("totalrecord", list.size());
        JsonArray data = new JsonArray();
        data.add(page);
        return result(true, "OK", data);
    }

    /** MemberInfoData, read from the reply's top level: the unread counts (notifications) and memberBehavior's application box count. */
    private JsonObject memberInfo(JsonObject user) {
        String userId = str(user, "userID");
        JsonObject o = result(true, "OK", null);
        o.add("notifications", notices.unread(userId, server.chat.unread(userId)));
        JsonObject behavior = new JsonObject();
        behavior.addProperty("deliveFolderCount", d.set(d.applicationBox, userId).size());
        o.add("memberBehavior", behavior);
        return o;
    }

    /**
     * resume/SearchCondition (SearchConditionResponse, status 1): the member's data and wishes, taken from the
     * first resume: its job conditions' duties, areas and trades (else the resume's duty and area) as lists of
     * codes and names, the city it lives in (cityName), and its education, job conditions and work experience
     * (restep2-4, whose lists the app also reads as tDetail1Education and tDetail1Corp).
     */
    private JsonObject searchCondition(JsonObject user) {
        List<JsonObject> resumes = d.resumesOf(str(user, "userID"));
        JsonObject r = resumes.isEmpty() ? new JsonObject() : resumes.get(0);
        JsonObject steps = r.has("steps") ? r.getAsJsonObject("steps") : new JsonObject();
        JsonObject wish = steps.has("restep3") && !str(steps.getAsJsonObject("restep3"), "duty").isEmpty() ? steps.getAsJsonObject("restep3") : r;
        JsonObject home = steps.has("restep1") ? steps.getAsJsonObject("restep1") : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("userID", str(user, "userID"));
        o.addProperty("name", str(user, "name"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("mobile", str(user, "mobilePhone"));
        o.addProperty("talentNo", str(user, "talentNo"));
        o.addProperty("cityCode", str(home, "city").matches("\\d+") ? Integer.parseInt(str(home, "city")) : 0);
        o.addProperty("cityName", str(home, "cityN"));
        o.addProperty("military", num(home, "military"));
        o.addProperty("role", str(wish, "role").matches("\\d+") ? Integer.parseInt(str(wish, "role")) : 0);
        o.addProperty("position0", str(wish, "position0"));
        o.addProperty("position0Des", str(wish, "position0_des"));
        for (String f : new String[]{"duty", "city", "trade"}) {
            JsonArray codes = new JsonArray();
            JsonArray names = new JsonArray();
            String[] kept = str(wish, f + "N").split(",");
            String[] list = str(wish, f).split(",");
            for (int i = 0; i < list.length; i++) {
                if (list[i].trim().matches("\\d+")) {
                    String name = d.optionName(f, list[i].trim());
                    codes.add(Integer.parseInt(list[i].trim()));
                    names.add(name.isEmpty() && i < kept.length ? kept[i].trim() : name);
                }
            }
            o.add(f, codes);
            o.add(f + "N", names);
        }
        String[][] lists = {{"restep2", "detailEducation", "tDetail1Education"}, {"restep3", "", ""}, {"restep4", "detailCorpList", "tDetail1Corp"}};
        for (String[] step : lists) {
            if (steps.has(step[0])) {
                JsonObject copy = steps.getAsJsonObject(step[0]).deepCopy();
                if (copy.has(step[1])) {
                    copy.add(step[2], copy.get(step[1]));
                }
                o.add(step[0], copy);
            }
        }
        JsonObject out = result(true, "OK", o);
        out.addProperty("status", 1);
        return out;
    }

    /** Delivefolder/UserdelivejobList: one page of the application box. */
    /** Quiz[]: the job's screening questions (kind 1 and 4 single, 2 multiple choice, 3 text), unanswered. */
    private static JsonArray quizzes(JsonObject job) {
        JsonArray out = new JsonArray();
        for (JsonElement e : job != null && job.has("questions") ? job.getAsJsonArray("questions") : new JsonArray()) {
            JsonObject q = e.getAsJsonObject();
            JsonArray options = new JsonArray();
            for (String item : str(q, "questionItems").split(",")) {
                int cut = item.indexOf('_');
                if (cut > 0) {
                    JsonObject opt = new JsonObject();
                    opt.addProperty("answertext", item.substring(cut + 1));
                    opt.addProperty("answervalue", parse(item.substring(0, cut)));
                    opt.addProperty("ischecked", false);
                    options.add(opt);
                }
            }
            int kind = num(q, "kind");
            JsonObject quiz = new JsonObject();
            quiz.add("options", options);
            quiz.addProperty("question", str(q, "question"));
            quiz.addProperty("quizno", num(q, "no"));
            quiz.addProperty("quiztype", kind == 2 ? 1 : kind == 3 ? 2 : 0);
            quiz.addProperty("singleanswer", "");
            out.add(quiz);
        }
        return out;
    }

    private JsonObject applicationBox(String userId, int page, int pageShow, int pageType) {
        List<String> ids = new ArrayList<>(d.set(d.applicationBox, userId));
        // Page type 1: the jobs without screening questions; 2: those with them.
        ids.removeIf(id -> pageType != 0 && (d.job(id) != null && d.job(id).has("questions")) != (pageType == 2));
        int size = pageShow > 0 ? pageShow : 20;
        JsonArray list = new JsonArray();
        for (String id : Store.page(ids, page, size)) {
            JsonObject job = d.job(id);
            JsonObject o = new JsonObject();
            o.addProperty("jobId", id);
            o.addProperty("jobName", str(job, "title"));
            o.addProperty("corpId", str(job, "company"));
            o.addProperty("corpName", str(d.companyOf(job), "name"));
            o.addProperty("area", d.optionName("city", str(job, "city")));
            o.addProperty("salary", str(job, "salary"));
            o.addProperty("date", str(job, "date"));
            o.addProperty("jobStatus", job != null);
            o.addProperty("deliveType", 1);
            o.add("quizzes", quizzes(job));
            list.add(o);
        }
        JsonObject o = result(true, "OK", list);
        o.addProperty("totalpage", (ids.size() + size - 1) / size);
        o.addProperty("totalrecord", ids.size());
        return o;
    }
}
