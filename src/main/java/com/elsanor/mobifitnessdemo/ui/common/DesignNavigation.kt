/*
 * Extension functions on Activity and Fragment that build and launch intents for every screen the
 * app can open. Most screens go through DesignActivity.createDesignIntent, which takes an action
 * string, optional header texts and a map from a fragment key to that fragment's arguments. A few
 * screens use their own activity's createIntent, and the rest hand off to outside apps: browser,
 * dialer, mail, share sheet, calendar, map apps and app store. Fragment variants return early
 * while the fragment has no activity. Results are requested either through the two private
 * startActivity overloads at the end, which take a nullable request code, or through direct
 * startActivityForResult calls.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.activity.SplashActivity
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration
import com.elsanor.mobifitnessdemo.mvp.model.dto.CardBarcodeDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.GroupScheduleArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.InstructorDetailsArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ScheduleItemArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity
import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.utils.IntentUtils

/**
 * Returns true only once an activity has been started for the URL. It returns false for a null or
 * blank URL and when no app can handle ACTION_VIEW; in that second case it also shows a toast.
 */
fun Activity.startWebExternal(
    url: String?
): Boolean {
    // Blank text is rejected here because Uri.parse does not validate its input and would still
    // produce a Uri.
    if (url.isNullOrBlank()) return false
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.webbrowser_not_found, Toast.LENGTH_SHORT).show()
        false
    }
}

/**
 * Null or blank numbers do nothing. ACTION_DIAL opens the dialer with the number filled in; it
 * does not place the call, so no call permission is needed.
 */
fun Activity.startPhoneCall(
    phone: String?
) {
    if (phone.isNullOrBlank()) return
    try {
        // Uri.fromParts puts the raw number in the scheme-specific part and encodes characters
        // such as '#' so they are not read as a fragment.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
    } catch (e: ActivityNotFoundException){
        Toast.makeText(this, R.string.phone_caller_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * This check uses isNullOrEmpty rather than isNullOrBlank, so an address made only of spaces still
 * reaches the chooser. With no handler, a toast is shown instead of a crash.
 */
fun Activity.startEmailDelivery(
    email: String?
) {
    if (email.isNullOrEmpty()) return
    try {
        // ACTION_SENDTO with a mailto Uri limits the choices to apps that handle mailto. The
        // chooser makes the user pick each time instead of going straight to a default app.
        startActivity(Intent.createChooser(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", email, null)
            ),
            getString(R.string.send_email_chooser_title)
        ))
    } catch (e: ActivityNotFoundException){
        Toast.makeText(this, R.string.email_sender_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shares plain text through the system chooser. The text is passed as EXTRA_TEXT with MIME type
 * text/plain, which is what receiving apps match on.
 */
fun Activity.startSimpleShare(text: String) {
    try {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, text)
                    type = "text/plain"
                },
                getString(R.string.share_activity_send)
            )
        )
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Offers driving directions to toPoint in every installed map app that can take the request. With
 * none, it shows a dialog asking the user to install one. With exactly one, that app opens
 * directly. With more, a bottom sheet lists them in the order of the list below. fromPoint may be
 * null, and some builders ignore it anyway.
 */
fun Fragment.startMapRoute(
    fromPoint: LatLngLocation? = null,
    toPoint: LatLngLocation? = null
) {
    // Nothing can be routed without a destination. This check also lets the builders below take a
    // non-null toPoint.
    if (toPoint == null) return
    // The activity is needed both for the handler check and for opening the intent, so a detached
    // fragment does nothing.
    val activity = activity ?: return
    // Each pair holds a menu label resource and a candidate intent. Only pairs for which
    // IntentUtils.isIntentCanBeHandled returns true are kept, so the later branches see only
    // usable apps.
    val intentsPair = listOf(
        R.string.menu_route_google to getGoogleMapIntent(fromPoint, toPoint),
        R.string.menu_route_huawei to getHuaweiMapIntent(toPoint),
        R.string.menu_route_yandex_navigator to getYandexNavigatorIntent(fromPoint, toPoint),
        R.string.menu_route_yandex to getYandexMapIntent(fromPoint, toPoint),
        R.string.menu_route_2gis to get2GisMapIntent(toPoint)
    ).filter { (_, intent) -> IntentUtils.isIntentCanBeHandled(activity, intent) }
    when {
        // An empty list means none of the five candidates can be handled.
        intentsPair.isEmpty() -> showRoutingDisabledDialog()
        // A single match skips the chooser. firstOrNull is redundant after the size check but
        // keeps the chain null-safe.
        intentsPair.size == 1 -> intentsPair.firstOrNull()?.second?.let { IntentUtils.open(activity, it) }
        else -> {
            // The labels are mapped from intentsPair in order, so a menu index always refers back
            // to the same position in intentsPair.
            val menuItems = intentsPair.map { (textRes, _) -> getString(textRes) }
            SingleChoiceBottomSheetDialogFragment.newInstance(items = menuItems).apply {
                // The item argument is ignored and the index is used to look up the intent.
                // getOrNull keeps an out-of-range index from throwing; it just opens nothing.
                onChoiceHandler = { item, index ->
                    intentsPair.getOrNull(index)?.second?.let { IntentUtils.open(activity, it) }
                }
            }.show(activity.supportFragmentManager, null)
        }
    }
}

/**
 * Shows a single-button alert asking the user to install a routing app. It is skipped when the
 * fragment has no context, and it goes through parentFragmentManager, so it needs an attached
 * fragment.
 */
private fun Fragment.showRoutingDisabledDialog() {
    // The context is taken here because the dialog builder needs one.
    val context = context ?: return
    AlertDialogFragment.AlertDialogBuilder(context)
        .setMessage(R.string.install_routing_app)
        .setPositiveButtonText(R.string.ok)
        .build()
        .show(parentFragmentManager, null)
}

/**
 * Builds a web maps URL and pins the intent to one package with setPackage, so only that app, and
 * no browser, can resolve it. The start and destination query parameters are added only when their
 * point is not null.
 */
private fun getGoogleMapIntent(fromPoint: LatLngLocation? = null, toPoint: LatLngLocation? = null): Intent {
    val mapUrl = Uri.Builder()
        .scheme("https").authority("maps.google.com")
        .path("maps")
        .apply {
            // Uri.Builder encodes the comma in the "lat,lng" value, so latitude 55.75 and
            // longitude 37.61 are sent as 55.75%2C37.61.
            fromPoint?.let { appendQueryParameter("saddr", "${it.lat},${it.lng}") }
            toPoint?.let { appendQueryParameter("daddr", "${it.lat},${it.lng}") }
        }.build()

    return Intent(Intent.ACTION_VIEW, mapUrl).setPackage("com.google.android.apps.maps")
}

/**
 * No package is set, so any app or browser that handles this https URL can resolve it. The rtext
 * parameter carries the route as points joined by '~'.
 */
private fun getYandexMapIntent(fromPoint: LatLngLocation? = null, toPoint: LatLngLocation? = null): Intent {
    val mapUrl = Uri.Builder()
        .scheme("https").authority("yandex.ru")
        .path("maps")
        .apply {
            // listOfNotNull drops whichever point is missing. From (1.0, 2.0) to (3.0, 4.0) gives
            // "1.0,2.0~3.0,4.0", while a destination alone gives just "3.0,4.0".
            val pointsValue = listOfNotNull<LatLngLocation>(fromPoint, toPoint).joinToString("~") { "${it.lat},${it.lng}" }
            // When both points are null the joined string is empty, and the parameter is left off
            // instead of being sent empty.
            if (pointsValue.isNotBlank()) {
                appendQueryParameter("rtext", pointsValue)
            }
        }.build()
    return Intent(Intent.ACTION_VIEW, mapUrl)
}

/**
 * Uses a custom action and passes coordinates as extras instead of a Uri. The start extras are
 * added only when fromPoint is present. setPackage limits resolution to that single app.
 */
private fun getYandexNavigatorIntent(fromPoint: LatLngLocation? = null, toPoint: LatLngLocation): Intent {
    return Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP").apply {
        fromPoint?.let {
            putExtra("lat_from", it.lat)
            putExtra("lon_from", it.lng)
        }
        putExtra("lat_to", toPoint.lat)
        putExtra("lon_to", toPoint.lng)
    }.setPackage("ru.yandex.yandexnavi")
}

/**
 * Only the destination is used; any start point given to startMapRoute is not passed on. The
 * coordinates go straight into a string parsed by Uri.parse, with no encoding step.
 */
private fun getHuaweiMapIntent(toPoint: LatLngLocation): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse("mapapp://route?daddr=${toPoint.lat},${toPoint.lng}"))
}

