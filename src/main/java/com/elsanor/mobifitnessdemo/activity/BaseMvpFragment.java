/*
 * Base fragment that plays the same BlockingView role as the activity base class for presenters
 * living in a fragment. A members injector fills the four public preference and helper fields.
 * onViewCreated binds views, and saved presenter state is restored in onActivityCreated. The
 * presenter is attached after super.onResume and detached before super.onPause. Snackbars and
 * dialogs are shown through the host activity, and most of them do nothing once the fragment has
 * no activity.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import com.elsanor.mobifitnessdemo.mvp.BlockingView;
import com.elsanor.mobifitnessdemo.mvp.Presenter;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment;
import com.elsanor.mobifitnessdemo.utils.ErrorUtils;

import dagger.android.support.DaggerFragment;

public abstract class BaseMvpFragment<P extends Presenter> extends DaggerFragment implements BlockingView {

    private static final String LOADING_DIALOG_TAG = "loading_dialog";
    private static final String STATE_PRESENTER = "presenter";

    /**
     * These fields are public so the injector can assign them; they stay null until injection has
     * run.
     */
    public FranchisePrefs franchisePrefs;
    public SpellingResHelper spellingResHelper;
    public ClubPrefs clubPrefs;
    public AppPrefs appPrefs;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The presenter's state is restored only when the fragment is recreated, using the
            // Bundle saved under STATE_PRESENTER.
            getPresenter().restoreState(savedInstanceState.getBundle(STATE_PRESENTER));
        }
    }

    public void attachToPresenter() {
        getPresenter().attach(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().attach(this);
    }

    @Override
    public void onPause() {
        getPresenter().detach();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(STATE_PRESENTER, getPresenter().saveState());
    }

    @Override
    public void showSnackbar(int message) {
        // The text is resolved through spellingResHelper rather than getString, unlike the loading
        // dialog below.
        String msg = spellingResHelper.getString(message);
        Snackbar.with(getActivity()).message(msg).show();
    }

    @Override
    public void showSnackbar(int title, String message) {
        Snackbar.with(getActivity()).title(title).message(message).show();
    }

    @Override
    public void showSnackbarWithDescription(int messageId, int description) {
        showSnackbarWithDescription(spellingResHelper.getString(messageId), spellingResHelper.getString(description));
    }

    @Override
    public void showSnackbarWithDescription(String message, String description) {
        // A detached fragment has no activity to host the snackbar, so the call is dropped
        // silently.
        if (getActivity() == null)
            return;

        Snackbar.with(getActivity())
                .message(message)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        // This check is repeated because the fragment may have detached between showing the
        // snackbar and the tap on its details action.
        if (getActivity() == null)
            return;

        new AlertDialogFragment.AlertDialogBuilder(getActivity())
                .setMessage(description)
                .build()
                .show(getActivity().getSupportFragmentManager(),null);
    }

    @Override
    public void showLoadingDialog(int messageResId) {
        String message = messageResId != 0 ? getString(messageResId) : null;
        showLoadingDialog(message);
    }

    @Override
    public void showLoadingDialog(String message) {
        // Any tagged dialog is dismissed first, then a new one is shown, so a repeated call
        // replaces the dialog instead of updating its message.
        dismissLoadingDialog();
        (message != null ? ProgressDialogFragment.newInstance(message) : ProgressDialogFragment.newInstance())
                .show(getFragmentManager(), LOADING_DIALOG_TAG);
    }

    @Override
    public void dismissLoadingDialog() {
        ProgressDialogFragment dialog = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        // Only a dialog still added is dismissed. dismissAllowingStateLoss lets this run after
        // state has been saved without throwing.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtils.showMessageForError(getActivity(), throwable, spellingResHelper);
    }

    @Override
    public void showSnackbarOnPointsAdded(AccountSettings accountSettings, int summEarnedPoints, boolean isNewStatusReached) {
        FragmentActivity activity = getActivity();

        // When the fragment is detached, getActivity is null and fails this test, so no snackbar
        // appears. The same happens when the host is not a BaseActivity.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.showSnackbarForPoints(summEarnedPoints);
            if (isNewStatusReached) {
                baseActivity.showSnackbarForNewStatus();
            }
        }
    }

    @Override
    public void onReplenishBalanceSuccess() {
        // Do nothing
    }

    @Override
    public void performPurchase(String postBackUrl, String jsonToken) {
        // Do nothing
    }

    @Override
    public BaseActivity mvpActivity() {
        // The cast throws if the host is not a BaseActivity, and the result is null when detached.
        return (BaseActivity) getActivity();
    }

    public void onEventMainThread(Object object) {
        // Default no-op event handler
    }

    public abstract P getPresenter();
}
