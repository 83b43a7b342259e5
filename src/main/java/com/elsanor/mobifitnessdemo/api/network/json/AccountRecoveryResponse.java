package com.elsanor.mobifitnessdemo.api.network.json;

/**
 * Answer to the SMS code request; the app reads nothing from it.
 */
public class AccountRecoveryResponse {
}
