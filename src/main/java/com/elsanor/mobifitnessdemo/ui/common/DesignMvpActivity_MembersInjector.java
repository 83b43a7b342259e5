/*
 * Fills the injectable fields of a DesignMvpActivity, across its whole class chain, from nine
 * providers. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for one value and passes it to a setter. The android injector field goes first,
 * then the preference and helper fields, then the component provider, and the presenter last. The
 * type parameters let one injector serve any view and presenter pair, since the presenter provider
 * is typed to P.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.MvpView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DesignMvpActivity_MembersInjector<V extends MvpView, P extends Presenter<V>> implements MembersInjector<DesignMvpActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<ComponentProvider> componentProvider;

  private final Provider<P> presenterProvider;

  /**
   * Only stores the providers and asks none of them for a value, so no dependency is resolved
   * until injectMembers runs.
   */
  public DesignMvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<P> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; the explicit
   * <V, P> carries the caller's type arguments into the injector, so the presenter provider keeps
   * its concrete type.
   */
  public static <V extends MvpView, P extends Presenter<V>> MembersInjector<DesignMvpActivity<V, P>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<AppPrefs> appPrefsProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<ComponentProvider> componentProvider,
      Provider<P> presenterProvider) {
    return new DesignMvpActivity_MembersInjector<V, P>(androidInjectorProvider, customerPropertiesProvider, franchisePrefsProvider, accountPrefsProvider, clubPrefsProvider, appPrefsProvider, spellingResHelperProvider, componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DesignMvpActivity<V, P> instance) {
    // Fields declared higher in the activity's class chain are set first, through the static
    // setters of those classes' injectors, so each inherited field is written by one setter
    // whichever injector runs.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    BaseActivity_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    BaseActivity_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    BaseActivity_MembersInjector.injectClubPrefs(instance, clubPrefsProvider.get());
    BaseActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseActivity_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignActivity_MembersInjector.injectComponentProvider(instance, componentProvider.get());
    // The presenter comes after all inherited fields; the setter stores whatever the provider
    // returns without a null check.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so a caller can set the presenter without an instance of this injector. It
   * writes the field directly, so presenter must stay visible from this package, and a null
   * instance throws NullPointerException.
   */
  public static <V extends MvpView, P extends Presenter<V>> void injectPresenter(DesignMvpActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
