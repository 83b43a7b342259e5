/*
 * Shows a club's instructors in a RecyclerView with pull-to-refresh, an empty-state view, and
 * search and filter items in the options menu. The club id comes from the arguments or from the
 * club preferences, and the presenter is asked to load data for it when the screen is ready and on
 * every swipe refresh. The presenter answers through onDataLoaded with a new view model, which
 * replaces the stored model and drives the list, the empty view, the refresh spinner and the
 * filter icon. The nested adapter and view holder hold no data of their own: they read the count
 * and items through lambdas over the fragment's model property, so each bind sees the model
 * current at that moment. A row click sends its position back to the fragment, which opens the
 * instructor details.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.TrainerListPresenter
import com.elsanor.mobifitnessdemo.mvp.view.TrainerListView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignInstructorFilter
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.DrawerDrawable
import com.elsanor.mobifitnessdemo.utils.RatingHelper
import javax.inject.Inject

class InstructorListFragment : DesignMvpFragment<TrainerListView, TrainerListPresenter>(), TrainerListView {

    companion object {
        private const val ARG_CLUB_ID = "arg_club_id"

        /**
         * Builds the base bundle for the screen name, then copies the caller's extra arguments
         * into it; putAll overwrites, so any extra key with the same name as a base key wins.
         */
        fun newInstance(screen: String, arguments: Bundle? = null): InstructorListFragment {
            return InstructorListFragment().also {
                it.arguments = DesignFragment.getArgBundle(screen).apply {
                    arguments?.let { putAll(it) }
                }
            }
        }

        /**
         * Writes into the given bundle, or a new one, and returns that same bundle. The id is
         * stored as a string and argClubId later parses it with toLong, so a non-numeric value
         * throws when the id is read, not here.
         */
        fun withClubId(arguments: Bundle? = null, clubId: String): Bundle {
            return (arguments ?: Bundle()).apply { putString(ARG_CLUB_ID, clubId) }
        }

        /**
         * These values are compared with componentInfo.variant to pick the photo shape and the
         * divider style.
         */
        private const val VARIANT_CIRCLE1 = "circle1"
        private const val VARIANT_CIRCLE2  = "circle2"
        private const val VARIANT_SQUARE1 = "square1"
    }

    @Inject
    lateinit var clubPrefs: ClubPrefs

    private lateinit var instructorsEmptyView: View
    private lateinit var instructorsSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var instructorsRecyclerView: RecyclerView
    private var filterItem: MenuItem? = null

    /**
     * Replaced, not changed in place, by onDataLoaded. The adapter lambdas read this property on
     * every call, so they follow the replacement.
     */
    private var model = TrainerListViewModel()

    // Club id from the arguments, falling back to the current club
    private val argClubId: Long
        get() = arguments?.getString(ARG_CLUB_ID)?.toLong() ?: clubPrefs.id

    override fun getComponentName() = "instructors_list"

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_instructor_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            instructorsEmptyView = findViewById(R.id.instructorsEmptyView)
            instructorsSwipeRefreshLayout = findViewById(R.id.instructorsSwipeRefreshLayout)

            instructorsSwipeRefreshLayout.setColorSchemeColors(palette.primary, palette.primaryDark)
            // A swipe runs the same load path as onScreenReady; the spinner is turned off only by
            // the isLoading flag of the next model.
            instructorsSwipeRefreshLayout.setOnRefreshListener { loadData() }

            instructorsRecyclerView = findViewById(R.id.instructorsRecyclerView)
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        // The "cards" palette switches the adapter to its card design and turns off dividers.
        val cardsPalette = paletteName == "cards"
        // One tinted placeholder is built here and shared by every row; the provider ignores the
        // position it receives.
        val staffIconPlaceholder = createStaffIconPlaceholder()

        instructorsRecyclerView.adapter = InstructorListFragment.Adapter(
            isCircleImage = componentInfo.variant == VARIANT_CIRCLE1 || componentInfo.variant == VARIANT_CIRCLE2,
            paletteProvider = this,
            photoPlaceholderProvider = { staffIconPlaceholder },
            dataCountProvider = { model.size },
            dataProvider = { model.items[it] },
            onItemClickHandler = ::onItemClicked,
            lightStyle = cardsPalette
        )
        if (!cardsPalette) {
            createItemDecoration()?.let { instructorsRecyclerView.addItemDecoration(it) }
        }
    }

    /**
     * For example, "square1" and "circle1" get a thin separator indented by the big thumbnail
     * margin, "circle2" gets a full-width spacer, and any other variant gets no decoration.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return when (componentInfo.variant) {
            VARIANT_SQUARE1, VARIANT_CIRCLE1 -> {
                VerticalDividerDecoration(
                        marginStart = resources.getDimensionPixelSize(R.dimen.base_thumbnail_margin_start_big),
                        height = resources.getDimensionPixelSize(R.dimen.divider_line_height),
                        color = palette.separator)
            }
            VARIANT_CIRCLE2 -> {
                VerticalDividerDecoration(
                        height = resources.getDimensionPixelSize(R.dimen.spacer_line_height),
                        color = palette.spacer)
            }
            else -> null
        }
    }

    private fun createStaffIconPlaceholder(): Drawable = requireContext().let { ctx ->
        DrawableProcessor(ctx).getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.trainer_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Keeps the filter item so that later model updates can change it. The search helper,
        // wired to the presenter, is attached only when the menu has the filter item.
        menu.findItem(R.id.menu_filter)?.let { filterItem ->
            this.filterItem = filterItem
            updateFilterMenuItem()

            menu.findItem(R.id.menu_search)?.let { item ->
                SearchMenuItemHelper(item, InstructorListFragmentOnPrepareOptionsMenuClosure(presenter))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                // Opens the filter screen for the same club id that the list was loaded with.
                activity?.startDesignInstructorFilter(clubId = argClubId.toString())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The model is swapped before notifyDataSetChanged, so the rebind reads the new items. For
     * example, isEmpty true with isLoading true hides the empty view and shows the spinner, while
     * isEmpty true with isLoading false shows it.
     */
    override fun onDataLoaded(data: TrainerListViewModel) {
        this.model = data

        instructorsRecyclerView.adapter?.notifyDataSetChanged()

        with(instructorsEmptyView) {
            isVisible = model.isEmpty && !model.isLoading
        }

        instructorsSwipeRefreshLayout.isRefreshing = model.isLoading

        updateFilterMenuItem()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        loadData()
    }

    private fun loadData() {
        presenter.loadData(argClubId)
    }

    /**
     * isFilterEnabled has three states: null hides the item; true or false shows it with a fresh
     * icon whose counter is forced on only for true. If the fragment has no context, the item is
     * made visible but its icon is left as it was.
     */
    private fun updateFilterMenuItem() {
        filterItem?.let { item ->
            val enabled = model.isFilterEnabled

            if (enabled != null) {
                item.isVisible = true
                val context = context ?: return

                item.icon = DrawerDrawable(context, R.drawable.ic_filter_white_24dp).apply {
                    setAlwaysShowCounter(enabled)
                }
            } else {
                item.isVisible = false
            }
        }
    }

    private fun onItemClicked(position: Int) {
        // adapterPosition is -1 when the holder has no position, for instance during a layout
        // change; such a click is dropped. The position indexes the model current at click time.
        val coachId = position.takeIf { it >= 0 }?.let{ model.items[position].id } ?: return
        activity?.startDesignInstructorDetails(coachId, clubId = argClubId.toString())
    }

    /**
     * Count and rows come from the providers on each call, so the owner must call
     * notifyDataSetChanged after replacing the data behind them.
     */
    class Adapter(
            val isCircleImage: Boolean,
            paletteProvider: ColorStyler.PaletteProvider,
            private val photoPlaceholderProvider: (position: Int) -> Drawable,
            private val dataCountProvider: () -> Int,
            private val dataProvider: (position: Int) -> TrainerListViewModel.Item,
            private val onItemClickHandler: ((position: Int) -> Unit)? = null,
            lightStyle: Boolean = false
    ): BaseDesignRecyclerAdapter(paletteProvider = paletteProvider, isCardDesign = lightStyle) {

        override fun getLayoutId(viewType: Int) = R.layout.component_instructor_list_item

        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return TrainerViewHolder(
                    view = createDesignView(parent, viewType),
                    isCircleImage = isCircleImage,
                    photoPlaceholderProvider = photoPlaceholderProvider,
                    dataProvider = dataProvider,
                    onItemClickHandler = onItemClickHandler)
        }
    }

    class TrainerViewHolder(
            view: View,
            private val isCircleImage: Boolean,
            private val photoPlaceholderProvider: (position: Int) -> Drawable,
            private val dataProvider: (position: Int) -> TrainerListViewModel.Item,
            private val onItemClickHandler: ((position: Int) -> Unit)? = null
    ): SimpleRecyclerViewHolder(view) {

        private val imageView: ImageView
        private val titleView: TextView
        private val subtitleView: TextView
        private val ratingView: AppStarsView

        init {
            imageView = view.findViewById(R.id.instructorsItemImageView)
            titleView = view.findViewById(R.id.instructorsItemTitleView)
            subtitleView = view.findViewById(R.id.instructorsItemSubtitleView)
            ratingView = view.findViewById(R.id.instructorsItemRatingView)

            // Set once per holder, but adapterPosition is read at click time, so a recycled holder
            // reports the row it currently shows.
            itemView.setOnClickListener { onItemClickHandler?.invoke(adapterPosition) }
        }

        override fun applyData(position: Int) {
            val item = dataProvider.invoke(position)
            // The raw rating is normalized and rounded to a five-star scale, then truncated to
            // Int; a result of zero hides the stars entirely instead of showing five empty ones.
            val rating = RatingHelper.normalizeAndRoundRatingToFive(item.rating).toInt()

            titleView.setTextOrHide(item.title)
            subtitleView.setTextOrHide(item.subtitle)
            ratingView.setCount(5, rating)
            ratingView.isVisible = rating > 0

            applyImageUrl(item.imageUrl, isCircleImage, photoPlaceholderProvider(position))
        }

        /**
         * A non-blank URL is loaded with the placeholder used while loading, on error and for a
         * null model. A blank URL cancels any earlier Glide request on this recycled view, so a
         * late load from a previous row cannot replace the placeholder set right after.
         */
        private fun applyImageUrl(imageUrl: String, circleCrop: Boolean, placeHolderDrawable: Drawable) {
            if (imageUrl.isNotBlank()) {
                with(imageView) {
                    GlideApp.with(this)
                            .load(imageUrl)
                            .placeholder(placeHolderDrawable)
                            .error(placeHolderDrawable)
                            .fallback(placeHolderDrawable)
                            .transform(if (circleCrop) {
                                CircleCrop()
                            } else {
                                // FitCenter runs first, so the corners are rounded on the scaled
                                // bitmap at the card corner radius.
                                MultiTransformation(FitCenter(), RoundedCorners(resources.getDimensionPixelSize(R.dimen.card_corner_radius)))
                            })
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(this)
                }
            } else {
                GlideApp.with(imageView).clear(imageView)
                imageView.setImageDrawable(placeHolderDrawable)
            }
        }

    }

}
