/*
 * Counts down a resend wait for SMS confirmation, ticking once per second. The constructor colors
 * the target view with the warning color. Each tick disables the target view and writes the
 * remaining time as minutes:seconds. onFinish clears and hides the target view and re-enables the
 * resend view in the accent color. remainingTime and isFinished expose progress to callers.
 */
package com.elsanor.mobifitnessdemo.views;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.api.models.ColorSettings;
import com.elsanor.mobifitnessdemo.utils.Prefs;

public class RepeatConfirmSmsTimer extends CountDownTimer {

    private boolean isFinished = false;
    private long remainingTime;
    private TextView resendTextView;
    private TextView targetView;

    private int colorWarning;
    private int colorElements;

    private String template;
    private String commit;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param targetView        - target TextView. Timer remaining time displays there.
     */
    public RepeatConfirmSmsTimer(TextView resendTextView, TextView targetView, long millisInFuture) {
        // The tick interval is 1000 ms, so the displayed seconds update once per second.
        super(millisInFuture, 1000);


        // Color settings must be stored in Prefs before construction, because the result is used
        // without a null check.
        ColorSettings colorSettings = Prefs.getColorSettings(targetView.getContext());
        remainingTime = millisInFuture;
        this.resendTextView = resendTextView;
        colorWarning = colorSettings.getWarningColor();
        colorElements = colorSettings.getAccentColor();
        template = "%s:%s";
        this.targetView = targetView;
        this.targetView.setTextColor(colorWarning);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (targetView != null)
        {
            targetView.setEnabled(false);
            long seconds = millisUntilFinished / 1000;
            // Example: 125000 ms gives 125 s, which shows as "2:05". The seconds are padded to two
            // digits by string concatenation, while the minutes are not padded.
            targetView.setText(String.format(template, seconds / 60 , seconds % 60 >= 10 ? (seconds % 60) : ("0" + (seconds % 60))));
            remainingTime = millisUntilFinished;
        } else
        cancel();
    }

    @Override
    public void onFinish() {
        // If either view is null, the UI is left as it is, but the timer still records that it has
        // finished.
        if (targetView != null && resendTextView != null)
        {
            targetView.setText(null);
            targetView.setVisibility(View.GONE);
            targetView.setEnabled(true);
            resendTextView.setEnabled(true);
            resendTextView.setTextColor(colorElements);
        }

        remainingTime = 0;

        isFinished = true;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public long getRemainingTime() {
        return remainingTime;
    }
}
