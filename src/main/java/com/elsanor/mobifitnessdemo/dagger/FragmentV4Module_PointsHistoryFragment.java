/*
 * Declares how PointsHistoryFragment is injected by Dagger Android: the nested Factory turns a
 * fragment instance into a subcomponent, and the abstract method exposes that Factory as a
 * wildcard factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.PointsHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_PointsHistoryFragment {
  private FragmentV4Module_PointsHistoryFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointsHistoryFragmentSubcomponent.Factory builder);

  public interface PointsHistoryFragmentSubcomponent extends AndroidInjector<PointsHistoryFragment> {
    @Override
    void inject(PointsHistoryFragment instance);

    /**
     * One injector is created per fragment instance passed to create.
     */
    interface Factory extends AndroidInjector.Factory<PointsHistoryFragment> {
      @Override
      AndroidInjector<PointsHistoryFragment> create(PointsHistoryFragment instance);
    }
  }
}
