/*
 * Assembles the app's dependency graph behind the AppComponent interface. It keeps the four module
 * instances and a set of Provider fields: some supply presenters, some supply logic objects, and
 * some supply factories for per-screen or per-receiver subcomponents. Construction goes only
 * through builder(), and the private constructor stores the modules before running three
 * initialize steps in a fixed order.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.logic.TrainerLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.WorkoutLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;

import javax.inject.Provider;

/**
 * Marked final with a private constructor, so instances come only from builder() and the class
 * cannot be subclassed.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module references are final fields, while the application parameter is not stored. Only
   * the modules stay reachable after construction ends.
   */
  private final AppModule appModule;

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
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<DesignModule_StartActivity.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;

  private Provider<FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory> startButtonsFragmentSubcomponentFactoryProvider;

  private Provider<StartButtonsPresenter> startButtonsPresenterProvider;

  private Provider<FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory> testPanelFragmentSubcomponentFactoryProvider;

  private Provider<TestPanelPresenter> testPanelPresenterProvider;

  private Provider<AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory> timeChangeReceiverSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_TimePickerDialogFragmentV4.TimePickerDialogFragmentSubcomponent.Factory> timePickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<TrainerDetailsPresenter> trainerDetailsPresenterProvider;

  private Provider<TrainerFilterPresenter> trainerFilterPresenterProvider;

  private Provider<TrainerListPresenter> trainerListPresenterProvider;

  /**
   * Providers for the TrainerLogic, VideoLogic and WorkoutLogic types are interleaved
   * alphabetically with the others rather than grouped.
   */
  private Provider<TrainerLogic> trainerLogicProvider;

  private Provider<UserSchedulePresenter> userSchedulePresenterProvider;

  private Provider<FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory> videoDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory> videoListFragmentSubcomponentFactoryProvider;

  private Provider<VideoListPresenter> videoListPresenterProvider;

  private Provider<VideoLogic> videoLogicProvider;

  private Provider<ActivityModule_VideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoVKActivity.VideoVKActivitySubcomponent.Factory> videoVKActivitySubcomponentFactoryProvider;

  private Provider<VisitHistoryPresenter> visitHistoryPresenterProvider;

  private Provider<FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory> visitsHistoryCalendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

  private Provider<WeightChartPresenter> weightChartPresenterProvider;

  private Provider<FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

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
}
