package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Points, status, prizes and ratings (points, status and history; how to earn points; prizes; the referral promo code; the rating of
 * a visited class and of the app) for the logged-in seed client: 340 points of 640 earned in all, status Silver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PointsAndRatingScreensTest {

    private static final String LOGIN = "79001234567";

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private Activity points() {
        return host.menu(host.logIn(host.startToHome("Demo Fitness Tverskaya")), "Points");
    }

    /** Balance, status and the way to the next status; the history of points earned and spent. */
    @Test
    public void pointsStatusAndHistory() {
        Activity points = points();
        host.click(points, "Points history");
        List<String> texts = AppHost.visibleTexts(points);
        assertTrue(texts.contains("340"));
        assertTrue(texts.contains("Silver"));
        assertTrue(texts.contains("1360 points more to reach Gold")); // 2000 for Gold, 640 earned

        Activity history = host.follow(points);
        host.runUntil(() -> AppHost.visibleTexts(history).contains("Welcome bonus"));
        List<String> lines = AppHost.visibleTexts(history);
        assertTrue(lines.indexOf("Prize: Towel") >= 0 && lines.get(lines.indexOf("Prize: Towel") + 2).equals("-300"));
        assertTrue(lines.indexOf("Visits") >= 0 && lines.get(lines.indexOf("Visits") + 2).equals("240"));
    }

    /** The ways to earn points, with what is left of today's limits. */
    @Test
    public void howToEarnPoints() {
        Activity points = points();
        host.click(points, "Points help");
        Activity help = host.follow(points);
        host.runUntil(() -> AppHost.visibleTexts(help).contains("Get 100 points when a friend joins with your promo code. Left today: 5."));
        assertTrue(AppHost.visibleTexts(help).contains("Get 20 points for each visit. Left today: 3."));
    }

    /**
     * A prize beyond the balance says how many points are missing and can't be taken; exchanging 100 points
     * for a water bottle, confirmed in a dialog, sends the request to the club.
     */
    @Test
    public void exchangePointsForAPrize() {
        Activity prizes = host.menu(host.logIn(host.startToHome("Demo Fitness Tverskaya")), "Prizes");
        host.click(prizes, "Month of membership"); // 2000 points
        assertTrue(AppHost.visibleTexts(prizes).contains("1660 more points needed"));
        assertEquals(340, host.backend.state().creditsOf(LOGIN));

        host.click(prizes, "Water bottle");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.runUntil(() -> host.backend.state().creditsOf(LOGIN) == 240);
        JsonArray forms = host.backend.state().clientSnapshot(LOGIN).getAsJsonArray("forms");
        assertEquals("prize", forms.get(0).getAsJsonObject().get("form").getAsString());
    }

    /** The client's promo code and the points a friend brings, shared as the network's referral text. */
    @Test
    public void inviteAFriendWithThePromoCode() {
        Activity points = points();
        host.click(points, "Get points");
        Activity referral = host.follow(points);
        host.runUntil(() -> AppHost.visibleTexts(referral).contains("Get 100 points for this"));
        assertTrue(AppHost.visibleTexts(referral).contains("ALEX10"));

        host.runUntil(() -> referral.findViewById(R.id.shareSmsButton) != null && referral.findViewById(R.id.shareSmsButton).isShown());
        referral.findViewById(R.id.shareSmsButton).performClick();
        String sms = shadowOf(referral).getNextStartedActivity().getStringExtra("sms_body");
        assertTrue(sms.startsWith("Join my club with my promo code ALEX10 and get a welcome bonus.\nhttp://127.0.0.1:"));
        assertTrue(sms.endsWith("/static/promocode-ALEX10.png"));
    }

    private static void tapStar(View stars, float x) {
        float y = stars.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * On the next start of the app the classes visited last week wait for a rating; one star alone (a low
     * rating needs a comment) can't be sent; five stars and a comment rate the Yoga class, then the next one comes up;
     * closed by the toolbar, that one is postponed and not asked for at the next start.
     */
    @Test
    public void rateAVisitedClass() {
        host.logIn(host.startToHome("Demo Fitness Tverskaya"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = host.launch(SplashActivity.class, launcher);
        Activity rating = host.follow(splash);
        host.runUntil(() -> AppHost.visibleTexts(rating).contains("Yoga"));
        assertTrue(AppHost.visibleTexts(rating).contains("Anna Smirnova"));
        TextView date = rating.findViewById(R.id.rateVisitDateView);
        String firstDate = date.getText().toString();
        View stars = rating.findViewById(R.id.rateVisitStarsField);
        View send = rating.findViewById(R.id.rateVisitSendButton);
        tapStar(stars, 1);
        assertFalse(send.isEnabled());
        // a low rate can be sent once a comment is typed after it
        ((TextView) rating.findViewById(R.id.rateVisitCommentField)).setText("Too crowded");
        assertTrue(send.isEnabled());

        tapStar(stars, stars.getWidth() - 1);
        ((TextView) rating.findViewById(R.id.rateVisitCommentField)).setText("Great stretching");
        host.click(rating, "Send");
        host.runUntil(() -> host.backend.state().bookingsSnapshot(LOGIN).getAsJsonArray("rated").size() == 1);
        host.runUntil(() -> !date.getText().toString().equals(firstDate)); // the other class of last week

        // the toolbar's close postpones it: the next start goes to the home screen without asking for it
        shadowOf(rating).clickMenuItem(android.R.id.home);
        host.returnResult(splash, rating);
        host.follow(splash); // the home screen
        assertTrue(host.follow(host.launch(SplashActivity.class, launcher)) instanceof StartActivity);
    }

    /**
     * The annual membership renewed from its details (the shop's 12 months at the morning price, paid with the
     * points and the bank's sandbox card) brings up the dialog that asks to rate the app.
     */
    @Test
    public void aRenewalAsksToRateTheApp() {
        Activity home = host.logIn(host.startToHome("Demo Fitness Arbat"));
        host.click(home, "Annual membership"); // the home widget's membership
        Activity details = host.follow(home);
        host.click(details, "Renew");
        Activity shop = host.follow(details);
        int toShop = requestCode(details);
        host.click(shop, "Membership, 12 months");
        Activity sku = host.follow(shop);
        int toSku = requestCode(shop);
        host.click(sku, sku.getString(R.string.title_select_price_type));
        Activity prices = host.follow(sku);
        int toPrices = requestCode(sku);
        host.click(prices, "Morning");
        Activity price = host.follow(prices);
        int toPrice = requestCode(prices);
        host.runUntil(() -> AppHost.visibleTexts(price).contains("27\u00a0000\u00a0\u20bd"));
        host.click(price, "Buy");
        Activity form = host.follow(price);
        int toForm = requestCode(price);
        host.runUntil(() -> AppHost.visibleTexts(form).contains("26\u00a0660\u00a0\u20bd")); // 340 ₽ in points, the rest by card
        form.findViewById(R.id.paymentFormPayButton).performClick();
        Activity bank = host.follow(form);
        host.payOnTheBanksPage(bank);
        host.returnResult(form, bank, requestCode(form));
        host.runUntil(() -> AppHost.visibleTexts(form).contains("Purchase complete"));
        form.findViewById(R.id.paymentFormResultCLoseButton).performClick();
        host.returnResult(price, form, toForm);
        host.returnResult(prices, price, toPrice);
        host.returnResult(sku, prices, toPrices);
        host.returnResult(shop, sku, toSku);
        host.returnResult(details, shop, toShop);
        host.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.likeButton) != null);
    }

    /** The request code of the screen that [caller] has just started for its result. */
    private static int requestCode(Activity caller) {
        return shadowOf(caller).getNextStartedActivityForResult().requestCode;
    }
}
