/*
 * Binds each presenter interface of the MVP layer to a concrete implementation for Dagger's object
 * graph. Each @Provides method receives its logic, data-source and preference objects from the
 * component by type, then passes them by position to the implementation's constructor and returns
 * the result typed as the interface. No provider and not the class carries a scope annotation, so
 * Dagger calls the matching method on every injection and each injection site gets its own
 * presenter; any sharing happens only through the injected logic and preference objects, whose
 * scoping is decided where they are bound. The module has no fields, and the order in which
 * methods are declared does not matter to Dagger.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountDepositReplenishmentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ChangePasswordPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NavigationPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.RestorePasswordPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.StartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerMainPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AboutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AccountDepositReplenishmentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AchievementCalculatorPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AchievementPulsePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.AuthPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.BecomeMemberPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ChangePasswordPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubLoadInfoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubReservePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ConfirmSmsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DebtPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.DepositDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.EventRatingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaAccountPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FitnessManiaBottomButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCityListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseCountryListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FranchiseListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.FreezePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GetPointsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupScheduleMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GroupSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.GuestVisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.InstructorCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NavigationPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NewsListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationSettingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.NotificationsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PaymentFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalInfoPreviewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingInstructorsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSkusPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PersonalTrainingSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsHelpPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PointsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.PrizesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileDebtsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewEditPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileNewPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileOldPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileRefillingPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ProfileServiceFreezingsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RegistrationFormPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.RestorePasswordPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServiceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordServicesPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordStaffsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonRecordSummaryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SalonStaffCommentsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByFreeSlotsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByTimePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByTrainerPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterByWorkoutPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleItemPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ScheduleNearestPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SelectCountryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ServiceKitPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShareVideoPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SharingComponentPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ShoppingSkuPriceListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SimplePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.SplashPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartButtonsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.StartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TestPanelPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerDetailsPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerFilterPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.TrainerMainPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.UserSchedulePresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VideoListPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryCalendarPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.VisitHistoryPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.WeightChartPresenterImpl
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.WelcomePresenterImpl
import dagger.Module
import dagger.Provides

/**
 * Marks this class as a Dagger module. It has no constructor arguments and no state, so Dagger can
 * create the instance itself, and one instance or many behave the same.
 */
@Module
class PresenterModule {

    /**
     * Dagger keys this binding on the return type AboutPresenter, not on the method name.
     * AccountLogic is the only dependency, and a new AboutPresenterImpl is built for each request.
     */
    @Provides
    fun	aboutPresenter(accountLogic:	AccountLogic	):	AboutPresenter	{
        return AboutPresenterImpl(accountLogic)
    }

    /**
     * Same single-dependency pattern as above. The component must hold a binding for AccountLogic,
     * or every provider in this module that asks for it fails at compile time.
     */
    @Provides
    fun	achievementCalculatorPresenter(accountLogic:	AccountLogic	):	AchievementCalculatorPresenter	{
        return AchievementCalculatorPresenterImpl(accountLogic)
    }

    /**
     * Returns a fresh AchievementPulsePresenterImpl per request, so two screens that inject
     * AchievementPulsePresenter never share the presenter object itself.
     */
    @Provides
    fun	achievementPulsePresenter(	accountLogic:	AccountLogic):	AchievementPulsePresenter	{
        return AchievementPulsePresenterImpl(accountLogic)
    }

    /**
     * BecomeMemberPresenter needs four logic objects plus FranchisePrefs. Removing the binding for
     * any of FormLogic, ClubLogic or CountryLogic from the component breaks graph compilation
     * here.
     */
    @Provides
    fun	becomeMemberPresenter(accountLogic:	AccountLogic,
                              formLogic:	FormLogic,
                              clubLogic:	ClubLogic,
                              countryLogic:	CountryLogic,
                              franchisePrefs:FranchisePrefs	):	BecomeMemberPresenter	{
        // Arguments follow the provider's parameter order. Each has a distinct type, so a
        // reordered constructor would fail to compile rather than silently swap values.
        return BecomeMemberPresenterImpl(accountLogic, formLogic, clubLogic, countryLogic,
                franchisePrefs)
    }

    /**
     * ChangePasswordPresenter pairs AccountLogic with LoginLogic. The confirm-SMS,
     * restore-password and registration providers below draw on the same LoginLogic binding.
     */
    @Provides
    fun	changePasswordPresenter(accountLogic:	AccountLogic,
                                loginLogic:	LoginLogic):	ChangePasswordPresenter	{
        return ChangePasswordPresenterImpl(accountLogic, loginLogic)
    }

    /**
     * ClubPresenter draws on both FranchisePrefs and CustomerProperties as well as ClubLogic,
     * SalonRecordingLogic and AccountLogic, so it reaches the club and salon-recording logic at
     * once.
     */
    @Provides
    fun clubPresenter(	franchisePrefs: FranchisePrefs,		customerProperties:	CustomerProperties,
                       clubLogic:	ClubLogic,
                       salonRecordingLogic: SalonRecordingLogic,
                       accountLogic: AccountLogic):	ClubPresenter	{

        // The preference objects go first and AccountLogic last, matching ClubPresenterImpl's
        // constructor. Any change to that constructor must be mirrored here, because this method,
        // not Dagger, makes the call.
        return ClubPresenterImpl(franchisePrefs, customerProperties, clubLogic, salonRecordingLogic, accountLogic)
    }



