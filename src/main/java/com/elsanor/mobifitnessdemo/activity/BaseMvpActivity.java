/*
 * Base activity that ties a Presenter to the screen's lifecycle and implements BlockingView with
 * loading dialogs, error messages and points snackbars. The presenter is attached in onResume and
 * detached in onPause. Its state travels through the saved-instance Bundle under one key. While
 * the activity is resumed, it is the HTTP error handler of the shared ServerApiImpl instance.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elsanor.mobifitnessdemo.api.ApiException;
import com.elsanor.mobifitnessdemo.api.network.ServerApiImpl;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.event.DesiredWeightReachedEvent;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

public abstract class BaseMvpActivity<P extends Presenter> extends MobifitnessActivity
        implements BlockingView {

    private static final String LOADING_DIALOG_TAG = "loading_dialog";
    private static final String STATE_PRESENTER = "presenter";

    private ProgressDialogFragment mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState, int viewId, @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        super.onCreate(savedInstanceState, viewId, navigationItemAction, drawerEnabled);
        // The Bundle is null on first launch. After recreation, the presenter gets back what
        // onSaveInstanceState stored under STATE_PRESENTER.
        if (savedInstanceState != null) {
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override
    public void onResume() {
        getPresenter().attach(this);
        super.onResume();
        // The singleton's handler is set here and cleared in onPause, so it points at this
        // activity only while it is resumed.
        ServerApiImpl.getInstance().setHttpErrorHandler(this::processHttpError);
        getPresenter().addPointsForWeightAchievementIfNeeded();
    }

    private void processHttpError(ApiException apiException) {
        // Posting to the main looper runs the error display on the UI thread, whatever thread
        // calls this handler.
        new Handler(Looper.getMainLooper()).post(() -> ErrorUtils.showSpecialHttpError(this, apiException, spellingResHelper));
    }

    @Override
    public void onPause() {
        super.onPause();
        ServerApiImpl.getInstance().clearHttpErrorHandler();
        getPresenter().detach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(DesiredWeightReachedEvent event) {
        getPresenter().addPointsForWeightAchievementIfNeeded();
    }

    @Override
    public BaseActivity mvpActivity() {
        return this;
    }

    @Override
    public void showLoadingDialog(int messageResId) {
        // A resource id of 0 means no text, and null selects the newInstance() overload without a
        // message.
        String message = messageResId != 0 ? getString(messageResId) : null;
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialog(String message) {
        // Looking the dialog up by tag finds one the fragment manager restored after recreation,
        // so no second dialog is stacked. An existing dialog just takes the new message, which may
        // be null.
        mDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);

        if (mDialog == null) {
            mDialog = message != null
                    ? ProgressDialogFragment.newInstance(message)
                    : ProgressDialogFragment.newInstance();

            mDialog.show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        } else {
            mDialog.updateMessage(message);
        }
    }

    @Override
    public void dismissLoadingDialog() {

        // The field is null after recreation or before any show, so the lookup falls back to the
        // tagged fragment.
        if (mDialog == null) {
            mDialog = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        }

        if (mDialog != null) {
            mDialog.dismiss();
            // With the field cleared, a later dismiss re-checks the fragment manager instead of
            // dismissing the same dialog again.
            mDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.showMessageForError(this, throwable, spellingResHelper);
    }

    @Override
    public void showSnackbarOnPointsAdded(AccountSettings accountSettings, int summEarnedPoints, boolean isNewStatusReached) {
        showSnackbarForPoints(summEarnedPoints);
        if (isNewStatusReached) {
            showSnackbarForNewStatus();
        }
    }

    @Override
    public void onReplenishBalanceSuccess() {

    }

    @Override
    public void performPurchase(String postBackUrl, String jsonToken) {
        // Do nothing
    }

    /**
     * onCreate with saved state, onResume, onPause, onSaveInstanceState and the weight event all
     * dereference this, so it must return the same usable presenter from onCreate on.
     */
    public abstract P getPresenter();
}
