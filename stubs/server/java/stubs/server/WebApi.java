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
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.server.StandInServer.Reply;
import stubs.server.StandInServer.Request;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class WebApi {
    private final Store d;
    private final Shapes shapes;

    WebApi(StandInServer server) {
        this.d = server.store;
        this.shapes = new Shapes(d);
    }

    Reply handle(Request req) {
        String p = req.path;
        String name = p.contains("/apiEx/other/") ? p.substring(p.indexOf("/apiEx/other/") + 13)
                : p.substring(p.indexOf("/api/v1/") + 8);
        name = name.toLowerCase(Locale.ROOT);
        req.action = name;
        JsonObject body = jsonBody(req.body);
        Map<String, String> form = body.size() == 0 ? StandInServer.parseForm(req.body, new HashMap<>()) : new HashMap<>();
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
            case "job/vacancies":
                return positionDetail(str(body, "employeeNo"), user);
            case "corp/company":
                return companyDetail(str(body, "organNo"), user);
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
                return Reply.json(result(changed > 0, changed + " changed", null));
            }
            case "delivefolder/userdelivejoblist":
                return Reply.json(applicationBox(userId, num(body, "page"), num(body, "pageShow")));
            case "account/applystatus":
            case "user/getpushflag":
                return Reply.json(result(true, "OK", new JsonObject()));
            default:
                return Reply.json(404, result(false, "not served by the stand-in: " + name, null));
        }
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

    /** search/find-job: ks, c0, d0, tt, st/sa0, sort, page and pageSize of SearchData.toJSONObject. */
    private JsonObject findJob(JsonObject q, JsonObject user) {
        int minSalary = 0;
        try {
            minSalary = str(q, "sa0").isEmpty() ? 0 : Integer.parseInt(str(q, "sa0"));
        } catch (NumberFormatException ignored) {
            // a salary code that is not a number sets no lower bound
        }
        List<JsonObject> all = d.search(str(q, "ks"), str(q, "c0"), str(q, "d0"), str(q, "tt"), minSalary, str(q, "sort"));
        int size = num(q, "pageSize") > 0 ? num(q, "pageSize") : 20;
        return shapes.jobList(all, num(q, "page"), size, user == null ? null : str(user, "userID"));
    }

    /** change-condition: how many jobs each of the sent conditions alone would leave. */
    private JsonObject changeCondition(JsonObject q) {
        JsonArray items = new JsonArray();
        String[][] conditions = {{"ks", str(q, "ks")}, {"c", str(q, "c")}, {"d", str(q, "d")}, {"tt", str(q, "tt")}};
        for (String[] c : conditions) {
            if (c[1].isEmpty()) {
                continue;
            }
            int count = d.search("ks".equals(c[0]) ? c[1] : "", "c".equals(c[0]) ? c[1] : "",
                    "d".equals(c[0]) ? c[1] : "", "tt".equals(c[0]) ? c[1] : "", 0, "").size();
            JsonObject item = new JsonObject();
            item.addProperty("searchKey", c[0]);
            item.addProperty("searchValue", c[1]);
            JsonObject x = new JsonObject();
            x.add("Item", item);
            x.addProperty("count", count);
            x.addProperty("topicMessage", count + " jobs");
            items.add(x);
        }
        JsonObject data = new JsonObject();
        data.add("data_list", items);
        JsonObject o = result(true, "OK", data);
        return o;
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

    private Reply positionDetail(String jobId, JsonObject user) {
        JsonObject job = d.job(jobId);
        if (job == null) {
            return Reply.json(404, result(false, "No such job.", null));
        }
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
        o.addProperty("dateChange", str(job, "date"));
        o.addProperty("workCity", d.optionName("city", str(job, "city")));
        o.addProperty("workAddress", str(c, "address"));
        o.addProperty("xpoint", str(job, "lat"));
        o.addProperty("ypoint", str(job, "lon"));
        o.addProperty("recruitFlag", true);
        o.addProperty("positionCount", d.jobsOf(str(job, "company")).size());
        o.addProperty("isCollect", user != null && d.set(d.savedJobs, str(user, "userID")).contains(jobId));
        o.addProperty("IsDeliveFolder", user != null && d.set(d.applicationBox, str(user, "userID")).contains(jobId));
        o.addProperty("shareTitle", str(job, "title") + " - " + str(c, "name"));
        JsonObject out = result(true, "OK", o);
        out.addProperty("status", 200);
        return Reply.json(out);
    }

    private Reply companyDetail(String companyId, JsonObject user) {
        JsonObject c = d.company(companyId);
        if (c == null) {
            return Reply.json(404, result(false, "No such company.", null));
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
        return Reply.json(result(true, "OK", o));
    }

    private JsonObject memberInfo(JsonObject user) {
        String userId = str(user, "userID");
        JsonObject o = new JsonObject();
        o.addProperty("name", str(user, "name"));
        o.addProperty("talentNo", str(user, "talentNo"));
        o.addProperty("resumeCount", d.resumesOf(userId).size());
        o.addProperty("collectJobCount", d.set(d.savedJobs, userId).size());
        o.addProperty("collectCompanyCount", d.set(d.savedCompanies, userId).size());
        o.addProperty("deliverFolderCount", d.set(d.applicationBox, userId).size());
        o.addProperty("unreadCount", 0);
        return result(true, "OK", o);
    }

    /** resume/SearchCondition: the member's data and wishes, taken from the first resume. */
    private JsonObject searchCondition(JsonObject user) {
        List<JsonObject> resumes = d.resumesOf(str(user, "userID"));
        JsonObject r = resumes.isEmpty() ? new JsonObject() : resumes.get(0);
        JsonObject o = new JsonObject();
        o.addProperty("userID", str(user, "userID"));
        o.addProperty("name", str(user, "name"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("mobile", str(user, "mobilePhone"));
        o.addProperty("talentNo", str(user, "talentNo"));
        o.addProperty("duty", str(r, "duty"));
        o.addProperty("dutyN", d.optionName("duty", str(r, "duty")));
        o.addProperty("city", str(r, "city"));
        o.addProperty("cityN", d.optionName("city", str(r, "city")));
        JsonObject out = result(true, "OK", o);
        out.addProperty("status", 200);
        return out;
    }

    /** Delivefolder/UserdelivejobList: one page of the application box. */
    private JsonObject applicationBox(String userId, int page, int pageShow) {
        List<String> ids = new java.util.ArrayList<>(d.set(d.applicationBox, userId));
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
            o.addProperty("jobStatus", 1);
            list.add(o);
        }
        JsonObject o = result(true, "OK", list);
        o.addProperty("totalpage", (ids.size() + size - 1) / size);
        o.addProperty("totalrecord", ids.size());
        return o;
    }
}