    /**
     * Built from the same AccountLogic and LoginLogic pair as the change-password presenter. Each
     * gets its own presenter instance, even when both are injected together.
     */
    @Provides
    fun	confirmSmsPresenter(accountLogic:	AccountLogic,
                            loginLogic:	LoginLogic):	ConfirmSmsPresenter	{
        return ConfirmSmsPresenterImpl(accountLogic, loginLogic)
    }

    /**
     * ProfileDebtsPresenter combines DebtLogic and CountryLogic with both club and franchise
     * preferences.
     */
    @Provides
    fun	profileDebtsPresenter(	accountLogic: AccountLogic,
                                 debtLogic: DebtLogic,
                                 countryLogic: CountryLogic,
                                 clubPrefs: ClubPrefs,
                                 franchisePrefs: FranchisePrefs	): ProfileDebtsPresenter	{
        // The constructor is called with the five dependencies in declaration order, one per line.
        return ProfileDebtsPresenterImpl(
                accountLogic,
                debtLogic,
                countryLogic,
                clubPrefs,
                franchisePrefs)
    }

    /**
     * DepositDetailsPresenter takes six dependencies, including DepositLogic and
     * CustomerProperties. Adding a constructor parameter means adding a matching provider
     * parameter, so that Dagger can supply it.
     */
    @Provides
    fun	depositDetailsPresenter(	accountLogic: AccountLogic,
                                    countryLogic: CountryLogic,
                                    depositLogic: DepositLogic,
                                    clubPrefs: ClubPrefs,
                                    franchisePrefs: FranchisePrefs,
                                    customerProperties: CustomerProperties	): DepositDetailsPresenter	{
        // The argument order here must match DepositDetailsPresenterImpl's constructor. Since
        // every type differs, a mismatch shows up as a compile error.
        return DepositDetailsPresenterImpl(
                accountLogic,
                countryLogic,
                depositLogic,
                clubPrefs,
                franchisePrefs,
                customerProperties)
    }

    /**
     * EventRatingPresenter depends only on AccountLogic.
     */
    @Provides
    fun	eventRatingPresenter(	accountLogic:	AccountLogic):	EventRatingPresenter	{
        return EventRatingPresenterImpl(accountLogic)
    }

    /**
     * PurchaseLogic is declared before AccountLogic, and the constructor call keeps that order.
     */
    @Provides
    fun freezePresenter(	purchaseLogic: PurchaseLogic,
                          accountLogic: AccountLogic): FreezePresenter {
        return FreezePresenterImpl(
                purchaseLogic,
                accountLogic)
    }

    /**
     * GetPointsPresenter needs only AccountLogic. It sits beside the other points-related
     * providers further down, which follow the same single-dependency pattern.
     */
    @Provides
    fun getPointsPresenter(accountLogic:	AccountLogic):	GetPointsPresenter	{
        return GetPointsPresenterImpl(accountLogic)
    }

    /**
     * GroupScheduleMainPresenter receives ScheduleFilterLogic, as do the schedule-filter
     * presenters below. Whether they all see the same filter state depends on how
     * ScheduleFilterLogic is scoped where it is bound.
     */
    @Provides
    fun	groupScheduleMainPresenter(accountLogic:	AccountLogic,
                                   clubLogic:	ClubLogic,
                                   scheduleFilterLogic:	ScheduleFilterLogic):	GroupScheduleMainPresenter	{
        return GroupScheduleMainPresenterImpl(accountLogic, clubLogic, scheduleFilterLogic)
    }

    @Provides
    fun	groupSchedulePresenter(	scheduleLogic: ScheduleLogic,
                                 accountLogic: AccountLogic,
                                  customerProperties:	CustomerProperties,
                                  franchisePrefs:FranchisePrefs): GroupSchedulePresenter {
        // The parameter list starts with scheduleLogic, but the constructor is called with
        // accountLogic first. Only the call order has to match GroupSchedulePresenterImpl; the
        // parameter order just controls how Dagger names the inputs.
        return GroupSchedulePresenterImpl(
                accountLogic,
                scheduleLogic,
                customerProperties,
                franchisePrefs
        )

    }

    /**
     * GuestVisitHistoryPresenter is built from PurchaseLogic and AccountLogic, in that order.
     */
    @Provides
    fun	guestVisitHistoryPresenter(	purchaseLogic: PurchaseLogic,
                                      accountLogic: AccountLogic	): GuestVisitHistoryPresenter	{
        return GuestVisitHistoryPresenterImpl(purchaseLogic, accountLogic)
    }

    /**
     * Unlike its neighbours, the name has a "get" prefix. Dagger ignores provider names, so this
     * remains the binding for VisitHistoryCalendarPresenter.
     */
    @Provides
    fun	getVisitHistoryCalendarPresenter(	accountLogic: AccountLogic,
                                             purchaseLogic: PurchaseLogic): VisitHistoryCalendarPresenter	{
        // Here AccountLogic precedes PurchaseLogic, the reverse of the guest visit history
        // provider above. Each call follows its own constructor.
        return VisitHistoryCalendarPresenterImpl(
                accountLogic,
                purchaseLogic)
    }

    /**
     * The method name says login, but the binding is for AuthPresenter, because Dagger resolves by
     * return type. Callers must inject AuthPresenter, not ask for a login presenter.
     */
    @Provides
    fun	loginPresenter(	accountLogic: AccountLogic,
                           franchisePrefs: FranchisePrefs,
                           loginLogic: LoginLogic,
                           clubLogic: ClubLogic,
                            countryLogic: CountryLogic
    ): AuthPresenter {
        // The five dependencies are passed in the same order they are declared.
        return AuthPresenterImpl(
                accountLogic,
                    franchisePrefs,
                    loginLogic,
                    clubLogic,
                    countryLogic
        )

    }

