/*
 * Shows a member's debts and deposits as grouped sections in a list, lets them tick debts and then
 * opens a payment form for the ticked ones. Data arrives through the view callback
 * `onDataChanged`, which replaces the whole model, refreshes the summary bar and rebinds the list.
 * The adapter holds no data of its own. It reads sections through lambdas that look up the
 * fragment's current `model` on each call. Ticking a debt only sends its id to the presenter, so
 * the tick shows only when a new model is delivered.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDebtsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileDebtsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDebtsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountBalanceReplenishment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

/**
 * Acts as the MVP view for `ProfileDebtsPresenter`, and it is also the palette provider passed to
 * the adapter.
 */
class ProfileNewDebtFragment : DesignMvpFragment<ProfileDebtsView, ProfileDebtsPresenter>(),
    ProfileDebtsView {

    companion object {
        /**
         * Tags the payment-form launch so that `onActivityResult` can recognise its result.
         */
        private const val REQUEST_CODE_PAYMENT = 1001
        fun newInstance(screenName: String): ProfileNewDebtFragment {
            return ProfileNewDebtFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    /**
     * These `lateinit` views are set in `initViews`, so `onDataChanged` or a click handler that
     * runs before `onViewCreated` would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var profileDebtSummaryContainer: View
    private lateinit var debtSummaryValueView: TextView
    private lateinit var debtSummaryPayButton: View
    private lateinit var profileDebtRecyclerView: RecyclerView

    /**
     * Starts as an empty default model and is replaced as a whole, never mutated here; the adapter
     * lambdas dereference this field each time, so they always see the latest assignment.
     */
    private var model = ProfileDebtsViewModel()

    /**
     * Views must be bound first, because both the listener setup and the adapter setup touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initViewListeners()
        configureRecyclerView()
    }

    private fun initViews(view: View) {
        profileDebtSummaryContainer = view.findViewById(R.id.profileDebtSummaryContainer)
        debtSummaryValueView = view.findViewById(R.id.debtSummaryValueView)
        debtSummaryPayButton = view.findViewById(R.id.debtSummaryPayButton)
        profileDebtRecyclerView = view.findViewById(R.id.profileDebtRecyclerView)
    }

    private fun initViewListeners() {
        debtSummaryPayButton.setOnClickListener { paymentAllSelectedDebts() }
    }

    /**
     * Builds the payment from the `isSelected` flags, not from `model.selectedPaymentAmount`. For
     * example, two ticked debts costing 100 and 250.5 give a summary of 350.5 and their two ids as
     * items.
     */
    private fun paymentAllSelectedDebts() {

        val allDebts = model.groups
            .flatMap { it.debts }
        val selectedDebts = allDebts.filter { it.isSelected }
        // Nothing is launched when no debt is ticked.
        if (selectedDebts.isEmpty()) return

        val summary = selectedDebts.sumOf { it.cost.toDouble() }
        val items = selectedDebts.map { it.id }
        val args =
            PaymentFormArgsDto(
                model.clubId,
                "debt",
                items,
                summary,
            )
        // The launch uses `REQUEST_CODE_PAYMENT`, so the success message in `onActivityResult`
        // appears only for this flow.
        startDesignPaymentForm(args, REQUEST_CODE_PAYMENT)
    }

    private fun configureRecyclerView() {
        profileDebtRecyclerView.itemAnimator = DefaultItemAnimator()

        val depositLayoutIds = createDepositLayoutIds()
        val debtLayoutIds = createDebtLayoutIds()

        val dateFormat = getString(R.string.date_only_short_format)
        val timeFormat = getString(R.string.time_only_short_format)

        // The count and group lambdas read `model` at call time, so replacing `model` and calling
        // `notifyDataSetChanged` is enough to show new data. The date and time patterns are
        // resolved once here.
        profileDebtRecyclerView.adapter = ProfileDebtsRecyclerAdapter(
            this,
            depositLayoutIds,
            debtLayoutIds,
            { model.groups.size },
            { model.groups[it] },
            ::openDepositReplenishment,
            ::toggleDebt,
            ::formatMoney,
            dateFormat, timeFormat
        )
    }

    /**
     * Positions come from the deposit view holder and index straight into the current model's
     * groups.
     */
    private fun openDepositReplenishment(sectionPosition: Int, itemPosition: Int) {
        val deposit = model.groups[sectionPosition].deposits[itemPosition]
        startDesignAccountBalanceReplenishment(0, deposit.id, model.clubId)
    }

    /**
     * No local state changes here; only the debt id goes to the presenter.
     */
    private fun toggleDebt(sectionPosition: Int, itemPosition: Int) {
        val debt = model.groups[sectionPosition].debts[itemPosition]
        presenter.toggleDebt(debt.id)
    }

    /**
     * Falls back to an empty string while the model has no money format.
     */
    private fun formatMoney(money: Number) = model.moneyFormat?.format(money) ?: ""

    /**
     * Each `Triple` holds the header, item and footer layouts in that order. Only the exact
     * palette name "cards" picks the card layouts; any other name gets the canvas ones.
     */
    private fun createDepositLayoutIds() = if (paletteName == "cards") {
        Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_profile_new_debt_header_deposit_cards,
            R.layout.design_base_empty_layout,
        )
    } else {
        Triple(
            R.layout.design_base_spacer,
            R.layout.component_profile_new_debt_header_deposit_canvas,
            R.layout.design_base_spacer,
        )
    }

    private fun createDebtLayoutIds() = if (paletteName == "cards") {
        Triple(
            R.layout.design_base_list_item_header_small_cards,
            R.layout.component_profile_new_debt_item_1_cards,
            R.layout.design_base_list_item_footer_small_cards,

            )
    } else {
        Triple(
            R.layout.design_base_empty_layout,
            R.layout.component_profile_new_debt_item_1_canvas,
            R.layout.design_base_spacer,
        )
    }

    /**
     * Refreshes the summary bar first, then rebinds every row, since the whole model object has
     * changed.
     */
    override fun onDataChanged(data: ProfileDebtsViewModel) {
        model = data

        // The summary and pay bar are hidden completely when payments are disabled.
        profileDebtSummaryContainer.isVisible = model.paymentsEnabled
        debtSummaryValueView.text = model.moneyFormat?.format(model.selectedPaymentAmount) ?: ""
        // The pay button is enabled only for a strictly positive amount: 0 or a negative value
        // disables it, and 0.01 enables it.
        debtSummaryPayButton.isEnabled = model.selectedPaymentAmount.toFloat() > 0

        profileDebtRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Loading starts once the screen is ready, not at view creation.
     */
    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled or failed payment, is ignored silently.
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            showSnackbar(R.string.debit_for_debts_success_message)
        }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_new_debt_canvas
    override fun getCardsLayoutId(variant: String) = R.layout.component_profile_new_debt_cards
    override fun getComponentName() = "profile_debt"

    /**
     * A sectioned adapter in which each group is either a deposit section or a debt section. The
     * group decides the view types, and the fragment supplies the layouts and handlers.
     */
    class ProfileDebtsRecyclerAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val depositLayoutIds: Triple<Int, Int, Int>,
        private val debtLayoutIds: Triple<Int, Int, Int>,
        sectionCountProvider: () -> Int,
        private val dataProvider: (Int) -> ProfileDebtsViewModel.Group,
        private val replenishmentHandler: (Int, Int) -> Unit,
        private val onDebtClickHandler: (Int, Int) -> Unit,
        private val moneyFormatProvider: (Number) -> String,
        private val datePattern: String, private val timePattern: String,
    ) : SectionDesignAdapter(
        sectionCountProvider,
        ProfileNewDebtFragmentProfileDebtsRecyclerAdapterClosure(dataProvider),
        ProfileNewDebtFragmentProfileDebtsRecyclerAdapterClosure2
    ) {

        /**
         * There are separate ids for the header, footer and item of each section kind, so the
         * create methods can pick the matching layout.
         */
        private val viewTypeDepositHeader = 1
        private val viewTypeDepositFooter = 2
        private val viewTypeDepositItem = 3
        private val viewTypeDebtHeader = 4
        private val viewTypeDebtFooter = 5
        private val viewTypeDebtItem = 6

        override fun isSectionHeaderViewType(viewType: Int) =
            viewType == viewTypeDepositHeader || viewType == viewTypeDebtHeader

        override fun isSectionFooterViewType(viewType: Int) =
            viewType == viewTypeDepositFooter || viewType == viewTypeDebtFooter

        override fun getSectionHeaderViewType(sectionPosition: Int) =
            if (isDepositGroup(sectionPosition)) viewTypeDepositHeader else viewTypeDebtHeader

        override fun getSectionFooterViewType(sectionPosition: Int) =
            if (isDepositGroup(sectionPosition)) viewTypeDepositFooter else viewTypeDebtFooter

        override fun getSectionItemViewType(sectionPosition: Int, itemPosition: Int) =
            if (isDepositGroup(sectionPosition)) viewTypeDepositItem else viewTypeDebtItem

        /**
         * A group counts as a deposit section whenever it has any deposits. A group with no
         * deposits is a debt section, even if it has no debts either.
         */
        private fun isDepositGroup(sectionPosition: Int) = dataProvider(sectionPosition).deposits.isNotEmpty()

        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup,
            viewType: Int
        )= SimpleSectionViewHolder(
            createView(
                when (viewType) {
                    // Any header type other than the deposit header falls back to the debt header
                    // layout.
                    viewTypeDepositHeader -> depositLayoutIds.first
                    else -> debtLayoutIds.first
                }, parent
            )
        )

        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup,
            viewType: Int
        )= SimpleSectionViewHolder(
            createView(
                when (viewType) {
                    viewTypeDepositFooter -> depositLayoutIds.third
                    else -> debtLayoutIds.third
                }, parent
            )
        )


        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleSectionViewHolder {
            // Every item type other than the deposit item is created as a debt row.
            if (viewType == viewTypeDepositItem) return DepositViewHolder(
                createView(depositLayoutIds.second, parent),
                ::getDepositData,
                replenishmentHandler,
                moneyFormatProvider
            )

            return DebtViewHolder(
                createView(debtLayoutIds.second, parent),
                ::getDebtData,
                onDebtClickHandler,
                datePattern, timePattern,
                moneyFormatProvider
            )
        }

        private fun getDepositData(sectionPosition: Int, itemPosition: Int): ProfileDebtsViewModel.Deposit {
            return dataProvider(sectionPosition).deposits[itemPosition]
        }

        private fun getDebtData(sectionPosition: Int, itemPosition: Int): ProfileDebtsViewModel.Debt {
            return dataProvider(sectionPosition).debts[itemPosition]
        }
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches rows itself.
         * The fragment's palette is then applied to the new view.
         */
        private fun createView(layoutId: Int, group: ViewGroup) =
            LayoutInflater.from(group.context).inflate(layoutId, group, false).withPalette(paletteProvider)

    }

    /**
     * Binds one deposit row and forwards taps on its replenish button to the fragment.
     */
    class DepositViewHolder(
        view: View,
        private val dataProvider: (Int, Int) -> ProfileDebtsViewModel.Deposit,
        private val replenishmentHandler: (Int, Int) -> Unit,
        private val moneyFormatProvider: (Number) -> String
    ) : SimpleSectionViewHolder(view) {

        private val depositTitleView: TextView = view.findViewById(R.id.depositTitleView)
        private val depositBalanceView: TextView = view.findViewById(R.id.depositBalanceView)
        private val depositReplenishButton: View = view.findViewById(R.id.depositReplenishButton)

        init {
            // The listener is set once per holder. It reads `sectionPosition` and
            // `sectionItemPosition` when tapped rather than capturing them, so a recycled holder
            // reports the row it currently shows.
            depositReplenishButton.setOnClickListener { replenishmentHandler(sectionPosition, sectionItemPosition) }
        }

        override fun applyData(sectionPosition: Int, itemPosition: Int) {
            super.applyData(sectionPosition, itemPosition)

            val deposit = dataProvider(sectionPosition, itemPosition)

            depositTitleView.setTextOrHide(deposit.name)
            depositBalanceView.text = moneyFormatProvider(deposit.balance)
            // Disabled deposits show no replenish button.
            depositReplenishButton.isVisible = deposit.isEnabled
        }
    }

    /**
     * Binds one debt row. Taps on the whole row and taps on its check icon both end in the same
     * toggle handler.
     */
    class DebtViewHolder(
        view: View,
        private val dataProvider: (Int, Int) -> ProfileDebtsViewModel.Debt,
        private val onClickHandler: (Int, Int) -> Unit,
        private val datePattern: String,
        private val timePattern: String,
        private val moneyFormatProvider: (Number) -> String
    ) : SimpleSectionViewHolder(view) {

        private val debtItemDateView: TextView = view.findViewById(R.id.debtItemDateView)
        private val debtItemTimeView: TextView = view.findViewById(R.id.debtItemTimeView)
        private val debtItemTitleView: TextView = view.findViewById(R.id.debtItemTitleView)
        private val debtItemBalanceView: TextView = view.findViewById(R.id.debtItemBalanceView)
        private val debtItemStatusView: TextView = view.findViewById(R.id.debtItemStatusView)
        private val debtItemCheckView: AppIconCheckableView = view.findViewById(R.id.debtItemCheckView)

        init {
            // A row tap is routed through the check view's `performClick`, so there is only one
            // path to `onClickHandler`.
            view.setOnClickListener { debtItemCheckView.performClick() }
            debtItemCheckView.setOnClickListener {
                onClickHandler(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionPosition: Int, itemPosition: Int) {
            super.applyData(sectionPosition, itemPosition)

            val debt = dataProvider(sectionPosition, itemPosition)
            // A zero timestamp means the debt has no date
            val time = if (debt.time.millis == 0L) null else debt.time
            // The cost is always shown as negative. If the formatter returns "500.00", the text is
            // "-500.00"; with no money format it is just "-".
            val balance = "-" + moneyFormatProvider(debt.cost)

            // A debt with no time gets empty date and time fields rather than hidden ones.
            debtItemDateView.text = time?.toString(datePattern) ?: ""
            debtItemTimeView.text = time?.toString(timePattern) ?: ""
            debtItemTitleView.setTextOrHide(debt.title)
            debtItemBalanceView.text = balance
            // The checked state mirrors the model flag, so a tap shows a change only after a new
            // model with a changed `isSelected` value is rebound.
            debtItemCheckView.isChecked = debt.isSelected
            debtItemCheckView.isVisible = debt.isEnabled
            debtItemCheckView.isEnabled = debt.isEnabled
            // The status label is shown only when `hook` is non-empty.
            debtItemStatusView.isVisible = !debt.hook.isEmpty()
            itemView.isEnabled = debt.isEnabled
        }
    }
}
