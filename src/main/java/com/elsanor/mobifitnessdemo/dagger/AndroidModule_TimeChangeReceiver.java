/*
 * Injector types for TimeChangeReceiver: Factory.create takes the receiver instance and returns an
 * AndroidInjector, and inject on it sets the receiver's injected members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.android.receiver.TimeChangeReceiver;

import dagger.android.AndroidInjector;

public abstract class AndroidModule_TimeChangeReceiver {
  private AndroidModule_TimeChangeReceiver() {
  }

  /**
   * Binds the TimeChangeReceiverSubcomponent Factory as an AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeChangeReceiverSubcomponent.Factory builder);

  public interface TimeChangeReceiverSubcomponent extends AndroidInjector<TimeChangeReceiver> {
    @Override
    void inject(TimeChangeReceiver instance);

    interface Factory extends AndroidInjector.Factory<TimeChangeReceiver> {
      @Override
      AndroidInjector<TimeChangeReceiver> create(TimeChangeReceiver instance);
    }
  }
}
