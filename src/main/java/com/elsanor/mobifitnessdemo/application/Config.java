/*
 * Central constants and feature switches for the app. Fixed values such as the page size, map
 * zoom, notification channel id and job ids are compile-time constants. Every feature switch reads
 * a boolean resource through the running application instance each time it is called, so its value
 * follows the resource set the build and configuration supply. The context lookups work only after
 * MobiFitnessApplication.onCreate has stored that instance.
 */
package com.elsanor.mobifitnessdemo.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elsanor.mobifitnessdemo.R;

public class Config {

    public static final String PLATFORM_URL = "http://platform.example";

    public static final String NOTIFICATION_CHANNEL_GENERAL_ID = "general_channel";

    public static final float MAP_DEFAULT_ZOOM_LEVEL = 15f;

    public static final int DEFAULT_PAGE_SIZE = 20;

    public static final float TRAINER_NEWS_IMAGE_PROPORTION = 0.75f;

    public static final boolean DEBUG = false;
    public static final boolean LOGS_ENABLED = false;

    /**
     * Job ids 1, 2 and 3 are distinct, so each scheduled job can be told apart; a new job needs an
     * unused value.
     */
    public static final int JOB_SCHEDULE = 1;
    public static final int JOB_FCM_TOKEN = 2;
    public static final int JOB_POINTS = 3;

    //SDK
    public static boolean hasM() {
        // True from API 23 (Marshmallow) upward; the check reads the running device's SDK level,
        // not the build target.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasLollipop() {
        // True from API 21 upward; MobiFitnessApplication uses this to pick which injector
        // component to build.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns the instance stored in MobiFitnessApplication.onCreate; before that it is null, so
     * every method below that uses it would throw NullPointerException if called too early.
     */
    private static Context getContext() {
        return MobiFitnessApplication.getInstance();
    }

    public static String getUserAgent() {
        // Fills the user_agent_form resource with three fixed arguments in order, so the resource
        // must take exactly that many placeholders of matching types.
        return String
                .format(getContext().getString(R.string.user_agent_form), "4.2", "com.elsanor.sampleclub100000", "353.20210525");
    }

    public static String getUserAgentForTestPanel() {
        // getString with format arguments formats like String.format; here five arguments are
        // passed, the third an int, so the panel template must match this order and these types.
        return getContext().getString(R.string.user_agent_form_for_panel, "sampleclub100000Google", "4.2",
                4, "release", "353.20210525");
    }

    @Deprecated
    public static boolean hasPermission(@NonNull String permission) {
        // Compares against PERMISSION_GRANTED, so denied or unknown permissions both give false.
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    //Single feature
    public static boolean isCardSuspensionEnabled() {
        // Resource booleans are read on each call rather than cached, so a resource override for
        // the current configuration is always honoured.
        return getContext().getResources().getBoolean(R.bool.isCardSuspensionEnabled);
    }

    public static boolean isHuaweiDevice () {
        return false;
    }

    public static boolean hasLargeNotificationIcon() {
        return getContext().getResources().getBoolean(R.bool.has_large_notification_icon);
    }

    public static boolean updateUserScheduleFrequently() {
        return getContext().getResources().getBoolean(R.bool.update_user_schedule_frequently);
    }

    //Menu features
    public static boolean hasHomeScreenLoyaltyIntro() {
        return getContext().getResources().getBoolean(R.bool.isMainScreenLoyaltyIntroNeeded);
    }

    @Deprecated
    public static boolean isLoyaltyTutorialEnabled() {
        return getContext().getResources().getBoolean(R.bool.isNeedShowLoyaltyTutorial);
    }

    @Deprecated
    public static boolean isPrizesScreenAvailableWithNoPoints() {
        return getContext().getResources().getBoolean(R.bool.prizes_screen_available_with_no_points);
    }

    //Profile features
    public static boolean showLogoOnSplash() {
        return getContext().getResources().getBoolean(R.bool.isSplashLogoShown);
    }

    @Deprecated
    public static boolean isSecurityEnabled() {
        return getContext().getResources().getBoolean(R.bool.isSecuritySettingsInProfileEnabled);
    }

    public static boolean isAddFavouritesEnabled() {
        return getContext().getResources().getBoolean(R.bool.isAddFavouritesEnabled);
    }

    @Deprecated
    public static boolean isScheduleFilterEnabled() {
        return getContext().getResources().getBoolean(R.bool.isScheduleFilterEnabled);
    }

    public static boolean isAddPersonalEnabled() {
        return getContext().getResources().getBoolean(R.bool.isAddPersonalEnabled);
    }

    public static boolean isProfileEditEnabled() {
        return getContext().getResources().getBoolean(R.bool.isProfileEditEnabled);
    }

    @Deprecated
    public static boolean isMobifitnessCopyrightHidden() {
        return getContext().getResources().getBoolean(R.bool.isMobifitnessCopyrightHidden);
    }

    @Deprecated
    public static boolean showProfileDebtInfo() {
        return getContext().getResources().getBoolean(R.bool.showProfileDebtInfo);
    }

    @Deprecated
    public static boolean showServiceKitDetails() {
        return getContext().getResources().getBoolean(R.bool.showServiceKitDetails);
    }

    @Deprecated
    public static boolean showVisitHistory() {
        return getContext().getResources().getBoolean(R.bool.showVisitHistory);
    }

}
