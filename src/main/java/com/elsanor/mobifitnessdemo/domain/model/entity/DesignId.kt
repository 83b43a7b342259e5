/*
 * Checks whether a string identifier is one the app recognises as a component or as a screen. Each
 * identifier is a const string further down, and two lazily built sets collect the component
 * values and the screen values. isComponentSupported and isScreenSupported are plain membership
 * tests against those sets. The two namespaces are separate: many pairs share a value, such as
 * "profile" or "feedback", but some differ, so one string can pass one check and fail the other.
 * Nothing here is mutable, so no call order matters; the first call to either check only triggers
 * building its set.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * Использованные компоненты бэка
 */
object DesignId {

    /**
     * Holds the component identifiers that isComponentSupported accepts. by lazy builds the set on
     * the first call rather than when the object loads. The default lazy mode synchronizes that
     * first build, so concurrent first callers share one instance. setOf keeps a single copy of
     * each value, so a repeated entry would do no harm. A new COMPONENT_ID constant that is not
     * listed here leaves isComponentSupported returning false for it.
     */
    private val componentIdList by lazy { setOf(
        COMPONENT_ID_VK_SHARE,
        COMPONENT_ID_NOTIFICATION_SETTINGS,
        COMPONENT_ID_FEEDBACK,
        COMPONENT_ID_ABOUT_APP,
        COMPONENT_ID_ACHIEVEMENTS,
        COMPONENT_ID_ACHIEVEMENTS_HELP,
        COMPONENT_ID_ACHIEVEMENTS_IMT_CALCULATOR,
        COMPONENT_ID_ACHIEVEMENTS_PULSE,
        COMPONENT_ID_ACHIEVEMENTS_WEIGHT_CHART,
        COMPONENT_ID_START_BUTTONS,
        COMPONENT_ID_CLUB_LOAD_INFO,
        COMPONENT_ID_NEWS_SLIDER,
        COMPONENT_ID_DEBT,
        COMPONENT_ID_ACCOUNT_START,
        COMPONENT_ID_SCHEDULE_NEAREST,
        COMPONENT_ID_SCHEDULE_FILTER_FREE_SLOTS,
        COMPONENT_ID_SCHEDULE_FILTER_TIME,
        COMPONENT_ID_SCHEDULE_FILTER_ACTIVITIES,
        COMPONENT_ID_SCHEDULE_FILTER_INSTRUCTORS,
        COMPONENT_ID_SHARING,
        COMPONENT_ID_CLUBS_LIST,
        COMPONENT_ID_CLUBS_MAP,
        COMPONENT_ID_CLUB_DETAILS,
        COMPONENT_ID_NEWS_LIST,
        COMPONENT_ID_NEWS_DETAILS,
        COMPONENT_ID_VIDEO_LIST,
        COMPONENT_ID_VIDEO_DETAILS,
        COMPONENT_ID_PRIZES,
        COMPONENT_ID_SCHEDULE,
        COMPONENT_ID_SCHEDULE_DETAILS,
        COMPONENT_ID_MY_SCHEDULE,
        COMPONENT_ID_MEMBERSHIP,
        COMPONENT_ID_NOTIFICATIONS_LIST,
        COMPONENT_ID_INSTRUCTORS_LIST,
        COMPONENT_ID_INSTRUCTORS_FILTER,
        COMPONENT_ID_INSTRUCTOR_DETAILS,
        COMPONENT_ID_INSTRUCTOR_COMMENTS,
        COMPONENT_ID_PERSONAL_TRAINING,
        COMPONENT_ID_PERSONAL_TRAINING_SLOTS,
        COMPONENT_ID_PERSONAL_TRAINING_SERVICES,
        COMPONENT_ID_PERSONAL_TRAINING_SERVICE_DETAILS,
        COMPONENT_ID_PERSONAL_TRAINING_INSTRUCTORS,
        COMPONENT_ID_PERSONAL_TRAINING_INSTRUCTOR_DETAILS,
        COMPONENT_ID_SALON_RECORD,
        COMPONENT_ID_SALON_RECORD_HISTORY,
        COMPONENT_ID_SALON_RECORD_SLOTS,
        COMPONENT_ID_SALON_RECORD_SERVICES,
        COMPONENT_ID_SALON_RECORD_SERVICE_DETAILS,
        COMPONENT_ID_SALON_RECORD_STAFFS,
        COMPONENT_ID_SALON_RECORD_STAFF_DETAILS,
        COMPONENT_ID_SALON_STAFF_COMMENTS,
        COMPONENT_ID_AUTHORIZATION,
        COMPONENT_ID_SMS_CONFIRMATION,
        COMPONENT_ID_REGISTRATION,
        COMPONENT_ID_WELCOME,
        COMPONENT_ID_WEB_VIEW,
        COMPONENT_ID_PROFILE_OLD_FREEZE,
        COMPONENT_ID_PROFILE_OLD_PROLONGATE,
        COMPONENT_ID_PROFILE_OLD,
        COMPONENT_ID_PROFILE_OLD_EDIT,
        COMPONENT_ID_PROFILE,
        COMPONENT_ID_PROFILE_ACCOUNT_DEPOSIT_REPLENISH,
        COMPONENT_ID_PROFILE_ACCOUNT_DEPOSIT_DETAILS,
        COMPONENT_ID_PROFILE_DEBT,
        COMPONENT_ID_PROFILE_EDIT,
        COMPONENT_ID_PROFILE_FIELDS_REFILL,
        COMPONENT_ID_PROFILE_GUEST_HISTORY,
        COMPONENT_ID_PROFILE_MEMBERSHIP_DETAILS,
        COMPONENT_ID_PROFILE_MEMBERSHIP_FREEZES,
        COMPONENT_ID_PROFILE_MEMBERSHIP_ADD_FREEZE,
        COMPONENT_ID_PROFILE_SERVICE_HISTORY,
        COMPONENT_ID_SHOPPING,
        COMPONENT_ID_SHOPPING_SKU_DETAILS,
        COMPONENT_ID_SHOPPING_SKU_PRICE_LIST,
        COMPONENT_ID_SHOPPING_SKU_PRICE_DETAILS,
        COMPONENT_ID_POINTS,
        COMPONENT_ID_POINTS_HISTORY,
        COMPONENT_ID_HOW_TO_GET_POINTS,
        COMPONENT_ID_REFERRAL_PROGRAM,
        COMPONENT_ID_RATE_VISIT,
        COMPONENT_ID_RESERVE,
        COMPONENT_ID_PAYMENT_FORM,
        COMPONENT_ID_PAYMENT,
        COMPONENT_ID_BARCODE,
        COMPONENT_ID_PHOTO_PAGER,
        COMPONENT_ID_COUNTRIES,
        COMPONENT_ID_CITIES,
        COMPONENT_ID_FRANCHISES,
        COMPONENT_ID_TEST_PANEL,
        COMPONENT_ID_DUMMY,
        COMPONENT_ID_STUB,
        COMPONENT_ID_FITNESSMANIA_ACCOUNT_STARTSCREEN,
        COMPONENT_ID_FITNESSMANIA_STARTBUTTONS_CENTER,
        COMPONENT_ID_FITNESSMANIA_STARTBUTTONS_BOTTOM,
        COMPONENT_ID_FITNESSMANIA_MEMBERSHIP_VISITS_HISTORY_CALENDAR
    ) }

