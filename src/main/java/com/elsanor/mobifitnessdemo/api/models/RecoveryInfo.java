/*
 * Deprecated class with no fields; its constructor accepts a recovery response and keeps nothing
 * from it.
 */
package com.elsanor.mobifitnessdemo.api.models;

import com.elsanor.mobifitnessdemo.api.network.json.AccountRecoveryResponse;

@Deprecated
public class RecoveryInfo {

    public RecoveryInfo(AccountRecoveryResponse json) {
    }
}
