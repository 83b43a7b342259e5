/*
 * Sets the fields of a CallForPreEntryDialogFragment. The android injector goes through the parent
 * dialog fragment's injector, and the franchise preferences and spelling helper through the static
 * setters of DesignDialogFragment's injector. The app preferences go through this class's own
 * setter. Nothing is fetched from the providers until injectMembers runs.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CallForPreEntryDialogFragment_MembersInjector implements MembersInjector<CallForPreEntryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<SpellingResHelper> spellingHelperProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public CallForPreEntryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.spellingHelperProvider = spellingHelperProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<CallForPreEntryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<SpellingResHelper> spellingHelperProvider,
      Provider<AppPrefs> appPrefsProvider) {
    return new CallForPreEntryDialogFragment_MembersInjector(androidInjectorProvider, franchisePrefsProvider, spellingHelperProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(CallForPreEntryDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reusing DesignDialogFragment's setters means the two fields it declares are written the same
    // way whether the object is injected as that class or as this subclass.
    DesignDialogFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignDialogFragment_MembersInjector.injectSpellingHelper(instance, spellingHelperProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Only the field this subclass adds gets a setter here; it assigns the value as given and throws
   * NullPointerException for a null instance.
   */
  public static void injectAppPrefs(CallForPreEntryDialogFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
