// Stand-in for the RunRaces REST backend (the real server can't be had): a small in-memory server
// on 127.0.0.1 (JDK HttpServer + Jackson) with every endpoint the app calls. Countries and events
// come from data.json beside this class, each date there a "day" counted from the day the server
// starts (negative for the past) with a UTC time of day "at", so the same events stay to come;
// users, tokens, reset keys, trainings, files, feedback and proposals live in memory. Paths the app's ApiClient sends start with /api/v1/; the Retrofit
// resources (events..., countries, feedback/messages) are relative to the base URL. Dates are
// written as ISO-8601 UTC strings ("2027-03-14T09:00:00.000Z"); dates in requests may be epoch
// milliseconds or ISO-8601 strings. Errors answer with an HTTP error status and a ServerError body
// {"message", "debugMessage", "type"}.
package backendstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Loads countries and events once from a class-path JSON file, then answers requests on one
 * handler that picks a route from the method and path together. File downloads are read under a
 * short lock and sent outside it; every other route runs entirely under the server's own monitor,
 * so the worker threads of the cached pool share the in-memory maps one request at a time. Route
 * methods report a rejected request by throwing Fail, which the handler turns into an error body
 * with that status, while any other exception becomes a 500. Authenticated routes map the bearer
 * token to an e-mail and then to the user. The event listing and the map buckets share the same
 * query filter, and the listing and the similar-events route share the same offset/limit paging.
 */
public final class BackendServer {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final int GRID = 8; // bucket grid: GRID x GRID cells over the asked bounds
    private static final int BUCKET_EVENTS = 5; // events listed per bucket; its "count" tells them all
    private static final Pattern SIMILAR = Pattern.compile("/events/([^/]+)/similar");
    private static final Pattern TRAINING = Pattern.compile("/api/v1/trainings/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/api/v1/files/([^/]+)");

    private static final long DAY = 86400000L;

    private final HttpServer http;
    /** Midnight UTC of the day the server started: data.json's day 0, so its events stay to come. */
    public final long dayZero = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Map<String, Object>> countries = new LinkedHashMap<>(); // id -> Country JSON, by name
    private final List<Ev> events = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();         // e-mail -> user
    private final Map<String, String> tokens = new HashMap<>();      // token -> e-mail
    private final Map<String, String> resetKeys = new HashMap<>();   // key -> e-mail
    private final Map<String, String> lastResetKey = new HashMap<>(); // e-mail -> last key made
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> proposals = new ArrayList<>();

    private static final class User {
        String id, email, name, password, countryId, gender, levelOfTraining, avatarUrl;
        Long dateOfBirth;
        final Map<String, Map<String, Object>> trainings = new LinkedHashMap<>();
    }

    private static final class Ev {
        String id, title, country, address, site, registration;
        long date;
        double lat, lng;
        final List<Map<String, Object>> races = new ArrayList<>();
        final Set<String> tags = new HashSet<>(); // lower case
        final List<Integer> distances = new ArrayList<>();
    }

    /** An answer with an HTTP error status and a ServerError body. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String type;

        Fail(int status, String message) { this(status, message, "UNKNOWN"); }

        Fail(int status, String message, String type) {
            super(message);
            this.status = status;
            this.type = type;
        }
    }

    private BackendServer(int port) throws IOException {
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last password-reset key made for this e-mail, or null. */
    public synchronized String resetKeyFor(String email) { return lastResetKey.get(norm(email)); }

    public static void main(String[] a) {
        BackendServer server = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
        System.out.println(server.baseUrl());
    }

    // ---- data file ----