/**
 * Builds a car route to the destination only. Note the order: the last path segment puts longitude
 * first, so latitude 55.75 and longitude 37.61 become "to/37.61,55.75".
 */
private fun get2GisMapIntent(toPoint: LatLngLocation): Intent {
    return Intent(Intent.ACTION_VIEW,
        Uri.Builder().scheme("dgis")
            .authority("2gis.ru")
            .path("routeSearch/rsType/car")
            .appendPath("to").appendPath("${toPoint.lng},${toPoint.lat}").build()
    ).setPackage("ru.dublgis.dgismobile")
}

/**
 * Opens the calendar's insert-event screen filled in with the given data. The user still has to
 * save it. CalendarContract reads both times as milliseconds since the epoch. Title and location
 * default to empty strings. With no calendar app, a long toast is shown.
 */
fun Activity.startCalendarEvent(beginTime: Long, endTime: Long, title: String = "", eventLocation: String = "") {
    try {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocation)

        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.calendar_activity_not_found_error_message, Toast.LENGTH_LONG).show()
    }
}

//bottom navigation

fun Activity.startDesignMain() {
    // finish() runs right after the start call, so the current activity is removed and back from
    // the main screen does not return to it.
    startActivity(StartActivity.createIntent(this))
    finish()
}

// profile navigation

fun Activity.startDesignAbout() {
    // Like several screens below, this one sets navigationTitle but no title, so any header text
    // comes from whatever DesignActivity does with the navigation title.
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "about_app",
            navigationTitle = "about_app"
        )
    )
}

/**
 * BarcodeFragment arguments are built from the barcode DTO. The map key matches the action string,
 * so DesignActivity can find this fragment's arguments under it.
 */
fun Activity.startDesignBarcode(barcode: CardBarcodeDto) {
    val fragment = BarcodeFragment.withArguments(null, barcode)
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "local/barcode",
            fragments = mapOf("local/barcode" to fragment)
        )
    )
}

fun Activity.startDesignNotificationList() {
    startActivity(getDesignNotificationListIntent(this))
}

/**
 * Public and context-based, so callers outside an Activity extension can build the same intent,
 * for example for a pending intent; startDesignNotificationList simply starts it.
 */
fun getDesignNotificationListIntent(context : Context) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "notifications",
        navigationTitle = "notifications"
    )
}

/**
 * Unlike the sibling profile screens, this one passes a literal title and no navigation title.
 */
fun Activity.startDesignNotificationSettings() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "notifications_settings",
            title = getString(R.string.activity_title_notification_settings)
        )
    )
}

fun Activity.startDesignFeedback() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "feedback",
            navigationTitle = "feedback"
        )
    )
}

// club navigation

fun Activity.startDesignClubList(
    selectClubForResult: Boolean = false,
    setDefaultClub: Boolean = false,
    requestCode : Int? = null
) {
    // selectClubForResult takes priority over setDefaultClub. Each of these flags starts for a
    // result only when requestCode is given. Since the last branch covers both flags being false,
    // exactly one branch always runs.
    when {
        selectClubForResult && requestCode != null -> startActivityForResult(ClubListActivity.createSelectIntent(this), requestCode)
        selectClubForResult -> startActivity(ClubListActivity.createSelectIntent(this))
        setDefaultClub && requestCode != null -> startActivityForResult(ClubListActivity.createSetDefaultIntent(this), requestCode)
        setDefaultClub -> startActivity(ClubListActivity.createSetDefaultIntent(this))
        !setDefaultClub && !selectClubForResult -> startActivity(ClubListActivity.createIntent(this))
    }
}

fun Fragment.startDesignClubList(
    selectClubForResult: Boolean = false,
    setDefaultClub: Boolean = false,
    requestCode : Int? = null
) {
    // The fragment's activity only serves as the context for the intents; the starts go through
    // the Fragment, so results return to this fragment's onActivityResult.
    val activity = activity ?: return
    when {
        selectClubForResult && requestCode != null -> startActivityForResult(ClubListActivity.createSelectIntent(activity), requestCode)
        selectClubForResult -> startActivity(ClubListActivity.createSelectIntent(activity))
        setDefaultClub && requestCode != null -> startActivityForResult(ClubListActivity.createSetDefaultIntent(activity), requestCode)
        setDefaultClub -> startActivity(ClubListActivity.createSetDefaultIntent(activity))
        !setDefaultClub && !selectClubForResult -> startActivity(ClubListActivity.createIntent(activity))
    }
}

