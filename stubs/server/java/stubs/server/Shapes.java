/*
 * Turns the stand-in's records into the reply shapes the app parses. The field names are those the
 * app's data classes read (UserData, ResumeData, JobListData and its items, the recommendation
 * items of HomeRecommedDataNew, BaseOptionType and the like), as their callers use them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Set;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class Shapes {
    private final Store d;

    Shapes(Store d) {
        this.d = d;
    }

    /** UserData after a sign-in: the account, its token JSON for apiEx and its ncToken for V6. */
    JsonObject userData(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        // the stand-in's record field, then the name UserData reads it under
        String[][] names = {{"userID", "UserID"}, {"name", "Name"}, {"talentNo", "talentNo"}, {"guidNo", "guidno"},
                {"email", "Email"}, {"mobilePhone", "Mobile"}, {"sex", "Sex"}, {"age", "Age"}, {"city", "City"},
                {"photoUrl", "imgUrl"}, {"fbid", "fbid"}, {"googleid", "googleid"}, {"lineid", "lineid"}};
        for (String[] f : names) {
            if (user.has(f[0])) {
                o.add(f[1], user.get(f[0]));
            }
        }
        o.addProperty("fb", user.has("fbid"));
        o.addProperty("BindingGoogle", user.has("googleid"));
        o.addProperty("BindingLine", user.has("lineid"));
        o.addProperty("EmailConfirmed", !str(user, "email").isEmpty());
        o.addProperty("MobileConfirmed", !str(user, "mobilePhone").isEmpty());
        String token = d.newToken(user);
        JsonObject result = new JsonObject();
        result.addProperty("access_token", token);
        result.addProperty("refresh_token", d.newToken(user));
        result.addProperty("token_type", "Bearer");
        result.addProperty("expires_in", Store.tokenSeconds());
        JsonObject tokenJson = new JsonObject();
        tokenJson.addProperty("status", 200);
        tokenJson.add("result", result);
        o.addProperty("tokenJson", tokenJson.toString());
        JsonObject ncData = result.deepCopy();
        ncData.addProperty("access_token", d.newToken(user));
        JsonObject ncToken = new JsonObject();
        ncToken.add("data", ncData);
        ncToken.addProperty("message", "OK");
        ncToken.addProperty("status", 200);
        o.addProperty("ncTokenJson", ncToken.toString());
        return o;
    }

    /** A failed sign-in: UserData whose name (Name) carries the message the app shows. */
    static JsonObject loginFailed(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("Name", message);
        return o;
    }

    JsonObject resume(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("resumeGuid", str(r, "guid"));
        o.addProperty("resumeName", str(r, "name"));
        o.addProperty("resumeRole", str(r, "role"));
        o.addProperty("resumeOpened", r.has("opened") && r.get("opened").getAsBoolean());
        o.addProperty("dateChange", str(r, "updated"));
        int matching = d.search("", str(r, "city"), str(r, "duty"), "", 0, "").size();
        o.addProperty("resumeMatch", matching);
        o.addProperty("newJobCount", matching);
        o.addProperty("resume_type", r.has("type") ? num(r, "type") : 0);
        o.addProperty("resumeMsg", "");
        // what keeps a closed resume from opening (none unless its data names it)
        o.addProperty("resumeErrMsg", str(r, "errMsg"));
        o.addProperty("resumeTipMsg", "");
        o.add("resumeStep", resumeStepScores(r));
        return o;
    }

    /** An item of JobListData.list (search/find-job). */
    JsonObject jobListItem(JsonObject job, String userId) {
        JsonObject c = d.companyOf(job);
        JsonObject o = new JsonObject();
        o.addProperty("job_id", str(job, "id"));
        o.addProperty("job_name", str(job, "title"));
        o.addProperty("corp_id", str(job, "company"));
        o.addProperty("corp_name", str(c, "name"));
        o.addProperty("image_url", str(c, "logo"));
        o.addProperty("salary", str(job, "salary"));
        o.addProperty("intro", str(job, "intro"));
        o.addProperty("date", str(job, "date").replace('-', '/'));
        o.addProperty("workcity", d.optionName("city", str(job, "city")));
        o.addProperty("experience", str(job, "experience"));
        o.addProperty("companyTradeID", str(c, "trade"));
        o.addProperty("feature", job.has("featured") && job.get("featured").getAsBoolean());
        // Read once the member has viewed it (its view logged, EventLog).
        o.addProperty("is_read", userId != null && d.viewed.contains(str(d.user(userId), "talentNo") + " " + str(job, "company") + "_" + str(job, "id")));
        o.addProperty("recruitFlag", true);
        o.addProperty("multiApply", 1);
        o.addProperty("role", str(job, "type"));
        JsonObject views = new JsonObject();
        views.addProperty("positionView", num(job, "views"));
        o.add("apply_number", views);
        JsonArray icons = new JsonArray();
        if (job.has("urgent") && job.get("urgent").getAsBoolean()) {
            JsonObject icon = new JsonObject();
            icon.addProperty("style", "badge-urgent");
            icon.addProperty("title", "Urgent");
            icons.add(icon);
        }
        if (job.has("replyDays")) {
            JsonObject icon = new JsonObject();
            icon.addProperty("style", "badge-day");
            icon.addProperty("title", "Replies in " + num(job, "replyDays") + " days");
            icons.add(icon);
        }
        o.add("icon", icons);
        o.addProperty("collected", userId != null && d.set(d.savedJobs, userId).contains(str(job, "id")));
        return o;
    }

    /** JobDetailData (legacy 20014) and the data of the V6 Job/Vacancies reply; null for no such job. */
    JsonObject jobDetail(String jobId, JsonObject user) {
        JsonObject job = d.job(jobId);
        if (job == null) {
            return null;
        }
        String userId = user == null ? null : str(user, "userID");
        JsonObject c = d.companyOf(job);
        JsonObject o = new JsonObject();
        o.addProperty("positionID", str(job, "id"));
        o.addProperty("position", str(job, "title"));
        o.addProperty("companyID", str(job, "company"));
        o.addProperty("companyName", str(c, "name"));
        o.addProperty("companyLogo", str(c, "logo"));
        o.addProperty("salary", str(job, "salary"));
        o.addProperty("matter", str(job, "intro"));
        o.addProperty("experience", str(job, "experience"));
        o.addProperty("postTime", str(job, "date"));
        // Shown as sent on the job page; the call history's job card reads it as yyyy/MM/dd.
        o.addProperty("dateChange", str(job, "date").replace('-', '/'));
        o.addProperty("district", d.optionName("city", str(job, "city")));
        o.addProperty("workCity", d.optionName("city", str(job, "city")));
        o.addProperty("workAddress", str(c, "address"));
        o.addProperty("xpoint", str(job, "lat"));
        o.addProperty("ypoint", str(job, "lon"));
        o.addProperty("email", "jobs@" + str(c, "id") + ".example.test");
        o.addProperty("recruitFlag", true);
        o.addProperty("isMultiApply", 1);
        o.addProperty("positionCount", d.jobsOf(str(job, "company")).size());
        o.addProperty("isCollect", userId != null && d.set(d.savedJobs, userId).contains(jobId));
        o.addProperty("IsDeliveFolder", userId != null && d.set(d.applicationBox, userId).contains(jobId));
        o.addProperty("shareTitle", str(job, "title") + " - " + str(c, "name"));
        // Benefit groups {type, content} and languages {langN, langLevelN} of the jobs that have them.
        if (job.has("benefits")) {
            o.add("benefitArray", job.get("benefits"));
        }
        if (job.has("languages")) {
            o.add("newLang0", job.get("languages"));
        }
        return o;
    }

    /** CompanyDetail (legacy 20015) and the data of the V6 Corp/Company reply; null for no such company. */
    JsonObject companyDetail(String companyId, JsonObject user) {
        JsonObject c = d.company(companyId);
        if (c == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("companyName", str(c, "name"));
        o.addProperty("companyLogo", str(c, "logo"));
        o.addProperty("address", str(c, "address"));
        o.addProperty("brief", str(c, "intro"));
        o.addProperty("capital", str(c, "capital"));
        o.addProperty("trade", d.optionName("trade", str(c, "trade")));
        o.addProperty("positionCount", d.jobsOf(companyId).size());
        o.addProperty("isCollect", user != null && d.set(d.savedCompanies, str(user, "userID")).contains(companyId));
        // The V6 Company reads every field as given: what the data has not is sent empty.
        o.addProperty("staff", num(c, "employees") + "");
        o.addProperty("shareTitle", str(c, "name"));
        o.addProperty("shareContent", str(c, "intro"));
        for (String f : new String[]{"benefitTip", "briefHtml", "chairman", "companyBanner", "fax", "handpickedUrl",
                "industrailParkName", "interViewFileWeb", "mrtDisplayName", "mrtName", "newsLink", "products", "shareLink",
                "stamp", "tel", "tradeDescript", "videoLink", "web", "xpoint", "ypoint"}) {
            o.addProperty(f, "");
        }
        for (String f : new String[]{"benefitArray", "brands", "introductionArray", "linkInfo", "linkPlaceArray", "memFiles"}) {
            o.add(f, new JsonArray());
        }
        return o;
    }

    /** A RecommedItem of HomeRecommedDataNew.recommendlist (the home page's recommendation tabs). */
    JsonObject recommendItem(JsonObject job) {
        JsonObject c = d.companyOf(job);
        JsonObject o = new JsonObject();
        o.addProperty("positionID", str(job, "id"));
        o.addProperty("position", str(job, "title"));
        o.addProperty("companyID", str(job, "company"));
        o.addProperty("companyName", str(c, "name"));
        o.addProperty("companyLogo", str(c, "logo"));
        o.addProperty("district", d.optionName("city", str(job, "city")));
        o.addProperty("salary", str(job, "salary"));
        o.addProperty("positionViews", num(job, "views"));
        o.addProperty("postTime", str(job, "date"));
        o.addProperty("experience", str(job, "experience"));
        o.addProperty("recruitFlag", true);
        o.addProperty("top", job.has("featured") && job.get("featured").getAsBoolean());
        o.addProperty("role", str(job, "type"));
        return o;
    }

    /** JobListData: one page of search results with the total the app pages by. */
    JsonObject jobList(List<JsonObject> all, int page, int size, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject job : Store.page(all, page, size)) {
            list.add(jobListItem(job, userId));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", all.size());
        o.addProperty("page", Math.max(page, 1));
        o.addProperty("pageSize", size);
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        // the Bearer token named a member still signed in
        o.addProperty("authenticated", userId != null);
        return o;
    }

    /** BaseOptionType: {no, layer, name} records become codeno, codetype and codenameA; the names of their groups (nameB, nameC), if given, codenameB and codenameC. */
    static JsonArray options(JsonArray items, String under) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            if (!Store.underAny(str(i, "no"), under)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("codeno", num(i, "no"));
            o.addProperty("codetype", num(i, "layer"));
            o.addProperty("codenameA", str(i, "name"));
            o.addProperty("codenameB", str(i, "nameB"));
            o.addProperty("codenameC", str(i, "nameC"));
            o.addProperty("lat", str(i, "lat"));
            o.addProperty("lng", str(i, "lng"));
            out.add(o);
        }
        return out;
    }

    /** CollectResult of the save and unsave calls. */
    static JsonObject collectResult(boolean ok, boolean deleted, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        o.addProperty("delCollect", deleted);
        return o;
    }

    /** StatusResult / BaseOutput style answer. */
    static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("isSuccess", ok ? 1 : 0);
        o.addProperty("msg", message);
        return o;
    }

    static JsonArray ids(Set<String> ids) {
        JsonArray a = new JsonArray();
        synchronized (ids) {
            for (String id : ids) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                a.add(o);
            }
        }
        return a;
    }

    /**
     * The fields of each resume section as the app's data classes read them (restep1 BasicInfoData ...
     * restep6 AutobiographyData), then those of a job of the work experience (WorkDetailInfo): "#" marks
     * a number, "?" a yes/no, "[]" a list, the rest are texts.
     */
    static final String[] SECTION_FIELDS = {
        "name nameMsg birth birthMsg birthCanEdit? sex# sexN nationality# nationalityN mobile mobileValid? email emailValid? "
            + "city cityN address addressPreview myHeight# myWeight# myBlood# myBloodN marriage# marriageN military# militaryN "
            + "military_date character characterN telHome otherContactInfo carLisence carLisenceN car carN timeCall disabledType "
            + "disabledTypeN disabledAids disabledAidsN disabledAidsNote aborigine# aborigineN aborigineNote showField#",
        "detailEducation[] detailExtraExp[] practice practiceN",
        "role# roleN city cityN duty dutyN salaryType# salaryTypeN salary0# salary1# worktime worktimeN rName dispatch# dispatchN "
            + "expire jobType# jobTypeN mnd mndN position0 position0_des trade tradeN vacation vacationN fastOnJob# hireToOnboard#",
        "experience# experienceN detailCorpList[]",
        "tDetail1Lang[] tDetail1Dialect[] compSkill compSkillN certify certifyN workAbility workAbiltiyN keyinC# keyinE# "
            + "keyMethod# keyMethodN otherSkill otherCompSkill otherCertify",
        "autobiography autobiographyENG detail1Propose[]",
        "corp_id corp_organ corp_position corp_duty corp_dutyN corp_trade# corp_tradeN corp_city corp_cityN corp_sdate corp_edate "
            + "corp_onjob# corp_onjobN corp_month corp_descript corp_role# corp_roleN corp_hidden# corp_hiddenN corp_salary# "
            + "corp_salary_year# corp_salary_hidden# corp_salary_hiddenN corp_scale# corp_scaleN corp_staff# corp_staffN "
            + "corp_salary_type# corp_salary_months# corp_salary_bonus#"};

    /** Gives the record each of those fields it lacks, empty as the app keeps an unfilled one: "", 0, false or []. */
    static JsonObject withFields(JsonObject o, String fields) {
        for (String f : fields.split(" ")) {
            String name = f.replaceAll("\\[]$|[#?]$", "");
            if (!o.has(name) || o.get(name).isJsonNull()) {
                o.add(name, f.endsWith("[]") ? new JsonArray() : f.endsWith("#") ? new JsonPrimitive(0)
                        : f.endsWith("?") ? new JsonPrimitive(false) : new JsonPrimitive(""));
            }
        }
        return o;
    }

    /**
     * The sections of a resume (restep1 basic info ... restep6 autobiography and referees), each whole:
     * the fields the member never filled are there, empty.
     */
    static JsonObject resumeSteps(JsonObject r) {
        if (!r.has("steps")) {
            r.add("steps", new JsonObject());
        }
        JsonObject steps = r.getAsJsonObject("steps");
        for (int i = 1; i <= 6; i++) {
            if (!steps.has("restep" + i)) {
                steps.add("restep" + i, new JsonObject());
            }
            withFields(steps.getAsJsonObject("restep" + i), SECTION_FIELDS[i - 1]);
        }
        return steps;
    }

    /** A date the app sent (yyyy-M-d or yyyy/MM/dd) as the app reads it back, yyyy/MM/dd; other text as sent. */
    static String slashDate(String date) {
        String[] p = date.trim().split("[-/]");
        return p.length == 3 && date.trim().matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}")
                ? String.format("%s/%02d/%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2])) : date;
    }

    /** ResumePreviewData (20060): the sections, self-improvement within the data's limits, and the resume's attachments. */
    JsonObject resumePreview(JsonObject r) {
        JsonObject o = resumeSteps(r).deepCopy();
        JsonObject improvement = d.app.getAsJsonObject("resumeLimits").getAsJsonObject("selfImprovement").deepCopy();
        improvement.add("improvementList", r.has("improvements") ? r.get("improvements") : new JsonArray());
        o.add("selfImprovement", improvement);
        o.add("attachmentshow", r.has("attachments") ? r.get("attachments") : new JsonArray());
        o.add("linkAttachmentItem", r.has("links") ? r.get("links") : new JsonArray());
        return o;
    }

    /**
     * ResumeStep[]: the required steps in order (basic info, education, job conditions, then work
     * experience), stepRequired "100" when the section holds what it needs, else "0".
     */
    static JsonArray resumeStepScores(JsonObject r) {
        JsonObject s = resumeSteps(r);
        JsonObject basic = s.getAsJsonObject("restep1");
        JsonObject education = s.getAsJsonObject("restep2");
        JsonObject conditions = s.getAsJsonObject("restep3");
        JsonObject work = s.getAsJsonObject("restep4");
        boolean[] done = {
            !str(basic, "name").isEmpty() && !str(basic, "mobile").isEmpty() && !str(basic, "email").isEmpty(),
            education.has("detailEducation") && education.getAsJsonArray("detailEducation").size() > 0,
            !str(conditions, "city").isEmpty() && !str(conditions, "duty").isEmpty(),
            work.has("detailCorpList") && work.getAsJsonArray("detailCorpList").size() > 0
        };
        JsonArray out = new JsonArray();
        for (int i = 0; i < done.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("step", i + 1);
            step.addProperty("score", done[i] ? 100 : 0);
            step.addProperty("stepRequired", done[i] ? "100" : "0");
            step.addProperty("stepOptional", "0");
            out.add(step);
        }
        return out;
    }
}
