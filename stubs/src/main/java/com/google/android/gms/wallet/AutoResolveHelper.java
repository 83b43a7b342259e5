// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no package registry serves.
// resolveTask waits for the task; when it fails it delivers RESULT_ERROR with the failure's Status to the
// activity's onActivityResult (through the activity's own pending result), where getStatusFromIntent reads it.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS_CODE = "com.google.android.gms.wallet.AutoResolveHelper.statusCode";
    private static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.wallet.AutoResolveHelper.statusMessage";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, final Activity activity, final int requestCode) {
        task.addOnCompleteListener(activity, completed -> {
            if (completed.isSuccessful()) return;
            Exception e = completed.getException();
            Status status = e instanceof ApiException ? ((ApiException) e).getStatus()
                    : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
            Intent data = new Intent()
                    .putExtra(EXTRA_STATUS_CODE, status.getStatusCode())
                    .putExtra(EXTRA_STATUS_MESSAGE, status.getStatusMessage());
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                        .send(activity, RESULT_ERROR, data);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS_CODE)) return null;
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.ERROR),
                data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
