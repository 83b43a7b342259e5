package com.elsanor.mobifitnessdemo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.TimeZone;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.ScheduleReceiver;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.database.WeekYear;
import com.elsanor.mobifitnessdemo.domain.AppGraph;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.elsanor.mobifitnessdemo.utils.share.DesignShareManager;
import com.elsanor.mobifitnessdemo.utils.share.ShareManager;
import com.google.firebase.messaging.RemoteMessage;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The app's background work, delivered after the app's start to the components that the manifest
 * registers (Firebase's messaging service, the alarm and time-change receivers, the job services, the schedule
 * receiver) and run to its notification, alarm, database or backend state.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private static final String LOGIN = "79001234567";

    private final AppHost host = new AppHost();
    private final Application app = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs = app.getSystemService(JobScheduler.class);
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @After
    public void stop() {
        host.stop();
        TimeZone.setDefault(null);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }

    /** Four kinds of push are shown and open their screens; empty ones are not; a new token reaches the backend. */
    @Test
    public void pushesShowNotificationsThatOpenTheirScreens() throws Exception {
        host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        WeekYear week = WeekYear.getInstance(new DateTime());
        PushMessagingService fcm = Robolectric.buildService(PushMessagingService.class).create().get();
        fcm.onMessageReceived(push("type", "news", "message", "New hours", "newsId", "2"));
        fcm.onMessageReceived(push("type", "schedule", "message", "Class moved", "clubId", "2",
                "scheduleItemId", "2-" + week.year + "-" + week.week + "-1"));
        fcm.onMessageReceived(push("type", "loyalty", "message", "Points added"));
        fcm.onMessageReceived(push("type", "message", "message", "Hello"));
        fcm.onMessageReceived(push("type", "news"));
        fcm.onMessageReceived(push("message", "No type"));
        fcm.onMessageReceived(push("type", "schedule", "message", "Timetable changed", "clubId", "2"));
        assertEquals(5, notifications.size());

        shows(open("New hours"), "All clubs are open 09:00-18:00 on public holidays.");
        shows(open("Class moved"), "Step aerobics");
        shows(open("Points added"), "Points history");
        shows(open("Hello"), "Welcome to the Demo Fitness app!");
        shows(open("Timetable changed"), "My schedule"); // without a class: the booked classes

        runJob(PushMessagingRegistrationJobService.class, 2); // the splash's check: Firebase has no token here
        fcm.onNewToken("fcm-token-54");
        runJob(PushMessagingRegistrationJobService.class, 2);
        assertEquals("fcm-token-54", host.backend.state().pushTokenOf(LOGIN));
    }

    /** The sync plans the day and exact alarms of two booked classes; at their time they show the reminders. */
    @Test
    public void classRemindersAreShownAtTheirAlarmTime() {
        host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        // the phone's clock: Wednesday noon of next week; on Thursday Nevsky's yoga at 19:30, Arbat's cycling at 20:00
        DateTime wednesday = new DateTime().plusWeeks(1).withDayOfWeek(3).withTimeAtStartOfDay().withHourOfDay(12);
        DateTimeUtils.setCurrentMillisFixed(wednesday.getMillis());
        addToMySchedule("3", 2);
        addToMySchedule("1", 5);
        runJob(ScheduleJobService.class, 1);
        PendingIntent day = AlarmReceiver.getDayIntent(app);
        PendingIntent exact = AlarmReceiver.getExactIntent(app);
        host.runUntil(() -> alarm(day) != null && alarm(exact) != null);
        assertEquals(wednesday.withHourOfDay(20).getMillis(), alarm(day).triggerAtTime); // the default summary time
        assertEquals(wednesday.plusDays(1).withHourOfDay(18).withMinuteOfHour(30).getMillis(), alarm(exact).triggerAtTime);

        host.awaitBackgroundWork(); // the sync's planning is done
        alarms.cancel(day); // the phone reboots: its alarms are gone
        alarms.cancel(exact);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        host.runUntil(() -> alarm(day) != null && alarm(exact) != null);
        host.awaitBackgroundWork(); // the planning after the reboot is done before the phone moves
        // the phone moves to Yekaterinburg (UTC+5): both alarms follow its wall clock
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yekaterinburg"));
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Yekaterinburg"));
        host.runUntil(() -> alarm(day).triggerAtTime != wednesday.withHourOfDay(20).getMillis());
        assertEquals(wednesday.withHourOfDay(15).getMillis(), alarm(day).triggerAtTime);
        assertEquals(wednesday.plusDays(1).withHourOfDay(13).withMinuteOfHour(30).getMillis(), alarm(exact).triggerAtTime);

        fire(day, 0);
        host.runUntil(() -> notifications.size() == 1);
        Notification summary = notifications.getAllNotifications().get(0);
        assertEquals("Your classes tomorrow", summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("2 classes", summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        fire(exact, -60 * 60_000L); // an hour early: nothing is due
        host.runUntil(() -> alarm(exact) != null);
        assertEquals(1, notifications.size());
        fire(exact, 0);
        host.runUntil(() -> notifications.size() == 2);
        Notification reminder = notifications.getAllNotifications().get(1);
        assertEquals("In 60 minutes: Yoga, Yoga studio", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The pending sync job saves the client's classes, the schedule receiver's service picks up a new one. */
    @Test
    public void backgroundSyncSavesTheClientsClasses() {
        host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        String booked = addToMySchedule("2", 1);
        assertFalse(shadowOf(runJob(ScheduleJobService.class, 1)).getIsRescheduleNeeded());
        assertTrue(DatabaseHelper.getInstance().getScheduleItemDao().queryForId(booked).isUserItem());

        String added = addToMySchedule("2", 2);
        while (shadowOf(app).getNextStartedService() != null) ; // the services that the start and the login started
        app.sendBroadcast(new Intent(app, ScheduleReceiver.class));
        host.runUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScheduleAndroidService.class.getName(), started.getComponent().getClassName());
        ScheduleAndroidService service = Robolectric.buildService(ScheduleAndroidService.class, started).create().startCommand(0, 1).get();
        host.runUntil(() -> shadowOf(service).isStoppedBySelf());
        assertTrue(DatabaseHelper.getInstance().getScheduleItemDao().queryForId(added).isUserItem());

        // the backend is gone: the job ends and asks to be run again
        host.backend.stop();
        assertTrue(shadowOf(runJob(ScheduleJobService.class, 1)).getIsRescheduleNeeded());
    }

    /**
     * The fifth day running earns points at the start, a broken streak starts over; a Facebook post earns once a
     * day, and a post refused by the club is not sent again.
     */
    @Test
    public void usageStreakAndFacebookPostEarnPoints() {
        Activity home = host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        int before = host.backend.state().creditsOf(LOGIN);
        // the app was opened on each of the four days before today
        Prefs.putInt(R.string.pref_app_usage_counter, 4);
        Prefs.putString(R.string.pref_app_usage_last_day, new DateTime().minusDays(1).toString("yyyy-MM-dd"));
        restart();
        host.runUntil(() -> host.backend.state().creditsOf(LOGIN) == before + 10);
        // last opened three days ago
        Prefs.putInt(R.string.pref_app_usage_counter, 4);
        Prefs.putString(R.string.pref_app_usage_last_day, new DateTime().minusDays(3).toString("yyyy-MM-dd"));
        restart();
        assertEquals(1, Prefs.getInt(R.string.pref_app_usage_counter, 0));

        // the home screen's share manager hears from the Facebook SDK's share dialog that a post went out (no Facebook here)
        DesignShareManager share = new DesignShareManager((FragmentActivity) home, (ShareManager.DetailsProvider) home);
        share.onFacebookShareSuccess("facebook_post");
        assertFalse(shadowOf(runJob(PointsJobService.class, 3)).getIsRescheduleNeeded());
        assertEquals(before + 10 + 15, host.backend.state().creditsOf(LOGIN));
        share.onFacebookShareSuccess("facebook_post");
        // refused by the club (today's limit): not tried again; the club out of reach: tried again
        assertFalse(shadowOf(runJob(PointsJobService.class, 3)).getIsRescheduleNeeded());
        assertEquals(before + 10 + 15, host.backend.state().creditsOf(LOGIN));
        share.onFacebookShareSuccess("facebook_post");
        host.backend.stop();
        assertTrue(shadowOf(runJob(PointsJobService.class, 3)).getIsRescheduleNeeded());
    }

    private static RemoteMessage push(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage(data);
    }

    private void shows(Activity screen, String text) {
        host.runUntil(() -> AppHost.visibleTexts(screen).contains(text));
    }

    /** Taps the notification that shows [text]: the app starts from its content intent; returns the screen on top. */
    private Activity open(String text) throws PendingIntent.CanceledException {
        Notification tapped = null;
        for (Notification n : notifications.getAllNotifications()) {
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) tapped = n;
        }
        tapped.contentIntent.send();
        return afterSplash(host.launch(SplashActivity.class, shadowOf(app).getNextStartedActivity()));
    }

    /** Starts the app from the launcher once more, to its home screen. */
    private void restart() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        assertTrue(afterSplash(host.launch(SplashActivity.class, launcher)) instanceof StartActivity);
    }

    /** The screen that the splash opens last, after the rating of a past visit (closed unanswered) where it asks for one. */
    private Activity afterSplash(Activity splash) {
        Activity next = host.follow(splash);
        if (!splash.isFinishing()) {
            next.finish();
            host.returnResult(splash, next);
            next = host.follow(splash);
        }
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens under it
        return next;
    }

    /** Adds the class of the club in the slot of the backend's timetable, in the clock's week, to the client's schedule. */
    private String addToMySchedule(String clubId, int slot) {
        WeekYear week = WeekYear.getInstance(new DateTime());
        String id = clubId + "-" + week.year + "-" + week.week + "-" + slot;
        // booked elsewhere (the club's desk or site): the backend learns it through the app's own API client
        new AppGraph().get(ServerApi.class).addToUserSchedule(id).toBlocking().first();
        return id;
    }

    /** Runs a scheduled job as the system does once its conditions hold, until the job says it has finished. */
    private <T extends JobService> T runJob(Class<T> service, int jobId) {
        JobInfo job = jobs.getPendingJob(jobId);
        assertNotNull("job " + jobId + " is scheduled", job);
        assertEquals(service.getName(), job.getService().getClassName());
        jobs.cancel(jobId); // a one-off job leaves the pending list when it runs
        T instance = Robolectric.buildService(service).create().get();
        JobParameters params = new JobParameters(null, null, jobId, job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        if (instance.onStartJob(params)) host.runUntil(() -> shadowOf(instance).getIsJobFinished());
        return instance;
    }

    private ScheduledAlarm alarm(PendingIntent operation) {
        for (ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            if (operation.equals(a.operation)) return a;
        }
        return null;
    }

    /** The alarm goes off with the phone's clock at its time plus [offset]. */
    private void fire(PendingIntent operation, long offset) {
        ScheduledAlarm alarm = alarm(operation);
        DateTimeUtils.setCurrentMillisFixed(alarm.triggerAtTime + offset);
        shadowOf(alarms).fireAlarm(alarm); // it leaves the list of alarms; the receiver plans the next one
    }
}
