/*
 * Sets the dependencies of ten fragment types when each fragment asks to be injected. For every
 * fragment type, a Factory checks that the fragment is not null and builds a matching
 * SubcomponentImpl, whose public inject method hands the fragment to a private method. That method
 * writes values into the fragment through static MembersInjector helpers and always uses the same
 * order: the Android injector, customer properties, spelling helper, franchise prefs and account
 * prefs, then a presenter for the fragments that take one, then any field only that fragment has.
 * All inner classes are non-static and read the same Provider fields of the enclosing component,
 * so every fragment draws from one shared set of bindings.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.FormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationSettingsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.RegistrationFormPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.StartButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.WelcomePresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.BarcodeFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.DummyFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FeedbackFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.RegistrationFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.StartButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.WelcomeFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the Provider bindings that every fragment subcomponent below reads. Neither the Factory
 * nor the SubcomponentImpl constructors are public, so only this enclosing class can create them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by all ten subcomponents. Each injection calls get() again, so whether fragments share
   * one helper depends on how this provider was built.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Read by all ten subcomponents for the franchise prefs field.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Read by all ten subcomponents for the account prefs field.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Presenter source for StartButtonsFragment only.
   */
  private Provider<StartButtonsPresenter> startButtonsPresenterProvider;

  /**
   * Presenter source for NotificationSettingsFragment only.
   */
  private Provider<NotificationSettingsPresenter> notificationSettingsPresenterProvider;

  /**
   * Presenter source for NotificationListFragment, even though the names differ.
   */
  private Provider<NotificationsPresenter> notificationsPresenterProvider;

  /**
   * Presenter source for FeedbackFragment. The name does not match the fragment, so look here when
   * changing the feedback presenter.
   */
  private Provider<FormPresenter> formPresenterProvider;

  /**
   * Presenter source for RegistrationFragment only.
   */
  private Provider<RegistrationFormPresenter> registrationFormPresenterProvider;

  /**
   * Read only by FeedbackFragment, the one fragment that takes club prefs.
   */
  private Provider<ClubPrefs> provideClubPrefsProvider;

  /**
   * Presenter source for WelcomeFragment only.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Entry point for injecting a StartButtonsFragment. It is an inner class, so it can only exist
   * tied to an instance of this component.
   */
  public final class StartButtonsFragmentSubcomponentFactory implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent.Factory {
    /**
     * The private constructor means only the enclosing component can hand out this factory.
     */
    private StartButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent create(StartButtonsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object is
      // built.
      Preconditions.checkNotNull(fragment);
      return new StartButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state of its own. Each inject call looks up fresh values from the outer component's
   * providers.
   */
  public final class StartButtonsFragmentSubcomponentImpl implements FragmentV4Module_StartButtonsFragment.StartButtonsFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored, because injection takes the fragment again
     * through inject.
     */
    private StartButtonsFragmentSubcomponentImpl(StartButtonsFragment fragment) {}

    /**
     * Writes the injected fields straight into the given fragment and returns that same object.
     * The public inject method ignores the return value.
     */
    private StartButtonsFragment injectStartButtonsFragment(StartButtonsFragment instance) {
      // Sets the fields shared by every fragment first. dispatchingAndroidInjectorOfObject and
      // customerProperties are methods of the outer component, called once per injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Last step for this fragment, and the only one that varies between MVP fragments: the
      // presenter comes from startButtonsPresenterProvider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, startButtonsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(StartButtonsFragment fragment) {
      // Delegates to the private method. Callers get no result back, only the filled-in fragment.
      injectStartButtonsFragment(fragment);
    }
  }

  /**
   * Same pattern as the StartButtons factory, for NotificationSettingsFragment.
   */
  public final class NotificationSettingsFragmentSubcomponentFactory implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory {
    private NotificationSettingsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
      // Rejects a null fragment with a NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(fragment);
      return new NotificationSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class NotificationSettingsFragmentSubcomponentImpl implements FragmentV4Module_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent {
    private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {}

    /**
     * The five shared fields are followed by the notification settings presenter, which is the
     * only value specific to this fragment.
     */
    private NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The presenter is taken from its own provider on every injection, so a recreated fragment
      // gets whatever that provider returns at that time.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, notificationSettingsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }
  }

  /**
   * Same pattern, for NotificationListFragment.
   */
  public final class NotificationListFragmentSubcomponentFactory implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    private NotificationListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent create(NotificationListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for NotificationListFragment. Its presenter is bound through
   * notificationsPresenterProvider.
   */
  public final class NotificationListFragmentSubcomponentImpl implements FragmentV4Module_NotificationListFragment.NotificationListFragmentSubcomponent {
    private NotificationListFragmentSubcomponentImpl(NotificationListFragment fragment) {}

    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The list fragment is paired with the provider of NotificationsPresenter, not a list-named
      // one.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, notificationsPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }
  }

  /**
   * Same pattern, for FeedbackFragment.
   */
  public final class FeedbackFragmentSubcomponentFactory implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
    private FeedbackFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one more field than the other MVP fragments: club prefs, after the presenter.
   */
  public final class FeedbackFragmentSubcomponentImpl implements FragmentV4Module_FeedbackFragment.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {}

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // The feedback fragment receives a FormPresenter as its presenter.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, formPresenterProvider.get());
      // Runs after the shared and presenter fields. It is the only place club prefs reach a
      // fragment in this component.
      FeedbackFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }
  }

  /**
   * Same pattern, for RegistrationFragment.
   */
  public final class RegistrationFragmentSubcomponentFactory implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private RegistrationFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the shared fields, a RegistrationFormPresenter, and then a service manager that only
   * this fragment receives.
   */
  public final class RegistrationFragmentSubcomponentImpl implements FragmentV4Module_RegistrationFragment.RegistrationFragmentSubcomponent {
    private RegistrationFragmentSubcomponentImpl(RegistrationFragment fragment) {}

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(instance, registrationFormPresenterProvider.get());
      // Unlike the other values, the service manager comes from the outer method serviceManager()
      // rather than a Provider field. It is fetched on each injection.
      RegistrationFragment_MembersInjector.injectServiceManager(instance, serviceManager());
      return instance;
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }
  }

  /**
   * Same pattern, for DummyFragment.
   */
  public final class DummyFragmentSubcomponentFactory implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent.Factory {
    private DummyFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_DummyFragment.DummyFragmentSubcomponent create(DummyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DummyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects only the five shared fields. No presenter is set for DummyFragment.
   */
  public final class DummyFragmentSubcomponentImpl implements FragmentV4Module_DummyFragment.DummyFragmentSubcomponent {
    private DummyFragmentSubcomponentImpl(DummyFragment fragment) {}

    private DummyFragment injectDummyFragment(DummyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Returns right after the account prefs, so any presenter field this fragment might inherit
      // stays as it was.
      return instance;
    }

    @Override
    public void inject(DummyFragment fragment) {
      injectDummyFragment(fragment);
    }
  }

  /**
   * Same pattern, for PhotoPagerFragment.
   */
  public final class PhotoPagerFragmentSubcomponentFactory implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent.Factory {
    private PhotoPagerFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent create(PhotoPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhotoPagerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like DummyFragment, this subcomponent sets only the five shared fields and no presenter.
   */
  public final class PhotoPagerFragmentSubcomponentImpl implements FragmentV4Module_PhotoPagerFragment.PhotoPagerFragmentSubcomponent {
    private PhotoPagerFragmentSubcomponentImpl(PhotoPagerFragment fragment) {}

    private PhotoPagerFragment injectPhotoPagerFragment(PhotoPagerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotoPagerFragment fragment) {
      injectPhotoPagerFragment(fragment);
    }
  }

  /**
   * Same pattern, for BarcodeFragment.
   */
  public final class BarcodeFragmentSubcomponentFactory implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent.Factory {
    private BarcodeFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent create(BarcodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BarcodeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the five shared fields. BarcodeFragment is given no presenter.
   */
  public final class BarcodeFragmentSubcomponentImpl implements FragmentV4Module_BarcodeFragment.BarcodeFragmentSubcomponent {
    private BarcodeFragmentSubcomponentImpl(BarcodeFragment fragment) {}

    private BarcodeFragment injectBarcodeFragment(BarcodeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(BarcodeFragment fragment) {
      injectBarcodeFragment(fragment);
    }
  }

  /**
   * Same pattern, for WebViewFragment.
   */
  public final class WebViewFragmentSubcomponentFactory implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent.Factory {
    private WebViewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the five shared fields. WebViewFragment is given no presenter.
   */
  public final class WebViewFragmentSubcomponentImpl implements FragmentV4Module_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {}

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Same pattern, for WelcomeFragment.
   */
  public final class WelcomeFragmentSubcomponentFactory implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private WelcomeFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the five shared fields, then a WelcomePresenter.
   */
  public final class WelcomeFragmentSubcomponentImpl implements FragmentV4Module_WelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      // Last write for this fragment. To add a field that only WelcomeFragment needs, place it
      // after this line, as the Feedback and Registration subcomponents do.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, welcomePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }
}
