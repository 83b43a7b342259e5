package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.utils.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The app's own screens for the choice of the club network, the change of the home club, the login by SMS
 * code and by password, registration after the SMS with the welcome screen, the refill of missing profile fields, and
 * logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginScreensTest {

    private final AppHost host = new AppHost();


    @After
    public void stop() {
        host.stop();
    }

    /** The login screen as an auth-required screen opens it (request code 50), once it shows the home club's form. */
    private Activity openAuth(Activity home) {
        // the app opens it from an auth-required component or action; the same call as AppHost.logIn
        DesignNavigationKt.startDesignAuth(home, 50);
        Activity auth = host.follow(home);
        TextView club = auth.findViewById(R.id.authClubField);
        host.runUntil(() -> club.getText().length() > 0 && auth.findViewById(R.id.authProgressBar).getVisibility() != View.VISIBLE);
        return auth;
    }

    /** Asks for the code for +7 [body] and returns the code screen once the backend has sent the code. */
    private Activity askCode(Activity auth, String body) {
        ((AppPrefixedEditTextLayout) auth.findViewById(R.id.authPhoneField)).getFieldView().setText(body);
        host.click(auth, auth.getString(R.string.send_sms));
        Activity confirm = host.follow(auth);
        host.runUntil(() -> host.backend.state().lastSmsCode(Prefs.getString(R.string.pref_access_token)) != null);
        return confirm;
    }

    /** Types the code the backend sent; the code screen closes. */
    private void typeCode(Activity confirm) {
        String code = host.backend.state().lastSmsCode(Prefs.getString(R.string.pref_access_token));
        ((TextView) confirm.findViewById(R.id.confirmSmsPasswordField)).setText(code);
        host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return confirm.isFinishing();
        });
    }

    /** The text views that [root] shows. */
    private static List<TextView> shown(View root) {
        List<TextView> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView) found.add((TextView) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(shown(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** The labels (hints) of the fields that [activity] shows. */
    private static List<String> labels(Activity activity) {
        return shown(activity.getWindow().getDecorView()).stream().map(v -> String.valueOf(v.getHint())).collect(Collectors.toList());
    }

    /** Taps the field labelled [label] and returns the dialog it opens. */
    private Dialog tapField(Activity activity, String label) {
        Dialog before = ShadowDialog.getLatestDialog();
        shown(activity.getWindow().getDecorView()).stream().filter(v -> label.contentEquals(String.valueOf(v.getHint())))
                .findFirst().orElseThrow(() -> new AssertionError("no field labelled " + label)).performClick();
        host.runUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /** The loyalty intro, which the splash shows in place of the home screen where the app is set so, leads on to it. */
    @Test
    public void theLoyaltyIntroLeadsToTheHomeScreen() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        // as the splash starts it
        Activity intro = host.launch(LoyaltyIntroActivity.class, new Intent(home, LoyaltyIntroActivity.class));
        intro.findViewById(R.id.nextButton).performClick();
        assertEquals(home.getClass(), host.follow(intro).getClass());
    }

    @Test
    public void chooseTheSecondClubNetworkAndTheAppRestartsWithItsDesign() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        assertEquals(null, home.findViewById(R.id.fitnessmaniaStartButtonsScheduleButton));
        // only the aggregator build's splash opens the network choice (R.bool.aggregatorEnabled is off here): its own call
        DesignNavigationKt.startFranchiseCountryList(home, null);
        // the one country is picked by itself: the city list follows
        Activity cities = host.follow(host.follow(home));
        host.click(cities, "Moscow");
        Activity networks = host.follow(cities);
        host.click(networks, "Fitness Mania");
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // the restart in the new network, whose session has no home club yet
        Activity splash = host.follow(networks);
        Activity clubs = host.follow(splash);
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(splash, clubs);
        Activity newHome = host.follow(splash);
        host.runUntil(() -> newHome.findViewById(R.id.fitnessmaniaStartButtonsScheduleButton) != null);
    }

    @Test
    public void makeAnotherClubTheHomeClub() {
        Activity home = host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        Activity clubs = host.menu(home, "Clubs");
        host.click(clubs, "Demo Fitness Tverskaya");
        Activity details = host.follow(clubs);
        host.runUntil(() -> details.findViewById(R.id.clubDetailsMakeDefaultButton) != null);
        details.findViewById(R.id.clubDetailsMakeDefaultButton).performClick();

        host.runUntil(() -> host.backend.state().clientSnapshot("79001234567").get("defaultClubId").getAsLong() == 2);
        // the app has taken the new home club over once it has stored it (ClubPrefs)
        host.runUntil(() -> clubs.getSharedPreferences("club_preferences", 0).getLong("id", 0) == 2);
        Activity newHome = host.menu(clubs, "Home");
        host.runUntil(() -> "Demo Fitness Tverskaya".contentEquals(newHome.getTitle()));
    }

    @Test
    public void logInByPhoneAndSmsCodeAfterAShortPhoneAndAWrongCode() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        assertFalse(AppHost.visibleTexts(home).contains("My schedule"));
        Activity auth = openAuth(home);
        // picking another club keeps the login screen open, on that club
        auth.findViewById(R.id.authClubField).performClick();
        Activity clubs = host.follow(auth);
        host.click(clubs, "Demo Fitness Arbat");
        host.returnResult(auth, clubs);
        host.runUntil(() -> "Demo Fitness Arbat".contentEquals(((TextView) auth.findViewById(R.id.authClubField)).getText()));
        assertFalse(auth.isFinishing());
        AppPrefixedEditTextLayout phone = auth.findViewById(R.id.authPhoneField);
        phone.getFieldView().setText("900123");
        host.runUntil(() -> true);
        assertFalse(auth.findViewById(R.id.authSendButton).isEnabled());

        Activity confirm = askCode(auth, "9001234567");
        String code = host.backend.state().lastSmsCode(Prefs.getString(R.string.pref_access_token));
        ((TextView) confirm.findViewById(R.id.confirmSmsPasswordField)).setText(code.equals("111111") ? "222222" : "111111");
        host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppHost.visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("The code is wrong"));
        });
        // the snackbar hides after its 2-3 s without a crash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(AppHost.visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("The code is wrong")));

        typeCode(confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        host.returnResult(auth, confirm);
        host.returnResult(home, auth, 50);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    }

    @Test
    public void logInByLoginAndPasswordAfterAWrongPassword() {
        Activity home = host.startToHome("Demo Fitness Nevsky");
        Activity auth = openAuth(home);
        assertTrue(AppHost.visibleTexts(auth).contains(auth.getString(R.string.login_screen_message_email_v3)));
        TextView login = auth.findViewById(R.id.authEmailField);
        TextView password = auth.findViewById(R.id.authPasswordField);
        login.setText("79001234567");
        password.setText("wrong");
        auth.findViewById(R.id.authSendButton).performClick();
        host.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppHost.visibleTexts(auth).stream().anyMatch(t -> t.startsWith("Wrong login or password"));
        });
        assertFalse(auth.isFinishing());

        password.setText("secret");
        auth.findViewById(R.id.authSendButton).performClick();
        // the login screen itself hands its result on
        host.runUntil(auth::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        host.returnResult(home, auth, 50);
    }

    /** Registration on a common phone's screen (360x640 dp), where the form scrolls to its Continue button. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void registerAfterTheSmsThenTheWelcomeScreenLeadsToTheTimetable() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        Activity auth = openAuth(home);
        Activity confirm = askCode(auth, "9005551234");
        typeCode(confirm);
        host.returnResult(auth, confirm);

        Activity registration = host.follow(auth);
        TextView email = registration.findViewById(R.id.registrationEmailField);
        host.runUntil(() -> email.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.visibleTexts(registration).contains("Registration"));
        // the fields show their labels (required ones marked); birthday and gender open their pickers
        assertTrue(labels(registration).containsAll(Arrays.asList("Card number", "Last name *", "First name *", "Middle name",
                "Birthday", "Gender", "E-mail *", "Promo code")));
        Dialog date = tapField(registration, "Birthday");
        assertTrue(shown(date.getWindow().getDecorView()).stream().anyMatch(v -> "Birthday".contentEquals(v.getText())));
        date.dismiss();
        shadowOf(((AlertDialog) tapField(registration, "Gender")).getListView()).performItemClick(1);
        assertTrue(AppHost.visibleTexts(registration).contains("Female"));
        ((TextView) registration.findViewById(R.id.registrationLastNameField)).setText("Petrova");
        ((TextView) registration.findViewById(R.id.registrationFirstNameField)).setText("Anna");
        // a required field left empty: the form stays and nothing is sent
        registration.findViewById(R.id.registrationContinueButton).performClick();
        host.runUntil(() -> true);
        assertFalse(registration.isFinishing());
        assertFalse(host.backend.state().clientSnapshot("79005551234").has("firstName"));

        email.setText("anna@mail.example");
        host.tapOnScreen(registration.findViewById(R.id.registrationContinueButton));
        host.returnResult(auth, registration);
        assertEquals("Anna", host.backend.state().clientSnapshot("79005551234").get("firstName").getAsString());

        Activity welcome = host.follow(auth);
        host.runUntil(() -> AppHost.visibleTexts(welcome).contains("Welcome to Demo Fitness! Your first group class is on us."));
        host.click(welcome, "Book a class");
        // the welcome button's action, run by the login screen: the timetable
        host.returnResult(auth, welcome);
        assertTrue(host.follow(auth) instanceof com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity);
    }

    @Test
    public void fillInTheMissingEmailAfterLogin() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        Activity auth = openAuth(home);
        Activity confirm = askCode(auth, "9007654321");
        typeCode(confirm);
        host.returnResult(auth, confirm);

        Activity refill = host.follow(auth);
        TextView email = refill.findViewById(R.id.registrationEmailField);
        host.runUntil(() -> email.getVisibility() == View.VISIBLE);
        // the one missing field shows its label
        assertTrue(labels(refill).contains("E-mail"));
        email.setText("marina@mail.example");
        shadowOf(refill).clickMenuItem(R.id.menu_save);
        host.returnResult(auth, refill);
        host.runUntil(auth::isFinishing);

        assertEquals("marina@mail.example", host.backend.state().clientSnapshot("79007654321").get("email").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    }

    @Test
    public void logOutFromTheProfile() {
        Activity home = host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        Activity profile = host.menu(home, "Profile");
        host.runUntil(() -> AppHost.visibleTexts(profile).contains("Kuznetsov Alexey"));
        shadowOf(profile).clickMenuItem(R.id.menu_logout);
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Activity splash = host.follow(profile);
        Activity next = host.follow(splash);
        host.runUntil(() -> AppHost.visibleTexts(next).contains("Clubs"));
        assertFalse(AppHost.visibleTexts(next).contains("My schedule"));
    }
}
