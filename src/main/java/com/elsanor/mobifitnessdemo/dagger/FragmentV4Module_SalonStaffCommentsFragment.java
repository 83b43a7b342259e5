/*
 * Gives SalonStaffCommentsFragment a Dagger Android subcomponent, built per fragment instance by
 * its nested Factory, which an abstract method exposes under a wildcard factory type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.SalonStaffCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_SalonStaffCommentsFragment {
  private FragmentV4Module_SalonStaffCommentsFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SalonStaffCommentsFragmentSubcomponent.Factory builder);

  /**
   * inject fills the members of the SalonStaffCommentsFragment this injector was created for.
   */
  public interface SalonStaffCommentsFragmentSubcomponent extends AndroidInjector<SalonStaffCommentsFragment> {
    @Override
    void inject(SalonStaffCommentsFragment instance);

    interface Factory extends AndroidInjector.Factory<SalonStaffCommentsFragment> {
      @Override
      AndroidInjector<SalonStaffCommentsFragment> create(SalonStaffCommentsFragment instance);
    }
  }
}
