/*
 * Tracks a streak of consecutive days on which the app was launched, storing a counter and the
 * last launch date as a yyyy-MM-dd string in Prefs. Once the streak reaches five days,
 * canGetPoints reports true.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import android.text.format.DateUtils;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.utils.LogHelper;
import com.elsanor.mobifitnessdemo.utils.Prefs;
import com.elsanor.mobifitnessdemo.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUsageLogicImpl implements AppUsageLogic {

    private static final String TAG = "RegularAppUsage";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private static final int DAYS_COUNT_TO_GET_POINTS = 5;

    @Override
    public void appLaunched() {
        // The stored day must be read before updateLastDay overwrites it with today, or the
        // difference below would always be 0. A missing or unparsable date falls back to now,
        // which also gives 0, so a first launch keeps the counter at its default of 1.
        long lastDay = TimeUtils.getDayStart(getLastDay().getTimeInMillis());
        updateLastDay();
        long currentDay = TimeUtils.getDayStart(System.currentTimeMillis());
        // Example: with the stored day on Monday, a launch on Wednesday gives 2 and resets the
        // counter to 1. A launch on Tuesday gives 1 and moves the counter from 1 to 2. A second
        // launch on Monday gives 0 and changes nothing.
        long diffDays = (currentDay - lastDay) / DateUtils.DAY_IN_MILLIS;
        if (diffDays > 1) {
            resetCounter();
        } else if (diffDays == 1) {
            setCounter(getCounter() + 1);
            LogHelper.d(TAG, "incremented counter, counter = " + getCounter());
        }
    }

    @Override
    public boolean canGetPoints() {
        // The counter starts at 1 on the first day, so this becomes true on the fifth consecutive
        // launch day.
        return getCounter() >= DAYS_COUNT_TO_GET_POINTS;
    }

    @Override
    public void resetCounter() {
        setCounter(1);
        LogHelper.d(TAG, "reset counter");
    }

    private int getCounter() {
        return Prefs.getInt(R.string.pref_app_usage_counter, 1);
    }

    private void setCounter(int value) {
        Prefs.putInt(R.string.pref_app_usage_counter, value);
    }

    private Calendar getLastDay() {
        String s = Prefs.getString(R.string.pref_app_usage_last_day);
        if (s == null) {
            return Calendar.getInstance();
        } else {
            try {
                Date date = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(s);
                return TimeUtils.getCalendar(date.getTime());
            } catch (ParseException e) {
                LogHelper.printStackTrace(e);
            }
        }
        return Calendar.getInstance();
    }

    private void updateLastDay() {
        Prefs.putString(R.string.pref_app_usage_last_day, new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(System.currentTimeMillis())));
    }
}
