/*
 * Stores franchise-wide settings from the server in a private SharedPreferences file and returns
 * them through the FranchisePrefs getters. update() turns one FranchiseSettingsJson into plain
 * keys and serialized objects inside a single editor batch, and clear() empties the file. Colour
 * palettes, scheme properties, the screen scheme, navigation items, start buttons and currency are
 * also held in fields. init fills those fields from storage or from resource-based defaults, so
 * their getters read memory. Every other getter reads the file on each call and returns a fixed
 * default when its key is absent. Every method that replaces one of the held fields is
 * Synchronized on this instance.
 */
package com.elsanor.mobifitnessdemo.domain.model.preferences.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.google.gson.Gson
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Features
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopic
import com.elsanor.mobifitnessdemo.api.models.FeedbackTopics
import com.elsanor.mobifitnessdemo.api.models.LoyaltyMode
import com.elsanor.mobifitnessdemo.api.models.NavigationItem
import com.elsanor.mobifitnessdemo.api.models.PhoneMask
import com.elsanor.mobifitnessdemo.api.models.RatingSystem
import com.elsanor.mobifitnessdemo.api.models.WelcomeScreenParams
import com.elsanor.mobifitnessdemo.api.models.settings.FranchiseSettingsJson
import com.elsanor.mobifitnessdemo.api.models.settings.NavigationItems
import com.elsanor.mobifitnessdemo.api.models.settings.SalonReserveFieldsOrder
import com.elsanor.mobifitnessdemo.api.models.settings.Status
import com.elsanor.mobifitnessdemo.api.models.settings.Statuses
import com.elsanor.mobifitnessdemo.api.network.json.CurrencyJson
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.Currency
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.domain.model.dto.DayHours
import com.elsanor.mobifitnessdemo.domain.model.dto.Integration
import com.elsanor.mobifitnessdemo.domain.model.dto.Integrations
import com.elsanor.mobifitnessdemo.domain.model.dto.StartButtonsInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.DtoMapper
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs

/**
 * The two overrides below hand this file's SharedPreferences and Gson instance to SimplePrefsImpl.
 * The context is also used to resolve resource colours and the authOnStart flag.
 */
class FranchisePrefsImpl(val context: Context) : SimplePrefsImpl(), FranchisePrefs {

    /**
     * One preferences file holds every key this class writes. That includes the fixed fields and
     * the keys built from the authorized:, customUrl: and palette: prefixes.
     */
    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()
    /**
     * Palettes keyed by type. init fills it for each entry of ColorPalette.allTypes, clear()
     * empties it, and getColorPalette refills it lazily.
     */
    private val paletteMap: MutableMap<String, ColorPalette>
    /**
     * These fields shadow their stored JSON. Each must be replaced together with its stored value,
     * as the update methods and clear() do, or the getters that read them will return stale data.
     */
    private var schemeProperties: SchemeProperties
    private var screenScheme: ScreenScheme
    private var navigationItems: NavigationItems
    private var startButtonsInfo: StartButtonsInfo
    private var currency: Currency

    /**
     * Runs after the field initializers above, so preferences and gson are already set when
     * getObject is called. Any object missing from storage gets a default built here, so every
     * held field is non-null when construction ends.
     */
    init {
        paletteMap = hashMapOf()
        for (type in ColorPalette.allTypes) {
            // Each palette is stored under palette:<type>, for example palette:cards.
            val palette = getObject(getPaletteKey(type), ColorPalette::class.java)
                ?: createDefaultPalette(type)
            paletteMap[type] = palette
        }
        schemeProperties =
            getObject(FIELD_DESIGN_PROPERTIES, SchemeProperties::class.java)
                ?: createDefaultSchemeProperties()
        screenScheme =
            getObject(FIELD_SCREEN_SCHEME, ScreenScheme::class.java) ?: ScreenScheme()
        navigationItems =
            getObject(FIELD_NAVIGATION, NavigationItems::class.java) ?: NavigationItems()
        startButtonsInfo =
            getObject(FIELD_START_BUTTONS, StartButtonsInfo::class.java) ?: StartButtonsInfo()
        currency =
            getObject(FIELD_CURRENCY, Currency::class.java) ?: Currency()
    }

    override fun getSharedPreferences(): SharedPreferences {
        return preferences
    }

    override fun getGsonConverter(): Gson {
        return gson
    }

    /**
     * commit() blocks until the empty file is written, and the annotation silences the lint
     * warning about using it instead of apply(). The held fields are reset only after the write.
     */
    @Synchronized
    @SuppressLint("ApplySharedPref")
    override fun clear() {
        // After this, hasData() returns false and id returns UNDEFINED_ID until the next update().
        preferences.edit().clear().commit()

        // Palettes are not rebuilt here. getColorPalette recreates each default the first time it
        // is requested.
        paletteMap.clear()
        schemeProperties = createDefaultSchemeProperties()
        screenScheme = ScreenScheme()
        navigationItems = NavigationItems()
        startButtonsInfo = StartButtonsInfo()
        currency = Currency()
    }

