/*
 * Supplies ClubTrainerFilterLogicImpl instances for Dagger from a single TrainerFilterPrefs
 * provider. get resolves that provider on each call and passes the value to newInstance. create
 * wraps the provider, and newInstance can also be called directly with an existing
 * TrainerFilterPrefs.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl;

import com.elsanor.mobifitnessdemo.domain.model.preferences.TrainerFilterPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubTrainerFilterLogicImpl_Factory implements Factory<ClubTrainerFilterLogicImpl> {
  private final Provider<TrainerFilterPrefs> trainerFilterPrefsProvider;

  public ClubTrainerFilterLogicImpl_Factory(Provider<TrainerFilterPrefs> trainerFilterPrefsProvider) {
    this.trainerFilterPrefsProvider = trainerFilterPrefsProvider;
  }

  @Override
  public ClubTrainerFilterLogicImpl get() {
    // No caching happens here, and each call builds a new object.
    return newInstance(trainerFilterPrefsProvider.get());
  }

  public static ClubTrainerFilterLogicImpl_Factory create(Provider<TrainerFilterPrefs> trainerFilterPrefsProvider) {
    return new ClubTrainerFilterLogicImpl_Factory(trainerFilterPrefsProvider);
  }

  public static ClubTrainerFilterLogicImpl newInstance(TrainerFilterPrefs trainerFilterPrefs) {
    return new ClubTrainerFilterLogicImpl(trainerFilterPrefs);
  }
}
