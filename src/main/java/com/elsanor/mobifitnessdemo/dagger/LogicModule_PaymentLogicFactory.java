/*
 * Creates PaymentLogic from a ServerApi and a DepositLogic, both fetched from providers on each
 * get call. They are passed to the module's paymentLogic method, whose result must not be null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.DepositLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.PaymentLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_PaymentLogicFactory implements Factory<PaymentLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  /**
   * Resolved after serverApiProvider in get, because Java evaluates call arguments left to right.
   */
  private final Provider<DepositLogic> depositLogicProvider;

  public LogicModule_PaymentLogicFactory(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.depositLogicProvider = depositLogicProvider;
  }

  @Override
  public PaymentLogic get() {
    return paymentLogic(module, serverApiProvider.get(), depositLogicProvider.get());
  }

  public static LogicModule_PaymentLogicFactory create(
      LogicModule module,
      Provider<ServerApi> serverApiProvider,
      Provider<DepositLogic> depositLogicProvider) {
    return new LogicModule_PaymentLogicFactory(module, serverApiProvider, depositLogicProvider);
  }

  public static PaymentLogic paymentLogic(
      LogicModule instance,
      ServerApi serverApi,
      DepositLogic depositLogic) {
    // A null from paymentLogic throws NullPointerException, whether this method is reached through
    // get or called directly.
    return Preconditions.checkNotNullFromProvides(instance.paymentLogic(serverApi, depositLogic));
  }
}
