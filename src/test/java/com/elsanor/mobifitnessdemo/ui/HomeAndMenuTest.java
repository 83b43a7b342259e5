/*
 * Starts the app to a club's home screen through AppHost and works it like a user would: logging
 * in, tapping dashboard widgets, side-menu entries and the About logo, then following the activity
 * or intent each tap produces. menuIntent opens the drawer, taps an entry and returns the first
 * intent the home activity started. label digs a caption out of a compound view. The
 * alternate-layout test writes a franchise code into the server_preferences SharedPreferences
 * before starting, which switches the home screen to the other network's widgets.
 */
package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.utils.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home dashboard, the alternate home layout, the side menu's other entries and About with
 * its hidden test panel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    /** Taps the side-menu entry [title] of [from] and returns the intent it sends (to the app or to another app). */
    private Intent menuIntent(Activity from, String title) {
        // Opened without animation, so the entry is laid out and clickable at once.
        androidx.drawerlayout.widget.DrawerLayout drawer = from.findViewById(R.id.drawerLayout);
        drawer.openDrawer(android.view.Gravity.START, false);
        host.click(from, title);
        Intent[] sent = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled; the wait ends at the
        // first started intent, which is returned.
        host.runUntil(() -> (sent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return sent[0];
    }

    /** The text that [view] shows, itself or in its first child that shows one. */
    private static String label(View view) {
        // Only a shown TextView counts, so hidden captions are skipped; children are searched
        // depth-first, the first non-empty text wins, and a view with none gives an empty string.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = label(((ViewGroup) view).getChildAt(i));
            if (!text.isEmpty()) return text;
        }
        return "";
    }

    @Test
    public void loggedInHomeOfACrmClubShowsTheDepositMembershipAndDebtThenTheDeposit() {
        Activity home = host.logIn(host.startToHome("Demo Fitness Arbat"));
        // The first child of this container is the deposit widget that is clicked below.
        android.view.ViewGroup first = home.findViewById(R.id.container1);
        host.runUntil(() -> AppHost.visibleTexts(home).contains("Annual membership"));
        assertTrue(AppHost.visibleTexts(home).contains("Personal training x5"));
        host.runUntil(() -> AppHost.visibleTexts(home).stream().anyMatch(t -> t.contains("450"))); // the debts load apart
        // the widget's first container holds the deposit; the debt widget shows the debts
        first.getChildAt(0).performClick();
        Activity deposit = host.follow(home);
        host.runUntil(() -> AppHost.visibleTexts(deposit).contains("Spa visit"));
    }

    @Test
    public void alternateHomeLayoutShowsTheMembershipAndItsButtons() {
        // the app as built for the second club network: its code in the server settings, where the network pick puts it
        RuntimeEnvironment.getApplication().getSharedPreferences("server_preferences", Context.MODE_PRIVATE)
                .edit().putString("franchise", "102").commit();
        Activity home = host.startToHome("Demo Fitness Arbat");
        // Before the login the membership card is not in the layout at all.
        assertEquals(null, home.findViewById(R.id.fitnessmaniaStartAccountMembershipContainer));

        Activity after = host.logIn(home);
        // One-element array so the wait's lambda can hand the found counter view out.
        TextView[] days = new TextView[1];
        host.runUntil(() -> {
            android.view.View card = after.findViewById(R.id.fitnessmaniaStartAccountMembershipContainer);
            days[0] = card == null ? null : card.findViewById(R.id.fitnessmaniaStartAccountCircleCounterValueView);
            // The card appearing is not enough: the wait holds until its day counter shows
            // something other than empty or 0, meaning the membership's data has arrived.
            return days[0] != null && days[0].getText().length() > 0 && !"0".contentEquals(days[0].getText());
        });
        after.findViewById(R.id.fitnessmaniaStartAccountMembershipContainer).performClick();
        Activity service = host.follow(after);
        host.runUntil(() -> AppHost.visibleTexts(service).contains("Annual membership"));

        // the eight shortcut buttons show their labels
        int[] buttons = {R.id.fitnessmaniaStartButtonsScheduleButton, R.id.fitnessmaniaStartButtonsMyScheduleButton,
                R.id.fitnessmaniaStartButtonsPersonalTrainingButton, R.id.fitnessmaniaStartButtonsFeedbackButton,
                R.id.fitnessmaniaStartButtonsNewsButton, R.id.fitnessmaniaStartButtonsShopButton,
                R.id.fitnessmaniaStartButtonsLocationButton, R.id.fitnessmaniaStartButtonsProfileButton};
        List<String> labels = new ArrayList<>();
        // label is used because a button may hold its caption in a child view rather than be a
        // TextView itself.
        for (int id : buttons) labels.add(label(after.findViewById(id)));
        assertEquals(Arrays.asList("Schedule", "My classes", "Personal training", "Feedback", "News", "Shop", "Route", "Profile"), labels);
        after.findViewById(R.id.fitnessmaniaStartButtonsScheduleButton).performClick();
        // The Schedule shortcut must open the group schedule screen.
        assertTrue(host.follow(after) instanceof GroupScheduleActivity);
    }

    @Test
    public void sideMenuCallsTheClubOpensACustomPageAndAPartnerApp() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");

        Intent call = menuIntent(home, "Call the club");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the club's phone as the scheme-specific part of its tel data.
        assertEquals("+74950000002", call.getData().getSchemeSpecificPart());
        // the menu's lists start with their first items: Home, then Clubs
        android.view.ViewGroup top = home.findViewById(R.id.navigationTopListLayout), bottom = home.findViewById(R.id.navigationBottomListLayout);
        assertEquals("Home", ((TextView) top.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        assertEquals("Clubs", ((TextView) bottom.getChildAt(0).findViewById(R.id.titleView)).getText().toString());

        Intent page = menuIntent(home, "Club rules");
        // The menu's intent is launched directly as a DesignActivity; the wait then covers both
        // the web view appearing and its first page load.
        Activity web = host.launch(com.elsanor.mobifitnessdemo.ui.common.DesignActivity.class, page);
        host.runUntil(() -> web.findViewById(R.id.webView) != null
                && shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        // the page gets the home club
        assertEquals("https://demo-fitness.example/rules?clubId=2", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // the partner app is not installed: its store page
        Intent partner = menuIntent(home, "mywellness");
        assertEquals("market://details?id=com.technogym.mywellness", partner.getData().toString());
    }

    @Test
    public void aboutShowsTheSiteAndALongPressOnTheLogoOpensTheTestPanel() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        Activity about = host.menu(home, "About");
        host.runUntil(() -> AppHost.visibleTexts(about).contains("demo-fitness.example"));

        // Only an ACTION_DOWN is sent, with no ACTION_UP after it, so the press stays held; the
        // panel opening depends on that held press.
        about.findViewById(R.id.aboutFranchiseLogoView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Activity panel = host.follow(about);
        TextView token = panel.findViewById(R.id.testPanelAccessTokenView);
        // Waits until the panel has filled the token view.
        host.runUntil(() -> token != null && token.getText().length() > 0);
        // The panel must show the same access token that the app stored in Prefs.
        assertEquals(Prefs.getString(R.string.pref_access_token), token.getText().toString());
        assertNotNull(panel.findViewById(R.id.testPanelResetButton));
    }
}
