/*
 * The endpoints at the root of their hosts: the I18N API (language list and packs, their version,
 * function switches, theme, marketing list, part-time preferences, assistant questions and events,
 * OS version check, logs), the MASA activity API (get-activity) and the resume check-up API
 * (get-resumeai-count, update-resumecheck). The I18N and MASA calls carry the i18n security key of
 * the key file; a wrong one is refused with 403.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class GlobalApi {
    /** The pack sections of LanguagePackResponse, each sent as a list even when empty. */
    private static final String[] SECTIONS = {"city", "duty", "trade", "major", "school", "nation", "certify",
        "compskill", "workability", "searchitem", "resumeitem", "paramemp", "paramresume", "API", "home", "search",
        "searchResult", "apply", "login", "regis", "resume", "jobCatgoryPicker", "crop", "g", "picker",
        "foregetPassword", "launch", "setting", "notification", "applicationbox", "detailJob",
        "firstSelectJobConditions", "instantMessage", "elfQuickQuestion", "favorite", "APIGetEvents",
        "PopListPartTime", "hotkeyList", "gigList", "activitySheet", "company"};

    private final StandInServer server;
    private final Store d;
    /** Part-time preferences by talent number, as set-parttime-user-info leaves them. */
    private final Map<String, JsonObject> partTime = new ConcurrentHashMap<>();
    /** Resume check-ups by request id: the request and when its analysis is done. */
    private final Map<String, Object[]> checkups = new ConcurrentHashMap<>();

    GlobalApi(StandInServer server) {
        this.server = server;
        this.d = server.store;
    }

    Reply handle(Request req) {
        String path = req.path.endsWith("/") ? req.path.substring(0, req.path.length() - 1) : req.path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        req.action = name;
        JsonObject body = WebApi.jsonBody(req.body);
        Map<String, String> fields = new HashMap<>(req.query);
        if (body.size() == 0) {
            StandInServer.parseForm(req.body, fields);
        }
        body.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
        fields.putAll(req.parts);
        String key = server.keys.optional("i18nSecurityKey");
        if (fields.containsKey("security_key") && key != null && !key.equals(fields.get("security_key"))) {
            return Reply.json(403, WebApi.result(false, "wrong security_key", null));
        }
        JsonObject i18n = d.i18n;
        switch (name) {
            case "get-job-lang-list": {
                JsonObject o = new JsonObject();
                o.add("title", i18n.get("title"));
                JsonArray list = new JsonArray();
                for (JsonElement e : i18n.getAsJsonArray("languages")) {
                    JsonObject item = new JsonObject();
                    item.add("showText", e.getAsJsonObject().get("name"));
                    item.add("langCode", e.getAsJsonObject().get("code"));
                    list.add(item);
                }
                o.add("list", list);
                return Reply.json(o);
            }
            case "detect-version":
                return Reply.json(i18n.get("versions"));
            case "get-job-lang":
                return languagePack(fields.getOrDefault("langcode", ""));
            case "get-theme":
                return Reply.json(d.app.get("theme"));
            case "get-function-switch": {
                JsonElement sw = d.app.getAsJsonObject("functionSwitches").get(fields.getOrDefault("category", "job"));
                return sw == null ? Reply.json(404, WebApi.result(false, "no such category", null)) : Reply.json(sw);
            }
            case "get-marketing-list":
                return Reply.json(d.app.get("marketingList"));
            case "get-parttime-user-info":
            case "set-parttime-user-info":
                return partTime(name.startsWith("set"), body);
            case "get":
            case "set": {
                // voip/setting/get and /set: when the member takes voice calls (GetVoipSettingResponse; a set answers GenericError).
                JsonObject user = Store.find(d.users, "talentNo", fields.getOrDefault("tNo", ""));
                if (!req.path.contains("/voip/setting/") || user == null) {
                    return Reply.json(404, WebApi.result(false, "No such member.", null));
                }
                JsonObject o = new JsonObject();
                if (name.equals("set")) {
                    user.add("voipSetting", body.get("voip_setting"));
                    o.addProperty("message", "Saved.");
                    return Reply.json(o);
                }
                o.addProperty("block_service", false);
                o.add("voip_setting", user.has("voipSetting") ? user.get("voipSetting") : d.app.get("voipSetting"));
                return Reply.json(o);
            }
            case "get-elf-question":
                return Reply.json(d.app.get("elfQuestions"));
            case "get-events":
                return Reply.json(d.app.get("events"));
            case "get-os-version":
                return osVersion(fields.getOrDefault("os_version", ""), fields.getOrDefault("app_version", ""));
            case "catch-log": {
                JsonObject o = new JsonObject();
                o.addProperty("status", !fields.getOrDefault("log_name", str(body, "log_name")).isEmpty() ? 200 : 400);
                o.addProperty("message", "logged");
                return Reply.json(o);
            }
            case "get-activity":
                return activities(fields.getOrDefault("type", "talent"));
            case "record-detect-info": {
                // The member's voice resumes this month (a resume with "from": "voice") and the recording left unfinished, if any.
                JsonObject user = Store.find(d.users, "talentNo", fields.getOrDefault("talent_no", ""));
                String month = java.time.LocalDate.now().toString().substring(0, 7);
                long voice = user == null ? 0 : d.resumesOf(str(user, "userID")).stream()
                        .filter(r -> "voice".equals(str(r, "from")) && str(r, "updated").startsWith(month)).count();
                JsonObject data = new JsonObject();
                data.addProperty("monthly_count", voice);
                data.add("new_flow", d.app.getAsJsonObject("resumeLimits").get("voiceNewFlow"));
                String talent = fields.getOrDefault("talent_no", "");
                data.addProperty("uuid", d.voiceRecords.entrySet().stream()
                        .filter(v -> talent.equals(str(v.getValue(), "talent_no")) && !v.getValue().has("finished"))
                        .map(java.util.Map.Entry::getKey).findFirst().orElse(null));
                JsonObject o = new JsonObject();
                o.addProperty("blocked", false);
                o.add("data", data);
                o.addProperty("message", user == null ? "No such member." : "OK");
                o.addProperty("status", user != null);
                return Reply.json(user == null ? 404 : 200, o);
            }
            case "record-upload":
            case "record-create-info":
            case "record-check-status":
            case "record-finished":
                return voiceRecord(name, fields, body);
            case "get-resumeai-count":
                return resumeAiCount(fields.getOrDefault("tNo", ""));
            case "update-resumecheck":
                return resumeCheck(body);
            case "predict_job_category":
                return predictJobCategory(req.parts.getOrDefault("text", fields.getOrDefault("text", "")));
            default:
                return Reply.status(404, "not served by the stand-in: " + req.path);
        }
    }

    /**
     * PredictJobCategoryResponse: the job categories (duty codes and names) of the jobs whose title
     * or keywords hold the text, most frequent first.
     */
    private Reply predictJobCategory(String raw) {
        String text = raw.replaceAll("^\"|\"$", "").trim().toLowerCase();
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (JsonElement e : d.jobs) {
            JsonObject job = e.getAsJsonObject();
            if (!text.isEmpty() && (str(job, "title").toLowerCase().contains(text) || str(job, "keywords").toLowerCase().contains(text))) {
                counts.merge(str(job, "duty"), 1, Integer::sum);
            }
        }
        JsonArray output = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(c -> {
            JsonArray item = new JsonArray();
            item.add(Double.parseDouble(c.getKey()));
            item.add(d.optionName("duty", c.getKey()));
            output.add(item);
        });
        JsonObject input = new JsonObject();
        input.addProperty("employee_attribute", "");
        input.addProperty("text", text);
        JsonObject res = new JsonObject();
        res.add("input", input);
        res.add("output", output);
        JsonObject o = new JsonObject();
        o.add("api_res", res);
        o.addProperty("dateIn", java.time.LocalDate.now().toString());
        o.addProperty("sourceapi", "predict_job_category");
        o.addProperty("version", "1");
        return Reply.json(o);
    }

    /** LanguagePackResponse: every section, each entry {definetext, fromtext, showText}. */
    private Reply languagePack(String code) {
        JsonObject pack = d.i18n.getAsJsonObject("packs").getAsJsonObject(code);
        if (pack == null) {
            return Reply.json(404, WebApi.result(false, "no language pack " + code, null));
        }
        JsonObject o = new JsonObject();
        for (String section : SECTIONS) {
            JsonArray list = new JsonArray();
            JsonObject texts = pack.getAsJsonObject(section);
            if (texts != null) {
                texts.entrySet().forEach(e -> {
                    JsonObject vc = new JsonObject();
                    vc.addProperty("definetext", e.getKey());
                    vc.addProperty("fromtext", e.getKey());
                    vc.add("showText", e.getValue());
                    list.add(vc);
                });
            }
            o.add(section, list);
        }
        return Reply.json(o);
    }

    /** get-parttime-user-info / set-parttime-user-info by talentNo; unknown numbers get empty lists. */
    private Reply partTime(boolean set, JsonObject body) {
        String tNo = str(body, "talentNo").isEmpty() ? str(body, "tNo") : str(body, "talentNo");
        if (set) {
            JsonObject stored = new JsonObject();
            stored.addProperty("tNo", num(body, "talentNo"));
            stored.add("hotkeyList", body.has("hotkeyList") ? body.get("hotkeyList") : new JsonArray());
            stored.add("gigList", body.has("gigKeyList") ? body.get("gigKeyList") : body.has("gigList") ? body.get("gigList") : new JsonArray());
            stored.add("locations", body.has("locations") ? body.get("locations") : new JsonArray());
            partTime.put(tNo, stored);
            JsonObject o = new JsonObject();
            o.addProperty("message", "saved");
            return Reply.json(o);
        }
        JsonObject o = partTime.get(tNo);
        if (o == null) {
            o = new JsonObject();
            o.addProperty("tNo", tNo.matches("\\d+") ? Integer.parseInt(tNo) : 0);
            o.add("hotkeyList", new JsonArray());
            o.add("gigList", new JsonArray());
            o.add("locations", new JsonArray());
        }
        return Reply.json(o);
    }

    /**
     * get-os-version: whether the phone's Android is older than the oldest the app runs on
     * (os_update), and whether the app version sent is older than the latest one (update_type soft)
     * or than the minimum (force).
     */
    private Reply osVersion(String osVersion, String appVersion) {
        JsonObject v = d.app.getAsJsonObject("appVersion");
        boolean old = LegacyApi.compareVersions(appVersion, str(v, "latest")) < 0;
        boolean tooOld = LegacyApi.compareVersions(appVersion, str(v, "minimum")) < 0;
        JsonObject o = new JsonObject();
        o.addProperty("os_update", LegacyApi.compareVersions(osVersion, str(v, "minimumOs")) < 0);
        o.addProperty("update_message", old ? "Version " + str(v, "latest") + " is available." : "");
        o.addProperty("update_type", tooOld ? "force" : old ? "soft" : "none");
        return Reply.json(o);
    }

    /** get-activity: the activity sheets of the app asked for ("talent": the job seekers' app, "org"). */
    private Reply activities(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : d.app.getAsJsonArray("activities")) {
            if (str(e.getAsJsonObject(), "app").equalsIgnoreCase(type)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.remove("app");
                list.add(a);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.json(o);
    }

    /** get-resumeai-count: the check-ups a talent number has used against the daily quota. */
    /**
     * A voice resume's recording, by uuid: record-upload takes its audio file; record-create-info files
     * it for the member (not before its file is in, nor while another of theirs is unfinished);
     * record-check-status gives its analysis once both are in: no speech is recognised here, so the
     * analysis tells what was received and has no answers in it; record-finished closes it.
     */
    private Reply voiceRecord(String name, Map<String, String> fields, JsonObject body) {
        String uuid = fields.getOrDefault("uuid", "");
        JsonObject r = d.voiceRecords.get(uuid);
        JsonObject o = new JsonObject();
        String message;
        if (name.equals("record-upload")) {
            boolean sent = !uuid.isEmpty() && !"0".equals(fields.getOrDefault("voice.size", "0")) && r == null;
            if (sent) {
                r = new JsonObject();
                r.addProperty("file", fields.get("voice.filename"));
                r.addProperty("size", Long.parseLong(fields.get("voice.size")));
                d.voiceRecords.put(uuid, r);
            }
            message = sent ? "record_upload_success" : "record_upload_failed";
        } else if (r == null) {
            message = name.replace('-', '_') + (name.equals("record-create-info") ? "_voice_file_missing" : "_parameter_missing");
        } else if (name.equals("record-create-info")) {
            String talent = fields.getOrDefault("talent_no", "");
            boolean unfinished = d.voiceRecords.values().stream()
                    .anyMatch(v -> talent.equals(str(v, "talent_no")) && !v.has("finished"));
            if (!unfinished && !r.has("talent_no")) {
                r.addProperty("talent_no", talent);
                r.add("sync_json", body.get("sync_json"));
                r.addProperty("create_time", LocalDateTime.now().format(Store.DATE_TIME));
            }
            message = unfinished ? "record_create_info_has_unfinished_record" : "record_create_info_record_resume_create_success";
            JsonObject data = new JsonObject();
            data.addProperty("talent_no", talent);
            data.addProperty("uuid", uuid);
            data.addProperty("platform", fields.getOrDefault("platform", ""));
            o.add("data", data);
        } else if (name.equals("record-check-status")) {
            message = r.has("talent_no") ? "record_check_status_transform_record_resume_success" : "record_check_status_transform_mp3_not_yet";
            JsonObject transformed = new JsonObject();
            transformed.addProperty("voice", str(r, "file"));
            transformed.addProperty("bytes", r.get("size").getAsLong());
            transformed.addProperty("transcript", "");
            JsonObject analytics = new JsonObject();
            analytics.add("transformed", transformed);
            JsonObject data = new JsonObject();
            data.add("analytics_json", r.has("talent_no") ? analytics : null);
            data.add("sync_json", r.get("sync_json"));
            data.addProperty("create_time", str(r, "create_time"));
            o.add("data", data);
        } else {
            r.addProperty("finished", fields.getOrDefault("analytics_status", ""));
            message = "record_finished_success";
        }
        o.addProperty("message", message);
        o.addProperty("status", message.endsWith("success"));
        return Reply.json(o);
    }

    private Reply resumeAiCount(String tNo) {
        long used = checkups.values().stream().filter(c -> tNo.equals(str((JsonObject) c[0], "talent_no"))
                && ((LocalDateTime) c[1]).toLocalDate().equals(java.time.LocalDate.now())).count();
        int quota = num(d.app.getAsJsonObject("resumeCheck"), "quota");
        JsonObject o = new JsonObject();
        o.addProperty("status", used < quota);
        o.addProperty("resumeai_count", used);
        return Reply.json(o);
    }

    /**
     * update-resumecheck: a new request is answered "analyzing" with an id; asking again with that
     * id gives the result once two seconds have passed. The result is worked out from the resume
     * sent: which parts are missing, and how its duties meet the job's; and what the result page offers
     * to apply: each job's description and the autobiographies rewritten toward the job, and the job's
     * skills the resume lacks.
     */
    private Reply resumeCheck(JsonObject body) {
        String id = str(body, "uuid");
        JsonObject o = new JsonObject();
        if (id.isEmpty()) {
            if (str(body, "talent_no").isEmpty() && str(body, "tNo").isEmpty()) {
                o.addProperty("status", "failed");
                o.addProperty("error", "talent_no missing");
                return Reply.json(o);
            }
            id = UUID.randomUUID().toString();
            checkups.put(id, new Object[]{body, LocalDateTime.now().plusSeconds(2)});
            o.addProperty("status", "analyzing");
            o.addProperty("uuid", id);
            return Reply.json(o);
        }
        Object[] c = checkups.get(id);
        if (c == null) {
            o.addProperty("status", "failed");
            o.addProperty("error", "unknown uuid");
            return Reply.json(o);
        }
        if (LocalDateTime.now().isBefore((LocalDateTime) c[1])) {
            o.addProperty("status", "analyzing");
            o.addProperty("uuid", id);
            return Reply.json(o);
        }
        JsonObject in = (JsonObject) c[0];
        JsonArray summary = new JsonArray();
        JsonArray missing = new JsonArray();
        for (String[] part : new String[][]{{"autobiography_zh", "autobiography"}, {"work", "work experience"},
                {"educations", "education"}, {"skills", "skills"}}) {
            JsonElement e = in.get(part[0]);
            boolean empty = e == null || e.isJsonNull() || (e.isJsonArray() ? e.getAsJsonArray().size() == 0 : e.getAsString().isEmpty());
            if (empty) {
                missing.add("Add your " + part[1] + ".");
            }
        }
        JsonObject job = d.job(str(in, "job_id"));
        String jobDuty = str(job, "duty");
        boolean dutyFits = false;
        if (in.has("duty")) {
            for (JsonElement e : in.getAsJsonArray("duty")) {
                dutyFits |= !jobDuty.isEmpty() && Store.underAny(jobDuty, e.getAsString());
            }
        }
        double score = Math.max(0, (dutyFits ? 80 : 45) - 5 * missing.size());
        summary.add("Checked \"" + str(in, "resume_name") + "\" against \"" + str(job, "title") + "\".");
        summary.add(dutyFits ? "Your duties match this job." : "Your duties differ from this job's.");
        JsonObject fit = new JsonObject();
        fit.addProperty("score", score);
        fit.addProperty("interview_likelihood", score >= 70 ? "high" : score >= 50 ? "medium" : "low");
        fit.add("missing_information", missing);
        o.addProperty("status", "success");
        o.addProperty("uuid", id);
        o.add("input_data", in);
        o.addProperty("analysis_time", ((LocalDateTime) c[1]).truncatedTo(ChronoUnit.SECONDS).toString());
        o.addProperty("resume_name", str(in, "resume_name"));
        o.addProperty("job_title", str(job, "title"));
        o.add("summary", summary);
        o.add("job_fit_analysis", fit);
        // each job of the resume (index, row_guid, company, title as sent), its description ending with the job's own work
        String work = d.optionName("duty", jobDuty).toLowerCase(java.util.Locale.ROOT);
        JsonArray rewrites = new JsonArray();
        for (JsonElement e : in.has("work") ? in.getAsJsonArray("work") : new JsonArray()) {
            JsonObject w = e.getAsJsonObject();
            JsonObject rewrite = new JsonObject();
            for (String key : new String[]{"index", "row_guid", "company", "title"}) {
                if (w.has(key) && !w.get(key).isJsonNull()) {
                    rewrite.add(key, w.get(key));
                }
            }
            rewrite.addProperty("rewrite", sentence(str(w, "content")) + "As " + str(w, "title") + " at " + str(w, "company")
                    + ", I did the " + (work.isEmpty() ? "" : work + " ") + "work \"" + str(job, "title") + "\" asks for.");
            rewrite.addProperty("explanation", "Names the work this job asks for beside what you did there.");
            rewrites.add(rewrite);
        }
        o.add("work_rewrites", rewrites);
        // the autobiographies ending with the job applied for; an empty English one made from the other
        String close = "I would like to bring this to \"" + str(job, "title") + "\" at " + str(d.companyOf(job), "name") + ".";
        String zh = str(in, "autobiography_zh");
        String en = str(in, "autobiography_en");
        o.addProperty("autobiography_zh_rewrite", sentence(zh) + close);
        o.addProperty("autobiography_zh_explanation", "Ends with the job you apply for, so the company reads why you apply.");
        o.addProperty("autobiography_en_rewrite", sentence(en.isEmpty() ? zh : en) + close);
        o.addProperty("autobiography_en_explanation", en.isEmpty() ? "Made from your other autobiography, ending with the job you apply for."
                : "Ends with the job you apply for, so the company reads why you apply.");
        // the job's computer skills and work abilities (their lists' numbers) that the resume lacks
        JsonObject resume = Store.find(d.resumes, "guid", str(in, "resume_id"));
        JsonObject skills = resume == null ? new JsonObject() : Shapes.resumeSteps(resume).getAsJsonObject("restep5");
        JsonObject recommended = new JsonObject();
        recommended.add("legacy_compskill_codeno", lacking(str(job, "compSkill"), str(skills, "compSkill")));
        recommended.add("3", lacking(str(job, "workAbility"), str(skills, "workAbility")));
        o.add("skill_recommendations", recommended);
        return Reply.json(o);
    }

    /** A text as the start of a longer one: ending with a full stop and a space; empty stays empty. */
    private static String sentence(String text) {
        String t = text.trim();
        return t.isEmpty() ? "" : t + (t.matches(".*[.!?。！？]$") ? " " : ". ");
    }

    /** The numbers of a list (joined by commas) that another such list lacks. */
    private static JsonArray lacking(String wanted, String had) {
        java.util.List<String> have = java.util.Arrays.asList(had.replace(" ", "").split(","));
        JsonArray out = new JsonArray();
        for (String no : wanted.replace(" ", "").split(",")) {
            if (no.matches("\\d+") && !have.contains(no)) {
                out.add(Integer.parseInt(no));
            }
        }
        return out;
    }
}