    /**
     * SelectCountryPresenter needs AccountLogic and CountryLogic only.
     */
    @Provides
    fun	selectCountryPresenter(	accountLogic: AccountLogic,
                                   countryLogic: CountryLogic
    ): SelectCountryPresenter {
        return SelectCountryPresenterImpl(
                accountLogic,
                countryLogic
        )

    }

    /**
     * NavigationPresenter combines AccountLogic with ClubPrefs, and with no other logic object.
     */
    @Provides
    fun navigationPresenter(accountLogic: AccountLogic, clubPrefs: ClubPrefs): NavigationPresenter {
        return NavigationPresenterImpl(accountLogic, clubPrefs)
    }

    /**
     * The list and details news providers take the same AccountLogic and NewsLogic. Because each
     * injection yields a separate presenter, any state the two screens share has to live in
     * NewsLogic.
     */
    @Provides
    fun newsListPresenter(	accountLogic:	AccountLogic,
                          newsLogic:	NewsLogic	):	NewsListPresenter	{
        return NewsListPresenterImpl(accountLogic, newsLogic)
    }


    /**
     * Same dependencies as the news list provider above, but the binding is for
     * NewsDetailsPresenter.
     */
    @Provides
    fun newsDetailsPresenter(	accountLogic:	AccountLogic,
                          newsLogic:	NewsLogic	):	NewsDetailsPresenter	{
        return NewsDetailsPresenterImpl(accountLogic, newsLogic)
    }

    /**
     * NotificationsPresenter gets AccountLogic and NotificationLogic.
     */
    @Provides
    fun notificationsPresenter(	accountLogic:	AccountLogic,
                                 notificationLogic: NotificationLogic	):	NotificationsPresenter	{
        return NotificationsPresenterImpl(accountLogic, notificationLogic)
    }

    /**
     * This is the only provider in the module that takes AppPrefs. It also reads
     * CustomerProperties, and NotificationLogic is shared with the schedule item presenter.
     */
    @Provides
    fun notificationSettingsPresenter(	accountLogic:	AccountLogic,
                                       appPrefs: AppPrefs,
                                       customerProperties: CustomerProperties,
                                       notificationLogic: NotificationLogic	):
            NotificationSettingsPresenter	{
        return NotificationSettingsPresenterImpl(accountLogic, appPrefs, customerProperties,
                notificationLogic)
    }

    /**
     * ProfileNewEditPresenter combines AccountLogic with both club and franchise preferences.
     */
    @Provides
    fun profileNewEditPresenter(accountLogic:	AccountLogic,
                                clubPrefs: ClubPrefs,
                                franchisePrefs:	FranchisePrefs):
            ProfileNewEditPresenter	{
        return ProfileNewEditPresenterImpl(accountLogic, clubPrefs, franchisePrefs)
    }

    /**
     * PointsPresenter depends on AccountLogic alone.
     */
    @Provides
    fun pointsPresenter(accountLogic:	AccountLogic):	PointsPresenter	{
        return PointsPresenterImpl(accountLogic)
    }

    /**
     * PointsHelpPresenter depends on AccountLogic alone. A separate instance is created per
     * injection.
     */
    @Provides
    fun pointsHelpPresenter(accountLogic:	AccountLogic):	PointsHelpPresenter	{
        return PointsHelpPresenterImpl(accountLogic)
    }

    /**
     * PointsHistoryPresenter depends on AccountLogic alone.
     */
    @Provides
    fun pointsHistoryPresenter(accountLogic:	AccountLogic):	PointsHistoryPresenter	{
        return PointsHistoryPresenterImpl(accountLogic)
    }

    /**
     * PrizesPresenter uses FormLogic and ClubLogic alongside AccountLogic, the same logic trio
     * that BecomeMemberPresenter receives.
     */
    @Provides
    fun prizesPresenter(accountLogic:	AccountLogic,
                        formLogic:	FormLogic,
                        clubLogic:	ClubLogic):	PrizesPresenter	{
        return PrizesPresenterImpl(accountLogic, formLogic, clubLogic)
    }


    /**
     * ProfileOldPresenter and ProfileNewPresenter below are separate bindings. Which one a screen
     * gets depends only on which interface it injects.
     */
    @Provides
    fun	profileOldPresenter(accountLogic:	AccountLogic,
                                 countryLogic: CountryLogic,
                                 clubPrefs: ClubPrefs,
                                 franchisePrefs:	FranchisePrefs):
             ProfileOldPresenter {
        return ProfileOldPresenterImpl(accountLogic, countryLogic, clubPrefs,franchisePrefs)
    }
    /**
     * ProfileNewPresenter takes eight dependencies, the most of any provider here. It spans
     * purchases, debts, deposits, country data and all three club, franchise and customer
     * preference objects.
     */
    @Provides
    fun profileNewPresenter(accountLogic: AccountLogic,
                            purchaseLogic: PurchaseLogic,
                            debtLogic: DebtLogic,
                            depositLogic: DepositLogic,
                            countryLogic: CountryLogic,
                            clubPrefs: ClubPrefs,
                            franchisePrefs: FranchisePrefs,
                            customerProperties: CustomerProperties):
            ProfileNewPresenter {
        // The constructor receives the eight values in the exact order the provider declares them.
        return ProfileNewPresenterImpl(accountLogic,
                purchaseLogic,
                debtLogic,
                depositLogic,
                countryLogic,
                clubPrefs,
                franchisePrefs,
                customerProperties)
    }

