/*
 * Sets the injected fields of a LoyaltyIntroActivity from Providers stored at construction time.
 * The work happens in injectMembers, which asks each provider for one value and assigns it. The
 * android injector and the BaseActivity preferences and helpers are delegated to the parent
 * classes' injectors, and only the SimplePresenter is written here. The provider set matches the
 * share screen's injector except for the presenter type.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SimplePresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoyaltyIntroActivity_MembersInjector implements MembersInjector<LoyaltyIntroActivity> {
  /**
   * Source of the DispatchingAndroidInjector given to the DaggerAppCompatActivity layer of the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * Provides the SimplePresenter written into the activity's mvpPresenter field by
   * injectMvpPresenter.
   */
  private final Provider<SimplePresenter> mvpPresenterProvider;

  public LoyaltyIntroActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<SimplePresenter> mvpPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.mvpPresenterProvider = mvpPresenterProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order, offered as a static entry point.
   */
  public static MembersInjector<LoyaltyIntroActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<SimplePresenter> mvpPresenterProvider) {
    return new LoyaltyIntroActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, mvpPresenterProvider);
  }

  /**
   * Inherited members are filled before the presenter, in the order DaggerAppCompatActivity then
   * BaseActivity. Every call asks each provider again, so injecting the same activity twice
   * replaces each field with whatever the providers return on that call.
   */
  @Override
  public void injectMembers(LoyaltyIntroActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectMvpPresenter(instance, mvpPresenterProvider.get());
  }

  /**
   * Plain field assignment, so the target field must be visible within this package and a null is
   * kept as given.
   */
  public static void injectMvpPresenter(LoyaltyIntroActivity instance, SimplePresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }
}
