// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY = 1;

    private WalletConstants() {
    }
}