    /**
     * ProfileRefillingPresenter needs AccountLogic and FranchisePrefs.
     */
    @Provides
    fun profileRefillingPresenter(accountLogic:	AccountLogic,
                                  franchisePrefs:FranchisePrefs):
            ProfileRefillingPresenter {
        return ProfileRefillingPresenterImpl(accountLogic, franchisePrefs)
    }

    /**
     * RegistrationFormPresenter adds FranchisePrefs to the AccountLogic and LoginLogic pair used
     * by the other login-related providers.
     */
    @Provides
    fun	registrationFormPresenter(accountLogic:	AccountLogic,
                                  loginLogic:	LoginLogic,
                                  franchisePrefs:FranchisePrefs):
                RegistrationFormPresenter {
        return RegistrationFormPresenterImpl(accountLogic, loginLogic, franchisePrefs)
    }

    /**
     * AccountDepositReplenishmentPresenter is built from AccountLogic and PurchaseLogic.
     */
    @Provides
    fun	accountDepositReplenishmentPresenter(accountLogic:	AccountLogic,
                                                 purchaseLogic: PurchaseLogic):
            AccountDepositReplenishmentPresenter {
        return AccountDepositReplenishmentPresenterImpl(accountLogic, purchaseLogic)
    }

    /**
     * RestorePasswordPresenter uses the same AccountLogic and LoginLogic pair as change password
     * and confirm SMS.
     */
    @Provides
    fun	restorePasswordPresenter(accountLogic:	AccountLogic,
                                 loginLogic:	LoginLogic):
             RestorePasswordPresenter {
        return RestorePasswordPresenterImpl(accountLogic, loginLogic)
    }

    /**
     * StartPresenter takes NewsLogic as well as AccountLogic, so it shares the NewsLogic binding
     * with the news list and details providers.
     */
    @Provides
    fun startPresenter(accountLogic:	AccountLogic,
                       newsLogic: NewsLogic):	StartPresenter	{
        return StartPresenterImpl(accountLogic, newsLogic)
    }


    /**
     * The salon recording providers that follow all take SalonRecordingLogic. Whether they share
     * booking state across screens depends on that binding's scope, not on anything in this
     * module.
     */
    @Provides
    fun	salonRecordHistoryPresenter(	accountLogic: AccountLogic,
                                        countryLogic: CountryLogic,
                                        salonRecordingLogic: SalonRecordingLogic	):
            SalonRecordHistoryPresenter	{
        // AccountLogic, CountryLogic and SalonRecordingLogic are passed in declaration order.
        return SalonRecordHistoryPresenterImpl(
                accountLogic,
                countryLogic,
                salonRecordingLogic)
    }

    /**
     * SalonRecordSummaryPresenter uses the same three dependencies as the history provider above.
     */
    @Provides
    fun	salonRecordSummaryPresenter(	accountLogic: AccountLogic,
                                        countryLogic: CountryLogic,
                                        salonRecordingLogic: SalonRecordingLogic	):
            SalonRecordSummaryPresenter	{
        return SalonRecordSummaryPresenterImpl(
                accountLogic,
                countryLogic,
                salonRecordingLogic)
    }

    /**
     * SalonRecordStaffsPresenter needs only AccountLogic and SalonRecordingLogic, without
     * CountryLogic.
     */
    @Provides
    fun	salonRecordStaffsPresenter(	accountLogic: AccountLogic,
                                       salonRecordingLogic: SalonRecordingLogic	):
            SalonRecordStaffsPresenter	{
        return SalonRecordStaffsPresenterImpl(
                accountLogic,
                salonRecordingLogic)
    }

    /**
     * Same two dependencies as the staff list provider, but bound to
     * SalonRecordStaffDetailsPresenter.
     */
    @Provides
    fun	salonRecordStaffDetailsPresenter(	accountLogic: AccountLogic,
                                             salonRecordingLogic: SalonRecordingLogic	):
            SalonRecordStaffDetailsPresenter	{
        return SalonRecordStaffDetailsPresenterImpl(
                accountLogic,
                salonRecordingLogic)
    }

    /**
     * The method name mentions reviews, but the binding is SalonStaffCommentsPresenter. It takes a
     * SalonStaffCommentDataSource directly instead of a logic object, so the component must bind
     * that data source type.
     */
    @Provides
    fun	salonReviewsAboutStaffPresenter(	accountLogic: AccountLogic,
                                             staffCommentDataSource: SalonStaffCommentDataSource	):
            SalonStaffCommentsPresenter	{
        return SalonStaffCommentsPresenterImpl(
                accountLogic,
                staffCommentDataSource)
    }

    /**
     * SalonRecordSlotsPresenter adds FranchisePrefs between AccountLogic and SalonRecordingLogic,
     * and the call keeps that order.
     */
    @Provides
    fun	salonRecordSlotsPresenter(	accountLogic: AccountLogic,
                                      franchisePrefs: FranchisePrefs,
                                      salonRecordingLogic: SalonRecordingLogic):
            SalonRecordSlotsPresenter {
        return SalonRecordSlotsPresenterImpl(
                accountLogic,
                franchisePrefs,
                salonRecordingLogic)
    }

    /**
     * SalonRecordServicesPresenter takes CountryLogic in addition to the salon recording logic.
     */
    @Provides
    fun	salonRecordServicesPresenter(	accountLogic: AccountLogic,
                                         countryLogic: CountryLogic,
                                         salonRecordingLogic: SalonRecordingLogic):
            SalonRecordServicesPresenter {
        return SalonRecordServicesPresenterImpl(
                accountLogic,
                countryLogic,
                salonRecordingLogic
        )
    }

