/*
 * Sets the six injectable fields of a ClubDetailsBottomSheetDialogFragment across three levels of
 * its class chain. The child fragment injector, franchise preferences and spelling helper go
 * through DesignBottomSheetDialogFragment's injector. The club presenter goes through the MVP
 * bottom sheet class's injector, and the map and location managers through this class's own
 * setters. Unlike the other dialog injectors, the first provider feeds a childFragmentInjector
 * field rather than an android injector, and the presenter type is fixed to ClubPresenter instead
 * of a type parameter.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.android.integration.LocationManager;
import com.elsanor.mobifitnessdemo.android.integration.MapManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClubDetailsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ClubDetailsBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<ClubPresenter> presenterProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public ClubDetailsBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.presenterProvider = presenterProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ClubDetailsBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<ClubPresenter> presenterProvider,
      Provider<MapManager> mapManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ClubDetailsBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, franchisePrefsProvider, spellingHelperProvider, presenterProvider, mapManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(ClubDetailsBottomSheetDialogFragment instance) {
    // The calls run from the base class down to this class, so the inherited fields, presenter
    // included, are already set when the map and location managers are written.
    DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Sets the map manager only; it is public and static like the inherited setters, and a null
   * instance throws NullPointerException.
   */
  public static void injectMapManager(ClubDetailsBottomSheetDialogFragment instance,
      MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  /**
   * Sets the location manager, the last field injectMembers writes; the value is assigned as
   * given, null included.
   */
  public static void injectLocationManager(ClubDetailsBottomSheetDialogFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
