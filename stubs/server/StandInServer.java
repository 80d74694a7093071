// Stand-in for the app's backend (no public server is used): a plain JDK HTTP server on 127.0.0.1.
package server;

import app.security.CredentialCodec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the app's API on http://127.0.0.1:&lt;port&gt;/api/&lt;endpoint key&gt; (the URL tables in
 * res/raw point every key there) and S3-style object puts and gets on every other path.
 * Records live in memory, seeded from seed.json (objects from the files under objects/); every answer is computed from the request and
 * the stored records. Requests are dispatched by the endpoint key and the "action" parameter;
 * parameter values arrive encoded with CredentialCodec (Base64) and GET parameters are read from
 * the query, which the app leaves unescaped.
 * Login checks a seeded user and issues a bearer token; a missing, unknown or expired token on any
 * other endpoint answers 463.
 *
 * Settings (system properties): standin.port (8089), standin.seed (a seed file path),
 * standin.tokenTtlSeconds (86400).
 */
public final class StandInServer {

    public static final String PORT_PROPERTY = "standin.port";
    public static final int DEFAULT_PORT = 8089;

    /** Handles one endpoint: the decoded parameters in, the JSON answer out. */
    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    /** One decoded request. */
    public static final class Call {
        public final String key;
        public final String action;
        public final Map<String, String> params;
        public final Session session;

