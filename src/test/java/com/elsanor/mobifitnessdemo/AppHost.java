package com.elsanor.mobifitnessdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * The host's part of a run under Robolectric: the stand-in backend on this machine, the app's host setting
 * pointed at it, activities created, started and resumed as Android would, and the main looper run while
 * the app's background work answers. Nothing of the app's own start is done here.
 */
public final class AppHost {

    public final StandInBackend backend = StandInBackend.start(0);

    /** The request codes of the screens that follow() brought up. */
    private final java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();
    /** The threads of this run's Rx schedulers, on which the app does its background work (see stop()). */
    private final List<Thread> workThreads = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final rx.Scheduler io = rx.plugins.RxJavaSchedulersHook.createIoScheduler(this::workThread);
    private final rx.Scheduler computation = rx.plugins.RxJavaSchedulersHook.createComputationScheduler(this::workThread);

    public AppHost() {
        rx.plugins.RxJavaHooks.setOnIOScheduler(scheduler -> io);
        rx.plugins.RxJavaHooks.setOnComputationScheduler(scheduler -> computation);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("server_preferences", Context.MODE_PRIVATE)
                .edit().putString("host", backend.hostSetting()).commit();
    }

    /**
     * Starts the app from its launcher as a user on a first run does: the splash, the pick of the home club
     * ([club]) on the club list, then the home screen, which is returned once it shows its components.
     */
    public Activity startToHome(String club) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = launch(SplashActivity.class, launcher);
        Activity clubs = follow(splash);
        click(clubs, club);
        returnResult(splash, clubs);
        Activity home = follow(splash);
        runUntil(() -> visibleTexts(home).size() > 1);
        return home;
    }

    /** Launches the activity as the launcher would, then runs the app until [done] holds (at most 30 s). */
    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        return controller.get();
    }

    public void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in 30 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for [from] to start another activity of the app and brings that one up, as Android would. */
    public Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        int[] requestCode = new int[1];
        runUntil(() -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            // system screens (a permission request, for example) get no answer here
            while (next[0] != null && next[0].getComponent() == null) next[0] = shadowOf(from).getNextStartedActivity();
            // its request code, read before the started screen's setup runs the main looper, where it may start another
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
            if (next[0] != null && forResult != null) requestCode[0] = forResult.requestCode;
            return next[0] != null;
        });
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            Activity started = launch(cls, next[0]);
            requestCodes.put(started, requestCode[0]);
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The request code with which [started], a screen that follow() brought up, was started for a result. */
    public int requestCodeOf(Activity started) {
        return requestCodes.get(started);
    }

    /** Android's part when an activity started for a result has finished: the caller receives its result. */
    public void returnResult(Activity caller, Activity finished) {
        runUntil(finished::isFinishing);
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the side menu of [from] as its toolbar button does, taps the entry [title] and returns the screen that
     * the entry opens.
     */
    public Activity menu(Activity from, String title) {
        androidx.drawerlayout.widget.DrawerLayout drawer = from.findViewById(R.id.drawerLayout);
        drawer.openDrawer(android.view.Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(from, title);
        return follow(from);
    }

    /** Clicks the item that shows [text], once the screen shows it. */
    public void click(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        try {
            runUntil(() -> {
                found.clear();
                find(activity.getWindow().getDecorView(), text, found);
                return !found.isEmpty();
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ", which shows " + visibleTexts(activity));
        }
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls [view]'s screen as a user does until the whole view shows, and fails where it can't. */
    public void scrollIntoSight(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        if (view.getHeight() == 0 || !view.getGlobalVisibleRect(shown) || shown.height() != view.getHeight()) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " does not show whole");
        }
    }

    /** Taps [view] as a user does: scrolls it into sight, then touches its centre. */
    public void tapOnScreen(View view) {
        scrollIntoSight(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, found);
        }
    }

    /** The texts that the activity's window shows, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /**
     * As returnResult(caller, finished), for a caller that started [finished] with [requestCode] while the started
     * screen itself started another of the same class (two DesignActivity intents differ only in their extras, so
     * Robolectric's own bookkeeping of request codes keeps just the last one of them).
     */
    public void returnResult(Activity caller, Activity finished, int requestCode) {
        runUntil(finished::isFinishing);
        try {
            java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                    String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(caller, null, requestCode, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent(), "test");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The bank's page on the web screen [bank]: the user types the bank's sandbox card (the stand-in bank takes no
     * other) and the page goes on to the bank's return address, which the web screen watches for.
     */
    public void payOnTheBanksPage(Activity bank) {
        android.webkit.WebView web = bank.findViewById(R.id.webView);
        String card = "2200 0000 0000 0004";
        System.setProperty("standin.bank.sandboxCard", card);
        okhttp3.Request post = new okhttp3.Request.Builder().url(shadowOf(web).getLastLoadedUrl())
                .post(new okhttp3.FormBody.Builder().add("card", card).add("expiry", "12/30").add("cvc", "123").build()).build();
        try (okhttp3.Response page = new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(post).execute()) {
            shadowOf(web).getWebViewClient().onPageFinished(web, page.header("Location"));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        } finally {
            System.clearProperty("standin.bank.sandboxCard");
        }
    }

    /**
     * Logs the seed client in as a user does: the app's login screen (DesignNavigation's startDesignAuth, request
     * code 50, as an auth-required screen opens it) from [from]; by phone 79001234567 and the SMS code the backend sent,
     * or by login 79001234567 and password "secret" when the home club's login screen asks for them. Returns the
     * activity the user is on afterwards ([from], or its new instance when the login made it rebuild itself).
     */
    public Activity logIn(Activity from) {
        List<Activity> resumed = new ArrayList<>();
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.app.Application.ActivityLifecycleCallbacks watcher = new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed.add(activity); }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        app.registerActivityLifecycleCallbacks(watcher);
        try {
            com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt.startDesignAuth(from, 50);
            Activity auth = follow(from);
            TextView send = auth.findViewById(R.id.authSendButton);
            String sms = auth.getString(R.string.send_sms);
            TextView club = auth.findViewById(R.id.authClubField);
            // the form is ready once it shows the home club (its way of login and phone mask come with it)
            runUntil(() -> club.getText().length() > 0 && auth.findViewById(R.id.authProgressBar).getVisibility() != View.VISIBLE);
            if (send.getText().toString().equals(sms)) {
                com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout phone = auth.findViewById(R.id.authPhoneField);
                phone.getFieldView().setText("9001234567");
                runUntil(send::isEnabled);
                send.performClick();
                Activity confirm = follow(auth);
                String token = com.elsanor.mobifitnessdemo.utils.Prefs.getString(R.string.pref_access_token);
                runUntil(() -> backend.state().lastSmsCode(token) != null);
                TextView code = confirm.findViewById(R.id.confirmSmsPasswordField);
                code.setText(backend.state().lastSmsCode(token));
                runUntil(() -> {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                    return confirm.isFinishing();
                });
                returnResult(auth, confirm);
            } else {
                ((TextView) auth.findViewById(R.id.authEmailField)).setText("79001234567");
                ((TextView) auth.findViewById(R.id.authPasswordField)).setText("secret");
                runUntil(send::isEnabled);
                send.performClick();
            }
            returnResult(from, auth, 50);
        } finally {
            app.unregisterActivityLifecycleCallbacks(watcher);
        }
        for (int i = resumed.size() - 1; i >= 0; i--) {
            if (!resumed.get(i).isFinishing() && !resumed.get(i).isDestroyed()) return resumed.get(i);
        }
        return from;
    }

    /** Stops the phone's (Joda) and the backend's clocks at [millis], so that a run sees the same days at any hour. */
    public void fixClocks(long millis) {
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(millis);
        backend.state().clock = java.time.Clock.fixed(java.time.Instant.ofEpochMilli(millis), java.time.ZoneOffset.UTC);
    }

    private Thread workThread(Runnable work) {
        Thread thread = new Thread(work, "AppHost-work-" + workThreads.size());
        thread.setDaemon(true);
        workThreads.add(thread);
        return thread;
    }

    /** Runs the app until no thread but this one runs the app's code: its background work is done. */
    public void awaitBackgroundWork() {
        runUntil(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(thread -> thread.getKey() != Thread.currentThread()
                && java.util.Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().startsWith("com.elsanor.mobifitnessdemo."))));
    }

    /**
     * Ends the run as the end of the app's process would: the app's background work ends (else it would go on into
     * the next run and open that run's database, which the process-wide helper would then hand out locked): what
     * runs is let finish, then the run's schedulers stop, with the work they still hold (a request on its way, a
     * debounce or timer yet to fire), and their threads end. Then the backend stops, the database is closed, the
     * phone's clock runs again, and the app's process-wide singletons (database helper, cached colour settings, event
     * bus, snackbar queue) are gone for the next run.
     */
    public void stop() {
        awaitBackgroundWork();
        ((rx.internal.schedulers.SchedulerLifecycle) io).shutdown();
        ((rx.internal.schedulers.SchedulerLifecycle) computation).shutdown();
        for (Thread thread : workThreads) { // the main looper stands still: what the stopped work posted there is not run
            try {
                thread.join(30_000);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (thread.isAlive()) throw new AssertionError(thread.getName() + " did not end in 30 s");
        }
        rx.plugins.RxJavaHooks.setOnIOScheduler(null);
        rx.plugins.RxJavaHooks.setOnComputationScheduler(null);
        backend.stop();
        org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        try {
            DatabaseHelper helper = (DatabaseHelper) clearStatic(DatabaseHelper.class, "sInstance");
            if (helper != null) helper.close();
            clearStatic(com.elsanor.mobifitnessdemo.utils.Prefs.class, "colorSettings");
            clearStatic(de.greenrobot.event.EventBus.class, "defaultInstance");
            clearStatic(com.elsanor.mobifitnessdemo.snackbar.SnackbarManager.class, "sInstance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object clearStatic(Class<?> owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        field.set(null, null);
        return value;
    }
}