/**
 * The action is "club_detail" while the fragment key is "clubs_detail". A null title becomes an
 * empty string before it reaches the intent.
 */
fun Activity.startDesignClubDetails(clubId: String, clubTitle: String?) {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "club_detail",
            title = clubTitle.orEmpty(),
            fragments = mapOf(
                "clubs_detail" to ClubDetailsFragment.withClubId(null, clubId)
            )
        )
    )
}

// news navigation

fun Activity.startDesignNewsList() {
    startActivity(NewsActivity.createIntent(this))
}

// membership navigation

fun Activity.startDesignMembership() {
    // Does nothing when the activity is not a NavigationDetailsProvider, because the title needs
    // its spelling helper. The same guard appears in the instructor screens below.
    if (this is NavigationDetailsProvider) {
        val spellingHelper = provideSpellingHelper()
        startActivity(
            DesignActivity.createDesignIntent(
                context = this,
                action = "membership",
                navigationTitle = "membership",
                title = spellingHelper.getString(R.string.activity_title_become_member)
            )
        )
    }
}

/**
 * The expression body returns the result of the private overload, which starts for a result only
 * when requestCode is not null.
 */
fun Activity.startDesignAuth(requestCode: Int? = null) = startActivity(
    DesignActivity.createDesignIntent(
        context = this,
        action = "authorization",
        title = getString(R.string.activity_title_login)
    ),
    requestCode
)

// trainers navigation

fun Activity.startDesignInstructorList(clubId: String? = null) {
    // Provider-only like startDesignMembership. The "instructors" action carries its fragment
    // under the key "instructors_list". A null clubId falls back to the id from provideClubPrefs,
    // converted to a string.
    if (this is NavigationDetailsProvider) {
        val spellingHelper = provideSpellingHelper()
        startActivity(
            DesignActivity.createDesignIntent(
                context = this,
                action = "instructors",
                navigationTitle = "instructors",
                title = spellingHelper.getString(R.string.activity_title_trainer_list),
                fragments = mapOf(
                    "instructors_list" to InstructorListFragment.withClubId(null, clubId ?: provideClubPrefs().id.toString())
                )
            )
        )
    }
}

/**
 * Also provider-only. clubId is passed through even when it is null; there is no club-prefs
 * fallback here. startForResult is set on the intent, but the launch itself uses plain
 * startActivity.
 */
fun Activity.startDesignInstructorFilter(clubId: String? = null) {
    if (this is NavigationDetailsProvider) {
        val spellingHelper = provideSpellingHelper()
        startActivity(
            DesignActivity.createDesignIntent(
                context = this,
                action = "instructors_filter",
                title = spellingHelper.getString(R.string.activity_title_trainer_filter),
                fragments = mapOf(
                    "instructors_filter" to InstructorsFilterFragment.withClubId(null, clubId)
                ),
                startForResult = true
            )
        )
    }
}

/**
 * Goes to its own activity rather than DesignActivity, with a required club id.
 */
fun Activity.startDesignScheduleFilter(clubId: String) {
    startActivity(ScheduleFilterActivity.createIntent(this, clubId))
}

/**
 * The two ids are packed into InstructorDetailsArgsDto, and its bundle is the map value. The
 * receiving fragment reads them back from there instead of through a fragment factory.
 */
fun Activity.startDesignInstructorDetails(instructorId: String, clubId: String) {
    if (this is NavigationDetailsProvider) {
        val spellingHelper = provideSpellingHelper()
        val args = InstructorDetailsArgsDto(instructorId, clubId)
        startActivity(
            DesignActivity.createDesignIntent(
                context = this,
                action = "instructors_detail",
                title = spellingHelper.getString(R.string.activity_title_trainer_details),
                fragments = mapOf(
                    "instructors_detail" to args.toBundle()
                )
            )
        )
    }
}

/**
 * The title comes from the fragment's own getString. The launch goes through the
 * nullable-request-code overload, so null starts without a result.
 */
fun Fragment.startDesignInstructorComments(args: CommentsArgsDto, requestCode : Int? = null) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "instructor_comments",
            title = getString(R.string.title_reviews),
            fragments = mapOf(
                "instructor_comments" to args.toBundle()
            )
        ),
        requestCode = requestCode
    )
}

// news navigation

fun Activity.startDesignNewsDetails(newsId: String) {
    startActivity(getDesignNewsDetailsIntent(this, newsId))
}

/**
 * navigationTitle is the literal "none", as with the other detail screens reached from lists,
 * while the header text comes from a string resource.
 */
fun getDesignNewsDetailsIntent(context: Context, newsId: String) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "news_detail",
        navigationTitle = "none",
        title = context.getString(R.string.news_tab_title),
        fragments = mapOf(
            "news_detail" to NewsDetailsFragment.withNewsId(null, newsId)
        )
    )
}

/**
 * The fragment key "video_preview" differs from the action "video_sharing". startForResult is set
 * on the intent even though the start is a plain one.
 */
fun Activity.startDesignVideoPreview(videoId: String) {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "video_sharing",
            navigationTitle = "none",
            title = getString(R.string.video_sharing_activity_title),
            fragments = mapOf(
                "video_preview" to VideoDetailsFragment.withVideoId(null, videoId)
            ),
            startForResult = true
        )
    )
}

// group schedule navigation

fun Activity.startDesignGroupSchedule(args: GroupScheduleArgsDto = GroupScheduleArgsDto.EMPTY) {
    // With no argument, GroupScheduleArgsDto.EMPTY is used, which is how the bottom navigation
    // opens the schedule.
    startActivity(GroupScheduleActivity.createIntent(this, args))
}

// my schedule navigation

fun Activity.startDesignMySchedule() {
    startActivity(getDesignMyScheduleIntent(this))
}

/**
 * The navigation title "myschedule" is the same string startDesignNavigation matches for this
 * screen.
 */
fun getDesignMyScheduleIntent(context: Context) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "my_schedule",
        navigationTitle = "myschedule"
    )
}

// schedule details navigation

