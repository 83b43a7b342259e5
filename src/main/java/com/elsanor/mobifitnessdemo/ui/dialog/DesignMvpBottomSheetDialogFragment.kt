/*
 * A bottom sheet base class that ties the sheet to an injected presenter. The presenter is
 * attached in onResume and detached in onPause. Its state is saved in a nested bundle and restored
 * in onActivityCreated. The class also implements the BlockingView callbacks: snackbars are shown
 * on the host activity, the loading dialog is a tagged child fragment, errors are routed through
 * ErrorUtils, and points notices are delegated to BaseActivity. Several callbacks do nothing by
 * default.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.dto.AccountSettings
import com.elsanor.mobifitnessdemo.mvp.BlockingView
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.Presenter
import com.elsanor.mobifitnessdemo.snackbar.Snackbar
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

import javax.inject.Inject

abstract class DesignMvpBottomSheetDialogFragment<V : MvpView, P : Presenter<V>> : DesignBottomSheetDialogFragment(), BlockingView {

    @set:Inject
    lateinit var presenter: P

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // State is restored only when the fragment is being re-created; on a first launch the
        // presenter keeps its initial state.
        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState.getBundle(STATE_PRESENTER))
        }
    }

    fun attachToPresenter() {
        // Subclasses must implement V. The cast is unchecked, so a mismatch is not caught at this
        // point.
        presenter.attach(this as V)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Together with the detach in onPause, this keeps the presenter attached only between
        // resume and pause.
        attachToPresenter()
    }

    @CallSuper
    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter's bundle is stored under STATE_PRESENTER, and onActivityCreated reads it
        // back from that key.
        outState.putBundle(STATE_PRESENTER, presenter.saveState())
    }

    override fun showSnackbar(@StringRes msgRes: Int) {
        // When the fragment has no activity, nothing is shown.
        activity?.also { activity ->
            Snackbar.with(activity)
                .message(spellingHelper.getString(msgRes))
                .show()
        }
    }

    /**
     * The title goes to the snackbar as a resource id and does not pass through spellingHelper,
     * unlike msgRes in the method above.
     */
    override fun showSnackbar(@StringRes title: Int, msg: String) {
        activity?.also { activity ->
            Snackbar.with(activity)
                .title(title)
                .message(msg)
                .show()
        }
    }

    override fun showSnackbarWithDescription(@StringRes msgRes: Int, @StringRes descriptionRes: Int) {
        showSnackbarWithDescription(
            spellingHelper.getString(msgRes),
            spellingHelper.getString(descriptionRes)
        )
    }

    /**
     * The "details" action opens an alert dialog that holds the description.
     */
    override fun showSnackbarWithDescription(message: String?, description: String) {
        activity?.also { activity ->
            Snackbar.with(activity)
                .message(message)
                .action(R.string.details) { showSnackbarDescription(description) }
                .show()
        }
    }

    private fun showSnackbarDescription(message: String) {
        activity?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setMessage(message)
                .build()
                .show(it.supportFragmentManager, null)
        }
    }

    override fun showLoadingDialog(@StringRes messageRes: Int) {
        // A resource id of 0 is treated as "no message", which leads to
        // ProgressDialogFragment.newInstance() being called without arguments.
        showLoadingDialog(if (messageRes == 0) null else getString(messageRes))
    }

    override fun showLoadingDialog(message: String?) {
        // Any current loading dialog is cleared before a new one is shown under the same tag.
        dismissLoadingDialog()
        val progressDialog = message?.let { ProgressDialogFragment.newInstance(it) } ?: ProgressDialogFragment.newInstance()
        progressDialog.show(childFragmentManager, LOADING_DIALOG_TAG)
    }

    override fun dismissLoadingDialog() {
        (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as ProgressDialogFragment?)?.dismiss()
    }

    override fun onError(throwable: Throwable) {
        // Without a context the error is not shown.
        context?.let { ErrorUtils.showMessageForError(it, throwable, spellingHelper) }
    }

    override fun showSnackbarOnPointsAdded(accountSettings: AccountSettings, addedPoints: Int, newAnswer: Boolean) {
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            // Points notices appear only when the host is a BaseActivity, and a second snackbar
            // for the new status follows only when newAnswer is true.
            baseActivity.showSnackbarForPoints(addedPoints)
            if (newAnswer) {
                baseActivity.showSnackbarForNewStatus()
            }
        }
    }

    /**
     * Does nothing by default; subclasses can override it.
     */
    override fun onReplenishBalanceSuccess() {}

    override fun performPurchase(url: String, email: String?) {}

    /**
     * Returns null when there is no activity or when the activity is not a BaseActivity.
     */
    override fun mvpActivity(): BaseActivity? = activity as? BaseActivity

    companion object {
        /**
         * The same tag is used both to show the loading dialog and to find it again in
         * childFragmentManager.
         */
        private const val LOADING_DIALOG_TAG = "loading_dialog"
        private const val STATE_PRESENTER = "presenter:state"
    }
}
