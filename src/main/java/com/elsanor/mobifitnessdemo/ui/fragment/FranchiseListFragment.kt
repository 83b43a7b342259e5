/*
 * Shows a searchable list of franchises, asks the user to confirm a tapped entry in a dialog, and
 * passes the chosen id to the presenter. When the presenter reports success, it finishes the host
 * activity with RESULT_OK and restarts the app. onScreenReady asks the presenter to load data, and
 * the presenter answers through onDataLoaded with a whole new view model. The adapter reads that
 * model through lambdas, so replacing the field and notifying the adapter is enough to refresh the
 * list. A tap goes through onItemClicked, then the dialog, then onPositiveButtonClicked, then
 * presenter.selectItem, and ends in onItemSelectSuccessful.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.FranchiseListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FranchiseListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.FranchiseListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.restartApplication
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class FranchiseListFragment : DesignMvpFragment<FranchiseListView, FranchiseListPresenter>(),
        FranchiseListView, AlertDialogFragment.AlertDialogListener {

    /**
     * Replaced as a whole by onDataLoaded; the adapter lambdas read this field on every call, so
     * they always see the latest instance.
     */
    private var model = FranchiseListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the options-menu callbacks below are not invoked, and the search item
        // never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Passes presenter::setFilter to the helper as the search callback; if the menu has no
        // search item, nothing is wired.
        menu.findItem(R.id.menu_search)?.let { menuItem -> SearchMenuItemHelper(menuItem, presenter::setFilter) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself serves as the palette provider, and the lambdas let the adapter
        // follow later reassignments of model without being rebuilt.
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter =
                FranchiseRecyclerAdapter(this, { model.items.size }, { model.items[it] },
                        this::onItemClicked)
    }

    private fun onItemClicked(position: Int) {
        // Returns without action when the fragment is not attached to a context.
        val context = this.context ?: return
        // getOrNull ignores stale positions, e.g. a click at position 5 after the list shrank to 3
        // items does nothing.
        model.items.getOrNull(position)?.let { item ->
            val title = getString(R.string.confirm_selected_franchise_title, item.title)
            val params = Bundle()
            // The id travels in the dialog params and comes back in onPositiveButtonClicked, so no
            // pending-selection field is needed on the fragment.
            params.putString(CONFIRM_PARAM_ID, item.id)
            AlertDialogFragment.AlertDialogBuilder(context)
                    .setRequestCode(DIALOG_SELECT_CONFIRM)
                    .setTitle(title)
                    .setMessage(R.string.confirm_selected_franchise_message)
                    .setParams(params)
                    .setPositiveButtonText(R.string.ok)
                    .setNegativeButtonText(R.string.cancel)
                    .build()
                    .show(childFragmentManager, null)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Only DIALOG_SELECT_CONFIRM is handled, and a missing id in params leads to no call.
        when (requestCode) {
            DIALOG_SELECT_CONFIRM -> {
                params.getString(CONFIRM_PARAM_ID)?.let {
                    presenter.selectItem(it)
                }
            }
        }
    }

    override fun onItemSelectSuccessful() {
        // Sets the result before finishing, then restarts; if the fragment has no activity,
        // nothing happens.
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            activity.restartApplication()
        }
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // Data loading begins only when the base class reports the screen as ready.
        presenter.loadData()
    }

    /**
     * Cancelling leaves the list and the selection unchanged.
     */
    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) { }

    override fun onDataLoaded(data: FranchiseListViewModel) {
        model = data
        // Forces a full rebind, because the model arrives as a new object with no per-item change
        // information.
        requireView().findViewById<AppRecyclerView>(R.id.simpleRecyclerView).adapter?.notifyDataSetChanged()
        // The progress bar is shown only while the delivered model has isLoading set.
        requireView().findViewById<AppProgressBar4>(R.id.simpleProgressView).isVisible = model.isLoading
    }

    override fun getCanvasLayoutId(variant: String): Int = R.layout.design_simple_list

    override fun getComponentName(): String = "local/franchises"

    class FranchiseRecyclerAdapter(
            paletteProvider: ColorStyler.PaletteProvider,
            private val dataSizeProvider: ()-> Int,
            private val itemDataProvider: (Int) -> FranchiseListViewModel.Item,
            private val onItemClickListener: (Int) -> Unit
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        override fun getItemCount(): Int = dataSizeProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                FranchiseViewHolder(createDesignView(parent, viewType), itemDataProvider, onItemClickListener)

        override fun getLayoutId(viewType: Int): Int  = R.layout.design_franchise_list_item
    }

    class FranchiseViewHolder(view: View,
                              private val dataProvider: (Int) -> FranchiseListViewModel.Item,
                              private val onClickListener: (Int) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val imageView = view.findViewById<ImageView>(R.id.franchiseItemLogoView)
        private val titleView = view.findViewById<TextView>(R.id.franchiseItemTitleView)

        init {
           // dataPosition is read when the click happens, so a recycled holder reports the
           // position it currently shows.
           view.setOnClickListener { onClickListener(dataPosition) }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            val item = dataProvider(position)
            // Title "Gym" with code "A1" gives "Gym (A1)"; a blank code gives just "Gym".
            titleView.text = if (item.code.isBlank()) item.title else "${item.title} (${item.code})"
            if (item.imageUrl.isBlank()) {
                // Clears any pending Glide load so an earlier request cannot overwrite the
                // placeholder in a recycled view.
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.ic_about_logo_mobifitness_gray)
            } else {
                GlideApp.with(imageView)
                    .load(item.imageUrl)
                    .circleCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }

    companion object {
        /**
         * Key under which the selected franchise id is stored in the dialog params.
         */
        private const val CONFIRM_PARAM_ID: String = "franchise_id"
        private const val DIALOG_SELECT_CONFIRM = 1

        /**
         * Starts from the base argument bundle for the screen, then merges any extra bundle, whose
         * keys replace matching ones.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): FranchiseListFragment {
            return FranchiseListFragment().apply {
                val args = DesignFragment.getArgBundle(screen)
                bundle?.let { args.putAll(it) }
                arguments = args
            }
        }
    }
}
