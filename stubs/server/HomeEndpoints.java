// Stand-in for the app's backend (home, notifications, tasks, community, news): endpoints added to StandInServer.
package server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home endpoints: message and task notifications of the sales force (lists per assignee,
 * details, task responses), banners, and the marketing notifications, activity history, community
 * articles and comments and news. Records are seeded from home-seed.json and kept per server;
 * answers are computed from the request and these records.
 */
public final class HomeEndpoints {

    private static final SimpleDateFormat LIST_TIME = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
    private static final SimpleDateFormat DETAIL_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.US);

    private final List<JSONObject> messages = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> tasks = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> ads = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> notifications = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> activities = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> articles = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> comments = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> news = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final AtomicInteger ids = new AtomicInteger(90000);

    private HomeEndpoints() {
    }

    private static final java.util.Map<StandInServer, HomeEndpoints> INSTALLED =
            Collections.synchronizedMap(new java.util.WeakHashMap<StandInServer, HomeEndpoints>());

    /** Seeds the records and registers the endpoints on the server (StandInServer does this when it starts). */
    public static HomeEndpoints install(StandInServer server) throws IOException {
        HomeEndpoints endpoints = new HomeEndpoints();
        endpoints.seed();
        endpoints.register(server);
        INSTALLED.put(server, endpoints);
        return endpoints;
    }

    /** The records the server's home endpoints answer from. */
    public static HomeEndpoints of(StandInServer server) {
        return INSTALLED.get(server);
    }

    public List<JSONObject> messages() {
        return new ArrayList<JSONObject>(messages);
    }

    public List<JSONObject> tasks() {
        return new ArrayList<JSONObject>(tasks);
    }

    public List<JSONObject> comments() {
        return new ArrayList<JSONObject>(comments);
    }

    public List<JSONObject> articles() {
        return new ArrayList<JSONObject>(articles);
    }

    private void register(StandInServer server) {
        // Sales force: messages and tasks of the signed-in assignee.
        server.register("getMessageNotificationList", true, call -> {
            List<JSONObject> mine = byAssignee(messages, call);
            JSONObject answer = page(mine, call, "notificationList");
            return answer.put("pendingCount", count(mine, "read", false));
        }, "list");
        server.register("getMessageNotificationDetail", true, call -> {
            JSONObject message = find(messages, "notificationId", call.getInt("notificationId", null));
            if ("true".equals(call.get("markAsRead"))) {
                message.put("read", true);
            }
            JSONObject answer = copy(message, StandInServer.ok());
            answer.put("deliveryTime", DETAIL_TIME.format(parse(message.optString("deliveryTime"))));
            return answer;
        }, "detail");
        server.register("getTaskNotificationList", true, call -> {
            List<JSONObject> mine = byAssignee(tasks, call);
            JSONObject answer = page(mine, call, "taskNotificationList");
            return answer.put("pendingCount", countStatus(mine, "PEN"));
        }, "list");
        server.register("getTaskNotificationDetail", true, call ->
                copy(find(tasks, "taskId", call.getInt("taskId", null)), StandInServer.ok()), "detail");
        server.register("putResponseTask", true, call -> {
            JSONObject task = find(tasks, "taskId", call.getInt("taskId", null));
            String status = call.get("taskStatus");
            if (!"APR".equals(status) && !"RJC".equals(status)) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "taskStatus must be APR or RJC");
            }
            if (!"PEN".equals(task.optString("taskStatus"))) {
                throw new StandInServer.Failure(432, "ALREADY_RESPONDED", "The task was already answered");
            }
            if ("RJC".equals(status) && call.get("actionReason") == null) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "A rejection needs a reason");
            }
            task.put("taskStatus", status);
            task.put("actionReason", call.get("actionReason") == null ? "" : call.get("actionReason"));
            JSONObject answer = StandInServer.ok().put("taskId", task.get("taskId")).put("taskStatus", status);
            // An approval answers the route plan on the ticket's visit date (none: an empty list).
            JSONObject ticket = task.optJSONObject("ticketDetail");
            JSONArray routes = ticket == null || ticket.optString("visitDate").isEmpty() ? new JSONArray()
                    : new JSONArray(server.routesOn(ticket.optString("visitDate")));
            return "APR".equals(status) ? answer.put("routes", routes) : answer;
        }, "respond");

        // Banners of the home screens (both flavors).
        server.register("getAds", true, call -> StandInServer.ok().put("ads", new JSONArray(ads)), "search");

        // Marketing: notifications and the user's activity history.
        server.register("getNotificationList", true, call -> page(notifications, call, "notifications"), "search");
        server.register("getActivityUserList", true, call -> {
            List<JSONObject> shown = new ArrayList<JSONObject>();
            String type = call.get("activityType");
            for (JSONObject activity : snapshot(activities)) {
                if (type == null || type.equals(activity.optString("activityType"))) {
                    shown.add(activity);
                }
            }
            return page(shown, call, "activities");
        }, "search");

        // Community articles, comments and subscriptions.
        server.register("getArticleList", true, call -> {
            List<JSONObject> shown = new ArrayList<JSONObject>();
            String title = call.get("searchTitle");
            boolean subscribedOnly = "YES".equalsIgnoreCase(call.get("isSubscribed"));
            for (JSONObject article : snapshot(articles)) {
                if (subscribedOnly && !article.optBoolean("subscribed")) {
                    continue;
                }
                if (title != null && !article.optString("articleTitle").toLowerCase(Locale.US).contains(title.toLowerCase(Locale.US))) {
                    continue;
                }
                shown.add(withCommentCount(article));
            }
            return page(shown, call, "articleList");
        }, "list");
        server.register("getDetailArticle", true, call -> {
            // The detail lists the article's images as an array under "imageUrl"; the seed gives the
            // image's path on this server (a seeded object).
            JSONObject detail = copy(withCommentCount(find(articles, "articleId", call.getInt("articleId", null))), StandInServer.ok());
            String image = detail.optString("imageUrl");
            return detail.put("imageUrl", image.isEmpty() ? new JSONArray() : new JSONArray().put(server.url(image)));
        }, "detail");
        server.register("getListComment", true, call -> {
            Integer articleId = call.getInt("articleId", null);
            List<JSONObject> shown = new ArrayList<JSONObject>();
            for (JSONObject comment : snapshot(comments)) {
                if (articleId != null && articleId == comment.optInt("articleId")) {
                    shown.add(comment);
                }
            }
            return page(shown, call, "commentList");
        }, "list");
        server.register("postCreateComment", true, call -> {
            JSONObject article = find(articles, "articleId", call.getInt("sourceRefId", null));
            String text = call.get("articleComment");
            if (text == null) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "An empty comment is not posted");
            }
            JSONObject comment = new JSONObject()
                    .put("commentId", ids.incrementAndGet())
                    .put("articleId", article.get("articleId"))
                    .put("comment", text)
                    .put("authorName", call.session.user.optString("fullName"))
                    .put("creationTime", LIST_TIME.format(new java.util.Date()));
            comments.add(comment);
            return StandInServer.ok().put("message", "Comment added").put("commentId", comment.get("commentId"));
        }, "create");
        server.register("postSubscribeArticle", true, call -> {
            JSONObject article = find(articles, "articleId", call.getInt("articleRefId", null));
            article.put("subscribed", true);
            return StandInServer.ok().put("message", "Subscribed").put("articleId", article.get("articleId"));
        }, "create");
        server.register("postCreateArticle", true, call -> {
            String title = call.get("articleTitle");
            if (title == null) {
                throw new StandInServer.Failure(431, "BAD_REQUEST", "A discussion needs a title");
            }
            JSONObject article = new JSONObject()
                    .put("articleId", ids.incrementAndGet())
                    .put("articleTitle", title)
                    .put("articleDescription", call.get("articleDescription") == null ? "" : call.get("articleDescription"))
                    .put("authorName", call.session.user.optString("fullName"))
                    .put("publishedTime", LIST_TIME.format(new java.util.Date()))
                    .put("subscribed", true)
                    .put("isActive", "Y");
            articles.add(article);
            return StandInServer.ok().put("articleId", article.get("articleId"));
        }, "create");

        // News articles and their view counter.
        server.register("getNewsList", true, call -> {
            List<JSONObject> shown = new ArrayList<JSONObject>();
            String types = call.get("articleType");
            String title = call.get("articleTitle");
            for (JSONObject item : snapshot(news)) {
                if (types != null && !types.toUpperCase(Locale.US).contains(item.optString("articleType"))) {
                    continue;
                }
                if (title != null && !item.optString("articleTitle").toLowerCase(Locale.US).contains(title.toLowerCase(Locale.US))) {
                    continue;
                }
                shown.add(item);
            }
            return page(shown, call, "articles");
        }, "list");
        server.register("postAddArticleViewer", true, call -> {
            JSONObject item = find(news, "articleId", call.getInt("articleId", null));
            item.put("viewers", item.optInt("viewers") + 1);
            return StandInServer.ok().put("viewers", item.get("viewers"));
        }, "addArticleViewer");
    }

    // ---- helpers

    /** The records assigned to the requested assigneeId (the sales rep the app asks for). */
    private static List<JSONObject> byAssignee(List<JSONObject> records, StandInServer.Call call) throws StandInServer.Failure {
        Integer assigneeId = call.getInt("assigneeId", null);
        if (assigneeId == null) {
            throw new StandInServer.Failure(431, "BAD_REQUEST", "assigneeId is required");
        }
        List<JSONObject> mine = new ArrayList<JSONObject>();
        for (JSONObject record : snapshot(records)) {
            if (assigneeId == record.optInt("assigneeId")) {
                mine.add(record);
            }
        }
        return mine;
    }

    /** pageNo/pageSize paging (no page = all), with totalPage/totalRecord/totalRow. */
    private static JSONObject page(List<JSONObject> records, StandInServer.Call call, String listField) throws JSONException {
        Integer page = call.getInt("pageNo", 0);
        Integer size = call.getInt("pageSize", 0);
        int total = records.size();
        List<JSONObject> shown = StandInServer.pageOf(records, page, size);
        int totalPage = shown == records ? 1 : Math.max(1, (total + size - 1) / size);
        return StandInServer.ok().put(listField, new JSONArray(shown))
                .put("totalPage", totalPage).put("totalRecord", total).put("totalRow", total);
    }

    private static JSONObject find(List<JSONObject> records, String idField, Integer id) throws StandInServer.Failure {
        if (id != null) {
            for (JSONObject record : snapshot(records)) {
                if (id == record.optInt(idField)) {
                    return record;
                }
            }
        }
        throw new StandInServer.Failure(404, "NOT_FOUND", "No record with " + idField + " " + id);
    }

    private JSONObject withCommentCount(JSONObject article) throws JSONException {
        int count = 0;
        for (JSONObject comment : snapshot(comments)) {
            if (comment.optInt("articleId") == article.optInt("articleId")) {
                count++;
            }
        }
        return copy(article, new JSONObject()).put("totalComment", count);
    }

    private static int count(List<JSONObject> records, String field, boolean value) {
        int count = 0;
        for (JSONObject record : records) {
            if (record.optBoolean(field) == value) {
                count++;
            }
        }
        return count;
    }

    private static int countStatus(List<JSONObject> records, String status) {
        int count = 0;
        for (JSONObject record : records) {
            if (status.equals(record.optString("taskStatus"))) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject copy(JSONObject from, JSONObject into) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
        return into;
    }

    private static List<JSONObject> snapshot(List<JSONObject> records) {
        synchronized (records) {
            return new ArrayList<JSONObject>(records);
        }
    }

    private static java.util.Date parse(String listTime) throws StandInServer.Failure {
        try {
            synchronized (LIST_TIME) {
                return LIST_TIME.parse(listTime);
            }
        } catch (ParseException e) {
            throw new StandInServer.Failure(500, "BAD_RECORD", "Unreadable time " + listTime);
        }
    }

    private void seed() throws IOException {
        String text;
        File file = new File("stubs/server/home-seed.json");
        if (file.exists()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = HomeEndpoints.class.getResourceAsStream("/server/home-seed.json");
            if (in == null) {
                throw new IOException("No home seed data at " + file.getAbsolutePath());
            }
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        }
        try {
            JSONObject seed = new JSONObject(text);
            add(seed, "messageNotifications", messages);
            add(seed, "taskNotifications", tasks);
            add(seed, "ads", ads);
            add(seed, "notifications", notifications);
            add(seed, "activities", activities);
            add(seed, "articles", articles);
            add(seed, "comments", comments);
            add(seed, "news", news);
        } catch (JSONException e) {
            throw new IOException("Bad home seed data", e);
        }
    }

    private static void add(JSONObject seed, String name, List<JSONObject> into) throws JSONException {
        JSONArray array = seed.optJSONArray(name);
        for (int i = 0; array != null && i < array.length(); i++) {
            into.add(array.getJSONObject(i));
        }
    }
}
