/*
 * Builds the customer profile screen as one RecyclerView whose rows come from an ordered list of
 * RangeItem sections, each pairing a row-count lambda with a view-holder factory. The presenter's
 * loadData starts in onScreenReady. onDataLoaded swaps in the new view model and calls
 * notifyDataSetChanged, so every count lambda reads the new model on the next layout pass. Layout
 * ids are picked by palette name when the view is created, and the factories inflate from them.
 * Taps on the card, deposits, services and history open other screens. The logout menu item shows
 * a confirm dialog, whose positive button calls presenter.logout; on success the app restarts.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.database.ActiveService
import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormat
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileNewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileNewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignBarcode
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceHistory
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter.RangeItem
import com.elsanor.mobifitnessdemo.ui.widgets.phone.PhoneHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class ProfileNewFragment : DesignMvpFragment<ProfileNewView, ProfileNewPresenter>(), ProfileNewView,
                           AlertDialogFragment.AlertDialogListener {

    /**
     * Until onDataLoaded rebuilds it from the loaded phone mask, the default-constructed helper is
     * used.
     */
    internal var phoneHelper = PhoneHelper()

    /**
     * Starts as an empty view model so the count lambdas can run before any data arrives.
     * onDataLoaded replaces it as a whole instead of changing it in place.
     */
    internal var model = ProfileNewViewModel()

    /**
     * Filled in onCreate from string resources, before any view or row exists.
     */
    internal lateinit var datePattern: String

    internal lateinit var timePattern: String

    /**
     * Assigned in onViewCreated before the adapter is built; the row factories that read it run
     * only after that.
     */
    internal lateinit var layoutIds: LayoutIds

    private lateinit var profileRecyclerView: RecyclerView

    /**
     * Read through to the current model on every access, so it follows the model swap in
     * onDataLoaded.
     */
    internal val moneyFormat: MoneyFormat?
        get() = model.moneyFormat

    override fun getComponentName(): String {
        return "profile"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_profile_new_canvas
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the logout item does not
        // appear.
        setHasOptionsMenu(true)
        datePattern = getString(R.string.date_only_short_format)
        timePattern = getString(R.string.time_only_short_format)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the adapter is set, because the factories inside createRanges read
        // layoutIds.
        layoutIds = createLayoutIds()
        profileRecyclerView = view.findViewById(R.id.profileRecyclerView)
        profileRecyclerView.layoutManager = LinearLayoutManager(context)
        profileRecyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter holds lambdas rather than a snapshot of counts, so a later
        // notifyDataSetChanged picks up the new model.
        profileRecyclerView.adapter = RangesRecyclerAdapter(createRanges())
    }

    private fun createLayoutIds(): LayoutIds {
        // Only the exact palette name "cards" selects the card layouts; any other name falls back
        // to the canvas variants. Every section footer shares one footer layout within each
        // variant.
        return if (paletteName == "cards")
            LayoutIds(R.layout.component_profile_new_item_progress,
                    R.layout.component_profile_new_item_debt_cards,
                    R.layout.component_profile_new_item_info_cards,
                    R.layout.component_profile_new_list_item_deposit_header_cards,
                    R.layout.component_profile_new_footer_cards,
                    R.layout.component_profile_new_list_item_deposit_cards,
                    R.layout.component_profile_new_service_header_cards,
                    R.layout.component_profile_new_footer_cards,
                    R.layout.component_profile_new_service_item_cards,
                    R.layout.component_profile_new_visit_header_cards,
                    R.layout.component_profile_new_footer_cards,
                    R.layout.component_profile_new_visit_item_cards,
                    R.layout.component_profile_new_purchase_header_cards,
                    R.layout.component_profile_new_footer_cards,
                    R.layout.component_profile_new_purchase_item_cards)
        else
            LayoutIds(R.layout.component_profile_new_item_progress,
                    R.layout.component_profile_new_item_debt_canvas,
                    R.layout.component_profile_new_item_info_canvas,
                    R.layout.component_profile_new_list_item_deposit_header_canvas,
                    R.layout.component_profile_new_footer_canvas,
                    R.layout.component_profile_new_list_item_deposit,
                    R.layout.component_profile_new_service_header_canvas,
                    R.layout.component_profile_new_footer_canvas,
                    R.layout.component_profile_new_service_item,
                    R.layout.component_profile_new_visit_header_canvas,
                    R.layout.component_profile_new_footer_canvas,
                    R.layout.component_profile_new_visit_item,
                    R.layout.component_profile_new_purchase_header_canvas,
                    R.layout.component_profile_new_footer_canvas,
                    R.layout.component_profile_new_purchase_item)
    }

    /**
     * Adapter rows follow this list order: three leading ranges, then deposits, membership,
     * package and single services, visits, and purchases. For example, with debtSize 50, a
     * non-empty model and two deposits, the debt and info ranges give 1 row each, and the deposit
     * ranges give 1 + 2 + 1 rows.
     */
    private fun createRanges(): MutableList<RangeItem> {
        val res: MutableList<RangeItem> = mutableListOf(
                RangeItem(ProfileNewFragmentCreateRangesRangesClosure, ProfileNewFragmentCreateRangesRangesClosure2(this)),
                RangeItem({ if (model.debtSize > 0) 1 else 0 }, ProfileNewFragmentCreateRangesRangesClosure4(this)),
                RangeItem({ if (model.isEmpty) 0 else 1 }, ProfileNewFragmentCreateRangesRangesClosure6(this))
        )
        res.addAll(createDepositRanges())
        // Each group is passed as a lambda so it is read from the current model at count time, not
        // from the model that exists when the ranges are built.
        res.addAll(createGroupServiceRanges { model.membershipServices })
        res.addAll(createGroupServiceRanges { model.packageServices })
        res.addAll(createGroupServiceRanges { model.singleServices })
        res.addAll(createVisitHistoryRanges())
        res.addAll(createPurchaseHistoryRanges())
        return res
    }

    internal fun onCustomerCardClicked() {
        // A blank card number cannot be shown as a barcode, so the help dialog is shown instead.
        if (model.card.value.isBlank()) {
            showCardEditHelpDialog()
        } else {
            activity?.startDesignBarcode(model.card)
        }
    }

    private fun showCardEditHelpDialog() {
        context?.run {
            // The message depends on whether profile editing is enabled in Config. The dialog is
            // shown only while the fragment has a context.
            AlertDialogFragment.AlertDialogBuilder(this)
                    .setMessage(if (Config.isProfileEditEnabled()) R.string.card_number_help else R.string.card_number_is_empty)
                    .setPositiveButtonText(R.string.ok)
                    .build()
                    .show(childFragmentManager, null)
        }
    }

    /**
     * The header and footer appear only when there is at least one deposit, and the item count
     * equals the deposit count. Three deposits give 5 rows; none gives 0 rows.
     */
    private fun createDepositRanges(): List<RangeItem> =
            listOf(RangeItem({ if (model.deposits.isEmpty()) 0 else 1 }, { parent: ViewGroup, _: Int ->
                SimpleSectionViewHolder(createView(layoutIds.depositHeader, parent))
            }),
                    RangeItem({ model.deposits.size }, ProfileNewFragmentCreateDepositRangesClosure4(this)),
                    RangeItem({ if (model.deposits.isEmpty()) 0 else 1 }, { parent: ViewGroup, _: Int ->
                        SimpleSectionViewHolder(createView(layoutIds.depositFooter, parent))
                    }))

    /**
     * Follows the same header, items and footer shape as the deposit ranges. The footer factory
     * inflates the shared serviceFooter layout.
     */
    private fun createGroupServiceRanges(groupService: () -> ProfileNewViewModel.GroupService): List<RangeItem> =
            listOf(RangeItem(ProfileNewFragmentCreateGroupServiceRangesClosure(groupService),
                    ProfileNewFragmentCreateGroupServiceRangesClosure2(this, groupService)),
                    RangeItem(ProfileNewFragmentCreateGroupServiceRangesClosure3(groupService),
                            ProfileNewFragmentCreateGroupServiceRangesClosure4(this, groupService)),
                    RangeItem(ProfileNewFragmentCreateGroupServiceRangesClosure5(groupService), { parent: ViewGroup, _: Int ->
                        SimpleSectionViewHolder(createView(layoutIds.serviceFooter, parent))
                    }))

    /**
     * PACKAGE and SERVICE open the details screen, with an empty string when the id is null. Every
     * other type opens the history screen with the raw id and title.
     */
    internal fun onServiceClicked(service: ActiveService) {
        when (service.type) {
            ActiveService.ServiceType.PACKAGE, ActiveService.ServiceType.SERVICE ->
                startDesignProfileServiceDetails(service.id.orEmpty(), service.type)
            else -> startDesignProfileServiceHistory(service.id, service.title)
        }
    }

    /**
     * Unmatched types get an empty title.
     */
    internal fun getServiceGroupTitle(type: ActiveService.ServiceType): String {
        return when (type) {
            ActiveService.ServiceType.MEMBERSHIP -> getString(R.string.service_section_title)
            ActiveService.ServiceType.PACKAGE -> getString(R.string.packages)
            ActiveService.ServiceType.SERVICE -> getString(R.string.single_services)
            else -> ""
        }
    }

    /**
     * Header and footer appear only when visits exist; the middle range has one row per visit.
     */
    private fun createVisitHistoryRanges(): List<RangeItem> =
            listOf(RangeItem({ if (model.visits.isEmpty()) 0 else 1 }, ProfileNewFragmentCreateVisitHistoryRangesClosure2(this)),
                    RangeItem({ model.visits.size }, ProfileNewFragmentCreateVisitHistoryRangesClosure4(this)),
                    RangeItem({ if (model.visits.isEmpty()) 0 else 1 }, { parent: ViewGroup, _: Int ->
                        SimpleSectionViewHolder(createView(layoutIds.visitFooter, parent))
                    }))

    /**
     * Same shape as the visit ranges, counted over purchaseHistory.items.
     */
    private fun createPurchaseHistoryRanges(): List<RangeItem> =
            listOf(RangeItem({ if (model.purchaseHistory.items.isEmpty()) 0 else 1 }, ProfileNewFragmentCreatePurchaseHistoryRangesClosure2(this)),
                    RangeItem({ model.purchaseHistory.items.size }, ProfileNewFragmentCreatePurchaseHistoryRangesClosure4(this)),
                    RangeItem({ if (model.purchaseHistory.items.isEmpty()) 0 else 1 }, { parent: ViewGroup, _: Int ->
                        SimpleSectionViewHolder(createView(layoutIds.purchaseFooter, parent))
                    }))

    internal fun onAccountDepositClicked(deposit: ProfileNewViewModel.Deposit) {
        // The bonus flag is true only when the type is exactly "bonus".
        startDesignAccountDepositDetails(REQUEST_CODE_ACCOUNT_DEPOSIT_DETAILS, deposit.id, deposit.title,
                deposit.type == "bonus")
    }

    internal fun onPurchaseHistoryClicked() {
        // A tap on purchase history opens the details of the deposit attached to that history,
        // using the same request code as a direct deposit tap.
        val deposit = model.purchaseHistory.deposit
        startDesignAccountDepositDetails(REQUEST_CODE_ACCOUNT_DEPOSIT_DETAILS, deposit.id, deposit.title,
                deposit.type == "bonus")
    }

    internal fun onVisitHistoryClicked() {
        startDesignProfileServiceHistory()
    }

    /**
     * Holds one layout resource per row kind. Both palette variants use the same loading layout.
     */
    data class LayoutIds(val loading: Int,
                         val debt: Int,
                         val customerInfo: Int,
                         val depositHeader: Int,
                         val depositFooter: Int,
                         val depositItem: Int,
                         val serviceHeader: Int,
                         val serviceFooter: Int,
                         val serviceItem: Int,
                         val visitHeader: Int,
                         val visitFooter: Int,
                         val visitItem: Int,
                         val purchaseHeader: Int,
                         val purchaseFooter: Int,
                         val purchaseItem: Int)

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; the palette is
     * applied to each inflated row.
     */
    internal fun createView(layoutId: Int, parent: ViewGroup?): View =
            layoutInflater.inflate(layoutId, parent, false).withPalette()

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.profile_new_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items other than logout are passed on to the superclass.
        return when (item.itemId) {
            R.id.menu_logout -> {
                showLogoutConfirmDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showLogoutConfirmDialog() {
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                    .setMessage(R.string.logout_confirm_question)
                    .setPositiveButtonText(R.string.yes)
                    .setNegativeButtonText(R.string.no)
                    .setRequestCode(DIALOG_LOGOUT_CODE)
                    .build()
                    .show(childFragmentManager, null)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, data: Bundle) {
        // Only the logout dialog's request code acts here; a positive answer from any other dialog
        // is ignored.
        if (requestCode == DIALOG_LOGOUT_CODE) {
            presenter.logout()
        }
    }

    /**
     * Declining logout, or dismissing another dialog, needs no action.
     */
    override fun onNegativeButtonClicked(requestCode: Int, data: Bundle) = Unit

    override fun onScreenReady() {
        super.onScreenReady()
        // Loading waits until the base class reports the screen ready, and super runs first.
        presenter.loadData()
    }

    override fun onDataLoaded(data: ProfileNewViewModel) {
        // The helper is rebuilt before the refresh so that rebound rows format phones with the new
        // mask.
        phoneHelper = PhoneHelper(data.phoneMask, true)
        this.model = data
        // Refreshes the whole list with no per-range diff; nothing happens if the adapter is not
        // set.
        profileRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onLogoutSuccess() {
        activity?.run {
            // Restarts the application and then finishes the current activity; nothing happens if
            // the fragment is detached.
            restartApplication()
            finish()
        }
    }

    override fun onLogoutFailure() {
        // On failure the user stays on this screen and only sees a retry message.
        showSnackbar(R.string.message_default_error_retry)
    }

    companion object {

        /**
         * Kept distinct from the deposit request code so dialog results and screen results cannot
         * be confused.
         */
        private const val DIALOG_LOGOUT_CODE = 2

        private const val REQUEST_CODE_ACCOUNT_DEPOSIT_DETAILS = 1

        /**
         * Stores the screen name in the arguments bundle built by DesignFragment.
         */
        fun newInstance(screenName: String): ProfileNewFragment =
                ProfileNewFragment().apply { arguments = DesignFragment.getArgBundle(screenName) }
    }
}
