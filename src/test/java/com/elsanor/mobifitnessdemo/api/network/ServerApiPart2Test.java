/*
 * Drives the app's ServerApi, through ServerApiImpl, as a logged-in client and checks that each
 * server-side change shows up in later reads: bookings, payments, debts, deposits, freezes,
 * visits, points, feedback and videos. Before every test a fresh ServerApiImpl logs in. After
 * every test the sandbox-card system property is cleared and the host is stopped. Every call runs
 * blocking: get() unwraps a successful response, error() captures the ApiException of a refused
 * call, and page() plays the bank page a card payment returns. Many assertions compare balances
 * before and after a step, read back through the small helpers service(), deposit() and credits().
 */
package com.elsanor.mobifitnessdemo.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.api.ApiErrorType;
import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.models.AccountDepositJson;
import com.elsanor.mobifitnessdemo.api.models.ActiveServiceJson;
import com.elsanor.mobifitnessdemo.api.models.DebitResultJson;
import com.elsanor.mobifitnessdemo.api.models.DebtDetailsJson;
import com.elsanor.mobifitnessdemo.api.models.DepositHistoryItemJson;
import com.elsanor.mobifitnessdemo.api.models.GuestVisitJson;
import com.elsanor.mobifitnessdemo.api.models.NomenclatureTypeJson;
import com.elsanor.mobifitnessdemo.api.models.PurchaseDetailsJson;
import com.elsanor.mobifitnessdemo.api.models.SlotServiceJson;
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson;
import com.elsanor.mobifitnessdemo.api.models.settings.PrizeJson;
import com.elsanor.mobifitnessdemo.api.network.json.ActiveServiceDetailsJson;
import com.elsanor.mobifitnessdemo.api.network.json.AddPointsJson;
import com.elsanor.mobifitnessdemo.api.network.json.FormJson;
import com.elsanor.mobifitnessdemo.api.network.json.NomenclaturesArgsJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentArgsJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentResultJson;
import com.elsanor.mobifitnessdemo.api.network.json.PaymentTypesJson;
import com.elsanor.mobifitnessdemo.api.network.json.PointsHistoryJson;
import com.elsanor.mobifitnessdemo.api.network.json.PurchaseRequest;
import com.elsanor.mobifitnessdemo.api.network.json.SalonBookingJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonRecordingJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonReserveResultJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonServicesGroupJson;
import com.elsanor.mobifitnessdemo.api.network.json.SalonStaffJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson;
import com.elsanor.mobifitnessdemo.api.network.json.SkuPriceJson;
import com.elsanor.mobifitnessdemo.api.network.json.SlotDateJson;
import com.elsanor.mobifitnessdemo.api.network.json.SlotTimesJson;
import com.elsanor.mobifitnessdemo.api.network.json.StaffCommentJson;
import com.elsanor.mobifitnessdemo.api.network.json.TrainerJson;
import com.elsanor.mobifitnessdemo.api.network.json.VideoJson;
import com.elsanor.mobifitnessdemo.api.network.json.VisitHistoryJson;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;

