package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.backend.StandInBackend.ApiError;
import static standin.backend.StandInBackend.LOG;
import static standin.backend.StandInBackend.Req;
import static standin.backend.StandInBackend.j;
import static standin.backend.StandInBackend.o;

/**
 * STAND-IN: the state and rules of the stand-in club backend (see {@link StandInBackend}); written from the
 * app's callers. Part 1: transport, design and settings, club networks and clubs, login/SMS/registration,
 * account, group schedule and bookings, news and notifications, points. Part 2 is in {@link ClubStateMore}.
 * All calls run under the server's lock on this object.
 */
public final class ClubState {

    static final DateTimeFormatter SERVER_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final DateTimeFormatter SIMPLE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** A token and what is attached to it. */
    public static final class Session {
        final String token;
        final String franchise;
        String locale;
        Long userId;
        long defaultClubId;
        int notificationType = 1;
        String smsPhone;
        String smsCode;

        Session(String token, String franchise, String locale) {
            this.token = token;
            this.franchise = franchise;
            this.locale = locale;
        }
    }

    /** A client of the club network. */
    static final class User {
        long id;
        final JsonObject profile = new JsonObject();
        String password;
        boolean blocked;
        boolean registered = true;
        long defaultClubId;
        String locale;
        int notificationType = 1;
        int statusId;
        int credits;
        int totalCredits;
        String pushToken;
        final List<JsonObject> pointsHistory = new ArrayList<>();
        final List<JsonObject> services = new ArrayList<>();
        final List<JsonObject> deposits = new ArrayList<>();
        final List<JsonObject> debts = new ArrayList<>();
        final List<JsonObject> guestVisits = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        /** subscriptionId -> schedule item id ("My schedule" favourites). */
        final Map<Long, String> favourites = new LinkedHashMap<>();
        /** reserved schedule item id -> the id of the service debited for it ("" when none). */
        final Map<String, String> reserved = new LinkedHashMap<>();
        /** bookings that wait for a purchase (answered 3001): kind + id -> the request. */
        final Map<String, JsonObject> pending = new LinkedHashMap<>();
        final Set<String> rated = new LinkedHashSet<>();
        /** points code + day -> times added that day. */
        final Map<String, Integer> pointsPerDay = new HashMap<>();

        String p(String key) {
            JsonElement e = profile.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    final JsonObject seed;
    final ZoneOffset offset;
    String baseUrl = "";
    final Map<String, Session> sessions = new HashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    /** schedule item id -> users who booked it through the app (seed bookings of others are in the template). */
    final Map<String, Set<Long>> bookings = new HashMap<>();
    /** schedule item id -> users waiting for a place, in order. */
    final Map<String, List<Long>> waiting = new HashMap<>();
    final List<JsonObject> trainerComments = new ArrayList<>();
    final List<JsonObject> forms = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    long nextId = 1000;
    /** Where part 2 keeps its state. */
    final ClubStateMore more;

    ClubState(JsonObject seed) {
        this.seed = seed;
        this.offset = ZoneOffset.of(seed.get("timezone").getAsString());
        for (JsonElement e : seed.getAsJsonArray("trainerComments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("date", iso(today().plusDays(c.get("day").getAsInt()).atTime(12, 0)));
            trainerComments.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("id").getAsLong(), seedUser(e.getAsJsonObject()));
        }
        more = new ClubStateMore(this);
    }

    static JsonObject loadSeed() {
        return StandInBackend.seedResource().getAsJsonObject();
    }

    private User seedUser(JsonObject s) {
        User u = new User();
        u.id = s.get("id").getAsLong();
        for (String k : new String[]{"phone", "login", "card", "factoryCard", "firstName", "lastName", "middleName", "email",
                "birthday", "gender", "promoCode", "externalClientID", "passportSeries", "passportNumber", "passportDate",
                "passportPlace", "residencePlace", "carNumber", "additionalPhone"}) {
            if (s.has(k)) {
                u.profile.add(k, s.get(k));
            }
        }
        u.password = s.get("password").getAsString();
        u.blocked = s.get("blocked").getAsBoolean();
        u.defaultClubId = s.get("defaultClubId").getAsLong();
        u.locale = s.get("locale").getAsString();
        u.notificationType = s.get("notificationType").getAsInt();
        u.statusId = s.get("statusId").getAsInt();
        u.credits = s.get("credits").getAsInt();
        u.totalCredits = s.get("totalCredits").getAsInt();
        for (JsonElement e : s.getAsJsonArray("pointsHistory")) {
            JsonObject h = e.getAsJsonObject();
            u.pointsHistory.add(o("id", nextId++, "date", iso(today().plusDays(h.get("day").getAsInt()).atTime(10, 0)),
                    "direction", h.get("direction").getAsString(), "credits", h.get("credits").getAsInt(), "comment", h.get("comment").getAsString()));
        }
        for (JsonElement e : s.getAsJsonArray("services")) {
            u.services.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : s.getAsJsonArray("deposits")) {
            u.deposits.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : s.getAsJsonArray("debts")) {
            u.debts.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : s.getAsJsonArray("guestVisits")) {
            u.guestVisits.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : s.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            u.notifications.add(notification(n.get("message").getAsString(), n.get("type").getAsString(), 0,
                    today().plusDays(n.get("day").getAsInt()).atTime(9, 0)));
        }
        return u;
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** The club's clock; a test may fix it where the app's clock is fixed too. */
    public java.time.Clock clock = java.time.Clock.systemUTC();

    LocalDate today() {
        return LocalDate.now(clock.withZone(offset));
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock.withZone(offset)).truncatedTo(ChronoUnit.SECONDS);
    }

    String iso(LocalDateTime clubTime) {
        return OffsetDateTime.of(clubTime, offset).format(SERVER_DATE_TIME);
    }

    /**
     * A client date-time in any ISO-8601 form, as the club's wall-clock time. The app keeps class times as the
     * club's wall-clock fields in UTC (utils/TimeUtils), so a UTC time is taken by its fields; other offsets by
     * their instant.
     */
    LocalDateTime parseDateTime(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            OffsetDateTime t = OffsetDateTime.parse(s);
            return t.getOffset().equals(ZoneOffset.UTC) ? t.toLocalDateTime() : t.withOffsetSameInstant(offset).toLocalDateTime();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(s);
            } catch (RuntimeException e2) {
                return LocalDate.parse(s.substring(0, Math.min(10, s.length()))).atStartOfDay();
            }
        }
    }