fun Activity.startDesignScheduleDetails(scheduleItemId: String, serviceId: String? = null) {
    startActivity(getDesignScheduleDetailsIntent(this, scheduleItemId, serviceId))
}

/**
 * A tag is given only here. A null serviceId becomes an empty string in ScheduleItemArgsDto.
 */
fun getDesignScheduleDetailsIntent(context: Context, scheduleItemId: String, serviceId: String? = null) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "schedule_detail",
        tag = "schedule_detail",
        fragments = mapOf(
            "schedule_detail" to ScheduleItemArgsDto(scheduleItemId, serviceId ?: "").toBundle()
        )
    )
}

// webview navigation

fun Activity.startDesignWeb(
    url: String?,
    title: String? = null,
    showWebTitle: Boolean = false,
    navigationAction : String = "none"
) {
    // A null URL starts nothing. The start always asks for a result with request code 0, and
    // navigationAction passes through as the navigation title, "none" by default. The same title
    // goes both to the header and to WebViewFragment.
    if (url != null) {
        startActivityForResult(
            DesignActivity.createDesignIntent(
                context = this,
                action = "local/web_view",
                navigationTitle = navigationAction,
                title = title,
                fragments = mapOf(
                    "local/web_view" to WebViewFragment.withParams(null, title, url, showWebTitle)
                ),
                startForResult = true
            ),
            0
        )
    }
}

// registration

fun Activity.startFranchiseCountryList(requestCode : Int? = null) {
    // Opens the country picker. CLEAR_TASK and CLEAR_TOP are OR'd onto the intent returned by
    // createDesignIntent before it is started.
    val intent = DesignActivity.createDesignIntent(
        context = this,
        action = "local/countries",
        title = getString(R.string.choose_country),
        fragments = mapOf("local/countries" to Bundle.EMPTY),
        startForResult = true
    ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // Resolves to the private overload at the end because requestCode is an Int?, so null means a
    // plain start.
    startActivity(intent, requestCode)
}

/**
 * The city and franchise pickers pass Bundle.EMPTY as their fragment arguments, so their fragments
 * get no input from this call.
 */
fun Fragment.startFranchiseCityList(requestCode : Int? = null) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "local/cities",
            title = getString(R.string.choose_city),
            fragments = mapOf("local/cities" to Bundle.EMPTY)
        ), requestCode)
}

fun Fragment.startFranchiseList(requestCode : Int? = null) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "local/franchises",
            title = getString(R.string.choose_franchise),
            fragments = mapOf("local/franchises" to Bundle.EMPTY)
        ), requestCode)
}

/**
 * The card may be null and is passed as is to RegistrationFragment. requestCode is required here,
 * so this screen always starts for a result.
 */
fun Fragment.startDesignRegistration(card: String?, requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "registration",
            title = getString(R.string.activity_title_password_confirmation),
            fragments = mapOf(
                "registration" to RegistrationFragment.withCard(null, card)
            )
        ), requestCode)
}

/**
 * fragmentCode is handed to ConfirmSmsFragment and is separate from requestCode, which controls
 * whether the start returns a result.
 */
fun Fragment.startDesignSmsCode(phoneNumber: String, fragmentCode : Int? = null, requestCode: Int? = null) {
    val fragment = ConfirmSmsFragment.withParams(null, phoneNumber, fragmentCode)
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "sms_confirmation",
            title = getString(R.string.activity_confirm_sms_title),
            fragments = mapOf("sms_confirmation" to fragment)
        ),
        requestCode
    )
}

// profile navigation

fun Activity.startDesignProfile() {
    // The new profile opens only when the activity is a NavigationDetailsProvider and the club
    // prefs hold a non-blank integration. When it is not a provider, the safe-call chain yields
    // null, isNullOrBlank is true, and the negation picks the old profile.
    val ownerProfile = !(this as? NavigationDetailsProvider)?.provideClubPrefs()?.integration.isNullOrBlank()
    when {
        ownerProfile -> startDesignProfileNew()
        else -> startDesignProfileOld()
    }
}

/**
 * Owner profile screen. It shares the navigation title "profile" with startDesignProfileOld, so
 * both map to the same navigation item.
 */
fun Activity.startDesignProfileNew() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "profile",
            navigationTitle = "profile"
        )
    )
}

/**
 * startForResult is false on the intent, yet requestCode defaults to 0 and is never null, so the
 * start always asks for a result.
 */
fun Fragment.startDesignProfileNewEdit(requestCode: Int = 0) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_edit",
            title = getString(R.string.personal_info_activity_title),
            startForResult = false
        ), requestCode
    )
}

fun Fragment.startDesignProfileNewDebt(requestCode: Int = 0) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_debt",
            title = getString(R.string.debt_management_activity_title),
            startForResult = false
        ), requestCode
    )
}

/**
 * The legacy profile. Its edit, freeze and renew screens below all require a request code.
 */
fun Activity.startDesignProfileOld() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "profile_old",
            navigationTitle = "profile"
        )
    )
}

fun Fragment.startDesignProfileOldEdit(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_old_edit",
            title = getString(R.string.edit)
        ), requestCode)
}

fun Fragment.startDesignSuspendCard(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_old_freeze",
            title = getString(R.string.activity_title_suspend_card)
        ), requestCode
    )
}

fun Fragment.startDesignRenewCard(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_old_prolongate",
            title = getString(R.string.activity_title_renew_card)
        ), requestCode
    )
}

/**
 * isBonus chooses both the header text and the flag given to AccountDepositDetailsFragment.
 * depositTitle defaults to an empty string.
 */
fun Fragment.startDesignAccountDepositDetails(requestCode: Int? = null, depositId: String, depositTitle : String = "", isBonus : Boolean = false) {
    val fragment = AccountDepositDetailsFragment.withArguments(null, depositId, depositTitle, isBonus)
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_account_deposit_detail",
            title = getString(if (isBonus) R.string.bonus_deposit_details_title else R.string.profile_deposit_title),
            fragments = mapOf(
                "profile_account_deposit_detail" to fragment
            )
        ), requestCode
    )
}

/**
 * amount defaults to 0f. The arguments use named parameters, and no null is passed as the first
 * argument, unlike the other fragment factories in this file.
 */
fun Fragment.startDesignAccountBalanceReplenishment(requestCode: Int, depositId: String, clubId: String, amount: Float = 0f) {
    val fragment = AccountDepositReplenishmentFragment.withArguments(depositId = depositId, clubId = clubId, amount = amount)
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_account_deposit_replenish",
            title = getString(R.string.account_balance_replenish_short) ,
            fragments = mapOf(
                "profile_account_deposit_replenish" to fragment
            )
        ), requestCode
    )
}

