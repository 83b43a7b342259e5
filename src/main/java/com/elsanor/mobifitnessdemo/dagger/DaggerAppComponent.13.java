/*
 * Dagger's Android support injects the fields of support-library fragments through this code. For
 * each fragment type, a factory checks that the fragment is non-null and builds a subcomponent,
 * and that subcomponent's inject method fills the fragment's fields. Every subcomponent is a
 * non-static inner class that reads its dependencies through DaggerAppComponent.this, so the
 * provider fields declared first are state shared by every fragment this component injects. Each
 * injection runs the same fixed sequence: Android injector, customer properties, spelling helper,
 * franchise prefs, account prefs, then a presenter chosen per fragment type, and for the two
 * schedule fragments, ClubPrefs last. Callers obtain a subcomponent with create and then call
 * inject on it with the fragment.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.AuthPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ConfirmSmsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleItemPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceListPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AuthFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ConfirmSmsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleItemFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleWorkoutFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent and owns the providers. The factory and subcomponent classes are inner
 * (non-static) with private constructors, so they can only be created by a live
 * DaggerAppComponent, and each one is permanently tied to that instance's providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every fragment's inject path with one get() call per injection, so whether two
   * fragments end up sharing a spelling helper depends only on how this provider answers get().
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Like the account prefs provider below, read by all the fragment inject paths, always right
   * after the spelling helper and in the order franchise, then account.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Read only by the ScheduleItemFragment and ScheduleWorkoutFilterFragment paths, as their final
   * step after the presenter.
   */
  private Provider<ClubPrefs> provideClubPrefsProvider;

  /**
   * One presenter provider per fragment type. Each is asked once per inject call, so injecting the
   * same fragment twice asks for a presenter twice and overwrites the first one.
   */
  private Provider<ShoppingListPresenter> shoppingListPresenterProvider;

  private Provider<ShoppingSkuDetailsPresenter> shoppingSkuDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceDetailsPresenter> shoppingSkuPriceDetailsPresenterProvider;

  private Provider<ShoppingSkuPriceListPresenter> shoppingSkuPriceListPresenterProvider;

  private Provider<ConfirmSmsPresenter> confirmSmsPresenterProvider;

  /**
   * Supplies AuthPresenter, and the AuthFragment inject path is the one that reads it.
   */
  private Provider<AuthPresenter> loginPresenterProvider;

  private Provider<ScheduleItemPresenter> scheduleItemPresenterProvider;

  /**
   * Read by the ScheduleWorkoutFilterFragment path to supply its presenter.
   */
  private Provider<ScheduleFilterByWorkoutPresenter>
      scheduleFilterByWorkoutPresenterProvider;

  /**
   * Entry point for injecting a ShoppingListFragment: create returns a subcomponent, and the
   * caller then passes the fragment to its inject method.
   */
  public final class ShoppingListFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent.Factory {
    /**
     * Private, so only the enclosing component can hand out this factory.
     */
    private ShoppingListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent create(
        ShoppingListFragment arg0) {
      // Fails fast with a NullPointerException when given a null fragment, before any subcomponent
      // is built. The returned reference is not used.
      Preconditions.checkNotNull(arg0);
      // The fragment is passed along, but the subcomponent keeps no reference to it, so the caller
      // must pass it again to inject.
      return new ShoppingListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingListFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingListFragment.ShoppingListFragmentSubcomponent {
    /**
     * Discards the fragment and keeps no other state, so the only thing this subcomponent carries
     * is its link to the enclosing component.
     */
    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragment arg0) {}

    @Override
    public void inject(ShoppingListFragment arg0) {
      // The helper returns the same fragment it was given. That return value is dropped here
      // because inject returns void.
      injectShoppingListFragment(arg0);
    }

    /**
     * Writes the fields in a fixed order. The first five steps are identical across every fragment
     * type, and only the presenter step differs. Each dependency comes from the enclosing
     * component at the moment of the call, not from anything stored in this subcomponent.
     */
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      // The Android injector is set first, so it is already present before any of the design or
      // presenter fields are written.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // Taken from a method call on the component on each injection, not from a provider field
      // like the dependencies that follow.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The only step that distinguishes this path: the presenter comes from
      // shoppingListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingListPresenterProvider.get());
      // Returns the same instance it received, with no copy made.
      return instance;
    }
  }

  /**
   * Same create-then-inject pattern as the shopping list factory, but for
   * ShoppingSkuDetailsFragment.
   */
  public final class ShoppingSkuDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent
          .Factory {
    private ShoppingSkuDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent
        create(ShoppingSkuDetailsFragment arg0) {
      // A null fragment raises a NullPointerException here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingSkuDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuDetailsFragment.ShoppingSkuDetailsFragmentSubcomponent {
    /**
     * Like the other subcomponents, it ignores the fragment it is built with.
     */
    private ShoppingSkuDetailsFragmentSubcomponentImpl(ShoppingSkuDetailsFragment arg0) {}

    @Override
    public void inject(ShoppingSkuDetailsFragment arg0) {
      injectShoppingSkuDetailsFragment(arg0);
    }

    /**
     * Runs the shared five-step sequence, then sets the presenter from the SKU details provider.
     */
    private ShoppingSkuDetailsFragment injectShoppingSkuDetailsFragment(
        ShoppingSkuDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Each injection makes a fresh get() call on this provider, so a re-injected fragment
      // receives whatever the provider returns at that moment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceDetailsFragment. Its create rejects null and passes the fragment
   * to the subcomponent.
   */
  public final class ShoppingSkuPriceDetailsFragmentSubcomponentFactory
      implements
          FragmentV4Module_ShoppingSkuPriceDetailsFragment
              .ShoppingSkuPriceDetailsFragmentSubcomponent.Factory {
    private ShoppingSkuPriceDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent
        create(ShoppingSkuPriceDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuPriceDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingSkuPriceDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuPriceDetailsFragment
              .ShoppingSkuPriceDetailsFragmentSubcomponent {

    /**
     * Same sequence as the other shopping fragments, with the presenter supplied by
     * shoppingSkuPriceDetailsPresenterProvider.
     */
    private ShoppingSkuPriceDetailsFragment injectShoppingSkuPriceDetailsFragment(
        ShoppingSkuPriceDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The presenter is the last field set on this path, because no ClubPrefs step follows as it
      // does for the schedule fragments.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuPriceDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ShoppingSkuPriceListFragment, following the same null check and construction
   * pattern.
   */
  public final class ShoppingSkuPriceListFragmentSubcomponentFactory
      implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent
          .Factory {
    private ShoppingSkuPriceListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent
        create(ShoppingSkuPriceListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShoppingSkuPriceListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ShoppingSkuPriceListFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuPriceListFragment.ShoppingSkuPriceListFragmentSubcomponent {
    /**
     * The fragment argument is dropped; inject must receive it again.
     */
    private ShoppingSkuPriceListFragmentSubcomponentImpl(ShoppingSkuPriceListFragment arg0) {}

    @Override
    public void inject(ShoppingSkuPriceListFragment arg0) {
      injectShoppingSkuPriceListFragment(arg0);
    }

    /**
     * Shared five steps, then the presenter from shoppingSkuPriceListPresenterProvider.
     */
    private ShoppingSkuPriceListFragment injectShoppingSkuPriceListFragment(
        ShoppingSkuPriceListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // Apart from the fragment's type, this presenter choice is the only difference from the
      // other shopping paths.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shoppingSkuPriceListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ConfirmSmsFragment, with the same contract: a null fragment throws, and otherwise
   * a stateless subcomponent is returned.
   */
  public final class ConfirmSmsFragmentSubcomponentFactory
      implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent.Factory {
    private ConfirmSmsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent create(
        ConfirmSmsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConfirmSmsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ConfirmSmsFragmentSubcomponentImpl
      implements FragmentV4Module_ConfirmSmsFragment.ConfirmSmsFragmentSubcomponent {
    private ConfirmSmsFragmentSubcomponentImpl(ConfirmSmsFragment arg0) {}

    @Override
    public void inject(ConfirmSmsFragment arg0) {
      injectConfirmSmsFragment(arg0);
    }

    /**
     * Applies the common sequence, then sets the presenter from confirmSmsPresenterProvider.
     */
    private ConfirmSmsFragment injectConfirmSmsFragment(ConfirmSmsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // On the ConfirmSmsFragment path, this presenter step is the last thing inject does to the
      // fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.confirmSmsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AuthFragment, same null check and construction as the other factories.
   */
  public final class AuthFragmentSubcomponentFactory
      implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent.Factory {
    private AuthFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AuthFragment.AuthFragmentSubcomponent create(AuthFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AuthFragmentSubcomponentImpl(arg0);
    }
  }

  public final class AuthFragmentSubcomponentImpl
      implements FragmentV4Module_AuthFragment.AuthFragmentSubcomponent {
    private AuthFragmentSubcomponentImpl(AuthFragment arg0) {}

    @Override
    public void inject(AuthFragment arg0) {
      injectAuthFragment(arg0);
    }

    /**
     * Common sequence first, then the presenter, which comes from the provider field named
     * loginPresenterProvider.
     */
    private AuthFragment injectAuthFragment(AuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The field's type is AuthPresenter, so the value matches what
      // DesignMvpFragment_MembersInjector receives here for this fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.loginPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ScheduleItemFragment. It builds a subcomponent that injects one more field than
   * the shopping and auth paths.
   */
  public final class ScheduleItemFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent.Factory {
    private ScheduleItemFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent create(
        ScheduleItemFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleItemFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleItemFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleItemFragment.ScheduleItemFragmentSubcomponent {
    private ScheduleItemFragmentSubcomponentImpl(ScheduleItemFragment arg0) {}

    @Override
    public void inject(ScheduleItemFragment arg0) {
      injectScheduleItemFragment(arg0);
    }

    /**
     * Seven steps in total: the shared five, the presenter, then ClubPrefs through
     * ScheduleItemFragment's own injector.
     */
    private ScheduleItemFragment injectScheduleItemFragment(ScheduleItemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The presenter comes from scheduleItemPresenterProvider and is set before ClubPrefs, the
      // same as on the workout filter path.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.scheduleItemPresenterProvider.get());
      // Runs last and goes through the fragment class's own members injector rather than the
      // design injectors. It makes its own get() call on the ClubPrefs provider, separate from any
      // other fragment's injection.
      ScheduleItemFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ScheduleWorkoutFilterFragment, the second fragment type that also receives
   * ClubPrefs.
   */
  public final class ScheduleWorkoutFilterFragmentSubcomponentFactory
      implements
          FragmentV4Module_ScheduleWorkoutFilterFragment
              .ScheduleWorkoutFilterFragmentSubcomponent.Factory {
    private ScheduleWorkoutFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent
        create(ScheduleWorkoutFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleWorkoutFilterFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleWorkoutFilterFragmentSubcomponentImpl
      implements
          FragmentV4Module_ScheduleWorkoutFilterFragment.ScheduleWorkoutFilterFragmentSubcomponent {
    /**
     * The fragment is not stored, matching every other subcomponent here.
     */
    private ScheduleWorkoutFilterFragmentSubcomponentImpl(ScheduleWorkoutFilterFragment arg0) {}

    @Override
    public void inject(ScheduleWorkoutFilterFragment arg0) {
      injectScheduleWorkoutFilterFragment(arg0);
    }

    /**
     * Same seven-step shape as ScheduleItemFragment, but the presenter comes from
     * scheduleFilterByWorkoutPresenterProvider.
     */
    private ScheduleWorkoutFilterFragment injectScheduleWorkoutFilterFragment(
        ScheduleWorkoutFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
        DesignFragment_MembersInjector.injectFranchisePrefs(
                instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
        DesignFragment_MembersInjector.injectAccountPrefs(
                instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.scheduleFilterByWorkoutPresenterProvider.get());
      // ClubPrefs is written last here as well, through ScheduleWorkoutFilterFragment's own
      // members injector.
      ScheduleWorkoutFilterFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ScheduleTrainerFilterFragment, a non-static inner class like the others, so
   * it reaches the same shared providers through the enclosing component.
   */
  public final class ScheduleTrainerFilterFragmentSubcomponentImpl
      implements
          FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent {
    /**
     * Ignores the fragment passed in, so the instance's only state is its link to the enclosing
     * component.
     */
    private ScheduleTrainerFilterFragmentSubcomponentImpl(ScheduleTrainerFilterFragment arg0) {}

    @Override
    public void inject(ScheduleTrainerFilterFragment arg0) {
      // Hands off to a per-type helper, the same way every other subcomponent's inject method
      // does.
      injectScheduleTrainerFilterFragment(arg0);
    }
  }
}
