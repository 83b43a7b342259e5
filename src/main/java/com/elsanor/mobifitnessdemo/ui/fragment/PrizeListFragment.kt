/*
 * Shows a scrollable list of prizes and lets the user request one, with pull-to-refresh and a
 * confirmation dialog. Loading starts in onScreenReady or on swipe, both calling
 * presenter.loadSettings, and the presenter answers through onDataLoaded or onError, each of which
 * stops the refresh spinner. The adapter and view holders never hold the list themselves: they
 * read the fragment's current data through lambdas, so swapping data and notifying the adapter is
 * enough to redraw. A tap runs onItemClicked, which checks the stored profile and opens a dialog
 * carrying the prize id; a positive answer calls presenter.sendForm, and onFormSent shows a
 * snackbar.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Prize
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.PrizesPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PrizesView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PrizeListViewModel.Item
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class PrizeListFragment :
    DesignMvpFragment<PrizesView, PrizesPresenter>(),
    PrizesView,
    AlertDialogFragment.AlertDialogListener {

    companion object {

        /**
         * Bundle key under which the confirmation dialog carries the chosen prize's id back to
         * onPositiveButtonClicked.
         */
        private const val PRIZE_ID = "prize_id"

        fun newInstance(screenName: String): PrizeListFragment {
            return PrizeListFragment().apply {
                arguments = DesignFragment.getArgBundle(screenName)
            }
        }
    }

    private lateinit var prizesDescriptionFrame: View

    /**
     * Replaced as a whole by onDataLoaded, never mutated in place; starts as an empty model so the
     * adapter can count items before the first load.
     */
    private var data = PrizeListViewModel()

    class PrizeViewHolder(view: View,
                          onItemClickListener: (Int) -> Unit,
                          private val dataProvider: (position: Int) -> Item) : SimpleRecyclerViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.imageView)
        private val titleView: TextView = view.findViewById(R.id.titleView)
        private val subtitleView: TextView = view.findViewById(R.id.subtitleView)
        private val warningView: TextView = view.findViewById(R.id.warningView)
        // Stays -1 until applyData runs, so a click on an unbound view reports -1, which
        // onItemClicked rejects by its range check.
        private var itemPosition: Int = -1

        init {
            view.setOnClickListener {
                onItemClickListener(itemPosition)
            }
        }

        override fun applyData(position: Int) {
            super.applyData(position)
            itemPosition = position

            val item = dataProvider(position)
            // An item counts as available, and its view as clickable, only when creditsLeft is
            // zero or less; a positive value is shown as the shortfall in the warning text.
            val isAvailable = item.creditsLeft <= 0
            val resources = itemView.resources

            titleView.text = item.title
            // The count selects the plural form and is also the format argument, so a cost of 1
            // and a cost of 5 can use different word forms.
            subtitleView.text = resources.getQuantityString(R.plurals.points,
                                                            item.costCredits, item.costCredits)
            itemView.isEnabled = isAvailable

            if (isAvailable) {
                warningView.visibility = View.GONE
            } else {
                val creditsLeft = resources.getQuantityString(R.plurals.points_not_enough,
                                                              item.creditsLeft, item.creditsLeft)
                warningView.text = resources.getString(R.string.not_enough_points, creditsLeft)
                warningView.visibility = View.VISIBLE
            }

            // Clearing Glide cancels any load still pending from the item this recycled holder
            // showed before, so an old image cannot land on a prize without one.
            if (item.imageUrl.isBlank()) {
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageResource(0)
            } else {
                GlideApp.with(imageView)
                    .load(item.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * Takes the layout id from the fragment's palette and reads size, items and clicks through
     * callbacks, so it holds no data of its own.
     */
    class PrizesRecyclerAdapter(paletteProvider: ColorStyler.PaletteProvider,
                                private val layoutId: Int,
                                private val dataCountProvider: () -> Int,
                                private val dataProvider: (position: Int) -> Item,
                                private val onItemClickListener: (Int) -> Unit)
        : BaseDesignRecyclerAdapter(paletteProvider = paletteProvider) {

        override fun getLayoutId(position: Int): Int {
            return layoutId
        }

        override fun getItemCount(): Int {
            return dataCountProvider()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return PrizeViewHolder(createDesignView(parent, viewType), onItemClickListener, dataProvider)
        }
    }

    override fun getComponentName(): String {
        return "prizes"
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_prize_list_1_cards
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_prize_list_1_canvas
    }

    override fun isViewModelUsage(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prizesDescriptionFrame = view.findViewById(R.id.prizesDescriptionFrame)

        // Pull-to-refresh reloads through the same presenter call as the first load; the spinner
        // is stopped by onDataLoaded or onError.
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.prizesSwipeRefreshLayout).run {
            setOnRefreshListener {
                presenter.loadSettings()
            }
        }

        requireView().findViewById<AppRecyclerView>(R.id.prizesRecyclerView).run {
            addItemDecoration(
                LastItemSpaceDecorator(
                    LinearLayoutManager.VERTICAL,
                    this@PrizeListFragment.resources.getDimensionPixelSize(R.dimen.large_padding)
                )
            )
            // The lambdas read the data field at call time, so the adapter sees each new model
            // after onDataLoaded without being recreated.
            adapter = PrizesRecyclerAdapter(this@PrizeListFragment, getItemLayoutId(),
                                            { data.items.size }, { data.items[it] }, { onItemClicked(it) })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The description is hidden while the list scrolls down
                    prizesDescriptionFrame.isVisible = dy <= 0
                }
            })
        }
    }

    private fun getItemLayoutId(): Int {
        // Only the "cards" palette gets the cards item layout; any other palette name falls back
        // to the canvas layout.
        return if (paletteName == "cards") R.layout.component_prize_item_cards
               else R.layout.component_prize_item_canvas
    }

    private fun onItemClicked(position: Int) {
        // Guards against the -1 from an unbound holder and against positions that no longer exist
        // after the list was replaced.
        if (position < 0 || position >= data.items.size) return

        val settings = accountPrefs.settings

        // A prize request needs both a name and a phone in the saved settings; without them the
        // user only gets a hint and no dialog opens.
        if (settings.userName.isBlank() || settings.phone.isBlank()) {
            showSnackbar(R.string.enter_your_name_and_phone)
            return
        }
        showConfirmation(data.items[position])
    }

    private fun showConfirmation(item: Item) {
        // With no context, the fragment is not attached and the dialog is skipped without notice.
        context?.let {
            AlertDialogFragment.AlertDialogBuilder(it)
                .setMessage(R.string.prize_confirmation_message)
                .setPositiveButtonText(R.string.yes)
                .setNegativeButtonText(R.string.cancel)
                .setParams(bundleOf(PRIZE_ID to item.id))
                .build()
                .show(childFragmentManager, null)
        }
    }

    override fun onPositiveButtonClicked(requestCode: Int, params: Bundle) {
        // Looks the prize up by id instead of position, so a list reloaded while the dialog was
        // open still sends the request for the same prize, or nothing if it is gone; a missing key
        // yields -1.
        val itemId = params.getLong(PRIZE_ID, -1)

        data.items.firstOrNull { it.id == itemId }?.let {
            presenter.sendForm(it.id)
        }
    }

    override fun onNegativeButtonClicked(requestCode: Int, params: Bundle) {
    }

    override fun onScreenReady() {
        super.onScreenReady()

        presenter.loadSettings()
    }

    /**
     * This overload only stops the spinner and leaves the shown list unchanged.
     */
    override fun onDataLoaded(prizes: List<Prize>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.prizesSwipeRefreshLayout).run {
            isRefreshing = false
        }
    }

    override fun onDataLoaded(model: PrizeListViewModel) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.prizesSwipeRefreshLayout).run {
            isRefreshing = false
        }
        // Replace the model before notifying, since the adapter's callbacks read this field during
        // the redraw.
        data = model
        requireView().findViewById<AppRecyclerView>(R.id.prizesRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onError(throwable: Throwable) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.prizesSwipeRefreshLayout).run {
            isRefreshing = false
        }
        // The spinner is stopped first, so a failed refresh does not leave the indicator running
        // before the base class handles the error.
        super.onError(throwable)
    }

    override fun onFormSent() {
        val message = spellingResHelper.getString(R.string.prize_request_sent_message)
        showSnackbarWithDescription(message, message)
    }
}
