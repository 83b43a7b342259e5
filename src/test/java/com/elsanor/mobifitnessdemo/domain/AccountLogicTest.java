package com.elsanor.mobifitnessdemo.domain;

import static com.elsanor.mobifitnessdemo.domain.AppGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.settings.ConfirmSmsInfo;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.utils.Prefs;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Login by SMS code and logout, through LoginLogic and AccountLogic as the app's graph builds them: what the screens
 * don't show (the stored token and account settings, the cached schedule that logout clears).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLogicTest {

    private static final String PHONE = "79001234567";

    private final AppHost host = new AppHost();
    private final AppGraph graph = new AppGraph();

    @After
    public void stop() {
        host.stop();
    }

    private static String token() {
        return Prefs.getString(R.string.pref_access_token);
    }

    @Test
    public void smsLoginStoresTheTokenAndLogoutClearsTheAccount() {
        AccountLogic account = graph.get(AccountLogic.class);
        LoginLogic login = graph.get(LoginLogic.class);
        ScheduleLogic schedule = graph.get(ScheduleLogic.class);
        await(host, account.performLaunchUpdates()).value();
        String anonymous = token();
        assertNotNull(anonymous);
        assertFalse(account.isLoggedIn());

        // the code goes to the phone (a wrong code: StartAndLoginScreensTest)
        assertTrue(await(host, login.recoverAccount(PHONE)).value());
        String code = host.backend.state().lastSmsCode(anonymous);

        // the right code: the new token is stored and the account settings are the client's
        ConfirmSmsInfo info = await(host, login.confirmSmsCode(code)).value();
        assertFalse(info.isRegistrationNeeded());
        assertEquals("100200300", info.getRegistrationCard());
        assertNotEquals(anonymous, token());
        assertTrue(account.isLoggedIn());
        assertEquals(PHONE, account.getSettingsFromCache().getCustomer().getLogin());
        assertEquals(Long.valueOf(1), account.getSettingsFromCache().getDefaultClubId());

        // logout: the stored account is the anonymous stub again, the cached schedule is gone, the server forgot the client
        DateTime now = DateTime.now();
        assertFalse(await(host, schedule.getMainSchedule(1L, now.getWeekyear(), now.getWeekOfWeekyear(), true)).value().isEmpty());
        assertTrue(await(host, account.logout()).value());
        assertFalse(account.isLoggedIn());
        assertTrue(account.getSettingsFromCache().isStub());
        assertTrue(await(host, schedule.getMainSchedule(1L, now.getWeekyear(), now.getWeekOfWeekyear(), false)).value().isEmpty());
        assertFalse(await(host, account.getAccountSettings(false)).value().isLoggedIn());
    }
}
