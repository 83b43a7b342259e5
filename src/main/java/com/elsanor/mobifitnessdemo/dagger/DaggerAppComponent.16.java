/*
 * Supplies the app's fragments with their dependencies by pairing each fragment type with a
 * factory and a subcomponent. A factory's create() rejects a null fragment and returns a
 * subcomponent. That subcomponent's inject() then writes fields into the fragment in a fixed
 * order: the Android injector, the DesignFragment members (customer properties, spelling helper,
 * franchise and account prefs), and finally the presenter from DesignMvpFragment. The nested
 * classes are non-static, so every subcomponent reads the same provider fields and helper methods
 * of the one enclosing DaggerAppComponent. PersonalInfoPreviewFragment is the only fragment that
 * also receives club prefs and a money formatter.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalInfoPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleNearestPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SharingComponentPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NewsPreviewSliderFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PersonalInfoPreviewFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleNearestFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.SharingComponentFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Its provider fields and helper methods are shared by every
 * fragment subcomponent declared inside it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Presenter providers, one per fragment screen. The three news fragments have no field here;
   * their presenter comes from newsListPresenter() instead. By the Provider contract, each get()
   * may return a fresh or a shared instance, depending on how the binding was set up.
   */
  private Provider<ClubLoadInfoPresenter> clubLoadInfoPresenterProvider;
  private Provider<DebtPreviewPresenter> debtPreviewPresenterProvider;
  private Provider<NewsDetailsPresenter> newsDetailsPresenterProvider;
  private Provider<PersonalInfoPreviewPresenter> personalInfoPreviewPresenterProvider;
  /**
   * Preference and utility providers. Every fragment below reads account, franchise and spelling
   * providers; only PersonalInfoPreviewFragment also reads the club-prefs and money-format
   * providers.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;
  private Provider<ClubPrefs> provideClubPrefsProvider;
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;
  private Provider<MoneyFormat> provideMoneyFormatProvider;
  private Provider<SpellingResHelper> provideSpellingHelperProvider;
  private Provider<ScheduleNearestPresenter> scheduleNearestPresenterProvider;
  private Provider<SharingComponentPresenter> sharingComponentPresenterProvider;

  /**
   * Creates the injection subcomponent for SharingComponentFragment. Every other factory in this
   * class follows the same create-then-inject shape.
   */
  public final class SharingComponentFragmentSubcomponentFactory implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent.Factory {
    /**
     * The private constructor means only code inside DaggerAppComponent can build this factory.
     */
    private SharingComponentFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent create(
        SharingComponentFragment arg0) {
      // A null fragment fails here, before any subcomponent exists, rather than later inside
      // inject().
      Preconditions.checkNotNull(arg0);
      // The constructor ignores the fragment it receives, so the real work happens only when
      // inject() is called with an instance.
      return new SharingComponentFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state of its own. Each inject() call pulls fresh values from the enclosing
   * component's providers, so one subcomponent can inject several fragments.
   */
  public final class SharingComponentFragmentSubcomponentImpl implements FragmentV4Module_SharingComponentFragment.SharingComponentFragmentSubcomponent {
    private SharingComponentFragmentSubcomponentImpl(SharingComponentFragment arg0) {
    }

    @Override
    public void inject(SharingComponentFragment arg0) {
      // The injection helper returns the fragment, but inject() is void, so that return value is
      // dropped here.
      injectSharingComponentFragment(arg0);
    }

    private SharingComponentFragment injectSharingComponentFragment(
        SharingComponentFragment instance) {
      // Injection runs base class first: the DaggerFragment member, then the DesignFragment
      // members, then the presenter. dispatchingAndroidInjectorOfObject() lets this fragment
      // inject its own child objects in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // customerProperties() is a method on the enclosing component, called once per injection
      // rather than read from a Provider field.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      // Each injected value is fetched at the moment of injection. If a provider field were still
      // null at this point, this line would throw a NullPointerException.
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes last, after the DesignFragment fields it may rely on are already set.
      // Only this line differs across most of the subcomponents.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, sharingComponentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the NewsDetailsFragment subcomponent. Like the other factories, it only checks for
   * null and constructs.
   */
  public final class NewsDetailsFragmentSubcomponentFactory implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent.Factory {
    private NewsDetailsFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent create(
        NewsDetailsFragment arg0) {
      // A null NewsDetailsFragment triggers Preconditions' null check here.
      Preconditions.checkNotNull(arg0);
      return new NewsDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent; NewsDetailsFragment gets the shared base fields plus the news-details
   * presenter.
   */
  public final class NewsDetailsFragmentSubcomponentImpl implements FragmentV4Module_NewsDetailsFragment.NewsDetailsFragmentSubcomponent {
    private NewsDetailsFragmentSubcomponentImpl(NewsDetailsFragment arg0) {
    }

    @Override
    public void inject(NewsDetailsFragment arg0) {
      injectNewsDetailsFragment(arg0);
    }

    private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The details screen uses its own presenter provider, unlike the list-style news fragments
      // below.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsDetailsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * The factory interface lives under FragmentV4Module_NewsListComponentFragment, but it creates
   * subcomponents for NewsListFragment.
   */
  public final class NewsListFragmentSubcomponentFactory implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent.Factory {
    private NewsListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent create(
        NewsListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects NewsListFragment with the same base members as the other fragments.
   */
  public final class NewsListFragmentSubcomponentImpl implements FragmentV4Module_NewsListComponentFragment.NewsListFragmentSubcomponent {
    private NewsListFragmentSubcomponentImpl(NewsListFragment arg0) {
    }

    @Override
    public void inject(NewsListFragment arg0) {
      injectNewsListFragment(arg0);
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter comes from the enclosing newsListPresenter() method, not from a Provider
      // field. NewsPreviewListFragment and NewsPreviewSliderFragment call the same method, so
      // changing it affects all three screens.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the ScheduleNearestFragment subcomponent.
   */
  public final class ScheduleNearestFragmentSubcomponentFactory implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent.Factory {
    private ScheduleNearestFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent create(
        ScheduleNearestFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleNearestFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent that injects ScheduleNearestFragment.
   */
  public final class ScheduleNearestFragmentSubcomponentImpl implements FragmentV4Module_ScheduleNearestFragment.ScheduleNearestFragmentSubcomponent {
    private ScheduleNearestFragmentSubcomponentImpl(ScheduleNearestFragment arg0) {
    }

    @Override
    public void inject(ScheduleNearestFragment arg0) {
      injectScheduleNearestFragment(arg0);
    }

    private ScheduleNearestFragment injectScheduleNearestFragment(
        ScheduleNearestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The schedule presenter is taken from its dedicated provider at injection time.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, scheduleNearestPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the NewsPreviewListFragment subcomponent.
   */
  public final class NewsPreviewListFragmentSubcomponentFactory implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent.Factory {
    private NewsPreviewListFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent create(
        NewsPreviewListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsPreviewListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for NewsPreviewListFragment, which shares its presenter source with the other
   * news list fragments.
   */
  public final class NewsPreviewListFragmentSubcomponentImpl implements FragmentV4Module_NewsPreviewListFragment.NewsPreviewListFragmentSubcomponent {
    private NewsPreviewListFragmentSubcomponentImpl(NewsPreviewListFragment arg0) {
    }

    @Override
    public void inject(NewsPreviewListFragment arg0) {
      injectNewsPreviewListFragment(arg0);
    }

    private NewsPreviewListFragment injectNewsPreviewListFragment(
        NewsPreviewListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Uses newsListPresenter(), the same presenter source as NewsListFragment and
      // NewsPreviewSliderFragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the NewsPreviewSliderFragment subcomponent.
   */
  public final class NewsPreviewSliderFragmentSubcomponentFactory implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent.Factory {
    private NewsPreviewSliderFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent create(
        NewsPreviewSliderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsPreviewSliderFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for NewsPreviewSliderFragment, wired the same way as the news list variants.
   */
  public final class NewsPreviewSliderFragmentSubcomponentImpl implements FragmentV4Module_NewsPreviewSliderFragment.NewsPreviewSliderFragmentSubcomponent {
    private NewsPreviewSliderFragmentSubcomponentImpl(NewsPreviewSliderFragment arg0) {
    }

    @Override
    public void inject(NewsPreviewSliderFragment arg0) {
      injectNewsPreviewSliderFragment(arg0);
    }

    private NewsPreviewSliderFragment injectNewsPreviewSliderFragment(
        NewsPreviewSliderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The slider also takes its presenter from newsListPresenter().
      DesignMvpFragment_MembersInjector.injectPresenter(instance, newsListPresenter());
      return instance;
    }
  }

  /**
   * Factory for the PersonalInfoPreviewFragment subcomponent, the one fragment with extra fields
   * of its own.
   */
  public final class PersonalInfoPreviewFragmentSubcomponentFactory implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent.Factory {
    private PersonalInfoPreviewFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent create(
        PersonalInfoPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PersonalInfoPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the base DesignMvpFragment members first and then two fields declared by
   * PersonalInfoPreviewFragment itself.
   */
  public final class PersonalInfoPreviewFragmentSubcomponentImpl implements FragmentV4Module_PersonalInfoPreviewFragment.PersonalInfoPreviewFragmentSubcomponent {
    private PersonalInfoPreviewFragmentSubcomponentImpl(PersonalInfoPreviewFragment arg0) {
    }

    @Override
    public void inject(PersonalInfoPreviewFragment arg0) {
      injectPersonalInfoPreviewFragment(arg0);
    }

    private PersonalInfoPreviewFragment injectPersonalInfoPreviewFragment(
        PersonalInfoPreviewFragment instance) {
      // The shared base fields are injected here exactly as for the other fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is set before the fragment-specific fields, keeping the base-first order
      // used by every subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, personalInfoPreviewPresenterProvider.get());
      // Club prefs and money format are injected only into this fragment. Their providers are read
      // nowhere else in this class.
      PersonalInfoPreviewFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      PersonalInfoPreviewFragment_MembersInjector.injectMoneyFormat(instance, provideMoneyFormatProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the DebtPreviewFragment subcomponent.
   */
  public final class DebtPreviewFragmentSubcomponentFactory implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent.Factory {
    private DebtPreviewFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent create(
        DebtPreviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DebtPreviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for DebtPreviewFragment, using the shared base fields and the debt presenter.
   */
  public final class DebtPreviewFragmentSubcomponentImpl implements FragmentV4Module_DebtPreviewFragment.DebtPreviewFragmentSubcomponent {
    private DebtPreviewFragmentSubcomponentImpl(DebtPreviewFragment arg0) {
    }

    @Override
    public void inject(DebtPreviewFragment arg0) {
      injectDebtPreviewFragment(arg0);
    }

    private DebtPreviewFragment injectDebtPreviewFragment(DebtPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The debt presenter is taken from its own provider field when inject() runs.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, debtPreviewPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ClubLoadInfoFragment subcomponent.
   */
  public final class ClubLoadInfoFragmentSubcomponentFactory implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent.Factory {
    private ClubLoadInfoFragmentSubcomponentFactory() {
    }

    @Override
    public FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent create(
        ClubLoadInfoFragment arg0) {
      // Rejects a null ClubLoadInfoFragment before creating the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new ClubLoadInfoFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Last fragment subcomponent; it injects ClubLoadInfoFragment in the same order as the others.
   */
  public final class ClubLoadInfoFragmentSubcomponentImpl implements FragmentV4Module_ClubLoadInfoFragment.ClubLoadInfoFragmentSubcomponent {
    private ClubLoadInfoFragmentSubcomponentImpl(ClubLoadInfoFragment arg0) {
    }

    @Override
    public void inject(ClubLoadInfoFragment arg0) {
      injectClubLoadInfoFragment(arg0);
    }

    private ClubLoadInfoFragment injectClubLoadInfoFragment(ClubLoadInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Any presenter field added to the enclosing class needs a matching injectPresenter line
      // like this one, inside the subcomponent of the fragment that uses it.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, clubLoadInfoPresenterProvider.get());
      return instance;
    }
  }
}