    override val allowedNavigationActions: Set<String>
        get() {
            // The result is the union of every navigation item's action with both the anonymous
            // and the authorized action types of every locale's start buttons. toSet drops
            // duplicates: a menu of [schedule, shop] plus buttons giving [shop, profile] yields
            // {schedule, shop, profile}.
            val actions = getNavigationItems().map { it.action }
            val startButtonsActions = startButtonsInfo.buttonInfoForLocale
                .map { buttonInfo ->
                    listOf(
                        buttonInfo.value.anonymousInfo.actionType,
                        buttonInfo.value.authInfo.actionType
                    )
                }.flatten()
            return (actions + startButtonsActions).toSet()

        }

    /**
     * Returns UNDEFINED_ID when no franchise code has been stored.
     */
    override val id: String
        get() = preferences.getString(FIELD_ID, null) ?: UNDEFINED_ID

    /**
     * update() writes FIELD_ID first, so its presence shows that settings were saved at least
     * once. A null franchise code removes the key instead, because Editor.putString with null acts
     * as remove.
     */
    override fun hasData(): Boolean {
        return preferences.contains(FIELD_ID)
    }

    /**
     * All writes go into one editor opened by the androidx edit() extension, which applies the
     * batch when the lambda returns. Inside the lambda `this` is the Editor, so every put and
     * remove targets that batch. startButtonsInfo and navigationItems are replaced in memory as
     * they are written. Currency is replaced through updateCurrency, which re-enters this same
     * monitor.
     */
    @Synchronized
    override fun update(settings: FranchiseSettingsJson) {
        val json = settings.franchise
        preferences.edit {
            // Editor.putString with a null value removes the key. So any null string from the
            // server clears the earlier value, and its getter then returns its null default.
            putString(FIELD_ID, json.code)
            putIntNullable(FIELD_CLUB_SPELLING, json.clubSpelling)
            putIntNullable(FIELD_TRAINER_SPELLING, json.trainerSpelling)
            putIntNullable(FIELD_CLASS_SPELLING, json.classSpelling)

            putString(FIELD_SITE_URL, json.siteUrl)

            putString(FIELD_HASH_TWITTER_TAG, json.twitterHashtag)
            putString(FIELD_HASH_TWITTER_URL, json.twitterUrl)

            putString(FIELD_HASH_INSTAGRAM_TAG, json.instagramHashtag)
            putString(FIELD_HASH_INSTAGRAM_URL, json.instagramUrl)

            putString(FIELD_HASH_VK_TAG, json.vkHashtag)
            putString(FIELD_HASH_VK_URL, json.vkUrl)

            putBooleanNullable(FIELD_PRE_ENTRY_ENABLED, json.preEntryEnabled)
            // A missing cancellation value is stored as 0, not removed. After an update,
            // getReserveCancellation therefore returns 0 rather than null for it.
            putInt(FIELD_RESERVE_CANCELLATION_GROUP, json.reserveCancellation ?: 0)
            putInt(FIELD_RESERVE_CANCELLATION_PERSONAL, json.reservePersonalCancellation ?: 0)
            putString(FIELD_RESERVE_BOOKING_TEXT_GROUP, json.afterGroupBookingText)
            putString(FIELD_RESERVE_BOOKING_TEXT_PERSONAL, json.afterPersonalBookingText)
            // The rating system is mapped through DtoMapper and saved as a serialized string. The
            // ratingSystem getter reads it back with getObject.
            putString(
                FIELD_RATING_SYSTEM,
                convertToString(DtoMapper.createRatingSystem(json.ratingSystem))
            )

            // This replaces the currency field and stores it through putObject, not through a put
            // on this editor.
            updateCurrency(json.currency)

            putBooleanNullable(
                FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED,
                json.isBookingWithoutTrainerAllowed
            )

            // The three day-period values are bundled into one DayHours object, so dayHours can be
            // read back with a single getObject call.
            val dayHours = DayHours(json.morning, json.afternoon, json.evening)
            putString(FIELD_DAY_HOURS, convertToString(dayHours))

            val customerScheme = CustomerScheme(json.customerScheme)
            putString(FIELD_CUSTOMER_SCHEME, convertToString(customerScheme))

            // The field is assigned before it is serialized, so startButtons and
            // allowedNavigationActions see the new buttons straight away.
            startButtonsInfo = StartButtonsInfo(json.startScreenButtonInfo)
            putString(FIELD_START_BUTTONS, convertToString(startButtonsInfo))

            putBooleanNullable(FIELD_COLORED_SCHEME, json.colored)

            // Main menu items come before secondary ones; createNavigation sets that order.
            navigationItems = createNavigation(json.mainMenuList, json.secondaryMenuList)
            putString(FIELD_NAVIGATION, convertToString(navigationItems))

            // Ten fixed slots, customUrl:1 to customUrl:10, are written here. getCustomUrl reads
            // them back using the same index.
            putString(getCustomUrlKey(1), json.customPageUrl1)
            putString(getCustomUrlKey(2), json.customPageUrl2)
            putString(getCustomUrlKey(3), json.customPageUrl3)
            putString(getCustomUrlKey(4), json.customPageUrl4)
            putString(getCustomUrlKey(5), json.customPageUrl5)
            putString(getCustomUrlKey(6), json.customPageUrl6)
            putString(getCustomUrlKey(7), json.customPageUrl7)
            putString(getCustomUrlKey(8), json.customPageUrl8)
            putString(getCustomUrlKey(9), json.customPageUrl9)
            putString(getCustomUrlKey(10), json.customPageUrl10)

            putString(FIELD_LOYALTY_RULES, json.loyaltyRulesUrl)

            // A missing value is written as false, which matches the getter's default.
            putBoolean(FIELD_SCHEDULE_CATEGORY_SCREEN, json.scheduleCategoryScreen ?: false)

            putIntNullable(FIELD_START_SCREEN_NEWS_COUNT, json.newsAtIndex)

            putBooleanNullable(FIELD_CALL_BUTTON, json.isCallButtonAtHomeScreenNeeded)
            putString(FIELD_REFERRAL_TEXT, json.referralText)
            putString(FIELD_FRANCHISE_TITLE, json.title)
            putBoolean(FIELD_REFERRAL_PROGRAM, json.referralProgram)
            putIntNullable(FIELD_LOYALTY_MODE, json.loyaltyMode.restValue)
            putString(FIELD_LOYALTY_TEXT, json.loyaltyText)
            putString(FIELD_LOYALTY_INTRO, json.loyaltyIntroText)
            // A missing flag is stored as true, while both getters default to false. They
            // therefore read false only before the first update or when the server explicitly
            // sends false.
            putBoolean(FIELD_CARD_SUSPENSION, json.isSuspendingAllowed ?: true)
            putBoolean(FIELD_CARD_PROLONGATION, json.isProlongationAllowed ?: true)
            putIntNullable(FIELD_MIN_FREEZE_DAYS, json.minFreezeDays)

            // When present, the calling code is kept as text, so 44 becomes "44".
            val phoneMask = PhoneMask(json.countryCallingCode?.toString(), json.countryCallingPattern)
            putString(FIELD_COUNTRY, convertToString(phoneMask))

            // The server value takes priority. Only when it is absent is the app-wide Config
            // default stored.
            val isAddToFavouritesEnabled = json.addToFavouritesEnabled ?: Config.isAddFavouritesEnabled()
            putBoolean(FIELD_ADD_FAVOURITES_ENABLED, isAddToFavouritesEnabled)

            // A null list is stored as an empty Integrations, so getIntegration finds the key but
            // no items.
            val integrations = Integrations(json.integrations ?: listOf())
            putString(FIELD_INTEGRATIONS, convertToString(integrations))

            val order = SalonReserveFieldsOrder(json.salonReserveFieldsOrder ?: listOf())
            putString(FIELD_SALON_RESERVE_FIELDS_ORDER, convertToString(order))

            // Features come from settings.features, not from the franchise object. A null block
            // removes the key, so the features getter falls back to a new Features().
            val featuresJson = settings.features
            val features = createFeatures(featuresJson)
            if (features == null) {
                remove(FIELD_FEATURES)
            } else {
                putString(FIELD_FEATURES, convertToString(features))
            }

            // 0 or missing falls back to 2
            val weeksCount = json.visibleWeeksCount?.toInt()?.takeIf { it != 0 } ?: 2
            // The count is always written, so visibleWeeksCount's own default of 2 only applies
            // before the first update.
            putInt(FIELD_SCHEDULE_WEEKS, weeksCount)

            json.welcomeScreenParams?.let { params ->
                val welcomeScreenParams = WelcomeScreenParams(params)
                putString(FIELD_WELCOME_SCREEN, convertToString(welcomeScreenParams))
            } ?: run {
                // Without welcome parameters the earlier value is removed, so welcomeScreenInfo
                // returns null.
                remove(FIELD_WELCOME_SCREEN)
            }

            // Null topics become an empty list, so an empty FeedbackTopics is stored instead of
            // the key being left out.
            val topics = json.feedbackTopics?.map { FeedbackTopic(it) } ?: listOf()
            val feedbackTopics = FeedbackTopics(topics)
            putString(FIELD_FEEDBACK_TOPICS, convertToString(feedbackTopics))

            // Statuses are sorted with FranchisePrefsImplSpecialInlinedSortedByClosure before
            // saving, so the statuses getter returns them in that order without sorting again. A
            // null list is saved as empty.
            val statuses = settings.statuses?.sortedWith(FranchisePrefsImplSpecialInlinedSortedByClosure()) ?: listOf()
            val statusList = Statuses(statuses)
            putString(FIELD_STATUSES, convertToString(statusList))

            // Builds an authorized:<action> key for each navigation item that needs login; the
            // action shop, for example, becomes authorized:shop.
            val loginActions = json.navigationItemsInfo
                .filter { it.authNeeded }
                .map { getAuthScreenKey(it.action) }
            // preferences.all reflects the file as saved, not this pending batch.
            // prefsLoginActions are therefore the login keys left by the previous update.
            val allKeys = preferences.all.keys
            val prefsLoginActions = allKeys.filter { it.startsWith(PREFIX_AUTHORIZED) }
            // Only keys not already stored are written. For example, if {authorized:home,
            // authorized:shop} are stored and [shop, profile] are now required, authorized:profile
            // is added here and authorized:home is removed below.
            val newLoginActions = loginActions.filter { it !in prefsLoginActions }
            for (item in newLoginActions) {
                putBooleanNullable(item!!, true)
            }

            // Keys saved earlier but no longer required are removed, so isScreenAuthorizedOnly
            // returns false for those screens.
            val periodLoginActions = prefsLoginActions.filter { it !in loginActions }
            for (item in periodLoginActions) {
                remove(item)
            }

            // When the authOnStart resource flag is set, home is always marked as needing login.
            // The Editor applies all removals before puts, so this key survives even if the loop
            // above removed authorized:home.
            if (this@FranchisePrefsImpl.context.resources.getBoolean(R.bool.authOnStart)) {
                putBooleanNullable(getAuthScreenKey("home")!!, true)
            }
        }
    }

