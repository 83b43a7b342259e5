/*
 * Injects application-wide dependencies into individual fragments through one Dagger Android
 * subcomponent per fragment type. For each fragment, a Factory null-checks the fragment and builds
 * a SubcomponentImpl. That subcomponent's inject method writes fields onto the fragment by calling
 * the MembersInjector helpers in order, from base class to concrete class. Every subcomponent is
 * an inner class, so it reads the outer component's Provider fields and helper methods through
 * DaggerAppComponent.this instead of holding copies. The ClubPresenter provider serves both the
 * club details fragment and the club details bottom sheet.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.SelectCountryPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerFilterPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.CountrySelectionBottomSheetDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.dialog.DesignMvpBottomSheetDialogFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubDetailsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ClubsMapFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.VideoListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component whose Provider fields form the shared pool every subcomponent draws from. Because
 * the subcomponents are non-static inner classes, each one keeps a reference to this instance and
 * cannot be created without it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the presenter for both ClubDetailsFragment and ClubDetailsBottomSheetDialogFragment.
   * Each inject call does its own get(), so whether the two screens share one presenter object
   * depends on how this provider is bound, not on this class.
   */
  private Provider<ClubPresenter> clubPresenterProvider;

  /**
   * Read only by the country selection bottom sheet's subcomponent.
   */
  private Provider<SelectCountryPresenter> selectCountryPresenterProvider;

  /**
   * Goes only to the two instructor fragments; the club screens get map and location helpers
   * instead.
   */
  private Provider<ClubPrefs> provideClubPrefsProvider;

  /**
   * Requested by every subcomponent here, in both the DesignFragment family and the
   * DesignBottomSheetDialogFragment family.
   */
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Also requested by every subcomponent, though the two base-class families expose different
   * setter names for it.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Goes only to DesignFragment subclasses; the bottom sheet injectors never request account
   * prefs.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Read only when injecting InstructorsFilterFragment.
   */
  private Provider<TrainerFilterPresenter> trainerFilterPresenterProvider;

  /**
   * Read only when injecting InstructorListFragment.
   */
  private Provider<TrainerListPresenter> trainerListPresenterProvider;

  /**
   * Serves as the presenter for VideoDetailsFragment. The pairing exists only through the
   * injectPresenter call in VideoDetailsFragmentSubcomponentImpl.
   */
  private Provider<ShareVideoPresenter> shareVideoPresenterProvider;

  /**
   * Read only when injecting VideoListFragment.
   */
  private Provider<VideoListPresenter> videoListPresenterProvider;

  /**
   * Subcomponent for one InstructorsFilterFragment. It keeps no state of its own and resolves
   * every dependency from the enclosing component at injection time.
   */
  public final class InstructorsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent {
    /**
     * The fragment passed in by the factory is not stored. inject receives its target separately,
     * so the fields are written onto whatever instance inject is given.
     */
    private InstructorsFilterFragmentSubcomponentImpl(InstructorsFilterFragment arg0) {}

    /**
     * Fills fields superclass-first, matching Dagger's rule that inherited members are injected
     * before subclass members. The seven calls run in this order: the DaggerFragment android
     * injector, the four DesignFragment fields, the DesignMvpFragment presenter, then the
     * fragment's own club prefs. Returns the same instance it received.
     */
    private InstructorsFilterFragment injectInstructorsFilterFragment(
        InstructorsFilterFragment instance) {
      // Passes the dispatching injector so that fragments nested inside this one can be injected
      // through the same dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      // customerProperties() is obtained through a method on the outer component, not a Provider
      // field, and is called again on every injection.
      DesignFragment_MembersInjector.injectCustomerProperties(
          instance, DaggerAppComponent.this.customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, DaggerAppComponent.this.provideAccountPrefsProvider.get());
      // The DesignMvpFragment setter takes whichever presenter is chosen here. Reading a different
      // provider on this line changes the screen's presenter without any other edit in this class.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.trainerFilterPresenterProvider.get());
      // Comes last because club prefs are declared on InstructorsFilterFragment itself, the most
      // specific class in the chain.
      InstructorsFilterFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }

    /**
     * The helper's return value is discarded because injection changes the fragment in place.
     */
    @Override
    public void inject(InstructorsFilterFragment arg0) {
      injectInstructorsFilterFragment(arg0);
    }
  }

  /**
   * Holds no fields, so every create call yields a fresh, independent subcomponent.
   */
  public final class InstructorsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent.Factory {
    private InstructorsFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent create(
        InstructorsFilterFragment arg0) {
      // A null fragment makes checkNotNull throw NullPointerException here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new InstructorsFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same seven-step shape as the filter subcomponent, ending with club prefs declared on
   * InstructorListFragment.
   */
  public final class InstructorListFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent {
    private InstructorListFragmentSubcomponentImpl(InstructorListFragment arg0) {}

    private InstructorListFragment injectInstructorListFragment(InstructorListFragment instance) {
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
      // The only difference between the two instructor injection sequences: TrainerListPresenter
      // here, TrainerFilterPresenter in the filter subcomponent.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.trainerListPresenterProvider.get());
      InstructorListFragment_MembersInjector.injectClubPrefs(
          instance, DaggerAppComponent.this.provideClubPrefsProvider.get());
      return instance;
    }

    @Override
    public void inject(InstructorListFragment arg0) {
      injectInstructorListFragment(arg0);
    }
  }

  /**
   * Builds one InstructorListFragment subcomponent per create call and rejects a null fragment
   * before construction.
   */
  public final class InstructorListFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent.Factory {
    private InstructorListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorListFragment.InstructorListFragmentSubcomponent create(
        InstructorListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstructorListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Club details screen: the five base-class fields and a ClubPresenter, followed by map and
   * location helpers instead of club prefs, for eight calls in all.
   */
  public final class ClubDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent {
    private ClubDetailsFragmentSubcomponentImpl(ClubDetailsFragment arg0) {}

    private ClubDetailsFragment injectClubDetailsFragment(ClubDetailsFragment instance) {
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
      // Reads the same provider as the club details bottom sheet. A change to how club presenters
      // are supplied affects both screens.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.clubPresenterProvider.get());
      // Map and location helpers come after the presenter because they are declared on
      // ClubDetailsFragment, below DesignMvpFragment in the hierarchy.
      ClubDetailsFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      ClubDetailsFragment_MembersInjector.injectLocationManager(
          instance, DaggerAppComponent.this.locationManager());
      return instance;
    }

    @Override
    public void inject(ClubDetailsFragment arg0) {
      injectClubDetailsFragment(arg0);
    }
  }

  /**
   * Null-checks the fragment, then returns a new ClubDetailsFragment subcomponent.
   */
  public final class ClubDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent.Factory {
    private ClubDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubDetailsFragment.ClubDetailsFragmentSubcomponent create(
        ClubDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Bottom sheets follow a different base chain: DesignBottomSheetDialogFragment, then
   * DesignMvpBottomSheetDialogFragment. They receive four values and get neither
   * customerProperties nor account prefs.
   */
  public final class CountrySelectionBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment
          .CountrySelectionBottomSheetDialogFragmentSubcomponent {
    private CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(
        CountrySelectionBottomSheetDialogFragment arg0) {}

    private CountrySelectionBottomSheetDialogFragment
        injectCountrySelectionBottomSheetDialogFragment(
            CountrySelectionBottomSheetDialogFragment instance) {
      // Same dispatching injector the fragment subcomponents use, stored here under the child
      // fragment injector setter.
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      // Named injectSpellingHelper on this base class but injectSpellingResHelper on
      // DesignFragment; both are fed from provideSpellingHelperProvider.
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // The presenter is injected last, since DesignMvpBottomSheetDialogFragment sits below
      // DesignBottomSheetDialogFragment.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.selectCountryPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(CountrySelectionBottomSheetDialogFragment arg0) {
      injectCountrySelectionBottomSheetDialogFragment(arg0);
    }
  }

  /**
   * Factory for the country selection sheet; each create call returns a new subcomponent.
   */
  public final class CountrySelectionBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_CountrySelectionBottomSheetDialogFragment
          .CountrySelectionBottomSheetDialogFragmentSubcomponent.Factory {
    private CountrySelectionBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_CountrySelectionBottomSheetDialogFragment
            .CountrySelectionBottomSheetDialogFragmentSubcomponent create(
        CountrySelectionBottomSheetDialogFragment arg0) {
      // Throws NullPointerException for a null sheet instead of building a subcomponent around it.
      Preconditions.checkNotNull(arg0);
      return new CountrySelectionBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Declared under FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment even though it injects
   * ClubDetailsBottomSheetDialogFragment. A search by the fragment's name alone will not find this
   * module.
   */
  public final class ClubDetailsBottomSheetDialogFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
          .ClubDetailsBottomSheetDialogFragmentSubcomponent {
    private ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(
        ClubDetailsBottomSheetDialogFragment arg0) {}

    private ClubDetailsBottomSheetDialogFragment injectClubDetailsBottomSheetDialogFragment(
        ClubDetailsBottomSheetDialogFragment instance) {
      DesignBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
      DesignBottomSheetDialogFragment_MembersInjector.injectFranchisePrefs(
          instance, DaggerAppComponent.this.provideFranchisePrefsProvider.get());
      DesignBottomSheetDialogFragment_MembersInjector.injectSpellingHelper(
          instance, DaggerAppComponent.this.provideSpellingHelperProvider.get());
      // Shares clubPresenterProvider with ClubDetailsFragment, so both club detail views take
      // their presenter from one source.
      DesignMvpBottomSheetDialogFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.clubPresenterProvider.get());
      // Receives the same mapManager() and locationManager() values as ClubDetailsFragment, but
      // through this sheet's own MembersInjector.
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      ClubDetailsBottomSheetDialogFragment_MembersInjector.injectLocationManager(
          instance, DaggerAppComponent.this.locationManager());
      return instance;
    }

    @Override
    public void inject(ClubDetailsBottomSheetDialogFragment arg0) {
      injectClubDetailsBottomSheetDialogFragment(arg0);
    }
  }

  /**
   * Null-checks the sheet, then wraps it in a new subcomponent.
   */
  public final class ClubDetailsBottomSheetDialogFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
          .ClubDetailsBottomSheetDialogFragmentSubcomponent.Factory {
    private ClubDetailsBottomSheetDialogFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubsMapInfoBottomSheetDialogFragment
            .ClubDetailsBottomSheetDialogFragmentSubcomponent create(
        ClubDetailsBottomSheetDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubDetailsBottomSheetDialogFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Clubs map screen: the five base-class fields plus a map manager. It gets no presenter and no
   * location manager.
   */
  public final class ClubsMapFragmentSubcomponentImpl
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent {
    private ClubsMapFragmentSubcomponentImpl(ClubsMapFragment arg0) {}

    private ClubsMapFragment injectClubsMapFragment(ClubsMapFragment instance) {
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
      // The only step specific to ClubsMapFragment, placed after all inherited fields.
      ClubsMapFragment_MembersInjector.injectMapManager(
          instance, DaggerAppComponent.this.mapManager());
      return instance;
    }

    @Override
    public void inject(ClubsMapFragment arg0) {
      injectClubsMapFragment(arg0);
    }
  }

  /**
   * Each create call builds a new ClubsMapFragment subcomponent after the null check.
   */
  public final class ClubsMapFragmentSubcomponentFactory
      implements FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent.Factory {
    private ClubsMapFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubsMapFragment.ClubsMapFragmentSubcomponent create(
        ClubsMapFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubsMapFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Club list screen: only the five inherited fields are set, with no presenter and no
   * subclass-specific members.
   */
  public final class ClubListFragmentSubcomponentImpl
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent {
    private ClubListFragmentSubcomponentImpl(ClubListFragment arg0) {}

    private ClubListFragment injectClubListFragment(ClubListFragment instance) {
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
      // Returns right after the base-class fields because ClubListFragment declares no injected
      // members of its own here.
      return instance;
    }

    @Override
    public void inject(ClubListFragment arg0) {
      injectClubListFragment(arg0);
    }
  }

  /**
   * Rejects a null fragment, otherwise returns a fresh ClubListFragment subcomponent.
   */
  public final class ClubListFragmentSubcomponentFactory
      implements FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent.Factory {
    private ClubListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ClubListFragment.ClubListFragmentSubcomponent create(
        ClubListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ClubListFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Video details screen: the five base-class fields followed by a ShareVideoPresenter, six calls
   * in total.
   */
  public final class VideoDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent {
    private VideoDetailsFragmentSubcomponentImpl(VideoDetailsFragment arg0) {}

    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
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
      // Injected through the generic DesignMvpFragment setter, the same one the other screens use
      // with their own presenters.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.shareVideoPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoDetailsFragment arg0) {
      injectVideoDetailsFragment(arg0);
    }
  }

  /**
   * Null-checks the fragment before constructing its subcomponent.
   */
  public final class VideoDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent.Factory {
    private VideoDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_VideoDetailsFragment.VideoDetailsFragmentSubcomponent create(
        VideoDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Implements an interface nested in FragmentV4Module_VideoListComponentFragment, while the
   * interface itself is named VideoListFragmentSubcomponent.
   */
  public final class VideoListFragmentSubcomponentImpl
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent {
    private VideoListFragmentSubcomponentImpl(VideoListFragment arg0) {}

    private VideoListFragment injectVideoListFragment(VideoListFragment instance) {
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
      // VideoListPresenter is the final value set, completing the six-step sequence shared with
      // the video details screen.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, DaggerAppComponent.this.videoListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoListFragment arg0) {
      injectVideoListFragment(arg0);
    }
  }

  /**
   * Builds one VideoListFragment subcomponent per create call.
   */
  public final class VideoListFragmentSubcomponentFactory
      implements FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent.Factory {
    private VideoListFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_VideoListComponentFragment.VideoListFragmentSubcomponent create(
        VideoListFragment arg0) {
      // A null fragment fails here with NullPointerException, so the subcomponent constructor
      // never sees null.
      Preconditions.checkNotNull(arg0);
      return new VideoListFragmentSubcomponentImpl(arg0);
    }
  }
}
