/*
 * Shows a bottom sheet listing the payment variants passed in its arguments and reports the tapped
 * row's position back to a listener. The arguments bundle holds both the serialized
 * AvailablePaymentVariants and a dialog id, so newInstance must be used to create it. onCreate
 * parses the variants, onViewCreated wires a RecyclerView whose adapter reads count and items
 * through lambdas over those parsed arguments, and a click dismisses the sheet before calling
 * onPaymentSelectionResult with the dialog id and position.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.model.dto.AvailablePaymentVariants
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PaymentSelectionBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {
    /**
     * Set in onCreate, so it is available to the adapter lambdas in onViewCreated, which runs
     * later.
     */
    private lateinit var args: AvailablePaymentVariants

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt from the same arguments bundle after recreation, so the list survives
        // configuration changes without extra saved state.
        args = AvailablePaymentVariants(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.design_payment_selection_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val paymentSelectionRecyclerView = requireView().findViewById<AppRecyclerView>(R.id.paymentSelectionRecyclerView)
        // The lambdas read args on every call rather than capturing a copy of the list, so count
        // and items always come from the current args.
        paymentSelectionRecyclerView.adapter =
                PaymentSelectionRecyclerAdapter(this, { args.items.size }, { args.items[it] }, { onItemClicked(it) })
    }

    private fun onItemClicked(position: Int) {
        // The sheet is dismissed before the listener runs; the state-loss variant avoids an
        // exception if the click arrives after state has been saved.
        dismissAllowingStateLoss()
        // No listener means the selection is silently dropped.
        getListener()?.onPaymentSelectionResult(getParamDialogId(), position)
    }

    /**
     * Lookup order is target fragment, then parent fragment, then activity; the first one
     * implementing OnFragmentListener wins, and null is returned if none do.
     */
    private fun getListener() = when {
        (targetFragment as? OnFragmentListener) != null -> (targetFragment as OnFragmentListener)
        (parentFragment as? OnFragmentListener) != null -> (parentFragment as OnFragmentListener)
        else -> (activity as? OnFragmentListener)
    }

    private fun getParamDialogId(): Int {
        with(arguments) {
            // Returns 0 both when there are no arguments and when the key is missing, the same
            // value as the newInstance default.
            return if (this != null) getInt(PARAM_DIALOG_ID, 0) else 0
        }
    }

    /**
     * Callers tell several sheets apart by dialogId; position is the index into args.items.
     */
    interface OnFragmentListener {
        fun onPaymentSelectionResult(dialogId: Int, position: Int)
    }

    /**
     * Renders every row with one layout and delegates data lookup and clicks to the supplied
     * lambdas, keeping the adapter free of list state.
     */
    class PaymentSelectionRecyclerAdapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val countProvider: () -> Int,
        private val dataProvider: (position: Int) -> AvailablePaymentVariants.Item,
        private val onItemClickListener: (position: Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSelectionViewHolder {
            return PaymentSelectionViewHolder(createDesignView(parent, viewType), dataProvider, onItemClickListener)
        }

        override fun getItemCount(): Int {
            return countProvider()
        }

        override fun getLayoutId(position: Int): Int {
            return R.layout.design_payment_selection_item
        }
    }

    class PaymentSelectionViewHolder(
        itemView: View,
        private val dataProvider: (position: Int) -> AvailablePaymentVariants.Item,
        private val onClickListener: (position: Int) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {

        private val iconView = itemView.findViewById<ImageView>(R.id.paymentSelectionItemIconView)
        private val titleView = itemView.findViewById<TextView>(R.id.paymentSelectionItemTitleView)
        private val subtitleView = itemView.findViewById<TextView>(R.id.paymentSelectionItemSubtitleView)

        init {
            // The click listener is attached once per holder and reports whatever position the
            // holder currently shows, so recycled holders stay correct.
            itemView.setOnClickListener { onClickListener.invoke(dataPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val item = dataProvider.invoke(position)

            iconView.setImageResource(item.iconId)

            titleView.setTextOrHide(item.title)
            subtitleView.setTextOrHide(item.subtitle)

            itemView.apply {
                // Disabled variants are drawn at half opacity, and a disabled view does not fire
                // its click listener on touch, so they cannot be chosen.
                alpha = if (item.enabled) 1f else 0.5f
                isEnabled = item.enabled
            }
        }
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"

        fun newInstance(args: AvailablePaymentVariants, dialogId: Int = 0): PaymentSelectionBottomSheetDialogFragment {
            return PaymentSelectionBottomSheetDialogFragment().apply {
                // The dialog id is added into the same bundle produced by args.toBundle(), which
                // is why getParamDialogId and the AvailablePaymentVariants constructor both read
                // from arguments.
                arguments = args.toBundle().apply { putInt(PARAM_DIALOG_ID, dialogId) }
            }
        }
    }
}
