/*
 * Request body carrying a single locale string.
 */
package com.elsanor.mobifitnessdemo.api.network.json;

public class LocaleJson {

    public String locale;

    public LocaleJson(String locale) {
        this.locale = locale;
    }
}
