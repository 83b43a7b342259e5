/*
 * Binds PersonalTrainingActivity to its own subcomponent for Dagger Android injection.
 * bindAndroidInjectorFactory exposes the subcomponent's Factory as an AndroidInjector.Factory, and
 * that Factory builds one injector per activity instance; inject then fills that activity's
 * fields.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.activity.PersonalTrainingActivity;

import dagger.android.AndroidInjector;

public abstract class DesignModule_PersonalTrainingActivity {
  /**
   * The private constructor keeps this holder of declarations from being instantiated.
   */
  private DesignModule_PersonalTrainingActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingActivitySubcomponent.Factory builder);

  public interface PersonalTrainingActivitySubcomponent extends AndroidInjector<PersonalTrainingActivity> {
    @Override
    void inject(PersonalTrainingActivity instance);

    interface Factory extends AndroidInjector.Factory<PersonalTrainingActivity> {
      @Override
      AndroidInjector<PersonalTrainingActivity> create(PersonalTrainingActivity instance);
    }
  }
}
