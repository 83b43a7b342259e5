/*
 * Supplies the members of the app's fragments and one bottom sheet dialog from providers held on
 * the outer component. For each screen, a Factory's create checks the fragment for null and builds
 * a Subcomponent. The fragment's owner then calls inject, which forwards to a private method that
 * sets each member through the matching MembersInjector in a fixed order. Every subcomponent is an
 * inner class reading the same nine provider fields, so all screens draw from one component's
 * bindings. Screens differ in whether a presenter is set and which provider supplies it, and the
 * bottom sheet dialog uses its own smaller member set.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementCalculatorPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.AchievementPulsePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCityListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseCountryListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WeightChartPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.PaymentFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.PaymentSelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsCalculatorFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsHelpFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsPulseFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCityListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseCountryListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FranchiseListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PaymentFormFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested Impl and Factory classes are non-static, so each needs an enclosing
 * DaggerAppComponent and reads its provider fields directly. Replacing a provider field therefore
 * changes what every later injection receives, across all screens.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are read with get() at each injection, not when a subcomponent is created.
   * Each fragment receives whatever its provider yields at that moment. Whether two fragments
   * share one object depends on how each provider is bound.
   */
  private Provider<AchievementCalculatorPresenter> achievementCalculatorPresenterProvider;
  private Provider<AchievementPulsePresenter> achievementPulsePresenterProvider;
  private Provider<AccountPrefs> provideAccountPrefsProvider;
  private Provider<FranchiseCityListPresenter> provideFranchiseCityListPresenterProvider;
  private Provider<FranchiseCountryListPresenter> provideFranchiseCountryListPresenterProvider;
  private Provider<FranchiseListPresenter> provideFranchiseListPresenterProvider;
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;
  /**
   * The spelling, franchise and account providers feed every DesignFragment screen below, and the
   * first two also feed the bottom sheet dialog. A change to their binding reaches all of these
   * screens at once.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;
  private Provider<WeightChartPresenter> weightChartPresenterProvider;

  /**
   * Calculator screen subcomponent. It declares no fields, so the fragment passed to the
   * constructor is not kept; injection works only on the instance later given to inject.
   */
  public final class AchievementsCalculatorFragmentSubcomponentImpl implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent{
    private AchievementsCalculatorFragmentSubcomponentImpl(
        AchievementsCalculatorFragment arg0) {}


    /**
     * Public entry point required by the subcomponent interface. It returns nothing, so the
     * instance returned by the private helper is dropped.
     */
    @Override
    public void inject(AchievementsCalculatorFragment arg0) {
      injectAchievementsCalculatorFragment(arg0);
    }

    /**
     * Sets members in this order: the Android injector through DaggerFragment's injector, then
     * customer properties, spelling helper, franchise prefs and account prefs through
     * DesignFragment's injector, then the presenter through DesignMvpFragment's.
     * customerProperties() and dispatchingAndroidInjectorOfObject() are called on the outer
     * component at every injection rather than cached here.
     */
    private AchievementsCalculatorFragment injectAchievementsCalculatorFragment(
        AchievementsCalculatorFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is the only screen-specific member. Its type must match what
      // DesignMvpFragment's injector accepts for this fragment, or the call will not compile.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, achievementCalculatorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a fresh subcomponent. The private constructor means only the enclosing
   * component can make this factory.
   */
  public final class AchievementsCalculatorFragmentSubcomponentFactory implements FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent.Factory {
    private AchievementsCalculatorFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsCalculatorFragment.AchievementsCalculatorFragmentSubcomponent create(AchievementsCalculatorFragment arg0) {
      // A null fragment stops here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AchievementsCalculatorFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Help screen subcomponent. It follows the calculator pattern but has no presenter step.
   */
  public final class AchievementsHelpFragmentSubcomponentImpl implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent{
    private AchievementsHelpFragmentSubcomponentImpl(
        AchievementsHelpFragment arg0) {}


    @Override
    public void inject(AchievementsHelpFragment arg0) {
      injectAchievementsHelpFragment(arg0);
    }

    /**
     * Only the DaggerFragment and DesignFragment members are set. With no DesignMvpFragment call,
     * this screen gets no presenter from this component.
     */
    private AchievementsHelpFragment injectAchievementsHelpFragment(
        AchievementsHelpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class AchievementsHelpFragmentSubcomponentFactory implements FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent.Factory {
    private AchievementsHelpFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsHelpFragment.AchievementsHelpFragmentSubcomponent create(AchievementsHelpFragment arg0) {
      // Same null check as the other factories; a null help fragment never reaches the
      // subcomponent constructor.
      Preconditions.checkNotNull(arg0);
      return new AchievementsHelpFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Pulse screen subcomponent, built the same way as the calculator one.
   */
  public final class AchievementsPulseFragmentSubcomponentImpl implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent{
    private AchievementsPulseFragmentSubcomponentImpl(
        AchievementsPulseFragment arg0) {}


    @Override
    public void inject(AchievementsPulseFragment arg0) {
      injectAchievementsPulseFragment(arg0);
    }

    /**
     * Same five shared members in the same order, followed by the pulse presenter.
     */
    private AchievementsPulseFragment injectAchievementsPulseFragment(
        AchievementsPulseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from achievementPulsePresenterProvider, read fresh on every injection.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, achievementPulsePresenterProvider.get());
      return instance;
    }
  }

  public final class AchievementsPulseFragmentSubcomponentFactory implements FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent.Factory {
    private AchievementsPulseFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsPulseFragment.AchievementsPulseFragmentSubcomponent create(AchievementsPulseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AchievementsPulseFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Weight chart screen subcomponent, built the same way as the calculator one.
   */
  public final class AchievementsWeightChartFragmentSubcomponentImpl implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent{
    private AchievementsWeightChartFragmentSubcomponentImpl(
        AchievementsWeightChartFragment arg0) {}


    @Override
    public void inject(AchievementsWeightChartFragment arg0) {
      injectAchievementsWeightChartFragment(arg0);
    }

    /**
     * Same five shared members in the same order, followed by a WeightChartPresenter.
     */
    private AchievementsWeightChartFragment injectAchievementsWeightChartFragment(
        AchievementsWeightChartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from weightChartPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, weightChartPresenterProvider.get());
      return instance;
    }
  }

  public final class AchievementsWeightChartFragmentSubcomponentFactory implements FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent.Factory {
    private AchievementsWeightChartFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_AchievementsWeightChartFragment.AchievementsWeightChartFragmentSubcomponent create(AchievementsWeightChartFragment arg0) {
      // Null check before building the weight chart subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AchievementsWeightChartFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Franchise list subcomponent. Its module interface is FragmentV4Module_FranchiseListFragment.
   */
  public final class FranchiseListFragmentSubcomponentImpl implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent{
    private FranchiseListFragmentSubcomponentImpl(
        FranchiseListFragment arg0) {}


    @Override
    public void inject(FranchiseListFragment arg0) {
      injectFranchiseListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseListPresenter.
     */
    private FranchiseListFragment injectFranchiseListFragment(FranchiseListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Presenter comes from provideFranchiseListPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseListFragmentSubcomponentFactory implements FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent.Factory {
    private FranchiseListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FranchiseListFragment.FranchiseListFragmentSubcomponent create(FranchiseListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FranchiseListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * City list subcomponent. Its interface lives under FragmentV4Module_CityListFragment, although
   * the fragment type is FranchiseCityListFragment, so a search by either name finds only half of
   * the pairing.
   */
  public final class FranchiseCityListFragmentSubcomponentImpl implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent{
    private FranchiseCityListFragmentSubcomponentImpl(
        FranchiseCityListFragment arg0) {}


    @Override
    public void inject(FranchiseCityListFragment arg0) {
      injectFranchiseCityListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseCityListPresenter from
     * provideFranchiseCityListPresenterProvider.
     */
    private FranchiseCityListFragment injectFranchiseCityListFragment(
        FranchiseCityListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseCityListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseCityListFragmentSubcomponentFactory implements FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent.Factory {
    private FranchiseCityListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CityListFragment.FranchiseCityListFragmentSubcomponent create(FranchiseCityListFragment arg0) {
      // Null check before building the city list subcomponent.
      Preconditions.checkNotNull(arg0);
      return new FranchiseCityListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Country list subcomponent. Its module interface is FragmentV4Module_CountryListFragment, while
   * the fragment type is FranchiseCountryListFragment.
   */
  public final class FranchiseCountryListFragmentSubcomponentImpl implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent{
    private FranchiseCountryListFragmentSubcomponentImpl(
        FranchiseCountryListFragment arg0) {}


    @Override
    public void inject(FranchiseCountryListFragment arg0) {
      injectFranchiseCountryListFragment(arg0);
    }

    /**
     * Five shared members, then a FranchiseCountryListPresenter from
     * provideFranchiseCountryListPresenterProvider.
     */
    private FranchiseCountryListFragment injectFranchiseCountryListFragment(
        FranchiseCountryListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, provideFranchiseCountryListPresenterProvider.get());
      return instance;
    }
  }

  public final class FranchiseCountryListFragmentSubcomponentFactory implements FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent.Factory {
    private FranchiseCountryListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CountryListFragment.FranchiseCountryListFragmentSubcomponent create(FranchiseCountryListFragment arg0) {
      // Null check before building the country list subcomponent.
      Preconditions.checkNotNull(arg0);
      return new FranchiseCountryListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Payment screen subcomponent. Like the help screen, it sets no presenter.
   */
  public final class PaymentFragmentSubcomponentImpl implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent{
    private PaymentFragmentSubcomponentImpl(
        PaymentFragment arg0) {}


    @Override
    public void inject(PaymentFragment arg0) {
      injectPaymentFragment(arg0);
    }

    /**
     * Only the DaggerFragment and DesignFragment members are set, in the same order as the other
     * screens.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class PaymentFragmentSubcomponentFactory implements FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent.Factory {
    private PaymentFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment arg0) {
      // Null check before building the payment subcomponent.
      Preconditions.checkNotNull(arg0);
      return new PaymentFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Payment form subcomponent. Its inject passes the fragment to injectPaymentFormFragment in the
   * same delegating style as the other subcomponents.
   */
  public final class PaymentFormFragmentSubcomponentImpl implements FragmentV4Module_PaymentFormFragment.PaymentFormFragmentSubcomponent{
    private PaymentFormFragmentSubcomponentImpl(
        PaymentFormFragment arg0) {}


    @Override
    public void inject(PaymentFormFragment arg0) {
      injectPaymentFormFragment(arg0);
    }
  }

  /**
   * Bottom sheet dialog subcomponent. It uses DesignBottomSheetDialogFragment's injector instead
   * of the fragment injectors, so it has its own member set.
   */
  public final class PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent{
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(
        PaymentSelectionBottomSheetDialogFragment arg0) {}


    /**
     * Entry point for the dialog. As with the fragments, the helper's return value is dropped.
     */
    @Override
    public void inject(PaymentSelectionBottomSheetDialogFragment arg0) {
      injectPaymentSelectionBottomSheetDialogFragment(arg0);
    }

    /**
     * Sets three members: the child fragment injector from dispatchingAndroidInjectorOfObject(),
     * then franchise prefs, then the spelling helper. Customer properties, account prefs and a
     * presenter are not set for this dialog.
     */
    private PaymentSelectionBottomSheetDialogFragment injectPaymentSelectionBottomSheetDialogFragment(
        PaymentSelectionBottomSheetDialogFragment instance) {
      // The same dispatching injector used for fragments is stored as the child fragment injector,
      // so fragments hosted inside the dialog resolve against this component's bindings.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(instance, provideSpellingHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the dialog subcomponent. Only the enclosing component can construct it.
   */
  public final class PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory implements FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private PaymentSelectionBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PaymentSelectionBottomSheetDialogFragment.PaymentSelectionBottomSheetDialogFragmentSubcomponent create(PaymentSelectionBottomSheetDialogFragment arg0) {
      // A null dialog throws here before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new PaymentSelectionBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }
}
