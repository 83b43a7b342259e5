/*
 * Injector types for AlarmReceiver; a receiver instance goes into Factory.create, and inject on
 * the returned AndroidInjector sets its injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.receiver.AlarmReceiver;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_AlarmReceiver {
  private AndroidModule_AlarmReceiver() {
  }

  /**
   * Binds the Factory as an AndroidInjector.Factory with a wildcard type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmReceiverSubcomponent.Factory builder);

  public interface AlarmReceiverSubcomponent extends AndroidInjector<AlarmReceiver> {
    @Override
    void inject(AlarmReceiver instance);

    interface Factory extends AndroidInjector.Factory<AlarmReceiver> {
      @Override
      AndroidInjector<AlarmReceiver> create(AlarmReceiver instance);
    }
  }
}
