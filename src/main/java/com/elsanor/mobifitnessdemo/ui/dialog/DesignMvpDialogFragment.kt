/*
 * Base dialog fragment that drives a presenter: the presenter is bound to this fragment as its
 * view while resumed and released on pause. Its state travels through the saved-instance bundle
 * under one fixed key. Snackbar, loading and error calls coming from the presenter go to the host
 * activity or to a child progress dialog. Each of them does nothing when the fragment has no
 * activity or context at that moment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

abstract class DesignMvpDialogFragment<V : MvpView, P : Presenter<V>> : DesignDialogFragment(), BlockingView {
    /**
     * Must be assigned before onActivityCreated or onResume runs, because both touch it
     * unconditionally and an unassigned lateinit throws on first read.
     */
    lateinit var presenter: P

    /**
     * Fails with an exception when the fragment is detached or its host is not a BaseActivity.
     */
    override fun mvpActivity(): BaseActivity = activity as BaseActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restores state only on recreation. If no presenter bundle was saved, getBundle yields
        // null and that null is passed to restoreState as is.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        // The cast is not checked at runtime. A subclass that does not implement V is only caught
        // when the presenter later calls a V method.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(this as V)
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        // Detaching before super.onPause stops presenter callbacks before the rest of the pause
        // runs.
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onActivityCreated reads back.
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(@StringRes messageResId: Int) {
        val activity = activity
        if (activity != null) {
            Snackbar.with(activity).message(spellingHelper.getString(messageResId)).show()
        }
    }

    override fun showSnackbar(@StringRes titleResId: Int, description: String) {
        val activity = activity
        if (activity != null) {
            Snackbar.with(activity).title(titleResId).message(description).show()
        }
    }

    override fun showSnackbarWithDescription(@StringRes titleResId: Int, @StringRes descriptionResId: Int) {
        showSnackbarWithDescription(spellingHelper.getString(titleResId), spellingHelper.getString(descriptionResId))
    }

    override fun showSnackbarWithDescription(title: String?, description: String) {
        val activity = activity
        if (activity != null) {
            // The title becomes the snackbar text, and the full description is reachable only
            // through the Details action.
            Snackbar.with(activity).message(title)
                    .action(R.string.details) { showSnackbarDescription(description) }
                    .show()
        }
    }

    private fun showSnackbarDescription(description: String?) {
        val activity = activity
        if (activity != null) {
            // Shown through the activity's fragment manager with no tag, not through this
            // fragment's child manager.
            AlertDialogFragment.AlertDialogBuilder(activity)
                    .setMessage(description)
                    .build()
                    .show(activity.getSupportFragmentManager(), null)
        }
    }

    override fun showLoadingDialog(@StringRes messageResId: Int) {
        // A resource id of 0 means no message, which leads to the default progress dialog.
        val message = if (messageResId != 0) getString(messageResId) else null
        showLoadingDialog(message)
    }

    override fun showLoadingDialog(message: String?) {
        // Removes any earlier loading dialog with the same tag before a new one is added.
        dismissLoadingDialog()
        if (message != null) {
            ProgressDialogFragment.newInstance(message)
        } else {
            ProgressDialogFragment.newInstance()
        }.show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        // The cast is to a nullable type, so a missing fragment gives null. A fragment under this
        // tag of another type would throw.
        val loadingDialogFriagment = childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?
        if (loadingDialogFriagment != null) {
            loadingDialogFriagment.dismiss()
        }
    }

    override fun onError(t: Throwable) {
        val context = context
        if (context != null) {
            ErrorUtils.showMessageForError(context, t, spellingHelper)
        }
    }

    override fun performPurchase(paymentId: String, orderId: String?) {}
    override fun onReplenishBalanceSuccess() {}
    override fun showSnackbarOnPointsAdded(settings: AccountSettings, addedPoints: Int, newStatus: Boolean) {
        val context = activity
        // Points snackbars appear only when the host is a BaseActivity. The new-status snackbar
        // follows only when newStatus is true.
        if (context is BaseActivity) {
            context.showSnackbarForPoints(addedPoints)
            if (newStatus) {
                context.showSnackbarForNewStatus()
            }
        }
    }

    companion object {
        private const val STATE_PRESENTER = "presenter:state"
        private const val LOADING_DIALOG_TAG = "loading_dialog"
    }
}
