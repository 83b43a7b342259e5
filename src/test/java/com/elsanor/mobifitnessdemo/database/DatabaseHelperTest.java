/*
 * Tests the database helper's tables and the app's queries on them under Robolectric's SQLite. The
 * first test lists the tables from sqlite_master and stores two clubs. It then checks that a
 * ClubLogic built by LogicModule reads club flags by id, and that a club's opening time and zone
 * offset survive a round trip. The second test stores a schedule item with its club, workout,
 * room, trainer and trainer link. It then signs up, clears, fills trainers and cancels through
 * ScheduleHelper, reading rows back from the DAO between steps. The club and item helpers fill
 * only the fields these tests need.
 */
package com.elsanor.mobifitnessdemo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.elsanor.mobifitnessdemo.AppHost;
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl;
import com.elsanor.mobifitnessdemo.dagger.LogicModule;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ClubPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.preferences.impl.ServerPrefsImpl;
import com.elsanor.mobifitnessdemo.domain.model.utils.ScheduleHelper;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The data layer under native SQLite: DatabaseHelper's tables (from res/raw/ormlite_config) and the app's queries on them. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final AppHost host = new AppHost();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void helperCreatesItsTablesAndClubLogicQueriesClubColumns() {
        DatabaseHelper db = DatabaseHelper.getInstance();
        Set<String> tables = new HashSet<>();
        // lower(name) lets the stored names match the lowercase list below whatever case the
        // tables were created in; try-with-resources closes the cursor.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT lower(name) FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        for (String t : new String[]{"club", "scheduleitem", "trainer", "workout", "room", "trainerschedulechain",
                "photo", "serializedmodel", "etag", "personalscheduleitem", "news", "sku", "country", "currency"}) {
            // The message carries the whole set found, so a failure shows which tables do exist.
            assertTrue("no table " + t + " in " + tables, tables.contains(t));
        }

        DateTime opens = new DateTime(2030, 1, 6, 9, 0);
        Club alpha = club(1, "Alpha", 2, true, "1c");
        alpha.scheduleOpenAt = opens;
        // The offset is in milliseconds: 3 * 3600_000 = 10,800,000, which is UTC+3, and the last
        // assert expects getOffset(0L) to return that same number.
        alpha.timeZone = 3 * 3600_000;
        db.getClubDao().createOrUpdate(alpha);
        db.getClubDao().createOrUpdate(club(2, "Beta", 1, false, ""));

        Context context = RuntimeEnvironment.getApplication();
        // The ClubLogic is built straight from LogicModule with new prefs and API objects rather
        // than taken from the app's graph; only its reads of the club table are checked.
        ClubLogic logic = new LogicModule().clubLogic(new ServerApiImpl(new ServerPrefsImpl(context)), new ClubPrefsImpl(context));
        assertTrue(logic.isBalanceReplenishmentEnabled(1));
        assertFalse(logic.isBalanceReplenishmentEnabled(2));
        // No club 99 is stored, so a missing club must read as replenishment disabled rather than
        // fail.
        assertFalse(logic.isBalanceReplenishmentEnabled(99));
        assertTrue(logic.hasIntegration(1));
        assertFalse(logic.hasIntegration(2));

        Club read = db.getClubDao().queryForId(1L);
        assertEquals("Alpha", read.title);
        // Instants are compared as millis because Joda's DateTime.equals also compares zone and
        // chronology, which a read-back value need not share.
        assertEquals(opens.getMillis(), read.scheduleOpenAt.getMillis());
        assertEquals(3 * 3600_000, read.getDateTimeZone().getOffset(0L));
    }

    @Test
    public void scheduleItemRoundTripsWithItsClubWorkoutRoomAndTrainers() {
        DatabaseHelper db = DatabaseHelper.getInstance();
        Club club = club(7, "Alpha", 1, false, null);
        db.getClubDao().createOrUpdate(club);
        Trainer trainer = new Trainer();
        trainer.id = "t1";
        trainer.name = "Anna";
        db.getTrainerDao().createOrUpdate(trainer);
        Workout workout = new Workout();
        workout.setId("w1");
        workout.setTitle("Yoga");
        db.getWorkoutDao().createOrUpdate(workout);
        Room room = new Room();
        room.setId("r1");
        room.setTitle("Hall 2");
        db.getRoomDao().createOrUpdate(room);

        DateTime start = new DateTime(2030, 3, 5, 18, 30);
        ScheduleItem main = item("s1", club, start, true);
        main.setWorkout(workout);
        main.setRoom(room);
        main.setTrainer(trainer);
        db.getScheduleItemDao().createOrUpdate(main);
        db.getScheduleItemDao().createOrUpdate(item("s2", club, start, false));
        // This chain row is the only link from trainer t1 to item s1; fillScheduleWithTrainers
        // below is expected to find Anna through it.
        db.getTrainerScheduleChainDao().createOrUpdate(new TrainerScheduleChain("t1", "s1"));

        // signing up: the item is found by id, marked as the user's under the subscription, and read back whole
        ScheduleItem signed = ScheduleHelper.INSTANCE.toggleUserScheduleInDb("s1", 42L, true);
        assertTrue(signed.isUserItem());
        ScheduleItem read = db.getScheduleItemDao().queryForId("s1");
        assertTrue(read.isUserItem());
        assertEquals(Long.valueOf(42L), read.getSubscriptionId());
        assertEquals("Alpha", read.getClub().title);
        assertEquals("Yoga", read.getWorkout().getTitle());
        assertEquals("Hall 2", read.getRoom().getTitle());
        assertEquals("Anna", read.getTrainer().name);
        // getDate gives back the millis that item() stored, and the week is the ISO week of start.
        assertEquals(start.getMillis(), read.getDate());
        assertEquals(start.getWeekOfWeekyear(), read.getWeek());

        // items neither in the main list nor the user's go; the user's stay
        ScheduleHelper.INSTANCE.clearNonUserNonMainListScheduleItems();
        // s2 was neither in the main list nor signed up, so it is deleted; s1 is kept.
        assertNull(db.getScheduleItemDao().queryForId("s2"));
        List<String> trainers = new ArrayList<>();
        for (Trainer t : ScheduleHelper.INSTANCE.fillScheduleWithTrainers(read).getTrainers()) trainers.add(t.name);
        assertEquals(List.of("Anna"), trainers);

        // cancelling: found by its subscription, no longer the user's
        ScheduleHelper.INSTANCE.toggleUserScheduleInDb("s1", 42L, false);
        read = db.getScheduleItemDao().queryForId("s1");
        assertFalse(read.isUserItem());
        // After cancelling, the subscription id goes back to DEFAULT_SUB_ID instead of 42.
        assertEquals(ScheduleItem.DEFAULT_SUB_ID, read.getSubscriptionId());
    }

    /**
     * Sets only id, title, position and the two flags; integration may be null, as the second test
     * passes.
     */
    private static Club club(long id, String title, int position, boolean balance, String integration) {
        Club club = new Club();
        club.id = id;
        club.title = title;
        club.position = position;
        club.balanceReplenishEnabled = balance;
        club.integration = integration;
        return club;
    }

    /**
     * The year comes from getWeekyear, not the calendar year, so it pairs with getWeekOfWeekyear:
     * 2029-12-31 is a Monday in week 1 of 2030, so it gets year 2030 and week 1.
     */
    private static ScheduleItem item(String id, Club club, DateTime start, boolean inMainList) {
        ScheduleItem item = new ScheduleItem();
        item.setId(id);
        item.setClub(club);
        item.setDate(start.getMillis());
        item.setYear(start.getWeekyear());
        item.setWeek(start.getWeekOfWeekyear());
        item.setInMainList(inMainList);
        return item;
    }
}
