/*
 * Maps a component name string to a concrete design fragment by calling that fragment's
 * newInstance factory. The single method is a flat when expression over string literals. Every
 * factory receives the screen name unchanged, but the optional bundle reaches only the factories
 * whose branch passes it along. The class holds no state, so calls need no particular order, and
 * each call returns whatever the matched factory returns. A name with no matching branch falls to
 * the else branch, which throws instead of returning a fallback.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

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

/**
 * Stateless implementation of ComponentProvider. To add a component, add one branch to the when
 * below with a string key that is not already used. Kotlin's when takes only the first branch
 * whose literal equals the name, so a repeated key would never be reached.
 */
class ComponentProviderImpl : ComponentProvider {
    /**
     * Matching is exact, case-sensitive String equality on component. Keys with the "local/"
     * prefix must be passed with that prefix. A value such as "News_list" or an empty string
     * reaches the else branch and throws a RuntimeException naming it. The bundle parameter keeps
     * the interface's null default. For example, ("home", "news_detail", b) calls
     * NewsDetailsFragment.newInstance("home", b), while ("home", "news_list", b) calls
     * NewsListFragment.newInstance("home") and b is dropped. Callers that need arguments delivered
     * must check that the branch forwards bundle. A null bundle is forwarded as null.
     */
    override fun createDesignFragment(
        screen: String,
        component: String,
        bundle: Bundle?
    ): DesignFragment = when (component) {
        "authorization" -> AuthFragment.newInstance(screen)
        "sms_confirmation" -> ConfirmSmsFragment.newInstance(screen, bundle)
        "startbuttons" -> StartButtonsFragment.newInstance(screen)
        "shopping" -> ShoppingListFragment.newInstance(screen, bundle)
        "shopping_sku_detail" -> ShoppingSkuDetailsFragment.newInstance(screen, bundle)
        "shopping_sku_price_detail" -> ShoppingSkuPriceDetailsFragment.newInstance(
            screen, bundle
        )
        "shopping_sku_price_list" -> ShoppingSkuPriceListFragment.newInstance(
            screen, bundle
        )
        "my_schedule" -> MyScheduleFragment.newInstance(screen)
        "profile" -> ProfileNewFragment.newInstance(screen)
        "local/achievements_imt_calculator" -> AchievementsCalculatorFragment.newInstance(screen, bundle)
        "local/achievements_pulse" -> AchievementsPulseFragment.newInstance(screen, bundle)
        "local/achievements_imt" -> AchievementsHelpFragment.newInstance(screen, bundle)
        "local/achievements_weight_chart" -> AchievementsWeightChartFragment.newInstance(screen, bundle)
        "account_startscreen" -> PersonalInfoPreviewFragment.newInstance(screen)
        "debt" -> DebtPreviewFragment.newInstance(screen)
        "profile_account_deposit_detail" -> AccountDepositDetailsFragment.newInstance(
            screen, bundle
        )
        "profile_account_deposit_replenish" -> AccountDepositReplenishmentFragment.newInstance(
            screen, bundle
        )
        "points" -> PointsFragment.newInstance(screen)
        "how_to_get_points" -> PointsHelpFragment.newInstance(screen)
        "points_history" -> PointsHistoryFragment.newInstance(screen)
        "prizes" -> PrizeListFragment.newInstance(screen)
        "referral_program" -> PointsGettingFragment.newInstance(screen)
        "sharing" -> SharingComponentFragment.newInstance(screen)
        "profile_old" -> ProfileOldFragment.newInstance(screen)
        "profile_old_edit" -> ProfileOldEditFragment.newInstance(screen)
        "profile_old_freeze" -> ProfileOldFreezeFragment.newInstance(screen)
        "profile_old_prolongate" -> ProfileOldProlongateFragment.newInstance(screen)
        "profile_fields_refill" -> ProfileFieldsRefillingFragment.newInstance(screen)
        "profile_debt" -> ProfileNewDebtFragment.newInstance(screen)
        "profile_edit" -> ProfileNewEditFragment.newInstance(screen)
        "profile_guest_history" -> ProfileGuestVisitHistoryFragment.newInstance(
            screen, bundle
        )
        "profile_membership_add_freeze" -> ProfileServiceFreezingFormFragment.newInstance(
            screen, bundle
        )
        "profile_membership_freezes" -> ProfileServiceFreezingsFragment.newInstance(
            screen, bundle
        )
        "profile_membership_detail" -> ProfileServiceDetailsFragment.newInstance(
            screen, bundle
        )
        "profile_service_history" -> ProfileVisitHistoryFragment.newInstance(
            screen, bundle
        )
        "local/reserve" -> ClubReserveFragment.newInstance(screen, bundle)
        "clubs_list" -> ClubListFragment.newInstance(screen, bundle)
        "clubs_detail" -> ClubDetailsFragment.newInstance(screen, bundle)
        "local/clubs_map" -> ClubsMapFragment.newInstance(screen, bundle)
        "club_load" -> ClubLoadInfoFragment.newInstance(screen)
        "news_list" -> NewsListFragment.newInstance(screen)
        "news_detail" -> NewsDetailsFragment.newInstance(screen, bundle)
        "news_slider" -> NewsPreviewSliderFragment.newInstance(screen)
        "video_list" -> VideoListFragment.newInstance(screen)
        "video_preview" -> VideoDetailsFragment.newInstance(screen, bundle)
        "instructors_list" -> InstructorListFragment.newInstance(screen, bundle)
        "instructors_detail" -> InstructorDetailsFragment.newInstance(screen, bundle)
        "instructors_filter" -> InstructorsFilterFragment.newInstance(screen, bundle)
        "instructor_comments" -> InstructorCommentsFragment.newInstance(screen, bundle)

        "personal_training_services" -> PersonalTrainingSkusFragment.newInstance(
            screen, bundle
        )
        "personal_training_services_detail" -> PersonalTrainingSkuDetailsFragment.newInstance(
            screen, bundle
        )
        "personal_training_instructors" -> PersonalTrainingInstructorsFragment.newInstance(
            screen, bundle
        )
        "personal_training_instructors_detail" -> PersonalTrainingInstructorDetailsFragment.newInstance(
            screen, bundle
        )
        "personal_training_dates" -> PersonalTrainingSlotsFragment.newInstance(
            screen, bundle
        )
        "personal_training" -> PersonalTrainingSummaryFragment.newInstance(
            screen, bundle
        )

        "salon_booking_staff" -> SalonRecordStaffsFragment.newInstance(screen, bundle)
        "salon_booking_staff_detail" -> SalonRecordStaffDetailsFragment.newInstance(
            screen, bundle
        )
        "salon_booking_services" -> SalonRecordServicesFragment.newInstance(
            screen, bundle
        )
        "salon_booking_service_detail" -> SalonRecordServiceDetailsFragment.newInstance(
            screen, bundle
        )
        "salon_booking_dates" -> SalonRecordTimeSlotsFragment.newInstance(
            screen, bundle
        )
        "salon_booking" -> SalonRecordSummaryFragment.newInstance(
            screen, bundle
        )
        "salon_my_bookings" -> SalonRecordHistoryFragment.newInstance(
            screen, bundle
        )
        "salon_staff_comments" -> SalonStaffCommentsFragment.newInstance(
            screen, bundle
        )
        "schedule" -> GroupScheduleFragment.newInstance(screen)
        "schedule_detail" -> ScheduleItemFragment.newInstance(screen, bundle)
        "schedule_filter_activities" -> ScheduleWorkoutFilterFragment.newInstance(
            screen, bundle
        )
        "schedule_filter_instructors" -> ScheduleTrainerFilterFragment.newInstance(
            screen, bundle
        )
        "schedule_filter_time" -> ScheduleTimeFilterFragment.newInstance(screen, bundle)
        "schedule_filter_available_slots" -> ScheduleFreeSlotsFilterFragment.newInstance(
            screen, bundle
        )
        "schedule_nearest" -> ScheduleNearestFragment.newInstance(screen)
        "notifications_settings" -> NotificationSettingsFragment.newInstance(screen)
        "notifications_list" -> NotificationListFragment.newInstance(screen)
        "feedback" -> FeedbackFragment.newInstance(screen)
        "rate_visit" -> RateVisitFragment.newInstance(screen)
        "fitnessmania_account_startscreen" -> FitnessManiaAccountPreviewFragment.newInstance(
            screen, bundle
        )
        "fitnessmania_startbuttons_bottom" -> FitnessManiaBottomButtonsFragment.newInstance(
            screen, bundle
        )
        "fitnessmania_startbuttons_center" -> FitnessManiaCenterButtonsFragment.newInstance(
            screen, bundle
        )
        "fitnessmania_membership_visits_history_calendar" -> VisitsHistoryCalendarFragment.newInstance(
            screen, bundle
        )
        "local/franchises" -> FranchiseListFragment.newInstance(screen, bundle)
        "local/cities" -> FranchiseCityListFragment.newInstance(screen, bundle)
        "local/countries" -> FranchiseCountryListFragment.newInstance(screen, bundle)
        "membership" -> MembershipFragment.newInstance(screen)
        "local/barcode" -> BarcodeFragment.newInstance(screen, bundle)
        "about_app" -> AboutFragment.newInstance(screen)
        "local/photo_pager" -> PhotoPagerFragment.newInstance(screen, bundle)
        "local/test_panel" -> TestPanelFragment.newInstance(screen)
        "local/dummy" -> DummyFragment.newInstance(screen)
        "local/web_view" -> WebViewFragment.newInstance(screen, bundle)
        "local/welcome" -> WelcomeFragment.newInstance(screen)
        "registration" -> RegistrationFragment.newInstance(screen, bundle)
        "local/payment_form" -> PaymentFormFragment.newInstance(screen, bundle)
        "local/payment" -> PaymentFragment.newInstance(screen, bundle)
        else -> throw RuntimeException("ComponentProvider: Can't provide component. Unknown component name: $component")
    }
}
