/*
 * Supplies a MyScheduleFragment with its dependencies: the Android injector, customer, spelling,
 * franchise and account helpers, a UserSchedulePresenter and ClubPrefs. Seven providers are stored
 * up front and consulted only when injectMembers runs, once each per call. Values for inherited
 * fields pass through the DaggerFragment, DesignFragment and DesignMvpFragment injectors' static
 * setters. The fragment's own clubPrefs is set last through injectClubPrefs.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyScheduleFragment_MembersInjector
    implements MembersInjector<MyScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  /**
   * Yields the UserSchedulePresenter that injectMembers passes to the DesignMvpFragment setter.
   */
  private final Provider<UserSchedulePresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  /**
   * Keeps the providers as given, with no validation. A null one throws NullPointerException only
   * when its get is reached during injection.
   */
  public MyScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<UserSchedulePresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
  }

  /**
   * Equivalent to the constructor and taking its arguments in the same order. It exists so callers
   * can obtain a MembersInjector without naming this class.
   */
  public static MembersInjector<MyScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<UserSchedulePresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider) {
    return new MyScheduleFragment_MembersInjector(
        androidInjectorProvider,
        customerPropertiesProvider,
        spellingResHelperProvider,
        franchisePrefsProvider,
        accountPrefsProvider,
        presenterProvider,
        clubPrefsProvider);
  }

  @Override
  public void injectMembers(MyScheduleFragment instance) {
    // Runs from the outermost supertype inward, so the DaggerFragment field is set first and the
    // fragment's own field last. If one provider fails partway, only the fields before it are
    // filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(
        instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(
        instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The only field this class sets directly. Everything above is delegated to supertype
    // injectors.
    injectClubPrefs(instance, clubPrefsProvider.get());
  }

  /**
   * Direct write into a field visible from this package. Calling it again replaces the previous
   * value, and a null instance throws NullPointerException.
   */
  public static void injectClubPrefs(MyScheduleFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }
}
