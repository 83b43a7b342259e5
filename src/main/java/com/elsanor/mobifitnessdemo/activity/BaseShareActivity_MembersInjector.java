/*
 * Fills the dependency fields of a BaseShareActivity from javax.inject Providers passed in when
 * the injector is built. It follows Dagger's MembersInjector contract: the constructor or create
 * only stores the providers, and injectMembers later pulls one value from each and writes it into
 * the activity. Inherited fields are set through the DaggerAppCompatActivity and BaseActivity
 * injectors, and the share presenter is the only field this class writes itself.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharePresenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseShareActivity_MembersInjector implements MembersInjector<BaseShareActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that is handed to the DaggerAppCompatActivity part of
   * the activity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  /**
   * The only provider whose value this class assigns directly; every other provider feeds a parent
   * injector.
   */
  private final Provider<SharePresenter> mvpPresenterProvider;

  public BaseShareActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<SharePresenter> mvpPresenterProvider) {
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
   * Static factory taking the same arguments in the same order as the constructor and doing
   * nothing beyond calling it.
   */
  public static MembersInjector<BaseShareActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<SharePresenter> mvpPresenterProvider) {
    return new BaseShareActivity_MembersInjector(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, mvpPresenterProvider);
  }

  /**
   * Calls get() once on each provider per injection, so whether the activity receives shared or
   * fresh objects depends on how each provider is scoped. Base classes are filled first (the
   * android injector, then the BaseActivity fields) and the presenter is set last.
   */
  @Override
  public void injectMembers(BaseShareActivity instance) {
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
   * Assigns the field directly from another class in the same package, so mvpPresenter on
   * BaseShareActivity cannot be private; a null argument is stored as it is.
   */
  public static void injectMvpPresenter(BaseShareActivity instance, SharePresenter mvpPresenter) {
    instance.mvpPresenter = mvpPresenter;
  }
}
