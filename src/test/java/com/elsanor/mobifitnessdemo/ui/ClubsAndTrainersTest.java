package com.elsanor.mobifitnessdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Clubs and trainers (the clubs, a club's details, the trainers and their activity filter, a trainer's profile and reviews)
 * from the side menu of the home screen of Demo Fitness Tverskaya. A tall screen keeps every list row laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClubsAndTrainersTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    private Activity clubs() {
        Activity clubs = host.menu(host.startToHome("Demo Fitness Tverskaya"), "Clubs");
        host.runUntil(() -> AppHost.visibleTexts(clubs).contains("Demo Fitness Arbat"));
        return clubs;
    }

    /**
     * The clubs of every city; a search narrows them, a search that matches no club leaves none; the city
     * picked in the title leaves its clubs. The phone here draws the screen's first frame only after the clubs came.
     */
    @Test
    public void clubListAndItsSearch() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(Gravity.START, false);
        host.click(home, "Clubs");
        ActivityController<ClubListActivity> slow = Robolectric.buildActivity(ClubListActivity.class,
                shadowOf(home).getNextStartedActivity()).create().start().postCreate(null).resume();
        long firstFrame = System.currentTimeMillis() + 1000;
        host.runUntil(() -> System.currentTimeMillis() > firstFrame);
        Activity clubs = slow.visible().get();
        host.runUntil(() -> AppHost.visibleTexts(clubs).contains("Demo Fitness Arbat"));
        List<String> texts = AppHost.visibleTexts(clubs);
        assertTrue(texts.containsAll(List.of("Demo Fitness Tverskaya", "Demo Fitness Arbat", "Demo Fitness Nevsky", "Saint Petersburg")));

        host.click(clubs, "Search");
        TextView query = clubs.findViewById(androidx.appcompat.R.id.search_src_text);
        query.setText("nevsky");
        host.runUntil(() -> !AppHost.visibleTexts(clubs).contains("Demo Fitness Arbat"));
        assertTrue(AppHost.visibleTexts(clubs).contains("Nevsky pr. 100"));
        query.setText("Kazan");
        host.runUntil(() -> !AppHost.visibleTexts(clubs).contains("Demo Fitness Nevsky"));
        assertFalse(AppHost.visibleTexts(clubs).contains("Demo Fitness Tverskaya"));

        query.setText("");
        ((Toolbar) clubs.findViewById(R.id.toolbar)).collapseActionView();
        host.click(clubs, "Any city");
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.singleChoiceRecyclerView);
        host.runUntil(() -> cities.getChildCount() > 1);
        for (int i = 0; i < cities.getChildCount(); i++) {
            TextView row = (TextView) cities.getChildAt(i);
            if (row.getText().toString().equals("Saint Petersburg")) row.performClick();
        }
        host.runUntil(() -> AppHost.visibleTexts(clubs).contains("Demo Fitness Nevsky") && !AppHost.visibleTexts(clubs).contains("Demo Fitness Arbat"));
    }

    /** A club's card with its address, e-mail and sections; Call dials the club's phone. */
    @Test
    public void clubDetailsAndCall() {
        Activity clubs = clubs();
        host.click(clubs, "Demo Fitness Arbat");
        Activity details = host.follow(clubs);
        host.runUntil(() -> AppHost.visibleTexts(details).contains("Arbat st. 1"));
        assertTrue(AppHost.visibleTexts(details).containsAll(List.of("Demo Fitness Arbat", "arbat@club.example", "Schedule")));

        host.click(details, "Call");
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals("+74950000001", call.getData().getSchemeSpecificPart());
    }

    /**
     * The trainers of the home club, and the filter offers the activities they teach; with only "Mind and body"
     * chosen, Trainers (opened again, as the list loads when it opens) shows just the trainer who teaches it.
     */
    @Test
    public void trainersAndTheirActivityFilter() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        Activity trainers = host.menu(home, "Trainers");
        host.runUntil(() -> AppHost.visibleTexts(trainers).containsAll(List.of("Anna Smirnova", "Olga Ivanova")));

        shadowOf(trainers).clickMenuItem(R.id.menu_filter);
        Activity filter = host.follow(trainers);
        host.runUntil(() -> AppHost.visibleTexts(filter).containsAll(List.of("All groups", "Cardio", "Mind and body")));
        assertFalse(AppHost.visibleTexts(filter).contains("Strength")); // the activity of a trainer of another club

        host.click(filter, "All groups"); // clears the choice of every activity
        host.click(filter, "Mind and body");
        shadowOf(filter).clickMenuItem(R.id.menu_commit);
        host.runUntil(filter::isFinishing);
        Activity filtered = host.menu(home, "Trainers");
        host.runUntil(() -> AppHost.visibleTexts(filtered).contains("Anna Smirnova"));
        assertFalse(AppHost.visibleTexts(filtered).contains("Olga Ivanova"));
    }

    /** A trainer's profile, and from her rating the clients' reviews. */
    @Test
    public void trainerProfileAndReviews() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");
        Activity trainers = host.menu(home, "Trainers");
        host.click(trainers, "Anna Smirnova");
        Activity trainer = host.follow(trainers);
        host.runUntil(() -> AppHost.visibleTexts(trainer).contains("Yoga and pilates since 2010."));
        assertTrue(AppHost.visibleTexts(trainer).contains("Group trainer"));

        assertTrue(AppHost.visibleTexts(trainer).contains("4.5")); // her two reviews rate 5 and 4
        trainer.findViewById(R.id.instructorDetailsRatingContainer).performClick();
        Activity reviews = host.follow(trainer);
        host.runUntil(() -> AppHost.visibleTexts(reviews).containsAll(List.of("Very attentive.", "Good pace.")));
        assertTrue(AppHost.visibleTexts(reviews).containsAll(List.of("Maria", "Sergey")));
    }
}