    boolean sameInstant(String s, LocalDateTime clubTime) {
        try {
            return OffsetDateTime.parse(s).toInstant().equals(OffsetDateTime.of(clubTime, offset).toInstant());
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static ApiError bad(String field, String message) {
        return new ApiError(400, 400, field, message);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    long nextId() {
        return nextId++;
    }

    String newToken() {
        byte[] b = new byte[18];
        StandInBackend.RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    Session sessionFor(List<String> authorizations) {
        if (authorizations == null) {
            return null;
        }
        Session found = null;
        for (String header : authorizations) {
            for (String part : header.split(",")) {
                String v = part.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    Session s = sessions.get(v.substring(7).trim());
                    if (s != null) {
                        found = s;
                    }
                }
            }
        }
        return found;
    }

    User user(Req r) {
        return r.session == null || r.session.userId == null ? null : users.get(r.session.userId);
    }

    User needUser(Req r) {
        User u = user(r);
        if (u == null) {
            throw new ApiError(400, 400, "login", "Log in first");
        }
        return u;
    }

    JsonObject settingsSeed() {
        return seed.getAsJsonObject("franchise").getAsJsonObject("settings");
    }

    JsonObject franchiseSeed() {
        return settingsSeed().getAsJsonObject("franchise");
    }

    JsonObject clubSeed(long id) {
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject needClub(String id) {
        JsonObject c = null;
        try {
            c = clubSeed(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // no such club
        }
        if (c == null) {
            throw new ApiError(404, 404, "clubId", "No such club");
        }
        return c;
    }

    JsonObject byId(String array, String id) {
        for (JsonElement e : seed.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject countrySeed(String id) {
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    long defaultClubId(Req r) {
        User u = user(r);
        return u != null ? u.defaultClubId : r.session.defaultClubId;
    }

    // ------------------------------------------------------------------------------------------ transport, design, settings

    Object token(Req r) {
        String franchise = r.q("franchise");
        if (network(franchise) == null) {
            throw new ApiError(404, 404, "franchise", "No club network with code " + franchise);
        }
        Session s = new Session(newToken(), franchise, r.q("locale") == null ? "ru-RU" : r.q("locale"));
        sessions.put(s.token, s);
        return o("accessToken", s.token, "access_token", s.token, "tokenType", "Bearer");
    }

    /** The club network with the code [code]: the seed's own, or one of its "otherNetworks" (their own title and home layout). */
    JsonObject network(String code) {
        for (JsonElement n : networks()) {
            for (JsonElement c : n.getAsJsonObject().getAsJsonArray("codes")) {
                if (c.getAsString().equals(code)) return n.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed's club network and its "otherNetworks". */
    JsonArray networks() {
        JsonArray all = new JsonArray();
        all.add(seed.getAsJsonObject("franchise"));
        if (seed.has("otherNetworks")) all.addAll(seed.getAsJsonArray("otherNetworks"));
        return all;
    }

    Object design(Req r) {
        JsonObject d = seed.getAsJsonObject("design");
        JsonObject own = network(r.session.franchise).getAsJsonObject("layout");
        JsonObject colors = o("primary", d.get("primary"), "swipeBackground", d.get("swipeBackground"));
        for (String p : new String[]{"canvas", "cards", "leftMenu", "navbar"}) {
            colors.add(p, d.getAsJsonObject("palettes").get(p));
        }
        JsonArray layout = new JsonArray();
        for (Map.Entry<String, JsonElement> screen : d.getAsJsonObject("layout").entrySet()) {
            JsonArray list = (own != null && own.has(screen.getKey()) ? own.get(screen.getKey()) : screen.getValue()).getAsJsonArray();
            JsonArray settings = new JsonArray();
            for (int i = 1; i < list.size(); i++) {
                String component = list.get(i).getAsString();
                JsonObject parameters = new JsonObject();
                if (d.getAsJsonArray("authRequired").contains(list.get(i))) parameters.addProperty("authRequired", true);
                settings.add(o("component", component, "variant", "main1", "sortOrder", i, "parameters", parameters));
            }
            layout.add(o("screen", screen.getKey(), "design", list.get(0).getAsString(), "settings", settings));
        }
        return o("colors", colors, "properties", o("buttonsRadius", d.get("buttonsRadius")), "layout", layout);
    }

    Object franchiseSettings(Req r) {
        JsonObject s = settingsSeed().deepCopy();
        s.getAsJsonObject("franchise").addProperty("code", r.session.franchise);
        s.getAsJsonObject("franchise").add("title", network(r.session.franchise).get("title"));
        return s;
    }

    Object countries(Req r) {
        boolean withFranchiseOnly = "1".equals(r.q("filter"));
        long franchiseCountry = seed.getAsJsonObject("franchise").get("countryId").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (withFranchiseOnly && c.get("id").getAsLong() != franchiseCountry) {
                continue;
            }
            c.remove("cities");
            out.add(c);
        }
        return out;
    }

    Object cities(Req r) {
        JsonObject c = countrySeed(r.arg(1));
        if (c == null) {
            throw new ApiError(404, 404, "countryId", "No such country");
        }
        return c.getAsJsonArray("cities").deepCopy();
    }

    Object franchises(Req r) {
        String country = r.arg(1);
        String city = r.arg(2);
        String t = r.q("t");
        String sign = r.q("sign");
        long now = System.currentTimeMillis() / 1000;
        if (t == null || sign == null || Math.abs(now - Long.parseLong(t)) > 600
                || !StandInBackend.md5("country/" + country + "/city/" + city + "/time/" + t).equals(sign)) {
            throw bad("sign", "The request signature is wrong");
        }
        if (!"0".equals(r.q("type"))) {
            throw bad("type", "Unknown franchise type");
        }
        JsonArray out = new JsonArray();
        for (JsonElement n : networks()) {
            JsonObject f = n.getAsJsonObject();
            boolean inCity = false;
            for (JsonElement c : f.getAsJsonArray("cities")) {
                inCity |= c.getAsString().equals(city);
            }
            if (inCity && f.get("countryId").getAsString().equals(country)) {
                out.add(o("id", f.get("id"), "code", f.get("shortCode"), "title", f.get("title"), "logo", f.get("logo"), "tags", f.get("tags")));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------ clubs, trainers

    JsonObject clubJson(JsonObject c, Req r) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "title", "city", "address", "coordinatesLatLong", "phone", "email", "siteUrl", "workingHours",
                "timezone", "authType", "integration", "description", "logo", "sortOrder", "scheduleCache", "replenishAccountBalance",
                "replenishAccountBalanceForDebt", "prolongationAction", "loadSpelling", "photos"}) {
            out.add(k, c.get(k));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("photos")) {
            JsonObject ph = p.getAsJsonObject().deepCopy();
            for (String k : new String[]{"normal", "high"}) {
                String v = str(ph, k);
                if (v != null && v.startsWith("/")) {
                    ph.addProperty(k, baseUrl.replaceAll("/api/$", "") + v);
                }
            }
            photos.add(ph);
        }
        out.add("photos", photos);
        JsonObject country = countrySeed(String.valueOf(seed.getAsJsonObject("franchise").get("countryId").getAsLong())).deepCopy();
        country.remove("cities");
        out.add("country", country);
        out.addProperty("default", r != null && c.get("id").getAsLong() == defaultClubId(r));
        out.add("scheduleOpenAt", null);
        out.addProperty("currentLoad", clubLoad(c.get("id").getAsLong()));
        return out;
    }

    /** People in the club now: bookings of classes running at this moment. */
    int clubLoad(long clubId) {
        LocalDateTime now = now();
        int load = 0;
        for (JsonObject item : weekItems(clubId, now.toLocalDate())) {
            LocalDateTime start = parseDateTime(str(item, "datetime"));
            if (!now.isBefore(start) && now.isBefore(start.plusMinutes(item.get("length").getAsInt()))) {
                load += item.get("totalSlots").getAsInt() - item.get("availableSlots").getAsInt();
            }
        }
        return load;
    }

    Object clubs(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("clubs")) {
            out.add(clubJson(c.getAsJsonObject(), r));
        }
        return out;
    }

    Object club(Req r) {
        return clubJson(needClub(r.arg(1)), r);
    }

    Object prizes(Req r) {
        needClub(r.arg(1));
        return settingsSeed().getAsJsonArray("prizes").deepCopy();
    }

    JsonObject trainerJson(JsonObject t) {
        String id = t.get("id").getAsString();
        int count = 0;
        double sum = 0;
        for (JsonObject c : trainerComments) {
            if (id.equals(str(c, "trainerId"))) {
                count++;
                sum += c.get("rating").getAsDouble();
            }
        }
        JsonArray types = new JsonArray();
        for (JsonElement at : t.getAsJsonArray("activityTypes")) {
            types.add(byId("activityTypes", at.getAsString()).deepCopy());
        }
        return o("id", id, "title", t.get("title"), "position", t.get("position"), "city", t.get("city"), "phone", t.get("phone"),
                "description", t.get("description"), "sortOrder", t.get("sortOrder"), "facePhoto", t.get("facePhoto"), "photo", t.get("photo"),
                "commentsCount", count, "rating", count == 0 ? 0 : Math.round(sum / count * 10) / 10.0, "clubs", t.get("clubs"),
                "canTrainPersonally", t.get("canTrainPersonally"), "canTrainGroups", t.get("canTrainGroups"), "activityTypes", types);
    }

    static boolean inClub(JsonObject t, long clubId) {
        for (JsonElement c : t.getAsJsonArray("clubs")) {
            if (c.getAsLong() == clubId) {
                return true;
            }
        }
        return false;
    }

    Object allTrainers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("trainers")) {
            out.add(trainerJson(t.getAsJsonObject()));
        }
        return out;
    }

    Object clubTrainers(Req r) {
        long clubId = needClub(r.arg(1)).get("id").getAsLong();
        JsonArray out = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("trainers")) {
            if (inClub(t.getAsJsonObject(), clubId)) {
                out.add(trainerJson(t.getAsJsonObject()));
            }
        }
        return out;
    }

    Object trainer(Req r) {
        JsonObject t = byId("trainers", r.arg(1));
        if (t == null) {
            throw new ApiError(404, 404, "trainerId", "No such trainer");
        }
        return trainerJson(t);
    }

    Object trainerComments(Req r) {
        String trainerId = r.q("trainerId");
        String ratingId = r.q("ratingId");
        String clubId = r.q("clubId");
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(trainerComments);
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "date")).reversed());
        for (JsonObject c : list) {
            if (trainerId != null && !trainerId.equals(str(c, "trainerId"))) {
                continue;
            }
            if (ratingId != null && !ratingId.equals(str(c, "id"))) {
                continue;
            }
            if (clubId != null) {
                JsonObject t = byId("trainers", str(c, "trainerId"));
                if (t != null && !inClub(t, Long.parseLong(clubId))) {
                    continue;
                }
            }
            out.add(o("id", c.get("id"), "author", c.get("author"), "text", c.get("text"), "date", c.get("date"), "rating", c.get("rating")));
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------ login, SMS, registration

    private User findUser(String key, String value) {
        if (blank(value)) {
            return null;
        }
        for (User u : users.values()) {
            String v = u.p(key);
            if (v == null) {
                continue;
            }
            if ("phone".equals(key) ? digits(v).equals(digits(value)) : v.equalsIgnoreCase(value.trim())) {
                return u;
            }
        }
        return null;
    }

    private void attach(Session s, User u) {
        s.userId = u.id;
        if (u.defaultClubId <= 0 && s.defaultClubId > 0) {
            u.defaultClubId = s.defaultClubId;
        }
    }

    private void checkPassword(User u, String password) {
        if (u.blocked) {
            throw new ApiError(423, 1006, "card", "The card is blocked, please contact the club");
        }
        if (u.password == null) {
            throw new ApiError(400, 1005, "password", "No password is set for this account, log in by SMS");
        }
        if (!u.password.equals(password)) {
            throw new ApiError(400, 1008, "password", "Wrong login or password");
        }
    }

    Object login(Req r) {
        JsonObject b = r.json();
        String login = str(b, "login");
        if (blank(login)) {
            throw bad("login", "Enter your login");
        }
        User u = findUser("login", login);
        if (u == null) {
            u = findUser("email", login);
        }
        if (u == null && digits(login).length() >= 10) {
            u = findUser("phone", login);
        }
        if (u == null) {
            throw new ApiError(400, 1015, "login", "No such user is registered");
        }
        checkPassword(u, str(b, "password"));
        attach(r.session, u);
        return null;
    }

    Object loginCard(Req r) {
        JsonObject b = r.json();
        String card = str(b, "card");
        if (blank(card)) {
            throw new ApiError(400, 1004, "card", "Enter your card number");
        }
        User u = findUser("card", card);
        if (u == null) {
            throw new ApiError(400, 1015, "card", "No client has this card");
        }
        checkPassword(u, str(b, "password"));
        attach(r.session, u);
        return null;
    }

    Object logout(Req r) {
        r.session.userId = null;
        r.session.smsPhone = null;
        r.session.smsCode = null;
        return null;
    }

    Object recovery(Req r) {
        String phone = digits(str(r.json(), "phone"));
        if (phone.isEmpty()) {
            throw new ApiError(400, 1002, "phone", "Enter your phone number");
        }
        if (phone.length() < 11 || phone.length() > 15) {
            throw new ApiError(400, 1003, "phone", "The phone number is invalid");
        }
        int length = 6;
        long club = defaultClubId(r);
        JsonObject c = club > 0 ? clubSeed(club) : null;
        if (c != null && c.has("smsCodeLength")) {
            // the app asks for as many digits as the club's integration uses (see the seed)
            length = c.get("smsCodeLength").getAsInt();
        }
        int bound = length == 4 ? 10000 : 1000000;
        r.session.smsPhone = phone;
        r.session.smsCode = String.format("%0" + length + "d", StandInBackend.RANDOM.nextInt(bound));
        LOG.println("[stand-in backend] SMS to +" + phone + ": your code is " + r.session.smsCode);
        return o("phone", phone);
    }

    /** The code last sent to a phone through the given token (what the SMS would have told the user). */
    public String lastSmsCode(String token) {
        synchronized (this) {
            Session s = sessions.get(token);
            return s == null ? null : s.smsCode;
        }
    }

    /** Test code only: the push token the app last sent for the client with this login (null when none). */
    public String pushTokenOf(String login) {
        synchronized (this) {
            User u = findUser("login", login);
            return u == null ? null : u.pushToken;
        }
    }

    /** Test code only: the points balance of the client with this login. */
    public int creditsOf(String login) {
        synchronized (this) {
            return findUser("login", login).credits;
        }
    }

    /**
     * Test code only: a copy of what the backend keeps of the client with this login (profile fields, home club,
     * services with their freezes, deposits with their history, debts) and of the forms sent to the club.
     */
    public JsonObject clientSnapshot(String login) {
        synchronized (this) {
            User u = findUser("login", login);
            JsonObject c = u.profile.deepCopy();
            c.addProperty("defaultClubId", u.defaultClubId);
            c.addProperty("credits", u.credits);
            JsonArray services = new JsonArray();
            JsonArray deposits = new JsonArray();
            JsonArray debts = new JsonArray();
            JsonArray sent = new JsonArray();
            u.services.forEach(s -> services.add(s.deepCopy()));
            u.deposits.forEach(d -> deposits.add(d.deepCopy()));
            u.debts.forEach(d -> debts.add(d.deepCopy()));
            forms.forEach(f -> sent.add(f.deepCopy()));
            c.add("services", services);
            c.add("deposits", deposits);
            c.add("debts", debts);
            c.add("forms", sent);
            return c;
        }
    }

    /** Test code only: copies of the client's spa bookings and personal trainings, and the ids of the visits they rated. */
    public JsonObject bookingsSnapshot(String login) {
        synchronized (this) {
            User u = findUser("login", login);
            JsonArray salon = new JsonArray();
            JsonArray personal = new JsonArray();
            JsonArray rated = new JsonArray();
            more.salonBookings.stream().filter(b -> b.get("userId").getAsLong() == u.id).forEach(b -> salon.add(b.deepCopy()));
            more.appointments.stream().filter(a -> a.get("userId").getAsLong() == u.id).forEach(a -> personal.add(a.deepCopy()));
            u.rated.forEach(rated::add);
            return o("salon", salon, "personal", personal, "rated", rated);
        }
    }

    /**
     * Test code only: the client's group classes: booked (class id to the paying service id), in My schedule, on a
     * waiting list; and the push type they chose.
     */
    public JsonObject classesSnapshot(String login) {
        synchronized (this) {
            User u = findUser("login", login);
            JsonObject booked = new JsonObject();
            u.reserved.forEach(booked::addProperty);
            JsonArray favourites = new JsonArray();
            u.favourites.values().forEach(favourites::add);
            JsonArray waits = new JsonArray();
            waiting.forEach((id, queue) -> {
                if (queue.contains(u.id)) waits.add(id);
            });
            return o("booked", booked, "favourites", favourites, "waiting", waits, "notificationType", u.notificationType);
        }
    }

    Object confirmSms(Req r) {
        String code = str(r.json(), "code");
        Session s = r.session;
        if (s.smsCode == null) {
            throw new ApiError(400, 1002, "phone", "Request a code first");
        }
        if (code == null || !s.smsCode.equals(code.trim())) {
            throw new ApiError(400, 400, "code", "The code is wrong");
        }
        String phone = s.smsPhone;
        s.smsCode = null;
        User u = findUser("phone", phone);
        boolean registrationNeeded = false;
        if (u == null) {
            u = new User();
            u.id = nextId();
            u.registered = false;
            u.profile.addProperty("phone", phone);
            u.profile.addProperty("login", phone);
            u.profile.addProperty("externalClientID", "ext-" + u.id);
            u.defaultClubId = s.defaultClubId;
            u.locale = s.locale;
            u.notificationType = s.notificationType;
            u.statusId = firstStatusId();
            users.put(u.id, u);
            registrationNeeded = true;
        }
        if (u.blocked) {
            throw new ApiError(423, 1006, "card", "The card is blocked, please contact the club");
        }
        Session fresh = new Session(newToken(), s.franchise, s.locale);
        fresh.defaultClubId = s.defaultClubId;
        fresh.notificationType = s.notificationType;
        sessions.put(fresh.token, fresh);
        attach(fresh, u);
        return o("registrationNeeded", registrationNeeded, "externalStatus", u.registered ? "active" : "not active",
                "newAccessToken", fresh.token);
    }

    private int firstStatusId() {
        return settingsSeed().getAsJsonArray("statuses").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static final String[] PROFILE_FIELDS = {"phone", "email", "firstName", "middleName", "lastName", "birthday", "gender",
            "passportSeries", "passportNumber", "passportDate", "passportPlace", "residencePlace", "additionalPhone", "carNumber", "promoCode"};

    private Map<String, String> missingRequired(JsonObject b, User u) {
        Map<String, String> missing = new LinkedHashMap<>();
        JsonObject scheme = franchiseSeed().getAsJsonObject("customerScheme");
        for (Map.Entry<String, JsonElement> f : scheme.entrySet()) {
            JsonObject flags = f.getValue().getAsJsonObject();
            if (!flags.get("required").getAsBoolean()) {
                continue;
            }
            String value = b.has(f.getKey()) ? str(b, f.getKey()) : u.p(f.getKey());
            if (blank(value)) {
                missing.put(f.getKey(), "Fill in the field \"" + f.getKey() + "\"");
            }
        }
        String email = b.has("email") ? str(b, "email") : null;
        if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            missing.put("email", "The e-mail address is invalid");
        }
        String birthday = b.has("birthday") ? str(b, "birthday") : null;
        if (!blank(birthday)) {
            try {
                LocalDate.parse(birthday.substring(0, Math.min(10, birthday.length())));
            } catch (RuntimeException e) {
                missing.put("birthday", "The birth date is invalid");
            }
        }
        return missing;
    }

    private void applyProfile(JsonObject b, User u, boolean withPhone) {
        for (String k : PROFILE_FIELDS) {
            if ("phone".equals(k) && !withPhone) {
                continue;
            }
            if (b.has(k) && !b.get(k).isJsonNull()) {
                u.profile.add(k, b.get(k));
            }
        }
    }

    Object register(Req r) {
        JsonObject b = r.json();
        User u = user(r);
        if (u == null) {
            String phone = digits(str(b, "phone"));
            if (phone.isEmpty()) {
                throw new ApiError(400, 1002, "phone", "Confirm your phone number first");
            }
            if (findUser("phone", phone) != null) {
                throw new ApiError(400, 1007, "phone", "This phone is already registered");
            }
            u = new User();
            u.id = nextId();
            u.profile.addProperty("phone", phone);
            u.profile.addProperty("login", phone);
            u.profile.addProperty("externalClientID", "ext-" + u.id);
            u.defaultClubId = r.session.defaultClubId;
            u.locale = r.session.locale;
            u.statusId = firstStatusId();
            u.registered = false;
        } else if (u.registered) {
            throw new ApiError(400, 400, "phone", "This account is already registered");
        }
        Map<String, String> missing = missingRequired(b, u);
        if (!missing.isEmpty()) {
            throw new ApiError(400, 400, missing);
        }
        String card = str(b, "card");
        if (!blank(card)) {
            User other = findUser("card", card);
            if (other != null && other != u) {
                throw new ApiError(400, 1010, "card", "This card belongs to another phone");
            }
        }
        applyProfile(b, u, false);
        if (blank(card)) {
            card = String.valueOf(100200300L + u.id);
        }
        u.profile.addProperty("card", card);
        u.profile.addProperty("factoryCard", card);
        u.registered = true;
        users.put(u.id, u);
        attach(r.session, u);
        u.notifications.add(notification("Welcome to " + franchiseSeed().get("title").getAsString() + "!", "message", 0, now()));
        return null;
    }

    Object changePassword(Req r) {
        User u = needUser(r);
        JsonObject b = r.json();
        String oldPassword = str(b, "oldPassword");
        String newPassword = str(b, "newPassword");
        String confirm = str(b, "confirmPassword");
        if (u.password != null && !u.password.equals(oldPassword)) {
            throw new ApiError(400, 1008, "oldPassword", "The current password is wrong");
        }
        if (blank(newPassword) || newPassword.length() < 4) {
            throw bad("newPassword", "The new password must have at least 4 characters");
        }
        if (!newPassword.equals(confirm)) {
            throw bad("confirmPassword", "The passwords do not match");
        }
        u.password = newPassword;
        return null;
    }

    Object verify(Req r) {
        User u = needUser(r);
        return o("phone", u.p("phone"), "externalStatus", u.registered ? "active" : "not active");
    }

    // ------------------------------------------------------------------------------------------ account

    JsonObject statusFor(User u) {
        JsonObject best = null;
        JsonObject chosen = null;
        for (JsonElement e : settingsSeed().getAsJsonArray("statuses")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("totalCredits").getAsInt() <= u.totalCredits) {
                if (best == null || st.get("totalCredits").getAsInt() > best.get("totalCredits").getAsInt()) {
                    best = st;
                }
                if (st.get("id").getAsInt() == u.statusId) {
                    chosen = st;
                }
            }
        }
        return (chosen != null ? chosen : best).deepCopy();
    }

    float accountBalance(User u) {
        float sum = 0;
        for (JsonObject d : u.deposits) {
            sum += d.get("balance").getAsFloat();
        }
        return sum;
    }

    Object accountSettings(Req r) {
        User u = user(r);
        long clubId = defaultClubId(r);
        JsonObject c = clubId > 0 ? clubSeed(clubId) : null;
        JsonObject club = c == null ? null : o("id", c.get("id"), "title", c.get("title"), "timezone", c.get("timezone"),
                "externalId", "club-" + clubId, "externalBaseId", "base-1", "barCodeType", "EAN13");
        long countryId = seed.getAsJsonObject("franchise").get("countryId").getAsLong();
        if (u == null) {
            return o("customer", o("login", null), "balance", o("credits", 0, "totalCredits", 0), "countryId", countryId,
                    "club", club, "card", null, "editAllowed", false, "phone", null, "status", null, "locale", r.session.locale,
                    "eventsToRate", new JsonArray(), "notificationType", r.session.notificationType);
        }
        JsonObject customer = u.profile.deepCopy();
        customer.addProperty("customerHash", StandInBackend.md5("customer-" + u.id));
        customer.addProperty("accountBalance", accountBalance(u));
        customer.addProperty("externalStatus", u.registered ? "active" : "not active");
        if (!customer.has("gender")) {
            customer.addProperty("gender", 0);
        }
        if (customer.has("promoCode")) { // the promo code as an image, for sharing where text alone won't do
            customer.addProperty("promoCodeImage", baseUrl.replaceAll("/api/$", "") + "/static/promocode-" + str(customer, "promoCode") + ".png");
        }
        return o("customer", customer, "balance", o("credits", u.credits, "totalCredits", u.totalCredits), "countryId", countryId,
                "club", club, "card", u.p("card"), "editAllowed", true, "phone", u.p("phone"), "status", statusFor(u),
                "locale", u.locale, "eventsToRate", eventsToRate(u), "notificationType", u.notificationType);
    }

    JsonArray eventsToRate(User u) {
        JsonArray out = new JsonArray();
        LocalDateTime now = now();
        for (String itemId : u.reserved.keySet()) {
            if (u.rated.contains(itemId)) {
                continue;
            }
            JsonObject item = scheduleItemJson(itemId, null);
            if (item == null) {
                continue;
            }
            LocalDateTime start = parseDateTime(str(item, "datetime"));
            if (start.plusMinutes(item.get("length").getAsInt()).isAfter(now) || start.isBefore(now.minusDays(14))) {
                continue;
            }
            JsonObject trainer = item.has("trainer") ? item.getAsJsonObject("trainer") : null;
            out.add(o("eventId", itemId, "title", item.get("title"), "trainerId", trainer == null ? null : trainer.get("id"),
                    "trainerTitle", trainer == null ? null : trainer.get("title"), "startDate", item.get("datetime")));
        }
        return out;
    }

    Object updateAccount(Req r) {
        User u = needUser(r);
        JsonObject b = r.json();
        Map<String, String> missing = missingRequired(b, u);
        if (!missing.isEmpty()) {
            throw new ApiError(400, 400, missing);
        }
        applyProfile(b, u, false);
        return null;
    }

    Object setDefaultClub(Req r) {
        JsonObject b = r.json();
        long id = b.has("id") ? b.get("id").getAsLong() : 0;
        needClub(String.valueOf(id));
        r.session.defaultClubId = id;
        User u = user(r);
        if (u != null) {
            u.defaultClubId = id;
        }
        return null;
    }

    Object deleteDefaultClub(Req r) {
        r.session.defaultClubId = 0;
        User u = user(r);
        if (u != null) {
            u.defaultClubId = 0;
        }
        return null;
    }

    Object changeLocale(Req r) {
        String locale = str(r.json(), "locale");
        if (blank(locale) || !locale.matches("[a-z]{2}-[A-Z]{2}")) {
            throw bad("locale", "The locale must look like ll-CC");
        }
        r.session.locale = locale;
        User u = user(r);
        if (u != null) {
            u.locale = locale;
        }
        return null;
    }

    Object setStatus(Req r) {
        User u = needUser(r);
        int id = r.json().get("id").getAsInt();
        for (JsonElement e : settingsSeed().getAsJsonArray("statuses")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("id").getAsInt() == id) {
                if (st.get("totalCredits").getAsInt() > u.totalCredits) {
                    throw bad("id", "Not enough points for this status");
                }
                u.statusId = id;
                return null;
            }
        }
        throw bad("id", "No such status");
    }

    Object setNotificationType(Req r) {
        int type = r.json().get("type").getAsInt();
        if (type != 0 && type != 1) {
            throw bad("type", "Unknown notification type");
        }
        r.session.notificationType = type;
        User u = user(r);
        if (u != null) {
            u.notificationType = type;
        }
        return null;
    }

    Object pushToken(Req r) {
        String token = str(r.json(), "token");
        if (blank(token)) {
            throw bad("token", "No push token");
        }
        User u = user(r);
        if (u != null) {
            u.pushToken = token;
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------ group schedule

    static LocalDate weekDay(int weekYear, int week, int dayOfWeek) {
        return LocalDate.of(weekYear, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week).with(ChronoField.DAY_OF_WEEK, dayOfWeek);
    }

    boolean weekServed(int weekYear, int week) {
        LocalDate monday = weekDay(weekYear, week, 1);
        LocalDate thisMonday = today().with(ChronoField.DAY_OF_WEEK, 1);
        long diff = ChronoUnit.WEEKS.between(thisMonday, monday);
        JsonObject w = seed.getAsJsonObject("scheduleWeeks");
        return diff >= -w.get("weeksBack").getAsInt() && diff <= w.get("weeksAhead").getAsInt();
    }

    JsonObject template(long clubId, int slot) {
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("clubId").getAsLong() == clubId && t.get("slot").getAsInt() == slot) {
                return t;
            }
        }
        return null;
    }

    /** The template and date of a class id "club-weekyear-week-slot", or null. */
    Object[] resolve(String itemId) {
        if (itemId == null) {
            return null;
        }
        String[] p = itemId.split("-");
        if (p.length != 4) {
            return null;
        }
        try {
            long club = Long.parseLong(p[0]);
            int wy = Integer.parseInt(p[1]);
            int w = Integer.parseInt(p[2]);
            JsonObject t = template(club, Integer.parseInt(p[3]));
            if (t == null || w < 1 || w > 53 || !weekServed(wy, w)) {
                return null;
            }
            LocalDate d = weekDay(wy, w, t.get("day").getAsInt());
            return new Object[]{t, d.atTime(LocalTime.parse(t.get("time").getAsString()))};
        } catch (RuntimeException e) {
            return null;
        }
    }

    int freePlaces(String itemId, JsonObject t) {
        return Math.max(0, t.get("capacity").getAsInt() - t.get("booked").getAsInt() - bookings.getOrDefault(itemId, Set.of()).size());
    }

    /** A group class as the app reads it (ScheduleItemJson), seen by the user u (may be null). */
    JsonObject scheduleItemJson(String itemId, User u) {
        Object[] res = resolve(itemId);
        if (res == null) {
            return null;
        }
        JsonObject t = (JsonObject) res[0];
        LocalDateTime start = (LocalDateTime) res[1];
        JsonObject w = byId("workouts", t.get("workoutId").getAsString());
        JsonObject club = clubSeed(t.get("clubId").getAsLong());
        JsonObject room = null;
        for (JsonElement rm : club.getAsJsonArray("rooms")) {
            if (rm.getAsJsonObject().get("id").getAsString().equals(t.get("roomId").getAsString())) {
                room = rm.getAsJsonObject();
            }
        }
        JsonArray trainers = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("trainers")) {
            trainers.add(trainerJson(byId("trainers", id.getAsString())));
        }
        int free = freePlaces(itemId, t);
        boolean reserved = u != null && u.reserved.containsKey(itemId);
        Long subscriptionId = null;
        if (u != null) {
            for (Map.Entry<Long, String> f : u.favourites.entrySet()) {
                if (f.getValue().equals(itemId)) {
                    subscriptionId = f.getKey();
                }
            }
        }
        JsonObject record = null;
        List<Long> queue = waiting.getOrDefault(itemId, List.of());
        if (u != null && queue.contains(u.id)) {
            record = o("id", itemId + "-w" + u.id, "comment", "Place " + (queue.indexOf(u.id) + 1) + " in the waiting list");
        }
        boolean past = !start.isAfter(now());
        JsonObject activity = o("id", w.get("id"), "title", w.get("title"), "length", w.get("length"), "color", w.get("color"),
                "description", w.get("description"), "type", w.get("type"), "youtubeUrl", null, "youtubePreviewUrl", null);
        JsonObject group = byId("groups", w.get("groupId").getAsString()).deepCopy();
        int capacity = t.get("capacity").getAsInt();
        return o("id", itemId, "clubId", t.get("clubId"), "datetime", iso(start), "length", w.get("length"),
                "activity", activity, "title", w.get("title"), "note", t.get("commercial").getAsBoolean() ? "Members only" : "",
                "trainer", trainers.size() > 0 ? trainers.get(0) : null, "trainers", trainers,
                "availableSlots", free, "totalSlots", capacity, "cost", t.get("cost"), "type", "group",
                "room", room == null ? null : room.deepCopy(), "group", group, "commercial", t.get("commercial"),
                "preEntry", true, "popular", capacity - free >= capacity * 0.8, "firstFree", false, "new", false,
                "reserved", reserved, "temporarilyReserved", false,
                "waitingList", o("enabled", !past && free == 0 && !reserved, "record", record),
                "subscriptionId", subscriptionId, "level", null, "age", null, "hook", null,
                "beginDate", iso(start.toLocalDate().minusDays(7).atStartOfDay()), "endDate", iso(start));
    }

    List<JsonObject> weekItems(long clubId, LocalDate day) {
        int wy = day.get(IsoFields.WEEK_BASED_YEAR);
        int w = day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        return weekItems(clubId, wy, w, null);
    }

    List<JsonObject> weekItems(long clubId, int wy, int w, User u) {
        List<JsonObject> out = new ArrayList<>();
        if (!weekServed(wy, w)) {
            return out;
        }
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("clubId").getAsLong() == clubId) {
                out.add(scheduleItemJson(clubId + "-" + wy + "-" + w + "-" + t.get("slot").getAsInt(), u));
            }
        }
        out.sort(Comparator.comparing(i -> str(i, "datetime")));
        return out;
    }

