/*
 * Supplies ShareVideoPresenter instances to a Dagger graph. get() pulls a VideoLogic and an
 * AccountLogic from the stored providers. It hands them, with the stored PresenterModule, to the
 * static shareVideoPresenter, which delegates to the module and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ShareVideoPresenterFactory implements Factory<ShareVideoPresenter> {
  private final PresenterModule module;

  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ShareVideoPresenterFactory(
      PresenterModule module,
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenter get() {
    // Both providers are queried on each call, video logic first, since Java evaluates arguments
    // left to right; nothing is cached here.
    return shareVideoPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ShareVideoPresenterFactory create(
      PresenterModule module,
      Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ShareVideoPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static ShareVideoPresenter shareVideoPresenter(
      PresenterModule instance,
      VideoLogic videoLogic,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter is never handed back.
    return Preconditions.checkNotNullFromProvides(instance.shareVideoPresenter(videoLogic, accountLogic));
  }
}
