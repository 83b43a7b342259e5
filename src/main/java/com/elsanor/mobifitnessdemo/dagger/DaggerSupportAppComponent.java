package com.elsanor.mobifitnessdemo.dagger;

/**
 * The component MobiFitnessApplication takes below Lollipop. Those devices need the same graph,
 * so its builder is DaggerAppComponent's.
 */
public final class DaggerSupportAppComponent {
  private DaggerSupportAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return DaggerAppComponent.builder();
  }
}
