/*
 * Runs a club reservation for the host activity. Arguments parsed in onCreate are passed to the
 * presenter once the screen is ready. The presenter then pushes view models into onDataChanged,
 * which swaps the logo and shows either the loading or the error views. If payment is needed, the
 * fragment opens the shopping screen and then the payment form, chaining them through
 * onActivityResult. Every path ends by finishing the activity with RESULT_OK or RESULT_CANCELED.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.model.dto.ClubReserveArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.PaymentFormArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingResultDto
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubReservePresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubReserveView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubReserveViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPaymentForm
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.utils.ErrorUtils

class ClubReserveFragment : DesignMvpFragment<ClubReserveView, ClubReservePresenter>(), ClubReserveView {

    /**
     * Lateinit, so any read before onCreate throws; it supplies both the presenter data and the
     * club id for the payment form.
     */
    private lateinit var args: ClubReserveArgsDto

    private var model = ClubReserveViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ClubReserveArgsDto(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppMaterialButton>(R.id.reserveRetryButton).setOnClickListener {
            presenter.retry()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(args)
    }

    override fun onDataChanged(data: ClubReserveViewModel) {
        this.model = data

        updateLogo(data.clubLogo)

        // The error shows only once loading has stopped, so isLoading=true with an error set still
        // shows just the spinner and message.
        val showError = !data.isLoading && data.error != null

        requireView().findViewById<AppProgressBar4>(R.id.reserveLoadingView).isVisible = data.isLoading
        requireView().findViewById<AppTextView4>(R.id.reserveMessageView).isVisible = data.isLoading
        requireView().findViewById<AppMaterialButton>(R.id.reserveRetryButton).isVisible = showError
        requireView().findViewById<AppTextView4>(R.id.reserveErrorView).apply {
            isVisible = showError
            text = ErrorUtils.getMessageForError(requireContext(), data.error, spellingResHelper)
        }
    }

    private fun updateLogo(logoUrl: String) {
        // A blank URL, whether empty or whitespace, uses the bundled logo without Glide; otherwise
        // the same drawable is the placeholder while loading and the fallback on failure.
        if (logoUrl.isBlank()) {
            requireView().findViewById<AppCompatImageView>(R.id.reserveClubLogoView).setImageResource(R.drawable.about_franchise_logo)
        } else {
            GlideApp.with(requireView().findViewById<AppCompatImageView>(R.id.reserveClubLogoView))
                .load(logoUrl)
                .error(R.drawable.about_franchise_logo)
                .placeholder(R.drawable.about_franchise_logo)
                .into(requireView().findViewById<AppCompatImageView>(R.id.reserveClubLogoView))
        }
    }

    override fun onNeedPayment(data: ShoppingArgsDto) {
        // The result comes back through onActivityResult under REQUEST_CODE_SHOP.
        startDesignShopping(REQUEST_CODE_SHOP, data)
    }

    override fun onReserveSuccess() {
        // When the fragment has no activity, nothing is reported and nothing closes.
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun cancel() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored apart from the super call.
        when (requestCode) {
            REQUEST_CODE_SHOP -> onShoppingResult(resultCode, data)
            REQUEST_CODE_PAYMENT -> onPaymentResult(resultCode, data)
        }
    }

    private fun onShoppingResult(resultCode: Int, data: Intent?) {
        // Any non-OK shopping result, such as a back press, ends the whole flow as canceled
        // instead of returning to this screen.
        if (resultCode != Activity.RESULT_OK) {
            cancel()
            return
        }
        val result = ShoppingResultDto(data?.extras)
        // The payment covers the single chosen SKU for this club under type "booking"; a missing
        // price becomes 0.
        startDesignPaymentForm(
            PaymentFormArgsDto(args.clubId.toString(), "booking", listOf(result.skuId), result.price ?: 0),
            REQUEST_CODE_PAYMENT
        )
    }

    private fun onPaymentResult(resultCode: Int, data: Intent?) {
        // Only RESULT_OK counts as success, and every other code cancels.
        if (resultCode == Activity.RESULT_OK) {
            onReserveSuccess()
        } else {
            cancel()
        }
    }

    override fun getComponentName(): String = "local/reserve"

    /**
     * Every variant maps to the same layout.
     */
    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        else -> R.layout.design_reserve
    }

    companion object {

        /**
         * These distinct codes are what onActivityResult uses to route to the shopping or payment
         * handler.
         */
        private const val REQUEST_CODE_SHOP = 1001
        private const val REQUEST_CODE_PAYMENT = 1002

        /**
         * Screen arguments come first, then the caller's bundle is merged over them, so its keys
         * replace same-named ones.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
            ClubReserveFragment().apply {
                arguments = getArgBundle(screen)
                bundle?.let { arguments?.putAll(it) }
            }
    }
}