/**
 * Guest history for one service, opened without a result.
 */
fun Fragment.startDesignProfileGuestHistory(serviceId: String) {
    val fragment = ProfileGuestVisitHistoryFragment.withArguments(null, serviceId)
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_guest_history",
            title = getString(R.string.guest_visit_history),
            fragments = mapOf(
                "profile_guest_history" to fragment
            )
        )
    )
}

/**
 * The header text is set only for MEMBERSHIP and PACKAGE; every other service type gets a null
 * title.
 */
fun Fragment.startDesignProfileServiceDetails(serviceId: String, type: ActiveService.ServiceType, requestCode: Int? = null) {
    val title = when(type) {
        ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.membership_activity_title)
        ActiveService.ServiceType.PACKAGE -> getString(R.string.service_package_activity_title)
        else -> null
    }
    // The type goes to both fragments as its toString value, so they must parse that same string
    // form.
    val profileServiceArgs = ProfileServiceDetailsFragment.withArguments(null, serviceId, type.toString())
    val visitHistoryArgs = VisitsHistoryCalendarFragment.withArguments(null, type.toString())
    val activity = activity ?: return
    // Two fragments share this intent: the service details under the action key, and a visits
    // calendar under a second key.
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        action = "profile_membership_detail",
        title = title,
        fragments = mapOf(
            "profile_membership_detail" to profileServiceArgs,
            "fitnessmania_membership_visits_history_calendar" to visitHistoryArgs
        )
    )
    // startActivityForResult returns Unit, not null, so the elvis operator runs startActivity only
    // when requestCode is null.
    requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
}

/**
 * Same start pattern as the service details: a result only when a request code is passed.
 */
fun Fragment.startDesignProfileServiceFreezings(serviceId: String, requestCode: Int? = null) {
    val fragment = ProfileServiceFreezingsFragment.withArguments(null, serviceId)
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        action = "profile_membership_freezes",
        title = getString(R.string.my_freezings),
        fragments = mapOf(
            "profile_membership_freezes" to fragment
        )
    )
    requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
}

/**
 * minDays and maxDays are only passed through to the form fragment; nothing here checks that
 * minDays ≤ maxDays.
 */
fun Fragment.startDesignProfileServiceFreezingForm(
    serviceId: String,
    serviceName: String,
    minDays: Int,
    maxDays: Int,
    requestCode: Int? = null
) {
    val fragment = ProfileServiceFreezingFormFragment.withArguments(null, serviceId, serviceName, minDays, maxDays)
    val activity = activity ?: return
    val intent = DesignActivity.createDesignIntent(
        context = activity,
        action = "profile_membership_add_freeze",
        title = getString(R.string.freezing_label),
        fragments = mapOf(
            "profile_membership_add_freeze" to fragment
        )
    )
    requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
}

/**
 * Both arguments are optional, and ProfileVisitHistoryFragment receives them as they are, nulls
 * included.
 */
fun Fragment.startDesignProfileServiceHistory(serviceId: String? = null, serviceTypeName: String? = null) {
    val fragment = ProfileVisitHistoryFragment.withArguments(null, serviceId, serviceTypeName)
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_service_history",
            title = getString(R.string.visit_history),
            fragments = mapOf(
                "profile_service_history" to fragment
            )
        )
    )
}

/**
 * Returns the result of the private overload. requestCode is a non-null Int, so this always starts
 * for a result.
 */
fun Activity.startDesignRegistrationWelcome(requestCode: Int) =
    startActivity(getDesignRegistrationWelcome(this), requestCode)

/**
 * Only a Context is needed to build the intent, so this checks context rather than activity. The
 * local name "activity" refers to that context.
 */
fun Fragment.startDesignRegistrationWelcome(requestCode: Int) {
    val activity = context ?: return
    val intent = getDesignRegistrationWelcome(activity)
    startActivity(intent, requestCode)
}

/**
 * The map value is null, which means the welcome fragment gets no arguments.
 */
private fun getDesignRegistrationWelcome(context: Context) = DesignActivity.createDesignIntent(
    context = context,
    action = "local/welcome",
    title = context.getString(R.string.activity_title_welcome),
    fragments = mapOf(
        "local/welcome" to null
    ),
    startForResult = true
)

/**
 * The Fragment and Activity versions build the same intent; only the object that receives the
 * result differs.
 */
fun Fragment.startDesignRefilling(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "profile_fields_refill",
            title = getString(R.string.activity_profile_refilling_title),
            startForResult = true
        ), requestCode
    )
}

fun Activity.startDesignRefilling(requestCode: Int) {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "profile_fields_refill",
            title = getString(R.string.activity_profile_refilling_title),
            startForResult = true
        ), requestCode
    )
}

//rate events navigation

fun Activity.startDesignEventRating(requestCode: Int) {
    // The title is an empty string, not null, so no header text is given.
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "rate_visit",
            title = "",
            startForResult = true
        ), requestCode
    )
}


//shopping navigation

fun Fragment.startDesignShopping(requestCode: Int? = null, args: ShoppingArgsDto) {
   // The intent comes from createDesignShoppingIntent, shared with the Activity version so both
   // send the same action, navigation title and arguments.
   val activity = activity ?: return
    startActivity(
        createDesignShoppingIntent(activity, args),
        requestCode
    )
}

fun Activity.startDesignShopping(requestCode: Int? = null, args: ShoppingArgsDto) {
    startActivity(
        createDesignShoppingIntent(this, args),
        requestCode
    )
}

private fun createDesignShoppingIntent(activity: Activity, args: ShoppingArgsDto) = DesignActivity.createDesignIntent(
    context = activity,
    action = "shopping",
    navigationTitle = "shopping",
    fragments = mapOf(
        "shopping" to args.toBundle()
    )
)

/**
 * skuName becomes the header and may be null. The whole ShoppingArgsDto travels as one bundle,
 * here and on the price screens below.
 */
fun Fragment.startDesignSkuDetails(requestCode: Int? = null, args: ShoppingArgsDto, skuName: String? = null) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "shopping_sku_detail",
            title = skuName,
            fragments = mapOf(
                "shopping_sku_detail" to args.toBundle()
            )
        ),
        requestCode
    )
}

