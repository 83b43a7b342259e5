/*
 * Wires ProfileGuestVisitHistoryFragment into Dagger Android with a subcomponent that injects one
 * fragment instance and a Factory that creates that subcomponent from the instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileGuestVisitHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileGuestVisitHistoryFragment {
  /**
   * Private constructor stops instantiation and outside subclassing; only the declarations matter.
   */
  private FragmentV4Module_ProfileGuestVisitHistoryFragment() {
  }

  /**
   * Exposes the typed Factory as a wildcard factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileGuestVisitHistoryFragmentSubcomponent.Factory builder);

  public interface ProfileGuestVisitHistoryFragmentSubcomponent extends AndroidInjector<ProfileGuestVisitHistoryFragment> {
    @Override
    void inject(ProfileGuestVisitHistoryFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileGuestVisitHistoryFragment> {
      @Override
      AndroidInjector<ProfileGuestVisitHistoryFragment> create(ProfileGuestVisitHistoryFragment instance);
    }
  }
}