    /**
     * Mirrors the services provider above, with the same three types, but bound to
     * SalonRecordServiceDetailsPresenter.
     */
    @Provides
    fun	salonRecordServiceDetailsPresenter(	accountLogic: AccountLogic,
                                               countryLogic: CountryLogic,
                                         salonRecordingLogic: SalonRecordingLogic):
            SalonRecordServiceDetailsPresenter {
        return SalonRecordServiceDetailsPresenterImpl(
                accountLogic,
                countryLogic,
                salonRecordingLogic
        )
    }

    /**
     * TrainerLogic here is a different type from the ClubTrainerLogic used by the trainer
     * providers lower down. Dagger treats them as separate bindings.
     */
    @Provides
    fun scheduleFilterByTrainerPresenter(trainerLogic: TrainerLogic,
                                         accountLogic: AccountLogic,
                                         scheduleFilterLogic: ScheduleFilterLogic): ScheduleFilterByTrainerPresenter {
        // The call order is trainerLogic, scheduleFilterLogic, accountLogic, which differs from
        // the parameter order. It matches the constructor, not the signature.
        return ScheduleFilterByTrainerPresenterImpl(trainerLogic,
                    scheduleFilterLogic,
                    accountLogic)
    }

    /**
     * The time filter presenter takes the filter logic and AccountLogic only.
     */
    @Provides
    fun scheduleFilterByTimePresenter(accountLogic: AccountLogic,
                                         scheduleFilterLogic: ScheduleFilterLogic): ScheduleFilterByTimePresenter {
        // ScheduleFilterLogic is passed first, even though AccountLogic is declared first.
        return ScheduleFilterByTimePresenterImpl(
                    scheduleFilterLogic,
                    accountLogic)
    }


    /**
     * Unlike the time, trainer and workout filters, this constructor takes accountLogic before
     * scheduleFilterLogic. Each call follows its own implementation's parameter order.
     */
    @Provides
    fun scheduleFilterByFreeSlotsPresenter(accountLogic: AccountLogic,
                                           scheduleFilterLogic: ScheduleFilterLogic): ScheduleFilterByFreeSlotsPresenter {
        return ScheduleFilterByFreeSlotsPresenterImpl(
                    accountLogic,
                    scheduleFilterLogic)
    }


    /**
     * The workout filter presenter adds WorkoutLogic to the shared filter and account logic.
     */
    @Provides
    fun scheduleFilterByWorkoutPresenter(workoutLogic: WorkoutLogic,
                                         accountLogic: AccountLogic,
                                         scheduleFilterLogic: ScheduleFilterLogic): ScheduleFilterByWorkoutPresenter {
        // The call order is workoutLogic, scheduleFilterLogic, accountLogic, the same shape as the
        // trainer filter provider.
        return ScheduleFilterByWorkoutPresenterImpl(workoutLogic,
                    scheduleFilterLogic,
                    accountLogic)
    }

    /**
     * ScheduleItemPresenter gathers seven dependencies: schedule, personal training, notification
     * and country logic, plus franchise preferences and customer properties.
     */
    @Provides
    fun scheduleItemPresenter(scheduleLogic: ScheduleLogic,
                         accountLogic: AccountLogic,
                       trainingLogic: PersonalTrainingLogic,
                       notificationLogic: NotificationLogic,
                       countryLogic: CountryLogic,
                       franchisePrefs: FranchisePrefs,
                       customerProperties: CustomerProperties): ScheduleItemPresenter {
        // accountLogic is passed before scheduleLogic, swapping their declared order. The
        // remaining five follow the parameter list.
        return ScheduleItemPresenterImpl(accountLogic,
                    scheduleLogic,
                    trainingLogic,
                    notificationLogic,
                    countryLogic,
                    franchisePrefs,
                    customerProperties)
    }

