package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ScheduleFreeSlotsFilterFragment {
  private FragmentV4Module_ScheduleFreeSlotsFilterFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScheduleFreeSlotsFilterFragmentSubcomponent.Factory builder);

  public interface ScheduleFreeSlotsFilterFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
