// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
// No Google Pay on this machine: isReadyToPay completes with false and loadPaymentData fails, so the app takes
// no payment through it.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Activity activity;
    private final Wallet.WalletOptions options;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available in this build")));
    }
}