    /**
     * Screen counterpart of componentIdList, read only by isScreenSupported and built lazily in
     * the same way. Because it is a separate set, a value found only among the component
     * constants, such as "startbuttons" or "_stub", is not a supported screen. Likewise
     * "timetable" passes the screen check but not the component check.
     */
    private val screenIdList by lazy { setOf(
        SCREEN_ID_ABOUT_APP,
        SCREEN_ID_ACHIEVEMENTS,
        SCREEN_ID_ACHIEVEMENTS_HELP,
        SCREEN_ID_ACHIEVEMENTS_WEIGHT_CHART,
        SCREEN_ID_FEEDBACK,
        SCREEN_ID_MEMBERSHIP,
        SCREEN_ID_NOTIFICATIONS,
        SCREEN_ID_NOTIFICATION_SETTINGS,
        SCREEN_ID_START,
        SCREEN_ID_NEWS,
        SCREEN_ID_VIDEO,
        SCREEN_ID_CLUBS,
        SCREEN_ID_CLUB_DETAILS,
        SCREEN_ID_INSTRUCTORS,
        SCREEN_ID_INSTRUCTORS_FILTER,
        SCREEN_ID_INSTRUCTOR_DETAILS,
        SCREEN_ID_INSTRUCTOR_COMMENTS,
        SCREEN_ID_SHOPPING,
        SCREEN_ID_SHOPPING_SKU_DETAILS,
        SCREEN_ID_SHOPPING_SKU_PRICE_LIST,
        SCREEN_ID_SHOPPING_SKU_PRICE_DETAILS,
        SCREEN_ID_RATE_VISIT,
        SCREEN_ID_MY_SCHEDULE,
        SCREEN_ID_GROUP_SCHEDULE,
        SCREEN_ID_SCHEDULE_DETAILS,
        SCREEN_ID_NEWS_DETAILS,
        SCREEN_ID_VIDEO_DETAILS,
        SCREEN_ID_AUTHORIZATION,
        SCREEN_ID_SMS_CONFIRM,
        SCREEN_ID_REGISTRATION,
        SCREEN_ID_PROFILE_OLD,
        SCREEN_ID_PROFILE_OLD_EDIT,
        SCREEN_ID_PROFILE_OLD_FREEZE,
        SCREEN_ID_PROFILE_OLD_PROLONGATE,
        SCREEN_ID_PROFILE_FIELDS_REFILL,
        SCREEN_ID_PROFILE,
        SCREEN_ID_PROFILE_SERVICE_HISTORY,
        SCREEN_ID_PROFILE_ACCOUNT_DEPOSIT_DETAILS,
        SCREEN_ID_PROFILE_ACCOUNT_DEPOSIT_REPLENISH,
        SCREEN_ID_PROFILE_MEMBERSHIP_DETAILS,
        SCREEN_ID_PROFILE_MEMBERSHIP_FREEZES,
        SCREEN_ID_PROFILE_MEMBERSHIP_ADD_FREEZE,
        SCREEN_ID_PROFILE_GUEST_HISTORY,
        SCREEN_ID_PROFILE_EDIT,
        SCREEN_ID_PROFILE_DEBT,
        SCREEN_ID_PRIZES,
        SCREEN_ID_POINTS,
        SCREEN_ID_POINTS_HISTORY,
        SCREEN_ID_WELCOME,
        SCREEN_ID_SCHEDULE_FILTER,
        SCREEN_ID_RESERVE,
        SCREEN_ID_PAYMENT_FORM,
        SCREEN_ID_PAYMENT,
        SCREEN_ID_PERSONAL_TRAINING,
        SCREEN_ID_PERSONAL_TRAINING_SLOTS,
        SCREEN_ID_PERSONAL_TRAINING_INSTRUCTORS,
        SCREEN_ID_PERSONAL_TRAINING_INSTRUCTOR,
        SCREEN_ID_PERSONAL_TRAINING_SKUS,
        SCREEN_ID_PERSONAL_TRAINING_SKU,
        SCREEN_ID_SALON_RECORD,
        SCREEN_ID_SALON_RECORD_HISTORY,
        SCREEN_ID_SALON_RECORD_SLOTS,
        SCREEN_ID_SALON_RECORD_SERVICES,
        SCREEN_ID_SALON_RECORD_SERVICE_DETAILS,
        SCREEN_ID_SALON_RECORD_STAFFS,
        SCREEN_ID_SALON_RECORD_STAFF_DETAILS,
        SCREEN_ID_SALON_STAFF_COMMENTS,
        SCREEN_ID_HOW_TO_GET_POINTS,
        SCREEN_ID_REFERRAL_PROGRAM,
        SCREEN_ID_BARCODE,
        SCREEN_ID_PHOTO_PAGER,
        SCREEN_ID_COUNTRIES,
        SCREEN_ID_CITIES,
        SCREEN_ID_FRANCHISES,
        SCREEN_ID_TEST_PANEL,
        SCREEN_ID_DUMMY,
        SCREEN_ID_WEB_VIEW
    ) }