fun Fragment.startDesignShoppingSkuPrices(requestCode: Int? = null, args: ShoppingArgsDto) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "shopping_sku_price_list",
            title = getString(R.string.title_select_price_type),
            fragments = mapOf(
                "shopping_sku_price_list" to args.toBundle()
            )
        ),
        requestCode
    )
}

fun Fragment.startDesignShoppingSkuPriceDetails(requestCode: Int? = null, args: ShoppingArgsDto) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "shopping_sku_price_detail",
            title = getString(R.string.price_description),
            fragments = mapOf(
                "shopping_sku_price_detail" to args.toBundle()
            )
        ),
        requestCode
    )
}

// club booking navigation

fun Fragment.startDesignClubBooking(requestCode: Int? = null, args: ClubReserveArgsDto) {
    // No title is passed, so whatever header the reserve screen shows is not set here.
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "local/reserve",
            fragments = mapOf(
                "local/reserve" to args.toBundle()
            )
        ),
        requestCode
    )
}

//fitness trainings navigation

fun Activity.startDesignPersonalTraining() =
    startActivity(PersonalTrainingActivity.createIntent(this))

//gallery navigation

fun Activity.startDesignPhotoPager(imageUrlList: List<String>, start: Int = 0) {
    // start is the index of the first image shown. It defaults to 0 and is passed to
    // PhotoPagerFragment without a range check.
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "local/photo_pager",
            fragments = mapOf(
                "local/photo_pager" to PhotoPagerFragment.withArguments(
                    null, imageUrlList,
                    start
                )
            )
        )
    )
}

//achievements navigation

fun Activity.startDesignAchievements() {
    startActivity(AchievementsActivity.createIntent(this))
}

/**
 * Both achievement help screens pass a new empty Bundle rather than Bundle.EMPTY; their fragments
 * get no input either way.
 */
fun Activity.startDesignAchievementsHelp() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "local/achievements_imt",
            title = getString(R.string.activity_title_bmi_help),
            fragments = mapOf(
                "local/achievements_imt" to Bundle()
            )
        )
    )
}

fun Activity.startDesignWeightChart() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "local/achievements_weight_chart",
            title = getString(R.string.activity_title_weight_chart),
            fragments = mapOf(
                "local/achievements_weight_chart" to Bundle()
            )
        )
    )
}

// points navigation

fun Activity.startDesignPointsHelp() {
    // The navigation title "howtogetpoints" is the string startDesignNavigation matches for this
    // screen.
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "how_to_get_points",
            navigationTitle = "howtogetpoints",
            title = getString(R.string.activity_title_points_help)
        )
    )
}

fun Activity.startDesignPoints() {
    startActivity(getDesignPointsIntent(this))
}

/**
 * Public like the other get…Intent builders, so the points screen can be opened from a plain
 * Context.
 */
fun getDesignPointsIntent(context: Context) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "points",
        navigationTitle = "points",
        title = context.getString(R.string.activity_title_points)
    )
}

/**
 * Delegates to the Activity version, so any result goes to the activity and not to this fragment.
 */
fun Fragment.startDesignPointsHistory() {
    val activity = activity ?: return
    activity.startDesignPointsHistory()
}

fun Activity.startDesignPointsHistory() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "points_history",
            title = getString(R.string.points_history)
        )
    )
}

// prizes navigation

fun Activity.startDesignPrizes() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "prizes",
            navigationTitle = "prizes",
            title = getString(R.string.activity_title_prizes)
        )
    )
}

// get new points navigation

fun Activity.startDesignGetPoints() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "referral_program",
            title = getString(R.string.activity_title_get_points)
        )
    )
}

// salon navigation v -----

fun Activity.startDesignSalonRecordsHistory() {
    // Uses the provider's spelling helper when it exists. Otherwise it falls back to the plain
    // resource string, so the header is never left null.
    val spellingHelper = (this as? NavigationDetailsProvider)?.provideSpellingHelper()
    val title = spellingHelper
        ?.getString(R.string.salon_my_records)
        ?: getString(R.string.salon_my_records)

    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "salon_my_bookings",
            navigationTitle = "mybookings",
            title = title
        )
    )
}

fun Activity.startDesignSalonRecord(clubId : String? = null) {
    val recordFragment = SalonRecordSummaryFragment.with(null, clubId)
    // Unlike startDesignSalonRecordsHistory, there is no fallback: an activity that is not a
    // provider gets a null title.
    val title = (this as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(R.string.create_salon_reserve_activity_title)

    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "salon_booking",
            navigationTitle = "salon",
            title = title,
            fragments = mapOf(
                "salon_booking" to recordFragment
            )
        )
    )
}

fun Activity.startDesignSalonRecordStaffs(
    clubId: String?, selectStaff : Boolean = false, requestCode : Int = 0
) {
    val staffFragment = SalonRecordStaffsFragment.with(null, clubId, selectStaff)

    // When picking a staff member, the header is the spelling-helper text. Otherwise the
    // franchise's navigation item for "staff" is tried first.
    val title = if (selectStaff) {
        getSpellingString(this, R.string.salon_select_staff_activity_title)
    } else {
        // If the navigation item has no title, or the activity is not a provider, the spelling
        // string is used. Both may be null, in which case no title is set.
        getNavigationTitle(this, "staff")
            ?: getSpellingString(this, R.string.club_trainers)
    }

    // Always starts for a result, with requestCode 0 by default. The navigation title is "none" in
    // selection mode so the screen is not tied to the "staff" navigation item.
    startActivityForResult(
        DesignActivity.createDesignIntent(
            context = this,
            action = "salon_booking_staff",
            navigationTitle = if (selectStaff) "none" else "staff",
            title = title,
            fragments = mapOf(
                "salon_booking_staff" to staffFragment
            )
        ),
        requestCode
    )
}

/**
 * Returns null when the activity is not a NavigationDetailsProvider or no navigation item matches
 * the action.
 */
private fun getNavigationTitle(activity: Activity, action: String): String? {
    return (activity as? NavigationDetailsProvider)?.provideFranchisePrefs()?.findNavigationItemByAction(action)?.title
}

/**
 * Returns null when the activity is not a NavigationDetailsProvider; callers decide whether to
 * fall back or pass the null on.
 */
private fun getSpellingString(activity: Activity, resId: Int): String? {
    return (activity as? NavigationDetailsProvider)
        ?.provideSpellingHelper()
        ?.getString(resId)
}

