/*
 * Connects ClubLoadInfoFragment to a Dagger Android subcomponent; its Factory creates an injector
 * for one fragment instance, and inject supplies that fragment's fields.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ClubLoadInfoFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ClubLoadInfoFragment {
  private FragmentV4Module_ClubLoadInfoFragment() {
  }

  /**
   * Exposes the typed Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClubLoadInfoFragmentSubcomponent.Factory builder);

  public interface ClubLoadInfoFragmentSubcomponent extends AndroidInjector<ClubLoadInfoFragment> {
    /**
     * Injects the dependencies declared by ClubLoadInfoFragment.
     */
    @Override
    void inject(ClubLoadInfoFragment instance);

    interface Factory extends AndroidInjector.Factory<ClubLoadInfoFragment> {
      @Override
      AndroidInjector<ClubLoadInfoFragment> create(ClubLoadInfoFragment instance);
    }
  }
}