    /**
     * Matches exactly and case-sensitively against componentIdList, with no trimming or prefix
     * handling. "clubs_detail" returns true, while "Clubs_detail", "clubs_detail " and
     * "club_detail" all return false. The parameter is non-null, so a caller holding a nullable id
     * must resolve null before calling.
     */
    fun isComponentSupported(id: String) = componentIdList.contains(id)

    /**
     * Unlike the component check, this one takes a nullable id. The set holds only the non-null
     * constants below, so a null id gives false rather than throwing. Matching is exact:
     * "club_detail" returns true here, while the component spelling "clubs_detail" returns false.
     */
    fun isScreenSupported(id: String?) = screenIdList.contains(id)

    /**
     * Component identifier values start here. Some carry a "local/" prefix and others do not, and
     * the prefix is part of the value, so "achievements" does not match COMPONENT_ID_ACHIEVEMENTS.
     * As const, each value is a compile-time constant that can label a when branch and is inlined
     * at its use sites.
     */
    const val COMPONENT_ID_VK_SHARE = "local/vk_share"
    const val COMPONENT_ID_SHARING = "sharing"
    const val COMPONENT_ID_NOTIFICATION_SETTINGS = "notifications_settings"
    const val COMPONENT_ID_FEEDBACK = "feedback"
    const val COMPONENT_ID_ABOUT_APP = "about_app"
    const val COMPONENT_ID_ACHIEVEMENTS = "local/achievements"
    /**
     * The value "local/achievements_imt" equals SCREEN_ID_ACHIEVEMENTS_HELP, so it passes both
     * checks. The calculator constant on the next line extends it with a suffix, but matching is
     * by whole string, so one never matches the other.
     */
    const val COMPONENT_ID_ACHIEVEMENTS_HELP = "local/achievements_imt"
    const val COMPONENT_ID_ACHIEVEMENTS_IMT_CALCULATOR = "local/achievements_imt_calculator"
    const val COMPONENT_ID_ACHIEVEMENTS_PULSE = "local/achievements_pulse"
    const val COMPONENT_ID_ACHIEVEMENTS_WEIGHT_CHART = "local/achievements_weight_chart"
    const val COMPONENT_ID_START_BUTTONS = "startbuttons"
    const val COMPONENT_ID_CLUB_LOAD_INFO = "club_load"
    const val COMPONENT_ID_NEWS_SLIDER = "news_slider"
    const val COMPONENT_ID_DEBT = "debt"
    const val COMPONENT_ID_ACCOUNT_START = "account_startscreen"
    const val COMPONENT_ID_SCHEDULE_NEAREST = "schedule_nearest"
    /**
     * The four schedule filter components each have their own "schedule_filter_..." value. On the
     * screen side there is only SCREEN_ID_SCHEDULE_FILTER, "schedule_filter", and none of these
     * four strings equals it, so none passes isScreenSupported.
     */
    const val COMPONENT_ID_SCHEDULE_FILTER_FREE_SLOTS = "schedule_filter_available_slots"
    const val COMPONENT_ID_SCHEDULE_FILTER_TIME = "schedule_filter_time"
    const val COMPONENT_ID_SCHEDULE_FILTER_ACTIVITIES = "schedule_filter_activities"
    const val COMPONENT_ID_SCHEDULE_FILTER_INSTRUCTORS = "schedule_filter_instructors"
    const val COMPONENT_ID_CLUBS_LIST = "clubs_list"
    const val COMPONENT_ID_CLUBS_MAP = "local/clubs_map"
    const val COMPONENT_ID_NEWS_LIST = "news_list"
    const val COMPONENT_ID_VIDEO_LIST = "video_list"
    /**
     * Component and screen identifiers diverge here. This value is "clubs_detail" with an s, while
     * SCREEN_ID_CLUB_DETAILS is "club_detail". Editing either spelling changes which check accepts
     * a given string.
     */
    const val COMPONENT_ID_CLUB_DETAILS = "clubs_detail"
    const val COMPONENT_ID_NEWS_DETAILS = "news_detail"
    /**
     * The video detail component is "video_preview" while SCREEN_ID_VIDEO_DETAILS is
     * "video_sharing", so neither string passes both checks.
     */
    const val COMPONENT_ID_VIDEO_DETAILS = "video_preview"
    const val COMPONENT_ID_PRIZES = "prizes"
    /**
     * "schedule" exists only as a component identifier. The group schedule screen uses "timetable"
     * instead, so isScreenSupported("schedule") is false.
     */
    const val COMPONENT_ID_SCHEDULE = "schedule"
    const val COMPONENT_ID_SCHEDULE_DETAILS = "schedule_detail"
    const val COMPONENT_ID_MY_SCHEDULE = "my_schedule"
    const val COMPONENT_ID_MEMBERSHIP = "membership"
    /**
     * The component value "notifications_list" differs from SCREEN_ID_NOTIFICATIONS,
     * "notifications". Each passes only its own check.
     */
    const val COMPONENT_ID_NOTIFICATIONS_LIST = "notifications_list"
    const val COMPONENT_ID_INSTRUCTORS_LIST = "instructors_list"
    const val COMPONENT_ID_INSTRUCTORS_FILTER = "instructors_filter"
    const val COMPONENT_ID_INSTRUCTOR_DETAILS = "instructors_detail"
    const val COMPONENT_ID_INSTRUCTOR_COMMENTS = "instructor_comments"
    const val COMPONENT_ID_PERSONAL_TRAINING = "personal_training"
    /**
     * The slot constants for personal training and salon booking both end in "_dates". The screen
     * constants for slots reuse exactly the same strings, so each passes both checks.
     */
    const val COMPONENT_ID_PERSONAL_TRAINING_SLOTS = "personal_training_dates"
    const val COMPONENT_ID_PERSONAL_TRAINING_SERVICES = "personal_training_services"
    const val COMPONENT_ID_PERSONAL_TRAINING_SERVICE_DETAILS = "personal_training_services_detail"
    const val COMPONENT_ID_PERSONAL_TRAINING_INSTRUCTORS = "personal_training_instructors"
    const val COMPONENT_ID_PERSONAL_TRAINING_INSTRUCTOR_DETAILS = "personal_training_instructors_detail"
    const val COMPONENT_ID_SALON_RECORD = "salon_booking"
    const val COMPONENT_ID_SALON_RECORD_HISTORY = "salon_my_bookings"
    const val COMPONENT_ID_SALON_RECORD_SLOTS = "salon_booking_dates"
    const val COMPONENT_ID_SALON_RECORD_SERVICES = "salon_booking_services"
    const val COMPONENT_ID_SALON_RECORD_SERVICE_DETAILS = "salon_booking_service_detail"
    const val COMPONENT_ID_SALON_RECORD_STAFFS = "salon_booking_staff"
    const val COMPONENT_ID_SALON_RECORD_STAFF_DETAILS = "salon_booking_staff_detail"
    const val COMPONENT_ID_SALON_STAFF_COMMENTS = "salon_staff_comments"
    const val COMPONENT_ID_AUTHORIZATION = "authorization"
    const val COMPONENT_ID_SMS_CONFIRMATION = "sms_confirmation"
    const val COMPONENT_ID_REGISTRATION = "registration"
    /**
     * "local/welcome" and "local/web_view" appear with identical values among the screen constants
     * too, so each passes both checks.
     */
    const val COMPONENT_ID_WELCOME = "local/welcome"
    const val COMPONENT_ID_WEB_VIEW = "local/web_view"
    const val COMPONENT_ID_PROFILE_OLD_FREEZE = "profile_old_freeze"
    const val COMPONENT_ID_PROFILE_OLD_PROLONGATE = "profile_old_prolongate"
    const val COMPONENT_ID_PROFILE_OLD = "profile_old"
    const val COMPONENT_ID_PROFILE_OLD_EDIT = "profile_old_edit"
    const val COMPONENT_ID_PROFILE = "profile"
    const val COMPONENT_ID_PROFILE_ACCOUNT_DEPOSIT_REPLENISH = "profile_account_deposit_replenish"
    const val COMPONENT_ID_PROFILE_ACCOUNT_DEPOSIT_DETAILS = "profile_account_deposit_detail"
    const val COMPONENT_ID_PROFILE_DEBT = "profile_debt"
    const val COMPONENT_ID_PROFILE_EDIT = "profile_edit"
    const val COMPONENT_ID_PROFILE_FIELDS_REFILL = "profile_fields_refill"
    const val COMPONENT_ID_PROFILE_GUEST_HISTORY = "profile_guest_history"
    const val COMPONENT_ID_PROFILE_MEMBERSHIP_DETAILS = "profile_membership_detail"
    const val COMPONENT_ID_PROFILE_MEMBERSHIP_FREEZES = "profile_membership_freezes"
    const val COMPONENT_ID_PROFILE_MEMBERSHIP_ADD_FREEZE = "profile_membership_add_freeze"
    const val COMPONENT_ID_PROFILE_SERVICE_HISTORY = "profile_service_history"
    const val COMPONENT_ID_SHOPPING = "shopping"
    const val COMPONENT_ID_SHOPPING_SKU_DETAILS = "shopping_sku_detail"
    const val COMPONENT_ID_SHOPPING_SKU_PRICE_LIST = "shopping_sku_price_list"
    const val COMPONENT_ID_SHOPPING_SKU_PRICE_DETAILS = "shopping_sku_price_detail"
    const val COMPONENT_ID_POINTS = "points"
    const val COMPONENT_ID_POINTS_HISTORY = "points_history"
    const val COMPONENT_ID_HOW_TO_GET_POINTS = "how_to_get_points"
    const val COMPONENT_ID_REFERRAL_PROGRAM = "referral_program"
    const val COMPONENT_ID_RATE_VISIT = "rate_visit"
    const val COMPONENT_ID_RESERVE = "local/reserve"
    const val COMPONENT_ID_PAYMENT_FORM = "local/payment_form"
    const val COMPONENT_ID_PAYMENT = "local/payment"
    const val COMPONENT_ID_BARCODE = "local/barcode"
    const val COMPONENT_ID_PHOTO_PAGER = "local/photo_pager"
    const val COMPONENT_ID_COUNTRIES = "local/countries"
    const val COMPONENT_ID_CITIES = "local/cities"
    const val COMPONENT_ID_FRANCHISES = "local/franchises"
    const val COMPONENT_ID_TEST_PANEL = "local/test_panel"
    const val COMPONENT_ID_DUMMY = "local/dummy"
    /**
     * "_stub" is listed in componentIdList but has no screen constant, so
     * isScreenSupported("_stub") returns false.
     */
    const val COMPONENT_ID_STUB = "_stub"

