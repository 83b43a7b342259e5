/*
 * Checks under Robolectric that the application's dependency graph injects the application itself,
 * an activity started the way the launcher starts it, and a fragment hosted by a second activity.
 * It launches SplashActivity, then a DesignActivity pointed at the country list, and scans that
 * activity's fragments for the list. It then compares the franchisePrefs references of all three,
 * so scoped objects must be one instance across the graph's subcomponents.
 */
package com.elsanor.mobifitnessdemo.dagger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCountryListPresenterImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SplashPresenterImpl;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The graph that MobiFitnessApplication builds (DaggerAppComponent) injects the app, its activities and their fragments. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        // JUnit makes a new test instance, and so a new AppHost, for every test; stopping it here
        // keeps what one test launched from carrying into the next.
        host.stop();
    }

    @Test
    public void applicationGraphGivesAnActivityAndAHostedFragmentTheirPresenters() {
        MobiFitnessApplication app = (MobiFitnessApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.reportService);

        // ACTION_MAIN plus CATEGORY_LAUNCHER, aimed at SplashActivity by class name, matches the
        // intent a launcher would send.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName());
        SplashActivity splash = host.launch(SplashActivity.class, launcher);
        assertTrue(splash.getMvpPresenter() instanceof SplashPresenterImpl);

        // the screen the splash opens to choose a franchise: a DesignActivity hosting the country list
        Intent countries = DesignActivity.Companion.createDesignIntent(app, "local/countries", "none", "Countries",
                null, Map.of("local/countries", Bundle.EMPTY), true);
        DesignActivity screen = host.launch(DesignActivity.class, countries);
        FranchiseCountryListFragment list = null;
        // The fragment manager returns every attached fragment, so the loop picks out the list by
        // type; list stays null if none is found.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FranchiseCountryListFragment) list = (FranchiseCountryListFragment) f;
        }
        assertNotNull("the screen hosts no country list", list);
        assertTrue(list.getPresenter() instanceof FranchiseCountryListPresenterImpl);

        // singletons are shared across the graph's subcomponents
        assertSame(splash.franchisePrefs, screen.franchisePrefs);
        // assertSame compares references, so two equal but separate prefs objects would fail here.
        assertSame(splash.franchisePrefs, list.getFranchisePrefs());
    }
}
