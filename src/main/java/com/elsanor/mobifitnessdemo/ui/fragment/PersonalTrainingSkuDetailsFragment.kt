/*
 * Shows the details of one personal-training SKU, whose id arrives in the fragment arguments under
 * ARG_ID. onScreenReady asks the presenter to load that id, and onDataLoaded fills the title,
 * price and description and wires the select button. A tap sends the same id to
 * presenter.selectSku. When the presenter answers with onSkuSelected, the activity ends with
 * RESULT_OK. If the arguments carry no id, nothing is loaded and nothing can be selected.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingSkuDetailsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingSkuDetailsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide

class PersonalTrainingSkuDetailsFragment :
    DesignMvpFragment<PersonalTrainingSkuDetailsView, PersonalTrainingSkuDetailsPresenter>(),
    PersonalTrainingSkuDetailsView {

    companion object {
        /**
         * The one key that withId writes and that both loading and selection read back.
         */
        private const val ARG_ID = "id"

        fun newInstance(
            screen: String,
            args: Bundle? = null
        ): PersonalTrainingSkuDetailsFragment {
            return PersonalTrainingSkuDetailsFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screen)
                args?.let { argBundle.putAll(args) }
                arguments = argBundle
            }
        }

        /**
         * Writes the id into the given bundle, changing that bundle, or into a new one when args
         * is null. The bundle is returned so it can be passed on to newInstance.
         */
        fun withId(args: Bundle? = null, id: String): Bundle {
            return (args ?: Bundle()).apply {
                putString(ARG_ID, id)
            }
        }
    }

    /**
     * Set in onViewCreated. onDataLoaded reads it, so data must not arrive before the view is
     * created.
     */
    private lateinit var personalTrainingSkuDescriptionContainer: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        personalTrainingSkuDescriptionContainer =
            view.findViewById(R.id.personalTrainingSkuDescriptionContainer)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // With no id in the arguments, getData is never called and the screen stays unfilled.
        arguments?.getString(ARG_ID)?.let { id ->
            presenter.getData(id)
        }
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Sku) {
        requireView().findViewById<AppTextView4>(R.id.personalTrainingSkuTitle)
            .text = data.title
        requireView().findViewById<AppTextView4>(R.id.personalTrainingSkuPrice)
            .setTextOrHide(data.priceText)
        requireView().findViewById<AppTextView4>(R.id.personalTrainingSkuDescription)
            .text = data.description
        // The whole description block is hidden for an empty or whitespace-only description, such
        // as "  ".
        personalTrainingSkuDescriptionContainer.isVisible = data.description.isNotBlank()
        requireView().findViewById<AppMaterialButton>(R.id.personalTrainingSkuSelect)
            .setOnClickListener {
                arguments?.getString(ARG_ID)?.let { id ->
                    presenter.selectSku(id)
                }
            }
    }

    override fun onSkuSelected() {
        // The RESULT_OK set here is what the launching screen receives when this activity
        // finishes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * The canvas and card layouts are both returned whatever the variant.
     */
    override fun getCanvasLayoutId(variant: String): Int =
        R.layout.component_personal_training_sku_details

    override fun getCardsLayoutId(variant: String): Int =
        R.layout.component_personal_training_sku_details_cards

    override fun getComponentName(): String = "personal_training_services_detail"
}