    /**
     * Returns null only when the server sent no features block, which update() turns into removing
     * the key. Otherwise it copies each flag onto a new Features.
     */
    private fun createFeatures(featuresJson: FranchiseSettingsJson.FeaturesJson?): Features? {
        if (featuresJson == null) {
            return null
        }
        return Features().apply {
            videoEnabled = featuresJson.video
            bonusesEnabled = featuresJson.bonuses
            prizesEnabled = featuresJson.prizes
            statusesEnabled = featuresJson.statuses
            purchasesEnabled = featuresJson.purchases
            paymentsEnabled = featuresJson.payments
            spa = featuresJson.spa
        }
    }

    private fun createNavigation(
        mainMenu: List<FranchiseSettingsJson.MenuJson?>?,
        secondaryMenu: List<FranchiseSettingsJson.MenuJson?>?
    ): NavigationItems {
        // Main menu items are added first, then secondary ones. Each group is sorted on its own by
        // NavigationItem's natural order, so a secondary item never comes before a main one. Null
        // lists and null entries are skipped, and the Boolean passed to NavigationItem is true for
        // main items and false for secondary ones.
        val result = mutableListOf<NavigationItem>()
        val mainMenuItems = (mainMenu ?: listOf())
            .filterNotNull()
            .map { NavigationItem(it, true) }
            .sorted()
        result.addAll(mainMenuItems)
        val otherMenuItems = (secondaryMenu ?: listOf())
            .filterNotNull()
            .map { NavigationItem(it, false) }
            .sorted()
        result.addAll(otherMenuItems)
        return NavigationItems(result)
    }