    /**
     * The shopping providers in this group all take AccountLogic, ShoppingLogic and CountryLogic
     * in that order.
     */
    @Provides
    fun shoppingSkuDetailsPresenter(	accountLogic:	AccountLogic, shoppingLogic: ShoppingLogic, countryLogic: CountryLogic	):	
    ShoppingSkuDetailsPresenter	{
        return ShoppingSkuDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic)
    }

    /**
     * ShoppingSkuPriceListPresenter has the same three dependencies as the SKU details provider.
     */
    @Provides
    fun shoppingSkuPriceListPresenter(	accountLogic:	AccountLogic, shoppingLogic: ShoppingLogic, countryLogic: CountryLogic	): ShoppingSkuPriceListPresenter	{
        return ShoppingSkuPriceListPresenterImpl(accountLogic, shoppingLogic, countryLogic)
    }

    /**
     * ShoppingSkuPriceDetailsPresenter also takes the shopping trio.
     */
    @Provides
    fun shoppingSkuPriceDetailsPresenter(	accountLogic:	AccountLogic, shoppingLogic: ShoppingLogic, countryLogic: CountryLogic	):
    ShoppingSkuPriceDetailsPresenter	{
        return ShoppingSkuPriceDetailsPresenterImpl(accountLogic, shoppingLogic, countryLogic)
    }

    /**
     * ServiceKitPresenter combines PurchaseLogic with both club and franchise preferences.
     */
    @Provides
    fun serviceKitPresenter(accountLogic:	AccountLogic, purchaseLogic: PurchaseLogic, clubPrefs: ClubPrefs, franchisePrefs: FranchisePrefs): ServiceKitPresenter	{
        return ServiceKitPresenterImpl(accountLogic, purchaseLogic, clubPrefs, franchisePrefs)
    }

    /**
     * ProfileServiceFreezingsPresenter needs AccountLogic and PurchaseLogic.
     */
    @Provides
    fun profileServiceFreezingsPresenter(	accountLogic:	AccountLogic, purchaseLogic: PurchaseLogic):
	    ProfileServiceFreezingsPresenter	{
        return ProfileServiceFreezingsPresenterImpl(accountLogic,
                purchaseLogic)
    }

    /**
     * The freezing form presenter takes the same pair as the freezings list. Each gets a separate
     * instance, so anything the form hands to the list must go through PurchaseLogic or other
     * shared objects.
     */
    @Provides
    fun profileServiceFreezingFormPresenter(accountLogic: AccountLogic, purchaseLogic: PurchaseLogic):
        ProfileServiceFreezingFormPresenter {
            return ProfileServiceFreezingFormPresenterImpl(accountLogic, purchaseLogic)
    }



    /**
     * From here on most providers use expression bodies; Dagger treats them the same as block
     * bodies. VideoLogic is passed before AccountLogic.
     */
    @Provides
    fun shareVideoPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): ShareVideoPresenter = ShareVideoPresenterImpl(videoLogic, accountLogic)

    /**
     * ShoppingListPresenter completes the shopping group with the same three dependencies.
     */
    @Provides
    fun shoppingListPresenter( accountLogic: AccountLogic, shoppingLogic: ShoppingLogic,
                               countryLogic: CountryLogic): ShoppingListPresenter = ShoppingListPresenterImpl(accountLogic, shoppingLogic, countryLogic)

    /**
     * SplashPresenter is the only provider here that takes AppUsageLogic. It also shares
     * FranchiseSelectionLogic with the franchise list providers at the end of the module.
     */
    @Provides
    fun splashPresenter(accountLogic: AccountLogic,
                        appUsageLogic: AppUsageLogic,
                        franchiseSelectionLogic: FranchiseSelectionLogic,
                        clubPrefs: ClubPrefs): SplashPresenter = SplashPresenterImpl(
            accountLogic,
            appUsageLogic,
            franchiseSelectionLogic,
            clubPrefs)

    /**
     * FormPresenter takes AccountLogic, CountryLogic and FormLogic, in that order.
     */
    @Provides
    fun formPresenter(accountLogic: AccountLogic,
                      countryLogic: CountryLogic,
                      formLogic: FormLogic): FormPresenter = FormPresenterImpl(
            accountLogic,
            countryLogic,
            formLogic)

    /**
     * TestPanelPresenter is the only consumer of ServerPrefs in this module. It also receives both
     * club and franchise preferences.
     */
    @Provides
    fun testPanelPresenter(accountLogic: AccountLogic,
                           serverPrefs: ServerPrefs,
                           clubPrefs: ClubPrefs,
                           franchisePrefs: FranchisePrefs): TestPanelPresenter = TestPanelPresenterImpl(
            accountLogic,
            serverPrefs,
            clubPrefs,
            franchisePrefs
    )

/**
 * Although it is not indented, this function is still inside the module class, so Dagger registers
 * it. Its trainerLogic parameter is typed ClubTrainerLogic, not TrainerLogic.
 */
@Provides
fun trainerDetailsPresenter(	trainerLogic:	ClubTrainerLogic,
                                  personalTrainingLogic: PersonalTrainingLogic,
                                  franchisePrefs: FranchisePrefs,
                                  accountLogic: AccountLogic	):	TrainerDetailsPresenter
                                    = TrainerDetailsPresenterImpl(
        trainerLogic,
        personalTrainingLogic,
        franchisePrefs,
        accountLogic)


    /**
     * InstructorCommentsPresenter takes a FranchiseCommentDataSource directly, in the same way the
     * salon staff comments provider takes its data source.
     */
    @Provides
    fun instructorCommentsPresenter(accountLogic: AccountLogic,
                                    franchiseCommentDataSource: FranchiseCommentDataSource): InstructorCommentsPresenter =
            InstructorCommentsPresenterImpl(accountLogic, franchiseCommentDataSource)

    /**
     * TrainerFilterPresenter depends on ClubTrainerFilterLogic, a type separate from
     * ScheduleFilterLogic, so trainer filtering and schedule filtering keep separate bindings.
     */
    @Provides
    fun	trainerFilterPresenter( filterLogic:	ClubTrainerFilterLogic,
                                accountLogic: AccountLogic	):	TrainerFilterPresenter	=	TrainerFilterPresenterImpl(filterLogic, accountLogic)

/**
 * TrainerMainPresenter receives ClubTrainerLogic first and AccountLogic second.
 */
