/*
 * Fills in the dependencies of a PersonalInfoPreviewFragment that something else has already
 * created. The constructor and create only store eight providers, and nothing is resolved until
 * injectMembers runs. injectMembers then calls get() on each provider and writes the result into
 * the fragment through static helpers. The Android injector goes through the library's
 * DaggerFragment helper. The shared preference, text and presenter fields go through the
 * DesignFragment and DesignMvpFragment helpers. clubPrefs and moneyFormat go through this class's
 * own two helpers.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoPreviewFragment_MembersInjector implements MembersInjector<PersonalInfoPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  private final Provider<SpellingResHelper> spellingResHelperProvider;

  private final Provider<FranchisePrefs> franchisePrefsProvider;

  private final Provider<AccountPrefs> accountPrefsProvider;

  private final Provider<PersonalInfoPreviewPresenter> presenterProvider;

  private final Provider<ClubPrefs> clubPrefsProvider;

  private final Provider<MoneyFormat> moneyFormatProvider;

  /**
   * Keeps the provider references only. No provider is asked for a value here, so building the
   * injector resolves nothing in the object graph.
   */
  public PersonalInfoPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PersonalInfoPreviewPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormat> moneyFormatProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
    this.spellingResHelperProvider = spellingResHelperProvider;
    this.franchisePrefsProvider = franchisePrefsProvider;
    this.accountPrefsProvider = accountPrefsProvider;
    this.presenterProvider = presenterProvider;
    this.clubPrefsProvider = clubPrefsProvider;
    this.moneyFormatProvider = moneyFormatProvider;
  }

  /**
   * Each call asks every provider again. Whether two injected fragments share an object depends on
   * how that provider was bound. The fields are set from the shared helpers down to this
   * fragment's own, and the presenter is set before clubPrefs and moneyFormat.
   */
  @Override
  public void injectMembers(PersonalInfoPreviewFragment instance) {
    // Nothing here catches or rolls back. If any get() in this method throws, every field after it
    // stays unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DesignFragment_MembersInjector.injectCustomerProperties(instance, customerPropertiesProvider.get());
    DesignFragment_MembersInjector.injectSpellingResHelper(instance, spellingResHelperProvider.get());
    DesignFragment_MembersInjector.injectFranchisePrefs(instance, franchisePrefsProvider.get());
    DesignFragment_MembersInjector.injectAccountPrefs(instance, accountPrefsProvider.get());
    DesignMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClubPrefs(instance, clubPrefsProvider.get());
    injectMoneyFormat(instance, moneyFormatProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and passes them straight
   * through, so it builds an equivalent injector.
   */
  public static MembersInjector<PersonalInfoPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CustomerProperties> customerPropertiesProvider,
      Provider<SpellingResHelper> spellingResHelperProvider,
      Provider<FranchisePrefs> franchisePrefsProvider,
      Provider<AccountPrefs> accountPrefsProvider,
      Provider<PersonalInfoPreviewPresenter> presenterProvider,
      Provider<ClubPrefs> clubPrefsProvider,
      Provider<MoneyFormat> moneyFormatProvider) {
    return new PersonalInfoPreviewFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider, moneyFormatProvider);
  }

  /**
   * Writes the field directly with no null check, so whatever is passed, null included, replaces
   * the current value. The field must stay visible to this package, not private, for the
   * assignment to compile.
   */
  public static void injectClubPrefs(PersonalInfoPreviewFragment instance, ClubPrefs clubPrefs) {
    instance.clubPrefs = clubPrefs;
  }

  /**
   * Can be called on its own to set just moneyFormat without touching the other seven fields.
   */
  public static void injectMoneyFormat(PersonalInfoPreviewFragment instance,
      MoneyFormat moneyFormat) {
    instance.moneyFormat = moneyFormat;
  }
}
