/*
 * Groups the AndroidInjector subcomponent for TestPanelFragment with an abstract method that
 * returns that subcomponent's Factory under the wildcard factory type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.TestPanelFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_TestPanelFragment {
  private FragmentV4Module_TestPanelFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestPanelFragmentSubcomponent.Factory builder);

  public interface TestPanelFragmentSubcomponent extends AndroidInjector<TestPanelFragment> {
    @Override
    void inject(TestPanelFragment instance);

    /**
     * Given a TestPanelFragment, create yields an injector specific to that class.
     */
    interface Factory extends AndroidInjector.Factory<TestPanelFragment> {
      @Override
      AndroidInjector<TestPanelFragment> create(TestPanelFragment instance);
    }
  }
}
