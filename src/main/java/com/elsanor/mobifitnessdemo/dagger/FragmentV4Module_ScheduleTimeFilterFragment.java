package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleTimeFilterFragment {
  private FragmentV4Module_ScheduleTimeFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleTimeFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleTimeFilterFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
