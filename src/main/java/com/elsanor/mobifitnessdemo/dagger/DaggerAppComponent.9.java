/*
 * Injects dependencies into the app's Android services, broadcast receivers and support fragments.
 * For each target type, a Factory creates a small subcomponent whose inject method passes the
 * object to a private helper, and that helper writes values into it through the matching
 * MembersInjector classes. Every subcomponent is a non-static inner class, so all of them share
 * the enclosing component's Provider fields and helper methods, and one component instance serves
 * every object it injects. A caller obtains a subcomponent from its factory's create, which
 * rejects null, and then calls inject on the same object.
 */
package com.elsanor.mobifitnessdemo.dagger;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService;
import com.elsanor.mobifitnessdemo.android.ScheduleAndroidService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService;
import com.elsanor.mobifitnessdemo.android.integration.platform.PushMessagingService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService;
import com.elsanor.mobifitnessdemo.android.job.PointsJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService;
import com.elsanor.mobifitnessdemo.android.job.ScheduleJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;
import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver_MembersInjector;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.ScheduleLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaAccountPreviewPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.TestPanelPresenter;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService;
import com.elsanor.mobifitnessdemo.services.PushMessagingRegistrationJobService_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.AchievementsWeightChartFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaAccountPreviewFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaBottomButtonsFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.fragment.FitnessManiaCenterButtonsFragment;
import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Provider fields below are the only state the inner subcomponents share. Their get() runs
 * during each inject call, not when a subcomponent is created, so whether two injected objects
 * receive the same instance depends on each Provider's own scoping, which this class does not
 * decide.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by all four fragment injectors, together with the FranchisePrefs and AccountPrefs
   * providers, so changing any of these three affects every fragment at once.
   */
  private Provider<SpellingResHelper> provideSpellingHelperProvider;

  private Provider<FranchisePrefs> provideFranchisePrefsProvider;

  /**
   * Read only by the bottom-buttons fragment injector, as that fragment's own member after all the
   * shared design members.
   */
  private Provider<ClubPrefs> provideClubPrefsProvider;

  private Provider<AccountPrefs> provideAccountPrefsProvider;

  /**
   * Read only by the account-preview fragment injector, which passes the result on as that
   * fragment's presenter.
   */
  private Provider<FitnessManiaAccountPreviewPresenter>
      provideFitnessManiaAccountPreviewPresenterProvider;

  /**
   * Read only by the bottom-buttons fragment injector, where the result becomes that fragment's
   * presenter.
   */
  private Provider<FitnessManiaBottomButtonsPresenter>
      provideFitnessManiaBottomButtonsPresenterProvider;

  /**
   * Read only when the push-registration job service is injected. It is the one Provider-backed
   * value any service here takes beside the schedule and account logic.
   */
  private Provider<ServerApi> provideServerApiProvider;

  /**
   * Shared by the ScheduleAndroidService and ScheduleJobService injectors, so both services
   * receive whatever this single Provider yields.
   */
  private Provider<ScheduleLogic> scheduleLogicProvider;

  /**
   * Read only by the PointsJobService injector.
   */
  private Provider<AccountLogic> accountLogicProvider;

  /**
   * Read only by the TestPanelFragment injector, as that fragment's presenter.
   */
  private Provider<TestPanelPresenter> testPanelPresenterProvider;

  /**
   * The private constructor limits creation to code inside DaggerAppComponent. Because the class
   * is an inner class, each factory belongs to exactly one component instance.
   */
  public final class PushMessagingServiceSubcomponentFactory
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent.Factory {
    private PushMessagingServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent create(
        PushMessagingService arg0) {
      // A null service fails here with a NullPointerException, so a subcomponent is never built
      // for a null target.
      Preconditions.checkNotNull(arg0);
      // Each call builds a new subcomponent object. The service passed in is not stored, because
      // the constructor discards it.
      return new PushMessagingServiceSubcomponentImpl(arg0);
    }
  }

  public final class PushMessagingServiceSubcomponentImpl
      implements AndroidModule_AppGcmListenerService.PushMessagingServiceSubcomponent {

    /**
     * The argument is ignored. Everything this subcomponent injects comes from the enclosing
     * component, not from per-instance state.
     */
    private PushMessagingServiceSubcomponentImpl(PushMessagingService arg0) {}

    @Override
    public void inject(PushMessagingService arg0) {
      // The helper's return value is dropped. Injection works only as a side effect on arg0, so
      // the object passed here must be the one the app goes on to use.
      injectPushMessagingService(arg0);
    }

    private PushMessagingService injectPushMessagingService(PushMessagingService instance) {
      // Neither value is cached in a field. serviceManager() and pushNotificationManager() are
      // called again for every service injected.
      PushMessagingService_MembersInjector.injectServiceManager(instance, serviceManager());
      PushMessagingService_MembersInjector.injectPushNotificationManager(instance,
          pushNotificationManager());
      return instance;
    }
  }

  public final class PushMessagingRegistrationJobServiceSubcomponentFactory
      implements
          AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent
          .Factory {
    private PushMessagingRegistrationJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_FcmRegistrationJobService
        .PushMessagingRegistrationJobServiceSubcomponent create(
            PushMessagingRegistrationJobService arg0) {
      // Rejects null exactly as the other factories do, before any subcomponent is allocated.
      Preconditions.checkNotNull(arg0);
      return new PushMessagingRegistrationJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class PushMessagingRegistrationJobServiceSubcomponentImpl
      implements
          AndroidModule_FcmRegistrationJobService.PushMessagingRegistrationJobServiceSubcomponent {

    /**
     * As with the other subcomponents, the job service argument is not kept.
     */
    private PushMessagingRegistrationJobServiceSubcomponentImpl(
        PushMessagingRegistrationJobService arg0) {}

    @Override
    public void inject(PushMessagingRegistrationJobService arg0) {
      injectPushMessagingRegistrationJobService(arg0);
    }

    private PushMessagingRegistrationJobService injectPushMessagingRegistrationJobService(
        PushMessagingRegistrationJobService instance) {
      // Three members come from two sources: the pushNotificationManager() and
      // crashReportingService() helper methods, and the shared ServerApi Provider field.
      PushMessagingRegistrationJobService_MembersInjector.injectPushNotificationManager(instance,
          pushNotificationManager());
      PushMessagingRegistrationJobService_MembersInjector.injectCrashReportingService(instance,
          crashReportingService());
      PushMessagingRegistrationJobService_MembersInjector.injectServerApi(instance,
          provideServerApiProvider.get());
      return instance;
    }
  }

  public final class ScheduleAndroidServiceSubcomponentFactory
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent.Factory {
    private ScheduleAndroidServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent create(
        ScheduleAndroidService arg0) {
      // A null ScheduleAndroidService stops here, so scheduleLogicProvider is never queried for
      // it.
      Preconditions.checkNotNull(arg0);
      return new ScheduleAndroidServiceSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleAndroidServiceSubcomponentImpl
      implements AndroidModule_ScheduleAndroidService.ScheduleAndroidServiceSubcomponent {

    private ScheduleAndroidServiceSubcomponentImpl(ScheduleAndroidService arg0) {}

    @Override
    public void inject(ScheduleAndroidService arg0) {
      injectScheduleAndroidService(arg0);
    }

    private ScheduleAndroidService injectScheduleAndroidService(ScheduleAndroidService instance) {
      // Uses the same provider as the ScheduleJobService injector, so a change to how
      // ScheduleLogic is provided reaches both services.
      ScheduleAndroidService_MembersInjector.injectScheduleLogic(instance,
          scheduleLogicProvider.get());
      return instance;
    }
  }

  public final class PointsJobServiceSubcomponentFactory
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent.Factory {
    private PointsJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_PointsJobService.PointsJobServiceSubcomponent create(
        PointsJobService arg0) {
      // Same null rule as every factory in this class.
      Preconditions.checkNotNull(arg0);
      return new PointsJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class PointsJobServiceSubcomponentImpl
      implements AndroidModule_PointsJobService.PointsJobServiceSubcomponent {

    private PointsJobServiceSubcomponentImpl(PointsJobService arg0) {}

    @Override
    public void inject(PointsJobService arg0) {
      injectPointsJobService(arg0);
    }

    private PointsJobService injectPointsJobService(PointsJobService instance) {
      // The only place accountLogicProvider is read, so PointsJobService alone depends on how
      // AccountLogic is provided.
      PointsJobService_MembersInjector.injectAccountLogic(instance, accountLogicProvider.get());
      return instance;
    }
  }

  public final class ScheduleJobServiceSubcomponentFactory
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent.Factory {
    private ScheduleJobServiceSubcomponentFactory() {}

    @Override
    public AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent create(
        ScheduleJobService arg0) {
      // Null check before allocation, matching the other factories.
      Preconditions.checkNotNull(arg0);
      return new ScheduleJobServiceSubcomponentImpl(arg0);
    }
  }

  public final class ScheduleJobServiceSubcomponentImpl
      implements AndroidModule_ScheduleJobService.ScheduleJobServiceSubcomponent {

    private ScheduleJobServiceSubcomponentImpl(ScheduleJobService arg0) {}

    @Override
    public void inject(ScheduleJobService arg0) {
      injectScheduleJobService(arg0);
    }

    private ScheduleJobService injectScheduleJobService(ScheduleJobService instance) {
      // ScheduleLogic is the only member this job service receives.
      ScheduleJobService_MembersInjector.injectScheduleLogic(instance, scheduleLogicProvider.get());
      return instance;
    }
  }

  public final class TimeChangeReceiverSubcomponentFactory
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent.Factory {
    private TimeChangeReceiverSubcomponentFactory() {}

    @Override
    public AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent create(
        TimeChangeReceiver arg0) {
      // A null receiver is rejected before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TimeChangeReceiverSubcomponentImpl(arg0);
    }
  }

  public final class TimeChangeReceiverSubcomponentImpl
      implements AndroidModule_TimeChangeReceiver.TimeChangeReceiverSubcomponent {

    private TimeChangeReceiverSubcomponentImpl(TimeChangeReceiver arg0) {}

    @Override
    public void inject(TimeChangeReceiver arg0) {
      injectTimeChangeReceiver(arg0);
    }

    private TimeChangeReceiver injectTimeChangeReceiver(TimeChangeReceiver instance) {
      // Both receivers take notificationLogic() and nothing else, so neither receiver reads any of
      // the Provider fields.
      TimeChangeReceiver_MembersInjector.injectNotificationLogic(instance, notificationLogic());
      return instance;
    }
  }

  public final class AlarmReceiverSubcomponentFactory
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent.Factory {
    private AlarmReceiverSubcomponentFactory() {}

    @Override
    public AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent create(AlarmReceiver arg0) {
      // Null check, then a new subcomponent on every call, as with the other factories.
      Preconditions.checkNotNull(arg0);
      return new AlarmReceiverSubcomponentImpl(arg0);
    }
  }

  public final class AlarmReceiverSubcomponentImpl
      implements AndroidModule_AlarmReceiver.AlarmReceiverSubcomponent {

    private AlarmReceiverSubcomponentImpl(AlarmReceiver arg0) {}

    @Override
    public void inject(AlarmReceiver arg0) {
      injectAlarmReceiver(arg0);
    }

    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      // Identical to the TimeChangeReceiver injection. A change to notificationLogic() affects
      // both receivers.
      AlarmReceiver_MembersInjector.injectNotificationLogic(instance, notificationLogic());
      return instance;
    }
  }

  public final class FitnessManiaBottomButtonsFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaBottomButtonsFragment
          .FitnessManiaBottomButtonsFragmentSubcomponent.Factory {
    private FitnessManiaBottomButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaBottomButtonsFragment
        .FitnessManiaBottomButtonsFragmentSubcomponent create(
            FitnessManiaBottomButtonsFragment fragment) {
      // The fragment factories name their parameter fragment rather than arg0, but they follow the
      // same null rule and build a new subcomponent per call.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaBottomButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaBottomButtonsFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaBottomButtonsFragment
          .FitnessManiaBottomButtonsFragmentSubcomponent {
    private FitnessManiaBottomButtonsFragmentSubcomponentImpl(
        FitnessManiaBottomButtonsFragment fragment) {}

    @Override
    public void inject(FitnessManiaBottomButtonsFragment arg0) {
      injectFitnessManiaBottomButtonsFragment(arg0);
    }

    private FitnessManiaBottomButtonsFragment injectFitnessManiaBottomButtonsFragment(
        FitnessManiaBottomButtonsFragment instance) {
      // Members are set in a fixed order: the DaggerFragment injector, then the DesignFragment
      // members, then the DesignMvpFragment presenter, and last the fragment's own ClubPrefs. This
      // puts inherited members ahead of the fragment's own, following the javax.inject rule that
      // superclass members are injected first, so any new member should go at the level it belongs
      // to.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      // customerProperties() is a helper-method value, called once per fragment injected. The
      // three members that follow come from shared Provider fields.
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // Each MVP fragment gets its presenter from its own dedicated Provider. This one reads the
      // bottom-buttons presenter provider.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          provideFitnessManiaBottomButtonsPresenterProvider.get());
      // This is the only fragment injector here that adds a member beyond the shared design set
      // and its presenter.
      FitnessManiaBottomButtonsFragment_MembersInjector.injectClubPrefs(instance,
          provideClubPrefsProvider.get());
      return instance;
    }
  }

  public final class FitnessManiaCenterButtonsFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaCenterButtonsFragment
          .FitnessManiaCenterButtonsFragmentSubcomponent.Factory {
    private FitnessManiaCenterButtonsFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaCenterButtonsFragment
        .FitnessManiaCenterButtonsFragmentSubcomponent create(
            FitnessManiaCenterButtonsFragment fragment) {
      // Null check and per-call allocation, as in the other fragment factories.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaCenterButtonsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaCenterButtonsFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaCenterButtonsFragment
          .FitnessManiaCenterButtonsFragmentSubcomponent {
    private FitnessManiaCenterButtonsFragmentSubcomponentImpl(
        FitnessManiaCenterButtonsFragment fragment) {}

    @Override
    public void inject(FitnessManiaCenterButtonsFragment arg0) {
      injectFitnessManiaCenterButtonsFragment(arg0);
    }

    private FitnessManiaCenterButtonsFragment injectFitnessManiaCenterButtonsFragment(
        FitnessManiaCenterButtonsFragment instance) {
      // This injector stops after the DaggerFragment and the four DesignFragment members. Unlike
      // the other three fragments, it injects no presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      return instance;
    }
  }

  public final class FitnessManiaAccountPreviewFragmentSubcomponentFactory
      implements
          FragmentV4Module_FitnessManiaAccountPreviewFragment
          .FitnessManiaAccountPreviewFragmentSubcomponent.Factory {
    private FitnessManiaAccountPreviewFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_FitnessManiaAccountPreviewFragment
        .FitnessManiaAccountPreviewFragmentSubcomponent create(
            FitnessManiaAccountPreviewFragment fragment) {
      // A null account-preview fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FitnessManiaAccountPreviewFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FitnessManiaAccountPreviewFragmentSubcomponentImpl
      implements
          FragmentV4Module_FitnessManiaAccountPreviewFragment
          .FitnessManiaAccountPreviewFragmentSubcomponent {
    private FitnessManiaAccountPreviewFragmentSubcomponentImpl(
        FitnessManiaAccountPreviewFragment fragment) {}

    @Override
    public void inject(FitnessManiaAccountPreviewFragment arg0) {
      injectFitnessManiaAccountPreviewFragment(arg0);
    }

    private FitnessManiaAccountPreviewFragment injectFitnessManiaAccountPreviewFragment(
        FitnessManiaAccountPreviewFragment instance) {
      // The same four shared design members as the other fragments, in the same order, before the
      // presenter.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // The presenter here comes from the account-preview provider. Mixing up presenter providers
      // between fragments would still compile whenever the presenter types are compatible, so
      // match each provider to its fragment.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          provideFitnessManiaAccountPreviewPresenterProvider.get());
      return instance;
    }
  }

  public final class TestPanelFragmentSubcomponentFactory
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent.Factory {
    private TestPanelFragmentSubcomponentFactory() {}

    @Override
    public FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent create(
        TestPanelFragment fragment) {
      // Null check before the test panel subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new TestPanelFragmentSubcomponentImpl(fragment);
    }
  }

  public final class TestPanelFragmentSubcomponentImpl
      implements FragmentV4Module_TestPanelFragment.TestPanelFragmentSubcomponent {
    private TestPanelFragmentSubcomponentImpl(TestPanelFragment fragment) {}

    @Override
    public void inject(TestPanelFragment arg0) {
      injectTestPanelFragment(arg0);
    }

    private TestPanelFragment injectTestPanelFragment(TestPanelFragment instance) {
      // Uses the same DaggerFragment and DesignFragment sequence as the other MVP fragments, with
      // only the presenter source changed.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          dispatchingAndroidInjectorOfObject());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, customerProperties());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance,
          provideSpellingHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance,
          provideFranchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance,
          provideAccountPrefsProvider.get());
      // testPanelPresenterProvider is read only here.
      DesignMvpFragment_MembersInjector.injectPresenter(instance,
          testPanelPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Has the same shape as the other fragment subcomponents: a constructor that ignores its
   * argument and an inject method that hands off to a per-type helper.
   */
  public final class AchievementsWeightChartFragmentSubcomponentImpl
      implements
          FragmentV4Module_AchievementsWeightChartFragment
          .AchievementsWeightChartFragmentSubcomponent {
    private AchievementsWeightChartFragmentSubcomponentImpl(
        AchievementsWeightChartFragment fragment) {}

    @Override
    public void inject(AchievementsWeightChartFragment arg0) {
      // All the work is delegated to injectAchievementsWeightChartFragment. Nothing else is done
      // with arg0 here.
      injectAchievementsWeightChartFragment(arg0);
    }
  }
}
