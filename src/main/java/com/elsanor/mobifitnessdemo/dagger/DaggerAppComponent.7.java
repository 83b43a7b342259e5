/*
 * Wires the application's object graph by storing, for each logic, preference, data source and
 * presenter type, a javax.inject Provider that builds it from the Providers of its dependencies.
 * initialize3 fills one block of these fields. Each create call receives the dependency Provider
 * objects themselves, so a field must already hold its Provider when a later line passes it, and
 * the order of assignments follows the dependency chains. Most Providers are wrapped in
 * DoubleCheck, so the first get() builds the object and every later get() returns that same
 * instance. A few data sources and the map manager are left unwrapped and are rebuilt on each
 * get(). Wiring constructs nothing; objects are created lazily when a consumer first asks for
 * them.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager_Factory;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl_Factory;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider field per bound type; these fields are the
 * component's whole state once initialization has assigned them.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppPrefs> provideAppPrefsProvider;

    private Provider<ClubPrefs> provideClubPrefsProvider;

    private Provider<FranchisePrefs> provideFranchisePrefsProvider;

    /**
     * Passed to almost every presenter factory in initialize3 but not assigned there, so it must
     * be set before that method runs; otherwise those factories would capture null.
     */
    private Provider<AccountLogic> accountLogicProvider;

    private Provider<CountryLogic> countryLogicProvider;

    /**
     * Also read but not assigned in initialize3; it feeds salon recording, personal training,
     * login, clubs, club reserve and bottom-buttons wiring, so it must already be set.
     */
    private Provider<ClubLogic> clubLogicProvider;

    private Provider<LoginLogic> loginLogicProvider;

    /**
     * Assigned inside initialize3 before every presenter factory that takes it, since each factory
     * captures the field's value at the moment create is called.
     */
    private Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

    private Provider<DepositLogic> depositLogicProvider;

    private Provider<NewsLogic> newsLogicProvider;

    private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

    private Provider<NotificationLogic> notificationLogicProvider;

    /**
     * Despite its name, holds the ShoppingLogic binding produced by the nomenclature logic
     * factory; the four shopping presenters share this one cached instance.
     */
    private Provider<ShoppingLogic> nomenclatureLogicProvider;

    private Provider<PurchaseLogic> purchaseLogicProvider;

    private Provider<PersonalTrainingMainPresenter> providePersonalTrainingMainPresenterProvider;

    private Provider<PaymentLogic> paymentLogicProvider;

    private Provider<AchievementCalculatorPresenter> achievementCalculatorPresenterProvider;

    private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;

    private Provider<ClubPresenter> clubPresenterProvider;

    private Provider<ClubTrainerFilterLogic> clubTrainerFilterLogicProvider;

    private Provider<ClubTrainerLogic> clubTrainerLogicProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck, so the first result is memoized without
     * DoubleCheck's locking.
     */
    private Provider<ClubsPresenterImpl> clubsPresenterImplProvider;

    private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;

    private Provider<EventRatingPresenter> eventRatingPresenterProvider;

    /**
     * Left unwrapped, so each get() builds a new FranchiseCommentDataSource; a cached consumer
     * keeps whichever one it received on its first build.
     */
    private Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

    private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;

    private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;

    private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;

    private Provider<AuthPresenter> loginPresenterProvider;

    private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

    /**
     * Unwrapped like the comment data source; the ShoppingLogic built from it is cached and so
     * keeps the single data source it received.
     */
    private Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

    private Provider<PersonalTrainingSkuDetailsPresenter> personalTrainingSkuDetailsPresenterProvider;

    private Provider<PersonalTrainingSkusPresenter> personalTrainingSkusPresenterProvider;

    private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;

    private Provider<PersonalTrainingSummaryPresenter> personalTrainingSummaryPresenterProvider;

    private Provider<PersonalTrainingInstructorDetailsPresenter> personalTrainingTrainerDetailsPresenterProvider;

    private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;

    /**
     * Uses PlatformMapManager's own factory, needing only Context, and is unscoped, so each get()
     * yields a fresh PlatformMapManager.
     */
    private Provider<PlatformMapManager> platformMapManagerProvider;

    private Provider<ClubReservePresenter> provideClubReservePresenterProvider;

    private Provider<ComponentProvider> provideComponentProvider;

    /**
     * Read by the trainer-filter prefs, shop prefs and platform map manager factories in
     * initialize3 without being assigned there, so it must be set first.
     */
    private Provider<Context> provideContextProvider;

    private Provider<CustomerProperties> provideCustomerPropertiesProvider;

    private Provider<FitnessManiaAccountPreviewPresenter> provideFitnessManiaAccountPreviewPresenterProvider;

    private Provider<FitnessManiaBottomButtonsPresenter> provideFitnessManiaBottomButtonsPresenterProvider;

    private Provider<FranchiseCityListPresenter> provideFranchiseCityListPresenterProvider;

    private Provider<FranchiseCountryListPresenter> provideFranchiseCountryListPresenterProvider;

    private Provider<FranchiseListPresenter> provideFranchiseListPresenterProvider;

    /**
     * Binds the MapManager interface through IntegrationModule to a PlatformMapManager; unscoped,
     * so each get() runs the module method again.
     */
    private Provider<MapManager> provideMapManagerProvider;

    private Provider<DatabaseHelper> provideOrmDatabaseProvider;

    private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;

    private Provider<ScheduleFilterPresenter> provideScheduleFilterPresenterProvider;

    /**
     * Read by the video, salon, trainer, personal training, payment and data source factories in
     * initialize3, none of which assign it, so it must be set beforehand.
     */
    private Provider<ServerApi> provideServerApiProvider;

    private Provider<ServerPrefs> provideServerPrefsProvider;

    private Provider<ShopPrefs> provideShopPrefsProvider;

    /**
     * Assigned partway through initialize3, directly before the club trainer filter logic that
     * reads it.
     */
    private Provider<TrainerFilterPrefs> provideTrainerFilterPrefsProvider;

    private Provider<SalonRecordHistoryPresenter> salonRecordHistoryPresenterProvider;

    private Provider<SalonRecordServiceDetailsPresenter> salonRecordServiceDetailsPresenterProvider;

    private Provider<SalonRecordServicesPresenter> salonRecordServicesPresenterProvider;

    private Provider<SalonRecordSlotsPresenter> salonRecordSlotsPresenterProvider;

    private Provider<SalonRecordStaffDetailsPresenter> salonRecordStaffDetailsPresenterProvider;

    /**
     * Assigns this block of Provider fields. Every create call copies the current values of the
     * Provider fields it is given, so each one it reads must be non-null at that moment, whether
     * it was assigned earlier in this method or before the call. If one were null, the factory
     * would keep a null dependency and the failure would only show on the first get(). No objects
     * are constructed here, only the Providers that will build them later.
     */
    private void initialize3(final AppModule appModuleParam, final LogicModule logicModuleParam,
            final PresenterModule presenterModuleParam, final IntegrationModule integrationModuleParam,
            final MobiFitnessApplication seedInstanceParam) {
        // DoubleCheck runs the module method on the first get() and caches the result, so this
        // presenter and its state last as long as the component. scheduleLogicProvider is not
        // assigned in this method and must already be set.
        this.scheduleNearestPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleNearestPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                scheduleLogicProvider,
                                provideCustomerPropertiesProvider,
                                provideClubPrefsProvider,
                                provideFranchisePrefsProvider));
        // Needs only account and news logic, both assigned before this method runs, so this line
        // could sit anywhere in the method.
        this.newsDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_NewsDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, newsLogicProvider));
        // Shares the single cached FranchisePrefs instance with every other factory here that
        // takes provideFranchisePrefsProvider.
        this.sharingComponentPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SharingComponentPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, provideFranchisePrefsProvider));
        // Must come before the two video presenters below, which capture this field; moving it
        // after them would hand them null.
        this.videoLogicProvider =
                DoubleCheck.provider(
                        LogicModule_VideoLogicFactory.create(
                                logicModuleParam, provideServerApiProvider, provideClubPrefsProvider));
        // On the first get() here, videoLogicProvider.get() builds VideoLogic once from the cached
        // ServerApi and ClubPrefs; a later first get() on shareVideoPresenterProvider reuses that
        // same VideoLogic.
        this.videoListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_VideoListPresenterFactory.create(
                                presenterModuleParam, videoLogicProvider, accountLogicProvider));
        this.shareVideoPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ShareVideoPresenterFactory.create(
                                presenterModuleParam, videoLogicProvider, accountLogicProvider));
        // Built ahead of the club presenter and all the salon presenters further down, since each
        // of them captures this field.
        this.salonRecordingLogicProvider =
                DoubleCheck.provider(
                        LogicModule_SalonRecordingLogicFactory.create(
                                logicModuleParam,
                                provideAppPrefsProvider,
                                clubLogicProvider,
                                provideClubPrefsProvider,
                                provideServerApiProvider));
        // Both club logic and salon recording logic are cached, so this presenter holds the same
        // instances the salon screens use.
        this.clubPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ClubPresenterFactory.create(
                                presenterModuleParam,
                                provideFranchisePrefsProvider,
                                provideCustomerPropertiesProvider,
                                clubLogicProvider,
                                salonRecordingLogicProvider,
                                accountLogicProvider));
        // countryLogicProvider is read but not assigned in this method, so it must be set before
        // initialize3 runs.
        this.selectCountryPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SelectCountryPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider));
        // Trainer filter prefs are created from Context through AppModule; the filter logic on the
        // next line reads this field, so this assignment has to come first.
        this.provideTrainerFilterPrefsProvider =
                DoubleCheck.provider(
                        AppModule_ProvideTrainerFilterPrefsFactory.create(appModuleParam, provideContextProvider));
        // Starts the chain prefs, then filter logic, then trainer logic, then the trainer list,
        // filter and details presenters. The first get() on trainerListPresenterProvider builds
        // all three of the earlier links, and the filter presenter later receives the same
        // ClubTrainerFilterLogic.
        this.clubTrainerFilterLogicProvider =
                DoubleCheck.provider(
                        LogicModule_ClubTrainerFilterLogicFactory.create(
                                logicModuleParam, provideTrainerFilterPrefsProvider));
        // Combines ServerApi with the filter logic just assigned; the filter logic must be set
        // before this line.
        this.clubTrainerLogicProvider =
                DoubleCheck.provider(
                        LogicModule_ClubTrainerLogicFactory.create(
                                logicModuleParam, provideServerApiProvider, clubTrainerFilterLogicProvider));
        // The list and filter presenters both take accountLogicProvider and pieces of the trainer
        // chain, so both operate on the same cached trainer objects.
        this.trainerListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_TrainerListPresenterFactory.create(
                                presenterModuleParam, clubTrainerLogicProvider, accountLogicProvider));
        this.trainerFilterPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_TrainerFilterPresenterFactory.create(
                                presenterModuleParam, clubTrainerFilterLogicProvider, accountLogicProvider));
        // Personal training logic also reads the DatabaseHelper provider. It is assigned here
        // because the trainer details presenter next, and the personal-training, schedule-item and
        // club-reserve presenters below, all capture this field.
        this.personalTrainingLogicProvider =
                DoubleCheck.provider(
                        LogicModule_PersonalTrainingLogicFactory.create(
                                logicModuleParam,
                                provideServerApiProvider,
                                clubLogicProvider,
                                provideOrmDatabaseProvider,
                                provideFranchisePrefsProvider));
        // Trainer details joins club trainer data with personal training logic; both were assigned
        // just above, which is why it follows them.
        this.trainerDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_TrainerDetailsPresenterFactory.create(
                                presenterModuleParam,
                                clubTrainerLogicProvider,
                                personalTrainingLogicProvider,
                                provideFranchisePrefsProvider,
                                accountLogicProvider));
        // Not wrapped in DoubleCheck, so every get() builds a new data source. The cached
        // instructor comments presenter keeps the first one it was given.
        this.franchiseCommentDataSourceProvider =
                AppModule_FranchiseCommentDataSourceFactory.create(appModuleParam, provideServerApiProvider);
        this.instructorCommentsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_InstructorCommentsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, franchiseCommentDataSourceProvider));
        // Needs only account logic; it has no ordering constraint within this method.
        this.eventRatingPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_EventRatingPresenterFactory.create(presenterModuleParam, accountLogicProvider));
        // User schedule and group schedule presenters share the scheduleLogicProvider set before
        // this method, so both see one ScheduleLogic instance.
        this.userSchedulePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_UserSchedulePresenterFactory.create(
                                presenterModuleParam,
                                scheduleLogicProvider,
                                accountLogicProvider,
                                clubLogicProvider,
                                provideFranchisePrefsProvider));
        this.groupSchedulePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_GroupSchedulePresenterFactory.create(
                                presenterModuleParam,
                                scheduleLogicProvider,
                                accountLogicProvider,
                                provideCustomerPropertiesProvider,
                                provideFranchisePrefsProvider));
        // The free-slots, time, trainer and workout filter presenters all read the same cached
        // scheduleFilterLogicProvider, so they act on one filter logic instance. That field,
        // trainerLogicProvider and workoutLogicProvider must be assigned before this method runs.
        this.scheduleFilterByFreeSlotsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleFilterByFreeSlotsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, scheduleFilterLogicProvider));
        this.scheduleFilterByTimePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleFilterByTimePresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, scheduleFilterLogicProvider));
        this.scheduleFilterByTrainerPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleFilterByTrainerPresenterFactory.create(
                                presenterModuleParam,
                                trainerLogicProvider,
                                accountLogicProvider,
                                scheduleFilterLogicProvider));
        this.scheduleFilterByWorkoutPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleFilterByWorkoutPresenterFactory.create(
                                presenterModuleParam,
                                workoutLogicProvider,
                                accountLogicProvider,
                                scheduleFilterLogicProvider));
        // Takes seven Providers, which is the widest fan-in in this block. The personal training
        // logic from above and the notification and country logic set earlier must all be non-null
        // here.
        this.scheduleItemPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ScheduleItemPresenterFactory.create(
                                presenterModuleParam,
                                scheduleLogicProvider,
                                accountLogicProvider,
                                personalTrainingLogicProvider,
                                notificationLogicProvider,
                                countryLogicProvider,
                                provideFranchisePrefsProvider,
                                provideCustomerPropertiesProvider));
        // The field is typed AuthPresenter but is filled by the LoginPresenter factory. It shares
        // loginLogicProvider with the SMS confirmation presenter below.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_LoginPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                provideFranchisePrefsProvider,
                                loginLogicProvider,
                                clubLogicProvider,
                                countryLogicProvider));
        // Because login logic is cached, this presenter and the auth presenter hold the same
        // LoginLogic object.
        this.confirmSmsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ConfirmSmsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, loginLogicProvider));
        // Shop prefs must be assigned before the nomenclature data source on the next line
        // captures this field.
        this.provideShopPrefsProvider =
                DoubleCheck.provider(AppModule_ProvideShopPrefsFactory.create(appModuleParam, provideContextProvider));
        // Unscoped: the first get() on nomenclatureLogicProvider pulls one data source built from
        // the cached ServerApi and ShopPrefs, and because that logic is cached it never asks
        // again.
        this.nomenclatureDataSourceProvider =
                AppModule_NomenclatureDataSourceFactory.create(
                        appModuleParam, provideServerApiProvider, provideShopPrefsProvider);
        // Cached, so the list, SKU details, price list and price details presenters below all
        // share one ShoppingLogic.
        this.nomenclatureLogicProvider =
                DoubleCheck.provider(
                        LogicModule_NomenclatureLogicFactory.create(logicModuleParam, nomenclatureDataSourceProvider));
        // The four shopping presenters take identical dependencies: account, the ShoppingLogic
        // above and country logic.
        this.shoppingListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ShoppingListPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, nomenclatureLogicProvider, countryLogicProvider));
        this.shoppingSkuDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ShoppingSkuDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, nomenclatureLogicProvider, countryLogicProvider));
        this.shoppingSkuPriceListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ShoppingSkuPriceListPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, nomenclatureLogicProvider, countryLogicProvider));
        this.shoppingSkuPriceDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ShoppingSkuPriceDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, nomenclatureLogicProvider, countryLogicProvider));
        // The SKU and SKU list presenters take country logic in addition to personal training
        // logic.
        this.personalTrainingSkuDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingSkuDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, personalTrainingLogicProvider));
        this.personalTrainingSkusPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingSkusPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, personalTrainingLogicProvider));
        // The slot and summary presenters add franchise prefs to the personal training pair, so
        // both share one FranchisePrefs instance.
        this.personalTrainingSlotPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingSlotPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                personalTrainingLogicProvider,
                                provideFranchisePrefsProvider));
        this.personalTrainingSummaryPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingSummaryPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                personalTrainingLogicProvider,
                                provideFranchisePrefsProvider));
        // The trainer details and trainer list presenters for personal training need only account
        // and personal training logic.
        this.personalTrainingTrainerDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingTrainerDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, personalTrainingLogicProvider));
        this.personalTrainingTrainersPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_PersonalTrainingTrainersPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, personalTrainingLogicProvider));
        // Every salon presenter from here down captures the single SalonRecordingLogic assigned
        // earlier in this method.
        this.salonRecordHistoryPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordHistoryPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider));
        this.salonRecordSummaryPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordSummaryPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider));
        this.salonRecordStaffsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordStaffsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, salonRecordingLogicProvider));
        this.salonRecordStaffDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordStaffDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, salonRecordingLogicProvider));
        // Unscoped like the franchise comment source; the cached reviews presenter keeps the first
        // instance it receives.
        this.salonStaffCommentDataSourceProvider =
                AppModule_SalonStaffCommentDataSourceFactory.create(appModuleParam, provideServerApiProvider);
        this.salonReviewsAboutStaffPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonReviewsAboutStaffPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, salonStaffCommentDataSourceProvider));
        // The slots presenter also reads franchise prefs alongside salon recording logic.
        this.salonRecordSlotsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordSlotsPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                provideFranchisePrefsProvider,
                                salonRecordingLogicProvider));
        // The services and service details presenters both take country logic, as the history and
        // summary presenters do.
        this.salonRecordServicesPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordServicesPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider));
        this.salonRecordServiceDetailsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_SalonRecordServiceDetailsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, countryLogicProvider, salonRecordingLogicProvider));
        // Reserving spans schedule, personal training and club logic, so all three fields must be
        // non-null by this line.
        this.provideClubReservePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideClubReservePresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                scheduleLogicProvider,
                                personalTrainingLogicProvider,
                                clubLogicProvider));
        // Payment logic is built here from ServerApi and the depositLogicProvider set earlier, and
        // it must precede the payment form presenter, which captures this field.
        this.paymentLogicProvider =
                DoubleCheck.provider(
                        LogicModule_PaymentLogicFactory.create(
                                logicModuleParam, provideServerApiProvider, depositLogicProvider));
        this.providePaymentFormPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvidePaymentFormPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, paymentLogicProvider, countryLogicProvider));
        // The country, city and franchise list presenters share one cached
        // FranchiseSelectionLogic, so selection data moves between them through that single
        // object.
        this.provideFranchiseCountryListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideFranchiseCountryListPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, franchiseSelectionLogicProvider));
        this.provideFranchiseCityListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideFranchiseCityListPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, franchiseSelectionLogicProvider));
        this.provideFranchiseListPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideFranchiseListPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, franchiseSelectionLogicProvider));
        // The achievement, pulse and weight chart presenters depend only on account logic.
        this.achievementCalculatorPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_AchievementCalculatorPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider));
        this.achievementPulsePresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_AchievementPulsePresenterFactory.create(presenterModuleParam, accountLogicProvider));
        this.weightChartPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_WeightChartPresenterFactory.create(presenterModuleParam, accountLogicProvider));
        // Reads the server, club and franchise prefs together; all three were assigned before this
        // line.
        this.testPanelPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_TestPanelPresenterFactory.create(
                                presenterModuleParam,
                                accountLogicProvider,
                                provideServerPrefsProvider,
                                provideClubPrefsProvider,
                                provideFranchisePrefsProvider));
        // Uses purchaseLogicProvider, which must already be set because it is not assigned in this
        // method.
        this.provideFitnessManiaAccountPreviewPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideFitnessManiaAccountPreviewPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, purchaseLogicProvider));
        this.provideFitnessManiaBottomButtonsPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideFitnessManiaBottomButtonsPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, clubLogicProvider));
        // Needs no other Provider, only the module, so its position in the method does not matter.
        this.provideComponentProvider =
                DoubleCheck.provider(AppModule_ProvideComponentProviderFactory.create(appModuleParam));
        // Order matters here: the platform map manager, then the MapManager binding that wraps it,
        // then ClubsPresenterImpl, which captures the binding.
        this.platformMapManagerProvider =
                PlatformMapManager_Factory.create(provideContextProvider);
        this.provideMapManagerProvider =
                IntegrationModule_ProvideMapManagerFactory.create(integrationModuleParam, platformMapManagerProvider);
        // ClubsPresenterImpl is built through its own factory, not a module method. SingleCheck
        // caches the first instance, so the unscoped MapManager is resolved only once for this
        // presenter.
        this.clubsPresenterImplProvider =
                SingleCheck.provider(
                        ClubsPresenterImpl_Factory.create(
                                accountLogicProvider,
                                clubLogicProvider,
                                provideServerPrefsProvider,
                                provideMapManagerProvider));
        // Shares the cached schedule filter logic with the filter presenters above, so changes
        // made through either side act on one object.
        this.groupScheduleMainPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_GroupScheduleMainPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, clubLogicProvider, scheduleFilterLogicProvider));
        // Takes the same schedule filter logic, so this presenter and the group schedule main
        // presenter operate on the same object.
        this.provideScheduleFilterPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvideScheduleFilterPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, scheduleFilterLogicProvider));
        // Personal training logic was assigned early in this method, so this last binding can
        // safely capture it.
        this.providePersonalTrainingMainPresenterProvider =
                DoubleCheck.provider(
                        PresenterModule_ProvidePersonalTrainingMainPresenterFactory.create(
                                presenterModuleParam, accountLogicProvider, personalTrainingLogicProvider));
    }
}
