// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
package com.google.android.gms.wallet;

public final class PaymentMethodTokenizationParameters {
    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int tokenizationType;

        private Builder() {
        }

        public Builder setPaymentMethodTokenizationType(int tokenizationType) {
            this.tokenizationType = tokenizationType;
            return this;
        }
    }
}