    /**
     * The three spelling values default to 0 when no update() has stored them.
     */
    override val clubSpelling: Int
        get() = preferences.getInt(FIELD_CLUB_SPELLING, 0)

    override val trainerSpelling: Int
        get() = preferences.getInt(FIELD_TRAINER_SPELLING, 0)

    override val classSpelling: Int
        get() = preferences.getInt(FIELD_CLASS_SPELLING, 0)

    override val isBookingWithoutTrainerAllowed: Boolean
        get() = preferences.getBoolean(FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED, false)

    override val siteUrl: String?
        get() = preferences.getString(FIELD_SITE_URL, null)

    override val twitterTag: String?
        get() = preferences.getString(FIELD_HASH_TWITTER_TAG, null)

    override val twitterUrl: String?
        get() = preferences.getString(FIELD_HASH_TWITTER_URL, null)

    override val instagramTag: String?
        get() = preferences.getString(FIELD_HASH_INSTAGRAM_TAG, null)

    override val instagramUrl: String?
        get() = preferences.getString(FIELD_HASH_INSTAGRAM_URL, null)

    override val vkTag: String?
        get() = preferences.getString(FIELD_HASH_VK_TAG, null)

    override val vkUrl: String?
        get() = preferences.getString(FIELD_HASH_VK_URL, null)

    override val isPreEntryEnabled: Boolean
        get() = preferences.getBoolean(FIELD_PRE_ENTRY_ENABLED, false)

    /**
     * -1 marks a value that was never written. Because update() stores 0 for a missing value, this
     * returns null only before the first update; afterwards it returns 0 or the server's number.
     * group chooses between the group key and the personal key.
     */
    override fun getReserveCancellation(group: Boolean): Int? {
        val fieldName = if (group) FIELD_RESERVE_CANCELLATION_GROUP else FIELD_RESERVE_CANCELLATION_PERSONAL
        return preferences.getInt(fieldName, -1).let { if (it == -1) null else it }
    }

