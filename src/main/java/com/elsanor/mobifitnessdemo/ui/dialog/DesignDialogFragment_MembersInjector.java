/*
 * Sets the android injector, franchise preference and spelling helper fields of a
 * DesignDialogFragment. The first goes through the parent dialog fragment's injector, the other
 * two through setters declared here. CallForPreEntryDialogFragment's injector calls those same two
 * setters, so they serve both classes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DesignDialogFragment_MembersInjector implements MembersInjector<DesignDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  public DesignDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  public static MembersInjector<DesignDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    return new DesignDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(DesignDialogFragment instance) {
    // The parent class's field is set before this class's own, and each provider is asked once per
    // call.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  /**
   * Static and public so other injectors can set this field without an instance of this injector;
   * neither argument is checked for null.
   */
  public static void injectFranchisePrefs(DesignDialogFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectSpellingHelper(DesignDialogFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
