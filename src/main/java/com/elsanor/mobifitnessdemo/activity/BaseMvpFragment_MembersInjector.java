/*
 * Fills a BaseMvpFragment's injectable fields from five providers when injectMembers is called.
 * Each call takes one value from every provider, sets the Android injector through
 * DaggerFragment's injector first, and then assigns the four public fields. The static inject
 * methods each set a single field.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<P extends Presenter> implements MembersInjector<BaseMvpFragment<P>> {
  /**
   * This provider is held for the field that DaggerFragment declares, not for one declared in
   * BaseMvpFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public BaseMvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * This factory takes the same providers as the constructor and wraps them unchanged.
   */
  public static <P extends Presenter> MembersInjector<BaseMvpFragment<P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new BaseMvpFragment_MembersInjector<P>(androidInjectorProvider, franchisePrefsProvider, spellingResHelperProvider, clubPrefsProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<P> instance) {
    // Each provider's get runs on every injection. Whether the values are shared between fragments
    // depends on how the providers are bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Being static, this method and its siblings can set one field on any BaseMvpFragment, the same
   * way injectMembers calls DaggerFragment_MembersInjector.injectAndroidInjector.
   */
  public static <P extends Presenter> void injectFranchisePrefs(BaseMvpFragment<P> instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static <P extends Presenter> void injectSpellingResHelper(BaseMvpFragment<P> instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static <P extends Presenter> void injectClubPrefs(BaseMvpFragment<P> instance,
      ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static <P extends Presenter> void injectAppPrefs(BaseMvpFragment<P> instance,
      AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
