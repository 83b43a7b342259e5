/*
 * Produces ShareVideoPresenterImpl instances from a VideoLogic Provider and an AccountLogic
 * Provider. The constructor or create stores them, and they are consulted only inside get(). get()
 * hands the two resolved values to newInstance, which invokes the presenter constructor.
 */
package com.elsanor.mobifitnessdemo.mvp.presenter.impl;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareVideoPresenterImpl_Factory implements Factory<ShareVideoPresenterImpl> {
  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public ShareVideoPresenterImpl_Factory(Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenterImpl get() {
    // Video logic is resolved before account logic because the presenter constructor takes them in
    // that order. Most other factories here put AccountLogic first.
    return newInstance(videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static ShareVideoPresenterImpl_Factory create(Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new ShareVideoPresenterImpl_Factory(videoLogicProvider, accountLogicProvider);
  }

  public static ShareVideoPresenterImpl newInstance(VideoLogic videoLogic,
      AccountLogic accountLogic) {
    return new ShareVideoPresenterImpl(videoLogic, accountLogic);
  }
}
