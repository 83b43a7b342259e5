/*
 * Registers fragment and dialog classes with dagger-android so that each can have its fields
 * injected at runtime. Every abstract method here is marked @ContributesAndroidInjector. For each
 * one, Dagger generates a subcomponent for the method's return type and adds that subcomponent's
 * injector factory to a map keyed by the fragment class. A dispatching injector in the enclosing
 * component looks up the fragment's class in that map when the fragment asks to be injected. The
 * module holds no state, and the order of its methods does not matter: Dagger reads the
 * declarations at compile time and never calls them.
 */
package com.elsanor.mobifitnessdemo.dagger

import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RootAccessAlertDialog
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AboutFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileFieldsRefillingFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldEditFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RateVisitFragment
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because it only declares bindings and is never instantiated. None of these
 * injectors exist unless the module is installed in a component, either directly or by being
 * included from another module.
 */
@Module
abstract class FragmentV4Module {

    /**
     * Every entry below follows this pattern. The return type is the map key that decides which
     * fragment is served. The method name only names the generated subcomponent classes, so
     * renaming a method changes generated class names but not behaviour. No modules or scope are
     * listed, so the generated subcomponent sees only the parent component's bindings, and a new
     * subcomponent is built for each injection.
     */
    @ContributesAndroidInjector
    abstract fun aboutFragment(): AboutFragment

    @ContributesAndroidInjector
    abstract fun accountDepositDetailsFragment(): AccountDepositDetailsFragment

    @ContributesAndroidInjector
    abstract fun accountDepositReplenishmentFragment(): AccountDepositReplenishmentFragment

    @ContributesAndroidInjector
    abstract fun achievementsCalculatorFragment(): AchievementsCalculatorFragment

    @ContributesAndroidInjector
    abstract fun achievementsHelpFragment(): AchievementsHelpFragment

    @ContributesAndroidInjector
    abstract fun achievementsPulseFragment(): AchievementsPulseFragment

    @ContributesAndroidInjector
    abstract fun achievementsWeightChartFragment(): AchievementsWeightChartFragment

    /**
     * The V4 suffix appears only in the method name. What is registered is AlertDialogFragment. A
     * dialog is injected through the same map as any other fragment, because lookup depends only
     * on its class.
     */
    @ContributesAndroidInjector
    abstract fun alertDialogFragmentV4(): AlertDialogFragment

    @ContributesAndroidInjector
    abstract fun authFragment(): AuthFragment

    @ContributesAndroidInjector
    abstract fun barcodeFragment(): BarcodeFragment

    @ContributesAndroidInjector
    abstract fun callForPreEntryDialogFragmentV4(): CallForPreEntryDialogFragment

    /**
     * The method name and the returned type differ here. The key that is registered is
     * FranchiseCityListFragment, so a fragment named after the method would get no injector from
     * this entry.
     */
    @ContributesAndroidInjector
    abstract fun cityListFragment(): FranchiseCityListFragment

    @ContributesAndroidInjector
    abstract fun clubDetailsFragment(): ClubDetailsFragment

    @ContributesAndroidInjector
    abstract fun clubListFragment(): ClubListFragment

    @ContributesAndroidInjector
    abstract fun clubLoadInfoFragment(): ClubLoadInfoFragment

    @ContributesAndroidInjector
    abstract fun clubReserveFragment(): ClubReserveFragment

    @ContributesAndroidInjector
    abstract fun clubsMapFragment(): ClubsMapFragment

    /**
     * This entry registers ClubDetailsBottomSheetDialogFragment, whatever the method name
     * suggests. ClubDetailsFragment is a separate class with its own entry, because each class
     * needs its own key.
     */
    @ContributesAndroidInjector
    abstract fun clubsMapInfoBottomSheetDialogFragment(): ClubDetailsBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun confirmSmsFragment(): ConfirmSmsFragment

    /**
     * The key is FranchiseCountryListFragment. CountrySelectionBottomSheetDialogFragment,
     * registered just below, is a different class and does not share this injector.
     */
    @ContributesAndroidInjector
    abstract fun countryListFragment(): FranchiseCountryListFragment

    @ContributesAndroidInjector
    abstract fun countrySelectionBottomSheetDialogFragment(): CountrySelectionBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun datePickerDialogFragmentV4(): DatePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun debtPreviewFragment(): DebtPreviewFragment

    /**
     * Each fragment class may appear only once across all modules installed in the same component.
     * A second method returning the same class produces a duplicate map key error at compile time.
     */
    @ContributesAndroidInjector
    abstract fun dummyFragment(): DummyFragment

    @ContributesAndroidInjector
    abstract fun feedbackFragment(): FeedbackFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaAccountPreviewFragment(): FitnessManiaAccountPreviewFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaBottomButtonsFragment(): FitnessManiaBottomButtonsFragment

    @ContributesAndroidInjector
    abstract fun fitnessManiaCenterButtonsFragment(): FitnessManiaCenterButtonsFragment