@Provides
fun	trainerMainPresenter(	clubTrainerLogic:	ClubTrainerLogic,	accountLogic: AccountLogic	):	TrainerMainPresenter	{
    return TrainerMainPresenterImpl(clubTrainerLogic, accountLogic)
}

    /**
     * Unlike the others, this provider does not construct anything. Dagger must supply a
     * ClubsPresenterImpl from the graph, and this method only exposes it as ClubsPresenter, so
     * changes to that class's constructor affect only how Dagger builds it.
     */
    @Provides
    fun clubsPresenter(impl: ClubsPresenterImpl)	:	ClubsPresenter	{
        return impl
    }
    /**
     * TrainerListPresenter takes the same dependencies as TrainerMainPresenter, in the same order.
     */
    @Provides
    fun	trainerListPresenter(	clubTrainerLogic:	ClubTrainerLogic,	accountLogic: AccountLogic	):	TrainerListPresenter
    {
        return TrainerListPresenterImpl(clubTrainerLogic, accountLogic)
    }
    /**
     * UserSchedulePresenter passes scheduleLogic first, as declared. This differs from
     * GroupSchedulePresenterImpl, which takes accountLogic first.
     */
    @Provides
    fun userSchedulePresenter(scheduleLogic: ScheduleLogic,
                              accountLogic: AccountLogic,
                              clubLogic: ClubLogic,
                              franchisePrefs: FranchisePrefs): UserSchedulePresenter {
        return UserSchedulePresenterImpl(scheduleLogic,
                accountLogic,
                clubLogic,
                franchisePrefs)
    }

    /**
     * VisitHistoryPresenter takes PurchaseLogic before AccountLogic.
     */
    @Provides
    fun visitHistoryPresenter(purchaseLogic: PurchaseLogic, accountLogic: AccountLogic): VisitHistoryPresenter = VisitHistoryPresenterImpl(purchaseLogic,
            accountLogic)
    /**
     * VideoListPresenter shares the VideoLogic binding with the share video provider above.
     */
    @Provides
    fun videoListPresenter(videoLogic: VideoLogic, accountLogic: AccountLogic): VideoListPresenter = VideoListPresenterImpl(videoLogic, accountLogic)

/**
 * SharePresenter depends on AccountLogic only.
 */
@Provides
fun sharePresenter(accountLogic: AccountLogic): SharePresenter	= SharePresenterImpl(accountLogic)

    /**
     * WeightChartPresenter depends on AccountLogic only.
     */
    @Provides
    fun weightChartPresenter(accountLogic: AccountLogic) : WeightChartPresenter		= WeightChartPresenterImpl(accountLogic)

    /**
     * WelcomePresenter depends on AccountLogic only.
     */
    @Provides
    fun welcomePresenter(accountLogic: AccountLogic): WelcomePresenter	= WelcomePresenterImpl(accountLogic)
    /**
     * SimplePresenter depends on AccountLogic only.
     */
    @Provides
    fun simplePresenter(accountLogic: AccountLogic)	:	SimplePresenter	= SimplePresenterImpl(accountLogic)


    /**
     * StartButtonsPresenter is separate from StartPresenter and does not receive NewsLogic.
     */
    @Provides
    fun startButtonsPresenter(	accountLogic:	AccountLogic	):	StartButtonsPresenter	= StartButtonsPresenterImpl(accountLogic)



    /**
     * ClubLoadInfoPresenter takes ClubLogic first, then AccountLogic.
     */
    @Provides
    fun clubLoadInfoPresenter(	clubLogic:	ClubLogic,
                                accountLogic:	AccountLogic	):	ClubLoadInfoPresenter = ClubLoadInfoPresenterImpl(clubLogic, accountLogic)
/**
 * DebtPreviewPresenter puts FranchisePrefs first and AccountLogic last. This differs from
 * ProfileDebtsPresenter, and the call keeps the declared order.
 */
@Provides
fun	debtPreviewPresenter(	    franchisePrefs: FranchisePrefs,
                                    debtLogic: DebtLogic,
                                   countryLogic: CountryLogic,
                                   customerProperties: CustomerProperties,
                                   accountLogic: AccountLogic	):	DebtPreviewPresenter
    = DebtPreviewPresenterImpl(franchisePrefs, debtLogic, countryLogic, customerProperties, accountLogic)

/**
 * PersonalInfoPreviewPresenter leads with DepositLogic and PurchaseLogic, with AccountLogic last.
 */
@Provides
fun	personalInfoPreviewPresenter(	depositLogic:	DepositLogic,
										 purchaseLogic:	PurchaseLogic,
										  countryLogic:	CountryLogic,
										  accountLogic:	AccountLogic
): PersonalInfoPreviewPresenter	= PersonalInfoPreviewPresenterImpl(depositLogic,
                                                                    purchaseLogic,
                                                                    countryLogic,
                                                                    accountLogic)

/**
 * ScheduleNearestPresenter reads ScheduleLogic together with customer, club and franchise
 * preference objects.
 */
@Provides
fun	scheduleNearestPresenter(	accountLogic:	AccountLogic,
									  scheduleLogic:	ScheduleLogic,
									  customerProperties:	CustomerProperties,
                                       clubPrefs: ClubPrefs,
                                       franchisePrefs: FranchisePrefs): ScheduleNearestPresenter
    = ScheduleNearestPresenterImpl(accountLogic, scheduleLogic, customerProperties, clubPrefs, franchisePrefs)

/**
 * SharingComponentPresenter needs AccountLogic and FranchisePrefs.
 */
@Provides
fun	sharingComponentPresenter(	accountLogic: AccountLogic,
                                  franchisePrefs: FranchisePrefs): SharingComponentPresenter
 = SharingComponentPresenterImpl(accountLogic, franchisePrefs)

/**
 * The method name says trainer, but the binding is PersonalTrainingInstructorDetailsPresenter.
 * Callers inject the interface type, so renaming the method changes nothing for them.
 */
@Provides
fun	personalTrainingTrainerDetailsPresenter(	accountLogic: AccountLogic,
                                                   trainingLogic:	PersonalTrainingLogic): PersonalTrainingInstructorDetailsPresenter	=
            PersonalTrainingInstructorDetailsPresenterImpl(
		accountLogic,	trainingLogic)

 /**
  * Likewise bound to PersonalTrainingInstructorsPresenter despite the trainers wording in the
  * name.
  */
 @Provides
fun	personalTrainingTrainersPresenter(	accountLogic: AccountLogic,
											trainingLogic:	PersonalTrainingLogic): PersonalTrainingInstructorsPresenter	=
		PersonalTrainingInstructorsPresenterImpl(
				accountLogic, trainingLogic)

