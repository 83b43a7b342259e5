/*
 * Declares the AndroidInjector subcomponent for WebViewFragment. Its Factory builds the injector
 * from a fragment instance and is exposed as AndroidInjector.Factory<?>.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.ui.fragment.WebViewFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentV4Module_WebViewFragment {
  private FragmentV4Module_WebViewFragment() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Override
    void inject(WebViewFragment instance);

    /**
     * Passing the fragment to create yields its injector.
     */
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {
      @Override
      AndroidInjector<WebViewFragment> create(WebViewFragment instance);
    }
  }
}
