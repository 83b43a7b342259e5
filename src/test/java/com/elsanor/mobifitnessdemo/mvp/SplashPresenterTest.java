/*
 * Runs SplashPresenter's loadData against a recording view and checks which callback ends the
 * start: launchNextActivityIfNeeded, onError or selectFranchise. It then asks the presenter
 * whether a club still has to be chosen. The fields are built per test instance, so each test gets
 * its own host, graph, presenter and view.
 */
package com.elsanor.mobifitnessdemo.mvp;

import static com.elsanor.mobifitnessdemo.domain.AppGraph.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.domain.AppGraph;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.SplashView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's start checks and its next-step decision, through SplashPresenter as PresenterModule builds it. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    private final AppHost host = new AppHost();
    private final AppGraph graph = new AppGraph();
    private final SplashPresenter splash = graph.get(SplashPresenter.class);
    private final AppGraph.RecordingView<SplashView> view = new AppGraph.RecordingView<>(SplashView.class);

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Waits for whichever of the three ending callbacks comes first, so each test can then assert
     * which one it was.
     */
    private void start() {
        splash.attach(view.view);
        splash.loadData();
        host.runUntil(() -> view.called("launchNextActivityIfNeeded") || view.called("onError") || view.called("selectFranchise"));
    }

    @Test
    public void afterTheStartChecksTheSplashAsksForAClubUntilOneIsChosen() {
        start();
        assertTrue(view.called("launchNextActivityIfNeeded"));
        assertFalse(view.called("selectFranchise"));
        assertFalse(view.called("onError"));
        // several clubs and none chosen yet: the club list comes next; nothing to rate
        assertTrue(splash.needToSelectClub());
        assertFalse(splash.needToShowRating());

        // The club is set through AccountLogic from the same graph, and needToSelectClub turns
        // false without loadData running again.
        assertTrue(await(host, graph.get(AccountLogic.class).setDefaultClub(2L)).value());
        assertFalse(splash.needToSelectClub());
    }

    @Test
    public void withTheServerUnreachableTheSplashReportsTheErrorAndGoesNoFurther() {
        // Stopping the backend before start makes the start checks fail, so onError must end the
        // start.
        host.backend.stop();
        start();
        assertTrue(view.called("onError"));
        assertFalse(view.called("launchNextActivityIfNeeded"));
        assertFalse(view.called("showBlockingDialog"));
        // The failed start leaves no club chosen.
        assertTrue(splash.needToSelectClub());
    }
}
