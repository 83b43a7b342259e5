package com.elsanor.mobifitnessdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The README's start command: the launcher runs the app's own start against the backend (club
 * network settings, design, clubs; on a first run the pick of the home club) to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void launcherReachesTheHomeScreenOfTheChosenClub() {
        Activity home = host.startToHome("Demo Fitness Tverskaya");

        List<String> texts = AppHost.visibleTexts(home);
        System.out.println("Home screen (" + home.getClass().getSimpleName() + ") shows: " + texts);
        assertTrue(home instanceof StartActivity);
        assertEquals("Demo Fitness Tverskaya", home.getTitle().toString());
        assertTrue(texts.contains("Demo Fitness Tverskaya"));
        // the start buttons of the network settings, and the club news on the news slider
        assertTrue(texts.contains("Schedule"));
        assertTrue(texts.contains("Holiday hours"));
    }
}
