/*
 * Serves HTTP on the loopback address; paths under /uploads/, /static/ and /pay/ are answered
 * first, and each /api/ path, decoded segment by segment, is checked against the route regexes in
 * registration order. The first route matching both pattern and method wins, a pattern match under
 * another method gives 405, and no match gives 404. Handling runs under a lock on the shared
 * ClubState, which maps the Authorization header to a session; the session is dropped when the
 * User-Agent names a different network, and 401 follows for routes needing one. ETag routes return
 * 304 when If-None-Match holds the body's SHA-1.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the fitness club's backend (the club network's server API), which cannot be had.
 * Written from the app's own callers only (api/network/ServerApiImpl.java, the JSON classes under api/,
 * the logic classes that read them, shared/notes/SERVER-API.md); it is not the real service.
 *
 * A small HTTP server on the loopback interface (JDK com.sun.net.httpserver + Gson). Paths are the
 * url_* strings of src/main/res/values/strings.xml and ServerApiImpl's literal paths, under "/api/".
 * Every answer is computed from the backend's in-memory state (seeded from standin/backend/seed.json)
 * and the request: anonymous tokens per club network with the 401 re-auth rule, users attached to
 * tokens by login or SMS, bookings changing free places, and so on. The logic lives in {@link ClubState}.
 *
 * Start alone:  java -cp <test classes>:gson.jar standin.backend.StandInBackend 8080
 * In tests:     StandInBackend b = StandInBackend.start(0); ... b.hostSetting() ... b.stop();
 */
