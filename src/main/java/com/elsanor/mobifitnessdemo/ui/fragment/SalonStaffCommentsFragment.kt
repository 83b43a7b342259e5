/*
 * Shows the comments list for one salon staff member inside a themed component, acting as the view
 * that its presenter fills. The recycler adapter is built once in onViewCreated. Its count and
 * item lambdas read the mutable model field on every call, so onDataLoaded only swaps that field
 * and re-sets the adapter when the items differ. onScreenReady asks the presenter for data, which
 * comes back through onDataLoaded; the staff and club ids come from arguments stored by with and
 * newInstance.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonStaffCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateTimeFormat
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonStaffCommentViewHolder

import org.joda.time.DateTime

class SalonStaffCommentsFragment : DesignMvpFragment<SalonStaffCommentsView, SalonStaffCommentsPresenter>(),
    SalonStaffCommentsView {

    /**
     * Replaced wholesale by onDataLoaded; the adapter lambdas read this property through the
     * fragment, so they always see the latest value.
     */
    private var model : SalonStaffCommentsViewModel = SalonStaffCommentsViewModel()

    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    override fun getStaffId(): String? = arguments?.getString(EXTRA_STAFF_ID)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val itemLayoutId = getItemLayoutId()
        requireView().findViewById<AppRecyclerView>(R.id.salonStaffCommentsRecyclerView).apply {
            // One range whose size and rows come from model at bind time; the view holder gets the
            // row position as it and looks up model.items at that index.
            adapter = RangesRecyclerAdapter(
                listOf(
                    RangesRecyclerAdapter.RangeItem(
                        { model.items.count() },
                        { parent, _ ->
                            SalonStaffCommentViewHolder(
                                createView(itemLayoutId, parent),
                                null,
                                { model.items[it] },
                                this@SalonStaffCommentsFragment::timeFormat,
                                { franchisePrefs.ratingSystem.type })
                        }
                    )
                )
            )
        }
    }

    private fun getItemLayoutId(): Int {
        // Only the "cards" palette gets the cards row layout; any other value falls back to
        // canvas.
        return if (paletteName == "cards") {
            R.layout.component_salon_staff_comments_item_cards
        } else {
            R.layout.component_salon_staff_comments_item_canvas
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    private fun createView(layoutId: Int, parent: ViewGroup) = layoutInflater.inflate(layoutId, parent, false).withPalette()

    private fun timeFormat(date: DateTime) = resources.toRelativeDateTimeFormat(date)

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onDataLoaded(data: SalonStaffCommentsViewModel) {
        // Computed before model is reassigned, since afterwards both sides would be the same list.
        val isDataChanged = data.items != model.items
        model = data

        requireView().findViewById<AppTextView4>(R.id.salonStaffCommentsCountView)
            .isVisible = data.items.isNotEmpty()

        // With 3 items and isLoading true, the count view ends INVISIBLE (space kept) and the
        // progress bar shows; with 0 items the count view stays GONE whatever isLoading is.
        requireView().findViewById<AppProgressBar4>(R.id.salonStaffCommentsProgressView)
            .isVisible = data.isLoading
        if (data.items.isNotEmpty()) {
            requireView().findViewById<AppTextView4>(R.id.salonStaffCommentsCountView)
                .isInvisible = data.isLoading
        }

        // The text is refreshed even while hidden, so it is current once loading ends.
        requireView().findViewById<AppTextView4>(R.id.salonStaffCommentsCountView)
            .text = getReviewCountText(data.items.size)

        if (isDataChanged) {
            (requireView().findViewById<AppRecyclerView>(R.id.salonStaffCommentsRecyclerView))
                .apply {
                    // Re-setting the same adapter forces the list to rebind
                    adapter = adapter
                }
        }
    }

    private fun getReviewCountText(count: Int): String {
        // count appears twice: first to pick the plural form, then as the format argument.
        return resources.getQuantityString(R.plurals.last_reviews, count, count)
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_staff_comments_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_salon_staff_comments_cards

    override fun getComponentName() = "salon_staff_comments"

    companion object {
        private const val EXTRA_STAFF_ID = "extra_staff_id"
        private const val EXTRA_CLUB_ID = "extra_club_id"

        /**
         * Writes into the given bundle or a new one; a null clubId is stored as null, so getClubId
         * then returns null.
         */
        fun with(bundle: Bundle? = null, staffId: String, clubId: String? = null) =
            (bundle ?: Bundle()).apply {
                putString(EXTRA_CLUB_ID, clubId)
                putString(EXTRA_STAFF_ID, staffId)
            }

        fun newInstance(screen: String, args: Bundle? = null): SalonStaffCommentsFragment {
            return SalonStaffCommentsFragment().apply {
                // Entries from args are copied over the screen bundle, so a matching key in args
                // wins.
                arguments = DesignFragment.getArgBundle(screen).apply {
                    args?.let { putAll(it) }
                }
            }
        }
    }
}
