/*
 * Builds and displays a transient bar at the bottom of an activity's content view. Fluent setters
 * collect the title, message, action and duration, and show() passes the instance to
 * SnackbarManager. showInternal() inflates the layout, slides it up from below once it has been
 * measured, schedules hide() after the duration, and hide() slides the bar down and removes its
 * view. Registered listeners hear about showing, hiding and clicks on the bar. The view exists
 * only after showInternal() has run, so hide() depends on that call having happened first.
 */
package com.elsanor.mobifitnessdemo.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {

    private static final String TAG = LogHelper.getTag(Snackbar.class);
    public static final long LENGTH_SHORT = 2 * 1000;
    /**
     * The cast is needed because 3.5 * 1000 is a double; the result is 3500 ms.
     */
    public static final long LENGTH_LONG = (long) (3.5 * 1000);
    private static final long ANIMATION_DURATION = 200;
    /**
     * Bound to the main looper so the delayed hide() runs on the UI thread, where view changes
     * must happen; one handler is shared by every instance.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private final List<SnackbarListener> mListeners = new ArrayList<>();
    private final Activity mActivity;

    private String mTitle;
    private String mMessage;
    private String mActionText;
    private Runnable mActionHandler;

    /**
     * Time in milliseconds the bar stays fully visible before hiding starts; the default is
     * LENGTH_SHORT, 2000 ms.
     */
    private long mDuration = LENGTH_SHORT;

    /**
     * Inflated bar; null until setupLayout() runs inside showInternal().
     */
    private View mView;
    /**
     * Set at the start of showInternal() and never cleared, so it stays true after the bar is
     * hidden.
     */
    private boolean mWasShown;

    public Snackbar(Activity activity) {
        this.mActivity = activity;
    }

    public static Snackbar with(Activity activity) {
        return new Snackbar(activity);
    }

    public Snackbar title(String title) {
        this.mTitle = title;
        return this;
    }

    public Snackbar message(String message) {
        this.mMessage = message;
        return this;
    }

    public Snackbar title(int titleId) {
        this.mTitle = mActivity.getString(titleId);
        return this;
    }

    public Snackbar message(int messageId) {
        this.mMessage = mActivity.getString(messageId);
        return this;
    }

    public Snackbar action(int actionTitleId, Runnable handler) {
        return this.action(mActivity.getString(actionTitleId), handler);
    }

    public Snackbar action(String actionTitle, Runnable handler) {
        this.mActionText = actionTitle;
        this.mActionHandler = handler;
        return this;
    }

    /**
     * @param duration in milliseconds
     */
    public Snackbar duration(long duration) {
        this.mDuration = duration;
        return this;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Touches no views itself; the display is handed to the SnackbarManager singleton.
     */
    public void show() {
        SnackbarManager.getInstance().show(this);
    }

    public void showInternal() {
        mWasShown = true;
        // The layout is built first so the pre-draw listener attaches to the new view;
        // dispatchOnShown below fires synchronously, before the slide-in has started.
        setupLayout();
        mView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs at the first pre-draw, when the view has been measured, so getHeight() in
                // showAnimating() returns the real height instead of 0.
                showAnimating();
                // Removing itself makes the slide-in start only once, not on every later frame;
                // returning true lets this frame draw.
                mView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        dispatchOnShown();
    }

    private void showAnimating() {
        // Offsets the bar by its own height, e.g. 120 px down, so it starts just below the
        // content's bottom edge and slides up to 0.
        mView.setTranslationY(mView.getHeight());
        mView.animate()
             .translationY(0)
             .setListener(new AnimatorListenerAdapter() {
                 @Override
                 public void onAnimationEnd(Animator animation) {
                     // The timer starts only after the slide-in ends, so the time on screen is the
                     // animation time plus mDuration, e.g. the animation plus 2000 ms for
                     // LENGTH_SHORT.
                     sHandler.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             hide();
                         }
                     }, mDuration);
                 }
             });
    }

    private void setupLayout() {
        final ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
        final LayoutInflater inflater = mActivity.getLayoutInflater();
        // attachToRoot is false so the content's layout params are applied without attaching the
        // view; the addView below attaches it exactly once.
        mView = inflater.inflate(R.layout.snackbar, content, false);
        content.addView(mView);

        final TextView title = (TextView) mView.findViewById(R.id.title);
        final TextView message = (TextView) mView.findViewById(R.id.message);
        final TextView actionView = (TextView) mView.findViewById(R.id.action);

        title.setText(mTitle);
        // The title is GONE when null or empty, so it takes no space; the message view is left
        // visible in every case.
        title.setVisibility(!TextUtils.isEmpty(mTitle) ? View.VISIBLE : View.GONE);

        message.setText(mMessage);

        actionView.setText(mActionText);
        actionView.setVisibility(!TextUtils.isEmpty(mActionText) ? View.VISIBLE : View.GONE);
        // Without a handler the action text can still appear, but no click listener is set on it.
        if (mActionHandler != null) {
            actionView.setOnClickListener(v -> mActionHandler.run());
        }

        // Clicks on the bar, other than on an action that has a handler, go to every listener's
        // onClick.
        mView.setOnClickListener(v -> dispatchOnClick());
    }

    public void hide() {
        LogHelper.i(TAG, "hide " + this);
        // view.animate() returns the same animator each time, so setListener here replaces the
        // slide-in listener, and the end of this animation does not schedule another hide.
        mView.animate()
             .translationY(mView.getHeight())
             .setListener(new AnimatorListenerAdapter() {
                 @Override
                 public void onAnimationEnd(Animator animation) {
                     LogHelper.i(TAG, "on hide animation ended " + Snackbar.this);
                     // The view stays attached until the slide-out finishes; only then is it
                     // removed and onHidden sent.
                     final ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
                     content.removeView(mView);
                     dispatchOnHidden();
                 }
             });
    }

    public boolean wasShown() {
        return mWasShown;
    }

    public Snackbar addListener(SnackbarListener listener) {
        mListeners.add(listener);
        return this;
    }

    public Snackbar removeListener(SnackbarListener listener) {
        mListeners.remove(listener);
        return this;
    }

    /**
     * Listeners are called in registration order; a listener must not add or remove listeners
     * during the loop, because the for-each iterator over the ArrayList fails on concurrent
     * change.
     */
    private void dispatchOnShown() {
        for (SnackbarListener listener : mListeners) {
            listener.onShown(this);
        }
    }

    private void dispatchOnHidden() {
        for (SnackbarListener listener : mListeners) {
            listener.onHidden(this);
        }
    }

    private void dispatchOnClick() {
        for (SnackbarListener listener : mListeners) {
            listener.onClick();
        }
    }


    /**
     * Callbacks for one bar's lifecycle. onClick carries no Snackbar argument, so a listener
     * shared by several bars cannot tell from this call alone which bar was clicked.
     */
    public interface SnackbarListener {
        void onShown(Snackbar snackbar);
        void onHidden(Snackbar snackbar);
        void onClick();
    }

    /**
     * Empty implementations of all three callbacks, so subclasses override only the ones they
     * need.
     */
    public static class SimpleSnackbarListener implements SnackbarListener {

        @Override
        public void onShown(Snackbar snackbar) {

        }

        @Override
        public void onHidden(Snackbar snackbar) {

        }

        @Override
        public void onClick() {

        }
    }
}
