/*
 * Supplies LoginLogic by fetching a ServerApi and an AccountLogic from their providers and passing
 * both to the module's loginLogic method, then rejecting a null result. The factory caches
 * nothing, so every get call asks the module again.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.LoginLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_LoginLogicFactory implements Factory<LoginLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public LogicModule_LoginLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public LoginLogic get() {
    // Java evaluates arguments left to right, so the ServerApi provider runs before the
    // AccountLogic one. If either throws, loginLogic is never reached.
    return loginLogic(module, serverApiProvider.get(), accountLogicProvider.get());
  }

  public static LogicModule_LoginLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new LogicModule_LoginLogicFactory(module, serverApiProvider, accountLogicProvider);
  }

  public static LoginLogic loginLogic(
      LogicModule instance,
      ServerApi serverApi,
      AccountLogic accountLogic) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null LoginLogic.
    return Preconditions.checkNotNullFromProvides(instance.loginLogic(serverApi, accountLogic));
  }
}
