/*
 * Builds the table that maps each injectable Android class to a provider of its subcomponent
 * factory, in the form dagger.android's injection dispatch uses. The table covers activities,
 * support fragments, dialogs, broadcast receivers, job services and a push messaging service. Each
 * field holds a javax.inject.Provider for one subcomponent's Factory. The map method pairs each
 * class literal with its field, and the result has 127 entries. The fields are not final and
 * nothing in the class assigns them, so they must be set before the map is built, because the map
 * stores whatever reference each field holds at that moment.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RateVisitFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent. Its only state is one Provider field per injectable class, and those
 * fields stay null until something assigns them. The private map method reads the fields each time
 * it runs, so it always builds a fresh map. Holding Providers instead of factories means no
 * factory object is created until get() is called on the provider taken from the map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider for the factory declared under FragmentV4Module_AboutFragment, stored under the key
   * AboutFragment.class. It is the 17th entry in insertion order. Keeping the Provider, not the
   * factory, means reading this field builds nothing.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  /**
   * Stored under AccountDepositDetailsFragment.class as the 25th entry. This comes one place after
   * its replenishment sibling, even though the two field declarations run in the opposite order.
   * Field order and map order are independent, so moving a declaration does not change the map.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory>
      accountDepositDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Stored under AccountDepositReplenishmentFragment.class as the 24th entry. The nested Factory
   * type must produce an injector for this fragment. The raw cast in the map method hides any
   * mismatch until injection time.
   */
  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory>
      accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  /**
   * Factory type nested under DesignModule_, not FragmentV4Module_, because this entry is keyed by
   * an activity, AchievementsActivity.class. It is the 121st entry and sits apart from the four
   * Achievements fragment entries, which are distinct keys and so coexist with it in the map.
   */
  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsCalculatorFragment.class, the 105th entry. It is the first of four
   * consecutive Achievements fragment entries, followed by pulse, help and weight chart in that
   * order, which differs from the alphabetical order of the fields.
   */
  private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory>
      achievementsCalculatorFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsHelpFragment.class, the 107th entry. A lookup succeeds only for this
   * exact class. Class equality is identity, so a subclass instance's getClass() finds no entry.
   */
  private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory>
      achievementsHelpFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsPulseFragment.class, the 106th entry. Its provider must be assigned
   * before the map method runs, or the map will carry whatever the field held then.
   */
  private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory>
      achievementsPulseFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsWeightChartFragment.class, the 108th entry and the last of the
   * Achievements fragment group.
   */
  private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory>
      achievementsWeightChartFragmentSubcomponentFactoryProvider;

  /**
   * Factory type nested under AndroidModule_. It is keyed by AlarmReceiver.class as the 113th
   * entry, the first of the non-UI entries. This shows the map holds broadcast receivers and
   * services alongside activities and fragments, all under the same value type.
   */
  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory>
      alarmReceiverSubcomponentFactoryProvider;

  /**
   * The module class name ends in AlertDialogFragmentV4, but the map key is
   * AlertDialogFragment.class, the 9th entry. Lookups go by the key passed to put, not by the
   * module name, so renaming the module does not change which class this provider serves.
   */
  private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>
      alertDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AuthFragment.class, the 78th entry, directly before the ConfirmSmsFragment entry.
   */
  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>
      authFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by BarcodeFragment.class, the 42nd entry. Like every provider here, it is cast to a raw
   * Provider when inserted. The compiler therefore does not check that its Factory actually builds
   * an injector for BarcodeFragment.
   */
  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>
      barcodeFragmentSubcomponentFactoryProvider;

  /**
   * The only field whose factory is nested under ActivityModule_. It is keyed by
   * BaseShareActivity.class and is the first entry put, so it comes first when the map is
   * iterated.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>
      baseShareActivitySubcomponentFactoryProvider;

  /**
   * The module name ends in CallForPreEntryDialogFragmentV4, while the key is
   * CallForPreEntryDialogFragment.class, the 14th entry. It lies within the run of dialog entries
   * that starts at the 5th.
   */
  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory>
      callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * The factory type is nested under FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment, but
   * the map key is ClubDetailsBottomSheetDialogFragment.class, the 63rd entry. Search by the key
   * class, not the module name, when tracing which provider serves this dialog.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>
      clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubDetailsFragment.class, the 65th entry. That key is distinct from
   * ClubDetailsBottomSheetDialogFragment.class two entries earlier, so the two providers never
   * collide.
   */
  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>
      clubDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Factory nested under DesignModule_ and keyed by the activity ClubListActivity.class, the 122nd
   * entry. It is separate from the ClubListFragment key, so both classes get their own injector
   * factory.
   */
  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory>
      clubListActivitySubcomponentFactoryProvider;

  /**
   * Keyed by ClubListFragment.class, the 61st entry, immediately before the clubs map fragment
   * entry.
   */
  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>
      clubListFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubLoadInfoFragment.class, the 50th entry. Reusing this key in a second put would
   * replace this provider silently rather than fail, because the builder delegates to Map.put.
   */
  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>
      clubLoadInfoFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubReserveFragment.class, the 98th entry. It comes just before the payment entries
   * and after the salon record group.
   */
  private Provider<FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory>
      clubReserveFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubsMapFragment.class, the 62nd entry. Note the plural Clubs in both the key class
   * and the module class name.
   */
  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>
      clubsMapFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ConfirmSmsFragment.class, the 79th entry, following AuthFragment at 78.
   */
  private Provider<FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory>
      confirmSmsFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by CountrySelectionBottomSheetDialogFragment.class, the 64th entry. Its module class
   * name matches the key class name, unlike the clubs map bottom sheet field.
   */
  private Provider<FragmentV4Module_CountrySelectionBottomSheetDialogFragment.CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory>
      countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * The module name ends in DatePickerDialogFragmentV4, while the key is
   * DatePickerDialogFragment.class, the 8th entry, right after the time picker dialog entry.
   */
  private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>
      datePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by DebtPreviewFragment.class, the 51st entry. It sits among the preview fragments,
   * between ClubLoadInfoFragment and PersonalInfoPreviewFragment.
   */
  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>
      debtPreviewFragmentSubcomponentFactoryProvider;

  /**
   * Factory nested under DesignModule_ and keyed by DesignActivity.class. It is the 127th and last
   * put, so it comes last when the map is iterated and completes the count passed to
   * newMapBuilder.
   */
  private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory>
      designActivitySubcomponentFactoryProvider;

  /**
   * Keyed by DummyFragment.class, the 44th entry. It is registered like any other fragment, so
   * injecting a DummyFragment resolves through this provider.
   */
  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>
      dummyFragmentSubcomponentFactoryProvider;

  /**
   * The value type is Provider of AndroidInjector.Factory<?> because every entry must share one
   * type, whatever its concrete factory is. Each call builds and returns a new map rather than
   * caching one, so a provider field assigned after an earlier call shows up only in maps built
   * later.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Sizes the builder for 127 entries, exactly the number of put calls below, so the backing map
    // does not need to grow. Each (Provider) cast is raw because Provider<X.Factory> is not a
    // subtype of Provider<AndroidInjector.Factory<?>>, even when X.Factory implements
    // AndroidInjector.Factory. The builder keeps insertion order, and build() returns an
    // unmodifiable view. For example, put(AboutFragment.class,
    // aboutFragmentSubcomponentFactoryProvider) becomes the 17th entry, and
    // get(AboutFragment.class) returns that same provider. Adding a new injectable class needs
    // both a field and a put here, with the size argument raised to match.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(127)
        .put(BaseShareActivity.class, (Provider) baseShareActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider)
        .put(VideoVKActivity.class, (Provider) videoVKActivitySubcomponentFactoryProvider)
        .put(SingleChoiceDialogFragment.class, (Provider) singleChoiceDialogFragmentSubcomponentFactoryProvider)
        .put(SingleChoiceBottomSheetDialogFragment.class, (Provider) singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(TimePickerDialogFragment.class, (Provider) timePickerDialogFragmentSubcomponentFactoryProvider)
        .put(DatePickerDialogFragment.class, (Provider) datePickerDialogFragmentSubcomponentFactoryProvider)
        .put(AlertDialogFragment.class, (Provider) alertDialogFragmentSubcomponentFactoryProvider)
        .put(OptionsDialogFragment.class, (Provider) optionsDialogFragmentSubcomponentFactoryProvider)
        .put(RateDialogFragment.class, (Provider) rateDialogFragmentSubcomponentFactoryProvider)
        .put(RootAccessAlertDialog.class, (Provider) rootAccessAlertDialogSubcomponentFactoryProvider)
        .put(FreezeDialogFragment.class, (Provider) freezeDialogFragmentSubcomponentFactoryProvider)
        .put(CallForPreEntryDialogFragment.class, (Provider) callForPreEntryDialogFragmentSubcomponentFactoryProvider)
        .put(ProgressDialogFragment.class, (Provider) progressDialogFragmentSubcomponentFactoryProvider)
        .put(NavigationFragment.class, (Provider) navigationFragmentSubcomponentFactoryProvider)
        .put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider)
        .put(MembershipFragment.class, (Provider) membershipFragmentSubcomponentFactoryProvider)
        .put(ProfileOldFragment.class, (Provider) profileOldFragmentSubcomponentFactoryProvider)
        .put(ProfileOldEditFragment.class, (Provider) profileOldEditFragmentSubcomponentFactoryProvider)
        .put(ProfileFieldsRefillingFragment.class, (Provider) profileFieldsRefillingFragmentSubcomponentFactoryProvider)
        .put(ProfileOldFreezeFragment.class, (Provider) profileOldFreezeFragmentSubcomponentFactoryProvider)
        .put(ProfileOldProlongateFragment.class, (Provider) profileOldProlongateFragmentSubcomponentFactoryProvider)
        .put(AccountDepositReplenishmentFragment.class, (Provider) accountDepositReplenishmentFragmentSubcomponentFactoryProvider)
        .put(AccountDepositDetailsFragment.class, (Provider) accountDepositDetailsFragmentSubcomponentFactoryProvider)
        .put(ProfileServiceDetailsFragment.class, (Provider) profileServiceDetailsFragmentSubcomponentFactoryProvider)
        .put(ProfileServiceFreezingsFragment.class, (Provider) profileServiceFreezingsFragmentSubcomponentFactoryProvider)
        .put(ProfileServiceFreezingFormFragment.class, (Provider) profileServiceFreezingFormFragmentSubcomponentFactoryProvider)
        .put(ProfileGuestVisitHistoryFragment.class, (Provider) profileGuestVisitHistoryFragmentSubcomponentFactoryProvider)
        .put(ProfileNewFragment.class, (Provider) profileNewFragmentSubcomponentFactoryProvider)
        .put(ProfileNewEditFragment.class, (Provider) profileNewEditFragmentSubcomponentFactoryProvider)
        .put(ProfileNewDebtFragment.class, (Provider) profileNewDebtFragmentSubcomponentFactoryProvider)
        .put(ProfileVisitHistoryFragment.class, (Provider) profileVisitHistoryFragmentSubcomponentFactoryProvider)
        .put(VisitsHistoryCalendarFragment.class, (Provider) visitsHistoryCalendarFragmentSubcomponentFactoryProvider)
        .put(PointsHelpFragment.class, (Provider) pointsHelpFragmentSubcomponentFactoryProvider)
        .put(PrizeListFragment.class, (Provider) prizeListFragmentSubcomponentFactoryProvider)
        .put(PointsFragment.class, (Provider) pointsFragmentSubcomponentFactoryProvider)
        .put(PointsHistoryFragment.class, (Provider) pointsHistoryFragmentSubcomponentFactoryProvider)
        .put(PointsGettingFragment.class, (Provider) pointsGettingFragmentSubcomponentFactoryProvider)
        .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
        .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider)
        .put(BarcodeFragment.class, (Provider) barcodeFragmentSubcomponentFactoryProvider)
        .put(PhotoPagerFragment.class, (Provider) photoPagerFragmentSubcomponentFactoryProvider)
        .put(DummyFragment.class, (Provider) dummyFragmentSubcomponentFactoryProvider)
        .put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider)
        .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider)
        .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentFactoryProvider)
        .put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider)
        .put(StartButtonsFragment.class, (Provider) startButtonsFragmentSubcomponentFactoryProvider)
        .put(ClubLoadInfoFragment.class, (Provider) clubLoadInfoFragmentSubcomponentFactoryProvider)
        .put(DebtPreviewFragment.class, (Provider) debtPreviewFragmentSubcomponentFactoryProvider)
        .put(PersonalInfoPreviewFragment.class, (Provider) personalInfoPreviewFragmentSubcomponentFactoryProvider)
        .put(NewsPreviewSliderFragment.class, (Provider) newsPreviewSliderFragmentSubcomponentFactoryProvider)
        .put(NewsPreviewListFragment.class, (Provider) newsPreviewListFragmentSubcomponentFactoryProvider)
        .put(ScheduleNearestFragment.class, (Provider) scheduleNearestFragmentSubcomponentFactoryProvider)
        .put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider)
        .put(NewsDetailsFragment.class, (Provider) newsDetailsFragmentSubcomponentFactoryProvider)
        .put(SharingComponentFragment.class, (Provider) sharingComponentFragmentSubcomponentFactoryProvider)
        .put(VideoListFragment.class, (Provider) videoListFragmentSubcomponentFactoryProvider)
        .put(VideoDetailsFragment.class, (Provider) videoDetailsFragmentSubcomponentFactoryProvider)
        .put(ClubListFragment.class, (Provider) clubListFragmentSubcomponentFactoryProvider)
        .put(ClubsMapFragment.class, (Provider) clubsMapFragmentSubcomponentFactoryProvider)
        .put(ClubDetailsBottomSheetDialogFragment.class, (Provider) clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(CountrySelectionBottomSheetDialogFragment.class, (Provider) countrySelectionBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(ClubDetailsFragment.class, (Provider) clubDetailsFragmentSubcomponentFactoryProvider)
        .put(InstructorListFragment.class, (Provider) instructorListFragmentSubcomponentFactoryProvider)
        .put(InstructorsFilterFragment.class, (Provider) instructorsFilterFragmentSubcomponentFactoryProvider)
        .put(InstructorDetailsFragment.class, (Provider) instructorDetailsFragmentSubcomponentFactoryProvider)
        .put(InstructorCommentsFragment.class, (Provider) instructorCommentsFragmentSubcomponentFactoryProvider)
        .put(RateVisitFragment.class, (Provider) rateVisitFragmentSubcomponentFactoryProvider)
        .put(MyScheduleFragment.class, (Provider) myScheduleFragmentSubcomponentFactoryProvider)
        .put(GroupScheduleFragment.class, (Provider) groupScheduleFragmentSubcomponentFactoryProvider)
        .put(ScheduleFreeSlotsFilterFragment.class, (Provider) scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider)
        .put(ScheduleTimeFilterFragment.class, (Provider) scheduleTimeFilterFragmentSubcomponentFactoryProvider)
        .put(ScheduleTrainerFilterFragment.class, (Provider) scheduleTrainerFilterFragmentSubcomponentFactoryProvider)
        .put(ScheduleWorkoutFilterFragment.class, (Provider) scheduleWorkoutFilterFragmentSubcomponentFactoryProvider)
        .put(ScheduleItemFragment.class, (Provider) scheduleItemFragmentSubcomponentFactoryProvider)
        .put(AuthFragment.class, (Provider) authFragmentSubcomponentFactoryProvider)
        .put(ConfirmSmsFragment.class, (Provider) confirmSmsFragmentSubcomponentFactoryProvider)
        .put(ShoppingListFragment.class, (Provider) shoppingListFragmentSubcomponentFactoryProvider)
        .put(ShoppingSkuDetailsFragment.class, (Provider) shoppingSkuDetailsFragmentSubcomponentFactoryProvider)
        .put(ShoppingSkuPriceListFragment.class, (Provider) shoppingSkuPriceListFragmentSubcomponentFactoryProvider)
        .put(ShoppingSkuPriceDetailsFragment.class, (Provider) shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingSkuDetailsFragment.class, (Provider) personalTrainingSkuDetailsFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingSkusFragment.class, (Provider) personalTrainingSkusFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingSlotsFragment.class, (Provider) personalTrainingSlotsFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingSummaryFragment.class, (Provider) personalTrainingSummaryFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingInstructorDetailsFragment.class, (Provider) personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider)
        .put(PersonalTrainingInstructorsFragment.class, (Provider) personalTrainingInstructorsFragmentSubcomponentFactoryProvider)
        .put(SalonRecordHistoryFragment.class, (Provider) salonRecordHistoryFragmentSubcomponentFactoryProvider)
        .put(SalonRecordSummaryFragment.class, (Provider) salonRecordSummaryFragmentSubcomponentFactoryProvider)
        .put(SalonRecordStaffsFragment.class, (Provider) salonRecordStaffsFragmentSubcomponentFactoryProvider)
        .put(SalonRecordStaffDetailsFragment.class, (Provider) salonRecordStaffDetailsFragmentSubcomponentFactoryProvider)
        .put(SalonStaffCommentsFragment.class, (Provider) salonStaffCommentsFragmentSubcomponentFactoryProvider)
        .put(SalonRecordTimeSlotsFragment.class, (Provider) salonRecordTimeSlotsFragmentSubcomponentFactoryProvider)
        .put(SalonRecordServicesFragment.class, (Provider) salonRecordServicesFragmentSubcomponentFactoryProvider)
        .put(SalonRecordServiceDetailsFragment.class, (Provider) salonRecordServiceDetailsFragmentSubcomponentFactoryProvider)
        .put(ClubReserveFragment.class, (Provider) clubReserveFragmentSubcomponentFactoryProvider)
        .put(PaymentFormFragment.class, (Provider) paymentFormFragmentSubcomponentFactoryProvider)
        .put(PaymentSelectionBottomSheetDialogFragment.class, (Provider) paymentSelectionBottomSheetDialogFragmentSubcomponentFactoryProvider)
        .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
        .put(FranchiseCountryListFragment.class, (Provider) franchiseCountryListFragmentSubcomponentFactoryProvider)
        .put(FranchiseCityListFragment.class, (Provider) franchiseCityListFragmentSubcomponentFactoryProvider)
        .put(FranchiseListFragment.class, (Provider) franchiseListFragmentSubcomponentFactoryProvider)
        .put(AchievementsCalculatorFragment.class, (Provider) achievementsCalculatorFragmentSubcomponentFactoryProvider)
        .put(AchievementsPulseFragment.class, (Provider) achievementsPulseFragmentSubcomponentFactoryProvider)
        .put(AchievementsHelpFragment.class, (Provider) achievementsHelpFragmentSubcomponentFactoryProvider)
        .put(AchievementsWeightChartFragment.class, (Provider) achievementsWeightChartFragmentSubcomponentFactoryProvider)
        .put(TestPanelFragment.class, (Provider) testPanelFragmentSubcomponentFactoryProvider)
        .put(FitnessManiaAccountPreviewFragment.class, (Provider) fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider)
        .put(FitnessManiaCenterButtonsFragment.class, (Provider) fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider)
        .put(FitnessManiaBottomButtonsFragment.class, (Provider) fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
        .put(TimeChangeReceiver.class, (Provider) timeChangeReceiverSubcomponentFactoryProvider)
        .put(ScheduleJobService.class, (Provider) scheduleJobServiceSubcomponentFactoryProvider)
        .put(PointsJobService.class, (Provider) pointsJobServiceSubcomponentFactoryProvider)
        .put(ScheduleAndroidService.class, (Provider) scheduleAndroidServiceSubcomponentFactoryProvider)
        .put(PushMessagingRegistrationJobService.class, (Provider) pushMessagingRegistrationJobServiceSubcomponentFactoryProvider)
        .put(PushMessagingService.class, (Provider) pushMessagingServiceSubcomponentFactoryProvider)
        .put(StartActivity.class, (Provider) startActivitySubcomponentFactoryProvider)
        .put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider)
        .put(ClubListActivity.class, (Provider) clubListActivitySubcomponentFactoryProvider)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentFactoryProvider)
        .put(GroupScheduleActivity.class, (Provider) groupScheduleActivitySubcomponentFactoryProvider)
        .put(ScheduleFilterActivity.class, (Provider) scheduleFilterActivitySubcomponentFactoryProvider)
        .put(PersonalTrainingActivity.class, (Provider) personalTrainingActivitySubcomponentFactoryProvider)
        .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
        .build();
  }
}
