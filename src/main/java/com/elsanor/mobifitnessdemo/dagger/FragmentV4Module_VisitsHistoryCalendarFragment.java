/*
 * Defines injection for VisitsHistoryCalendarFragment through a subcomponent whose Factory creates
 * an AndroidInjector from the fragment instance.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.VisitsHistoryCalendarFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_VisitsHistoryCalendarFragment {
  private FragmentV4Module_VisitsHistoryCalendarFragment() {
  }

  /**
   * Abstract, bodiless method whose parameter and return type link the concrete Factory to the
   * wildcard AndroidInjector.Factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VisitsHistoryCalendarFragmentSubcomponent.Factory builder);

  public interface VisitsHistoryCalendarFragmentSubcomponent extends AndroidInjector<VisitsHistoryCalendarFragment> {
    @Override
    void inject(VisitsHistoryCalendarFragment instance);

    interface Factory extends AndroidInjector.Factory<VisitsHistoryCalendarFragment> {
      @Override
      AndroidInjector<VisitsHistoryCalendarFragment> create(VisitsHistoryCalendarFragment instance);
    }
  }
}
