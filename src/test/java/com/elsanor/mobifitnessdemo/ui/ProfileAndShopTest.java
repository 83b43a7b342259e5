package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.ActiveService;
import com.elsanor.mobifitnessdemo.ui.common.DesignNavigationKt;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Shop and profile (shop, payments, debts, deposits, the profile and memberships) for the seed client logged in at its
 * home club Arbat (a club with an integration, so the profile is the new one): club account 1 500 ₽, 340 points,
 * debts of 300 and 150 ₽, an annual membership (s1), a package of 5 personal trainings and a membership not yet
 * activated (s3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProfileAndShopTest {

    private static final String LOGIN = "79001234567";

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private Activity home() {
        return host.logIn(host.startToHome("Demo Fitness Arbat"));
    }

    private Activity profile(Activity home) {
        Activity profile = host.menu(home, "Profile");
        host.runUntil(() -> AppHost.visibleTexts(profile).contains("Personal training x5"));
        return profile;
    }

    /** Taps [text] on [from] and returns the screen it opens once that shows [shown]. */
    private Activity open(Activity from, String text, String shown) {
        host.click(from, text);
        return shows(host.follow(from), shown);
    }

    private Activity shows(Activity screen, String text) {
        host.runUntil(() -> texts(screen).contains(text));
        return screen;
    }

    /** The screen's texts, money amounts with plain spaces. */
    private static List<String> texts(Activity screen) {
        return AppHost.visibleTexts(screen).stream().map(t -> t.replace('\u00a0', ' ').replace('\u202f', ' '))
                .collect(java.util.stream.Collectors.toList());
    }

    private JsonObject client() {
        return host.backend.state().clientSnapshot(LOGIN);
    }

    private JsonObject service(String id) {
        for (com.google.gson.JsonElement s : client().getAsJsonArray("services")) {
            if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** The payment form that the shop's "Buy" opens for the 30-minute personal training (1 500 ₽). */
    private Activity paymentFormForSku() {
        Activity shop = host.menu(home(), "Shop");
        host.click(shop, "Personal training");
        assertTrue(texts(shop).contains("1 500 ₽")); // the list's prices in the club's money format
        Activity sku = open(shop, "Personal training, 30 minutes", "1 500 ₽");
        assertTrue(texts(shop).contains("Personal training, 5 sessions"));
        sku.findViewById(R.id.shoppingSkuDetailsPurchaseButton).performClick();
        return shows(host.follow(sku), "1 500 ₽");
    }

    /**
     * The details of the membership [id], opened as the profile's fragment opens a package's details: no tap reaches a
     * membership not yet activated (the profile opens a membership's visit history; the home widget shows the primary
     * membership only).
     */
    private Activity membershipDetails(Activity profile, String id) {
        Fragment fragment = ((FragmentActivity) profile).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfileNewFragment).findFirst().get();
        DesignNavigationKt.startDesignProfileServiceDetails(fragment, id, ActiveService.ServiceType.MEMBERSHIP, null);
        Activity details = host.follow(profile);
        host.runUntil(() -> details.findViewById(R.id.profileServiceDetailsStatusView) != null);
        return details;
    }

    /** The shop's catalogue lists the SKUs of a group; a SKU's "Buy" opens the payment form for its price. */
    @Test
    public void shopSkuIsBoughtThroughThePaymentForm() {
        Activity form = paymentFormForSku();
        assertTrue(texts(form).contains("Pay"));
    }

    /**
     * With points on the account the form offers them together with the card (the mixed variant): the points
     * pay 340 ₽, the card the rest, which goes to the bank's page; Google Pay, not ready, shows no button.
     */
    @Test
    public void paymentFormOffersPointsWithCard() {
        Activity form = paymentFormForSku();
        List<String> texts = texts(form);
        assertTrue(texts.contains("Balance: 340 bonuses"));
        assertTrue(texts.contains("1 160 ₽"));
        assertEquals(View.GONE, form.findViewById(R.id.paymentFormGooglePayButton).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.paymentFormGooglePayButtonBlack).getVisibility());
        form.findViewById(R.id.paymentFormPayButton).performClick();
        host.follow(form);
    }

    /**
     * Both debts ticked on the debts screen make 450 ₽; the payment form, switched to the club account, pays
     * them from it (1 500 ₽ less 450 ₽).
     */
    @Test
    public void debtsArePaidFromClubAccount() {
        Activity debts = open(profile(home()), "Pay", "Locker rent");
        host.click(debts, "Locker rent");
        shows(debts, "300 ₽");
        host.click(debts, "Towel rent");
        shows(debts, "450 ₽");
        debts.findViewById(R.id.debtSummaryPayButton).performClick();
        Activity form = shows(host.follow(debts), "450 ₽");
        host.click(form, "Change payment method");
        RecyclerView variants = ShadowDialog.getLatestDialog().findViewById(R.id.paymentSelectionRecyclerView);
        host.runUntil(() -> variants.getChildCount() == 3);
        variants.getChildAt(1).performClick(); // Bonuses, Club account, Bank card
        form.findViewById(R.id.paymentFormPayButton).performClick();
        host.runUntil(() -> client().getAsJsonArray("debts").size() == 0);
        assertEquals(1050, client().getAsJsonArray("deposits").get(0).getAsJsonObject().get("balance").getAsInt());
    }

    /** The club account's history (two operations); a zero top-up is refused, 500 ₽ goes to the card form. */
    @Test
    public void depositHistoryAndTopUp() {
        Activity deposit = open(profile(home()), "Club account", "Spa visit");
        assertTrue(texts(deposit).contains("Refill"));
        deposit.findViewById(R.id.depositDetailsReplenishButton).performClick();
        Activity topUp = host.follow(deposit);
        TextView amount = topUp.findViewById(R.id.accountDepositReplenishmentValueField);
        View topUpButton = topUp.findViewById(R.id.accountDepositReplenishmentActionButton);
        amount.setText("0");
        assertFalse(topUpButton.isEnabled());
        amount.setText("500");
        topUpButton.performClick();
        Activity form = shows(host.follow(topUp), "Paid in full by card");
        assertTrue(texts(form).contains("500 ₽"));
    }

    /**
     * The membership request from the side menu; an empty name is refused, then the club picked on the form
     * gets it, as it does when a time to call is picked too.
     */
    @Test
    public void membershipRequest() {
        Activity home = home();
        Activity form = membershipFormFor(home, "Demo Fitness Tverskaya");
        TextView name = form.findViewById(R.id.membershipNameField);
        form.findViewById(R.id.membershipAcceptRulesCheckbox).performClick();
        name.setText("");
        form.findViewById(R.id.membershipSendButton).performClick();
        assertEquals(0, client().getAsJsonArray("forms").size());
        name.setText("Alexey");
        form.findViewById(R.id.membershipSendButton).performClick();
        host.runUntil(() -> client().getAsJsonArray("forms").size() == 1);
        JsonObject sent = client().getAsJsonArray("forms").get(0).getAsJsonObject();
        assertEquals("getmembership", sent.get("form").getAsString());
        assertEquals("Alexey", sent.get("name").getAsString());
        assertEquals(2, sent.get("clubId").getAsInt());

        Activity withTime = membershipFormFor(home, "Demo Fitness Tverskaya");
        withTime.findViewById(R.id.membershipAcceptRulesCheckbox).performClick();
        withTime.findViewById(R.id.membershipTimeField).performClick();
        host.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.timePicker) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(withTime, "18:00");
        withTime.findViewById(R.id.membershipSendButton).performClick();
        host.runUntil(() -> client().getAsJsonArray("forms").size() == 2);
        assertEquals(2, client().getAsJsonArray("forms").get(1).getAsJsonObject().get("clubId").getAsInt());
    }

    /** The side menu's "Become a member" form with [club] picked in its club field. */
    private Activity membershipFormFor(Activity home, String club) {
        Activity form = shows(host.menu(home, "Become a member"), "Kuznetsov Alexey");
        form.findViewById(R.id.membershipClubField).performClick();
        Activity clubs = host.follow(form);
        host.click(clubs, club);
        host.returnResult(form, clubs);
        return shows(form, club);
    }

    /** The profile shows the client, the debts, the club account and the services. */
    @Test
    public void profileShowsAccountAndServices() {
        List<String> texts = texts(profile(home()));
        assertTrue(texts.contains("Kuznetsov Alexey"));
        assertTrue(texts.contains("450 ₽"));
        assertTrue(texts.contains("1 500 ₽"));
        assertTrue(texts.contains("Annual membership"));
        assertTrue(texts.contains("Membership, 1 month"));
    }

    /** The edit screen's club field makes the chosen club the home club; the field then shows it. */
    @Test
    public void editChangesHomeClub() {
        Activity profile = profile(home());
        RuntimeEnvironment.setQualifiers("w360dp-h640dp"); // the edit screen on a common phone scrolls to its last field
        Activity edit = open(profile, "Kuznetsov Alexey", "client@mail.example");
        host.scrollIntoSight(edit.findViewById(R.id.profileCardField));
        Activity clubs = open(edit, "Demo Fitness Arbat", "Demo Fitness Tverskaya");
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(edit, clubs);
        shows(edit, "Demo Fitness Tverskaya");
        assertEquals(2, client().get("defaultClubId").getAsInt());
    }

    /** The club card's barcode (EAN13 for the club) is drawn. */
    @Test
    public void cardBarcode() {
        Activity barcode = open(profile(home()), "100200300", "100200300\nKuznetsov Alexey");
        host.runUntil(() -> barcode.findViewById(R.id.barcodeImageView).getWidth() > 0);
        assertEquals(View.VISIBLE, barcode.findViewById(R.id.barcodeImageView).getVisibility());
    }

    /** A membership's details show its visit calendar; a membership not yet active is activated. */
    @Test
    public void membershipDetailsCalendarAndActivation() {
        Activity details = membershipDetails(profile(home()), "s3");
        host.runUntil(() -> details.findViewById(R.id.visitsHistoryCalendarView) != null);
        host.runUntil(() -> details.findViewById(R.id.profileServiceDetailsActivateButton).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.profileServiceDetailsActivateButton).performClick();
        host.runUntil(() -> service("s3").get("status").getAsString().equals("active"));
    }

    /** Picks [end] in the date picker that the freeze form's end date opens. */
    private void pickEndDate(Activity form, DateTime end) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.profileServiceFreezingFormEndBgView).performClick();
        host.runUntil(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(end.getYear(), end.getMonthOfYear() - 1, end.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * From a membership's freezes, a freeze longer than the 30 days left can't be sent, and its end can be
     * picked earlier again; the form's shortest freeze (7 days from today) reaches the club, and removing it from the
     * freezes cancels it there. The phone's and the club's clocks stand at tomorrow's noon UTC, when both have the
     * same date.
     */
    @Test
    public void membershipFreezeAndCancel() {
        Activity home = home();
        DateTime noon = DateTime.now(DateTimeZone.UTC).plusDays(1).withTimeAtStartOfDay().plusHours(12);
        host.fixClocks(noon.getMillis());
        Activity details = open(home, "Annual membership", "My freezes"); // the home widget's membership
        host.click(details, "My freezes");
        Activity freezes = host.follow(details);
        host.runUntil(freezes.findViewById(R.id.profileServiceFreezingListAddButton)::isEnabled);
        Activity tooLong = open(freezes, "Add", "The shortest freeze is 7 days.");
        pickEndDate(tooLong, noon.plusDays(39));
        host.runUntil(() -> texts(tooLong).stream().anyMatch(t -> t.endsWith("(40 days)")));
        assertFalse(tooLong.findViewById(R.id.profileServiceFreezingFormSendButton).isEnabled());
        pickEndDate(tooLong, noon.plusDays(6));
        host.runUntil(() -> texts(tooLong).stream().anyMatch(t -> t.endsWith("(7 days)")));
        assertEquals(0, service("s1").getAsJsonArray("freezes").size());
        tooLong.onBackPressed();
        Activity form = open(freezes, "Add", "The shortest freeze is 7 days.");
        form.findViewById(R.id.profileServiceFreezingFormSendButton).performClick();
        host.runUntil(() -> service("s1").getAsJsonArray("freezes").size() == 1);
        Activity list = open(details, "My freezes", "Remove");
        host.click(list, "Remove");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        host.runUntil(() -> service("s1").getAsJsonArray("freezes").size() == 0);
    }

    /** A membership's visit history and its guest visits. */
    @Test
    public void visitAndGuestHistory() {
        Activity home = home();
        Activity history = open(profile(home), "Annual membership", "Yoga");
        assertTrue(texts(history).contains("Group trainer: Anna Smirnova"));
        Activity details = open(home, "Annual membership", "My freezes"); // the home widget's membership
        host.runUntil(() -> details.findViewById(R.id.profileServiceDetailsGuestVisitsButton).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.profileServiceDetailsGuestVisitsButton).performClick();
        shows(host.follow(details), "Dmitry");
    }

    /** With a home club without an integration the profile is the legacy one; a renewal request reaches the club. */
    @Test
    public void legacyProfileRenewalRequest() {
        Activity home = home();
        Activity edit = open(profile(home), "Kuznetsov Alexey", "client@mail.example");
        Activity clubs = open(edit, "Demo Fitness Arbat", "Demo Fitness Tverskaya");
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(edit, clubs);
        // the app has taken the new home club over once it has stored it (ClubPrefs)
        host.runUntil(() -> home.getSharedPreferences("club_preferences", 0).getLong("id", 0) == 2);
        RuntimeEnvironment.setQualifiers("w360dp-h640dp"); // the legacy profile on a common phone scrolls to its end
        Activity legacy = host.menu(home, "Profile");
        shows(legacy, "Renew card");
        host.scrollIntoSight(legacy.findViewById(R.id.profileOldLogoutButton));
        host.runUntil(() -> texts(legacy).contains("Demo Fitness Tverskaya"));
        host.click(legacy, "Renew card");
        Activity renew = shows(host.follow(legacy), "Kuznetsov Alexey");
        renew.findViewById(R.id.profileOldProlongateSendButton).performClick();
        host.runUntil(() -> client().getAsJsonArray("forms").size() == 1);
        JsonObject sent = client().getAsJsonArray("forms").get(0).getAsJsonObject();
        assertEquals("prolongate", sent.get("form").getAsString());
        assertEquals("100200300", sent.get("card").getAsString());
    }
}
