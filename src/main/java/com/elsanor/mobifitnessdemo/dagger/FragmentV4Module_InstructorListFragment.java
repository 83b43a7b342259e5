/*
 * Binds InstructorListFragment for Dagger Android injection through a subcomponent whose Factory
 * builds an injector from the fragment, which inject then fills.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.InstructorListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_InstructorListFragment {
  private FragmentV4Module_InstructorListFragment() {
  }

  /**
   * Exposes the InstructorListFragment Factory as a wildcard AndroidInjector.Factory.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructorListFragmentSubcomponent.Factory builder);

  public interface InstructorListFragmentSubcomponent extends AndroidInjector<InstructorListFragment> {
    @Override
    void inject(InstructorListFragment instance);

    /**
     * create needs the list fragment instance to build its injector.
     */
    interface Factory extends AndroidInjector.Factory<InstructorListFragment> {
      @Override
      AndroidInjector<InstructorListFragment> create(InstructorListFragment instance);
    }
  }
}
