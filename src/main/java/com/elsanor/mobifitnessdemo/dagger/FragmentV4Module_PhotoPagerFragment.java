/*
 * Declares a Dagger Android subcomponent and its Factory for PhotoPagerFragment, and binds that
 * Factory to the wildcard AndroidInjector.Factory type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PhotoPagerFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PhotoPagerFragment {
  private FragmentV4Module_PhotoPagerFragment() {
  }

  /**
   * No body: the method only states the Factory-to-wildcard mapping.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoPagerFragmentSubcomponent.Factory builder);

  public interface PhotoPagerFragmentSubcomponent extends AndroidInjector<PhotoPagerFragment> {
    @Override
    void inject(PhotoPagerFragment instance);

    interface Factory extends AndroidInjector.Factory<PhotoPagerFragment> {
      @Override
      AndroidInjector<PhotoPagerFragment> create(PhotoPagerFragment instance);
    }
  }
}
