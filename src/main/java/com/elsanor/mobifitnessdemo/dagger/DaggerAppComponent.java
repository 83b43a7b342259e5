/*
 * Holds the dependency graph for the app as a set of lazily fetched suppliers, one javax.inject
 * Provider per logic class, presenter, platform service and data source, plus one per factory for
 * screen-level subcomponents of fragments, activities and a receiver. Callers reach an object by
 * taking the field and calling get(), so nothing is built until it is asked for. Providers of
 * presenters and logic sit side by side in the same instance, so one component object is shared
 * state for every screen that draws from it. Every field must be assigned before its first get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubTrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PersonalTrainingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl;

import javax.inject.Provider;

/**
 * Implements AppComponent, so whatever AppComponent declares is answered from these fields; the
 * fields are private, so code outside this class only ever reaches them through that interface.
 * Fields are declared without initialisers, so each one is null until assigned, and calling get()
 * on one that is still null, for example aboutFragmentSubcomponentFactoryProvider.get(), throws
 * NullPointerException rather than producing an object. Declaration order is not grouped by kind:
 * fragment factories, logic and presenters are interleaved, so look a field up by its type rather
 * than by its position.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields a factory, not a fragment or a subcomponent. The factory is what builds the
   * subcomponent for one AboutFragment, so each screen instance can get its own subcomponent while
   * the factory is looked up only when needed. The other FragmentV4Module_ fields follow the same
   * pattern, each nesting its Subcomponent.Factory type inside the module-prefixed type named
   * after the screen.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>
      authFragmentSubcomponentFactoryProvider;

  /**
   * The outer type is named for a country selection bottom sheet dialog, and it is handled by the
   * same factory pattern as full fragments, so dialogs and sheets need their own entry just like
   * screens.
   */
  private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory>
      countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Logic providers are typed by interface, so a caller of countryLogicProvider.get() sees only
   * CountryLogic and not whichever class stands behind it.
   */
  private Provider<CountryLogic> countryLogicProvider;

  private Provider<DebtLogic> debtLogicProvider;

  private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  private Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  private Provider<ClubLogic> clubLogicProvider;

  /**
   * Typed by the concrete ClubsPresenterImpl, unlike most presenter fields, which name the
   * presenter type directly. Changing the concrete class therefore means changing this field's
   * type as well.
   */
  private Provider<ClubsPresenterImpl> clubsPresenterImplProvider;

  /**
   * Kept separate from clubsPresenterImplProvider: the two fields have different types, and
   * nothing in the declarations ties one to the other.
   */
  private Provider<ClubPresenter> clubPresenterProvider;

  private Provider<ClubTrainerFilterLogic> clubTrainerFilterLogicProvider;

  private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;

  private Provider<AppUsageLogic> appUsageLogicProvider;

  /**
   * Both a FranchiseLogicImpl provider and a FranchiseLogic provider exist. The declarations alone
   * do not show whether they hand back the same object, so code that needs one shared franchise
   * state should take it from a single one of the two.
   */
  private Provider<FranchiseLogicImpl> franchiseLogicImplProvider;

  private Provider<FranchiseLogic> franchiseLogicProvider;

  /**
   * The field name says Trainers, but the type is PersonalTrainingInstructorsPresenter; go by the
   * type when wiring or searching.
   */
  private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;

  private Provider<PersonalInfoPreviewPresenter> personalInfoPreviewPresenterProvider;

  /**
   * Supplies PersonalTrainingSlotsPresenter, plural, even though the field name is singular.
   */
  private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;

  /**
   * Supplies PersonalTrainingInstructorDetailsPresenter; as at
   * personalTrainingTrainersPresenterProvider, the name uses Trainer where the type uses
   * Instructor.
   */
  private Provider<PersonalTrainingInstructorDetailsPresenter> personalTrainingTrainerDetailsPresenterProvider;

  private Provider<PersonalTrainingSkusPresenter> personalTrainingSkusPresenterProvider;

  private Provider<PersonalTrainingSkuDetailsPresenter> personalTrainingSkuDetailsPresenterProvider;

  private Provider<DebtPreviewPresenter> debtPreviewPresenterProvider;

  private Provider<PersonalTrainingSummaryPresenter> personalTrainingSummaryPresenterProvider;

  /**
   * DepositLogic and AccountLogic are separate providers, so deposit screens and account screens
   * may receive different objects. Any state they must agree on has to live in something both of
   * them reach, not in either provider.
   */
  private Provider<DepositLogic> depositLogicProvider;

  private Provider<AccountLogic> accountLogicProvider;

  private Provider<NewsLogic> newsLogicProvider;

  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

  private Provider<LoginLogic> loginLogicProvider;

  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;

  /**
   * The name says login, but get() returns an AuthPresenter. The login logic itself is supplied
   * separately by loginLogicProvider.
   */
  private Provider<AuthPresenter> loginPresenterProvider;

  private Provider<FreezePresenter> freezePresenterProvider;

  /**
   * Despite the nomenclature name, the type is ShoppingLogic. It is a different field and type
   * from nomenclatureDataSourceProvider near the end, which supplies NomenclatureDataSource.
   */
  private Provider<ShoppingLogic> nomenclatureLogicProvider;

  private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;

  private Provider<AchievementCalculatorPresenter> achievementCalculatorPresenterProvider;

  /**
   * From here the fragment factory providers resume, interleaved with presenter providers such as
   * achievementPulsePresenterProvider and confirmSmsPresenterProvider.
   */
  private Provider<FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory>
      personalTrainingSummaryFragmentSubcomponentFactoryProvider;

  /**
   * Pairs by name with depositDetailsPresenterProvider, but the two are independent fields and the
   * declarations do not show that one feeds the other.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory>
      accountDepositDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;

  private Provider<FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory>
      newsDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory>
      newsPreviewSliderFragmentSubcomponentFactoryProvider;

  private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;

  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>
      debtPreviewFragmentSubcomponentFactoryProvider;

  private Provider<EventRatingPresenter> eventRatingPresenterProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private Provider<FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory>
      personalTrainingSkusFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory>
      instructorCommentsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory>
      instructorsFilterFragmentSubcomponentFactoryProvider;

  /**
   * Although the name begins with get, this is a field, not a getter; the object comes from
   * calling get() on it, which supplies a VisitHistoryCalendarPresenter.
   */
  private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;

  private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;

  /**
   * The schedule has two presenter providers, a main one and a plain one, each with its own type,
   * so the two presenters can be requested independently.
   */
  private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;

  private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;

  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

  /**
   * FormLogic is declared just before FormPresenter, which is the usual spot for a presenter's
   * dependency, but the declarations alone do not prove that FormPresenter uses it.
   */
  private Provider<FormLogic> formLogicProvider;

  private Provider<FormPresenter> formPresenterProvider;

  /**
   * Typed Provider of PlatformTokenProvider, so get() returns the PlatformTokenProvider object;
   * the name omits the usual Provider suffix that the other fields carry.
   */
  private Provider<PlatformTokenProvider> platformTokenProvider;

  /**
   * A factory provider like the others, for the type named DummyFragment; nothing here
   * distinguishes it from the other fragment factories.
   */
  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>
      dummyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory>
      instructorListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory>
      instructorDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory>
      paymentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>
      clubDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>
      feedbackFragmentSubcomponentFactoryProvider;

  /**
   * The three FitnessMania factory providers, for the account preview and the bottom and center
   * button fragments, are separate, so each of those fragments gets its own subcomponent rather
   * than sharing one.
   */
  private Provider<FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory>
      fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory>
      fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory>
      fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>
      clubsMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory>
      photoPagerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory>
      accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>
      clubListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory>
      groupScheduleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory>
      paymentFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory>
      membershipFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory>
      notificationListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>
      notificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory>
      navigationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory>
      franchiseListFragmentSubcomponentFactoryProvider;

  /**
   * The outer type is FragmentV4Module_NewsListComponentFragment, while the nested one is
   * NewsListFragmentSubcomponent. Both names must be kept exactly as declared when referring to
   * this type.
   */
  private Provider<FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory>
      newsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory>
      personalInfoPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>
      clubReserveFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory>
      myScheduleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory>
      pointsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory>
      pointsGettingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory>
      personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory>
      pointsHelpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory>
      personalTrainingInstructorsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory>
      personalTrainingSlotsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory>
      achievementsCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory>
      newsPreviewListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>
      confirmSmsFragmentSubcomponentFactoryProvider;

  /**
   * The outer type is FragmentV4Module_CityListFragment, but the nested subcomponent and the field
   * name carry a Franchise prefix; the same holds for the country list factory that follows.
   */
  private Provider<FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory>
      franchiseCityListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory>
      franchiseCountryListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory>
      paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>
      clubLoadInfoFragmentSubcomponentFactoryProvider;

  /**
   * Dialog fragments whose outer type ends in V4, such as options, date picker, freeze, alert and
   * call-for-pre-entry, use the same factory pattern as full-screen fragments.
   */
  private Provider<FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory>
      optionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory>
      achievementsWeightChartFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>
      barcodeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>
      datePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * The freeze dialog has its own subcomponent factory here, while freezePresenterProvider is a
   * separate field, so the dialog and its presenter are obtained independently.
   */
  private Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory>
      freezeDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory>
      achievementsPulseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>
      alertDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory>
      personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory>
      callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * As with franchise logic, notification logic has both a concrete NotificationLogicImpl provider
   * and a NotificationLogic interface provider. Whether they yield the same object is not visible
   * in these declarations.
   */
  private Provider<NotificationLogicImpl> notificationLogicImplProvider;

  private Provider<NotificationLogic> notificationLogicProvider;

  /**
   * The platform services, crash reporting, map and video player, are each held behind a Provider
   * like everything else, so they are created only when first requested.
   */
  private Provider<PlatformCrashReportingService> platformCrashReportingServiceProvider;

  /**
   * Declared between two platform service providers, but it supplies a presenter,
   * GetPointsPresenter; position in the list says nothing about its kind.
   */
  private Provider<GetPointsPresenter> getPointsPresenterProvider;

  private Provider<PlatformMapManager> platformMapManagerProvider;

  private Provider<PlatformVideoPlayerManager> platformVideoPlayerManagerProvider;

  /**
   * Unlike the fragment factories, this one comes from AndroidModule and is for a receiver, so
   * broadcast receivers are also given their own subcomponents.
   */
  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory>
      alarmReceiverSubcomponentFactoryProvider;

  /**
   * The DesignModule factory providers cover activities: design, club list, news, group schedule,
   * personal training and achievements. Each activity type therefore has its own subcomponent
   * factory.
   */
  private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory>
      designActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory>
      clubListActivitySubcomponentFactoryProvider;

  /**
   * This activity factory comes from ActivityModule rather than DesignModule, the only activity
   * factory here from that module.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>
      baseShareActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory>
      newsActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory>
      groupScheduleActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent.Factory>
      personalTrainingActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  /**
   * The outer type is named ClubsMapInfoBottomSheetDialogFragment, but the nested subcomponent is
   * ClubDetailsBottomSheetDialogFragmentSubcomponent; refer to it by the full declared type.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>
      clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory>
      achievementsHelpFragmentSubcomponentFactoryProvider;

  /**
   * FranchiseCommentDataSource and NomenclatureDataSource are providers of data sources, the only
   * fields here typed from the datasource package rather than the logic package.
   */
  private Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  private Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  /**
   * PaymentLogic sits apart from the other logic providers at the very end, yet it is reached the
   * same way as them, through get(), and it too must be assigned before that first call.
   */
  private Provider<PaymentLogic> paymentLogicProvider;

}