    @ContributesAndroidInjector
    abstract fun franchiseListFragment(): FranchiseListFragment

    @ContributesAndroidInjector
    abstract fun freezeDialogFragmentV4(): FreezeDialogFragment

    @ContributesAndroidInjector
    abstract fun groupScheduleFragment(): GroupScheduleFragment

    @ContributesAndroidInjector
    abstract fun instructorCommentsFragment(): InstructorCommentsFragment

    @ContributesAndroidInjector
    abstract fun instructorDetailsFragment(): InstructorDetailsFragment

    @ContributesAndroidInjector
    abstract fun instructorListFragment(): InstructorListFragment

    @ContributesAndroidInjector
    abstract fun instructorsFilterFragment(): InstructorsFilterFragment

    @ContributesAndroidInjector
    abstract fun membershipFragment(): MembershipFragment

    @ContributesAndroidInjector
    abstract fun myScheduleFragment(): MyScheduleFragment

    /**
     * Lookup uses the exact runtime class of the fragment being injected. A subclass of
     * NavigationFragment is not covered by this entry and needs its own method here.
     */
    @ContributesAndroidInjector
    abstract fun navigationFragment(): NavigationFragment

    @ContributesAndroidInjector
    abstract fun newsDetailsFragment(): NewsDetailsFragment

    /**
     * The registered class is NewsListFragment. The word Component in the method name has no
     * effect on the binding.
     */
    @ContributesAndroidInjector
    abstract fun newsListComponentFragment(): NewsListFragment

    @ContributesAndroidInjector
    abstract fun newsPreviewListFragment(): NewsPreviewListFragment

    @ContributesAndroidInjector
    abstract fun newsPreviewSliderFragment(): NewsPreviewSliderFragment

    @ContributesAndroidInjector
    abstract fun notificationListFragment(): NotificationListFragment

    @ContributesAndroidInjector
    abstract fun notificationSettingsFragment(): NotificationSettingsFragment

    @ContributesAndroidInjector
    abstract fun optionsDialogFragmentV4(): OptionsDialogFragment

    /**
     * Suppose a fragment requests injection but has no entry here or elsewhere in the component.
     * The dispatching injector then throws IllegalArgumentException at runtime, not at compile
     * time. Adding a new injectable fragment therefore means adding a method like this one.
     */
    @ContributesAndroidInjector
    abstract fun paymentFormFragment(): PaymentFormFragment

    /**
     * PaymentFragment comes from the common package and PaymentFormFragment from the fragment
     * package. Both need entries, because neither key covers the other, even if one class extends
     * the other.
     */
    @ContributesAndroidInjector
    abstract fun paymentFragment(): PaymentFragment

    @ContributesAndroidInjector
    abstract fun paymentSelectionBottomSheetDialogFragment(): PaymentSelectionBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun personalInfoPreviewFragment(): PersonalInfoPreviewFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingInstructorDetailsFragment(): PersonalTrainingInstructorDetailsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingInstructorsFragment(): PersonalTrainingInstructorsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSkuDetailsFragment(): PersonalTrainingSkuDetailsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSkusFragment(): PersonalTrainingSkusFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSlotsFragment(): PersonalTrainingSlotsFragment

    @ContributesAndroidInjector
    abstract fun personalTrainingSummaryFragment(): PersonalTrainingSummaryFragment

    @ContributesAndroidInjector
    abstract fun photoPagerFragment(): PhotoPagerFragment

    @ContributesAndroidInjector
    abstract fun pointsFragment(): PointsFragment

    @ContributesAndroidInjector
    abstract fun pointsGettingFragment(): PointsGettingFragment

    @ContributesAndroidInjector
    abstract fun pointsHelpFragment(): PointsHelpFragment

    @ContributesAndroidInjector
    abstract fun pointsHistoryFragment(): PointsHistoryFragment

    @ContributesAndroidInjector
    abstract fun prizeListFragment(): PrizeListFragment

    @ContributesAndroidInjector
    abstract fun profileFieldsRefillingFragment(): ProfileFieldsRefillingFragment

    @ContributesAndroidInjector
    abstract fun profileGuestVisitHistoryFragment(): ProfileGuestVisitHistoryFragment

    @ContributesAndroidInjector
    abstract fun profileNewDebtFragment(): ProfileNewDebtFragment

    @ContributesAndroidInjector
    abstract fun profileNewEditFragment(): ProfileNewEditFragment

    /**
     * Fragments in both the ProfileNew and ProfileOld groups are registered. If the entries for
     * one group are removed while any of its fragments still request injection, the failure only
     * appears at runtime.
     */
    @ContributesAndroidInjector
    abstract fun profileNewFragment(): ProfileNewFragment

    @ContributesAndroidInjector
    abstract fun profileOldEditFragment(): ProfileOldEditFragment

    @ContributesAndroidInjector
    abstract fun profileOldFragment(): ProfileOldFragment

    @ContributesAndroidInjector
    abstract fun profileOldFreezeFragment(): ProfileOldFreezeFragment

