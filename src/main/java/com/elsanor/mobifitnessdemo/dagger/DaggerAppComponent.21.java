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
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.BaseShareActivity;
import com.elsanor.mobifitnessdemo.activity.BaseShareActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.SplashActivity;
import com.elsanor.mobifitnessdemo.activity.SplashActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity;
import com.elsanor.mobifitnessdemo.activity.VideoPlayerActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.activity.VideoVKActivity;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DatePickerDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.OptionsDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.SingleChoiceDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.TimePickerDialogFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every nested class except Builder is an inner class, so each subcomponent reaches the providers
 * and helper methods through DaggerAppComponent.this and depends on the component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies FranchisePrefs to every dialog fragment and to both base-activity injections. Each
   * get() asks the provider again, so whether callers share one instance depends on how the
   * provider was built.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Source of the SpellingResHelper for both dialog base types and for the activity base type.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Read by the RateDialogFragment injection and the base-activity injections; the other dialogs
   * never receive AppPrefs.
   */
  private Provider<AppPrefs> provideAppPrefsProvider;

  /**
   * Used only by the activity injections, through the BaseActivity members.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Like the account preferences, this is read only when an activity based on BaseActivity is
   * injected.
   */
  private Provider<ClubPrefs> provideClubPrefsProvider;

  /**
   * Presenter handed to SplashActivity. A get() happens on every injection, so a recreated
   * activity asks the provider again.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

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
