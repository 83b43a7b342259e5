/*
 * Supplies VideoListPresenter from a PresenterModule, a VideoLogic provider and an AccountLogic
 * provider. get() resolves both and forwards them to videoListPresenter, which calls the module
 * and fails with NullPointerException if the module returns null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final PresenterModule module;

  /**
   * Queried first in get(), matching the module's parameter order of video logic then account
   * logic.
   */
  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_VideoListPresenterFactory(
      PresenterModule module,
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Nothing is cached: every call triggers both providers and a module call.
    return videoListPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_VideoListPresenterFactory create(
      PresenterModule module,
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_VideoListPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static VideoListPresenter videoListPresenter(
      PresenterModule instance,
      VideoLogic videoLogic,
      AccountLogic accountLogic) {
    // Also callable directly with resolved values, skipping the providers.
    return Preconditions.checkNotNullFromProvides(instance.videoListPresenter(videoLogic, accountLogic));
  }
}