    override fun getAfterBookingText(group: Boolean): String? {
        val fieldName = if (group) FIELD_RESERVE_BOOKING_TEXT_GROUP else FIELD_RESERVE_BOOKING_TEXT_PERSONAL
        return preferences.getString(fieldName, null)
    }

    override val isAutoGeneratedCard: Boolean
        get() = preferences.getBoolean(FIELD_AUTO_GENERATED_CARD, false)

    /**
     * Deserialized on every call rather than held in a field. An absent key gives a default
     * RatingSystem.
     */
    override val ratingSystem: RatingSystem
        get() {
            return getObject(FIELD_RATING_SYSTEM, RatingSystem::class.java) ?: RatingSystem()
        }

    /**
     * Returns the held field, which update() and clear() replace, without reading the file.
     */
    override fun getCurrency(): Currency {
        return currency
    }

    @Synchronized
    private fun updateCurrency(json: CurrencyJson?) {
        // A null CurrencyJson gives an empty Currency. That default is still stored, so a later
        // init reads the same value back.
        this.currency = json?.let { DtoMapper.createCurrency(it) } ?: Currency()
        putObject(FIELD_CURRENCY, currency)
    }

    /**
     * Returns null before the first update, because no default is supplied.
     */
    override val dayHours: DayHours?
        get() = getObject(FIELD_DAY_HOURS, DayHours::class.java)

    override val customerScheme: CustomerScheme
        get() {
            return getObject(FIELD_CUSTOMER_SCHEME, CustomerScheme::class.java) ?: CustomerScheme()
        }

    override val isColoredScheme: Boolean
        get() = preferences.getBoolean(FIELD_COLORED_SCHEME, false)

    /**
     * Served from the held field rather than from the file.
     */
    override val startButtons: StartButtonsInfo
        get() {
            return this.startButtonsInfo
        }

    override val isAddToFavouritesEnabled: Boolean
        get() = preferences.getBoolean(FIELD_ADD_FAVOURITES_ENABLED, false)

    /**
     * Returns a new Features() when the key is absent, for example after a settings payload
     * without a features block.
     */
    override val features: Features
        get() = getObject(FIELD_FEATURES, Features::class.java) ?: Features()

    override val statuses: List<Status>
        get() {
            // Two cases give an empty list: a missing key, and a stored Statuses whose items came
            // back null.
            val srcStatuses = getObject(FIELD_STATUSES, Statuses::class.java) ?: return emptyList()
            return srcStatuses.items ?: emptyList()
        }

    /**
     * Items follow createNavigation's order: all main items first, then all secondary ones.
     */
    override fun getNavigationItems(): List<NavigationItem> {
        return navigationItems.items
    }

    /**
     * Returns the first match in that order, or NavigationItem.ITEM_NONE rather than null when no
     * action matches.
     */
    override fun findNavigationItemByAction(action: String): NavigationItem {
        return getNavigationItems()
            .firstOrNull { it.action == action }
            ?: NavigationItem.ITEM_NONE
    }

    /**
     * The index is used as given. update() writes only 1 to 10, so any other index returns null.
     */
    override fun getCustomUrl(index: Int): String? {
        return preferences.getString(getCustomUrlKey(index), null)
    }

    override val loyaltyRulesUrl: String?
        get() = preferences.getString(FIELD_LOYALTY_RULES, null)

    override val isScheduleCategoryScreen: Boolean
        get() = preferences.getBoolean(FIELD_SCHEDULE_CATEGORY_SCREEN, false)

    /**
     * Defaults to 5 when no count is stored.
     */
    override val startScreenNewsCount: Int
        get() = preferences.getInt(FIELD_START_SCREEN_NEWS_COUNT, 5)

    override val isCallButtonEnabled: Boolean
        get() = preferences.getBoolean(FIELD_CALL_BUTTON, false)

    override val referralText: String?
        get() = preferences.getString(FIELD_REFERRAL_TEXT, null)
    override val franchiseTitle: String?
        get() = preferences.getString(FIELD_FRANCHISE_TITLE, null)

    override fun hasReferralProgram(): Boolean {
        return preferences.getBoolean(FIELD_REFERRAL_PROGRAM, false)
    }

    /**
     * Defaults to the restValue of LoyaltyMode.SAVING_AND_WITHDRAWAL when no mode is stored.
     */
    override val loyaltyMode: Int
        get() = preferences.getInt(FIELD_LOYALTY_MODE, LoyaltyMode.SAVING_AND_WITHDRAWAL.restValue)

    override val loyaltyText: String?
        get() = preferences.getString(FIELD_LOYALTY_TEXT, null)
    override val loyaltyIntro: String?
        get() = preferences.getString(FIELD_LOYALTY_INTRO, null)

    override val isCardSuspensionAllowed: Boolean
        get() = preferences.getBoolean(FIELD_CARD_SUSPENSION, false)

