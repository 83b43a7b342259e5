/*
 * Injects a SplashActivity's dependencies from eleven Providers kept since construction.
 * injectMembers first fills what the activity inherits: the android injector through
 * DaggerAppCompatActivity's injector, then customer properties, preferences and the spelling
 * helper through BaseActivity's injector. It then sets the splash screen's own fields in a fixed
 * order: service manager, push notification manager, presenter and analytics manager. Each own
 * field has a public static setter, so the same assignment can be made without building an
 * injector.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.android.integration.AnalyticsManager;
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SplashPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Gives the DispatchingAndroidInjector that the DaggerAppCompatActivity layer receives first
   * during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * From here down are the providers specific to the splash screen, each written by one of the
   * static setters below.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SplashPresenter> mvpPresenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SplashPresenter> mvpPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static wrapper around the constructor. The arguments must keep the constructor's order, which
   * puts the presenter between the push notification manager and the analytics manager.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SplashPresenter> mvpPresenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, serviceManagerProvider, pushNotificationManagerProvider, mvpPresenterProvider, analyticsManagerProvider);
  }

  /**
   * Calls get() exactly once per provider on each invocation, so the scope of each provider
   * decides whether objects are shared between activities. Inherited fields are set before the
   * activity's own, and the analytics manager is assigned last.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectMvpPresenter(instance, mvpPresenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Direct assignment, so serviceManager must be visible in this package; whatever is passed, null
   * included, is stored.
   */
  public static void injectServiceManager(SplashActivity instance, ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * Writes the push notification manager into the activity with no checks.
   */
  public static void injectPushNotificationManager(SplashActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Sets the SplashPresenter on the activity's mvpPresenter field.
   */
  public static void injectMvpPresenter(SplashActivity instance, SplashPresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }

  /**
   * The last assignment made by injectMembers; it writes the analytics manager straight into the
   * field.
   */
  public static void injectAnalyticsManager(SplashActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