    /**
     * These four constants are also listed at the end of componentIdList. None has a screen
     * counterpart, so they pass only isComponentSupported.
     */
    const val COMPONENT_ID_FITNESSMANIA_ACCOUNT_STARTSCREEN = "fitnessmania_account_startscreen"
    const val COMPONENT_ID_FITNESSMANIA_STARTBUTTONS_CENTER = "fitnessmania_startbuttons_center"
    const val COMPONENT_ID_FITNESSMANIA_STARTBUTTONS_BOTTOM = "fitnessmania_startbuttons_bottom"
    const val COMPONENT_ID_FITNESSMANIA_MEMBERSHIP_VISITS_HISTORY_CALENDAR = "fitnessmania_membership_visits_history_calendar"

    /**
     * Screen identifier values start here, and isScreenSupported matches against them. Most repeat
     * the component value of the same name, but the screen check compares only against this block.
     * How a component constant is spelled has no effect on which screens are accepted.
     */
    const val SCREEN_ID_ABOUT_APP = "about_app"
    const val SCREEN_ID_ACHIEVEMENTS = "local/achievements"
    const val SCREEN_ID_ACHIEVEMENTS_HELP = "local/achievements_imt"
    const val SCREEN_ID_ACHIEVEMENTS_WEIGHT_CHART = "local/achievements_weight_chart"
    const val SCREEN_ID_FEEDBACK = "feedback"
    const val SCREEN_ID_MEMBERSHIP = "membership"
    const val SCREEN_ID_NOTIFICATIONS = "notifications"
    const val SCREEN_ID_NOTIFICATION_SETTINGS = "notifications_settings"
    /**
     * "startscreen" differs from COMPONENT_ID_ACCOUNT_START, whose value is "account_startscreen".
     * Only exact strings match, so the component value fails isScreenSupported, and this value
     * fails isComponentSupported.
     */
    const val SCREEN_ID_START = "startscreen"
    const val SCREEN_ID_NEWS = "news"
    const val SCREEN_ID_VIDEO = "video"
    const val SCREEN_ID_CLUBS = "clubs"
    const val SCREEN_ID_CLUB_DETAILS = "club_detail"
    const val SCREEN_ID_INSTRUCTORS = "instructors"
    const val SCREEN_ID_INSTRUCTORS_FILTER = "instructors_filter"
    const val SCREEN_ID_INSTRUCTOR_DETAILS = "instructors_detail"
    const val SCREEN_ID_INSTRUCTOR_COMMENTS = "instructor_comments"
    const val SCREEN_ID_SHOPPING = "shopping"
    const val SCREEN_ID_SHOPPING_SKU_DETAILS = "shopping_sku_detail"
    const val SCREEN_ID_SHOPPING_SKU_PRICE_LIST = "shopping_sku_price_list"
    const val SCREEN_ID_SHOPPING_SKU_PRICE_DETAILS = "shopping_sku_price_detail"
    const val SCREEN_ID_RATE_VISIT = "rate_visit"
    const val SCREEN_ID_MY_SCHEDULE = "my_schedule"
    /**
     * The name says group schedule but the value is "timetable". The component set has no
     * "timetable", and the screen set has no "schedule".
     */
    const val SCREEN_ID_GROUP_SCHEDULE = "timetable"
    const val SCREEN_ID_WEB_VIEW = "local/web_view"
    const val SCREEN_ID_SCHEDULE_DETAILS = "schedule_detail"
    const val SCREEN_ID_NEWS_DETAILS = "news_detail"
    const val SCREEN_ID_VIDEO_DETAILS = "video_sharing"
    const val SCREEN_ID_AUTHORIZATION = "authorization"
    const val SCREEN_ID_SMS_CONFIRM = "sms_confirmation"
    const val SCREEN_ID_REGISTRATION = "registration"
    const val SCREEN_ID_PROFILE_OLD = "profile_old"
    const val SCREEN_ID_PROFILE_OLD_EDIT = "profile_old_edit"
    const val SCREEN_ID_PROFILE_OLD_FREEZE = "profile_old_freeze"
    const val SCREEN_ID_PROFILE_OLD_PROLONGATE = "profile_old_prolongate"
    const val SCREEN_ID_PROFILE_FIELDS_REFILL = "profile_fields_refill"
    const val SCREEN_ID_PROFILE = "profile"
    const val SCREEN_ID_PROFILE_SERVICE_HISTORY = "profile_service_history"
    const val SCREEN_ID_PROFILE_ACCOUNT_DEPOSIT_DETAILS = "profile_account_deposit_detail"
    const val SCREEN_ID_PROFILE_ACCOUNT_DEPOSIT_REPLENISH = "profile_account_deposit_replenish"
    const val SCREEN_ID_PROFILE_MEMBERSHIP_DETAILS = "profile_membership_detail"
    const val SCREEN_ID_PROFILE_MEMBERSHIP_FREEZES = "profile_membership_freezes"
    const val SCREEN_ID_PROFILE_MEMBERSHIP_ADD_FREEZE = "profile_membership_add_freeze"
    const val SCREEN_ID_PROFILE_GUEST_HISTORY = "profile_guest_history"
    const val SCREEN_ID_PROFILE_EDIT = "profile_edit"
    const val SCREEN_ID_PROFILE_DEBT = "profile_debt"
    const val SCREEN_ID_PRIZES = "prizes"
    const val SCREEN_ID_POINTS = "points"
    const val SCREEN_ID_POINTS_HISTORY = "points_history"
    const val SCREEN_ID_HOW_TO_GET_POINTS = "how_to_get_points"
    const val SCREEN_ID_REFERRAL_PROGRAM = "referral_program"
    const val SCREEN_ID_WELCOME = "local/welcome"
    /**
     * A single screen value covers filtering, while the components split it into four
     * "schedule_filter_..." identifiers. None of those four equals "schedule_filter".
     */
    const val SCREEN_ID_SCHEDULE_FILTER = "schedule_filter"
    const val SCREEN_ID_RESERVE = "local/reserve"
    const val SCREEN_ID_PAYMENT_FORM = "local/payment_form"
    const val SCREEN_ID_PAYMENT = "local/payment"
    const val SCREEN_ID_BARCODE = "local/barcode"
    const val SCREEN_ID_PHOTO_PAGER = "local/photo_pager"
    const val SCREEN_ID_PERSONAL_TRAINING = "personal_training"
    const val SCREEN_ID_PERSONAL_TRAINING_SLOTS = "personal_training_dates"
    const val SCREEN_ID_PERSONAL_TRAINING_INSTRUCTORS = "personal_training_instructors"
    /**
     * The names here end in INSTRUCTOR, SKUS and SKU, while the values are
     * "personal_training_instructors_detail", "personal_training_services" and
     * "personal_training_services_detail". These match the COMPONENT_ID_PERSONAL_TRAINING_* values
     * character for character. When wiring a screen, go by the value rather than the name.
     */
    const val SCREEN_ID_PERSONAL_TRAINING_INSTRUCTOR = "personal_training_instructors_detail"
    const val SCREEN_ID_PERSONAL_TRAINING_SKUS = "personal_training_services"
    const val SCREEN_ID_PERSONAL_TRAINING_SKU = "personal_training_services_detail"
    const val SCREEN_ID_SALON_RECORD = "salon_booking"
    const val SCREEN_ID_SALON_RECORD_HISTORY = "salon_my_bookings"
    const val SCREEN_ID_SALON_RECORD_SLOTS = "salon_booking_dates"
    const val SCREEN_ID_SALON_RECORD_SERVICES = "salon_booking_services"
    const val SCREEN_ID_SALON_RECORD_SERVICE_DETAILS = "salon_booking_service_detail"
    const val SCREEN_ID_SALON_RECORD_STAFFS = "salon_booking_staff"
    const val SCREEN_ID_SALON_RECORD_STAFF_DETAILS = "salon_booking_staff_detail"
    const val SCREEN_ID_SALON_STAFF_COMMENTS = "salon_staff_comments"
    const val SCREEN_ID_COUNTRIES = "local/countries"
    const val SCREEN_ID_CITIES = "local/cities"
    const val SCREEN_ID_FRANCHISES = "local/franchises"
    const val SCREEN_ID_TEST_PANEL = "local/test_panel"
    /**
     * "local/dummy" is the last screen entry, and no screen constant mirrors COMPONENT_ID_STUB.
     * Any screen constant added after this line must also be listed in screenIdList, or
     * isScreenSupported will return false for it.
     */
    const val SCREEN_ID_DUMMY = "local/dummy"
}