    override val isCardProlongationAllowed: Boolean
        get() = preferences.getBoolean(FIELD_CARD_PROLONGATION, false)

    override val visibleWeeksCount: Int
        get() = preferences.getInt(FIELD_SCHEDULE_WEEKS, 2)

    /**
     * Because getInt is given 0 as its default, this returns 0, not null, when nothing is stored.
     */
    override val minFreezeDays: Int?
        get() = preferences.getInt(FIELD_MIN_FREEZE_DAYS, 0)

    /**
     * Returns null when update() removed the key or has never run.
     */
    override val welcomeScreenInfo: WelcomeScreenParams?
        get() = getObject(FIELD_WELCOME_SCREEN, WelcomeScreenParams::class.java)

    override fun getIntegration(navigationAction: String): Integration? {
        // Only three navigation actions map to an integration id, and any other action returns
        // null before storage is read. The id is then matched without regard to case: lfconnect,
        // for example, looks for an item whose id equals lifefitness in any case.
        val integrationId = mapOf(
            "mywellnesscloud" to "mvc",
            "myeappaudio" to "myeappaudio",
            "lfconnect" to "lifefitness"
        )[navigationAction]
            ?: return null
        val integrations = getObject(FIELD_INTEGRATIONS, Integrations::class.java) ?: return null
        val items = integrations.items
        return if (items.isEmpty()) null else items.firstOrNull { item ->
            item.id.equals(integrationId, ignoreCase = true)
        }
    }

    override val salonReserveFieldsOrder: SalonReserveFieldsOrder
        get() {
            return getObject(FIELD_SALON_RESERVE_FIELDS_ORDER, SalonReserveFieldsOrder::class.java)
                ?: SalonReserveFieldsOrder()
        }

    /**
     * Returns PhoneMask.default when no mask has been stored.
     */
    override val phoneMask: PhoneMask
        get() = getObject(FIELD_COUNTRY, PhoneMask::class.java) ?: PhoneMask.default

    override val feedbackTopics: FeedbackTopics
        get() {
            return getObject(FIELD_FEEDBACK_TOPICS, FeedbackTopics::class.java) ?: FeedbackTopics(
                listOf()
            )
        }

    override fun isScreenAuthorizedOnly(navigationAction: String?): Boolean {
        // Reads authorized:<action>, which update() writes; "profile", for example, reads
        // authorized:profile. A null action or a missing key both mean the screen does not require
        // login.
        val authScreenKey = getAuthScreenKey(navigationAction)
        return if (authScreenKey != null)
            preferences.getBoolean(authScreenKey, false)
        else
            false
    }

    /**
     * Stores the palette first, then replaces the cached entry. The next getColorPalette returns
     * the new palette without reading the file.
     */
    @Synchronized
    override fun updateColorPalette(type: String, palette: ColorPalette) {
        putObject(getPaletteKey(type), palette)
        paletteMap[type] = palette
    }

    /**
     * A missing entry, as after clear(), is rebuilt from resource colours and cached, but it is
     * not stored.
     */
    @Synchronized
    override fun getColorPalette(type: String): ColorPalette {
        return paletteMap[type] ?: createDefaultPalette(type).also { paletteMap[type] = it }
    }

    /**
     * Uses the same store-then-cache order as the palettes. getScreenInfo reads only the held
     * scheme.
     */
    @Synchronized
    override fun updateScreenScheme(scheme: ScreenScheme) {
        putObject(FIELD_SCREEN_SCHEME, scheme)
        screenScheme = scheme
    }

    /**
     * Returns null for a null name or for a name missing from the scheme's screens map.
     */
    @Synchronized
    override fun getScreenInfo(screenName: String?): ScreenInfo? {
        return screenName?.let { screenScheme.screens[it] }
    }

    @Synchronized
    override fun updateSchemeProperties(properties: SchemeProperties) {
        putObject(FIELD_DESIGN_PROPERTIES, properties)
        schemeProperties = properties
    }

    @Synchronized
    override fun getSchemeProperties(): SchemeProperties {
        return schemeProperties
    }

    /**
     * The shared prefix lets update() find every stored login flag by scanning keys with
     * startsWith.
     */
    private fun getAuthScreenKey(action: String?): String? {
        return action?.let { "$PREFIX_AUTHORIZED$action" }
    }

    private fun getCustomUrlKey(index: Int): String {
        return "$PREFIX_CUSTOM_URL$index"
    }

    /**
     * The type cards, for example, gives the key palette:cards.
     */
    private fun getPaletteKey(type: String): String {
        return "$FIELD_COLOR_PALETTE$type"
    }

    /**
     * Only the type cards gets the cards palette. Every other type, including unknown ones, gets
     * the canvas palette.
     */
    private fun createDefaultPalette(type: String): ColorPalette {
        return when (type) {
            "cards" -> createCardsPalette()
            else -> createCanvasPalette()
        }
    }