/**
 * Always starts for a result with requestCode 0 by default. The intent is built by the private
 * helper below so every caller gets the same header logic.
 */
fun Fragment.startDesignSalonRecordStaffDetails(
    staffId: String, clubId: String? = null, selectStaff: Boolean = false, title: String? = null, requestCode: Int =  0
) {
    val activity = activity ?: return
    val intent = createIntentForSalonRecordStaffDetails(activity, staffId, clubId, selectStaff, title)
    startActivityForResult(intent, requestCode)
}

private fun createIntentForSalonRecordStaffDetails(
    activity: Activity,
    staffId: String,
    clubId: String? = null,
    selectStaff: Boolean = false,
    title: String? = null
) : Intent{
    // The title parameter goes only to the fragment. The intent's header is worked out separately
    // from selectStaff below.
    val detailsFragment = SalonRecordStaffDetailsFragment.with(null, staffId, clubId, selectStaff, title)
    // In selection mode the header may be null. Otherwise orEmpty turns a missing spelling string
    // into "", so only the selection path can yield a null header.
    val tiTle = if (selectStaff) getSpellingString(activity, R.string.salon_select_staff_activity_title)
    else getSpellingString(activity, R.string.salon_staff).orEmpty()

    return DesignActivity.createDesignIntent(
        context = activity,
        action = "salon_booking_staff_detail",
        title = tiTle,
        fragments = mapOf(
            "salon_booking_staff_detail" to detailsFragment
        )
    )
}

/**
 * Reviews for one salon staff member, always started for a result with requestCode 0 by default.
 */
fun Fragment.startDesignSalonStaffComments(
    staffId: String, requestCode: Int =  0
) {
    val args = SalonStaffCommentsFragment.with(null, staffId)
    val activity = activity ?: return
    startActivityForResult(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "salon_staff_comments",
            title = getString(R.string.title_reviews),
            fragments = mapOf(
                "salon_staff_comments" to args
            )
        ),
        requestCode
    )
}

/**
 * No fragment map is passed, so the date-picker screen gets no arguments from here.
 */
fun Activity.startDesignSalonRecordSlots(requestCode: Int =  0) {
    startActivityForResult(
        DesignActivity.createDesignIntent(
            context = this,
            action = "salon_booking_dates",
            title = getString(R.string.salon_select_time_activity_title)
        ),
        requestCode
    )
}

/**
 * The header comes from getSpellingString and is null when the activity is not a provider.
 */
fun Activity.startDesignSalonRecordServices(requestCode: Int =  0) {
    val title = getSpellingString(this, R.string.salon_select_service_activity_title)
    startActivityForResult(
        DesignActivity.createDesignIntent(
            context = this,
            action = "salon_booking_services",
            title = title
        ),
        requestCode
    )
}

/**
 * The Fragment and Activity versions share createIntentForSalonRecordServiceDetails, differing
 * only in which one receives the result.
 */
fun Fragment.startDesignSalonRecordServiceDetails(
    serviceId: String, clubId: String? = null, requestCode: Int =  0
) {
    val activity = activity ?: return
    val intent = createIntentForSalonRecordServiceDetails(activity, serviceId, clubId)
    startActivityForResult(intent, requestCode)
}

fun Activity.startDesignSalonRecordServiceDetails(
    serviceId: String, clubId: String? = null, requestCode: Int =  0
) {
    val intent = createIntentForSalonRecordServiceDetails(this, serviceId, clubId)
    startActivityForResult(intent, requestCode)
}

/**
 * Uses the same header text as the service list, so the list and the details show one title.
 */
private fun createIntentForSalonRecordServiceDetails(
    activity: Activity,
    serviceId: String,
    clubId: String? = null
) : Intent{
    val serviceDetailFragment = SalonRecordServiceDetailsFragment.with(null, serviceId, clubId)

    val title = getSpellingString(activity, R.string.salon_select_service_activity_title)
    return DesignActivity.createDesignIntent(
        context = activity,
        action = "salon_booking_service_detail",
        title = title,
        fragments = mapOf(
            "salon_booking_service_detail" to serviceDetailFragment
        )
    )
}

// salon navigation ^ -----



// payment navigation

fun Fragment.startDesignPaymentForm(args: PaymentFormArgsDto, requestCode: Int? = null) {
    // The local named "fragment" holds the host activity, used here only as the Context for the
    // intent.
    val fragment = activity ?: return
    startActivity(
        getPaymentFormIntent(fragment, args),
        requestCode
    )
}

/**
 * The payment form arguments travel as a single bundle from PaymentFormArgsDto. startForResult is
 * set on the intent.
 */
private fun getPaymentFormIntent(context: Context, args: PaymentFormArgsDto) : Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "local/payment_form",
        title = context.getString(R.string.payment_form_title),
        fragments = mapOf(
            "local/payment_form" to args.toBundle()
        ),
        startForResult = true
    )
}

/**
 * requestCode is required, so both payment starters always start for a result.
 */
fun Activity.startPayment(url: String, title : String? = null, requestCode: Int) =
    startActivity(
        getPaymentIntent(this, url, title),
        requestCode
    )

fun Fragment.startPayment(url: String, title : String? = null, requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        getPaymentIntent(activity, url, title),
        requestCode
    )
}

/**
 * No title is passed to the intent; the optional title goes only to PaymentFragment together with
 * the URL.
 */
private fun getPaymentIntent(context: Context, url: String, title : String? = null): Intent {
    return DesignActivity.createDesignIntent(
        context = context,
        action = "local/payment",
        fragments = mapOf(
            "local/payment" to PaymentFragment.withParams(null, title, url)
        ),
        startForResult = true
    )
}

// personal training navigation

fun Fragment.startDesignPersonalTrainingSkus(requestCode: Int) {
    // The personal-training steps all require a request code, so each step returns its choice to
    // the calling fragment.
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "personal_training_services",
            title = getString(R.string.select_personal_class_activity_title)
        ), requestCode
    )
}

fun Fragment.startDesignPersonalTrainingSkuDetails(skuId: String, requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "personal_training_services_detail",
            title = getString(R.string.select_personal_class_activity_title),
            fragments = mapOf(
                "personal_training_services_detail" to PersonalTrainingSkuDetailsFragment.withId(null, skuId)
            )
        ), requestCode
    )
}

/**
 * The header comes from getSpellingString with the activity, so it is null when that activity is
 * not a provider.
 */
