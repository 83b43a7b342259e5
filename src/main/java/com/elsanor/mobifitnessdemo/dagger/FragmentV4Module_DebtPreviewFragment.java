/*
 * Lets Dagger Android inject DebtPreviewFragment: the Factory builds an AndroidInjector from the
 * fragment instance, and inject then fills the fragment's members.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.DebtPreviewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_DebtPreviewFragment {
  private FragmentV4Module_DebtPreviewFragment() {
  }

  /**
   * Exposes the DebtPreviewFragment Factory under the wildcard factory type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebtPreviewFragmentSubcomponent.Factory builder);

  public interface DebtPreviewFragmentSubcomponent extends AndroidInjector<DebtPreviewFragment> {
    /**
     * Injects the preview fragment's declared dependencies.
     */
    @Override
    void inject(DebtPreviewFragment instance);

    interface Factory extends AndroidInjector.Factory<DebtPreviewFragment> {
      @Override
      AndroidInjector<DebtPreviewFragment> create(DebtPreviewFragment instance);
    }
  }
}