    /**
     * Built entirely from app colour resources and rebuilt each time a default palette is needed.
     */
    private fun createCanvasPalette(): ColorPalette {
        return ColorPalette(
            getResourceColor(R.color.palettePrimary), //primary
            getResourceColor(R.color.palettePrimary), //primaryText
            getResourceColor(R.color.paletteBg), //primaryBg
            getResourceColor(R.color.paletteBg), //primaryButtonBg
            getResourceColor(R.color.paletteDivider), //divider
            getResourceColor(R.color.paletteSpacer), //spacer

            getResourceColor(R.color.paletteTextPrimary), //textPrimary
            getResourceColor(R.color.paletteTextSecondary), //textSecondary
            getResourceColor(R.color.paletteTextFade), //textFade

            getResourceColor(R.color.paletteWarning), //warning
            getResourceColor(R.color.paletteLink), //link
            getResourceColor(R.color.palettePositive), //positive

            getResourceColor(R.color.paletteTextPrimary), //actionText
            getResourceColor(R.color.paletteTextPrimary), //buttonText

            getResourceColor(R.color.paletteButtonBg), //buttonBg
            getResourceColor(R.color.paletteButtonBorder), //buttonBorder
            getResourceColor(R.color.paletteButtonText), //switcherTextActive

            0, //switcherBgActive
            getResourceColor(R.color.paletteButtonText), //switcherTextInactive
            getResourceColor(R.color.paletteIcon), //icon

            getResourceColor(R.color.paletteSectionBg), //sectionBg
            getResourceColor(R.color.paletteSectionText), //sectionText

            getResourceColor(R.color.paletteButtonBg), //listMenuButtonBg
            getResourceColor(R.color.paletteButtonText) //listMenuButtonText
        )
    }

    /**
     * Identical to the canvas palette except for primaryBg, which uses the spacer colour instead
     * of the background colour.
     */
    private fun createCardsPalette(): ColorPalette {
        return ColorPalette(
            getResourceColor(R.color.palettePrimary), //primary
            getResourceColor(R.color.palettePrimary), //primaryText
            getResourceColor(R.color.paletteSpacer), //primaryBg
            getResourceColor(R.color.paletteBg), //primaryButtonBg
            getResourceColor(R.color.paletteDivider), //divider
            getResourceColor(R.color.paletteSpacer), //spacer

            getResourceColor(R.color.paletteTextPrimary), //textPrimary
            getResourceColor(R.color.paletteTextSecondary), //textSecondary
            getResourceColor(R.color.paletteTextFade), //textFade

            getResourceColor(R.color.paletteWarning), //warning
            getResourceColor(R.color.paletteLink), //link
            getResourceColor(R.color.palettePositive), //positive

            getResourceColor(R.color.paletteTextPrimary), //actionText
            getResourceColor(R.color.paletteTextPrimary), //buttonText

            getResourceColor(R.color.paletteButtonBg), //buttonBg
            getResourceColor(R.color.paletteButtonBorder), //buttonBorder
            getResourceColor(R.color.paletteButtonText), //switcherTextActive

            0, //switcherBgActive
            getResourceColor(R.color.paletteButtonText), //switcherTextInactive
            getResourceColor(R.color.paletteIcon), //icon

            getResourceColor(R.color.paletteSectionBg), //sectionBg
            getResourceColor(R.color.paletteSectionText), //sectionText

            getResourceColor(R.color.paletteButtonBg), //listMenuButtonBg
            getResourceColor(R.color.paletteButtonText) //listMenuButtonText
        )
    }

    /**
     * Default left-menu styling built from resource colours. The active item swaps colours, using
     * primary for its background and the page background colour for its content. init uses this
     * when nothing is stored, and clear() uses it too.
     */
    private fun createDefaultSchemeProperties(): SchemeProperties {
        val sideMenuTextPrimary = getResourceColor(R.color.paletteSideMenuTextPrimary)
        val bg = getResourceColor(R.color.paletteBg)
        val spacer = getResourceColor(R.color.paletteSpacer)
        val warning = getResourceColor(R.color.paletteWarning)
        val icon = getResourceColor(R.color.paletteIcon)
        val primary = getResourceColor(R.color.palettePrimary)

        val navProperties = NavigationProperties(
            variant = "main1",
            backgroundType = "color",
            backgroundColor = bg,
            iconsColor = icon,
            textColor = sideMenuTextPrimary,
            separatorColor = spacer,
            activeItemBackgroundColor = primary,
            activeItemColor = bg,
            badgeColor = warning
        )

        return SchemeProperties(
            buttonsRadius = 0,
            navBarType = "common1",
            leftMenu = navProperties
        )
    }

    /**
     * ContextCompat resolves the colour resource to a packed ARGB Int through the stored context.
     */
    private fun getResourceColor(colorId: Int): Int = ContextCompat.getColor(context, colorId)

