/*
 * Shows the details of one salon service and, on confirmation, hands that service's id back to the
 * hosting activity as its result. Callers build arguments with `with` and pass them to
 * `newInstance`, which merges them into the screen's argument bundle. Once the screen is ready,
 * the presenter is asked for the service by id and answers through `onDataLoaded`, which fills the
 * views. The confirm button sets RESULT_OK with the id under the result key and finishes the
 * activity.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordServiceDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordServiceDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

class SalonRecordServiceDetailsFragment :
    DesignMvpFragment<SalonRecordServiceDetailsView, SalonRecordServiceDetailsPresenter>(),
    SalonRecordServiceDetailsView {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lookup only works once the layout is inflated, so it comes after the super
        // call.
        requireView().findViewById<AppMaterialButton>(R.id.salonRecordServiceDetailsConfirmButton).setOnClickListener {
            onSelected()
        }
    }

    override fun onSelected() {
        // When the fragment is detached there is no activity, so the tap does nothing.
        val activity = activity ?: return
        // With no result key in the arguments, the id goes under "data"; the extra is null if no
        // id was passed.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(argResultKey, argServiceId))
        activity.finish()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // A missing id reaches the presenter as an empty string rather than null.
        presenter.getData(argServiceId ?: "")
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Service) {
        // The group title is hidden for every service, whatever the data holds.
        requireView().findViewById<AppTextView4>(R.id.salonRecordServiceDetailsGroupTitleView).visibility = View.GONE
        requireView().findViewById<AppTextView4>(R.id.salonRecordServiceDetailsTitleView).setTextOrHide(data.title)
        requireView().findViewById<AppTextView4>(R.id.salonRecordServiceDetailsDurationView).text = data.getDurationText()
        requireView().findViewById<AppTextView4>(R.id.salonRecordServiceDetailsPriceView).text = data.priceText
        requireView().findViewById<AppTextView4>(R.id.salonRecordServiceDetailsDescriptionView).text = data.description
    }

    /**
     * The duration both picks the plural form and fills it in, so a duration of 1 selects the
     * singular string.
     */
    private fun SalonRecordViewModel.Service.getDurationText() =
        resources.getQuantityString(R.plurals.duration, duration, duration)

    private val argServiceId: String?
        get() = arguments?.getString(EXTRA_SERVICE_ID)

    // Falls back to the default key when no result key was passed
    private val argResultKey: String
        get() = arguments?.getString(EXTRA_RESULT_KEY) ?: DEFAULT_RESULT_KEY

    override fun getCanvasLayoutId(variant: String) =
        R.layout.component_salon_record_service_details_canvas

    override fun getCardsLayoutId(variant: String) =
        R.layout.component_salon_record_service_details_cards

    override fun getComponentName() = "salon_booking_service_detail"

    companion object {
        private const val EXTRA_SERVICE_ID = "extra_service_id"
        private const val EXTRA_RESULT_KEY = "extra_result_key"
        private const val DEFAULT_RESULT_KEY = "data"

        /**
         * Writes into the given bundle rather than a copy. A null resultKey is stored as null, so
         * `argResultKey` later falls back to the default.
         */
        fun with(
            bundle: Bundle? = null,
            serviceId: String,
            resultKey: String? = null
        ): Bundle {
            val result: Bundle = bundle ?: Bundle()
            result.putString(EXTRA_SERVICE_ID, serviceId)
            result.putString(EXTRA_RESULT_KEY, resultKey)
            return result
        }

        fun newInstance(screen: String, bundle: Bundle? = null) =
            SalonRecordServiceDetailsFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screen)
                // Keys from the caller's bundle replace same-named keys from the screen bundle,
                // because `putAll` runs last.
                if (bundle != null) {
                    argBundle.putAll(bundle)
                }
                arguments = argBundle
            }
    }
}