    @ContributesAndroidInjector
    abstract fun profileOldProlongateFragment(): ProfileOldProlongateFragment

    @ContributesAndroidInjector
    abstract fun profileServiceDetailsFragment(): ProfileServiceDetailsFragment

    @ContributesAndroidInjector
    abstract fun profileServiceFreezingFormFragment(): ProfileServiceFreezingFormFragment

    @ContributesAndroidInjector
    abstract fun profileServiceFreezingsFragment(): ProfileServiceFreezingsFragment

    @ContributesAndroidInjector
    abstract fun profileVisitHistoryFragment(): ProfileVisitHistoryFragment

    @ContributesAndroidInjector
    abstract fun progressDialogFragmentV4(): ProgressDialogFragment

    @ContributesAndroidInjector
    abstract fun rateDialogFragmentV4(): RateDialogFragment

    @ContributesAndroidInjector
    abstract fun rateVisitFragment(): RateVisitFragment

    @ContributesAndroidInjector
    abstract fun registrationFragment(): RegistrationFragment

    /**
     * The key is RootAccessAlertDialog, and the lack of a Fragment suffix does not matter. The
     * class only needs to be a fragment type that the dispatching injector handles.
     */
    @ContributesAndroidInjector
    abstract fun rootAccessAlertDialogV4(): RootAccessAlertDialog

    @ContributesAndroidInjector
    abstract fun salonRecordHistoryFragment(): SalonRecordHistoryFragment

    @ContributesAndroidInjector
    abstract fun salonRecordServiceDetailsFragment(): SalonRecordServiceDetailsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordServicesFragment(): SalonRecordServicesFragment

    @ContributesAndroidInjector
    abstract fun salonRecordStaffDetailsFragment(): SalonRecordStaffDetailsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordStaffsFragment(): SalonRecordStaffsFragment

    @ContributesAndroidInjector
    abstract fun salonRecordSummaryFragment(): SalonRecordSummaryFragment

    @ContributesAndroidInjector
    abstract fun salonRecordTimeSlotsFragment(): SalonRecordTimeSlotsFragment

    @ContributesAndroidInjector
    abstract fun salonStaffCommentsFragment(): SalonStaffCommentsFragment

    @ContributesAndroidInjector
    abstract fun scheduleFreeSlotsFilterFragment(): ScheduleFreeSlotsFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleItemFragment(): ScheduleItemFragment

    @ContributesAndroidInjector
    abstract fun scheduleNearestFragment(): ScheduleNearestFragment

    @ContributesAndroidInjector
    abstract fun scheduleTimeFilterFragment(): ScheduleTimeFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleTrainerFilterFragment(): ScheduleTrainerFilterFragment

    @ContributesAndroidInjector
    abstract fun scheduleWorkoutFilterFragment(): ScheduleWorkoutFilterFragment

    @ContributesAndroidInjector
    abstract fun sharingComponentFragment(): SharingComponentFragment

    @ContributesAndroidInjector
    abstract fun shoppingListFragment(): ShoppingListFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuDetailsFragment(): ShoppingSkuDetailsFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuPriceDetailsFragment(): ShoppingSkuPriceDetailsFragment

    @ContributesAndroidInjector
    abstract fun shoppingSkuPriceListFragment(): ShoppingSkuPriceListFragment

    /**
     * SingleChoiceBottomSheetDialogFragment and SingleChoiceDialogFragment are distinct keys. Each
     * requires its own entry, even if the two classes are related by inheritance.
     */
    @ContributesAndroidInjector
    abstract fun singleChoiceBottomSheetDialogFragment(): SingleChoiceBottomSheetDialogFragment

    @ContributesAndroidInjector
    abstract fun singleChoiceDialogFragmentV4(): SingleChoiceDialogFragment

    @ContributesAndroidInjector
    abstract fun startButtonsFragment(): StartButtonsFragment

    /**
     * None of the entries carries a build-type condition. This injector is generated in every
     * build that installs the module.
     */
    @ContributesAndroidInjector
    abstract fun testPanelFragment(): TestPanelFragment

    @ContributesAndroidInjector
    abstract fun timePickerDialogFragmentV4(): TimePickerDialogFragment

    @ContributesAndroidInjector
    abstract fun videoDetailsFragment(): VideoDetailsFragment

    /**
     * The registered class is VideoListFragment. As with the news list, the method name does not
     * change the key.
     */
    @ContributesAndroidInjector
    abstract fun videoListComponentFragment(): VideoListFragment

    @ContributesAndroidInjector
    abstract fun visitsHistoryCalendarFragment(): VisitsHistoryCalendarFragment

    @ContributesAndroidInjector
    abstract fun webViewFragment(): WebViewFragment

    /**
     * The entries are sorted by method name only for readability. Dagger collects them into a map,
     * so an entry's position has no effect on lookup.
     */
    @ContributesAndroidInjector
    abstract fun welcomeFragment(): WelcomeFragment
}