    private void load() throws IOException {
        JsonNode root;
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("data.json is not on the class path beside BackendServer");
            root = JSON.readTree(in);
        }
        List<JsonNode> cs = new ArrayList<>();
        root.get("countries").forEach(cs::add);
        cs.sort(Comparator.comparing(c -> c.get("name").asText()));
        for (JsonNode c : cs) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id").asText());
            m.put("type", "country");
            m.put("name", c.get("name").asText());
            m.put("coverImageUrl", c.path("coverImageUrl").isTextual() ? c.get("coverImageUrl").asText() : null);
            countries.put(c.get("id").asText(), m);
        }
        for (JsonNode n : root.get("events")) {
            Ev e = new Ev();
            e.date = day(n) + Instant.parse("1970-01-01T" + n.get("at").asText() + ":00Z").toEpochMilli();
            e.id = n.get("id").asText();
            e.title = n.get("title").asText();
            e.country = n.get("country").asText();
            e.lat = n.get("lat").asDouble();
            e.lng = n.get("lng").asDouble();
            e.address = str(n, "address");
            e.site = str(n, "site");
            e.registration = str(n, "registration");
            for (JsonNode r : n.get("races")) {
                Map<String, Object> race = new LinkedHashMap<>();
                race.put("title", str(r, "title"));
                race.put("date", iso(r.has("day") ? day(r) : e.date));
                // time of day as a Date on 1970-01-01 UTC; the event's own start time when not given
                long time = r.has("time") ? Instant.parse("1970-01-01T" + r.get("time").asText() + ":00Z").toEpochMilli()
                        : Math.floorMod(e.date, DAY);
                race.put("time", iso(time));
                List<String> tags = new ArrayList<>();
                r.path("tags").forEach(t -> tags.add(t.asText()));
                race.put("tags", tags);
                race.put("cumulativeElevation", r.has("elevation") ? r.get("elevation").asDouble() : null);
                race.put("distance", r.has("distance") ? r.get("distance").asInt() : null);
                if (r.has("distance")) e.distances.add(r.get("distance").asInt());
                tags.forEach(t -> e.tags.add(t.toLowerCase(Locale.ROOT)));
                e.races.add(race);
            }
            events.add(e);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Object out;
            String path = ex.getRequestURI().getPath();
            Matcher f = FILE.matcher(path);
            if (ex.getRequestMethod().equals("GET") && f.matches() && !path.equals("/api/v1/files/upload")) {
                byte[] bytes;
                String type;
                synchronized (this) {
                    bytes = files.get(f.group(1));
                    type = fileTypes.get(f.group(1));
                }
                if (bytes == null) throw new Fail(404, "File not found");
                send(ex, 200, type, bytes);
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                out = route(ex, ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body);
            }
            send(ex, 200, "application/json; charset=utf-8", JSON.writeValueAsBytes(out));
        } catch (Fail e) {
            sendError(ex, e.status, e.getMessage(), e.type, null);
        } catch (Exception e) {
            sendError(ex, 500, "Internal server error", "UNKNOWN", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private Object route(HttpExchange ex, String method, String path, Map<String, String> q, byte[] raw) throws IOException {
        String route = method + " " + path;
        Matcher m;
        switch (route) {
            case "POST /api/v1/auth/register": return register(json(raw));
            case "POST /api/v1/auth/login": return login(json(raw));
            case "POST /api/v1/auth/password/forgot": return forgot(json(raw));
            case "POST /api/v1/auth/password/reset": return reset(json(raw));
            case "GET /api/v1/users/me": return userJson(me(ex));
            case "PUT /api/v1/users/me": return updateMe(me(ex), json(raw));
            case "POST /api/v1/users/me/changepassword": return changePassword(me(ex), json(raw));
            case "POST /api/v1/files/upload": return upload(me(ex), ex.getRequestHeaders().getFirst("Content-Type"), raw);
            case "GET /api/v1/trainings": return trainings(me(ex));
            case "POST /api/v1/trainings": return addTraining(me(ex), json(raw));
            case "POST /api/v1/events/proposals": return propose(json(raw));
            case "GET /events": return events(q);
            case "GET /events/grouping/country": return byCountry();
            case "POST /events/ids": return byIds(json(raw));
            case "GET /events/geo/buckets": return buckets(q);
            case "GET /countries": return new ArrayList<>(countries.values());
            case "POST /feedback/messages": return feedback(json(raw));
            default:
        }
        if (method.equals("GET") && (m = SIMILAR.matcher(path)).matches()) return similar(m.group(1), q);
        if (method.equals("DELETE") && (m = TRAINING.matcher(path)).matches()) return deleteTraining(me(ex), m.group(1));
        throw new Fail(404, "No such endpoint: " + route);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void sendError(HttpExchange ex, int status, String message, String type, String debug) throws IOException {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("message", message);
        err.put("debugMessage", debug != null ? debug : status + " " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        err.put("type", type);
        send(ex, status, "application/json; charset=utf-8", JSON.writeValueAsBytes(err));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static JsonNode json(byte[] raw) {
        try {
            JsonNode n = raw.length == 0 ? null : JSON.readTree(raw);
            return n == null || n.isNull() || n.isMissingNode() ? JSON.createObjectNode() : n;
        } catch (IOException e) {
            throw new Fail(400, "The request body is not valid JSON");
        }
    }

    // ---- values ----

    private static String str(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static String required(JsonNode n, String field) {
        String v = str(n, field);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, "Field '" + field + "' is required");
        return v;
    }

    /** Midnight UTC of the data's "day": days from the day the server started (day 0). */
    private long day(JsonNode n) { return dayZero + n.get("day").asLong() * DAY; }

    private static long date(JsonNode n) {
        if (n.isNumber()) return n.asLong();
        String s = n.asText();
        if (s.matches("-?\\d+")) return Long.parseLong(s);
        try {
            return new StdDateFormat().parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new Fail(400, "Not a date: " + s);
        }
    }

    private static Long optDate(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return v == null || v.isNull() ? null : date(v);
    }

    private static String iso(Long millis) { return millis == null ? null : ISO.format(Instant.ofEpochMilli(millis)); }

    private static String norm(String email) { return email == null ? null : email.trim().toLowerCase(Locale.ROOT); }

    private static Set<String> csv(String s, boolean lower) {
        Set<String> out = new HashSet<>();
        if (s == null) return out;
        for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(lower ? p.trim().toLowerCase(Locale.ROOT) : p.trim());
        return out;
    }

    private static Long num(String s) {
        try {
            return s == null || s.isEmpty() ? null : Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + s);
        }
    }

    private static Double dbl(String s) {
        try {
            return s == null || s.isEmpty() ? null : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number: " + s);
        }
    }

    private static Map<String, Object> message(String text) {
        return Collections.singletonMap("message", text);
    }

    // ---- auth and users ----

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.email);
        return token;
    }

    private User me(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || !h.startsWith("Bearer ")) throw new Fail(401, "Authorization required", "TOKEN_NOT_VALID");
        String email = tokens.get(h.substring(7).trim());
        if (email == null) throw new Fail(401, "The session has expired, please log in again", "TOKEN_NOT_VALID");
        return users.get(email);
    }

    private String country(String id) {
        if (id == null || !countries.containsKey(id)) throw new Fail(400, "Unknown country: " + id);
        return id;
    }

    private Object register(JsonNode b) {
        String email = norm(required(b, "email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "The e-mail address is not valid");
        if (users.containsKey(email)) throw new Fail(409, "A user with this e-mail is already registered");
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.email = email;
        u.name = required(b, "name").trim();
        u.password = required(b, "password");
        u.countryId = country(required(b, "countryId"));
        u.levelOfTraining = str(b, "levelOfTraining");
        users.put(email, u);
        return Collections.singletonMap("token", issueToken(u));
    }

    private Object login(JsonNode b) {
        User u = users.get(norm(required(b, "email")));
        if (u == null || !u.password.equals(required(b, "password"))) throw new Fail(400, "Wrong e-mail or password");
        return Collections.singletonMap("token", issueToken(u));
    }

    private Object forgot(JsonNode b) {
        User u = users.get(norm(required(b, "email")));
        if (u == null) throw new Fail(404, "There is no user with this e-mail");
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase(Locale.ROOT);
        resetKeys.put(key, u.email);
        lastResetKey.put(u.email, key);
        System.out.println("---- mail to " + u.email + " ----\nSubject: RunRaces password reset\n\nHello " + u.name
                + ",\nopen this link in the RunRaces app to set a new password: runraces://restore_password?key=" + key + "\n----");
        return message("A password reset key was sent to " + u.email);
    }

    private Object reset(JsonNode b) {
        String password = required(b, "newPassword"); // before the key is used up, so a mistake leaves it valid
        String email = resetKeys.remove(required(b, "key").trim());
        if (email == null) throw new Fail(400, "The reset key is not valid or has already been used");
        users.get(email).password = password;
        lastResetKey.remove(email);
        return message("The password was changed");
    }

    private Object changePassword(User u, JsonNode b) {
        if (!u.password.equals(required(b, "oldPassword"))) throw new Fail(400, "The old password is wrong");
        u.password = required(b, "newPassword");
        return message("The password was changed");
    }

    private Object updateMe(User u, JsonNode b) {
        u.name = required(b, "name").trim();
        u.countryId = country(required(b, "countryId"));
        u.levelOfTraining = str(b, "levelOfTraining");
        String g = str(b, "gender");
        u.gender = g != null && Arrays.asList("male", "female", "unknown").contains(g.toLowerCase(Locale.ROOT)) ? g.toLowerCase(Locale.ROOT) : null;
        u.dateOfBirth = optDate(b, "dateOfBirth");
        u.avatarUrl = str(b, "avatarUrl");
        return userJson(u);
    }

    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("email", u.email);
        m.put("name", u.name);
        m.put("country", countries.get(u.countryId));
        m.put("gender", u.gender);
        m.put("dateOfBirth", iso(u.dateOfBirth));
        m.put("levelOfTraining", u.levelOfTraining);
        m.put("avatarUrl", u.avatarUrl);
        return m;
    }

    // ---- files ----

    private Object upload(User u, String contentType, byte[] body) {
        Matcher bm = contentType == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (bm == null || !contentType.startsWith("multipart/form-data") || !bm.find()) throw new Fail(400, "Expected multipart/form-data");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        String partHeaders = null;
        byte[] data = null;
        for (int at = indexOf(body, delim, 0); at >= 0; ) {
            int headStart = at + delim.length + 2, headEnd = indexOf(body, crlf2, headStart);
            int next = indexOf(body, delim, headStart);
            if (headEnd < 0 || next < 0) break;
            String headers = new String(body, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2); // part ends with CRLF before the delimiter
            if (data == null || (headers.contains("filename=") && !partHeaders.contains("filename="))) {
                partHeaders = headers;
                data = content;
            }
            at = next;
        }
        if (data == null || data.length == 0) throw new Fail(400, "No file in the request");
        Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(partHeaders);
        Matcher nm = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\"").matcher(partHeaders);
        String ext = nm.find() && nm.group(1) != null ? nm.group(1).toLowerCase(Locale.ROOT) : "";
        String id = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(id, data);
        fileTypes.put(id, tm.find() ? tm.group(1).trim() : "application/octet-stream");
        return Collections.singletonMap("fileUrl", baseUrl() + "api/v1/files/" + id);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- trainings ----

    private Object trainings(User u) {
        List<Map<String, Object>> list = new ArrayList<>(u.trainings.values());
        list.sort(Comparator.comparing((Map<String, Object> t) -> (String) t.get("date")).reversed());
        return Collections.singletonMap("trainings", list);
    }

    private Object addTraining(User u, JsonNode b) {
        if (!b.has("date")) throw new Fail(400, "Field 'date' is required");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", UUID.randomUUID().toString());
        t.put("duration", b.path("duration").asInt());
        t.put("distance", b.path("distance").asInt());
        t.put("date", iso(date(b.get("date"))));
        List<Map<String, Object>> points = new ArrayList<>();
        for (JsonNode p : b.path("points")) {
            Map<String, Object> pm = new LinkedHashMap<>();
            pm.put("latitude", p.hasNonNull("latitude") ? p.get("latitude").asDouble() : null);
            pm.put("longitude", p.hasNonNull("longitude") ? p.get("longitude").asDouble() : null);
            pm.put("accuracy", p.hasNonNull("accuracy") ? p.get("accuracy").floatValue() : null);
            pm.put("date", iso(date(p.get("date"))));
            points.add(pm);
        }
        t.put("points", points);
        u.trainings.put((String) t.get("id"), t);
        return t;
    }

    private Object deleteTraining(User u, String id) {
        if (u.trainings.remove(id) == null) throw new Fail(404, "Training not found");
        return Collections.singletonMap("id", id);
    }

    // ---- events ----

    private Map<String, Object> eventJson(Ev e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("title", e.title);
        m.put("date", iso(e.date));
        Map<String, Object> geo = new LinkedHashMap<>();
        geo.put("type", "Point");
        geo.put("coordinates", Arrays.asList(e.lng, e.lat));
        m.put("geoPoint", geo);
        m.put("addressLine", e.address);
        m.put("originalWebsiteUrl", e.site);
        m.put("registrationWebsiteUrl", e.registration);
        m.put("raceList", e.races);
        return m;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> q) {
        long offset = num(q.get("offset")) != null ? num(q.get("offset")) : 0;
        long limit = num(q.get("limit")) != null ? num(q.get("limit")) : 20;
        return all.stream().skip(Math.max(offset, 0)).limit(Math.max(limit, 0)).collect(Collectors.toList());
    }

    /** Filters shared by events and geo/buckets: countries, startDate, endDate, distances, tags, eventIds. */
    private List<Ev> filtered(Map<String, String> q) {
        Set<String> cs = csv(q.get("countries"), false), tags = csv(q.get("tags"), true), ids = csv(q.get("eventIds"), false);
        Long start = num(q.get("startDate")), end = num(q.get("endDate"));
        List<long[]> ranges = new ArrayList<>();
        for (String r : csv(q.get("distances"), false)) {
            String[] p = r.split("-");
            ranges.add(new long[]{num(p[0]), num(p[p.length - 1])}); // "a-b" or a single "a"
        }
        String text = q.get("query") == null ? "" : q.get("query").trim().toLowerCase(Locale.ROOT);
        return events.stream().filter(e -> (cs.isEmpty() || cs.contains(e.country))
                && (start == null || e.date >= start) && (end == null || e.date < Math.floorDiv(end, DAY) * DAY + DAY) // the whole end day, UTC
                && (ranges.isEmpty() || e.distances.stream().anyMatch(d -> ranges.stream().anyMatch(r -> d >= r[0] && d <= r[1])))
                && (tags.isEmpty() || e.tags.stream().anyMatch(tags::contains))
                && (ids.isEmpty() || ids.contains(e.id))
                && (text.isEmpty() || (e.title + " " + e.address + " " + countries.get(e.country).get("name"))
                        .toLowerCase(Locale.ROOT).contains(text)))
                .collect(Collectors.toList());
    }

    private Object events(Map<String, String> q) {
        List<Ev> list = filtered(q);
        Double lat = dbl(q.get("latitude")), lng = dbl(q.get("longitude"));
        Comparator<Ev> byDate = Comparator.comparingLong(e -> e.date);
        if ("distance".equals(q.get("sort")) && lat != null && lng != null) {
            list.sort(Comparator.comparingDouble((Ev e) -> km(lat, lng, e.lat, e.lng)).thenComparing(byDate));
        } else {
            list.sort(byDate);
        }
        return page(list.stream().map(this::eventJson).collect(Collectors.toList()), q);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Upcoming events per country, with counts per month (month 1-12, UTC). */
    private Object byCountry() {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : countries.values()) {
            TreeMap<Integer, Integer> months = new TreeMap<>();
            for (Ev e : events) {
                if (!e.country.equals(c.get("id")) || e.date < now) continue;
                ZonedDateTime d = Instant.ofEpochMilli(e.date).atZone(ZoneOffset.UTC);
                months.merge(d.getYear() * 100 + d.getMonthValue(), 1, Integer::sum);
            }
            if (months.isEmpty()) continue;
            List<Map<String, Object>> ms = new ArrayList<>();
            months.forEach((ym, n) -> {
                Map<String, Object> mm = new LinkedHashMap<>();
                mm.put("year", ym / 100);
                mm.put("month", ym % 100);
                mm.put("count", n);
                ms.add(mm);
            });
            Map<String, Object> ce = new LinkedHashMap<>();
            ce.put("country", c);
            ce.put("count", months.values().stream().mapToInt(Integer::intValue).sum());
            ce.put("months", ms);
            out.add(ce);
        }
        return out;
    }

    /** Upcoming events that share the country, tags or a distance with the given one, best match first. */
    private Object similar(String id, Map<String, String> q) {
        Ev base = events.stream().filter(e -> e.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "Event not found"));
        long now = System.currentTimeMillis();
        Map<Ev, Integer> score = new HashMap<>();
        for (Ev e : events) {
            if (e == base || e.date < now) continue;
            int s = (e.country.equals(base.country) ? 2 : 0)
                    + (int) e.tags.stream().filter(base.tags::contains).count()
                    + (e.distances.stream().anyMatch(base.distances::contains) ? 1 : 0);
            if (s > 0) score.put(e, s);
        }
        List<Ev> list = new ArrayList<>(score.keySet());
        list.sort(Comparator.comparing((Ev e) -> -score.get(e)).thenComparingLong(e -> e.date));
        return page(list.stream().map(this::eventJson).collect(Collectors.toList()), q);
    }

    private Object byIds(JsonNode b) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonNode id : b.path("ids")) {
            events.stream().filter(e -> e.id.equals(id.asText())).findFirst().ifPresent(e -> out.add(eventJson(e)));
        }
        return out;
    }

    /**
     * Filtered events inside the ne/sw box (the whole world when not given), grouped by a GRID x GRID grid over it;
     * a bucket lists its first BUCKET_EVENTS events by date.
     */
    private Object buckets(Map<String, String> q) {
        Double neLng = dbl(q.get("neLongitude")), neLat = dbl(q.get("neLatitude"));
        Double swLng = dbl(q.get("swLongitude")), swLat = dbl(q.get("swLatitude"));
        if (neLng == null || neLat == null || swLng == null || swLat == null) {
            neLng = 180.0; neLat = 90.0; swLng = -180.0; swLat = -90.0;
        }
        double lngSpan = neLng - swLng < 0 ? neLng - swLng + 360 : neLng - swLng; // box may cross 180
        double cellLng = Math.max(lngSpan / GRID, 1e-9), cellLat = Math.max((neLat - swLat) / GRID, 1e-9);
        Map<String, List<Ev>> cells = new LinkedHashMap<>();
        for (Ev e : filtered(q)) {
            double dx = ((e.lng - swLng) % 360 + 360) % 360;
            if (e.lat < swLat || e.lat > neLat || dx > lngSpan) continue;
            String key = (int) Math.min(dx / cellLng, GRID - 1) + ":" + (int) Math.min((e.lat - swLat) / cellLat, GRID - 1);
            cells.computeIfAbsent(key, k -> new ArrayList<>()).add(e);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Ev> cell : cells.values()) {
            cell.sort(Comparator.comparingLong(e -> e.date));
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("events", cell.stream().limit(BUCKET_EVENTS).map(this::eventJson).collect(Collectors.toList()));
            b.put("count", cell.size());
            b.put("longitude", cell.stream().mapToDouble(e -> e.lng).average().orElse(0));
            b.put("latitude", cell.stream().mapToDouble(e -> e.lat).average().orElse(0));
            out.add(b);
        }
        return out;
    }

    // ---- feedback and proposals ----

    private Object feedback(JsonNode b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(feedback.size() + 1));
        m.put("email", required(b, "email"));
        m.put("message", required(b, "message"));
        m.put("platform", str(b, "platform"));
        m.put("operatingSystemVersion", str(b, "operatingSystemVersion"));
        m.put("received", iso(System.currentTimeMillis()));
        feedback.add(m);
        return m;
    }

    private Object propose(JsonNode b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(proposals.size() + 1));
        String title = str(b, "eventTitle"), site = str(b, "siteUrl"); // the app sends one or both
        if ((title == null || title.trim().isEmpty()) && (site == null || site.trim().isEmpty())) {
            throw new Fail(400, "Field 'eventTitle' or 'siteUrl' is required");
        }
        m.put("eventTitle", title == null ? null : title.trim());
        m.put("date", iso(optDate(b, "date")));
        m.put("siteUrl", site);
        m.put("countryId", str(b, "countryId") == null ? null : country(str(b, "countryId")));
        m.put("userEmailAddress", str(b, "userEmailAddress"));
        proposals.add(m);
        return m;
    }
}
