/*
 * Sets the four injectable fields of a NavigationFragment. The android injector goes through the
 * parent fragment's injector, and the franchise, club and app preferences go through this class's
 * own setters. Providers are held from construction and each is asked once per injectMembers call.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public NavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new NavigationFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, clubPrefsProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // The android injector field belongs to the parent fragment class, so its setter is reused
    // rather than repeated here; the three preference fields follow in the order their providers
    // were passed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Each of the three setters is public and static, so one field can be set alone without building
   * an injector. Each writes the value as given, null included, and throws NullPointerException
   * when instance is null.
   */
  public static void injectFranchisePrefs(NavigationFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectClubPrefs(NavigationFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  public static void injectAppPrefs(NavigationFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
