/*
 * Wraps one SMS confirmation code string for JSON serialization.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class ConfirmSmsCodeJson {

    public String code;

    public ConfirmSmsCodeJson(String code) {
        this.code = code;
    }
}