fun Fragment.startDesignPersonalTrainingInstructors(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "personal_training_instructors",
            title = getSpellingString(activity, R.string.select_personal_trainer_activity_title)
        ), requestCode
    )
}

/**
 * The instructor id is passed through PersonalTrainingSkuDetailsFragment.withId under this
 * action's key.
 */
fun Fragment.startDesignPersonalTrainingInstructorDetails(instructorId: String, requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "personal_training_instructors_detail",
            title = getSpellingString(activity, R.string.select_personal_trainer_activity_title),
            fragments = mapOf(
                "personal_training_instructors_detail" to PersonalTrainingSkuDetailsFragment.withId(null, instructorId)
            )
        ), requestCode
    )
}

/**
 * The slots screen gets no fragment arguments; only the action and a header are passed.
 */
fun Fragment.startDesignPersonalTrainingSlots(requestCode: Int) {
    val activity = activity ?: return
    startActivity(
        DesignActivity.createDesignIntent(
            context = activity,
            action = "personal_training_dates",
            title = getString(R.string.select_time_activity_title)
        ), requestCode
    )
}

/**
 * Passes Bundle.EMPTY as the fragment arguments, with startForResult set on the intent but a plain
 * start.
 */
fun Activity.startDesignTestPanel() {
    startActivity(
        DesignActivity.createDesignIntent(
            context = this,
            action = "local/test_panel",
            title = getString(R.string.activity_title_test_panel),
            fragments = mapOf(
                "local/test_panel" to Bundle.EMPTY
            ),
            startForResult = true
        )
    )
}

// bottom sheet navigation

fun Activity.startDesignNavigation(action: String) {
    // Every branch may need club or franchise prefs from the provider, so a non-provider activity
    // ignores the action completely.
    if (this !is NavigationDetailsProvider) return
    // The action strings match the navigationTitle values used by the starters above. Actions with
    // no branch show a toast.
    when (action) {
        "home" -> startDesignMain()
        "timetable" -> startDesignGroupSchedule()
        "myschedule" -> startDesignMySchedule()
        "clubs" -> {
            // With a single-club flag the list is skipped and that club's details open directly,
            // with its id converted to a string.
            val club = provideClubPrefs()
            // The club title from prefs may be null; startDesignClubDetails turns it into an empty
            // string.
            if (club.singleClubFlag) startDesignClubDetails(club.id.toString(), club.title)
            else startDesignClubList()
        }
        "news" -> startDesignNewsList()
        "call" -> startPhoneCall(provideClubPrefs().phone)
        "notifications" -> startDesignNotificationList()
        "feedback" -> startDesignFeedback()
        "membership" -> startDesignMembership()
        "staff" -> startDesignSalonRecordStaffs(provideClubPrefs().id.toString())
        "instructors" -> startDesignInstructorList()
        "salon" -> startDesignSalonRecord()
        "mybookings" -> startDesignSalonRecordsHistory()
        "referralprogram" -> startDesignGetPoints()
        "achievements" -> startDesignAchievements()
        "howtogetpoints" -> startDesignPointsHelp()
        "personaltraining" -> startDesignPersonalTraining()
        "profile" -> startDesignProfile()
        "points" -> startDesignPoints()
        "prizes" -> startDesignPrizes()
        "shopping" -> startDesignShopping(args = ShoppingArgsDto())
        "about_app" -> startDesignAbout()
        "custompage" -> startNavigationCustomPage(action, 1)
        "custompage2" -> startNavigationCustomPage(action, 2)
        "custompage3" -> startNavigationCustomPage(action, 3)
        "custompage4" -> startNavigationCustomPage(action, 4)
        "custompage5" -> startNavigationCustomPage(action, 5)
        "custompage6" -> startNavigationCustomPage(action, 6)
        "custompage7" -> startNavigationCustomPage(action, 7)
        "custompage8" -> startNavigationCustomPage(action, 8)
        "custompage9" -> startNavigationCustomPage(action, 9)
        "custompage10" -> startNavigationCustomPage(action, 10)
        "mywellnesscloud",
        "lfconnect",
        "myeappaudio" -> {
            // These three actions share one branch; whether the action has an integration is
            // decided by getIntegration on the franchise prefs. A null result means the
            // integration is not active, and a toast is shown.
            val integration = provideFranchisePrefs().getIntegration(action)
            when (integration) {
                null -> Toast.makeText(this, R.string.no_active_integration_toast, Toast.LENGTH_SHORT).show()
                else -> startIntegratedApp(integration)
            }
        }
        else -> Toast.makeText(this, R.string.no_such_start_action_toast, Toast.LENGTH_SHORT).show()
    }
}

// custom page navigation

fun Activity.startNavigationCustomPage(action: String, pageNumber: Int) {
    // Does nothing unless the activity is a NavigationDetailsProvider, since both the URL and the
    // title come from franchise prefs.
    if (this is NavigationDetailsProvider) {
        val franchise = provideFranchisePrefs()
        // The page title also becomes the header, showWebTitle is true, and the action is passed
        // as the navigation title. A null custom URL makes startDesignWeb start nothing.
        startDesignWeb(
            franchise.getCustomUrl(pageNumber), franchise.findNavigationItemByAction(action).title, true, action
        )
    }
}

// integrated app navigation

fun Activity.startIntegratedApp(integration: Integration) {
    try {
        val packageName = integration.packageName
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity; in that case the store intent is used.
        val appIntent = packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        startActivity(appIntent)
    } catch (e: PackageManager.NameNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show()
    }
}

// app navigation

fun Activity.restartApplication() {
    // Everything about the restart, including which task flags are used, is decided by
    // SplashActivity.createNewTaskIntent.
    startActivity(SplashActivity.createNewTaskIntent(this))
}

/**
 * A null requestCode means a plain start. Otherwise the start goes through startActivityForResult
 * so the result comes back to this fragment. Because startActivityForResult returns Unit, the
 * elvis operator never runs a second start.
 */
private fun Fragment.startActivity(intent: Intent, requestCode: Int?) {
    requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
}

/**
 * Same rule as the Fragment overload. Calls in this file that pass an Int? as the second argument
 * resolve to this overload, not to the platform's startActivity(Intent, Bundle?).
 */
private fun Activity.startActivity(intent: Intent, requestCode: Int?) {
    requestCode?.let { startActivityForResult(intent, it) } ?: startActivity(intent)
}