        Call(String key, String action, Map<String, String> params, Session session) {
            this.key = key;
            this.action = action;
            this.params = params;
            this.session = session;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        public Integer getInt(String name, Integer fallback) {
            try {
                return get(name) == null ? fallback : Integer.valueOf(get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public static final class Session {
        public final String token;
        public final JSONObject user;
        volatile long expiresAt;

        Session(String token, JSONObject user, long expiresAt) {
            this.token = token;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** An answer with an HTTP error status; its JSON body becomes the app's error message. */
    public static final class Failure extends Exception {
        final int status;
        final JSONObject body;

        public Failure(int status, String statusText, String message) {
            super(message);
            this.status = status;
            this.body = new JSONObject();
            try {
                body.put("statusCode", status);
                body.put("status", statusText);
                body.put("message", message);
                body.put("description", message);
                body.put("statusMessage", message);
            } catch (JSONException ignored) {
            }
        }
    }

    private static final class Endpoint {
        final Set<String> actions;
        final boolean needsSession;
        final Handler handler;

        Endpoint(Set<String> actions, boolean needsSession, Handler handler) {
            this.actions = actions;
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    private static final Set<String> NOT_ENCODED = new HashSet<String>(Arrays.asList("action", "signature", "appKey"));

    private final HttpServer http;
    private final Map<String, List<JSONObject>> collections = new ConcurrentHashMap<String, List<JSONObject>>();
    private final List<JSONObject> users = new ArrayList<JSONObject>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private final Map<String, Endpoint> endpoints = new HashMap<String, Endpoint>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<String, byte[]>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final long tokenTtlMillis = Long.getLong("standin.tokenTtlSeconds", 86400L) * 1000L;
    /** The sales-order endpoints, whose stored orders and no-call reports tests read. */
    public final OrderEndpoints orders;

    public StandInServer(int port) throws IOException {
        loadSeed();
        loadObjects();
        registerEndpoints();
        WarrantyScanEndpoints.register(this);
        HomeEndpoints.install(this);
        orders = OrderEndpoints.install(this);
        ProjectEndpoints.register(this);
        AssetEndpoints.register(this);
        PointsEndpoints.register(this);
        TrsVoucherEndpoints.register(this);
        DdsProgramEndpoints.register(this);
        PaymentAndDeliveryEndpoints.register(this);
        ServiceTicketEndpoints.register(this);
        StaffPerformanceEndpoints.register(this);
        PointOfSaleEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    /** Starts a server on the port the standin.port property gives (8089 by default). */
    public static StandInServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The http URL of a path on this server, such as a stored object's "/bucket/key". */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/api/");
    }

    /** The stored records of one collection (a copy). */
    public List<JSONObject> records(String collection) {
        synchronized (collections) {
            return new ArrayList<JSONObject>(collection(collection));
        }
    }

    /** Every issued token expires now; the next call with one answers 463. */
    public void expireSessions() {
        for (Session session : sessions.values()) {
            session.expiresAt = 0;
        }
    }

    /** Adds or replaces the handler of an endpoint key; actions empty = any action. */
    public void register(String key, boolean needsSession, Handler handler, String... actions) {
        endpoints.put(key, new Endpoint(new HashSet<String>(Arrays.asList(actions)), needsSession, handler));
    }

    public byte[] object(String path) {
        return objects.get(path);
    }

    /** The paths ("/bucket/key") of the stored objects, in any bucket, whose key starts with the prefix; sorted. */
    public List<String> objectPaths(String keyPrefix) {
        List<String> paths = new ArrayList<String>();
        for (String stored : objects.keySet()) {
            int keyStart = stored.indexOf('/', 1) + 1;
            if (keyStart > 0 && !stored.endsWith("?tagging") && stored.startsWith(keyPrefix, keyStart)) {
                paths.add(stored);
            }
        }
        Collections.sort(paths);
        return paths;
    }

    // ---- endpoints

    private void registerEndpoints() {
        register("postLogin", false, this::login, "");
        register("postLogout", true, this::logout, "logout");
        AccountEndpoints.register(this);

        // Reference data the sync tasks download: key, action, stored collection, list field.
        list("getSearchProduct", "products", "products", "search", "list");
        list("getSearchProductGroups", "productGroups", "productGroupList", "productGroupList");
        list("getSearchBrands", "brands", "brandList", "brandList");
        list("getSearchCompetitorsBrands", "competitorBrands", "brands", "searchBrand");
        // The app reads each competitor brand of the page as a plain name.
        Handler brandPage = endpoints.get("getSearchCompetitorsBrands").handler;
        register("getSearchCompetitorsBrands", true, call -> {
            JSONObject answer = brandPage.handle(call);
            JSONArray names = new JSONArray();
            for (int i = 0; i < answer.getJSONArray("brands").length(); i++) {
                names.put(answer.getJSONArray("brands").getJSONObject(i).getString("brand"));
            }
            return answer.put("brands", names);
        }, "searchBrand");
        list("getSearchProductCompetitors", "productCompetitors", "products", "search");
        list("getSearchMerchandises", "merchandises", "merchandiseList", "searchMerchandise");
        // The route plan names stores without a day: each is planned on the day the app asks for
        // (visitDate, dd-MM-yyyy as the app's route lookups read it), else on the day of the request.
        list("getRoute", call -> routesOn(call.get("visitDate")), "routes", "search");
        list("getDocumentationCategories", "documentationCategories", "categories", "searchCategory");
        list("getInventoryTypes", "inventoryTypes", "types", "search");
        list("getStoreTypes", "storeTypes", "storeTypes", "listStoreType");
        list("getStoreOriginCategory", "storeCategories", "categories", "category");
        list("getTaxSet", "taxSets", "taxSet", "taxSet");
        list("getDiscountSet", "discountSets", "discountSet", "discountSet");
        list("getPopupInformation", "popups", "popups", "list");
        list("getProductIdentificationCategories", "productIdentificationCategories", "data", "productIdentificationCategories");
        list("getShelfPlacementUnitCategories", "unitCategories", "data", "shelfPlacementUnitCategories");
        list("getShelfPlacementTypes", "planogramTypes", "data", "shelfPlacementTypes");
        list("getInventoryOnHand", "stockOnHand", "productInventoryBatch", "inventoryOnHand");

        // Live tracking is the submission the offline queue replays without a dependant.
        StoreVisitEndpoints.register(this);
        AuditEndpoints.register(this);
        register("postLiveTracking", true, call -> {
            JSONObject record = store("liveTracking", "trackingId", call);
            return ok().put("trackingId", record.get("trackingId"));
        }, "create");
    }

    private JSONObject login(Call call) throws Exception {
        String username = call.get("username");
        String password = call.get("password");
        JSONObject user = null;
        for (JSONObject candidate : users) {
            if (candidate.optString("username").equals(username) && candidate.optString("password").equals(password)) {
                user = candidate;
            }
        }
        if (user == null) {
            Failure refused = new Failure(461, "INVALID_CREDENTIAL", "Wrong username or password");
            refused.body.put("description", refused.getMessage());
            throw refused;
        }
        String token = UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() + tokenTtlMillis;
        sessions.put(token, new Session(token, user, expiresAt));

        JSONObject answer = ok();
        for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.equals("password")) {
                answer.put(key, user.get(key));
            }
        }
        answer.put("token", token);
        answer.put("tokenExpirationDate", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT).format(new Date(expiresAt)));
        // The login event keeps what the device sent (its id, battery level), without the password.
        JSONObject event = store("loginEvents", "loginEventId", call);
        event.remove("password");
        answer.put("loginEventId", event.get("loginEventId"));
        return answer;
    }

    private JSONObject logout(Call call) throws Exception {
        sessions.remove(call.session.token);
        return ok().put("message", "Logged out " + call.session.user.optString("username"));
    }

    /**
     * A list endpoint over a stored collection: parameters that name a field of the records
     * filter them (the text contains the value), pageNo/page and pageSize/limit/size page them
     * (page 0 or no page = all).
     */
    private void list(String key, String collection, String listField, String... actions) {
        list(key, call -> records(collection), listField, actions);
    }

    private void list(String key, Source source, String listField, String... actions) {
        register(key, true, call -> {
            List<JSONObject> matching = new ArrayList<JSONObject>();
            for (JSONObject record : source.records(call)) {
                if (matches(record, call.params)) {
                    matching.add(record);
                }
            }
            Integer page = firstInt(call, 0, "pageNo", "page", "pageNumber");
            Integer size = firstInt(call, 0, "pageSize", "limit", "size");
            int total = matching.size();
            List<JSONObject> shown = pageOf(matching, page, size);
            int totalPage = shown == matching ? 1 : (total + size - 1) / size;
            return ok().put(listField, new JSONArray(shown))
                .put("totalRecord", total).put("totalRow", total).put("totalCount", total).put("totalPage", totalPage);
        }, actions);
    }

    private static boolean matches(JSONObject record, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            String value = param.getValue();
            if (NOT_ENCODED.contains(param.getKey()) || value == null || value.isEmpty() || value.equals("null") || !record.has(param.getKey())) {
                continue;
            }
            if (!String.valueOf(record.opt(param.getKey())).toLowerCase().contains(value.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    private static Integer firstInt(Call call, Integer fallback, String... names) {
        for (String name : names) {
            if (call.get(name) != null) {
                return call.getInt(name, fallback);
            }
        }
        return fallback;
    }

    /** Stores the call's parameters as a new record of the collection under a new id. */
    public JSONObject store(String collection, String idField, Call call) throws JSONException {
        JSONObject record = new JSONObject();
        for (Map.Entry<String, String> param : call.params.entrySet()) {
            if (!NOT_ENCODED.contains(param.getKey())) {
                record.put(param.getKey(), param.getValue());
            }
        }
        record.put(idField, ids.incrementAndGet());
        if (call.session != null) {
            record.put("submittedBy", call.session.user.optString("username"));
        }
        synchronized (collections) {
            collection(collection).add(record);
        }
        return record;
    }

    /** One page (numbered from 1) of the records; all of them when no page or size is asked for. */
    static List<JSONObject> pageOf(List<JSONObject> records, Integer page, Integer size) {
        if (page == null || size == null || page < 1 || size < 1) {
            return records;
        }
        int from = Math.min((page - 1) * size, records.size());
        return records.subList(from, Math.min(from + size, records.size()));
    }

    private interface Source {
        List<JSONObject> records(Call call) throws Exception;
    }

    /** The seeded route plan on one day (dd-MM-yyyy; null: today). */
    public List<JSONObject> routesOn(String day) throws JSONException {
        String plannedDate = day != null ? day : new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date());
        List<JSONObject> routes = new ArrayList<JSONObject>();
        for (JSONObject route : records("routes")) {
            routes.add(new JSONObject(route.toString()).put("plannedDate", plannedDate));
        }
        return routes;
    }

    public static JSONObject ok() throws JSONException {
        return new JSONObject().put("statusCode", 200).put("status", "OK");
    }

    private List<JSONObject> collection(String name) {
        List<JSONObject> list = collections.get(name);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<JSONObject>());
            collections.put(name, list);
        }
        return list;
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                serveApi(exchange, path.substring("/api/".length()));
            } else {
                serveObject(exchange, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, new Failure(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)).body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String key) throws IOException {
        Map<String, String> params = new LinkedHashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    params.put(name, json.isNull(name) ? null : String.valueOf(json.get(name)));
                }
            } catch (JSONException e) {
                reply(exchange, new Failure(431, "BAD_REQUEST", "Body is not JSON"));
                return;
            }
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!NOT_ENCODED.contains(param.getKey())) {
                param.setValue(CredentialCodec.decode(param.getValue()));
            }
        }
        String action = params.get("action") == null ? "" : params.get("action");

        try {
            Endpoint endpoint = endpoints.get(key);
            if (endpoint == null) {
                throw new Failure(404, "NOT_FOUND", "No endpoint " + key);
            }
            if (!endpoint.actions.isEmpty() && !endpoint.actions.contains(action)) {
                throw new Failure(431, "BAD_REQUEST", "Unknown action '" + action + "' for " + key);
            }
            Session session = null;
            if (endpoint.needsSession) {
                session = session(exchange.getRequestHeaders().getFirst("Authorization"));
            }
            JSONObject answer = endpoint.handler.handle(new Call(key, action, params, session));
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Failure failure) {
            reply(exchange, failure);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private Session session(String authorization) throws Failure {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            if (session != null) {
                sessions.remove(token);
            }
            throw new Failure(463, "TOKEN_EXPIRED", "Your session has expired, please log in again");
        }
        return session;
    }

    /** S3-style objects: PUT stores (with ?tagging the tags), GET and HEAD read, DELETE removes. */
    private void serveObject(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = readAll(exchange.getRequestBody());
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        // The stub checks no request signature and no Authorization header on object requests. For
        // a streaming aws-chunked body, it keeps only the payload bytes and drops each
        // chunk-signature unchecked. S3 verifies those signatures.
        if (sha != null && sha.startsWith("STREAMING-")) {
            body = unchunk(body);
        }
        // Tags are stored as the raw request body under the object's path plus "?tagging", with no
        // parsing. A tagging PUT succeeds even when the object does not exist, where S3 answers
        // NoSuchKey. A tagging GET on an object without tags answers an empty body, where S3
        // answers a Tagging document with an empty TagSet.
        if (query != null && query.contains("tagging")) {
            if (method.equals("PUT")) {
                objects.put(path + "?tagging", body);
            }
            byte[] tags = objects.get(path + "?tagging");
            send(exchange, 200, method.equals("GET") && tags != null ? tags : new byte[0], "application/xml");
            return;
        }
        String bucket = path.replaceAll("^/+|/+$", "");
        // Buckets have no existence of their own here, so a listing of any bucket name answers
        // 200. A bucket with no stored keys gives an empty result, where S3 answers NoSuchBucket
        // for a bucket that does not exist. A PUT likewise stores into any bucket name.
        if (method.equals("GET") && !bucket.isEmpty() && !bucket.contains("/")) {
            send(exchange, 200, listing(bucket, query).getBytes(StandardCharsets.UTF_8), "application/xml");
            return;
        }
        switch (method) {
            case "PUT":
                objects.put(path, body);
                exchange.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                send(exchange, 200, new byte[0], null);
                break;
            case "GET":
            case "HEAD":
                byte[] stored = objects.get(path);
                if (stored == null) {
                    // S3's NoSuchKey error body also carries Message, Key and RequestId elements;
                    // this one holds only the Code.
                    send(exchange, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), "application/xml");
                } else {
                    exchange.getResponseHeaders().add("ETag", "\"" + md5(stored) + "\"");
                    if (method.equals("HEAD")) {
                        exchange.getResponseHeaders().add("Content-Length", String.valueOf(stored.length));
                        exchange.sendResponseHeaders(200, -1);
                    } else {
                        send(exchange, 200, stored, "application/octet-stream");
                    }
                }
                break;
            case "DELETE":
                // Only the object's bytes are removed; tags stored under the "?tagging" path stay
                // and apply again if the same key is put later. In S3, tags belong to the object
                // and go with it.
                objects.remove(path);
                send(exchange, 204, new byte[0], null);
                break;
            default:
                // Any other method, including the POST requests S3 uses for multipart uploads and
                // multi-object deletes, answers 405 here.
                send(exchange, 405, new byte[0], null);
        }
    }

    /** A bucket listing (ListObjects, version 1) of the stored keys that start with the prefix. */
    private String listing(String bucket, String query) throws IOException {
        String prefix = "";
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("prefix=")) {
                    prefix = java.net.URLDecoder.decode(pair.substring(7), "UTF-8");
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Name>" + bucket + "</Name><Prefix>" + prefix
            + "</Prefix><MaxKeys>1000</MaxKeys><IsTruncated>false</IsTruncated>");
        List<String> keys = new ArrayList<String>();
        for (String stored : objects.keySet()) {
            String start = "/" + bucket + "/";
            if (stored.startsWith(start) && !stored.endsWith("?tagging") && stored.substring(start.length()).startsWith(prefix)) {
                keys.add(stored.substring(start.length()));
            }
        }
        Collections.sort(keys);
        for (String key : keys) {
            byte[] data = objects.get("/" + bucket + "/" + key);
            xml.append("<Contents><Key>").append(key).append("</Key><Size>").append(data == null ? 0 : data.length)
                .append("</Size><ETag>\"").append(data == null ? "" : md5(data)).append("\"</ETag><StorageClass>STANDARD</StorageClass></Contents>");
        }
        return xml.append("</ListBucketResult>").toString();
    }

