package com.elsanor.mobifitnessdemo.dagger;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_RootAccessAlertDialogV4 {
  private FragmentV4Module_RootAccessAlertDialogV4() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootAccessAlertDialogSubcomponent.Factory builder);

  public interface RootAccessAlertDialogSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
