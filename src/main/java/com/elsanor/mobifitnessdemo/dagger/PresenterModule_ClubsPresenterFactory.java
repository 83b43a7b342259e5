/*
 * Yields a ClubsPresenter by resolving a ClubsPresenterImpl and passing it to the module's
 * clubsPresenter method, whose result is returned after a null check.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.mvp.presenter.ClubsPresenter;
import com.elsanor.mobifitnessdemo.mvp.presenter.impl.ClubsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ClubsPresenterFactory implements Factory<ClubsPresenter> {
  private final PresenterModule module;

  /**
   * Source of the ClubsPresenterImpl handed to the module; it is called once per get().
   */
  private final Provider<ClubsPresenterImpl> implProvider;

  public PresenterModule_ClubsPresenterFactory(
      PresenterModule module, Provider<ClubsPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClubsPresenter get() {
    return clubsPresenter(module, implProvider.get());
  }

  public static PresenterModule_ClubsPresenterFactory create(
      PresenterModule module, Provider<ClubsPresenterImpl> implProvider) {
    return new PresenterModule_ClubsPresenterFactory(module, implProvider);
  }

  public static ClubsPresenter clubsPresenter(PresenterModule instance, ClubsPresenterImpl impl) {
    // The module decides which ClubsPresenter to return for the given impl; a null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubsPresenter(impl));
  }
}
