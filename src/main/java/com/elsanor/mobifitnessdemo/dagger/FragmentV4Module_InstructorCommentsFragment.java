/*
 * Binds InstructorCommentsFragment into Dagger Android, where the Factory takes the fragment
 * instance and returns the injector whose inject call fills its members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_InstructorCommentsFragment {
  private FragmentV4Module_InstructorCommentsFragment() {
  }

  /**
   * Exposes the InstructorCommentsFragment subcomponent Factory under the wildcard
   * AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructorCommentsFragmentSubcomponent.Factory builder);

  public interface InstructorCommentsFragmentSubcomponent extends AndroidInjector<InstructorCommentsFragment> {
    @Override
    void inject(InstructorCommentsFragment instance);

    /**
     * create is handed the comments fragment before injection.
     */
    interface Factory extends AndroidInjector.Factory<InstructorCommentsFragment> {
      @Override
      AndroidInjector<InstructorCommentsFragment> create(InstructorCommentsFragment instance);
    }
  }
}
