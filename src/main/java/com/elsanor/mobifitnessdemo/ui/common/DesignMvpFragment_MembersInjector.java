/*
 * Sets the injectable fields of a DesignMvpFragment from six providers, which are only stored at
 * construction and each asked once per injectMembers call. The android injector field is set
 * first. The customer properties, spelling helper, franchise and account preference fields follow,
 * through the static setters of DesignFragment's injector, and the presenter comes last. Unlike
 * the activity injector, it takes no club or app preferences and no component provider.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DesignMvpFragment_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<P> presenterProvider;

  /**
   * Keeps the providers without calling them, so no value is taken from them until injectMembers
   * runs.
   */
  public DesignMvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpFragment<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpFragment_MembersInjector<V, P>(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpFragment<V, P> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injectors can reuse it. P ties the presenter to the fragment's own type
   * arguments, so a presenter for a different view type does not compile here. A null instance
   * throws NullPointerException.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(DesignMvpFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
