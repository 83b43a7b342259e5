/*
 * Supplies VideoListPresenterImpl to Dagger. It holds video logic and account logic providers, and
 * each get call resolves both and builds a new presenter through newInstance.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListPresenterImpl_Factory implements Factory<VideoListPresenterImpl> {
  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public VideoListPresenterImpl_Factory(
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenterImpl get() {
    // A new presenter is built per call, with video logic passed before account logic.
    return newInstance(videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static VideoListPresenterImpl_Factory create(
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new VideoListPresenterImpl_Factory(videoLogicProvider, accountLogicProvider);
  }

  /**
   * This is the only call to the presenter constructor, so the argument order must follow it.
   */
  public static VideoListPresenterImpl newInstance(VideoLogic videoLogic,
      AccountLogic accountLogic) {
    return new VideoListPresenterImpl(videoLogic, accountLogic);
  }
}
