/*
 * Shows one shopping item's details and lets the user either return it as a selection, pay for it,
 * or pick a price type. The fragment reads its arguments in onCreate and binds its views in
 * onViewCreated. Once the screen is ready it asks the presenter to load data. The presenter pushes
 * SkuDetailsViewModel snapshots back through onViewModelChanged, which stores the latest one and
 * recomputes every visibility. Click handlers read that stored snapshot, so before the first push
 * they see a default SkuDetailsViewModel. An OK result from the payment or price-type screen is
 * handed up to the host activity, which then finishes.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.ApiErrorType
import com.elsanor.mobifitnessdemo.api.ApiException
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ShoppingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ShoppingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SkuDetailsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignShoppingSkuPrices
import com.elsanor.mobifitnessdemo.ui.common.startDesignWeb
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

class ShoppingSkuDetailsFragment : DesignMvpFragment<ShoppingSkuDetailsView, ShoppingSkuDetailsPresenter>(), ShoppingSkuDetailsView {
    private lateinit var args: ShoppingArgsDto
    /**
     * Replaced wholesale on each presenter push, so purchase and agreement clicks always use the
     * most recent snapshot.
     */
    private var model: SkuDetailsViewModel = SkuDetailsViewModel()

    private lateinit var shoppingSkuDetailsDescriptionContainer: View
    private lateinit var shoppingSkuDetailsRestrictionContainer: View
    private lateinit var shoppingSkuDetailsRulesContainer: View

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.activity_label_shopping_list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any click handler or openSkuPriceTypes reads args; reading the lateinit
        // field earlier would throw.
        args = ShoppingArgsDto(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).paint.isUnderlineText = true
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsRulesLink).setOnClickListener { openAgreementLink() }
        requireView().findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).setOnClickListener { purchase() }
        requireView().findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsChoosePriceTypeButton).setOnClickListener { openSkuPriceTypes() }
    }

    /**
     * These three containers are cached because onViewModelChanged toggles them on every update;
     * the other views are looked up each time they are needed.
     */
    private fun initViews(view: View) {
        shoppingSkuDetailsDescriptionContainer = view.findViewById(R.id.shoppingSkuDetailsDescriptionContainer)
        shoppingSkuDetailsRestrictionContainer = view.findViewById(R.id.shoppingSkuDetailsRestrictionContainer)
        shoppingSkuDetailsRulesContainer = view.findViewById(R.id.shoppingSkuDetailsRulesContainer)
    }

    private fun openAgreementLink() {
        activity?.startDesignWeb(model.agreementUrl, getString(R.string.activity_title_agreement))
    }

    private fun purchase() {
        // In selection mode the chosen item goes back to the caller and no payment screen is
        // opened.
        if (args.onlySelect) {
            setResultAndFinish()
        } else {
            openPayment()
        }
    }

    private fun setResultAndFinish() {
        // When the fragment is detached, activity is null and neither a result nor finish happens.
        activity?.let { activity ->
            val data = Intent().putExtras(ShoppingResultDto(model.id, model.price).toBundle())
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

    private fun openPayment() {
        // A null price is sent as 0, and the item list always holds exactly this one id.
        val args = PaymentFormArgsDto(model.clubId, model.paymentFlow, listOf(model.id), model.price ?: 0)
        startDesignPaymentForm(args, REQUEST_CODE_PAYMENT)
    }

    private fun openSkuPriceTypes() {
        // The same ShoppingArgsDto this screen received is forwarded, so the price-type screen
        // gets the onlySelect flag too.
        startDesignShoppingSkuPrices(REQUEST_CODE_PRICES, args)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    override fun onViewModelChanged(model: SkuDetailsViewModel) {
        this.model = model
        // When price types exist, the subtitle shows a generic notice instead of one formatted
        // price. A null moneyFormat gives an empty string.
        val priceText = when {
            model.hasPriceTypes -> getString(R.string.price_types_available)
            else -> model.moneyFormat?.format(model.price, true).orEmpty()
        }
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsTitleView).setTextOrHide(model.title)
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsSubtitleView).setTextOrHide(priceText)

        shoppingSkuDetailsDescriptionContainer.visibility = if (model.description.isBlank()) GONE else VISIBLE
        shoppingSkuDetailsRestrictionContainer.visibility = if (model.restriction.isBlank()) GONE else VISIBLE

        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsDescriptionView).text = model.description
        requireView().findViewById<AppTextView4>(R.id.shoppingSkuDetailsRestrictionView).text = model.restriction
        // The rules link appears only when an agreement link exists and there are no price types
        // to choose from.
        shoppingSkuDetailsRulesContainer.visibility = if (model.hasAgreementLink() && !model.hasPriceTypes) VISIBLE else GONE
        // INVISIBLE keeps the button's space in the layout. For example, a non-blank id with
        // hasPriceTypes true hides the purchase button, and once loading ends the choose-price
        // button appears in its place. A blank id keeps the button visible even while loading.
        requireView().findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsPurchaseButton).visibility = if (model.id.isNotBlank() && (model.isLoading || model.hasPriceTypes))
            INVISIBLE
        else
            VISIBLE
        requireView().findViewById<AppMaterialButton>(R.id.shoppingSkuDetailsChoosePriceTypeButton).visibility = if (model.isLoading || !model.hasPriceTypes) GONE else VISIBLE
        requireView().findViewById<AppProgressBar4>(R.id.shoppingSkuDetailsProgressBar).visibility = if (model.isLoading) VISIBLE else GONE
    }

    /**
     * A NumberFormatException is reported to the base handler as an external API error; any other
     * throwable passes through unchanged.
     */
    override fun onError(throwable: Throwable) =
            super.onError(if (throwable is NumberFormatException) ApiException(ApiErrorType.EXTERNAL_ERROR) else throwable)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for one of the two request codes closes this screen, forwarding the
        // child's intent unchanged. Cancellations and other codes leave it open.
        if (resultCode == Activity.RESULT_OK && listOf(REQUEST_CODE_PAYMENT, REQUEST_CODE_PRICES).contains(requestCode)) {
            activity?.apply {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun getComponentName() = "shopping_sku_detail"

    override fun getCardsLayoutId(variant: String) = R.layout.component_shopping_sku_details_1_cards

    override fun getCanvasLayoutId(variant: String) = R.layout.component_shopping_sku_details_1_canvas

    companion object {
        /**
         * onActivityResult treats both codes identically, so the payment and price-type flows end
         * this screen the same way.
         */
        private const val REQUEST_CODE_PAYMENT = 1001
        private const val REQUEST_CODE_PRICES = 1002

        fun newInstance(screenName: String, bundle: Bundle? = null) = ShoppingSkuDetailsFragment().apply {
            // The caller's bundle is merged over the base bundle, so its keys replace same-named
            // ones. ShoppingArgsDto later parses the merged result in onCreate.
            arguments = getArgBundle(screenName).also { bundle?.apply { it.putAll(bundle) } }
        }
    }
}