    Object clubSchedule(Req r) {
        long clubId = needClub(r.arg(1)).get("id").getAsLong();
        int wy = Integer.parseInt(r.arg(2));
        int w = Integer.parseInt(r.arg(3));
        JsonArray items = new JsonArray();
        for (JsonObject i : weekItems(clubId, wy, w, user(r))) {
            items.add(i);
        }
        return o("schedule", items);
    }

    Object chainSlots(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.jsonArray()) {
            Object[] res = resolve(id.getAsString());
            if (res != null) {
                out.add(o("id", id.getAsString(), "slots", freePlaces(id.getAsString(), (JsonObject) res[0])));
            }
        }
        return out;
    }

    Object userSchedule(Req r) {
        User u = user(r);
        int wy = Integer.parseInt(r.arg(1));
        int w = Integer.parseInt(r.arg(2));
        Map<Long, JsonArray> byClub = new LinkedHashMap<>();
        if (u != null) {
            Set<String> ids = new LinkedHashSet<>(u.reserved.keySet());
            ids.addAll(u.favourites.values());
            for (String id : ids) {
                String[] p = id.split("-");
                if (p.length == 4 && Integer.parseInt(p[1]) * 100 + Integer.parseInt(p[2]) >= wy * 100 + w) { // from the week asked on
                    JsonObject item = scheduleItemJson(id, u);
                    if (item != null) {
                        byClub.computeIfAbsent(item.get("clubId").getAsLong(), k -> new JsonArray()).add(item);
                    }
                }
            }
            for (JsonObject item : more.personalItems(u, wy, w)) {
                byClub.computeIfAbsent(item.get("clubId").getAsLong(), k -> new JsonArray()).add(item);
            }
        }
        JsonArray schedules = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : byClub.entrySet()) {
            List<JsonElement> sorted = new ArrayList<>();
            e.getValue().forEach(sorted::add);
            sorted.sort(Comparator.comparing(i -> str(i.getAsJsonObject(), "datetime")));
            JsonArray items = new JsonArray();
            sorted.forEach(items::add);
            schedules.add(o("club", clubJson(clubSeed(e.getKey()), r), "schedule", items));
        }
        return o("schedules", schedules);
    }

    JsonObject needItem(String itemId, User u) {
        JsonObject item = scheduleItemJson(itemId, u);
        if (item == null) {
            item = more.personalItem(itemId, u);
        }
        if (item == null) {
            throw new ApiError(404, 404, "scheduleId", "No such class");
        }
        return item;
    }

    Object scheduleItem(Req r) {
        return needItem(r.arg(1), user(r));
    }

    Object addFavourite(Req r) {
        User u = needUser(r);
        String id = str(r.json(), "scheduleId");
        JsonObject item = needItem(id, u);
        if (item.has("subscriptionId")) {
            return o("subscriptionId", item.get("subscriptionId"));
        }
        long sub = nextId();
        u.favourites.put(sub, id);
        return o("subscriptionId", sub);
    }

    Object removeFavourite(Req r) {
        User u = needUser(r);
        long sub;
        try {
            sub = Long.parseLong(r.arg(1));
        } catch (NumberFormatException e) {
            throw new ApiError(404, 404, "subscriptionId", "No such entry in your schedule");
        }
        if (u.favourites.remove(sub) == null) {
            throw new ApiError(404, 404, "subscriptionId", "No such entry in your schedule");
        }
        return null;
    }

    Object joinWaitingList(Req r) {
        User u = needUser(r);
        String id = r.arg(1);
        JsonObject item = needItem(id, u);
        if (u.reserved.containsKey(id)) {
            throw bad("scheduleId", "You have already booked this class");
        }
        if (!item.getAsJsonObject("waitingList").get("enabled").getAsBoolean()
                && !waiting.getOrDefault(id, List.of()).contains(u.id)) {
            throw bad("scheduleId", "The class has free places, book it instead");
        }
        List<Long> queue = waiting.computeIfAbsent(id, k -> new ArrayList<>());
        if (!queue.contains(u.id)) {
            queue.add(u.id);
        }
        return null;
    }

    Object leaveWaitingList(Req r) {
        User u = needUser(r);
        List<Long> queue = waiting.get(r.arg(1));
        if (queue == null || !queue.remove(u.id)) {
            throw bad("scheduleId", "You are not in the waiting list of this class");
        }
        return null;
    }

    /** The service that pays a class of this activity for the user, or null when none does. */
    JsonObject payingService(User u, String activityType, LocalDate day, boolean personal) {
        JsonObject membership = null;
        for (JsonObject s : u.services) {
            if (!"active".equals(str(s, "status")) || more.isFrozenOn(s, day)) {
                continue;
            }
            LocalDate end = more.serviceEnd(s);
            if (end != null && end.isBefore(day)) {
                continue;
            }
            boolean personalService = s.has("personal") && s.get("personal").getAsBoolean();
            if ("package".equals(str(s, "type")) && personalService == personal && s.get("balance").getAsInt() > 0) {
                return s;
            }
            if (!personal && "membership".equals(str(s, "type"))) {
                for (JsonElement at : s.getAsJsonArray("activityTypes")) {
                    if (at.getAsString().equals(activityType)) {
                        membership = s;
                    }
                }
            }
        }
        return membership;
    }

    Object reserve(Req r) {
        User u = needUser(r);
        JsonObject b = r.json();
        String id = str(b, "scheduleId");
        Object[] res = resolve(id);
        if (res == null) {
            throw new ApiError(404, 404, "scheduleId", "No such class");
        }
        JsonObject t = (JsonObject) res[0];
        LocalDateTime start = (LocalDateTime) res[1];
        LocalDateTime asked = parseDateTime(str(b, "datetime"));
        if (asked != null && !asked.equals(start) && !sameInstant(str(b, "datetime"), start)) {
            throw bad("datetime", "The class time has changed, refresh the schedule");
        }
        if (!start.isAfter(now())) {
            throw bad("scheduleId", "The class has already started");
        }
        if (start.toLocalDate().minusDays(7).atStartOfDay().isAfter(now())) {
            throw bad("scheduleId", "Booking for this class is not open yet");
        }
        if (u.reserved.containsKey(id)) {
            throw bad("scheduleId", "You have already booked this class");
        }
        if (freePlaces(id, t) <= 0) {
            throw bad("scheduleId", "There are no free places left in this class");
        }
        String serviceId = "";
        if (t.get("commercial").getAsBoolean()) {
            JsonObject w = byId("workouts", t.get("workoutId").getAsString());
            JsonObject s = payingService(u, w.get("type").getAsString(), start.toLocalDate(), false);
            // a service pays the classes of its own club only; without one the app leads to the shop (3001)
            if (s == null || s.has("clubId") && s.get("clubId").getAsLong() != t.get("clubId").getAsLong()) {
                u.pending.put("group:" + id, b.deepCopy());
                throw new ApiError(400, 3001, "scheduleId", "This class needs a membership or a visit package");
            }
            if ("package".equals(str(s, "type"))) {
                s.addProperty("balance", s.get("balance").getAsInt() - 1);
            }
            serviceId = str(s, "id");
        }
        book(u, id, serviceId);
        return null;
    }

    void book(User u, String id, String serviceId) {
        u.reserved.put(id, serviceId);
        u.pending.remove("group:" + id);
        bookings.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.id);
        List<Long> queue = waiting.get(id);
        if (queue != null) {
            queue.remove(u.id);
        }
        JsonObject item = scheduleItemJson(id, u);
        u.notifications.add(notification("You are booked for " + str(item, "title") + " at " + str(item, "datetime").substring(0, 16).replace('T', ' '),
                "schedule", 0, now()));
    }

    Object cancelReserve(Req r) {
        User u = needUser(r);
        String id = r.q("scheduleId");
        Object[] res = resolve(id);
        if (res == null) {
            throw new ApiError(404, 404, "scheduleId", "No such class");
        }
        if (!u.reserved.containsKey(id)) {
            throw bad("scheduleId", "You have not booked this class");
        }
        LocalDateTime start = (LocalDateTime) res[1];
        int hours = franchiseSeed().get("reserveCancellation").getAsInt();
        if (now().plusHours(hours).isAfter(start)) {
            throw bad("scheduleId", "A booking can be cancelled no later than " + hours + " hours before the class");
        }
        String serviceId = u.reserved.remove(id);
        bookings.getOrDefault(id, new LinkedHashSet<>()).remove(u.id);
        for (JsonObject s : u.services) {
            if (str(s, "id").equals(serviceId) && "package".equals(str(s, "type"))) {
                s.addProperty("balance", s.get("balance").getAsInt() + 1);
            }
        }
        JsonObject item = scheduleItemJson(id, u);
        u.notifications.add(notification("Your booking for " + str(item, "title") + " is cancelled", "schedule", 0, now()));
        promoteWaiting(id, (JsonObject) res[0]);
        return null;
    }

    /** A freed place goes to the first user in the waiting list who can pay for the class. */
    void promoteWaiting(String id, JsonObject t) {
        List<Long> queue = waiting.get(id);
        if (queue == null) {
            return;
        }
        Object[] res = resolve(id);
        JsonObject w = byId("workouts", t.get("workoutId").getAsString());
        for (Long waiter : new ArrayList<>(queue)) {
            if (freePlaces(id, t) <= 0) {
                return;
            }
            User next = users.get(waiter);
            String serviceId = "";
            if (t.get("commercial").getAsBoolean()) {
                JsonObject s = payingService(next, w.get("type").getAsString(), ((LocalDateTime) res[1]).toLocalDate(), false);
                if (s == null) {
                    continue;
                }
                if ("package".equals(str(s, "type"))) {
                    s.addProperty("balance", s.get("balance").getAsInt() - 1);
                }
                serviceId = str(s, "id");
            }
            queue.remove(waiter);
            book(next, id, serviceId);
        }
    }

    Object rateEvent(Req r) {
        User u = needUser(r);
        JsonObject b = r.json();
        String eventId = str(b, "eventId");
        int rating = b.has("rating") ? b.get("rating").getAsInt() : -1;
        boolean nps = "nps".equals(franchiseSeed().getAsJsonObject("ratingSystem").get("trainingType").getAsString());
        if (rating < (nps ? 0 : 1) || rating > (nps ? 10 : 5)) {
            throw bad("rating", "The rating is out of range");
        }
        boolean toRate = false;
        for (JsonElement e : eventsToRate(u)) {
            toRate |= eventId != null && eventId.equals(str(e.getAsJsonObject(), "eventId"));
        }
        if (!toRate) {
            throw bad("eventId", "This visit cannot be rated");
        }
        u.rated.add(eventId);
        String trainerId = str(b, "trainerId");
        if (!blank(trainerId) && byId("trainers", trainerId) != null) {
            int stars = nps ? Math.max(1, Math.round(rating / 2f)) : rating;
            String name = u.p("firstName");
            trainerComments.add(o("id", "tc" + nextId(), "trainerId", trainerId, "author", blank(name) ? "Client" : name,
                    "text", str(b, "comment") == null ? "" : str(b, "comment"), "date", iso(now()), "rating", stars, "eventId", eventId));
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------ news, notifications, points

    List<JsonObject> newsFor(long clubId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            boolean inClub = clubId <= 0;
            for (JsonElement c : n.getAsJsonArray("clubs")) {
                inClub |= c.getAsLong() == clubId;
            }
            if (inClub) {
                out.add(o("id", n.get("id"), "title", n.get("title"), "publishDate", iso(today().plusDays(n.get("day").getAsInt()).atTime(9, 0)),
                        "body", n.get("body"), "photo", n.get("photo"), "clubs", n.get("clubs"), "url", n.get("url"),
                        "showInSlider", n.get("showInSlider"), "showDate", n.get("showDate")));
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "publishDate")).reversed());
        return out;
    }

    Object news(Req r) {
        long clubId;
        try {
            clubId = Long.parseLong(r.arg(1));
        } catch (NumberFormatException e) {
            throw new ApiError(404, 404, "clubId", "No such club");
        }
        if (clubId > 0) {
            needClub(r.arg(1));
        }
        JsonArray out = new JsonArray();
        newsFor(clubId).forEach(out::add);
        return out;
    }

    JsonObject notification(String message, String type, long newsId, LocalDateTime when) {
        return o("id", nextId(), "message", message, "publishDate", iso(when), "data", o("type", type, "newsId", newsId));
    }

    Object notifications(Req r) {
        User u = user(r);
        List<JsonObject> list = new ArrayList<>();
        long clubId = defaultClubId(r);
        for (JsonObject n : newsFor(clubId)) {
            // news notifications keep small stable ids, below the ids of personal ones
            list.add(o("id", n.get("id"), "message", n.get("title"), "publishDate", n.get("publishDate"),
                    "data", o("type", "news", "newsId", n.get("id"))));
        }
        if (u != null) {
            list.addAll(u.notifications);
        }
        list.sort(Comparator.comparing((JsonObject n) -> n.get("id").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    Object pointsInfo(Req r) {
        User u = user(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pointsInfo")) {
            JsonObject p = e.getAsJsonObject();
            String help = str(p, "help");
            if (u != null) {
                int used = u.pointsPerDay.getOrDefault(str(p, "code") + "@" + today(), 0);
                int left = p.get("dailyLimit").getAsInt() - used;
                help = help + (left > 0 ? " Left today: " + left + "." : " Today's limit is reached.");
            }
            out.add(o("type", p.get("type"), "code", p.get("code"), "credits", p.get("credits"), "comment", p.get("comment"), "help", help));
        }
        return out;
    }

    Object pointsHistory(Req r) {
        User u = needUser(r);
        List<JsonObject> list = new ArrayList<>(u.pointsHistory);
        list.sort(Comparator.comparing((JsonObject h) -> str(h, "date")).thenComparing(h -> h.get("id").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    void addHistory(User u, String direction, int credits, String comment) {
        u.pointsHistory.add(o("id", nextId(), "date", iso(now()), "direction", direction, "credits", credits, "comment", comment));
        if ("in".equals(direction)) {
            u.credits += credits;
            u.totalCredits += credits;
        } else {
            u.credits -= credits;
        }
    }

    JsonObject earn(User u, String code) {
        JsonObject info = null;
        for (JsonElement e : seed.getAsJsonArray("pointsInfo")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                info = e.getAsJsonObject();
            }
        }
        if (info == null) {
            throw new ApiError(404, 404, "code", "No such way to earn points");
        }
        if (!settingsSeed().getAsJsonObject("operations").get("bonuses").getAsBoolean()) {
            throw new ApiError(400, 402, "code", "Points are switched off");
        }
        String key = code + "@" + today();
        int used = u.pointsPerDay.getOrDefault(key, 0);
        if (used >= info.get("dailyLimit").getAsInt()) {
            throw new ApiError(400, 4041, "code", "You have reached today's limit for these points");
        }
        u.pointsPerDay.put(key, used + 1);
        int credits = info.get("credits").getAsInt();
        addHistory(u, "in", credits, str(info, "comment"));
        u.notifications.add(notification("You got " + credits + " points: " + str(info, "comment"), "loyalty", 0, now()));
        return o("balance", o("credits", u.credits, "totalCredits", u.totalCredits), "bonus", o("credits", credits, "help", info.get("help")));
    }

    Object addPoints(Req r) {
        return earn(needUser(r), r.arg(1));
    }

    Object weightAchievement(Req r) {
        return earn(needUser(r), "weight");
    }

    // ------------------------------------------------------------------------------------------ forms, uploads, videos

    Object sendForm(Req r) {
        String code = r.arg(1);
        JsonObject b = r.json();
        User u = user(r);
        switch (code) {
            case "prize": {
                User me = needUser(r);
                long prizeId = b.has("prize") && !b.get("prize").isJsonNull() ? b.get("prize").getAsLong() : -1;
                JsonObject prize = null;
                for (JsonElement e : settingsSeed().getAsJsonArray("prizes")) {
                    if (e.getAsJsonObject().get("id").getAsLong() == prizeId) {
                        prize = e.getAsJsonObject();
                    }
                }
                if (prize == null) {
                    throw bad("prize", "No such prize");
                }
                int cost = prize.get("credits").getAsInt();
                if (me.credits < cost) {
                    throw new ApiError(400, 4041, "prize", "Not enough points for this prize");
                }
                addHistory(me, "out", cost, "Prize: " + str(prize, "title"));
                break;
            }
            case "change": {
                User me = needUser(r);
                if (me.credits <= 0) {
                    throw new ApiError(400, 4041, "credits", "You have no points to withdraw");
                }
                addHistory(me, "out", me.credits, "Points withdrawn");
                break;
            }
            case "feedback":
                if (blank(str(b, "message"))) {
                    throw bad("message", "Write your message");
                }
                break;
            case "getmembership":
                if (blank(str(b, "phone")) || blank(str(b, "name"))) {
                    throw bad("phone", "Enter your name and phone");
                }
                break;
            case "prolongate":
            case "freeze":
                needUser(r);
                break;
            default:
                throw new ApiError(404, 404, "code", "No such form");
        }
        JsonObject stored = b.deepCopy();
        stored.addProperty("form", code);
        stored.addProperty("userId", u == null ? null : u.id);
        stored.addProperty("received", iso(now()));
        forms.add(stored);
        if (u != null) {
            u.notifications.add(notification("We have received your request (" + code + ")", "message", 0, now()));
        }
        return null;
    }

    Object uploadImage(Req r) {
        byte[] data = r.body;
        String type = r.contentType == null ? "" : r.contentType;
        String ext = "jpg";
        int bi = type.indexOf("boundary=");
        if (bi >= 0) {
            String boundary = "--" + type.substring(bi + 9).replace("\"", "").trim();
            String text = new String(data, StandardCharsets.ISO_8859_1);
            int part = text.indexOf("name=\"image\"");
            if (part < 0) {
                throw bad("image", "No image part");
            }
            int fn = text.indexOf("filename=\"", part);
            if (fn >= 0) {
                String name = text.substring(fn + 10, text.indexOf('"', fn + 10));
                if (name.contains(".")) {
                    ext = name.substring(name.lastIndexOf('.') + 1);
                }
            }
            int start = text.indexOf("\r\n\r\n", part) + 4;
            int end = text.indexOf("\r\n" + boundary, start);
            data = java.util.Arrays.copyOfRange(data, start, end < 0 ? data.length : end);
        }
        if (data.length == 0) {
            throw bad("image", "The image is empty");
        }
        String name = "img" + nextId() + "." + ext.replaceAll("[^A-Za-z0-9]", "");
        uploads.put(name, data);
        return o("url", baseUrl.replaceAll("api/$", "") + "uploads/" + name);
    }

    byte[] upload(String name) {
        synchronized (this) {
            return uploads.get(name);
        }
    }

    ClubStateMore.Page paymentPage(String id, String method, String form) {
        synchronized (this) {
            return more.paymentPage(id, method, form);
        }
    }

    Object videos(Req r) {
        long clubId;
        try {
            clubId = Long.parseLong(r.arg(1));
        } catch (NumberFormatException e) {
            throw new ApiError(404, 404, "clubId", "No such club");
        }
        if (clubId > 0) {
            needClub(r.arg(1));
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            boolean inClub = clubId <= 0;
            for (JsonElement c : v.getAsJsonArray("clubs")) {
                inClub |= c.getAsLong() == clubId;
            }
            if (inClub) {
                list.add(o("id", v.get("id"), "title", v.get("title"), "publishDate", iso(today().plusDays(v.get("day").getAsInt()).atTime(9, 0)),
                        "url", v.get("url"), "previewUrl", v.get("previewUrl"), "videoUrl", v.get("videoUrl"), "videoPreviewUrl", v.get("videoPreviewUrl")));
            }
        }
        list.sort(Comparator.comparing((JsonObject v) -> str(v, "publishDate")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
