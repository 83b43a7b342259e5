/*
 * Keeps the club's mutable records in memory as Gson objects shared by reference with ClubState:
 * personal appointments, salon bookings and comments, and payment orders and transactions. The
 * constructor turns the seed's day offsets into dates relative to today. The register method binds
 * each HTTP method and path pattern to a handler, which looks up the caller, checks its input,
 * changes those objects in place and returns JSON or throws ApiError. A service's status and end
 * date are worked out when read, from its bought end date plus its frozen days. A payment runs in
 * order: paymentTypes opens an order, payment records a transaction, and settle then moves the
 * deposit or points and applies the flow. A card part waits for paymentPage to settle it. After a
 * purchase, completePending turns bookings that were refused with 3001 into real ones.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.backend.ClubState.User;
import static standin.backend.ClubState.bad;
import static standin.backend.ClubState.blank;
import static standin.backend.ClubState.str;
import static standin.backend.StandInBackend.ApiError;
import static standin.backend.StandInBackend.Req;
import static standin.backend.StandInBackend.o;

/**
 * STAND-IN, part 2 of the stand-in club backend (see {@link StandInBackend}), written from the app's callers:
 * personal training, salon booking, shop and payments, debts, deposits, services and freezes, visits.
 * The bank's card payment page is not available: its stand-in page answers unpaid.
 */
final class ClubStateMore {

    private final ClubState st;
    /** personal training appointments of all users. */
    final List<JsonObject> appointments = new ArrayList<>();
    /** salon bookings of all users. */
    final List<JsonObject> salonBookings = new ArrayList<>();
    final List<JsonObject> salonComments = new ArrayList<>();
    /** payment orders by entityId, transactions by uuid. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> transactions = new LinkedHashMap<>();

    ClubStateMore(ClubState st) {
        this.st = st;
        LocalDate today = st.today();
        for (JsonElement e : st.seed.getAsJsonObject("salon").getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("date", st.iso(today.plusDays(c.get("day").getAsInt()).atTime(12, 0)));
            salonComments.add(c);
        }
        for (JsonElement ue : st.seed.getAsJsonArray("users")) {
            JsonObject us = ue.getAsJsonObject();
            User u = st.users.get(us.get("id").getAsLong());
            for (JsonObject s : u.services) {
                initService(s, today.plusDays(s.get("activeDay").getAsInt()), today.plusDays(s.get("endDay").getAsInt()));
            }
            for (JsonObject d : u.deposits) {
                JsonArray history = new JsonArray();
                for (JsonElement h : d.getAsJsonArray("history")) {
                    JsonObject ho = h.getAsJsonObject();
                    history.add(o("time", st.iso(today.plusDays(ho.get("day").getAsInt()).atTime(15, 0)),
                            "operation", ho.get("operation"), "cost", ho.get("cost")));
                }
                d.add("history", history);
            }
            for (JsonObject d : u.debts) {
                d.addProperty("time", st.iso(today.plusDays(d.get("day").getAsInt()).atTime(18, 0)));
            }
            for (JsonObject g : u.guestVisits) {
                g.addProperty("startDate", st.iso(today.plusDays(g.get("day").getAsInt()).atTime(17, 0)));
            }
            if (us.has("pastClasses")) {
                LocalDate thisMonday = today.with(java.time.temporal.ChronoField.DAY_OF_WEEK, 1);
                for (JsonElement pe : us.getAsJsonArray("pastClasses")) {
                    JsonObject p = pe.getAsJsonObject();
                    LocalDate monday = thisMonday.minusWeeks(p.get("weeksAgo").getAsInt());
                    String id = p.get("clubId").getAsLong() + "-" + monday.get(IsoFields.WEEK_BASED_YEAR) + "-"
                            + monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) + "-" + p.get("slot").getAsInt();
                    if (st.resolve(id) != null) {
                        u.reserved.put(id, p.get("serviceId").getAsString());
                        st.bookings.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.id);
                    }
                }
            }
        }
    }

    void initService(JsonObject s, LocalDate active, LocalDate end) {
        s.addProperty("activeDate", active.toString());
        s.addProperty("baseEndDate", end.toString());
        s.addProperty("statusDate", active.toString());
        if (!s.has("freezes")) {
            s.add("freezes", new JsonArray());
        }
    }

    static void register(StandInBackend b) {
        // personal training
        b.route("GET", "account/slots/dates\\.json", (s, r) -> s.more.slotDates(r));
        b.route("GET", "account/slots/trainers\\.json", (s, r) -> s.more.slotTrainers(r));
        b.route("GET", "account/slots/services\\.json", (s, r) -> s.more.slotServices(r));
        b.route("GET", "account/slots/times\\.json", (s, r) -> s.more.slotTimes(r));
        b.route("POST", "account/slots/reserve\\.json", (s, r) -> s.more.reservePersonal(r));
        b.route("DELETE", "account/slots/reserve\\.json", (s, r) -> s.more.cancelPersonal(r));
        // salon
        b.route("GET", "salon/dates\\.json", (s, r) -> s.more.salonDates(r));
        b.route("GET", "salon/times\\.json", (s, r) -> s.more.salonTimes(r));
        b.route("GET", "salon/services\\.json", (s, r) -> s.more.salonServices(r));
        b.route("GET", "salon/staff\\.json", (s, r) -> s.more.salonStaff(r));
        b.route("GET", "salon/comments\\.json", (s, r) -> s.more.salonCommentsList(r));
        b.route("POST", "salon/reserve\\.json", (s, r) -> s.more.salonReserve(r));
        b.route("DELETE", "salon/reserve\\.json", (s, r) -> s.more.salonCancel(r));
        b.route("GET", "salon/bookings\\.json", (s, r) -> s.more.salonBookingsList(r, false));
        b.route("GET", "salon/history\\.json", (s, r) -> s.more.salonBookingsList(r, true));
        // shop and payments
        b.route("GET", "clubs/([^/]+)/nomenclatures\\.json", (s, r) -> s.more.nomenclatures(r));
        b.route("GET", "clubs/([^/]+)/skus/([^/]+)/prices\\.json", (s, r) -> s.more.skuPrices(r));
        b.route("GET", "clubs/([^/]+)/skus/([^/]+)/agreement\\.json", (s, r) -> s.more.skuAgreement(r));
        b.route("POST", "clubs/([^/]+)/skus/([^/]+)/purchase\\.json", (s, r) -> s.more.purchaseDetails(r));
        b.route("GET", "payment/([^/]+)/types\\.json", (s, r) -> s.more.paymentTypes(r));
        b.route("POST", "payment\\.json", (s, r) -> s.more.payment(r));
        b.route("GET", "payment/transactions/([^/]+)\\.json", (s, r) -> s.more.paymentStatus(r));
        b.route("GET", "payment/hooks/([^/]+)\\.json", (s, r) -> s.more.hookStatus(r));
        // services, freezes, visits, debts, deposits
        b.route("GET", "account/services\\.json", (s, r) -> s.more.services(r));
        b.route("GET", "account/services/([^/]+)\\.json", (s, r) -> s.more.serviceDetails(r));
        b.route("POST", "account/services/([^/]+)/freeze\\.json", (s, r) -> s.more.freeze(r));
        b.route("DELETE", "account/services/([^/]+)/freeze\\.json", (s, r) -> s.more.cancelFreeze(r));
        b.route("POST", "account/services/([^/]+)/activate\\.json", (s, r) -> s.more.activate(r));
        b.route("GET", "account/visits\\.json", (s, r) -> s.more.visits(r));
        b.route("GET", "account/visits/guests\\.json", (s, r) -> s.more.guestVisits(r));
        b.route("GET", "account/debt\\.json", (s, r) -> s.more.debt(r));
        b.route("GET", "account/debts\\.json", (s, r) -> s.more.debts(r));
        b.route("GET", "account/deposits\\.json", (s, r) -> s.more.deposits(r));
        b.route("GET", "account/deposits/([^/]+)/history\\.json", (s, r) -> s.more.depositHistory(r));
        b.route("POST", "account/debit\\.json", (s, r) -> s.more.debit(r));
    }

    // ------------------------------------------------------------------------------------------ services and freezes

    static LocalDate date(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? null : LocalDate.parse(v);
    }

    int frozenDays(JsonObject s) {
        int days = 0;
        for (JsonElement f : s.getAsJsonArray("freezes")) {
            days += (int) ChronoUnit.DAYS.between(date(f.getAsJsonObject(), "from"), date(f.getAsJsonObject(), "to")) + 1;
        }
        return days;
    }

    /** The last day of a service: its bought end moved by the days it was frozen. */
    LocalDate serviceEnd(JsonObject s) {
        LocalDate base = date(s, "baseEndDate");
        return base == null ? null : base.plusDays(frozenDays(s));
    }

    boolean isFrozenOn(JsonObject s, LocalDate day) {
        return currentFreeze(s, day) != null;
    }

    JsonObject currentFreeze(JsonObject s, LocalDate day) {
        if (!s.has("freezes")) {
            return null;
        }
        for (JsonElement f : s.getAsJsonArray("freezes")) {
            JsonObject fo = f.getAsJsonObject();
            if (!day.isBefore(date(fo, "from")) && !day.isAfter(date(fo, "to"))) {
                return fo;
            }
        }
        return null;
    }

