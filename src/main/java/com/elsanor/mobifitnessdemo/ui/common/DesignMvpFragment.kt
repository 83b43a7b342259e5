/*
 * Base fragment that binds a presenter of type P to the fragment's lifecycle and implements
 * BlockingView's UI helpers for it. The presenter's state is restored in onActivityCreated and
 * saved under its own key in onSaveInstanceState. It is attached on each resume, detached on each
 * pause and destroyed with the view, so it holds the view only while the fragment is in the
 * foreground. The presenter's calls come back through snackbars, one tagged loading dialog, error
 * messages and a payment round trip whose result is routed back to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

abstract class DesignMvpFragment<V : MvpView, P : Presenter<V>> : DesignFragment(), BlockingView {

    companion object {
        /**
         * Key for the presenter's own bundle, nested inside the fragment's saved state.
         */
        private const val STATE_PRESENTER = "presenter:state"
        /**
         * Tag under which the single loading dialog is found again by dismissLoadingDialog.
         */
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }

    /**
     * Must be assigned before onActivityCreated, because every lifecycle override below reads it;
     * an unset lateinit throws there.
     */
    lateinit var presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            // getBundle returns null when no presenter state was stored, and restoreState receives
            // that null.
            presenter.restoreState(it.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        // Unchecked cast: the concrete subclass must itself implement V, or the presenter gets a
        // view of the wrong type.
        presenter.attach(this as V)
    }

    override fun onResume() {
        attachToPresenter()
        super.onResume()
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under a separate key so that it does not mix with the keys written by super.
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(@StringRes message: Int) {
        activity?.let {
            Snackbar.with(it)
                    .message(spellingResHelper.getString(message))
                    .show()
        }
    }

    override fun showSnackbar(@StringRes title: Int, message: String) {
        activity?.let {
            Snackbar.with(it)
                    .title(title)
                    .message(message)
                    .show()
        }
    }

    override fun showSnackbarWithDescription(@StringRes title: Int, @StringRes description: Int) {
        showSnackbarWithDescription(spellingResHelper.getString(title), spellingResHelper.getString(description))
    }

    override fun showSnackbarWithDescription(title: String?, description: String) {
        activity?.let {
            Snackbar.with(it)
                    .message(title)
                    .action(R.string.details) { showSnackbarDescription(description) }
                    .show()
        }
    }

    private fun showSnackbarDescription(description: String) {
        activity?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                    .setMessage(description)
                    .build()
                    .show(it.supportFragmentManager, null)
        }
    }

    override fun showLoadingDialog(@StringRes message: Int) {
        // A resource id of 0 means no text: showLoadingDialog(0) passes null and shows the default
        // ProgressDialogFragment.newInstance().
        showLoadingDialog(if (message == 0) null else getString(message))
    }

    override fun showLoadingDialog(message: String?) {
        // Any earlier dialog is removed first, so at most one dialog carries LOADING_DIALOG_TAG.
        dismissLoadingDialog()
        (if (message != null) ProgressDialogFragment.newInstance(message) else ProgressDialogFragment.newInstance())
                .show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?)
                ?.dismiss()
    }

    override fun onError(throwable: Throwable) {
        context?.let {
            ErrorUtils.showMessageForError(it, throwable, spellingResHelper) {
                // The resolved message serves as both title and description: the snackbar shows
                // it, and its Details action opens the same text in a dialog.
                showSnackbarWithDescription(it, it)
            }
        }
    }

    override fun showSnackbarOnPointsAdded(settings: AccountSettings, points: Int, newLevel: Boolean) {
        // Point and new-level snackbars are delegated to the host activity; the new-status
        // snackbar follows only when newLevel is true.
        mvpActivity().apply {
            showSnackbarForPoints(points)
            if (newLevel) showSnackbarForNewStatus()
        }
    }

    override fun mvpActivity(): BaseActivity {
        // Fails with an exception when the fragment is detached or its host is not a BaseActivity.
        return activity as BaseActivity
    }

    override fun performPurchase(url: String, title: String?) {
        // 51 is the request code for the payment screen
        startPayment(url, title, 51)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Matches the request code passed to startPayment in performPurchase; other codes are
        // ignored here.
        if (requestCode == 51) {
            // Called before onResume, while the presenter is still detached from onPause, so it is
            // attached here for the payment callbacks to reach the view.
            attachToPresenter()
            if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentCompleted()
            } else {
                presenter.onPaymentCanceled()
            }
        }
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    override fun onReplenishBalanceSuccess() {}
}
