/*
 * Injects app-wide dependencies into the application object and into each screen activity through
 * Dagger Android. For each activity type, a Factory rejects a null activity and builds a
 * SubcomponentImpl. That impl's inject method fills the activity's fields through the
 * MembersInjector helpers. Every impl is a non-static inner class, so all screens draw the
 * preferences, spelling helper and component provider from the one set of Provider fields held by
 * the outer component. MVP screens also get a presenter, and the club list also gets a location
 * manager. inject must run before the activity reads any of these fields.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication_MembersInjector;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.GroupScheduleMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingMainPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterPresenter;
import com.elsanor.mobifitnessdemo.ui.activity.AchievementsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ClubListActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.activity.GroupScheduleActivity;
import com.elsanor.mobifitnessdemo.ui.activity.NewsActivity;
import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity;
import com.elsanor.mobifitnessdemo.ui.activity.ScheduleFilterActivity;
import com.elsanor.mobifitnessdemo.ui.activity.StartActivity;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.ComponentProvider;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity;
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the whole app. It implements AppComponent, and its shared Provider fields are
 * read by every nested subcomponent when that subcomponent injects an activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of the group schedule presenter. It is read only when a GroupScheduleActivity is
   * injected.
   */
  private Provider<GroupScheduleMainPresenter> groupScheduleMainPresenterProvider;
  /**
   * Account preferences handed to every BaseActivity subclass. Each injection calls get() once, so
   * whether screens share one instance depends on this provider.
   */
  private Provider<AccountPrefs> provideAccountPrefsProvider;
  private Provider<AppPrefs> provideAppPrefsProvider;
  private Provider<ClubPrefs> provideClubPrefsProvider;
  /**
   * Supplies the ComponentProvider field on DesignActivity. Every activity injected here extends
   * that class, so every injection path reads this provider.
   */
  private Provider<ComponentProvider> provideComponentProvider;
  private Provider<FranchisePrefs> provideFranchisePrefsProvider;
  /**
   * Presenter source used only for PersonalTrainingActivity, set through the shared
   * DesignMvpActivity presenter slot.
   */
  private Provider<PersonalTrainingMainPresenter> providePersonalTrainingMainPresenterProvider;
  /**
   * Presenter source used only for ScheduleFilterActivity. Other MVP screens use their own
   * providers or helper methods.
   */
  private Provider<ScheduleFilterPresenter> provideScheduleFilterPresenterProvider;
  /**
   * Spelling resource helper set on every activity through the BaseActivity injector.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  /**
   * Fills the application's fields and returns the same object, so callers can chain on it. The
   * return value is ignored by inject below.
   */
  private MobiFitnessApplication injectMobiFitnessApplication(MobiFitnessApplication instance) {
    // The DaggerApplication injector must be set first. Activities later ask the application for
    // an injector, which resolves to one of the subcomponent factories below.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // Sets the application's crash reporting service field, taken from the outer component's
    // crashReportingService helper.
    MobiFitnessApplication_MembersInjector.injectReportService(
        instance, crashReportingService());
    return instance;
  }

  /**
   * Public entry point, meant to be called once from the application during start-up, before any
   * activity asks for injection.
   */
  @Override
  public void inject(MobiFitnessApplication application) {
    injectMobiFitnessApplication(application);
  }

  /**
   * Factory that Dagger Android looks up for StartActivity. Its constructor is private, so only
   * the enclosing component can create it.
   */
  public final class StartActivitySubcomponentFactory
      implements DesignModule_StartActivity.StartActivitySubcomponent.Factory {
    private StartActivitySubcomponentFactory() {}

    @Override
    public DesignModule_StartActivity.StartActivitySubcomponent create(
        StartActivity startActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists, so
      // inject never runs on null.
      Preconditions.checkNotNull(startActivity);
      return new StartActivitySubcomponentImpl(startActivity);
    }
  }

  /**
   * Per-activity subcomponent for StartActivity. It holds no state of its own and reads every
   * dependency from the outer component.
   */
  public final class StartActivitySubcomponentImpl
      implements DesignModule_StartActivity.StartActivitySubcomponent {
    private StartActivitySubcomponentImpl(StartActivity instance) {}

    /**
     * Called by the activity's own injection step, normally early in onCreate, so fields are set
     * before the activity uses them.
     */
    @Override
    public void inject(StartActivity startActivity) {
      injectStartActivity(startActivity);
    }

    /**
     * Fields are set from the most general base class down. The injector for the Dagger activity
     * base comes first, then BaseActivity, then DesignActivity, matching the order Dagger uses for
     * members injection across a class hierarchy.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      // Gives the activity its own dispatching injector so fragments it hosts can be injected in
      // turn.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      // Customer properties come from a helper method on the outer component rather than a
      // Provider field. They are still resolved fresh on each injection.
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      // The four preference objects are each fetched with get() at injection time. Calling get()
      // on an unset provider would fail here with a NullPointerException.
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      // Last step for a plain DesignActivity screen. StartActivity has no presenter, so no
      // DesignMvpActivity injector is called.
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AchievementsActivity, with the same null check and construction pattern as the
   * start screen factory.
   */
  public final class AchievementsActivitySubcomponentFactory
      implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent.Factory {
    private AchievementsActivitySubcomponentFactory() {}

    @Override
    public DesignModule_AchievementsActivity.AchievementsActivitySubcomponent create(
        AchievementsActivity achievementsActivity) {
      // Rejects a null achievements activity before building the subcomponent.
      Preconditions.checkNotNull(achievementsActivity);
      return new AchievementsActivitySubcomponentImpl(achievementsActivity);
    }
  }

  /**
   * Subcomponent for AchievementsActivity. Like StartActivity it gets only the base and design
   * fields, with no presenter.
   */
  public final class AchievementsActivitySubcomponentImpl
      implements DesignModule_AchievementsActivity.AchievementsActivitySubcomponent {
    private AchievementsActivitySubcomponentImpl(AchievementsActivity instance) {}

    @Override
    public void inject(AchievementsActivity achievementsActivity) {
      injectAchievementsActivity(achievementsActivity);
    }

    /**
     * Same sequence as the start screen: Android injector, customer properties, four preference
     * objects, spelling helper, then component provider.
     */
    private AchievementsActivity injectAchievementsActivity(AchievementsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory registered for NewsActivity screens.
   */
  public final class NewsActivitySubcomponentFactory
      implements DesignModule_NewsActivity.NewsActivitySubcomponent.Factory {
    private NewsActivitySubcomponentFactory() {}

    @Override
    public DesignModule_NewsActivity.NewsActivitySubcomponent create(NewsActivity newsActivity) {
      // Null news activity throws here, so the impl below always receives a non-null instance.
      Preconditions.checkNotNull(newsActivity);
      return new NewsActivitySubcomponentImpl(newsActivity);
    }
  }

  /**
   * Subcomponent for NewsActivity. It injects the base field set only.
   */
  public final class NewsActivitySubcomponentImpl
      implements DesignModule_NewsActivity.NewsActivitySubcomponent {
    private NewsActivitySubcomponentImpl(NewsActivity instance) {}

    @Override
    public void inject(NewsActivity newsActivity) {
      injectNewsActivity(newsActivity);
    }

    /**
     * Identical field list to the other non-MVP screens. Adding a field to BaseActivity means
     * adding a line to every injection method in this class.
     */
    private NewsActivity injectNewsActivity(NewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ClubListActivity, the only screen here that needs an extra dependency beyond the
   * presenter.
   */
  public final class ClubListActivitySubcomponentFactory
      implements DesignModule_ClubListActivity.ClubListActivitySubcomponent.Factory {
    private ClubListActivitySubcomponentFactory() {}

    @Override
    public DesignModule_ClubListActivity.ClubListActivitySubcomponent create(
        ClubListActivity clubListActivity) {
      // Guards against a null club list activity before construction.
      Preconditions.checkNotNull(clubListActivity);
      return new ClubListActivitySubcomponentImpl(clubListActivity);
    }
  }

  /**
   * Subcomponent for ClubListActivity. It extends the base set with a presenter and a location
   * manager.
   */
  public final class ClubListActivitySubcomponentImpl
      implements DesignModule_ClubListActivity.ClubListActivitySubcomponent {
    private ClubListActivitySubcomponentImpl(ClubListActivity instance) {}

    @Override
    public void inject(ClubListActivity clubListActivity) {
      injectClubListActivity(clubListActivity);
    }

    /**
     * Base and design fields are set first. Then the MVP presenter, then the ClubListActivity
     * field, following the class hierarchy down to the concrete screen.
     */
    private ClubListActivity injectClubListActivity(ClubListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // The presenter comes from the clubsPresenter helper on the outer component, not from a
      // Provider field like the other MVP screens.
      DesignMvpActivity_MembersInjector.injectPresenter(instance, clubsPresenter());
      // Location manager is set only for the club list. No other activity injected here receives
      // one.
      ClubListActivity_MembersInjector.injectLocationManager(instance, locationManager());
      return instance;
    }
  }

  /**
   * Factory for ScheduleFilterActivity.
   */
  public final class ScheduleFilterActivitySubcomponentFactory
      implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory {
    private ScheduleFilterActivitySubcomponentFactory() {}

    @Override
    public DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent create(
        ScheduleFilterActivity scheduleFilterActivity) {
      // Null schedule filter activity throws NullPointerException here.
      Preconditions.checkNotNull(scheduleFilterActivity);
      return new ScheduleFilterActivitySubcomponentImpl(scheduleFilterActivity);
    }
  }

  /**
   * Subcomponent for ScheduleFilterActivity, an MVP screen whose presenter is taken from a
   * dedicated provider.
   */
  public final class ScheduleFilterActivitySubcomponentImpl
      implements DesignModule_ScheduleFilterActivity.ScheduleFilterActivitySubcomponent {
    private ScheduleFilterActivitySubcomponentImpl(ScheduleFilterActivity instance) {}

    @Override
    public void inject(ScheduleFilterActivity scheduleFilterActivity) {
      injectScheduleFilterActivity(scheduleFilterActivity);
    }

    /**
     * Follows the shared base sequence, then fills the presenter slot declared on
     * DesignMvpActivity.
     */
    private ScheduleFilterActivity injectScheduleFilterActivity(
        ScheduleFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // get() runs once per injection, so a recreated activity asks the provider again for a
      // presenter.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, provideScheduleFilterPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for GroupScheduleActivity.
   */
  public final class GroupScheduleActivitySubcomponentFactory
      implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent.Factory {
    private GroupScheduleActivitySubcomponentFactory() {}

    @Override
    public DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent create(
        GroupScheduleActivity groupScheduleActivity) {
      // Null check on the group schedule activity before the subcomponent is built.
      Preconditions.checkNotNull(groupScheduleActivity);
      return new GroupScheduleActivitySubcomponentImpl(groupScheduleActivity);
    }
  }

  /**
   * Subcomponent for GroupScheduleActivity. It adds the group schedule presenter to the base field
   * set.
   */
  public final class GroupScheduleActivitySubcomponentImpl
      implements DesignModule_GroupScheduleActivity.GroupScheduleActivitySubcomponent {
    private GroupScheduleActivitySubcomponentImpl(GroupScheduleActivity instance) {}

    @Override
    public void inject(GroupScheduleActivity groupScheduleActivity) {
      injectGroupScheduleActivity(groupScheduleActivity);
    }

    /**
     * Base fields first, then the presenter. The presenter must be the last assignment because the
     * concrete screen sits lowest in the hierarchy.
     */
    private GroupScheduleActivity injectGroupScheduleActivity(GroupScheduleActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // Uses groupScheduleMainPresenterProvider, the only Provider field whose name lacks the
      // provide prefix.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, groupScheduleMainPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PersonalTrainingActivity.
   */
  public final class PersonalTrainingActivitySubcomponentFactory
      implements DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent.Factory {
    private PersonalTrainingActivitySubcomponentFactory() {}

    @Override
    public DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent create(
        PersonalTrainingActivity personalTrainingActivity) {
      // A null personal training activity throws before construction.
      Preconditions.checkNotNull(personalTrainingActivity);
      return new PersonalTrainingActivitySubcomponentImpl(personalTrainingActivity);
    }
  }

  /**
   * Subcomponent for PersonalTrainingActivity, an MVP screen with its own presenter provider.
   */
  public final class PersonalTrainingActivitySubcomponentImpl
      implements DesignModule_PersonalTrainingActivity.PersonalTrainingActivitySubcomponent {
    private PersonalTrainingActivitySubcomponentImpl(PersonalTrainingActivity instance) {}

    @Override
    public void inject(PersonalTrainingActivity personalTrainingActivity) {
      injectPersonalTrainingActivity(personalTrainingActivity);
    }

    /**
     * Same base sequence as the other MVP screens, ending with the personal training presenter.
     */
    private PersonalTrainingActivity injectPersonalTrainingActivity(
        PersonalTrainingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      // Presenter is fetched from providePersonalTrainingMainPresenterProvider at injection time.
      DesignMvpActivity_MembersInjector.injectPresenter(
          instance, providePersonalTrainingMainPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to DesignActivity itself, used when the activity being injected is exactly that
   * type.
   */
  public final class DesignActivitySubcomponentFactory
      implements DesignModule_DesignActivity.DesignActivitySubcomponent.Factory {
    private DesignActivitySubcomponentFactory() {}

    @Override
    public DesignModule_DesignActivity.DesignActivitySubcomponent create(
        DesignActivity designActivity) {
      // Null design activity throws here.
      Preconditions.checkNotNull(designActivity);
      return new DesignActivitySubcomponentImpl(designActivity);
    }
  }

  /**
   * Subcomponent for DesignActivity. It injects only fields declared on DesignActivity and its
   * bases.
   */
  public final class DesignActivitySubcomponentImpl
      implements DesignModule_DesignActivity.DesignActivitySubcomponent {
    private DesignActivitySubcomponentImpl(DesignActivity instance) {}

    @Override
    public void inject(DesignActivity designActivity) {
      injectDesignActivity(designActivity);
    }

    /**
     * Stops after the component provider, since DesignActivity has no presenter slot.
     */
    private DesignActivity injectDesignActivity(DesignActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectCustomerProperties(
          instance, customerProperties());
      BaseActivity_MembersInjector.injectFranchisePrefs(instance, provideFranchisePrefsProvider.get());
      BaseActivity_MembersInjector.injectAccountPrefs(instance, provideAccountPrefsProvider.get());
      BaseActivity_MembersInjector.injectClubPrefs(instance, provideClubPrefsProvider.get());
      BaseActivity_MembersInjector.injectAppPrefs(instance, provideAppPrefsProvider.get());
      BaseActivity_MembersInjector.injectSpellingResHelper(instance, provideSpellingHelperProvider.get());
      // Final assignment. It is shared with every subclass path above, so changes to
      // DesignActivity's injected fields apply to all screens.
      DesignActivity_MembersInjector.injectComponentProvider(instance, provideComponentProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent type for PushMessagingService, declared under AndroidModule rather than
   * DesignModule.
   */
  public final class PushMessagingServiceSubcomponentImpl
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent {
    private PushMessagingServiceSubcomponentImpl(PushMessagingService instance) {}
  }
}
