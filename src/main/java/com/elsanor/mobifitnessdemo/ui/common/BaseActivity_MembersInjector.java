/*
 * Injects the six dependencies declared by BaseActivity, after the android injector of its Dagger
 * AppCompat base. injectMembers fetches each value from its provider in turn and stores it through
 * a public static helper. The subclass injectors in this program call the same helpers, so each
 * field's assignment lives in one place. Nothing is checked or cached here: each injectMembers
 * call asks every provider once.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers for the fields BaseActivity declares, plus the android injector of its Dagger
 * base.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
  }

  /**
   * Factory with the constructor's argument order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The base-class field comes first, matching the order used by the subclass injectors.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
  }

  /**
   * Static so that subclass injectors such as DesignActivity_MembersInjector and
   * ClubListActivity_MembersInjector can assign this field on their own instances; the field must
   * be visible from this package.
   */
  public static void injectCustomerProperties(BaseActivity instance,
      CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectFranchisePrefs(BaseActivity instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectAccountPrefs(BaseActivity instance,
      AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  /**
   * Like the other helpers, it stores whatever it is given, null included, and replaces any
   * earlier value.
   */
  public static void injectClubPrefs(BaseActivity instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static void injectAppPrefs(BaseActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  /**
   * Last in injectMembers order; a new BaseActivity field needs its own helper, and a call to it
   * in every subclass injector, since those injectors list each helper explicitly.
   */
  public static void injectSpellingResHelper(BaseActivity instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }
}
