/*
 * Fills the injectable fields of ClubListActivity from Dagger providers. injectMembers walks the
 * class hierarchy from the top down: first the Dagger activity base's android injector, then the
 * six BaseActivity fields through BaseActivity_MembersInjector, the component provider through
 * DesignActivity_MembersInjector, and the presenter through DesignMvpActivity_MembersInjector. Its
 * own LocationManager is set last. Each provider is queried once per injectMembers call, and the
 * static inject helper lets other code reuse the field assignment.
 */
package com.elsanor.mobifitnessdemo.ui.activity;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * One instance holds one provider per injected field; the providers are stored, not queried, until
 * injectMembers runs.
 */
public final class ClubListActivity_MembersInjector implements MembersInjector<ClubListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<ClubsPresenter> presenterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The arguments follow the order of the assignments in injectMembers; each provider has a
   * distinct type, so a swapped argument fails to compile.
   */
  public ClubListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector through
   * the MembersInjector interface.
   */
  public static MembersInjector<ClubListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<ClubsPresenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ClubListActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, componentProvider, presenterProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(ClubListActivity instance) {
    // Superclass fields are set before subclass fields, so by the time locationManager is assigned
    // every inherited dependency is already in place.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The shared helpers from the base-class injectors do the assignment, keeping a single place
    // that writes each field.
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    // The provider's binding decides whether get() yields a new ClubsPresenter or a shared one;
    // this call just stores what it returns.
    DesignMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes the field directly, so locationManager must not be private; a null argument is stored
   * as is, without checks.
   */
  public static void injectLocationManager(ClubListActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
