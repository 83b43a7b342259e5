/*
 * Fills the fields of several profile and account-deposit fragments from one shared set of object
 * providers held by the enclosing component. For each fragment type, a Factory checks the fragment
 * is non-null and builds a SubcomponentImpl. That impl's inject method then writes the fields in a
 * fixed order: the Android injector first, then the base design fields (customer properties,
 * spelling helper, franchise and account prefs), then the screen's presenter, then any fields of
 * the fragment's own type. Every subcomponent reads the same outer Provider fields, so the outer
 * component's fields must be set before any inject call.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.DepositDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GuestVisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AccountDepositReplenishmentFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldFreezeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileOldProlongateFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingFormFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileServiceFreezingsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per injectable dependency and nests a Factory/SubcomponentImpl pair for each
 * fragment type. The nested classes are non-static, so they can read these providers and call the
 * outer helper methods directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every subcomponent's inject path. Whether each get() yields a new helper or a shared
   * one depends on the provider assigned here.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Shared by all fragment subcomponents, which pass its get() result to
   * DesignFragment_MembersInjector.injectFranchisePrefs.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Shared by all fragment subcomponents, which pass its get() result to
   * DesignFragment_MembersInjector.injectAccountPrefs.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Supplies the presenter for ProfileNewFragment only.
   */
  private Provider<ProfileNewPresenter> profileNewPresenterProvider;

  /**
   * Supplies the presenter for ProfileGuestVisitHistoryFragment only.
   */
  private Provider<GuestVisitHistoryPresenter> guestVisitHistoryPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceFreezingFormFragment only.
   */
  private Provider<ProfileServiceFreezingFormPresenter> profileServiceFreezingFormPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceFreezingsFragment only.
   */
  private Provider<ProfileServiceFreezingsPresenter> profileServiceFreezingsPresenterProvider;

  /**
   * Supplies the presenter for ProfileServiceDetailsFragment, a ServiceKitPresenter rather than a
   * presenter named after that fragment.
   */
  private Provider<ServiceKitPresenter> serviceKitPresenterProvider;

  /**
   * Read only by the ProfileServiceDetailsFragment path, which injects it after the presenter.
   */
  private Provider<AppPrefs> provideAppPrefsProvider;

  /**
   * Supplies the presenter for AccountDepositDetailsFragment only.
   */
  private Provider<DepositDetailsPresenter> depositDetailsPresenterProvider;

  /**
   * One provider serves both ProfileOldProlongateFragment and ProfileOldFreezeFragment; each
   * inject call takes its own get() result.
   */
  private Provider<FormPresenter> formPresenterProvider;

  /**
   * The impl for ProfileNewFragment. It keeps no fields of its own, so all state it uses comes
   * from the enclosing component's providers.
   */
  public final class ProfileNewFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent {
    /**
     * The fragment passed here is not stored; the instance to fill arrives again through inject.
     */
    private ProfileNewFragmentSubcomponentImpl(ProfileNewFragment fragment) {}

    @Override
    public void inject(ProfileNewFragment fragment) {
      // The helper returns the instance, but inject is void, so that return value is dropped here.
      injectProfileNewFragment(fragment);
    }

    /**
     * Writes all members in order from the most general type to the most specific. The
     * dagger.android injector goes first, then the DesignFragment fields, then the
     * DesignMvpFragment presenter. Each provider's get() is called at inject time, so a later
     * field never sees an earlier field's object unless the provider returns a shared one.
     */
    private ProfileNewFragment injectProfileNewFragment(ProfileNewFragment instance) {
      // The injector comes from the outer dispatchingAndroidInjectorOfObject() helper, which is
      // called again on every inject rather than cached here.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // customerProperties() is an outer helper called per injection, unlike the Provider-backed
      // fields that follow.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is set last, after the design fields, through the DesignMvpFragment
      // injector.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileNewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The factory is private-constructed, so only the enclosing component can create it and hand it
   * out.
   */
  public final class ProfileNewFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent.Factory {
    private ProfileNewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent create(ProfileNewFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null fragment, so
      // create(null) fails before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // Each create call yields a fresh impl; nothing is cached between fragments.
      return new ProfileNewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for ProfileGuestVisitHistoryFragment follows the same pattern as the profile impl and
   * differs only in its presenter provider.
   */
  public final class ProfileGuestVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent {
    private ProfileGuestVisitHistoryFragmentSubcomponentImpl(ProfileGuestVisitHistoryFragment fragment) {}

    @Override
    public void inject(ProfileGuestVisitHistoryFragment fragment) {
      injectProfileGuestVisitHistoryFragment(fragment);
    }

    /**
     * Same five base injections as the other fragments, in the same order, then the
     * guest-visit-history presenter.
     */
    private ProfileGuestVisitHistoryFragment injectProfileGuestVisitHistoryFragment(ProfileGuestVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, guestVisitHistoryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment and returns a new impl for ProfileGuestVisitHistoryFragment.
   */
  public final class ProfileGuestVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent.Factory {
    private ProfileGuestVisitHistoryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileGuestVisitHistoryFragment.ProfileGuestVisitHistoryFragmentSubcomponent create(ProfileGuestVisitHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileGuestVisitHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the freezing form screen, which injects the freezing-form presenter after the
   * base fields.
   */
  public final class ProfileServiceFreezingFormFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent {
    private ProfileServiceFreezingFormFragmentSubcomponentImpl(ProfileServiceFreezingFormFragment fragment) {}

    @Override
    public void inject(ProfileServiceFreezingFormFragment fragment) {
      injectProfileServiceFreezingFormFragment(fragment);
    }

    /**
     * Base fields first, then the presenter from profileServiceFreezingFormPresenterProvider.
     */
    private ProfileServiceFreezingFormFragment injectProfileServiceFreezingFormFragment(ProfileServiceFreezingFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileServiceFreezingFormPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment before building its impl, the same as every other factory here.
   */
  public final class ProfileServiceFreezingFormFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent.Factory {
    private ProfileServiceFreezingFormFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceFreezingFormFragment.ProfileServiceFreezingFormFragmentSubcomponent create(ProfileServiceFreezingFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceFreezingFormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the freezings list screen, which is kept apart from the freezing form impl
   * because the two use different presenter providers.
   */
  public final class ProfileServiceFreezingsFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent {
    private ProfileServiceFreezingsFragmentSubcomponentImpl(ProfileServiceFreezingsFragment fragment) {}

    @Override
    public void inject(ProfileServiceFreezingsFragment fragment) {
      injectProfileServiceFreezingsFragment(fragment);
    }

    /**
     * Base fields first, then the presenter from profileServiceFreezingsPresenterProvider.
     */
    private ProfileServiceFreezingsFragment injectProfileServiceFreezingsFragment(ProfileServiceFreezingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileServiceFreezingsPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileServiceFreezingsFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent.Factory {
    private ProfileServiceFreezingsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceFreezingsFragment.ProfileServiceFreezingsFragmentSubcomponent create(ProfileServiceFreezingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceFreezingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only impl here that writes a field specific to its fragment type, beyond the base and
   * presenter fields.
   */
  public final class ProfileServiceDetailsFragmentSubcomponentImpl implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent {
    private ProfileServiceDetailsFragmentSubcomponentImpl(ProfileServiceDetailsFragment fragment) {}

    @Override
    public void inject(ProfileServiceDetailsFragment fragment) {
      injectProfileServiceDetailsFragment(fragment);
    }

    /**
     * The order is the five base fields, then the ServiceKitPresenter, then AppPrefs through
     * ProfileServiceDetailsFragment's own injector, so most-derived members go in last.
     */
    private ProfileServiceDetailsFragment injectProfileServiceDetailsFragment(ProfileServiceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, serviceKitPresenterProvider.get());
      // AppPrefs is injected only on this path; other fragments never receive
      // provideAppPrefsProvider's value.
      ProfileServiceDetailsFragment_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and creates the details impl; the impl needs no extra arguments
   * because AppPrefs comes from the outer provider.
   */
  public final class ProfileServiceDetailsFragmentSubcomponentFactory implements FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent.Factory {
    private ProfileServiceDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileServiceDetailsFragment.ProfileServiceDetailsFragmentSubcomponent create(ProfileServiceDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileServiceDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the deposit details screen, which uses depositDetailsPresenterProvider for its
   * presenter.
   */
  public final class AccountDepositDetailsFragmentSubcomponentImpl implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent {
    private AccountDepositDetailsFragmentSubcomponentImpl(AccountDepositDetailsFragment fragment) {}

    @Override
    public void inject(AccountDepositDetailsFragment fragment) {
      injectAccountDepositDetailsFragment(fragment);
    }

    /**
     * Same base sequence as the other fragments, ending with the deposit details presenter.
     */
    private AccountDepositDetailsFragment injectAccountDepositDetailsFragment(AccountDepositDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, depositDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new deposit details impl.
   */
  public final class AccountDepositDetailsFragmentSubcomponentFactory implements FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent.Factory {
    private AccountDepositDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AccountDepositDetailsFragment.AccountDepositDetailsFragmentSubcomponent create(AccountDepositDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDepositDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the deposit replenishment screen. Its inject path writes only the base design
   * fields.
   */
  public final class AccountDepositReplenishmentFragmentSubcomponentImpl implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent {
    private AccountDepositReplenishmentFragmentSubcomponentImpl(AccountDepositReplenishmentFragment fragment) {}

    @Override
    public void inject(AccountDepositReplenishmentFragment fragment) {
      injectAccountDepositReplenishmentFragment(fragment);
    }

    /**
     * Stops after account prefs with no DesignMvpFragment_MembersInjector call, so this path never
     * sets a presenter on the fragment.
     */
    private AccountDepositReplenishmentFragment injectAccountDepositReplenishmentFragment(AccountDepositReplenishmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new replenishment impl.
   */
  public final class AccountDepositReplenishmentFragmentSubcomponentFactory implements FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent.Factory {
    private AccountDepositReplenishmentFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AccountDepositReplenishmentFragment.AccountDepositReplenishmentFragmentSubcomponent create(AccountDepositReplenishmentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountDepositReplenishmentFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the old prolongation screen, which draws its presenter from the shared
   * formPresenterProvider.
   */
  public final class ProfileOldProlongateFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent {
    private ProfileOldProlongateFragmentSubcomponentImpl(ProfileOldProlongateFragment fragment) {}

    @Override
    public void inject(ProfileOldProlongateFragment fragment) {
      injectProfileOldProlongateFragment(fragment);
    }

    /**
     * Base fields first, then a FormPresenter from formPresenterProvider.
     */
    private ProfileOldProlongateFragment injectProfileOldProlongateFragment(ProfileOldProlongateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The same provider also feeds ProfileOldFreezeFragment, so the two screens get
      // FormPresenter objects from one source.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Null-checks the fragment, then returns a new prolongation impl.
   */
  public final class ProfileOldProlongateFragmentSubcomponentFactory implements FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent.Factory {
    private ProfileOldProlongateFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ProfileOldProlongateFragment.ProfileOldProlongateFragmentSubcomponent create(ProfileOldProlongateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileOldProlongateFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The impl for the old freeze screen, which mirrors the prolongation impl step for step.
   */
  public final class ProfileOldFreezeFragmentSubcomponentImpl implements FragmentV4Module_ProfileOldFreezeFragment.ProfileOldFreezeFragmentSubcomponent {
    private ProfileOldFreezeFragmentSubcomponentImpl(ProfileOldFreezeFragment fragment) {}

    @Override
    public void inject(ProfileOldFreezeFragment fragment) {
      injectProfileOldFreezeFragment(fragment);
    }

    /**
     * Same sequence as the prolongation path: the five base fields, then a FormPresenter.
     */
    private ProfileOldFreezeFragment injectProfileOldFreezeFragment(ProfileOldFreezeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Uses formPresenterProvider, the same provider the prolongation screen uses, rather than a
      // freeze-specific presenter provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      return instance;
    }
  }
}
