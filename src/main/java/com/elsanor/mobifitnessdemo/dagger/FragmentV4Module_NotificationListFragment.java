/*
 * Binds NotificationListFragment into Dagger Android, where the nested Factory creates an injector
 * from a fragment instance and inject then fills that fragment's members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.NotificationListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_NotificationListFragment {
  private FragmentV4Module_NotificationListFragment() {
  }

  /**
   * Widens the NotificationListFragment Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationListFragmentSubcomponent.Factory builder);

  public interface NotificationListFragmentSubcomponent extends AndroidInjector<NotificationListFragment> {
    /**
     * Performs member injection on the notification list fragment.
     */
    @Override
    void inject(NotificationListFragment instance);

    interface Factory extends AndroidInjector.Factory<NotificationListFragment> {
      @Override
      AndroidInjector<NotificationListFragment> create(NotificationListFragment instance);
    }
  }
}
