package com.elsanor.mobifitnessdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 1, and the README's start command: the launcher runs the app's own start against the backend to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void launcherReachesTheHomeScreenOfTheBackendsClub() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = host.launch(SplashActivity.class, launcher);

        // first run: the network has several clubs, so the user picks the home club
        Activity clubs = host.follow(splash);
        host.click(clubs, "Demo Fitness Tverskaya");
        host.returnResult(splash, clubs);

        Activity home = host.follow(splash);
        assertTrue(home instanceof StartActivity);
        host.runUntil(() -> AppHost.visibleTexts(home).size() > 1);

        List<String> texts = AppHost.visibleTexts(home);
        System.out.println("Home screen (" + home.getClass().getSimpleName() + ") shows: " + texts);
        assertEquals("Demo Fitness Tverskaya", home.getTitle().toString());
        assertTrue(texts.contains(home.getTitle().toString()));
    }
}
