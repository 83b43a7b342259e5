/*
 * Injects DesignFragment's fields: the android injector through the Dagger support-fragment
 * injector, then customer properties, the spelling helper, franchise prefs and account prefs.
 * Fragments get four of the six preferences and helpers that the activity injectors set; club and
 * app prefs are not part of this set.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept in constructor order, which differs from the activity injectors: the spelling
 * helper comes before the franchise prefs.
 */
public final class DesignFragment_MembersInjector implements MembersInjector<DesignFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Stores the providers; none is queried until injectMembers runs.
   */
  public DesignFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
  }

  /**
   * Factory matching the constructor's argument order.
   */
  public static MembersInjector<DesignFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider) {
    return new DesignFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider);
  }

  @Override
  public void injectMembers(DesignFragment instance) {
    // The base fragment's field comes first, then this class's own fields in provider order; each
    // provider is asked once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCustomerProperties(instance, customerPropertiesProvider.get());
    injectSpellingResHelper(instance, spellingResHelperProvider.get());
    injectFranchisePrefs(instance, franchisePrefsProvider.get());
    injectAccountPrefs(instance, accountPrefsProvider.get());
  }

  /**
   * Static helper that writes the field directly, so the field must be reachable from this
   * package; any value, null included, is stored unchanged.
   */
  public static void injectCustomerProperties(DesignFragment instance,
      CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectSpellingResHelper(DesignFragment instance,
      SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }

  public static void injectFranchisePrefs(DesignFragment instance,
      FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectAccountPrefs(DesignFragment instance, AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }
}
