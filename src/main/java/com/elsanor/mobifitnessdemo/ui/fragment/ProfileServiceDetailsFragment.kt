/*
 * Shows the details of one profile service in a RecyclerView, loads them through
 * ServiceKitPresenter once the screen is ready, and redraws the list each time onDataLoaded
 * delivers a model. The adapter reads the current `data` through lambdas, so replacing that field
 * and calling notifyDataSetChanged is how updates reach the list. Clicks in the adapter are routed
 * to handlers that open other screens, show freeze or defreeze dialogs, or call presenter actions.
 * Results come back through the dialog listener callbacks, the presenter's view callbacks and
 * onActivityResult, and most successful results trigger a reload or a snackbar. The service id and
 * type come from the arguments bundle that newInstance and withArguments build.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.mvp.model.ServiceKitDataModel
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ServiceKitPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ServiceKitView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileGuestHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezings
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.common.startDesignRenewCard
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.FreezeDialogFragment
import com.elsanor.mobifitnessdemo.ui.dialog.RateDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ProfileServiceDetailsAdapter
import com.elsanor.mobifitnessdemo.utils.Utils

import org.joda.time.DateTime
import org.joda.time.Days

class ProfileServiceDetailsFragment : DesignMvpFragment<ServiceKitView, ServiceKitPresenter>(),
    ServiceKitView, FreezeDialogFragment.OnFragmentListener, AlertDialogFragment.AlertDialogListener {

    companion object {

        /**
         * Merges the optional bundle into the design argument bundle for `screen`; callers pass
         * the result of withArguments here to supply the service id and type.
         */
        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ): ProfileServiceDetailsFragment {
            val fragment = ProfileServiceDetailsFragment()
            fragment.arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
            return fragment
        }

        private const val ARG_SERVICE_ID = "arg_service_id"
        private const val ARG_SERVICE_TYPE = "arg_service_type"

        /**
         * Writes into the given bundle, or a new one, and overwrites any earlier id and type keys;
         * the default empty type is later read as NO_TYPE.
         */
        fun withArguments(
            bundle: Bundle? = null,
            serviceId: String,
            serviceType: String = ""
        ): Bundle =
            (bundle ?: Bundle()).apply {
                putString(ARG_SERVICE_ID, serviceId)
                putString(ARG_SERVICE_TYPE, serviceType)
            }
    }

    /**
     * Not assigned in this class, so it must be set before showRateDialog runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appPrefs: AppPrefs

    private val DIALOG_DEFREEZE = 1

    private val REQUEST_CARD_ACTION_RENEW = 10
    private val REQUEST_SHOPPING = 11

    private lateinit var serviceDetailsProgressBar: ProgressBar
    private lateinit var serviceDetailsRecyclerView: RecyclerView
    /**
     * Starts as EMPTY; the adapter's hasDataProvider treats any model with a blank id as having no
     * data to show.
     */
    private var data: ServiceKitDataModel = ServiceKitDataModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceDetailsProgressBar = view.findViewById(R.id.serviceDetailsProgressBar)
        serviceDetailsRecyclerView = view.findViewById(R.id.serviceDetailsRecyclerView)
        // The adapter is given lambdas rather than a snapshot, so it always reads whatever `data`
        // holds at bind time.
        serviceDetailsRecyclerView.adapter = ProfileServiceDetailsAdapter(
            paletteProvider = this,
            layoutIds = createLayoutIds(paletteName),
            hasDataProvider = { data.id.isNotBlank() },
            dataProvider = { data },
            prolongHandler = ::onProlongActivated,
            freezesShowHandler = ::onFreezesShowActivated,
            freezeHandler = ::onFreezeActivated,
            defreezeHandler = ::defreeze,
            activateHandler = ::activate,
            guestVisitsClickHandler = ::showGuestVisits,
            leftServiceClickHandler = ::showServiceHistory,
            datePattern = getString(R.string.date_only_short_format)
        )
    }

    private fun createLayoutIds(palette: String?): ProfileServiceDetailsAdapter.LayoutIds {
        // Only the exact palette "cards" selects the card layouts; any other value, including
        // null, falls back to the canvas layouts.
        return when (palette) {
            "cards" ->
                ProfileServiceDetailsAdapter.LayoutIds(
                    serviceDetails = R.layout.component_profile_service_details_body_cards,
                    servicesHeader = R.layout.component_profile_service_details_left_services_header_cards,
                    servicesItem = R.layout.component_profile_service_details_left_services_item_cards,
                    servicesFooter = R.layout.component_profile_service_details_left_services_footer_cards
                )
            else ->
                ProfileServiceDetailsAdapter.LayoutIds(
                    serviceDetails = R.layout.component_profile_service_details_body_canvas,
                    servicesHeader = R.layout.component_profile_service_details_left_services_header_canvas,
                    servicesItem = R.layout.component_profile_service_details_left_services_item_canvas,
                    servicesFooter = R.layout.component_profile_service_details_left_services_footer_canvas
                )
        }
    }

    private fun onProlongActivated() {
        // For "shop", the prolong id is passed only when isProlongAvailable, otherwise null; any
        // other action opens the renew-card flow. Both are matched by request code in
        // onActivityResult.
        if (data.prolongationAction == "shop") {
            startDesignShopping(
                requestCode = REQUEST_SHOPPING,
                args = ShoppingArgsDto(
                    prolongServiceId = if (data.isProlongAvailable) data.id else null,
                    finishWhenSuccess = true
                )
            )
        } else {
            startDesignRenewCard(REQUEST_CARD_ACTION_RENEW)
        }
    }

    private fun onFreezesShowActivated() {
        startDesignProfileServiceFreezings(getArgServiceId())
    }

    private fun onFreezeActivated() {
        val dialog = FreezeDialogFragment
            .newInstance(getArgServiceId(), data.freezeMinDays, data.freezeLeft)
        dialog.show(childFragmentManager, FreezeDialogFragment::class.java.simpleName)
    }

    /**
     * Reloads only on success, so a failed or cancelled freeze leaves the shown data untouched.
     */
    override fun onFreezeFinishedWithResult(isSuccessResult: Boolean) {
        if (isSuccessResult) loadData()
    }

    private fun defreeze() {
        // Counts whole days from statusStartDate to the start of today. With the freeze starting 3
        // days ago and freezeMinDays 7, 3 < 7, so the confirmation dialog is shown; at 7 or more
        // days the freeze is cancelled at once.
        val days =
            Days.daysBetween(data.statusStartDate, DateTime.now().withTimeAtStartOfDay()).days
        if (days >= data.freezeMinDays) {
            presenter.cancelFreeze(getArgServiceId())
        } else {
            // Lifting a freeze before the minimum period needs confirmation
            context?.let {
                val message =
                    getString(
                        R.string.cancel_freeze_message_template, Utils.getDays(it, days),
                        Utils.getDays(it, data.freezeMinDays)
                    )
                // The DIALOG_DEFREEZE request code is what lets onPositiveButtonClicked recognise
                // this dialog and cancel the freeze.
                AlertDialogFragment.AlertDialogBuilder(it).setRequestCode(DIALOG_DEFREEZE)
                    .setMessage(message).setPositiveButtonText(R.string.ok)
                    .setNegativeButtonText(R.string.cancel).build()
                    .show(childFragmentManager, null)
            }

        }
    }

    private fun loadData() {
        // The bar stays visible until onDataLoaded or onError hides it.
        serviceDetailsProgressBar.visibility = View.VISIBLE
        presenter.loadData(getArgServiceId(), isMembership())
    }

    override fun onDataLoaded(data: ServiceKitDataModel?) {
        // A null result is mapped to EMPTY, so the adapter's providers never see null.
        this.data = data ?: ServiceKitDataModel.EMPTY
        serviceDetailsProgressBar.visibility = View.GONE
        serviceDetailsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        serviceDetailsProgressBar.visibility = View.GONE
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == DIALOG_DEFREEZE) {
            presenter.cancelFreeze(getArgServiceId())
        }
    }

    /**
     * Declining the early defreeze needs no action; the freeze stays in place.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {

    }

    private fun activate() {
        presenter.activate(getArgServiceId(), isMembership())
    }

    private fun showGuestVisits() {
        startDesignProfileGuestHistory(getArgServiceId())
    }

    private fun showServiceHistory(position: Int) {
        // `position` indexes leftServices directly, and the item's id and title are used to open
        // that service's history.
        val previewItem = data.leftServices[position] as ServiceKitDataModel.SingleServicePreview
        startDesignProfileServiceHistory(previewItem.id, previewItem.title)
    }

    override fun getComponentName(): String = "profile_membership_detail"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_service_details
    }

    /**
     * First load of the screen. loadData touches the progress bar, so it relies on onViewCreated
     * having already set the views.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun getArgServiceId(): String {
        // A missing id becomes an empty string, and that empty string is what the presenter and
        // the started screens receive.
        return arguments?.getString(ARG_SERVICE_ID) ?: ""
    }

    private fun isMembership(): Boolean {
        return getArgServiceType() == ActiveService.ServiceType.MEMBERSHIP
    }

    private fun getArgServiceType(): ActiveService.ServiceType {
        // A missing or empty type gives NO_TYPE. A non-empty value must match an enum constant
        // name exactly, or valueOf throws IllegalArgumentException.
        return arguments?.getString(ARG_SERVICE_TYPE)
            ?.takeIf { it.isNotEmpty() }?.let { ActiveService.ServiceType.valueOf(it) }
            ?: ActiveService.ServiceType.NO_TYPE
    }

    /**
     * Reloads so that the list shows the service's status after the freeze is lifted.
     */
    override fun onCancelFreezeSuccess() {
        loadData()
        showSnackbar(R.string.on_lift_freeze_success)
    }

    override fun onActivateSuccess() {
        showSnackbar(R.string.service_is_activated)
    }

    override fun showRateDialog() {
        // The rate dialog is gated by the preferences and needs an attached activity; otherwise
        // nothing is shown.
        if (appPrefs.canShowRateMeDialog()) {
            activity?.let { RateDialogFragment.showDialog(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and any result other than RESULT_OK are ignored.
        when {
            requestCode == REQUEST_CARD_ACTION_RENEW && resultCode == Activity.RESULT_OK -> {
                showRateDialog()
                showSnackbar(R.string.shared_successfully_message)
            }
            requestCode == REQUEST_SHOPPING && resultCode == Activity.RESULT_OK -> {
                showRateDialog()
                showSnackbar(R.string.purchase_snackbar_success)
            }
        }
    }
}
