/*
 * Defines the navigation action keys as string constants, restricts them with a StringDef
 * annotation and maps them to icons. A raw name goes through getActionByName, which returns the
 * matching constant or NONE, and that result can be passed to getIconResIdForAction to get a
 * drawable, or 0 when none is mapped. Adding an action needs a new constant, an entry in the
 * StringDef list and a branch in getActionByName. It also needs a branch in getIconResIdForAction
 * if it should have an icon.
 */
package com.elsanor.mobifitnessdemo.database

import androidx.annotation.DrawableRes
import androidx.annotation.StringDef
import com.elsanor.mobifitnessdemo.R

class NavigationActionInfo {

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NONE,
        HOME,
        TIMETABLE,
        MY_SCHEDULE,
        PERSONAL_TRAINING,
        MEMBERSHIP,HOW_TO_GET_POINTS,POINTS,CALL,NOTIFICATIONS,PROFILE,ACHIEVEMENTS,PRIZES,ABOUT_APP,CLUBS,INSTRUCTORS,FEEDBACK,SHOPPING,
        APP_AUDIO,CUSTOM_PAGE_1,CUSTOM_PAGE_2, CUSTOM_PAGE_3,CUSTOM_PAGE_4,CUSTOM_PAGE_5,CUSTOM_PAGE_6,CUSTOM_PAGE_7,
        CUSTOM_PAGE_8,CUSTOM_PAGE_9,CUSTOM_PAGE_10,SALON_RESERVE_RECORDINGS,SALON_STAFFS,SALON_MY_RECORDINGS,
        WELCOME_SCREEN,LIFE_FITNESS,NEWS,REFERRAL_PROGRAM,MY_WELLNESS_CLOUD)
    /**
     * Applied to the return value of getActionByName and to the parameter of
     * getIconResIdForAction.
     */
    annotation class Action

    companion object{

        /**
         * NONE is what getActionByName returns for null or unrecognised names, and
         * getIconResIdForAction has no branch for it, so it yields 0.
         */
        const val NONE = "none"

        const val HOME = "home"

        const val TIMETABLE = "timetable"

        const val MY_SCHEDULE = "myschedule"

        const val PERSONAL_TRAINING = "personaltraining"

        const val MEMBERSHIP = "membership"

        const val HOW_TO_GET_POINTS = "howtogetpoints"

        const val POINTS = "points"

        const val CALL = "call"

        const val NOTIFICATIONS = "notifications"

        const val PROFILE = "profile"

        const val ACHIEVEMENTS = "achievements"

        const val PRIZES = "prizes"

        const val NEWS = "news"

        const val ABOUT_APP = "about_app"

        const val CLUBS = "clubs"

        const val INSTRUCTORS = "instructors"

        const val FEEDBACK = "feedback"

        const val SHOPPING = "shopping"

        const val APP_AUDIO = "myeappaudio"

        /**
         * Matching compares these string values, not constant names, so the first custom page is
         * "custompage" with no digit while pages 2 to 10 carry their number.
         */
        const val CUSTOM_PAGE_1 = "custompage"

        const val CUSTOM_PAGE_2 = "custompage2"

        const val CUSTOM_PAGE_3 = "custompage3"

        const val CUSTOM_PAGE_4 = "custompage4"

        const val CUSTOM_PAGE_5 = "custompage5"

        const val CUSTOM_PAGE_6 = "custompage6"

        const val CUSTOM_PAGE_7 = "custompage7"

        const val CUSTOM_PAGE_8 = "custompage8"

        const val CUSTOM_PAGE_9 = "custompage9"

        const val CUSTOM_PAGE_10 = "custompage10"

        /**
         * These three values share no wording with their constant names, so a raw name must equal
         * the value exactly to match.
         */
        const val SALON_RESERVE_RECORDINGS = "salon"

        const val SALON_STAFFS = "staff"

        const val SALON_MY_RECORDINGS = "mybookings"

        const val WELCOME_SCREEN = "welcome_screen"
        const val LIFE_FITNESS = "lfconnect"

        const val REFERRAL_PROGRAM = "referralprogram"

        const val MY_WELLNESS_CLOUD = "mywellnesscloud"

        /**
         * Gets its result by exact, case-sensitive equality against each listed constant and
         * returns that constant, so a recognised input comes back as the same string. Null and any
         * unlisted value fall to NONE; for example "custompage3" gives CUSTOM_PAGE_3 while
         * "CustomPage3" gives NONE. JvmStatic exposes it to Java as a static method.
         */
        @JvmStatic
        @Action
        fun getActionByName(actionName:String?):String {

            // Every constant value is distinct, so the order of branches does not change the
            // result.
            return when (actionName) {
                HOME -> HOME
                TIMETABLE -> TIMETABLE
                MY_SCHEDULE -> MY_SCHEDULE
                PERSONAL_TRAINING -> PERSONAL_TRAINING
                MEMBERSHIP -> MEMBERSHIP
                HOW_TO_GET_POINTS -> HOW_TO_GET_POINTS
                POINTS -> POINTS
                CALL -> CALL
                LIFE_FITNESS -> LIFE_FITNESS
                NOTIFICATIONS -> NOTIFICATIONS
                PROFILE -> PROFILE
                ACHIEVEMENTS -> ACHIEVEMENTS
                PRIZES -> PRIZES
                NEWS -> NEWS
                ABOUT_APP -> ABOUT_APP
                CLUBS -> CLUBS
                INSTRUCTORS -> INSTRUCTORS
                FEEDBACK -> FEEDBACK
                SHOPPING -> SHOPPING
                APP_AUDIO -> APP_AUDIO
                SALON_MY_RECORDINGS -> SALON_MY_RECORDINGS
                SALON_RESERVE_RECORDINGS -> SALON_RESERVE_RECORDINGS
                SALON_STAFFS -> SALON_STAFFS
                REFERRAL_PROGRAM -> REFERRAL_PROGRAM
                MY_WELLNESS_CLOUD -> MY_WELLNESS_CLOUD
                CUSTOM_PAGE_1 -> CUSTOM_PAGE_1
                CUSTOM_PAGE_2 -> CUSTOM_PAGE_2
                CUSTOM_PAGE_3 -> CUSTOM_PAGE_3
                CUSTOM_PAGE_4 -> CUSTOM_PAGE_4
                CUSTOM_PAGE_5 -> CUSTOM_PAGE_5
                CUSTOM_PAGE_6 -> CUSTOM_PAGE_6
                CUSTOM_PAGE_7 -> CUSTOM_PAGE_7
                CUSTOM_PAGE_8 -> CUSTOM_PAGE_8
                CUSTOM_PAGE_9 -> CUSTOM_PAGE_9
                CUSTOM_PAGE_10 -> CUSTOM_PAGE_10
                WELCOME_SCREEN -> WELCOME_SCREEN
                else -> NONE
            }

        }

        /**
         * Returns a drawable resource id for an action. Null, NONE, HOME, WELCOME_SCREEN and any
         * unknown string get 0, so callers must treat 0 as no icon.
         */
        @JvmStatic
        @DrawableRes
        fun getIconResIdForAction(@Action action:String?):Int {
            return when(action) {
                POINTS->R.drawable.ic_points_outline_black_24dp
                HOW_TO_GET_POINTS->R.drawable.ic_howtogetpoints_outline_black_24dp
                SALON_RESERVE_RECORDINGS->R.drawable.ic_do_outline_black_24dp
                SALON_STAFFS->R.drawable.ic_make_outline_black_24dp
                SALON_MY_RECORDINGS->R.drawable.ic_list_outline_black_24dp
                PERSONAL_TRAINING->R.drawable.ic_training_outline_black_24dp
                CALL->R.drawable.ic_phone_outline_black_24dp
                ACHIEVEMENTS->R.drawable.ic_achievements_outline_black_24dp

                // APP_AUDIO, LIFE_FITNESS and MY_WELLNESS_CLOUD all share the achievements
                // drawable.
                APP_AUDIO->R.drawable.ic_achievements_outline_black_24dp

                // All ten custom pages share one branch and the info drawable, which ABOUT_APP and
                // REFERRAL_PROGRAM also use.
                CUSTOM_PAGE_1,
                CUSTOM_PAGE_2,
                CUSTOM_PAGE_3,
                CUSTOM_PAGE_4,
                CUSTOM_PAGE_5,
                CUSTOM_PAGE_6,
                CUSTOM_PAGE_7,
                CUSTOM_PAGE_8,
                CUSTOM_PAGE_9,
                CUSTOM_PAGE_10->R.drawable.ic_info_outline_black_24dp

                MEMBERSHIP->R.drawable.ic_news_outline_black_24dp

                ABOUT_APP->R.drawable.ic_info_outline_black_24dp

                PROFILE->R.drawable.ic_profile_outline_black_24dp

                LIFE_FITNESS->R.drawable.ic_achievements_outline_black_24dp

                MY_WELLNESS_CLOUD->R.drawable.ic_achievements_outline_black_24dp

                FEEDBACK->R.drawable.ic_email_sending_outline_black_24dp

                SHOPPING->R.drawable.ic_shop_outline_black_24dp

                NOTIFICATIONS->R.drawable.ic_ring_outline_black_24dp

                INSTRUCTORS->R.drawable.ic_instructors2_outline_black_24dp

                MY_SCHEDULE->R.drawable.ic_instructor_outline_black_24dp

                CLUBS->R.drawable.ic_geotag_outline_black_24dp

                PRIZES->R.drawable.ic_prize_outline_black_24dp

                NEWS->R.drawable.ic_microphone_outline_black_24dp

                REFERRAL_PROGRAM->R.drawable.ic_info_outline_black_24dp

                // An action left without a branch here falls to the else case and gets 0.
                TIMETABLE->R.drawable.ic_schedule_outline_black_24dp

                else->0
            }

        }

    }
}
