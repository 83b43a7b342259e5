/*
 * Drives AuthPresenter and ConfirmSmsPresenter against recording views and checks which callbacks
 * they make and whether AccountLogic then counts the user as logged in. Each test first awaits
 * performLaunchUpdates so the presenters have the launch data. Presenter calls return at once, so
 * host.runUntil spins the host until the recorded callback appears. The login form test picks club
 * 2 as the home club before loading. The SMS test reads the sent code back from the backend's
 * state.
 */
package com.elsanor.mobifitnessdemo.mvp;

import static com.elsanor.mobifitnessdemo.domain.AppGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.AppGraph;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.view.AuthView;
import com.elsanor.mobifitnessdemo.mvp.view.ConfirmSmsView;
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AuthViewModel;
import com.elsanor.mobifitnessdemo.utils.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The login screen's form and the SMS code screen, through AuthPresenter and ConfirmSmsPresenter as PresenterModule builds them. */
@RunWith(RobolectricTestRunner.class)
public class AuthPresenterTest {

    private final AppHost host = new AppHost();
    private final AppGraph graph = new AppGraph();
    /**
     * Taken from the same graph as the presenters, so isLoggedIn reflects what they did.
     */
    private final AccountLogic account = graph.get(AccountLogic.class);

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Returns the argument of the latest onDataLoaded call, since earlier calls may carry a model
     * that is still loading or names another club.
     */
    private AuthViewModel model(AppGraph.RecordingView<AuthView> view) {
        List<Object[]> loaded = view.of("onDataLoaded");
        return (AuthViewModel) loaded.get(loaded.size() - 1)[0];
    }

    /**
     * Asks the backend for the last code sent to the session of the stored access token, read at
     * call time so it follows the app's current session.
     */
    private String sentCode() {
        return host.backend.state().lastSmsCode(Prefs.getString(R.string.pref_access_token));
    }

    @Test
    public void theAuthFormFollowsTheHomeClubAndRefusesWrongInput() {
        // The launch result is not asserted; it is awaited only so the launch data exists before
        // the presenter loads.
        await(host, account.performLaunchUpdates()).value();
        assertTrue(await(host, account.setDefaultClub(2L)).value());
        AuthPresenter auth = graph.get(AuthPresenter.class);
        AppGraph.RecordingView<AuthView> view = new AppGraph.RecordingView<>(AuthView.class);
        auth.attach(view.view);
        auth.loadData();
        // Waits for a model that both names the chosen club and is no longer loading, not just for
        // the first onDataLoaded.
        host.runUntil(() -> view.called("onDataLoaded") && "Demo Fitness Tverskaya".equals(model(view).getClubTitle()) && !model(view).isLoading());

        // the home club's way in, its phone mask and code length; no loyalty rules to accept
        AuthViewModel m = model(view);
        assertEquals("sms", m.getAuthType());
        assertFalse(m.isSingleClub());
        assertEquals(6, m.getConfirmCodeLength());
        assertEquals("7", m.getPhoneMask().getPhonePrefix());
        assertEquals(10, m.getPhoneMask().getMaxDynamicSize());
        assertTrue(m.getRulesAccepted());

        // a phone the server refuses fails the form; a good one sends the code
        auth.getSmsCode("7900");
        host.runUntil(() -> view.called("onAuthFailed"));
        assertFalse(view.called("onSmsSend"));
        auth.getSmsCode("79001234567");
        host.runUntil(() -> view.called("onSmsSend"));

        // a wrong password fails; the right one logs in
        int failures = view.of("onAuthFailed").size();
        auth.login("79001234567", "wrong");
        host.runUntil(() -> view.of("onAuthFailed").size() > failures);
        assertFalse(account.isLoggedIn());
        auth.login("79001234567", "secret");
        host.runUntil(() -> view.called("onAuthSuccess"));
        // The first argument of the first onAuthSuccess call must be false.
        assertEquals(false, view.of("onAuthSuccess").get(0)[0]);
        assertTrue(account.isLoggedIn());
    }

    @Test
    public void theSmsCodeScreenTellsAWrongCodeAKnownClientAndANewOne() {
        await(host, account.performLaunchUpdates()).value();
        ConfirmSmsPresenter confirm = graph.get(ConfirmSmsPresenter.class);
        AppGraph.RecordingView<ConfirmSmsView> view = new AppGraph.RecordingView<>(ConfirmSmsView.class);
        confirm.attach(view.view);

        // a phone nobody has: the right code leads to the registration form
        confirm.resendSms("79005550011");
        host.runUntil(() -> view.called("onSmsSend"));
        String code = sentCode();
        // Picks a code sure to differ from the sent one: 000000, unless that was sent, then
        // 111111.
        confirm.sendCode(code.equals("000000") ? "111111" : "000000");
        host.runUntil(() -> view.called("onConfirmError"));
        assertFalse(account.isLoggedIn());
        confirm.sendCode(code);
        host.runUntil(() -> view.called("onRegistrationRequired"));
        // A phone with no client must not count as a confirmed login.
        assertFalse(view.called("onConfirmSuccess"));

        // the seed's client: the right code logs in
        assertTrue(await(host, account.logout()).value());
        confirm.resendSms("79001234567");
        // The recording keeps the first onSmsSend, so the wait counts to two to catch the new one.
        host.runUntil(() -> view.of("onSmsSend").size() == 2);
        confirm.sendCode(sentCode());
        host.runUntil(() -> view.called("onConfirmSuccess"));
        assertTrue(account.isLoggedIn());
    }
}