    companion object {
        // These key names are the stored schema; renaming one leaves values saved under the old
        // name unread.
        private const val STORAGE_NAME = "franchise_preferences"
        private const val UNDEFINED_ID = "undefined"

        // No fixed field may start with one of these prefixes. update() would treat any key
        // starting with authorized: as a login flag and could remove it.
        private const val PREFIX_AUTHORIZED = "authorized:"
        private const val PREFIX_CUSTOM_URL = "customUrl:"
        private const val FIELD_COLOR_PALETTE = "palette:"

        private const val FIELD_CLUB_SPELLING = "clubSpelling"
        private const val FIELD_TRAINER_SPELLING = "trainerSpelling"
        private const val FIELD_CLASS_SPELLING = "classSpelling"
        private const val FIELD_BOOKING_WITHOUT_TRAINER_ALLOWED = "isBookingWithoutTrainerAllowed"
        private const val FIELD_ID = "id"
        private const val FIELD_SITE_URL = "siteUrl"
        private const val FIELD_HASH_TWITTER_TAG = "twitterHashtag"
        private const val FIELD_HASH_TWITTER_URL = "twitterUrl"
        private const val FIELD_HASH_INSTAGRAM_TAG = "instagramHashtag"
        private const val FIELD_HASH_INSTAGRAM_URL = "instagramUrl"
        private const val FIELD_HASH_VK_TAG = "vkHashtag"
        private const val FIELD_HASH_VK_URL = "vkUrl"
        private const val FIELD_PRE_ENTRY_ENABLED = "preEntryEnabled"
        private const val FIELD_RESERVE_CANCELLATION_GROUP = "reserveCancellation"
        private const val FIELD_RESERVE_CANCELLATION_PERSONAL = "reservePersonalCancellation"
        private const val FIELD_RESERVE_BOOKING_TEXT_GROUP = "afterGroupBookingText"
        private const val FIELD_RESERVE_BOOKING_TEXT_PERSONAL = "afterPersonalBookingText"
        private const val FIELD_AUTO_GENERATED_CARD = "autoGeneratedCard"
        private const val FIELD_RATING_SYSTEM = "ratingSystem"
        private const val FIELD_CURRENCY = "currency"
        private const val FIELD_DAY_HOURS = "dayHours"
        private const val FIELD_CUSTOMER_SCHEME = "customerScheme"
        private const val FIELD_COLORED_SCHEME = "coloredScheme"
        private const val FIELD_START_BUTTONS = "startScreenButtonInfo"
        private const val FIELD_FEATURES = "features"
        private const val FIELD_STATUSES = "statuses"
        private const val FIELD_NAVIGATION = "navigation"
        private const val FIELD_INTEGRATIONS = "integrations"
        private const val FIELD_SALON_RESERVE_FIELDS_ORDER = "salonReserveFieldsOrder"
        // обычно == 2
        private const val FIELD_SCHEDULE_WEEKS = "visibleWeeksCount"
        private const val FIELD_SCREEN_SCHEME = "screenScheme"
        private const val FIELD_DESIGN_PROPERTIES = "designProperties"
        private const val FIELD_LOYALTY_RULES = "loyaltyRulesUrl"
        // расписание в упрощённом режиме (по категориям)
        private const val FIELD_SCHEDULE_CATEGORY_SCREEN = "isScheduleCategoryScreen"
        // число новостей на главном экране
        private const val FIELD_START_SCREEN_NEWS_COUNT = "startScreenNewsCount"
        // кнопка "Позвонить" на главном экране
        private const val FIELD_CALL_BUTTON = "isCallButtonEnabled"
        // реферальный текст
        private const val FIELD_REFERRAL_TEXT = "referralText"
        // название франшизы
        private const val FIELD_FRANCHISE_TITLE = "title"
        // есть ли реферальная программа
        private const val FIELD_REFERRAL_PROGRAM = "hasReferralProgram"
        // режим программы привилегий
        private const val FIELD_LOYALTY_MODE = "loyaltyMode"
        // программа привилегий
        private const val FIELD_LOYALTY_TEXT = "loyaltyText"

        // о программе привилегий
        private const val FIELD_LOYALTY_INTRO = "loyaltyIntro"

        // разрешена ли полная заморозка членской карты
        private const val FIELD_CARD_SUSPENSION = "cardSuspensionAllowed"
        // разрешена ли заморозка свыше оплаченного срока
        private const val FIELD_CARD_PROLONGATION = "cardProlongationAllowed"
        // минимальное кол-во дней заморозки карты
        private const val FIELD_MIN_FREEZE_DAYS = "minFreezeDays"
        // телефонный код и маска страны для телефонного поля
        private const val FIELD_COUNTRY = "country"

        // доступность добавления тренировок в избранное
        private const val FIELD_ADD_FAVOURITES_ENABLED = "addFavouritesEnabled"
        // Переопределения текстов экранов
        private const val FIELD_WELCOME_SCREEN = "welcomeScreenInfo"
        private const val FIELD_FEEDBACK_TOPICS = "feedbackTopics"
    }
}