/**
 * Part 2 of the backend as the app's own ServerApiImpl receives it: personal training, salon, shop and payments,
 * debts, deposits, freezes, visits, points and prizes, feedback and ratings, videos. Logged in as the seed's client.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerApiPart2Test {

    /** The bank's sandbox card: only a test names it, and only then does the stand-in bank page accept a card. */
    private static final String SANDBOX_CARD = "2200 0000 0000 0004";

    /**
     * One host per test instance; JUnit 4 builds a new instance for every test method, and stop()
     * shuts this one down afterwards.
     */
    private final AppHost host = new AppHost();
    private ServerApi api;

    @Before
    public void logIn() {
        // Robolectric's application context backs the ServerPrefsImpl handed to the api.
        Context context = RuntimeEnvironment.getApplication();
        api = new ServerApiImpl(new ServerPrefsImpl(context));
        // Every test body relies on this session; a false first emission fails setup before the
        // test runs.
        assertTrue(api.login("79001234567", "secret").toBlocking().first());
    }

    @After
    public void stop() {
        // Cleared so a card payment in a later test cannot inherit the sandbox card set here;
        // @After runs even when the test failed.
        System.clearProperty("standin.bank.sandboxCard");
        host.stop();
    }

    /**
     * Blocks for the first emission and asserts isResourceModified, so a response flagged as not
     * modified fails the test instead of handing back its result.
     */
    private static <T> T get(Observable<ServerResponse<T>> call) {
        ServerResponse<T> response = call.toBlocking().first();
        assertTrue(response.isResourceModified);
        return response.result;
    }

    /**
     * Expects the call to fail: the ApiException thrown through the blocking first() is returned
     * so its errorType can be checked. A success becomes an AssertionError, and any other
     * exception propagates unchanged.
     */
    private static ApiException error(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (ApiException e) {
            return e;
        }
        throw new AssertionError("the call succeeded");
    }

    /**
     * Re-fetches all active services on every call and returns the first one whose id matches, or
     * null. Balances and dates read through it therefore reflect the latest server state.
     */
    private ActiveServiceJson service(String id) {
        for (ActiveServiceJson s : get(api.getAllActiveServices())) {
            if (id.equals(s.getId())) {
                return s;
            }
        }
        return null;
    }

    /**
     * Balance of the first deposit account in the list, which the deposit test shows is the club
     * account.
     */
    private float deposit() {
        return get(api.getAccountDepositList()).get(0).balance;
    }

    /**
     * Current points credits, taken from the balance in the account settings.
     */
    private int credits() {
        return get(api.getAccountSettings()).getBalance().getCredits();
    }

    /**
     * Projects slots to their datetime strings so a list can be checked with contains(). The match
     * is on the exact string, so the same instant written with another offset would not match.
     */
    private static List<String> times(List<SlotTimesJson> slots) {
        List<String> out = new ArrayList<>();
        for (SlotTimesJson s : slots) {
            out.add(s.datetime);
        }
        return out;
    }

    /** The first date offered as available, at least [fromDays] days ahead (as the date picker reads it). */
    private static DateTime availableDate(List<SlotDateJson> dates, int fromDays) {
        // Midnight today plus fromDays: with fromDays 2, a date tomorrow is skipped even when it
        // is available. Dates are taken in list order.
        DateTime earliest = DateTime.now().withTimeAtStartOfDay().plusDays(fromDays);
        for (SlotDateJson d : dates) {
            // Parsed with the app's own server-date parser, so the day is compared the way the app
            // reads it.
            DateTime day = TimeUtils.parseServerSimpleDate(d.getDate());
            // Boolean.TRUE.equals treats a null availability as unavailable instead of throwing on
            // unboxing.
            if (Boolean.TRUE.equals(d.getAvailable()) && !day.isBefore(earliest)) {
                return day;
            }
        }
        // Reaching here means no day qualified, which stops the calling test before it reserves
        // anything.
        throw new AssertionError("no available date in " + dates);
    }

    @Test
    public void personalTrainingReservationTakesItsSlotAndDeleteFreesIt() {
        // Club 1 with no other filter; the first group must be personal training, and its SKUs are
        // checked as id=price strings in server order.
        List<SlotServiceJson> groups = get(api.getSlotServices("1", null, null, null));
        assertEquals("Personal training", groups.get(0).getTitle());
        List<String> skus = new ArrayList<>();
        for (NomenclatureTypeJson.SkuJson sku : groups.get(0).getServices()) {
            skus.add(sku.getId() + "=" + sku.getPrice());
        }
        assertEquals(Arrays.asList("sku-pt1=2500.0", "sku-pt5=11000.0", "sku-pt30=1500.0"), skus);
        List<String> trainers = new ArrayList<>();
        for (TrainerJson t : get(api.getSlotTrainers("1", null, null, null))) {
            trainers.add(t.getId());
        }
        assertEquals(Arrays.asList("t1", "t2"), trainers);

        // At least two days ahead for trainer t2 and the one-hour SKU, so the first free slot
        // cannot already lie in the past today.
        DateTime day = availableDate(get(api.getSlotDates("1", "t2", "sku-pt1")), 2);
        List<SlotTimesJson> free = get(api.getSlotTimes(day, "1", "t2", "sku-pt1"));
        SlotTimesJson slot = free.get(0);
        assertEquals(Integer.valueOf(60), slot.length);
        // DateTime.parse keeps the slot's own offset, so start is the slot's instant.
        DateTime start = DateTime.parse(slot.datetime);
        assertEquals(10, start.getHourOfDay()); // t2 works from 10:00 in club 1
        // Before reserving, both trainers are free for the hour-long window starting at the slot.
        assertEquals(2, get(api.getSlotTrainers("1", "sku-pt1", start, start.plusMinutes(60))).size());

        // Reserving draws one visit from package s2: its balance reads 3 below and returns to 4
        // after the delete.
        assertTrue(api.reservePersonalTraining("1", "t2", "sku-pt1", start).toBlocking().first());
        assertFalse(times(get(api.getSlotTimes(day, "1", "t2", "sku-pt1"))).contains(slot.datetime));
        // at that time only the other trainer is still free
        List<TrainerJson> atSlot = get(api.getSlotTrainers("1", "sku-pt1", start, start.plusMinutes(60)));
        assertEquals(1, atSlot.size());
        assertEquals("t1", atSlot.get(0).getId());
        assertEquals(3f, service("s2").getBalance(), 0f);
        // the slot is taken for everyone: reserving it again is refused
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.reservePersonalTraining("1", "t2", "sku-pt1", start)).errorType);

        // the reservation is a personal item of the user's schedule for that week
        ScheduleJson week = get(api.getUserSchedule(start.getWeekyear(), start.getWeekOfWeekyear()));
        // Keeps the last item of type personal across all clubs of that week; the test expects
        // exactly the one it just made.
        ScheduleItemJson item = null;
        for (ScheduleJson.ClubScheduleJson club : week.schedules) {
            for (ScheduleItemJson i : club.schedule) {
                if ("personal".equals(i.type)) {
                    item = i;
                }
            }
        }
        assertNotNull(item);
        assertEquals(1L, item.clubId);
        assertTrue(item.reserved);
        assertEquals("t2", item.trainers.get(0).getId());
        assertEquals(start.withZoneRetainFields(DateTimeZone.UTC).getMillis(), item.getDate()); // club wall-clock time, as the app keeps it

        // Deleting by the schedule item's id frees the slot for everyone and gives the visit back
        // to s2.
        assertTrue(api.deleteReservedPersonalTraining(item.id, "1").toBlocking().first());
        assertTrue(times(get(api.getSlotTimes(day, "1", "t2", "sku-pt1"))).contains(slot.datetime));
        assertEquals(4f, service("s2").getBalance(), 0f);
        // Once deleted, the item is gone, so deleting it again is refused.
        assertEquals(ApiErrorType.WRONG_FRANCHISE_CODE, error(api.deleteReservedPersonalTraining(item.id, "1")).errorType);

        // with the package used up, a reservation waits for a purchase ("buy to book"); paying for it books the slot
        for (int i = 0; i < 4; i++) {
            DateTime next = DateTime.parse(get(api.getSlotTimes(day, "1", "t2", "sku-pt1")).get(0).datetime);
            assertTrue(api.reservePersonalTraining("1", "t2", "sku-pt1", next).toBlocking().first());
        }
        // With the package empty, the next reservation fails with RESERVE_NEED_DEBIT and leaves
        // the wanted slot free, as the contains check after it proves.
        String wanted = get(api.getSlotTimes(day, "1", "t2", "sku-pt1")).get(0).datetime;
        assertEquals(ApiErrorType.RESERVE_NEED_DEBIT,
                error(api.reservePersonalTraining("1", "t2", "sku-pt1", DateTime.parse(wanted))).errorType);
        assertTrue(times(get(api.getSlotTimes(day, "1", "t2", "sku-pt1"))).contains(wanted));
        // Payment types of the booking flow for the 30-minute SKU; the first type's amount is that
        // SKU's price, 1500.
        PaymentTypesJson types = get(api.getPaymentTypes("booking", "1", Collections.singletonList("sku-pt30")));
        assertEquals(1500.0, types.getTypes().get(0).getAmount().doubleValue(), 0);
        // Result "2" is the paid-at-once outcome; the shop test pairs it with status "2" and hook
        // "success". Paying 1500 from account d1 books the waiting slot, so it is no longer listed
        // as free.
        assertEquals("2", get(api.payment(new PaymentArgsJson(Collections.singletonList("sku-pt30"), "booking", "d1", types.getEntityId(),
                1L, Collections.singletonList(new PaymentArgsJson.PaymentJson("account", 1500, null, ""))))).getResult());
        assertFalse(times(get(api.getSlotTimes(day, "1", "t2", "sku-pt1"))).contains(wanted));
    }

    @Test
    public void salonBookingShowsInUpcomingAndCancelMovesItToHistory() {
        // Salon groups for club 1, unfiltered. The first service of the first group lasts 60
        // minutes and starts at 3000.
        List<SalonServicesGroupJson> groups = get(api.getSalonServices("1", null, null));
        assertEquals(2, groups.size());
        assertEquals("Massage", groups.get(0).getTitle());
        assertEquals(Integer.valueOf(60), groups.get(0).getServices().get(0).getDuration());
        assertEquals(3000f, groups.get(0).getServices().get(0).getMinPrice(), 0f);

        // staff who do a classic massage, with the rating their comments make
        List<SalonStaffJson> staff = get(api.getSalonStaffs("1", Collections.singletonList("ss1"), null));
        assertEquals(2, staff.size());
        SalonStaffJson irina = staff.get(0);
        assertEquals("st1", irina.getId());
        assertEquals(2, irina.getCommentsCount().intValue());
        assertEquals(4.5, irina.getRating().doubleValue(), 0.001);
        assertEquals(4.0, irina.getRatings().get(1).getRating().doubleValue(), 0.001);
        // Comments on st1 in club 1 with the remaining filters null, checked by author order and
        // by the two criterion ratings of the first comment.
        List<StaffCommentJson> comments = get(api.getStaffComments("st1", "1", null, null, null));
        assertEquals(Arrays.asList("Oleg", "Natalia"), Arrays.asList(comments.get(0).author, comments.get(1).author));
        assertEquals(2, comments.get(0).ratings.size());

        // At least one day ahead for staff st1, service ss1 and a 60-minute duration, with the two
        // null arguments left unset.
        DateTime day = availableDate(get(api.getSalonDates("1", "st1", Collections.singletonList("ss1"), null, null, 60)), 1);
        List<SlotTimesJson> free = get(api.getSalonTimes(day, "1", "st1", Collections.singletonList("ss1"), 60));
        DateTime start = DateTime.parse(free.get(0).datetime);
        assertEquals(10, start.getHourOfDay());
        // The reported slot length is 30, even though the service takes 60.
        assertEquals(Integer.valueOf(30), free.get(0).length);

        // club 1 takes prepayment: the booking is temporary until paid, with its sum
        SalonReserveResultJson booked = get(api.salonReserveRecording("1", new SalonReserveJson(null, "",
                Collections.singletonList(new SalonRecordingJson("ss1", "st1", start.toString())))));
        assertTrue(booked.getTemporarily());
        assertEquals(3000f, booked.getSum(), 0f);
        // Read without a service filter or duration, the reserved start time is gone for st1.
        assertFalse(times(get(api.getSalonTimes(day, "1", "st1", null, null))).contains(free.get(0).datetime));

        // the same booking updated: a back massage after the classic one
        SalonReserveResultJson updated = get(api.salonReserveRecording("1", new SalonReserveJson(booked.getBookingId(), "Quiet room",
                Arrays.asList(new SalonRecordingJson("ss1", "st1", start.toString()),
                        new SalonRecordingJson("ss2", "st1", start.plusMinutes(60).toString())))));
        assertEquals(booked.getBookingId(), updated.getBookingId());
        assertEquals(4800f, updated.getSum(), 0f);

        // paid by card on the bank page, the booking is confirmed
        System.setProperty("standin.bank.sandboxCard", SANDBOX_CARD);
        PaymentTypesJson types = get(api.getPaymentTypes("booking", "1", Collections.singletonList(updated.getBookingId())));
        assertEquals(4800.0, types.getTypes().get(0).getAmount().doubleValue(), 0);
        // A card payment returns a link to the bank page. Posting the sandbox card there settles
        // it, after which the booking reads as confirmed.
        PaymentResultJson waiting = get(api.payment(new PaymentArgsJson(Collections.singletonList(updated.getBookingId()), "booking", null,
                types.getEntityId(), 1L, Collections.singletonList(new PaymentArgsJson.PaymentJson("card", 4800, null, "paymentGate")))));
        page("POST", waiting.getLink(), SANDBOX_CARD);

        List<SalonBookingJson> upcoming = get(api.getSalonBookings("1"));
        assertEquals(1, upcoming.size());
        SalonBookingJson booking = upcoming.get(0);
        assertEquals(booked.getBookingId(), booking.getId());
        assertEquals("confirmed", booking.getStatus());
        assertEquals(Integer.valueOf(2), booking.getCount());
        assertEquals(4800f, booking.getSum(), 0f);
        assertEquals("Back massage", booking.getServices().get(1).getServiceName());
        assertEquals("Irina Volkova", booking.getServices().get(1).getStaffName());
        // Start and end compare as instants: the end is start + 90 minutes, the 60-minute classic
        // plus the back massage booked from minute 60.
        assertEquals(start.getMillis(), DateTime.parse(booking.getStartDate()).getMillis());
        assertEquals(start.plusMinutes(90).getMillis(), DateTime.parse(booking.getEndDate()).getMillis());
        // History holds no upcoming bookings, so it stays empty until this one is cancelled.
        assertTrue(get(api.getSalonHistory("1")).isEmpty());

        // Cancelling moves the booking from upcoming to history with status cancelled, refunds the
        // paid 4800 and frees the slot again.
        assertTrue(api.salonCancelRecording("1", booking.getId()).toBlocking().first());
        assertTrue(get(api.getSalonBookings("1")).isEmpty());
        List<SalonBookingJson> history = get(api.getSalonHistory("1"));
        assertEquals(booking.getId(), history.get(0).getId());
        assertEquals("cancelled", history.get(0).getStatus());
        assertEquals(1500f + 4800f, deposit(), 0f); // the paid sum goes back to the club account
        assertTrue(times(get(api.getSalonTimes(day, "1", "st1", null, null))).contains(free.get(0).datetime));
    }

    @Test
    public void shopOffersWhatCoversTheRequestAndAPurchaseAppliesItsEffect() {
        // All nomenclature types for club 1, with every filter null, come in a fixed order of
        // three. The membership's second SKU is sku-m12, which has price types, and the
        // club-account SKU links to deposit d1.
        List<NomenclatureTypeJson> all = get(api.getNomenclatures(new NomenclaturesArgsJson("1", null, null, null, null)));
        assertEquals(Arrays.asList("Memberships", "Visit packages", "Club account"),
                Arrays.asList(all.get(0).getTitle(), all.get(1).getTitle(), all.get(2).getTitle()));
        NomenclatureTypeJson.SkuJson m12 = all.get(0).getNomenclatures().get(0).getSkus().get(1);
        assertEquals("sku-m12", m12.getId());
        assertEquals(Boolean.TRUE, m12.getHasPriceTypes());
        assertEquals("d1", all.get(2).getNomenclatures().get(0).getSkus().get(0).getRelatedDeposit().id);
        // "buy to book" a yoga class (activity of type at2): memberships and the group package, not personal training
        List<NomenclatureTypeJson> forYoga = get(api.getNomenclatures(new NomenclaturesArgsJson("1", "w2", DateTime.now(), null, null)));
        assertEquals(2, forYoga.size());
        // The second type offered for that class starts with the ten-class group package.
        assertEquals("sku-g10", forYoga.get(1).getNomenclatures().get(0).getSkus().get(0).getId());
        // renewal of the annual membership s1 offers its own SKU only
        List<NomenclatureTypeJson> renew = get(api.getNomenclatures(new NomenclaturesArgsJson("1", null, null, null, "s1")));
        assertEquals(1, renew.size());
        assertEquals("sku-m12", renew.get(0).getNomenclatures().get(0).getSkus().get(0).getId());

        // Price types of sku-m12; the second is the morning variant at 27000.
        List<SkuPriceJson> prices = get(api.getSkuPrices("1", "sku-m12"));
        assertEquals("Morning", prices.get(1).getTitle());
        assertEquals(27000f, prices.get(1).getPrice(), 0f);
        // The agreement URL is fetched the way the web view would fetch it, and its page must name
        // the SKU's product.
        String agreement = get(api.getSkuAgreement("1", "sku-m12")).getUrl();
        assertTrue(page("GET", agreement, null).contains("Membership, 12 months"));

        // a 30-minute personal training paid from the club account and with points
        PaymentTypesJson types = get(api.getPaymentTypes("shop", "1", Collections.singletonList("sku-pt30")));
        // The shop offers three payment types in the order card, account, bonus. Card goes through
        // paymentGate for the full 1500, and bonus offers all 340 points.
        assertEquals(Arrays.asList("card", "account", "bonus"), Arrays.asList(types.getTypes().get(0).getType(),
                types.getTypes().get(1).getType(), types.getTypes().get(2).getType()));
        assertEquals("paymentGate", types.getTypes().get(0).getMethods().get(0).getType());
        assertEquals(1500.0, types.getTypes().get(0).getAmount().doubleValue(), 0);
        assertEquals("d1", types.getTypes().get(1).getId()); // the app takes an account type's id as its deposit
        assertEquals(340.0, types.getTypes().get(2).getAmount().doubleValue(), 0);
        // The parts add up to the price: 1160 from d1 plus 340 points = 1500. Afterwards d1 holds
        // 1500 - 1160 = 340, and credits fall from 340 to 0.
        PaymentResultJson paid = get(api.payment(new PaymentArgsJson(Collections.singletonList("sku-pt30"), "shop", "d1", types.getEntityId(), 1L,
                Arrays.asList(new PaymentArgsJson.PaymentJson("account", 1160, null, ""), new PaymentArgsJson.PaymentJson("bonus", 340, null, "")))));
        // Paid at once, so result and status are both "2", no bank link is needed, and the hook
        // reports success.
        assertEquals("2", paid.getResult());
        assertEquals("", paid.getLink());
        assertEquals("2", get(api.getPaymentStatus(paid.getUuid())).getStatus());
        assertEquals("success", get(api.getHookStatus(paid.getHookId())).get(0).getStatus());
        assertEquals(340f, deposit(), 0f);
        assertEquals(0, credits());
        // The purchase adds a fourth active service at index 3: a package with one visit.
        ActiveServiceJson bought = get(api.getAllActiveServices()).get(3);
        assertEquals("Personal training, 30 minutes", bought.getTitle());
        assertEquals("package", bought.getType());
        assertEquals(1f, bought.getBalance(), 0f);

        // the annual membership renewed by card: the bank declines a card, then takes the sandbox card
        System.setProperty("standin.bank.sandboxCard", SANDBOX_CARD);
        // prolongate for sku-m12 prices the renewal at the full 36000.
        types = get(api.getPaymentTypes("prolongate", "1", Collections.singletonList("sku-m12")));
        assertEquals(36000.0, types.getTypes().get(0).getAmount().doubleValue(), 0);
        PaymentArgsJson byCard = new PaymentArgsJson(Collections.singletonList("sku-m12"), "prolongate", null,
                types.getEntityId(), 1L, Collections.singletonList(new PaymentArgsJson.PaymentJson("card", 36000, null, "paymentGate")));
        // A card payment starts out waiting, with result and status "1" until the bank page is
        // posted.
        PaymentResultJson waiting = get(api.payment(byCard));
        assertEquals("1", waiting.getResult());
        assertEquals("1", get(api.getPaymentStatus(waiting.getUuid())).getStatus());
        assertTrue(page("GET", waiting.getLink(), null).contains("36000"));
        // A card other than the sandbox one is declined: the page redirects to a Location
        // containing the fail path, the status becomes "3" and the hook reports error.
        assertTrue(page("POST", waiting.getLink(), "4111 1111 1111 1111").contains("payhost.example/fail"));
        assertEquals("3", get(api.getPaymentStatus(waiting.getUuid())).getStatus());
        assertEquals("error", get(api.getHookStatus(waiting.getHookId())).get(0).getStatus());
        // The end date is read after the failed attempt, so the later success must add exactly 12
        // months to it.
        DateTime end = DateTime.parse(service("s1").getEndDate());

        // The same arguments, sent after a failure, start a new payment with its own link. Posting
        // the sandbox card redirects to success, and the status becomes "2".
        PaymentResultJson again = get(api.payment(byCard));
        assertTrue(page("POST", again.getLink(), SANDBOX_CARD).contains("payhost.example/success"));
        assertEquals("2", get(api.getPaymentStatus(again.getUuid())).getStatus());
        assertEquals(end.plusMonths(12).getMillis(), DateTime.parse(service("s1").getEndDate()).getMillis());
        // Renewal extends s1 instead of adding a service, so the count stays at 4.
        assertEquals(4, get(api.getAllActiveServices()).size());
        // a paid order cannot be paid twice, and Google Pay tokens are refused
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.payment(byCard)).errorType);
        // A fresh entity for sku-pt1, so the token refusal is tested on its own and not as a
        // repeat payment.
        types = get(api.getPaymentTypes("shop", "1", Collections.singletonList("sku-pt1")));
        assertEquals(ApiErrorType.EXTERNAL_ERROR, error(api.payment(new PaymentArgsJson(Collections.singletonList("sku-pt1"), "shop", null,
                types.getEntityId(), 1L, Collections.singletonList(new PaymentArgsJson.PaymentJson("card", 2500, "gpay-token", "googlePay"))))).errorType);

        // purchase details of a SKU: a card order with its sum and payment link
        PurchaseDetailsJson details = get(api.getPurchaseDetails(1L, "sku-g10", new PurchaseRequest()));
        assertEquals("10 group classes", details.title);
        assertEquals("5000", details.sum);
        assertEquals("1", get(api.getPaymentStatus(details.transactionId)).getStatus());
        assertTrue(page("GET", details.paymentLink, null).contains("5000"));
    }

    /** What the app's payment web view does with the bank page: open it, or send its card form. */
    private static String page(String method, String url, String card) {
        // Redirects are off, so a card post returns the redirect target from Location, which the
        // tests check for the success or fail path, instead of fetching that page.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        Request.Builder request = new Request.Builder().url(url);
        if ("POST".equals(method)) {
            // The form carries card, expiry and cvc, and only the card number differs between
            // calls. A GET never reads card, so callers pass null.
            request.post(new FormBody.Builder().add("card", card).add("expiry", "12/30").add("cvc", "123").build());
        }
        // try-with-resources closes the response on every path. A Location header wins over the
        // body, so a plain page answer returns its HTML.
        try (Response response = client.newCall(request.build()).execute()) {
            String location = response.header("Location");
            return location != null ? location : response.body().string();
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of making every caller declare IOException.
            throw new AssertionError(e);
        }
    }

    @Test
    public void debtsAddUpAndPayingThemClearsThem() {
        // The total debt of 450 is the two debts: 300 for the locker plus 150 for the other, which
        // the steps below clear in turn.
        assertEquals(450f, get(api.getDebtSize()).debt, 0f);
        List<DebtDetailsJson> debts = get(api.getDebtDetailsList());
        assertEquals(2, debts.size());
        assertEquals("Locker rent", debts.get(0).getOperation());
        assertEquals(300f, debts.get(0).getCost(), 0f);
        assertEquals("d1", debts.get(0).getDepositAccount().id);
        assertNotNull(DateTime.parse(debts.get(0).getTime()));

        // the first debt through the payment form, from the club account
        PaymentTypesJson types = get(api.getPaymentTypes("debt", "1", Collections.singletonList("debt1")));
        assertEquals(300.0, types.getTypes().get(0).getAmount().doubleValue(), 0);
        // Paid from d1: the total debt drops 450 - 300 = 150, and d1 drops 1500 - 300 = 1200.
        assertEquals("2", get(api.payment(new PaymentArgsJson(Collections.singletonList("debt1"), "debt", "d1", types.getEntityId(), 1L,
                Collections.singletonList(new PaymentArgsJson.PaymentJson("account", 300, null, ""))))).getResult());
        assertEquals(150f, get(api.getDebtSize()).debt, 0f);
        assertEquals(1200f, deposit(), 0f);
        // the other by a debit of the account
        DebitResultJson debit = get(api.debitForDebts(new String[]{"debt2"}, 1L));
        assertEquals(150.0, debit.sum.doubleValue(), 0);
        assertTrue(debit.purchaseFromAccount);
        assertFalse(debit.debt);
        assertEquals(0f, get(api.getDebtSize()).debt, 0f);
        assertTrue(get(api.getDebtDetailsList()).isEmpty());
        assertEquals(1050f, deposit(), 0f);
        // nothing left to pay, and too little in the account for a purchase
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.debitForDebts(new String[]{"debt2"}, 1L)).errorType);
        // sku-pt30 costs 1500, against the 1050 left in d1.
        assertEquals(ApiErrorType.PAYMENT_REQUIRED, error(api.debitForSku("sku-pt30", null, false, 1L)).errorType);
    }

    @Test
    public void depositHistoryIsPagedAndATopUpRaisesTheBalance() {
        List<AccountDepositJson> deposits = get(api.getAccountDepositList());
        assertEquals("Club account", deposits.get(0).name);
        assertEquals(1500f, deposits.get(0).balance, 0f);

        // History of d1 with no anchor, page 1 of size 1, gives the newest row: a spa visit of
        // -500. Its time becomes the anchor.
        List<DepositHistoryItemJson> first = get(api.getAccountDepositHistory("d1", null, 1, 1));
        assertEquals("Spa visit", first.get(0).operation);
        assertEquals(-500f, first.get(0).cost, 0f);
        String anchor = first.get(0).time;

        // a top-up by card (the sandbox card on the bank page), then the pages anchored at the first row stay put
        System.setProperty("standin.bank.sandboxCard", SANDBOX_CARD);
        // The refill flow for d1 offers card only.
        PaymentTypesJson types = get(api.getPaymentTypes("refill", "1", Collections.singletonList("d1")));
        assertEquals(1, types.getTypes().size());
        assertEquals("card", types.getTypes().get(0).getType());
        PaymentResultJson waiting = get(api.payment(new PaymentArgsJson(null, "refill", "d1", types.getEntityId(), 1L,
                Collections.singletonList(new PaymentArgsJson.PaymentJson("card", 1000, null, "paymentGate")))));
        // Creating the card payment changes nothing yet: the balance stays at 1500 until the bank
        // page takes the card, then becomes 1500 + 1000 = 2500.
        assertEquals(1500f, deposit(), 0f);
        page("POST", waiting.getLink(), SANDBOX_CARD);
        assertEquals(2500f, deposit(), 0f);

        // Without an anchor, page 1 now starts with the new refill.
        assertEquals("Refill", get(api.getAccountDepositHistory("d1", null, 1, 1)).get(0).operation);
        // Anchored at the spa visit's time, the new row is left out. Page 2 therefore still holds
        // the older refill of 2000, not the fresh 1000, and page 3 is empty.
        List<DepositHistoryItemJson> second = get(api.getAccountDepositHistory("d1", anchor, 2, 1));
        assertEquals("Refill", second.get(0).operation);
        assertEquals(2000f, second.get(0).cost, 0f);
        assertTrue(get(api.getAccountDepositHistory("d1", anchor, 3, 1)).isEmpty());
        // the account cannot pay its own top-up
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.payment(new PaymentArgsJson(null, "refill", "d1",
                get(api.getPaymentTypes("refill", "1", Collections.singletonList("d1"))).getEntityId(), 1L,
                Collections.singletonList(new PaymentArgsJson.PaymentJson("account", 100, null, ""))))).errorType);
    }

    @Test
    public void aFreezeShowsOnTheServiceAndCancellingRemovesIt() {
        // s1 starts active, with 30 freeze days, a minimum of 7 days per freeze and no future
        // freezes. Its end date is the base for the checks below.
        ActiveServiceDetailsJson s1 = get(api.getActiveServiceDetails("s1"));
        assertEquals("active", s1.getStatus());
        assertEquals(Integer.valueOf(30), s1.getBalanceFrozen());
        assertEquals(Integer.valueOf(7), s1.getMinFrozenCount());
        assertTrue(s1.getFutureFreezes().isEmpty());
        DateTime end = DateTime.parse(s1.getEndDate());

        // shorter than the franchise minimum, longer than what is left, and a package: refused
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.freeze("s1", "3", null)).errorType);
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.freeze("s1", "31", null)).errorType);
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.freeze("s2", "7", null)).errorType);

        // A 10-day freeze from now: the status reads frozen in both the details and the list, and
        // the days left fall 30 - 10 = 20. The end date moves 10 days later, and the frozen period
        // runs from its start to start + 10 days - 1 second.
        assertTrue(api.freeze("s1", "10", null).toBlocking().first());
        ActiveServiceDetailsJson frozen = get(api.getActiveServiceDetails("s1"));
        assertEquals("frozen", frozen.getStatus());
        assertEquals("frozen", service("s1").getStatus());
        assertEquals(Integer.valueOf(20), frozen.getBalanceFrozen());
        assertEquals(end.plusDays(10).getMillis(), DateTime.parse(frozen.getEndDate()).getMillis());
        assertEquals(DateTime.parse(frozen.getStartStatusDate()).plusDays(10).minusSeconds(1).getMillis(),
                DateTime.parse(frozen.getEndStatusDate()).getMillis());
        // and one more, from a chosen day, as the freezing form sends it
        assertTrue(api.freeze("s1", "7", TimeUtils.toServerDateTime(DateTime.now().plusDays(40))).toBlocking().first());
        List<Long> freezeIds = new ArrayList<>();
        frozen = get(api.getActiveServiceDetails("s1"));
        frozen.getFutureFreezes().forEach(f -> freezeIds.add(f.getId()));
        assertEquals(2, freezeIds.size());
        assertEquals(Integer.valueOf(13), frozen.getBalanceFrozen());

        // Cancelling the second listed freeze by id leaves one. cancelFreeze with a null id then
        // lifts the rest, restoring active status, 30 days and the original end date.
        assertTrue(api.cancelFreeze("s1", String.valueOf(freezeIds.get(1))).toBlocking().first());
        assertEquals(1, get(api.getActiveServiceDetails("s1")).getFutureFreezes().size());
        assertTrue(api.cancelFreeze("s1", null).toBlocking().first());
        ActiveServiceDetailsJson thawed = get(api.getActiveServiceDetails("s1"));
        assertEquals("active", thawed.getStatus());
        assertTrue(thawed.getFutureFreezes().isEmpty());
        assertEquals(Integer.valueOf(30), thawed.getBalanceFrozen());
        assertEquals(end.getMillis(), DateTime.parse(thawed.getEndDate()).getMillis());
        // With nothing frozen, another null cancel is refused.
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.cancelFreeze("s1", null)).errorType);

        // a bought membership that waits for activation
        ActiveServiceDetailsJson s3 = get(api.getActiveServiceDetails("s3"));
        assertEquals("notactive", s3.getStatus());
        assertTrue(s3.getActivationEnabled());
        // Activation turns s3 active and disables further activation.
        assertTrue(api.activate("s3").toBlocking().first());
        s3 = get(api.getActiveServiceDetails("s3"));
        assertEquals("active", s3.getStatus());
        assertFalse(s3.getActivationEnabled());
        // The activation date must be today at a fixed UTC+3 offset, compared as the yyyy-MM-dd
        // prefix of the returned string.
        assertEquals(DateTime.now(DateTimeZone.forOffsetHours(3)).toString("yyyy-MM-dd"), s3.getActiveDate().substring(0, 10));

        // the card suspension form is taken
        assertTrue(api.sendForm("freeze", new Gson().toJson(new FormJson.SuspendCard(1L, "Demo Fitness Tverskaya", "100200300",
                "Alexey", "79001234567", "1/2/27", "1/20/27"))).toBlocking().first());
    }

    @Test
    public void visitHistoryAndGuestVisitsComeFromTheClientsVisits() {
        // All visits, with no service filter, page 1 of 20 and no date range: two visits, newest
        // first.
        List<VisitHistoryJson> visits = get(api.getVisitHistory(null, null, 1, 20L, null, null));
        assertEquals(2, visits.size());
        VisitHistoryJson last = visits.get(0);
        assertTrue(DateTime.parse(last.startDate).isAfter(DateTime.parse(visits.get(1).startDate)));
        // The first event of the latest visit is a yoga class, with a count of 1 and a room set.
        VisitHistoryJson.HistoryEventJson event = last.historyEvents.get(0);
        assertEquals("Yoga", event.workout);
        assertEquals("Anna Smirnova", event.trainer);
        assertEquals(1f, event.count, 0f);
        assertNotNull(event.room);
        // filtered by the service that paid the visit, by dates, and paged
        assertEquals(1, get(api.getVisitHistory("s1", null, 1, 20L, null, null)).size());
        assertEquals(1, get(api.getVisitHistory(null, null, 2, 1L, null, null)).size());
        // From one minute after the latest visit's start up to now leaves none, because both
        // visits started earlier.
        String from = TimeUtils.toServerDateTime(DateTime.parse(last.startDate).plusMinutes(1));
        assertTrue(get(api.getVisitHistory(null, null, null, null, from, TimeUtils.toServerDateTime(DateTime.now()))).isEmpty());

        // One guest visit is listed; s1 shows 5 guest visits in total with 4 left, so 5 - 4 = 1
        // matches it.
        List<GuestVisitJson> guests = get(api.getGuestVisitHistory(null, null, 1, 20));
        assertEquals(1, guests.size());
        assertEquals("Dmitry", guests.get(0).guest.name);
        assertNotNull(DateTime.parse(guests.get(0).startDate));
        ActiveServiceDetailsJson s1 = get(api.getActiveServiceDetails("s1"));
        assertEquals(Integer.valueOf(5), s1.getTotalGuestVisit());
        assertEquals(Integer.valueOf(4), s1.getBalanceGuestVisit());
    }

    @Test
    public void pointsGrowByTheirRulesAndAPrizeLowersTheBalance() {
        // The first points program is loyalty; the history lists the newest entry first, starting
        // with Visits.
        assertEquals("loyalty", get(api.getPointsInfo()).get(0).code);
        List<PointsHistoryJson> history = get(api.getPointsHistory());
        assertEquals("Visits", history.get(0).comment);
        assertTrue(history.get(0).getDate() > history.get(1).getDate());
        AccountSettingsJson settings = get(api.getAccountSettings());
        assertEquals(Integer.valueOf(340), settings.getBalance().getCredits());
        assertEquals("ALEX10", settings.getCustomer().getPromoCode()); // the promo code the points screen shares

        // One loyalty award gives 340 + 10 = 350 credits and a lifetime total of 650, with a help
        // text for the bonus. A second award straight after hits BONUS_LIMIT.
        AddPointsJson added = get(api.addPoints("loyalty", null));
        assertEquals(Integer.valueOf(350), added.getBalance().getCredits());
        assertEquals(Integer.valueOf(650), added.getBalance().getTotalCredits());
        assertEquals(10, added.getBonus().getCredits());
        assertNotNull(added.getBonus().getHelp());
        assertEquals(ApiErrorType.BONUS_LIMIT, error(api.addPoints("loyalty", null)).errorType);
        // The weight achievement adds 50, so 350 + 50 = 400, and becomes the newest history entry.
        assertEquals(400, get(api.sendWeightAchievement()).getBalance().getCredits().intValue());
        assertEquals("Weight goal", get(api.getPointsHistory()).get(0).comment);

        // Prizes of club 1. Redeeming the first one through the prize form costs 100 credits, 400
        // - 100 = 300, and is recorded as an out entry of 100.
        List<PrizeJson> prizes = get(api.getClubPrizes(1L));
        assertEquals("Water bottle", prizes.get(0).title);
        assertTrue(api.sendForm("prize", new Gson().toJson(new FormJson.Prize(1L, "Demo Fitness Tverskaya", "100200300",
                "79001234567", "Alexey", prizes.get(0).id))).toBlocking().first());
        assertEquals(300, credits());
        PointsHistoryJson out = get(api.getPointsHistory()).get(0);
        // The direction is an enum, compared by its lower-cased name.
        assertEquals("out", out.getDirection().name().toLowerCase());
        assertEquals(100, out.credits);
        // too dear a prize is refused and costs nothing
        assertEquals(ApiErrorType.BONUS_LIMIT, error(api.sendForm("prize", new Gson().toJson(new FormJson.Prize(1L, "Demo Fitness Tverskaya",
                "100200300", "79001234567", "Alexey", prizes.get(2).id)))).errorType);
        // The newest history entry is still the first redemption, so the refused prize recorded
        // nothing.
        assertEquals(out.id, get(api.getPointsHistory()).get(0).id);
    }

    @Test
    public void feedbackWithAnImageAndRatingsAreStored() throws Exception {
        // A seven-byte file that begins like a PNG, uploaded under a .png name.
        File image = File.createTempFile("feedback", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        String url = get(api.uploadImage(image)).getUrl();
        assertTrue(url.endsWith(".png"));
        // Fetching the returned URL gives back exactly the 7 bytes written.
        assertEquals(7, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes().length);
        // Feedback with text, a category, the value "1" and the image URL is accepted; the same
        // form with blank text and no category is refused.
        assertTrue(api.sendForm("feedback", new Gson().toJson(new FormJson.Feedback(1L, "Demo Fitness Tverskaya", "100200300", "Alexey",
                "79001234567", "client@mail.example", "The showers are cold", "Service", "1", url))).toBlocking().first());
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.sendForm("feedback", new Gson().toJson(new FormJson.Feedback(1L, "Demo Fitness Tverskaya",
                "100200300", "Alexey", "79001234567", "client@mail.example", " ", null, null, null)))).errorType);
        // a membership (lead) request with a promo code
        assertTrue(api.sendForm("getmembership", new Gson().toJson(new FormJson.BecomeMember(1L, "Demo Fitness Tverskaya", "79007654321",
                "Olga", "ALEX10"))).toBlocking().first());

        // a past class to rate, with its trainer; the rating feeds the trainer's score
        List<AccountSettingsJson.EventRatingJson> toRate = get(api.getAccountSettings()).getEventsToRate();
        AccountSettingsJson.EventRatingJson event = toRate.get(0);
        TrainerJson before = get(api.getTrainerById(event.getTrainerId(), 1L));
        // A rating of 6 is refused. A rating of 1 with a comment is taken, removes the event from
        // the list, adds one comment and lowers the trainer's average.
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.rateEvent(event.getEventId(), event.getTrainerId(), 6, null)).errorType);
        assertTrue(api.rateEvent(event.getEventId(), event.getTrainerId(), 1, "Too crowded").toBlocking().first());
        for (AccountSettingsJson.EventRatingJson e : get(api.getAccountSettings()).getEventsToRate()) {
            assertFalse(event.getEventId().equals(e.getEventId()));
        }
        TrainerJson after = get(api.getTrainerById(event.getTrainerId(), 1L));
        assertEquals(before.getCommentsCount().intValue() + 1, after.getCommentsCount().intValue());
        assertTrue(after.getRating().doubleValue() < before.getRating().doubleValue());
        // The trainer's comments across the franchise start with this rating.
        List<StaffCommentJson> comments = get(api.getFranchiseComments(event.getTrainerId(), null, null, null, null));
        assertEquals("Too crowded", comments.get(0).text);
        assertEquals(1, comments.get(0).rating.intValue());
        // Rating the same event again is refused.
        assertEquals(ApiErrorType.SOME_NEW_TYPE, error(api.rateEvent(event.getEventId(), event.getTrainerId(), 5, null)).errorType);
    }

    @Test
    public void videosOfAClubNewestFirst() {
        // Club 1 has two videos, newest first, and the first carries an embed URL.
        List<VideoJson> videos = get(api.getVideos(1L));
        assertEquals(2, videos.size());
        assertEquals("Cycling technique", videos.get(0).title);
        assertEquals("https://www.youtube.com/embed/Cy4kVt7NpR1", videos.get(0).videoUrl);
        assertTrue(DateTime.parse(videos.get(0).publishDate).isAfter(DateTime.parse(videos.get(1).publishDate)));
        // Club 3 has one video; the unknown club 99 fails with WRONG_FRANCHISE_CODE.
        assertEquals(1, get(api.getVideos(3L)).size());
        assertEquals(ApiErrorType.WRONG_FRANCHISE_CODE, error(api.getVideos(99L)).errorType);
    }
}