    String status(JsonObject s) {
        String status = str(s, "status");
        LocalDate today = st.today();
        if ("active".equals(status)) {
            LocalDate end = serviceEnd(s);
            if (end != null && end.isBefore(today) || "package".equals(str(s, "type")) && s.get("balance").getAsInt() <= 0) {
                return "closed";
            }
            if (isFrozenOn(s, today)) {
                return "frozen";
            }
        }
        return status;
    }

    JsonObject serviceJson(JsonObject s) {
        LocalDate end = serviceEnd(s);
        return o("id", s.get("id"), "title", s.get("title"), "priceType", s.get("priceType"), "type", s.get("type"),
                "typeService", s.get("typeService"), "status", status(s), "endDate", end == null ? null : st.iso(end.atTime(23, 59, 59)),
                "statusDate", st.iso(LocalDate.parse(str(s, "statusDate")).atStartOfDay()), "balance", s.get("balance"),
                "initialBalance", s.get("initialBalance"));
    }

    JsonObject needService(User u, String id) {
        for (JsonObject s : u.services) {
            if (str(s, "id").equals(id)) {
                return s;
            }
        }
        throw new ApiError(404, 404, "serviceId", "No such service");
    }

    Object services(Req r) {
        User u = st.needUser(r);
        String activityId = r.q("activityId");
        JsonObject w = activityId == null ? null : st.byId("workouts", activityId);
        JsonArray out = new JsonArray();
        for (JsonObject s : u.services) {
            if (w != null) {
                boolean covers = false;
                for (JsonElement at : s.getAsJsonArray("activityTypes")) {
                    covers |= at.getAsString().equals(str(w, "type"));
                }
                if (!covers) {
                    continue;
                }
            }
            out.add(serviceJson(s));
        }
        return out;
    }

    int guestVisitsUsed(User u, String serviceId) {
        int used = 0;
        for (JsonObject g : u.guestVisits) {
            used += serviceId.equals(str(g, "serviceId")) || !g.has("serviceId") ? 1 : 0;
        }
        return used;
    }

    Object serviceDetails(Req r) {
        User u = st.needUser(r);
        JsonObject s = needService(u, r.arg(1));
        LocalDate today = st.today();
        JsonObject current = currentFreeze(s, today);
        JsonArray future = new JsonArray();
        for (JsonElement f : s.getAsJsonArray("freezes")) {
            JsonObject fo = f.getAsJsonObject();
            if (!date(fo, "to").isBefore(today)) {
                future.add(o("id", fo.get("id"), "fromDate", st.iso(date(fo, "from").atStartOfDay()),
                        "toDate", st.iso(date(fo, "to").atTime(23, 59, 59))));
            }
        }
        int total = s.get("totalFrozen").getAsInt();
        int guests = s.has("totalGuestVisit") ? s.get("totalGuestVisit").getAsInt() : 0;
        LocalDate end = serviceEnd(s);
        JsonArray inner = new JsonArray();
        inner.add(serviceJson(s));
        return o("id", s.get("id"), "title", s.get("title"), "priceType", s.get("priceType"), "type", s.get("type"), "status", status(s),
                "activeDate", st.iso(date(s, "activeDate").atStartOfDay()), "endDate", end == null ? null : st.iso(end.atTime(23, 59, 59)),
                "startStatusDate", current == null ? null : st.iso(date(current, "from").atStartOfDay()),
                "endStatusDate", current == null ? null : st.iso(date(current, "to").atTime(23, 59, 59)),
                "statusDate", st.iso(LocalDate.parse(str(s, "statusDate")).atStartOfDay()),
                "totalFrozen", total, "balanceFrozen", total - frozenDays(s), "minFrozenCount", st.franchiseSeed().get("minFreezeDays"),
                "totalGuestVisit", guests, "balanceGuestVisit", Math.max(0, guests - guestVisitsUsed(u, str(s, "id"))),
                "activationEnabled", "notactive".equals(str(s, "status")), "services", inner, "futureFreezes", future);
    }

    Object freeze(Req r) {
        User u = st.needUser(r);
        JsonObject s = needService(u, r.arg(1));
        JsonObject b = r.json();
        int days;
        try {
            days = Integer.parseInt(str(b, "days").trim());
        } catch (RuntimeException e) {
            throw bad("days", "Enter the number of days");
        }
        if (!"membership".equals(str(s, "type")) || !"active".equals(status(s)) && !"frozen".equals(status(s))) {
            throw bad("serviceId", "Only an active membership can be frozen");
        }
        int min = st.franchiseSeed().get("minFreezeDays").getAsInt();
        int left = s.get("totalFrozen").getAsInt() - frozenDays(s);
        if (days < min) {
            throw bad("days", "A freeze lasts at least " + min + " days");
        }
        if (days > left) {
            throw bad("days", "Only " + left + " freeze days are left");
        }
        LocalDateTime when = st.parseDateTime(str(b, "date"));
        LocalDate from = when == null ? st.today() : when.toLocalDate();
        if (from.isBefore(st.today())) {
            throw bad("date", "A freeze cannot start in the past");
        }
        LocalDate to = from.plusDays(days - 1);
        for (JsonElement f : s.getAsJsonArray("freezes")) {
            JsonObject fo = f.getAsJsonObject();
            if (!to.isBefore(date(fo, "from")) && !from.isAfter(date(fo, "to"))) {
                throw bad("date", "The service is already frozen on these days");
            }
        }
        s.getAsJsonArray("freezes").add(o("id", st.nextId(), "from", from.toString(), "to", to.toString()));
        s.addProperty("statusDate", from.toString());
        return null;
    }

    Object cancelFreeze(Req r) {
        User u = st.needUser(r);
        JsonObject s = needService(u, r.arg(1));
        String freezeId = r.q("freezeId");
        LocalDate today = st.today();
        JsonArray freezes = s.getAsJsonArray("freezes");
        for (int i = 0; i < freezes.size(); i++) {
            JsonObject f = freezes.get(i).getAsJsonObject();
            boolean match = freezeId == null ? currentFreeze(s, today) == f : str(f, "id").equals(freezeId);
            if (!match) {
                continue;
            }
            if (date(f, "from").isAfter(today.minusDays(1)) && freezeId != null || date(f, "from").equals(today)) {
                freezes.remove(i);
            } else if (!date(f, "to").isBefore(today)) {
                f.addProperty("to", today.minusDays(1).toString());
            } else {
                throw bad("freezeId", "This freeze is over");
            }
            s.addProperty("statusDate", today.toString());
            return null;
        }
        throw bad("freezeId", freezeId == null ? "The service is not frozen now" : "No such freeze");
    }

    Object activate(Req r) {
        User u = st.needUser(r);
        JsonObject s = needService(u, r.arg(1));
        if (!"notactive".equals(str(s, "status"))) {
            throw bad("serviceId", "The service is already active");
        }
        LocalDate today = st.today();
        long length = ChronoUnit.DAYS.between(date(s, "activeDate"), date(s, "baseEndDate"));
        s.addProperty("status", "active");
        initService(s, today, today.plusDays(length));
        return null;
    }

    // ------------------------------------------------------------------------------------------ visits, debts, deposits

