/*
 * Sets the three fields declared by DesignBottomSheetDialogFragment: the child fragment injector,
 * franchise preferences and spelling helper. ClubDetailsBottomSheetDialogFragment's injector calls
 * these same static setters for those fields, so any change to them affects both classes.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DesignBottomSheetDialogFragment_MembersInjector implements MembersInjector<DesignBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  public DesignBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
  }

  public static MembersInjector<DesignBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider) {
    return new DesignBottomSheetDialogFragment_MembersInjector(childFragmentInjectorProvider, franchisePrefsProvider, spellingHelperProvider);
  }

  @Override
  public void injectMembers(DesignBottomSheetDialogFragment instance) {
    // No parent injector is called first: this class sets its child fragment injector itself,
    // unlike the dialog fragment injector, which passes that field to the parent dialog class's
    // setter.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectSpellingHelper(instance, spellingHelperProvider.get());
  }

  /**
   * Each setter writes one field directly, so the fields must stay visible from this package. A
   * null instance throws NullPointerException, and a null value is stored as given.
   */
  public static void injectChildFragmentInjector(DesignBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectFranchisePrefs(DesignBottomSheetDialogFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectSpellingHelper(DesignBottomSheetDialogFragment instance,
      SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
