/*
 * Shows the clubs of a ClubListViewModel as map markers and opens a club details bottom sheet when
 * a marker is tapped. setData stores the model and redraws right away. The map-ready callback from
 * setupMap also redraws, so a model set before the map is ready still appears. Each redraw
 * replaces markerClubIdsMap with the marker-to-club lookup returned by createMarkers, which the
 * click listener reads.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.MapManager
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.dialog.ClubDetailsBottomSheetDialogFragment
import javax.inject.Inject

class ClubsMapFragment : DesignFragment() {

    @Inject
    lateinit var mapManager: MapManager

    /**
     * Keys are the marker ids given to the click listener and values are club ids; a tap on an
     * unknown key returns false.
     */
    private var markerClubIdsMap = mapOf<String, String>()

    private var model = ClubListViewModel()

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String? {
        return spellingHelper.getString(R.string.clubs_on_map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapManager.markerColor = palette.primary
        // Opens the club details for a tapped marker; returns whether the click was handled
        mapManager.markerClickedListener = {
            markerClubIdsMap[it]?.let { id ->
                ClubDetailsBottomSheetDialogFragment.newInstance(id, isSelectAction)
                    .show(parentFragmentManager, null)
                true
            } ?: false
        }

        view.findViewById<View>(R.id.clubsMapFitPointsButton).setOnClickListener {
            mapManager.moveCameraToBounds()
        }

        // The callback draws the current model once the map is ready.
        mapManager.setupMap(childFragmentManager, R.id.clubsMapFragment) {
            updateMap()
        }
    }

    /**
     * This is false when the arguments are missing or lack the flag; only withActionSelect sets
     * it.
     */
    private val isSelectAction
        get() = arguments?.getBoolean(PARAM_IS_ACTION_SELECT, false) ?: false

    fun setData(model: ClubListViewModel) {
        this.model = model
        if (view != null) updateMap()
    }

    private fun updateMap() {
        // Clearing first keeps the previous model's markers from piling up under the new ones.
        mapManager.clearMap()
        markerClubIdsMap = mapManager.createMarkers(
            model.groups.flatMap { it.items }
                .filter { !it.location.isEmpty }
                .map { item ->
                    MapManager.MarkerData(
                        id = item.id.toString(),
                        title = item.title,
                        location = item.location
                    )
                },
            moveCameraToBounds = true
        ).also {
            // With exactly one marker, its info window opens without a tap.
            if (it.size == 1) {
                mapManager.showInfoWindow(it.keys.firstOrNull())
            }
        }
    }

    override fun getComponentName(): String = "local/clubs_map"

    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        else -> R.layout.component_clubs_map
    }

    companion object {

        private const val PARAM_IS_ACTION_SELECT = "param_is_action_select"

        fun newInstance(screen: String, bundle: Bundle? = null) =
            ClubsMapFragment().apply {
                arguments = getArgBundle(screen)
                bundle?.let { arguments?.putAll(it) }
            }

        /**
         * Adds the flag to the caller's bundle, or to a new one, and returns it for newInstance.
         */
        fun withActionSelect(bundle: Bundle? = null) = (bundle ?: Bundle()).apply {
            putBoolean(PARAM_IS_ACTION_SELECT, true)
        }
    }
}