/**
 * The personal training SKU presenters add CountryLogic between AccountLogic and
 * PersonalTrainingLogic.
 */
@Provides
fun personalTrainingSkuDetailsPresenter(	accountLogic: AccountLogic,
												countryLogic: CountryLogic,
												trainingLogic:	PersonalTrainingLogic): PersonalTrainingSkuDetailsPresenter =
        PersonalTrainingSkuDetailsPresenterImpl(accountLogic, countryLogic, trainingLogic)

/**
 * PersonalTrainingSkusPresenter has the same three dependencies as the SKU details provider.
 */
@Provides
fun	personalTrainingSkusPresenter(	accountLogic: AccountLogic,
										   countryLogic: CountryLogic,
										   trainingLogic:	PersonalTrainingLogic): PersonalTrainingSkusPresenter	=
        PersonalTrainingSkusPresenterImpl(accountLogic, countryLogic, trainingLogic)

/**
 * PersonalTrainingSlotsPresenter takes FranchisePrefs last, after the training logic.
 */
@Provides
fun	personalTrainingSlotPresenter(	accountLogic: AccountLogic,
										   trainingLogic:	PersonalTrainingLogic,
										   franchisePrefs: FranchisePrefs): PersonalTrainingSlotsPresenter	=
                PersonalTrainingSlotsPresenterImpl(accountLogic, trainingLogic, franchisePrefs)

/**
 * PersonalTrainingSummaryPresenter uses the same three dependencies as the slots provider.
 */
@Provides
fun	personalTrainingSummaryPresenter(	accountLogic: AccountLogic,
											  trainingLogic:	PersonalTrainingLogic,
                                              franchisePrefs: FranchisePrefs): PersonalTrainingSummaryPresenter	=
                        PersonalTrainingSummaryPresenterImpl(accountLogic, trainingLogic, franchisePrefs)

/**
 * The provide prefix in this and the later names has no effect; Dagger still binds by the
 * PersonalTrainingMainPresenter return type.
 */
@Provides
fun providePersonalTrainingMainPresenter(	accountLogic: AccountLogic,
												 trainingLogic:	PersonalTrainingLogic): PersonalTrainingMainPresenter	=
                                                 PersonalTrainingMainPresenterImpl(accountLogic, trainingLogic)


/**
 * ScheduleFilterPresenterImpl receives scheduleFilterLogic before accountLogic, the reverse of the
 * declared order.
 */
@Provides
fun provideScheduleFilterPresenter(accountLogic: AccountLogic, scheduleFilterLogic: ScheduleFilterLogic
): ScheduleFilterPresenter	=
        ScheduleFilterPresenterImpl(scheduleFilterLogic, accountLogic)

/**
 * ClubReservePresenter combines schedule, personal training and club logic with AccountLogic, in
 * declared order.
 */
@Provides
fun provideClubReservePresenter(accountLogic: AccountLogic, scheduleLogic: ScheduleLogic,
                                trainingLogic: PersonalTrainingLogic, clubLogic: ClubLogic)
        : ClubReservePresenter = ClubReservePresenterImpl(accountLogic, scheduleLogic,
        trainingLogic, clubLogic)

        /**
         * PaymentFormPresenter is the only provider here that takes PaymentLogic. It also receives
         * CountryLogic.
         */
        @Provides
        fun providePaymentFormPresenter(accountLogic: AccountLogic, paymentLogic: PaymentLogic, countryLogic: CountryLogic): PaymentFormPresenter = PaymentFormPresenterImpl(accountLogic, paymentLogic, countryLogic)

        /**
         * The three franchise list providers below share AccountLogic and FranchiseSelectionLogic,
         * the same selection logic that SplashPresenter receives.
         */
        @Provides
        fun provideFranchiseCountryListPresenter(accountLogic: AccountLogic, franchiseSelectionLogic: FranchiseSelectionLogic): FranchiseCountryListPresenter = FranchiseCountryListPresenterImpl(accountLogic, franchiseSelectionLogic)

        /**
         * FranchiseCityListPresenter takes the same pair as the country list provider.
         */
        @Provides
        fun provideFranchiseCityListPresenter(accountLogic: AccountLogic, franchiseSelectionLogic: FranchiseSelectionLogic): FranchiseCityListPresenter = FranchiseCityListPresenterImpl(accountLogic, franchiseSelectionLogic)

        /**
         * FranchiseListPresenter takes the same pair as the country and city list providers.
         */
        @Provides
        fun provideFranchiseListPresenter(accountLogic: AccountLogic, franchiseSelectionLogic: FranchiseSelectionLogic): FranchiseListPresenter = FranchiseListPresenterImpl(accountLogic, franchiseSelectionLogic)

/**
 * FitnessManiaBottomButtonsPresenter pairs AccountLogic with ClubLogic.
 */
@Provides
fun provideFitnessManiaBottomButtonsPresenter(accountLogic: AccountLogic, clubLogic: ClubLogic):FitnessManiaBottomButtonsPresenter = FitnessManiaBottomButtonsPresenterImpl(accountLogic, clubLogic)

/**
 * FitnessManiaAccountPreviewPresenter pairs AccountLogic with PurchaseLogic. This is the last
 * binding before the class closes.
 */
@Provides
fun provideFitnessManiaAccountPreviewPresenter(accountLogic: AccountLogic, purchaseLogic: PurchaseLogic): FitnessManiaAccountPreviewPresenter = FitnessManiaAccountPreviewPresenterImpl(accountLogic, purchaseLogic)

}
