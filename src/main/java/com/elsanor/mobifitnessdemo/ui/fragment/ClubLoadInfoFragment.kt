/*
 * Shows one club load value with a title, picking canvas or cards layouts by variant. Once the
 * screen is ready it asks the presenter to load data, and the presenter reports back through
 * onDataLoaded.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ClubLoadInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ClubLoadInfoView
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.getClubLoadTitle
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4

class ClubLoadInfoFragment : DesignMvpFragment<ClubLoadInfoView, ClubLoadInfoPresenter>(), ClubLoadInfoView {

    override fun getComponentName(): String = "club_load"

    override fun getCanvasLayoutId(variant: String): Int = when (variant) {
        VARIANT_2 -> R.layout.component_club_load_2
        VARIANT_3 -> R.layout.component_club_load_3
        else -> R.layout.component_club_load_1
    }

    override fun getCardsLayoutId(variant: String): Int = when (variant) {
        VARIANT_2 -> R.layout.component_club_load_2_cards
        VARIANT_3 -> R.layout.component_club_load_3_cards
        else -> R.layout.component_club_load_1_cards
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.loadData()
    }

    /**
     * Both text views are filled before visibility is set; the view is shown only when value has
     * non-blank text and key is non-zero, so key 0 with value "75%" still hides it.
     */
    override fun onDataLoaded(key: Int, value: String) {
        requireView().findViewById<AppTextView4>(R.id.clubLoadValueView).text = value
        requireView().findViewById<AppTextView4>(R.id.clubLoadTitleView).text = spellingResHelper.getClubLoadTitle(key)
        view?.setVisible(!value.isBlank() && key != 0)
    }

    companion object {

        const val VARIANT_1 = "circle1"
        const val VARIANT_2 = "circle2"
        const val VARIANT_3 = "circle3"

        fun newInstance(screenName: String): ClubLoadInfoFragment {
            val f = ClubLoadInfoFragment()
            f.arguments = getArgBundle(screenName)
            return f
        }
    }

}
