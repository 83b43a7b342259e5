/*
 * Runs the app's ServerApiImpl against the backend that AppHost serves and checks both the parsed
 * answers and the backend's own state. Each call returns an rx Observable, and the helpers data,
 * ok and fails block on its first emission, then unwrap it as a body, a boolean or an
 * ApiException. The access token lives in Prefs and is shared by the API and the tests. Tests
 * remove it to start anonymous, overwrite it to force a renewal, or write a confirmed one to act
 * as a client. Within a test the call order matters: log in before account calls, reserve before
 * cancel, and log out before switching phones.
 */
package com.elsanor.mobifitnessdemo.api.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.ApiErrorType;
import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.models.settings.AccountSettingsJson;
import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryJson;
import com.elsanor.mobifitnessdemo.api.network.json.AccountUpdateJson;
import com.elsanor.mobifitnessdemo.api.network.json.ChainSlotsJson;
import com.elsanor.mobifitnessdemo.api.network.json.CityJson;
import com.elsanor.mobifitnessdemo.api.network.json.ClubJson;
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsCodeJson;
import com.elsanor.mobifitnessdemo.api.network.json.ConfirmSmsResponseJson;
import com.elsanor.mobifitnessdemo.api.network.json.CountryJson;
import com.elsanor.mobifitnessdemo.api.network.json.FranchiseShortJson;
import com.elsanor.mobifitnessdemo.api.network.json.NewsJson;
import com.elsanor.mobifitnessdemo.api.network.json.NotificationJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleItemJson;
import com.elsanor.mobifitnessdemo.api.network.json.ScheduleJson;
import com.elsanor.mobifitnessdemo.database.Club;
import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.database.Trainer;
import com.elsanor.mobifitnessdemo.database.Workout;
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType;
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScreenDto;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/** Part 1 of the server API: the app's own ServerApiImpl against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiPart1Test {

    /**
     * Login of the account the backend already holds. Password "secret" logs it in, and its SMS
     * confirmation reports that no registration is needed.
     */
    private static final String CLIENT_PHONE = "79001234567";

    /**
     * JUnit creates a new instance for each test, so every test gets its own host. Its backend
     * field exposes server-side state such as SMS codes, tokens and credits.
     */
    private final AppHost host = new AppHost();
    private ServerApi api;

    @Before
    public void buildApi() {
        // Built fresh for each test over the Robolectric application's preferences. The token it
        // sends is whatever Prefs holds at the moment of each call.
        api = new ServerApiImpl(new ServerPrefsImpl(RuntimeEnvironment.getApplication()));
    }

    @After
    public void stop() {
        // Stops the host after every test, including failed ones, so no test sees the previous
        // test's host.
        host.stop();
    }

    // ------------------------------------------------------------------------------------------ tests

    @Test
    public void transportFetchesATokenRenewsAStaleOneAndParsesErrorBodies() {
        // With no stored token, the next call that needs a user starts from nothing. The asserts
        // below check that the call stored a token along the way.
        Prefs.remove(R.string.pref_access_token);
        // The anonymous answer carries either no customer or a customer without a login.
        AccountSettingsJson anonymous = data(api.getAccountSettings());
        String token = token();
        assertNotNull("the first call that needs a user fetches an anonymous token", token);
        assertTrue(anonymous.getCustomer() == null || anonymous.getCustomer().getLogin() == null);

        // A token the backend does not know, which sends the call down its 401 path.
        Prefs.putString(R.string.pref_access_token, "stale-token");
        // the retry still carries the ETag of the first answer, so an unchanged anonymous answer may come as 304
        api.getAccountSettings().toBlocking().first();
        // Reads the stored token after the retried call, so it shows the renewal that the 401
        // caused.
        assertNotEquals("a 401 makes the app fetch a new token and retry", "stale-token", token());

        // The error body's code "1008" is mapped to INCORRECT_PASSWORD, and its field errors fill
        // errorInfo.
        ApiException wrongPassword = fails(api.login(CLIENT_PHONE, "wrong"));
        assertEquals(ApiErrorType.INCORRECT_PASSWORD, wrongPassword.errorType);
        assertEquals("1008", wrongPassword.errorCode);
        assertTrue(wrongPassword.hasErrorInfo());

        // Club 99 does not exist. The 404 is mapped to WRONG_FRANCHISE_CODE and keeps "404" as its
        // code.
        ApiException noClub = fails(api.getClubById(99));
        assertEquals(ApiErrorType.WRONG_FRANCHISE_CODE, noClub.errorType);
        assertEquals("404", noClub.errorCode);
    }

    @Test
    public void designSchemeAndAnonymousAccountSettings() {
        // The first request has no ETag to send, so it gets a full body.
        ServerResponse<DesignSchemeDto> first = api.getDesignScheme().toBlocking().first();
        DesignSchemeDto design = first.result;
        assertNotNull(design.getColors().getCanvas());
        assertNotNull(design.getColors().getPrimary());
        // Looks the screen up by id; a missing screen throws AssertionError instead of returning
        // null.
        ScreenDto timetable = screen(design, "timetable");
        assertEquals("schedule", timetable.getSettings().get(0).getComponent());
        assertEquals("canvas", timetable.getDesign());
        assertTrue(screen(design, "startscreen").getSettings().size() > 1);

        // The same request again. The unchanged scheme answers 304, so isResourceModified is false
        // and result is null. This is also why the call skips the data helper, which asserts both
        // the other way.
        ServerResponse<DesignSchemeDto> again = api.getDesignScheme().toBlocking().first();
        assertFalse("the unchanged scheme answers 304 to the stored ETag", again.isResourceModified);
        assertNull(again.result);

        // An anonymous account: no login, country 1, no default club and zero credits.
        AccountSettingsJson settings = data(api.getAccountSettings());
        assertTrue(settings.getCustomer().getLogin() == null || settings.getCustomer().getLogin().isEmpty());
        assertEquals(Long.valueOf(1), settings.getCountryId());
        assertNull("no default club yet", settings.getClub());
        assertEquals(Integer.valueOf(0), settings.getBalance().getCredits());
    }

    @Test
    public void countriesCitiesClubNetworksAndClubs() {
        // Cleared so the check at the end of the block can show these calls neither need nor fetch
        // a token.
        Prefs.remove(R.string.pref_access_token);
        List<CountryJson> countries = data(api.getCounties(false));
        assertEquals(1, countries.size());
        CountryJson russia = countries.get(0);
        assertEquals("RU", russia.getIsoCode());
        assertEquals("7", russia.getCode());
        assertNotNull(russia.getMask());
        assertEquals("RUB", russia.getCurrency().getIsoCode());
        // Both values of the flag yield the same single country here.
        assertEquals(1, data(api.getCounties(true)).size());

        List<CityJson> cities = data(api.getCities("1"));
        assertEquals(2, cities.size());
        assertEquals("Moscow", cities.get(0).getTitle());
        assertNull("these calls need no token", token());

        // Networks are filtered by city: the second city has network 101, while the unknown city
        // 999 gives an empty list.
        List<FranchiseShortJson> networks = data(api.getFranchises("1", String.valueOf(cities.get(1).getId()), 0));
        assertEquals(1, networks.size());
        assertEquals(Long.valueOf(101), networks.get(0).getCode());
        assertTrue(data(api.getFranchises("1", "999", 0)).isEmpty());

        List<ClubJson> clubs = data(api.getClubs());
        assertEquals(3, clubs.size());
        for (ClubJson club : clubs) {
            // 3 * 3600_000 is 10,800,000 ms, the +03:00 offset in milliseconds. Every club shares
            // it.
            assertEquals(3 * 3600_000, club.getTimeZone());
            assertNotNull(club.photos);
            assertEquals("RU", club.country.getIsoCode());
            assertFalse(club.isDefaultUserClub);
        }
        // Choosing club 2 flips its isDefaultUserClub flag and sets the club in the account
        // settings. The title check relies on the list putting club 2 second.
        assertTrue(ok(api.setDefaultClub(2)));
        ClubJson second = data(api.getClubById(2));
        assertTrue(second.isDefaultUserClub);
        assertEquals(clubs.get(1).title, second.title);
        assertEquals(Long.valueOf(2), data(api.getAccountSettings()).getClub().getId());
    }

    @Test
    public void loginBySmsByPasswordAndRegistrationOfANewPhone() {
        // Called anonymously, so the backend files the SMS code under the anonymous token that
        // token() reads next.
        data(api.recoverAccount(new AccountRecoveryJson(CLIENT_PHONE)));
        String anonymousToken = token();
        String code = host.backend.state().lastSmsCode(anonymousToken);
        assertEquals(6, code.length());
        // Picks a code that is certainly wrong: "000000", or "111111" if the real code happens to
        // be "000000".
        ApiException wrongCode = fails(api.confirmSms(new ConfirmSmsCodeJson(code.equals("000000") ? "111111" : "000000")));
        assertTrue(wrongCode.hasErrorInfo());

        // An existing login, so the confirmation reports no registration needed and hands out a
        // new token that differs from the anonymous one.
        ConfirmSmsResponseJson confirmed = data(api.confirmSms(new ConfirmSmsCodeJson(code)));
        assertFalse(confirmed.getRegistrationNeeded());
        assertEquals("active", confirmed.getExternalStatus());
        assertNotNull(confirmed.getNewAccessToken());
        assertNotEquals(anonymousToken, confirmed.getNewAccessToken());
        Prefs.putString(R.string.pref_access_token, confirmed.getNewAccessToken()); // as LoginLogicImpl does
        // From here calls carry the confirmed token, so the account settings return the client's
        // own profile.
        AccountSettingsJson.CustomerInfoJson customer = data(api.getAccountSettings()).getCustomer();
        assertEquals(CLIENT_PHONE, customer.getLogin());
        assertEquals("Alexey", customer.getFirstName());
        assertEquals("100200300", customer.getCard());

        assertTrue(ok(api.logout()));
        // Read right after logout. The settings call that follows must answer anonymously and
        // leave this token in place.
        String tokenAfterLogout = token();
        assertNull(data(api.getAccountSettings()).getCustomer().getLogin());
        assertEquals("logout keeps the token as anonymous", tokenAfterLogout, token());

        // Password login works on the same token after logout, and it is undone again before the
        // new phone is tried.
        assertTrue(ok(api.login(CLIENT_PHONE, "secret")));
        assertEquals(CLIENT_PHONE, data(api.getAccountSettings()).getCustomer().getLogin());
        assertTrue(ok(api.logout()));

        String newPhone = "79005550011";
        // An unknown phone confirms by SMS but reports that registration is needed.
        ConfirmSmsResponseJson fresh = smsLogin(newPhone);
        assertTrue(fresh.getRegistrationNeeded());
        // With only a first name, errorInfo is keyed by the missing fields' names, lastName and
        // email.
        ApiException missing = fails(api.registerAccount(profile(null, "Ivan", null)));
        assertTrue(missing.errorInfo.containsKey("lastName"));
        assertTrue(missing.errorInfo.containsKey("email"));
        assertTrue(ok(api.registerAccount(profile("ivan@mail.example", "Ivan", "Petrov"))));
        AccountSettingsJson registered = data(api.getAccountSettings());
        assertEquals(newPhone, registered.getCustomer().getLogin());
        assertEquals("Petrov", registered.getCustomer().getLastName());
        assertEquals("active", registered.getCustomer().getExternalStatus());
        // Registration gives the new account a card, and its status becomes active.
        assertFalse(registered.getCard().isEmpty());
    }

    @Test
    public void accountProfileEditAndSettings() {
        // A password login, so the profile below belongs to the known client.
        assertTrue(ok(api.login(CLIENT_PHONE, "secret")));
        AccountSettingsJson settings = data(api.getAccountSettings());
        AccountSettingsJson.CustomerInfoJson customer = settings.getCustomer();
        assertEquals("client@mail.example", customer.getEmail());
        assertEquals("1990-04-12", customer.getBirthday());
        assertEquals(Integer.valueOf(1), customer.getGender());
        assertEquals("ext-1", customer.getExternalClientID());
        // Credits is the balance at hand (340); total credits (640) is a separate, larger figure.
        assertEquals(Integer.valueOf(340), settings.getBalance().getCredits());
        assertEquals(Integer.valueOf(640), settings.getBalance().getTotalCredits());
        assertEquals(Long.valueOf(1), settings.getClub().getId());
        assertEquals("+03:00", settings.getClub().getTimezone());
        assertEquals("1", settings.getStatus().getId());
        assertEquals(Boolean.TRUE, settings.getEditAllowed());

        // The profile helper leaves every other field null, which the backend reads as "keep the
        // value".
        assertTrue(ok(api.updateAccount(profile(null, "Alex", null))));
        customer = data(api.getAccountSettings()).getCustomer();
        assertEquals("Alex", customer.getFirstName());
        assertEquals("fields left out keep their values", "Kuznetsov", customer.getLastName());

        // null and "" differ here: null keeps a field, while "" tries to clear it. An empty
        // lastName is refused together with the bad email, and both errors come back in one
        // errorInfo.
        ApiException badEmail = fails(api.updateAccount(profile("not-an-email", null, "")));
        assertTrue(badEmail.errorInfo.containsKey("email"));
        assertTrue("a required field may not be emptied", badEmail.errorInfo.containsKey("lastName"));

        // Locale, notification type and default club are each set by their own call and read back
        // together.
        assertTrue(ok(api.changeLocale("en-US")));
        assertTrue(ok(api.setNotificationType(0)));
        assertTrue(ok(api.setDefaultClub(3)));
        settings = data(api.getAccountSettings());
        assertEquals("en-US", settings.getLocale());
        assertEquals(Integer.valueOf(0), settings.getNotificationType());
        assertEquals(Long.valueOf(3), settings.getClub().getId());
    }

    @Test
    public void groupScheduleReservationsFavouritesAndWaitingList() {
        assertTrue(ok(api.login(CLIENT_PHONE, "secret")));
        ClubJson club = data(api.getClubById(1));
        List<Week> weeks = new ArrayList<>();
        // The club's wall clock at +03:00, from which the current ISO week and the next are taken.
        LocalDateTime clubNow = LocalDateTime.now(ZoneOffset.of("+03:00"));
        for (int i = 0; i < 2; i++) {
            LocalDateTime day = clubNow.plusWeeks(i);
            // Uses the week-based year, so a week that spans New Year gets the year its week
            // belongs to.
            Week week = new Week(day.get(IsoFields.WEEK_BASED_YEAR), day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            // Each fetched week must contain classes, or the searches below would have nothing to
            // pick from.
            week.items = data(api.getSchedule(1, week.year, week.week)).schedule;
            assertFalse(week.items.isEmpty());
            weeks.add(week);
        }
        // Puts the club's wall-clock fields into UTC, so the result lines up with class dates
        // stored the same way. For example, 15:00 at the club becomes 15:00 UTC.
        long now = clubNow.toInstant(ZoneOffset.UTC).toEpochMilli(); // wall-clock fields in UTC, as the app keeps them
        Week freeWeek = null;
        ScheduleItemJson free = null, full = null;
        for (Week week : weeks) {
            for (ScheduleItemJson item : week.items) {
                assertNotNull(item.workout);
                assertNotNull(item.group);
                assertNotNull(item.trainers);
                assertEquals("group", item.type);
                // Bookable means the class starts more than three hours (10,800,000 ms) from now
                // and its pre-entry window has already opened.
                boolean bookable = item.getDate() > now + 3 * 3600_000L && item.getPreEntryStartDate() <= now;
                // Takes the first free, non-commercial class with places and remembers its week
                // for the user-schedule lookups.
                if (free == null && bookable && !item.commercial && item.availableSlots > 0) {
                    free = item;
                    freeWeek = week;
                }
                // A full class only needs to lie ahead with pre-entry open; no three-hour margin
                // applies.
                if (full == null && item.getDate() > now && item.getPreEntryStartDate() <= now && item.availableSlots == 0) {
                    full = item;
                }
            }
        }
        assertNotNull("a bookable class within the pre-entry window", free);
        assertNotNull("a full class ahead", full);

        // reserve: a place is taken, the class shows in the user's schedule; cancel gives it back
        int places = free.availableSlots;
        // Reserve and cancel receive the ScheduleItem that toItem builds, not the JSON.
        assertTrue(ok(api.reserve(toItem(free, club))));
        ScheduleItemJson booked = find(data(api.getUserSchedule(freeWeek.year, freeWeek.week)), free.id);
        assertNotNull(booked);
        assertEquals(Boolean.TRUE, booked.reserved);
        // The second argument is club 1's id as a string; the places count drops by one after the
        // booking.
        assertEquals(Integer.valueOf(places - 1), data(api.getScheduleItem(free.id, "1")).availableSlots);
        List<ChainSlotsJson> slots = data(api.getAvailableSlots(Collections.singletonList(free.id)));
        assertEquals(places - 1, slots.get(0).getSlots().intValue());
        // The reservation makes a SCHEDULE notification, which comes first in the list.
        assertEquals(NotificationType.SCHEDULE, data(api.getUserNotifications()).get(0).getType());
        assertTrue(ok(api.cancelReserve(toItem(free, club))));
        assertNull(find(data(api.getUserSchedule(freeWeek.year, freeWeek.week)), free.id));
        assertEquals(Integer.valueOf(places), data(api.getScheduleItem(free.id, "1")).availableSlots);

        // favourites ("My schedule")
        Long subscription = data(api.addToUserSchedule(free.id)).getSubscriptionId();
        // A favourite gets a subscription id, shows in the user's week with that id, is not
        // reserved, and is removed by that id.
        assertNotNull(subscription);
        ScheduleItemJson favourite = find(data(api.getUserSchedule(freeWeek.year, freeWeek.week)), free.id);
        assertEquals(subscription, favourite.subscriptionId);
        assertEquals(Boolean.FALSE, favourite.reserved);
        assertTrue(ok(api.removeFromUserSchedule(subscription)));
        assertNull(find(data(api.getUserSchedule(freeWeek.year, freeWeek.week)), free.id));

        // a full class: no place, but the waiting list
        ApiException noPlace = fails(api.reserve(toItem(full, club)));
        // A class with no places comes back as SOME_NEW_TYPE, with error details attached.
        assertEquals(ApiErrorType.SOME_NEW_TYPE, noPlace.errorType);
        assertTrue(noPlace.hasErrorInfo());
        // The listing already shows that the waiting list is open and that this client has no
        // record on it yet.
        assertTrue(full.waitingList.enabled);
        assertNull(full.waitingList.record);
        // Joining and leaving are keyed by the class id and club "1"; the record appears and
        // disappears in the class details.
        assertTrue(ok(api.addToScheduleItemWaitingList(full.id, "1")));
        assertNotNull(data(api.getScheduleItem(full.id, "1")).waitingList.record);
        assertTrue(ok(api.removeFromScheduleItemWaitingList(full.id, "1")));
        assertNull(data(api.getScheduleItem(full.id, "1")).waitingList.record);

        // a class that needs a membership, for a new client who has none: 3001, the app sends them to buy
        assertTrue(ok(api.logout()));
        // Logs in by SMS as a new phone, that is, a client with no membership.
        smsLogin("79005550022");
        ScheduleItemJson commercial = null;
        for (Week week : weeks) {
            for (ScheduleItemJson item : week.items) {
                // A commercial class with places that starts more than ten minutes (600,000 ms)
                // from now and is already open for pre-entry.
                if (commercial == null && item.commercial && item.availableSlots > 0 && item.getDate() > now + 600_000L
                        && item.getPreEntryStartDate() <= now) {
                    commercial = item;
                }
            }
        }
        assertNotNull(commercial);
        ApiException needsMembership = fails(api.reserve(toItem(commercial, club)));
        // The backend's code 3001 is mapped to RESERVE_NEED_DEBIT.
        assertEquals(ApiErrorType.RESERVE_NEED_DEBIT, needsMembership.errorType);
        assertEquals("3001", needsMembership.errorCode);
    }

    @Test
    public void newsAndNotifications() {
        // Club 1's two news items, ordered by publish date after TimeUtils converts the server
        // dates.
        List<NewsJson> news = data(api.getNews(1));
        assertEquals(2, news.size());
        assertEquals("Holiday hours", news.get(0).getTitle());
        assertTrue("newest first", TimeUtils.serverDateToUtc(news.get(0).getPublishDate())
                > TimeUtils.serverDateToUtc(news.get(1).getPublishDate()));
        for (NewsJson item : news) {
            assertTrue(item.getClubs().contains(1));
            assertFalse(item.getBody().isEmpty());
        }
        // Club 3's list differs from club 1's: its second item has id 3.
        assertEquals(Long.valueOf(3), data(api.getNews(3)).get(1).getId());

        // Notifications belong to a user, so this part runs logged in.
        assertTrue(ok(api.login(CLIENT_PHONE, "secret")));
        List<NotificationJson> notifications = data(api.getUserNotifications());
        NotificationJson welcome = null;
        int newsCount = 0;
        for (NotificationJson n : notifications) {
            assertTrue(n.getDate() > 0);
            if (n.getType() == NotificationType.NEWS) {
                newsCount++;
                // News notifications refer only to items 1 and 2, the news of club 1, the client's
                // default club.
                assertTrue(n.getNewsId() == 1 || n.getNewsId() == 2);
            } else if (n.getType() == NotificationType.MESSAGE) {
                welcome = n;
            }
        }
        assertEquals("the news of the default club", 2, newsCount);
        assertNotNull(welcome);
        assertTrue(welcome.message.startsWith("Welcome"));
        // Compares only the first and last entries: ids fall from the head of the list to its
        // tail.
        assertTrue("newest (highest id) first", notifications.get(0).id > notifications.get(notifications.size() - 1).id);
    }

    // ------------------------------------------------------------------------------------------ helpers

    private static final class Week {
        /**
         * The ISO week-based year and week number; items is filled after the schedule for that
         * week is fetched.
         */
        final int year;
        final int week;
        List<ScheduleItemJson> items;

        Week(int year, int week) {
            this.year = year;
            this.week = week;
        }
    }

    /**
     * Sends the code for the phone, reads it from the backend under the current token, confirms it
     * and stores the returned token. The whole response is returned so callers can check
     * registrationNeeded.
     */
    private ConfirmSmsResponseJson smsLogin(String phone) {
        data(api.recoverAccount(new AccountRecoveryJson(phone)));
        String code = host.backend.state().lastSmsCode(token());
        ConfirmSmsResponseJson confirmed = data(api.confirmSms(new ConfirmSmsCodeJson(code)));
        Prefs.putString(R.string.pref_access_token, confirmed.getNewAccessToken());
        return confirmed;
    }

    private static AccountUpdateJson profile(String email, String firstName, String lastName) {
        // Only email, first name and last name are set; every other argument is null.
        return new AccountUpdateJson(null, email, firstName, null, lastName, null, null, null, null, null, null, null, null, null, null);
    }

    private static String token() {
        // Null once the token has been removed from Prefs.
        return Prefs.getString(R.string.pref_access_token);
    }

    private static ScreenDto screen(DesignSchemeDto design, String id) {
        for (ScreenDto screen : design.getLayout()) {
            if (screen.getScreen().equals(id)) {
                return screen;
            }
        }
        // Throwing makes a missing screen fail the test at the lookup.
        throw new AssertionError("no screen " + id);
    }

    private static ScheduleItemJson find(ScheduleJson week, String id) {
        // Walks every club's list in the week; each club entry must carry its club. It returns
        // null when the class is absent, which the tests use to prove a removal.
        for (ScheduleJson.ClubScheduleJson club : week.schedules) {
            assertNotNull(club.club);
            for (ScheduleItemJson item : club.schedule) {
                if (item.id.equals(id)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** The ScheduleItem the app keeps for a class (ScheduleLogicImpl's mapping of the fields reserve and cancel read). */
    private static ScheduleItem toItem(ScheduleItemJson json, ClubJson clubJson) {
        // The club's time zone is copied in milliseconds. Date and actual date both take the class
        // date, and the trainer is the first one listed, so a class with no trainers would throw
        // here.
        Club club = new Club();
        club.id = clubJson.id;
        club.timeZone = clubJson.getTimeZone();
        Workout workout = new Workout();
        workout.setId(json.workout.id);
        Trainer trainer = new Trainer();
        trainer.id = json.trainers.get(0).getId();
        ScheduleItem item = new ScheduleItem();
        item.setId(json.id);
        item.setDate(json.getDate());
        item.setActualDate(json.getDate());
        item.setDuration(json.duration);
        item.setClub(club);
        item.setWorkout(workout);
        item.setTrainer(trainer);
        return item;
    }

    private static <T> T data(Observable<ServerResponse<T>> call) {
        ServerResponse<T> response = call.toBlocking().first();
        // Only a 200 with a body passes; a 304 answer fails this assertion.
        assertTrue(response.isResourceModified);
        assertNotNull(response.result);
        return response.result;
    }

    private static boolean ok(Observable<Boolean> call) {
        // The first emitted boolean; an error in the call throws here instead.
        return call.toBlocking().first();
    }

    private static ApiException fails(Observable<?> call) {
        // Only ApiException is caught, so any other error still fails the test with its own
        // exception.
        try {
            call.toBlocking().first();
        } catch (ApiException e) {
            return e;
        }
        // fail throws AssertionError, so the return below is never reached.
        fail("the call should have failed");
        return null;
    }
}
