/*
 * Fills the injectable fields of a set of support fragments. Each fragment type has a factory that
 * takes a non-null fragment and returns a subcomponent, and that subcomponent's inject method
 * writes the fields into the fragment. Every subcomponent injects the same five shared members
 * from the enclosing component: an Android injector, customer properties, the spelling helper,
 * franchise prefs and account prefs. It then adds one presenter taken from the provider paired
 * with that fragment. The nested classes read the outer component's provider fields directly, so
 * all of those fields must be set before the first inject call; control runs from create to inject
 * to the private helper.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.GetPointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHelpPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsHistoryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PointsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewEditPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryCalendarPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VisitHistoryPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsGettingFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PrizeListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewDebtFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewEditFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileNewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested classes are inner, not static, so every factory and subcomponent belongs to one
 * DaggerAppComponent instance and reads that instance's providers and helper methods.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the presenter for ProfileNewDebtFragment. Like every provider field here it is not
   * final and has no value in the code shown, so it must hold a provider before any injection;
   * otherwise get() throws NullPointerException.
   */
  private Provider<ProfileDebtsPresenter> profileDebtsPresenterProvider;

  /**
   * Presenter source for ProfileNewEditFragment only.
   */
  private Provider<ProfileNewEditPresenter> profileNewEditPresenterProvider;

  /**
   * Read by ProfileVisitHistoryFragmentSubcomponentImpl, not by the calendar subcomponent, which
   * uses getVisitHistoryCalendarPresenterProvider.
   */
  private Provider<VisitHistoryPresenter> visitHistoryPresenterProvider;

  /**
   * Presenter source for PointsFragment.
   */
  private Provider<PointsPresenter> pointsPresenterProvider;

  /**
   * Its GetPointsPresenter goes to PointsGettingFragment, so the provider name and the fragment
   * name do not match.
   */
  private Provider<GetPointsPresenter> getPointsPresenterProvider;

  private Provider<PointsHelpPresenter> pointsHelpPresenterProvider;

  /**
   * Despite the get prefix this is a field, not a method;
   * VisitsHistoryCalendarFragmentSubcomponentImpl reads it.
   */
  private Provider<VisitHistoryCalendarPresenter> getVisitHistoryCalendarPresenterProvider;

  private Provider<PointsHistoryPresenter> pointsHistoryPresenterProvider;

  /**
   * Supplies PrizesPresenter to PrizeListFragment.
   */
  private Provider<PrizesPresenter> prizesPresenterProvider;

  /**
   * Shared by all subcomponents. get() runs once per injection, so whether two fragments receive
   * the same AccountPrefs depends on how this provider is bound.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Same sharing rule as provideAccountPrefsProvider: one get() per injected fragment.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Feeds injectSpellingResHelper in every subcomponent listed below.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  public final class PointsGettingFragmentSubcomponentImpl implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent {
    /**
     * The fragment argument is not stored; the subcomponent keeps no state of its own, and inject
     * receives the fragment again.
     */
    private PointsGettingFragmentSubcomponentImpl(PointsGettingFragment arg0) {

    }

    @Override
    public void inject(PointsGettingFragment arg0) {
      // The helper's return value is dropped because injection changes the passed fragment in
      // place.
      injectPointsGettingFragment(arg0);
    }

    private PointsGettingFragment injectPointsGettingFragment(PointsGettingFragment instance) {
      // The five shared members are written first, in a fixed order. After them comes the one
      // presenter that differs per fragment, and every sibling subcomponent repeats this order.
      // Each call asks the enclosing component afresh, so nothing is cached inside the
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // For this fragment the presenter comes from getPointsPresenterProvider. A wrong provider
      // here would set the wrong presenter type, which only the MembersInjector signature would
      // catch.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, getPointsPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsGettingFragmentSubcomponentFactory implements FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent.Factory {
    /**
     * The private constructor means only the enclosing DaggerAppComponent can create this factory.
     */
    private PointsGettingFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsGettingFragment.PointsGettingFragmentSubcomponent create(
        PointsGettingFragment arg0) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      // Since the constructor ignores its argument, this check is the only use of arg0 in create.
      Preconditions.checkNotNull(arg0);
      return new PointsGettingFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsHistoryFragmentSubcomponentImpl implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent {
    private PointsHistoryFragmentSubcomponentImpl(PointsHistoryFragment arg0) {

    }

    @Override
    public void inject(PointsHistoryFragment arg0) {
      // Delegates to the helper and ignores the returned fragment.
      injectPointsHistoryFragment(arg0);
    }

    private PointsHistoryFragment injectPointsHistoryFragment(PointsHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter for PointsHistoryFragment comes from pointsHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsHistoryFragmentSubcomponentFactory implements FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent.Factory {
    private PointsHistoryFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsHistoryFragment.PointsHistoryFragmentSubcomponent create(
        PointsHistoryFragment arg0) {
      // Rejects null up front, with the same rule as every other factory in this class.
      Preconditions.checkNotNull(arg0);
      return new PointsHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsFragmentSubcomponentImpl implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent {
    private PointsFragmentSubcomponentImpl(PointsFragment arg0) {

    }

    @Override
    public void inject(PointsFragment arg0) {
      // The entry point callers use; the private helper does the field writes.
      injectPointsFragment(arg0);
    }

    private PointsFragment injectPointsFragment(PointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Here pointsPresenterProvider supplies the presenter, and the five shared members above
      // match every sibling subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsFragmentSubcomponentFactory implements FragmentV4Module_PointsFragment.PointsFragmentSubcomponent.Factory {
    private PointsFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsFragment.PointsFragmentSubcomponent create(PointsFragment arg0) {
      // A null PointsFragment throws here, and no subcomponent is returned.
      Preconditions.checkNotNull(arg0);
      return new PointsFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PrizeListFragmentSubcomponentImpl implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent {
    private PrizeListFragmentSubcomponentImpl(PrizeListFragment arg0) {

    }

    @Override
    public void inject(PrizeListFragment arg0) {
      // Same delegation pattern: inject forwards the fragment and discards the helper's return.
      injectPrizeListFragment(arg0);
    }

    private PrizeListFragment injectPrizeListFragment(PrizeListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // PrizeListFragment receives PrizesPresenter, which shows that presenter and fragment names
      // need not align.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, prizesPresenterProvider.get());
      return instance;
    }
  }

  public final class PrizeListFragmentSubcomponentFactory implements FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent.Factory {
    private PrizeListFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PrizeListFragment.PrizeListFragmentSubcomponent create(
        PrizeListFragment arg0) {
      // Null check before construction; the fragment is then passed to a constructor that does not
      // keep it.
      Preconditions.checkNotNull(arg0);
      return new PrizeListFragmentSubcomponentImpl(arg0);
    }
  }

  public final class PointsHelpFragmentSubcomponentImpl implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent {
    private PointsHelpFragmentSubcomponentImpl(PointsHelpFragment arg0) {

    }

    @Override
    public void inject(PointsHelpFragment arg0) {
      // Forwards to the private helper, which returns the same instance it was given.
      injectPointsHelpFragment(arg0);
    }

    private PointsHelpFragment injectPointsHelpFragment(PointsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes from pointsHelpPresenterProvider; all earlier lines are identical
      // across subcomponents.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, pointsHelpPresenterProvider.get());
      return instance;
    }
  }

  public final class PointsHelpFragmentSubcomponentFactory implements FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent.Factory {
    private PointsHelpFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_PointsHelpFragment.PointsHelpFragmentSubcomponent create(
        PointsHelpFragment arg0) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new PointsHelpFragmentSubcomponentImpl(arg0);
    }
  }

  public final class VisitsHistoryCalendarFragmentSubcomponentImpl implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent {
    private VisitsHistoryCalendarFragmentSubcomponentImpl(VisitsHistoryCalendarFragment arg0) {

    }

    @Override
    public void inject(VisitsHistoryCalendarFragment arg0) {
      // Delegates to the helper; nothing is stored on the subcomponent.
      injectVisitsHistoryCalendarFragment(arg0);
    }

    private VisitsHistoryCalendarFragment injectVisitsHistoryCalendarFragment(
        VisitsHistoryCalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The calendar fragment takes its presenter from getVisitHistoryCalendarPresenterProvider,
      // not from visitHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, getVisitHistoryCalendarPresenterProvider.get());
      return instance;
    }
  }

  public final class VisitsHistoryCalendarFragmentSubcomponentFactory implements FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent.Factory {
    private VisitsHistoryCalendarFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_VisitsHistoryCalendarFragment.VisitsHistoryCalendarFragmentSubcomponent create(
        VisitsHistoryCalendarFragment arg0) {
      // Same null rule: create never returns a subcomponent for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new VisitsHistoryCalendarFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileVisitHistoryFragmentSubcomponentImpl implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent {
    private ProfileVisitHistoryFragmentSubcomponentImpl(ProfileVisitHistoryFragment arg0) {

    }

    @Override
    public void inject(ProfileVisitHistoryFragment arg0) {
      // Forwards to the private helper and drops its return value.
      injectProfileVisitHistoryFragment(arg0);
    }

    private ProfileVisitHistoryFragment injectProfileVisitHistoryFragment(
        ProfileVisitHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // ProfileVisitHistoryFragment gets its presenter from visitHistoryPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, visitHistoryPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileVisitHistoryFragmentSubcomponentFactory implements FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent.Factory {
    private ProfileVisitHistoryFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileVisitHistoryFragment.ProfileVisitHistoryFragmentSubcomponent create(
        ProfileVisitHistoryFragment arg0) {
      // Fails fast on null before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ProfileVisitHistoryFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileNewDebtFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent {
    private ProfileNewDebtFragmentSubcomponentImpl(ProfileNewDebtFragment arg0) {

    }

    @Override
    public void inject(ProfileNewDebtFragment arg0) {
      // Delegates to injectProfileNewDebtFragment.
      injectProfileNewDebtFragment(arg0);
    }

    private ProfileNewDebtFragment injectProfileNewDebtFragment(ProfileNewDebtFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // ProfileDebtsPresenter goes to ProfileNewDebtFragment, so the names differ between provider
      // and fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileDebtsPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileNewDebtFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent.Factory {
    private ProfileNewDebtFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileNewDebtFragment.ProfileNewDebtFragmentSubcomponent create(
        ProfileNewDebtFragment arg0) {
      // Null check; the fragment is otherwise ignored by the constructor.
      Preconditions.checkNotNull(arg0);
      return new ProfileNewDebtFragmentSubcomponentImpl(arg0);
    }
  }

  public final class ProfileNewEditFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent {
    private ProfileNewEditFragmentSubcomponentImpl(ProfileNewEditFragment arg0) {

    }

    @Override
    public void inject(ProfileNewEditFragment arg0) {
      // Forwards to the helper, which mutates the fragment in place.
      injectProfileNewEditFragment(arg0);
    }

    private ProfileNewEditFragment injectProfileNewEditFragment(ProfileNewEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The edit fragment's presenter comes from profileNewEditPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, profileNewEditPresenterProvider.get());
      return instance;
    }
  }

  public final class ProfileNewEditFragmentSubcomponentFactory implements FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent.Factory {
    private ProfileNewEditFragmentSubcomponentFactory() {

    }

    @Override
    public FragmentV4Module_ProfileNewEditFragment.ProfileNewEditFragmentSubcomponent create(
        ProfileNewEditFragment arg0) {
      // Rejects a null ProfileNewEditFragment with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ProfileNewEditFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Unlike its siblings, no factory or presenter provider for ProfileNewFragment appears among the
   * shown members.
   */
  public final class ProfileNewFragmentSubcomponentImpl implements FragmentV4Module_ProfileNewFragment.ProfileNewFragmentSubcomponent {
    /**
     * As with the other subcomponents, the fragment argument is not kept.
     */
    private ProfileNewFragmentSubcomponentImpl(ProfileNewFragment arg0) {

    }

    @Override
    public void inject(ProfileNewFragment arg0) {
      // inject hands the fragment to injectProfileNewFragment and ignores anything it returns.
      injectProfileNewFragment(arg0);
    }
  }

}
