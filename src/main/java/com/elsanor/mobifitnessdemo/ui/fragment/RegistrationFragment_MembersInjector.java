/*
 * Completes a RegistrationFragment that already exists by writing seven dependencies into it. The
 * injector holds providers rather than values, so each injectMembers call obtains fresh results
 * from them in a fixed order. The Android injector comes first through the library's
 * DaggerFragment helper. The DesignFragment preference and text fields and the
 * RegistrationFormPresenter follow. The ServiceManager is written last by this class's own static
 * helper.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.android.integration.ServiceManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<RegistrationFormPresenter> presenterProvider;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Stores the seven providers unchanged. Nothing is resolved here, so a provider that would fail
   * only fails later, inside injectMembers.
   */
  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  /**
   * Calls get() once per provider per injection, in this order. A second fragment injected by the
   * same injector receives whatever the providers return on that call, which may or may not be the
   * same objects.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    // No step is guarded, so a throwing provider aborts the method and leaves the remaining fields
    // at their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // serviceManager is assigned after the presenter. A presenter value is therefore already in
    // the fragment by the time this field is set.
    injectServiceManager(instance, serviceManagerProvider.get());
  }

  /**
   * Builds the same injector the constructor would, forwarding every provider in the same order.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<RegistrationFormPresenter> presenterProvider,
      Provider<ServiceManager> serviceManagerProvider) {
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, serviceManagerProvider);
  }

  /**
   * Overwrites the fragment's serviceManager field with the given value, null included. The field
   * must not be private, because this class writes it directly from the same package.
   */
  public static void injectServiceManager(RegistrationFragment instance,
      ServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
