/*
 * Runs database work inside ORMLite transactions on the connection source held by the shared
 * DatabaseHelper instance. It also supplies fixed sample rating data and a rating-display flag
 * that is hard-wired to false.
 */
package com.elsanor.mobifitnessdemo.utils;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.database.HistoryEventRating;
import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public class DatabaseUtils {
    /**
     * The callable runs on the singleton helper's connection source. A SQLException is logged and
     * rethrown as an unchecked RuntimeException, so callers need no checked-exception handling.
     */
    public static <T> T callInTransaction(Callable<T> callable) {
        try {
            return com.j256.ormlite.misc.TransactionManager.callInTransaction(DatabaseHelper.getInstance().getConnectionSource(), callable);
        } catch (SQLException e) {
            LogHelper.printStackTrace(e);
            // Такого не должно случаться
            throw new RuntimeException();
        }
    }

    /**
     * Builds two in-memory entries with ids "1" and "2", both stamped with the current time in
     * server date format. They share the same title and differ only in the fifth argument.
     */
    public static List<HistoryEventRating> getNearestHistoryEventForRatingStub(){
        List<HistoryEventRating> stub = new ArrayList<>();
        stub.add(new HistoryEventRating("1", TimeUtils.getSimpleDateServerFormat(DateTime.now()), "Жизненный цикл амеб", null,"Доктор Амеб Амебный", false));
        stub.add(new HistoryEventRating("2", TimeUtils.getSimpleDateServerFormat(DateTime.now()), "Жизненный цикл амеб", null,"Доктор Амеб Амебный Два", false));
        return stub;
    }

    /**
     * Always returns false.
     */
    public static boolean getNeedToShowRatingStub(){
        return false;
    }
}
