/*
 * Activity base that links a Presenter to the DesignActivity host. The presenter is attached on
 * every resume and detached on pause. Its state round-trips through the saved-instance Bundle
 * under STATE_PRESENTER. As a BlockingView it shows a tagged progress dialog, snackbars with
 * detail dialogs, and a payment flow whose result, under request code 51, is forwarded to the
 * presenter after re-attaching it.
 */
package com.elsanor.mobifitnessdemo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ProgressDialogFragment

abstract class DesignMvpActivity<V : MvpView, P : Presenter<V>> : DesignActivity(), BlockingView {

    /**
     * This must be assigned by the time super.onCreate returns, because it is used right after
     * that call.
     */
    lateinit var presenter: P

    fun attachToPresenter() {
        // The cast is unchecked: a subclass that does not implement V is not caught here.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(this as V)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a fresh start there is no saved state, so restoreState receives null.
        presenter.restoreState(savedInstanceState?.getBundle(STATE_PRESENTER))
    }

    override fun onResume() {
        super.onResume()
        attachToPresenter()
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showLoadingDialog(message: Int) {
        // A resource id of 0 means no message, which falls back to the default loading string.
        showLoadingDialog(if (message == 0) null else getString(message))
    }

    override fun showLoadingDialog(message: String?) {
        // Dismisses any dialog already under the tag before showing the new one.
        dismissLoadingDialog()
        val progressDialog = ProgressDialogFragment.newInstance(message ?: getString(R.string.loading))
        progressDialog.show(supportFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        val dialog = supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as DialogFragment?
        dialog?.dismiss()
    }

    override fun onReplenishBalanceSuccess() {
    }

    override fun showSnackbarOnPointsAdded(accountSettings: AccountSettings, bonusPointsAdded: Int, statusChanged: Boolean) {
        showSnackbarForPoints(bonusPointsAdded)
        // A second snackbar appears only when the status changed.
        if (statusChanged) showSnackbarForNewStatus()
    }

    override fun showSnackbarWithDescription(messageId: Int, descriptionId: Int) {
        showSnackbarWithDescription(spellingResHelper.getString(messageId), spellingResHelper.getString(descriptionId))
    }

    override fun showSnackbarWithDescription(message: String, description: String) {
        Snackbar.with(this)
                .message(message)
                .action(R.string.details, Runnable { showSnackbarDescription(description) })
                .show()
    }

    private fun showSnackbarDescription(description: String) {
        val alertDialog = AlertDialogFragment.AlertDialogBuilder(this).setMessage(description).build()
        alertDialog.show(supportFragmentManager, null)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // An error is only logged, and any loading dialog is closed.
        dismissLoadingDialog()
    }

    override fun performPurchase(url: String, paymentProvider: String?) {
        // 51 is the request code checked in onActivityResult
        startPayment(url, paymentProvider, 51)
    }

    override fun mvpActivity(): BaseActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 51) {
            // The activity result arrives before onResume, while the presenter is still detached
            // from onPause, so it is attached first to reach this view.
            attachToPresenter()
            if (resultCode == Activity.RESULT_OK) {
                presenter.onPaymentCompleted()
            } else {
                presenter.onPaymentCanceled()
            }
        }
    }

    companion object {
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val STATE_PRESENTER = "STATE_PRESENTER"
    }
}