    private static void reply(HttpExchange exchange, Failure failure) throws IOException {
        send(exchange, failure.status, failure.body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        if (status == 204) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The payload of an aws-chunked body: each "size-in-hex;chunk-signature=...\r\n" header, its bytes, "\r\n"; size 0 ends it. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            // Only the hexadecimal size before the first ";" is read from each chunk header; the
            // signature after it is discarded.
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    // ---- seed

    /** The text of a seed file: stubs/server/NAME when run from the project, else /server/NAME on the class path; null if neither. */
    static String seedText(String name) throws IOException {
        File file = new File("stubs/server/" + name);
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + name)) {
            return in == null ? null : new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    /** Seeded objects (the seeded records' images): each file under stubs/server/objects/ is stored at its path there, "/bucket/key". */
    private void loadObjects() throws IOException {
        File root = new File("stubs/server/objects");
        for (File bucket : root.isDirectory() ? root.listFiles(File::isDirectory) : new File[0]) {
            for (File file : bucket.listFiles(File::isFile)) {
                objects.put("/" + bucket.getName() + "/" + file.getName(), Files.readAllBytes(file.toPath()));
            }
        }
    }

    private void loadSeed() throws IOException {
        String text = null;
        String configured = System.getProperty("standin.seed");
        File file = new File(configured != null ? configured : "stubs/server/seed.json");
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            InputStream in = StandInServer.class.getResourceAsStream("/server/seed.json");
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            throw new IOException("No seed data at " + file.getAbsolutePath());
        }
        try {
            JSONObject seed = new JSONObject(text);
            for (Iterator<String> names = seed.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray array = seed.getJSONArray(name);
                List<JSONObject> records = name.equals("users") ? users : collection(name);
                for (int i = 0; i < array.length(); i++) {
                    records.add(array.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            throw new IOException("Bad seed data", e);
        }
    }
}
