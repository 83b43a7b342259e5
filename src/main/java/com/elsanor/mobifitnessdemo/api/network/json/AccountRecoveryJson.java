/*
 * Request body carrying only the phone number for account recovery.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class AccountRecoveryJson {

    public String phone;

    public AccountRecoveryJson(String phone) {
        this.phone = phone;
    }
}
