/*
 * Shows a club's salon staff list, either for browsing staff details or for picking one staff
 * member to return to the calling activity. The arguments built by with and newInstance carry the
 * club id and the select flag, which the presenter reads through getClubId and isActionSelect.
 * Once the screen is ready the presenter loads data and pushes snapshots into onDataLoaded. The
 * adapter reads each snapshot through lambdas over the model field. A tap either passes a staff id
 * to presenter.select or opens a details screen whose OK result is passed to presenter.select too,
 * and the onSelected callback then finishes the activity with RESULT_OK.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonRecordStaffsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.SalonRecordStuffsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.SalonRecordViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignSalonRecordStaffDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SalonRecordStaffsAdapter
import com.elsanor.mobifitnessdemo.views.SpaceItemDecoration

class SalonRecordStaffsFragment :
    DesignMvpFragment<SalonRecordStuffsView, SalonRecordStaffsPresenter>(), SalonRecordStuffsView {

    companion object {
        private const val EXTRA_CLUB_ID = "extra_club_id"
        private const val EXTRA_ACTION_SELECT = "extra_action_select"

        private const val REQUEST_CODE_DETAILS = 1
        private const val RESULT_DETAILS = "result_data"

        /**
         * Writes both keys into the given bundle, changing it in place, or into a new one when
         * none is given. A null clubId is stored as is, so getClubId later returns null. For
         * example, with(clubId = "7", actionSelect = true) gives a bundle that makes
         * isActionSelect return true.
         */
        fun with(
            fragmentArgs: Bundle? = null,
            clubId: String? = null,
            actionSelect: Boolean = false
        ): Bundle = (fragmentArgs ?: Bundle()).apply {
            putString(EXTRA_CLUB_ID, clubId)
            putBoolean(EXTRA_ACTION_SELECT, actionSelect)
        }

        /**
         * The caller's bundle is merged over the base bundle from getArgBundle(screen), so its
         * keys overwrite base keys that have the same name.
         */
        fun newInstance(screen: String, bundle: Bundle? = null) = SalonRecordStaffsFragment().apply {
            arguments = DesignFragment.getArgBundle(screen).apply {
                bundle?.let { putAll(it) }
            }
        }
    }

    override fun getComponentName() = "salon_booking_staff"

    /**
     * Yields false both when the key is absent and when no arguments are set.
     */
    override fun isActionSelect(): Boolean = arguments?.getBoolean(EXTRA_ACTION_SELECT, false) ?: false
    override fun getClubId(): String? = arguments?.getString(EXTRA_CLUB_ID)

    /**
     * Replaced whole on each onDataLoaded. The adapter lambdas read this field at bind time, so
     * they see the latest snapshot without the adapter being rebuilt.
     */
    private var model = SalonRecordViewModel.Stuffs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.salon_staffs_activity_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Runs on every menu preparation and connects the search item's text to
        // presenter::updateFilter.
        menu.findItem(R.id.menu_search)
            ?.let { SearchMenuItemHelper(it, presenter::updateFilter) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()

        view.findViewById<AppMaterialButton>(R.id.salonRecordStaffsConfirmButton).setOnClickListener {
            presenter.confirm()
        }
    }

    /**
     * Must run after the view exists, because it uses requireView, which is why onViewCreated
     * calls it.
     */
    private fun initRecyclerView() {
        val placeholderIcon = createStaffIconPlaceholder()
        val dividers = getItemDecorations()

        val recyclerView = requireView().findViewById<AppRecyclerView>(R.id.salonRecordStaffsRecyclerView)
        dividers.forEach(recyclerView::addItemDecoration)

        // A row whose id is empty counts as the "any" entry. With a null selectedItem that row
        // reads as selected, because getStaffId maps its id to null.
        val adapter = SalonRecordStaffsAdapter(
            enableStyler = paletteName == "cards",
            paletteProvider = this,
            spellingResHelper = spellingResHelper,
            sizeProvider = { model.items.size },
            dataProvider = { pos -> model.items[pos] },
            isAnyItem = { pos -> model.items[pos].id.isEmpty() },
            isSelected = ::isSelected,
            photoPlaceholderProvider = { placeholderIcon },
            itemClickListener = ::onStaffClicked,
            itemInfoClickListener = ::onStaffInfoClicked,
            ratingTypeProvider = { franchisePrefs.ratingSystem.type }
        )

        requireView().findViewById<AppRecyclerView>(R.id.salonRecordStaffsRecyclerView).adapter = adapter
    }

    private fun createStaffIconPlaceholder() =
        DrawableProcessor(requireContext())
            .getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)

    private fun getItemDecorations(): List<RecyclerView.ItemDecoration> {
        // Adds bottom space equal to one button height with margins after the final row.
        val lastItemDecoration = LastItemSpaceDecorator(
            bottom = resources.getDimensionPixelOffset(R.dimen.base_button_height_with_margins)
        )
        // The "cards" palette spaces the rows apart, and any other palette draws coloured divider
        // lines between them.
        val dividerDecoration = if (paletteName == "cards")
            SpaceItemDecoration().apply {
                setSpace(resources.getDimensionPixelOffset(R.dimen.small_padding))
            }
        else
            VerticalDividerDecoration(
                height = resources.getDimensionPixelSize(R.dimen.divider_line_height),
                color = palette.separator
            )

        return listOf(lastItemDecoration, dividerDecoration)
    }

    /**
     * getOrNull returns null for an out-of-range position instead of throwing, and a blank id also
     * maps to null.
     */
    private fun getStaffId(position: Int) =
        model.items.getOrNull(position)?.id?.takeIf { it.isNotBlank() }

    private fun isSelected(position: Int) =
        model.selectedItem == getStaffId(position)

    /**
     * In select mode a blank-id row still reaches presenter.select, as null. In browse mode that
     * row does nothing, because onStaffInfoClicked ignores null ids.
     */
    private fun onStaffClicked(position: Int) {
        if (isActionSelect()) presenter.select(getStaffId(position)) else onStaffInfoClicked(position)
    }

    private fun onStaffInfoClicked(position: Int) {
        getStaffId(position)?.let {
            startDesignSalonRecordStaffDetails(it, getClubId(), isActionSelect(), RESULT_DETAILS, REQUEST_CODE_DETAILS)
        }
    }

    override fun onDataLoaded(data: SalonRecordViewModel.Stuffs) {
        // Compared before model is replaced. If only isLoading differs, the button and progress
        // bar still update but the list is not redrawn.
        val listChanged = data.items != model.items || data.selectedItem != model.selectedItem
        model = data

        with(requireView().findViewById<AppMaterialButton>(R.id.salonRecordStaffsConfirmButton)) {
            // The confirm button appears only in select mode and only while nothing is loading.
            isVisible = !model.isLoading && isActionSelect()
        }

        with(requireView().findViewById<AppProgressBar4>(R.id.salonRecordStaffsProgressBar)) {
            isVisible = model.isLoading
        }

        if (listChanged)
            requireView().findViewById<AppRecyclerView>(R.id.salonRecordStaffsRecyclerView).adapter
                ?.notifyDataSetChanged()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    override fun onSelected() {
        // Returns without doing anything when the fragment is detached from its activity.
        with(activity ?: return) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The details screen sends back the chosen id under RESULT_DETAILS. A missing extra is
        // ignored.
        if (requestCode == REQUEST_CODE_DETAILS && resultCode == Activity.RESULT_OK && data != null)
            data.getStringExtra(RESULT_DETAILS)?.let { presenter.select(it) }
    }

    override fun getCanvasLayoutId(variant: String) = R.layout.component_salon_record_staff_list
}
