/*
 * Wires the salon-record, personal-training and shopping fragments into the app's object graph.
 * For each fragment type, a factory rejects a null fragment and builds a subcomponent. Calling
 * inject on that subcomponent fills the fragment's fields in a fixed order. The android injector
 * and customer properties come from methods of the enclosing component. The spelling, franchise
 * and account preferences and one screen-specific presenter come from provider fields of
 * DaggerAppComponent. The subcomponents are inner classes, so they all reach those providers
 * through the same enclosing instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkusPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSummaryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordSummaryPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingInstructorsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkuDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSkusFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSlotsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalTrainingSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SalonRecordSummaryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ShoppingSkuPriceDetailsFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Fragment subcomponents inject the shared design dependencies and each fragment's presenter.
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each presenter provider feeds exactly one fragment type below. Its get() runs once per inject
   * call, so whether two injections share a presenter instance is decided by the provider itself,
   * not by this class.
   */
  private Provider<SalonRecordHistoryPresenter> salonRecordHistoryPresenterProvider;

  private Provider<SalonRecordSummaryPresenter> salonRecordSummaryPresenterProvider;

  private Provider<PersonalTrainingSkuDetailsPresenter>
      personalTrainingSkuDetailsPresenterProvider;

  private Provider<PersonalTrainingSkusPresenter> personalTrainingSkusPresenterProvider;

  /**
   * The account, spelling and franchise providers are shared by every subcomponent. Replacing one
   * changes the value injected into all fragment types at once.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * The singular 'Slot' in the name is as written; this provider is read only by the
   * PersonalTrainingSlotsFragment subcomponent.
   */
  private Provider<PersonalTrainingSlotsPresenter> personalTrainingSlotPresenterProvider;

  private Provider<PersonalTrainingSummaryPresenter> personalTrainingSummaryPresenterProvider;

  /**
   * Despite the 'Trainer' name, this supplies PersonalTrainingInstructorDetailsPresenter and is
   * read only by the instructor details subcomponent.
   */
  private Provider<PersonalTrainingInstructorDetailsPresenter>
      personalTrainingTrainerDetailsPresenterProvider;

  /**
   * Despite the 'Trainers' name, this supplies PersonalTrainingInstructorsPresenter and is read
   * only by the instructors list subcomponent.
   */
  private Provider<PersonalTrainingInstructorsPresenter> personalTrainingTrainersPresenterProvider;

  /**
   * An inner class rather than a static one, so its injection code can reach the enclosing
   * component's providers through DaggerAppComponent.this.
   */
  public final class SalonRecordSummaryFragmentSubcomponentImpl
      implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent {
    /**
     * The fragment handed in by the factory is not stored. inject receives its target separately,
     * so the fields land on whatever instance is passed there.
     */
    private SalonRecordSummaryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") SalonRecordSummaryFragment arg0) {}

    /**
     * Delegates to the private injector and discards its return value; the fragment is changed in
     * place.
     */
    @Override
    public void inject(SalonRecordSummaryFragment fragment) {
      injectSalonRecordSummaryFragment(fragment);
    }

    /**
     * Sets fields in a fixed sequence: first the DaggerFragment injector, then the four
     * DesignFragment members, then the DesignMvpFragment presenter. It returns the same instance
     * so the call can be chained.
     */
    private SalonRecordSummaryFragment injectSalonRecordSummaryFragment(
        SalonRecordSummaryFragment instance) {
      // The dispatching injector is obtained from the enclosing component on every call rather
      // than cached in this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // customerProperties() is invoked afresh for each injection, so any per-call work it does
      // repeats for every fragment created.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      // The casts only restate each provider's declared type; a provider yielding another type
      // would fail here with ClassCastException.
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The presenter is the only dependency that differs between subcomponents; everything before
      // this line is identical across all fragment types.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (SalonRecordSummaryPresenter) salonRecordSummaryPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent on each create call; no instance is reused between fragments.
   */
  public final class SalonRecordSummaryFragmentSubcomponentFactory
      implements FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent.Factory {
    /**
     * Although private, this constructor is reachable from DaggerAppComponent itself, since Java
     * lets an outer class use its nested classes' private members.
     */
    private SalonRecordSummaryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_SalonRecordSummaryFragment.SalonRecordSummaryFragmentSubcomponent create(
        SalonRecordSummaryFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, so
      // inject is never reached for it.
      Preconditions.checkNotNull(arg0);
      return new SalonRecordSummaryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same injection shape as the salon record summary subcomponent; only the presenter provider
   * differs.
   */
  public final class SalonRecordHistoryFragmentSubcomponentImpl
      implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent {
    /**
     * The constructor argument is ignored, exactly as in the other subcomponents.
     */
    private SalonRecordHistoryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") SalonRecordHistoryFragment arg0) {}

    @Override
    public void inject(SalonRecordHistoryFragment fragment) {
      injectSalonRecordHistoryFragment(fragment);
    }

    /**
     * The shared fields are set first and the SalonRecordHistoryPresenter last, so the presenter
     * is only present once the base fields are filled.
     */
    private SalonRecordHistoryFragment injectSalonRecordHistoryFragment(
        SalonRecordHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Reads salonRecordHistoryPresenterProvider, the history-specific counterpart to the summary
      // provider used above.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, (SalonRecordHistoryPresenter) salonRecordHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class SalonRecordHistoryFragmentSubcomponentFactory
      implements FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent.Factory {
    private SalonRecordHistoryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_SalonRecordHistoryFragment.SalonRecordHistoryFragmentSubcomponent create(
        SalonRecordHistoryFragment arg0) {
      // Rejects null with NullPointerException, mirroring the other factories.
      Preconditions.checkNotNull(arg0);
      return new SalonRecordHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Serves the instructors list screen, whose presenter comes from the field named
   * personalTrainingTrainersPresenterProvider.
   */
  public final class PersonalTrainingInstructorsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent {
    private PersonalTrainingInstructorsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingInstructorsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingInstructorsFragment fragment) {
      injectPersonalTrainingInstructorsFragment(fragment);
    }

    /**
     * It follows the common order: android injector, customer properties, spelling helper,
     * franchise prefs, account prefs, then presenter.
     */
    private PersonalTrainingInstructorsFragment injectPersonalTrainingInstructorsFragment(
        PersonalTrainingInstructorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // This is the only place personalTrainingTrainersPresenterProvider is read in this class.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingInstructorsPresenter) personalTrainingTrainersPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingInstructorsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent.Factory {
    private PersonalTrainingInstructorsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingInstructorsFragment.PersonalTrainingInstructorsFragmentSubcomponent create(
        PersonalTrainingInstructorsFragment arg0) {
      // Null input fails fast here instead of producing a subcomponent that would inject nothing
      // useful.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingInstructorsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Serves the instructor details screen, pairing it with the provider named
   * personalTrainingTrainerDetailsPresenterProvider.
   */
  public final class PersonalTrainingInstructorDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent {
    private PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingInstructorDetailsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingInstructorDetailsFragment fragment) {
      injectPersonalTrainingInstructorDetailsFragment(fragment);
    }

    /**
     * Same field sequence as every other subcomponent; only the presenter cast and provider are
     * specific to instructor details.
     */
    private PersonalTrainingInstructorDetailsFragment
        injectPersonalTrainingInstructorDetailsFragment(
            PersonalTrainingInstructorDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Each inject call fetches the presenter anew from the provider, so re-injecting the same
      // fragment may replace its presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingInstructorDetailsPresenter)
              personalTrainingTrainerDetailsPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingInstructorDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent.Factory {
    private PersonalTrainingInstructorDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingInstructorDetailsFragment.PersonalTrainingInstructorDetailsFragmentSubcomponent create(
        PersonalTrainingInstructorDetailsFragment arg0) {
      // A null fragment throws NullPointerException, matching the other factories.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingInstructorDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the personal training summary fragment, using personalTrainingSummaryPresenterProvider
   * for its presenter.
   */
  public final class PersonalTrainingSummaryFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent {
    private PersonalTrainingSummaryFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSummaryFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSummaryFragment fragment) {
      injectPersonalTrainingSummaryFragment(fragment);
    }

    /**
     * Returns the instance it was given after the six field writes, with the presenter written
     * last.
     */
    private PersonalTrainingSummaryFragment injectPersonalTrainingSummaryFragment(
        PersonalTrainingSummaryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The presenter type here must match the provider's type parameter, or the cast fails at run
      // time.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSummaryPresenter) personalTrainingSummaryPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSummaryFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent.Factory {
    private PersonalTrainingSummaryFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSummaryFragment.PersonalTrainingSummaryFragmentSubcomponent create(
        PersonalTrainingSummaryFragment arg0) {
      // Null check before construction, as in every factory of this class.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSummaryFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the slots fragment, using the provider named personalTrainingSlotPresenterProvider.
   */
  public final class PersonalTrainingSlotsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent {
    private PersonalTrainingSlotsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSlotsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSlotsFragment fragment) {
      injectPersonalTrainingSlotsFragment(fragment);
    }

    /**
     * Identical sequence to the other subcomponents. Adding a new shared field means updating
     * every one of these injector methods.
     */
    private PersonalTrainingSlotsFragment injectPersonalTrainingSlotsFragment(
        PersonalTrainingSlotsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // The singular-named slot provider feeds the plural-named Slots presenter and fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSlotsPresenter) personalTrainingSlotPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSlotsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent.Factory {
    private PersonalTrainingSlotsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSlotsFragment.PersonalTrainingSlotsFragmentSubcomponent create(
        PersonalTrainingSlotsFragment arg0) {
      // A null fragment throws before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSlotsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the personal training SKU list fragment, using personalTrainingSkusPresenterProvider
   * for its presenter.
   */
  public final class PersonalTrainingSkusFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent {
    private PersonalTrainingSkusFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSkusFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSkusFragment fragment) {
      injectPersonalTrainingSkusFragment(fragment);
    }

    /**
     * Sets the shared fields and then the SKU list presenter, in the same order as the other
     * screens.
     */
    private PersonalTrainingSkusFragment injectPersonalTrainingSkusFragment(
        PersonalTrainingSkusFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // This presenter provider is separate from the SKU details one below, so the list and
      // details screens get independently provided presenters.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSkusPresenter) personalTrainingSkusPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSkusFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent.Factory {
    private PersonalTrainingSkusFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSkusFragment.PersonalTrainingSkusFragmentSubcomponent create(
        PersonalTrainingSkusFragment arg0) {
      // Rejects null input with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSkusFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the SKU details fragment, using personalTrainingSkuDetailsPresenterProvider for its
   * presenter.
   */
  public final class PersonalTrainingSkuDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent {
    private PersonalTrainingSkuDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") PersonalTrainingSkuDetailsFragment arg0) {}

    @Override
    public void inject(PersonalTrainingSkuDetailsFragment fragment) {
      injectPersonalTrainingSkuDetailsFragment(fragment);
    }

    /**
     * Same six writes in the same order, returning the fragment for chaining.
     */
    private PersonalTrainingSkuDetailsFragment injectPersonalTrainingSkuDetailsFragment(
        PersonalTrainingSkuDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, (SpellingResHelper) provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, (FranchisePrefs) provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, (AccountPrefs) provideAccountPrefsProvider.get());
      // Reads personalTrainingSkuDetailsPresenterProvider, the details counterpart to the SKU list
      // provider.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance,
          (PersonalTrainingSkuDetailsPresenter) personalTrainingSkuDetailsPresenterProvider.get());
      return instance;
    }
  }

  public final class PersonalTrainingSkuDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent.Factory {
    private PersonalTrainingSkuDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PersonalTrainingSkuDetailsFragment.PersonalTrainingSkuDetailsFragmentSubcomponent create(
        PersonalTrainingSkuDetailsFragment arg0) {
      // A null fragment throws here, as in every factory.
      Preconditions.checkNotNull(arg0);
      return new PersonalTrainingSkuDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for the shopping SKU price details fragment. Its constructor, like the others,
   * does not keep the fragment it receives.
   */
  public final class ShoppingSkuPriceDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ShoppingSkuPriceDetailsFragment.ShoppingSkuPriceDetailsFragmentSubcomponent {
    private ShoppingSkuPriceDetailsFragmentSubcomponentImpl(
        @SuppressWarnings("unused") ShoppingSkuPriceDetailsFragment arg0) {}

    /**
     * Delegates to injectShoppingSkuPriceDetailsFragment and discards its result, following the
     * same delegate pattern as the other subcomponents.
     */
    @Override
    public void inject(ShoppingSkuPriceDetailsFragment fragment) {
      injectShoppingSkuPriceDetailsFragment(fragment);
    }
  }
}
