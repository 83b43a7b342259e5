/*
 * Builds the bottom row of start-screen buttons: news, shop, location and profile, each of which
 * launches a screen when tapped. Once the base class reports the screen ready, the presenter loads
 * data and calls back onDataLoaded with a route point. That point is kept in routePoint and used
 * by the location button as the map route target. The click listeners are attached in
 * onViewCreated, after the base class has set up the view.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.LatLngLocation
import com.elsanor.mobifitnessdemo.domain.model.preferences.ClubPrefs
import com.elsanor.mobifitnessdemo.mvp.model.dto.ShoppingArgsDto
import com.elsanor.mobifitnessdemo.mvp.presenter.FitnessManiaBottomButtonsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.FitnessManiaBottomButtonsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsList
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.common.startDesignShopping
import com.elsanor.mobifitnessdemo.ui.common.startMapRoute
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout

class FitnessManiaBottomButtonsFragment :
    DesignMvpFragment<FitnessManiaBottomButtonsView, FitnessManiaBottomButtonsPresenter>(),
    FitnessManiaBottomButtonsView {

    companion object {
        /**
         * Only screenName goes into the arguments; the caller's bundle is not merged.
         */
        fun newInstance(screenName: String, bundle: Bundle? = null): FitnessManiaBottomButtonsFragment = FitnessManiaBottomButtonsFragment().apply {
            arguments = DesignFragment.getArgBundle(screenName)
        }
    }

    lateinit var clubPrefs: ClubPrefs

    /**
     * Holds the route target for the location button. It stays at latitude 0.0 and longitude 0.0
     * until onDataLoaded replaces it, so a tap before loading routes to that point.
     */
    private var routePoint = LatLngLocation(0.0,0.0)

    override fun needBottomPinnable() = true

    override fun getCanvasLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_bottom_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_fitnessmania_startscreen_bottons_bottom_cards

    override fun getComponentName(): String = "fitnessmania_startbuttons_bottom"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsNewsButton).setOnClickListener {
            // The ?. skips the launch when the fragment has no activity, for example after it is
            // detached.
            activity?.startDesignNewsList()
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsShopButton).setOnClickListener {
            startDesignShopping(args = ShoppingArgsDto())
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsLocationButton).setOnClickListener {
            // The lambda reads routePoint at click time, not when the listener is set, so it uses
            // the latest point from onDataLoaded.
            startMapRoute(toPoint=routePoint)
        }
        view.findViewById<AppLinearLayout>(R.id.fitnessmaniaStartButtonsProfileButton).setOnClickListener {
            activity?.startDesignProfile()
        }
    }



    override fun onScreenReady() {
        super.onScreenReady()
        // Loading starts here, not in onViewCreated, so it waits until the base class reports the
        // screen ready.
        presenter.loadData()
    }


    override fun onDataLoaded(routePoint: LatLngLocation) {
        this.routePoint = routePoint
    }

}
