/*
 * Immutable result of a points operation: the number of points added, the account settings, a
 * new-status flag and a text. Every field is public and final and is set once by the constructor.
 */
package com.elsanor.mobifitnessdemo.api.models;

import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;

public class AddPointsResponse {
    public final int pointsAdded;
    public final AccountSettings mAccountSettings;
    public final boolean reachedNewStatus;
    public final String achievementText;


    public AddPointsResponse(int pointsAdded, AccountSettings accountSettings, boolean reachedNewStatus, String achievementText) {
        this.pointsAdded = pointsAdded;
        mAccountSettings = accountSettings;
        this.reachedNewStatus = reachedNewStatus;
        this.achievementText = achievementText;
    }
}