    static int intQ(Req r, String name, int dflt) {
        String v = r.q(name);
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** One page of rows sorted newest first; the timestamp anchors later pages so new rows don't shift them. */
    JsonArray page(List<JsonObject> rows, String timeKey, Req r) {
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, timeKey)).reversed());
        LocalDateTime anchor = st.parseDateTime(r.q("timestamp"));
        int page = Math.max(1, intQ(r, "page", 1));
        int count = Math.max(1, intQ(r, "count", 20));
        JsonArray out = new JsonArray();
        int skip = (page - 1) * count;
        for (JsonObject row : rows) {
            if (anchor != null && st.parseDateTime(str(row, timeKey)).isAfter(anchor)) {
                continue;
            }
            if (skip > 0) {
                skip--;
                continue;
            }
            if (out.size() < count) {
                out.add(row);
            }
        }
        return out;
    }

    Object visits(Req r) {
        User u = st.needUser(r);
        String serviceId = r.q("serviceId");
        LocalDateTime from = st.parseDateTime(r.q("dateFrom"));
        LocalDateTime to = st.parseDateTime(r.q("dateTo"));
        LocalDateTime now = st.now();
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : u.reserved.entrySet()) {
            JsonObject item = st.scheduleItemJson(e.getKey(), u);
            if (item == null) {
                continue;
            }
            rows.add(visitRow(item, e.getValue(), "group"));
        }
        for (JsonObject a : appointments) {
            if (a.get("userId").getAsLong() == u.id) {
                rows.add(visitRow(personalItemJson(a), str(a, "paidBy"), "personal"));
            }
        }
        rows.removeIf(v -> {
            LocalDateTime start = st.parseDateTime(str(v, "startDate"));
            return st.parseDateTime(str(v, "endDate")).isAfter(now)
                    || serviceId != null && !serviceId.equals(str(v, "serviceId"))
                    || from != null && start.isBefore(from) || to != null && start.isAfter(to);
        });
        rows.forEach(v -> v.remove("serviceId"));
        return page(rows, "startDate", r);
    }

    JsonObject visitRow(JsonObject item, String serviceId, String type) {
        LocalDateTime start = st.parseDateTime(str(item, "datetime"));
        String end = st.iso(start.plusMinutes(item.get("length").getAsInt()));
        JsonObject trainer = item.has("trainer") ? item.getAsJsonObject("trainer") : null;
        JsonObject room = item.has("room") ? item.getAsJsonObject("room") : null;
        JsonArray events = new JsonArray();
        events.add(o("id", "e-" + str(item, "id"), "startDate", item.get("datetime"), "endDate", end, "type", type, "count", 1,
                "status", "visited", "arrivalStatus", "arrived", "trainerTitle", trainer == null ? null : trainer.get("title"),
                "trainerPosition", trainer == null ? null : trainer.get("position"), "serviceTitle", item.get("title"),
                "roomTitle", room == null ? null : room.get("title")));
        return o("id", "v-" + str(item, "id"), "startDate", item.get("datetime"), "endDate", end, "historyEvents", events,
                "serviceId", blank(serviceId) ? null : serviceId);
    }

    Object guestVisits(Req r) {
        User u = st.needUser(r);
        String serviceId = r.q("serviceId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : u.guestVisits) {
            if (serviceId == null || !g.has("serviceId") || serviceId.equals(str(g, "serviceId"))) {
                rows.add(o("id", g.get("id"), "startDate", g.get("startDate"), "guest", g.get("guest")));
            }
        }
        return page(rows, "startDate", r);
    }

    JsonObject depositJson(JsonObject d) {
        return o("id", d.get("id"), "name", d.get("name"), "balance", d.get("balance"), "type", d.get("type"), "entityId", d.get("entityId"));
    }

    Object debt(Req r) {
        User u = st.needUser(r);
        float sum = 0;
        for (JsonObject d : u.debts) {
            sum += d.get("cost").getAsFloat();
        }
        return o("debt", sum);
    }

    Object debts(Req r) {
        User u = st.needUser(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : u.debts) {
            // a debt's entity is the club's legal entity it is owed to (none given: the account's, as the app reads it)
            out.add(o("id", d.get("id"), "time", d.get("time"), "operation", d.get("operation"), "cost", d.get("cost"),
                    "entityId", d.get("entityId"), "hook", null, "depositAccount", u.deposits.isEmpty() ? null : depositJson(u.deposits.get(0))));
        }
        return out;
    }

    Object deposits(Req r) {
        User u = st.needUser(r);
        JsonArray out = new JsonArray();
        for (JsonObject d : u.deposits) {
            out.add(depositJson(d));
        }
        return out;
    }

    /**
     * Pays items from the client's club account at once: SKUs bought ("buy") or renewed ("prolongate", the renewed
     * service in the serviceId query) and debts ("pay"). Answers the sum, that it came from the account, and
     * whether the client still owes anything.
     */
    Object debit(Req r) {
        User u = st.needUser(r);
        clubQ(r);
        JsonArray items = firstArray(r.json(), "items");
        if (items.size() == 0) {
            throw bad("items", "Nothing to pay for");
        }
        float sum = 0;
        for (JsonElement ie : items) {
            JsonObject i = ie.getAsJsonObject();
            String type = str(i, "type");
            if (!"buy".equals(type) && !"prolongate".equals(type) && !"pay".equals(type)) {
                throw bad("type", "Unknown order type " + type);
            }
            sum += priceOf("pay".equals(type) ? "debt" : "shop", str(i, "id"), u);
        }
        JsonObject deposit = u.deposits.isEmpty() ? null : u.deposits.get(0);
        if (deposit == null || deposit.get("balance").getAsFloat() < sum) {
            throw new ApiError(400, 1000, "account", "Not enough money in the club account");
        }
        depositMove(deposit, -sum, "Debit");
        boolean bought = false;
        for (JsonElement ie : items) {
            JsonObject i = ie.getAsJsonObject();
            String id = str(i, "id");
            if ("pay".equals(str(i, "type"))) {
                u.debts.removeIf(d -> id.equals(str(d, "id")));
            } else {
                buyItem(u, id, "prolongate".equals(str(i, "type")));
                bought = true;
            }
        }
        if (bought) {
            completePending(u);
        }
        return o("debt", !u.debts.isEmpty(), "sum", sum, "purchaseFromAccount", true);
    }

    JsonObject needDeposit(User u, String id) {
        for (JsonObject d : u.deposits) {
            if (str(d, "id").equals(id)) {
                return d;
            }
        }
        throw new ApiError(404, 404, "depositId", "No such account");
    }

    Object depositHistory(Req r) {
        User u = st.needUser(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement h : needDeposit(u, r.arg(1)).getAsJsonArray("history")) {
            rows.add(h.getAsJsonObject().deepCopy());
        }
        return page(rows, "time", r);
    }

    void depositMove(JsonObject d, float amount, String operation) {
        d.addProperty("balance", d.get("balance").getAsFloat() + amount);
        d.getAsJsonArray("history").add(o("time", st.iso(st.now()), "operation", operation, "cost", amount));
    }

    // ------------------------------------------------------------------------------------------ personal training

    JsonObject sku(String id) {
        for (JsonElement t : st.seed.getAsJsonArray("shop")) {
            for (JsonElement n : t.getAsJsonObject().getAsJsonArray("nomenclatures")) {
                for (JsonElement s : n.getAsJsonObject().getAsJsonArray("skus")) {
                    if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return s.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    static boolean inList(JsonArray list, long v) {
        for (JsonElement e : list) {
            if (e.getAsLong() == v) {
                return true;
            }
        }
        return false;
    }

    JsonObject skuJson(JsonObject s, User u) {
        JsonObject dep = null;
        if (s.has("depositId") && u != null) {
            for (JsonObject d : u.deposits) {
                if (str(d, "id").equals(str(s, "depositId"))) {
                    dep = depositJson(d);
                }
            }
        }
        return o("id", s.get("id"), "title", s.get("title"), "priority", s.get("priority"), "amount", s.has("visits") ? s.get("visits") : null,
                "price", s.get("price"), "externalId", "ext-" + str(s, "id"), "description", s.get("description"),
                "restriction", s.get("restriction"), "usedToCount", s.has("visits"), "hasPriceTypes", s.get("hasPriceTypes"),
                "prolongate", s.get("prolongate"), "depositAccount", dep);
    }

    long clubQ(Req r) {
        String c = r.q("clubId");
        long id = c == null ? st.defaultClubId(r) : Long.parseLong(c);
        if (id <= 0) {
            id = st.seed.getAsJsonArray("clubs").get(0).getAsJsonObject().get("id").getAsLong();
        }
        st.needClub(String.valueOf(id));
        return id;
    }

    List<JsonObject> personalTrainers(long clubId, String trainerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("trainers")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("canTrainPersonally").getAsBoolean() && ClubState.inClub(t, clubId) && t.getAsJsonObject("workingHours").has(String.valueOf(clubId))
                    && (trainerId == null || trainerId.equals(str(t, "id")))) {
                out.add(t);
            }
        }
        return out;
    }

    int personalLength(String skuId) {
        JsonObject s = skuId == null ? null : sku(skuId);
        if (skuId != null && (s == null || !"personal".equals(str(s, "kind")))) {
            throw bad("serviceId", "No such personal training service");
        }
        return s == null ? 60 : s.get("length").getAsInt();
    }

    /** Whether the trainer has no appointment of anyone in [start, start+length). */
    boolean trainerFree(String trainerId, LocalDateTime start, int length, String exceptId) {
        LocalDateTime end = start.plusMinutes(length);
        for (JsonObject a : appointments) {
            if (!trainerId.equals(str(a, "trainerId")) || str(a, "id").equals(exceptId)) {
                continue;
            }
            LocalDateTime as = LocalDateTime.parse(str(a, "start"));
            if (as.isBefore(end) && start.isBefore(as.plusMinutes(a.get("length").getAsInt()))) {
                return false;
            }
        }
        // a trainer who leads a group class at that time is busy too
        for (JsonElement e : st.seed.getAsJsonArray("classes")) {
            JsonObject t = e.getAsJsonObject();
            boolean leads = false;
            for (JsonElement id : t.getAsJsonArray("trainers")) {
                leads |= id.getAsString().equals(trainerId);
            }
            if (!leads || t.get("day").getAsInt() != start.getDayOfWeek().getValue()) {
                continue;
            }
            LocalDateTime cs = start.toLocalDate().atTime(LocalTime.parse(t.get("time").getAsString()));
            int len = st.byId("workouts", t.get("workoutId").getAsString()).get("length").getAsInt();
            if (cs.isBefore(end) && start.isBefore(cs.plusMinutes(len))) {
                return false;
            }
        }
        return true;
    }

    /** Free start times of a trainer on a day: working hours minus everyone's bookings, from now on, every 30 minutes. */
    List<LocalDateTime> trainerTimes(JsonObject t, long clubId, LocalDate day, int length) {
        List<LocalDateTime> out = new ArrayList<>();
        JsonArray hours = t.getAsJsonObject("workingHours").getAsJsonArray(String.valueOf(clubId));
        LocalDateTime from = day.atTime(LocalTime.parse(hours.get(0).getAsString()));
        LocalDateTime to = day.atTime(LocalTime.parse(hours.get(1).getAsString()));
        LocalDateTime now = st.now();
        for (LocalDateTime s = from; !s.plusMinutes(length).isAfter(to); s = s.plusMinutes(30)) {
            if (s.isAfter(now) && trainerFree(str(t, "id"), s, length, null)) {
                out.add(s);
            }
        }
        return out;
    }

    static final int DAYS_AHEAD = 14;

    Object slotDates(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        int length = personalLength(r.q("serviceId"));
        List<JsonObject> trainers = personalTrainers(clubId, r.q("trainerId"));
        JsonArray out = new JsonArray();
        for (int i = 0; i < DAYS_AHEAD; i++) {
            LocalDate day = st.today().plusDays(i);
            boolean any = false;
            for (JsonObject t : trainers) {
                any |= !trainerTimes(t, clubId, day, length).isEmpty();
            }
            out.add(o("date", day.format(ClubState.SIMPLE_DATE), "available", any));
        }
        return out;
    }

    Object slotTimes(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        LocalDate day = LocalDate.parse(r.q("date").substring(0, 10));
        int length = personalLength(r.q("serviceId"));
        TreeSet<LocalDateTime> times = new TreeSet<>();
        for (JsonObject t : personalTrainers(clubId, r.q("trainerId"))) {
            times.addAll(trainerTimes(t, clubId, day, length));
        }
        JsonArray out = new JsonArray();
        for (LocalDateTime t : times) {
            out.add(o("datetime", st.iso(t), "length", length));
        }
        return out;
    }

    Object slotTrainers(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        LocalDateTime begin = st.parseDateTime(r.q("beginDate"));
        LocalDateTime end = st.parseDateTime(r.q("endDate"));
        JsonArray out = new JsonArray();
        for (JsonObject t : personalTrainers(clubId, null)) {
            if (begin != null && end != null) {
                int length = (int) ChronoUnit.MINUTES.between(begin, end);
                if (!trainerTimes(t, clubId, begin.toLocalDate(), length).contains(begin)) {
                    continue;
                }
            }
            out.add(st.trainerJson(t));
        }
        return out;
    }

    Object slotServices(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        LocalDateTime begin = st.parseDateTime(r.q("beginDate"));
        LocalDateTime end = st.parseDateTime(r.q("endDate"));
        String trainerId = r.q("trainerId");
        JsonArray out = new JsonArray();
        for (JsonElement ge : st.seed.getAsJsonArray("personalServices")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray skus = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("skus")) {
                JsonObject s = sku(id.getAsString());
                if (!inList(s.getAsJsonArray("clubs"), clubId)) {
                    continue;
                }
                if (begin != null && end != null && ChronoUnit.MINUTES.between(begin, end) < s.get("length").getAsInt()) {
                    continue;
                }
                if (begin != null) {
                    boolean someoneFree = false;
                    for (JsonObject t : personalTrainers(clubId, trainerId)) {
                        someoneFree |= trainerTimes(t, clubId, begin.toLocalDate(), s.get("length").getAsInt()).contains(begin);
                    }
                    if (!someoneFree) {
                        continue;
                    }
                }
                skus.add(skuJson(s, st.user(r)));
            }
            if (skus.size() > 0) {
                out.add(o("id", g.get("id"), "title", g.get("title"), "priority", g.get("priority"), "services", skus));
            }
        }
        return out;
    }

    Object reservePersonal(Req r) {
        User u = st.needUser(r);
        long clubId = clubQ(r);
        JsonObject b = r.json();
        String skuId = str(b, "serviceId");
        int length = personalLength(skuId);
        LocalDateTime start = st.parseDateTime(str(b, "datetime"));
        if (start == null || !start.isAfter(st.now())) {
            throw bad("datetime", "Choose a time in the future");
        }
        JsonObject trainer = null;
        for (JsonObject t : personalTrainers(clubId, blank(str(b, "trainerId")) ? null : str(b, "trainerId"))) {
            if (trainer == null && trainerTimes(t, clubId, start.toLocalDate(), length).contains(start)) {
                trainer = t;
            }
        }
        if (trainer == null) {
            throw bad("datetime", "This time is already taken, choose another one");
        }
        JsonObject paying = st.payingService(u, null, start.toLocalDate(), true);
        if (paying == null) {
            u.pending.put("personal:" + clubId + ":" + start, o("clubId", clubId, "trainerId", trainer.get("id"), "serviceId", skuId,
                    "datetime", st.iso(start), "length", length));
            throw new ApiError(400, 3001, "serviceId", "Buy a personal training package first");
        }
        paying.addProperty("balance", paying.get("balance").getAsInt() - 1);
        createAppointment(u, clubId, str(trainer, "id"), skuId, start, length, str(paying, "id"));
        return null;
    }

    void createAppointment(User u, long clubId, String trainerId, String skuId, LocalDateTime start, int length, String paidBy) {
        JsonObject a = o("id", "p" + st.nextId(), "userId", u.id, "clubId", clubId, "trainerId", trainerId, "serviceId", skuId,
                "start", start.toString(), "length", length, "paidBy", paidBy);
        appointments.add(a);
        u.notifications.add(st.notification("Personal training booked for " + start.toString().replace('T', ' '), "schedule", 0, st.now()));
    }

    Object cancelPersonal(Req r) {
        User u = st.needUser(r);
        String id = r.q("appointmentId");
        for (JsonObject a : appointments) {
            if (str(a, "id").equals(id) && a.get("userId").getAsLong() == u.id) {
                LocalDateTime start = LocalDateTime.parse(str(a, "start"));
                int hours = st.franchiseSeed().get("reservePersonalCancellation").getAsInt();
                if (st.now().plusHours(hours).isAfter(start)) {
                    throw bad("appointmentId", "A personal training can be cancelled no later than " + hours + " hours before it");
                }
                appointments.remove(a);
                for (JsonObject s : u.services) {
                    if (str(s, "id").equals(str(a, "paidBy"))) {
                        s.addProperty("balance", s.get("balance").getAsInt() + 1);
                    }
                }
                u.notifications.add(st.notification("Personal training on " + start.toString().replace('T', ' ') + " is cancelled", "schedule", 0, st.now()));
                return null;
            }
        }
        throw new ApiError(404, 404, "appointmentId", "No such appointment");
    }

    JsonObject personalItemJson(JsonObject a) {
        LocalDateTime start = LocalDateTime.parse(str(a, "start"));
        JsonObject s = sku(str(a, "serviceId"));
        JsonObject t = st.byId("trainers", str(a, "trainerId"));
        JsonArray trainers = new JsonArray();
        trainers.add(st.trainerJson(t));
        JsonObject activity = o("id", s == null ? "personal" : s.get("id"), "title", s == null ? "Personal training" : s.get("title"),
                "length", a.get("length"), "color", "#6D4C41", "description", s == null ? "" : s.get("description"), "type", "personal",
                "youtubeUrl", null, "youtubePreviewUrl", null);
        return o("id", a.get("id"), "clubId", a.get("clubId"), "datetime", st.iso(start), "length", a.get("length"),
                "activity", activity, "title", activity.get("title"), "note", "", "trainer", trainers.get(0), "trainers", trainers,
                "availableSlots", 0, "totalSlots", 1, "cost", 0, "type", "personal", "room", null,
                "group", o("id", "personal", "title", "Personal training", "sortOrder", 0), "commercial", true, "preEntry", true,
                "popular", false, "firstFree", false, "new", false, "reserved", true, "temporarilyReserved", false,
                "waitingList", o("enabled", false, "record", null), "subscriptionId", null, "level", null, "age", null, "hook", null,
                "beginDate", st.iso(st.now()), "endDate", st.iso(start));
    }

    List<JsonObject> personalItems(User u, int wy, int w) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : appointments) {
            LocalDate d = LocalDateTime.parse(str(a, "start")).toLocalDate();
            if (a.get("userId").getAsLong() == u.id && d.get(IsoFields.WEEK_BASED_YEAR) * 100 + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) >= wy * 100 + w) {
                out.add(personalItemJson(a));
            }
        }
        return out;
    }

    JsonObject personalItem(String id, User u) {
        for (JsonObject a : appointments) {
            if (str(a, "id").equals(id) && u != null && a.get("userId").getAsLong() == u.id) {
                return personalItemJson(a);
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------ salon

    JsonObject salon() {
        return st.seed.getAsJsonObject("salon");
    }

    JsonObject salonService(String id) {
        for (JsonElement g : salon().getAsJsonArray("groups")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("services")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject staff(String id) {
        for (JsonElement s : salon().getAsJsonArray("staff")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean has(JsonArray list, String v) {
        for (JsonElement e : list) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    List<String> serviceIdsQ(Req r) {
        List<String> out = new ArrayList<>();
        String v = r.q("serviceIds");
        if (v != null) {
            for (String s : v.split(",")) {
                if (!s.trim().isEmpty()) {
                    if (salonService(s.trim()) == null) {
                        throw bad("serviceIds", "No such service: " + s.trim());
                    }
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    List<JsonObject> salonStaffFor(long clubId, String staffId, List<String> serviceIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : salon().getAsJsonArray("staff")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.getAsJsonObject("hours").has(String.valueOf(clubId)) || staffId != null && !staffId.equals(str(s, "id"))) {
                continue;
            }
            boolean all = true;
            for (String id : serviceIds) {
                all &= has(s.getAsJsonArray("services"), id);
            }
            if (all) {
                out.add(s);
            }
        }
        return out;
    }

    boolean bookingLive(JsonObject b) {
        if ("cancelled".equals(str(b, "status"))) {
            return false;
        }
        if ("temporary".equals(str(b, "status"))) {
            LocalDateTime created = LocalDateTime.parse(str(b, "created"));
            if (created.plusMinutes(salon().get("temporaryMinutes").getAsInt()).isBefore(st.now())) {
                b.addProperty("status", "cancelled");
                return false;
            }
        }
        return true;
    }

    boolean staffFree(String staffId, LocalDateTime start, int length, String exceptBookingId) {
        LocalDateTime end = start.plusMinutes(length);
        for (JsonObject b : salonBookings) {
            if (str(b, "id").equals(exceptBookingId) || !bookingLive(b)) {
                continue;
            }
            for (JsonElement ie : b.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                LocalDateTime is = LocalDateTime.parse(str(i, "start"));
                if (staffId.equals(str(i, "staffId")) && is.isBefore(end) && start.isBefore(is.plusMinutes(i.get("length").getAsInt()))) {
                    return false;
                }
            }
        }
        return true;
    }

    boolean withinHours(JsonObject staff, long clubId, LocalDateTime start, int length) {
        JsonArray hours = staff.getAsJsonObject("hours").getAsJsonArray(String.valueOf(clubId));
        LocalDateTime from = start.toLocalDate().atTime(LocalTime.parse(hours.get(0).getAsString()));
        LocalDateTime to = start.toLocalDate().atTime(LocalTime.parse(hours.get(1).getAsString()));
        return !start.isBefore(from) && !start.plusMinutes(length).isAfter(to);
    }

    /** Free step-long slots of the given staff on a day; the app joins consecutive slots into a free duration. */
    TreeSet<LocalDateTime> salonSlots(List<JsonObject> staff, long clubId, LocalDate day, int step) {
        TreeSet<LocalDateTime> out = new TreeSet<>();
        LocalDateTime now = st.now();
        for (JsonObject s : staff) {
            for (LocalDateTime t = day.atStartOfDay(); t.toLocalDate().equals(day); t = t.plusMinutes(step)) {
                if (t.isAfter(now) && withinHours(s, clubId, t, step) && staffFree(str(s, "id"), t, step, null)) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    /** Whether some slot run of the day is long enough for length minutes. */
    static boolean fits(TreeSet<LocalDateTime> slots, int step, int length) {
        for (LocalDateTime s : slots) {
            boolean ok = true;
            for (int m = 0; m < length; m += step) {
                ok &= slots.contains(s.plusMinutes(m));
            }
            if (ok) {
                return true;
            }
        }
        return false;
    }

    int step() {
        return salon().get("stepMinutes").getAsInt();
    }

    Object salonDates(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        List<String> services = serviceIdsQ(r);
        int length = Math.max(step(), intQ(r, "length", step()));
        LocalDate from = r.q("startDate") == null ? st.today() : st.parseDateTime(r.q("startDate")).toLocalDate();
        LocalDate to = r.q("endDate") == null ? from.plusDays(DAYS_AHEAD - 1) : st.parseDateTime(r.q("endDate")).toLocalDate();
        JsonArray out = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            boolean any = false;
            for (JsonObject s : salonStaffFor(clubId, r.q("staffId"), services)) {
                any |= fits(salonSlots(List.of(s), clubId, day, step()), step(), length);
            }
            out.add(o("date", day.format(ClubState.SIMPLE_DATE), "available", any));
        }
        return out;
    }

    Object salonTimes(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        LocalDate day = LocalDate.parse(r.q("date").substring(0, 10));
        JsonArray out = new JsonArray();
        for (LocalDateTime t : salonSlots(salonStaffFor(clubId, r.q("staffId"), serviceIdsQ(r)), clubId, day, step())) {
            out.add(o("datetime", st.iso(t), "length", step()));
        }
        return out;
    }

    Object salonServices(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        String staffId = r.q("staffId");
        LocalDateTime at = st.parseDateTime(r.q("datetime"));
        JsonArray out = new JsonArray();
        for (JsonElement ge : salon().getAsJsonArray("groups")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonElement se : g.getAsJsonArray("services")) {
                JsonObject s = se.getAsJsonObject();
                if (!inList(s.getAsJsonArray("clubs"), clubId)) {
                    continue;
                }
                List<JsonObject> staff = salonStaffFor(clubId, staffId, List.of(str(s, "id")));
                if (at != null) {
                    staff.removeIf(p -> !withinHours(p, clubId, at, s.get("length").getAsInt())
                            || !staffFree(str(p, "id"), at, s.get("length").getAsInt(), null));
                }
                if (staff.isEmpty()) {
                    continue;
                }
                JsonArray others = new JsonArray();
                for (JsonElement oe : g.getAsJsonArray("services")) {
                    if (!str(oe.getAsJsonObject(), "id").equals(str(s, "id"))) {
                        others.add(oe.getAsJsonObject().get("id"));
                    }
                }
                services.add(o("id", s.get("id"), "title", s.get("title"), "description", s.get("description"), "minPrice", s.get("price"),
                        "maxPrice", s.get("price"), "length", s.get("length"), "anotherServices", others));
            }
            if (services.size() > 0) {
                out.add(o("id", g.get("id"), "title", g.get("title"), "services", services));
            }
        }
        return out;
    }

    JsonObject staffJson(JsonObject s) {
        Map<String, double[]> per = new LinkedHashMap<>();
        int count = 0;
        double total = 0;
        for (JsonObject c : salonComments) {
            if (!str(s, "id").equals(str(c, "staffId"))) {
                continue;
            }
            count++;
            double sum = 0;
            int n = 0;
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("ratings").entrySet()) {
                double[] acc = per.computeIfAbsent(e.getKey(), k -> new double[2]);
                acc[0] += e.getValue().getAsDouble();
                acc[1]++;
                sum += e.getValue().getAsDouble();
                n++;
            }
            total += n == 0 ? 0 : sum / n;
        }
        JsonArray ratings = new JsonArray();
        for (JsonElement pe : salon().getAsJsonArray("ratingParameters")) {
            JsonObject p = pe.getAsJsonObject();
            double[] acc = per.get(str(p, "id"));
            ratings.add(o("parameter", p.deepCopy(), "rating", acc == null ? 0 : Math.round(acc[0] / acc[1] * 10) / 10.0,
                    "votes", acc == null ? 0 : (int) acc[1]));
        }
        JsonArray clubs = new JsonArray();
        for (String c : s.getAsJsonObject("hours").keySet()) {
            clubs.add(Long.parseLong(c));
        }
        return o("id", s.get("id"), "title", s.get("title"), "description", s.get("description"), "clubs", clubs,
                "sortOrder", s.get("sortOrder"), "facePhoto", s.get("facePhoto"), "photo", s.get("photo"), "position", s.get("position"),
                "rating", count == 0 ? 0 : Math.round(total / count * 10) / 10.0, "ratings", ratings, "commentsCount", count);
    }

    Object salonStaff(Req r) {
        st.needUser(r);
        long clubId = clubQ(r);
        List<String> services = serviceIdsQ(r);
        LocalDateTime at = st.parseDateTime(r.q("datetime"));
        int length = 0;
        for (String id : services) {
            length += salonService(id).get("length").getAsInt();
        }
        final int len = Math.max(length, step());
        JsonArray out = new JsonArray();
        for (JsonObject s : salonStaffFor(clubId, null, services)) {
            if (at != null && (!withinHours(s, clubId, at, len) || !staffFree(str(s, "id"), at, len, null))) {
                continue;
            }
            out.add(staffJson(s));
        }
        return out;
    }

    Object salonCommentsList(Req r) {
        String staffId = r.q("staffId");
        String ratingId = r.q("ratingId");
        String clubId = r.q("clubId");
        LocalDateTime from = st.parseDateTime(r.q("startDate"));
        LocalDateTime to = st.parseDateTime(r.q("endDate"));
        List<JsonObject> list = new ArrayList<>(salonComments);
        list.sort(Comparator.comparing((JsonObject c) -> str(c, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            LocalDateTime d = st.parseDateTime(str(c, "date"));
            if (staffId != null && !staffId.equals(str(c, "staffId")) || ratingId != null && !ratingId.equals(str(c, "id"))
                    || clubId != null && !staff(str(c, "staffId")).getAsJsonObject("hours").has(clubId)
                    || from != null && d.isBefore(from) || to != null && d.isAfter(to)) {
                continue;
            }
            JsonArray ratings = new JsonArray();
            double sum = 0;
            for (JsonElement pe : salon().getAsJsonArray("ratingParameters")) {
                JsonObject p = pe.getAsJsonObject();
                JsonElement v = c.getAsJsonObject("ratings").get(str(p, "id"));
                if (v != null) {
                    ratings.add(o("parameter", p.deepCopy(), "rating", v, "votes", 1));
                    sum += v.getAsDouble();
                }
            }
            out.add(o("id", c.get("id"), "author", c.get("author"), "text", c.get("text"), "date", c.get("date"),
                    "rating", ratings.size() == 0 ? 0 : Math.round(sum / ratings.size() * 10) / 10.0, "ratings", ratings));
        }
        return out;
    }

    Object salonReserve(Req r) {
        User u = st.needUser(r);
        long clubId = clubQ(r);
        JsonObject b = r.json();
        String bookingId = str(b, "bookingId");
        JsonObject old = null;
        if (!blank(bookingId)) {
            old = needBooking(u, bookingId);
            if (!bookingLive(old)) {
                throw bad("bookingId", "This booking is cancelled");
            }
        }
        JsonArray items = b.has("items") && b.get("items").isJsonArray() ? b.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) {
            throw bad("items", "Choose at least one service");
        }
        JsonArray booked = new JsonArray();
        LocalDateTime expected = null;
        float sum = 0;
        for (JsonElement ie : items) {
            JsonObject i = ie.getAsJsonObject();
            JsonObject service = salonService(str(i, "serviceId"));
            if (service == null || !inList(service.getAsJsonArray("clubs"), clubId)) {
                throw bad("serviceId", "This service is not offered in the club");
            }
            int length = service.get("length").getAsInt();
            LocalDateTime start = st.parseDateTime(str(i, "datetime"));
            if (start == null || !start.isAfter(st.now())) {
                throw bad("datetime", "Choose a time in the future");
            }
            if (expected != null && !start.equals(expected)) {
                throw bad("datetime", "The services must follow one another");
            }
            String staffId = blank(str(i, "staffId")) ? null : str(i, "staffId");
            JsonObject chosen = null;
            for (JsonObject s : salonStaffFor(clubId, staffId, List.of(str(service, "id")))) {
                if (chosen == null && withinHours(s, clubId, start, length) && staffFree(str(s, "id"), start, length, bookingId)
                        && !clashesWithin(booked, str(s, "id"), start, length)) {
                    chosen = s;
                }
            }
            if (chosen == null) {
                throw bad("datetime", "This time is already taken for " + str(service, "title"));
            }
            booked.add(o("serviceId", service.get("id"), "staffId", chosen.get("id"), "start", start.toString(), "length", length,
                    "price", service.get("price")));
            sum += service.get("price").getAsFloat();
            expected = start.plusMinutes(length);
        }
        boolean prepaid = inList(salon().getAsJsonArray("prepaidClubs"), clubId);
        JsonObject booking = old != null ? old : o("id", "b" + st.nextId(), "userId", u.id, "clubId", clubId, "paid", false);
        booking.add("items", booked);
        booking.addProperty("comment", str(b, "comment"));
        booking.addProperty("sum", sum);
        booking.addProperty("created", st.now().toString());
        boolean paid = booking.get("paid").getAsBoolean();
        booking.addProperty("status", prepaid && !paid ? "temporary" : "confirmed");
        if (old == null) {
            salonBookings.add(booking);
        }
        if (!prepaid || paid) {
            u.notifications.add(st.notification("Spa booking confirmed for " + str(booked.get(0).getAsJsonObject(), "start").replace('T', ' '),
                    "schedule", 0, st.now()));
        }
        return o("status", str(booking, "status"), "bookingId", booking.get("id"), "temporarily", prepaid && !paid,
                "sum", prepaid && !paid ? sum : 0);
    }

    static boolean clashesWithin(JsonArray booked, String staffId, LocalDateTime start, int length) {
        for (JsonElement e : booked) {
            JsonObject i = e.getAsJsonObject();
            LocalDateTime is = LocalDateTime.parse(str(i, "start"));
            if (staffId.equals(str(i, "staffId")) && is.isBefore(start.plusMinutes(length)) && start.isBefore(is.plusMinutes(i.get("length").getAsInt()))) {
                return true;
            }
        }
        return false;
    }

    JsonObject needBooking(User u, String id) {
        for (JsonObject b : salonBookings) {
            if (str(b, "id").equals(id) && b.get("userId").getAsLong() == u.id) {
                return b;
            }
        }
        throw new ApiError(404, 404, "bookingId", "No such booking");
    }

    Object salonCancel(Req r) {
        User u = st.needUser(r);
        JsonObject b = needBooking(u, r.q("bookingId"));
        if (!bookingLive(b)) {
            throw bad("bookingId", "This booking is already cancelled");
        }
        LocalDateTime start = LocalDateTime.parse(str(b.getAsJsonArray("items").get(0).getAsJsonObject(), "start"));
        if (!start.isAfter(st.now())) {
            throw bad("bookingId", "A past booking cannot be cancelled");
        }
        b.addProperty("status", "cancelled");
        if (b.get("paid").getAsBoolean() && !u.deposits.isEmpty()) {
            depositMove(u.deposits.get(0), b.get("sum").getAsFloat(), "Refund: spa booking " + str(b, "id"));
        }
        return null;
    }

    JsonObject bookingJson(JsonObject b) {
        JsonArray services = new JsonArray();
        Set<String> starts = new LinkedHashSet<>();
        LocalDateTime first = null;
        LocalDateTime last = null;
        for (JsonElement ie : b.getAsJsonArray("items")) {
            JsonObject i = ie.getAsJsonObject();
            LocalDateTime s = LocalDateTime.parse(str(i, "start"));
            LocalDateTime e = s.plusMinutes(i.get("length").getAsInt());
            starts.add(s.toString());
            first = first == null || s.isBefore(first) ? s : first;
            last = last == null || e.isAfter(last) ? e : last;
            services.add(o("serviceId", i.get("serviceId"), "serviceName", salonService(str(i, "serviceId")).get("title"),
                    "staffId", i.get("staffId"), "staffName", staff(str(i, "staffId")).get("title"), "count", 1, "sum", i.get("price"),
                    "startDate", st.iso(s), "endDate", st.iso(e)));
        }
        return o("id", b.get("id"), "count", services.size(), "sum", b.get("sum"), "status", b.get("status"),
                "type", starts.size() == 1 && services.size() > 1 ? "same_time" : "one_by_one",
                "startDate", st.iso(first), "endDate", st.iso(last), "services", services);
    }

    Object salonBookingsList(Req r, boolean history) {
        User u = st.needUser(r);
        String club = r.q("clubId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : salonBookings) {
            if (b.get("userId").getAsLong() != u.id || club != null && !club.equals(str(b, "clubId"))) {
                continue;
            }
            boolean live = bookingLive(b);
            LocalDateTime end = LocalDateTime.parse(str(b.getAsJsonArray("items").get(b.getAsJsonArray("items").size() - 1).getAsJsonObject(), "start"));
            boolean past = !end.isAfter(st.now());
            if (history == (!live || past)) {
                list.add(bookingJson(b));
            }
        }
        list.sort(Comparator.comparing((JsonObject x) -> str(x, "startDate")));
        if (history) {
            java.util.Collections.reverse(list);
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    // ------------------------------------------------------------------------------------------ shop

    boolean skuCovers(JsonObject s, Req r, User u) {
        String activityId = r.q("activityId");
        String trainerId = r.q("trainerId");
        String kind = str(s, "kind");
        if ("true".equals(r.q("prolongate"))) {
            String serviceId = r.q("serviceId");
            if (!s.get("prolongate").getAsBoolean()) {
                return false;
            }
            if (serviceId != null && u != null) {
                for (JsonObject svc : u.services) {
                    if (str(svc, "id").equals(serviceId)) {
                        return str(s, "id").equals(str(svc, "skuId"));
                    }
                }
                return false;
            }
            return true;
        }
        // a group class's activity decides, whatever its trainer; a trainer alone asks for personal training
        JsonObject w = activityId == null ? null : st.byId("workouts", activityId);
        if (w != null) {
            return ("membership".equals(kind) || "package".equals(kind)) && has(s.getAsJsonArray("activityTypes"), str(w, "type"));
        }
        if (trainerId != null) {
            return "personal".equals(kind);
        }
        return activityId == null;
    }

    Object nomenclatures(Req r) {
        long clubId = st.needClub(r.arg(1)).get("id").getAsLong();
        User u = st.user(r);
        JsonArray out = new JsonArray();
        for (JsonElement te : st.seed.getAsJsonArray("shop")) {
            JsonObject t = te.getAsJsonObject();
            JsonArray noms = new JsonArray();
            for (JsonElement ne : t.getAsJsonArray("nomenclatures")) {
                JsonObject n = ne.getAsJsonObject();
                JsonArray skus = new JsonArray();
                for (JsonElement se : n.getAsJsonArray("skus")) {
                    JsonObject s = se.getAsJsonObject();
                    if (inList(s.getAsJsonArray("clubs"), clubId) && skuCovers(s, r, u)) {
                        skus.add(skuJson(s, u));
                    }
                }
                if (skus.size() > 0) {
                    noms.add(o("id", n.get("id"), "title", n.get("title"), "priority", n.get("priority"), "skus", skus));
                }
            }
            if (noms.size() > 0) {
                out.add(o("id", t.get("id"), "title", t.get("title"), "priority", t.get("priority"), "nomenclatures", noms));
            }
        }
        return out;
    }

    JsonObject needSku(String clubId, String skuId) {
        long club = st.needClub(clubId).get("id").getAsLong();
        JsonObject s = sku(skuId);
        if (s == null || !inList(s.getAsJsonArray("clubs"), club)) {
            throw new ApiError(404, 404, "skuId", "No such product in this club");
        }
        return s;
    }

    Object skuPrices(Req r) {
        JsonObject s = needSku(r.arg(1), r.arg(2));
        JsonArray out = new JsonArray();
        for (JsonElement p : s.getAsJsonArray("prices")) {
            out.add(p.getAsJsonObject().deepCopy());
        }
        return out;
    }

    Object skuAgreement(Req r) {
        JsonObject s = needSku(r.arg(1), r.arg(2));
        return o("url", st.baseUrl.replaceAll("api/$", "") + "pay/agreement-" + r.arg(1) + "-" + str(s, "id"));
    }

    static String money(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /**
     * The details of buying one SKU by card outside the payment form: a card order for its price, the bank page
     * that pays it, and the receipt (the buyer's e-mail and phone from the request, else the profile's).
     */
    Object purchaseDetails(Req r) {
        User u = st.needUser(r);
        JsonObject s = needSku(r.arg(1), r.arg(2));
        JsonObject b = r.json();
        long clubId = Long.parseLong(r.arg(1));
        float price = s.get("price").getAsFloat();
        String entityId = "ord" + st.nextId();
        String uuid = "tx" + st.nextId();
        orders.put(entityId, o("flow", "shop", "clubId", clubId, "objectIds", str(s, "id"), "amount", price, "userId", u.id, "paidBy", uuid));
        transactions.put(uuid, o("uuid", uuid, "entityId", entityId, "userId", u.id, "flow", "shop", "objectIds", str(s, "id"),
                "card", price, "account", 0f, "bonus", 0f, "total", price, "clubId", clubId, "status", "1", "runAt", st.iso(st.now())));
        JsonArray lines = new JsonArray();
        lines.add(o("title", s.get("title"), "quantity", 1, "price", price, "sum", price));
        JsonObject receipt = o("email", blank(str(b, "email")) ? u.p("email") : str(b, "email"),
                "phone", blank(str(b, "phone")) ? u.p("phone") : str(b, "phone"), "items", lines);
        return o("transactionId", uuid, "paymentLink", bankLink(uuid), "hash", StandInBackend.sha1(uuid + ":" + money(price)),
                "title", s.get("title"), "description", s.get("description"), "receipt", receipt, "sum", money(price),
                "amount", money(price), "commission", "0");
    }

    /** A priced object of a flow: SKU or price id (shop, prolongate), salon booking (booking), debt (debt). */
    float priceOf(String flow, String id, User u) {
        switch (flow) {
            case "shop":
            case "prolongate": {
                JsonObject s = sku(id);
                if (s != null) {
                    return s.get("price").getAsFloat();
                }
                JsonObject[] p = priceById(id);
                if (p != null) {
                    return p[1].get("price").getAsFloat();
                }
                throw bad("objectIds", "No such product: " + id);
            }
            case "booking": {
                if (sku(id) != null || priceById(id) != null) {
                    return priceOf("shop", id, u);
                }
                JsonObject b = needBooking(u, id);
                if (!bookingLive(b)) {
                    throw bad("objectIds", "The booking has expired, book again");
                }
                if (b.get("paid").getAsBoolean()) {
                    throw bad("objectIds", "The booking is already paid");
                }
                return b.get("sum").getAsFloat();
            }
            case "debt":
                for (JsonObject d : u.debts) {
                    if (str(d, "id").equals(id)) {
                        return d.get("cost").getAsFloat();
                    }
                }
                throw bad("objectIds", "No such debt: " + id);
            default:
                throw new ApiError(404, 404, "flow", "Unknown payment flow");
        }
    }

    JsonObject[] priceById(String priceId) {
        for (JsonElement t : st.seed.getAsJsonArray("shop")) {
            for (JsonElement n : t.getAsJsonObject().getAsJsonArray("nomenclatures")) {
                for (JsonElement s : n.getAsJsonObject().getAsJsonArray("skus")) {
                    for (JsonElement p : s.getAsJsonObject().getAsJsonArray("prices")) {
                        if (p.getAsJsonObject().get("id").getAsString().equals(priceId)) {
                            return new JsonObject[]{s.getAsJsonObject(), p.getAsJsonObject()};
                        }
                    }
                }
            }
        }
        return null;
    }

    static List<String> split(String ids) {
        List<String> out = new ArrayList<>();
        if (ids != null) {
            for (String s : ids.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    Object paymentTypes(Req r) {
        User u = st.needUser(r);
        String flow = r.arg(1);
        long clubId = clubQ(r);
        List<String> ids = split(r.q("objectIds"));
        Float amount = null;
        if (!"refill".equals(flow)) {
            if (ids.isEmpty()) {
                throw bad("objectIds", "Nothing to pay for");
            }
            float sum = 0;
            for (String id : ids) {
                sum += priceOf(flow, id, u);
            }
            amount = sum;
        } else if (ids.isEmpty()) {
            throw bad("objectIds", "Choose the account to top up");
        } else {
            needDeposit(u, ids.get(0));
        }
        String entityId = "ord" + st.nextId();
        orders.put(entityId, o("flow", flow, "clubId", clubId, "objectIds", String.join(",", ids), "amount", amount, "userId", u.id));
        JsonArray types = new JsonArray();
        JsonArray gate = new JsonArray();
        gate.add(o("type", "paymentGate", "properties", new JsonObject()));
        types.add(o("id", "card", "type", "card", "methods", gate, "amount", amount));
        if (!"refill".equals(flow)) {
            for (JsonObject d : u.deposits) {
                float balance = d.get("balance").getAsFloat();
                if (balance > 0) {
                    types.add(o("id", str(d, "id"), "type", "account", "methods", new JsonArray(),
                            "amount", Math.min(balance, amount)));
                }
            }
        }
        if (u.credits > 0 && st.settingsSeed().getAsJsonObject("operations").get("bonuses").getAsBoolean() && !"refill".equals(flow)) {
            types.add(o("id", "bonus", "type", "bonus", "methods", new JsonArray(), "amount", Math.min(u.credits, amount)));
        }
        if (types.size() > 1) {
            // a deposit or the points may pay a part, the card the rest
            types.add(o("id", "mixed", "type", "mixed", "methods", new JsonArray(), "amount", amount));
        }
        return o("entityId", entityId, "types", types);
    }

    static JsonArray firstArray(JsonObject b, String... keys) {
        for (String k : keys) {
            if (b.has(k) && b.get(k).isJsonArray()) {
                return b.getAsJsonArray(k);
            }
        }
        return new JsonArray();
    }

    Object payment(Req r) {
        User u = st.needUser(r);
        JsonObject b = r.json();
        String flow = str(b, "flow");
        String entityId = str(b, "entityId");
        JsonObject order = entityId == null ? null : orders.get(entityId);
        if (order == null) {
            if (flow == null) {
                throw bad("entityId", "Unknown order, open the payment form again");
            }
            order = o("flow", flow, "clubId", b.get("clubId"), "userId", u.id, "amount", null,
                    "objectIds", String.join(",", "refill".equals(flow) ? List.of(String.valueOf(str(b, "depositId")))
                            : toStrings(firstArray(b, "items"))));
        }
        if (order.get("userId").getAsLong() != u.id || order.has("paidBy")) {
            throw bad("entityId", "This order is already paid");
        }
        flow = str(order, "flow");
        List<String> ids = split(str(order, "objectIds"));
        float card = 0;
        float account = 0;
        float bonus = 0;
        for (JsonElement pe : firstArray(b, "payments", "paymentsTypes")) {
            JsonObject p = pe.getAsJsonObject();
            float amount = p.get("amount").getAsFloat();
            if (amount < 0) {
                throw bad("amount", "A negative amount");
            }
            String type = str(p, "type");
            if ("card".equals(type)) {
                String method = str(p, "method") != null ? str(p, "method") : str(p, "gate");
                if ("googlePay".equals(method) || !blank(str(p, "token")) || !blank(str(p, "googleToken"))) {
                    throw new ApiError(424, 424, "token", "Google Pay is not accepted");
                }
                card += amount;
            } else if ("account".equals(type)) {
                account += amount;
            } else if ("bonus".equals(type)) {
                bonus += amount;
            } else {
                throw bad("type", "Unknown payment type " + type);
            }
        }
        float total = "refill".equals(flow) ? card + bonus + account : 0;
        if (!"refill".equals(flow)) {
            for (String id : ids) {
                total += priceOf(flow, id, u);
            }
        } else if (account > 0 || bonus > 0) {
            throw bad("type", "An account is topped up by card only");
        }
        if (total <= 0 || Math.abs(card + account + bonus - total) > 0.005) {
            throw bad("amount", "The parts of the payment must add up to " + total);
        }
        JsonObject deposit = null;
        if (account > 0) {
            String depositId = str(b, "depositId");
            deposit = blank(depositId) ? (u.deposits.isEmpty() ? null : u.deposits.get(0)) : needDeposit(u, depositId);
            if (deposit == null || deposit.get("balance").getAsFloat() < account) {
                throw new ApiError(400, 1000, "account", "Not enough money in the club account");
            }
        }
        if (bonus > 0 && u.credits < bonus) {
            throw new ApiError(400, 4041, "bonus", "Not enough points");
        }
        String uuid = "tx" + st.nextId();
        JsonObject tx = o("uuid", uuid, "entityId", entityId, "userId", u.id, "flow", flow, "objectIds", String.join(",", ids),
                "card", card, "account", account, "bonus", bonus, "total", total, "depositId", deposit == null ? null : deposit.get("id"),
                "refillId", "refill".equals(flow) ? ids.get(0) : null, "clubId", order.get("clubId"), "status", "1", "runAt", st.iso(st.now()));
        transactions.put(uuid, tx);
        order.addProperty("paidBy", uuid);
        if (entityId != null) {
            orders.put(entityId, order);
        }
        if (card > 0) {
            // the card part goes through the bank's page, whose stand-in declines cards (see paymentPage)
            return o("result", "1", "uuid", uuid, "link", bankLink(uuid), "acsParameters", null,
                    "hookId", uuid);
        }
        settle(tx);
        return o("result", "2", "uuid", uuid, "link", "", "acsParameters", null, "hookId", uuid);
    }

    static List<String> toStrings(JsonArray a) {
        List<String> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The payment is done: the club's ledger moves and the flow takes effect. */
    void settle(JsonObject tx) {
        User u = st.users.get(tx.get("userId").getAsLong());
        String flow = str(tx, "flow");
        List<String> ids = split(str(tx, "objectIds"));
        float account = tx.get("account").getAsFloat();
        float bonus = tx.get("bonus").getAsFloat();
        if (account > 0) {
            depositMove(needDeposit(u, str(tx, "depositId")), -account, "Payment: " + flow);
        }
        if (bonus > 0) {
            st.addHistory(u, "out", Math.round(bonus), "Payment: " + flow);
        }
        switch (flow) {
            case "shop":
            case "prolongate":
                for (String id : ids) {
                    buyItem(u, id, "prolongate".equals(flow));
                }
                completePending(u);
                break;
            case "booking":
                for (String id : ids) {
                    if (sku(id) != null || priceById(id) != null) {
                        buyItem(u, id, false);
                        completePending(u);
                        continue;
                    }
                    JsonObject b = needBooking(u, id);
                    b.addProperty("paid", true);
                    b.addProperty("status", "confirmed");
                    u.notifications.add(st.notification("Spa booking paid and confirmed", "schedule", 0, st.now()));
                }
                break;
            case "debt":
                u.debts.removeIf(d -> ids.contains(str(d, "id")));
                break;
            case "refill":
                depositMove(needDeposit(u, str(tx, "refillId")), tx.get("total").getAsFloat(), "Refill");
                break;
            default:
                break;
        }
        tx.addProperty("status", "2");
        u.notifications.add(st.notification("Payment of " + tx.get("total").getAsFloat() + " is done", "message", 0, st.now()));
    }

    /** Buys a SKU, or a SKU at one of its prices, given by id. */
    void buyItem(User u, String id, boolean prolong) {
        JsonObject s = sku(id);
        String priceType = "";
        if (s == null) {
            JsonObject[] p = priceById(id);
            s = p[0];
            priceType = str(p[1], "title");
        }
        buy(u, s, priceType, prolong);
    }

    void buy(User u, JsonObject s, String priceType, boolean prolong) {
        String kind = str(s, "kind");
        LocalDate today = st.today();
        if ("deposit".equals(kind)) {
            depositMove(needDeposit(u, str(s, "depositId")), s.get("price").getAsFloat(), "Top up: " + str(s, "title"));
            return;
        }
        int months = s.has("months") ? s.get("months").getAsInt() : 1;
        if (prolong) {
            for (JsonObject svc : u.services) {
                if (str(s, "id").equals(str(svc, "skuId"))) {
                    LocalDate base = date(svc, "baseEndDate");
                    LocalDate from = base.isBefore(today) ? today : base;
                    svc.addProperty("baseEndDate", from.plusMonths(months).toString());
                    if (s.has("visits")) {
                        svc.addProperty("balance", svc.get("balance").getAsInt() + s.get("visits").getAsInt());
                        svc.addProperty("initialBalance", svc.get("initialBalance").getAsInt() + s.get("visits").getAsInt());
                    }
                    svc.addProperty("status", "active");
                    return;
                }
            }
        }
        int visits = s.has("visits") ? s.get("visits").getAsInt() : 0;
        JsonObject svc = o("id", "s" + st.nextId(), "title", s.get("title"), "type", "membership".equals(kind) ? "membership" : "package",
                "typeService", "personal".equals(kind) ? "personal" : "membership".equals(kind) ? "membership" : "group",
                "priceType", priceType, "status", "active", "initialBalance", visits, "balance", visits,
                "totalFrozen", "membership".equals(kind) ? 7 * months : 0, "activityTypes", s.get("activityTypes").deepCopy(),
                "skuId", s.get("id"), "totalGuestVisit", 0);
        if ("personal".equals(kind)) {
            svc.addProperty("personal", true);
        }
        initService(svc, today, today.plusMonths(months));
        u.services.add(svc);
    }

    /** Bookings answered 3001 go through once a purchase pays for them. */
    void completePending(User u) {
        for (String key : new ArrayList<>(u.pending.keySet())) {
            JsonObject p = u.pending.get(key);
            if (key.startsWith("group:")) {
                String id = key.substring("group:".length());
                Object[] res = st.resolve(id);
                if (res == null || u.reserved.containsKey(id) || st.freePlaces(id, (JsonObject) res[0]) <= 0
                        || !((LocalDateTime) res[1]).isAfter(st.now())) {
                    u.pending.remove(key);
                    continue;
                }
                JsonObject t = (JsonObject) res[0];
                JsonObject w = st.byId("workouts", t.get("workoutId").getAsString());
                JsonObject s = st.payingService(u, str(w, "type"), ((LocalDateTime) res[1]).toLocalDate(), false);
                if (s != null) {
                    if ("package".equals(str(s, "type"))) {
                        s.addProperty("balance", s.get("balance").getAsInt() - 1);
                    }
                    st.book(u, id, str(s, "id"));
                }
            } else if (key.startsWith("personal:")) {
                LocalDateTime start = st.parseDateTime(str(p, "datetime"));
                long clubId = p.get("clubId").getAsLong();
                int length = p.get("length").getAsInt();
                JsonObject trainer = st.byId("trainers", str(p, "trainerId"));
                JsonObject s = st.payingService(u, null, start.toLocalDate(), true);
                if (s != null && start.isAfter(st.now()) && trainerTimes(trainer, clubId, start.toLocalDate(), length).contains(start)) {
                    s.addProperty("balance", s.get("balance").getAsInt() - 1);
                    createAppointment(u, clubId, str(trainer, "id"), str(p, "serviceId"), start, length, str(s, "id"));
                }
                u.pending.remove(key);
            }
        }
    }

    Object paymentStatus(Req r) {
        User u = st.needUser(r);
        JsonObject tx = transactions.get(r.arg(1));
        if (tx == null || tx.get("userId").getAsLong() != u.id) {
            throw new ApiError(404, 404, "id", "No such transaction");
        }
        return o("status", tx.get("status"));
    }

    Object hookStatus(Req r) {
        User u = st.needUser(r);
        JsonObject tx = transactions.get(r.arg(1));
        if (tx == null || tx.get("userId").getAsLong() != u.id) {
            throw new ApiError(404, 404, "hookId", "No such hook");
        }
        String status = str(tx, "status");
        JsonArray out = new JsonArray();
        out.add(o("type", tx.get("flow"), "status", "2".equals(status) ? "success" : "3".equals(status) ? "error" : "waiting", "runAt", tx.get("runAt")));
        return out;
    }

    /** A page of the stand-in bank (or the SKU agreement page): HTTP status, HTML, and where a redirect goes. */
    static final class Page {
        final int status;
        final String location;
        final byte[] body;

        Page(int status, String location, String html) {
            this.status = status;
            this.location = location;
            this.body = html.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Where the bank sends the client when done; the app's payment web view (PaymentFragment) watches for these pages. */
    static final String BANK_RETURN = "http://payhost.example/";

    String bankLink(String uuid) {
        return st.baseUrl.replaceAll("api/$", "") + "pay/" + uuid;
    }

    static String formValue(String form, String name) {
        for (String pair : form == null ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * The stand-in of the bank's card page, which the app opens in its web view: GET shows the card form, POST sends
     * it. The bank is not there, so every card is declined (the order can be paid again), except the bank's sandbox
     * card when the system property standin.bank.sandboxCard names one (test code sets it); that card pays.
     * Then the bank sends the client to its success or failure page.
     */
    Page paymentPage(String id, String method, String form) {
        if (id.startsWith("agreement-")) {
            String[] p = id.substring("agreement-".length()).split("-", 2);
            JsonObject s = p.length == 2 ? sku(p[1]) : null;
            if (s == null) {
                return null;
            }
            return new Page(200, null, "<html><body><h1>Agreement</h1><p>" + str(s, "title") + ", price " + s.get("price").getAsString()
                    + ". The club provides the service on its rules; the client keeps to the club's rules.</p></body></html>");
        }
        JsonObject tx = transactions.get(id);
        if (tx == null) {
            return null;
        }
        if ("POST".equals(method) && "1".equals(str(tx, "status"))) {
            String sandbox = ClubState.digits(System.getProperty("standin.bank.sandboxCard"));
            if (!sandbox.isEmpty() && sandbox.equals(ClubState.digits(formValue(form, "card")))) {
                settle(tx);
            } else {
                tx.addProperty("status", "3");
                order(str(tx, "entityId")).ifPresent(o -> o.remove("paidBy"));
            }
        }
        String status = str(tx, "status");
        if (!"1".equals(status)) {
            return new Page(303, BANK_RETURN + ("2".equals(status) ? "success" : "fail") + "?uuid=" + id, "");
        }
        return new Page(200, null, "<html><body><h1>Card payment</h1><p>Amount: " + tx.get("card").getAsString() + "</p>"
                + "<form method=\"post\" action=\"" + bankLink(id) + "\">"
                + "<p>Card number <input name=\"card\" autocomplete=\"cc-number\"></p>"
                + "<p>Valid until <input name=\"expiry\" placeholder=\"MM/YY\"> CVC <input name=\"cvc\" size=\"4\"></p>"
                + "<p><button type=\"submit\">Pay</button></p></form></body></html>");
    }

    java.util.Optional<JsonObject> order(String entityId) {
        return java.util.Optional.ofNullable(entityId == null ? null : orders.get(entityId));
    }
}
