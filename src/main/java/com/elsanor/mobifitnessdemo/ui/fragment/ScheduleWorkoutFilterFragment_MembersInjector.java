/*
 * Fills the dependency fields of a ScheduleWorkoutFilterFragment from seven javax.inject Providers
 * supplied to the constructor. Construction just keeps the providers. Each is asked for one value
 * per injection when injectMembers runs. Fields set through the DaggerFragment, DesignFragment and
 * DesignMvpFragment injector helpers go in first, followed by the fragment's clubPrefs, which this
 * class assigns directly.
 */
package com.elsanor.mobifitnessdemo.ui.fragment;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.presenter.ScheduleFilterByWorkoutPresenter;
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment_MembersInjector;
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleWorkoutFilterFragment_MembersInjector implements MembersInjector<ScheduleWorkoutFilterFragment> {
   /**
    * Each injected field has its own final provider, read only within injectMembers, so one
    * injector can fill any number of fragments.
    */
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<CustomerProperties> customerPropertiesProvider;
   private final Provider<SpellingResHelper> spellingResHelperProvider;
   private final Provider<FranchisePrefs> franchisePrefsProvider;
   private final Provider<AccountPrefs> accountPrefsProvider;
   private final Provider<ScheduleFilterByWorkoutPresenter> presenterProvider;
   private final Provider<ClubPrefs> clubPrefsProvider;

   /**
    * Providers are kept without null checks; a null one causes a NullPointerException only when
    * injectMembers calls get() on it.
    */
   public ScheduleWorkoutFilterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<ScheduleFilterByWorkoutPresenter> presenterProvider, Provider<ClubPrefs> clubPrefsProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.customerPropertiesProvider = customerPropertiesProvider;
      this.spellingResHelperProvider = spellingResHelperProvider;
      this.franchisePrefsProvider = franchisePrefsProvider;
      this.accountPrefsProvider = accountPrefsProvider;
      this.presenterProvider = presenterProvider;
      this.clubPrefsProvider = clubPrefsProvider;
   }

   /**
    * Static factory that forwards its arguments in the same order to the constructor.
    */
   public static MembersInjector<ScheduleWorkoutFilterFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CustomerProperties> customerPropertiesProvider, Provider<SpellingResHelper> spellingResHelperProvider, Provider<FranchisePrefs> franchisePrefsProvider, Provider<AccountPrefs> accountPrefsProvider, Provider<ScheduleFilterByWorkoutPresenter> presenterProvider, Provider<ClubPrefs> clubPrefsProvider) {
      return new ScheduleWorkoutFilterFragment_MembersInjector(androidInjectorProvider, customerPropertiesProvider, spellingResHelperProvider, franchisePrefsProvider, accountPrefsProvider, presenterProvider, clubPrefsProvider);
   }

   /**
    * Each call pulls fresh values from the providers, so whether fragments share an object depends
    * on how each Provider is bound, not on this injector.
    */
   public void injectMembers(ScheduleWorkoutFilterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
      DesignFragment_MembersInjector.injectCustomerProperties(instance, this.customerPropertiesProvider.get());
      DesignFragment_MembersInjector.injectSpellingResHelper(instance, this.spellingResHelperProvider.get());
      DesignFragment_MembersInjector.injectFranchisePrefs(instance, this.franchisePrefsProvider.get());
      DesignFragment_MembersInjector.injectAccountPrefs(instance, this.accountPrefsProvider.get());
      // The ScheduleFilterByWorkoutPresenter from its provider is handed to the DesignMvpFragment
      // helper.
      DesignMvpFragment_MembersInjector.injectPresenter(instance, (ScheduleFilterByWorkoutPresenter)this.presenterProvider.get());
      // Assigned after all the helper-injected fields.
      injectClubPrefs(instance, this.clubPrefsProvider.get());
   }

   public static void injectClubPrefs(ScheduleWorkoutFilterFragment instance, ClubPrefs clubPrefs) {
      // Writes the field directly and unchecked, so a null from the provider is stored as is. The
      // field must stay visible to this package or this line no longer compiles, and a null
      // instance throws NullPointerException here.
      instance.clubPrefs = clubPrefs;
   }
}
