/*
 * Gives each activity and fragment subcomponent factory type its own javax.inject.Provider, held
 * in a private field of this component, so a factory is built only when a caller asks for it. The
 * private initialize method assigns every provider field, each as an anonymous Provider whose
 * get() constructs a new factory object with no arguments. Nothing is cached: every get() call
 * returns a fresh factory. The fields are null until initialize has run, so it must finish before
 * any provider is read. The assignments read no other field, so their order carries no meaning.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider of the factory nested in
   * ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent. It is the only ActivityModule
   * type among the fields declared here; every other declared field holds a FragmentV4Module type.
   * It is null until initialize assigns it, so calling get() on it earlier throws
   * NullPointerException.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory> baseShareActivitySubcomponentFactoryProvider;

  /**
   * The type pairs the module FragmentV4Module_DatePickerDialogFragmentV4 with the subcomponent
   * DatePickerDialogFragmentSubcomponent. The V4 suffix sits only on the module part, and the
   * field is named after the subcomponent, not the module.
   */
  private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory> datePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * Holds the provider for the alert dialog subcomponent factory. Like every field here, it is
   * typed with the exact nested Factory type, so get() returns that type with no cast.
   */
  private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory> alertDialogFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the freeze dialog subcomponent factory. It is assigned once in initialize, and
   * each get() builds a separate FreezeDialogFragmentSubcomponentFactory.
   */
  private Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory> freezeDialogFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the CallForPreEntry dialog subcomponent factory. The field name drops the V4
   * suffix that the module name carries, following the subcomponent's name.
   */
  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory> callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the AboutFragment subcomponent factory. It is the first of the screen fragments,
   * as opposed to the dialog fragments, among the declared fields.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the AccountDepositReplenishmentFragment subcomponent factory. It stays null until
   * initialize runs.
   */
  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory> accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the AccountDepositDetailsFragment subcomponent factory. The field is private, so
   * only code inside this class can hand it out or read it.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory> accountDepositDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the BarcodeFragment subcomponent factory. Every get() returns a new
   * BarcodeFragmentSubcomponentFactory, never a shared one.
   */
  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory> barcodeFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the DummyFragment subcomponent factory. It is wired the same way as every other
   * fragment provider here.
   */
  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory> dummyFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the FeedbackFragment subcomponent factory. It is assigned in initialize before
   * any caller can use it.
   */
  private Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ClubLoadInfoFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory> clubLoadInfoFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the DebtPreviewFragment subcomponent factory. It is null before initialize, like
   * the other fields.
   */
  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory> debtPreviewFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ClubListFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory> clubListFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ClubsMapFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory> clubsMapFragmentSubcomponentFactoryProvider;

  /**
   * The module and subcomponent names differ here: the module is
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment, but the subcomponent, and so this
   * field, is named ClubDetailsBottomSheetDialogFragment. Search by the subcomponent name when
   * tracing where the field is used.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory> clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the CountrySelectionBottomSheetDialogFragment subcomponent factory. Its module
   * and subcomponent names match, unlike the bottom sheet field just above.
   */
  private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory> countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ClubDetailsFragment subcomponent factory. It is distinct from the
   * ClubDetailsBottomSheetDialogFragment provider above, even though the names are close.
   */
  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory> clubDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorListFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory> instructorListFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorsFilterFragment subcomponent factory. Note the plural
   * "Instructors", unlike the neighbouring instructor fields.
   */
  private Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory> instructorsFilterFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorDetailsFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory> instructorDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorCommentsFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory> instructorCommentsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the GroupScheduleFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory> groupScheduleFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the AuthFragment subcomponent factory. It is assigned in initialize together with
   * the ConfirmSmsFragment provider that follows it there.
   */
  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ConfirmSmsFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory> confirmSmsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the ClubReserveFragment subcomponent factory. It is the last declared field,
   * while initialize goes on to assign payment providers after it.
   */
  private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory> clubReserveFragmentSubcomponentFactoryProvider;

  /** Sets up the providers of the activity and fragment subcomponent factories. */
  private void initialize(final AppModule appModuleParam, final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam,
      final IntegrationModule integrationModuleParam,
      final MobiFitnessApplication appInstance) {
    // Every assignment below has one shape: an anonymous Provider whose get() builds a new
    // factory. Creating the provider builds no factory, so initialize does only cheap allocations,
    // and a factory exists only once a caller calls get(). No provider reads another field, so
    // moving or reordering these blocks changes nothing.
    this.baseShareActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>() {
      // get() is the single abstract method of javax.inject.Provider. Overriding it here is what
      // makes the anonymous class concrete.
      @Override
      public ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory get() {
        // No field keeps the result, so each call makes a new factory. Calling get() twice returns
        // two distinct BaseShareActivitySubcomponentFactory objects, and state held by one is not
        // seen through the other.
        return new BaseShareActivitySubcomponentFactory();
      }
    };
    // SplashActivity is the second of four ActivityModule providers. All providers from the
    // DatePicker one onward are for FragmentV4Module types.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    // VideoPlayerActivity provider. It is built the same way as the two above: no arguments, a
    // fresh factory per get().
    this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get() {
        return new VideoPlayerActivitySubcomponentFactory();
      }
    };
    // VideoVKActivity provider, the last of the ActivityModule group. The name is used as it
    // stands in the module and subcomponent types.
    this.videoVKActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory get() {
        return new VideoVKActivitySubcomponentFactory();
      }
    };
    // The dialog fragment providers start here. Their module names end in V4, while their
    // subcomponent and factory class names do not.
    this.singleChoiceDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory get() {
        // The constructed class is SingleChoiceDialogFragmentSubcomponentFactory. It must be
        // assignable to the nested Factory type that get() declares, or this line does not
        // compile.
        return new SingleChoiceDialogFragmentSubcomponentFactory();
      }
    };
    // The bottom sheet variant of single choice. Its module name has no V4 suffix, unlike the
    // SingleChoiceDialogFragmentV4 module just above.
    this.singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory get() {
        return new SingleChoiceBottomSheetDialogFragmentSubcomponentFactory();
      }
    };
    // Time picker dialog provider. It is paired with the date picker one that follows, and the two
    // are independent of each other.
    this.timePickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory get() {
        return new TimePickerDialogFragmentSubcomponentFactory();
      }
    };
    // Assigns the date picker field declared at the top. Until this statement runs, that field is
    // null.
    this.datePickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory get() {
        return new DatePickerDialogFragmentSubcomponentFactory();
      }
    };
    // Alert dialog provider. It is a separate type from the RootAccessAlertDialog provider further
    // down.
    this.alertDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory get() {
        return new AlertDialogFragmentSubcomponentFactory();
      }
    };
    // Options dialog provider. Each get() builds a new OptionsDialogFragmentSubcomponentFactory.
    this.optionsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory get() {
        return new OptionsDialogFragmentSubcomponentFactory();
      }
    };
    // Rate dialog provider. It is distinct from the RateVisitFragment provider assigned much
    // later.
    this.rateDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory get() {
        return new RateDialogFragmentSubcomponentFactory();
      }
    };
    // RootAccessAlertDialog provider. Its subcomponent name has no "Fragment" part, so the field
    // name is rootAccessAlertDialogSubcomponentFactoryProvider.
    this.rootAccessAlertDialogSubcomponentFactoryProvider = new Provider<FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory get() {
        return new RootAccessAlertDialogSubcomponentFactory();
      }
    };
    // Assigns the freeze dialog field declared above. It is distinct from the
    // ProfileOldFreezeFragment and ProfileServiceFreezing providers below.
    this.freezeDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory get() {
        return new FreezeDialogFragmentSubcomponentFactory();
      }
    };
    // Assigns the CallForPreEntry dialog field declared above.
    this.callForPreEntryDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory get() {
        return new CallForPreEntryDialogFragmentSubcomponentFactory();
      }
    };
    // Progress dialog provider, the last of the V4-suffixed dialog modules.
    this.progressDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory get() {
        return new ProgressDialogFragmentSubcomponentFactory();
      }
    };
    // NavigationFragment provider, the first of the plain screen fragment providers.
    this.navigationFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory get() {
        return new NavigationFragmentSubcomponentFactory();
      }
    };
    // Assigns the AboutFragment field. A call to get() on it yields a new
    // AboutFragmentSubcomponentFactory every time.
    this.aboutFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory();
      }
    };
    // MembershipFragment provider.
    this.membershipFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory get() {
        return new MembershipFragmentSubcomponentFactory();
      }
    };
    // The ProfileOld group starts here: profile, edit, then freeze and prolongate after the
    // refilling provider. A parallel ProfileNew group follows later, and each group has its own
    // factory types.
    this.profileOldFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory get() {
        return new ProfileOldFragmentSubcomponentFactory();
      }
    };
    this.profileOldEditFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory get() {
        return new ProfileOldEditFragmentSubcomponentFactory();
      }
    };
    // The ProfileFieldsRefillingFragment provider sits between the ProfileOld providers but has no
    // Old or New in its name.
    this.profileFieldsRefillingFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory get() {
        return new ProfileFieldsRefillingFragmentSubcomponentFactory();
      }
    };
    // ProfileOldFreezeFragment provider. It is a different type from the FreezeDialogFragment
    // provider above.
    this.profileOldFreezeFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory get() {
        return new ProfileOldFreezeFragmentSubcomponentFactory();
      }
    };
    // ProfileOldProlongateFragment provider, the last of the ProfileOld group.
    this.profileOldProlongateFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory get() {
        return new ProfileOldProlongateFragmentSubcomponentFactory();
      }
    };
    // Assigns the account deposit replenishment field declared above.
    this.accountDepositReplenishmentFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory get() {
        return new AccountDepositReplenishmentFragmentSubcomponentFactory();
      }
    };
    // Assigns the account deposit details field declared above.
    this.accountDepositDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory get() {
        return new AccountDepositDetailsFragmentSubcomponentFactory();
      }
    };
    // The ProfileService group: details, a freezings list, and a freezing form, each with its own
    // factory type.
    this.profileServiceDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory get() {
        return new ProfileServiceDetailsFragmentSubcomponentFactory();
      }
    };
    this.profileServiceFreezingsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory get() {
        return new ProfileServiceFreezingsFragmentSubcomponentFactory();
      }
    };
    // Note the singular "Freezing" in this form provider, against the plural "Freezings" in the
    // one above. The two names refer to different types.
    this.profileServiceFreezingFormFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory get() {
        return new ProfileServiceFreezingFormFragmentSubcomponentFactory();
      }
    };
    // ProfileGuestVisitHistoryFragment provider. It is separate from the
    // ProfileVisitHistoryFragment provider below.
    this.profileGuestVisitHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory get() {
        return new ProfileGuestVisitHistoryFragmentSubcomponentFactory();
      }
    };
    // The ProfileNew providers start here: profile, edit, and debt.
    this.profileNewFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory get() {
        return new ProfileNewFragmentSubcomponentFactory();
      }
    };
    this.profileNewEditFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory get() {
        return new ProfileNewEditFragmentSubcomponentFactory();
      }
    };
    // ProfileNewDebtFragment provider. It is a different type from the DebtPreviewFragment
    // provider assigned later.
    this.profileNewDebtFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory get() {
        return new ProfileNewDebtFragmentSubcomponentFactory();
      }
    };
    // ProfileVisitHistoryFragment provider, followed by the calendar variant.
    this.profileVisitHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory get() {
        return new ProfileVisitHistoryFragmentSubcomponentFactory();
      }
    };
    // VisitsHistoryCalendarFragment provider. Note the plural "Visits", unlike the
    // ProfileVisitHistory provider above.
    this.visitsHistoryCalendarFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory get() {
        return new VisitsHistoryCalendarFragmentSubcomponentFactory();
      }
    };
    // The points-related providers start here: help, prize list, points, history, and getting.
    this.pointsHelpFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory get() {
        return new PointsHelpFragmentSubcomponentFactory();
      }
    };
    this.prizeListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory get() {
        return new PrizeListFragmentSubcomponentFactory();
      }
    };
    // PointsFragment provider. Each get() builds a new PointsFragmentSubcomponentFactory.
    this.pointsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory get() {
        return new PointsFragmentSubcomponentFactory();
      }
    };
    this.pointsHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory get() {
        return new PointsHistoryFragmentSubcomponentFactory();
      }
    };
    this.pointsGettingFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory get() {
        return new PointsGettingFragmentSubcomponentFactory();
      }
    };
    // WelcomeFragment provider.
    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };
    // WebViewFragment provider.
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory();
      }
    };
    // Assigns the barcode field declared above.
    this.barcodeFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory get() {
        return new BarcodeFragmentSubcomponentFactory();
      }
    };
    // PhotoPagerFragment provider.
    this.photoPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory get() {
        return new PhotoPagerFragmentSubcomponentFactory();
      }
    };
    // Assigns the dummy fragment field declared above. Its get() works the same as every other
    // provider's.
    this.dummyFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory get() {
        return new DummyFragmentSubcomponentFactory();
      }
    };
    // RegistrationFragment provider.
    this.registrationFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory get() {
        return new RegistrationFragmentSubcomponentFactory();
      }
    };
    // Assigns the feedback field declared above.
    this.feedbackFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
        return new FeedbackFragmentSubcomponentFactory();
      }
    };
    // Notification providers: a list and a settings fragment, each with its own factory type.
    this.notificationListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory get() {
        return new NotificationListFragmentSubcomponentFactory();
      }
    };
    this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory get() {
        return new NotificationSettingsFragmentSubcomponentFactory();
      }
    };
    // StartButtonsFragment provider.
    this.startButtonsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory get() {
        return new StartButtonsFragmentSubcomponentFactory();
      }
    };
    // The preview-style providers start here: club load info, debt preview, personal info preview,
    // and the news previews.
    this.clubLoadInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory get() {
        return new ClubLoadInfoFragmentSubcomponentFactory();
      }
    };
    // Assigns the debt preview field declared above.
    this.debtPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory get() {
        return new DebtPreviewFragmentSubcomponentFactory();
      }
    };
    this.personalInfoPreviewFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory get() {
        return new PersonalInfoPreviewFragmentSubcomponentFactory();
      }
    };
    // Two news preview providers, slider and list. They are distinct from the NewsListFragment
    // provider below.
    this.newsPreviewSliderFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory get() {
        return new NewsPreviewSliderFragmentSubcomponentFactory();
      }
    };
    this.newsPreviewListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory get() {
        return new NewsPreviewListFragmentSubcomponentFactory();
      }
    };
    // ScheduleNearestFragment provider. It is separate from the schedule filter providers further
    // down.
    this.scheduleNearestFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory get() {
        return new ScheduleNearestFragmentSubcomponentFactory();
      }
    };
    // The module here is NewsListComponentFragment, but the subcomponent is
    // NewsListFragmentSubcomponent. The field takes the subcomponent's name.
    this.newsListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory get() {
        return new NewsListFragmentSubcomponentFactory();
      }
    };
    // NewsDetailsFragment provider.
    this.newsDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory get() {
        return new NewsDetailsFragmentSubcomponentFactory();
      }
    };
    // SharingComponentFragment provider. Unlike the news and video list entries, its module and
    // subcomponent names both keep "Component".
    this.sharingComponentFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory get() {
        return new SharingComponentFragmentSubcomponentFactory();
      }
    };
    // As with news, the module is VideoListComponentFragment, while the subcomponent and field
    // drop "Component".
    this.videoListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory get() {
        return new VideoListFragmentSubcomponentFactory();
      }
    };
    // VideoDetailsFragment provider.
    this.videoDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory get() {
        return new VideoDetailsFragmentSubcomponentFactory();
      }
    };
    // The club providers start here: list, map, the two bottom sheets, and details. They assign
    // the fields declared above.
    this.clubListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory get() {
        return new ClubListFragmentSubcomponentFactory();
      }
    };
    this.clubsMapFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory get() {
        return new ClubsMapFragmentSubcomponentFactory();
      }
    };
    // Mismatched names: the module is ClubsMapInfoBottomSheetDialogFragment, while the factory
    // built is ClubDetailsBottomSheetDialogFragmentSubcomponentFactory.
    this.clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory get() {
        return new ClubDetailsBottomSheetDialogFragmentSubcomponentFactory();
      }
    };
    // Assigns the country selection bottom sheet field declared above.
    this.countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory get() {
        return new CountrySelectionBottomSheetDialogFragmentSubcomponentFactory();
      }
    };
    this.clubDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory get() {
        return new ClubDetailsFragmentSubcomponentFactory();
      }
    };
    // The instructor providers start here: list, filter, details, and comments. Each assigns a
    // field declared above.
    this.instructorListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory get() {
        return new InstructorListFragmentSubcomponentFactory();
      }
    };
    this.instructorsFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory get() {
        return new InstructorsFilterFragmentSubcomponentFactory();
      }
    };
    this.instructorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory get() {
        return new InstructorDetailsFragmentSubcomponentFactory();
      }
    };
    this.instructorCommentsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory get() {
        return new InstructorCommentsFragmentSubcomponentFactory();
      }
    };
    // RateVisitFragment provider.
    this.rateVisitFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent.Factory get() {
        return new RateVisitFragmentSubcomponentFactory();
      }
    };
    // MyScheduleFragment provider. It is separate from the GroupScheduleFragment provider that
    // follows.
    this.myScheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory get() {
        return new MyScheduleFragmentSubcomponentFactory();
      }
    };
    this.groupScheduleFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory get() {
        return new GroupScheduleFragmentSubcomponentFactory();
      }
    };
    // Four schedule filter providers: free slots, time, trainer, and workout. Each builds its own
    // factory type.
    this.scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory get() {
        return new ScheduleFreeSlotsFilterFragmentSubcomponentFactory();
      }
    };
    this.scheduleTimeFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory get() {
        return new ScheduleTimeFilterFragmentSubcomponentFactory();
      }
    };
    this.scheduleTrainerFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory get() {
        return new ScheduleTrainerFilterFragmentSubcomponentFactory();
      }
    };
    this.scheduleWorkoutFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory get() {
        return new ScheduleWorkoutFilterFragmentSubcomponentFactory();
      }
    };
    // ScheduleItemFragment provider.
    this.scheduleItemFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory get() {
        return new ScheduleItemFragmentSubcomponentFactory();
      }
    };
    // The auth providers: AuthFragment, then ConfirmSmsFragment. Both assign fields declared
    // above.
    this.authFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory get() {
        return new AuthFragmentSubcomponentFactory();
      }
    };
    this.confirmSmsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory get() {
        return new ConfirmSmsFragmentSubcomponentFactory();
      }
    };
    // The shopping providers start here: list, SKU details, price list, and price details.
    this.shoppingListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory get() {
        return new ShoppingListFragmentSubcomponentFactory();
      }
    };
    this.shoppingSkuDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory get() {
        return new ShoppingSkuDetailsFragmentSubcomponentFactory();
      }
    };
    this.shoppingSkuPriceListFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory get() {
        return new ShoppingSkuPriceListFragmentSubcomponentFactory();
      }
    };
    this.shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory get() {
        return new ShoppingSkuPriceDetailsFragmentSubcomponentFactory();
      }
    };
    // The PersonalTraining providers start here: SKU details, SKUs, slots, summary, instructor
    // details, and instructors.
    this.personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory get() {
        return new PersonalTrainingSkuDetailsFragmentSubcomponentFactory();
      }
    };
    this.personalTrainingSkusFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory get() {
        return new PersonalTrainingSkusFragmentSubcomponentFactory();
      }
    };
    this.personalTrainingSlotsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory get() {
        return new PersonalTrainingSlotsFragmentSubcomponentFactory();
      }
    };
    this.personalTrainingSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory get() {
        return new PersonalTrainingSummaryFragmentSubcomponentFactory();
      }
    };
    // PersonalTrainingInstructorDetailsFragment provider. It has its own factory type, separate
    // from InstructorDetailsFragment above.
    this.personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory get() {
        return new PersonalTrainingInstructorDetailsFragmentSubcomponentFactory();
      }
    };
    this.personalTrainingInstructorsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory get() {
        return new PersonalTrainingInstructorsFragmentSubcomponentFactory();
      }
    };
    // The SalonRecord providers start here: history, summary, staffs, staff details, time slots,
    // services, and service details.
    this.salonRecordHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory get() {
        return new SalonRecordHistoryFragmentSubcomponentFactory();
      }
    };
    this.salonRecordSummaryFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory get() {
        return new SalonRecordSummaryFragmentSubcomponentFactory();
      }
    };
    this.salonRecordStaffsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory get() {
        return new SalonRecordStaffsFragmentSubcomponentFactory();
      }
    };
    this.salonRecordStaffDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory get() {
        return new SalonRecordStaffDetailsFragmentSubcomponentFactory();
      }
    };
    // SalonStaffCommentsFragment provider. Its name has no "Record" part, unlike its neighbours.
    this.salonStaffCommentsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory get() {
        return new SalonStaffCommentsFragmentSubcomponentFactory();
      }
    };
    // SalonRecordTimeSlotsFragment provider. It is separate from PersonalTrainingSlotsFragment.
    this.salonRecordTimeSlotsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory get() {
        return new SalonRecordTimeSlotsFragmentSubcomponentFactory();
      }
    };
    this.salonRecordServicesFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory get() {
        return new SalonRecordServicesFragmentSubcomponentFactory();
      }
    };
    this.salonRecordServiceDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory get() {
        return new SalonRecordServiceDetailsFragmentSubcomponentFactory();
      }
    };
    // Assigns the ClubReserveFragment field, the last one declared at the top of the class.
    this.clubReserveFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory get() {
        return new ClubReserveFragmentSubcomponentFactory();
      }
    };
    // PaymentFormFragment provider.
    this.paymentFormFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory get() {
        return new PaymentFormFragmentSubcomponentFactory();
      }
    };
    // PaymentSelectionBottomSheetDialogFragment provider, the last assignment. After it runs,
    // initialize returns, and every provider set in this method answers get().
    this.paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory get() {
        return new PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory();
      }
    };
  }
}