public final class StandInBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final PrintStream LOG = System.out;

    /** An error answer: HTTP status plus the body {code, errors}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final Map<String, String> errors = new LinkedHashMap<>();

        ApiError(int status, int code, String field, String message) {
            super(message);
            this.status = status;
            this.code = code;
            if (field != null) {
                errors.put(field, message);
            }
        }

        ApiError(int status, int code, Map<String, String> errors) {
            super(String.valueOf(errors));
            this.status = status;
            this.code = code;
            this.errors.putAll(errors);
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        String contentType;
        ClubState.Session session;
        Matcher match;

        String arg(int group) {
            return match.group(group);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String bodyText() {
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            String text = bodyText().trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw new ApiError(400, 400, "body", "A JSON object is expected");
            }
            return e.getAsJsonObject();
        }

        JsonArray jsonArray() {
            String text = bodyText().trim();
            JsonElement e = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text);
            if (!e.isJsonArray()) {
                throw new ApiError(400, 400, "body", "A JSON array is expected");
            }
            return e.getAsJsonArray();
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final boolean etag;
        final BiFunction<ClubState, Req, Object> handler;

        Route(String method, String regex, boolean auth, boolean etag, BiFunction<ClubState, Req, Object> handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.auth = auth;
            this.etag = etag;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final ClubState state;
    private final HttpServer server;

    private StandInBackend(int port) throws IOException {
        state = new ClubState(ClubState.loadSeed());
        registerRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        state.baseUrl = "http://127.0.0.1:" + port() + "/api/";
        LOG.println("[stand-in backend] serving " + state.baseUrl);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's host setting (ServerPrefs host): api_scheme + host + api_path makes the base URL. */
    public String hostSetting() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    /** The backend's state, for a test that wants to look at it (e.g. the last SMS code sent). */
    public ClubState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
    }

    // ------------------------------------------------------------------------------------------ routes

    private void get(String regex, boolean auth, boolean etag, BiFunction<ClubState, Req, Object> h) {
        routes.add(new Route("GET", regex, auth, etag, h));
    }

    private void add(String method, String regex, BiFunction<ClubState, Req, Object> h) {
        routes.add(new Route(method, regex, true, false, h));
    }

    private void registerRoutes() {
        // transport, design and settings
        get("auth/token\\.json", false, false, ClubState::token);
        get("design\\.json", true, true, ClubState::design);
        get("franchise/settings\\.json", true, true, ClubState::franchiseSettings);
        // club networks
        get("countries\\.json", false, true, ClubState::countries);
        get("countries/([^/]+)/cities\\.json", false, false, ClubState::cities);
        get("countries/([^/]+)/cities/([^/]+)/franchises\\.json", false, false, ClubState::franchises);
        // clubs, trainers
        get("clubs\\.json", true, true, ClubState::clubs);
        get("clubs/([^/]+)\\.json", true, false, ClubState::club);
        get("clubs/([^/]+)/prizes\\.json", true, false, ClubState::prizes);
        get("trainers\\.json", true, false, ClubState::allTrainers);
        get("clubs/([^/]+)/trainers\\.json", true, false, ClubState::clubTrainers);
        get("trainers/([^/]+)\\.json", true, false, ClubState::trainer);
        get("franchise/comments\\.json", true, false, ClubState::trainerComments);
        // login, SMS, registration, account
        add("POST", "account/login\\.json", ClubState::login);
        add("POST", "account/login_card\\.json", ClubState::loginCard);
        add("POST", "account/logout\\.json", ClubState::logout);
        add("POST", "account/recovery\\.json", ClubState::recovery);
        add("POST", "account/confirm_sms\\.json", ClubState::confirmSms);
        add("POST", "account/register\\.json", ClubState::register);
        add("POST", "account/password\\.json", ClubState::changePassword);
        get("account/verify\\.json", true, false, ClubState::verify);
        get("account/settings\\.json", true, true, ClubState::accountSettings);
        add("POST", "account/update\\.json", ClubState::updateAccount);
        add("PUT", "account/club\\.json", ClubState::setDefaultClub);
        add("DELETE", "account/club\\.json", ClubState::deleteDefaultClub);
        add("PUT", "account/locale\\.json", ClubState::changeLocale);
        add("PUT", "account/status\\.json", ClubState::setStatus);
        add("PUT", "account/notification_type\\.json", ClubState::setNotificationType);
        add("POST", "account/push_token\\.json", ClubState::pushToken);
        // group schedule and bookings
        get("clubs/([^/]+)/schedule/(-?\\d+)/(-?\\d+)\\.json", true, true, ClubState::clubSchedule);
        add("POST", "schedule/slots\\.json", ClubState::chainSlots);
        get("account/schedule/(-?\\d+)/(-?\\d+)\\.json", true, true, ClubState::userSchedule);
        get("schedule/([^/]+)\\.json", true, false, ClubState::scheduleItem);
        add("POST", "account/favorites\\.json", ClubState::addFavourite);
        add("DELETE", "account/favorites/([^/]+)\\.json", ClubState::removeFavourite);
        add("POST", "schedule/([^/]+)/waiting\\.json", ClubState::joinWaitingList);
        add("DELETE", "schedule/([^/]+)/waiting\\.json", ClubState::leaveWaitingList);
        add("POST", "account/reserve\\.json", ClubState::reserve);
        add("DELETE", "account/reserve\\.json", ClubState::cancelReserve);
        add("POST", "account/visits/rate\\.json", ClubState::rateEvent);
        // news, notifications, points
        get("clubs/([^/]+)/news\\.json", true, false, ClubState::news);
        get("account/notifications\\.json", true, false, ClubState::notifications);
        get("account/points/info\\.json", true, false, ClubState::pointsInfo);
        get("account/points/history\\.json", true, false, ClubState::pointsHistory);
        add("POST", "account/points/add/([^/]+)\\.json", ClubState::addPoints);
        add("POST", "account/achievements/weight\\.json", ClubState::weightAchievement);
        // forms, uploads, videos
        add("POST", "forms/([^/]+)\\.json", ClubState::sendForm);
        add("POST", "upload/image\\.json", ClubState::uploadImage);
        get("clubs/([^/]+)/videos\\.json", true, false, ClubState::videos);
        // part 2
        ClubStateMore.register(this);
    }

    void route(String method, String regex, BiFunction<ClubState, Req, Object> h) {
        routes.add(new Route(method, regex, true, false, h));
    }

    // ------------------------------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            if (rawPath.startsWith("/uploads/")) {
                byte[] data = state.upload(decode(rawPath.substring("/uploads/".length())));
                send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream", null);
                return;
            }
            if (rawPath.startsWith("/static/") && rawPath.endsWith(".png")) {
                send(ex, 200, placeholderPng(rawPath), "image/png", null);
                return;
            }
            if (rawPath.startsWith("/pay/")) {
                ClubStateMore.Page page = state.paymentPage(decode(rawPath.substring("/pay/".length())),
                        ex.getRequestMethod().toUpperCase(), new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                if (page != null && page.location != null) {
                    ex.getResponseHeaders().set("Location", page.location);
                }
                LOG.println("[stand-in backend] " + ex.getRequestMethod() + " " + rawPath + " -> " + (page == null ? 404 : page.status));
                send(ex, page == null ? 404 : page.status, page == null ? new byte[0] : page.body, "text/html; charset=utf-8", null);
                return;
            }
            if (!rawPath.startsWith("/api/")) {
                sendJson(ex, 404, error(404, "path", "No such resource"), null);
                return;
            }
            Req req = new Req();
            req.method = ex.getRequestMethod().toUpperCase();
            StringBuilder path = new StringBuilder();
            for (String seg : rawPath.substring("/api/".length()).split("/", -1)) {
                if (path.length() > 0) {
                    path.append('/');
                }
                path.append(decode(seg));
            }
            req.path = path.toString();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    req.query.putIfAbsent(k, v);
                }
            }
            req.headers = ex.getRequestHeaders();
            req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            req.body = readAll(ex.getRequestBody());

            Route route = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(req.path);
                if (m.matches()) {
                    pathKnown = true;
                    if (r.method.equals(req.method)) {
                        route = r;
                        req.match = m;
                        break;
                    }
                }
            }
            if (route == null) {
                LOG.println("[stand-in backend] " + req.method + " /api/" + req.path + " -> " + (pathKnown ? 405 : 404));
                sendJson(ex, pathKnown ? 405 : 404, error(pathKnown ? 405 : 404, "path",
                        pathKnown ? "Method not supported" : "No such resource"), null);
                return;
            }
            List<String> auths = ex.getRequestHeaders().get("Authorization");
            synchronized (state) {
                req.session = state.sessionFor(auths);
                // a token serves the club network it was issued for; a network other than the build's own is named in the User-Agent
                Matcher named = Pattern.compile("; franchise-(\\S+)$").matcher(String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")));
                if (req.session != null && named.find() && !java.util.Objects.equals(state.network(named.group(1)), state.network(req.session.franchise))) req.session = null;
                if (route.auth && req.session == null) {
                    throw new ApiError(401, 401, "token", "Not authorized");
                }
                Object result = route.handler.apply(state, req);
                String body = result == null ? "{}" : GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
                String etag = null;
                if (route.etag && "GET".equals(req.method)) {
                    etag = "\"" + sha1(body) + "\"";
                    List<String> inm = ex.getRequestHeaders().get("If-None-Match");
                    if (inm != null && inm.contains(etag)) {
                        LOG.println("[stand-in backend] GET /api/" + req.path + " -> 304");
                        ex.getResponseHeaders().set("ETag", etag);
                        ex.sendResponseHeaders(304, -1);
                        ex.close();
                        return;
                    }
                }
                LOG.println("[stand-in backend] " + req.method + " /api/" + req.path + " -> 200");
                send(ex, 200, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", etag);
            }
        } catch (ApiError e) {
            LOG.println("[stand-in backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + e.status + " " + e.code + " " + e.errors);
            JsonObject body = new JsonObject();
            body.addProperty("code", e.code);
            JsonObject errors = new JsonObject();
            e.errors.forEach(errors::addProperty);
            body.add("errors", errors);
            sendJson(ex, e.status, body, null);
        } catch (RuntimeException e) {
            e.printStackTrace(LOG);
            sendJson(ex, 400, error(400, "request", "Bad request: " + e.getMessage()), null);
        }
    }

    private static JsonObject error(int code, String field, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        JsonObject errors = new JsonObject();
        errors.addProperty(field, message);
        body.add("errors", errors);
        return body;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body, String etag) throws IOException {
        send(ex, status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", etag);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type, String etag) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (etag != null) {
            ex.getResponseHeaders().set("ETag", etag);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String sha1(String s) {
        return hex("SHA-1", s);
    }

    static String md5(String s) {
        return hex("MD5", s);
    }

    private static String hex(String algorithm, String s) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain placeholder picture: one solid colour taken from the name. */
    private static byte[] placeholderPng(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static final SecureRandom RANDOM = new SecureRandom();

    static JsonElement seedResource() {
        InputStream in = StandInBackend.class.getResourceAsStream("/standin/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("standin/backend/seed.json is not on the class path");
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement j(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    /**
     * A JSON object from key, value pairs. Null values are left out, so the app's classes keep their own defaults
     * (e.g. ScheduleItemJson.subscriptionId).
     */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            JsonElement v = j(kv[i + 1]);
            if (!v.isJsonNull()) {
                obj.add((String) kv[i], v);
            }
        }
        return obj;
    }
}
