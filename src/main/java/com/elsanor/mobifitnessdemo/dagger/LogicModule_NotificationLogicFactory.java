/*
 * Turns a NotificationLogicImpl into the NotificationLogic binding. get resolves the
 * implementation from its provider and passes it through the module's notificationLogic method,
 * whose non-null result is what callers receive under the interface type.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.NotificationLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.impl.NotificationLogicImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogicModule_NotificationLogicFactory implements Factory<NotificationLogic> {
  private final LogicModule module;

  /**
   * Supplies the concrete NotificationLogicImpl, and each get call asks this provider once.
   */
  private final Provider<NotificationLogicImpl> implProvider;

  public LogicModule_NotificationLogicFactory(
      LogicModule module,
      Provider<NotificationLogicImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public NotificationLogic get() {
    return notificationLogic(module, implProvider.get());
  }

  public static LogicModule_NotificationLogicFactory create(
      LogicModule module,
      Provider<NotificationLogicImpl> implProvider) {
    return new LogicModule_NotificationLogicFactory(module, implProvider);
  }

  public static NotificationLogic notificationLogic(
      LogicModule instance,
      NotificationLogicImpl impl) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.notificationLogic(impl));
  }
}
