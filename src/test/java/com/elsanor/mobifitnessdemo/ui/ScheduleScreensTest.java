package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;

/**
 * Jobs 12-20 (group schedule, its filter, class details and booking, My schedule) from the launcher, as a logged-in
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
        DateTimeUtils.setCurrentMillisSystem();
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
            DateTimeUtils.setCurrentMillisFixed(wednesday.getMillis());
            host.backend.state().clock = Clock.fixed(Instant.ofEpochMilli(wednesday.getMillis()), ZoneOffset.UTC);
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

    /** Jobs 12 and 14, and the path of the issue "Two faults that stop most jobs" (part 1). */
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
        details.finish();

        Activity mine = host.menu(schedule, "My schedule");
        // its list fills (or says it is empty), which a hung database never lets it do
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(R.id.myScheduleListView);
        host.runUntil(() -> mine.findViewById(R.id.myScheduleEmptyStateDescriptionView).isShown() || list.getChildCount() > 0);
    }

    @Test
    public void switchingClubShowsTheOtherClubsClasses() {
        Activity schedule = openSchedule();
        host.click(schedule, "Demo Fitness Arbat");
        Activity clubs = host.follow(schedule);
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(schedule, clubs);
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

    @Test
    public void bookingReturnsToTheClassShownAsBooked() {
        Activity schedule = openSchedule();
        day(schedule, 4, "20:00");
        String title = "Indoor cycling";
        Activity details = openClass(schedule, title);
        int booked = host.backend.state().classesSnapshot("79001234567").getAsJsonObject("booked").size();
        tap(details, R.id.scheduleItemReserveButton);
        Activity booking = host.follow(details);
        host.returnResult(details, booking);

        host.runUntil(() -> details.findViewById(R.id.scheduleItemCancelReserveButton).isShown());
        assertFalse(details.findViewById(R.id.scheduleItemReserveButton).isShown());
        assertEquals(booked + 1, host.backend.state().classesSnapshot("79001234567").getAsJsonObject("booked").size());
    }

    @Test
    public void cancellingABookingFreesThePlace() {
        Activity schedule = openSchedule();
        day(schedule, 4, "20:00");
        Activity details = openClass(schedule, "Indoor cycling");
        int booked = host.backend.state().classesSnapshot("79001234567").getAsJsonObject("booked").size();
        tap(details, R.id.scheduleItemReserveButton);
        host.returnResult(details, host.follow(details));
        tap(details, R.id.scheduleItemCancelReserveButton);
        // the confirmation dialog's "Yes"
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> details.findViewById(R.id.scheduleItemReserveButton).isShown());
        assertEquals(booked, host.backend.state().classesSnapshot("79001234567").getAsJsonObject("booked").size());
    }

    /** Jobs 17 and 20: the star on a class's details puts it in My schedule, which shows it on its first screen. */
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

        Activity mine = host.menu(schedule, "My schedule");
        host.runUntil(() -> AppHost.visibleTexts(mine).contains(title));
    }
}
