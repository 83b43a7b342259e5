/*
 * Enables Dagger Android injection for NotificationSettingsFragment: the subcomponent Factory is
 * given the fragment, builds its AndroidInjector, and inject supplies that fragment's
 * dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NotificationSettingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NotificationSettingsFragment {
  /**
   * The private constructor stops creating or subclassing this class from outside.
   */
  private FragmentV4Module_NotificationSettingsFragment() {
  }

  /**
   * Exposes the NotificationSettingsFragment Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsFragmentSubcomponent.Factory builder);

  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    @Override
    void inject(NotificationSettingsFragment instance);

    /**
     * create receives the settings fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
      @Override
      AndroidInjector<NotificationSettingsFragment> create(NotificationSettingsFragment instance);
    }
  }
}
