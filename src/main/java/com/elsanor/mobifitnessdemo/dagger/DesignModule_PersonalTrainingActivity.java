package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class DesignModule_PersonalTrainingActivity {
  private DesignModule_PersonalTrainingActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalTrainingActivitySubcomponent.Factory builder);

  public interface PersonalTrainingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
