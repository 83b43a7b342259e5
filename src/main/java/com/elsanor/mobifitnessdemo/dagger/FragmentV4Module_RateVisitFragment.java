package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RateVisitFragment {
  private FragmentV4Module_RateVisitFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateVisitFragmentSubcomponent.Factory builder);

  public interface RateVisitFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
