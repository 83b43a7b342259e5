/*
 * Shows a searchable, pull-to-refresh list of personal-training instructors and opens an
 * instructor's details when one is tapped. Data is requested from the presenter in onScreenReady
 * and again on each swipe. Search changes go to presenter.updateFilter. Each result comes back
 * through onDataLoaded, which swaps the whole model and then redraws the list, the empty view and
 * the refresh spinner from it. The adapter never holds its own copy of the data and reads the
 * current model through lambdas. When the details screen returns RESULT_OK, this screen's activity
 * ends with RESULT_OK too.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.PersonalTrainingInstructorsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.PersonalTrainingInstructorsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignPersonalTrainingInstructorDetails
import com.elsanor.mobifitnessdemo.ui.utils.SearchMenuItemHelper
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.PersonalTrainerInstructorsAdapter

class PersonalTrainingInstructorsFragment :
    DesignMvpFragment<PersonalTrainingInstructorsView, PersonalTrainingInstructorsPresenter>(),
    PersonalTrainingInstructorsView {
    /**
     * Starts as an empty default snapshot and is only ever replaced whole in onDataLoaded. The
     * adapter lambdas read this field on every call, so a new snapshot needs only a notify, not a
     * new adapter.
     */
    private var model = PersonalTrainingViewModel.Instructors()

    companion object {
        // Matched in onActivityResult to recognise results that come back from the details screen.
        private const val REQUEST_SELECT_INSTRUCTOR = 1

        // The screen bundle from getArgBundle comes first, and the caller's args are merged over
        // it with putAll. Any key in both bundles ends up with the caller's value.
        fun newInstance(screen: String, args: Bundle? = null): PersonalTrainingInstructorsFragment {
            return PersonalTrainingInstructorsFragment().apply {
                val argBundle = DesignFragment.getArgBundle(screen)
                args?.let { argBundle.putAll(args) }
                arguments = argBundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu
        // calls, so the search item would never be wired.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_only_search, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null if the menu lacks this id, and then no search helper is attached.
        // The helper is built again each time the menu is prepared.
        val searchItem = menu.findItem(R.id.menu_search)
        searchItem?.apply {
            SearchMenuItemHelper(this, presenter::updateFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because initRecyclerView uses requireView(), which fails before the view
        // exists.
        initRecyclerView()
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingInstructorsSwipeRefreshLayout).apply {
            setColorSchemeColors(palette.primary, palette.primaryDark)
            setOnRefreshListener {
                // Only asks for a reload. The spinner is switched off later by onDataLoaded, once
                // a snapshot with isLoading false arrives.
                presenter.getData()
            }
        }
    }

    private fun initRecyclerView() {
        // The tinted placeholder is built once, and the same drawable is returned for every item.
        val icDefaultPhoto = DrawableProcessor(
            requireContext()
        ).getDrawableWithTint(R.drawable.ic_human_photo_outline_black_40dp, palette.icon)
        // Leaves blank space below the last item, one base button height tall.
        val instructorLastItemDecorationOffset =
            resources.getDimensionPixelSize(R.dimen.base_button_height)
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).addItemDecoration(
            LastItemSpaceDecorator(
            bottom = instructorLastItemDecorationOffset
        )
        )
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).adapter = PersonalTrainerInstructorsAdapter(
            isCardDesign = paletteName == "cards",
            paletteProvider = this,
            coverPlaceholder = { icDefaultPhoto },
            dataProvider = { model.items[it] },
            sizeProvider = { model.items.size },
            itemClickListener = { onItemClicked(it) }
        )
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.getData()
    }

    private fun onItemClicked(position: Int) {
        // Negative positions, such as -1, are dropped before they can index model.items.
        if (position < 0) {
            return
        }
        // Passes the tapped instructor's id. The outcome comes back through onActivityResult under
        // REQUEST_SELECT_INSTRUCTOR.
        startDesignPersonalTrainingInstructorDetails(model.items[position].id, REQUEST_SELECT_INSTRUCTOR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A completed selection on the details screen also closes this screen
        if (requestCode == REQUEST_SELECT_INSTRUCTOR && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onDataLoaded(data: PersonalTrainingViewModel.Instructors) {
        // The model reference is replaced first, so the full rebind that follows reads the new
        // items through the adapter lambdas.
        this.model = data
        requireView().findViewById<AppRecyclerView>(R.id.personalTrainingInstructorsRecyclerView).adapter?.notifyDataSetChanged()
        // The empty view shows only when the list is empty and loading has finished. An empty list
        // with isLoading true hides it and shows the spinner instead.
        requireView().findViewById<AppTextView4>(R.id.personalTrainingInstructorsEmptyView).isVisible =
            model.items.isEmpty() && model.isLoading.not()
        requireView().findViewById<AppSwipeRefreshLayout>(R.id.personalTrainingInstructorsSwipeRefreshLayout).isRefreshing =
            model.isLoading
    }

    override fun getCanvasLayoutId(variant: String): Int {
        // The same layout is returned whatever the variant.
        return R.layout.component_personal_training_instructors
    }

    override fun getComponentName(): String {
        return "personal_training_instructors"
    }
}
