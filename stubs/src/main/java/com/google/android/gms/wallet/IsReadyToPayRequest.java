// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    /** The request, or null if the text is not a JSON object. */
    public static IsReadyToPayRequest fromJson(String json) {
        if (json == null) return null;
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        return new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
