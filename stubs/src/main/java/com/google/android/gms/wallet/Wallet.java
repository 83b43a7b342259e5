// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
// Google Pay is a billing service: the stand-in's PaymentsClient answers that it is not ready and takes no payment.
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(Builder builder) {
            environment = builder.environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(this);
            }
        }
    }
}
