/*
 * The member's message centre, for the legacy API (20130 notice tabs, 30019 jobs by id) and the
 * webapi's RunJobNew calls (50002 company notices, 50008 a notice's conversation, 50010 the member's
 * reply, 50013 who viewed me, 50016 interviews, 50003 a star on a mail, 50024 the notice filter, and
 * the calls that mark them read or delete them).
 * Each member's notices are in app.json under "memberNotices" (mails from companies, companies that
 * viewed the resume, job alerts by keyword); what the member reads, deletes or replies is kept while
 * the stand-in runs. Each date is kept as its reader parses it: a mail's date and its replies'
 * "yyyy-MM-dd HH:mm:ss" (Store.DATE_TIME), a view's date the same (read as yyyy-MM-dd), an alert's
 * date "yyyy-MM-dd", an interview's time and an announcement's "yyyy/MM/dd HH:mm".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubs.server.Store.num;
import static stubs.server.Store.str;

final class Notices {
    /** The form of an interview's time and an announcement's (20130 interview and time, 50016 date). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm", Locale.ROOT);

    private final Store d;
    private final Shapes shapes;

    Notices(Store d, Shapes shapes) {
        this.d = d;
        this.shapes = shapes;
    }

    /** The member's notices of one kind (mails, viewedBy, alerts); an empty list for others. */
    private List<JsonObject> of(String userId, String kind) {
        JsonObject all = d.app.getAsJsonObject("memberNotices");
        List<JsonObject> out = new ArrayList<>();
        for (String id : all.keySet()) {
            if (id.equalsIgnoreCase(userId) && all.getAsJsonObject(id).has(kind)) {
                all.getAsJsonObject(id).getAsJsonArray(kind).forEach(e -> out.add(e.getAsJsonObject()));
            }
        }
        out.removeIf(n -> n.has("deleted"));
        return out;
    }

    /**
     * NoticeTabListData (20130): the job alerts (tab 0 all, 16 job notices) with the ids of the jobs
     * matching each alert's keyword, the announcements, and the time of the next interview.
     */
    JsonObject tabs(String userId, String tabType) {
        JsonObject o = new JsonObject();
        JsonArray alerts = new JsonArray();
        if (tabType.equals("0") || tabType.equals("16")) {
            for (JsonObject a : of(userId, "alerts")) {
                List<String> ids = new ArrayList<>();
                d.search(str(a, "keyword"), "", "", "", 0, "").forEach(job -> ids.add(str(job, "id")));
                JsonObject s = new JsonObject();
                s.addProperty("type", str(a, "type"));
                s.addProperty("title", str(a, "title"));
                s.addProperty("updateTime", str(a, "date"));
                s.addProperty("positionIDs", String.join(",", ids));
                s.addProperty("read", false);
                alerts.add(s);
            }
        }
        JsonArray declare = new JsonArray();
        for (JsonElement e : d.app.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("uniqeID", str(a, "uniqueID"));
            s.addProperty("type", str(a, "type"));
            s.addProperty("title", str(a, "title"));
            s.addProperty("content", str(a, "content"));
            s.addProperty("time", DATE.format(LocalDateTime.ofEpochSecond(num(a, "effectDate"), 0, java.time.ZoneOffset.UTC)));
            s.add("actions", a.get("action"));
            declare.add(s);
        }
        o.add("subscribeList", alerts);
        o.add("declareList", declare);
        o.addProperty("interview", interviews(userId, true).stream().map(m -> str(m, "interview")).findFirst().orElse(""));
        return o;
    }

    /**
     * MemberInfoData.notifications (50012): the unread mails (invite), the unread interview
     * invitations among them (mailfiltercount), the unread chat messages given and the unread views.
     */
    JsonObject unread(String userId, int chats) {
        List<JsonObject> mails = of(userId, "mails");
        mails.removeIf(m -> m.has("read"));
        JsonObject o = new JsonObject();
        o.addProperty("invite", mails.size());
        o.addProperty("mailfiltercount", mails.stream().filter(m -> !str(m, "interview").isEmpty()).count());
        o.addProperty("chatcount", chats);
        o.addProperty("viewedcount", of(userId, "viewedBy").stream().filter(v -> !v.has("read")).count());
        return o;
    }

    /** JobData[] (30019): the jobs of the ids given, joined by commas, in that order. */
    JsonArray jobs(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject job = d.job(id.trim());
            if (job != null) {
                out.add(shapes.recommendItem(job));
            }
        }
        return out;
    }

    /** CompanyNoticeListData (50002): one page of the mails from companies, newest first. */
    JsonObject mails(String userId, int page, int size) {
        List<JsonObject> all = of(userId, "mails");
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(all, Math.max(page, 1), size > 0 ? size : 20)) {
            JsonObject job = d.job(str(m, "job"));
            JsonObject o = new JsonObject();
            o.addProperty("mailno", str(m, "mailno"));
            o.addProperty("organNo", str(m, "company"));
            o.addProperty("organName", str(d.company(str(m, "company")), "name"));
            o.addProperty("jobNo", str(m, "job"));
            o.addProperty("jobName", str(job, "title"));
            o.addProperty("date", str(m, "date"));
            o.addProperty("replyTitle", str(m, "title"));
            o.addProperty("notifyType", num(m, "notifyType"));
            // The list's reply status: 2 replied (the member answered), 1 waiting for the member's reply
            // (an invitation, or a mail with answers to pick), else 0; the kept replyStatus is the answer picked.
            boolean replied = num(m, "replyStatus") != 0 || m.has("replies");
            o.addProperty("replyStatus", replied ? 2 : num(m, "notifyType") == 1 || !str(m, "agree").isEmpty() ? 1 : 0);
            o.addProperty("star", m.has("star") && m.get("star").getAsBoolean());
            o.addProperty("tviewed", m.has("read"));
            o.addProperty("timeoverdue", !str(m, "interview").isEmpty() && !future(str(m, "interview")));
            o.addProperty("empvalid", job != null);
            o.addProperty("corpvalid", d.company(str(m, "company")) != null);
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("totalrecord", all.size());
        JsonObject user = d.user(userId);
        p.addProperty("without", user != null && user.has("noticeFilter") && user.get("noticeFilter").getAsBoolean());
        p.add("dataList", list);
        return wrap(p, true);
    }

    /** ResponseInfoData (50003): the mail starred (kind 1) or not (kind 2). */
    JsonObject star(String userId, String mailno, String kind) {
        for (JsonObject m : of(userId, "mails")) {
            if (str(m, "mailno").equals(mailno) && (kind.equals("1") || kind.equals("2"))) {
                m.addProperty("star", kind.equals("1"));
                return response(true, kind.equals("1") ? "Starred." : "Star removed.");
            }
        }
        return response(false, "No such mail.");
    }

    /** ResponseInfoData (50024): the member's notice filter on or off, which 50002 tells back (without). */
    JsonObject filter(JsonObject user, String opened) {
        user.addProperty("noticeFilter", opened.equals("true"));
        return response(true, opened.equals("true") ? "Filter on." : "Filter off.");
    }

    /** CompanyViewListData (50013): one page of the companies that viewed the resume, newest first. */
    JsonObject views(String userId, int page, int size) {
        List<JsonObject> all = of(userId, "viewedBy");
        all.sort(Comparator.comparing((JsonObject v) -> str(v, "date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject v : Store.page(all, Math.max(page, 1), size > 0 ? size : 20)) {
            JsonObject c = d.company(str(v, "company"));
            JsonObject o = new JsonObject();
            o.addProperty("organ_no", str(v, "company"));
            o.addProperty("organ_name", str(c, "name"));
            o.addProperty("city", d.optionName("city", str(c, "city")));
            o.addProperty("trade", d.optionName("trade", str(c, "trade")));
            o.addProperty("date_in", str(v, "date"));
            o.addProperty("handpickedUrl", "");
            o.addProperty("job_count", d.jobsOf(str(v, "company")).size());
            o.addProperty("valid", c != null);
            o.addProperty("read", v.has("read"));
            o.addProperty("collected", d.set(d.savedCompanies, userId).contains(str(v, "company")));
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("totalrecord", all.size());
        p.add("data_list", list);
        return wrap(p, false);
    }

    /** ResponseInfoData (50025, 50014): marks read (or all, status 1) or deletes the views of the companies in onos. */
    JsonObject changeViews(String userId, String onos, String status, boolean delete) {
        int n = 0;
        for (JsonObject v : of(userId, "viewedBy")) {
            if (("1".equals(status) && !delete) || (',' + onos + ',').contains(',' + str(v, "company") + ',')) {
                v.addProperty(delete ? "deleted" : "read", true);
                n++;
            }
        }
        return response(n > 0, n + " changed");
    }

    /** ResponseInfoData (50027, 50009): marks read or deletes the mails of the list [{mailno, organno}]. */
    JsonObject changeMails(String userId, JsonArray listed, boolean delete) {
        int n = 0;
        for (JsonObject m : of(userId, "mails")) {
            for (JsonElement e : listed) {
                if (str(e.getAsJsonObject(), "mailno").equals(str(m, "mailno"))) {
                    m.addProperty(delete ? "deleted" : "read", true);
                    n++;
                }
            }
        }
        return response(n > 0, n + " changed");
    }

    /**
     * CompanyNoticeDetailListData (50008): the mail's conversation, the company's message first and
     * the member's replies after it (sendkind 0 company, 1 member), with the reply templates the
     * company offers while the member has not answered (template kind 1: agree or refuse).
     */
    JsonObject detail(String userId, String mailno) {
        JsonArray data = new JsonArray();
        for (JsonObject m : of(userId, "mails")) {
            if (!str(m, "mailno").equals(mailno)) {
                continue;
            }
            JsonObject job = d.job(str(m, "job"));
            JsonArray items = new JsonArray();
            items.add(item(str(m, "mailno") + "-1", str(m, "content"), str(m, "date"), num(m, "notifyType"), 0));
            int n = 1;
            for (JsonElement r : m.has("replies") ? m.getAsJsonArray("replies") : new JsonArray()) {
                JsonObject reply = item(str(m, "mailno") + "-" + (++n), str(r.getAsJsonObject(), "content"), str(r.getAsJsonObject(), "date"), 0, 1);
                // a reply's file, as DownloadFile: its number (for corpnotification/Download) and its name
                if (r.getAsJsonObject().has("file")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("mailfileno", str(r.getAsJsonObject(), "fileno"));
                    file.addProperty("showfilename", str(r.getAsJsonObject(), "file"));
                    reply.getAsJsonArray("downloadFile").add(file);
                }
                items.add(reply);
            }
            JsonObject template = new JsonObject();
            template.addProperty("kind", num(m, "replyStatus") == 0 && !str(m, "agree").isEmpty() ? 1 : 0);
            template.addProperty("agree", str(m, "agree"));
            template.addProperty("refuse", str(m, "refuse"));
            JsonObject bottom = new JsonObject();
            bottom.addProperty("mailDetailNo", str(m, "mailno") + "-1");
            bottom.add("calendar_set", new JsonArray());
            bottom.add("template", template);
            JsonObject o = new JsonObject();
            o.addProperty("mailno", str(m, "mailno"));
            o.addProperty("organNo", str(m, "company"));
            o.addProperty("organName", str(d.company(str(m, "company")), "name"));
            o.addProperty("jobNo", str(m, "job"));
            o.addProperty("jobName", str(job, "title"));
            o.addProperty("tlastreplywishmsg", num(m, "replyStatus"));
            o.addProperty("lastmailtype", num(m, "notifyType"));
            o.addProperty("job_matching", 0);
            o.addProperty("isapplyavailable", job != null && d.applications.getOrDefault(userId.toLowerCase(Locale.ROOT), new ArrayList<>())
                    .stream().noneMatch(a -> str(a, "job").equals(str(m, "job"))));
            o.addProperty("isApplyAvailableMessage", "");
            o.addProperty("user_without", false);
            o.addProperty("empvalid", job != null);
            o.addProperty("corpvalid", d.company(str(m, "company")) != null);
            o.add("bottonModel", bottom);
            o.add("dataList", items);
            data.add(o);
            m.addProperty("read", true);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject item(String no, String content, String date, int notifyType, int sendKind) {
        JsonObject o = new JsonObject();
        o.addProperty("maildetailno", no);
        o.addProperty("mailcontent", content);
        o.addProperty("datesend", date);
        o.addProperty("oviewdate", "");
        o.addProperty("replydatein", "");
        o.addProperty("wishreplydate", "");
        o.addProperty("notify_type", notifyType);
        o.addProperty("sendkind", sendKind);
        o.addProperty("timeoverdue", false);
        o.add("calendar_set", new JsonArray());
        o.add("downloadFile", new JsonArray());
        return o;
    }

    /**
     * ResponseInfoData (50010): the member's reply to a mail; opt 1 agrees, 2 refuses. A file sent with it
     * (its name and bytes) is kept with the reply under a number of its own (fileno: mailno-reply).
     */
    JsonObject reply(String userId, String mailno, String content, String opt, String fileName, String fileBytes) {
        for (JsonObject m : of(userId, "mails")) {
            if (str(m, "mailno").equals(mailno) && !content.trim().isEmpty()) {
                JsonObject r = new JsonObject();
                r.addProperty("content", content.trim());
                r.addProperty("date", Store.DATE_TIME.format(LocalDateTime.now()));
                if (!fileName.isEmpty()) {
                    r.addProperty("file", fileName);
                    r.addProperty("fileno", mailno + "-f" + ((m.has("replies") ? m.getAsJsonArray("replies").size() : 0) + 1));
                    r.addProperty("bytes", fileBytes);
                }
                if (!m.has("replies")) {
                    m.add("replies", new JsonArray());
                }
                m.getAsJsonArray("replies").add(r);
                if (opt.equals("1") || opt.equals("2")) {
                    m.addProperty("replyStatus", Integer.parseInt(opt));
                }
                return response(true, "Sent.");
            }
        }
        return response(false, content.trim().isEmpty() ? "Write a reply." : "No such mail.");
    }

    /** corpnotification/Download: the file of one of the member's replies by its number; 404 when there is none. */
    StandInServer.Reply file(String userId, String fileno) {
        for (JsonObject m : of(userId, "mails")) {
            for (JsonElement r : m.has("replies") ? m.getAsJsonArray("replies") : new JsonArray()) {
                if (r.getAsJsonObject().has("file") && str(r.getAsJsonObject(), "fileno").equals(fileno)) {
                    return StandInServer.Reply.file(str(r.getAsJsonObject(), "file"), str(r.getAsJsonObject(), "bytes"));
                }
            }
        }
        return StandInServer.Reply.status(404, "No such file.");
    }

    /**
     * InterviewDataList (50016): the interviews the companies' mails invite to, upcoming (group 0,
     * soonest first) or past (group 1).
     */
    JsonObject interviewList(String userId, String group) {
        JsonArray list = new JsonArray();
        for (JsonObject m : interviews(userId, !"1".equals(group))) {
            JsonObject c = d.company(str(m, "company"));
            JsonObject o = new JsonObject();
            o.addProperty("mailno", str(m, "mailno"));
            o.addProperty("organ_no", str(m, "company"));
            o.addProperty("organ_name", str(c, "name"));
            o.addProperty("job_no", str(m, "job"));
            o.addProperty("job_name", str(d.job(str(m, "job")), "title"));
            o.addProperty("date", str(m, "interview"));
            o.addProperty("hrname", str(m, "hr"));
            o.addProperty("companytel", str(m, "tel"));
            o.addProperty("contacttel", str(m, "tel"));
            o.addProperty("contactmobile", "");
            o.addProperty("zoom_url", "");
            o.addProperty("zoom_id", "");
            o.addProperty("zoom_pwd", "");
            o.addProperty("mailStatus", String.valueOf(num(m, "replyStatus")));
            o.addProperty("positionStatus", d.job(str(m, "job")) != null);
            o.addProperty("companyStatus", c != null);
            list.add(o);
        }
        JsonObject p = new JsonObject();
        p.addProperty("totalrecord", list.size());
        p.add("data_list", list);
        return wrap(p, false);
    }

    private List<JsonObject> interviews(String userId, boolean upcoming) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : of(userId, "mails")) {
            if (!str(m, "interview").isEmpty() && future(str(m, "interview")) == upcoming) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "interview")));
        return out;
    }

    private static boolean future(String date) {
        return LocalDateTime.parse(date, DATE).isAfter(LocalDateTime.now());
    }

    private static JsonObject wrap(JsonObject page, boolean success) {
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject o = new JsonObject();
        if (success) {
            o.addProperty("success", true);
        }
        o.add("data", pages);
        return o;
    }

    private static JsonObject response(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 1 : 0);
        o.addProperty("message", message);
        return o;
    }
}
