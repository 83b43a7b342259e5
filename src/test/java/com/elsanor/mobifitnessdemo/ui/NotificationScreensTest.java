package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.AppPrefsImpl;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Notifications (the inbox; notification settings and class reminders) for the logged-in seed client. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotificationScreensTest {

    private static final String LOGIN = "79001234567";

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    /** The club's messages to the client; a news message's "Read more" opens the news. */
    @Test
    public void readTheInbox() {
        Activity inbox = host.menu(host.logIn(host.startToHome("Demo Fitness Tverskaya")), "Notifications");
        host.runUntil(() -> AppHost.visibleTexts(inbox).contains("Welcome to the Demo Fitness app!"));
        host.click(inbox, "Read more");
        host.follow(inbox);
    }

    /** The notification settings from My schedule's menu, once they show the client's choices. */
    private Activity settings(Activity schedule) {
        shadowOf(schedule).clickMenuItem(R.id.menu_notification_settings);
        Activity settings = host.follow(schedule);
        NumberPicker hours = settings.findViewById(R.id.notificationSettingsInDayHoursPicker);
        host.runUntil(() -> hours.getMaxValue() == 23);
        return settings;
    }

    private int notificationType() {
        return host.backend.state().classesSnapshot(LOGIN).get("notificationType").getAsInt();
    }

    /**
     * The settings show the client's choices (pushes for my classes, reminder time of day); pushes for my
     * classes, tapped away and back, stay chosen on the server and on reopening; a reminder interval is picked from
     * the list, and the choice of no notices of schedule changes (type 0) is sent to the server.
     */
    @Test
    public void notificationSettingsAndReminders() {
        Activity schedule = host.menu(host.logIn(host.startToHome("Demo Fitness Tverskaya")), "My schedule");
        Activity first = settings(schedule);
        int myClasses = R.id.notificationSettingsNotifyAboutMyScheduleChangesButton;
        assertTrue(((android.widget.Checkable) first.findViewById(myClasses)).isChecked());
        first.findViewById(R.id.notificationSettingsNotNotifyAboutScheduleChangesButton).performClick();
        host.runUntil(() -> notificationType() == 0);
        first.findViewById(myClasses).performClick();
        host.runUntil(() -> notificationType() == 1);
        first.finish();
        Activity settings = settings(schedule);
        assertTrue(((android.widget.Checkable) settings.findViewById(myClasses)).isChecked());

        host.click(settings, ((TextView) settings.findViewById(R.id.notificationSettingsRemindInterval)).getText().toString());
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(choices).performItemClick(2); // 30 minutes before
        assertTrue(AppHost.visibleTexts(settings).contains("30 minutes before"));
        host.click(settings, "Do not notify about schedule changes");
        host.runUntil(() -> notificationType() == 0);

        // settings put back within a second (the save's debounce) stay as the screen shows them: "My classes" and at
        // once no notices again, then the hour wheel turned away and back
        NumberPicker hours = settings.findViewById(R.id.notificationSettingsInDayHoursPicker);
        int hour = hours.getValue();
        host.click(settings, "My classes");
        host.click(settings, "Do not notify about schedule changes");
        for (int value : new int[] {hour == 10 ? 11 : 10, hour}) {
            int old = hours.getValue();
            hours.setValue(value);
            shadowOf(hours).getOnValueChangeListener().onValueChange(hours, old, value);
        }
        long debounced = System.currentTimeMillis() + 2000;
        host.runUntil(() -> System.currentTimeMillis() > debounced);
        host.awaitBackgroundWork();
        assertTrue(((android.widget.Checkable) settings.findViewById(R.id.notificationSettingsNotNotifyAboutScheduleChangesButton)).isChecked());
        assertEquals(hour, hours.getValue());
        assertEquals(0, notificationType());
        assertEquals(hour, new DateTime(new AppPrefsImpl(settings).getNotifyAboutWorkoutTime(), DateTimeZone.UTC).getHourOfDay());
        AlarmManager alarms = settings.getSystemService(AlarmManager.class);
        PendingIntent day = AlarmReceiver.getDayIntent(settings);
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream()
                .anyMatch(a -> day.equals(a.operation) && new DateTime(a.triggerAtTime).getHourOfDay() == hour));
    }
}
