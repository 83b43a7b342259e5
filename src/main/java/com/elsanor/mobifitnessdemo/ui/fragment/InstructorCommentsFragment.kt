/*
 * Shows a list of instructor comments. onCreate parses the fragment arguments into a DTO,
 * onViewCreated installs a single-range recycler adapter, and onScreenReady passes the arguments
 * to the presenter. The presenter replies through onDataLoaded, which swaps in the new view model.
 * The adapter's lambdas read that model each time they are called, and the list is rebound only
 * when the items differ.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.model.dto.CommentsArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.InstructorCommentsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonStaffCommentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.toRelativeDateTimeFormat
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record.SalonStaffCommentViewHolder
import kotlinx.android.synthetic.main.component_salon_staff_comments_canvas.view.*
import org.joda.time.DateTime

class InstructorCommentsFragment : DesignMvpFragment<InstructorCommentsView, InstructorCommentsPresenter>(), InstructorCommentsView {

    companion object {
        /**
         * Starts from the base arguments for the screen, then copies the extra bundle over them,
         * so its keys win on any collision.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): InstructorCommentsFragment = InstructorCommentsFragment().apply {
            val argBundle = DesignFragment.getArgBundle(screen)
            bundle?.let { argBundle.putAll(it) }
            arguments = argBundle
        }
    }

    /**
     * Filled in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var args: CommentsArgsDto

    /**
     * Replaced whole on every load; the adapter lambdas read this property at call time, so they
     * always see the latest value.
     */
    private var model: SalonStaffCommentsViewModel = SalonStaffCommentsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = CommentsArgsDto(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layout = getItemLayoutId()
        // The layout is resolved once here, while size, item and rating type are looked up on each
        // bind, so only the data follows later loads.
        view!!.salonStaffCommentsRecyclerView.adapter = RangesRecyclerAdapter(listOf(
                RangesRecyclerAdapter.RangeItem(
                        getSizeFunc = { model.items.size },
                        createHolderFunc = { parent, _ ->
                            SalonStaffCommentViewHolder(
                                    createView(layout, parent),
                                    dataProvider = { model.items[it] },
                                    timeFormat = this@InstructorCommentsFragment::timeFormat,
                                    ratingTypeProvider = { franchisePrefs.ratingSystem.type }
                            )
                        }
                )
        ))
    }

    /**
     * Only the palette name "cards" selects the card item layout; any other name falls back to the
     * canvas one.
     */
    private fun getItemLayoutId(): Int = if (paletteName == "cards") {
        R.layout.component_salon_staff_comments_item_cards
    } else {
        R.layout.component_salon_staff_comments_item_canvas
    }

    fun createView(@LayoutRes layout: Int, parent: ViewGroup?) = layoutInflater.inflate(layout, parent, false).withPalette()

    fun timeFormat(time: DateTime): String = resources.toRelativeDateTimeFormat(time)

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(args)
    }

    override fun onDataLoaded(data: SalonStaffCommentsViewModel) {
        // Structural list equality, taken before model is replaced, so an identical reload skips
        // the rebind.
        val isDataChanged = data.items != model.items
        model = data
        view!!.run {
            salonStaffCommentsProgressView.visibility = if (data.isLoading) View.VISIBLE else View.GONE
            // While loading, INVISIBLE keeps the row's space; afterwards an empty list hides it,
            // and three items show it with a count of 3.
            salonStaffCommentsCountView.visibility = if (data.isLoading) View.INVISIBLE else if (data.items.isNotEmpty()) View.VISIBLE else View.GONE
            salonStaffCommentsCountView.text = getReviewCountText(data.items.size)
        }
        if (isDataChanged) {
            // Re-assigning the same adapter forces the list to rebind
            view!!.salonStaffCommentsRecyclerView.run { adapter = adapter }
        }
    }

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument.
     */
    private fun getReviewCountText(count: Int): String =
            resources.getQuantityString(R.plurals.last_reviews, count, count)

    override fun getCanvasLayoutId(variant: String): Int = R.layout.component_salon_staff_comments_canvas

    override fun getCardsLayoutId(variant: String): Int = R.layout.component_salon_staff_comments_cards

    override fun getComponentName(): String = "instructor_comments"
}
