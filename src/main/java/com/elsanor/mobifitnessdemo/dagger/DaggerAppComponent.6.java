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
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.impl.PushNotificationManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.impl.ServiceManagerImpl_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformCrashReportingService_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformTokenProvider_Factory;
import com.elsanor.mobifitnessdemo.android.integration.platform.PlatformVideoPlayerManager_Factory;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.AppUsageLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ClubLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.CountryLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DebtLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FormLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.FranchiseLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl_Factory;
import com.elsanor.mobifitnessdemo.mvp.presenter.AboutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.BecomeMemberPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FreezePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding that the component exposes or injects. Nothing is built while the
 * fields are assigned; objects are created only when some caller invokes get() on a Provider. A
 * field passed to a factory before it has been assigned would be captured as null. So every field
 * in initialize2 is set before the first statement that reads it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<AccountLogic> accountLogicProvider;

  private Provider<DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory> achievementsActivitySubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory> achievementsCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory> achievementsHelpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory> achievementsPulseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory> achievementsWeightChartFragmentSubcomponentFactoryProvider;

  private Provider<AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

  private Provider<AppUsageLogic> appUsageLogicProvider;

  private Provider<BecomeMemberPresenter> becomeMemberPresenterProvider;

  private Provider<DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory> clubListActivitySubcomponentFactoryProvider;

  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;

  private Provider<ClubLogic> clubLogicProvider;

  private Provider<CountryLogic> countryLogicProvider;

  private Provider<DebtLogic> debtLogicProvider;

  private Provider<DebtPreviewPresenter> debtPreviewPresenterProvider;

  private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;

  private Provider<DepositLogic> depositLogicProvider;

  private Provider<DesignModule_DesignActivity.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FitnessManiaAccountPreviewFragment.FitnessManiaAccountPreviewFragmentSubcomponent.Factory> fitnessManiaAccountPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FitnessManiaBottomButtonsFragment.FitnessManiaBottomButtonsFragmentSubcomponent.Factory> fitnessManiaBottomButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FitnessManiaCenterButtonsFragment.FitnessManiaCenterButtonsFragmentSubcomponent.Factory> fitnessManiaCenterButtonsFragmentSubcomponentFactoryProvider;

  private Provider<FormLogic> formLogicProvider;

  private Provider<FormPresenter> formPresenterProvider;

  private Provider<FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory> franchiseCityListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory> franchiseCountryListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory> franchiseListFragmentSubcomponentFactoryProvider;

  /**
   * Provider for the concrete franchise logic class; franchiseLogicProvider below exposes the same
   * object through the FranchiseLogic interface type.
   */
  private Provider<FranchiseLogicImpl> franchiseLogicImplProvider;

  /**
   * Bound through LogicModule to franchiseLogicImplProvider, so get() yields the logic built by
   * that cached impl provider rather than a separate construction path.
   */
  private Provider<FranchiseLogic> franchiseLogicProvider;

  private Provider<FranchiseSelectionLogic> franchiseSelectionLogicProvider;

  private Provider<FreezePresenter> freezePresenterProvider;

  private Provider<GetPointsPresenter> getPointsPresenterProvider;

  /**
   * The field name carries a "get" prefix while its type is VisitHistoryCalendarPresenter; it is
   * filled from PresenterModule_GetVisitHistoryCalendarPresenterFactory in initialize2.
   */
  private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;

  private Provider<DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory> groupScheduleActivitySubcomponentFactoryProvider;

  private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;

  private Provider<LoginLogic> loginLogicProvider;

  private Provider<DesignModule_NewsActivity.NewsActivitySubcomponent.Factory> newsActivitySubcomponentFactoryProvider;

  private Provider<NewsLogic> newsLogicProvider;

  /**
   * Concrete notification logic, cached once; notificationLogicProvider adapts it to the
   * NotificationLogic interface for the presenters and schedule logic that need it.
   */
  private Provider<NotificationLogicImpl> notificationLogicImplProvider;

  private Provider<NotificationLogic> notificationLogicProvider;

  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  private Provider<FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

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
}
