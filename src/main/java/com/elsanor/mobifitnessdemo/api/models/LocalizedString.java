/*
 * Wraps a map from locale keys to text. getValueForLocale returns the text only for an exact key
 * match, and returns null when the map is unset or lacks the key; no fallback locale is tried.
 */
package com.elsanor.mobifitnessdemo.api.models;

import java.util.HashMap;

public class LocalizedString {
    /**
     * Null after the no-argument constructor until it is set; the map is stored and returned as
     * the same reference.
     */
    private HashMap<String, String> localizationMap;

    public LocalizedString() {
    }

    public LocalizedString(HashMap<String, String> localizationMap) {
        this.localizationMap = localizationMap;
    }

    public HashMap<String, String> getLocalizationMap() {
        return localizationMap;
    }

    public void setLocalizationMap(HashMap<String, String> localizationMap) {
        this.localizationMap = localizationMap;
    }

    public String getValueForLocale(String locale) {
        if (localizationMap != null && localizationMap.containsKey(locale)) {
            return localizationMap.get(locale);
        }
        return null;
    }
}
