package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Bookings (personal training, spa booking, my spa bookings, spa staff and their reviews) for the logged-in
 * seed client, whose home club after the login is Demo Fitness Arbat. A tall screen keeps every list row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookingScreensTest {

    private static final String LOGIN = "79001234567";

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private Activity home() {
        return host.logIn(host.startToHome("Demo Fitness Tverskaya"));
    }

    private JsonArray salonBookings() {
        return host.backend.state().bookingsSnapshot(LOGIN).getAsJsonArray("salon");
    }

    private static String firstTime(Activity slots) {
        for (String text : AppHost.visibleTexts(slots)) {
            if (text.matches("\\d\\d:\\d\\d")) return text;
        }
        throw new AssertionError("no free time on " + AppHost.visibleTexts(slots));
    }

    /** On the booking summary: a back massage at the first free time of the first day the club offers. */
    private String bookBackMassage(Activity summary) {
        host.click(summary, "Choose services");
        Activity services = host.follow(summary);
        host.click(services, "Back massage");
        host.click(services, "Confirm");
        host.returnResult(summary, services);
        host.runUntil(() -> AppHost.visibleTexts(summary).contains("Duration: 30"));

        summary.findViewById(R.id.salonRecordSummaryItemTimeContainer).performClick();
        Activity slots = host.follow(summary);
        host.runUntil(() -> AppHost.visibleTexts(slots).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        String time = firstTime(slots);
        host.click(slots, time);
        host.click(slots, "Confirm");
        host.returnResult(summary, slots);
        host.runUntil(() -> AppHost.visibleTexts(summary).stream().anyMatch(t -> t.endsWith(" " + time)));
        host.tapOnScreen(summary.findViewById(R.id.salonRecordSummaryConfirmButton));
        return time;
    }

    private static void answerDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
    }

    /**
     * Submit with nothing chosen opens nothing; then a training from the client's package of 5 with a chosen
     * trainer at the first free time is booked, shows in My schedule and is cancelled there. The phone's and the
     * club's clocks stand at Sunday 20:00 at the club, so that time is Monday's first, in the next week and more
     * than the 12 hours' cancellation limit ahead.
     */
    @Test
    public void bookAndCancelAPersonalTraining() {
        Activity home = home();
        DateTime sunday = DateTime.now(DateTimeZone.UTC).plusWeeks(1).withDayOfWeek(7).withTimeAtStartOfDay().plusHours(17);
        host.fixClocks(sunday.getMillis());
        Activity summary = host.menu(home, "Personal training");
        host.click(summary, "Submit");
        assertNull(shadowOf(summary).getNextStartedActivity());

        host.click(summary, "Choose a service");
        // the summary's fragment takes its screens' answers in turn under its own request code; undelivered, they
        // would stay queued and the booking's answer (101) would be taken for the first of them
        int fromSummary = shadowOf(summary).peekNextStartedActivityForResult().requestCode;
        Activity skus = host.follow(summary);
        host.runUntil(() -> AppHost.visibleTexts(skus).contains("11\u00a0000\u00a0₽")); // its price in the club's money format
        host.click(skus, "Personal training, 5 sessions");
        Activity sku = host.follow(skus);
        host.runUntil(() -> AppHost.visibleTexts(sku).contains("Five hours with a personal trainer."));
        host.click(sku, "Select");
        host.returnResult(skus, sku);
        host.returnResult(summary, skus, fromSummary);

        host.click(summary, "Choose a trainer");
        Activity trainers = host.follow(summary);
        host.click(trainers, "Ivan Petrov");
        Activity trainer = host.follow(trainers);
        host.runUntil(() -> AppHost.visibleTexts(trainer).contains("Personal trainer"));
        host.click(trainer, "Select");
        host.returnResult(trainers, trainer);
        host.returnResult(summary, trainers, fromSummary);

        host.click(summary, "Select time");
        Activity slots = host.follow(summary);
        host.runUntil(() -> AppHost.visibleTexts(slots).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        String time = firstTime(slots);
        host.click(slots, time);
        host.click(slots, "Select");
        host.returnResult(summary, slots, fromSummary);
        host.runUntil(() -> AppHost.visibleTexts(summary).stream().anyMatch(t -> t.endsWith(", " + time)));
        List<String> texts = AppHost.visibleTexts(summary);
        assertTrue(texts.contains("Personal training, 5 sessions"));
        assertTrue(texts.contains("Ivan Petrov"));

        host.click(summary, "Submit");
        host.returnResult(summary, host.follow(summary)); // the booking screen books at once
        JsonObject training = host.backend.state().bookingsSnapshot(LOGIN).getAsJsonArray("personal").get(0).getAsJsonObject();
        assertEquals("t2", training.get("trainerId").getAsString());
        assertEquals("sku-pt5", training.get("serviceId").getAsString());
        assertTrue(training.get("start").getAsString().endsWith("T" + time));

        Activity mine = host.follow(summary);
        host.click(mine, "Ivan Petrov");
        Activity details = host.follow(mine);
        View cancel = details.findViewById(R.id.scheduleItemCancelReserveButton);
        host.runUntil(cancel::isShown);
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        host.runUntil(() -> host.backend.state().bookingsSnapshot(LOGIN).getAsJsonArray("personal").size() == 0);
    }

    /** On a 360x640 dp phone: a back massage at another club of the network is booked and the client's bookings open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bookASpaService() {
        Activity home = home();
        Activity summary = host.menu(home, "Spa booking");
        host.click(summary, "Choose a club");
        Activity clubs = host.follow(summary);
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(summary, clubs);
        host.runUntil(() -> AppHost.visibleTexts(summary).contains("Tverskaya st. 20"));

        String time = bookBackMassage(summary);

        Activity bookings = host.follow(summary);
        host.runUntil(() -> AppHost.visibleTexts(bookings).contains(bookings.getString(R.string.upcoming_sessions)));
        JsonObject booking = salonBookings().get(0).getAsJsonObject();
        assertEquals("confirmed", booking.get("status").getAsString());
        assertEquals(2, booking.get("clubId").getAsInt());
        JsonObject item = booking.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("ss2", item.get("serviceId").getAsString());
        assertEquals("st1", item.get("staffId").getAsString()); // the one massage therapist of that club
        assertTrue(item.get("start").getAsString().endsWith("T" + time));
    }

    /**
     * A booking at the home club (prepaid there, so it waits for payment) shows among the upcoming ones;
     * cancelling it moves it to the past ones, from where "book again" fills a new booking with the same service.
     */
    @Test
    public void cancelAndRepeatASpaBooking() {
        Activity home = home();
        Activity summary = host.menu(home, "Spa booking");
        host.runUntil(() -> AppHost.visibleTexts(summary).contains("Arbat st. 1"));
        bookBackMassage(summary);
        Activity payment = host.follow(summary);
        host.runUntil(() -> AppHost.visibleTexts(payment).contains("Pay"));
        assertEquals("temporary", salonBookings().get(0).getAsJsonObject().get("status").getAsString());

        Activity bookings = host.menu(home, "My bookings");
        host.click(bookings, "Back massage");
        host.click(bookings, "Cancel");
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        host.runUntil(() -> "cancelled".equals(salonBookings().get(0).getAsJsonObject().get("status").getAsString()));

        host.click(bookings, bookings.getString(R.string.past_sessions));
        host.click(bookings, "Book again");
        Activity again = host.follow(bookings);
        host.runUntil(() -> AppHost.visibleTexts(again).contains("Back massage"));
        assertTrue(AppHost.visibleTexts(again).contains("Arbat st. 1"));
    }

    /** The specialists of the home club, one specialist's card and her reviews. */
    @Test
    public void browseSpaStaffAndReviews() {
        Activity home = home();
        Activity staff = host.menu(home, "Specialists");
        host.click(staff, "Svetlana Morozova");
        List<String> texts = AppHost.visibleTexts(staff);
        assertTrue(texts.contains("Irina Volkova"));
        assertTrue(texts.contains("Nikolai Sokolov"));

        Activity card = host.follow(staff);
        host.click(card, "4.5   (1 review)"); // ratings of her one review: 4 and 5
        assertTrue(AppHost.visibleTexts(card).contains("Beautician."));

        Activity reviews = host.follow(card);
        host.runUntil(() -> AppHost.visibleTexts(reviews).contains("Very careful work."));
        assertTrue(AppHost.visibleTexts(reviews).contains("Vera"));
    }
}
