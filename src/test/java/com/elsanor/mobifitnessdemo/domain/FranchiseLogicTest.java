/*
 * Checks that a call to FranchiseLogic.updateFranchiseSettings, awaited on the host, fills the
 * FranchisePrefs that the graph hands out. It checks the network id, the design scheme's palettes
 * and left menu, the screens' designs and component order, the navigation items, the login-only
 * sections, the features and the statuses. Logic and prefs come from the same graph, so the
 * assertions read exactly what the update wrote. The update is then repeated twice: once with the
 * prefs kept, and once after they are cleared. Each time the navigation order must match the first
 * result.
 */
package com.elsanor.mobifitnessdemo.domain;

import static com.elsanor.mobifitnessdemo.domain.AppGraph.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.api.models.NavigationItem;
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette;
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo;
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The club network's settings and design scheme, through FranchiseLogic into the FranchisePrefs the screens read. */
@RunWith(RobolectricTestRunner.class)
public class FranchiseLogicTest {

    /**
     * await(host, ...) takes this host, so the logic's asynchronous results complete on it; stop()
     * shuts it after each test.
     */
    private final AppHost host = new AppHost();
    /**
     * Both FranchiseLogic and FranchisePrefs are taken from this one graph, which is what ties the
     * written prefs to the ones read.
     */
    private final AppGraph graph = new AppGraph();

    @After
    public void stop() {
        host.stop();
    }

    /**
     * Keeps each navigation item's action in the prefs' own order, so two calls can be compared as
     * lists, order included.
     */
    private static List<String> navigation(FranchisePrefs prefs) {
        List<String> actions = new ArrayList<>();
        for (NavigationItem item : prefs.getNavigationItems()) actions.add(item.getAction());
        return actions;
    }

    @Test
    public void theFranchiseSettingsFillThePrefsTheScreensRead() {
        FranchiseLogic franchise = graph.get(FranchiseLogic.class);
        FranchisePrefs prefs = graph.get(FranchisePrefs.class);
        // The prefs start empty, so every value asserted below must come from the update.
        assertFalse(prefs.hasData());
        // await blocks until the update's result arrives; the update must report true.
        assertTrue(await(host, franchise.updateFranchiseSettings()).value());
        assertEquals("demo", prefs.getId());

        // colours: the two palettes of the design scheme, the left menu's own colours, the buttons' radius
        ColorPalette canvas = prefs.getColorPalette("canvas");
        ColorPalette cards = prefs.getColorPalette("cards");
        // Color.parseColor turns the hex string into the packed int the palette stores, so ints
        // are compared, not strings.
        assertEquals(Color.parseColor("#1E88E5"), canvas.getPrimary());
        assertEquals(Color.parseColor("#FFFFFF"), canvas.getBackground());
        assertEquals(Color.parseColor("#212121"), canvas.getText());
        assertEquals(Color.parseColor("#ECEFF1"), cards.getBackground());
        assertEquals(Color.parseColor("#263238"), cards.getText());
        assertEquals(Color.parseColor("#263238"), prefs.getSchemeProperties().getLeftMenu().getBackgroundColor());
        assertEquals(8, prefs.getSchemeProperties().getButtonsRadius());

        // screens: each screen's palette and its components in their order
        ScreenInfo start = prefs.getScreenInfo("startscreen");
        List<String> components = new ArrayList<>();
        // Only component ids are kept, in the screen's order, because the assertion compares an
        // ordered list.
        for (ComponentInfo c : start.getComponents()) components.add(c.getId());
        assertEquals("cards", start.getDesign());
        assertEquals(List.of("startbuttons", "account_startscreen", "news_slider", "schedule_nearest", "club_load", "debt"), components);
        assertEquals("canvas", prefs.getScreenInfo("timetable").getDesign());

        // navigation: the main menu's items, then the secondary menu's, each group in priority order
        List<NavigationItem> items = prefs.getNavigationItems();
        Set<String> main = new HashSet<>();
        // A set, because the order within the main group is checked separately by the loop below.
        for (NavigationItem item : items) if (item.isMain()) main.add(item.getAction());
        assertEquals(Set.of("home", "timetable", "myschedule", "profile"), main);
        // containsAll only: these secondary actions may sit anywhere and beside other items.
        assertTrue(navigation(prefs).containsAll(List.of("clubs", "news", "about_app")));
        // Each neighbouring pair checks two rules: no main item follows a non-main one, and within
        // one group priority never rises. Main priorities 3, 2 followed by a secondary 5 pass,
        // since the 5 starts a new group; main 2 followed by main 3 fails.
        for (int i = 1; i < items.size(); i++) {
            NavigationItem a = items.get(i - 1), b = items.get(i);
            assertTrue(a.isMain() || !b.isMain());
            assertTrue(a.isMain() != b.isMain() || a.getPriority() >= b.getPriority());
        }
        // sections that need a logged-in user, and the features the screens switch on
        assertTrue(prefs.isScreenAuthorizedOnly("profile"));
        assertFalse(prefs.isScreenAuthorizedOnly("news"));
        assertTrue(prefs.getFeatures().bonusesEnabled);
        // Exactly three statuses must be stored.
        assertEquals(3, prefs.getStatuses().size());

        // unchanged answers (etags) keep the prefs; prefs emptied while the etag is kept are fetched again
        List<String> before = navigation(prefs);
        assertTrue(await(host, franchise.updateFranchiseSettings()).value());
        assertEquals(before, navigation(prefs));
        // After clear, hasData turns false, which proves that the refill checked next comes from
        // the third call.
        prefs.clear();
        assertFalse(prefs.hasData());
        assertTrue(await(host, franchise.updateFranchiseSettings()).value());
        assertTrue(prefs.hasData());
        assertEquals(before, navigation(prefs));
    }
}
