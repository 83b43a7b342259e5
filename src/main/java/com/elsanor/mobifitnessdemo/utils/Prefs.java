/*
 * A static facade over the default SharedPreferences whose keys are the text of string resources.
 * Objects are stored as Gson JSON strings. init must run before any other call, because it sets
 * the context, preferences and editor every method uses. It also writes missing defaults
 * synchronously and loads ColorSettings into a cache. setColorSettings updates that cache,
 * persists it and posts a ThemeChangedEvent on the default EventBus, while getColorSettings reads
 * only the cache.
 */
package com.elsanor.mobifitnessdemo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.database.TrainerFilter;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class Prefs {

    private static SharedPreferences sSettings;
    /**
     * One editor is shared by all writes; each write ends with apply or commit, so pending edits
     * never linger.
     */
    private static SharedPreferences.Editor sEditor;
    private static Context sContext;
    private static Gson sGson = new Gson();
    /**
     * Volatile so a reference replaced on one thread is seen by readers on other threads.
     */
    private static volatile ColorSettings colorSettings;

    public static void init(Context context) {
        sContext = context;
        sSettings = PreferenceManager.getDefaultSharedPreferences(sContext);
        sEditor = sSettings.edit();
        // Defaults are written before the cache is loaded, so on a first run the stored default
        // colours are what get read back.
        setDefaults();
        colorSettings = getObject(R.string.pref_color_settings, ColorSettings.class);
    }

    private static void setDefaults() {
        // Each default is written only when its key is absent, so existing user values survive
        // repeated init calls.
        String locale = Utils.getFormattedLocale(Locale.getDefault());

        if (!contains(R.string.pref_locale)) {
            putStringSync(R.string.pref_locale, locale);
        }

        if (!contains(R.string.pref_trainer_filter)) {
            // Stores an empty filter under the resource key text followed by the suffix "-1".
            setTrainerFilter(-1, new TrainerFilter());
        }

        if (!contains(R.string.pref_color_settings)) {
            // On a first run the cache is still null here, so the defaults are persisted and a
            // ThemeChangedEvent is posted during init.
            setColorSettings(getDefaultColorSettings(sContext));
        }
    }

    /**
     * Builds a light theme from the app colour resources. Elements, button background and button
     * border all use the primary colour, and button text uses the window background colour.
     */
    private static ColorSettings getDefaultColorSettings(Context context) {
        ColorSettings defaultColorSettings = new ColorSettings();
        defaultColorSettings.setTheme(ColorSettings.Theme.LIGHT);
        defaultColorSettings.setPrimaryColor(context.getResources().getColor(R.color.primary));
        defaultColorSettings.setPrimaryDarkColor(context.getResources().getColor(R.color.primary_dark));
        defaultColorSettings.setAccentColor(context.getResources().getColor(R.color.accent));
        defaultColorSettings.setAccent100Color(context.getResources().getColor(R.color.accent_100));
        defaultColorSettings.setWarningColor(context.getResources().getColor(R.color.warning));
        defaultColorSettings.setWarningDarkColor(context.getResources().getColor(R.color.warning_dark));
        defaultColorSettings.setWindowBackgroundColor(context.getResources().getColor(R.color.window_background));
        defaultColorSettings.setTextPrimaryColor(context.getResources().getColor(R.color.light_text_primary));
        defaultColorSettings.setTextSecondaryColor(context.getResources().getColor(R.color.light_text_secondary));
        defaultColorSettings.setTextSecondary2Color(context.getResources().getColor(R.color.light_text_secondary2));
        defaultColorSettings.setElementsColor(context.getResources().getColor(R.color.primary));
        defaultColorSettings.setButtonBackgroundColor(context.getResources().getColor(R.color.primary));
        defaultColorSettings.setButtonTextColor(context.getResources().getColor(R.color.window_background));
        defaultColorSettings.setButtonBorderColor(context.getResources().getColor(R.color.primary));
        defaultColorSettings.setButtonType(ColorSettings.ButtonType.TYPE1);
        return defaultColorSettings;
    }

    public static void putString(int keyId, String value) {
        // apply writes to disk asynchronously; putStringSync uses commit instead, which blocks
        // until the write finishes.
        sEditor.putString(getKey(keyId), value).apply();
    }

    private static void putStringSync(int keyId, String value) {
        sEditor.putString(getKey(keyId), value).commit();
    }

    public static void putString(String key, String value) {
        sEditor.putString(key, value).apply();
    }

    public static String getString(int keyId) {
        // Returns null when the key is absent; getInt and getLong default to zero, and getBoolean
        // to false.
        return sSettings.getString(getKey(keyId), null);
    }

    public static String getString(String key) {
        return sSettings.getString(key, null);
    }

    /**
     * A null Integer fails with NullPointerException when unboxed for the editor; the same applies
     * to putBoolean.
     */
    public static void putInt(int keyId, Integer value) {
        sEditor.putInt(getKey(keyId), value).apply();
    }

    public static int getInt(int keyId) {
        return sSettings.getInt(getKey(keyId), 0);
    }

    public static int getInt(int keyId, int defaultValue) {
        return sSettings.getInt(getKey(keyId), defaultValue);
    }

    public static void putBoolean(int keyId, Boolean value) {
        sEditor.putBoolean(getKey(keyId), value).apply();
    }

    public static boolean getBoolean(int keyId) {
        return sSettings.getBoolean(getKey(keyId), false);
    }

    public static void putLong(int keyId, long value) {
        sEditor.putLong(getKey(keyId), value).apply();
    }

    public static long getLong(int keyId) {
        return sSettings.getLong(getKey(keyId), 0L);
    }

    public static boolean contains(int keyId) {
        return sSettings.contains(getKey(keyId));
    }

    public static void remove(int keyId) {
        sEditor.remove(getKey(keyId)).apply();
    }

    /**
     * Removes every key, defaults included; setDefaults restores them only on the next init.
     */
    public static void clear() {
        sEditor.clear().apply();
    }

    private static String getKey(int keyId) {
        // Resolves the resource id to its string, which is the actual preference key; this
        // requires init to have set the context.
        return sContext.getString(keyId);
    }

    public static void putObject(int prefId, Object obj) {
        putString(prefId, sGson.toJson(obj));
    }

    private static void putObject(int prefId, String suffix, Object obj) {
        // The key is the resource text with the suffix appended, e.g. userId 42 gives the key text
        // followed by "42".
        putString(getKey(prefId) + suffix, sGson.toJson(obj));
    }

    public static <T> T getObject(int prefId, Class<T> tClass) {
        // An absent key yields a null string, which Gson turns into a null result.
        return sGson.fromJson(getString(prefId), tClass);
    }

    private static <T> T getObject(int prefId, String suffix, Class<T> tClass) {
        return sGson.fromJson(getString(getKey(prefId) + suffix), tClass);
    }

    @Deprecated
    public static TrainerFilter getTrainerFilter(long userId) {
        // Each user id gets its own entry under the filter key, with the id appended in decimal.
        return getObject(R.string.pref_trainer_filter, "" + userId, TrainerFilter.class);
    }

    @Deprecated
    public static void setTrainerFilter(long userId, TrainerFilter filter) {
        putObject(R.string.pref_trainer_filter, "" + userId, filter);
    }

    public static ColorSettings getColorSettings() {
        // Returns the cached instance without reading storage.
        return colorSettings;
    }

    public static void setColorSettings(ColorSettings newSettings) {
        // An equal non-null value causes no write and no event. A null value always proceeds,
        // clearing the cache and storing Gson's JSON for null.
        if (newSettings != null && newSettings.equals(colorSettings)) {
            return;
        }
        colorSettings = newSettings;
        putObject(R.string.pref_color_settings, colorSettings);
        // Posted right after queuing the asynchronous write, so subscribers can read the new cache
        // at once even if the disk write is still pending.
        EventBus.getDefault().post(new ThemeChangedEvent());
    }

    public static ColorSettings getColorSettings(Context context) {
        // When nothing is cached, fresh defaults are built on each call and are neither cached nor
        // stored.
        return colorSettings != null ? colorSettings : getDefaultColorSettings(context);
    }

    /**
     * To do changes in preferences and save changes synchronously
     * @param keyId key ID to be cleared from shared preferences
     */
    public static void removeSync(int keyId) {
        sEditor.remove(getKey(keyId)).commit();
    }
}
