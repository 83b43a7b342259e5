package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleTrainerFilterFragment {
  private FragmentV4Module_ScheduleTrainerFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleTrainerFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleTrainerFilterFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
