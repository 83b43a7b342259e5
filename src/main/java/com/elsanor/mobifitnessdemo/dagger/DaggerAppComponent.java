/*
 * Holds the dependency graph for the app as a set of lazily fetched suppliers, one javax.inject
 * Provider per logic class, presenter, platform service and data source, plus one per factory for
 * screen-level subcomponents of fragments, activities and a receiver. Callers reach an object by
 * taking the field and calling get(), so nothing is built until it is asked for. Providers of
 * presenters and logic sit side by side in the same instance, so one component object is shared
 * state for every screen that draws from it. Every field must be assigned before its first get().
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;
import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.android.integration.PaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformAnalyticsService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformLocationManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformMapManager_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformPaymentManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication_MembersInjector;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.NomenclatureDataSource;
import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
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
import com.elsanor.mobifitnessdemo.domain.model.logic.PurchaseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.SalonRecordingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleFilterLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ShoppingLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.SchedulePrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PaymentFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileOldPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRefillingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServicesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl_Factory;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationService_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment;
import com.elsanor.mobifitnessdemo.ui.common.NavigationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.CallForPreEntryDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment_MembersInjector;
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
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubReserveFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment_MembersInjector;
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
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RateVisitFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordServicesFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordStaffsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordTimeSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment_MembersInjector;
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
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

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
   *
   * Provider for the factory declared under FragmentV4Module_AboutFragment, stored under the key
   * AboutFragment.class. It is the 17th entry in insertion order. Keeping the Provider, not the
   * factory, means reading this field builds nothing.
   *
   * Provider for the AboutFragment subcomponent factory. It is the first of the screen fragments,
   * as opposed to the dialog fragments, among the declared fields.
   */
  private Provider<FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AuthFragment.class, the 78th entry, directly before the ConfirmSmsFragment entry.
   *
   * Provider for the AuthFragment subcomponent factory. It is assigned in initialize together with
   * the ConfirmSmsFragment provider that follows it there.
   */
  private Provider<FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory>
      authFragmentSubcomponentFactoryProvider;

  /**
   * The outer type is named for a country selection bottom sheet dialog, and it is handled by the
   * same factory pattern as full fragments, so dialogs and sheets need their own entry just like
   * screens.
   *
   * Keyed by CountrySelectionBottomSheetDialogFragment.class, the 64th entry. Its module class
   * name matches the key class name, unlike the clubs map bottom sheet field.
   *
   * Provider for the CountrySelectionBottomSheetDialogFragment subcomponent factory. Its module
   * and subcomponent names match, unlike the bottom sheet field just above.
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

  /**
   * Assigned inside initialize3 before every presenter factory that takes it, since each factory
   * captures the field's value at the moment create is called.
   */
  private Provider<PersonalTrainingLogic> personalTrainingLogicProvider;

  private Provider<ClubTrainerLogic> clubTrainerLogicProvider;

  /**
   * Also read but not assigned in initialize3; it feeds salon recording, personal training,
   * login, clubs, club reserve and bottom-buttons wiring, so it must already be set.
   */
  private Provider<ClubLogic> clubLogicProvider;

  /**
   * Typed by the concrete ClubsPresenterImpl, unlike most presenter fields, which name the
   * presenter type directly. Changing the concrete class therefore means changing this field's
   * type as well.
   *
   * Wrapped in SingleCheck rather than DoubleCheck, so the first result is memoized without
   * DoubleCheck's locking.
   */
  private Provider<ClubsPresenterImpl> clubsPresenterImplProvider;

  /**
   * Kept separate from clubsPresenterImplProvider: the two fields have different types, and
   * nothing in the declarations ties one to the other.
   *
   * Supplies the presenter for both ClubDetailsFragment and ClubDetailsBottomSheetDialogFragment.
   * Each inject call does its own get(), so whether the two screens share one presenter object
   * depends on how this provider is bound, not on this class.
   */
  private Provider<ClubPresenter> clubPresenterProvider;

  private Provider<ClubTrainerFilterLogic> clubTrainerFilterLogicProvider;

  private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;

  private Provider<AppUsageLogic> appUsageLogicProvider;

  /**
   * Both a FranchiseLogicImpl provider and a FranchiseLogic provider exist. The declarations alone
   * do not show whether they hand back the same object, so code that needs one shared franchise
   * state should take it from a single one of the two.
   *
   * Provider for the concrete franchise logic class; franchiseLogicProvider below exposes the same
   * object through the FranchiseLogic interface type.
   */
  private Provider<FranchiseLogicImpl> franchiseLogicImplProvider;

  /**
   * Bound through LogicModule to franchiseLogicImplProvider, so get() yields the logic built by
   * that cached impl provider rather than a separate construction path.
   */
  private Provider<FranchiseLogic> franchiseLogicProvider;

  /**
   * The field name says Trainers, but the type is PersonalTrainingInstructorsPresenter; go by the
   * type when wiring or searching.
   *
   * Despite the 'Trainers' name, this supplies PersonalTrainingInstructorsPresenter and is read
   * only by the instructors list subcomponent.
   */
  private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;

  private Provider<PersonalInfoPreviewPresenter> personalInfoPreviewPresenterProvider;

  /**
   * Supplies PersonalTrainingSlotsPresenter, plural, even though the field name is singular.
   *
   * The singular 'Slot' in the name is as written; this provider is read only by the
   * PersonalTrainingSlotsFragment subcomponent.
   */
  private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;

  /**
   * Supplies PersonalTrainingInstructorDetailsPresenter; as at
   * personalTrainingTrainersPresenterProvider, the name uses Trainer where the type uses
   * Instructor.
   *
   * Despite the 'Trainer' name, this supplies PersonalTrainingInstructorDetailsPresenter and is
   * read only by the instructor details subcomponent.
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

  /**
   * Provider fields are neither final nor assigned in their declarations, so each stays null
   * until assigned; an accessor that reads one before then fails with a NullPointerException.
   *
   * Passed to almost every presenter factory in initialize3 but not assigned there, so it must
   * be set before that method runs; otherwise those factories would capture null.
   *
   * Read only by the PointsJobService injector.
   */
  private Provider<AccountLogic> accountLogicProvider;

  private Provider<NewsLogic> newsLogicProvider;

  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;

  private Provider<LoginLogic> loginLogicProvider;

  /**
   * Presenter providers, one per fragment screen. The three news fragments have no field here;
   * their presenter comes from newsListPresenter() instead. By the Provider contract, each get()
   * may return a fresh or a shared instance, depending on how the binding was set up.
   */
  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;

  /**
   * The name says login, but get() returns an AuthPresenter. The login logic itself is supplied
   * separately by loginLogicProvider.
   *
   * Supplies AuthPresenter, and the AuthFragment inject path is the one that reads it.
   */
  private Provider<AuthPresenter> loginPresenterProvider;

  private Provider<FreezePresenter> freezePresenterProvider;

  /**
   * Despite the nomenclature name, the type is ShoppingLogic. It is a different field and type
   * from nomenclatureDataSourceProvider near the end, which supplies NomenclatureDataSource.
   *
   * Despite its name, holds the ShoppingLogic binding produced by the nomenclature logic
   * factory; the four shopping presenters share this one cached instance.
   */
  private Provider<ShoppingLogic> nomenclatureLogicProvider;

  /**
   * Supplies the presenter for AccountDepositDetailsFragment only.
   */
  private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;

  /**
   * Presenter providers, one per presenter type. Every inject helper calls get() once per
   * injection, so whether two fragments end up holding the same presenter object depends on what
   * the provider returns on each call.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;

  /**
   * Provider fields are read with get() at each injection, not when a subcomponent is created.
   * Each fragment receives whatever its provider yields at that moment. Whether two fragments
   * share one object depends on how each provider is bound.
   */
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
   *
   * Stored under AccountDepositDetailsFragment.class as the 25th entry. This comes one place after
   * its replenishment sibling, even though the two field declarations run in the opposite order.
   * Field order and map order are independent, so moving a declaration does not change the map.
   *
   * Provider for the AccountDepositDetailsFragment subcomponent factory. The field is private, so
   * only code inside this class can hand it out or read it.
   */
  private Provider<FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory>
      accountDepositDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;

  private Provider<FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory>
      newsDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory>
      newsPreviewSliderFragmentSubcomponentFactoryProvider;

  private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;

  /**
   * Keyed by DebtPreviewFragment.class, the 51st entry. It sits among the preview fragments,
   * between ClubLoadInfoFragment and PersonalInfoPreviewFragment.
   *
   * Provider for the DebtPreviewFragment subcomponent factory. It is null before initialize, like
   * the other fields.
   */
  private Provider<FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory>
      debtPreviewFragmentSubcomponentFactoryProvider;

  private Provider<EventRatingPresenter> eventRatingPresenterProvider;

  /**
   * Presenter source for NotificationListFragment, even though the names differ.
   */
  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private Provider<FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory>
      personalTrainingSkusFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorCommentsFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent.Factory>
      instructorCommentsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorsFilterFragment subcomponent factory. Note the plural
   * "Instructors", unlike the neighbouring instructor fields.
   */
  private Provider<FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory>
      instructorsFilterFragmentSubcomponentFactoryProvider;

  /**
   * Although the name begins with get, this is a field, not a getter; the object comes from
   * calling get() on it, which supplies a VisitHistoryCalendarPresenter.
   *
   * The field name carries a "get" prefix while its type is VisitHistoryCalendarPresenter; it is
   * filled from PresenterModule_GetVisitHistoryCalendarPresenterFactory in initialize2.
   *
   * Despite the get prefix this is a field, not a method;
   * VisitsHistoryCalendarFragmentSubcomponentImpl reads it.
   */
  private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;

  /**
   * Supplies the presenter for ProfileGuestVisitHistoryFragment only.
   */
  private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;

  /**
   * The schedule has two presenter providers, a main one and a plain one, each with its own type,
   * so the two presenters can be requested independently.
   *
   * Source of the group schedule presenter. It is read only when a GroupScheduleActivity is
   * injected.
   */
  private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;

  private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;

  /**
   * Presenter source for NotificationSettingsFragment only.
   */
  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

  /**
   * FormLogic is declared just before FormPresenter, which is the usual spot for a presenter's
   * dependency, but the declarations alone do not prove that FormPresenter uses it.
   */
  private Provider<FormLogic> formLogicProvider;

  /**
   * Presenter source for FeedbackFragment. The name does not match the fragment, so look here when
   * changing the feedback presenter.
   *
   * One provider serves both ProfileOldProlongateFragment and ProfileOldFreezeFragment; each
   * inject call takes its own get() result.
   */
  private Provider<FormPresenter> formPresenterProvider;

  /**
   * Typed Provider of PlatformTokenProvider, so get() returns the PlatformTokenProvider object;
   * the name omits the usual Provider suffix that the other fields carry.
   */
  private Provider<PlatformTokenProvider> platformTokenProvider;

  /**
   * A factory provider like the others, for the type named DummyFragment; nothing here
   * distinguishes it from the other fragment factories.
   *
   * Keyed by DummyFragment.class, the 44th entry. It is registered like any other fragment, so
   * injecting a DummyFragment resolves through this provider.
   *
   * Provider for the DummyFragment subcomponent factory. It is wired the same way as every other
   * fragment provider here.
   */
  private Provider<FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory>
      dummyFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorListFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory>
      instructorListFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the InstructorDetailsFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent.Factory>
      instructorDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory>
      paymentFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubDetailsFragment.class, the 65th entry. That key is distinct from
   * ClubDetailsBottomSheetDialogFragment.class two entries earlier, so the two providers never
   * collide.
   *
   * Provider for the ClubDetailsFragment subcomponent factory. It is distinct from the
   * ClubDetailsBottomSheetDialogFragment provider above, even though the names are close.
   */
  private Provider<FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory>
      clubDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the FeedbackFragment subcomponent factory. It is assigned in initialize before
   * any caller can use it.
   */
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

  /**
   * Keyed by ClubsMapFragment.class, the 62nd entry. Note the plural Clubs in both the key class
   * and the module class name.
   *
   * Provider for the ClubsMapFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory>
      clubsMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory>
      photoPagerFragmentSubcomponentFactoryProvider;

  /**
   * Stored under AccountDepositReplenishmentFragment.class as the 24th entry. The nested Factory
   * type must produce an injector for this fragment. The raw cast in the map method hides any
   * mismatch until injection time.
   *
   * Provider for the AccountDepositReplenishmentFragment subcomponent factory. It stays null until
   * initialize runs.
   */
  private Provider<FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory>
      accountDepositReplenishmentFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ClubListFragment.class, the 61st entry, immediately before the clubs map fragment
   * entry.
   *
   * Provider for the ClubListFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory>
      clubListFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the GroupScheduleFragment subcomponent factory.
   */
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

  /**
   * Keyed by ClubReserveFragment.class, the 98th entry. It comes just before the payment entries
   * and after the salon record group.
   *
   * Provider for the ClubReserveFragment subcomponent factory. It is the last declared field,
   * while initialize goes on to assign payment providers after it.
   */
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

  /**
   * Keyed by AchievementsCalculatorFragment.class, the 105th entry. It is the first of four
   * consecutive Achievements fragment entries, followed by pulse, help and weight chart in that
   * order, which differs from the alphabetical order of the fields.
   */
  private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory>
      achievementsCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory>
      newsPreviewListFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by ConfirmSmsFragment.class, the 79th entry, following AuthFragment at 78.
   *
   * Provider for the ConfirmSmsFragment subcomponent factory.
   */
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

  /**
   * Keyed by ClubLoadInfoFragment.class, the 50th entry. Reusing this key in a second put would
   * replace this provider silently rather than fail, because the builder delegates to Map.put.
   *
   * Provider for the ClubLoadInfoFragment subcomponent factory.
   */
  private Provider<FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory>
      clubLoadInfoFragmentSubcomponentFactoryProvider;

  /**
   * Dialog fragments whose outer type ends in V4, such as options, date picker, freeze, alert and
   * call-for-pre-entry, use the same factory pattern as full-screen fragments.
   */
  private Provider<FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory>
      optionsDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsWeightChartFragment.class, the 108th entry and the last of the
   * Achievements fragment group.
   */
  private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory>
      achievementsWeightChartFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by BarcodeFragment.class, the 42nd entry. Like every provider here, it is cast to a raw
   * Provider when inserted. The compiler therefore does not check that its Factory actually builds
   * an injector for BarcodeFragment.
   *
   * Provider for the BarcodeFragment subcomponent factory. Every get() returns a new
   * BarcodeFragmentSubcomponentFactory, never a shared one.
   */
  private Provider<FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory>
      barcodeFragmentSubcomponentFactoryProvider;

  /**
   * The module name ends in DatePickerDialogFragmentV4, while the key is
   * DatePickerDialogFragment.class, the 8th entry, right after the time picker dialog entry.
   *
   * The type pairs the module FragmentV4Module_DatePickerDialogFragmentV4 with the subcomponent
   * DatePickerDialogFragmentSubcomponent. The V4 suffix sits only on the module part, and the
   * field is named after the subcomponent, not the module.
   */
  private Provider<FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory>
      datePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * The freeze dialog has its own subcomponent factory here, while freezePresenterProvider is a
   * separate field, so the dialog and its presenter are obtained independently.
   *
   * Provider for the freeze dialog subcomponent factory. It is assigned once in initialize, and
   * each get() builds a separate FreezeDialogFragmentSubcomponentFactory.
   */
  private Provider<FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory>
      freezeDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsPulseFragment.class, the 106th entry. Its provider must be assigned
   * before the map method runs, or the map will carry whatever the field held then.
   */
  private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory>
      achievementsPulseFragmentSubcomponentFactoryProvider;

  /**
   * The module class name ends in AlertDialogFragmentV4, but the map key is
   * AlertDialogFragment.class, the 9th entry. Lookups go by the key passed to put, not by the
   * module name, so renaming the module does not change which class this provider serves.
   *
   * Holds the provider for the alert dialog subcomponent factory. Like every field here, it is
   * typed with the exact nested Factory type, so get() returns that type with no cast.
   */
  private Provider<FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory>
      alertDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory>
      personalTrainingInstructorDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The module name ends in CallForPreEntryDialogFragmentV4, while the key is
   * CallForPreEntryDialogFragment.class, the 14th entry. It lies within the run of dialog entries
   * that starts at the 5th.
   *
   * Provider for the CallForPreEntry dialog subcomponent factory. The field name drops the V4
   * suffix that the module name carries, following the subcomponent's name.
   */
  private Provider<FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory>
      callForPreEntryDialogFragmentSubcomponentFactoryProvider;

  /**
   * As with franchise logic, notification logic has both a concrete NotificationLogicImpl provider
   * and a NotificationLogic interface provider. Whether they yield the same object is not visible
   * in these declarations.
   *
   * Concrete notification logic, cached once; notificationLogicProvider adapts it to the
   * NotificationLogic interface for the presenters and schedule logic that need it.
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
   *
   * Its GetPointsPresenter goes to PointsGettingFragment, so the provider name and the fragment
   * name do not match.
   */
  private Provider<GetPointsPresenter> getPointsPresenterProvider;

  /**
   * Uses PlatformMapManager's own factory, needing only Context, and is unscoped, so each get()
   * yields a fresh PlatformMapManager.
   */
  private Provider<PlatformMapManager> platformMapManagerProvider;

  private Provider<PlatformVideoPlayerManager> platformVideoPlayerManagerProvider;

  /**
   * Unlike the fragment factories, this one comes from AndroidModule and is for a receiver, so
   * broadcast receivers are also given their own subcomponents.
   *
   * Factory type nested under AndroidModule_. It is keyed by AlarmReceiver.class as the 113th
   * entry, the first of the non-UI entries. This shows the map holds broadcast receivers and
   * services alongside activities and fragments, all under the same value type.
   */
  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory>
      alarmReceiverSubcomponentFactoryProvider;

  /**
   * The DesignModule factory providers cover activities: design, club list, news, group schedule,
   * personal training and achievements. Each activity type therefore has its own subcomponent
   * factory.
   *
   * Factory nested under DesignModule_ and keyed by DesignActivity.class. It is the 128th put,
   * directly before the LoyaltyIntroActivity one, which completes the count passed to
   * newMapBuilder.
   */
  private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory>
      designActivitySubcomponentFactoryProvider;

  /**
   * Factory nested under DesignModule_ and keyed by the activity ClubListActivity.class, the 122nd
   * entry. It is separate from the ClubListFragment key, so both classes get their own injector
   * factory.
   */
  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory>
      clubListActivitySubcomponentFactoryProvider;

  /**
   * This activity factory comes from ActivityModule rather than DesignModule, the only activity
   * factory here from that module.
   *
   * The only field whose factory is nested under ActivityModule_. It is keyed by
   * BaseShareActivity.class and is the first entry put, so it comes first when the map is
   * iterated.
   *
   * Provider of the factory nested in
   * ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent. It is the only ActivityModule
   * type among the fields declared here; every other declared field holds a FragmentV4Module type.
   * It is null until initialize assigns it, so calling get() on it earlier throws
   * NullPointerException.
   */
  private Provider<ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory>
      baseShareActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory>
      newsActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory>
      groupScheduleActivitySubcomponentFactoryProvider;

  private Provider<DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent.Factory>
      personalTrainingActivitySubcomponentFactoryProvider;

  /**
   * Factory type nested under DesignModule_, not FragmentV4Module_, because this entry is keyed by
   * an activity, AchievementsActivity.class. It is the 121st entry and sits apart from the four
   * Achievements fragment entries, which are distinct keys and so coexist with it in the map.
   */
  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory>
      achievementsActivitySubcomponentFactoryProvider;

  /**
   * The outer type is named ClubsMapInfoBottomSheetDialogFragment, but the nested subcomponent is
   * ClubDetailsBottomSheetDialogFragmentSubcomponent; refer to it by the full declared type.
   *
   * The factory type is nested under FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment, but
   * the map key is ClubDetailsBottomSheetDialogFragment.class, the 63rd entry. Search by the key
   * class, not the module name, when tracing which provider serves this dialog.
   *
   * The module and subcomponent names differ here: the module is
   * FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment, but the subcomponent, and so this
   * field, is named ClubDetailsBottomSheetDialogFragment. Search by the subcomponent name when
   * tracing where the field is used.
   */
  private Provider<FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment.ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory>
      clubDetailsBottomSheetDialogFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by AchievementsHelpFragment.class, the 107th entry. A lookup succeeds only for this
   * exact class. Class equality is identity, so a subclass instance's getClass() finds no entry.
   */
  private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory>
      achievementsHelpFragmentSubcomponentFactoryProvider;

  /**
   * FranchiseCommentDataSource and NomenclatureDataSource are providers of data sources, the only
   * fields here typed from the datasource package rather than the logic package.
   *
   * Left unwrapped, so each get() builds a new FranchiseCommentDataSource; a cached consumer
   * keeps whichever one it received on its first build.
   */
  private Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  /**
   * Unwrapped like the comment data source; the ShoppingLogic built from it is cached and so
   * keeps the single data source it received.
   */
  private Provider<NomenclatureDataSource> nomenclatureDataSourceProvider;

  /**
   * PaymentLogic sits apart from the other logic providers at the very end, yet it is reached the
   * same way as them, through get(), and it too must be assigned before that first call.
   */
  private Provider<PaymentLogic> paymentLogicProvider;

  /**
   * Subcomponent factory providers from pointsHistoryFragment to singleChoiceDialogFragment, and
   * the bindings for crash reporting, debug flag, git SHA, money format factory, schedule prefs,
   * push token, salon recording and comments, schedule filter and the application instance.
   * initialize, initialize2 and initialize3 assign them.
   */
  private Provider<FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory> pointsHistoryFragmentSubcomponentFactoryProvider;

  private Provider<AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory> pointsJobServiceSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory> prizeListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory> profileFieldsRefillingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory> profileGuestVisitHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory> profileNewDebtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory> profileNewEditFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory> profileNewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory> profileOldEditFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory> profileOldFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory> profileOldFreezeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory> profileOldProlongateFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory> profileServiceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory> profileServiceFreezingFormFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory> profileServiceFreezingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory> profileVisitHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory> progressDialogFragmentSubcomponentFactoryProvider;

  private Provider<CrashReportingService> provideCrashReportingServiceProvider;

  private Provider<Boolean> provideDebugEnabledProvider;

  private Provider<String> provideGitShaProvider;

  private Provider<MoneyFormatFactory> provideMoneyFormatFactoryProvider;

  private Provider<SchedulePrefs> provideSchedulePrefsProvider;

  private Provider<PushNotificationManager.TokenProvider> provideTokenProvider;

  private Provider<AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent.Factory> pushMessagingRegistrationJobServiceSubcomponentFactoryProvider;

  private Provider<AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory> pushMessagingServiceSubcomponentFactoryProvider;

  private Provider<AndroidModule_PushMessagingRegistrationService.PushMessagingRegistrationServiceSubcomponent.Factory> pushMessagingRegistrationServiceSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory> rateDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent.Factory> rateVisitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory> rootAccessAlertDialogSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory> salonRecordHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory> salonRecordServiceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory> salonRecordServicesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory> salonRecordStaffDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory> salonRecordStaffsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory> salonRecordSummaryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory> salonRecordTimeSlotsFragmentSubcomponentFactoryProvider;

  private Provider<SalonRecordingLogic> salonRecordingLogicProvider;

  private Provider<SalonStaffCommentDataSource> salonStaffCommentDataSourceProvider;

  private Provider<FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory> salonStaffCommentsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory> scheduleAndroidServiceSubcomponentFactoryProvider;

  private Provider<DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory> scheduleFilterActivitySubcomponentFactoryProvider;

  private Provider<ScheduleFilterLogic> scheduleFilterLogicProvider;

  private Provider<FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent.Factory> scheduleFreeSlotsFilterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory> scheduleItemFragmentSubcomponentFactoryProvider;

  private Provider<AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory> scheduleJobServiceSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory> scheduleNearestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent.Factory> scheduleTimeFilterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent.Factory> scheduleTrainerFilterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent.Factory> scheduleWorkoutFilterFragmentSubcomponentFactoryProvider;

  private Provider<MobiFitnessApplication> seedInstanceProvider;

  private Provider<FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory> sharingComponentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory> shoppingListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent.Factory> shoppingSkuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent.Factory> shoppingSkuPriceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent.Factory> shoppingSkuPriceListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory> singleChoiceBottomSheetDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory> singleChoiceDialogFragmentSubcomponentFactoryProvider;

  /*
   * Assembles the app's dependency graph behind the AppComponent interface. It keeps the four module
   * instances and a set of Provider fields: some supply presenters, some supply logic objects, and
   * some supply factories for per-screen or per-receiver subcomponents. Construction goes only
   * through builder(), and the private constructor stores the modules before running three
   * initialize steps in a fixed order.
   */

  /**
   * Marked final with a private constructor, so instances come only from builder() and the class
   * cannot be subclassed.
   */

  /**
   * The module references are final fields, while the application parameter is not stored. Only
   * the modules stay reachable after construction ends.
   */
  private final AppModule appModule;

  /**
   * Module instances are final, so they are fixed once the component is constructed, and every
   * factory call below receives the same module object.
   */
  private final IntegrationModule integrationModule;

  private final PresenterModule presenterModule;

  private final LogicModule logicModule;

  /**
   * The Provider fields are not final, so the initialize steps can assign them after the module
   * fields are set. Until those steps run, every one of them is null.
   */
  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * Presenter providers are held per presenter type, so each injection point asks its own Provider
   * for a SplashPresenter, TrainerListPresenter, and so on.
   *
   * Presenter handed to SplashActivity. A get() happens on every injection, so a recreated
   * activity asks the provider again.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<DesignModule_StartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory> startButtonsFragmentSubcomponentFactoryProvider;

  /**
   * Presenter source for StartButtonsFragment only.
   */
  private Provider<StartButtonsPresenter> startButtonsPresenterProvider;

  private Provider<FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory> testPanelFragmentSubcomponentFactoryProvider;

  /**
   * Read only by the TestPanelFragment injector, as that fragment's presenter.
   */
  private Provider<TestPanelPresenter> testPanelPresenterProvider;

  private Provider<AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory> timeChangeReceiverSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory> timePickerDialogFragmentSubcomponentFactoryProvider;

  /**
   * One presenter provider per screen, and each subcomponent reads exactly one: for example
   * InstructorDetailsFragment takes the trainer-details presenter and RateVisitFragment takes the
   * event-rating presenter.
   */
  private Provider<TrainerDetailsPresenter> trainerDetailsPresenterProvider;

  /**
   * Read only when injecting InstructorsFilterFragment.
   */
  private Provider<TrainerFilterPresenter> trainerFilterPresenterProvider;

  /**
   * Read only when injecting InstructorListFragment.
   */
  private Provider<TrainerListPresenter> trainerListPresenterProvider;

  /**
   * Providers for the TrainerLogic, VideoLogic and WorkoutLogic types are interleaved
   * alphabetically with the others rather than grouped.
   */
  private Provider<TrainerLogic> trainerLogicProvider;

  private Provider<UserSchedulePresenter> userSchedulePresenterProvider;

  private Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory> videoListFragmentSubcomponentFactoryProvider;

  /**
   * Read only when injecting VideoListFragment.
   */
  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<VideoLogic> videoLogicProvider;

  private Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory> videoVKActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory> loyaltyIntroActivitySubcomponentFactoryProvider;

  /**
   * Read by ProfileVisitHistoryFragmentSubcomponentImpl, not by the calendar subcomponent, which
   * uses getVisitHistoryCalendarPresenterProvider.
   */
  private Provider<VisitHistoryPresenter> visitHistoryPresenterProvider;

  private Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory> visitsHistoryCalendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<WeightChartPresenter> weightChartPresenterProvider;

  private Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  /**
   * Presenter source for WelcomeFragment only.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  private Provider<WorkoutLogic> workoutLogicProvider;

  /**
   * The parameter order (app, logic, presenter, integration, application) differs from the field
   * assignment order. Callers must pass arguments by position exactly as declared.
   */
  private DaggerAppComponent(AppModule appModuleParam, LogicModule logicModuleParam,
      PresenterModule presenterModuleParam, IntegrationModule integrationModuleParam,
      MobiFitnessApplication applicationParam) {
    // All module fields are assigned before any initialize call. Any initialize step that reads a
    // module through a field therefore sees it already set rather than null.
    this.appModule = appModuleParam;
    this.integrationModule = integrationModuleParam;
    this.presenterModule = presenterModuleParam;
    this.logicModule = logicModuleParam;
    // The three initialize steps run strictly in sequence and receive the same five arguments. A
    // later step can rely on fields assigned by an earlier one.
    initialize(appModuleParam, logicModuleParam, presenterModuleParam, integrationModuleParam, applicationParam);
    initialize2(appModuleParam, logicModuleParam, presenterModuleParam, integrationModuleParam, applicationParam);
    initialize3(appModuleParam, logicModuleParam, presenterModuleParam, integrationModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Builder, so separate components never share builder state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /*
   * Builds the table that maps each injectable Android class to a provider of its subcomponent
   * factory, in the form dagger.android's injection dispatch uses. The table covers activities,
   * support fragments, dialogs, broadcast receivers, job services and a push messaging service. Each
   * field holds a javax.inject.Provider for one subcomponent's Factory. The map method pairs each
   * class literal with its field, and the result has 128 entries. The fields are not final and
   * nothing in the class assigns them, so they must be set before the map is built, because the map
   * stores whatever reference each field holds at that moment.
   */

  /**
   * Implements AppComponent. Its only state is one Provider field per injectable class, and those
   * fields stay null until something assigns them. The private map method reads the fields each time
   * it runs, so it always builds a fresh map. Holding Providers instead of factories means no
   * factory object is created until get() is called on the provider taken from the map.
   */

  /**
   * The value type is Provider of AndroidInjector.Factory<?> because every entry must share one
   * type, whatever its concrete factory is. Each call builds and returns a new map rather than
   * caching one, so a provider field assigned after an earlier call shows up only in maps built
   * later.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Sizes the builder for 129 entries, exactly the number of put calls below, so the backing map
    // does not need to grow. Each (Provider) cast is raw because Provider<X.Factory> is not a
    // subtype of Provider<AndroidInjector.Factory<?>>, even when X.Factory implements
    // AndroidInjector.Factory. The builder keeps insertion order, and build() returns an
    // unmodifiable view. For example, put(AboutFragment.class,
    // aboutFragmentSubcomponentFactoryProvider) becomes the 17th entry, and
    // get(AboutFragment.class) returns that same provider. Adding a new injectable class needs
    // both a field and a put here, with the size argument raised to match.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(129)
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
        .put(PushMessagingRegistrationService.class, (Provider) pushMessagingRegistrationServiceSubcomponentFactoryProvider)
        .put(PushMessagingService.class, (Provider) pushMessagingServiceSubcomponentFactoryProvider)
        .put(StartActivity.class, (Provider) startActivitySubcomponentFactoryProvider)
        .put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentFactoryProvider)
        .put(ClubListActivity.class, (Provider) clubListActivitySubcomponentFactoryProvider)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentFactoryProvider)
        .put(GroupScheduleActivity.class, (Provider) groupScheduleActivitySubcomponentFactoryProvider)
        .put(ScheduleFilterActivity.class, (Provider) scheduleFilterActivitySubcomponentFactoryProvider)
        .put(PersonalTrainingActivity.class, (Provider) personalTrainingActivitySubcomponentFactoryProvider)
        .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
        .put(LoyaltyIntroActivity.class, (Provider) loyaltyIntroActivitySubcomponentFactoryProvider)
        .build();
  }

  /*
   * Assembles the application's object graph. Each private accessor gathers its dependencies from
   * the stored provider fields or from other accessors. It then passes them, together with the
   * owning module instance, to that module's static factory method, which returns the
   * interface-typed binding. Integration bindings wrap platform classes, while logic and presenter
   * bindings wrap concrete implementations held in providers. The provider fields must be populated
   * before any accessor runs, because every accessor dereferences them without a null check.
   */

    private Provider<PushNotificationManagerImpl> pushNotificationManagerImplProvider;

    /**
     * Shared by customerProperties, platformAnalyticsService, analyticsManager and
     * platformMapManager, so all of them take their Context from this single source.
     *
     * Read by the trainer-filter prefs, shop prefs and platform map manager factories in
     * initialize3 without being assigned there, so it must be set first.
     */
    private Provider<Context> provideContextProvider;

    private Provider<ServiceManagerImpl> serviceManagerImplProvider;

    /**
     * Builds a new injector on every call. It combines the class-keyed factory map with an empty
     * second map, so no injector factories are registered under string keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
                mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CrashReportingService crashReportingService() {
        return IntegrationModule_ProvideCrashReportingServiceFactory
                .provideCrashReportingService(this.integrationModule, this.platformCrashReportingServiceProvider.get());
    }

    private CustomerProperties customerProperties() {
        return AppModule_ProvideCustomerPropertiesFactory
                .provideCustomerProperties(this.appModule, this.provideContextProvider.get());
    }

    private ServiceManager serviceManager() {
        return IntegrationModule_ProvideServiceManagerFactory.provideServiceManager(this.integrationModule,
                this.serviceManagerImplProvider.get());
    }

    private PushNotificationManager pushNotificationManager() {
        return IntegrationModule_ProvidePushNotificationManagerFactory
                .providePushNotificationManager(this.integrationModule, this.pushNotificationManagerImplProvider.get());
    }

    private PlatformAnalyticsService platformAnalyticsService() {
        return IntegrationModule_ProvidePlatformAnalyticsServiceFactory
                .providePlatformAnalyticsService(this.integrationModule, this.provideContextProvider.get());
    }

    /**
     * Reads the Context provider twice per call, once directly and once inside
     * platformAnalyticsService(), whose freshly built result is passed alongside that Context.
     */
    private AnalyticsManager analyticsManager() {
        return IntegrationModule_ProvideAnalyticsManagerFactory
                .provideAnalyticsManager(this.integrationModule, this.provideContextProvider.get(),
                        platformAnalyticsService());
    }

    private VideoPlayerManager videoPlayerManager() {
        return IntegrationModule_ProvideVideoPlayerManagerFactory.provideVideoPlayerManager(this.integrationModule,
                this.platformVideoPlayerManagerProvider.get());
    }

    /**
     * Both logic objects are fetched from their providers at call time, so each presenter is built
     * from whatever those providers return on that call rather than from values captured at
     * construction.
     */
    private NewsListPresenter newsListPresenter() {
        return PresenterModule_NewsListPresenterFactory.newsListPresenter(this.presenterModule,
                this.accountLogicProvider.get(), this.newsLogicProvider.get());
    }

    /**
     * Constructed directly rather than through a module method, and mapManager calls this each
     * time, so every MapManager is built from a new PlatformMapManager.
     */
    private PlatformMapManager platformMapManager() {
        return new PlatformMapManager(this.provideContextProvider.get());
    }

    private MapManager mapManager() {
        return IntegrationModule_ProvideMapManagerFactory.provideMapManager(this.integrationModule, platformMapManager());
    }

    /**
     * PlatformLocationManager needs no arguments here, and a new one is created on every call;
     * paymentManager below follows the same pattern with PlatformPaymentManager.
     */
    private LocationManager locationManager() {
        return IntegrationModule_ProvideLocationManagerFactory
                .provideLocationManager(this.integrationModule, new PlatformLocationManager());
    }

    private PaymentManager paymentManager() {
        return IntegrationModule_ProvidePaymentManagerFactory
                .providePaymentManager(this.integrationModule, new PlatformPaymentManager());
    }

    /**
     * Passes the implementation obtained from its provider to the module, which supplies the
     * NotificationLogic-typed result; clubsPresenter below does the same for ClubsPresenterImpl.
     */
    private NotificationLogic notificationLogic() {
        return LogicModule_NotificationLogicFactory
                .notificationLogic(this.logicModule, this.notificationLogicImplProvider.get());
    }

    private ClubsPresenter clubsPresenter() {
        return PresenterModule_ClubsPresenterFactory
                .clubsPresenter(this.presenterModule, this.clubsPresenterImplProvider.get());
    }

  /*
   * Gives each activity and fragment subcomponent factory type its own javax.inject.Provider, held
   * in a private field of this component, so a factory is built only when a caller asks for it. The
   * private initialize method assigns every provider field, each as an anonymous Provider whose
   * get() constructs a new factory object with no arguments. Nothing is cached: every get() call
   * returns a fresh factory. The fields are null until initialize has run, so it must finish before
   * any provider is read. The assignments read no other field, so their order carries no meaning.
   */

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
    // SplashActivity is the second of five ActivityModule providers. All providers from the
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
    // VideoVKActivity provider, the fourth of the ActivityModule group. The name is used as it
    // stands in the module and subcomponent types.
    this.videoVKActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory get() {
        return new VideoVKActivitySubcomponentFactory();
      }
    };
    this.loyaltyIntroActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory get() {
        return new LoyaltyIntroActivitySubcomponentFactory();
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

  /*
   * Wires the app's object graph: every dependency is reached through a javax.inject Provider field,
   * and each field is filled in initialize2. The first group of providers hands out subcomponent
   * factories for activities, fragments, receivers and services; these are rebuilt on every get().
   * The rest chain module factories together, so that one Provider's output feeds the next. The
   * chain starts from the application instance and runs to the context, then the preference stores
   * and server API, then logic objects, then presenters. Most links are wrapped in DoubleCheck, so
   * each is built once on first use and then shared. Assignment order matters, because each factory
   * keeps the Provider objects it is given when it is created.
   */

  /**
   * Holds one Provider per binding that the component exposes or injects. Nothing is built while the
   * fields are assigned; objects are created only when some caller invokes get() on a Provider. A
   * field passed to a factory before it has been assigned would be captured as null. So every field
   * in initialize2 is set before the first statement that reads it.
   */

  // Sets up subcomponent factories, integration services, logic objects and presenters.
  private void initialize2(
      final AppModule appModuleParam,
      final LogicModule logicModuleParam,
      final PresenterModule presenterModuleParam,
      final IntegrationModule integrationModuleParam,
      final MobiFitnessApplication seedInstanceParam) {
    // Each subcomponent factory Provider is an anonymous class whose get() returns a new factory
    // object on every call, with no caching. These factories take no constructor arguments here.
    // That lets this block run before any other binding exists and stay independent of the
    // ordering rules that apply further down.
    this.paymentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory get() {
            return new PaymentFragmentSubcomponentFactory();
          }
        };
    // The country, city and franchise list fragments each get their own factory Provider. They
    // follow the same uncached pattern, so two get() calls return two distinct factory instances.
    this.franchiseCountryListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent
                  .Factory
              get() {
            return new FranchiseCountryListFragmentSubcomponentFactory();
          }
        };
    this.franchiseCityListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory
              get() {
            return new FranchiseCityListFragmentSubcomponentFactory();
          }
        };
    this.franchiseListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory
              get() {
            return new FranchiseListFragmentSubcomponentFactory();
          }
        };
    // The four achievements fragment factories (calculator, pulse, help, weight chart) are grouped
    // here and share nothing with one another; adding a fifth only needs a new field plus a
    // matching anonymous Provider.
    this.achievementsCalculatorFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_AchievementsCalculatorFragment
                .AchievementsCalculatorFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AchievementsCalculatorFragment
                  .AchievementsCalculatorFragmentSubcomponent.Factory
              get() {
            return new AchievementsCalculatorFragmentSubcomponentFactory();
          }
        };
    this.achievementsPulseFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent
                  .Factory
              get() {
            return new AchievementsPulseFragmentSubcomponentFactory();
          }
        };
    this.achievementsHelpFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent
                  .Factory
              get() {
            return new AchievementsHelpFragmentSubcomponentFactory();
          }
        };
    this.achievementsWeightChartFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_AchievementsWeightChartFragment
                .AchievementsWeightChartFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_AchievementsWeightChartFragment
                  .AchievementsWeightChartFragmentSubcomponent.Factory
              get() {
            return new AchievementsWeightChartFragmentSubcomponentFactory();
          }
        };
    // Registered the same way as the production fragments, so the test panel fragment's
    // subcomponent factory is reachable through the same lookup as the others.
    this.testPanelFragmentSubcomponentFactoryProvider =
        new Provider<FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory get() {
            return new TestPanelFragmentSubcomponentFactory();
          }
        };
    // The three FitnessMania fragments (account preview, center buttons, bottom buttons) each
    // receive a separate factory Provider, even though they are listed together.
    this.fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_FitnessManiaAccountPreviewFragment
                .FitnessManiaAccountPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FitnessManiaAccountPreviewFragment
                  .FitnessManiaAccountPreviewFragmentSubcomponent.Factory
              get() {
            return new FitnessManiaAccountPreviewFragmentSubcomponentFactory();
          }
        };
    this.fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_FitnessManiaCenterButtonsFragment
                .FitnessManiaCenterButtonsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FitnessManiaCenterButtonsFragment
                  .FitnessManiaCenterButtonsFragmentSubcomponent.Factory
              get() {
            return new FitnessManiaCenterButtonsFragmentSubcomponentFactory();
          }
        };
    this.fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentV4Module_FitnessManiaBottomButtonsFragment
                .FitnessManiaBottomButtonsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentV4Module_FitnessManiaBottomButtonsFragment
                  .FitnessManiaBottomButtonsFragmentSubcomponent.Factory
              get() {
            return new FitnessManiaBottomButtonsFragmentSubcomponentFactory();
          }
        };
    // From here the factories belong to AndroidModule types: broadcast receivers and job or
    // Android services rather than UI screens. The creation pattern is unchanged: a new factory
    // per get().
    this.alarmReceiverSubcomponentFactoryProvider =
        new Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory>() {
          @Override
          public AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory get() {
            return new AlarmReceiverSubcomponentFactory();
          }
        };
    this.timeChangeReceiverSubcomponentFactoryProvider =
        new Provider<AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory>() {
          @Override
          public AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory get() {
            return new TimeChangeReceiverSubcomponentFactory();
          }
        };
    // The schedule and points job services each have their own subcomponent factory, so their
    // injections are set up independently of the activities that may trigger them.
    this.scheduleJobServiceSubcomponentFactoryProvider =
        new Provider<AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory get() {
            return new ScheduleJobServiceSubcomponentFactory();
          }
        };
    this.pointsJobServiceSubcomponentFactoryProvider =
        new Provider<AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory get() {
            return new PointsJobServiceSubcomponentFactory();
          }
        };
    this.scheduleAndroidServiceSubcomponentFactoryProvider =
        new Provider<
            AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory
              get() {
            return new ScheduleAndroidServiceSubcomponentFactory();
          }
        };
    // The outer type is AndroidModule_FcmRegistrationJobService while the nested subcomponent is
    // PushMessagingRegistrationJobServiceSubcomponent. Both names must stay as they stand, because
    // the field type must match the module's nested declaration exactly.
    this.pushMessagingRegistrationJobServiceSubcomponentFactoryProvider =
        new Provider<
            AndroidModule_FcmRegistrationJobService
                .PushMessagingRegistrationJobServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_FcmRegistrationJobService
                  .PushMessagingRegistrationJobServiceSubcomponent.Factory
              get() {
            return new PushMessagingRegistrationJobServiceSubcomponentFactory();
          }
        };
    this.pushMessagingRegistrationServiceSubcomponentFactoryProvider =
        new Provider<
            AndroidModule_PushMessagingRegistrationService
                .PushMessagingRegistrationServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_PushMessagingRegistrationService
                  .PushMessagingRegistrationServiceSubcomponent.Factory
              get() {
            return new PushMessagingRegistrationServiceSubcomponentFactory();
          }
        };
    // The same naming split appears here, with the AndroidModule_AppGcmListenerService outer type
    // and the PushMessagingServiceSubcomponent nested type. The factory is still rebuilt on every
    // get().
    this.pushMessagingServiceSubcomponentFactoryProvider =
        new Provider<
            AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory>() {
          @Override
          public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory
              get() {
            return new PushMessagingServiceSubcomponentFactory();
          }
        };
    // The DesignModule activity factories begin here (start, achievements, club list, news, group
    // schedule, schedule filter, personal training, design). Each returns a fresh factory on every
    // call.
    this.startActivitySubcomponentFactoryProvider =
        new Provider<DesignModule_StartActivity.StartActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_StartActivity.StartActivitySubcomponent.Factory get() {
            return new StartActivitySubcomponentFactory();
          }
        };
    this.achievementsActivitySubcomponentFactoryProvider =
        new Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory get() {
            return new AchievementsActivitySubcomponentFactory();
          }
        };
    this.clubListActivitySubcomponentFactoryProvider =
        new Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory get() {
            return new ClubListActivitySubcomponentFactory();
          }
        };
    this.newsActivitySubcomponentFactoryProvider =
        new Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_NewsActivity.NewsActivitySubcomponent.Factory get() {
            return new NewsActivitySubcomponentFactory();
          }
        };
    this.groupScheduleActivitySubcomponentFactoryProvider =
        new Provider<
            DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory
              get() {
            return new GroupScheduleActivitySubcomponentFactory();
          }
        };
    this.scheduleFilterActivitySubcomponentFactoryProvider =
        new Provider<
            DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory
              get() {
            return new ScheduleFilterActivitySubcomponentFactory();
          }
        };
    this.personalTrainingActivitySubcomponentFactoryProvider =
        new Provider<
            DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent
                .Factory>() {
          @Override
          public DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent
                  .Factory
              get() {
            return new PersonalTrainingActivitySubcomponentFactory();
          }
        };
    // This is the last subcomponent factory. Every statement after it builds ordinary bindings
    // whose factories capture earlier fields, so from here on statement order is significant.
    this.designActivitySubcomponentFactoryProvider =
        new Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory>() {
          @Override
          public DesignModule_DesignActivity.DesignActivitySubcomponent.Factory get() {
            return new DesignActivitySubcomponentFactory();
          }
        };
    // Neither the debug flag nor the git SHA binding is wrapped, so the IntegrationModule method
    // behind each runs again on every get() call.
    this.provideDebugEnabledProvider =
        IntegrationModule_ProvideDebugEnabledFactory.create(integrationModuleParam);
    this.provideGitShaProvider =
        IntegrationModule_ProvideGitShaFactory.create(integrationModuleParam);
    // Must come after the two integration providers above, since the crash reporting service
    // factory captures both. DoubleCheck ensures a single PlatformCrashReportingService for the
    // component's lifetime, even though its inputs are unscoped.
    this.platformCrashReportingServiceProvider =
        DoubleCheck.provider(
            PlatformCrashReportingService_Factory.create(
                provideDebugEnabledProvider, provideGitShaProvider));
    // Wraps the MobiFitnessApplication passed into initialize2 so it can feed Provider-based
    // factories; every get() returns that same object.
    this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
    // Root of nearly every later binding: the preference stores, the ORM database, the money
    // format factory and several integration services all derive from this context. So it must be
    // assigned before any of them.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider));
    // Franchise, account, club and app preference stores are each cached once per component. Every
    // logic object and presenter that asks for one of them therefore shares the same store
    // instance.
    this.provideFranchisePrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideFranchisePrefsFactory.create(appModuleParam, provideContextProvider));
    this.provideAccountPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAccountPrefsFactory.create(appModuleParam, provideContextProvider));
    this.provideClubPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideClubPrefsFactory.create(appModuleParam, provideContextProvider));
    this.provideAppPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppPrefsFactory.create(appModuleParam, provideContextProvider));
    // Placed after provideFranchisePrefsProvider because the spelling helper factory takes the
    // franchise preference Provider as well as the context.
    this.provideSpellingHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideSpellingHelperFactory.create(
                appModuleParam, provideContextProvider, provideFranchisePrefsProvider));
    // Server preferences feed only the server API factory just below and the franchise selection
    // logic later; they are cached like the other stores.
    this.provideServerPrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideServerPrefsFactory.create(appModuleParam, provideContextProvider));
    // The server API is built once from the cached server preferences, and this single instance is
    // passed to almost every logic factory that follows. Moving this statement below any of them
    // would hand those factories a null Provider.
    this.provideServerApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideServerApiFactory.create(appModuleParam, provideServerPrefsProvider));
    // This IntegrationModule adapter is unscoped, so its module method runs on each get(). The
    // platform service it wraps is the single DoubleCheck instance from above, so callers still
    // receive the same crash reporting object.
    this.provideCrashReportingServiceProvider =
        IntegrationModule_ProvideCrashReportingServiceFactory.create(
            integrationModuleParam, platformCrashReportingServiceProvider);
    // Franchise logic takes the server API, club and franchise preferences, the spelling helper
    // and crash reporting; all five fields are already set at this point. DoubleCheck makes the
    // impl a single shared instance.
    this.franchiseLogicImplProvider =
        DoubleCheck.provider(
            FranchiseLogicImpl_Factory.create(
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider,
                provideSpellingHelperProvider,
                provideCrashReportingServiceProvider));
    // Unscoped interface binding, so each get() runs the LogicModule method again on the cached
    // impl; consumers end up with one underlying FranchiseLogicImpl.
    this.franchiseLogicProvider =
        LogicModule_FranchiseLogicFactory.create(logicModuleParam, franchiseLogicImplProvider);
    // Club logic needs only the server API and club preferences. It is cached once and later
    // shared by account, form, prize, club info and schedule logic or presenters.
    this.clubLogicProvider =
        DoubleCheck.provider(
            LogicModule_ClubLogicFactory.create(
                logicModuleParam, provideServerApiProvider, provideClubPrefsProvider));
    // The money format factory is a context-derived singleton. It is used here by country logic
    // and at the end by provideMoneyFormatProvider, so it must precede both.
    this.provideMoneyFormatFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideMoneyFormatFactoryFactory.create(
                appModuleParam, provideContextProvider));
    // Country logic combines the server API, club and account preferences and the money format
    // factory. Account logic below captures this Provider, so the two statements cannot swap
    // places.
    this.countryLogicProvider =
        DoubleCheck.provider(
            LogicModule_CountryLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideMoneyFormatFactoryProvider,
                provideAccountPrefsProvider));
    // Unlike most bindings here, customer properties are not wrapped. The AppModule method runs on
    // every get(), and six factories capture this Provider: account logic, franchise selection,
    // deposit details, profile new, notification settings and debt preview. If all six consumers
    // are built, the method runs six times and produces six results unless the module itself
    // caches.
    this.provideCustomerPropertiesProvider =
        AppModule_ProvideCustomerPropertiesFactory.create(appModuleParam, provideContextProvider);
    // Single ORM database per component, shared by account logic, news logic and schedule filter
    // logic.
    this.provideOrmDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideOrmDatabaseFactory.create(appModuleParam, provideContextProvider));
    // Account logic is the hub of the graph: more than thirty later factories in this method
    // capture this Provider, yet DoubleCheck builds only one AccountLogic. Its first get() also
    // triggers franchise logic, which triggers the server API, which triggers server preferences,
    // which triggers the context. The whole chain therefore resolves lazily on demand.
    this.accountLogicProvider =
        DoubleCheck.provider(
            LogicModule_AccountLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                franchiseLogicProvider,
                provideFranchisePrefsProvider,
                provideAppPrefsProvider,
                clubLogicProvider,
                countryLogicProvider,
                provideAccountPrefsProvider,
                provideCustomerPropertiesProvider,
                provideOrmDatabaseProvider));
    // Presenters are also DoubleCheck-scoped, so each presenter type exists once per component.
    // Any screen that re-injects it receives the same instance and state as before.
    this.sharePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SharePresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    // SingleCheck caches the first result without the locking that DoubleCheck uses. This binding
    // relies on the first get() not racing with another thread to get one shared service manager.
    this.serviceManagerImplProvider =
        SingleCheck.provider(ServiceManagerImpl_Factory.create(provideContextProvider));
    // Token provider and push manager use SingleCheck as well. provideTokenProvider is an unscoped
    // IntegrationModule adapter over the platform token provider, and it must be assigned before
    // the push manager factory that captures it.
    this.platformTokenProvider =
        SingleCheck.provider(PlatformTokenProvider_Factory.create(provideContextProvider));
    this.provideTokenProvider =
        IntegrationModule_ProvideTokenProviderFactory.create(
            integrationModuleParam, platformTokenProvider);
    // The push notification manager needs the context, app preferences and the token provider, all
    // already assigned. The result is cached under SingleCheck semantics.
    this.pushNotificationManagerImplProvider =
        SingleCheck.provider(
            PushNotificationManagerImpl_Factory.create(
                provideContextProvider, provideAppPrefsProvider, provideTokenProvider));
    // App usage logic receives nothing but its module, so it has no ordering constraint beyond
    // preceding the splash presenter that captures it.
    this.appUsageLogicProvider =
        DoubleCheck.provider(LogicModule_AppUsageLogicFactory.create(logicModuleParam));
    // Franchise selection logic reads server API, server preferences and the unscoped customer
    // properties. Because this binding is cached, customer properties are fetched only once for
    // it, at first construction.
    this.franchiseSelectionLogicProvider =
        DoubleCheck.provider(
            LogicModule_FranchiseSelectionLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideServerPrefsProvider,
                provideCustomerPropertiesProvider));
    // The splash presenter pulls together account logic, app usage logic, franchise selection
    // logic and club preferences. Those four fields are assigned just above, so this statement
    // marks the earliest point it can appear.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_SplashPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                appUsageLogicProvider,
                franchiseSelectionLogicProvider,
                provideClubPrefsProvider));
    // The video player manager takes no dependencies and is cached with SingleCheck.
    this.platformVideoPlayerManagerProvider =
        SingleCheck.provider(PlatformVideoPlayerManager_Factory.create());
    // Purchase logic depends only on the server API. It must precede the freeze, service kit,
    // freezings, guest visit, profile, visit history and personal info presenters, which all
    // capture it.
    this.purchaseLogicProvider =
        DoubleCheck.provider(
            LogicModule_PurchaseLogicFactory.create(logicModuleParam, provideServerApiProvider));
    // The freeze presenter takes purchase logic first and account logic second; the order of the
    // factory arguments must match PresenterModule's method signature.
    this.freezePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_FreezePresenterFactory.create(
                presenterModuleParam, purchaseLogicProvider, accountLogicProvider));
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_AboutPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    // Form logic itself depends on account and club logic, so it cannot be built before either.
    // The member, form and prizes presenters capture it later.
    this.formLogicProvider =
        DoubleCheck.provider(
            LogicModule_FormLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideAccountPrefsProvider,
                accountLogicProvider,
                clubLogicProvider));
    // Becoming a member combines account, form, club and country logic with franchise preferences;
    // each is a cached singleton shared with other presenters.
    this.becomeMemberPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_BecomeMemberPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                formLogicProvider,
                clubLogicProvider,
                countryLogicProvider,
                provideFranchisePrefsProvider));
    // Old-profile and refilling presenters are separate bindings with separate cached instances,
    // even though both read account logic and franchise preferences.
    this.profileOldPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileOldPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider));
    this.profileRefillingPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileRefillingPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, provideFranchisePrefsProvider));
    // The form presenter uses the same form logic instance as the become-member and prizes
    // presenters, so state held in that logic is visible to all three.
    this.formPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_FormPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                formLogicProvider));
    // Deposit logic is server-API only. It feeds deposit details, the new profile and personal
    // info preview presenters.
    this.depositLogicProvider =
        DoubleCheck.provider(
            LogicModule_DepositLogicFactory.create(logicModuleParam, provideServerApiProvider));
    // The deposit details presenter captures the unscoped customer properties Provider. Because
    // the presenter is cached, customer properties are read only at its single construction.
    this.depositDetailsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_DepositDetailsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                countryLogicProvider,
                depositLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider,
                provideCustomerPropertiesProvider));
    // The service kit, service freezings and service freezing form presenters all share the one
    // purchase logic instance built above.
    this.serviceKitPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ServiceKitPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                purchaseLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider));
    this.profileServiceFreezingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileServiceFreezingsPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, purchaseLogicProvider));
    this.profileServiceFreezingFormPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileServiceFreezingFormPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, purchaseLogicProvider));
    // The argument order here is purchase logic, then account logic, matching the other
    // visit-history style presenters rather than the freezings ones.
    this.guestVisitHistoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GuestVisitHistoryPresenterFactory.create(
                presenterModuleParam, purchaseLogicProvider, accountLogicProvider));
    // Debt logic is server-API only. It is captured by the new profile, debts and debt preview
    // presenters, so it must come before all three.
    this.debtLogicProvider =
        DoubleCheck.provider(
            LogicModule_DebtLogicFactory.create(logicModuleParam, provideServerApiProvider));
    // The new profile presenter has the widest fan-in: account, purchase, debt, deposit and
    // country logic plus club, franchise and customer properties. All eight Providers are assigned
    // by this point.
    this.profileNewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileNewPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                purchaseLogicProvider,
                debtLogicProvider,
                depositLogicProvider,
                countryLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider,
                provideCustomerPropertiesProvider));
    this.profileNewEditPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileNewEditPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider));
    // The debts presenter pairs debt logic with country logic and the club and franchise
    // preference stores, sharing the same instances with the new profile presenter.
    this.profileDebtsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ProfileDebtsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                debtLogicProvider,
                countryLogicProvider,
                provideClubPrefsProvider,
                provideFranchisePrefsProvider));
    // The visit history list and calendar presenters are separate cached bindings; they take the
    // same two logic objects in opposite argument order.
    this.visitHistoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_VisitHistoryPresenterFactory.create(
                presenterModuleParam, purchaseLogicProvider, accountLogicProvider));
    this.getVisitHistoryCalendarPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetVisitHistoryCalendarPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, purchaseLogicProvider));
    // Points-related presenters (help, points, history, get points) depend on account logic alone,
    // apart from prizes, which also captures form and club logic.
    this.pointsHelpPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PointsHelpPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    this.prizesPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PrizesPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, formLogicProvider, clubLogicProvider));
    this.pointsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PointsPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    this.pointsHistoryPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PointsHistoryPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    this.getPointsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_GetPointsPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    // The welcome presenter also depends only on account logic, which is already cached.
    this.welcomePresenterProvider =
        DoubleCheck.provider(
            PresenterModule_WelcomePresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    // Login logic wraps the server API plus account logic. The registration form presenter below
    // captures it, so it must precede that statement.
    this.loginLogicProvider =
        DoubleCheck.provider(
            LogicModule_LoginLogicFactory.create(
                logicModuleParam, provideServerApiProvider, accountLogicProvider));
    this.registrationFormPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_RegistrationFormPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                loginLogicProvider,
                provideFranchisePrefsProvider));
    // Notification logic needs eight dependencies, including the context, several preference
    // stores, the spelling helper, account logic and crash reporting. DoubleCheck ensures one
    // instance shared by every NotificationLogic consumer.
    this.notificationLogicImplProvider =
        DoubleCheck.provider(
            NotificationLogicImpl_Factory.create(
                provideContextProvider,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideAppPrefsProvider,
                provideFranchisePrefsProvider,
                provideSpellingHelperProvider,
                accountLogicProvider,
                provideCrashReportingServiceProvider));
    // Unscoped interface adapter over the cached impl. It must be assigned before the
    // notifications, notification settings and schedule logic factories, which capture this
    // Provider rather than the impl one.
    this.notificationLogicProvider =
        LogicModule_NotificationLogicFactory.create(
            logicModuleParam, notificationLogicImplProvider);
    this.notificationsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_NotificationsPresenterFactory.create(
                presenterModuleParam, accountLogicProvider, notificationLogicProvider));
    // Notification settings combine account logic, app preferences, customer properties and the
    // notification logic interface binding assigned just above.
    this.notificationSettingsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_NotificationSettingsPresenterFactory.create(
                presenterModuleParam,
                accountLogicProvider,
                provideAppPrefsProvider,
                provideCustomerPropertiesProvider,
                notificationLogicProvider));
    // The start buttons presenter and the club load info presenter are cached singletons over
    // account logic, with club logic added for the latter.
    this.startButtonsPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_StartButtonsPresenterFactory.create(
                presenterModuleParam, accountLogicProvider));
    this.clubLoadInfoPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_ClubLoadInfoPresenterFactory.create(
                presenterModuleParam, clubLogicProvider, accountLogicProvider));
    // The debt preview presenter captures franchise preferences first and account logic last, so
    // its argument order differs from the profile debts presenter even though the dependency set
    // overlaps.
    this.debtPreviewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_DebtPreviewPresenterFactory.create(
                presenterModuleParam,
                provideFranchisePrefsProvider,
                debtLogicProvider,
                countryLogicProvider,
                provideCustomerPropertiesProvider,
                accountLogicProvider));
    // The personal info preview presenter reads deposit, purchase, country and account logic; all
    // four are already cached singletons by this point.
    this.personalInfoPreviewPresenterProvider =
        DoubleCheck.provider(
            PresenterModule_PersonalInfoPreviewPresenterFactory.create(
                presenterModuleParam,
                depositLogicProvider,
                purchaseLogicProvider,
                countryLogicProvider,
                accountLogicProvider));
    // The money format is derived from franchise preferences together with the money format
    // factory, which is the second consumer of that factory after country logic. The result is
    // cached.
    this.provideMoneyFormatProvider =
        DoubleCheck.provider(
            AppModule_ProvideMoneyFormatFactory.create(
                appModuleParam,
                provideFranchisePrefsProvider,
                provideMoneyFormatFactoryProvider));
    // News logic uses the server API, club preferences and the shared ORM database, so news data
    // and account data go through the same database object.
    this.newsLogicProvider =
        DoubleCheck.provider(
            LogicModule_NewsLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                provideClubPrefsProvider,
                provideOrmDatabaseProvider));
    // Workout logic has no dependencies beyond its module; trainer logic below needs the server
    // API and club preferences. Both must exist before the schedule filter logic that captures
    // them.
    this.workoutLogicProvider =
        DoubleCheck.provider(LogicModule_WorkoutLogicFactory.create(logicModuleParam));
    this.trainerLogicProvider =
        DoubleCheck.provider(
            LogicModule_TrainerLogicFactory.create(
                logicModuleParam, provideServerApiProvider, provideClubPrefsProvider));
    // Schedule filter logic combines workout and trainer logic with the ORM database, and is
    // itself captured by schedule logic below.
    this.scheduleFilterLogicProvider =
        DoubleCheck.provider(
            LogicModule_ScheduleFilterLogicFactory.create(
                logicModuleParam,
                workoutLogicProvider,
                trainerLogicProvider,
                provideOrmDatabaseProvider));
    // Schedule preferences are used only by schedule logic, so this statement can sit anywhere
    // after the context and before the final assignment.
    this.provideSchedulePrefsProvider =
        DoubleCheck.provider(
            AppModule_ProvideSchedulePrefsFactory.create(appModuleParam, provideContextProvider));
    // Schedule logic is the last binding and depends on six earlier fields, including notification
    // logic and schedule filter logic. Moving it any higher would pass null Providers into its
    // factory.
    this.scheduleLogicProvider =
        DoubleCheck.provider(
            LogicModule_ScheduleLogicFactory.create(
                logicModuleParam,
                provideServerApiProvider,
                notificationLogicProvider,
                clubLogicProvider,
                scheduleFilterLogicProvider,
                provideSchedulePrefsProvider,
                provideFranchisePrefsProvider));
  }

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

  /**
   * Implements AppComponent by keeping one Provider field per bound type; these fields are the
   * component's whole state once initialization has assigned them.
   */

    /**
     * Read only by the ProfileServiceDetailsFragment path, which injects it after the presenter.
     *
     * Read by the RateDialogFragment injection and the base-activity injections; the other dialogs
     * never receive AppPrefs.
     */
    private Provider<AppPrefs> provideAppPrefsProvider;

    /**
     * Read only by the bottom-buttons fragment injector, as that fragment's own member after all the
     * shared design members.
     *
     * Read only by the payment form injection, which is the one fragment here that gets ClubPrefs
     * on top of the shared fields.
     *
     * Read only by the ScheduleItemFragment and ScheduleWorkoutFilterFragment paths, as their final
     * step after the presenter.
     *
     * Goes only to the two instructor fragments; the club screens get map and location helpers
     * instead.
     *
     * Read only by FeedbackFragment, the one fragment that takes club prefs.
     *
     * Like the account preferences, this is read only when an activity based on BaseActivity is
     * injected.
     */
    private Provider<ClubPrefs> provideClubPrefsProvider;

    /**
     * FranchisePrefs source used by every fragment injection below, in the step after the spelling
     * helper.
     *
     * Like the account prefs provider below, read by all the fragment inject paths, always right
     * after the spelling helper and in the order franchise, then account.
     *
     * Requested by every subcomponent here, in both the DesignFragment family and the
     * DesignBottomSheetDialogFragment family.
     *
     * Read by all ten subcomponents for the franchise prefs field.
     *
     * Same sharing rule as provideAccountPrefsProvider: one get() per injected fragment.
     *
     * Shared by all fragment subcomponents, which pass its get() result to
     * DesignFragment_MembersInjector.injectFranchisePrefs.
     *
     * Supplies FranchisePrefs to every dialog fragment and to both base-activity injections. Each
     * get() asks the provider again, so whether callers share one instance depends on how the
     * provider was built.
     */
    private Provider<FranchisePrefs> provideFranchisePrefsProvider;

    private Provider<PurchaseLogic> purchaseLogicProvider;

    /**
     * Presenter source used only for PersonalTrainingActivity, set through the shared
     * DesignMvpActivity presenter slot.
     */
    private Provider<PersonalTrainingMainPresenter> providePersonalTrainingMainPresenterProvider;

    /**
     * Presenter source for ClubReserveFragment; because get() runs on each injection, whether two
     * fragment instances share a presenter depends on how this provider was built, not on this
     * class.
     */
    private Provider<ClubReservePresenter> provideClubReservePresenterProvider;

    /**
     * Supplies the ComponentProvider field on DesignActivity. Every activity injected here extends
     * that class, so every injection path reads this provider.
     */
    private Provider<ComponentProvider> provideComponentProvider;

    private Provider<CustomerProperties> provideCustomerPropertiesProvider;

    /**
     * Read only by the account-preview fragment injector, which passes the result on as that
     * fragment's presenter.
     */
    private Provider<FitnessManiaAccountPreviewPresenter> provideFitnessManiaAccountPreviewPresenterProvider;

    /**
     * Read only by the bottom-buttons fragment injector, where the result becomes that fragment's
     * presenter.
     */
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

    /**
     * Presenter source used only when injecting PaymentFormFragment.
     */
    private Provider<PaymentFormPresenter> providePaymentFormPresenterProvider;

    /**
     * Presenter source used only for ScheduleFilterActivity. Other MVP screens use their own
     * providers or helper methods.
     */
    private Provider<ScheduleFilterPresenter> provideScheduleFilterPresenterProvider;

    /**
     * Read by the video, salon, trainer, personal training, payment and data source factories in
     * initialize3, none of which assign it, so it must be set beforehand.
     *
     * Read only when the push-registration job service is injected. It is the one Provider-backed
     * value any service here takes beside the schedule and account logic.
     */
    private Provider<ServerApi> provideServerApiProvider;

    private Provider<ServerPrefs> provideServerPrefsProvider;

    private Provider<ShopPrefs> provideShopPrefsProvider;

    /**
     * Assigned partway through initialize3, directly before the club trainer filter logic that
     * reads it.
     */
    private Provider<TrainerFilterPrefs> provideTrainerFilterPrefsProvider;

    /**
     * Each presenter provider feeds exactly one fragment type below. Its get() runs once per inject
     * call, so whether two injections share a presenter instance is decided by the provider itself,
     * not by this class.
     */
    private Provider<SalonRecordHistoryPresenter> salonRecordHistoryPresenterProvider;

    /**
     * Presenter source for SalonRecordServiceDetailsFragment.
     */
    private Provider<SalonRecordServiceDetailsPresenter> salonRecordServiceDetailsPresenterProvider;

    /**
     * Presenter source for SalonRecordServicesFragment.
     */
    private Provider<SalonRecordServicesPresenter> salonRecordServicesPresenterProvider;

    /**
     * Presenter source for SalonRecordTimeSlotsFragment, despite the shorter Slots name.
     */
    private Provider<SalonRecordSlotsPresenter> salonRecordSlotsPresenterProvider;

    /**
     * Presenter source for SalonRecordStaffDetailsFragment.
     */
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

  /*
   * Injects app-wide dependencies into the application object and into each screen activity through
   * Dagger Android. For each activity type, a Factory rejects a null activity and builds a
   * SubcomponentImpl. That impl's inject method fills the activity's fields through the
   * MembersInjector helpers. Every impl is a non-static inner class, so all screens draw the
   * preferences, spelling helper and component provider from the one set of Provider fields held by
   * the outer component. MVP screens also get a presenter, and the club list also gets a location
   * manager. inject must run before the activity reads any of these fields.
   */

  /**
   * Root component for the whole app. It implements AppComponent, and its shared Provider fields are
   * read by every nested subcomponent when that subcomponent injects an activity.
   */

  /**
   * Account preferences handed to every BaseActivity subclass. Each injection calls get() once, so
   * whether screens share one instance depends on this provider.
   *
   * AccountPrefs source shared by every fragment injection below, with get() called once per
   * injected fragment; like every provider field here it is not final and is not assigned in the
   * code shown, so a fragment injected while it is still null fails with NullPointerException.
   *
   * The account, spelling and franchise providers are shared by every subcomponent. Replacing one
   * changes the value injected into all fragment types at once.
   *
   * The account, club, franchise and spelling providers are shared by every fragment injection
   * below; ClubPrefs is read only for MyScheduleFragment and the three schedule filter fragments.
   *
   * Goes only to DesignFragment subclasses; the bottom sheet injectors never request account
   * prefs.
   *
   * Preference and utility providers. Every fragment below reads account, franchise and spelling
   * providers; only PersonalInfoPreviewFragment also reads the club-prefs and money-format
   * providers.
   *
   * Read by all ten subcomponents for the account prefs field.
   *
   * Shared by all subcomponents. get() runs once per injection, so whether two fragments receive
   * the same AccountPrefs depends on how this provider is bound.
   *
   * Shared by all fragment subcomponents, which pass its get() result to
   * DesignFragment_MembersInjector.injectAccountPrefs.
   *
   * Preference and helper providers that nearly every inject helper below reads. If one of these
   * fields were null, the first injection that calls get() on it would throw a
   * NullPointerException partway through, leaving earlier fields of that fragment already set.
   *
   * Used only by the activity injections, through the BaseActivity members.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;
  /**
   * Spelling resource helper set on every activity through the BaseActivity injector.
   *
   * Read by all four fragment injectors, together with the FranchisePrefs and AccountPrefs
   * providers, so changing any of these three affects every fragment at once.
   *
   * The spelling, franchise and account providers feed every DesignFragment screen below, and the
   * first two also feed the bottom sheet dialog. A change to their binding reaches all of these
   * screens at once.
   *
   * SpellingResHelper source injected into every fragment before the prefs.
   *
   * Read by every fragment's inject path with one get() call per injection, so whether two
   * fragments end up sharing a spelling helper depends only on how this provider answers get().
   *
   * Also requested by every subcomponent, though the two base-class families expose different
   * setter names for it.
   *
   * Read by all ten subcomponents. Each injection calls get() again, so whether fragments share
   * one helper depends on how this provider was built.
   *
   * Feeds injectSpellingResHelper in every subcomponent listed below.
   *
   * Read by every subcomponent's inject path. Whether each get() yields a new helper or a shared
   * one depends on the provider assigned here.
   *
   * Source of the SpellingResHelper for both dialog base types and for the activity base type.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Fills the application's fields and returns the same object, so callers can chain on it. The
   * return value is ignored by inject below.
   */
  private MobiFitnessApplication injectMobiFitnessApplication(MobiFitnessApplication instance) {
    // The DaggerApplication injector must be set first. Activities later ask the application for
    // an injector, which resolves to one of the subcomponent factories below.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Sets the application's crash reporting service field, taken from the outer component's
    // crashReportingService helper.
    MobiFitnessApplication_MembersInjector.injectReportService(
        instance, crashReportingService());
    return instance;
  }

  /**
   * Public entry point, meant to be called once from the application during start-up, before any
   * activity asks for injection.
   */
  @Override
  public void inject(MobiFitnessApplication application) {
    injectMobiFitnessApplication(application);
  }

  /**
   * Factory that Dagger Android looks up for StartActivity. Its constructor is private, so only
   * the enclosing component can create it.
   */
  public final class StartActivitySubcomponentFactory
      implements DesignModule_StartActivity.StartActivitySubcomponent.Factory {
    private StartActivitySubcomponentFactory() {}

    @Override
    public DesignModule_StartActivity.StartActivitySubcomponent create(
        StartActivity startActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists, so
      // inject never runs on null.
      Preconditions.checkNotNull(startActivity);
      return new StartActivitySubcomponentImpl(startActivity);
    }
  }

  /**
   * Per-activity subcomponent for StartActivity. It holds no state of its own and reads every
   * dependency from the outer component.
   */
  public final class StartActivitySubcomponentImpl
      implements DesignModule_StartActivity.StartActivitySubcomponent {
    private StartActivitySubcomponentImpl(StartActivity instance) {}

    /**
     * Called by the activity's own injection step, normally early in onCreate, so fields are set
     * before the activity uses them.
     */
    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    /**
     * Fields are set from the most general base class down. The injector for the Dagger activity
     * base comes first, then BaseActivity, then DesignActivity, matching the order Dagger uses for
     * members injection across a class hierarchy.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      // Gives the activity its own dispatching injector so fragments it hosts can be injected in
      // turn.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Customer properties come from a helper method on the outer component rather than a
      // Provider field. They are still resolved fresh on each injection.
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      // The four preference objects are each fetched with get() at injection time. Calling get()
      // on an unset provider would fail here with a NullPointerException.
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      // Last step for a plain DesignActivity screen. StartActivity has no presenter, so no
      // DesignMvpActivity injector is called.
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AchievementsActivity, with the same null check and construction pattern as the
   * start screen factory.
   */
  public final class AchievementsActivitySubcomponentFactory
      implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory {
    private AchievementsActivitySubcomponentFactory() {}

    @Override
    public DesignModule_AchievementsActivity.AchievementsActivitySubcomponent create(
        AchievementsActivity achievementsActivity) {
      // Rejects a null achievements activity before building the subcomponent.
      Preconditions.checkNotNull(achievementsActivity);
      return new AchievementsActivitySubcomponentImpl(achievementsActivity);
    }
  }

  /**
   * Subcomponent for AchievementsActivity. Like StartActivity it gets only the base and design
   * fields, with no presenter.
   */
  public final class AchievementsActivitySubcomponentImpl
      implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent {
    private AchievementsActivitySubcomponentImpl(AchievementsActivity instance) {}

    @Override
    public void inject(AchievementsActivity achievementsActivity) {
      injectAchievementsActivity(achievementsActivity);
    }

    /**
     * Same sequence as the start screen: Android injector, customer properties, four preference
     * objects, spelling helper, then component provider.
     */
    private AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory registered for NewsActivity screens.
   */
  public final class NewsActivitySubcomponentFactory
      implements DesignModule_NewsActivity.NewsActivitySubcomponent.Factory {
    private NewsActivitySubcomponentFactory() {}

    @Override
    public DesignModule_NewsActivity.NewsActivitySubcomponent create(NewsActivity newsActivity) {
      // Null news activity throws here, so the impl below always receives a non-null instance.
      Preconditions.checkNotNull(newsActivity);
      return new NewsActivitySubcomponentImpl(newsActivity);
    }
  }

  /**
   * Subcomponent for NewsActivity. It injects the base field set only.
   */
  public final class NewsActivitySubcomponentImpl
      implements DesignModule_NewsActivity.NewsActivitySubcomponent {
    private NewsActivitySubcomponentImpl(NewsActivity instance) {}

    @Override
    public void inject(NewsActivity newsActivity) {
      injectNewsActivity(newsActivity);
    }

    /**
     * Identical field list to the other non-MVP screens. Adding a field to BaseActivity means
     * adding a line to every injection method in this class.
     */
    private NewsActivity injectNewsActivity(NewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ClubListActivity, the only screen here that needs an extra dependency beyond the
   * presenter.
   */
  public final class ClubListActivitySubcomponentFactory
      implements DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory {
    private ClubListActivitySubcomponentFactory() {}

    @Override
    public DesignModule_ClubListActivity.ClubListActivitySubcomponent create(
        ClubListActivity clubListActivity) {
      // Guards against a null club list activity before construction.
      Preconditions.checkNotNull(clubListActivity);
      return new ClubListActivitySubcomponentImpl(clubListActivity);
    }
  }

  /**
   * Subcomponent for ClubListActivity. It extends the base set with a presenter and a location
   * manager.
   */
  public final class ClubListActivitySubcomponentImpl
      implements DesignModule_ClubListActivity.ClubListActivitySubcomponent {
    private ClubListActivitySubcomponentImpl(ClubListActivity instance) {}

    @Override
    public void inject(ClubListActivity clubListActivity) {
      injectClubListActivity(clubListActivity);
    }

    /**
     * Base and design fields are set first. Then the MVP presenter, then the ClubListActivity
     * field, following the class hierarchy down to the concrete screen.
     */
    private ClubListActivity injectClubListActivity(ClubListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // The presenter comes from the clubsPresenter helper on the outer component, not from a
      // Provider field like the other MVP screens.
      DesignMvpActivity_MembersInjector.injectPresenter(instance, clubsPresenter());
      // Location manager is set only for the club list. No other activity injected here receives
      // one.
      ClubListActivity_MembersInjector.injectLocationManager(instance, locationManager());
      return instance;
    }
  }

  /**
   * Factory for ScheduleFilterActivity.
   */
  public final class ScheduleFilterActivitySubcomponentFactory
      implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory {
    private ScheduleFilterActivitySubcomponentFactory() {}

    @Override
    public DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent create(
        ScheduleFilterActivity scheduleFilterActivity) {
      // Null schedule filter activity throws NullPointerException here.
      Preconditions.checkNotNull(scheduleFilterActivity);
      return new ScheduleFilterActivitySubcomponentImpl(scheduleFilterActivity);
    }
  }

  /**
   * Subcomponent for ScheduleFilterActivity, an MVP screen whose presenter is taken from a
   * dedicated provider.
   */
  public final class ScheduleFilterActivitySubcomponentImpl
      implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent {
    private ScheduleFilterActivitySubcomponentImpl(ScheduleFilterActivity instance) {}

    @Override
    public void inject(ScheduleFilterActivity scheduleFilterActivity) {
      injectScheduleFilterActivity(scheduleFilterActivity);
    }

    /**
     * Follows the shared base sequence, then fills the presenter slot declared on
     * DesignMvpActivity.
     */
    private ScheduleFilterActivity injectScheduleFilterActivity(
        ScheduleFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // get() runs once per injection, so a recreated activity asks the provider again for a
      // presenter.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, provideScheduleFilterPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for GroupScheduleActivity.
   */
  public final class GroupScheduleActivitySubcomponentFactory
      implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory {
    private GroupScheduleActivitySubcomponentFactory() {}

    @Override
    public DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent create(
        GroupScheduleActivity groupScheduleActivity) {
      // Null check on the group schedule activity before the subcomponent is built.
      Preconditions.checkNotNull(groupScheduleActivity);
      return new GroupScheduleActivitySubcomponentImpl(groupScheduleActivity);
    }
  }

  /**
   * Subcomponent for GroupScheduleActivity. It adds the group schedule presenter to the base field
   * set.
   */
  public final class GroupScheduleActivitySubcomponentImpl
      implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent {
    private GroupScheduleActivitySubcomponentImpl(GroupScheduleActivity instance) {}

    @Override
    public void inject(GroupScheduleActivity groupScheduleActivity) {
      injectGroupScheduleActivity(groupScheduleActivity);
    }

    /**
     * Base fields first, then the presenter. The presenter must be the last assignment because the
     * concrete screen sits lowest in the hierarchy.
     */
    private GroupScheduleActivity injectGroupScheduleActivity(GroupScheduleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // Uses groupScheduleMainPresenterProvider, the only Provider field whose name lacks the
      // provide prefix.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, groupScheduleMainPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PersonalTrainingActivity.
   */
  public final class PersonalTrainingActivitySubcomponentFactory
      implements DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent.Factory {
    private PersonalTrainingActivitySubcomponentFactory() {}

    @Override
    public DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent create(
        PersonalTrainingActivity personalTrainingActivity) {
      // A null personal training activity throws before construction.
      Preconditions.checkNotNull(personalTrainingActivity);
      return new PersonalTrainingActivitySubcomponentImpl(personalTrainingActivity);
    }
  }

  /**
   * Subcomponent for PersonalTrainingActivity, an MVP screen with its own presenter provider.
   */
  public final class PersonalTrainingActivitySubcomponentImpl
      implements DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent {
    private PersonalTrainingActivitySubcomponentImpl(PersonalTrainingActivity instance) {}

    @Override
    public void inject(PersonalTrainingActivity personalTrainingActivity) {
      injectPersonalTrainingActivity(personalTrainingActivity);
    }

    /**
     * Same base sequence as the other MVP screens, ending with the personal training presenter.
     */
    private PersonalTrainingActivity injectPersonalTrainingActivity(
        PersonalTrainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // Presenter is fetched from providePersonalTrainingMainPresenterProvider at injection time.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, providePersonalTrainingMainPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to DesignActivity itself, used when the activity being injected is exactly that
   * type.
   */
  public final class DesignActivitySubcomponentFactory
      implements DesignModule_DesignActivity.DesignActivitySubcomponent.Factory {
    private DesignActivitySubcomponentFactory() {}

    @Override
    public DesignModule_DesignActivity.DesignActivitySubcomponent create(
        DesignActivity designActivity) {
      // Null design activity throws here.
      Preconditions.checkNotNull(designActivity);
      return new DesignActivitySubcomponentImpl(designActivity);
    }
  }

  /**
   * Subcomponent for DesignActivity. It injects only fields declared on DesignActivity and its
   * bases.
   */
  public final class DesignActivitySubcomponentImpl
      implements DesignModule_DesignActivity.DesignActivitySubcomponent {
    private DesignActivitySubcomponentImpl(DesignActivity instance) {}

    @Override
    public void inject(DesignActivity designActivity) {
      injectDesignActivity(designActivity);
    }

    /**
     * Stops after the component provider, since DesignActivity has no presenter slot.
     */
    private DesignActivity injectDesignActivity(DesignActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      // Final assignment. It is shared with every subclass path above, so changes to
      // DesignActivity's injected fields apply to all screens.
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /*
   * Injects dependencies into the app's Android services, broadcast receivers and support fragments.
   * For each target type, a Factory creates a small subcomponent whose inject method passes the
   * object to a private helper, and that helper writes values into it through the matching
   * MembersInjector classes. Every subcomponent is a non-static inner class, so all of them share
   * the enclosing component's Provider fields and helper methods, and one component instance serves
   * every object it injects. A caller obtains a subcomponent from its factory's create, which
   * rejects null, and then calls inject on the same object.
   */

  /**
   * The Provider fields below are the only state the inner subcomponents share. Their get() runs
   * during each inject call, not when a subcomponent is created, so whether two injected objects
   * receive the same instance depends on each Provider's own scoping, which this class does not
   * decide.
   */

  /**
   * Shared by the ScheduleAndroidService and ScheduleJobService injectors, so both services
   * receive whatever this single Provider yields.
   */
  private Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * The private constructor limits creation to code inside DaggerAppComponent. Because the class
   * is an inner class, each factory belongs to exactly one component instance.
   */
  public final class PushMessagingServiceSubcomponentFactory
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory {
    private PushMessagingServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent create(
        PushMessagingService arg0) {
      // A null service fails here with a NullPointerException, so a subcomponent is never built
      // for a null target.
      Preconditions.checkNotNull(arg0);
      // Each call builds a new subcomponent object. The service passed in is not stored, because
      // the constructor discards it.
      return new PushMessagingServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent type for PushMessagingService, declared under AndroidModule rather than
   * DesignModule.
   */
  public final class PushMessagingServiceSubcomponentImpl
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent {

    /**
     * The argument is ignored. Everything this subcomponent injects comes from the enclosing
     * component, not from per-instance state.
     */
    private PushMessagingServiceSubcomponentImpl(PushMessagingService arg0) {}

    @Override
    public void inject(PushMessagingService arg0) {
      // The helper's return value is dropped. Injection works only as a side effect on arg0, so
      // the object passed here must be the one the app goes on to use.
      injectPushMessagingService(arg0);
    }

    private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
      // Neither value is cached in a field. serviceManager() and pushNotificationManager() are
      // called again for every service injected.
      PushMessagingService_MembersInjector.injectServiceManager(instance, serviceManager());
      PushMessagingService_MembersInjector.injectPushNotificationManager(instance,
          pushNotificationManager());
      return instance;
    }
  }

  public final class PushMessagingRegistrationJobServiceSubcomponentFactory
      implements
          AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent
          .Factory {
    private PushMessagingRegistrationJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_FcmRegistrationJobService
        .PushMessagingRegistrationJobServiceSubcomponent create(
            PushMessagingRegistrationJobService arg0) {
      // Rejects null exactly as the other factories do, before any subcomponent is allocated.
      Preconditions.checkNotNull(arg0);
      return new PushMessagingRegistrationJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class PushMessagingRegistrationJobServiceSubcomponentImpl
      implements
          AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent {

    /**
     * As with the other subcomponents, the job service argument is not kept.
     */
    private PushMessagingRegistrationJobServiceSubcomponentImpl(
        PushMessagingRegistrationJobService arg0) {}

    @Override
    public void inject(PushMessagingRegistrationJobService arg0) {
      injectPushMessagingRegistrationJobService(arg0);
    }

    private PushMessagingRegistrationJobService injectPushMessagingRegistrationJobService(
        PushMessagingRegistrationJobService instance) {
      // Three members come from two sources: the pushNotificationManager() and
      // crashReportingService() helper methods, and the shared ServerApi Provider field.
      PushMessagingRegistrationJobService_MembersInjector.injectPushNotificationManager(instance,
          pushNotificationManager());
      PushMessagingRegistrationJobService_MembersInjector.injectCrashReportingService(instance,
          crashReportingService());
      PushMessagingRegistrationJobService_MembersInjector.injectServerApi(instance,
          provideServerApiProvider.get());
      return instance;
    }
  }

  public final class PushMessagingRegistrationServiceSubcomponentFactory
      implements
          AndroidModule_PushMessagingRegistrationService.PushMessagingRegistrationServiceSubcomponent
          .Factory {
    private PushMessagingRegistrationServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_PushMessagingRegistrationService
        .PushMessagingRegistrationServiceSubcomponent create(
            PushMessagingRegistrationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new PushMessagingRegistrationServiceSubcomponentImpl(arg0);
    }
  }

  /** The service LoginLogicImpl starts after a login; injected as the token job service is. */
  public final class PushMessagingRegistrationServiceSubcomponentImpl
      implements
          AndroidModule_PushMessagingRegistrationService.PushMessagingRegistrationServiceSubcomponent {

    private PushMessagingRegistrationServiceSubcomponentImpl(
        PushMessagingRegistrationService arg0) {}

    @Override
    public void inject(PushMessagingRegistrationService arg0) {
      PushMessagingRegistrationService_MembersInjector.injectServerApi(arg0,
          provideServerApiProvider.get());
      PushMessagingRegistrationService_MembersInjector.injectPushNotificationManager(arg0,
          pushNotificationManager());
      PushMessagingRegistrationService_MembersInjector.injectCrashReportingService(arg0,
          crashReportingService());
    }
  }

  public final class ScheduleAndroidServiceSubcomponentFactory
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory {
    private ScheduleAndroidServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent create(
        ScheduleAndroidService arg0) {
      // A null ScheduleAndroidService stops here, so scheduleLogicProvider is never queried for
      // it.
      Preconditions.checkNotNull(arg0);
      return new ScheduleAndroidServiceSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleAndroidServiceSubcomponentImpl
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent {

    private ScheduleAndroidServiceSubcomponentImpl(ScheduleAndroidService arg0) {}

    @Override
    public void inject(ScheduleAndroidService arg0) {
      injectScheduleAndroidService(arg0);
    }

    private ScheduleAndroidService injectScheduleAndroidService(ScheduleAndroidService instance) {
      // Uses the same provider as the ScheduleJobService injector, so a change to how
      // ScheduleLogic is provided reaches both services.
      ScheduleAndroidService_MembersInjector.injectScheduleLogic(instance,
          scheduleLogicProvider.get());
      return instance;
    }
  }

  public final class PointsJobServiceSubcomponentFactory
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory {
    private PointsJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_PointsJobService.PointsJobServiceSubcomponent create(
        PointsJobService arg0) {
      // Same null rule as every factory in this class.
      Preconditions.checkNotNull(arg0);
      return new PointsJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class PointsJobServiceSubcomponentImpl
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent {

    private PointsJobServiceSubcomponentImpl(PointsJobService arg0) {}

    @Override
    public void inject(PointsJobService arg0) {
      injectPointsJobService(arg0);
    }

    private PointsJobService injectPointsJobService(PointsJobService instance) {
      // The only place accountLogicProvider is read, so PointsJobService alone depends on how
      // AccountLogic is provided.
      PointsJobService_MembersInjector.injectAccountLogic(instance, accountLogicProvider.get());
      return instance;
    }
  }

  public final class ScheduleJobServiceSubcomponentFactory
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory {
    private ScheduleJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent create(
        ScheduleJobService arg0) {
      // Null check before allocation, matching the other factories.
      Preconditions.checkNotNull(arg0);
      return new ScheduleJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleJobServiceSubcomponentImpl
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent {

    private ScheduleJobServiceSubcomponentImpl(ScheduleJobService arg0) {}

    @Override
    public void inject(ScheduleJobService arg0) {
      injectScheduleJobService(arg0);
    }

    private ScheduleJobService injectScheduleJobService(ScheduleJobService instance) {
      // ScheduleLogic is the only member this job service receives.
      ScheduleJobService_MembersInjector.injectScheduleLogic(instance, scheduleLogicProvider.get());
      return instance;
    }
  }

  public final class TimeChangeReceiverSubcomponentFactory
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory {
    private TimeChangeReceiverSubcomponentFactory() {}

    @Override
    public AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent create(
        TimeChangeReceiver arg0) {
      // A null receiver is rejected before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TimeChangeReceiverSubcomponentImpl(arg0);
    }
  }

  public final class TimeChangeReceiverSubcomponentImpl
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent {

    private TimeChangeReceiverSubcomponentImpl(TimeChangeReceiver arg0) {}

    @Override
    public void inject(TimeChangeReceiver arg0) {
      injectTimeChangeReceiver(arg0);
    }

    private TimeChangeReceiver injectTimeChangeReceiver(TimeChangeReceiver instance) {
      // Both receivers take notificationLogic() and nothing else, so neither receiver reads any of
      // the Provider fields.
      TimeChangeReceiver_MembersInjector.injectNotificationLogic(instance, notificationLogic());
      return instance;
    }
  }

  public final class AlarmReceiverSubcomponentFactory
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private AlarmReceiverSubcomponentFactory() {}

    @Override
    public AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      // Null check, then a new subcomponent on every call, as with the other factories.
      Preconditions.checkNotNull(arg0);
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  public final class AlarmReceiverSubcomponentImpl
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent {

    private AlarmReceiverSubcomponentImpl(AlarmReceiver arg0) {}

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      // Identical to the TimeChangeReceiver injection. A change to notificationLogic() affects
      // both receivers.
      AlarmReceiver_MembersInjector.injectNotificationLogic(instance, notificationLogic());
      return instance;
    }
  }

  public final class FitnessManiaBottomButtonsFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaBottomButtonsFragment
          .FitnessManiaBottomButtonsFragmentSubcomponent.Factory {
    private FitnessManiaBottomButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaBottomButtonsFragment
        .FitnessManiaBottomButtonsFragmentSubcomponent create(
            FitnessManiaBottomButtonsFragment fragment) {
      // The fragment factories name their parameter fragment rather than arg0, but they follow the
      // same null rule and build a new subcomponent per call.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaBottomButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaBottomButtonsFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaBottomButtonsFragment
          .FitnessManiaBottomButtonsFragmentSubcomponent {
    private FitnessManiaBottomButtonsFragmentSubcomponentImpl(
        FitnessManiaBottomButtonsFragment fragment) {}

    @Override
    public void inject(FitnessManiaBottomButtonsFragment arg0) {
      injectFitnessManiaBottomButtonsFragment(arg0);
    }

    private FitnessManiaBottomButtonsFragment injectFitnessManiaBottomButtonsFragment(
        FitnessManiaBottomButtonsFragment instance) {
      // Members are set in a fixed order: the DaggerFragment injector, then the DesignFragment
      // members, then the DesignMvpFragment presenter, and last the fragment's own ClubPrefs. This
      // puts inherited members ahead of the fragment's own, following the javax.inject rule that
      // superclass members are injected first, so any new member should go at the level it belongs
      // to.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      // customerProperties() is a helper-method value, called once per fragment injected. The
      // three members that follow come from shared Provider fields.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // Each MVP fragment gets its presenter from its own dedicated Provider. This one reads the
      // bottom-buttons presenter provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          provideFitnessManiaBottomButtonsPresenterProvider.get());
      // This is the only fragment injector here that adds a member beyond the shared design set
      // and its presenter.
      FitnessManiaBottomButtonsFragment_MembersInjector.injectClubPrefs(instance,
          provideClubPrefsProvider.get());
      return instance;
    }
  }

  public final class FitnessManiaCenterButtonsFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaCenterButtonsFragment
          .FitnessManiaCenterButtonsFragmentSubcomponent.Factory {
    private FitnessManiaCenterButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaCenterButtonsFragment
        .FitnessManiaCenterButtonsFragmentSubcomponent create(
            FitnessManiaCenterButtonsFragment fragment) {
      // Null check and per-call allocation, as in the other fragment factories.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaCenterButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaCenterButtonsFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaCenterButtonsFragment
          .FitnessManiaCenterButtonsFragmentSubcomponent {
    private FitnessManiaCenterButtonsFragmentSubcomponentImpl(
        FitnessManiaCenterButtonsFragment fragment) {}

    @Override
    public void inject(FitnessManiaCenterButtonsFragment arg0) {
      injectFitnessManiaCenterButtonsFragment(arg0);
    }

    private FitnessManiaCenterButtonsFragment injectFitnessManiaCenterButtonsFragment(
        FitnessManiaCenterButtonsFragment instance) {
      // This injector stops after the DaggerFragment and the four DesignFragment members. Unlike
      // the other three fragments, it injects no presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class FitnessManiaAccountPreviewFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaAccountPreviewFragment
          .FitnessManiaAccountPreviewFragmentSubcomponent.Factory {
    private FitnessManiaAccountPreviewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaAccountPreviewFragment
        .FitnessManiaAccountPreviewFragmentSubcomponent create(
            FitnessManiaAccountPreviewFragment fragment) {
      // A null account-preview fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaAccountPreviewFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaAccountPreviewFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaAccountPreviewFragment
          .FitnessManiaAccountPreviewFragmentSubcomponent {
    private FitnessManiaAccountPreviewFragmentSubcomponentImpl(
        FitnessManiaAccountPreviewFragment fragment) {}

    @Override
    public void inject(FitnessManiaAccountPreviewFragment arg0) {
      injectFitnessManiaAccountPreviewFragment(arg0);
    }

    private FitnessManiaAccountPreviewFragment injectFitnessManiaAccountPreviewFragment(
        FitnessManiaAccountPreviewFragment instance) {
      // The same four shared design members as the other fragments, in the same order, before the
      // presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // The presenter here comes from the account-preview provider. Mixing up presenter providers
      // between fragments would still compile whenever the presenter types are compatible, so
      // match each provider to its fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          provideFitnessManiaAccountPreviewPresenterProvider.get());
      return instance;
    }
  }

  public final class TestPanelFragmentSubcomponentFactory
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory {
    private TestPanelFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent create(
        TestPanelFragment fragment) {
      // Null check before the test panel subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new TestPanelFragmentSubcomponentImpl(fragment);
    }
  }

  public final class TestPanelFragmentSubcomponentImpl
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent {
    private TestPanelFragmentSubcomponentImpl(TestPanelFragment fragment) {}

    @Override
    public void inject(TestPanelFragment arg0) {
      injectTestPanelFragment(arg0);
    }

    private TestPanelFragment injectTestPanelFragment(TestPanelFragment instance) {
      // Uses the same DaggerFragment and DesignFragment sequence as the other MVP fragments, with
      // only the presenter source changed.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // testPanelPresenterProvider is read only here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          testPanelPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Supplies the members of the app's fragments and one bottom sheet dialog from providers held on
   * the outer component. For each screen, a Factory's create checks the fragment for null and builds
   * a Subcomponent. The fragment's owner then calls inject, which forwards to a private method that
   * sets each member through the matching MembersInjector in a fixed order. Every subcomponent is an
   * inner class reading the same nine provider fields, so all screens draw from one component's
   * bindings. Screens differ in whether a presenter is set and which provider supplies it, and the
   * bottom sheet dialog uses its own smaller member set.
   */

  /**
   * The nested Impl and Factory classes are non-static, so each needs an enclosing
   * DaggerAppComponent and reads its provider fields directly. Replacing a provider field therefore
   * changes what every later injection receives, across all screens.
   */

  /**
   * Calculator screen subcomponent. It declares no fields, so the fragment passed to the
   * constructor is not kept; injection works only on the instance later given to inject.
   */
  public final class AchievementsCalculatorFragmentSubcomponentImpl implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent{
    private AchievementsCalculatorFragmentSubcomponentImpl(
        AchievementsCalculatorFragment arg0) {}


    /**
     * Public entry point required by the subcomponent interface. It returns nothing, so the
     * instance returned by the private helper is dropped.
     */
    @Override
    public void inject(AchievementsCalculatorFragment arg0) {
      injectAchievementsCalculatorFragment(arg0);
    }

    /**
     * Sets members in this order: the Android injector through DaggerFragment's injector, then
     * customer properties, spelling helper, franchise prefs and account prefs through
     * DesignFragment's injector, then the presenter through DesignMvpFragment's.
     * customerProperties() and dispatchingAndroidInjectorOfObject() are called on the outer
     * component at every injection rather than cached here.
     */
    private AchievementsCalculatorFragment injectAchievementsCalculatorFragment(
        AchievementsCalculatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is the only screen-specific member. Its type must match what
      // DesignMvpFragment's injector accepts for this fragment, or the call will not compile.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, achievementCalculatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a fresh subcomponent. The private constructor means only the enclosing
   * component can make this factory.
   */
  public final class AchievementsCalculatorFragmentSubcomponentFactory implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory {
    private AchievementsCalculatorFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent create(AchievementsCalculatorFragment arg0) {
      // A null fragment stops here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AchievementsCalculatorFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Help screen subcomponent. It follows the calculator pattern but has no presenter step.
   */
  public final class AchievementsHelpFragmentSubcomponentImpl implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent{
    private AchievementsHelpFragmentSubcomponentImpl(
        AchievementsHelpFragment arg0) {}


    @Override
    public void inject(AchievementsHelpFragment arg0) {
      injectAchievementsHelpFragment(arg0);
    }

    /**
     * Only the DaggerFragment and DesignFragment members are set. With no DesignMvpFragment call,
     * this screen gets no presenter from this component.
     */
    private AchievementsHelpFragment injectAchievementsHelpFragment(
        AchievementsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class AchievementsHelpFragmentSubcomponentFactory implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory {
    private AchievementsHelpFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent create(AchievementsHelpFragment arg0) {
      // Same null check as the other factories; a null help fragment never reaches the
      // subcomponent constructor.
      Preconditions.checkNotNull(arg0);
      return new AchievementsHelpFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Pulse screen subcomponent, built the same way as the calculator one.
   */
  public final class AchievementsPulseFragmentSubcomponentImpl implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent{
    private AchievementsPulseFragmentSubcomponentImpl(
        AchievementsPulseFragment arg0) {}


    @Override
    public void inject(AchievementsPulseFragment arg0) {
      injectAchievementsPulseFragment(arg0);
    }

    /**
     * Same five shared members in the same order, followed by the pulse presenter.
     */
    private AchievementsPulseFragment injectAchievementsPulseFragment(
        AchievementsPulseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from achievementPulsePresenterProvider, read fresh on every injection.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, achievementPulsePresenterProvider.get());
      return instance;
    }
  }

  public final class AchievementsPulseFragmentSubcomponentFactory implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory {
    private AchievementsPulseFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent create(AchievementsPulseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AchievementsPulseFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Weight chart screen subcomponent, built the same way as the calculator one.
   *
   * Has the same shape as the other fragment subcomponents: a constructor that ignores its
   * argument and an inject method that hands off to a per-type helper.
   */
  public final class AchievementsWeightChartFragmentSubcomponentImpl implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent{
    private AchievementsWeightChartFragmentSubcomponentImpl(
        AchievementsWeightChartFragment arg0) {}


    @Override
    public void inject(AchievementsWeightChartFragment arg0) {
      // All the work is delegated to injectAchievementsWeightChartFragment. Nothing else is done
      // with arg0 here.
      injectAchievementsWeightChartFragment(arg0);
    }

    /**
     * Same five shared members in the same order, followed by a WeightChartPresenter.
     */
    private AchievementsWeightChartFragment injectAchievementsWeightChartFragment(
        AchievementsWeightChartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from weightChartPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, weightChartPresenterProvider.get());
      return instance;
    }
  }

  public final class AchievementsWeightChartFragmentSubcomponentFactory implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory {
    private AchievementsWeightChartFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent create(AchievementsWeightChartFragment arg0) {
      // Null check before building the weight chart subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AchievementsWeightChartFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Franchise list subcomponent. Its module interface is FragmentV4Module_FranchiseListFragment.
   */
  public final class FranchiseListFragmentSubcomponentImpl implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent{
    private FranchiseListFragmentSubcomponentImpl(
        FranchiseListFragment arg0) {}


    @Override
    public void inject(FranchiseListFragment arg0) {
      injectFranchiseListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseListPresenter.
     */
    private FranchiseListFragment injectFranchiseListFragment(FranchiseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from provideFranchiseListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseListFragmentSubcomponentFactory implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory {
    private FranchiseListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent create(FranchiseListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FranchiseListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * City list subcomponent. Its interface lives under FragmentV4Module_CityListFragment, although
   * the fragment type is FranchiseCityListFragment, so a search by either name finds only half of
   * the pairing.
   */
  public final class FranchiseCityListFragmentSubcomponentImpl implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent{
    private FranchiseCityListFragmentSubcomponentImpl(
        FranchiseCityListFragment arg0) {}


    @Override
    public void inject(FranchiseCityListFragment arg0) {
      injectFranchiseCityListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseCityListPresenter from
     * provideFranchiseCityListPresenterProvider.
     */
    private FranchiseCityListFragment injectFranchiseCityListFragment(
        FranchiseCityListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseCityListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseCityListFragmentSubcomponentFactory implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory {
    private FranchiseCityListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent create(FranchiseCityListFragment arg0) {
      // Null check before building the city list subcomponent.
      Preconditions.checkNotNull(arg0);
      return new FranchiseCityListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Country list subcomponent. Its module interface is FragmentV4Module_CountryListFragment, while
   * the fragment type is FranchiseCountryListFragment.
   */
  public final class FranchiseCountryListFragmentSubcomponentImpl implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent{
    private FranchiseCountryListFragmentSubcomponentImpl(
        FranchiseCountryListFragment arg0) {}


    @Override
    public void inject(FranchiseCountryListFragment arg0) {
      injectFranchiseCountryListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseCountryListPresenter from
     * provideFranchiseCountryListPresenterProvider.
     */
    private FranchiseCountryListFragment injectFranchiseCountryListFragment(
        FranchiseCountryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseCountryListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseCountryListFragmentSubcomponentFactory implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory {
    private FranchiseCountryListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent create(FranchiseCountryListFragment arg0) {
      // Null check before building the country list subcomponent.
      Preconditions.checkNotNull(arg0);
      return new FranchiseCountryListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Payment screen subcomponent. Like the help screen, it sets no presenter.
   */
  public final class PaymentFragmentSubcomponentImpl implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent{
    private PaymentFragmentSubcomponentImpl(
        PaymentFragment arg0) {}


    @Override
    public void inject(PaymentFragment arg0) {
      injectPaymentFragment(arg0);
    }

    /**
     * Only the DaggerFragment and DesignFragment members are set, in the same order as the other
     * screens.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class PaymentFragmentSubcomponentFactory implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory {
    private PaymentFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment arg0) {
      // Null check before building the payment subcomponent.
      Preconditions.checkNotNull(arg0);
      return new PaymentFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Bottom sheet dialog subcomponent. It uses DesignBottomSheetDialogFragment's injector instead
   * of the fragment injectors, so it has its own member set.
   */
  public final class PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent{
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(
        PaymentSelectionBottomSheetDialogFragment arg0) {}


    /**
     * Entry point for the dialog. As with the fragments, the helper's return value is dropped.
     */
    @Override
    public void inject(PaymentSelectionBottomSheetDialogFragment arg0) {
      injectPaymentSelectionBottomSheetDialogFragment(arg0);
    }

    /**
     * Sets three members: the child fragment injector from dispatchingAndroidInjectorOfObject(),
     * then franchise prefs, then the spelling helper. Customer properties, account prefs and a
     * presenter are not set for this dialog.
     */
    private PaymentSelectionBottomSheetDialogFragment injectPaymentSelectionBottomSheetDialogFragment(
        PaymentSelectionBottomSheetDialogFragment instance) {
      // The same dispatching injector used for fragments is stored as the child fragment injector,
      // so fragments hosted inside the dialog resolve against this component's bindings.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the dialog subcomponent. Only the enclosing component can construct it.
   */
  public final class PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent create(PaymentSelectionBottomSheetDialogFragment arg0) {
      // A null dialog throws here before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /*
   * Builds Android fragments for the salon booking, club reserve and payment form screens by filling
   * their injected fields from providers held in this component, following the Dagger Android
   * subcomponent pattern. For each fragment type there is a Factory, whose create checks the
   * fragment for null and returns a SubcomponentImpl, and an Impl, whose inject call forwards to a
   * private method that sets the fields. Every such method sets the same shared members in the same
   * order: the Android injector, customer properties, spelling helper, franchise and account prefs,
   * and then the screen's own presenter. All provider fields below are read at injection time
   * through DaggerAppComponent.this, so they must be assigned before any fragment is injected.
   */

    /**
     * Presenter source for SalonRecordStaffsFragment.
     */
    private Provider<SalonRecordStaffsPresenter> salonRecordStaffsPresenterProvider;

    /**
     * Supplies the SalonStaffCommentsPresenter that SalonStaffCommentsFragment receives; the field
     * name differs from the presenter type, so search by type when tracing this wiring.
     */
    private Provider<SalonStaffCommentsPresenter> salonReviewsAboutStaffPresenterProvider;

    /**
     * Non-static inner class, so each instance belongs to the DaggerAppComponent that created it
     * and reads that component's current providers through DaggerAppComponent.this.
     */
    public final class SalonRecordServiceDetailsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent {
        /**
         * The argument only ties construction to a fragment type; nothing is stored, so one
         * instance could inject any SalonRecordServiceDetailsFragment passed to inject.
         */
        private SalonRecordServiceDetailsFragmentSubcomponentImpl(
                SalonRecordServiceDetailsFragment arg0) {}

        @Override
        public void inject(SalonRecordServiceDetailsFragment arg0) {
            // The returned fragment is discarded because the fields are set on the passed object
            // in place.
            injectSalonRecordServiceDetailsFragment(arg0);
        }

        /**
         * Sets the members in a fixed order: the Android injector first, then the four shared
         * design fields, then the screen presenter last; all the sibling methods use the same
         * order, so a new shared field should be added at the same position in each of them.
         */
        private SalonRecordServiceDetailsFragment injectSalonRecordServiceDetailsFragment(
                SalonRecordServiceDetailsFragment instance) {
          // Gives the fragment the dispatching injector so that fragments nested inside it can in
          // turn be injected through this component.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          // Customer properties come from a method of the outer component rather than a provider
          // field, so each injection calls that method again.
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The presenter is set after the shared fields, so by the time the fragment holds a
          // presenter, its prefs and spelling helper are already in place.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordServiceDetailsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * The only path in this class to a SalonRecordServiceDetailsFragmentSubcomponentImpl; the
     * private constructor is still reachable from the enclosing component, which is where
     * instances of this factory are made.
     */
    public final class SalonRecordServiceDetailsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent.Factory {
      private SalonRecordServiceDetailsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordServiceDetailsFragment.SalonRecordServiceDetailsFragmentSubcomponent create(
          SalonRecordServiceDetailsFragment arg0) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built, so
        // a subcomponent never exists for a null fragment.
        Preconditions.checkNotNull(arg0);
        return new SalonRecordServiceDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same structure as the service details subcomponent, differing only in the fragment type and
     * in the presenter provider it reads.
     */
    public final class SalonRecordServicesFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent {
        private SalonRecordServicesFragmentSubcomponentImpl(
                SalonRecordServicesFragment arg0) {}

        @Override
        public void inject(SalonRecordServicesFragment arg0) {
            // Delegates to the private method, and its return value is dropped.
            injectSalonRecordServicesFragment(arg0);
        }

        private SalonRecordServicesFragment injectSalonRecordServicesFragment(
                SalonRecordServicesFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Presenter comes from salonRecordServicesPresenterProvider, which is specific to this
          // screen.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordServicesPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Creates a services subcomponent once the fragment passes the null check.
     */
    public final class SalonRecordServicesFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent.Factory {
      private SalonRecordServicesFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordServicesFragment.SalonRecordServicesFragmentSubcomponent create(
          SalonRecordServicesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordServicesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonRecordTimeSlotsFragment with the shared fields and with the slots presenter.
     */
    public final class SalonRecordTimeSlotsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent {
        private SalonRecordTimeSlotsFragmentSubcomponentImpl(
                SalonRecordTimeSlotsFragment arg0) {}

        @Override
        public void inject(SalonRecordTimeSlotsFragment arg0) {
            injectSalonRecordTimeSlotsFragment(arg0);
        }

        private SalonRecordTimeSlotsFragment injectSalonRecordTimeSlotsFragment(
                SalonRecordTimeSlotsFragment instance) {
          // Nested-fragment injector first, as in every other injection method here.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The time slots screen draws its presenter from salonRecordSlotsPresenterProvider; the
          // provider name and the fragment name do not match one to one.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordSlotsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the time slots subcomponent; a null fragment is refused before construction.
     */
    public final class SalonRecordTimeSlotsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent.Factory {
      private SalonRecordTimeSlotsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordTimeSlotsFragment.SalonRecordTimeSlotsFragmentSubcomponent create(
          SalonRecordTimeSlotsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordTimeSlotsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonStaffCommentsFragment; the constructor takes the fragment on one line but, like
     * the others, keeps nothing.
     */
    public final class SalonStaffCommentsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent {
        private SalonStaffCommentsFragmentSubcomponentImpl(SalonStaffCommentsFragment arg0) {}

        @Override
        public void inject(SalonStaffCommentsFragment arg0) {
            injectSalonStaffCommentsFragment(arg0);
        }

        private SalonStaffCommentsFragment injectSalonStaffCommentsFragment(
                SalonStaffCommentsFragment instance) {
          // Same shared sequence as above: injector, customer properties, spelling helper,
          // franchise prefs, account prefs.
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The comments screen receives its SalonStaffCommentsPresenter from
          // salonReviewsAboutStaffPresenterProvider; changing which presenter this screen uses
          // means changing that field.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonReviewsAboutStaffPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the comments subcomponent; create refuses a null fragment with a
     * NullPointerException.
     */
    public final class SalonStaffCommentsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent.Factory {
      private SalonStaffCommentsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonStaffCommentsFragment.SalonStaffCommentsFragmentSubcomponent create(
          SalonStaffCommentsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonStaffCommentsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects SalonRecordStaffDetailsFragment with the shared fields and with its staff details
     * presenter.
     */
    public final class SalonRecordStaffDetailsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent {
        private SalonRecordStaffDetailsFragmentSubcomponentImpl(
                SalonRecordStaffDetailsFragment arg0) {}

        @Override
        public void inject(SalonRecordStaffDetailsFragment arg0) {
            injectSalonRecordStaffDetailsFragment(arg0);
        }

        private SalonRecordStaffDetailsFragment injectSalonRecordStaffDetailsFragment(
                SalonRecordStaffDetailsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Uses the staff details provider, not the staff list provider used by
          // SalonRecordStaffsFragment below.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordStaffDetailsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the staff details subcomponent.
     */
    public final class SalonRecordStaffDetailsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent.Factory {
      private SalonRecordStaffDetailsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordStaffDetailsFragment.SalonRecordStaffDetailsFragmentSubcomponent create(
          SalonRecordStaffDetailsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordStaffDetailsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects the staff list fragment; apart from the presenter provider, the steps match those of
     * the other salon screens.
     */
    public final class SalonRecordStaffsFragmentSubcomponentImpl
            implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent {
        private SalonRecordStaffsFragmentSubcomponentImpl(SalonRecordStaffsFragment arg0) {}

        @Override
        public void inject(SalonRecordStaffsFragment arg0) {
            injectSalonRecordStaffsFragment(arg0);
        }

        private SalonRecordStaffsFragment injectSalonRecordStaffsFragment(
                SalonRecordStaffsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // Staff list presenter, from salonRecordStaffsPresenterProvider.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.salonRecordStaffsPresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the staff list subcomponent; the constructor argument is checked and then
     * ignored.
     */
    public final class SalonRecordStaffsFragmentSubcomponentFactory
            implements FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent.Factory {
      private SalonRecordStaffsFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_SalonRecordStaffsFragment.SalonRecordStaffsFragmentSubcomponent create(
          SalonRecordStaffsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SalonRecordStaffsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects ClubReserveFragment, the one non-salon screen here that needs only the shared fields
     * and a presenter.
     */
    public final class ClubReserveFragmentSubcomponentImpl
            implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent {
        private ClubReserveFragmentSubcomponentImpl(
                ClubReserveFragment arg0) {}

        @Override
        public void inject(ClubReserveFragment arg0) {
            injectClubReserveFragment(arg0);
        }

        private ClubReserveFragment injectClubReserveFragment(
                ClubReserveFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The presenter comes from provideClubReservePresenterProvider, whose name follows the
          // provide prefix used by the prefs providers rather than the salon naming.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.provideClubReservePresenterProvider.get());
          return instance;
        }
    }

    /**
     * Factory for the club reserve subcomponent, with the same null check as the others.
     */
    public final class ClubReserveFragmentSubcomponentFactory
            implements FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent.Factory {
      private ClubReserveFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_ClubReserveFragment.ClubReserveFragmentSubcomponent create(
          ClubReserveFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ClubReserveFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects PaymentFormFragment, the only fragment here with members beyond the shared set and
     * the presenter.
     *
     * Payment form subcomponent. Its inject passes the fragment to injectPaymentFormFragment in the
     * same delegating style as the other subcomponents.
     */
    public final class PaymentFormFragmentSubcomponentImpl
            implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent {
        private PaymentFormFragmentSubcomponentImpl(PaymentFormFragment arg0) {}

        @Override
        public void inject(PaymentFormFragment arg0) {
            injectPaymentFormFragment(arg0);
        }

        /**
         * Runs the usual six steps and then two payment-specific ones: ClubPrefs, then the payment
         * manager.
         */
        private PaymentFormFragment injectPaymentFormFragment(PaymentFormFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(
              instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
          DesignFragment_MembersInjector.injectCustomerProperties(
              instance, DaggerAppComponent.this.customerProperties());

          DesignFragment_MembersInjector.injectSpellingResHelper(
              instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

          DesignFragment_MembersInjector.injectFranchisePrefs(
              instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());

          DesignFragment_MembersInjector.injectAccountPrefs(
              instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

          // The payment presenter is set before the club prefs and the payment manager, so it is
          // already present when those two later fields are set.
          DesignMvpFragment_MembersInjector.injectPresenter(
              instance, DaggerAppComponent.this.providePaymentFormPresenterProvider.get());

          // ClubPrefs is injected through PaymentFormFragment's own members injector, not the
          // shared design injector, because only this fragment declares that field.
          PaymentFormFragment_MembersInjector.injectClubPrefs(
              instance, DaggerAppComponent.this.provideClubPrefsProvider.get());

          // The payment manager comes from a method of the outer component, called once per
          // injection, rather than from a provider field.
          PaymentFormFragment_MembersInjector.injectPaymentManager(
              instance, DaggerAppComponent.this.paymentManager());
          return instance;
        }
    }

    /**
     * Factory for the payment form subcomponent; like every factory here it takes no state and
     * produces a new Impl per call.
     */
    public final class PaymentFormFragmentSubcomponentFactory
            implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent.Factory {
      private PaymentFormFragmentSubcomponentFactory() {}

      @Override
      public FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent create(
          PaymentFormFragment arg0) {
        // Null fragments are rejected here rather than later in inject, where the first step would
        // dereference them.
        Preconditions.checkNotNull(arg0);
        return new PaymentFormFragmentSubcomponentImpl(arg0);
      }
    }

  /*
   * Wires the salon-record, personal-training and shopping fragments into the app's object graph.
   * For each fragment type, a factory rejects a null fragment and builds a subcomponent. Calling
   * inject on that subcomponent fills the fragment's fields in a fixed order. The android injector
   * and customer properties come from methods of the enclosing component. The spelling, franchise
   * and account preferences and one screen-specific presenter come from provider fields of
   * DaggerAppComponent. The subcomponents are inner classes, so they all reach those providers
   * through the same enclosing instance.
   */

  // Fragment subcomponents inject the shared design dependencies and each fragment's presenter.

  private Provider<SalonRecordSummaryPresenter> salonRecordSummaryPresenterProvider;

  /**
   * An inner class rather than a static one, so its injection code can reach the enclosing
   * component's providers through DaggerAppComponent.this.
   */
  public final class SalonRecordSummaryFragmentSubcomponentImpl
      implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent {
    /**
     * The fragment handed in by the factory is not stored. inject receives its target separately,
     * so the fields land on whatever instance is passed there.
     *
     * The fragment handed to the constructor is not kept; inject is given the fragment again
     * as its own argument.
     */
    private SalonRecordSummaryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") SalonRecordSummaryFragment arg0) {}

    /**
     * Delegates to the private injector and discards its return value; the fragment is changed in
     * place.
     */
    @Override
    public void inject(SalonRecordSummaryFragment fragment) {
      injectSalonRecordSummaryFragment(fragment);
    }

    /**
     * Sets fields in a fixed sequence: first the DaggerFragment injector, then the four
     * DesignFragment members, then the DesignMvpFragment presenter. It returns the same instance
     * so the call can be chained.
     */
    private SalonRecordSummaryFragment injectSalonRecordSummaryFragment(
        SalonRecordSummaryFragment instance) {
      // The dispatching injector is obtained from the enclosing component on every call rather
      // than cached in this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // customerProperties() is invoked afresh for each injection, so any per-call work it does
      // repeats for every fragment created.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      // The casts only restate each provider's declared type; a provider yielding another type
      // would fail here with ClassCastException.
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The presenter is the only dependency that differs between subcomponents; everything before
      // this line is identical across all fragment types.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (SalonRecordSummaryPresenter) salonRecordSummaryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent on each create call; no instance is reused between fragments.
   */
  public final class SalonRecordSummaryFragmentSubcomponentFactory
      implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory {
    /**
     * Although private, this constructor is reachable from DaggerAppComponent itself, since Java
     * lets an outer class use its nested classes' private members.
     */
    private SalonRecordSummaryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent create(
        SalonRecordSummaryFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so
      // inject is never reached for it.
      Preconditions.checkNotNull(arg0);
      return new SalonRecordSummaryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same injection shape as the salon record summary subcomponent; only the presenter provider
   * differs.
   */
  public final class SalonRecordHistoryFragmentSubcomponentImpl
      implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent {
    /**
     * The constructor argument is ignored, exactly as in the other subcomponents.
     */
    private SalonRecordHistoryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") SalonRecordHistoryFragment arg0) {}

    @Override
    public void inject(SalonRecordHistoryFragment fragment) {
      injectSalonRecordHistoryFragment(fragment);
    }

    /**
     * The shared fields are set first and the SalonRecordHistoryPresenter last, so the presenter
     * is only present once the base fields are filled.
     */
    private SalonRecordHistoryFragment injectSalonRecordHistoryFragment(
        SalonRecordHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Reads salonRecordHistoryPresenterProvider, the history-specific counterpart to the summary
      // provider used above.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (SalonRecordHistoryPresenter) salonRecordHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class SalonRecordHistoryFragmentSubcomponentFactory
      implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory {
    private SalonRecordHistoryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent create(
        SalonRecordHistoryFragment arg0) {
      // Rejects null with NullPointerException, mirroring the other factories.
      Preconditions.checkNotNull(arg0);
      return new SalonRecordHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Serves the instructors list screen, whose presenter comes from the field named
   * personalTrainingTrainersPresenterProvider.
   */
  public final class PersonalTrainingInstructorsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent {
    private PersonalTrainingInstructorsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingInstructorsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingInstructorsFragment fragment) {
      injectPersonalTrainingInstructorsFragment(fragment);
    }

    /**
     * It follows the common order: android injector, customer properties, spelling helper,
     * franchise prefs, account prefs, then presenter.
     */
    private PersonalTrainingInstructorsFragment injectPersonalTrainingInstructorsFragment(
        PersonalTrainingInstructorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // This is the only place personalTrainingTrainersPresenterProvider is read in this class.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingInstructorsPresenter) personalTrainingTrainersPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingInstructorsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory {
    private PersonalTrainingInstructorsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent create(
        PersonalTrainingInstructorsFragment arg0) {
      // Null input fails fast here instead of producing a subcomponent that would inject nothing
      // useful.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingInstructorsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Serves the instructor details screen, pairing it with the provider named
   * personalTrainingTrainerDetailsPresenterProvider.
   */
  public final class PersonalTrainingInstructorDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent {
    private PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingInstructorDetailsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingInstructorDetailsFragment fragment) {
      injectPersonalTrainingInstructorDetailsFragment(fragment);
    }

    /**
     * Same field sequence as every other subcomponent; only the presenter cast and provider are
     * specific to instructor details.
     */
    private PersonalTrainingInstructorDetailsFragment
        injectPersonalTrainingInstructorDetailsFragment(
            PersonalTrainingInstructorDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Each inject call fetches the presenter anew from the provider, so re-injecting the same
      // fragment may replace its presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingInstructorDetailsPresenter)
              personalTrainingTrainerDetailsPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingInstructorDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory {
    private PersonalTrainingInstructorDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent create(
        PersonalTrainingInstructorDetailsFragment arg0) {
      // A null fragment throws NullPointerException, matching the other factories.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the personal training summary fragment, using personalTrainingSummaryPresenterProvider
   * for its presenter.
   */
  public final class PersonalTrainingSummaryFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent {
    private PersonalTrainingSummaryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSummaryFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSummaryFragment fragment) {
      injectPersonalTrainingSummaryFragment(fragment);
    }

    /**
     * Returns the instance it was given after the six field writes, with the presenter written
     * last.
     */
    private PersonalTrainingSummaryFragment injectPersonalTrainingSummaryFragment(
        PersonalTrainingSummaryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The presenter type here must match the provider's type parameter, or the cast fails at run
      // time.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSummaryPresenter) personalTrainingSummaryPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSummaryFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory {
    private PersonalTrainingSummaryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent create(
        PersonalTrainingSummaryFragment arg0) {
      // Null check before construction, as in every factory of this class.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSummaryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the slots fragment, using the provider named personalTrainingSlotPresenterProvider.
   */
  public final class PersonalTrainingSlotsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent {
    private PersonalTrainingSlotsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSlotsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSlotsFragment fragment) {
      injectPersonalTrainingSlotsFragment(fragment);
    }

    /**
     * Identical sequence to the other subcomponents. Adding a new shared field means updating
     * every one of these injector methods.
     */
    private PersonalTrainingSlotsFragment injectPersonalTrainingSlotsFragment(
        PersonalTrainingSlotsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The singular-named slot provider feeds the plural-named Slots presenter and fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSlotsPresenter) personalTrainingSlotPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSlotsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory {
    private PersonalTrainingSlotsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent create(
        PersonalTrainingSlotsFragment arg0) {
      // A null fragment throws before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSlotsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the personal training SKU list fragment, using personalTrainingSkusPresenterProvider
   * for its presenter.
   */
  public final class PersonalTrainingSkusFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent {
    private PersonalTrainingSkusFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSkusFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSkusFragment fragment) {
      injectPersonalTrainingSkusFragment(fragment);
    }

    /**
     * Sets the shared fields and then the SKU list presenter, in the same order as the other
     * screens.
     */
    private PersonalTrainingSkusFragment injectPersonalTrainingSkusFragment(
        PersonalTrainingSkusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // This presenter provider is separate from the SKU details one below, so the list and
      // details screens get independently provided presenters.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSkusPresenter) personalTrainingSkusPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSkusFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory {
    private PersonalTrainingSkusFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent create(
        PersonalTrainingSkusFragment arg0) {
      // Rejects null input with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSkusFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the SKU details fragment, using personalTrainingSkuDetailsPresenterProvider for its
   * presenter.
   */
  public final class PersonalTrainingSkuDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent {
    private PersonalTrainingSkuDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSkuDetailsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSkuDetailsFragment fragment) {
      injectPersonalTrainingSkuDetailsFragment(fragment);
    }

    /**
     * Same six writes in the same order, returning the fragment for chaining.
     */
    private PersonalTrainingSkuDetailsFragment injectPersonalTrainingSkuDetailsFragment(
        PersonalTrainingSkuDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Reads personalTrainingSkuDetailsPresenterProvider, the details counterpart to the SKU list
      // provider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSkuDetailsPresenter) personalTrainingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSkuDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory {
    private PersonalTrainingSkuDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent create(
        PersonalTrainingSkuDetailsFragment arg0) {
      // A null fragment throws here, as in every factory.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSkuDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /*
   * Dagger's Android support injects the fields of support-library fragments through this code. For
   * each fragment type, a factory checks that the fragment is non-null and builds a subcomponent,
   * and that subcomponent's inject method fills the fragment's fields. Every subcomponent is a
   * non-static inner class that reads its dependencies through DaggerAppComponent.this, so the
   * provider fields declared first are state shared by every fragment this component injects. Each
   * injection runs the same fixed sequence: Android injector, customer properties, spelling helper,
   * franchise prefs, account prefs, then a presenter chosen per fragment type, and for the two
   * schedule fragments, ClubPrefs last. Callers obtain a subcomponent with create and then call
   * inject on it with the fragment.
   */

  /**
   * Implements AppComponent and owns the providers. The factory and subcomponent classes are inner
   * (non-static) with private constructors, so they can only be created by a live
   * DaggerAppComponent, and each one is permanently tied to that instance's providers.
   */

  /**
   * One presenter provider per fragment type. Each is asked once per inject call, so injecting the
   * same fragment twice asks for a presenter twice and overwrites the first one.
   */
  private Provider<ShoppingListPresenter> shoppingListPresenterProvider;

  private Provider<ShoppingSkuDetailsPresenter> shoppingSkuDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceDetailsPresenter> shoppingSkuPriceDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceListPresenter> shoppingSkuPriceListPresenterProvider;

  private Provider<ScheduleItemPresenter> scheduleItemPresenterProvider;

  /**
   * Read by the ScheduleWorkoutFilterFragment path to supply its presenter.
   */
  private Provider<ScheduleFilterByWorkoutPresenter>
      scheduleFilterByWorkoutPresenterProvider;

  /**
   * Entry point for injecting a ShoppingListFragment: create returns a subcomponent, and the
   * caller then passes the fragment to its inject method.
   */
  public final class ShoppingListFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory {
    /**
     * Private, so only the enclosing component can hand out this factory.
     */
    private ShoppingListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent create(
        ShoppingListFragment arg0) {
      // Fails fast with a NullPointerException when given a null fragment, before any subcomponent
      // is built. The returned reference is not used.
      Preconditions.checkNotNull(arg0);
      // The fragment is passed along, but the subcomponent keeps no reference to it, so the caller
      // must pass it again to inject.
      return new ShoppingListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingListFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent {
    /**
     * Discards the fragment and keeps no other state, so the only thing this subcomponent carries
     * is its link to the enclosing component.
     */
    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragment arg0) {}

    @Override
    public void inject(ShoppingListFragment arg0) {
      // The helper returns the same fragment it was given. That return value is dropped here
      // because inject returns void.
      injectShoppingListFragment(arg0);
    }

    /**
     * Writes the fields in a fixed order. The first five steps are identical across every fragment
     * type, and only the presenter step differs. Each dependency comes from the enclosing
     * component at the moment of the call, not from anything stored in this subcomponent.
     */
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      // The Android injector is set first, so it is already present before any of the design or
      // presenter fields are written.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // Taken from a method call on the component on each injection, not from a provider field
      // like the dependencies that follow.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The only step that distinguishes this path: the presenter comes from
      // shoppingListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingListPresenterProvider.get());
      // Returns the same instance it received, with no copy made.
      return instance;
    }
  }

  /**
   * Same create-then-inject pattern as the shopping list factory, but for
   * ShoppingSkuDetailsFragment.
   */
  public final class ShoppingSkuDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent
          .Factory {
    private ShoppingSkuDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent
        create(ShoppingSkuDetailsFragment arg0) {
      // A null fragment raises a NullPointerException here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingSkuDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent {
    /**
     * Like the other subcomponents, it ignores the fragment it is built with.
     */
    private ShoppingSkuDetailsFragmentSubcomponentImpl(ShoppingSkuDetailsFragment arg0) {}

    @Override
    public void inject(ShoppingSkuDetailsFragment arg0) {
      injectShoppingSkuDetailsFragment(arg0);
    }

    /**
     * Runs the shared five-step sequence, then sets the presenter from the SKU details provider.
     */
    private ShoppingSkuDetailsFragment injectShoppingSkuDetailsFragment(
        ShoppingSkuDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Each injection makes a fresh get() call on this provider, so a re-injected fragment
      // receives whatever the provider returns at that moment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceDetailsFragment. Its create rejects null and passes the fragment
   * to the subcomponent.
   */
  public final class ShoppingSkuPriceDetailsFragmentSubcomponentFactory
      implements
          FragmentV4Module_ShoppingSkuPriceDetailsFragment
              .ShoppingSkuPriceDetailsFragmentSubcomponent.Factory {
    private ShoppingSkuPriceDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent
        create(ShoppingSkuPriceDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuPriceDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for the shopping SKU price details fragment. Its constructor, like the others,
   * does not keep the fragment it receives.
   */
  public final class ShoppingSkuPriceDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuPriceDetailsFragment
              .ShoppingSkuPriceDetailsFragmentSubcomponent {
    private ShoppingSkuPriceDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") ShoppingSkuPriceDetailsFragment arg0) {}

    /**
     * Delegates to injectShoppingSkuPriceDetailsFragment and discards its result, following the
     * same delegate pattern as the other subcomponents.
     */
    @Override
    public void inject(ShoppingSkuPriceDetailsFragment fragment) {
      injectShoppingSkuPriceDetailsFragment(fragment);
    }

    /**
     * Same sequence as the other shopping fragments, with the presenter supplied by
     * shoppingSkuPriceDetailsPresenterProvider.
     */
    private ShoppingSkuPriceDetailsFragment injectShoppingSkuPriceDetailsFragment(
        ShoppingSkuPriceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The presenter is the last field set on this path, because no ClubPrefs step follows as it
      // does for the schedule fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuPriceDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceListFragment, following the same null check and construction
   * pattern.
   */
  public final class ShoppingSkuPriceListFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent
          .Factory {
    private ShoppingSkuPriceListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent
        create(ShoppingSkuPriceListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuPriceListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingSkuPriceListFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent {
    /**
     * The fragment argument is dropped; inject must receive it again.
     */
    private ShoppingSkuPriceListFragmentSubcomponentImpl(ShoppingSkuPriceListFragment arg0) {}

    @Override
    public void inject(ShoppingSkuPriceListFragment arg0) {
      injectShoppingSkuPriceListFragment(arg0);
    }

    /**
     * Shared five steps, then the presenter from shoppingSkuPriceListPresenterProvider.
     */
    private ShoppingSkuPriceListFragment injectShoppingSkuPriceListFragment(
        ShoppingSkuPriceListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Apart from the fragment's type, this presenter choice is the only difference from the
      // other shopping paths.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuPriceListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ConfirmSmsFragment, with the same contract: a null fragment throws, and otherwise
   * a stateless subcomponent is returned.
   */
  public final class ConfirmSmsFragmentSubcomponentFactory
      implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory {
    private ConfirmSmsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent create(
        ConfirmSmsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmSmsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ConfirmSmsFragmentSubcomponentImpl
      implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent {
    private ConfirmSmsFragmentSubcomponentImpl(ConfirmSmsFragment arg0) {}

    @Override
    public void inject(ConfirmSmsFragment arg0) {
      injectConfirmSmsFragment(arg0);
    }

    /**
     * Applies the common sequence, then sets the presenter from confirmSmsPresenterProvider.
     */
    private ConfirmSmsFragment injectConfirmSmsFragment(ConfirmSmsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // On the ConfirmSmsFragment path, this presenter step is the last thing inject does to the
      // fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.confirmSmsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AuthFragment, same null check and construction as the other factories.
   */
  public final class AuthFragmentSubcomponentFactory
      implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory {
    private AuthFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AuthFragment.AuthFragmentSubcomponent create(AuthFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthFragmentSubcomponentImpl(arg0);
    }
  }

  public final class AuthFragmentSubcomponentImpl
      implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent {
    private AuthFragmentSubcomponentImpl(AuthFragment arg0) {}

    @Override
    public void inject(AuthFragment arg0) {
      injectAuthFragment(arg0);
    }

    /**
     * Common sequence first, then the presenter, which comes from the provider field named
     * loginPresenterProvider.
     */
    private AuthFragment injectAuthFragment(AuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The field's type is AuthPresenter, so the value matches what
      // DesignMvpFragment_MembersInjector receives here for this fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.loginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ScheduleItemFragment. It builds a subcomponent that injects one more field than
   * the shopping and auth paths.
   */
  public final class ScheduleItemFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory {
    private ScheduleItemFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent create(
        ScheduleItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleItemFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleItemFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent {
    private ScheduleItemFragmentSubcomponentImpl(ScheduleItemFragment arg0) {}

    @Override
    public void inject(ScheduleItemFragment arg0) {
      injectScheduleItemFragment(arg0);
    }

    /**
     * Seven steps in total: the shared five, the presenter, then ClubPrefs through
     * ScheduleItemFragment's own injector.
     */
    private ScheduleItemFragment injectScheduleItemFragment(ScheduleItemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The presenter comes from scheduleItemPresenterProvider and is set before ClubPrefs, the
      // same as on the workout filter path.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.scheduleItemPresenterProvider.get());
      // Runs last and goes through the fragment class's own members injector rather than the
      // design injectors. It makes its own get() call on the ClubPrefs provider, separate from any
      // other fragment's injection.
      ScheduleItemFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ScheduleWorkoutFilterFragment, the second fragment type that also receives
   * ClubPrefs.
   */
  public final class ScheduleWorkoutFilterFragmentSubcomponentFactory
      implements
          FragmentV4Module_ScheduleWorkoutFilterFragment
              .ScheduleWorkoutFilterFragmentSubcomponent.Factory {
    private ScheduleWorkoutFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent
        create(ScheduleWorkoutFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleWorkoutFilterFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleWorkoutFilterFragmentSubcomponentImpl
      implements
          FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent {
    /**
     * The fragment is not stored, matching every other subcomponent here.
     */
    private ScheduleWorkoutFilterFragmentSubcomponentImpl(ScheduleWorkoutFilterFragment arg0) {}

    @Override
    public void inject(ScheduleWorkoutFilterFragment arg0) {
      injectScheduleWorkoutFilterFragment(arg0);
    }

    /**
     * Same seven-step shape as ScheduleItemFragment, but the presenter comes from
     * scheduleFilterByWorkoutPresenterProvider.
     */
    private ScheduleWorkoutFilterFragment injectScheduleWorkoutFilterFragment(
        ScheduleWorkoutFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.scheduleFilterByWorkoutPresenterProvider.get());
      // ClubPrefs is written last here as well, through ScheduleWorkoutFilterFragment's own
      // members injector.
      ScheduleWorkoutFilterFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /*
   * Fills the dependencies of the schedule, instructor and visit-rating fragments for the
   * AppComponent. Each fragment type has a Factory and a SubcomponentImpl. The Factory rejects a
   * null fragment and builds the SubcomponentImpl, whose inject method sets the fragment's fields in
   * a fixed order: first the Android injector and design helpers every fragment shares, then the one
   * presenter for that screen, then ClubPrefs on the screens that take it. Every value comes from
   * the enclosing component's Provider fields or its dispatchingAndroidInjectorOfObject and
   * customerProperties methods, which the inner classes can reach because they are not static. The
   * Provider fields are not set in these lines, so they must be assigned before any inject call,
   * because each injection calls get() on them directly.
   */

  /**
   * Holds one Provider per injectable type and nests one factory and one implementation per fragment
   * screen, and they all draw on these same providers.
   */

  private Provider<ScheduleFilterByFreeSlotsPresenter>
      scheduleFilterByFreeSlotsPresenterProvider;
  private Provider<ScheduleFilterByTimePresenter> scheduleFilterByTimePresenterProvider;
  private Provider<ScheduleFilterByTrainerPresenter> scheduleFilterByTrainerPresenterProvider;

  public final class InstructorDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent {
    /**
     * Each implementation keeps no state of its own, so everything it injects comes from the
     * enclosing component at the moment inject runs.
     */
    private InstructorDetailsFragmentSubcomponentImpl(InstructorDetailsFragment arg0) {}

    @Override
    public void inject(InstructorDetailsFragment arg0) {
      // Delegates so the injection steps sit in one private method that returns the same instance
      // it was given.
      injectInstructorDetailsFragment(arg0);
    }

    /**
     * Sets inherited members before the screen's own: DaggerFragment, then DesignFragment, then
     * DesignMvpFragment, in the same order as the fragment's class hierarchy from the top down.
     */
    private InstructorDetailsFragment injectInstructorDetailsFragment(
        InstructorDetailsFragment instance) {
      // The dispatching Android injector lets this fragment in turn inject its own child fragments
      // through the same component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The four DesignFragment fields are customer properties, spelling helper, franchise prefs
      // and account prefs. Each get() runs now, at injection time, so the fragment keeps whatever
      // the provider returns at this moment.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // The presenter is the only field that differs among the fragments built on
      // DesignMvpFragment; here it is the trainer-details presenter, even though the screen is
      // named for instructors.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, trainerDetailsPresenterProvider.get());
      // Returning the instance lets a caller chain on the filled fragment, though inject above
      // ignores it.
      return instance;
    }
  }

  /**
   * The private constructor means only the enclosing component can create this factory, and
   * because it is an inner class every subcomponent it creates shares that component's providers.
   */
  public final class InstructorDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent
              .Factory {
    private InstructorDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent create(
        InstructorDetailsFragment arg0) {
      // A null fragment throws NullPointerException here, at creation, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      // A new implementation is built on every call; this costs little because the implementation
      // holds no fields.
      return new InstructorDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same pattern as the instructor-details screen, but with the instructor-comments presenter.
   */
  public final class InstructorCommentsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent {
    private InstructorCommentsFragmentSubcomponentImpl(InstructorCommentsFragment arg0) {}

    @Override
    public void inject(InstructorCommentsFragment arg0) {
      injectInstructorCommentsFragment(arg0);
    }

    private InstructorCommentsFragment injectInstructorCommentsFragment(
        InstructorCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // Swapping this provider for another presenter type would only compile if
      // DesignMvpFragment's presenter field accepts it, so keep it matched to the fragment's
      // generic presenter type.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, instructorCommentsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the comments screen; it keeps the same null check and creates a fresh
   * implementation on every call.
   */
  public final class InstructorCommentsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent
              .Factory {
    private InstructorCommentsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent create(
        InstructorCommentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstructorCommentsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the visit-rating screen, which takes the shared design fields and the event-rating
   * presenter but no ClubPrefs.
   */
  public final class RateVisitFragmentSubcomponentImpl
      implements FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent {
    private RateVisitFragmentSubcomponentImpl(RateVisitFragment arg0) {}

    @Override
    public void inject(RateVisitFragment arg0) {
      injectRateVisitFragment(arg0);
    }

    /**
     * Takes the same inherited steps as the other screens. Changing the order would matter only if
     * a base-class field setter relied on another base field being set first.
     */
    private RateVisitFragment injectRateVisitFragment(RateVisitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // RateVisitFragment gets its presenter from the event-rating provider, not from one named
      // after the fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, eventRatingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the visit-rating screen; a null fragment is refused before an implementation is
   * built.
   */
  public final class RateVisitFragmentSubcomponentFactory
      implements FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent.Factory {
    private RateVisitFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent create(
        RateVisitFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RateVisitFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * My-schedule screen: it takes the user-schedule presenter and is one of the screens that also
   * gets ClubPrefs.
   */
  public final class MyScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent {
    private MyScheduleFragmentSubcomponentImpl(MyScheduleFragment arg0) {}

    @Override
    public void inject(MyScheduleFragment arg0) {
      injectMyScheduleFragment(arg0);
    }

    /**
     * Follows the shared sequence of five inherited steps and then adds one field declared on
     * MyScheduleFragment itself.
     */
    private MyScheduleFragment injectMyScheduleFragment(MyScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // The user-schedule presenter is set before ClubPrefs, so when ClubPrefs is assigned the
      // presenter is already in place.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, userSchedulePresenterProvider.get());
      // The subclass's own member goes last, through MyScheduleFragment's own injector, after
      // everything inherited from DesignFragment and DesignMvpFragment.
      MyScheduleFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the my-schedule screen; it has the same private constructor and null check as the
   * others.
   */
  public final class MyScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory {
    private MyScheduleFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent create(
        MyScheduleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyScheduleFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Group-schedule screen: it shares the inherited fields but, unlike the user schedule, receives
   * no ClubPrefs.
   */
  public final class GroupScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent {
    private GroupScheduleFragmentSubcomponentImpl(GroupScheduleFragment arg0) {}

    @Override
    public void inject(GroupScheduleFragment arg0) {
      injectGroupScheduleFragment(arg0);
    }

    /**
     * Only inherited fields are set here; the last one is the group-schedule presenter.
     */
    private GroupScheduleFragment injectGroupScheduleFragment(GroupScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, groupSchedulePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the group-schedule screen; each create call produces a separate implementation
   * object.
   */
  public final class GroupScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory {
    private GroupScheduleFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent create(
        GroupScheduleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupScheduleFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Free-slots schedule filter: it gets its own filter presenter plus ClubPrefs, like the time and
   * trainer filters below.
   */
  public final class ScheduleFreeSlotsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment
          .ScheduleFreeSlotsFilterFragmentSubcomponent {
    private ScheduleFreeSlotsFilterFragmentSubcomponentImpl(ScheduleFreeSlotsFilterFragment arg0) {}

    @Override
    public void inject(ScheduleFreeSlotsFilterFragment arg0) {
      injectScheduleFreeSlotsFilterFragment(arg0);
    }

    /**
     * Five inherited steps, then the ClubPrefs field through this fragment's own injector.
     */
    private ScheduleFreeSlotsFilterFragment injectScheduleFreeSlotsFilterFragment(
        ScheduleFreeSlotsFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByFreeSlotsPresenterProvider.get());
      // ClubPrefs comes from the same shared provider used by the other filter screens and by
      // MyScheduleFragment.
      ScheduleFreeSlotsFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the free-slots filter screen; it refuses a null fragment.
   */
  public final class ScheduleFreeSlotsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment
              .ScheduleFreeSlotsFilterFragmentSubcomponent.Factory {
    private ScheduleFreeSlotsFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent
        create(ScheduleFreeSlotsFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleFreeSlotsFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Time-based schedule filter, wired like the free-slots filter but with the time-filter
   * presenter.
   */
  public final class ScheduleTimeFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent {
    private ScheduleTimeFilterFragmentSubcomponentImpl(ScheduleTimeFilterFragment arg0) {}

    @Override
    public void inject(ScheduleTimeFilterFragment arg0) {
      injectScheduleTimeFilterFragment(arg0);
    }

    /**
     * The sequence matches the free-slots filter; only the presenter provider and the class
     * injector for ClubPrefs differ.
     */
    private ScheduleTimeFilterFragment injectScheduleTimeFilterFragment(
        ScheduleTimeFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByTimePresenterProvider.get());
      // Each filter fragment sets ClubPrefs through its own class injector because the field sits
      // on that subclass, not on a shared base.
      ScheduleTimeFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the time filter screen; it has the same private construction and null check as the
   * other factories.
   */
  public final class ScheduleTimeFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent
              .Factory {
    private ScheduleTimeFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent create(
        ScheduleTimeFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleTimeFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Trainer-based schedule filter, the last of the three filter screens that receive ClubPrefs.
   *
   * Subcomponent for ScheduleTrainerFilterFragment, a non-static inner class like the others, so
   * it reaches the same shared providers through the enclosing component.
   */
  public final class ScheduleTrainerFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTrainerFilterFragment
          .ScheduleTrainerFilterFragmentSubcomponent {
    /**
     * Ignores the fragment passed in, so the instance's only state is its link to the enclosing
     * component.
     */
    private ScheduleTrainerFilterFragmentSubcomponentImpl(ScheduleTrainerFilterFragment arg0) {}

    @Override
    public void inject(ScheduleTrainerFilterFragment arg0) {
      // Hands off to a per-type helper, the same way every other subcomponent's inject method
      // does.
      injectScheduleTrainerFilterFragment(arg0);
    }

    /**
     * Inherited members first, then the trainer-filter presenter, then ClubPrefs, following the
     * same pattern as the other filters.
     */
    private ScheduleTrainerFilterFragment injectScheduleTrainerFilterFragment(
        ScheduleTrainerFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByTrainerPresenterProvider.get());
      // Setting ClubPrefs last keeps the order the same as the other filter screens, so any
      // further subclass fields should go after this step.
      ScheduleTrainerFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the trainer filter screen, the final factory and implementation pair in the
   * component.
   */
  public final class ScheduleTrainerFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTrainerFilterFragment
              .ScheduleTrainerFilterFragmentSubcomponent.Factory {
    private ScheduleTrainerFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent
        create(ScheduleTrainerFilterFragment arg0) {
      // A null fragment throws NullPointerException, so an implementation is built only for a real
      // fragment instance.
      Preconditions.checkNotNull(arg0);
      return new ScheduleTrainerFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /*
   * Injects application-wide dependencies into individual fragments through one Dagger Android
   * subcomponent per fragment type. For each fragment, a Factory null-checks the fragment and builds
   * a SubcomponentImpl. That subcomponent's inject method writes fields onto the fragment by calling
   * the MembersInjector helpers in order, from base class to concrete class. Every subcomponent is
   * an inner class, so it reads the outer component's Provider fields and helper methods through
   * DaggerAppComponent.this instead of holding copies. The ClubPresenter provider serves both the
   * club details fragment and the club details bottom sheet.
   */

  /**
   * Root component whose Provider fields form the shared pool every subcomponent draws from. Because
   * the subcomponents are non-static inner classes, each one keeps a reference to this instance and
   * cannot be created without it.
   */

  /**
   * Read only by the country selection bottom sheet's subcomponent.
   */
  private Provider<SelectCountryPresenter> selectCountryPresenterProvider;

  /**
   * Serves as the presenter for VideoDetailsFragment. The pairing exists only through the
   * injectPresenter call in VideoDetailsFragmentSubcomponentImpl.
   */
  private Provider<ShareVideoPresenter> shareVideoPresenterProvider;

  /**
   * Subcomponent for one InstructorsFilterFragment. It keeps no state of its own and resolves
   * every dependency from the enclosing component at injection time.
   *
   * No injection method is declared in this class, so inject hands the fragment to an
   * injectInstructorsFilterFragment that is declared outside it.
   */
  public final class InstructorsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent {
    /**
     * The fragment passed in by the factory is not stored. inject receives its target separately,
     * so the fields are written onto whatever instance inject is given.
     *
     * The fragment given at construction is not stored, and the instance to fill arrives again
     * through inject, so the constructor argument matters only to the factory's null check.
     */
    private InstructorsFilterFragmentSubcomponentImpl(InstructorsFilterFragment arg0) {}

    /**
     * Fills fields superclass-first, matching Dagger's rule that inherited members are injected
     * before subclass members. The seven calls run in this order: the DaggerFragment android
     * injector, the four DesignFragment fields, the DesignMvpFragment presenter, then the
     * fragment's own club prefs. Returns the same instance it received.
     */
    private InstructorsFilterFragment injectInstructorsFilterFragment(
        InstructorsFilterFragment instance) {
      // Passes the dispatching injector so that fragments nested inside this one can be injected
      // through the same dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // customerProperties() is obtained through a method on the outer component, not a Provider
      // field, and is called again on every injection.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The DesignMvpFragment setter takes whichever presenter is chosen here. Reading a different
      // provider on this line changes the screen's presenter without any other edit in this class.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.trainerFilterPresenterProvider.get());
      // Comes last because club prefs are declared on InstructorsFilterFragment itself, the most
      // specific class in the chain.
      InstructorsFilterFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }

    /**
     * The helper's return value is discarded because injection changes the fragment in place.
     */
    @Override
    public void inject(InstructorsFilterFragment arg0) {
      injectInstructorsFilterFragment(arg0);
    }
  }

  /**
   * Holds no fields, so every create call yields a fresh, independent subcomponent.
   */
  public final class InstructorsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory {
    private InstructorsFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent create(
        InstructorsFilterFragment arg0) {
      // A null fragment makes checkNotNull throw NullPointerException here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new InstructorsFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same seven-step shape as the filter subcomponent, ending with club prefs declared on
   * InstructorListFragment.
   */
  public final class InstructorListFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent {
    private InstructorListFragmentSubcomponentImpl(InstructorListFragment arg0) {}

    private InstructorListFragment injectInstructorListFragment(InstructorListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The only difference between the two instructor injection sequences: TrainerListPresenter
      // here, TrainerFilterPresenter in the filter subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.trainerListPresenterProvider.get());
      InstructorListFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(InstructorListFragment arg0) {
      injectInstructorListFragment(arg0);
    }
  }

  /**
   * Builds one InstructorListFragment subcomponent per create call and rejects a null fragment
   * before construction.
   */
  public final class InstructorListFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory {
    private InstructorListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent create(
        InstructorListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstructorListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Club details screen: the five base-class fields and a ClubPresenter, followed by map and
   * location helpers instead of club prefs, for eight calls in all.
   */
  public final class ClubDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent {
    private ClubDetailsFragmentSubcomponentImpl(ClubDetailsFragment arg0) {}

    private ClubDetailsFragment injectClubDetailsFragment(ClubDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Reads the same provider as the club details bottom sheet. A change to how club presenters
      // are supplied affects both screens.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.clubPresenterProvider.get());
      // Map and location helpers come after the presenter because they are declared on
      // ClubDetailsFragment, below DesignMvpFragment in the hierarchy.
      ClubDetailsFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      ClubDetailsFragment_MembersInjector.injectLocationManager(
          instance, DaggerAppComponent.this.locationManager());
      return instance;
    }

    @Override
    public void inject(ClubDetailsFragment arg0) {
      injectClubDetailsFragment(arg0);
    }
  }

  /**
   * Null-checks the fragment, then returns a new ClubDetailsFragment subcomponent.
   */
  public final class ClubDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory {
    private ClubDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent create(
        ClubDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Bottom sheets follow a different base chain: DesignBottomSheetDialogFragment, then
   * DesignMvpBottomSheetDialogFragment. They receive four values and get neither
   * customerProperties nor account prefs.
   */
  public final class CountrySelectionBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment
          .CountrySelectionBottomSheetDialogFragmentSubcomponent {
    private CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(
        CountrySelectionBottomSheetDialogFragment arg0) {}

    private CountrySelectionBottomSheetDialogFragment
        injectCountrySelectionBottomSheetDialogFragment(
            CountrySelectionBottomSheetDialogFragment instance) {
      // Same dispatching injector the fragment subcomponents use, stored here under the child
      // fragment injector setter.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      // Named injectSpellingHelper on this base class but injectSpellingResHelper on
      // DesignFragment; both are fed from provideSpellingHelperProvider.
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // The presenter is injected last, since DesignMvpBottomSheetDialogFragment sits below
      // DesignBottomSheetDialogFragment.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.selectCountryPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CountrySelectionBottomSheetDialogFragment arg0) {
      injectCountrySelectionBottomSheetDialogFragment(arg0);
    }
  }

  /**
   * Factory for the country selection sheet; each create call returns a new subcomponent.
   */
  public final class CountrySelectionBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment
          .CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private CountrySelectionBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CountrySelectionBottomSheetDialogFragment
            .CountrySelectionBottomSheetDialogFragmentSubcomponent create(
        CountrySelectionBottomSheetDialogFragment arg0) {
      // Throws NullPointerException for a null sheet instead of building a subcomponent around it.
      Preconditions.checkNotNull(arg0);
      return new CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Declared under FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment even though it injects
   * ClubDetailsBottomSheetDialogFragment. A search by the fragment's name alone will not find this
   * module.
   */
  public final class ClubDetailsBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
          .ClubDetailsBottomSheetDialogFragmentSubcomponent {
    private ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(
        ClubDetailsBottomSheetDialogFragment arg0) {}

    private ClubDetailsBottomSheetDialogFragment injectClubDetailsBottomSheetDialogFragment(
        ClubDetailsBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // Shares clubPresenterProvider with ClubDetailsFragment, so both club detail views take
      // their presenter from one source.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.clubPresenterProvider.get());
      // Receives the same mapManager() and locationManager() values as ClubDetailsFragment, but
      // through this sheet's own MembersInjector.
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectLocationManager(
          instance, DaggerAppComponent.this.locationManager());
      return instance;
    }

    @Override
    public void inject(ClubDetailsBottomSheetDialogFragment arg0) {
      injectClubDetailsBottomSheetDialogFragment(arg0);
    }
  }

  /**
   * Null-checks the sheet, then wraps it in a new subcomponent.
   */
  public final class ClubDetailsBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
          .ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory {
    private ClubDetailsBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
            .ClubDetailsBottomSheetDialogFragmentSubcomponent create(
        ClubDetailsBottomSheetDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Clubs map screen: the five base-class fields plus a map manager. It gets no presenter and no
   * location manager.
   */
  public final class ClubsMapFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent {
    private ClubsMapFragmentSubcomponentImpl(ClubsMapFragment arg0) {}

    private ClubsMapFragment injectClubsMapFragment(ClubsMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The only step specific to ClubsMapFragment, placed after all inherited fields.
      ClubsMapFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      return instance;
    }

    @Override
    public void inject(ClubsMapFragment arg0) {
      injectClubsMapFragment(arg0);
    }
  }

  /**
   * Each create call builds a new ClubsMapFragment subcomponent after the null check.
   */
  public final class ClubsMapFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory {
    private ClubsMapFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent create(
        ClubsMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubsMapFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Club list screen: only the five inherited fields are set, with no presenter and no
   * subclass-specific members.
   */
  public final class ClubListFragmentSubcomponentImpl
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent {
    private ClubListFragmentSubcomponentImpl(ClubListFragment arg0) {}

    private ClubListFragment injectClubListFragment(ClubListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Returns right after the base-class fields because ClubListFragment declares no injected
      // members of its own here.
      return instance;
    }

    @Override
    public void inject(ClubListFragment arg0) {
      injectClubListFragment(arg0);
    }
  }

  /**
   * Rejects a null fragment, otherwise returns a fresh ClubListFragment subcomponent.
   */
  public final class ClubListFragmentSubcomponentFactory
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory {
    private ClubListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent create(
        ClubListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Video details screen: the five base-class fields followed by a ShareVideoPresenter, six calls
   * in total.
   */
  public final class VideoDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent {
    private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment arg0) {}

    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Injected through the generic DesignMvpFragment setter, the same one the other screens use
      // with their own presenters.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shareVideoPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoDetailsFragment arg0) {
      injectVideoDetailsFragment(arg0);
    }
  }

  /**
   * Null-checks the fragment before constructing its subcomponent.
   */
  public final class VideoDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory {
    private VideoDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent create(
        VideoDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Implements an interface nested in FragmentV4Module_VideoListComponentFragment, while the
   * interface itself is named VideoListFragmentSubcomponent.
   */
  public final class VideoListFragmentSubcomponentImpl
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent {
    private VideoListFragmentSubcomponentImpl(VideoListFragment arg0) {}

    private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // VideoListPresenter is the final value set, completing the six-step sequence shared with
      // the video details screen.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.videoListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoListFragment arg0) {
      injectVideoListFragment(arg0);
    }
  }

  /**
   * Builds one VideoListFragment subcomponent per create call.
   */
  public final class VideoListFragmentSubcomponentFactory
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory {
    private VideoListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent create(
        VideoListFragment arg0) {
      // A null fragment fails here with NullPointerException, so the subcomponent constructor
      // never sees null.
      Preconditions.checkNotNull(arg0);
      return new VideoListFragmentSubcomponentImpl(arg0);
    }
  }

  /*
   * Supplies the app's fragments with their dependencies by pairing each fragment type with a
   * factory and a subcomponent. A factory's create() rejects a null fragment and returns a
   * subcomponent. That subcomponent's inject() then writes fields into the fragment in a fixed
   * order: the Android injector, the DesignFragment members (customer properties, spelling helper,
   * franchise and account prefs), and finally the presenter from DesignMvpFragment. The nested
   * classes are non-static, so every subcomponent reads the same provider fields and helper methods
   * of the one enclosing DaggerAppComponent. PersonalInfoPreviewFragment is the only fragment that
   * also receives club prefs and a money formatter.
   */

  /**
   * Root implementation of AppComponent. Its provider fields and helper methods are shared by every
   * fragment subcomponent declared inside it.
   */

  private Provider<MoneyFormat> provideMoneyFormatProvider;
  private Provider<ScheduleNearestPresenter> scheduleNearestPresenterProvider;
  private Provider<SharingComponentPresenter> sharingComponentPresenterProvider;

  /**
   * Creates the injection subcomponent for SharingComponentFragment. Every other factory in this
   * class follows the same create-then-inject shape.
   */
  public final class SharingComponentFragmentSubcomponentFactory implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory {
    /**
     * The private constructor means only code inside DaggerAppComponent can build this factory.
     */
    private SharingComponentFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent create(
        SharingComponentFragment arg0) {
      // A null fragment fails here, before any subcomponent exists, rather than later inside
      // inject().
      Preconditions.checkNotNull(arg0);
      // The constructor ignores the fragment it receives, so the real work happens only when
      // inject() is called with an instance.
      return new SharingComponentFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own. Each inject() call pulls fresh values from the enclosing
   * component's providers, so one subcomponent can inject several fragments.
   */
  public final class SharingComponentFragmentSubcomponentImpl implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent {
    private SharingComponentFragmentSubcomponentImpl(SharingComponentFragment arg0) {
    }

    @Override
    public void inject(SharingComponentFragment arg0) {
      // The injection helper returns the fragment, but inject() is void, so that return value is
      // dropped here.
      injectSharingComponentFragment(arg0);
    }

    private SharingComponentFragment injectSharingComponentFragment(
        SharingComponentFragment instance) {
      // Injection runs base class first: the DaggerFragment member, then the DesignFragment
      // members, then the presenter. dispatchingAndroidInjectorOfObject() lets this fragment
      // inject its own child objects in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // customerProperties() is a method on the enclosing component, called once per injection
      // rather than read from a Provider field.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      // Each injected value is fetched at the moment of injection. If a provider field were still
      // null at this point, this line would throw a NullPointerException.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes last, after the DesignFragment fields it may rely on are already set.
      // Only this line differs across most of the subcomponents.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, sharingComponentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the NewsDetailsFragment subcomponent. Like the other factories, it only checks for
   * null and constructs.
   */
  public final class NewsDetailsFragmentSubcomponentFactory implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory {
    private NewsDetailsFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent create(
        NewsDetailsFragment arg0) {
      // A null NewsDetailsFragment triggers Preconditions' null check here.
      Preconditions.checkNotNull(arg0);
      return new NewsDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent; NewsDetailsFragment gets the shared base fields plus the news-details
   * presenter.
   */
  public final class NewsDetailsFragmentSubcomponentImpl implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent {
    private NewsDetailsFragmentSubcomponentImpl(NewsDetailsFragment arg0) {
    }

    @Override
    public void inject(NewsDetailsFragment arg0) {
      injectNewsDetailsFragment(arg0);
    }

    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The details screen uses its own presenter provider, unlike the list-style news fragments
      // below.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The factory interface lives under FragmentV4Module_NewsListComponentFragment, but it creates
   * subcomponents for NewsListFragment.
   */
  public final class NewsListFragmentSubcomponentFactory implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory {
    private NewsListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent create(
        NewsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects NewsListFragment with the same base members as the other fragments.
   */
  public final class NewsListFragmentSubcomponentImpl implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent {
    private NewsListFragmentSubcomponentImpl(NewsListFragment arg0) {
    }

    @Override
    public void inject(NewsListFragment arg0) {
      injectNewsListFragment(arg0);
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes from the enclosing newsListPresenter() method, not from a Provider
      // field. NewsPreviewListFragment and NewsPreviewSliderFragment call the same method, so
      // changing it affects all three screens.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the ScheduleNearestFragment subcomponent.
   */
  public final class ScheduleNearestFragmentSubcomponentFactory implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory {
    private ScheduleNearestFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent create(
        ScheduleNearestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleNearestFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent that injects ScheduleNearestFragment.
   */
  public final class ScheduleNearestFragmentSubcomponentImpl implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent {
    private ScheduleNearestFragmentSubcomponentImpl(ScheduleNearestFragment arg0) {
    }

    @Override
    public void inject(ScheduleNearestFragment arg0) {
      injectScheduleNearestFragment(arg0);
    }

    private ScheduleNearestFragment injectScheduleNearestFragment(
        ScheduleNearestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The schedule presenter is taken from its dedicated provider at injection time.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, scheduleNearestPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the NewsPreviewListFragment subcomponent.
   */
  public final class NewsPreviewListFragmentSubcomponentFactory implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory {
    private NewsPreviewListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent create(
        NewsPreviewListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsPreviewListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for NewsPreviewListFragment, which shares its presenter source with the other
   * news list fragments.
   */
  public final class NewsPreviewListFragmentSubcomponentImpl implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent {
    private NewsPreviewListFragmentSubcomponentImpl(NewsPreviewListFragment arg0) {
    }

    @Override
    public void inject(NewsPreviewListFragment arg0) {
      injectNewsPreviewListFragment(arg0);
    }

    private NewsPreviewListFragment injectNewsPreviewListFragment(
        NewsPreviewListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Uses newsListPresenter(), the same presenter source as NewsListFragment and
      // NewsPreviewSliderFragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the NewsPreviewSliderFragment subcomponent.
   */
  public final class NewsPreviewSliderFragmentSubcomponentFactory implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory {
    private NewsPreviewSliderFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent create(
        NewsPreviewSliderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsPreviewSliderFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for NewsPreviewSliderFragment, wired the same way as the news list variants.
   */
  public final class NewsPreviewSliderFragmentSubcomponentImpl implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent {
    private NewsPreviewSliderFragmentSubcomponentImpl(NewsPreviewSliderFragment arg0) {
    }

    @Override
    public void inject(NewsPreviewSliderFragment arg0) {
      injectNewsPreviewSliderFragment(arg0);
    }

    private NewsPreviewSliderFragment injectNewsPreviewSliderFragment(
        NewsPreviewSliderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The slider also takes its presenter from newsListPresenter().
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the PersonalInfoPreviewFragment subcomponent, the one fragment with extra fields
   * of its own.
   */
  public final class PersonalInfoPreviewFragmentSubcomponentFactory implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory {
    private PersonalInfoPreviewFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent create(
        PersonalInfoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PersonalInfoPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the base DesignMvpFragment members first and then two fields declared by
   * PersonalInfoPreviewFragment itself.
   */
  public final class PersonalInfoPreviewFragmentSubcomponentImpl implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent {
    private PersonalInfoPreviewFragmentSubcomponentImpl(PersonalInfoPreviewFragment arg0) {
    }

    @Override
    public void inject(PersonalInfoPreviewFragment arg0) {
      injectPersonalInfoPreviewFragment(arg0);
    }

    private PersonalInfoPreviewFragment injectPersonalInfoPreviewFragment(
        PersonalInfoPreviewFragment instance) {
      // The shared base fields are injected here exactly as for the other fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is set before the fragment-specific fields, keeping the base-first order
      // used by every subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, personalInfoPreviewPresenterProvider.get());
      // Club prefs and money format are injected only into this fragment. Their providers are read
      // nowhere else in this class.
      PersonalInfoPreviewFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      PersonalInfoPreviewFragment_MembersInjector.injectMoneyFormat(instance, provideMoneyFormatProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the DebtPreviewFragment subcomponent.
   */
  public final class DebtPreviewFragmentSubcomponentFactory implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory {
    private DebtPreviewFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent create(
        DebtPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DebtPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for DebtPreviewFragment, using the shared base fields and the debt presenter.
   */
  public final class DebtPreviewFragmentSubcomponentImpl implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent {
    private DebtPreviewFragmentSubcomponentImpl(DebtPreviewFragment arg0) {
    }

    @Override
    public void inject(DebtPreviewFragment arg0) {
      injectDebtPreviewFragment(arg0);
    }

    private DebtPreviewFragment injectDebtPreviewFragment(DebtPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The debt presenter is taken from its own provider field when inject() runs.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, debtPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ClubLoadInfoFragment subcomponent.
   */
  public final class ClubLoadInfoFragmentSubcomponentFactory implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory {
    private ClubLoadInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent create(
        ClubLoadInfoFragment arg0) {
      // Rejects a null ClubLoadInfoFragment before creating the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ClubLoadInfoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Last fragment subcomponent; it injects ClubLoadInfoFragment in the same order as the others.
   */
  public final class ClubLoadInfoFragmentSubcomponentImpl implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent {
    private ClubLoadInfoFragmentSubcomponentImpl(ClubLoadInfoFragment arg0) {
    }

    @Override
    public void inject(ClubLoadInfoFragment arg0) {
      injectClubLoadInfoFragment(arg0);
    }

    private ClubLoadInfoFragment injectClubLoadInfoFragment(ClubLoadInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Any presenter field added to the enclosing class needs a matching injectPresenter line
      // like this one, inside the subcomponent of the fragment that uses it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, clubLoadInfoPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Sets the dependencies of ten fragment types when each fragment asks to be injected. For every
   * fragment type, a Factory checks that the fragment is not null and builds a matching
   * SubcomponentImpl, whose public inject method hands the fragment to a private method. That method
   * writes values into the fragment through static MembersInjector helpers and always uses the same
   * order: the Android injector, customer properties, spelling helper, franchise prefs and account
   * prefs, then a presenter for the fragments that take one, then any field only that fragment has.
   * All inner classes are non-static and read the same Provider fields of the enclosing component,
   * so every fragment draws from one shared set of bindings.
   */

  /**
   * Holds the Provider bindings that every fragment subcomponent below reads. Neither the Factory
   * nor the SubcomponentImpl constructors are public, so only this enclosing class can create them.
   */

  /**
   * Presenter source for RegistrationFragment only.
   */
  private Provider<RegistrationFormPresenter> registrationFormPresenterProvider;

  /**
   * Entry point for injecting a StartButtonsFragment. It is an inner class, so it can only exist
   * tied to an instance of this component.
   */
  public final class StartButtonsFragmentSubcomponentFactory implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory {
    /**
     * The private constructor means only the enclosing component can hand out this factory.
     */
    private StartButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent create(StartButtonsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object is
      // built.
      Preconditions.checkNotNull(fragment);
      return new StartButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state of its own. Each inject call looks up fresh values from the outer component's
   * providers.
   */
  public final class StartButtonsFragmentSubcomponentImpl implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored, because injection takes the fragment again
     * through inject.
     */
    private StartButtonsFragmentSubcomponentImpl(StartButtonsFragment fragment) {}

    /**
     * Writes the injected fields straight into the given fragment and returns that same object.
     * The public inject method ignores the return value.
     */
    private StartButtonsFragment injectStartButtonsFragment(StartButtonsFragment instance) {
      // Sets the fields shared by every fragment first. dispatchingAndroidInjectorOfObject and
      // customerProperties are methods of the outer component, called once per injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Last step for this fragment, and the only one that varies between MVP fragments: the
      // presenter comes from startButtonsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, startButtonsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StartButtonsFragment fragment) {
      // Delegates to the private method. Callers get no result back, only the filled-in fragment.
      injectStartButtonsFragment(fragment);
    }
  }

  /**
   * Same pattern as the StartButtons factory, for NotificationSettingsFragment.
   */
  public final class NotificationSettingsFragmentSubcomponentFactory implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private NotificationSettingsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new NotificationSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class NotificationSettingsFragmentSubcomponentImpl implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {}

    /**
     * The five shared fields are followed by the notification settings presenter, which is the
     * only value specific to this fragment.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is taken from its own provider on every injection, so a recreated fragment
      // gets whatever that provider returns at that time.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, notificationSettingsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }
  }

  /**
   * Same pattern, for NotificationListFragment.
   */
  public final class NotificationListFragmentSubcomponentFactory implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private NotificationListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent create(NotificationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for NotificationListFragment. Its presenter is bound through
   * notificationsPresenterProvider.
   */
  public final class NotificationListFragmentSubcomponentImpl implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent {
    private NotificationListFragmentSubcomponentImpl(NotificationListFragment fragment) {}

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The list fragment is paired with the provider of NotificationsPresenter, not a list-named
      // one.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }
  }

  /**
   * Same pattern, for FeedbackFragment.
   */
  public final class FeedbackFragmentSubcomponentFactory implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
    private FeedbackFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one more field than the other MVP fragments: club prefs, after the presenter.
   */
  public final class FeedbackFragmentSubcomponentImpl implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {}

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The feedback fragment receives a FormPresenter as its presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      // Runs after the shared and presenter fields. It is the only place club prefs reach a
      // fragment in this component.
      FeedbackFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }
  }

  /**
   * Same pattern, for RegistrationFragment.
   */
  public final class RegistrationFragmentSubcomponentFactory implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private RegistrationFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the shared fields, a RegistrationFormPresenter, and then a service manager that only
   * this fragment receives.
   */
  public final class RegistrationFragmentSubcomponentImpl implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent {
    private RegistrationFragmentSubcomponentImpl(RegistrationFragment fragment) {}

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, registrationFormPresenterProvider.get());
      // Unlike the other values, the service manager comes from the outer method serviceManager()
      // rather than a Provider field. It is fetched on each injection.
      RegistrationFragment_MembersInjector.injectServiceManager(instance, serviceManager());
      return instance;
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }
  }

  /**
   * Same pattern, for DummyFragment.
   */
  public final class DummyFragmentSubcomponentFactory implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory {
    private DummyFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_DummyFragment.DummyFragmentSubcomponent create(DummyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DummyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects only the five shared fields. No presenter is set for DummyFragment.
   */
  public final class DummyFragmentSubcomponentImpl implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent {
    private DummyFragmentSubcomponentImpl(DummyFragment fragment) {}

    private DummyFragment injectDummyFragment(DummyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Returns right after the account prefs, so any presenter field this fragment might inherit
      // stays as it was.
      return instance;
    }

    @Override
    public void inject(DummyFragment fragment) {
      injectDummyFragment(fragment);
    }
  }

  /**
   * Same pattern, for PhotoPagerFragment.
   */
  public final class PhotoPagerFragmentSubcomponentFactory implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory {
    private PhotoPagerFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent create(PhotoPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhotoPagerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like DummyFragment, this subcomponent sets only the five shared fields and no presenter.
   */
  public final class PhotoPagerFragmentSubcomponentImpl implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent {
    private PhotoPagerFragmentSubcomponentImpl(PhotoPagerFragment fragment) {}

    private PhotoPagerFragment injectPhotoPagerFragment(PhotoPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotoPagerFragment fragment) {
      injectPhotoPagerFragment(fragment);
    }
  }

  /**
   * Same pattern, for BarcodeFragment.
   */
  public final class BarcodeFragmentSubcomponentFactory implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory {
    private BarcodeFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent create(BarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the five shared fields. BarcodeFragment is given no presenter.
   */
  public final class BarcodeFragmentSubcomponentImpl implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent {
    private BarcodeFragmentSubcomponentImpl(BarcodeFragment fragment) {}

    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(BarcodeFragment fragment) {
      injectBarcodeFragment(fragment);
    }
  }

  /**
   * Same pattern, for WebViewFragment.
   */
  public final class WebViewFragmentSubcomponentFactory implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory {
    private WebViewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the five shared fields. WebViewFragment is given no presenter.
   */
  public final class WebViewFragmentSubcomponentImpl implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Same pattern, for WelcomeFragment.
   */
  public final class WelcomeFragmentSubcomponentFactory implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private WelcomeFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the five shared fields, then a WelcomePresenter.
   */
  public final class WelcomeFragmentSubcomponentImpl implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Last write for this fragment. To add a field that only WelcomeFragment needs, place it
      // after this line, as the Feedback and Registration subcomponents do.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, welcomePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }

  /*
   * Fills the injectable fields of a set of support fragments. Each fragment type has a factory that
   * takes a non-null fragment and returns a subcomponent, and that subcomponent's inject method
   * writes the fields into the fragment. Every subcomponent injects the same five shared members
   * from the enclosing component: an Android injector, customer properties, the spelling helper,
   * franchise prefs and account prefs. It then adds one presenter taken from the provider paired
   * with that fragment. The nested classes read the outer component's provider fields directly, so
   * all of those fields must be set before the first inject call; control runs from create to inject
   * to the private helper.
   */

  /**
   * The nested classes are inner, not static, so every factory and subcomponent belongs to one
   * DaggerAppComponent instance and reads that instance's providers and helper methods.
   */

  /**
   * Supplies the presenter for ProfileNewDebtFragment. Like every provider field here it is not
   * final and has no value in the code shown, so it must hold a provider before any injection;
   * otherwise get() throws NullPointerException.
   */
  private Provider<ProfileDebtsPresenter> profileDebtsPresenterProvider;

  /**
   * Presenter source for ProfileNewEditFragment only.
   */
  private Provider<ProfileNewEditPresenter> profileNewEditPresenterProvider;

  /**
   * Presenter source for PointsFragment.
   */
  private Provider<PointsPresenter> pointsPresenterProvider;

  private Provider<PointsHelpPresenter> pointsHelpPresenterProvider;

  private Provider<PointsHistoryPresenter> pointsHistoryPresenterProvider;

  /**
   * Supplies PrizesPresenter to PrizeListFragment.
   */
  private Provider<PrizesPresenter> prizesPresenterProvider;

  public final class PointsGettingFragmentSubcomponentImpl implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent {
    /**
     * The fragment argument is not stored; the subcomponent keeps no state of its own, and inject
     * receives the fragment again.
     */
    private PointsGettingFragmentSubcomponentImpl(PointsGettingFragment arg0) {

    }

    @Override
    public void inject(PointsGettingFragment arg0) {
      // The helper's return value is dropped because injection changes the passed fragment in
      // place.
      injectPointsGettingFragment(arg0);
    }

    private PointsGettingFragment injectPointsGettingFragment(PointsGettingFragment instance) {
      // The five shared members are written first, in a fixed order. After them comes the one
      // presenter that differs per fragment, and every sibling subcomponent repeats this order.
      // Each call asks the enclosing component afresh, so nothing is cached inside the
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // For this fragment the presenter comes from getPointsPresenterProvider. A wrong provider
      // here would set the wrong presenter type, which only the MembersInjector signature would
      // catch.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, getPointsPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsGettingFragmentSubcomponentFactory implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory {
    /**
     * The private constructor means only the enclosing DaggerAppComponent can create this factory.
     */
    private PointsGettingFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent create(
        PointsGettingFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      // Since the constructor ignores its argument, this check is the only use of arg0 in create.
      Preconditions.checkNotNull(arg0);
      return new PointsGettingFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsHistoryFragmentSubcomponentImpl implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent {
    private PointsHistoryFragmentSubcomponentImpl(PointsHistoryFragment arg0) {

    }

    @Override
    public void inject(PointsHistoryFragment arg0) {
      // Delegates to the helper and ignores the returned fragment.
      injectPointsHistoryFragment(arg0);
    }

    private PointsHistoryFragment injectPointsHistoryFragment(PointsHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter for PointsHistoryFragment comes from pointsHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsHistoryFragmentSubcomponentFactory implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory {
    private PointsHistoryFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent create(
        PointsHistoryFragment arg0) {
      // Rejects null up front, with the same rule as every other factory in this class.
      Preconditions.checkNotNull(arg0);
      return new PointsHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsFragmentSubcomponentImpl implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent {
    private PointsFragmentSubcomponentImpl(PointsFragment arg0) {

    }

    @Override
    public void inject(PointsFragment arg0) {
      // The entry point callers use; the private helper does the field writes.
      injectPointsFragment(arg0);
    }

    private PointsFragment injectPointsFragment(PointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Here pointsPresenterProvider supplies the presenter, and the five shared members above
      // match every sibling subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsFragmentSubcomponentFactory implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory {
    private PointsFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsFragment.PointsFragmentSubcomponent create(PointsFragment arg0) {
      // A null PointsFragment throws here, and no subcomponent is returned.
      Preconditions.checkNotNull(arg0);
      return new PointsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PrizeListFragmentSubcomponentImpl implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent {
    private PrizeListFragmentSubcomponentImpl(PrizeListFragment arg0) {

    }

    @Override
    public void inject(PrizeListFragment arg0) {
      // Same delegation pattern: inject forwards the fragment and discards the helper's return.
      injectPrizeListFragment(arg0);
    }

    private PrizeListFragment injectPrizeListFragment(PrizeListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // PrizeListFragment receives PrizesPresenter, which shows that presenter and fragment names
      // need not align.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, prizesPresenterProvider.get());
      return instance;
    }
  }

  public final class PrizeListFragmentSubcomponentFactory implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory {
    private PrizeListFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent create(
        PrizeListFragment arg0) {
      // Null check before construction; the fragment is then passed to a constructor that does not
      // keep it.
      Preconditions.checkNotNull(arg0);
      return new PrizeListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsHelpFragmentSubcomponentImpl implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent {
    private PointsHelpFragmentSubcomponentImpl(PointsHelpFragment arg0) {

    }

    @Override
    public void inject(PointsHelpFragment arg0) {
      // Forwards to the private helper, which returns the same instance it was given.
      injectPointsHelpFragment(arg0);
    }

    private PointsHelpFragment injectPointsHelpFragment(PointsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes from pointsHelpPresenterProvider; all earlier lines are identical
      // across subcomponents.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsHelpPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsHelpFragmentSubcomponentFactory implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory {
    private PointsHelpFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent create(
        PointsHelpFragment arg0) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PointsHelpFragmentSubcomponentImpl(arg0);
    }
  }

  public final class VisitsHistoryCalendarFragmentSubcomponentImpl implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent {
    private VisitsHistoryCalendarFragmentSubcomponentImpl(VisitsHistoryCalendarFragment arg0) {

    }

    @Override
    public void inject(VisitsHistoryCalendarFragment arg0) {
      // Delegates to the helper; nothing is stored on the subcomponent.
      injectVisitsHistoryCalendarFragment(arg0);
    }

    private VisitsHistoryCalendarFragment injectVisitsHistoryCalendarFragment(
        VisitsHistoryCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The calendar fragment takes its presenter from getVisitHistoryCalendarPresenterProvider,
      // not from visitHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, getVisitHistoryCalendarPresenterProvider.get());
      return instance;
    }
  }

  public final class VisitsHistoryCalendarFragmentSubcomponentFactory implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory {
    private VisitsHistoryCalendarFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent create(
        VisitsHistoryCalendarFragment arg0) {
      // Same null rule: create never returns a subcomponent for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new VisitsHistoryCalendarFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent {
    private ProfileVisitHistoryFragmentSubcomponentImpl(ProfileVisitHistoryFragment arg0) {

    }

    @Override
    public void inject(ProfileVisitHistoryFragment arg0) {
      // Forwards to the private helper and drops its return value.
      injectProfileVisitHistoryFragment(arg0);
    }

    private ProfileVisitHistoryFragment injectProfileVisitHistoryFragment(
        ProfileVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // ProfileVisitHistoryFragment gets its presenter from visitHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, visitHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory {
    private ProfileVisitHistoryFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent create(
        ProfileVisitHistoryFragment arg0) {
      // Fails fast on null before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ProfileVisitHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileNewDebtFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent {
    private ProfileNewDebtFragmentSubcomponentImpl(ProfileNewDebtFragment arg0) {

    }

    @Override
    public void inject(ProfileNewDebtFragment arg0) {
      // Delegates to injectProfileNewDebtFragment.
      injectProfileNewDebtFragment(arg0);
    }

    private ProfileNewDebtFragment injectProfileNewDebtFragment(ProfileNewDebtFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // ProfileDebtsPresenter goes to ProfileNewDebtFragment, so the names differ between provider
      // and fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileDebtsPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileNewDebtFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory {
    private ProfileNewDebtFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent create(
        ProfileNewDebtFragment arg0) {
      // Null check; the fragment is otherwise ignored by the constructor.
      Preconditions.checkNotNull(arg0);
      return new ProfileNewDebtFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileNewEditFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent {
    private ProfileNewEditFragmentSubcomponentImpl(ProfileNewEditFragment arg0) {

    }

    @Override
    public void inject(ProfileNewEditFragment arg0) {
      // Forwards to the helper, which mutates the fragment in place.
      injectProfileNewEditFragment(arg0);
    }

    private ProfileNewEditFragment injectProfileNewEditFragment(ProfileNewEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The edit fragment's presenter comes from profileNewEditPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileNewEditPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileNewEditFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory {
    private ProfileNewEditFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent create(
        ProfileNewEditFragment arg0) {
      // Rejects a null ProfileNewEditFragment with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ProfileNewEditFragmentSubcomponentImpl(arg0);
    }
  }

  /*
   * Fills the fields of several profile and account-deposit fragments from one shared set of object
   * providers held by the enclosing component. For each fragment type, a Factory checks the fragment
   * is non-null and builds a SubcomponentImpl. That impl's inject method then writes the fields in a
   * fixed order: the Android injector first, then the base design fields (customer properties,
   * spelling helper, franchise and account prefs), then the screen's presenter, then any fields of
   * the fragment's own type. Every subcomponent reads the same outer Provider fields, so the outer
   * component's fields must be set before any inject call.
   */

  /**
   * Holds one Provider per injectable dependency and nests a Factory/SubcomponentImpl pair for each
   * fragment type. The nested classes are non-static, so they can read these providers and call the
   * outer helper methods directly.
   */

  /**
   * Supplies the presenter for ProfileNewFragment only.
   */
  private Provider<ProfileNewPresenter> profileNewPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceFreezingFormFragment only.
   */
  private Provider<ProfileServiceFreezingFormPresenter> profileServiceFreezingFormPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceFreezingsFragment only.
   */
  private Provider<ProfileServiceFreezingsPresenter> profileServiceFreezingsPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceDetailsFragment, a ServiceKitPresenter rather than a
   * presenter named after that fragment.
   */
  private Provider<ServiceKitPresenter> serviceKitPresenterProvider;

  /**
   * The impl for ProfileNewFragment. It keeps no fields of its own, so all state it uses comes
   * from the enclosing component's providers.
   *
   * Unlike its siblings, no factory or presenter provider for ProfileNewFragment appears among the
   * shown members.
   */
  public final class ProfileNewFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent {
    /**
     * The fragment passed here is not stored; the instance to fill arrives again through inject.
     *
     * As with the other subcomponents, the fragment argument is not kept.
     */
    private ProfileNewFragmentSubcomponentImpl(ProfileNewFragment fragment) {}

    @Override
    public void inject(ProfileNewFragment fragment) {
      // The helper returns the instance, but inject is void, so that return value is dropped here.
      // inject hands the fragment to injectProfileNewFragment and ignores anything it returns.
      injectProfileNewFragment(fragment);
    }

    /**
     * Writes all members in order from the most general type to the most specific. The
     * dagger.android injector goes first, then the DesignFragment fields, then the
     * DesignMvpFragment presenter. Each provider's get() is called at inject time, so a later
     * field never sees an earlier field's object unless the provider returns a shared one.
     */
    private ProfileNewFragment injectProfileNewFragment(ProfileNewFragment instance) {
      // The injector comes from the outer dispatchingAndroidInjectorOfObject() helper, which is
      // called again on every inject rather than cached here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // customerProperties() is an outer helper called per injection, unlike the Provider-backed
      // fields that follow.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is set last, after the design fields, through the DesignMvpFragment
      // injector.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileNewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The factory is private-constructed, so only the enclosing component can create it and hand it
   * out.
   */
  public final class ProfileNewFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory {
    private ProfileNewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent create(ProfileNewFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null fragment, so
      // create(null) fails before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // Each create call yields a fresh impl; nothing is cached between fragments.
      return new ProfileNewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for ProfileGuestVisitHistoryFragment follows the same pattern as the profile impl and
   * differs only in its presenter provider.
   */
  public final class ProfileGuestVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent {
    private ProfileGuestVisitHistoryFragmentSubcomponentImpl(ProfileGuestVisitHistoryFragment fragment) {}

    @Override
    public void inject(ProfileGuestVisitHistoryFragment fragment) {
      injectProfileGuestVisitHistoryFragment(fragment);
    }

    /**
     * Same five base injections as the other fragments, in the same order, then the
     * guest-visit-history presenter.
     */
    private ProfileGuestVisitHistoryFragment injectProfileGuestVisitHistoryFragment(ProfileGuestVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, guestVisitHistoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment and returns a new impl for ProfileGuestVisitHistoryFragment.
   */
  public final class ProfileGuestVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory {
    private ProfileGuestVisitHistoryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent create(ProfileGuestVisitHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileGuestVisitHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the freezing form screen, which injects the freezing-form presenter after the
   * base fields.
   */
  public final class ProfileServiceFreezingFormFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent {
    private ProfileServiceFreezingFormFragmentSubcomponentImpl(ProfileServiceFreezingFormFragment fragment) {}

    @Override
    public void inject(ProfileServiceFreezingFormFragment fragment) {
      injectProfileServiceFreezingFormFragment(fragment);
    }

    /**
     * Base fields first, then the presenter from profileServiceFreezingFormPresenterProvider.
     */
    private ProfileServiceFreezingFormFragment injectProfileServiceFreezingFormFragment(ProfileServiceFreezingFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileServiceFreezingFormPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment before building its impl, the same as every other factory here.
   */
  public final class ProfileServiceFreezingFormFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory {
    private ProfileServiceFreezingFormFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent create(ProfileServiceFreezingFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceFreezingFormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the freezings list screen, which is kept apart from the freezing form impl
   * because the two use different presenter providers.
   */
  public final class ProfileServiceFreezingsFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent {
    private ProfileServiceFreezingsFragmentSubcomponentImpl(ProfileServiceFreezingsFragment fragment) {}

    @Override
    public void inject(ProfileServiceFreezingsFragment fragment) {
      injectProfileServiceFreezingsFragment(fragment);
    }

    /**
     * Base fields first, then the presenter from profileServiceFreezingsPresenterProvider.
     */
    private ProfileServiceFreezingsFragment injectProfileServiceFreezingsFragment(ProfileServiceFreezingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileServiceFreezingsPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileServiceFreezingsFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory {
    private ProfileServiceFreezingsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent create(ProfileServiceFreezingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceFreezingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only impl here that writes a field specific to its fragment type, beyond the base and
   * presenter fields.
   */
  public final class ProfileServiceDetailsFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent {
    private ProfileServiceDetailsFragmentSubcomponentImpl(ProfileServiceDetailsFragment fragment) {}

    @Override
    public void inject(ProfileServiceDetailsFragment fragment) {
      injectProfileServiceDetailsFragment(fragment);
    }

    /**
     * The order is the five base fields, then the ServiceKitPresenter, then AppPrefs through
     * ProfileServiceDetailsFragment's own injector, so most-derived members go in last.
     */
    private ProfileServiceDetailsFragment injectProfileServiceDetailsFragment(ProfileServiceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, serviceKitPresenterProvider.get());
      // AppPrefs is injected only on this path; other fragments never receive
      // provideAppPrefsProvider's value.
      ProfileServiceDetailsFragment_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and creates the details impl; the impl needs no extra arguments
   * because AppPrefs comes from the outer provider.
   */
  public final class ProfileServiceDetailsFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory {
    private ProfileServiceDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent create(ProfileServiceDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the deposit details screen, which uses depositDetailsPresenterProvider for its
   * presenter.
   */
  public final class AccountDepositDetailsFragmentSubcomponentImpl implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent {
    private AccountDepositDetailsFragmentSubcomponentImpl(AccountDepositDetailsFragment fragment) {}

    @Override
    public void inject(AccountDepositDetailsFragment fragment) {
      injectAccountDepositDetailsFragment(fragment);
    }

    /**
     * Same base sequence as the other fragments, ending with the deposit details presenter.
     */
    private AccountDepositDetailsFragment injectAccountDepositDetailsFragment(AccountDepositDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, depositDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new deposit details impl.
   */
  public final class AccountDepositDetailsFragmentSubcomponentFactory implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory {
    private AccountDepositDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent create(AccountDepositDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDepositDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the deposit replenishment screen. Its inject path writes only the base design
   * fields.
   */
  public final class AccountDepositReplenishmentFragmentSubcomponentImpl implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent {
    private AccountDepositReplenishmentFragmentSubcomponentImpl(AccountDepositReplenishmentFragment fragment) {}

    @Override
    public void inject(AccountDepositReplenishmentFragment fragment) {
      injectAccountDepositReplenishmentFragment(fragment);
    }

    /**
     * Stops after account prefs with no DesignMvpFragment_MembersInjector call, so this path never
     * sets a presenter on the fragment.
     */
    private AccountDepositReplenishmentFragment injectAccountDepositReplenishmentFragment(AccountDepositReplenishmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new replenishment impl.
   */
  public final class AccountDepositReplenishmentFragmentSubcomponentFactory implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory {
    private AccountDepositReplenishmentFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent create(AccountDepositReplenishmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDepositReplenishmentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the old prolongation screen, which draws its presenter from the shared
   * formPresenterProvider.
   */
  public final class ProfileOldProlongateFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent {
    private ProfileOldProlongateFragmentSubcomponentImpl(ProfileOldProlongateFragment fragment) {}

    @Override
    public void inject(ProfileOldProlongateFragment fragment) {
      injectProfileOldProlongateFragment(fragment);
    }

    /**
     * Base fields first, then a FormPresenter from formPresenterProvider.
     */
    private ProfileOldProlongateFragment injectProfileOldProlongateFragment(ProfileOldProlongateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The same provider also feeds ProfileOldFreezeFragment, so the two screens get
      // FormPresenter objects from one source.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new prolongation impl.
   */
  public final class ProfileOldProlongateFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory {
    private ProfileOldProlongateFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent create(ProfileOldProlongateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileOldProlongateFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the old freeze screen, which mirrors the prolongation impl step for step.
   */
  public final class ProfileOldFreezeFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent {
    private ProfileOldFreezeFragmentSubcomponentImpl(ProfileOldFreezeFragment fragment) {}

    @Override
    public void inject(ProfileOldFreezeFragment fragment) {
      injectProfileOldFreezeFragment(fragment);
    }

    /**
     * Same sequence as the prolongation path: the five base fields, then a FormPresenter.
     */
    private ProfileOldFreezeFragment injectProfileOldFreezeFragment(ProfileOldFreezeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Uses formPresenterProvider, the same provider the prolongation screen uses, rather than a
      // freeze-specific presenter provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      return instance;
    }
  }

  /*
   * Builds and wires the dependencies for a set of support-library fragments and dialog fragments.
   * Each screen type has a factory inner class that rejects a null fragment and creates a
   * subcomponent. That subcomponent's inject method passes the fragment to a private helper, which
   * writes each dependency into it through static MembersInjector helpers. Every subcomponent reads
   * the same providers held by the enclosing component, so preferences, the spelling helper and the
   * presenters all come from one source. Each helper sets fields from the most general base class to
   * the most specific: first the Android injector, then the shared design fields, then any
   * screen-specific field such as a presenter.
   */

  /**
   * Holds one Provider per shared dependency. The inner subcomponent classes reach these through
   * DaggerAppComponent.this, which works because they are non-static inner classes, each bound to
   * one component instance. A subcomponent therefore always reads the providers of the component
   * that created its factory.
   */

    private Provider<ProfileOldPresenter> profileOldPresenterProvider;
    private Provider<ProfileRefillingPresenter> profileRefillingPresenterProvider;

    /**
     * Creates MembershipFragment subcomponents for callers that hold the Factory interface.
     * Because the constructor is private, only DaggerAppComponent can make an instance of this
     * factory.
     */
    public final class MembershipFragmentSubcomponentFactory implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent.Factory {

        private MembershipFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent create(MembershipFragment instance) {
            // Throws a NullPointerException right away on a null fragment, so no subcomponent is
            // ever built without a target.
            Preconditions.checkNotNull(instance);
            return new MembershipFragmentSubcomponentImpl(instance);
        }
    }

    public final class MembershipFragmentSubcomponentImpl implements FragmentV4Module_MembershipFragment.MembershipFragmentSubcomponent {
        private MembershipFragmentSubcomponentImpl(MembershipFragment instance) {

        }

        /**
         * Receives the fragment again as an argument and delegates to the helper, discarding the
         * helper's return value. For a MembershipFragment m, calling inject(m) leads to six
         * injector calls on m and returns nothing.
         */
        @Override
        public void inject(MembershipFragment instance) {
            injectMembershipFragment(instance);

        }

        /**
         * Writes fields from base class to subclass: first the DaggerFragment Android injector,
         * then the four DesignFragment fields, then the DesignMvpFragment presenter. Returns the
         * same instance it was given, after mutating it in place.
         */
        private MembershipFragment injectMembershipFragment(MembershipFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            // Unlike the other design fields, customer properties come from a component method
            // rather than a stored provider field.
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // The membership screen gets its presenter from becomeMemberPresenterProvider. No
            // presenter provider in this component is named after membership.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.becomeMemberPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for AboutFragment subcomponents. It applies the same null check and
     * private-constructor rule as the membership factory.
     */
    public final class AboutFragmentSubcomponentFactory implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent.Factory {

        private AboutFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_AboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
            Preconditions.checkNotNull(instance);
            return new AboutFragmentSubcomponentImpl(instance);
        }
    }

    public final class AboutFragmentSubcomponentImpl implements FragmentV4Module_AboutFragment.AboutFragmentSubcomponent {
        private AboutFragmentSubcomponentImpl(AboutFragment instance) {

        }

        @Override
        public void inject(AboutFragment instance) {
            injectAboutFragment(instance);

        }

        /**
         * Sets the same four design fields, in the same order, as the membership helper.
         */
        private AboutFragment injectAboutFragment(AboutFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Only the presenter source differs from the membership screen; here it is
            // aboutPresenterProvider.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.aboutPresenterProvider.get());
            return instance;
        }
    }

    public final class NavigationFragmentSubcomponentFactory implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent.Factory {

        private NavigationFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent create(NavigationFragment instance) {
            Preconditions.checkNotNull(instance);
            return new NavigationFragmentSubcomponentImpl(instance);
        }
    }

    public final class NavigationFragmentSubcomponentImpl implements FragmentV4Module_NavigationFragment.NavigationFragmentSubcomponent {
        private NavigationFragmentSubcomponentImpl(NavigationFragment instance) {

        }

        @Override
        public void inject(NavigationFragment instance) {
            injectNavigationFragment(instance);

        }

        /**
         * NavigationFragment is wired without any DesignFragment fields. After the Android
         * injector, it receives franchise, club and app preferences through its own
         * MembersInjector. It gets no customer properties, spelling helper or presenter. It is the
         * only screen here that receives ClubPrefs.
         */
        private NavigationFragment injectNavigationFragment(NavigationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            NavigationFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            NavigationFragment_MembersInjector.injectClubPrefs(instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
            NavigationFragment_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProgressDialogFragment subcomponents, with the same null check as the others.
     */
    public final class ProgressDialogFragmentSubcomponentFactory implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent.Factory {

        private ProgressDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent create(ProgressDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProgressDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProgressDialogFragmentSubcomponentImpl implements FragmentV4Module_ProgressDialogFragmentV4.ProgressDialogFragmentSubcomponent {
        private ProgressDialogFragmentSubcomponentImpl(ProgressDialogFragment instance) {

        }

        /**
         * Has an empty body, so a ProgressDialogFragment passed here receives no Android injector,
         * preferences or presenter from this component.
         */
        @Override
        public void inject(ProgressDialogFragment instance) {

        }
    }

    /**
     * Factory for CallForPreEntryDialogFragment subcomponents.
     */
    public final class CallForPreEntryDialogFragmentSubcomponentFactory implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent.Factory {

        private CallForPreEntryDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent create(CallForPreEntryDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new CallForPreEntryDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class CallForPreEntryDialogFragmentSubcomponentImpl implements FragmentV4Module_CallForPreEntryDialogFragmentV4.CallForPreEntryDialogFragmentSubcomponent {
        private CallForPreEntryDialogFragmentSubcomponentImpl(CallForPreEntryDialogFragment instance) {

        }

        @Override
        public void inject(CallForPreEntryDialogFragment instance) {
            injectCallForPreEntryDialogFragment(instance);

        }

        /**
         * Dialog fragments use the DaggerDialogFragment and DesignDialogFragment injectors. These
         * set franchise preferences before the spelling helper, which is the reverse of the order
         * in the fragment helpers. This helper then adds app preferences through the dialog's own
         * MembersInjector.
         */
        private CallForPreEntryDialogFragment injectCallForPreEntryDialogFragment(CallForPreEntryDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            CallForPreEntryDialogFragment_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
            return instance;
        }
    }

    /**
     * Factory for FreezeDialogFragment subcomponents.
     */
    public final class FreezeDialogFragmentSubcomponentFactory implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent.Factory {

        private FreezeDialogFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent create(FreezeDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new FreezeDialogFragmentSubcomponentImpl(instance);
        }
    }

    public final class FreezeDialogFragmentSubcomponentImpl implements FragmentV4Module_FreezeDialogFragmentV4.FreezeDialogFragmentSubcomponent {
        private FreezeDialogFragmentSubcomponentImpl(FreezeDialogFragment instance) {

        }

        @Override
        public void inject(FreezeDialogFragment instance) {
            injectFreezeDialogFragment(instance);

        }

        /**
         * Sets the two base dialog fields the same way the pre-entry dialog helper does.
         */
        private FreezeDialogFragment injectFreezeDialogFragment(FreezeDialogFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());

            // FreezeDialogFragment is the only dialog here that gets a presenter, supplied through
            // the DesignMvpDialogFragment injector from freezePresenterProvider.
            DesignMvpDialogFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.freezePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for RootAccessAlertDialog subcomponents.
     */
    public final class RootAccessAlertDialogSubcomponentFactory implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent.Factory {

        private RootAccessAlertDialogSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent create(RootAccessAlertDialog instance) {
            Preconditions.checkNotNull(instance);
            return new RootAccessAlertDialogSubcomponentImpl(instance);
        }
    }

    public final class RootAccessAlertDialogSubcomponentImpl implements FragmentV4Module_RootAccessAlertDialogV4.RootAccessAlertDialogSubcomponent {
        private RootAccessAlertDialogSubcomponentImpl(RootAccessAlertDialog instance) {

        }

        @Override
        public void inject(RootAccessAlertDialog instance) {
            injectRootAccessAlertDialog(instance);

        }

        /**
         * Receives only the Android injector and the two base dialog fields, with no
         * screen-specific dependency.
         */
        private RootAccessAlertDialog injectRootAccessAlertDialog(RootAccessAlertDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProfileOldFragment subcomponents.
     */
    public final class ProfileOldFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent.Factory {

        private ProfileOldFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent create(ProfileOldFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileOldFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldFragment.ProfileOldFragmentSubcomponent {
        private ProfileOldFragmentSubcomponentImpl(ProfileOldFragment instance) {

        }

        @Override
        public void inject(ProfileOldFragment instance) {
            injectProfileOldFragment(instance);

        }

        /**
         * Follows the same design-fragment sequence as the membership and about helpers.
         */
        private ProfileOldFragment injectProfileOldFragment(ProfileOldFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // ProfileOldFragment and ProfileOldEditFragment both draw from
            // profileOldPresenterProvider. If that provider returns a new object on each get(),
            // the two screens hold separate presenters; if it returns a stored one, they share
            // state through it.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileOldPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProfileOldEditFragment subcomponents.
     */
    public final class ProfileOldEditFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent.Factory {

        private ProfileOldEditFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent create(ProfileOldEditFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldEditFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileOldEditFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldEditFragment.ProfileOldEditFragmentSubcomponent {
        private ProfileOldEditFragmentSubcomponentImpl(ProfileOldEditFragment instance) {

        }

        @Override
        public void inject(ProfileOldEditFragment instance) {
            injectProfileOldEditFragment(instance);

        }

        /**
         * Identical to the ProfileOldFragment helper except for the fragment type it accepts and
         * returns.
         */
        private ProfileOldEditFragment injectProfileOldEditFragment(ProfileOldEditFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Shares its presenter provider with ProfileOldFragment, so changing the presenter
            // type here also affects that screen's wiring.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileOldPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Factory for ProfileFieldsRefillingFragment subcomponents.
     */
    public final class ProfileFieldsRefillingFragmentSubcomponentFactory implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent.Factory {

        private ProfileFieldsRefillingFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent create(ProfileFieldsRefillingFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileFieldsRefillingFragmentSubcomponentImpl(instance);
        }
    }

    public final class ProfileFieldsRefillingFragmentSubcomponentImpl implements FragmentV4Module_ProfileFieldsRefillingFragment.ProfileFieldsRefillingFragmentSubcomponent {
        private ProfileFieldsRefillingFragmentSubcomponentImpl(ProfileFieldsRefillingFragment instance) {

        }

        @Override
        public void inject(ProfileFieldsRefillingFragment instance) {
            injectProfileFieldsRefillingFragment(instance);

        }

        /**
         * Sets the standard design-fragment fields before the presenter, matching the other MVP
         * fragment helpers.
         */
        private ProfileFieldsRefillingFragment injectProfileFieldsRefillingFragment(ProfileFieldsRefillingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            DesignFragment_MembersInjector.injectCustomerProperties(instance, DaggerAppComponent.this.customerProperties());
            DesignFragment_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
            DesignFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
            DesignFragment_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());

            // Uses profileRefillingPresenterProvider, the only consumer of that provider among the
            // helpers shown.
            DesignMvpFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.profileRefillingPresenterProvider.get());
            return instance;
        }


    }

    /**
     * Factory for ProfileOldFreezeFragment subcomponents. Like the others, it rejects a null
     * fragment before building its subcomponent.
     */
    public final class ProfileOldFreezeFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent.Factory {

        private ProfileOldFreezeFragmentSubcomponentFactory() {
        }

        @Override
        public FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent create(ProfileOldFreezeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProfileOldFreezeFragmentSubcomponentImpl(instance);
        }
    }

  /*
   * Builds the application's dependency graph and fills the fields of activities and dialog
   * fragments from it. The outer component holds shared providers for the preference stores, the
   * spelling helper and two presenters, and each nested factory and implementation pair serves one
   * screen type. A caller first gets a factory, whose create checks that the instance is non-null
   * and returns an implementation. It then calls inject, which sets the screen's fields through the
   * members-injector helpers using the outer providers and helper methods. The Builder must receive
   * the application instance before build is called, and build then creates the component with a
   * fresh set of modules.
   */

  /**
   * Every nested class except Builder is an inner class, so each subcomponent reaches the providers
   * and helper methods through DaggerAppComponent.this and depends on the component that created it.
   */

  /**
   * Presenter handed to BaseShareActivity, fetched on every injection in the same way.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  /**
   * Fills a RateDialogFragment with the three fields shared by all design dialogs, plus AppPrefs,
   * which only this dialog receives.
   */
  public final class RateDialogFragmentSubcomponentImpl implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The instance later passed to inject is the one that
     * gets filled.
     */
    private RateDialogFragmentSubcomponentImpl(RateDialogFragment rateDialogFragment) {
    }

    @Override
    public void inject(RateDialogFragment rateDialogFragment) {
      // The helper's return value is dropped, because inject works only by setting fields on its
      // argument.
      injectRateDialogFragment(rateDialogFragment);
    }

    /**
     * Fields are set from the base type outward: the DaggerDialogFragment injector, then
     * DesignDialogFragment's preferences and spelling helper, then this subclass's AppPrefs. All
     * of them are in place before inject returns.
     */
    private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
      // Gives the fragment the dispatching injector, so fragments it hosts can be injected from
      // the same graph.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      RateDialogFragment_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
      return instance;
    }
  }

  public final class RateDialogFragmentSubcomponentFactory implements FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent.Factory {
    private RateDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_RateDialogFragmentV4.RateDialogFragmentSubcomponent create(RateDialogFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new RateDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as the rate dialog without AppPrefs: only the DaggerDialogFragment and
   * DesignDialogFragment members are set.
   */
  public final class OptionsDialogFragmentSubcomponentImpl implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent {
    private OptionsDialogFragmentSubcomponentImpl(OptionsDialogFragment optionsDialogFragment) {
    }

    @Override
    public void inject(OptionsDialogFragment optionsDialogFragment) {
      injectOptionsDialogFragment(optionsDialogFragment);
    }

    /**
     * Same order as the other design dialogs: the dispatching injector, then franchise
     * preferences, then the spelling helper.
     */
    private OptionsDialogFragment injectOptionsDialogFragment(OptionsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  public final class OptionsDialogFragmentSubcomponentFactory implements FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent.Factory {
    private OptionsDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_OptionsDialogFragmentV4.OptionsDialogFragmentSubcomponent create(OptionsDialogFragment instance) {
      // Null is rejected before construction, as in every factory here.
      Preconditions.checkNotNull(instance);
      return new OptionsDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Alert dialogs need only the shared design-dialog fields, so this matches the options dialog
   * step for step.
   */
  public final class AlertDialogFragmentSubcomponentImpl implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent {
    private AlertDialogFragmentSubcomponentImpl(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void inject(AlertDialogFragment alertDialogFragment) {
      injectAlertDialogFragment(alertDialogFragment);
    }

    /**
     * Three fields are set and nothing specific to the alert dialog is added.
     */
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  public final class AlertDialogFragmentSubcomponentFactory implements FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent.Factory {
    private AlertDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_AlertDialogFragmentV4.AlertDialogFragmentSubcomponent create(
        AlertDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AlertDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The date picker receives exactly the shared design-dialog fields.
   */
  public final class DatePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent {
    private DatePickerDialogFragmentSubcomponentImpl(DatePickerDialogFragment datePickerDialogFragment) {
    }

    @Override
    public void inject(DatePickerDialogFragment datePickerDialogFragment) {
      injectDatePickerDialogFragment(datePickerDialogFragment);
    }

    private DatePickerDialogFragment injectDatePickerDialogFragment(DatePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  public final class DatePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent.Factory {
    private DatePickerDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_DatePickerDialogFragmentV4.DatePickerDialogFragmentSubcomponent create(
        DatePickerDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DatePickerDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The time picker is wired like the date picker.
   */
  public final class TimePickerDialogFragmentSubcomponentImpl implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent {
    private TimePickerDialogFragmentSubcomponentImpl(TimePickerDialogFragment timePickerDialogFragment) {
    }

    @Override
    public void inject(TimePickerDialogFragment timePickerDialogFragment) {
      injectTimePickerDialogFragment(timePickerDialogFragment);
    }

    private TimePickerDialogFragment injectTimePickerDialogFragment(TimePickerDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  public final class TimePickerDialogFragmentSubcomponentFactory implements FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory {
    private TimePickerDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent create(
        TimePickerDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TimePickerDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The bottom-sheet dialog is filled through DesignBottomSheetDialogFragment's injectors instead
   * of the dialog-fragment ones used above.
   */
  public final class SingleChoiceBottomSheetDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent {
    private SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(SingleChoiceBottomSheetDialogFragment singleChoiceDialogFragment) {
    }

    @Override
    public void inject(SingleChoiceBottomSheetDialogFragment singleChoiceDialogFragment) {
      injectSingleChoiceBottomSheetDialogFragment(singleChoiceDialogFragment);
    }

    /**
     * The dispatching injector goes into a child-fragment injector field, not the android-injector
     * field the dialog fragments use. Franchise preferences and the spelling helper follow, as for
     * the other dialogs.
     */
    private SingleChoiceBottomSheetDialogFragment injectSingleChoiceBottomSheetDialogFragment(SingleChoiceBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creating this factory's subcomponent needs only a non-null fragment; no other state is
   * checked.
   */
  public final class SingleChoiceBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent.Factory {
    private SingleChoiceBottomSheetDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_SingleChoiceBottomSheetDialogFragment.SingleChoiceBottomSheetDialogFragmentSubcomponent create(
        SingleChoiceBottomSheetDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SingleChoiceBottomSheetDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The plain single-choice dialog uses the ordinary design-dialog path, unlike its bottom-sheet
   * counterpart above.
   */
  public final class SingleChoiceDialogFragmentSubcomponentImpl implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent {
    private SingleChoiceDialogFragmentSubcomponentImpl(SingleChoiceDialogFragment singleChoiceDialogFragment) {
    }

    @Override
    public void inject(SingleChoiceDialogFragment singleChoiceDialogFragment) {
      injectSingleChoiceDialogFragment(singleChoiceDialogFragment);
    }

    /**
     * Sets the dispatching injector, franchise preferences and spelling helper in the same order
     * as the other design dialogs.
     */
    private SingleChoiceDialogFragment injectSingleChoiceDialogFragment(SingleChoiceDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      return instance;
    }
  }

  public final class SingleChoiceDialogFragmentSubcomponentFactory implements FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent.Factory {
    private SingleChoiceDialogFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_SingleChoiceDialogFragmentV4.SingleChoiceDialogFragmentSubcomponent create(
        SingleChoiceDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SingleChoiceDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The VideoVKActivity subcomponent carries no state.
   */
  public final class VideoVKActivitySubcomponentImpl implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent {
    private VideoVKActivitySubcomponentImpl(VideoVKActivity videoVKActivity) {
    }

    /**
     * Sets no fields, so this activity receives nothing from the graph when injected.
     */
    @Override
    public void inject(VideoVKActivity videoVKActivity) {
    }
  }

  public final class VideoVKActivitySubcomponentFactory implements ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory {
    private VideoVKActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent create(VideoVKActivity instance) {
      // The null check still runs even though inject sets nothing.
      Preconditions.checkNotNull(instance);
      return new VideoVKActivitySubcomponentImpl(instance);
    }
  }

  /**
   * LoyaltyIntroActivity gets the base activity fields and the common presenter.
   */
  public final class LoyaltyIntroActivitySubcomponentImpl implements ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent {
    private LoyaltyIntroActivitySubcomponentImpl(LoyaltyIntroActivity loyaltyIntroActivity) {
    }

    @Override
    public void inject(LoyaltyIntroActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      LoyaltyIntroActivity_MembersInjector.injectMvpPresenter(instance, presenterModule.simplePresenter(accountLogicProvider.get()));
    }
  }

  public final class LoyaltyIntroActivitySubcomponentFactory implements ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent.Factory {
    private LoyaltyIntroActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_LoyaltyIntroActivity.LoyaltyIntroActivitySubcomponent create(LoyaltyIntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoyaltyIntroActivitySubcomponentImpl(instance);
    }
  }

  /**
   * VideoPlayerActivity receives only the DaggerAppCompatActivity injector and a
   * VideoPlayerManager. None of the BaseActivity preference fields are set for it.
   */
  public final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
      injectVideoPlayerActivity(videoPlayerActivity);
    }

    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // The manager comes from the outer component's videoPlayerManager() on each injection, not
      // from a stored provider field.
      VideoPlayerActivity_MembersInjector.injectVideoPlayerManager(instance, DaggerAppComponent.this.videoPlayerManager());
      return instance;
    }
  }

  public final class VideoPlayerActivitySubcomponentFactory implements ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    private VideoPlayerActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent create(
        VideoPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoPlayerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * SplashActivity gets the fullest injection in this component: the base activity fields plus
   * four of its own.
   */
  public final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Base members go in first, then the BaseActivity preference and helper fields, then
     * SplashActivity's own services, presenter and analytics. Every field is set before inject
     * returns.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // customerProperties() is called without a qualifier, and it resolves to the enclosing
      // component's method because this inner class declares none.
      BaseActivity_MembersInjector.injectCustomerProperties(instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // The service manager, push manager and analytics manager each come from an outer helper
      // method called at injection time, not from a cached field.
      SplashActivity_MembersInjector.injectServiceManager(instance, DaggerAppComponent.this.serviceManager());
      SplashActivity_MembersInjector.injectPushNotificationManager(instance, DaggerAppComponent.this.pushNotificationManager());
      // The presenter is taken from the shared provider field.
      SplashActivity_MembersInjector.injectMvpPresenter(instance, DaggerAppComponent.this.splashPresenterProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManager());
      return instance;
    }
  }

  public final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * BaseShareActivity receives the same base-activity fields as SplashActivity, plus only a share
   * presenter.
   */
  public final class BaseShareActivitySubcomponentImpl implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent {
    private BaseShareActivitySubcomponentImpl(BaseShareActivity baseShareActivity) {
    }

    @Override
    public void inject(BaseShareActivity baseShareActivity) {
      injectBaseShareActivity(baseShareActivity);
    }

    /**
     * The steps match the splash activity up to the spelling helper, then add the presenter.
     */
    private BaseShareActivity injectBaseShareActivity(BaseShareActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, DaggerAppComponent.this.provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // The presenter is fetched from sharePresenterProvider on every injection.
      BaseShareActivity_MembersInjector.injectMvpPresenter(instance, DaggerAppComponent.this.sharePresenterProvider.get());
      return instance;
    }
  }

  public final class BaseShareActivitySubcomponentFactory implements ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent.Factory {
    private BaseShareActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BaseShareActivity.BaseShareActivitySubcomponent create(
        BaseShareActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseShareActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builder is static and holds only the application instance, so it can exist before any
   * component does.
   */
  public static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance is called, and build refuses to proceed while it is null.
     */
    private MobiFitnessApplication seedInstance;

    private Builder() {
    }

    @Override
    public void seedInstance(MobiFitnessApplication instance) {
      // A null application is rejected at once with a NullPointerException. A second call replaces
      // the earlier value.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming MobiFitnessApplication if seedInstance was never
      // called.
      Preconditions.checkBuilderRequirement(seedInstance, MobiFitnessApplication.class);
      // Each build creates new module instances and a new component. Two builds therefore produce
      // two independent graphs with separate providers.
      return new DaggerAppComponent(new AppModule(), new LogicModule(), new PresenterModule(), new IntegrationModule(), seedInstance);
    }
  }
}
