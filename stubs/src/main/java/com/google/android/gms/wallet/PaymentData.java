// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
// Payment data would come back from Google Pay in the result intent; the stand-in's PaymentsClient never gives any,
// so getFromIntent finds none unless an intent carries it.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
