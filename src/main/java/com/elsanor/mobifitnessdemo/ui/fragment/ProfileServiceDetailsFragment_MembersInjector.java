/*
 * Sets the dependencies of an already created ProfileServiceDetailsFragment from seven stored
 * providers. Construction only records the providers, and injectMembers later pulls one value from
 * each in a fixed order. The Android injector goes first through the library's DaggerFragment
 * helper. Then come the four DesignFragment fields, the ServiceKitPresenter through the
 * DesignMvpFragment helper, and finally appPrefs through this class's own helper.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileServiceDetailsFragment_MembersInjector implements MembersInjector<ProfileServiceDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ServiceKitPresenter> presenterProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  /**
   * Only stores references, so no dependency is created or looked up until injectMembers is
   * called.
   */
  public ProfileServiceDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider, Provider<AppPrefs> appPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  /**
   * The provider values are fetched anew on every call, and whether they are shared between
   * fragments depends on each provider's binding. appPrefs is written last, after the presenter is
   * already in place.
   */
  @Override
  public void injectMembers(ProfileServiceDetailsFragment instance) {
    // Each get() runs before its assignment. An exception from one provider leaves that field and
    // all later ones unset on the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its arguments are forwarded in the same positional
   * order.
   */
  public static MembersInjector<ProfileServiceDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ServiceKitPresenter> presenterProvider, Provider<AppPrefs> appPrefsProvider) {
    return new ProfileServiceDetailsFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, appPrefsProvider);
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves appPrefs null. The field has
   * to remain accessible from this package, not private, or this line will not compile.
   */
  public static void injectAppPrefs(ProfileServiceDetailsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
