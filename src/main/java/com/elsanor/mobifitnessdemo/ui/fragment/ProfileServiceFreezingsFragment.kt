/*
 * Shows the freezes of one service and lets the user add or remove them. The service id arrives in
 * the fragment arguments, and the presenter loads it once the screen is ready. onDataLoaded then
 * swaps in the new view model and refreshes the header texts, the add button and the list. The
 * list is a RangesRecyclerAdapter built from ranges whose counts are lambdas reading the current
 * model, so replacing the model and re-setting the adapter redraws it. Removal goes through a
 * confirmation dialog whose params carry the freeze id back to onPositiveButtonClicked, which
 * hands it to the presenter.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileServiceFreezingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileServiceFreezingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileServiceFreezingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileServiceFreezingForm
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.setTextOrHide
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.ProfileServiceFreezeViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class ProfileServiceFreezingsFragment : DesignMvpFragment<ProfileServiceFreezingsView,
        ProfileServiceFreezingsPresenter>(),
        ProfileServiceFreezingsView, AlertDialogFragment.AlertDialogListener {

    companion object {

        private const val ARG_SERVICE_ID = "arg_service_id"
        private const val ARG_FREEZE_ID = "arg_freeze_id"
        /**
         * Tags the removal dialog so onPositiveButtonClicked acts only on answers to that dialog.
         */
        private const val REQUEST_CONFIRM_REMOVE = 1

        /**
         * Merges the extra bundle, such as one built by withArguments, into the screen bundle so
         * that ARG_SERVICE_ID reaches getArgServiceId.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) =
                ProfileServiceFreezingsFragment().apply {
                    arguments = DesignFragment.getArgBundle(screen).apply {
                        bundle?.let {
                            putAll(bundle)
                        }
                    }
                }

        /**
         * Writes the service id into the given bundle in place, or into a new one when it is null,
         * and returns that bundle.
         */
        fun withArguments(bundle: Bundle? = null, serviceId: String) =
                (bundle ?: Bundle()).also {
                    it.putString(ARG_SERVICE_ID, serviceId)
                }

    }

    private lateinit var profileServiceFreezingListInstructionContainer: View
    /**
     * Header, row and footer layout ids, in that order; they are set in onViewCreated and read
     * when ranges and freeze view holders are created.
     */
    private lateinit var layoutIds: Triple<Int, Int, Int>
    /**
     * Starts as a default-constructed model so the count lambdas can run before the first load;
     * onDataLoaded replaces it whole.
     */
    private var model = ProfileServiceFreezingsViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String =
            spellingHelper.getString(R.string.my_freezings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileServiceFreezingListInstructionContainer = view.findViewById(R.id.profileServiceFreezingListInstructionContainer)
        // Must run before initRecyclerView, because the header and footer ranges read layoutIds
        // while the adapter is built.
        layoutIds = createLayoutIds()
        initRecyclerView()

        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingListAddButton).setOnClickListener {
            // Passes the current model's values, so a tap before the first load sends the default
            // model's values.
            startDesignProfileServiceFreezingForm(
                    model.serviceId, model.serviceName, model.freezeAllowed, model.freezeMinimum)
        }
    }

    /**
     * Only the palette named "cards" gets the cards layouts; any other palette gets the canvas
     * ones, whose footer is an empty layout.
     */
    private fun createLayoutIds() =
        if (paletteName == "cards") {
            Triple(R.layout.component_profile_service_freezing_list_item_header_cards,
                    R.layout.component_profile_service_freezing_list_item_cards,
                    R.layout.design_base_list_item_footer_cards)
        } else {
            Triple(R.layout.component_profile_service_freezing_list_item_header_canvas,
                    R.layout.component_profile_service_freezing_list_item_canvas,
                    R.layout.design_base_empty_layout)
        }

    private fun initRecyclerView() {
        // Space after the last item is twice the button dimension; for example, a 60px dimension
        // gives 120px.
        val itemSpace = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins) * 2
        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView).addItemDecoration(LastItemSpaceDecorator(0, itemSpace))

        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView).apply {
            // Range order is the on-screen order: loading row, header, freezes, footer. The header
            // and footer appear only when there is at least one item.
            adapter = RangesRecyclerAdapter(listOf(
                    createLoadingRangeItem(),
                    createEdgeRangeItem(layoutIds.first),
                    createFreezeRangeItem(),
                    createEdgeRangeItem(layoutIds.third))
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The instruction shows only while scrolling up or standing still, and only if
                    // freezeMinimum is above 1; a downward scroll with dy = 12 hides it.
                    profileServiceFreezingListInstructionContainer.setVisible(dy <= 0 && model.freezeMinimum > 1)
                }
            })
        }

    }

    /**
     * Gives one loading row while model.isLoading is set and none otherwise.
     */
    private fun createLoadingRangeItem() = RangesRecyclerAdapter.RangeItem(
            { if (model.isLoading) 1 else 0 },
            { parent, _ -> SimpleRecyclerViewHolder(createView(R.layout.design_base_list_item_loading, parent)) }
    )

    private fun createEdgeRangeItem(layoutId: Int) = RangesRecyclerAdapter.RangeItem(
            { if (model.items.isNotEmpty()) 1 else 0 },
            { parent, _ -> SimpleRecyclerViewHolder(createView(layoutId, parent)) }
    )

    private fun createFreezeRangeItem() = RangesRecyclerAdapter.RangeItem(
            { model.items.size },
            { parent, _ -> ProfileServiceFreezeViewHolder(
                    createView(layoutIds.second, parent),
                    { position -> model.items[position] },
                    ::onDeleteItemClicked,
                    getString(R.string.date_only_short_format)) }
    )

    fun createView(layoutId: Int, parent: ViewGroup) =
            layoutInflater.inflate(layoutId, parent, false).withPalette()

    fun onDeleteItemClicked(position: Int) {
        // With no context the fragment is detached, and the click is ignored.
        val context = context ?: return
        // getOrNull ignores a position that no longer exists in the current items.
        model.items.getOrNull(position)?.let {
            AlertDialogFragment.AlertDialogBuilder(context)
                    .setRequestCode(REQUEST_CONFIRM_REMOVE)
                    .setMessage(R.string.question_remove_freeze)
                    .setParams(Bundle().apply { putString(ARG_FREEZE_ID, it.id) })
                    .setPositiveButtonText(R.string.yes)
                    .setNegativeButtonText(R.string.cancel)
                    .build().show(childFragmentManager, null)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        if (requestCode == REQUEST_CONFIRM_REMOVE) {
            // The dialog params carry the freeze id rather than the position, so the id reaches
            // the presenter even if the list changes while the dialog is open.
            params.getString(ARG_FREEZE_ID)?.let {
                presenter.removeFreeze(it)
            }
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) = Unit

    override fun onScreenReady() {
        super.onScreenReady()
        // Loads with an empty id when the argument is missing.
        presenter.loadData(getArgServiceId())
    }

    /**
     * Falls back to an empty string when there are no arguments or no id.
     */
    private fun getArgServiceId() =
            arguments?.getString(ARG_SERVICE_ID) ?: ""

    override fun onDataLoaded(data: ProfileServiceFreezingsViewModel) {
        model = data

        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingListTitleView).setTextOrHide(data.serviceName)
        // The plural form follows freezeMinimum; for example, 1 and 5 pick different forms of the
        // days string.
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingListInstructionView).text =
                getString(R.string.freezing_instructions_template_2,
                        resources.getQuantityString(R.plurals.days, data.freezeMinimum, data.freezeMinimum))

        // Fills the template with the remaining and total allowance; for example, 3 and 10 become
        // its two values.
        requireView().findViewById<AppTextView4>(R.id.profileServiceFreezingListDaysLeftView).text =
                getString(R.string.template_value_from_count, data.freezeAllowed.toString(), data.freezeAllowedTotal.toString())

        // Re-setting the adapter forces all items to be rebound
        requireView().findViewById<AppRecyclerView>(R.id.profileServiceFreezingListRecyclerView).apply {
            // Runs after model is replaced, so the range count lambdas pick up the new sizes.
            adapter = adapter
        }

        // Runs last, so the add button follows addFreezeEnabled from the loaded model.
        requireView().findViewById<AppMaterialButton>(R.id.profileServiceFreezingListAddButton).isEnabled = data.addFreezeEnabled
    }

    override fun getComponentName() =
            "profile_membership_freezes"

    /**
     * Returns the same layout whatever the variant; getCardsLayoutId below does the same.
     */
    override fun getCanvasLayoutId(variant: String) =
            R.layout.component_profile_service_freezing_list_canvas

    override fun getCardsLayoutId(variant: String) =
            R.layout.component_profile_service_freezing_list_cards
}
