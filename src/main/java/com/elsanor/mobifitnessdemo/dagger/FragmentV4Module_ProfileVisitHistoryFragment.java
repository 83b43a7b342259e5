/*
 * Supplies Dagger Android injection for ProfileVisitHistoryFragment via a subcomponent built per
 * fragment instance by its nested Factory.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.ProfileVisitHistoryFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_ProfileVisitHistoryFragment {
  private FragmentV4Module_ProfileVisitHistoryFragment() {
  }

  /**
   * Abstract binding with no body: the typed Factory goes in, a wildcard AndroidInjector.Factory
   * comes out.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileVisitHistoryFragmentSubcomponent.Factory builder);

  public interface ProfileVisitHistoryFragmentSubcomponent extends AndroidInjector<ProfileVisitHistoryFragment> {
    @Override
    void inject(ProfileVisitHistoryFragment instance);

    interface Factory extends AndroidInjector.Factory<ProfileVisitHistoryFragment> {
      @Override
      AndroidInjector<ProfileVisitHistoryFragment> create(ProfileVisitHistoryFragment instance);
    }
  }
}
