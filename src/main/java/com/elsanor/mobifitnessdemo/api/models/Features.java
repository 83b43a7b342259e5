/*
 * Flag holder whose getters return the public fields unchanged, so reading a field and calling its
 * getter always agree.
 */
package com.elsanor.mobifitnessdemo.api.models;

/**
 * The franchise's switched on features, kept in FranchisePrefs.
 */
public class Features {
    /**
     * Every flag is a primitive, so it starts false, meaning off, until it is set.
     */
    public boolean videoEnabled;
    public boolean bonusesEnabled;
    public boolean prizesEnabled;
    public boolean statusesEnabled;
    public boolean purchasesEnabled;
    public boolean paymentsEnabled;
    public boolean spa;

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isBonusesEnabled() {
        return bonusesEnabled;
    }

    public boolean isPrizesEnabled() {
        return prizesEnabled;
    }

    public boolean isStatusesEnabled() {
        return statusesEnabled;
    }

    public boolean isPurchasesEnabled() {
        return purchasesEnabled;
    }

    public boolean isPaymentsEnabled() {
        return paymentsEnabled;
    }

    public boolean isSpa() {
        return spa;
    }
}
