/*
 * Lets Dagger Android inject InstructorDetailsFragment: the nested Factory creates an
 * AndroidInjector from the fragment, and inject supplies that fragment's dependencies.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorDetailsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_InstructorDetailsFragment {
  /**
   * The private constructor blocks instantiation and outside subclassing.
   */
  private FragmentV4Module_InstructorDetailsFragment() {
  }

  /**
   * Widens the InstructorDetailsFragment Factory to the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructorDetailsFragmentSubcomponent.Factory builder);

  public interface InstructorDetailsFragmentSubcomponent extends AndroidInjector<InstructorDetailsFragment> {
    /**
     * Fills the fragment's injected members.
     */
    @Override
    void inject(InstructorDetailsFragment instance);

    interface Factory extends AndroidInjector.Factory<InstructorDetailsFragment> {
      @Override
      AndroidInjector<InstructorDetailsFragment> create(InstructorDetailsFragment instance);
    }
  }
}
