/*
 * Shows a debt summary component. When the screen is ready, the fragment asks the presenter to
 * load data. onDataLoaded then sets the button label and debt text and passes hasDebt to
 * setVisible on the root view. The button opens the new-debt screen whatever its label says. The
 * variant name picks one of five canvas and cards layout pairs. Several variants share a pair, and
 * unknown variants fall back to component_debt_1.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.DebtPreviewPresenter
import com.elsanor.mobifitnessdemo.mvp.view.DebtPreviewView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.DebtPreviewViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNewDebt
import kotlinx.android.synthetic.main.component_debt_1.view.*

class DebtPreviewFragment: DesignMvpFragment<DebtPreviewView, DebtPreviewPresenter>(),
	DebtPreviewView {
	companion object {
		fun newInstance(arguments: String): DebtPreviewFragment {
			return DebtPreviewFragment().apply {
				// The string is used as the screen name for DesignFragment.getArgBundle.
				this.arguments = DesignFragment.getArgBundle(arguments)
			}
		}

		private const val VARIANT_MAIN = "main"
		private const val VARIANT_ROW1 = "row1"
		private const val VARIANT_ROW2 = "row2"
		private const val VARIANT_ROWICON1 = "rowicon1"
		private const val VARIANT_ROWICON2 = "rowicon2"
		private const val VARIANT_MAINROW = "mainrow"
		private const val VARIANT_COMMON1 = "common1"
		private const val VARIANT_COMMON2 = "common2"
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().debtPreviewPayButton.setOnClickListener {
			startDesignProfileNewDebt()
		}
	}

	override fun onScreenReady() {
		super.onScreenReady()

		presenter.loadData()
	}

	override fun onDataLoaded(data: DebtPreviewViewModel) {
		// The label is "pay" when payments are enabled and "details" otherwise. The click action
		// is the same in both cases.
		requireView().debtPreviewPayButton.text = getString(if (data.paymentsEnabled) {
			R.string.pay
		} else {
			R.string.details
		})
		requireView().debtPreviewValueView.text = data.debtText
		// Passes hasDebt to setVisible on the whole root view, not just the value text.
		view?.setVisible(data.hasDebt)
	}

	override fun getComponentName(): String = "debt"

	// Pairs of variants share a layout. For example, "row1" and "row2" both give component_debt_4,
	// and an unrecognised name such as "grid" gives component_debt_1.
	override fun getCanvasLayoutId(variant: String): Int =
		when (variant) {
			VARIANT_MAIN -> R.layout.component_debt_1
			VARIANT_ROW1 -> R.layout.component_debt_4
			VARIANT_ROW2 -> R.layout.component_debt_4
			VARIANT_ROWICON1 -> R.layout.component_debt_5
			VARIANT_ROWICON2 -> R.layout.component_debt_5
			VARIANT_MAINROW -> R.layout.component_debt_2
			VARIANT_COMMON1 -> R.layout.component_debt_3
			VARIANT_COMMON2 -> R.layout.component_debt_3
			else -> R.layout.component_debt_1
		}

	// Mirrors the canvas mapping, with the matching _cards layout for each variant. Any change to
	// one mapping must be repeated in the other.
	override fun getCardsLayoutId(variant: String): Int =
		when (variant) {
			VARIANT_MAIN -> R.layout.component_debt_1_cards
			VARIANT_ROW1 -> R.layout.component_debt_4_cards
			VARIANT_ROW2 -> R.layout.component_debt_4_cards
			VARIANT_ROWICON1 -> R.layout.component_debt_5_cards
			VARIANT_ROWICON2 -> R.layout.component_debt_5_cards
			VARIANT_MAINROW -> R.layout.component_debt_2_cards
			VARIANT_COMMON1 -> R.layout.component_debt_3_cards
			VARIANT_COMMON2 -> R.layout.component_debt_3_cards
			else -> R.layout.component_debt_1_cards
		}
}
