/*
 * Injector types for LoyaltyIntroActivity; Factory.create receives the activity itself and returns
 * the AndroidInjector that fills its injected fields and methods through inject.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.activity.LoyaltyIntroActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_LoyaltyIntroActivity {
  private ActivityModule_LoyaltyIntroActivity() {
  }

  /**
   * Binds the subcomponent Factory to AndroidInjector.Factory; the private constructor leaves no
   * way to instantiate the class.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyIntroActivitySubcomponent.Factory builder);

  public interface LoyaltyIntroActivitySubcomponent extends AndroidInjector<LoyaltyIntroActivity> {
    @Override
    void inject(LoyaltyIntroActivity instance);

    interface Factory extends AndroidInjector.Factory<LoyaltyIntroActivity> {
      @Override
      AndroidInjector<LoyaltyIntroActivity> create(LoyaltyIntroActivity instance);
    }
  }
}
