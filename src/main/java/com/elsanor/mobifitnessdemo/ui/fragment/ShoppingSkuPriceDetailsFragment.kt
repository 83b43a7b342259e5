/*
 * Shows the details of one price option: title, formatted price, description, a rules link and a
 * purchase button. Once the screen is ready the presenter loads data and pushes a
 * ShoppingSkuPriceDetailsViewModel into onDataChanged, which stores it in model and redraws every
 * view from it. The purchase click reads that stored model and either hands the chosen id and
 * price back to the calling activity or opens the payment form. A successful payment result is
 * then passed back up the same way before the activity finishes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuPriceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuPriceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ShoppingSkuPriceDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

class ShoppingSkuPriceDetailsFragment : DesignMvpFragment<ShoppingSkuPriceDetailsView, ShoppingSkuPriceDetailsPresenter>(),
    ShoppingSkuPriceDetailsView {

    companion object {
        private const val REQUEST_CODE_PAYMENT = 1001
        /**
         * Builds the base argument bundle from the screen name, then copies the caller's bundle
         * into it, so any key present in both takes the caller's value.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): ShoppingSkuPriceDetailsFragment {
            return ShoppingSkuPriceDetailsFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screenName)
                if (bundle != null) {
                    argBundle.putAll(bundle)
                }
                arguments = argBundle
            }
        }
    }

    /**
     * Filled in onCreate from the fragment arguments; the purchase click reads onlySelect from it,
     * and clicks can only happen after the view exists.
     */
    private lateinit var args: ShoppingArgsDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ShoppingArgsDto(arguments)
    }

    /**
     * Starts as an empty default so the click handlers always have a model to read; each
     * onDataChanged replaces it completely.
     */
    private var model = ShoppingSkuPriceDetailsViewModel()
    
    private lateinit var descriptionContainer: View
    private lateinit var rulesContainer: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        descriptionContainer = view.findViewById(R.id.shoppingSkuDetailsDescriptionContainer)
        rulesContainer = view.findViewById(R.id.shoppingSkuDetailsRulesContainer)
        
        // Hidden on every show of this screen; nothing here ever makes them visible again.
        view.findViewById<View>(R.id.shoppingSkuDetailsRestrictionContainer).visibility = View.GONE
        view.findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsChoosePriceTypeButton).visibility = View.GONE
        
        with(requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink)) {
            paint.isUnderlineText = true
        }
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).setOnClickListener { openAgreementLink() }
        requireView().findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).setOnClickListener { purchase() }
    }
    
    private fun openAgreementLink() {
        activity?.let {
            it.startDesignWeb(
                model.agreementUrl,
                getString(R.string.activity_title_agreement)
            )
        }
    }
    
    private fun purchase() {
        // With onlySelect set, the caller only wants the selection returned, so no payment is
        // started.
        if (args.onlySelect) {
            setResultAndFinish()
        } else {
            openPayment()
        }
    }
    
    private fun setResultAndFinish() {
        activity?.let {
            // The button is shown only for a non-blank id after loading, so these values come from
            // loaded data.
            val result = ShoppingResultDto(model.id, model.price)
            val intent = Intent().putExtras(result.toBundle())
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    private fun openPayment() {
        val clubId = model.clubId
        val paymentFlow = model.paymentFlow
        val amount = model.price
        val orders = listOf(model.id)
        // The order list holds exactly this one id, and a missing price is sent as 0; the request
        // code is what onActivityResult checks.
        startDesignPaymentForm(PaymentFormArgsDto(clubId, paymentFlow, orders, amount ?: 0), REQUEST_CODE_PAYMENT)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onDataChanged(data: ShoppingSkuPriceDetailsViewModel) {
        model = data

        // With no money format available, an empty string is passed to setTextOrHide.
        val formatted = data.moneyFormat?.format(data.price, true) ?: ""

        with(requireView()) {
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsTitleView).text = data.title
            findViewById<AppTextView4>(R.id.shoppingSkuDetailsSubtitleView).setTextOrHide(formatted)
            
            // Each section is dropped when its text is blank, so an item with no agreement URL
            // shows no rules link at all.
            descriptionContainer.visibility = if (data.description.isNotBlank()) View.VISIBLE else View.GONE
            rulesContainer.visibility = if (data.agreementUrl.isNotBlank()) View.VISIBLE else View.GONE
            
            findViewById<TextView>(R.id.shoppingSkuDetailsDescriptionView).text = data.description
            
            findViewById<AppProgressBar4>(R.id.shoppingSkuDetailsProgressBar).visibility = if (data.isLoading) View.VISIBLE else View.GONE
            // Hidden while loading or when no id has arrived, which keeps purchase from acting on
            // the empty default model.
            findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).visibility =
                if (data.id.isBlank() || data.isLoading) View.GONE else View.VISIBLE
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK payment result is forwarded, with the same code and intent, before closing; a
        // cancel leaves this screen open for another try.
        when (requestCode) {
            REQUEST_CODE_PAYMENT -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.apply {
                        setResult(resultCode, data)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The variant is ignored; every variant uses the same canvas and cards layouts.
     */
    override fun getCanvasLayoutId(variant: String) = R.layout.component_shopping_sku_details_1_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_shopping_sku_details_1_cards

    override fun getComponentName() = "shopping_sku_price_detail"
}
