/*
 * Loads, for one club, the workouts that appear in the main schedule from the start of the current
 * week onward, sorted by title. The public method wraps a blocking ORMLite query in an RxJava
 * Observable that runs on the io scheduler and delivers its single list on the Android main
 * thread. The query collects workout ids from schedule items and then feeds them into an IN clause
 * on the workout table.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.database.ScheduleItem;
import com.elsanor.mobifitnessdemo.database.Workout;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkoutLogicImpl implements WorkoutLogic {

    @Override
    public Observable<List<Workout>> getWorkoutsForMainScheduleFromDb(final long clubId) {
        return Observable.<List<Workout>>create(subscriber -> {
            try {
                subscriber.onNext(getWorkoutsForMainScheduleFromDbSync(clubId));
                subscriber.onCompleted();
            } catch (SQLException e) {
                // A SQLException is reported through onError rather than thrown, so the subscriber
                // sees either one list followed by completion or an error.
                subscriber.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<Workout> getWorkoutsForMainScheduleFromDbSync(long clubId) throws SQLException {
        QueryBuilder<ScheduleItem, String> subQuery = DatabaseHelper.getInstance().getScheduleItemDao().queryBuilder().selectColumns("workout_id");
        // The subquery keeps only schedule items that are flagged for the main list, belong to
        // this club, and have an actualDate at or after this week's start.
        subQuery.where()
                .eq("inMainList", true)
                .and()
                .eq("club_id", clubId)
                .and()
                .ge("actualDate", getStartDate());

        return DatabaseHelper.getInstance().getWorkoutDao().queryBuilder()
                .orderBy("title", true)
                .where()
                .in("id", subQuery)
                .query();
    }

    /**
     * Joda's ISO dayOfWeek minimum is Monday, so this returns Monday 00:00 of the current week in
     * the default time zone, as epoch millis. For example, on a Thursday it gives the preceding
     * Monday at midnight.
     */
    private long getStartDate() {
        return DateTime.now().dayOfWeek().withMinimumValue().withTime(0, 0, 0, 0).getMillis();
    }

}
