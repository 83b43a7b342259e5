/*
 * Connects MembershipFragment to a Dagger Android subcomponent; the Factory creates an injector
 * for a given fragment, and inject fills its members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.MembershipFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_MembershipFragment {
  private FragmentV4Module_MembershipFragment() {
  }

  /**
   * Widens the MembershipFragment Factory to the wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipFragmentSubcomponent.Factory builder);

  public interface MembershipFragmentSubcomponent extends AndroidInjector<MembershipFragment> {
    @Override
    void inject(MembershipFragment instance);

    /**
     * create receives the membership fragment to be injected.
     */
    interface Factory extends AndroidInjector.Factory<MembershipFragment> {
      @Override
      AndroidInjector<MembershipFragment> create(MembershipFragment instance);
    }
  }
}
