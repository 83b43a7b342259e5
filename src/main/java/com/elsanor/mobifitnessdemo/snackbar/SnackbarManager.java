package com.elsanor.mobifitnessdemo.snackbar;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows snackbars one at a time: a snackbar asked for while another is on screen waits in a queue
 * and is shown when the previous one has been hidden. Snackbars whose activity has finished in the
 * meantime are dropped. All calls come from the main thread.
 */
public class SnackbarManager {

    private static SnackbarManager sInstance;

    private final Queue<Snackbar> mQueue = new LinkedList<>();
    private Snackbar mCurrent;

    private final Snackbar.SnackbarListener mListener = new Snackbar.SimpleSnackbarListener() {
        @Override
        public void onHidden(Snackbar snackbar) {
            if (snackbar == mCurrent) {
                mCurrent = null;
                showNext();
            }
        }
    };

    public static synchronized SnackbarManager getInstance() {
        if (sInstance == null) {
            sInstance = new SnackbarManager();
        }
        return sInstance;
    }

    private SnackbarManager() {
    }

    public void show(Snackbar snackbar) {
        mQueue.add(snackbar);
        if (mCurrent == null || isGone(mCurrent)) {
            mCurrent = null;
            showNext();
        }
    }

    private void showNext() {
        Snackbar next;
        while ((next = mQueue.poll()) != null) {
            if (!isGone(next)) {
                mCurrent = next;
                next.addListener(mListener);
                next.showInternal();
                return;
            }
        }
    }

    // A snackbar of a closed activity will never report that it was hidden
    private static boolean isGone(Snackbar snackbar) {
        Activity activity = snackbar.getActivity();
        return activity == null || activity.isFinishing();
    }
}
