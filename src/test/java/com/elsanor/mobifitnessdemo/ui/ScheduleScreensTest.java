package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The schedule's screens (group schedule, its filter, class details and booking, My schedule) from the launcher, as a logged-in
 * client of the seed whose schedule opens at the Arbat club (seed classes: Monday 08:00 Indoor cycling, Tuesday 18:30
 * Functional training (full), Wednesday 09:00 Pilates, Thursday 20:00 Indoor cycling, ...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ScheduleScreensTest {

    private final AppHost host = new AppHost();
    private Activity home;

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Home "Schedule" of a logged-in client: the group schedule once it shows its first day's classes. The phone's
     * and the club's clocks stand at Wednesday 06:00 UTC of next week, so that Thursday's 20:00 class can be
     * booked.
     */
    private Activity openSchedule() {
        if (home == null) {
            home = host.logIn(host.startToHome("Demo Fitness Tverskaya"));
            DateTime wednesday = DateTime.now(DateTimeZone.UTC).plusWeeks(1).withDayOfWeek(3).withTimeAtStartOfDay().plusHours(6);
            host.fixClocks(wednesday.getMillis());
        }
        host.click(home, "Schedule");
        Activity schedule = host.follow(home);
        host.runUntil(() -> AppHost.visibleTexts(schedule).size() > 2);
        return schedule;
    }

    /** Taps the day of this week (1 Monday ... 7 Sunday) on the week strip and waits for its class [title]. */
    private List<String> day(Activity schedule, int isoDay, String title) {
        View week = schedule.findViewById(R.id.groupScheduleWeekView);
        float x = week.getWidth() * (2 * isoDay - 1) / 14f, y = week.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        host.runUntil(() -> AppHost.visibleTexts(schedule).contains(title));
        return AppHost.visibleTexts(schedule);
    }

    private Activity openClass(Activity schedule, String title) {
        host.click(schedule, title);
        Activity details = host.follow(schedule);
        host.runUntil(() -> AppHost.visibleTexts(details).contains(title) && AppHost.visibleTexts(details).size() > 4);
        return details;
    }

    /** Taps the button [id] once it shows. */
    private void tap(Activity activity, int id) {
        View button = activity.findViewById(id);
        host.runUntil(() -> button.isShown() && button.isEnabled());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two days of the group schedule, a class's details, then My schedule. */
    @Test
    public void browsingTwoDaysOpeningAClassThenMySchedule() {
        Activity schedule = openSchedule();
        List<String> monday = day(schedule, 1, "Indoor cycling");
        assertTrue(monday.contains("08:00"));
        assertFalse(monday.contains("Functional training"));
        List<String> tuesday = day(schedule, 2, "Functional training");
        assertTrue(tuesday.contains("18:30"));
        assertFalse(tuesday.contains("Indoor cycling"));

        Activity details = openClass(schedule, "Functional training");
        assertTrue(AppHost.visibleTexts(details).contains("Ivan Petrov"));
        // its toolbar shows the class's date
        String date = DateTime.now(DateTimeZone.forOffsetHours(3)).withDayOfWeek(2).toString("EE, dd MMM");
        host.runUntil(() -> AppHost.visibleTexts(details).contains(date));
        details.finish();
        // an upcoming class's row has no dead "Delete" button
        assertFalse(day(schedule, 4, "20:00").contains("Delete"));

        Activity mine = host.menu(schedule, "My schedule");
        // its list fills (or says it is empty), which a hung database never lets it do
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.myScheduleListView);
        host.runUntil(() -> mine.findViewById(R.id.myScheduleEmptyStateDescriptionView).isShown() || list.getChildCount() > 0);
    }

    /**
     * Switches the schedule from the Arbat club to Tverskaya by its club field, and waits, as a user does, for its
     * classes of the day (19:00), so that a day tapped next isn't overtaken by them.
     */
    private void switchToTverskaya(Activity schedule) {
        host.click(schedule, "Demo Fitness Arbat");
        Activity clubs = host.follow(schedule);
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(schedule, clubs);
        host.runUntil(() -> AppHost.visibleTexts(schedule).contains("19:00"));
    }

    /** Swipes the week strip to the next week, as a finger flinging it to the left does. */
    private void nextWeek(Activity schedule) {
        View week = schedule.findViewById(R.id.groupScheduleWeekView);
        float y = week.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, week.getWidth() * 0.9f, y, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, week.getWidth() * 0.5f, y, 0));
        week.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, week.getWidth() * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private JsonObject classes() {
        return host.backend.state().classesSnapshot("79001234567");
    }

    @Test
    public void switchingClubShowsTheOtherClubsClasses() {
        Activity schedule = openSchedule();
        switchToTverskaya(schedule);
        List<String> wednesday = day(schedule, 3, "19:00");
        assertTrue(wednesday.contains("Demo Fitness Tverskaya"));
        assertTrue(wednesday.contains("Olga Ivanova"));
    }

    @Test
    public void filterHidesExactlyTheUntickedClass() {
        Activity schedule = openSchedule();
        shadowOf(schedule).clickMenuItem(R.id.menu_filter);
        Activity filter = host.follow(schedule);
        host.click(filter, "Indoor cycling");
        assertTrue(AppHost.visibleTexts(filter).containsAll(java.util.Arrays.asList("Morning", "Afternoon", "Evening")));
        shadowOf(filter).clickMenuItem(R.id.menu_commit);
        host.runUntil(filter::isFinishing);

        Activity filtered = openSchedule();
        // Tuesday's class (no free places) stays, Thursday's cycling is gone, Wednesday's Pilates stays
        day(filtered, 2, "Functional training");
        day(filtered, 3, "Pilates");
        day(filtered, 4, "Demo Fitness Arbat");
        host.runUntil(() -> !AppHost.visibleTexts(filtered).contains("Pilates"));
        assertFalse(AppHost.visibleTexts(filtered).contains("Indoor cycling"));
    }

    /** The booking returns to the class shown as booked; "Yes" to cancelling it frees the place. */
    @Test
    public void bookingThenCancellingFreesThePlace() {
        Activity schedule = openSchedule();
        day(schedule, 4, "20:00");
        Activity details = openClass(schedule, "Indoor cycling");
        int booked = classes().getAsJsonObject("booked").size();
        tap(details, R.id.scheduleItemReserveButton);
        host.returnResult(details, host.follow(details));
        host.runUntil(() -> details.findViewById(R.id.scheduleItemCancelReserveButton).isShown());
        assertFalse(details.findViewById(R.id.scheduleItemReserveButton).isShown());
        assertEquals(booked + 1, classes().getAsJsonObject("booked").size());

        tap(details, R.id.scheduleItemCancelReserveButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> details.findViewById(R.id.scheduleItemReserveButton).isShown());
        assertEquals(booked, classes().getAsJsonObject("booked").size());
    }

    /**
     * The paid path of a booking: a members-only class of a club other than the membership's is answered "payment needed",
     * which leads to the shop; its membership, handed back to the booking, is paid on one payment form (by card, on
     * the bank's page) and the class is booked.
     */
    @Test
    public void aPaidClassOfAnotherClubLeadsToThePaymentForm() {
        Activity schedule = openSchedule();
        switchToTverskaya(schedule);
        day(schedule, 5, "10:00");
        Activity details = openClass(schedule, "Pilates");
        int booked = classes().getAsJsonObject("booked").size();
        tap(details, R.id.scheduleItemReserveButton);
        Activity reserve = host.follow(details);
        int toReserve = host.requestCodeOf(reserve);
        Activity shop = host.follow(reserve);
        int toShop = host.requestCodeOf(shop);
        host.click(shop, "Membership, 1 month");
        Activity sku = host.follow(shop);
        host.runUntil(() -> AppHost.visibleTexts(sku).contains("Membership, 1 month"));
        tap(sku, R.id.shoppingSkuDetailsPurchaseButton);
        host.returnResult(shop, sku);
        host.returnResult(reserve, shop, toShop);
        Activity form = host.follow(reserve);
        int toForm = host.requestCodeOf(form);
        host.runUntil(() -> AppHost.visibleTexts(form).contains("4\u00a0500\u00a0\u20bd"));
        assertTrue(AppHost.visibleTexts(form).contains("Pay"));
        tap(form, R.id.paymentFormPayButton);
        Activity bank = host.follow(form);
        host.payOnTheBanksPage(bank);
        host.returnResult(form, bank);
        host.runUntil(() -> AppHost.visibleTexts(form).contains("Purchase complete"));
        tap(form, R.id.paymentFormResultCLoseButton);
        host.returnResult(reserve, form, toForm);
        host.returnResult(details, reserve, toReserve);
        host.runUntil(() -> AppHost.visibleTexts(details).contains("You are booked"));
        assertEquals(booked + 1, classes().getAsJsonObject("booked").size());
    }

    /** Next week's full Tuesday class takes the client on its waiting list, which its details then show. */
    @Test
    public void aFullClassTakesTheClientOnItsWaitingList() {
        Activity schedule = openSchedule();
        nextWeek(schedule);
        day(schedule, 2, "Functional training");
        Activity details = openClass(schedule, "Functional training");
        tap(details, R.id.scheduleItemWaitingListRecordButton);
        host.runUntil(() -> details.findViewById(R.id.scheduleItemWaitingListCancelButton).isShown());
        assertEquals(1, classes().getAsJsonArray("waiting").size());
        assertTrue(details.findViewById(R.id.scheduleItemWaitingListRecordedMessageView).isShown());
    }

    /**
     * Next week's Thursday class, whose booking opens at 00:00 club time tomorrow, says when and can't be
     * booked before; its reminder plans the alarm for that time.
     */
    @Test
    public void aClassNotYetOpenRemindsWhenBookingOpens() {
        Activity schedule = openSchedule();
        nextWeek(schedule);
        day(schedule, 4, "20:00");
        Activity details = openClass(schedule, "Indoor cycling");
        // the club's time (+03:00), in which the app shows its classes' times
        DateTime opens = DateTime.now(DateTimeZone.forOffsetHours(3)).plusDays(1).withTimeAtStartOfDay();
        TextView startsAt = details.findViewById(R.id.scheduleItemPreEntryStartsAtView);
        assertEquals(details.getString(R.string.schedule_pre_entry_starts_at, opens.toString("dd/MM/yyyy"), opens.toString("HH:mm")),
                startsAt.getText().toString());
        assertFalse(details.findViewById(R.id.scheduleItemReserveButton).isShown());
        tap(details, R.id.scheduleItemRemindButton);
        AlarmManager alarms = details.getSystemService(AlarmManager.class);
        host.runUntil(() -> shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> a.triggerAtTime == opens.getMillis()));
    }

    /**
     * The star on a class's details puts it in My schedule, which shows it on its first screen, with
     * the next day's booked class and no dead buttons.
     */
    @Test
    @Config(qualifiers = "h470dp")
    public void aStarredClassShowsOnTheFirstScreenOfMySchedule() {
        Activity schedule = openSchedule();
        day(schedule, 4, "20:00");
        String title = "Indoor cycling";
        Activity details = openClass(schedule, title);
        tap(details, R.id.scheduleItemToFavoritesButton);
        host.runUntil(() -> host.backend.state().classesSnapshot("79001234567").getAsJsonArray("favourites").size() == 1);
        details.finish();
        day(schedule, 5, "18:00");
        Activity friday = openClass(schedule, "Yoga");
        tap(friday, R.id.scheduleItemReserveButton);
        host.returnResult(friday, host.follow(friday));
        host.runUntil(() -> friday.findViewById(R.id.scheduleItemCancelReserveButton).isShown());
        friday.finish();

        Activity mine = host.menu(schedule, "My schedule");
        // both days, as their headers show them, on the first screen
        DateTime now = DateTime.now(DateTimeZone.forOffsetHours(3));
        List<String> days = List.of(now.withDayOfWeek(4).toString("EEE, d MMMM"), now.withDayOfWeek(5).toString("EEE, d MMMM"));
        host.runUntil(() -> AppHost.visibleTexts(mine).contains(title) && AppHost.visibleTexts(mine).containsAll(days));
        assertFalse(AppHost.visibleTexts(mine).contains("Delete"));
    }
}
