/*
 * Fills the dependencies of the schedule, instructor and visit-rating fragments for the
 * AppComponent. Each fragment type has a Factory and a SubcomponentImpl. The Factory rejects a
 * null fragment and builds the SubcomponentImpl, whose inject method sets the fragment's fields in
 * a fixed order: first the Android injector and design helpers every fragment shares, then the one
 * presenter for that screen, then ClubPrefs on the screens that take it. Every value comes from
 * the enclosing component's Provider fields or its dispatchingAndroidInjectorOfObject and
 * customerProperties methods, which the inner classes can reach because they are not static. The
 * Provider fields are not set in these lines, so they must be assigned before any inject call,
 * because each injection calls get() on them directly.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.EventRatingPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupSchedulePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByFreeSlotsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTimePresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByTrainerPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerDetailsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.UserSchedulePresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.GroupScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.InstructorsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.MyScheduleFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.RateVisitFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleFreeSlotsFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTimeFilterFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.ScheduleTrainerFilterFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per injectable type and nests one factory and one implementation per fragment
 * screen, and they all draw on these same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The account, club, franchise and spelling providers are shared by every fragment injection
   * below; ClubPrefs is read only for MyScheduleFragment and the three schedule filter fragments.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;
  private Provider<ClubPrefs> provideClubPrefsProvider;
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;
  private Provider<SpellingResHelper> provideSpellingHelperProvider;
  /**
   * One presenter provider per screen, and each subcomponent reads exactly one: for example
   * InstructorDetailsFragment takes the trainer-details presenter and RateVisitFragment takes the
   * event-rating presenter.
   */
  private Provider<TrainerDetailsPresenter> trainerDetailsPresenterProvider;
  private Provider<ScheduleFilterByFreeSlotsPresenter>
      scheduleFilterByFreeSlotsPresenterProvider;
  private Provider<ScheduleFilterByTimePresenter> scheduleFilterByTimePresenterProvider;
  private Provider<ScheduleFilterByTrainerPresenter> scheduleFilterByTrainerPresenterProvider;
  private Provider<UserSchedulePresenter> userSchedulePresenterProvider;
  private Provider<GroupSchedulePresenter> groupSchedulePresenterProvider;
  private Provider<EventRatingPresenter> eventRatingPresenterProvider;
  private Provider<InstructorCommentsPresenter> instructorCommentsPresenterProvider;

  /**
   * No injection method is declared in this class, so inject hands the fragment to an
   * injectInstructorsFilterFragment that is declared outside it.
   */
  public final class InstructorsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorsFilterFragment.InstructorsFilterFragmentSubcomponent {
    /**
     * The fragment given at construction is not stored, and the instance to fill arrives again
     * through inject, so the constructor argument matters only to the factory's null check.
     */
    private InstructorsFilterFragmentSubcomponentImpl(InstructorsFilterFragment arg0) {}

    @Override
    public void inject(InstructorsFilterFragment arg0) {
      injectInstructorsFilterFragment(arg0);
    }
  }

  public final class InstructorDetailsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent {
    /**
     * Each implementation keeps no state of its own, so everything it injects comes from the
     * enclosing component at the moment inject runs.
     */
    private InstructorDetailsFragmentSubcomponentImpl(InstructorDetailsFragment arg0) {}

    @Override
    public void inject(InstructorDetailsFragment arg0) {
      // Delegates so the injection steps sit in one private method that returns the same instance
      // it was given.
      injectInstructorDetailsFragment(arg0);
    }

    /**
     * Sets inherited members before the screen's own: DaggerFragment, then DesignFragment, then
     * DesignMvpFragment, in the same order as the fragment's class hierarchy from the top down.
     */
    private InstructorDetailsFragment injectInstructorDetailsFragment(
        InstructorDetailsFragment instance) {
      // The dispatching Android injector lets this fragment in turn inject its own child fragments
      // through the same component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // The four DesignFragment fields are customer properties, spelling helper, franchise prefs
      // and account prefs. Each get() runs now, at injection time, so the fragment keeps whatever
      // the provider returns at this moment.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // The presenter is the only field that differs among the fragments built on
      // DesignMvpFragment; here it is the trainer-details presenter, even though the screen is
      // named for instructors.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, trainerDetailsPresenterProvider.get());
      // Returning the instance lets a caller chain on the filled fragment, though inject above
      // ignores it.
      return instance;
    }
  }

  /**
   * The private constructor means only the enclosing component can create this factory, and
   * because it is an inner class every subcomponent it creates shares that component's providers.
   */
  public final class InstructorDetailsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent
              .Factory {
    private InstructorDetailsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorDetailsFragment.InstructorDetailsFragmentSubcomponent create(
        InstructorDetailsFragment arg0) {
      // A null fragment throws NullPointerException here, at creation, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      // A new implementation is built on every call; this costs little because the implementation
      // holds no fields.
      return new InstructorDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Same pattern as the instructor-details screen, but with the instructor-comments presenter.
   */
  public final class InstructorCommentsFragmentSubcomponentImpl
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent {
    private InstructorCommentsFragmentSubcomponentImpl(InstructorCommentsFragment arg0) {}

    @Override
    public void inject(InstructorCommentsFragment arg0) {
      injectInstructorCommentsFragment(arg0);
    }

    private InstructorCommentsFragment injectInstructorCommentsFragment(
        InstructorCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // Swapping this provider for another presenter type would only compile if
      // DesignMvpFragment's presenter field accepts it, so keep it matched to the fragment's
      // generic presenter type.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, instructorCommentsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the comments screen; it keeps the same null check and creates a fresh
   * implementation on every call.
   */
  public final class InstructorCommentsFragmentSubcomponentFactory
      implements FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent
              .Factory {
    private InstructorCommentsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_InstructorCommentsFragment.InstructorCommentsFragmentSubcomponent create(
        InstructorCommentsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstructorCommentsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects the visit-rating screen, which takes the shared design fields and the event-rating
   * presenter but no ClubPrefs.
   */
  public final class RateVisitFragmentSubcomponentImpl
      implements FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent {
    private RateVisitFragmentSubcomponentImpl(RateVisitFragment arg0) {}

    @Override
    public void inject(RateVisitFragment arg0) {
      injectRateVisitFragment(arg0);
    }

    /**
     * Takes the same inherited steps as the other screens. Changing the order would matter only if
     * a base-class field setter relied on another base field being set first.
     */
    private RateVisitFragment injectRateVisitFragment(RateVisitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // RateVisitFragment gets its presenter from the event-rating provider, not from one named
      // after the fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, eventRatingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the visit-rating screen; a null fragment is refused before an implementation is
   * built.
   */
  public final class RateVisitFragmentSubcomponentFactory
      implements FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent.Factory {
    private RateVisitFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_RateVisitFragment.RateVisitFragmentSubcomponent create(
        RateVisitFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RateVisitFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * My-schedule screen: it takes the user-schedule presenter and is one of the screens that also
   * gets ClubPrefs.
   */
  public final class MyScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent {
    private MyScheduleFragmentSubcomponentImpl(MyScheduleFragment arg0) {}

    @Override
    public void inject(MyScheduleFragment arg0) {
      injectMyScheduleFragment(arg0);
    }

    /**
     * Follows the shared sequence of five inherited steps and then adds one field declared on
     * MyScheduleFragment itself.
     */
    private MyScheduleFragment injectMyScheduleFragment(MyScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      // The user-schedule presenter is set before ClubPrefs, so when ClubPrefs is assigned the
      // presenter is already in place.
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, userSchedulePresenterProvider.get());
      // The subclass's own member goes last, through MyScheduleFragment's own injector, after
      // everything inherited from DesignFragment and DesignMvpFragment.
      MyScheduleFragment_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the my-schedule screen; it has the same private constructor and null check as the
   * others.
   */
  public final class MyScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent.Factory {
    private MyScheduleFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_MyScheduleFragment.MyScheduleFragmentSubcomponent create(
        MyScheduleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyScheduleFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Group-schedule screen: it shares the inherited fields but, unlike the user schedule, receives
   * no ClubPrefs.
   */
  public final class GroupScheduleFragmentSubcomponentImpl
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent {
    private GroupScheduleFragmentSubcomponentImpl(GroupScheduleFragment arg0) {}

    @Override
    public void inject(GroupScheduleFragment arg0) {
      injectGroupScheduleFragment(arg0);
    }

    /**
     * Only inherited fields are set here; the last one is the group-schedule presenter.
     */
    private GroupScheduleFragment injectGroupScheduleFragment(GroupScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, groupSchedulePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the group-schedule screen; each create call produces a separate implementation
   * object.
   */
  public final class GroupScheduleFragmentSubcomponentFactory
      implements FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent.Factory {
    private GroupScheduleFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_GroupScheduleFragment.GroupScheduleFragmentSubcomponent create(
        GroupScheduleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new GroupScheduleFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Free-slots schedule filter: it gets its own filter presenter plus ClubPrefs, like the time and
   * trainer filters below.
   */
  public final class ScheduleFreeSlotsFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment
          .ScheduleFreeSlotsFilterFragmentSubcomponent {
    private ScheduleFreeSlotsFilterFragmentSubcomponentImpl(ScheduleFreeSlotsFilterFragment arg0) {}

    @Override
    public void inject(ScheduleFreeSlotsFilterFragment arg0) {
      injectScheduleFreeSlotsFilterFragment(arg0);
    }

    /**
     * Five inherited steps, then the ClubPrefs field through this fragment's own injector.
     */
    private ScheduleFreeSlotsFilterFragment injectScheduleFreeSlotsFilterFragment(
        ScheduleFreeSlotsFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByFreeSlotsPresenterProvider.get());
      // ClubPrefs comes from the same shared provider used by the other filter screens and by
      // MyScheduleFragment.
      ScheduleFreeSlotsFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the free-slots filter screen; it refuses a null fragment.
   */
  public final class ScheduleFreeSlotsFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleFreeSlotsFilterFragment
              .ScheduleFreeSlotsFilterFragmentSubcomponent.Factory {
    private ScheduleFreeSlotsFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleFreeSlotsFilterFragment.ScheduleFreeSlotsFilterFragmentSubcomponent
        create(ScheduleFreeSlotsFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleFreeSlotsFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Time-based schedule filter, wired like the free-slots filter but with the time-filter
   * presenter.
   */
  public final class ScheduleTimeFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent {
    private ScheduleTimeFilterFragmentSubcomponentImpl(ScheduleTimeFilterFragment arg0) {}

    @Override
    public void inject(ScheduleTimeFilterFragment arg0) {
      injectScheduleTimeFilterFragment(arg0);
    }

    /**
     * The sequence matches the free-slots filter; only the presenter provider and the class
     * injector for ClubPrefs differ.
     */
    private ScheduleTimeFilterFragment injectScheduleTimeFilterFragment(
        ScheduleTimeFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByTimePresenterProvider.get());
      // Each filter fragment sets ClubPrefs through its own class injector because the field sits
      // on that subclass, not on a shared base.
      ScheduleTimeFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the time filter screen; it has the same private construction and null check as the
   * other factories.
   */
  public final class ScheduleTimeFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent
              .Factory {
    private ScheduleTimeFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleTimeFilterFragment.ScheduleTimeFilterFragmentSubcomponent create(
        ScheduleTimeFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleTimeFilterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Trainer-based schedule filter, the last of the three filter screens that receive ClubPrefs.
   */
  public final class ScheduleTrainerFilterFragmentSubcomponentImpl
      implements FragmentV4Module_ScheduleTrainerFilterFragment
          .ScheduleTrainerFilterFragmentSubcomponent {
    private ScheduleTrainerFilterFragmentSubcomponentImpl(ScheduleTrainerFilterFragment arg0) {}

    @Override
    public void inject(ScheduleTrainerFilterFragment arg0) {
      injectScheduleTrainerFilterFragment(arg0);
    }

    /**
     * Inherited members first, then the trainer-filter presenter, then ClubPrefs, following the
     * same pattern as the other filters.
     */
    private ScheduleTrainerFilterFragment injectScheduleTrainerFilterFragment(
        ScheduleTrainerFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(
          instance, provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(
          instance, provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(
          instance, provideAccountPrefsProvider.get());
      DesignMvpFragment_MembersInjector.injectPresenter(
          instance, scheduleFilterByTrainerPresenterProvider.get());
      // Setting ClubPrefs last keeps the order the same as the other filter screens, so any
      // further subclass fields should go after this step.
      ScheduleTrainerFilterFragment_MembersInjector.injectClubPrefs(
          instance, provideClubPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the trainer filter screen, the final factory and implementation pair in the
   * component.
   */
  public final class ScheduleTrainerFilterFragmentSubcomponentFactory
      implements FragmentV4Module_ScheduleTrainerFilterFragment
              .ScheduleTrainerFilterFragmentSubcomponent.Factory {
    private ScheduleTrainerFilterFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_ScheduleTrainerFilterFragment.ScheduleTrainerFilterFragmentSubcomponent
        create(ScheduleTrainerFilterFragment arg0) {
      // A null fragment throws NullPointerException, so an implementation is built only for a real
      // fragment instance.
      Preconditions.checkNotNull(arg0);
      return new ScheduleTrainerFilterFragmentSubcomponentImpl(arg0);
    }
  }
}
